/*
 * Runs a five-reel slot machine screen. init pulls the reel, cover and overlay bitmaps from the
 * shared myview, and mousedown turns taps into bet, line, paytable and spin actions. animate
 * advances the reels each tick, and draw paints the reels, highlights, counters and dialogs. A
 * spin charges the stake, starts five staggered countdowns and lights the selected paylines; as
 * each reel scrolls it draws weighted random symbols, keeping the last three per reel in the slot,
 * newslot and newnewslot fields. When the fifth reel stops, calculateline scores the paylines,
 * counts symbol 6 across the 15 visible cells, pays into gameView.money and starts a blinking
 * highlight whose end may switch to minigame3.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

class Slotmachine8 
{
	/**
	 * Host view that owns the bitmaps, money, sounds, player data and current screen; every method
	 * here reads or writes it, so it must be set before init runs.
	 */
	myview gameView;
	
	/**
	 * slotcover1 is painted over the reels in draw; gem replaces a reel-5 symbol in the rare draw
	 * described in animate.
	 */
	Bitmap slotcover1,gem;
	/**
	 * Seven-bitmap strips, one per reel. fruit holds the symbol images indexed by symbol number
	 * 0..6, and a reel entry changes only when that image wraps back to the top.
	 */
	Bitmap[] slotimage1,slotimage2,slotimage3,slotimage4,slotimage5,fruit;
	/**
	 * Vertical offsets of the seven images on each reel, kept 60 px apart and cycling through
	 * 0..420 (7 × 60).
	 */
	int[] slotposy1,slotposy2,slotposy3,slotposy4,slotposy5;
	/**
	 * For each reel, slot is the symbol drawn most recently, newslot the one before it and
	 * newnewslot the one before that. After a stop they sit in the top, middle and bottom rows
	 * (offsets 0, 60, 120). Values are 0..6, or 999 for the gem on reel 5.
	 */
	int slot1,slot2,slot3,slot4,slot5,newslot1,newslot2,newslot3,newslot4,newslot5,
	newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5;
	/**
	 * Tick countdowns for reels 1..5. A reel scrolls while its counter is positive, and spintime5,
	 * which is always set the largest, marks the end of the whole spin.
	 */
	int spintime,spintime2,spintime3,spintime4,spintime5;
	/**
	 * Overlay bitmap drawn over a cell to flash a winning payline or a symbol-6 cell.
	 */
	Bitmap blank;
	/**
	 * One flag per payline 1..24. spinfunction sets the flags for the selected lines to 1, and
	 * setnolight clears a line that does not win, so after scoring only winning lines remain at 1.
	 */
	int light1,light2,light3,light4,light5,light6,light7,light8,light9,light10,light11,light12,light13,light14,light15,light16,light17,light18,light19,light20,light21,light22,light23,light24;
	/**
	 * flight1..flight15 mark cells showing symbol 6: 1..5 are the top row, 6..10 the middle and
	 * 11..15 the bottom, reels left to right. totalfisherman counts those cells, and spinfunction
	 * resets both.
	 */
	int flight1,flight2,flight3,flight4,flight5,totalfisherman,flight6,flight7,flight8,flight9,flight10,flight11,flight12,flight13,flight14,flight15;
	/**
	 * line (1..24) and bet (5..100) form the stake, and allbet is their product as computed in
	 * draw. win is the summed payout in bet units. showpaytable selects a paytable page (0 none,
	 * 1..3) and showerrormsg a dialog (0 none, 1..3). showlighttimer, temptimer, showlight and
	 * bonuslight run the post-spin blink, bonus is the extra credit paid, and freegame counts
	 * spins that animate starts without a charge.
	 */
	int line,bet,allbet,win,showpaytable,showerrormsg,showlighttimer,temptimer,showlight,bonuslight,bonus,freegame;			
 
	/**
	 * Destination rectangles reused by draw to scale the paytable symbols, so no Rect is created
	 * per frame.
	 */
	Rect rect1=new Rect();
	Rect rect2=new Rect();
	Rect rect3=new Rect();
	Rect rect4=new Rect();
	Rect rect5=new Rect();
	Rect rect6=new Rect();
	/**
	 * Vertical offset of the reel window. It equals the 15 px that draw adds to reel positions, so
	 * overlays at ymore + 0, 60 and 120 line up with the top, middle and bottom rows.
	 */
	int ymore=15;
	
	
	/**
	 * Stores the host view only. init must run before animate, draw or mousedown, because the
	 * bitmap arrays stay null until then.
	 */
	Slotmachine8(myview gameView) 
	{
		this.gameView=gameView;
	}
	
	/**
	 * Takes seven symbol bitmaps from the FIRSTFRUIT row (indices 4, 5, 6 and 8..11; index 7
	 * becomes the blank overlay), sets the default stake and fills every reel with one repeated
	 * symbol. Calling it again resets the reels and stake but not money, timers or flags.
	 */
	void init() 
	{
		// Symbol numbers used everywhere below are indices into this array, so the order here
		// decides which image pays which amount in calculatewin.
		fruit=new Bitmap[7];
		fruit[0]=gameView.ITEM_BITMAPS[myview.FIRSTFRUIT][4];
		fruit[1]=gameView.ITEM_BITMAPS[myview.FIRSTFRUIT][5];
		fruit[2]=gameView.ITEM_BITMAPS[myview.FIRSTFRUIT][6];
		fruit[3]=gameView.ITEM_BITMAPS[myview.FIRSTFRUIT][8];
		fruit[4]=gameView.ITEM_BITMAPS[myview.FIRSTFRUIT][9];
		fruit[5]=gameView.ITEM_BITMAPS[myview.FIRSTFRUIT][10];
		fruit[6]=gameView.ITEM_BITMAPS[myview.FIRSTFRUIT][11];
		slotcover1=gameView.ITEM_BITMAPS[myview.SLOTMACHINE][2];
		blank=gameView.ITEM_BITMAPS[myview.FIRSTFRUIT][7];
		gem=gameView.ITEM_BITMAPS[myview.COIN][2];
		
		// The starting stake is 1 line at bet 5, i.e. 5 credits; mousedown later keeps line within
		// 1..24 and bet within 5..100.
		line=1;
		bet=5;
		
		slotimage1=new Bitmap[7];
		slotimage2=new Bitmap[7];
		slotimage3=new Bitmap[7];
		slotimage4=new Bitmap[7];
		slotimage5=new Bitmap[7];
		slotposy1=new int[7];
		slotposy2=new int[7];
		slotposy3=new int[7];
		slotposy4=new int[7];
		slotposy5=new int[7];
		
		// Reel k shows fruit[k-1] in all seven places before the first spin. Offsets 0..360 in
		// steps of 60 mean that, moving 10 px a tick, one image reaches 420 and wraps every 6
		// ticks.
		for (int i=0;i<7;i++)
		{
			slotimage1[i]=fruit[0];
			slotimage2[i]=fruit[1];
			slotimage3[i]=fruit[2];
			slotimage4[i]=fruit[3];
			slotimage5[i]=fruit[4];
			slotposy1[i]=i*60;
			slotposy2[i]=i*60;
			slotposy3[i]=i*60;
			slotposy4[i]=i*60;
			slotposy5[i]=i*60;
		}
		
	}
	
	
	/**
	 * Per-tick update. It may start a free spin, scrolls each reel whose countdown is positive,
	 * scores on the tick reel 5 stops and runs the highlight timer. Reels are handled in order
	 * 1..5, so when spintime5 reaches zero, reels 1..4 (shorter countdowns) have already stopped.
	 */
	void animate() 
	{
		int randomnum;
		
		// A free spin starts only after the previous spin and its highlight are over. spinfunction
		// still sees freegame above zero and skips the charge, and the count drops only
		// afterwards. With freegame 3, three spins run back to back, each after the previous one
		// finishes.
		if(spintime5==0)
		{
			if(showlighttimer==0)
			{
				if(freegame>0)
				{
					spinfunction();
					freegame--;
				}
			}
		}
		
		
		// Reel 1 scrolling; reels 2..5 repeat the same pattern with their own arrays and counters.
		if(spintime>0)
		{
			for (int i=0;i<7;i++)
			{
				// All seven images move 10 px per tick. Because they stay 60 px apart on multiples
				// of 10, exactly one reaches 420 every 6 ticks.
				slotposy1[i]+=10;
				// An image leaving the bottom gets a new random symbol and goes back to offset 0.
				// Because spin lengths 120..360 are multiples of 6, the final tick is itself a
				// wrap, so each reel stops with slot at 0, newslot at 60 and newnewslot at 120.
				if(slotposy1[i]>=420)
				{
					// randomnum is 0..98, giving symbols 0..6 weights of 31, 22, 15, 13, 10, 5 and
					// 3 out of 99; for example, 60 falls in 53..67 and yields symbol 2.
					randomnum=(int) (Math.random()*99);
					// The row history shifts before slot is overwritten below; reversing these
					// steps would lose the older rows.
					newnewslot1=newslot1;
					newslot1=slot1;
					if(randomnum<=30)
					{slotimage1[i]=fruit[0];slot1=0;}
					else if(randomnum>30&&randomnum<=52)
					{slotimage1[i]=fruit[1];slot1=1;}
					else if(randomnum>52&&randomnum<=67)
					{slotimage1[i]=fruit[2];slot1=2;}
					else if(randomnum>67&&randomnum<=80)
					{slotimage1[i]=fruit[3];slot1=3;}
					else if(randomnum>80&&randomnum<=90)
					{slotimage1[i]=fruit[4];slot1=4;}
					else if(randomnum>90&&randomnum<=95)
					{slotimage1[i]=fruit[5];slot1=5;}
					else if(randomnum>95)
					{slotimage1[i]=fruit[6];slot1=6;}
					
					slotposy1[i]=0;
				}	
			}
			// Reel 1 runs 120 ticks, i.e. 20 wraps, and plays sound 2 on its last tick.
			spintime--;
			if(spintime==0)
			{	
				gameView.playSound(2, 0);
			}
		}
		if(spintime2>0)
		{
			for (int i=0;i<7;i++)
			{
				slotposy2[i]+=10;
				if(slotposy2[i]>=420)
				{	
					// Reels 2..4 draw from 0..97, so symbols 0..5 keep reel 1's ranges and symbol
					// 6 gets only 96 and 97, 2 chances in 98.
					randomnum=(int) (Math.random()*98);
					newnewslot2=newslot2;
					newslot2=slot2;
					if(randomnum<=30)
					{slotimage2[i]=fruit[0];slot2=0;}
					else if(randomnum>30&&randomnum<=52)
					{slotimage2[i]=fruit[1];slot2=1;}
					else if(randomnum>52&&randomnum<=67)
					{slotimage2[i]=fruit[2];slot2=2;}
					else if(randomnum>67&&randomnum<=80)
					{slotimage2[i]=fruit[3];slot2=3;}
					else if(randomnum>80&&randomnum<=90)
					{slotimage2[i]=fruit[4];slot2=4;}
					else if(randomnum>90&&randomnum<=95)
					{slotimage2[i]=fruit[5];slot2=5;}
					else if(randomnum>95)
					{slotimage2[i]=fruit[6];slot2=6;}

					slotposy2[i]=0;
				}	
			}
			spintime2--;
			if(spintime2==0)
			{	
				gameView.playSound(2, 0);
			}
		}
		// Reel 3 follows reel 2's steps and range and stops at tick 240.
		if(spintime3>0)
		{
			for (int i=0;i<7;i++)
			{
				slotposy3[i]+=10;
				if(slotposy3[i]>=420)
				{
					randomnum=(int) (Math.random()*98);
					newnewslot3=newslot3;
					newslot3=slot3;
					if(randomnum<=30)
					{slotimage3[i]=fruit[0];slot3=0;}
					else if(randomnum>30&&randomnum<=52)
					{slotimage3[i]=fruit[1];slot3=1;}
					else if(randomnum>52&&randomnum<=67)
					{slotimage3[i]=fruit[2];slot3=2;}
					else if(randomnum>67&&randomnum<=80)
					{slotimage3[i]=fruit[3];slot3=3;}
					else if(randomnum>80&&randomnum<=90)
					{slotimage3[i]=fruit[4];slot3=4;}
					else if(randomnum>90&&randomnum<=95)
					{slotimage3[i]=fruit[5];slot3=5;}
					else if(randomnum>95)
					{slotimage3[i]=fruit[6];slot3=6;}

					slotposy3[i]=0;
				}	
			}
			spintime3--;
			if(spintime3==0)
			{	
				gameView.playSound(2, 0);
			}
		}
		// Reel 4 follows the same steps and stops at tick 300.
		if(spintime4>0)
		{
			for (int i=0;i<7;i++)
			{
				slotposy4[i]+=10;
				if(slotposy4[i]>=420)
				{
					randomnum=(int) (Math.random()*98);
					newnewslot4=newslot4;
					newslot4=slot4;
					if(randomnum<=30)
					{slotimage4[i]=fruit[0];slot4=0;}
					else if(randomnum>30&&randomnum<=52)
					{slotimage4[i]=fruit[1];slot4=1;}
					else if(randomnum>52&&randomnum<=67)
					{slotimage4[i]=fruit[2];slot4=2;}
					else if(randomnum>67&&randomnum<=80)
					{slotimage4[i]=fruit[3];slot4=3;}
					else if(randomnum>80&&randomnum<=90)
					{slotimage4[i]=fruit[4];slot4=4;}
					else if(randomnum>90&&randomnum<=95)
					{slotimage4[i]=fruit[5];slot4=5;}
					else if(randomnum>95)
					{slotimage4[i]=fruit[6];slot4=6;}

					slotposy4[i]=0;
				}	
			}
			spintime4--;
			if(spintime4==0)
			{
				gameView.playSound(2, 0);
			}
		}
		// Reel 5 stops last, at tick 360, and uses a finer range that can also produce the gem.
		if(spintime5>0)
		{
			for (int i=0;i<7;i++)
			{
				slotposy5[i]+=10;
				if(slotposy5[i]>=420)
				{
					// randomnum is 0..1003: 0..300 gives symbol 0, 301..520 symbol 1, 521..670
					// symbol 2, 671..800 symbol 3, 801..900 symbol 4, 901..950 symbol 5 and
					// 951..1000 symbol 6. The three values 1001..1003 give the gem (999) only at
					// bet 100 on 24 lines, otherwise symbol 0. Since 999 matches no paytable
					// entry, a row with the gem on reel 5 never pays five of a kind.
					randomnum=(int) (Math.random()*1004);
					newnewslot5=newslot5;
					newslot5=slot5;
					if(randomnum<=300)
					{slotimage5[i]=fruit[0];slot5=0;}
					else if(randomnum>300&&randomnum<=520)
					{slotimage5[i]=fruit[1];slot5=1;}
					else if(randomnum>520&&randomnum<=670)
					{slotimage5[i]=fruit[2];slot5=2;}
					else if(randomnum>670&&randomnum<=800)
					{slotimage5[i]=fruit[3];slot5=3;}
					else if(randomnum>800&&randomnum<=900)
					{slotimage5[i]=fruit[4];slot5=4;}
					else if(randomnum>900&&randomnum<=950)
					{slotimage5[i]=fruit[5];slot5=5;}
					else if(randomnum>950&&randomnum<=1000)
					{slotimage5[i]=fruit[6];slot5=6;}
					else if(randomnum>1000)
					{if(bet==100&&line==24)
						{slotimage5[i]=gem;slot5=999;}else{slotimage5[i]=fruit[0];slot5=0;}}

					slotposy5[i]=0;
				}	
			}
			spintime5--;
			if(spintime5==0)
			{
				gameView.playSound(2, 0);
				// Scoring runs once per spin, after the last reel stops. It reads line now, but
				// mousedown blocks line and bet changes while spintime5 is nonzero, so this
				// matches the stake charged.
				calculateline(line);
				// Only reel 5's three visible rows are checked, so a gem drawn earlier in the spin
				// and scrolled away gives nothing.
				if(slot5==999||newslot5==999||newnewslot5==999)
				{showerrormsg=2;gameView.gem2++;gameView.savegem();}
			}
		}
		
		
		// Highlight phase, 100 ticks when set by calculateline. While it runs, mousedown ignores
		// the spin and stake buttons and animate starts no free spin.
		if(showlighttimer>0)
		{	
			bonuslight=1;
			showlighttimer--;
			// temptimer flips showlight every 10 ticks, so over a 100-tick highlight draw shows
			// the overlays in five 10-tick bursts.
			temptimer++;
			if(temptimer==10)
			{
				temptimer=0;
				if(showlight==0)showlight=1;
				else showlight=0;
			}
			// The highlight's last tick clears both display flags, so draw stops the overlays and
			// extra-credit text. totalfisherman keeps its value until the next spin.
			if(showlighttimer==0)
			{
				// Three or more symbol 6 switch to VIEW_MINIGAME3 once the highlight ends; minigame3 is
				// set up first.
				if(totalfisherman>=3){gameView.minigame3.init();gameView.gamescreen=myview.VIEW_MINIGAME3;}
				bonuslight=0;
				showlight=0;
			}
		}
	}

	void calculateline(int myline) 
	{	
		if(myline==1)
		{
			// Payline 1 is the middle row, 2 the top row and 3 the bottom row. The last argument
			// is the payline number whose light is cleared if it loses.
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
		}
		else if(myline==2)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);		
		}
		else if(myline==3)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
		}
		else if(myline==4)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			// Payline 4 runs bottom, middle, top, middle, bottom, matching light4's overlay
			// offsets 120, 60, 0, 60, 120 in draw. Each payline here is mirrored by its lightN
			// block in draw, so a change to one needs the same change in the other.
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
		}
		else if(myline==5)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			// Payline 5 is the inverted shape: top, middle, bottom, middle, top.
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
		}
		else if(myline==6)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
		}
		else if(myline==7)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);			
		}
		else if(myline==8)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);			
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);			
		}
		else if(myline==9)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);			
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);			
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);			
		}
		else if(myline==10)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);			
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);			
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);				
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);				
		}
		else if(myline==11)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);			
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);			
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);				
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);				
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);				
		}
		else if(myline==12)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);			
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);			
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);				
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);				
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);				
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);				
		}
		else if(myline==13)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);			
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);			
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);				
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);				
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);				
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);	
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);				
		}
		else if(myline==14)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);			
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);			
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);				
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);				
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);				
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);	
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);				
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);				
		}
		else if(myline==15)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);			
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);			
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);				
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);				
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);				
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);	
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);				
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);				
			calculatewin(newslot1,newslot2,newslot3,slot4,slot5,15);				
		}
		else if(myline==16)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);			
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);			
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);				
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);				
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);				
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);	
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);				
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);				
			calculatewin(newslot1,newslot2,newslot3,slot4,slot5,15);				
			calculatewin(slot1,slot2,newslot3,newslot4,newslot5,16);				
		}
		else if(myline==17)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);			
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);			
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);				
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);				
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);				
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);	
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);				
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);				
			calculatewin(newslot1,newslot2,newslot3,slot4,slot5,15);				
			calculatewin(slot1,slot2,newslot3,newslot4,newslot5,16);				
			calculatewin(newslot1,newslot2,newnewslot3,newnewslot4,newnewslot5,17);				
		}
		else if(myline==18)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);			
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);			
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);				
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);				
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);				
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);	
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);				
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);				
			calculatewin(newslot1,newslot2,newslot3,slot4,slot5,15);				
			calculatewin(slot1,slot2,newslot3,newslot4,newslot5,16);				
			calculatewin(newslot1,newslot2,newnewslot3,newnewslot4,newnewslot5,17);				
			calculatewin(newnewslot1,newnewslot2,newslot3,newslot4,newslot5,18);				
		}
		else if(myline==19)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);			
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);			
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);				
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);				
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);				
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);	
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);				
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);				
			calculatewin(newslot1,newslot2,newslot3,slot4,slot5,15);				
			calculatewin(slot1,slot2,newslot3,newslot4,newslot5,16);				
			calculatewin(newslot1,newslot2,newnewslot3,newnewslot4,newnewslot5,17);				
			calculatewin(newnewslot1,newnewslot2,newslot3,newslot4,newslot5,18);				
			calculatewin(newslot1,newslot2,slot3,slot4,slot5,19);				
		}
		else if(myline==20)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);			
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);			
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);				
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);				
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);				
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);	
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);				
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);				
			calculatewin(newslot1,newslot2,newslot3,slot4,slot5,15);				
			calculatewin(slot1,slot2,newslot3,newslot4,newslot5,16);				
			calculatewin(newslot1,newslot2,newnewslot3,newnewslot4,newnewslot5,17);				
			calculatewin(newnewslot1,newnewslot2,newslot3,newslot4,newslot5,18);				
			calculatewin(newslot1,newslot2,slot3,slot4,slot5,19);				
			calculatewin(slot1,slot2,slot3,slot4,newslot5,20);				
		}
		else if(myline==21)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);			
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);			
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);				
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);				
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);				
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);	
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);				
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);				
			calculatewin(newslot1,newslot2,newslot3,slot4,slot5,15);				
			calculatewin(slot1,slot2,newslot3,newslot4,newslot5,16);				
			calculatewin(newslot1,newslot2,newnewslot3,newnewslot4,newnewslot5,17);				
			calculatewin(newnewslot1,newnewslot2,newslot3,newslot4,newslot5,18);				
			calculatewin(newslot1,newslot2,slot3,slot4,slot5,19);				
			calculatewin(slot1,slot2,slot3,slot4,newslot5,20);				
			calculatewin(newslot1,newslot2,newslot3,newslot4,newnewslot5,21);		
		}
		else if(myline==22)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);			
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);			
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);				
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);				
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);				
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);	
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);				
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);				
			calculatewin(newslot1,newslot2,newslot3,slot4,slot5,15);				
			calculatewin(slot1,slot2,newslot3,newslot4,newslot5,16);				
			calculatewin(newslot1,newslot2,newnewslot3,newnewslot4,newnewslot5,17);				
			calculatewin(newnewslot1,newnewslot2,newslot3,newslot4,newslot5,18);				
			calculatewin(newslot1,newslot2,slot3,slot4,slot5,19);				
			calculatewin(slot1,slot2,slot3,slot4,newslot5,20);				
			calculatewin(newslot1,newslot2,newslot3,newslot4,newnewslot5,21);		
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newslot5,22);		
		}
		else if(myline==23)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);			
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);			
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);				
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);				
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);				
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);	
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);				
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);				
			calculatewin(newslot1,newslot2,newslot3,slot4,slot5,15);				
			calculatewin(slot1,slot2,newslot3,newslot4,newslot5,16);				
			calculatewin(newslot1,newslot2,newnewslot3,newnewslot4,newnewslot5,17);				
			calculatewin(newnewslot1,newnewslot2,newslot3,newslot4,newslot5,18);				
			calculatewin(newslot1,newslot2,slot3,slot4,slot5,19);				
			calculatewin(slot1,slot2,slot3,slot4,newslot5,20);				
			calculatewin(newslot1,newslot2,newslot3,newslot4,newnewslot5,21);		
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newslot5,22);		
			calculatewin(newslot1,newslot2,newslot3,newslot4,slot5,23);		
		}
		else if(myline==24)
		{
			calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
			calculatewin(slot1,slot2,slot3,slot4,slot5,2);
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
			calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
			calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
			calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
			calculatewin(slot1,slot2,newslot3,slot4,slot5,7);			
			calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);			
			calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);				
			calculatewin(newnewslot1,newslot2,newnewslot3,newslot4,newnewslot5,10);				
			calculatewin(slot1,newslot2,slot3,newslot4,slot5,11);				
			calculatewin(slot1,slot2,slot3,newslot4,newslot5,12);	
			calculatewin(newslot1,newslot2,newslot3,newnewslot4,newnewslot5,13);				
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newslot4,newslot5,14);				
			calculatewin(newslot1,newslot2,newslot3,slot4,slot5,15);				
			calculatewin(slot1,slot2,newslot3,newslot4,newslot5,16);				
			calculatewin(newslot1,newslot2,newnewslot3,newnewslot4,newnewslot5,17);				
			calculatewin(newnewslot1,newnewslot2,newslot3,newslot4,newslot5,18);				
			calculatewin(newslot1,newslot2,slot3,slot4,slot5,19);				
			calculatewin(slot1,slot2,slot3,slot4,newslot5,20);				
			calculatewin(newslot1,newslot2,newslot3,newslot4,newnewslot5,21);		
			calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newslot5,22);		
			calculatewin(newslot1,newslot2,newslot3,newslot4,slot5,23);		
			calculatewin(slot1,newslot2,newslot3,newslot4,newslot5,24);		
		}
		
		// The symbol-6 count runs after the paylines, so its credit joins the same win before
		// payout.
		calculatefisherman();
		
		// Lights still set are exactly the selected paylines that won, because calculatewin
		// cleared the losers. The blink runs if any light remains or symbol 6 shows at least
		// twice.
		if(light1!=0||light2!=0||light3!=0||light4!=0||light5!=0||light6!=0||light7!=0||light8!=0
				||light9!=0||light10!=0||light11!=0||light12!=0||light13!=0||light14!=0||light15!=0||light16!=0
				||light17!=0||light18!=0||light19!=0||light20!=0||light21!=0||light22!=0||light23!=0||light24!=0||totalfisherman>=2)
		{showlighttimer=100;}
		
		if(win>0){gameView.playSound(3, 0);}
		
		// win is kept in bet units, so credits paid are win × bet; three symbol-2 on one line (14)
		// at bet 10 pays 140.
		gameView.money+=win*bet;
		// The extra credit is a percentage from gameView.getbonus() of the line payout, truncated
		// by integer division; a payout of 140 at 15 percent gives 140*15/100 = 21.
		bonus=win*bet*gameView.getbonus()/100;
		gameView.money+=bonus;
		
	}
	
	
	/**
	 * Checks all fifteen visible cells for symbol 6, including rows on unselected paylines. Each
	 * hit is marked for draw and counted. Only spinfunction zeroes totalfisherman, so this must
	 * run once per spin.
	 */
	void calculatefisherman() 
	{
		if(slot1==6){flight1=1;totalfisherman++;}
		if(slot2==6){flight2=1;totalfisherman++;}
		if(slot3==6){flight3=1;totalfisherman++;}
		if(slot4==6){flight4=1;totalfisherman++;}
		if(slot5==6){flight5=1;totalfisherman++;}
		
		if(newslot1==6){flight6=1;totalfisherman++;}
		if(newslot2==6){flight7=1;totalfisherman++;}
		if(newslot3==6){flight8=1;totalfisherman++;}
		if(newslot4==6){flight9=1;totalfisherman++;}
		if(newslot5==6){flight10=1;totalfisherman++;}
		
		if(newnewslot1==6){flight11=1;totalfisherman++;}
		if(newnewslot2==6){flight12=1;totalfisherman++;}
		if(newnewslot3==6){flight13=1;totalfisherman++;}
		if(newnewslot4==6){flight14=1;totalfisherman++;}
		if(newnewslot5==6){flight15=1;totalfisherman++;}
		
		// Exactly two symbol-6 cells add allbet*2/bet to win. With allbet = bet*line from draw
		// this is 2*line, so 10 lines at bet 5 add 20 and pay 100, twice the 50 staked. Three or
		// more add nothing here and lead to minigame3 when the highlight ends.
		if(totalfisherman==2){win+=(allbet*2/bet);}
	}

	/**
	 * Pays a row by its longest run of one symbol starting at reel 1, trying five, then four, then
	 * three of a kind, so only the largest run pays. A row 2,2,2,4,2 misses five and four and pays
	 * three. Symbols 6 and 999 appear in no branch, and a row paying nothing goes to setnolight.
	 */
	void calculatewin(int myslot1,int myslot2,int myslot3,int myslot4,int myslot5,int indicator) 
	{
		// Five of a kind of symbols 0..5 pay 20, 90, 600, 1200, 4700 and 60000; four pay 5, 20,
		// 90, 160, 470 and 3600; three pay 2, 5, 14, 21, 47 and 220, all in bet units added to
		// win.
		if(myslot1==0&&myslot2==0&&myslot3==0&&myslot4==0&&myslot5==0){win+=20;}
		else if(myslot1==1&&myslot2==1&&myslot3==1&&myslot4==1&&myslot5==1){win+=90;}
		else if(myslot1==2&&myslot2==2&&myslot3==2&&myslot4==2&&myslot5==2){win+=600;}
		else if(myslot1==3&&myslot2==3&&myslot3==3&&myslot4==3&&myslot5==3){win+=1200;}
		else if(myslot1==4&&myslot2==4&&myslot3==4&&myslot4==4&&myslot5==4){win+=4700;}				
		else if(myslot1==5&&myslot2==5&&myslot3==5&&myslot4==5&&myslot5==5){win+=60000;}
		
		else if(myslot1==0&&myslot2==0&&myslot3==0&&myslot4==0){win+=5;}
		else if(myslot1==1&&myslot2==1&&myslot3==1&&myslot4==1){win+=20;}
		else if(myslot1==2&&myslot2==2&&myslot3==2&&myslot4==2){win+=90;}
		else if(myslot1==3&&myslot2==3&&myslot3==3&&myslot4==3){win+=160;}
		else if(myslot1==4&&myslot2==4&&myslot3==4&&myslot4==4){win+=470;}		
		else if(myslot1==5&&myslot2==5&&myslot3==5&&myslot4==5){win+=3600;}
		
		else if(myslot1==0&&myslot2==0&&myslot3==0){win+=2;}
		else if(myslot1==1&&myslot2==1&&myslot3==1){win+=5;}
		else if(myslot1==2&&myslot2==2&&myslot3==2){win+=14;}
		else if(myslot1==3&&myslot2==3&&myslot3==3){win+=21;}
		else if(myslot1==4&&myslot2==4&&myslot3==4){win+=47;}	
		else if(myslot1==5&&myslot2==5&&myslot3==5){win+=220;}
		else {setnolight(indicator);}
				
		
	}
	
	
	
	/**
	 * Clears the light flag for payline indicator; any value outside 1..24 changes nothing.
	 */
	void setnolight(int indicator) 
	{
		if(indicator==1)light1=0;
		else if(indicator==2)light2=0;
		else if(indicator==3)light3=0;
		else if(indicator==4)light4=0;
		else if(indicator==5)light5=0;
		else if(indicator==6)light6=0;
		else if(indicator==7)light7=0;
		else if(indicator==8)light8=0;
		else if(indicator==9)light9=0;
		else if(indicator==10)light10=0;
		else if(indicator==11)light11=0;
		else if(indicator==12)light12=0;
		else if(indicator==13)light13=0;
		else if(indicator==14)light14=0;
		else if(indicator==15)light15=0;
		else if(indicator==16)light16=0;
		else if(indicator==17)light17=0;
		else if(indicator==18)light18=0;
		else if(indicator==19)light19=0;
		else if(indicator==20)light20=0;
		else if(indicator==21)light21=0;
		else if(indicator==22)light22=0;
		else if(indicator==23)light23=0;
		else if(indicator==24)light24=0;
		
	}

	/**
	 * Starts a spin: clears win and the symbol-6 count, charges the stake unless free spins
	 * remain, sets the five countdowns and lights paylines 1..line. It does not check the balance
	 * itself; mousedown does that before calling it, and animate's free spins carry no charge.
	 */
	void spinfunction() 
	{
		win=0;
		totalfisherman=0;
		// allbet comes from the latest draw. Experience grows by the stake but stops rising once
		// it is at or above 2,000,000,000, below int's maximum of 2,147,483,647.
		if(freegame==0){gameView.money-=allbet;if(gameView.playerexperience<2000000000)gameView.playerexperience+=allbet;}
		// Countdowns 60 ticks apart make the reels stop left to right. Each is a multiple of 6, so
		// every reel stops aligned on its 60-px rows, and spintime5 is the largest so scoring
		// waits for all reels.
		spintime=120;
		spintime2=180;
		spintime3=240;
		spintime4=300;
		spintime5=360;
		// All payline and symbol-6 flags are cleared before the selected lines are set, so
		// highlights never carry over from the previous spin.
		light1=0;
		light2=0;
		light3=0;
		light4=0;
		light5=0;
		light6=0;
		light7=0;
		light8=0;
		light9=0;
		light10=0;
		light11=0;
		light12=0;
		light13=0;
		light14=0;
		light15=0;
		light16=0;
		light17=0;
		light18=0;
		light19=0;
		light20=0;
		light21=0;
		light22=0;
		light23=0;
		light24=0;
		flight1=0;
		flight2=0;
		flight3=0;
		flight4=0;
		flight5=0;
		flight6=0;
		flight7=0;
		flight8=0;
		flight9=0;
		flight10=0;
		flight11=0;
		flight12=0;
		flight13=0;
		flight14=0;
		flight15=0;
		if(line==1){light1=1;}
		else if(line==2){light1=1;light2=1;}
		else if(line==3){light1=1;light2=1;light3=1;}
		else if(line==4){light1=1;light2=1;light3=1;light4=1;}
		else if(line==5){light1=1;light2=1;light3=1;light4=1;light5=1;}
		else if(line==6){light1=1;light2=1;light3=1;light4=1;light5=1;light6=1;}
		else if(line==7){light1=1;light2=1;light3=1;light4=1;light5=1;light6=1;light7=1;}
		else if(line==8){light1=1;light2=1;light3=1;light4=1;light5=1;light6=1;light7=1;light8=1;}
		else if(line==9){light1=1;light2=1;light3=1;light4=1;light5=1;light6=1;light7=1;light8=1;light9=1;}
		else if(line==10){light1=1;light2=1;light3=1;light4=1;light5=1;light6=1;light7=1;light8=1;light9=1;light10=1;}
		else if(line==11){light1=1;light2=1;light3=1;light4=1;light5=1;light6=1;light7=1;light8=1;light9=1;light10=1;light11=1;}
		else if(line==12){light1=1;light2=1;light3=1;light4=1;light5=1;light6=1;light7=1;light8=1;light9=1;light10=1;light11=1;light12=1;}
		else if(line==13){light1=1;light2=1;light3=1;light4=1;light5=1;light6=1;light7=1;light8=1;light9=1;light10=1;light11=1;light12=1;light13=1;}
		else if(line==14){light1=1;light2=1;light3=1;light4=1;light5=1;light6=1;light7=1;light8=1;light9=1;light10=1;light11=1;light12=1;light13=1;light14=1;}
		else if(line==15){light1=1;light2=1;light3=1;light4=1;light5=1;light6=1;light7=1;light8=1;light9=1;light10=1;light11=1;light12=1;light13=1;light14=1;light15=1;}
		else if(line==16){light1=1;light2=1;light3=1;light4=1;light5=1;light6=1;light7=1;light8=1;light9=1;light10=1;light11=1;light12=1;light13=1;light14=1;light15=1;light16=1;}
		else if(line==17){light1=1;light2=1;light3=1;light4=1;light5=1;light6=1;light7=1;light8=1;light9=1;light10=1;light11=1;light12=1;light13=1;light14=1;light15=1;light16=1;light17=1;}
		else if(line==18){light1=1;light2=1;light3=1;light4=1;light5=1;light6=1;light7=1;light8=1;light9=1;light10=1;light11=1;light12=1;light13=1;light14=1;light15=1;light16=1;light17=1;light18=1;}
		else if(line==19){light1=1;light2=1;light3=1;light4=1;light5=1;light6=1;light7=1;light8=1;light9=1;light10=1;light11=1;light12=1;light13=1;light14=1;light15=1;light16=1;light17=1;light18=1;light19=1;}
		else if(line==20){light1=1;light2=1;light3=1;light4=1;light5=1;light6=1;light7=1;light8=1;light9=1;light10=1;light11=1;light12=1;light13=1;light14=1;light15=1;light16=1;light17=1;light18=1;light19=1;light20=1;}
		else if(line==21){light1=1;light2=1;light3=1;light4=1;light5=1;light6=1;light7=1;light8=1;light9=1;light10=1;light11=1;light12=1;light13=1;light14=1;light15=1;light16=1;light17=1;light18=1;light19=1;light20=1;light21=1;}
		else if(line==22){light1=1;light2=1;light3=1;light4=1;light5=1;light6=1;light7=1;light8=1;light9=1;light10=1;light11=1;light12=1;light13=1;light14=1;light15=1;light16=1;light17=1;light18=1;light19=1;light20=1;light21=1;light22=1;}
		else if(line==23){light1=1;light2=1;light3=1;light4=1;light5=1;light6=1;light7=1;light8=1;light9=1;light10=1;light11=1;light12=1;light13=1;light14=1;light15=1;light16=1;light17=1;light18=1;light19=1;light20=1;light21=1;light22=1;light23=1;}
		else if(line==24){light1=1;light2=1;light3=1;light4=1;light5=1;light6=1;light7=1;light8=1;light9=1;light10=1;light11=1;light12=1;light13=1;light14=1;light15=1;light16=1;light17=1;light18=1;light19=1;light20=1;light21=1;light22=1;light23=1;light24=1;}
		
	}

	/**
	 * Touch handler using fixed pixel regions. An open paytable or dialog takes every tap and
	 * returns, so buttons behind it never react. Otherwise the tap is tested against button
	 * regions that do not overlap: seven along the bottom and the spin button at the right.
	 */
	void mousedown(float x, float y) 
	{
		//paytable
		if(showpaytable==1)
		{
			// The left button closes the paytable; the right button advances the page 1 → 2 → 3 →
			// 1.
			if(x>93&&x<231&&y>268&&y<301){showpaytable=0;return;}
			else if(x>245&&x<383&&y>268&&y<301){showpaytable=2;return;}
			else return;
		    
		}
		if(showpaytable==2)
		{
			if(x>93&&x<231&&y>268&&y<301){showpaytable=0;return;}
			else if(x>245&&x<383&&y>268&&y<301){showpaytable=3;return;}
			else return;
		    
		}
		if(showpaytable==3)
		{
			if(x>93&&x<231&&y>268&&y<301){showpaytable=0;return;}
			else if(x>245&&x<383&&y>268&&y<301){showpaytable=1;return;}
			else return;
		    
		}
		
		//error msg
		if(showerrormsg==1)
		{
			// Dialogs 1 and 2 share one close box, while dialog 3 uses a larger box lower down to
			// match its different bitmap in draw.
			if(x>200&&x<280&&y>170&&y<210){showerrormsg=0;return;}
			else return;
		}
		if(showerrormsg==2)
		{
			if(x>200&&x<280&&y>170&&y<210){showerrormsg=0;return;}
			else return;
		}
		if(showerrormsg==3)
		{
			if(x>190&&x<290&&y>210&&y<260){showerrormsg=0;return;}
			else return;
		}
		
		//spin
		if(x>400&&x<480&&y>250&&y<320)
		{
			// The level gate is checked first, so below level 55 the spin button only opens dialog
			// 1, even mid-spin.
			if(gameView.playerlevel<55){showerrormsg=1;return;}
			// A spin starts only when idle: reels stopped, highlight over and no free spins left.
			// Otherwise the tap falls through and, since no other region overlaps, does nothing.
			if(spintime5==0)
			{
				if(showlighttimer==0)
				{
					if(freegame==0)
					{	
						// The balance check uses bet*line, the same product spinfunction charges
						// through allbet; if the balance is short, dialog 3 opens.
						if(gameView.money>=(bet*line))
						{
							gameView.playSound(5, 0);
							spinfunction();
							return;
						}
						else{showerrormsg=3;return;}
					}
				}
			}
		}
		
		//exit
		if(x>0&&x<52&&y>270&&y<320)
		{
			// Exit returns to the player's view, recomputes the level and saves the player; no
			// spin state is checked first.
			gameView.gamescreen=gameView.player.playerView;
			gameView.player.calculatelevel();
			gameView.saveplayer();
			return;
		}
		
		
		//paytable
		if(x>66&&x<109&&y>270&&y<320)
		{
			// Opens page 1 of the paytable with no idle check.
			showpaytable=1;
			return;
		}
		
		
		//line
		if(x>123&&x<168&&y>270&&y<320)
		{
			// The line count steps within 1..24 and, like bet and max, changes only when idle, so
			// the stake scored matches the stake charged.
			if(spintime5==0)
			{
				if(showlighttimer==0)
				{
					if(freegame==0)
					{if(line<24)line++;return;}
				}
			}
		}
		if(x>180&&x<223&&y>270&&y<320)
		{
			if(spintime5==0)
			{
				if(showlighttimer==0)
				{
					if(freegame==0)
					{if(line>1)line--;return;}
				}
			}
		}
		
		
		//bet
		if(x>236&&x<280&&y>270&&y<320)
		{
			// Bet steps by 5 within 5..100.
			if(spintime5==0)
			{
				if(showlighttimer==0)
				{
					if(freegame==0)
					{if(bet<100)bet+=5;return;}
				}
			}
		}
		if(x>295&&x<339&&y>270&&y<320)
		{
			if(spintime5==0)
			{
				if(showlighttimer==0)
				{
					if(freegame==0)
					{if(bet>5)bet-=5;return;}
				}
			}
		}
		
		
		//max
		if(x>351&&x<394&&y>270&&y<320)
		{
			// Max sets 24 lines at bet 100, the only stake at which reel 5 can give the gem.
			if(spintime5==0)
			{
				if(showlighttimer==0)
				{
					if(freegame==0)
					{line=24;bet=100;return;}
				}
			}
		}
		
	}

	/**
	 * Paints back to front: background, reels, blinking payline and symbol-6 overlays, cover,
	 * counters, then a paytable page or dialog on top. It also recomputes allbet, which
	 * spinfunction and calculatefisherman read.
	 */
	void draw(Canvas canvas, Paint paint) 
	{
		//background
		canvas.drawBitmap(gameView.ITEM_BITMAPS[myview.BG][10], 0, 0, paint);								
		// Reels are columns at x 90, 150, 210, 270 and 330. Each image is drawn 15 px below its
		// offset, so stopped rows rest at 15, 75 and 135.
		for (int i=0;i<7;i++)
		{canvas.drawBitmap(slotimage1[i], 90, 15+slotposy1[i],paint);
		canvas.drawBitmap(slotimage2[i], 150, 15+slotposy2[i],paint);
		canvas.drawBitmap(slotimage3[i], 210, 15+slotposy3[i],paint);
		canvas.drawBitmap(slotimage4[i], 270, 15+slotposy4[i],paint);
		canvas.drawBitmap(slotimage5[i], 330, 15+slotposy5[i],paint);}
		
	
		// Overlays appear only on blink phases with showlight at 1, so they flash during the
		// highlight.
		if(showlight==1)
		{
			
			// Each lightN block puts the blank overlay on the five cells of payline N. Row offsets
			// 0, 60 and 120 are top (slot), middle (newslot) and bottom (newnewslot), matching the
			// calculatewin call for the same N.
			if(light1==1){canvas.drawBitmap(blank, 90,ymore+60, paint);canvas.drawBitmap(blank, 150,ymore+60, paint);canvas.drawBitmap(blank, 210,ymore+60, paint);canvas.drawBitmap(blank, 270,ymore+60, paint);canvas.drawBitmap(blank, 330,ymore+60, paint);}
			if(light2==1){canvas.drawBitmap(blank, 90,ymore+0, paint);canvas.drawBitmap(blank, 150,ymore+0, paint);canvas.drawBitmap(blank, 210,ymore+0, paint);canvas.drawBitmap(blank, 270,ymore+0, paint);canvas.drawBitmap(blank, 330,ymore+0, paint);}
			if(light3==1){canvas.drawBitmap(blank, 90,ymore+120, paint);canvas.drawBitmap(blank, 150,ymore+120, paint);canvas.drawBitmap(blank, 210,ymore+120, paint);canvas.drawBitmap(blank, 270,ymore+120, paint);canvas.drawBitmap(blank, 330,ymore+120, paint);}
			if(light4==1){canvas.drawBitmap(blank, 90,ymore+120, paint);canvas.drawBitmap(blank, 150,ymore+60, paint);canvas.drawBitmap(blank, 210,ymore+0, paint);canvas.drawBitmap(blank, 270,ymore+60, paint);canvas.drawBitmap(blank, 330,ymore+120, paint);}
			if(light5==1){canvas.drawBitmap(blank, 90,ymore+0, paint);canvas.drawBitmap(blank, 150,ymore+60, paint);canvas.drawBitmap(blank, 210,ymore+120, paint);canvas.drawBitmap(blank, 270,ymore+60, paint);canvas.drawBitmap(blank, 330,ymore+0, paint);}
			if(light6==1){canvas.drawBitmap(blank, 90,ymore+120, paint);canvas.drawBitmap(blank, 150,ymore+120, paint);canvas.drawBitmap(blank, 210,ymore+60, paint);canvas.drawBitmap(blank, 270,ymore+120, paint);canvas.drawBitmap(blank, 330,ymore+120, paint);}
			if(light7==1){canvas.drawBitmap(blank, 90,ymore+0, paint);canvas.drawBitmap(blank, 150,ymore+0, paint);canvas.drawBitmap(blank, 210,ymore+60, paint);canvas.drawBitmap(blank, 270,ymore+0, paint);canvas.drawBitmap(blank, 330,ymore+0, paint);}
			if(light8==1){canvas.drawBitmap(blank, 90,ymore+120, paint);canvas.drawBitmap(blank, 150,ymore+60, paint);canvas.drawBitmap(blank, 210,ymore+60, paint);canvas.drawBitmap(blank, 270,ymore+60, paint);canvas.drawBitmap(blank, 330,ymore+120, paint);}
			if(light9==1){canvas.drawBitmap(blank, 90,ymore+0, paint);canvas.drawBitmap(blank, 150,ymore+60, paint);canvas.drawBitmap(blank, 210,ymore+60, paint);canvas.drawBitmap(blank, 270,ymore+60, paint);canvas.drawBitmap(blank, 330,ymore+0, paint);}
			if(light10==1){canvas.drawBitmap(blank, 90,ymore+120, paint);canvas.drawBitmap(blank, 150,ymore+60, paint);canvas.drawBitmap(blank, 210,ymore+120, paint);canvas.drawBitmap(blank, 270,ymore+60, paint);canvas.drawBitmap(blank, 330,ymore+120, paint);}
			if(light11==1){canvas.drawBitmap(blank, 90,ymore+0, paint);canvas.drawBitmap(blank, 150,ymore+60, paint);canvas.drawBitmap(blank, 210,ymore+0, paint);canvas.drawBitmap(blank, 270,ymore+60, paint);canvas.drawBitmap(blank, 330,ymore+0, paint);}
			if(light12==1){canvas.drawBitmap(blank, 90,ymore+0, paint);canvas.drawBitmap(blank, 150,ymore+0, paint);canvas.drawBitmap(blank, 210,ymore+0, paint);canvas.drawBitmap(blank, 270,ymore+60, paint);canvas.drawBitmap(blank, 330,ymore+60, paint);}
			if(light13==1){canvas.drawBitmap(blank, 90,ymore+60, paint);canvas.drawBitmap(blank, 150,ymore+60, paint);canvas.drawBitmap(blank, 210,ymore+60, paint);canvas.drawBitmap(blank, 270,ymore+120, paint);canvas.drawBitmap(blank, 330,ymore+120, paint);}
			if(light14==1){canvas.drawBitmap(blank, 90,ymore+120, paint);canvas.drawBitmap(blank, 150,ymore+120, paint);canvas.drawBitmap(blank, 210,ymore+120, paint);canvas.drawBitmap(blank, 270,ymore+60, paint);canvas.drawBitmap(blank, 330,ymore+60, paint);}
			if(light15==1){canvas.drawBitmap(blank, 90,ymore+60, paint);canvas.drawBitmap(blank, 150,ymore+60, paint);canvas.drawBitmap(blank, 210,ymore+60, paint);canvas.drawBitmap(blank, 270,ymore+0, paint);canvas.drawBitmap(blank, 330,ymore+0, paint);}
			if(light16==1){canvas.drawBitmap(blank, 90,ymore+0, paint);canvas.drawBitmap(blank, 150,ymore+0, paint);canvas.drawBitmap(blank, 210,ymore+60, paint);canvas.drawBitmap(blank, 270,ymore+60, paint);canvas.drawBitmap(blank, 330,ymore+60, paint);}
			if(light17==1){canvas.drawBitmap(blank, 90,ymore+60, paint);canvas.drawBitmap(blank, 150,ymore+60, paint);canvas.drawBitmap(blank, 210,ymore+120, paint);canvas.drawBitmap(blank, 270,ymore+120, paint);canvas.drawBitmap(blank, 330,ymore+120, paint);}
			if(light18==1){canvas.drawBitmap(blank, 90,ymore+120, paint);canvas.drawBitmap(blank, 150,ymore+120, paint);canvas.drawBitmap(blank, 210,ymore+60, paint);canvas.drawBitmap(blank, 270,ymore+60, paint);canvas.drawBitmap(blank, 330,ymore+60, paint);}
			if(light19==1){canvas.drawBitmap(blank, 90,ymore+60, paint);canvas.drawBitmap(blank, 150,ymore+60, paint);canvas.drawBitmap(blank, 210,ymore+0, paint);canvas.drawBitmap(blank, 270,ymore+0, paint);canvas.drawBitmap(blank, 330,ymore+0, paint);}
			if(light20==1){canvas.drawBitmap(blank, 90,ymore+0, paint);canvas.drawBitmap(blank, 150,ymore+0, paint);canvas.drawBitmap(blank, 210,ymore+0, paint);canvas.drawBitmap(blank, 270,ymore+0, paint);canvas.drawBitmap(blank, 330,ymore+60, paint);}
			if(light21==1){canvas.drawBitmap(blank, 90,ymore+60, paint);canvas.drawBitmap(blank, 150,ymore+60, paint);canvas.drawBitmap(blank, 210,ymore+60, paint);canvas.drawBitmap(blank, 270,ymore+60, paint);canvas.drawBitmap(blank, 330,ymore+120, paint);}
			if(light22==1){canvas.drawBitmap(blank, 90,ymore+120, paint);canvas.drawBitmap(blank, 150,ymore+120, paint);canvas.drawBitmap(blank, 210,ymore+120, paint);canvas.drawBitmap(blank, 270,ymore+120, paint);canvas.drawBitmap(blank, 330,ymore+60, paint);}
			if(light23==1){canvas.drawBitmap(blank, 90,ymore+60, paint);canvas.drawBitmap(blank, 150,ymore+60, paint);canvas.drawBitmap(blank, 210,ymore+60, paint);canvas.drawBitmap(blank, 270,ymore+60, paint);canvas.drawBitmap(blank, 330,ymore+0, paint);}
			if(light24==1){canvas.drawBitmap(blank, 90,ymore+0, paint);canvas.drawBitmap(blank, 150,ymore+60, paint);canvas.drawBitmap(blank, 210,ymore+60, paint);canvas.drawBitmap(blank, 270,ymore+60, paint);canvas.drawBitmap(blank, 330,ymore+60, paint);}
				
			
			
			
			// The extra-credit text shows only while the highlight runs and gameView.glevel2 is
			// positive; bonus itself may be 0.
			if(bonuslight==1&&gameView.glevel2>0){canvas.drawText("You win extra" + bonus, 200, 60, paint);}
			
			// Symbol-6 cells are marked only from two hits up, the same threshold that starts the
			// highlight and pays in calculatefisherman.
			if(totalfisherman>=2)
			{
				// flight1..5 are the top row at ymore, 6..10 the middle at ymore+60 and 11..15 the
				// bottom at ymore+120.
				if(flight1==1){canvas.drawBitmap(blank, 90, ymore, paint);}
				if(flight2==1){canvas.drawBitmap(blank, 150, ymore, paint);}
				if(flight3==1){canvas.drawBitmap(blank, 210, ymore, paint);}
				if(flight4==1){canvas.drawBitmap(blank, 270, ymore, paint);}
				if(flight5==1){canvas.drawBitmap(blank, 330, ymore, paint);}			
				
				if(flight6==1){canvas.drawBitmap(blank, 90, ymore+60, paint);}
				if(flight7==1){canvas.drawBitmap(blank, 150, ymore+60, paint);}
				if(flight8==1){canvas.drawBitmap(blank, 210, ymore+60, paint);}
				if(flight9==1){canvas.drawBitmap(blank, 270, ymore+60, paint);}
				if(flight10==1){canvas.drawBitmap(blank, 330, ymore+60, paint);}
				
				if(flight11==1){canvas.drawBitmap(blank, 90, ymore+120, paint);}
				if(flight12==1){canvas.drawBitmap(blank, 150, ymore+120, paint);}
				if(flight13==1){canvas.drawBitmap(blank, 210, ymore+120, paint);}
				if(flight14==1){canvas.drawBitmap(blank, 270, ymore+120, paint);}
				if(flight15==1){canvas.drawBitmap(blank, 330, ymore+120, paint);}
			}
		}
			
		
		
		//cover
		canvas.drawBitmap(slotcover1, 0, 0, paint);			
				
		//word
		
		allbet=(bet*line);						
		// allbet is refreshed as bet*line just above on every frame, and spinfunction charges that
		// value. The counters show balance, line count, total stake and the last win in credits
		// (win*bet, without bonus).
		canvas.drawText("$" +gameView.money, 90, 226, paint);
		canvas.drawText(" " +line, 220, 226, paint);
		canvas.drawText(" " +allbet, 273, 226, paint);
		canvas.drawText(" " +win*bet, 326, 226, paint);
		// The remaining free-spin count is shown at the top while any remain.
		if(freegame>0){canvas.drawText(freegame+" FREE GAMES", 200, 30, paint);}
		
		
		// Page 1 draws symbols 0..5 into rectangles two-thirds their size; a 60×60 bitmap becomes
		// 40×40 (2*60/3). Symbol 6 is not drawn here.
		if(showpaytable==1)
		{
			canvas.drawBitmap(gameView.ITEM_BITMAPS[myview.PAYTABLE][1], 23, 0,paint);
			rect1.set(51, 74, 51+2*fruit[0].getWidth()/3, 74+2*fruit[0].getHeight()/3);
			rect2.set(51, 151, 51+2*fruit[1].getWidth()/3, 151+2*fruit[1].getHeight()/3);
			rect3.set(51, 226, 51+2*fruit[2].getWidth()/3, 226+2*fruit[2].getHeight()/3);
			rect4.set(325, 73, 325+2*fruit[3].getWidth()/3, 73+2*fruit[3].getHeight()/3);
			rect5.set(325, 151, 325+2*fruit[4].getWidth()/3, 151+2*fruit[4].getHeight()/3);
			rect6.set(325, 226, 325+2*fruit[5].getWidth()/3, 226+2*fruit[5].getHeight()/3);
			// A null source rectangle scales the whole bitmap into the destination.
			canvas.drawBitmap(fruit[0],null,rect1,paint);
			canvas.drawBitmap(fruit[1],null,rect2,paint);
			canvas.drawBitmap(fruit[2],null,rect3,paint);
			canvas.drawBitmap(fruit[3],null,rect4,paint);
			canvas.drawBitmap(fruit[4],null,rect5,paint);
			canvas.drawBitmap(fruit[5],null,rect6,paint);
			canvas.drawBitmap(gameView.ITEM_BITMAPS[myview.PAYTABLE][9], 177, 85,paint);
		}
		// Pages 2 and 3 are single images.
		if(showpaytable==2)
		{
			canvas.drawBitmap(gameView.ITEM_BITMAPS[myview.PAYTABLE][2], 23, 0,paint);
		}
		if(showpaytable==3)
		{
			canvas.drawBitmap(gameView.ITEM_BITMAPS[myview.PAYTABLE][4], 23, 0,paint);
		}
		// Dialog 1 is the level-55 notice, 2 the gem notice set by animate, and 3 the box shown
		// when the balance is below the stake.
		if(showerrormsg==1)
		{
			canvas.drawBitmap(gameView.ITEM_BITMAPS[myview.MSG][4], 140, 110,paint);
			canvas.drawText("Level 55 and above only ", 150, 130, paint);
		}
		if(showerrormsg==2)
		{
			canvas.drawBitmap(gameView.ITEM_BITMAPS[myview.MSG][4], 140, 110,paint);
			canvas.drawText("You Found Saphire!!! ", 150, 130, paint);
		}
		if(showerrormsg==3)
		{
			canvas.drawBitmap(gameView.ITEM_BITMAPS[myview.MSG][5], 90, 60,paint);
		}
		
	}
}
