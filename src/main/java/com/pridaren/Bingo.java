/*
 * Runs a bingo mini game. A spin costs bet coins and draws 30 distinct numbers from 0 to 89, and
 * animate reveals one of them every 25 ticks onto a 15-by-5 board made of three 5-by-5 blocks.
 * After each reveal, checkbingo marks any completed row, column or diagonal of a block as HITTED.
 * The payout in win depends on how many numbers had been revealed when the first line completed.
 * After all 30 reveals, the game returns to bet placement and adds win to mv.money.
 */
package com.pridaren;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.HashMap;
import java.util.Iterator;

class Bingo {
	
	/**
	 * Cell states stored in board_state, where 0 means untouched. A HITTED cell no longer counts
	 * as OPENED, so it cannot complete another line.
	 */
	static final int OPENED = 2;
	static final int BETTED = 1;
	static final int HITTED = 3;
	/**
	 * Indexed by number minus one and sized for draws up to 89, but only the first 75 entries are
	 * drawn and checked for lines.
	 */
	int[] board_state = new int[90];
	Rect dst = new Rect();
	Paint paint = new Paint();
	myview mv;
	
	
	static final int MODE_PLACEBET = 0;
	static final int MODE_DRAWRESULT = 1;
	static final int MODE_WAITTOCLEAR = 2;
	int current_mode = MODE_PLACEBET;
	
	int tick = 0;
	int shown_index = 0;
	
	/**
	 * Stake per spin, which the buttons move in steps of 5 between 10 and 100.
	 */
	int bet = 100;
	int win;
	/**
	 * Number of reveals up to and including the one that completed the first line; checkwin turns
	 * it into the payout.
	 */
	int bingo;
	int bingoalready;
	int showerrormsg;
	
	
	HashMap numbers_selected = new HashMap();
	/**
	 * result_drawn holds numbers not yet revealed. shown_numbers maps reveal order 0..29 to the number.
	 */
	HashMap result_drawn = new HashMap();
	HashMap shown_numbers = new HashMap();
	
	
	
	Bingo(myview gv)
	{
		mv = gv;
	}
	
	void draw(Canvas canvas)
	{
		int i;
		canvas.drawBitmap(myview.ITEM_BITMAPS[myview.SLOTMACHINE][3], 0, 0, paint);	
		for (i=0;i<75;i++)
		{
			// Cell i sits at column i%15 and row i/15 in 22-pixel squares. For example, i=17 is
			// column 2, row 1, with left 55 and top 106.
			dst.left  = ((i)%15)*22+11;
			dst.top   = ((i)/15)*22+84;
			dst.right = dst.left+22;
			dst.bottom = dst.top +22;
			
			switch (board_state[i])
			{
			case 0:
				paint.setARGB(0xff,0,122,0);
				break;
			case BETTED:
				paint.setARGB(0xff,0,0,120);
				break;
			case OPENED:
				paint.setARGB(0xff,0,255,0);
				break;
			case HITTED:
				paint.setARGB(0xff,220,0,135);
				break;
			}
			
			paint.setStyle(Paint.Style.FILL);
			canvas.drawRect(dst, paint);
			paint.setStyle(Paint.Style.STROKE);
			paint.setARGB(0xff,255,255,255);
			canvas.drawRect(dst, paint);
			paint.setTextSize(10);
			canvas.drawText(""+(i+1), dst.left+10, dst.top+15, paint);
			
		}	
		// The style is still STROKE from the loop, so these three rectangles outline the 110-pixel
		// blocks of five columns in which lines are checked.
		paint.setARGB(0xff,255,0,0);
		canvas.drawRect(11, 84, 11+110, 84+110, paint);
		canvas.drawRect(121, 84, 121+110, 84+110, paint);
		canvas.drawRect(231, 84, 231+110, 84+110, paint);
		
		paint.setTextSize(10);
		paint.setARGB(0xff,0,0,0);
		for (i=0;i<15;i++)
		{
			// The first 15 revealed numbers are listed at x 378 and the next 15 at x 425, shown
			// one-based.
			if (shown_numbers.get(i) != null )
			canvas.drawText(""+(Integer.parseInt(shown_numbers.get(i)+"")+1), 378, 30+i*10, paint);
		}
		for (i=0;i<15;i++)
		{
			if (shown_numbers.get(i+15) != null )
			canvas.drawText(""+(Integer.parseInt(shown_numbers.get(i+15)+"")+1), 425, 30+i*10, paint);
		}
		
		paint.setTextSize(16);
		paint.setARGB(0xff,0,0,0);	
		canvas.drawText(""+mv.money, 50, 238, paint);
		canvas.drawText(""+bet, 170, 238, paint);
		canvas.drawText(""+win, 230, 238, paint);
		canvas.drawText(""+bingo, 314, 238, paint);
		
		if (showerrormsg == 1)
		{
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][4], 140, 110, paint);
			canvas.drawText("Level 40 and above only ", 150, 130, paint);
		}
		
	}
	
	void animate()
	{
		tick++;
		if (tick>65536) tick = 0;
		if (current_mode == MODE_DRAWRESULT)
		{
			if (tick%25 == 0){
				if (shown_index < 30)
				{
					// Takes only the first key in HashMap iteration order, so the reveal order is
					// not the draw order. Breaking right after the removal means the iterator is
					// never advanced once the map has changed.
					Iterator it = result_drawn.keySet().iterator();
					
					while (it.hasNext())
					{
						Integer number_opened = (Integer) it.next();
						
						board_state[number_opened] = OPENED; //set to opened
						result_drawn.remove(number_opened);
						
						shown_numbers.put(shown_index, number_opened);
						shown_index++;
						break;
					}
					// The count stops once a line is complete, so it records how many numbers that
					// took. It is raised before checkbingo, so the completing number counts.
					if (bingoalready == 0)
					bingo++;
					
					checkbingo();
					
				}
				else
				{
				// The firing after the 30th reveal ends the round and pays out win, which stays 0
				// if no line was completed.
				current_mode = MODE_PLACEBET;
				shown_index = 0;
				mv.money += win;
				}
		     }
		}
		
	     
         
	}
	void checkwin()
	{
		// Needing fewer numbers pays a bigger multiple. With bet 100, a first line on the 9th
		// reveal pays 20000 and one on the 20th pays 800. A line needs at least 5 reveals.
		if (bingo < 9)
		{
			win = bet * 1000;
		}
		else if ((bingo >=9)&&(bingo<=11))
		{
			win = bet * 200;
		}
		else if ((bingo >=12)&&(bingo<=14))
		{
			win = bet * 80;
		}
		else if ((bingo >=15)&&(bingo<=16))
		{
			win = bet * 40;
		}
		else if ((bingo >=17)&&(bingo<=18))
		{
			win = bet * 20;
		}
		else if ((bingo >=19)&&(bingo<=21))
		{
			win = bet * 8;
		}
		else if ((bingo >=22)&&(bingo<=25))
		{
			win = bet * 4;
		}
		else if ((bingo >=26)&&(bingo<=30))
		{
			win = bet * 2;
		}
	}
	
	void checkbingo()
	{
		int i;
		int myfive;
		// Each i checks two lines. The first is indices i*5 to i*5+4, one row of one block (i=3
		// gives 15..19, row 1 of the left block). The second is column i through all five rows, at
		// i, i+15, up to i+60.
		for (i=0;i<15;++i)
		{
			myfive = i*5;
			if ((board_state[myfive] == OPENED)&&(board_state[myfive+1] == OPENED)&&(board_state[myfive+2] == OPENED)&&(board_state[myfive+3] == OPENED)&&(board_state[myfive+4] == OPENED))
			{
				// Marking the line HITTED recolors it and stops it from matching again. Later
				// calls to checkwin give the same win because bingo no longer grows.
				board_state[myfive] = HITTED;
				board_state[myfive+1] = HITTED;
				board_state[myfive+2] = HITTED;
				board_state[myfive+3] = HITTED;
				board_state[myfive+4] = HITTED;
				bingoalready = 1;
				checkwin();
			}
			if ((board_state[i] == OPENED)&&(board_state[i+15] == OPENED)&&(board_state[i+30] == OPENED)&&(board_state[i+45] == OPENED)&&(board_state[i+60] == OPENED))
			{
				board_state[i] = HITTED;
				board_state[i+15] = HITTED;
				board_state[i+30] = HITTED;
				board_state[i+45] = HITTED;
				board_state[i+60] = HITTED;
				bingoalready = 1;
				checkwin();
			}
		}
		// For the blocks starting at columns 0, 5 and 10, the diagonal steps +16 (down one row,
		// right one column) from the top-left corner, and the anti-diagonal steps +14 from the
		// top-right corner.
		for (i=0;i<3;++i)
		{
			myfive = i*5;	
			if ((board_state[myfive] == OPENED)&&(board_state[myfive+16] == OPENED)&&(board_state[myfive+32] == OPENED)&&(board_state[myfive+48] == OPENED)&&(board_state[myfive+64] == OPENED))
			{
				board_state[myfive] = HITTED;
				board_state[myfive+16] = HITTED;
				board_state[myfive+32] = HITTED;
				board_state[myfive+48] = HITTED;
				board_state[myfive+64] = HITTED;
				bingoalready = 1;
				checkwin();
			}
			if ((board_state[myfive+4] == OPENED)&&(board_state[myfive+18] == OPENED)&&(board_state[myfive+32] == OPENED)&&(board_state[myfive+46] == OPENED)&&(board_state[myfive+60] == OPENED))
			{
				board_state[myfive+4] = HITTED;
				board_state[myfive+18] = HITTED;
				board_state[myfive+32] = HITTED;
				board_state[myfive+46] = HITTED;
				board_state[myfive+60] = HITTED;
				bingoalready = 1;
				checkwin();
			}
		}
		
	}
	
	void clearBoard()
	{
		int i;
		for (i=0;i<75;i++)
		{
			board_state[i]=0;
		}
	}
	void doSpinTheWheel()
	{
		
		int i,num;
				
		if (current_mode == MODE_PLACEBET )
		{
			
		
			// Resets the previous round's numbers, payout, count and board before the new draw.
			result_drawn.clear();
			shown_numbers.clear();
			win = 0;
			bingo =0;
			bingoalready = 0;
			clearBoard();
			// A repeated number is redrawn until it is unused, so result_drawn ends with exactly
			// 30 distinct keys in 0..89.
			for (i=0;i<30;i++)
			{
				// generate 30 non duplicated number
				num = (int)(Math.random()*90);
				while ((result_drawn.get(num)) != null) num = (int)(Math.random()*90);
				result_drawn.put(num,BETTED);	
			}
			
			current_mode = MODE_DRAWRESULT;
			shown_index = 0;
		}
		
	}
	
	
	void mousedown(float x, float y)
	{
		if (current_mode == MODE_PLACEBET)
		{
			// Tapping the message's button area hides it, and the same tap still goes on to the
			// button-row checks below.
			if (showerrormsg == 1)
			{
				if ((x>200)&&(x<280)&&(y>170)&&(y<210))
				{
					showerrormsg = 0;
				}
			}
			if ((x>24)&&(x<67)&&(y>272)&&(y<320))
			{
				// Leaves the game for the player view, recalculating the level and saving the
				// player first.
				mv.gamescreen = mv.player.playerView;
				mv.player.calculatelevel();
				mv.saveplayer();
				
			}
			
			else if ((x>80)&&(x<125)&&(y>272)&&(y<320))
			{
				// this button does nothing
			}
			
			else if ((x>139)&&(x<185)&&(y>272)&&(y<320))
			{
				// + 
				if (bet < 100)bet += 5;
			}
			
			else if ((x>196)&&(x<243)&&(y>272)&&(y<320))
			{
				// - 
				if (bet > 10)bet -= 5;
			}
			
			else if ((x>253)&&(x<298)&&(y>272)&&(y<320))
			{
				// max bet
				bet = 100;
			}
			
			else if ((x>307)&&(x<359)&&(y>272)&&(y<320))
			{
				// spin
				if (mv.money >= bet)
				{
					// A spin needs money of at least bet and player level 40. A lower level only
					// shows the message and takes no coins.
					if (mv.playerlevel < 40) 
					{
						showerrormsg = 1;
					}
					else
					{
					// The stake is deducted and also added to experience before the draw starts.
					mv.money-=bet;
					mv.playerexperience = mv.playerexperience + bet;
					doSpinTheWheel();
				    }
				}
				
				
			}
		}
	}

}
