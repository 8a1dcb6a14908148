/*
 * Client for a game server's HTTP endpoints. Each public method builds a form-encoded body, signs
 * it with an MD5 hex digest of selected fields plus SECRETKEY and a "SALT" suffix, and posts it
 * through simpleHTTPpost. It then reads a JSON reply whose "status" field decides the outcome: 0
 * on success, -1 on failure with the reason left in lastErrorMessage. request_signup_sessionID
 * must run before signup. Login must succeed before the session calls, because it stores the
 * session key and encoded username that later requests send and hash. Inventory, friend, player,
 * collect and gem updates share common_getinventory, which fills a caller-supplied list; the
 * remaining reads decode into the passed myview object.
 */
package com.pridaren;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

//-----------------------------------------------------------------------
class PridaRen_API
{
	/**
	 * Read once from the "pridaren.server" system property when the class loads; every URL below
	 * is concatenated at that moment, so assigning SERVER_HOST later leaves the endpoints on the
	 * old host.
	 */
	static String SERVER_HOST 			= System.getProperty("pridaren.server", "http://game-server.example");
	/**
	 * Sent only by login as the "version" field; it is not part of the login hash.
	 */
	static String version				= "1.11";
	static String URL_login				= SERVER_HOST + "/login";
	static String URL_signup			= SERVER_HOST + "/signup";
	static String URL_reqsignup			= SERVER_HOST + "/reqsignup";
	static String URL_logout			= SERVER_HOST + "/logout";
	static String URL_getfurniture		= SERVER_HOST + "/getfurniture";
	static String URL_addfurniture		= SERVER_HOST + "/addfurniture";
	static String URL_getinventory		= SERVER_HOST + "/getinventory";
	static String URL_addinventory		= SERVER_HOST + "/addinventory";
	static String URL_setinventory		= SERVER_HOST + "/setinventory";
	static String URL_sellinventory		= SERVER_HOST + "/sellinventory";
	static String URL_setplayer			= SERVER_HOST + "/setplayer";
	
	static String URL_addfriend			= SERVER_HOST + "/addfriend";
	static String URL_deletefriend		= SERVER_HOST + "/deletefriend";
	static String URL_getfriend			= SERVER_HOST + "/getfriend";
	static String URL_gethighscore		= SERVER_HOST + "/gethighscore";
	
	static String URL_setcollect		= SERVER_HOST + "/setcollect";
	static String URL_getcollect		= SERVER_HOST + "/getcollect";
	
	static String URL_setgem			= SERVER_HOST + "/setgem";
	static String URL_getgem			= SERVER_HOST + "/getgem";

	
	/**
	 * Mixed into every request hash after the signed fields and before "SALT", so the server can
	 * verify a request only by rebuilding the digest with the same value and the same field order.
	 */
	static String SECRETKEY				= "KEEPTHISSECRET";

	
	/**
	 * Overwritten on each failure path with exception text, a fixed "Failed to connect" or the
	 * server's "errormsg"; it is never reset on success, so it is meaningful only right after a -1
	 * return.
	 */
	String lastErrorMessage	= "";
	/**
	 * Empty until login succeeds; session calls put it both in the body and in the hash, so calls
	 * made before login send it empty.
	 */
	String sessionkey	= "";
	/**
	 * Filled by request_signup_sessionID and consumed by signup, which both sends it and hashes
	 * it.
	 */
	String signup_sessionID	= "";
	/**
	 * Holds the URL-encoded name stored by login; only deletefriend reads it, while the other
	 * methods encode their own username argument.
	 */
	String username		= "";
		
	
	//-----------------------------------------------------------------------
	public int addinventory(String username, ArrayList deltaBuffer, ArrayList resultBuffer)
	{
		JSONObject js_data = new JSONObject();

		try{
			// Each Item becomes an object with its id, image ids, wielded flag and type; positions
			// are not sent here, unlike setinventory. A non-Item element throws
			// ClassCastException, which is caught below and returns -1 before any request.
			JSONArray inventories = new JSONArray();
			for (int i = 0; i < deltaBuffer.size(); i++)
			{
				Item it = (Item)deltaBuffer.get(i);
				JSONObject jItem = new JSONObject();
				jItem.put("itemid", it.itemID);
				jItem.put("smallimgid", it.smallimgID);
				jItem.put("smallimggrpid", it.smallimgGrpID);
				jItem.put("bigimgid", it.bigimgID);
				jItem.put("bigimggrpid", it.bigimgGrpID);
				jItem.put("wielded", it.wielded);
				jItem.put("type", it.type);
				inventories.put(jItem);
			}

			js_data.put("items", inventories);
		} catch(Exception e) { lastErrorMessage=e.toString(); Log.d("<addinventory> ERROR",lastErrorMessage); return -1; }

		// The payload JSON is appended directly after "&payload="; common_getinventory then adds
		// the signed fields and, on success, replaces resultBuffer with the server's item list.
		String extra_param = "&payload="+js_data.toString();
		return common_getinventory(username,resultBuffer,URL_addinventory,extra_param);
	}

	//-----------------------------------------------------------------------
	public int getinventory(String username, ArrayList resultBuffer)
	{
		// Sends no extra fields; with status "0" the reply's "item" array fills resultBuffer, with
		// status "3" it ends up empty.
		return common_getinventory(username,resultBuffer,URL_getinventory,"");
	}
	
	//-----------------------------------------------------------------------
	public int getfriend(String username, ArrayList resultBuffer)
	{
		// Same request shape as getinventory; when the server answers with status "99",
		// resultBuffer receives FriendObject entries instead of Item entries, so callers must
		// expect that element type.
		return common_getinventory(username,resultBuffer,URL_getfriend,"");
	}
	
	//-----------------------------------------------------------------------
	public int gethighscore(myview mv)
	{
		try
		{
			String data = "";
			// Posts an empty body with no username or hash; the reply carries two ranking arrays.
			String result = simpleHTTPpost(URL_gethighscore,data);
			JSONObject js = new JSONObject(result);
			if (js.get("status").toString().equals("0"))
			{
				// Both lists are cleared only after status "0", so a rejected request keeps the
				// previous rankings; a parse error inside the loops leaves them partly refilled
				// and returns -1.
				mv.h1.clear();
				mv.h2.clear();
				
				//high score
				JSONArray highObjects1 = (JSONArray)js.get("highscore1");
				JSONArray highObjects2 = (JSONArray)js.get("highscore2");
			
				// highscore1 entries set only username and level, and highscore2 entries only
				// username and money (read from "cash" as a long); the other field of each
				// HighscoreObject keeps its default.
				for (int i = 0; i < highObjects1.length(); i++)
				{
					JSONObject h1 = (JSONObject)highObjects1.get(i);
					HighscoreObject ho = new HighscoreObject();
					ho.username = h1.getString("username");
					ho.level = h1.getInt("level");
					mv.h1.add(ho);
				}
				
				for (int i = 0; i < highObjects2.length(); i++)
				{
					JSONObject h2 = (JSONObject)highObjects2.get(i);
					HighscoreObject ho = new HighscoreObject();
					ho.username = h2.getString("username");
					ho.money = h2.getLong("cash");
					mv.h2.add(ho);
				}
					
			} else return -1;

		}catch(Exception e) { lastErrorMessage=e.toString(); Log.d("<login> ERROR",lastErrorMessage); return -1; }

		return 0;
	}
	
	//-----------------------------------------------------------------------
	public int getcollect(myview mv, String username)
	{
		try
		{
			// The encoded name is both sent and hashed, as in common_getinventory; no sessionkey
			// field is sent, although the hash still includes it.
			String s = URLEncoder.encode(username, "UTF-8");
			String data = "username=" + s;
			String SECRET = md5sum(s + sessionkey + SECRETKEY + "SALT");
			data += "&secret=" + SECRET;
			
			String result = simpleHTTPpost(URL_getcollect,data);
			JSONObject js = new JSONObject(result);
			if (js.get("status").toString().equals("0"))
			{
				// Replaced wholesale with the "prizename" strings from "mycollect"; on any status
				// other than "0" the list is left untouched.
				mv.mycollect.clear();
				
				JSONArray ja = (JSONArray)js.get("mycollect");
			
				for (int i = 0; i < ja.length(); i++)
				{
					JSONObject j1 = (JSONObject)ja.get(i);
					mv.mycollect.add(j1.getString("prizename"));
				}
					
			} else return -1;

		}catch(Exception e) { lastErrorMessage=e.toString(); Log.d("<login> ERROR",lastErrorMessage); return -1; }

		return 0;
	}
	
	//-----------------------------------------------------------------------
	public int getgem(myview mv, String username)
	{
		try
		{
			String s = URLEncoder.encode(username, "UTF-8");
			String data = "username=" + s;
			// Signed the same way as getcollect, with the session key only inside the hash.
			String SECRET = md5sum(s + sessionkey + SECRETKEY + "SALT");
			data += "&secret=" + SECRET;
			
			String result = simpleHTTPpost(URL_getgem,data);
			JSONObject js = new JSONObject(result);
			if (js.get("status").toString().equals("0"))
			{
				// Values pass through toString before parseInt, so each may arrive as a JSON
				// number or a numeric string (7 and "7" both give 7). A missing key or non-integer
				// text throws and yields -1, possibly after earlier fields were already assigned.
				mv.gem1 = Integer.parseInt(js.get("gem1").toString());
				mv.gem2 = Integer.parseInt(js.get("gem2").toString());
				mv.gem3 = Integer.parseInt(js.get("gem3").toString());
				mv.gem4 = Integer.parseInt(js.get("gem4").toString());
				
				mv.glevel1 = Integer.parseInt(js.get("glevel1").toString());
				mv.glevel2 = Integer.parseInt(js.get("glevel2").toString());
				mv.glevel3 = Integer.parseInt(js.get("glevel3").toString());
				mv.glevel4 = Integer.parseInt(js.get("glevel4").toString());
			} else return -1;

		}catch(Exception e) { lastErrorMessage=e.toString(); Log.d("<login> ERROR",lastErrorMessage); return -1; }

		return 0;
	}

	//-----------------------------------------------------------------------
	public int addfriend(String username, String friendname)
	{
		// The reply is parsed into this local list, which the caller never sees, so only the
		// return code reaches the caller.
		ArrayList resultBuffer = new ArrayList();
				
		String extra_param = "&friendname="+friendname;

		try {
			return common_getinventory(username,resultBuffer,URL_addfriend,extra_param);
		} catch(Exception e) { lastErrorMessage=e.toString(); Log.d("<setinventory> ERROR",lastErrorMessage); return -1; }

	}
	
	//-----------------------------------------------------------------------
	public int setplayer(String username, long money, int level, long experience, int freecoin, int freejackpot, int type)
	{
		ArrayList resultBuffer = new ArrayList();
		JSONObject js_data = new JSONObject();

		try{
			// Six player fields go into one payload; the reply is parsed into a throwaway buffer,
			// so the caller learns only 0 or -1.
			js_data.put("money", money);
			js_data.put("level", level);
			js_data.put("experience", experience);
			js_data.put("freecoin", freecoin);
			js_data.put("freejackpot", freejackpot);
			js_data.put("type", type);
		} catch(Exception e) { lastErrorMessage=e.toString(); Log.d("<setinventory> ERROR",lastErrorMessage); return -1; }

		String extra_param = "&payload="+js_data.toString();
		return common_getinventory(username,resultBuffer,URL_setplayer,extra_param);
	}
	
	//-----------------------------------------------------------------------
	public int deletefriend(String friendname)
	{
		// Uses the encoded name stored by login rather than an argument, so the request carries a
		// real name and session key only after a successful login.
		String data = "username=" + username;
		data += "&sessionkey=" + sessionkey;
		data += "&friendname=" + friendname;
		String SECRET = md5sum(username + sessionkey + SECRETKEY + "SALT");
		data += "&secret=" + SECRET;

		String result = simpleHTTPpost(URL_deletefriend,data);
		// The reply is not parsed. Any non-empty body counts as success; only an empty body, which
		// is what simpleHTTPpost yields when the request fails before data arrives, returns -1.
		if (result.equals(""))
		{
			lastErrorMessage = "Failed to connect";
			Log.d("delete friend", lastErrorMessage);
			return -1;
		}

		return 0;
	}
	
	//-----------------------------------------------------------------------
	public int setcollect(String username, String prizename)
	{
		ArrayList resultBuffer = new ArrayList();
		JSONObject js_data = new JSONObject();

		try{
			// prizename travels inside the JSON payload, so JSONObject's string escaping applies
			// to it; the reply goes to a throwaway list.
			js_data.put("prizename", prizename);

		} catch(Exception e) { lastErrorMessage=e.toString(); Log.d("<setinventory> ERROR",lastErrorMessage); return -1; }

		String extra_param = "&payload="+js_data.toString();
		return common_getinventory(username,resultBuffer,URL_setcollect,extra_param);
	}
	
	//-----------------------------------------------------------------------
	public int sellinventory(String username, Item sellitem)
	{
		String s,data,SECRET;

		JSONObject js_data = new JSONObject();

		try{
			// Only the item id is sent; the rest of the body is built exactly as in
			// common_getinventory.
			js_data.put("sellitemID", sellitem.itemID);
			String extra_param = "&payload="+js_data.toString();
			
			s = URLEncoder.encode(username, "UTF-8");
			
			data = "username=" + s;
			data += "&sessionkey=" + sessionkey;
			data += extra_param;
			SECRET = md5sum(s + sessionkey + SECRETKEY + "SALT");
			data += "&secret=" + SECRET;
			
			String result = simpleHTTPpost(URL_sellinventory,data);
			// As in deletefriend, the reply's status is never read, so any non-empty body returns
			// 0.
			if (result.equals(""))
			{
				lastErrorMessage = "Failed to connect";
				Log.d("sellinventory", lastErrorMessage);
				return -1;
			}

		}catch(Exception e) { lastErrorMessage=e.toString(); Log.d("<login> ERROR",lastErrorMessage); return -1; }

		return 0;
	}
	
	//-----------------------------------------------------------------------
	public int setgem(String username, int gem1, int gem2, int gem3, int gem4, int glevel1, int glevel2, int glevel3, int glevel4)
	{
		ArrayList resultBuffer = new ArrayList();
		JSONObject js_data = new JSONObject();

		try{
			// Gem counts and levels are sent as eight flat payload keys, the same names getgem
			// reads back.
			js_data.put("gem1", gem1);
			js_data.put("gem2", gem2);
			js_data.put("gem3", gem3);
			js_data.put("gem4", gem4);
			js_data.put("glevel1", glevel1);
			js_data.put("glevel2", glevel2);
			js_data.put("glevel3", glevel3);
			js_data.put("glevel4", glevel4);

		} catch(Exception e) { lastErrorMessage=e.toString(); Log.d("<setinventory> ERROR",lastErrorMessage); return -1; }

		String extra_param = "&payload="+js_data.toString();
		return common_getinventory(username,resultBuffer,URL_setgem,extra_param);
	}
	
	//-----------------------------------------------------------------------
	public int setinventory(String username, ArrayList deltaBuffer, String action, ArrayList resultBuffer)
	{
		JSONObject js_data = new JSONObject();

		try{
			JSONArray inventories = new JSONArray();
			for (int i = 0; i < deltaBuffer.size(); i++)
			{
				Item it = (Item)deltaBuffer.get(i);
				JSONObject jItem = new JSONObject();
				// Only the id and the x, y, z position are sent, together with the action string;
				// image ids and type are left out here.
				jItem.put("itemid", it.itemID);

				jItem.put("x", it.x);
				jItem.put("y", it.y);
				jItem.put("z", it.z);
				inventories.put(jItem);
			}

			js_data.put("items", inventories);
			js_data.put("itemaction", action);

		} catch(Exception e) { lastErrorMessage=e.toString(); Log.d("<setinventory> ERROR",lastErrorMessage); return -1; }

		String extra_param = "&payload="+js_data.toString();
		// On status "0", resultBuffer is rebuilt from the server's reply.
		return common_getinventory(username,resultBuffer,URL_setinventory,extra_param);
	}

	//-----------------------------------------------------------------------
	public int common_getinventory(String username, ArrayList resultBuffer, String URL_operation, String extra_param)
	{
		String s,data,SECRET;

		try
		{
			// The encoded username goes into both the body and the hash, so the server checks the
			// same string that was signed. For the name "a b", URLEncoder yields "a+b", and the
			// digest input becomes "a+b" + sessionkey + SECRETKEY + "SALT".
			s = URLEncoder.encode(username, "UTF-8");
			data = "username=" + s;
			data += "&sessionkey=" + sessionkey;
			// extra_param is appended directly after the sessionkey value, so it must be "" or
			// begin with "&", as every caller's value does.
			data += extra_param;
			SECRET = md5sum(s + sessionkey + SECRETKEY + "SALT");
			data += "&secret=" + SECRET;

			String result = simpleHTTPpost(URL_operation,data);
			// simpleHTTPpost returns "" when the request fails before any line is read, and that
			// case is reported as a connection failure.
			if (result.equals(""))
			{
				lastErrorMessage = "Failed to connect";
				Log.d("common_getinventory", lastErrorMessage);
				return -1;
			}

			JSONObject js = new JSONObject(result);
			// Status "0" means an item list in "item", "3" means success with nothing to return,
			// and "99" means a friend list in "bigbig"; anything else is an error described by
			// "errormsg". The status is compared as text, so a numeric 0 and the string "0" both
			// match.
			if (js.get("status").toString().equals("0"))
			{
				// The buffer is cleared before parsing, so if an item lacks a field, getInt
				// throws, the method returns -1 and the buffer holds only the items parsed so far.
				resultBuffer.clear();
				JSONArray childObjects = (JSONArray)js.get("item");
				
				for (int i = 0; i < childObjects.length(); i++)
				{
					JSONObject item = (JSONObject)childObjects.get(i);

					// Every listed key, including x, y and z, must be present in each reply item,
					// even for endpoints whose request did not send them.
					Item it = new Item();
					it.itemID = item.getInt("itemid");
					it.wielded = item.getInt("wielded");
					it.smallimgID = item.getInt("smallimgid");
					it.smallimgGrpID = item.getInt("smallimggrpid");
					it.bigimgID = item.getInt("bigimgid");
					it.bigimgGrpID = item.getInt("bigimggrpid");
					it.x = item.getInt("x");
					it.y = item.getInt("y");
					it.z = item.getInt("z");
					it.type = item.getInt("type");
					resultBuffer.add(it);
				}
			} else
			if (js.get("status").toString().equals("3"))
			{
				// Returns 0 with an empty buffer.
				resultBuffer.clear();
			} else
			if (js.get("status").toString().equals("99"))
			{
				resultBuffer.clear();
				
				JSONArray bigbig = (JSONArray)js.get("bigbig");
			
				for (int i = 0; i < bigbig.length(); i++)
				{
					JSONObject frienditem = (JSONObject)bigbig.get(i);
					// Each friend gets summary fields plus its own nested "item" array, decoded
					// the same way as the top-level list but into fo.inventory; money and
					// experience are read with getInt here.
					FriendObject fo = new FriendObject();
					fo.friendname = frienditem.getString("friendname");
					fo.money = frienditem.getInt("money");
					fo.level = frienditem.getInt("level");
					fo.experience = frienditem.getInt("experience");
					
					JSONArray childObjects = frienditem.getJSONArray("item");
					
					for (int j = 0; j < childObjects.length(); j++)
					{
						JSONObject item = (JSONObject)childObjects.get(j);

						Item it = new Item();
						it.itemID = item.getInt("itemid");
						it.wielded = item.getInt("wielded");
						it.smallimgID = item.getInt("smallimgid");
						it.smallimgGrpID = item.getInt("smallimggrpid");
						it.bigimgID = item.getInt("bigimgid");
						it.bigimgGrpID = item.getInt("bigimggrpid");
						it.x = item.getInt("x");
						it.y = item.getInt("y");
						it.z = item.getInt("z");
						it.type = item.getInt("type");
						fo.inventory.add(it);
					}
					
					resultBuffer.add(fo);
				}
			} else
			{
				// A reply without "errormsg" throws here, and the catch stores the exception text
				// instead.
				lastErrorMessage = js.get("errormsg").toString();
				Log.d("common_getinventory", lastErrorMessage);
				return -1;
			}

		}catch(Exception e) { lastErrorMessage=e.toString(); Log.d("<login> ERROR",lastErrorMessage); return -1; }

		return 0;
	}
	
	//-----------------------------------------------------------------------
	public int login(String username, String password, myview mv)
	{
		String s,s1,data,SECRET;

		try
		{
			// important!!
			// must always have md5( encoded_username + encoded_password + SECRETKEY + "SALT" ) matched the SECRET code
			s = URLEncoder.encode(username, "UTF-8");
			s1 = URLEncoder.encode(password, "UTF-8");
			data = "username=" + s;
			data += "&password=" + s1;
			// Appended after the signed fields and left out of the hash.
			data += "&version=" + version;
			SECRET = md5sum(s + s1 + SECRETKEY + "SALT");
			data += "&secret=" + SECRET;

			String result = simpleHTTPpost(URL_login,data);
			if (result.equals(""))
			{
				lastErrorMessage = "Failed to connect";
				Log.d("login", lastErrorMessage);				
				return -1;
			}

			JSONObject js = new JSONObject(result);
			if (js.get("status").toString().equals("0"))
			{
				// The session key and encoded username are stored before the player fields are
				// parsed, so a parse error below still leaves the session in place while returning
				// -1.
				sessionkey = js.get("sessionkey").toString();
				this.username = s;	// copy encoded string
				
				// playername receives the URL-encoded form, so "a b" shows as "a+b".
				mv.playername = s;
				mv.money = Long.parseLong(js.get("money").toString());
				mv.playerlevel = Integer.parseInt(js.get("level").toString());
				mv.freecoin = Integer.parseInt(js.get("freecoin").toString());
				mv.freejackpot = Integer.parseInt(js.get("freejackpot").toString());
				mv.playerexperience = Long.parseLong(js.get("experience").toString());
			} else
			{
				lastErrorMessage = js.get("errormsg").toString();
				Log.d("Login", lastErrorMessage);
				return -1;
			}
		}catch(Exception e) { lastErrorMessage=e.toString(); Log.d("<login> ERROR",lastErrorMessage); return -1; }

		return 0;
	}

	//-----------------------------------------------------------------------
	public int request_signup_sessionID()
	{
		try
		{
			// The body carries only a constant field and a hash of SECRETKEY plus "SALT", which is
			// the same on every call; no user data is involved at this step.
			String data = "dummydata=dummy123";
			String SECRET = md5sum(SECRETKEY + "SALT");
			data += "&secret=" + SECRET;

			String result = simpleHTTPpost(URL_reqsignup,data);
			if (result.equals(""))
			{
				lastErrorMessage = "Failed to connect";
				Log.d("request_signup", lastErrorMessage);				
				return -1;
			}

			JSONObject js = new JSONObject(result);
			if (js.get("status").toString().equals("0"))
			{
				// Stored for the next signup call; if signup runs first, it sends and hashes an
				// empty id.
				signup_sessionID = js.get("signup_sessionID").toString();
			} else
			{
				lastErrorMessage = js.get("errormsg").toString();
				Log.d("request_signup", lastErrorMessage);
				return -1;
			}
		}catch(Exception e) { lastErrorMessage=e.toString(); Log.d("<signup> ERROR",lastErrorMessage); return -1; }

		return 0;
	}

	//-----------------------------------------------------------------------
	public int signup(String username, String password, String email)
	{
		String s,s1,data,SECRET;

		try
		{
			s = URLEncoder.encode(username, "UTF-8");
			s1 = URLEncoder.encode(password, "UTF-8");
			data = "username=" + s;
			data += "&password=" + s1;
			data += "&email=" + email;
			data += "&signup_sessionID=" + signup_sessionID;
			// The hash chains the encoded username, the encoded password, the email as given and
			// the signup id, in that order; the server has to rebuild the same string.
			SECRET = md5sum(s + s1 + email + signup_sessionID + SECRETKEY + "SALT");
			data += "&secret=" + SECRET;

			String result = simpleHTTPpost(URL_signup,data);
			if (result.equals(""))
			{
				lastErrorMessage = "Failed to connect";
				Log.d("logout", lastErrorMessage);
				return -1;
			}

			JSONObject js = new JSONObject(result);
			if (js.get("status").toString().equals("0"))
			{
				return 0;
			} else
			{
				lastErrorMessage = js.get("errormsg").toString();
				Log.d("signup", lastErrorMessage);
				return -1;
			}
		}catch(Exception e) { lastErrorMessage=e.toString(); Log.d("<signup> ERROR",lastErrorMessage); return -1; }
	}
	
	//-----------------------------------------------------------------------
	public int logout(String username)
	{
		String s,data,SECRET;

		try
		{
			// Signed like common_getinventory, but only a status "0" is checked; no other reply
			// data is read.
			s = URLEncoder.encode(username, "UTF-8");
			data = "username=" + s;
			data += "&sessionkey=" + sessionkey;
			SECRET = md5sum(s + sessionkey + SECRETKEY + "SALT");
			data += "&secret=" + SECRET;

			String result = simpleHTTPpost(URL_logout,data);
			if (result.equals(""))
			{
				lastErrorMessage = "Failed to connect";
				Log.d("logout", lastErrorMessage);
				return -1;	
			}

			JSONObject js = new JSONObject(result);
			if (js.get("status").toString().equals("0"))
			{
				return 0;
			} else
			{
				lastErrorMessage = js.get("errormsg").toString();
				Log.d("logout", lastErrorMessage);
				return -1;
			}
		}catch(Exception e) { lastErrorMessage=e.toString(); Log.d("<logout> ERROR",lastErrorMessage); return -1; }
	}

	//-----------------------------------------------------------------------
	public String simpleHTTPpost(String strurl, String data)
	{
		String returnStr = "";
		try
		{
			// Send the request
			URL url = new URL(strurl);
			// For an http URL this is an HttpURLConnection, and setDoOutput(true) makes the
			// request a POST once the output stream is opened.
			URLConnection conn = url.openConnection();
			conn.setDoOutput(true);
			OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());

			// write parameters
			wr.write(data);
			// The flush pushes the body out before getInputStream waits for the reply.
			wr.flush();
			
			// parameters and response carry passwords and session keys, so only the URL and size are logged
			Log.d("<simpleHTTPpost> Out:",strurl);

			// Get the response
			BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String line;
			// readLine drops line terminators, so a multi-line reply is joined without separators;
			// JSONObject still parses it, since a raw newline in JSON can only be whitespace
			// between tokens.
			while ((line = rd.readLine()) != null)
			{
				returnStr += line;
			}

			Log.d("<simpleHTTPpost> In:",returnStr.length() + " chars");
			
			wr.close();
			rd.close();

		} catch(Exception e) { Log.d("<simpleHTTPpost> ERROR",e.toString()); }

		// Exceptions are only logged, so callers get whatever was read before the failure, usually
		// "" when the connection fails, and must test for that themselves.
		return returnStr;
	}

	//-----------------------------------------------------------------------
	public static String md5sum(String str) {
		
		StringBuffer sb = new StringBuffer();

		try
		{
			byte[] bytesOfMessage = str.getBytes("UTF-8");
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] thedigest = md.digest(bytesOfMessage);

			// Each digest byte becomes exactly two lowercase hex digits, giving 32 characters. A
			// byte 0x0a gives "a", padded to "0a"; a byte of -1 masks to 255, gives "ff", and
			// "0ff" is cut back to "ff".
			for (int i = 0; i < thedigest.length; i++) {
				String tmpStr = "0" + Integer.toHexString(0xff & thedigest[i]);
				sb.append(tmpStr.substring(tmpStr.length() - 2));
			}
		} catch(Exception e) { Log.d("<md5sum>",e.toString()); }

		// If hashing throws, the error is only logged and callers receive an empty or partial
		// string.
		return sb.toString();
	}

}
