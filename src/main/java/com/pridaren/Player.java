/*
 * Draws a layered character on an Android Canvas from five bitmaps (body, eye, hair, pants,
 * shirt), each with a horizontally mirrored copy chosen by direction. autodress resets the
 * defaults held by myview, swaps in each inventory item whose wielded flag is 1, and records those
 * items back on myview. The draw methods place the layers into shared Rects at fixed offsets from
 * p1x, at half size, a third or natural size. animate and animate2 alternate two body frames, and
 * calculatelevel writes level values into myview. initPlayer or autodress must run before any draw
 * call, because the layer bitmaps start null.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

class Player 
{
	
/**
 * These Rects are shared by every draw method and overwritten on each call.
 */
Rect bodyrect=new Rect();
Rect eyerect=new Rect();
Rect hairrect=new Rect();
Rect shirtrect=new Rect();
Rect pantrect=new Rect();

/**
 * preScale(-1,1) negates x, so a bitmap built through this matrix comes out mirrored left to
 * right.
 */
Matrix flipmatrix;

/**
 * Holds the two body frames that animation alternates between; flipcharacter holds their mirrored
 * copies at the same indexes.
 */
Bitmap[] character=new Bitmap[2];
Bitmap shirt,pant,eye,hair,body,flipshirt,flippant,flipeye,fliphair,flipbody;
Bitmap[] flipcharacter=new Bitmap[2];

short playerView=myview.VIEW_OUTDOOR; 

/**
 * animate multiplies p1move by 3, so a p1move of -1 shifts p1x by 3 pixels per call.
 */
int p1x=200, p1move=0;
int p1y;
int direction;
int toMove;

myview mv;

Player(myview mv)
{
	this.mv=mv;
	flipmatrix=new Matrix();
	flipmatrix.preScale(-1,1);
}

void initPlayer() //initialize default player
{
	shirt=mv.DEFAULT_SHIRT;
	pant=mv.DEFAULT_PANT;
	eye=mv.DEFAULT_EYE;
	hair=mv.DEFAULT_HAIR;
	body=mv.DEFAULT_BODY1;
	character[0]=mv.DEFAULT_BODY1;
	character[1]=mv.DEFAULT_BODY2;
	
	// Each call builds new mirrored bitmaps rather than reusing earlier ones.
	flipshirt=createFlipBitmap(mv.DEFAULT_SHIRT);
	flippant=createFlipBitmap(mv.DEFAULT_PANT);
	flipeye=createFlipBitmap(mv.DEFAULT_EYE);
	fliphair=createFlipBitmap(mv.DEFAULT_HAIR);
	flipbody=createFlipBitmap(mv.DEFAULT_BODY1);
	flipcharacter[0]=createFlipBitmap(mv.DEFAULT_BODY1);
	flipcharacter[1]=createFlipBitmap(mv.DEFAULT_BODY2);	
}

public Bitmap createFlipBitmap(Bitmap inputBitmap)
{
    return Bitmap.createBitmap(inputBitmap,0,0,inputBitmap.getWidth(),inputBitmap.getHeight(),flipmatrix,false);
}

void autodress()
{
	initPlayer();
	// Items are checked in inventory order, so if two wielded items share a group, the later one
	// wins. A group with no wielded item keeps its default and leaves its currentwield field
	// unchanged.
	for(int i=0;i<mv.inventory.size();i++)
	{
		Item item=mv.inventory.get(i);
		if(item.bigimgGrpID==myview.SHIRT && item.wielded==1)
		{
			shirt=item.bigimg;
			flipshirt=createFlipBitmap(item.bigimg);
			mv.currentwield_shirt=item;
		}
		if(item.bigimgGrpID==myview.PANT && item.wielded==1)
		{
			pant=item.bigimg;
			flippant=createFlipBitmap(item.bigimg);
			mv.currentwield_pant=item;
		}
		if(item.bigimgGrpID==myview.EYE && item.wielded==1)
		{
			eye=item.bigimg;
			flipeye=createFlipBitmap(item.bigimg);
			mv.currentwield_eye=item;
		}
		if(item.bigimgGrpID==myview.HAIR && item.wielded==1)
		{
			hair=item.bigimg;
			fliphair=createFlipBitmap(item.bigimg);
			mv.currentwield_hair=item;
		}
	}
}

void draw(Canvas canvas,Paint paint)
{
	// Direction 0 draws the unmirrored layers; any other value draws the mirrored ones with
	// smaller x offsets for eye, hair and pants.
	if(direction==0)
	{
		// Integer halving gives the size: a 100x200 body fills 50x100 starting at (p1x, 187).
		bodyrect.set(p1x, 187, p1x+body.getWidth()/2, 187+body.getHeight()/2);
		eyerect.set(p1x+14, 205, p1x+14+eye.getWidth()/2, 205+eye.getHeight()/2);
		hairrect.set(p1x+2, 180, p1x+2+hair.getWidth()/2, 180+hair.getHeight()/2);
		pantrect.set(p1x+9, 240, p1x+9+pant.getWidth()/2, 240+pant.getHeight()/2);
		shirtrect.set(p1x+4, 225, p1x+4+shirt.getWidth()/2, 225+shirt.getHeight()/2);
		// Layers are drawn body first and shirt last, so each later layer covers the earlier ones.
		canvas.drawBitmap(body,null,bodyrect,paint);
		canvas.drawBitmap(eye,null,eyerect,paint);
		canvas.drawBitmap(hair,null,hairrect,paint);
		canvas.drawBitmap(pant,null,pantrect,paint);
		canvas.drawBitmap(shirt,null,shirtrect,paint);
	}
	else
	{
		bodyrect.set(p1x, 187, p1x+body.getWidth()/2, 187+body.getHeight()/2);
		eyerect.set(p1x+6, 205, p1x+6+eye.getWidth()/2, 205+eye.getHeight()/2);
		hairrect.set(p1x, 180, p1x+hair.getWidth()/2, 180+hair.getHeight()/2);
		pantrect.set(p1x+7, 240, p1x+7+pant.getWidth()/2, 240+pant.getHeight()/2);
		shirtrect.set(p1x+4, 225, p1x+4+shirt.getWidth()/2, 225+shirt.getHeight()/2);
		canvas.drawBitmap(flipbody,null,bodyrect,paint);
		canvas.drawBitmap(flipeye,null,eyerect,paint);
		canvas.drawBitmap(fliphair,null,hairrect,paint);
		canvas.drawBitmap(flippant,null,pantrect,paint);
		canvas.drawBitmap(flipshirt,null,shirtrect,paint);
	}
}

void drawInElevator(Canvas canvas,Paint paint)
{
	// Uses the direction-0 layout shifted 20 pixels down and never uses the mirrored bitmaps.
	bodyrect.set(p1x, 207, p1x+body.getWidth()/2, 207+body.getHeight()/2);
	eyerect.set(p1x+14, 225, p1x+14+eye.getWidth()/2, 225+eye.getHeight()/2);
	hairrect.set(p1x+2, 200, p1x+2+hair.getWidth()/2, 200+hair.getHeight()/2);
	pantrect.set(p1x+9, 260, p1x+9+pant.getWidth()/2, 260+pant.getHeight()/2);
	shirtrect.set(p1x+4, 245, p1x+4+shirt.getWidth()/2, 245+shirt.getHeight()/2);
	canvas.drawBitmap(body,null,bodyrect,paint);
	canvas.drawBitmap(eye,null,eyerect,paint);
	canvas.drawBitmap(hair,null,hairrect,paint);
	canvas.drawBitmap(pant,null,pantrect,paint);
	canvas.drawBitmap(shirt,null,shirtrect,paint);
}

void drawBig(Canvas canvas,Paint paint)
{
	// Draws at natural size at fixed positions, ignoring p1x and direction.
	canvas.drawBitmap(body,36,57,paint);
	canvas.drawBitmap(eye,64,98,paint);
	canvas.drawBitmap(hair,38,50,paint);		
	canvas.drawBitmap(pant,57,169,paint);
	canvas.drawBitmap(shirt,48,135,paint);
}

void drawSmall(Canvas canvas,Paint paint)
{
	if(direction==0)
	{
		// One-third scale truncates, so a 100-pixel-wide body becomes 33 pixels.
		bodyrect.set(p1x, 247, p1x+body.getWidth()/3, 247+body.getHeight()/3);
		eyerect.set(p1x+10, 260, p1x+10+eye.getWidth()/3, 260+eye.getHeight()/3);
		hairrect.set(p1x+2, 242, p1x+2+hair.getWidth()/3, 242+hair.getHeight()/3);
		pantrect.set(p1x+7, 285, p1x+7+pant.getWidth()/3, 285+pant.getHeight()/3);
		shirtrect.set(p1x+3, 273, p1x+3+shirt.getWidth()/3, 273+shirt.getHeight()/3);
		canvas.drawBitmap(body,null,bodyrect,paint);
		canvas.drawBitmap(eye,null,eyerect,paint);
		canvas.drawBitmap(hair,null,hairrect,paint);
		canvas.drawBitmap(pant,null,pantrect,paint);
		canvas.drawBitmap(shirt,null,shirtrect,paint);
	}
	else
	{
		bodyrect.set(p1x, 247, p1x+body.getWidth()/3, 247+body.getHeight()/3);
		eyerect.set(p1x+5, 260, p1x+5+eye.getWidth()/3, 260+eye.getHeight()/3);
		hairrect.set(p1x, 242, p1x+hair.getWidth()/3, 242+hair.getHeight()/3);
		pantrect.set(p1x+5, 285, p1x+5+pant.getWidth()/3, 285+pant.getHeight()/3);
		shirtrect.set(p1x+3, 273, p1x+3+shirt.getWidth()/3, 273+shirt.getHeight()/3);
		canvas.drawBitmap(flipbody,null,bodyrect,paint);
		canvas.drawBitmap(flipeye,null,eyerect,paint);
		canvas.drawBitmap(fliphair,null,hairrect,paint);
		canvas.drawBitmap(flippant,null,pantrect,paint);
		canvas.drawBitmap(flipshirt,null,shirtrect,paint);
	}
	
}

void animate()
{
	// The move is applied only if the new x stays strictly between 0 and 450. With p1x=448 and
	// p1move=1, 451 fails the check and nothing changes, including the frame.
	if(p1move!=0 && p1x+p1move*3>0 && p1x+p1move*3<450)
	{
		p1x+=p1move*3;
		// Compares references, so body must be one of the two character frames for the toggle to
		// land on the other.
		if(body==character[0])
			body=character[1];
		else 
			body=character[0];
	}
}

void animate2()
{
	// Toggles body and flipbody together whether or not the player moved.
	if(body==character[0])
	{
		body=character[1];
		flipbody=flipcharacter[1];
	}
	else
	{
		body=character[0];
		flipbody=flipcharacter[0];
	}
}

void calculatelevel()
{
	// The first threshold above the current experience sets the level to its index. With leveling
	// {100,300} and experience 150, the level becomes 1 and the next goal 300. If experience
	// reaches every threshold, nothing is written.
	for(int i=0;i<myview.leveling.length;i++)
	{
		if(mv.playerexperience<myview.leveling[i])
		{
			mv.playerlevel=i;
			mv.playernextlevelexperience=myview.leveling[i];
			break;
		}
	}
}

}
