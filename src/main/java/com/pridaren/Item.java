/*
 * Plain item record with a type code, big and small bitmaps plus their group and index numbers, a
 * position and an id.
 */
package com.pridaren;

import android.graphics.Bitmap;

class Item{
	static int classID = 0;
	static int UNTYPED = 0;
	static int FURNITURE = 1;
	static int WEARABLE = 2;
	int type;
	Bitmap bigimg;
	Bitmap smallimg;
	int bigimgGrpID;
	int bigimgID;
	int smallimgGrpID;
	int smallimgID;
	int itemID;
	int x;
	int y;
	int z;
	int wielded;
	Item(int type){
		this.type = type;
	}
	/**
	 * Only this constructor bumps the shared classID counter, so ids start at 1; Item(int) leaves
	 * itemID at 0.
	 */
	Item(){
		classID++;
		itemID = classID;
	}
	
}
