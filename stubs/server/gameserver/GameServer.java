/*
 * GameServer: a plain in-memory stand-in for the game's server, for the tests and the start
 * command. It is NOT the real server: nothing is saved to disk, no secret is checked, and
 * everything is lost when the JVM ends. JDK only. It answers the paths that PridaRen_API posts to,
 * one JSON line each, computed from what is stored:
 *   /reqsignup, /signup, /login                      sign-up id, new player, session and saved values
 *   /getinventory, /addinventory, /setinventory, /sellinventory   the player's items
 *   /setplayer                                       money, level, experience, free coin and jackpot
 *   /setgem, /getgem, /setcollect, /getcollect       gems and collection prizes
 *   /addfriend, /deletefriend, /getfriend            friends and their items
 *   /gethighscore                                    top players by level and by money
 * Any other path (PridaRen_API's /logout, /getfurniture, /addfurniture) gets an error status.
 *
 *   GameServer.start()       starts one server per JVM on 127.0.0.1 (a free port), sets the system
 *                            property pridaren.server to its base URL and returns that URL.
 *   java gameserver.GameServer [port]   runs it by hand on 127.0.0.1:port (default 8080).
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public class GameServer
{
	/** The system property holding the base URL; also the one-server-per-JVM guard. */
	public static final String PROPERTY = "pridaren.server";

	static final String[] ITEM_FIELDS = { "itemid", "wielded", "smallimgid", "smallimggrpid",
			"bigimgid", "bigimggrpid", "x", "y", "z", "type" };
	static final String[] GEM_FIELDS = { "gem1", "gem2", "gem3", "gem4",
			"glevel1", "glevel2", "glevel3", "glevel4" };

	static final class Player
	{
		final String name, password, email;
		long money = 300, level = 1, experience = 0, freecoin = 1, freejackpot = 1;
		String sessionkey = "";
		final List<Map<String, Object>> items = new ArrayList<>();	// oldest first
		final long[] gems = new long[GEM_FIELDS.length];
		final Set<String> collect = new LinkedHashSet<>();
		final Set<String> friends = new LinkedHashSet<>();

		Player(String name, String password, String email)
		{
			this.name = name;
			this.password = password;
			this.email = email;
		}
	}

	private final Map<String, Player> players = new LinkedHashMap<>();	// by name, in signup order
	private final SecureRandom random = new SecureRandom();
	private int nextItemId = 1000000;

	//-----------------------------------------------------------------------
	/**
	 * Starts one server per JVM on 127.0.0.1 on a free port, unless the system property
	 * pridaren.server is already set, and returns the base URL ("http://127.0.0.1:PORT"). The lock
	 * and the guard are the JVM-wide system properties, because under Robolectric this class may be
	 * loaded by more than one class loader.
	 */
	public static synchronized String start()
	{
		synchronized (System.getProperties())
		{
			String url = System.getProperty(PROPERTY);
			if (url != null && !url.isEmpty())
				return url;
			HttpServer server = new GameServer().serve(0, true);
			url = "http://127.0.0.1:" + server.getAddress().getPort();
			System.setProperty(PROPERTY, url);
			return url;
		}
	}

	/** Runs the server by hand on 127.0.0.1, port args[0] (default 8080), until the JVM is stopped. */
	public static void main(String[] args) throws InterruptedException
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		HttpServer server = new GameServer().serve(port, false);
		String url = "http://127.0.0.1:" + server.getAddress().getPort();
		System.setProperty(PROPERTY, url);
		System.out.println("GameServer (in-memory stand-in) listening on " + url);
		Thread.currentThread().join();
	}

	/** Binds and starts; with daemon set, no thread of the server keeps the JVM alive. */
	HttpServer serve(int port, boolean daemon)
	{
		try
		{
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
			server.createContext("/", this::handle);
			server.setExecutor(Executors.newFixedThreadPool(4, r -> {
				Thread t = new Thread(r, "GameServer-worker");
				t.setDaemon(daemon);
				return t;
			}));
			// The dispatcher thread takes its daemon flag from the thread that starts the server.
			Thread starter = new Thread(server::start, "GameServer-start");
			starter.setDaemon(daemon);
			starter.start();
			starter.join();
			return server;
		} catch (IOException | InterruptedException e) { throw new IllegalStateException("GameServer did not start: " + e, e); }
	}

	void handle(HttpExchange ex) throws IOException
	{
		String answer;
		try
		{
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			answer = answer(ex.getRequestURI().getPath(), body);
		} catch (RuntimeException e) { answer = error("bad request: " + e); }
		byte[] out = (answer + "\n").getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(200, out.length);
		try (OutputStream os = ex.getResponseBody()) { os.write(out); }
	}

	//-----------------------------------------------------------------------
	/** One request: the path and the form body as sent; returns one JSON object. */
	synchronized String answer(String path, String body)
	{
		Map<String, String> form = parseForm(body);
		switch (path)
		{
		case "/reqsignup": return json(obj("status", 0, "signup_sessionID", hex(8)));
		case "/signup": return signup(form);
		case "/login": return login(form);
		case "/gethighscore": return highscore();
		}
		// After login the client encodes the name it got back once more; deletefriend sends it as is.
		String name = decode(form.get("username"), path.equals("/deletefriend") ? 1 : 2);
		Player p = players.get(name);
		if (p == null)
			return error(name.isEmpty() ? "Not logged in" : "Unknown player " + name);
		Map<?, ?> payload = form.containsKey("payload") ? (Map<?, ?>) parseJson(form.get("payload")) : Map.of();
		switch (path)
		{
		case "/getinventory":
			return p.items.isEmpty() ? status(3) : inventory(p);
		case "/addinventory":
			for (Object o : (List<?>) payload.get("items"))
			{
				Map<String, Object> it = new LinkedHashMap<>();
				for (String f : ITEM_FIELDS)
					it.put(f, (int) num((Map<?, ?>) o, f, 0));
				it.put("itemid", nextItemId++);
				it.put("x", 0);
				it.put("y", 0);
				it.put("z", 0);
				p.items.add(it);
			}
			return inventory(p);
		case "/setinventory":
			return setinventory(p, payload);
		case "/sellinventory":
			long sold = num(payload, "sellitemID", -1);
			boolean found = p.items.removeIf(it -> ((Integer) it.get("itemid")) == sold);
			return found ? status(0) : error("No item " + sold);
		case "/setplayer":
			p.money = num(payload, "money", p.money);
			p.level = num(payload, "level", p.level);
			p.experience = num(payload, "experience", p.experience);
			p.freecoin = num(payload, "freecoin", p.freecoin);
			p.freejackpot = num(payload, "freejackpot", p.freejackpot);
			return status(3);
		case "/setgem":
			for (int i = 0; i < GEM_FIELDS.length; i++)
				p.gems[i] = num(payload, GEM_FIELDS[i], p.gems[i]);
			return status(3);
		case "/getgem":
			Map<String, Object> gems = obj("status", 0);
			for (int i = 0; i < GEM_FIELDS.length; i++)
				gems.put(GEM_FIELDS[i], p.gems[i]);
			return json(gems);
		case "/setcollect":
			Object prize = payload.get("prizename");
			if (prize == null)
				return error("No prizename");
			p.collect.add(prize.toString());
			return status(3);
		case "/getcollect":
			List<Object> mine = new ArrayList<>();
			for (String c : p.collect)
				mine.add(obj("prizename", c));
			return json(obj("status", 0, "mycollect", mine));
		case "/addfriend":
			String friend = form.getOrDefault("friendname", "");
			if (friend.equals(p.name))
				return error("You cannot add yourself");
			if (!players.containsKey(friend))
				return error("No player named " + friend);
			p.friends.add(friend);
			return status(3);
		case "/deletefriend":
			return p.friends.remove(form.getOrDefault("friendname", "")) ? status(0) : error("Not a friend");
		case "/getfriend":
			List<Object> big = new ArrayList<>();
			for (String f : p.friends)
			{
				Player q = players.get(f);
				big.add(obj("friendname", q.name, "money", q.money, "level", q.level,
						"experience", q.experience, "item", q.items));
			}
			return json(obj("status", 99, "bigbig", big));
		}
		return error("Unknown path " + path);
	}

	String signup(Map<String, String> form)
	{
		String name = decode(form.get("username"), 1);
		if (name.isEmpty())
			return error("Username must not be empty");
		if (players.containsKey(name))
			return error("Username " + name + " is already taken");
		players.put(name, new Player(name, decode(form.get("password"), 1), form.getOrDefault("email", "")));
		return status(0);
	}

	String login(Map<String, String> form)
	{
		Player p = players.get(decode(form.get("username"), 1));
		if (p == null || !p.password.equals(decode(form.get("password"), 1)))
			return error("Wrong username or password");
		p.sessionkey = hex(16);
		return json(obj("status", 0, "sessionkey", p.sessionkey, "money", p.money, "level", p.level,
				"experience", p.experience, "freecoin", p.freecoin, "freejackpot", p.freejackpot));
	}

	String setinventory(Player p, Map<?, ?> payload)
	{
		String action = String.valueOf(payload.get("itemaction"));
		if (!List.of("wield", "unwield", "furniture", "unfurniture").contains(action))
			return error("Unknown itemaction " + action);
		for (Object o : (List<?>) payload.get("items"))
		{
			Map<?, ?> in = (Map<?, ?>) o;
			long id = num(in, "itemid", -1);
			for (Map<String, Object> it : p.items)
			{
				if (((Integer) it.get("itemid")) != id)
					continue;
				switch (action)
				{
				case "wield": it.put("wielded", 1); break;
				case "unwield": it.put("wielded", 0); break;
				case "unfurniture": it.put("type", 0); break;
				default:
					it.put("type", 1);
					for (String f : new String[] { "x", "y", "z" })
						it.put(f, (int) num(in, f, 0));
				}
			}
		}
		return inventory(p);
	}

	String highscore()
	{
		List<Player> byLevel = new ArrayList<>(players.values());
		List<Player> byMoney = new ArrayList<>(byLevel);
		// Stable sorts: equal players keep their signup order.
		byLevel.sort(Comparator.comparingLong((Player q) -> q.level).thenComparingLong(q -> q.experience).reversed());
		byMoney.sort(Comparator.comparingLong((Player q) -> q.money).reversed());
		List<Object> h1 = new ArrayList<>(), h2 = new ArrayList<>();
		for (Player q : byLevel.subList(0, Math.min(100, byLevel.size())))
			h1.add(obj("username", q.name, "level", q.level));
		for (Player q : byMoney.subList(0, Math.min(100, byMoney.size())))
			h2.add(obj("username", q.name, "cash", q.money));
		return json(obj("status", 0, "highscore1", h1, "highscore2", h2));
	}

	String inventory(Player p)
	{
		return json(obj("status", 0, "item", p.items));
	}

	String hex(int bytes)
	{
		byte[] b = new byte[bytes];
		random.nextBytes(b);
		StringBuilder sb = new StringBuilder();
		for (byte x : b)
			sb.append(String.format("%02x", x & 0xff));
		return sb.toString();
	}

	//-----------------------------------------------------------------------
	static String status(int status)
	{
		return json(obj("status", status));
	}

	static String error(String message)
	{
		return json(obj("status", 1, "errormsg", message));
	}

	static Map<String, Object> obj(Object... keysAndValues)
	{
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	/** Splits on '&' and the first '='; nothing is decoded here. */
	static Map<String, String> parseForm(String body)
	{
		Map<String, String> form = new HashMap<>();
		for (String part : body.split("&"))
		{
			if (part.isEmpty())
				continue;
			int eq = part.indexOf('=');
			form.put(eq < 0 ? part : part.substring(0, eq), eq < 0 ? "" : part.substring(eq + 1));
		}
		return form;
	}

	static String decode(String value, int times)
	{
		String s = value == null ? "" : value;
		for (int i = 0; i < times; i++)
			s = URLDecoder.decode(s, StandardCharsets.UTF_8);
		return s;
	}

	static long num(Map<?, ?> m, String key, long dflt)
	{
		Object v = m.get(key);
		if (v == null)
			return dflt;
		if (v instanceof Number)
			return ((Number) v).longValue();
		return Long.parseLong(v.toString().trim());
	}

	//-----------------------------------------------------------------------
	/** Writes maps, lists, strings, numbers, booleans and null as JSON. */
	static String json(Object v)
	{
		StringBuilder sb = new StringBuilder();
		write(sb, v);
		return sb.toString();
	}

	static void write(StringBuilder sb, Object v)
	{
		if (v instanceof Map)
		{
			sb.append('{');
			String sep = "";
			for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet())
			{
				sb.append(sep);
				write(sb, e.getKey().toString());
				sb.append(':');
				write(sb, e.getValue());
				sep = ",";
			}
			sb.append('}');
		} else if (v instanceof List)
		{
			sb.append('[');
			String sep = "";
			for (Object o : (List<?>) v)
			{
				sb.append(sep);
				write(sb, o);
				sep = ",";
			}
			sb.append(']');
		} else if (v instanceof String)
		{
			sb.append('"');
			for (char c : ((String) v).toCharArray())
			{
				if (c == '"' || c == '\\')
					sb.append('\\').append(c);
				else if (c < 0x20 || c == '\u2028' || c == '\u2029')
					sb.append(String.format("\\u%04x", (int) c));
				else
					sb.append(c);
			}
			sb.append('"');
		} else
			sb.append(v);	// numbers, booleans, null
	}

	/** Reads one JSON value (objects become maps, arrays lists, whole numbers Longs). */
	static Object parseJson(String text)
	{
		JsonReader r = new JsonReader(text);
		Object v = r.value();
		r.skip();
		if (r.i != text.length())
			throw new IllegalArgumentException("JSON: text after the value at " + r.i);
		return v;
	}

	static final class JsonReader
	{
		final String s;
		int i;

		JsonReader(String s) { this.s = s; }

		void skip() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

		char next()
		{
			skip();
			if (i >= s.length())
				throw new IllegalArgumentException("JSON ends early");
			return s.charAt(i++);
		}

		void expect(char c)
		{
			if (next() != c)
				throw new IllegalArgumentException("JSON: expected " + c + " at " + (i - 1));
		}

		/** After an element: true at a comma, false at the closing bracket. */
		boolean more(char close)
		{
			char c = next();
			if (c == ',' || c == close)
				return c == ',';
			throw new IllegalArgumentException("JSON: expected , or " + close + " at " + (i - 1));
		}

		boolean empty(char close)
		{
			skip();
			if (i < s.length() && s.charAt(i) == close) { i++; return true; }
			return false;
		}

		Object value()
		{
			char c = next();
			if (c == '{')
			{
				Map<String, Object> m = new LinkedHashMap<>();
				if (!empty('}'))
					do { expect('"'); String k = string(); expect(':'); m.put(k, value()); } while (more('}'));
				return m;
			}
			if (c == '[')
			{
				List<Object> l = new ArrayList<>();
				if (!empty(']'))
					do l.add(value()); while (more(']'));
				return l;
			}
			if (c == '"')
				return string();
			int start = --i;
			while (i < s.length() && "+-.eE0123456789truefalsn".indexOf(s.charAt(i)) >= 0)
				i++;
			String w = s.substring(start, i);
			switch (w)
			{
			case "true": return true;
			case "false": return false;
			case "null": return null;
			}
			if (w.matches("-?\\d+"))
				return Long.parseLong(w);
			return Double.parseDouble(w);	// throws on anything else
		}

		/** The rest of a string whose opening quote has been read. */
		String string()
		{
			StringBuilder b = new StringBuilder();
			while (true)
			{
				if (i >= s.length())
					throw new IllegalArgumentException("JSON: unterminated string");
				char c = s.charAt(i++);
				if (c == '"')
					return b.toString();
				if (c != '\\')
				{
					b.append(c);
					continue;
				}
				if (i >= s.length())
					throw new IllegalArgumentException("JSON: unterminated string");
				char e = s.charAt(i++);
				switch (e)
				{
				case 'b': b.append('\b'); break;
				case 'f': b.append('\f'); break;
				case 'n': b.append('\n'); break;
				case 'r': b.append('\r'); break;
				case 't': b.append('\t'); break;
				case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
				default: b.append(e);	// \" \\ \/
				}
			}
		}
	}
}
