package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

//The menu showing a friend's house
class Menu_friendhouse {

	myview mv;

	Rect bodyrect = new Rect(); Rect eyerect = new Rect();
	Rect hairrect = new Rect(); Rect shirtrect = new Rect();
	Rect pantrect = new Rect();

	Bitmap[] character = new Bitmap[2];
	int p1x,p1y;
	Bitmap shirt,pant,hair,eye,body;  	//current player icons

	
	//FIELDS
	int friendnumber;

	// CONSTRUCTOR, which accepts a myview object
	Menu_friendhouse(myview mv){
		this.mv = mv;
	}

	void draw(Canvas canvas, Paint paint){  //Draw the friend's house and character

		// One character at a fixed spot, using the same half-size part layout as Menu_friend.
		p1x=45;  //position of displayed player
		p1y=160;

		// friendnumber comes from a slot tap in Menu_friend and has to index an existing entry,
		// since get throws otherwise.
		FriendObject fo = mv.friend.get(friendnumber);	//get the current friend

		// Reset every frame, because these fields keep the previous frame's bitmaps.
		shirt=mv.DEFAULT_SHIRT;				//default values
		pant=mv.DEFAULT_PANT;
		eye=mv.DEFAULT_EYE;
		hair=mv.DEFAULT_HAIR;
		body=mv.DEFAULT_BODY1;
		character[0]=mv.DEFAULT_BODY1;   //store the body types in an array
		character[1]=mv.DEFAULT_BODY2;

		//update the inventory of wielded items
		for(int j=0;j<fo.inventory.size();j++){ //get the friends inventory

			Item frienditem = fo.inventory.get(j);   //get each item, and check if it is wielded
			if(frienditem.bigimgGrpID==myview.SHIRT&&frienditem.wielded==1)shirt=myview.ITEM_BITMAPS[frienditem.bigimgGrpID][frienditem.bigimgID];
			if(frienditem.bigimgGrpID==myview.PANT&&frienditem.wielded==1)pant=myview.ITEM_BITMAPS[frienditem.bigimgGrpID][frienditem.bigimgID];
			if(frienditem.bigimgGrpID==myview.HAIR&&frienditem.wielded==1)hair=myview.ITEM_BITMAPS[frienditem.bigimgGrpID][frienditem.bigimgID];
			if(frienditem.bigimgGrpID==myview.EYE&&frienditem.wielded==1)eye=myview.ITEM_BITMAPS[frienditem.bigimgGrpID][frienditem.bigimgID];

			//IF it's a decor item, then draw it
			if(frienditem.type==1){
				canvas.drawBitmap(myview.ITEM_BITMAPS[frienditem.bigimgGrpID][frienditem.bigimgID],frienditem.x,frienditem.y, paint);
			}
		}

		//reposition parts relative to character body
		bodyrect.set(p1x, p1y, p1x+body.getWidth()/2 , p1y+body.getHeight()/2);
		eyerect.set(p1x+14, p1y+18, p1x+14+eye.getWidth()/2, p1y+18+eye.getHeight()/2);
		hairrect.set(p1x+2, p1y-7, p1x+2+hair.getWidth()/2 , p1y-7+hair.getHeight()/2);
		pantrect.set(p1x+9, p1y+53, p1x+9+pant.getWidth()/2 , p1y+53+pant.getHeight()/2);
		shirtrect.set(p1x+4, p1y+38, p1x+4+shirt.getWidth()/2 , p1y+38+shirt.getHeight()/2);

		//draw the character
		canvas.drawBitmap(body, null, bodyrect, paint);
		canvas.drawBitmap(eye, null, eyerect, paint);
		canvas.drawBitmap(hair, null, hairrect, paint);
		canvas.drawBitmap(pant, null, pantrect, paint);
		canvas.drawBitmap(shirt, null, shirtrect, paint);

		//top text
		paint.setARGB(255, 0, 0, 0);  //black text
		paint.setTextSize(20);
		paint.setFakeBoldText(true);
		canvas.drawText("VISITING "+fo.friendname,120,30, paint);
	}
	
	void mousedown(float x,float y){ //on touch
		// Taps only set p1move to -1 or 1; this menu never sets it back.
		if(x>0&&x<60&&y>260&&y<320){		//toggle left moving
			mv.player.p1move=-1;
		}
		else if(x>60&&x<120&&y>260&&y<320){		//toggle right moving
			mv.player.p1move=1;
		}
		else if(x>0&&x<94&&y>0&&y<44){		//back button to friend list
			mv.gamescreen=myview.VIEW_FRIEND;
		}
	}
	
}
