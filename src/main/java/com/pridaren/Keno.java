package com.pridaren;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.HashMap;
import java.util.Random;

/**
 * Keno machine on the ground floor. The board is 80 numbers in 8 rows of 10. Cell index =
 * row*10 + column, 0..79, and cell i shows number i+1. The player marks 1 to 10 cells, and the
 * machine draws 20 distinct numbers and reveals one every 25 ticks.
 */
class Keno {

	static final int OPENED = 2;
	static final int BETTED = 1;
	static final int HITTED = 3;

	static final int MODE_PLACEBET = 0;
	static final int MODE_DRAWRESULT = 1;
	static final int MODE_WAITTOCLEAR = 2;

	static final int MAXMARKS = 10;
	static final int DRAWCOUNT = 20;
	static final int BOARD_LEFT = 11;
	static final int BOARD_TOP = 50;
	static final int CELL = 22;

	/**
	 * Pay per 1 of bet, indexed [marks][hits]. The stake is already taken, so this is the total
	 * return. For example, bet 10 with 5 marks and 4 hits wins 200.
	 */
	static final int[][] paytable = {
		{0},
		{0, 3},
		{0, 1, 9},
		{0, 0, 2, 44},
		{0, 0, 1, 8, 100},
		{0, 0, 0, 3, 20, 600},
		{0, 0, 0, 2, 5, 90, 1500},
		{0, 0, 0, 1, 3, 20, 350, 5000},
		{0, 0, 0, 0, 2, 10, 90, 1500, 10000},
		{0, 0, 0, 0, 1, 5, 40, 400, 4000, 20000},
		{0, 0, 0, 0, 0, 3, 25, 150, 1000, 5000, 20000}
	};

	static final String[] buttons = {"Exit", "Bet +", "Bet -", "Max", "Play"};

	int[] board_state = new int[80];
	/**
	 * Marked cell index -> BETTED. Its size is the number of marks.
	 */
	HashMap numbers_selected = new HashMap();
	/**
	 * The 20 cell indices of the current draw, in reveal order.
	 */
	int[] result_drawn = new int[DRAWCOUNT];

	int current_mode = MODE_PLACEBET;
	int tick = 0;
	int shown_index = 0;
	int hits = 0;

	int bet = 10;
	int win = 0;
	/**
	 * 0 none, 1 level too low, 2 no numbers marked, 3 not enough money.
	 */
	int showerrormsg = 0;

	Rect dst = new Rect();
	Paint paint = new Paint();
	Random rnd = new Random();
	myview mv;

	Keno(myview gv)
	{
		mv = gv;
		clearBoard();
	}

	private void clearBoard()
	{
		int i;
		for (i=0;i<80;i++)
		{
			board_state[i] = 0;
		}
		numbers_selected.clear();
		shown_index = 0;
		hits = 0;
		current_mode = MODE_PLACEBET;
	}

	/**
	 * Removes the last draw but keeps the player's marks, so the same ticket can be played again.
	 */
	private void clearDraw()
	{
		int i;
		for (i=0;i<80;i++)
		{
			if (board_state[i] == HITTED) board_state[i] = BETTED;
			else if (board_state[i] == OPENED) board_state[i] = 0;
		}
		shown_index = 0;
		hits = 0;
		current_mode = MODE_PLACEBET;
	}

	/**
	 * Draws 20 distinct numbers out of 80 with a partial shuffle.
	 */
	private void drawNumbers()
	{
		int i, j, temp;
		int[] pool = new int[80];
		for (i=0;i<80;i++) pool[i] = i;
		for (i=0;i<DRAWCOUNT;i++)
		{
			j = i + rnd.nextInt(80-i);
			temp = pool[i];
			pool[i] = pool[j];
			pool[j] = temp;
			result_drawn[i] = pool[i];
		}
	}

	private void play()
	{
		// Level first, as the other machines on this floor check it before anything else.
		if (mv.playerlevel < 35)
		{
			showerrormsg = 1;
		}
		else if (numbers_selected.size() == 0)
		{
			showerrormsg = 2;
		}
		else if (mv.money < bet)
		{
			showerrormsg = 3;
		}
		else
		{
			// The stake is taken now. The win is paid when the 20th number is revealed.
			mv.money -= bet;
			if (mv.playerexperience < 2000000000)
				mv.playerexperience += bet;
			win = 0;
			hits = 0;
			shown_index = 0;
			tick = 0;
			drawNumbers();
			current_mode = MODE_DRAWRESULT;
		}
	}

	public void onAnimate()
	{
		tick++;
		if (tick>65536) tick = 0;
		if (current_mode == MODE_DRAWRESULT)
		{
			// One reveal every 25 ticks, so the 20th comes on tick 500 after play.
			if (tick%25 == 0)
			{
				int num = result_drawn[shown_index];
				if (board_state[num] == BETTED)
				{
					board_state[num] = HITTED;
					hits++;
				}
				else
				{
					board_state[num] = OPENED;
				}
				shown_index++;
				if (shown_index >= DRAWCOUNT)
				{
					win = bet * paytable[numbers_selected.size()][hits];
					mv.money += win;
					current_mode = MODE_WAITTOCLEAR;
				}
			}
		}
	}

	private void drawButton(Canvas canvas, int i)
	{
		dst.left = 10 + i*94;
		dst.top = 272;
		dst.right = dst.left + 84;
		dst.bottom = 318;
		paint.setStyle(Paint.Style.FILL);
		paint.setARGB(0xff,0,0,120);
		canvas.drawRect(dst, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setARGB(0xff,255,255,255);
		canvas.drawRect(dst, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(16);
		canvas.drawText(buttons[i], dst.left+22, dst.top+29, paint);
	}

	public void onDraw(Canvas canvas)
	{
		int i, marks;
		canvas.drawBitmap(myview.ITEM_BITMAPS[myview.BG][10], 0, 0, paint);

		// dark panels behind the text so it reads on any background
		paint.setStyle(Paint.Style.FILL);
		paint.setARGB(0xc0,0,0,0);
		canvas.drawRect(5, 22, 475, 46, paint);
		canvas.drawRect(240, 50, 475, 226, paint);
		canvas.drawRect(5, 232, 475, 266, paint);

		for (i=0;i<80;i++)
		{
			// Cells are 22px squares from (11,50). For example, i=23 (number 24) gives left 77,
			// top 94.
			dst.left  = (i%10)*CELL+BOARD_LEFT;
			dst.top   = (i/10)*CELL+BOARD_TOP;
			dst.right = dst.left+CELL;
			dst.bottom = dst.top+CELL;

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
			paint.setStyle(Paint.Style.FILL);
			if (board_state[i] == OPENED) paint.setARGB(0xff,0,0,0);
			paint.setTextSize(10);
			canvas.drawText(""+(i+1), dst.left+5, dst.top+15, paint);
		}

		paint.setStyle(Paint.Style.FILL);
		paint.setARGB(0xff,255,255,255);
		paint.setTextSize(16);
		if (current_mode == MODE_PLACEBET)
			canvas.drawText("KENO  Mark 1 to 10 numbers, then Play", 15, 40, paint);
		else if (current_mode == MODE_DRAWRESULT)
			canvas.drawText("KENO  Drawing... "+shown_index+" / "+DRAWCOUNT, 15, 40, paint);
		else
			canvas.drawText("KENO  Tap anywhere to continue", 15, 40, paint);

		// drawn numbers, two columns of ten
		paint.setTextSize(12);
		canvas.drawText("Drawn", 248, 66, paint);
		for (i=0;i<shown_index;i++)
		{
			if (board_state[result_drawn[i]] == HITTED) paint.setARGB(0xff,255,90,200);
			else paint.setARGB(0xff,255,255,255);
			canvas.drawText(""+(result_drawn[i]+1), 248+(i/10)*34, 82+(i%10)*14, paint);
		}

		// pay table for the current number of marks
		marks = numbers_selected.size();
		paint.setARGB(0xff,255,255,255);
		canvas.drawText("Hits  Pays", 330, 66, paint);
		for (i=0;i<=marks;i++)
		{
			if ((current_mode != MODE_PLACEBET)&&(i == hits)) paint.setARGB(0xff,255,220,0);
			else paint.setARGB(0xff,255,255,255);
			canvas.drawText(""+i, 334, 82+i*14, paint);
			canvas.drawText("x"+paytable[marks][i], 372, 82+i*14, paint);
		}

		paint.setARGB(0xff,255,255,255);
		paint.setTextSize(14);
		canvas.drawText("$"+mv.money, 12, 254, paint);
		canvas.drawText("Bet "+bet, 150, 254, paint);
		canvas.drawText("Win "+win, 240, 254, paint);
		canvas.drawText("Marks "+marks, 330, 254, paint);
		canvas.drawText("Hits "+hits, 410, 254, paint);

		for (i=0;i<5;i++)
		{
			drawButton(canvas, i);
		}

		paint.setARGB(0xff,0,0,0);
		paint.setTextSize(16);
		if (showerrormsg == 1)
		{
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][4], 140, 110, paint);
			canvas.drawText("Level 35 and above only ", 150, 130, paint);
		}
		else if (showerrormsg == 2)
		{
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][4], 140, 110, paint);
			canvas.drawText("Mark 1 to 10 numbers first", 150, 130, paint);
		}
		else if (showerrormsg == 3)
		{
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][5], 90, 60, paint);
		}
	}

	/**
	 * Called by myview with the tap-down position.
	 */
	public void onMouseUp(float x, float y)
	{
		int i;
		// An open message takes every tap until its close area is hit.
		if ((showerrormsg == 1)||(showerrormsg == 2))
		{
			if ((x>200)&&(x<280)&&(y>170)&&(y<210)) showerrormsg = 0;
			return;
		}
		if (showerrormsg == 3)
		{
			if ((x>190)&&(x<290)&&(y>210)&&(y<260)) showerrormsg = 0;
			return;
		}
		// Taps are ignored while the numbers are drawn.
		if (current_mode == MODE_DRAWRESULT) return;
		// The finished board stays until this tap, which only clears the draw.
		if (current_mode == MODE_WAITTOCLEAR)
		{
			clearDraw();
			return;
		}

		if ((x>=BOARD_LEFT)&&(x<BOARD_LEFT+10*CELL)&&(y>=BOARD_TOP)&&(y<BOARD_TOP+8*CELL))
		{
			i = ((int)(y-BOARD_TOP)/CELL)*10 + (int)(x-BOARD_LEFT)/CELL;
			if (board_state[i] == BETTED)
			{
				board_state[i] = 0;
				numbers_selected.remove(i);
			}
			else if (numbers_selected.size() < MAXMARKS)
			{
				board_state[i] = BETTED;
				numbers_selected.put(i, BETTED);
			}
		}
		else if (((y>272)&&(y<320)&&(x>10)&&(x<94))||((x<77)&&(y<25)))
		{
			// exit, also by the word Back that the backdrop (background11) shows top left
			mv.gamescreen = mv.player.playerView;
			mv.player.calculatelevel();
			mv.saveplayer();
		}
		else if ((y>272)&&(y<320))
		{
			if ((x>104)&&(x<188))
			{
				// +
				if (bet < 100) bet += 10;
			}
			else if ((x>198)&&(x<282))
			{
				// -
				if (bet > 10) bet -= 10;
			}
			else if ((x>292)&&(x<376))
			{
				// max bet
				bet = 100;
			}
			else if ((x>386)&&(x<470))
			{
				play();
			}
		}
	}
}
