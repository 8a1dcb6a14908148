/*
 * Moves one sprite. When type is 1 it drifts by dx and dy, takes random turns and is sent back
 * once x leaves 240 to 480 or y leaves 50 to 320. When type is 2 it shows the bomb image for five
 * run calls and then respawns at x 480 as type 1. setpic must be called before run for pic to be
 * set.
 */
package com.pridaren;

import android.graphics.Bitmap;

public class fly {
   Bitmap ufo;
   Bitmap bom;
   int x;
   int y;
   int dx;
   int dy;
   int type=1;
   int size=50;
   Bitmap pic;
   int temp,temp2;
   
   int bomcounter=5;
	   
   public int getsize(){
	  return size;   
   }
   public void setpic(Bitmap ufo,Bitmap bom){
	   this.ufo=ufo;
	   this.bom=bom;
	  pic=this.ufo;
   }
   public void run(){
	   if(type==1){
		   //ufo
		   x=x+dx;
		   y=y+dy;
		   
		   
		   temp=(int)(Math.random()*21);
		   // A turn is chosen on about one call in 21; temp2 values 0 and 7 to 9 change nothing.
		   if(temp==10){
			   temp2=(int)(Math.random()*10);
			   switch(temp2)
			   {
			      case 1: dx=1; break;
			      case 2: dx=-1; break;
			      case 3: dy=1; break;
			      case 4: dy=-1; break;
			      case 5: dy=0; break;
			      case 6: dy=0; break;
			   }
		   }
		   if(x<240)
			   dx=1;
		   else if(x>480)
			   dx=-1;
		   if(y<50)
			   dy=1;
		   else if(y>320)
			   dy=-1;
	   }
	   else if(type==2){
		   pic=bom;
		   bomcounter--;
		   if(bomcounter==0){
			   type=1;
			   pic=ufo;
			   bomcounter=5;
			   x=480;
			   y=(int)(Math.random()*320);
		   }
	   }
   }
}
