/*
 * Plain data holder for one highscore entry: a username with level and money.
 */
package com.pridaren;

class HighscoreObject{
	String username;
	long level;
	long money;
	HighscoreObject(){
		
	}
}
