/*
 * Runs the game's single activity. It swaps between the login, signup, add-friend and
 * delete-friend layouts and a custom game view. Each network call goes to a background task object
 * whose fields are filled before execute. The fields a layout uses are looked up again with
 * findViewById whenever that layout is set, so they refer to the views of the form on screen.
 * login_successful starts a 20 ms timer tick on the game view and four loads into it. Touch and
 * key input goes to the game view, except touch-down, which goes to the ad view while admobnow is
 * 1.
 */
package com.pridaren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.admob.android.ads.AdView;

import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class pridaren extends Activity {

	myview myview1;
	admobview admobview1;
	int admobnow; //1 viewing, 0 no viewing
	public static final String PREFS_NAME = "MyPrefsFile";
	/**
	 * One API instance is shared by every background task created here.
	 */
	PridaRen_API sapi = new PridaRen_API();
	EditText txt_username, txt_password, txt_confirmpassword, txt_email, friendusername, deletefriendusername;
	TextView lbl_status;
	Button but_login, but_register, but_reqsignup, but_back_to_login, but_addfriend, but_cancel, but_deletefriend, but_canceldelete;
	private static final String     PREF_USERNAME= "username";
	private static final String     PREF_PASSWORD= "password";
	private static final String     PREF_CHECKED= "checked";
	AdView example_adview;
	/**
	 * One timer serves the whole activity: login_successful adds the tick task and onDestroy
	 * cancels it, after which java.util.Timer rejects new schedules with IllegalStateException.
	 */
	Timer myTimer = new Timer();
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         // hide the window title and status bar
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The login form is shown first; myview1 is built here but not displayed until viewnormal
        // or a cancel button sets it as content.
        back_to_login();
		myview1 = new myview(this, sapi, this);
		
		
    }

    
    @Override
	public void onPause() {
		// Player state is saved whenever the activity leaves the foreground, not only when it is
		// destroyed.
		myview1.saveplayer();
    	
		super.onPause();
	}
    
    @Override
	public void onDestroy() {
	

		myview1.saveplayer();
	

		super.onDestroy();

		// Teardown of the game view and the timer comes after saveplayer, so the save sees the
		// game state before it is destroyed.
		myview1.destroyall();
		
	myTimer.cancel();

		

	}

    
   @Override
	public void onConfigurationChanged(Configuration newconfig){
		super.onConfigurationChanged(newconfig);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event){
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Only touch-down is split by admobnow; move and up always go to the game view, even
			// while the ad layout is shown.
			if(admobnow == 0)this.myview1.handlemousedown(x, y);	
			else admobview1.handlemousedown(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
		
			this.myview1.handlemousemove(x, y);
			break;
		case MotionEvent.ACTION_UP:
			
			myview1.handlemouseup(x, y);
			
			// getweb is a request code set by the game view. A value of 1 opens the web page and
			// finishes the activity, while 2 and 3 open store searches and keep it running.
			// Resetting it to 0 stops the next touch-up from launching the same intent again.
			if(this.myview1.getweb == 1){
				String url = "http://www.games.example/pridaren/";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
				myview1.setweb(0);
				finish();
			}
			else if(this.myview1.getweb == 2){
				String url = "market://search?q=pname:com.fishfarmerlite";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
				myview1.setweb(0);
			}
			else if(this.myview1.getweb == 3){
				String url = "market://search?q=pname:com.poorfarmerlite";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
				myview1.setweb(0);
			}
		
			
			break;
		default:
			
		}
		
		// Returning true consumes every touch action, including those that fall to the default
		// branch.
		return true;
	}
	
	@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
		 myview1.handle_keyup(keyCode, event);
		 // Returning false leaves the key unconsumed, so the platform's default handling, such as
		 // Back, still runs after the game view sees it.
		 return false;
	 }
	
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 this.myview1.handle_keydown(keyCode, event);
		 return false;
	 }
   
 
	public void login(){
		// Connecting is shown first, and an empty username or password replaces it, so it only
		// stays when a task is started.
		lbl_status.setText("Connecting.....");
		String username = txt_username.getText().toString();
		String password = txt_password.getText().toString();
		
		if(username.equals(""))
			lbl_status.setText("Username must not be empty!");
		else if(password.equals(""))
			lbl_status.setText("Password must not be empty!");
		else{
	

			// The task receives the activity as sm, plus the API, status label and game view,
			// before execute passes the credentials.
			BackgroundTask_Login bgtask = new BackgroundTask_Login();
			bgtask.sm = this;
			bgtask.sapi = this.sapi;
			bgtask.lbl_status = this.lbl_status;
			bgtask.mv = this.myview1;
			bgtask.execute(username, password);
		}	
	}
	/**
	 * Each call adds another 20 ms repeating task to myTimer, first run after 20 ms. Calling this
	 * after onDestroy has cancelled the timer throws IllegalStateException.
	 */
	public void login_successful(){
		//start the game timer and load collectables, gems, inventory and friends
		myTimer.schedule(new myTimerTask(myview1), 20, 20);
		
		// The four loads are started back to back without waiting for each other. Each writes into
		// myview1, inventory, furniture and friend through the list references handed over.
		BackgroundTask_GetCollect bgtask1=new BackgroundTask_GetCollect();
		bgtask1.sapi = this.sapi;
		bgtask1.mv = this.myview1;
		bgtask1.execute("");
		
		BackgroundTask_GetGem bgtask2=new BackgroundTask_GetGem();
		bgtask2.sapi = this.sapi;
		bgtask2.mv = this.myview1;
		bgtask2.execute("");
		
		BackgroundTask_GetInventory bgtask3=new BackgroundTask_GetInventory();
		bgtask3.sapi = this.sapi;
		bgtask3.inventory = this.myview1.inventory;
		bgtask3.furniture = this.myview1.furniture;
		bgtask3.mv = this.myview1;
		bgtask3.sm = this;
		bgtask3.execute("");
		
		BackgroundTask_GetFriend bgtask4=new BackgroundTask_GetFriend();
		bgtask4.sapi = this.sapi;
		bgtask4.friend = this.myview1.friend;
		bgtask4.mv = this.myview1;
		bgtask4.execute("");
	}
	public void request_signup(){
		lbl_status.setText("Connecting.....");
		BackgroundTask_RequestSignup bgtask = new BackgroundTask_RequestSignup();
		bgtask.sapi = this.sapi;
		bgtask.lbl_status = this.lbl_status;
		bgtask.main = this;
		bgtask.execute();
	}
	
	public void request_signup_approved(){
		// Setting a new layout replaces the old views, so every field the signup form uses is
		// looked up again here.
		setContentView(R.layout.signup);
		txt_username = (EditText) findViewById(R.id.txt_username);
		txt_password = (EditText) findViewById(R.id.txt_password);
		lbl_status = (TextView) findViewById(R.id.lbl_status);
		txt_confirmpassword = (EditText) findViewById(R.id.txt_confirmpassword);
		txt_email = (EditText) findViewById(R.id.txt_email);
		but_register = (Button) findViewById(R.id.but_register);
		
		but_register.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v){
				register();
			}
		});
		
		but_back_to_login = (Button) findViewById(R.id.but_back_to_login);
		but_back_to_login.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v){
				back_to_login();
			}
		});
	}
	
	public void back_to_login(){
		setContentView(R.layout.main);
	
		// It is final so the login click listener can read the checkbox state at click time.
		final CheckBox cb_remember = (CheckBox)this.findViewById(R.id.checkBox1);
		
		
		
		txt_username = (EditText) findViewById(R.id.txt_username);
		txt_password = (EditText) findViewById(R.id.txt_password);
		lbl_status = (TextView) findViewById(R.id.lbl_status);
		but_login = (Button) findViewById(R.id.but_login);
		
		
		but_login.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v){
				
				if (cb_remember.isChecked()){
							// When the box is ticked, the typed username, the password and a TRUE
							// flag are written to preferences before login reads the same fields.
							getSharedPreferences(PREFS_NAME, 0).edit()
								.putString(PREF_USERNAME, txt_username.getText().toString())
								.putString(PREF_PASSWORD, txt_password.getText().toString())
								.putString(PREF_CHECKED,"TRUE")
								.commit();
							lbl_status.setText("You click login with check box on");
				}
				login();
			}
		});
		but_reqsignup = (Button) findViewById(R.id.but_reqsignup);
		but_reqsignup.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v){
				request_signup();
			}
		
		});
		Button loadpass = (Button)this.findViewById(R.id.but_load);
    	
		// Stored values are read once here as fallbacks; before anything is saved they are the
		// literals username and password.
		SharedPreferences pref = getSharedPreferences(PREFS_NAME, 0);
		final String username = pref.getString(PREF_USERNAME, "username");
		final String passwordshare = pref.getString(PREF_PASSWORD, "password");
		
		
		pref.getString(PREF_CHECKED, "FALSE");
		loadpass.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v){
				// Preferences are read again on click, so credentials saved by a login after this
				// screen was built are loaded.
				txt_username.setText(pref.getString(PREF_USERNAME, username));
				txt_password.setText(pref.getString(PREF_PASSWORD, passwordshare));
			}
		});
	}
	
	
	/**
	 * Checks run in order and stop at the first failure: empty username, empty password, password
	 * shorter than 5 characters (abcd fails, abcde passes), then a confirmation mismatch.
	 * txt_confirmpassword and txt_email are bound only by request_signup_approved, so this runs
	 * against the signup layout.
	 */
	public void register(){
		String username = txt_username.getText().toString();
		String password = txt_password.getText().toString();
		String confirmpassword = txt_confirmpassword.getText().toString();
		String email = txt_email.getText().toString();
		//validate locally, then call the register api asynchronously
		if(username.equals(""))
			lbl_status.setText("Username must not be empty!");
		else if(password.equals(""))
			lbl_status.setText("Password must not be empty!");
		else if(password.length() < 5)
			lbl_status.setText("Password must be >5 characters ");
		else if(!password.equals(confirmpassword)){
			lbl_status.setText("Confirmation of password does not match!");
		}
		else{
			lbl_status.setText("Local validation passed! Connecting to server..Please wait.");

			BackgroundTask_Signup bgtask = new BackgroundTask_Signup();
			bgtask.sapi = this.sapi;
			bgtask.lbl_status = this.lbl_status;
			bgtask.main = this;
			bgtask.execute(username, password, email);
		}
	}
	public static boolean isValidEmailAddress(String emailAddress) {
	    String expression = "^[\\w\\-]([\\.\\w])+[\\w]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
	    CharSequence inputStr = emailAddress;
	    Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
	    Matcher matcher = pattern.matcher(inputStr);
	    return matcher.matches();
	}
	public void viewcharacter(){
		// This is set before the layout swap so the next touch-down goes to admobview1.
		admobnow = 1;
		setContentView(R.layout.myviewlayout);
		admobview1 = (admobview) findViewById(R.id.myviewid);
		// The ad layout's custom view is wired to the running game view rather than to a new one.
		admobview1.mv = this.myview1;
		 //admob ads
        example_adview = (AdView) findViewById(R.id.ad);
        example_adview.setVisibility(View.VISIBLE); 
        
	}
	public void viewnormal(){
		admobnow = 0;
		// The existing game view instance is reused, so its state survives switching to forms and
		// back.
		setContentView(this.myview1);
		
	}
	public void addfriend(){
		setContentView(R.layout.addfriend);
		
		friendusername = (EditText) findViewById(R.id.txt_friendusername);
		lbl_status = (TextView) findViewById(R.id.lbl_status);
		but_addfriend = (Button) findViewById(R.id.but_addfriend);
		but_addfriend.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v){
				addfriendfunction();
			}
		});
		
		but_cancel = (Button) findViewById(R.id.but_cancel);
		but_cancel.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v){
				// Cancel returns straight to the game view and leaves admobnow as it was.
				setContentView(myview1);
			}
		});

	}
	public void addfriendfunction(){
		BackgroundTask_AddFriend bgtask = new BackgroundTask_AddFriend();
		bgtask.sapi = this.sapi;
		bgtask.main = this;
		bgtask.myview1 = this.myview1;
		bgtask.lbl_status = this.lbl_status;
		// The friend name is read at click time from the field bound in addfriend.
		bgtask.friendname = this.friendusername.getText().toString();
		
		bgtask.execute("add friend");
	}
	
	public void gethighscorefunction(){
		BackgroundTask_GetHighscore bgtask = new BackgroundTask_GetHighscore();
		bgtask.sapi = this.sapi;
		bgtask.mv = this.myview1;
		
		bgtask.execute("get highscore");
	}
	
	public void deletefriend(){
		setContentView(R.layout.deletefriend);
		
		deletefriendusername = (EditText) findViewById(R.id.txt_deletefriendusername);
		lbl_status = (TextView) findViewById(R.id.lbl_status);
		but_deletefriend = (Button) findViewById(R.id.but_deletefriend);
		but_deletefriend.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v){
				deletefriendfunction();
			}
		});
		
		but_canceldelete = (Button) findViewById(R.id.but_canceldelete);
		but_canceldelete.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v){
				// Going back also reloads the friend list into myview1.friend, which the
				// add-friend cancel does not do.
				setContentView(myview1);
				
				BackgroundTask_GetFriend bgtask2=new BackgroundTask_GetFriend();
				bgtask2.sapi = sapi;
				bgtask2.friend = myview1.friend;
				bgtask2.mv = myview1;
				bgtask2.execute("");
			}
		});
	}
	public void deletefriendfunction(){
		BackgroundTask_DeleteFriend bgtask = new BackgroundTask_DeleteFriend();
		bgtask.sapi = this.sapi;
		bgtask.lbl_status = this.lbl_status;
		// The name is read at click time from the field bound in deletefriend.
		bgtask.friendname = this.deletefriendusername.getText().toString();
		bgtask.execute("delete friend");
	}
}
