/*
 * Runs a shooting bonus round: the player drags to aim, holds to charge power and releases to fire
 * a fireball at ten targets, with ten shots per round. animate advances the targets, the fireball
 * and the power bar each frame, then checks hits. Each hit is worth totalbet. A release with no
 * shots left and no ball in flight adds point * totalbet to mv.money and returns to the slot
 * machine screen.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

class Minigame3
	{
		myview mv;
		int point, totalbet;
		Bitmap ufo,back1,fireball,bom;
		int catax;
		int catay = 100;
		double ballx = 50, bally = 200;
		int bullet = 10;
		double vx,vy,vx0,vy0;
		double v0,angle;
		double ax,ay,ax0,ay0,t;
		/**
		 * powerx grows from 50 to 100 while the press is held, and it is used directly as the
		 * launch speed.
		 */
		int powerx=50,powery=200;
		int powermove;
		double ballmove;
		fly[] myfly;
		
	Minigame3(myview gv)
		{
		mv = gv;
		}
	
	void init()
	{
		point = 0;
		bullet = 10;
		totalbet = mv.slotmachine8.allbet;		
		myfly=new fly[10];
		ufo = myview.ITEM_BITMAPS[myview.BJ][16];
		back1 = myview.ITEM_BITMAPS[myview.BJ][15];
		bom = myview.ITEM_BITMAPS[myview.BJ][17];
		fireball = myview.ITEM_BITMAPS[myview.BJ][18];
		  for (int i=0;i<10;i++)
		   {
		     myfly[i] = new fly();
		   	// The targets start on a diagonal from (240, 20) to (330, 65).
		   	myfly[i].x=i*10+240;
		   	
		   	myfly[i].y=i*5+20;
		     myfly[i].setpic(ufo,bom);
		   }
	}
	
	public void checkcollision()
	  {
	  	for (int i=0;i<10;i++)
	  	{	  		
	  		// Tests the point 10 pixels into the fireball against each target's square; a hit
	  		// turns the target into a bomb (type 2), so it scores once however many frames overlap.
	  		if (myfly[i].type==1 && ((myfly[i].x + myfly[i].getsize()) > ballx+10) && (myfly[i].x < ballx+10) && ((myfly[i].y + myfly[i].getsize())> bally+10) && (myfly[i].y < bally+10))
	  	  {
	  	    	myfly[i].type=2;
	  	    	point++;
	  	  }
	  	}
	  }


	void animate()
		{
		for (int i=0; i<10;i++)
		  {
	  		myfly[i].run();
		  }
		checkcollision();
		 if (ballmove==1)
	    {
	    // Gravity adds 9.8 to vy each frame. For a launch of 100 at 90 degrees, the first frame
	    // gives vy = -90.2 and bally = 200 - 90.2 + 4.9 = 114.7. Once the ball passes y 300 it
	    // returns to (50, 200) and another shot is allowed.
	    if(bally < 300)//ground
	    	{
	    	vy=vy+9.8;
	    	ballx=ballx+vx;
	    	bally=bally+vy+4.9;
	    	
	    	}
	    else
	    	{
	    		ballx=50;
	    		bally=200;
	    		ballmove=0;
	    	}
	    }
	    
	    if(powermove==1)
	    	{
	    		if(powerx<100)
	    			powerx++;
	    	}	    	
	    else
	    	{
	    	if(powerx>50)
		    		powerx--;
	    	}
		}
	
	void mousedown(float x, float y)
		{
		powermove=1;
		}
	void mousemove(float x, float y)
		{
		catay=(int)y;
		// The angle in degrees is the drag's distance from y 200, capped at 90; for example, y 140
		// gives 60.
		angle = Math.abs(y-200);
		if (angle>90)
			angle = 90;
		}
	void mouseup(float x, float y)
		{
		powermove=0;
		if(ballmove==0)
			{
			if (bullet > 0)
				{
				bullet--;
				v0 = powerx;
				vx0 = v0 * Math.cos(Math.toRadians(angle));

				vy0 = -v0 * Math.sin(Math.toRadians(angle));
				vx = vx0;
				vy = vy0;
				ballmove=1;
				}
			else
				{
				mv.money = mv.money + (point * totalbet);
				mv.slotmachine8.win = (point * totalbet) / mv.slotmachine8.bet;
				mv.gamescreen = myview.VIEW_SLOTMACHINE8;
				}
			}		
		}
	void draw(Canvas canvas,Paint paint)
		{
		canvas.drawBitmap(back1,0,0,paint);
		paint.setARGB(255, 255, 255, 255);
		paint.setTextSize(12);
		paint.setFakeBoldText(true);
		canvas.drawBitmap(fireball, (int)ballx,(int)bally, paint);
		paint.setARGB(255,255,0,0);
		paint.setTextSize(12);
		paint.setFakeBoldText(true);
		canvas.drawRect(50,powery,powerx,20,paint);
		paint.setARGB(255, 255, 255, 255);
		paint.setTextSize(12);
		paint.setFakeBoldText(true);
		canvas.drawLine(50,200,100,catay,paint);
		canvas.drawText("Point: "+(point*totalbet), 10, 20, paint);
		canvas.drawText("Bullet: "+bullet, 10, 40, paint);
		canvas.drawText("Power: "+powerx, 10, 60, paint);
		canvas.drawText("Scroll for angle, Hold and release to shoot", 100, 20, paint);
		if(bullet==0)
			canvas.drawText("GAME OVER, You won "+(point*totalbet)+" coin", 100, 40, paint);
		for (int i=0; i<10;i++)
			{ 
			canvas.drawBitmap(myfly[i].pic,myfly[i].x, myfly[i].y, paint);
			}
		}
	}
