/*
 * Holds one moving sprite's position, target and bitmaps, and steps it toward its target within a
 * 480 by 320 area. init places it at random with its target equal to its position. randommove
 * calls move on each tick. Once the sprite reaches its target, it waits out sleeptick and then has
 * a 1 in 40 chance per call to pick a new random target.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Rect;

class rabbitobject{
	float speed;
	int x, y, dead, motion, temp, target_x,target_y,radius,basenum, patnum, visible, patindex, frame, direction, temp2;
	int dx, dy, showworth, size;
	float theta;
	Bitmap fill, line, fill2,line2, pat;
	static int maxsize = 70;
	int sleeptick;
	static short PAUSE_INTERVAL = 10;
	Rect myrec;
	String show;
	
	
	public rabbitobject(){
		radius = 35;
		speed = 6.5f;
		sleeptick = 0;
		myrec = new Rect();
		size = 70;
	}
	public void init(){
		this.x = (int) (Math.random()*480);
		this.y = (int) (Math.random()*320);
		basenum = (int) (12*Math.random());
		patnum = (int) (12*Math.random());
		this.target_x = this.x;this.target_y = this.y;
	}


	/**
	 * Directions 0 to 6 map to 45 to 315 degrees in 45-degree steps; any other value gives 0.
	 */
	public int getdegree(){
    	int degree = 0;
    	if(direction == 0)degree = 45;
    	else if(direction == 1)degree = 90;
    	else if(direction == 2)degree = 135;
    	else if(direction == 3)degree = 180;
    	else if(direction == 4)degree = 225;
    	else if(direction == 5)degree = 270;
    	else if(direction == 6)degree = 315;
    	return degree;
    }

	public Bitmap getfill(){
		// Frame 1 selects the second bitmap pair, and any other frame selects the first.
		if(this.frame == 1) return fill2;
		else return fill;
	}
	public Bitmap getline(){
		if(this.frame == 1) return line2;
		else return line;
	}

	int move(){
		int x_diff, y_diff;
		int result; //the result, 1 is still moving, 0 finish moving 
		x_diff = this.target_x - this.x; 
		y_diff = this.target_y - this.y; 
		// Integer division overwrites the constructor's 6.5: size 70 gives speed 7. Movement stops
		// once squared distance is at most radius*radius-100 (1125 for radius 35). For example, dx
		// 30 and dy 20 give 1300, so the sprite steps about 7 px along atan2, and the int casts
		// truncate each coordinate.
		speed = this.size/10;
		if(x_diff*(x_diff) + y_diff*(y_diff) > radius*radius-100){
			this.theta = (float) Math.atan2(y_diff, x_diff);
			this.x = (int) (this.x + Math.cos(this.theta)*speed);
			this.y = (int) (this.y + Math.sin(this.theta)*speed);
			result = 1;
		}else{
			result = 0;
		}
		
		return result;
	}
	
	
	
	int randommove(){
		int result;
		if(this.move() == 0){
			//finish moving, stop and decide if we will find a new way point;
			if(this.sleeptick <= 0){
				int decide_find_new_way_point = (int) (40*Math.random());
				if(decide_find_new_way_point == 1){
					this.target_x = (int) (480*Math.random());
					this.target_y = (int) (320*Math.random());
					// sleeptick only counts down after arrival, so the sprite pauses 10 calls at
					// the new target before rolling again.
					this.sleeptick = PAUSE_INTERVAL;
				}
			}else sleeptick--;
			
	
			result = 0;
		}else{
			result = 1;
		}
		
		return result;
	}
}
