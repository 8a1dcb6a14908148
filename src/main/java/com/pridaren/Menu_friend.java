package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

//The menu listing the player's friends
class Menu_friend {

	myview mv;

	Rect bodyrect = new Rect(); Rect eyerect = new Rect();
	Rect hairrect = new Rect(); Rect shirtrect = new Rect();
	Rect pantrect = new Rect();

	Bitmap[] character = new Bitmap[2];
	int p1x,p1y;
	Bitmap shirt,pant,hair,eye,body;  	//current player icons

	//FIELDS
	int pagenumber=1;
	
    // CONSTRUCTOR, which accepts a myview object
	Menu_friend(myview mv){  
		this.mv = mv;
	}

	void draw(Canvas canvas, Paint paint){  //Draw menu with the friends list

		paint.setARGB(255, 0, 0, 0);
		paint.setTextSize(14);
		paint.setFakeBoldText(true);

		// Draw icons in the player list for all the friends
		for(int i=0;i<mv.friend.size();i++){			//loop through all the friends

			//Draw the friend's character image
			int relative_i = i-(pagenumber*4)+4;
			// relative_i is i-(pagenumber-1)*4, so page 2 maps friends 4..7 to slots 0..3. Other
			// friends get 100, which puts p1y at 80+50*110=5580, below the screen; their text is
			// still drawn there.
			if(relative_i < 0 || relative_i > 3){	
				relative_i = 100;  //push it off the screen if it's not on the current page
			}
			
			// Slots form a 2x2 grid: 0 at (45,80), 1 at (260,80), 2 at (45,190), 3 at (260,190).
			p1x=45+(relative_i%2)*215;
			p1y=80+((relative_i)/2)*110;

			//get the items in the friend object
			FriendObject fo = mv.friend.get(i);	//get the current friend
			canvas.drawText(""+fo.friendname,p1x+90,p1y, paint);   	//Draw text next to the friend's icon
			canvas.drawText("Level:"+fo.level,p1x+90,p1y+20, paint);   	//Draw text next to the friend's icon
			canvas.drawText("EXP:"+fo.experience,p1x+90,p1y+40, paint);   	//Draw text next to the friend's icon
			canvas.drawText("$"+fo.money,p1x+90,p1y+60, paint);   	//Draw text next to the friend's icon

			// Reset for every friend so one friend's clothes never carry over to the next.
			shirt=mv.DEFAULT_SHIRT;				//default values
			pant=mv.DEFAULT_PANT;
			eye=mv.DEFAULT_EYE;
			hair=mv.DEFAULT_HAIR;
			body=mv.DEFAULT_BODY1;
			character[0]=mv.DEFAULT_BODY1;   //store the body types in an array
			character[1]=mv.DEFAULT_BODY2;

			//update the inventory of wielded items
			for(int j=0;j<fo.inventory.size();j++){ //get the friends inventory

				// If several wielded items share a group, the last one in the inventory wins.
				Item frienditem = fo.inventory.get(j);   //get each item, and check if it is wielded
				if(frienditem.bigimgGrpID==myview.SHIRT&&frienditem.wielded==1)shirt=myview.ITEM_BITMAPS[frienditem.bigimgGrpID][frienditem.bigimgID];
				if(frienditem.bigimgGrpID==myview.PANT&&frienditem.wielded==1)pant=myview.ITEM_BITMAPS[frienditem.bigimgGrpID][frienditem.bigimgID];
				if(frienditem.bigimgGrpID==myview.HAIR&&frienditem.wielded==1)hair=myview.ITEM_BITMAPS[frienditem.bigimgGrpID][frienditem.bigimgID];
				if(frienditem.bigimgGrpID==myview.EYE&&frienditem.wielded==1)eye=myview.ITEM_BITMAPS[frienditem.bigimgGrpID][frienditem.bigimgID];
			}

			//reposition parts relative to character body
			bodyrect.set(p1x, p1y, p1x+body.getWidth()/2 , p1y+body.getHeight()/2);
			// Each part is drawn at half its bitmap size, offset from the body's top-left corner.
			eyerect.set(p1x+14, p1y+18, p1x+14+eye.getWidth()/2, p1y+18+eye.getHeight()/2);
			hairrect.set(p1x+2, p1y-7, p1x+2+hair.getWidth()/2 , p1y-7+hair.getHeight()/2);
			pantrect.set(p1x+9, p1y+53, p1x+9+pant.getWidth()/2 , p1y+53+pant.getHeight()/2);
			shirtrect.set(p1x+4, p1y+38, p1x+4+shirt.getWidth()/2 , p1y+38+shirt.getHeight()/2);
			
			//draw the character
			canvas.drawBitmap(body, null, bodyrect, paint);
			// Parts drawn later cover earlier ones, so the shirt ends up on top.
			canvas.drawBitmap(eye, null, eyerect, paint);
			canvas.drawBitmap(hair, null, hairrect, paint);
			canvas.drawBitmap(pant, null, pantrect, paint);
			canvas.drawBitmap(shirt, null, shirtrect, paint);
			
		}
		
		//page text
		paint.setARGB(255, 255, 255, 255);
		paint.setTextSize(18);
		paint.setFakeBoldText(true);
		canvas.drawText("Page: "+pagenumber,180,300, paint);
		
	}
	
	void mousedown(float x,float y){ //on touch
		if(x>0&&x<55&&y>0&&y<30){		//back button to playerview
			mv.gamescreen=mv.player.playerView;
		}
		//Transfer page left
		else if(x>0&&x<100&&y>280&&y<320){
			// Pages start at 1; the right arrow has no limit.
			if(pagenumber>1)pagenumber--;
		}
		//Transfer page right
		else if(x>410&&x<480&&y>280&&y<320){
			pagenumber++;
		}
		else if(x>100&&x<230&&y>10&&y<50){		//add a friend
			mv.sm.addfriend();
		}
		else if(x>246&&x<375&&y>10&&y<50){		//delete a friend
			mv.sm.deletefriend();
		}
		//visit the house of the friend in the clicked slot
		else if(x>34&&x<226&&y>61&&y<157){		
			mv.gamescreen=myview.VIEW_VISITFRIENDHOUSE;
			// Slot position picks the friend: page 2, slot 1 gives friend 5, matching the slot
			// grid in draw.
			mv.mnfriendhouse.friendnumber=(pagenumber-1)*4+0;
		}
		else if(x>247&&x<440&&y>61&&y<157){
			mv.gamescreen=myview.VIEW_VISITFRIENDHOUSE;
			mv.mnfriendhouse.friendnumber=(pagenumber-1)*4+1;
		}
		else if(x>34&&x<226&&y>174&&y<269){
			mv.gamescreen=myview.VIEW_VISITFRIENDHOUSE;
			mv.mnfriendhouse.friendnumber=(pagenumber-1)*4+2;
		}
		else if(x>247&&x<440&&y>174&&y<269){
			mv.gamescreen=myview.VIEW_VISITFRIENDHOUSE;
			mv.mnfriendhouse.friendnumber=(pagenumber-1)*4+3;
		}
		if(mv.gamescreen==myview.VIEW_VISITFRIENDHOUSE&&mv.mnfriendhouse.friendnumber>=mv.friend.size())mv.gamescreen=myview.VIEW_FRIEND;	//an empty slot has no house
	}
}
