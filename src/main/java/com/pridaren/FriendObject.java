/*
 * Holds one friend's name, level, experience, money and items.
 */
package com.pridaren;

import java.util.ArrayList;

class FriendObject {
	String friendname;
	int level;
	int experience;
	int money;
	ArrayList<Item> inventory = new ArrayList<Item>();

}
