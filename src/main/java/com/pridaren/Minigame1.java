/*
 * A bonus round reached from one of three slot machines: init records which machine (4, 5 or 6)
 * opened it, takes that machine's allbet as the stake, lays all eight cards face down and deals
 * each a random tier from 0 to 5. mousedown turns over the tapped card and passes its tier to
 * countcard, which sets winning once two revealed cards share a tier. draw shows revealed values,
 * covers the rest and prints the win; the next tap credits mv.money and returns to the originating
 * machine.
 */
package com.pridaren;

import android.graphics.Canvas;
import android.graphics.Paint;

class Minigame1
{
	myview mv;
	int[] prize;
	/**
	 * Tier 0 to 5 for each card, in the same order as prize; countcard tallies by this, not by the
	 * displayed value.
	 */
	int[] prizerand;
	int bet = 1*24;
	
	/**
	 * Each card flag is 1 while face down and 0 once revealed; card1 to card4 are the top row,
	 * card5 to card8 the bottom row.
	 */
	int card1;
	int card2;
	int card3;
	int card4;
	int card5;
	int card6;
	int card7;
	int card8;
	int winning;
	/**
	 * count1 to count6 tally revealed cards for tiers 0 to 5 respectively.
	 */
	int count1;
	int count2;
	int count3;
	int count4;
	int count5;
	int count6;
	int comefrom;
		
	Minigame1(myview mv)
	{
		this.mv = mv;
		prize = new int[8];
		prizerand = new int[8];
		init(4);
	}

	void init(int comefrom)
	{
		this.comefrom = comefrom;
		card1 = 1;
		card2 = 1;
		card3 = 1;
		card4 = 1;
		card5 = 1;
		card6 = 1;
		card7 = 1;
		card8 = 1;
		count1 = 0;
		count2 = 0;
		count3 = 0;
		count4 = 0;
		count5 = 0;
		count6 = 0;
		// Any other comefrom leaves bet at its previous value.
		if(comefrom == 4)
		{
			bet = mv.slotmachine4.allbet;
		}
		else if(comefrom == 5)
		{
			bet = mv.slotmachine5.allbet;
		}
		else if(comefrom == 6)
		{
			bet = mv.slotmachine6.allbet;
		}		
		// mousedown only turns cards while winning is 0, so this reopens the board.
		winning = 0;
		random();
	}
		
	void draw(Canvas c, Paint paint)
	{
		c.drawBitmap(mv.ITEM_BITMAPS[myview.BG][7], 0, 0, paint);
		paint.setARGB(255, 255, 255, 255);
		paint.setTextSize(16);
		paint.setFakeBoldText(true);
		if(card1 == 0)
		{
			// Each value is drawn 10 right and 20 below its card's bitmap position.
			c.drawText("" + prize[0], 60, 150, paint);
		}
		if(card2 == 0)
		{
			c.drawText("" + prize[1], 140, 150, paint);
		}

		if(card3 == 0)
		{
			c.drawText("" + prize[2], 220, 150, paint);
		}

		if(card4 == 0)
		{
			c.drawText("" + prize[3], 300, 150, paint);
		}

		if(card5 == 0)
		{
			c.drawText("" + prize[4], 60, 240, paint);
		}

		if(card6 == 0)
		{
			c.drawText("" + prize[5], 140, 240, paint);
		}

		if(card7 == 0)
		{
			c.drawText("" + prize[6], 220, 240, paint);
		}

		if(card8 == 0)
		{
			c.drawText("" + prize[7], 300, 240, paint);
		}
		// face-down cards
		if(card1 == 1)
		{
			c.drawBitmap(mv.ITEM_BITMAPS[myview.LIST_BUTTON][2], 50, 130, paint);
		}
		if(card2 == 1)
		{
			c.drawBitmap(mv.ITEM_BITMAPS[myview.LIST_BUTTON][2], 130, 130, paint);
		}
		if(card3 == 1)
		{
			c.drawBitmap(mv.ITEM_BITMAPS[myview.LIST_BUTTON][2], 210, 130, paint);
		}
		if(card4 == 1)
		{
			c.drawBitmap(mv.ITEM_BITMAPS[myview.LIST_BUTTON][2], 290, 130, paint);
		}
		if(card5 == 1)
		{
			c.drawBitmap(mv.ITEM_BITMAPS[myview.LIST_BUTTON][2], 50, 220, paint);
		}
		if(card6 == 1)
		{
			c.drawBitmap(mv.ITEM_BITMAPS[myview.LIST_BUTTON][2], 130, 220, paint);
		}
		if(card7 == 1)
		{
			c.drawBitmap(mv.ITEM_BITMAPS[myview.LIST_BUTTON][2], 210, 220, paint);
		}
		if(card8 == 1)
		{
			c.drawBitmap(mv.ITEM_BITMAPS[myview.LIST_BUTTON][2], 290, 220, paint);
		}
		if(winning>0)
		{
			c.drawText("CONGRATULATION, YOU WON " + winning, 100, 195, paint);
		}
	}
		
	void reset()
	{
		
	}
		
	void animate()
	{
		
	}
		
	public void calculatewin() 
	{
		
	}
	
	void random()
	{
		int rand;
		for(int i=0; i<8; i++)
		{
			rand = (int)(Math.random()*6);
			// With bet 24 and rand 3 the prize is 24*3*5+100 = 460; tier 0 always gives 100.
			prize[i] = bet*rand*5 + 100;
			prizerand[i] = rand;
		}
	}
	
	// counts a revealed prize; the second card of the same prize wins it
	void countcard(int myprize)
	{
		if(myprize == 0)
		{
			count1++;
		}
		else if(myprize == 1)
		{
			count2++;
		}
		else if(myprize == 2)
		{
			count3++;
		}
		else if(myprize == 3)
		{
			count4++;
		}
		else if(myprize == 4)
		{
			count5++;
		}
		else if(myprize == 5)
		{
			count6++;
		}
		if(count1==2 || count2==2 || count3==2 || count4==2 || count5==2 || count6==2)
		{
			// Same formula as random, so the win equals the value shown on the matched cards;
			// since mousedown stops revealing once winning is set, only the first pair counts.
			winning = myprize*bet*5 + 100;
		}
	}
	
	void mousedown(float mousex, float mousey)
	{
		if(winning>0)
		{
			if(comefrom == 4)
			{
				mv.gamescreen = myview.VIEW_SLOTMACHINE4;
				mv.money+=winning;
				// Integer division by the machine's bet: winning 460 with bet 24 stores 19.
				mv.slotmachine4.win = winning/mv.slotmachine4.bet;
			}
			else if(comefrom == 5)
			{
				mv.gamescreen = myview.VIEW_SLOTMACHINE5;
				mv.money+=winning;
				mv.slotmachine5.win = winning/mv.slotmachine5.bet;
			}
			else if(comefrom == 6)
			{
				mv.gamescreen = myview.VIEW_SLOTMACHINE6;
				mv.money+=winning;
				mv.slotmachine6.win = winning/mv.slotmachine6.bet;
			}
		}
		else
		{
			// Each hit box spans 65 by 80 pixels from its card's draw position, with strict bounds
			// so taps on the edges miss; tapping a revealed card changes nothing.
			if(mousex>50 && mousex<115 && mousey>130 && mousey<210)
			{
				if(card1 == 1)
				{
					card1 = 0;
					countcard(prizerand[0]);
				}
	
			}
			else if(mousex>130 && mousex<195 && mousey>130 && mousey<210)
			{
				if(card2 == 1)
				{
					card2 = 0;
					countcard(prizerand[1]);
				}
	
			}
			else if(mousex>210 && mousex<275 && mousey>130 && mousey<210)
			{
				if(card3 == 1)
				{
					card3 = 0;
					countcard(prizerand[2]);
				}
	
			}		
			else if(mousex>290 && mousex<355 && mousey>130 && mousey<210)
			{
				if(card4 == 1)
				{
					card4 = 0;
					countcard(prizerand[3]);
				}
	
			}		
			else if(mousex>50 && mousex<115 && mousey>220 && mousey<300)
			{
				if(card5 == 1)
				{
					card5 = 0;
					countcard(prizerand[4]);
				}
	
			}
			else if(mousex>130 && mousex<195 && mousey>220 && mousey<300)
			{
				if(card6 == 1)
				{
					card6 = 0;
					countcard(prizerand[5]);
				}
	
			}
			else if(mousex>210 && mousex<275 && mousey>220 && mousey<300)
			{
				if(card7 == 1)
				{
					card7 = 0;
					countcard(prizerand[6]);
				}
	
			}		
			else if(mousex>290 && mousex<355 && mousey>220 && mousey<300)
			{
				if(card8 == 1)
				{
					card8 = 0;
					countcard(prizerand[7]);
				}
	
			}		
		}
	}
}
