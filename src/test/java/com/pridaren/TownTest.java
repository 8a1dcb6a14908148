package com.pridaren;

import java.util.ArrayList;

import org.json.JSONObject;

/** Helpers of the street, home and town menu tests: what the server stand-in holds for the player. */
public abstract class TownTest extends GameTest {
	String name;

	/** A new player on the street, with money enough for the shops. */
	void start(long money){
		name = newPlayer();
		mv.money = money;
	}

	/** One request to the server stand-in as the client sends it, for the player of this test. */
	JSONObject server(String path, String extra) throws Exception {
		String answer = new PridaRen_API().simpleHTTPpost(PridaRen_API.SERVER_HOST + path, "username=" + name + extra);
		return new JSONObject(answer);
	}

	/** What the next login gets back: money, level, experience, freecoin, freejackpot. */
	JSONObject account() throws Exception {
		return server("/login", "&password=secret1");
	}

	/** The player's items on the server, oldest first. */
	ArrayList<Item> items(){
		ArrayList<Item> list = new ArrayList<Item>();
		new PridaRen_API().getinventory(name, list);
		return list;
	}

	/** On the street, walks to the scene point and taps it at door height. */
	void enter(int sceneX){
		tapScene(sceneX, 185);
		draw();
	}
}
