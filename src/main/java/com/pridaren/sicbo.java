/*
 * Runs a sic bo dice table screen: taps place chips on table areas, a roll fixes three dice, and
 * after an animation every bet is settled by its payout rule. mousedown handles the tap tests,
 * chip choice, the clear and back refunds and the roll, which stores sorted dice and sets
 * rollButton. While rollButton is set, draw paints the table and counts temptimer and then
 * resultTimer down each frame. run waits for both to reach zero, then records the result in a
 * six-entry history, calls dicePattern to turn each stake into its payout or zero, and resets the
 * timers. The bet fields, total_bet and the view's money are state shared by all of these steps.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class sicbo {

	/**
	 * The host view supplies money, player level and experience, the current screen and the player
	 * object, and this class reads and writes them directly.
	 */
	myview mv;

	/**
	 * Loaded in init from row myview.SICBOPIC of the shared bitmap table by fixed indexes 0 to 11.
	 * Faces 1 to 6 sit at indexes 0 to 5 in order, which drawDice relies on.
	 */
	Bitmap dice_01, dice_02, dice_03, dice_04, dice_05, dice_06,
		scibo_table, chip, chip_100, chip_1000;
	Bitmap diceWall, outCredit;

	Rect rec = new Rect();

	/**
	 * rollButton stays true from the roll tap until run settles the roll, and while it is set
	 * mousedown ignores all bets and buttons.
	 */
	boolean rollButton, outOfCredit;
	/**
	 * Each bet field holds the chips placed on one table area before a roll, and that area's
	 * payout or zero after dicePattern runs. total_bet is their sum. temptimer and resultTimer are
	 * frame counts for the spinning and result phases, and showerrormsg is 1 while the level popup
	 * is open.
	 */
	int current_chip, 
		bet_double_1, bet_double_2, bet_double_3, bet_double_4, bet_double_5, bet_double_6,
		bet_triple_1, bet_triple_2, bet_triple_3, bet_triple_4, bet_triple_5, bet_triple_6,
		bet_one_1, bet_one_2, bet_one_3, bet_one_4, bet_one_5, bet_one_6,
		bet_small_sum, bet_big_sum,
		bet_sum_4_17, bet_sum_5_16, bet_sum_6_15, bet_sum_7_14, bet_sum_8_13, bet_sum_9_12, bet_sum_10_11,
		total_bet, originalStake, temptimer, resultTimer, showerrormsg;

	/**
	 * Six-entry roll history with the newest entry in res_1. Each _1 value packs the sorted dice
	 * as three digits, and each _2 value is their total.
	 */
	int res_1_1, res_1_2, res_2_1, res_2_2, res_3_1, res_3_2, res_4_1, res_4_2,
		res_5_1, res_5_2, res_6_1, res_6_2; 
	int winningAmount;

	private diceSicbo diceSicbo;
	/**
	 * Hold the settled faces, sorted ascending by mousedown. dicePattern and the history both
	 * depend on that order.
	 */
	int valueDice_1, valueDice_2, valueDice_3;
	/**
	 * Limit checked when a chip is added: total_bet plus the chip may reach this value but not
	 * pass it.
	 */
	final int max_bet = 100000;
	
	sicbo(myview mv) {
		this.mv = mv;
		init();
	}

	/**
	 * Loads the bitmaps and resets the chip, the timers and the die, but leaves the bets and the
	 * history as they are.
	 */
	public void init() {

		dice_01 = myview.ITEM_BITMAPS[myview.SICBOPIC][0];
		dice_02 = myview.ITEM_BITMAPS[myview.SICBOPIC][1];
		dice_03 = myview.ITEM_BITMAPS[myview.SICBOPIC][2];
		dice_04 = myview.ITEM_BITMAPS[myview.SICBOPIC][3];
		dice_05 = myview.ITEM_BITMAPS[myview.SICBOPIC][4];
		dice_06 = myview.ITEM_BITMAPS[myview.SICBOPIC][5];
		scibo_table = myview.ITEM_BITMAPS[myview.SICBOPIC][6];
		chip = myview.ITEM_BITMAPS[myview.SICBOPIC][7];
		chip_100 = myview.ITEM_BITMAPS[myview.SICBOPIC][8];
		chip_1000 = myview.ITEM_BITMAPS[myview.SICBOPIC][9];
		diceWall = myview.ITEM_BITMAPS[myview.SICBOPIC][10];
		outCredit = myview.ITEM_BITMAPS[myview.SICBOPIC][11];
		
		rollButton = false;
		current_chip = 100;
		temptimer = 120;
		resultTimer = 120;
		diceSicbo = new diceSicbo();
	}

	public void run() {
		// Both timers start at 120, and only draw counts them down, and only while rollButton is
		// set. So this block runs once per roll, after the animation and result frames have
		// played.
		if(temptimer == 0 && resultTimer == 0) {
			// Shift the history down one slot, dropping the oldest entry.
			res_6_1 = res_5_1;
			res_6_2 = res_5_2;
			res_5_1 = res_4_1;
			res_5_2 = res_4_2;
			res_4_1 = res_3_1;
			res_4_2 = res_3_2;
			res_3_1 = res_2_1;
			res_3_2 = res_2_2;
			res_2_1 = res_1_1;
			res_2_2 = res_1_2;
			// Sorted dice 1, 3 and 5 give 135 here and a total of 9 below.
			res_1_1 = valueDice_1*100 + valueDice_2*10 + valueDice_3;
			res_1_2 = valueDice_1 + valueDice_2 + valueDice_3;
			// dicePattern reads res_1_2 for the Small/Big and total bets, so it must follow the
			// history update.
			winningAmount = dicePattern();
			// What the roll leaves on the table is the stake of the next roll.
			total_bet = winningAmount;
			rollButton = false;
			// Resetting both timers keeps this block from firing again until the next roll has
			// been animated.
			resultTimer = 120;
			temptimer = 120;
			
			// Below 100 the player cannot place even the smallest chip.
			if(mv.money<100)
				outOfCredit = true;
		}
	}

	/**
	 * Handles one tap in screen coordinates. Every region test uses strict bounds, so a tap
	 * exactly on a shared edge hits neither neighbour; for example, x = 205 selects no chip.
	 */
	void mousedown(float x, float y) {

		// The popup closes only through its own button area, and that tap places no bet below it.
		if(showerrormsg == 1){
			if(x>200 && x<280 && y>170 && y<210){
				showerrormsg=0;
				return;
			}
		}

		// While the out-of-credit overlay is up, only its two button areas respond and the betting
		// block below is skipped.
		if(outOfCredit){
			if(x>195 && x<310 && y>265 && y<305){
				System.out.println("place the view/link to redirect into buy coin");
			}

			if(x>360 && x<400 && y>245 && y<265){
				outOfCredit = false;
			}
		}

		if(!rollButton && !outOfCredit){

			// back button: refund bets and return to the player view
			if(x>400 && x<471 && y>7 && y<27){
				// Refunds every stake or settled payout still on the table before leaving. Within
				// this class, this line and the clear button are the only places where the bet
				// fields go back into mv.money.
				mv.money += bet_one_1+bet_one_2+bet_one_3+bet_one_4+bet_one_5+bet_one_6+
						bet_double_1+ bet_double_2+bet_double_3+bet_double_4+bet_double_5+bet_double_6+
						bet_triple_1+bet_triple_2+bet_triple_3+bet_triple_4+bet_triple_5+bet_triple_6+
						bet_big_sum+bet_small_sum+
						bet_sum_10_11+bet_sum_9_12+bet_sum_8_13+bet_sum_7_14+bet_sum_6_15+bet_sum_5_16+bet_sum_4_17;
				clearFunction();
				// The table has already been emptied by clearFunction, so nothing is left staked
				// when the screen is left.
				mv.gamescreen = mv.player.playerView;
				mv.player.calculatelevel();
				mv.saveplayer();
			}

			// place bets on the table
			if((total_bet+current_chip)<max_bet+1 && mv.money >= current_chip){
				if(x>105 && x<148 && y>52 && y<133){
					bet_double_1 += current_chip;
					betAction();
				}
				if(x>149 && x<193 && y>52 && y<133){
					bet_double_2 += current_chip;
					betAction();
				}
				if(x>194 && x<235 && y>52 && y<133){
					bet_double_3 += current_chip;
					betAction();
				}
				if(x>340 && x<381 && y>52 && y<133){
					bet_double_4 += current_chip;
					betAction();
				}
				if(x>382 && x<428 && y>52 && y<133){
					bet_double_5 += current_chip;
					betAction();
				}
				if(x>429 && x<471 && y>52 && y<133){
					bet_double_6 += current_chip;
					betAction();
				}

				// Two columns of three triple areas: faces 1 to 3 on the left, 4 to 6 on the
				// right, top to bottom.
				if(x>236 && x<288 && y>52 && y<81){
					bet_triple_1 += current_chip;
					betAction();
				}
				if(x>236 && x<288 && y>82 && y<108){
					bet_triple_2 += current_chip;
					betAction();
				}
				if(x>236 && x<288 && y>109 && y<135){
					bet_triple_3 += current_chip;
					betAction();
				}

				if(x>289 && x<340 && y>52 && y<81){
					bet_triple_4 += current_chip;
					betAction();
				}
				if(x>289 && x<340 && y>82 && y<108){
					bet_triple_5 += current_chip;
					betAction();
				}
				if(x>289 && x<340 && y>109 && y<135){
					bet_triple_6 += current_chip;
					betAction();
				}

				// Seven total areas from left to right, each covering a pair of totals that add up
				// to 21.
				if(x>105 && x<155 && y>135 && y<191){
					bet_sum_10_11 += current_chip;
					betAction();
				}
				if(x>156 && x<209 && y>135 && y<191){
					bet_sum_9_12 += current_chip;
					betAction();
				}
				if(x>210 && x<261 && y>135 && y<191){
					bet_sum_8_13 += current_chip;
					betAction();
				}
				if(x>262 && x<313 && y>135 && y<191){
					bet_sum_7_14 += current_chip;
					betAction();
				}
				if(x>314 && x<365 && y>135 && y<191){
					bet_sum_6_15 += current_chip;
					betAction();
				}
				if(x>366 && x<418 && y>135 && y<191){
					bet_sum_5_16 += current_chip;
					betAction();
				}
				if(x>419 && x<471 && y>135 && y<191){
					bet_sum_4_17 += current_chip;
					betAction();
				}

				if(x>105 && x<221 && y>192 && y<280){
					bet_small_sum += current_chip;
					betAction();
				}
				if(x>354 && x<471 && y>192 && y<280){
					bet_big_sum += current_chip;
					betAction();
				}

				if(x>222 && x<264 && y>192 && y<237){
					bet_one_1 += current_chip;
					betAction();
				}
				if(x>265 && x<310 && y>192 && y<237){
					bet_one_2 += current_chip;
					betAction();
				}
				if(x>311 && x<353 && y>192 && y<237){
					bet_one_3 += current_chip;
					betAction();
				}

				if(x>222 && x<264 && y>238 && y<280){
					bet_one_4 += current_chip;
					betAction();
				}
				if(x>265 && x<310 && y>238 && y<280){
					bet_one_5 += current_chip;
					betAction();
				}
				if(x>311 && x<353 && y>238 && y<280){
					bet_one_6 += current_chip;
					betAction();
				}
			}

			// chip selection
			if(x>121 && x<160 && y>292 && y<320){
				// Chip values are 100, 1000 and 10000 from left to right.
				current_chip = 100;
			}
			if(x>161 && x<205 && y>292 && y<320){
				current_chip = 1000;
			}
			if(x>205 && x<253 && y>292 && y<320){
				current_chip = 10000;
			}

			// button roll and clear
			if(total_bet > 0){

				// After a winning roll the payouts stay in their fields and in total_bet, so
				// pressing roll again stakes them as they are, and this clear is the step that
				// moves them into mv.money.
				if(x>290 && x<373 && y>292 && y<320){
					mv.money += bet_one_1+bet_one_2+bet_one_3+bet_one_4+bet_one_5+bet_one_6+
							bet_double_1+ bet_double_2+bet_double_3+bet_double_4+bet_double_5+bet_double_6+
							bet_triple_1+bet_triple_2+bet_triple_3+bet_triple_4+bet_triple_5+bet_triple_6+
							bet_big_sum+bet_small_sum+
							bet_sum_10_11+bet_sum_9_12+bet_sum_8_13+bet_sum_7_14+bet_sum_6_15+bet_sum_5_16+bet_sum_4_17;
					clearFunction();
				}

				if(x>374 && x<454 && y>292 && y<320){

					// Below level 45 the roll is refused and the popup opens instead, and the tap
					// does nothing else.
					if(mv.playerlevel < 45){
						showerrormsg = 1;
					}
					else{
						rollButton = true;
						// Each value is read right after its own roll. drawDice and dicePattern
						// treat values 1 to 6 as faces.
						diceSicbo.rollDie();
						valueDice_1 = diceSicbo.getValue();

						diceSicbo.rollDie();
						valueDice_2 = diceSicbo.getValue();

						diceSicbo.rollDie();
						valueDice_3 = diceSicbo.getValue();
						
						// sort the dice in ascending order
						if(valueDice_1>valueDice_2){
							int temphold = valueDice_1;
							valueDice_1 = valueDice_2;
							valueDice_2 = temphold;
						}
						if(valueDice_1>valueDice_3){
							int temphold = valueDice_1;
							valueDice_1 = valueDice_3;
							valueDice_3 = temphold;
						}
						if(valueDice_2>valueDice_3){
							int temphold = valueDice_2;
							valueDice_2 = valueDice_3;
							valueDice_3 = temphold;
						}

						// The cap is checked before adding, so experience can pass 2000000000 by
						// at most one total_bet.
						if(mv.playerexperience<2000000000L){
							mv.playerexperience+=total_bet;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Zeroes total_bet and all 27 bet fields without touching mv.money, so callers refund the
	 * fields first when the chips should go back to the player.
	 */
	public void clearFunction(){
		total_bet = 0;
		bet_sum_4_17 = 0;
		bet_sum_5_16 = 0;
		bet_sum_6_15 = 0;
		bet_sum_7_14 = 0;
		bet_sum_8_13 = 0;
		bet_sum_9_12 = 0;
		bet_sum_10_11 = 0;
		bet_small_sum = 0;
		bet_big_sum = 0;
		bet_triple_6 = 0;
		bet_triple_5 = 0;
		bet_triple_4 = 0;
		bet_triple_3 = 0;
		bet_triple_2 = 0;
		bet_triple_1 = 0;
		bet_double_6 = 0;
		bet_double_5 = 0;
		bet_double_4 = 0;
		bet_double_3 = 0;
		bet_double_2 = 0;
		bet_double_1 = 0;
		bet_one_6 = 0;
		bet_one_5 = 0;
		bet_one_4 = 0;
		bet_one_3 = 0;
		bet_one_2 = 0;
		bet_one_1 = 0;
	}
	
	/**
	 * Money leaves the player when the chip is placed, and total_bet tracks the sum of all stakes
	 * on the table until a roll settles them or clear.
	 */
	public void betAction(){
		// mousedown checks the table limit and the player's money before every call, so this step
		// makes no checks of its own.
		mv.money -= current_chip;
		total_bet += current_chip;
	}

	/**
	 * Totals up to 10 read Small and all others read Big. History slots that were never filled
	 * hold 0 and so show Small.
	 */
	public String bigSmall(int total){
		if(total<=10)
			return "Small";
		else
			return "Big";
	}

	/**
	 * Settles every bet from the sorted dice and res_1_2. A winning field is multiplied in place
	 * into its payout, stake included, and a losing field is set to zero. The return value is the
	 * sum of all fields after settling. Each bet family is handled on its own, so one roll can pay
	 * several families.
	 */
	public int dicePattern() { 

		// check SMALL or BIG (total point 1to2to3)
		if (!(valueDice_1==valueDice_2 && valueDice_1==valueDice_3)){ 
			// Small covers totals up to 10 and Big covers 11 and above, matching bigSmall. The
			// winning side doubles: stake back plus even money. Any triple loses both.
			if(res_1_2<=10){
				bet_small_sum = bet_small_sum*2;
				bet_big_sum = 0;
			}
			else {
				bet_big_sum = bet_big_sum*2;
				bet_small_sum = 0;
			}
		}
		else{
			bet_small_sum = 0;
			bet_big_sum = 0;
		}

		// check total
		if(res_1_2==10 || res_1_2==11){
			// Each total pair pays stake times a multiplier that grows as the total gets rarer:
			// 4x, 4x, 5x, 7x, 10x, 16x, 31x. Totals 3 and 18 lose every total bet.
			bet_sum_10_11 = bet_sum_10_11*4;
			bet_sum_9_12 = 0;
			bet_sum_8_13 = 0;
			bet_sum_7_14 = 0;
			bet_sum_6_15 = 0;
			bet_sum_5_16 = 0;
			bet_sum_4_17 = 0;
		}
		else if(res_1_2==9 || res_1_2==12){
			bet_sum_9_12 = bet_sum_9_12*4;
			bet_sum_10_11 = 0;
			bet_sum_8_13 = 0;
			bet_sum_7_14 = 0;
			bet_sum_6_15 = 0;
			bet_sum_5_16 = 0;
			bet_sum_4_17 = 0;
		}
		else if(res_1_2==8 || res_1_2==13){
			bet_sum_8_13 = bet_sum_8_13*5;
			bet_sum_10_11 = 0;
			bet_sum_9_12 = 0;
			bet_sum_7_14 = 0;
			bet_sum_6_15 = 0;
			bet_sum_5_16 = 0;
			bet_sum_4_17 = 0;
		}
		else if(res_1_2==7 || res_1_2==14){
			// Example: 1000 on 7/14 with dice 2, 2, 3 (total 7) becomes 7000, and the other six
			// total fields go to zero.
			bet_sum_7_14 = bet_sum_7_14*7;
			bet_sum_10_11 = 0;
			bet_sum_9_12 = 0;
			bet_sum_8_13 = 0;
			bet_sum_6_15 = 0;
			bet_sum_5_16 = 0;
			bet_sum_4_17 = 0;
		}
		else if(res_1_2==6 || res_1_2==15){
			bet_sum_6_15 = bet_sum_6_15*10;
			bet_sum_10_11 = 0;
			bet_sum_9_12 = 0;
			bet_sum_8_13 = 0;
			bet_sum_7_14 = 0;
			bet_sum_5_16 = 0;
			bet_sum_4_17 = 0;
		}
		else if(res_1_2==5 || res_1_2==16){
			bet_sum_5_16 = bet_sum_5_16*16;
			bet_sum_10_11 = 0;
			bet_sum_9_12 = 0;
			bet_sum_8_13 = 0;
			bet_sum_7_14 = 0;
			bet_sum_6_15 = 0;
			bet_sum_4_17 = 0;
		}
		else if(res_1_2==4 || res_1_2==17){
			bet_sum_4_17 = bet_sum_4_17*31;
			bet_sum_10_11 = 0;
			bet_sum_9_12 = 0;
			bet_sum_8_13 = 0;
			bet_sum_7_14 = 0;
			bet_sum_6_15 = 0;
			bet_sum_5_16 = 0;
		}
		else{
			// Totals 3 and 18 land here.
			bet_sum_10_11 = 0;
			bet_sum_9_12 = 0;
			bet_sum_8_13 = 0;
			bet_sum_7_14 = 0;
			bet_sum_6_15 = 0;
			bet_sum_5_16 = 0;
			bet_sum_4_17 = 0;
		}
		// check point 1
		if(valueDice_1==1 || valueDice_2==1 || valueDice_3==1){
			// Each die showing the number adds one more copy of the stake saved here, so one match
			// pays 2x, two pay 3x and three pay 4x. Example: 100 on 5 with dice 2, 5, 5 ends at
			// 300. Saving the stake first keeps the additions from compounding.
			originalStake = bet_one_1;
			if(valueDice_1==1)
				bet_one_1 += originalStake;
			if(valueDice_2==1)
				bet_one_1 += originalStake;
			if(valueDice_3==1)
				bet_one_1 += originalStake;
		}
		// check point 2
		if(valueDice_1==2 || valueDice_2==2 || valueDice_3==2){
			originalStake = bet_one_2;
			if(valueDice_1==2)
				bet_one_2 += originalStake;
			if(valueDice_2==2)
				bet_one_2 += originalStake;
			if(valueDice_3==2)
				bet_one_2 += originalStake;
		}
		// check point 3
		if(valueDice_1==3 || valueDice_2==3 || valueDice_3==3){
			originalStake = bet_one_3;
			if(valueDice_1==3)
				bet_one_3 += originalStake;
			if(valueDice_2==3)
				bet_one_3 += originalStake;
			if(valueDice_3==3)
				bet_one_3 += originalStake;
		}
		// check point 4
		if(valueDice_1==4 || valueDice_2==4 || valueDice_3==4){
			originalStake = bet_one_4;
			if(valueDice_1==4)
				bet_one_4 += originalStake;
			if(valueDice_2==4)
				bet_one_4 += originalStake;
			if(valueDice_3==4)
				bet_one_4 += originalStake;
		}
		// check point 5
		if(valueDice_1==5 || valueDice_2==5 || valueDice_3==5){
			originalStake = bet_one_5;
			if(valueDice_1==5)
				bet_one_5 += originalStake;
			if(valueDice_2==5)
				bet_one_5 += originalStake;
			if(valueDice_3==5)
				bet_one_5 += originalStake;
		}
		// check point 6
		if(valueDice_1==6 || valueDice_2==6 || valueDice_3==6){
			originalStake = bet_one_6;
			if(valueDice_1==6)
				bet_one_6 += originalStake;
			if(valueDice_2==6)
				bet_one_6 += originalStake;
			if(valueDice_3==6)
				bet_one_6 += originalStake;
		}

		// clear single-number bets whose number did not come up
		if(valueDice_1==1 || valueDice_2==1 || valueDice_3==1){}
		else
			bet_one_1 = 0;
		if(valueDice_1==2 || valueDice_2==2 || valueDice_3==2){}
		else
			bet_one_2 = 0;
		if(valueDice_1==3 || valueDice_2==3 || valueDice_3==3){}
		else
			bet_one_3 = 0;
		if(valueDice_1==4 || valueDice_2==4 || valueDice_3==4){}
		else
			bet_one_4 = 0;
		if(valueDice_1==5 || valueDice_2==5 || valueDice_3==5){}
		else
			bet_one_5 = 0;
		if(valueDice_1==6 || valueDice_2==6 || valueDice_3==6){}
		else
			bet_one_6 = 0;

		// check DOUBLE bets (dice are sorted, so a pair always includes the middle die)
		if(valueDice_1==valueDice_2 || valueDice_2==valueDice_3){
			// A triple also passes the pair test, since die 1 equals die 2, so it pays the double
			// on its number as well. Example: 500 on double 4 with dice 4, 4, 6 becomes 5500.
			if(valueDice_2==1){
				bet_double_1 = bet_double_1*11;
				bet_double_2 = 0;
				bet_double_3 = 0;
				bet_double_4 = 0;
				bet_double_5 = 0;
				bet_double_6 = 0;
			}
			else if(valueDice_2==2){
				bet_double_2 = bet_double_2*11;
				bet_double_1 = 0;
				bet_double_3 = 0;
				bet_double_4 = 0;
				bet_double_5 = 0;
				bet_double_6 = 0;
			}
			else if(valueDice_2==3){
				bet_double_3 = bet_double_3*11;
				bet_double_1 = 0;
				bet_double_2 = 0;
				bet_double_4 = 0;
				bet_double_5 = 0;
				bet_double_6 = 0;
			}
			else if(valueDice_2==4){
				bet_double_4 = bet_double_4*11;
				bet_double_1 = 0;
				bet_double_2 = 0;
				bet_double_3 = 0;
				bet_double_5 = 0;
				bet_double_6 = 0;
			}
			else if(valueDice_2
					==5){
				bet_double_5 = bet_double_5*11;
				bet_double_1 = 0;
				bet_double_2 = 0;
				bet_double_3 = 0;
				bet_double_4 = 0;
				bet_double_6 = 0;
			}
			else if(valueDice_2==6){
				bet_double_6 = bet_double_6*11;
				bet_double_1 = 0;
				bet_double_2 = 0;
				bet_double_3 = 0;
				bet_double_4 = 0;
				bet_double_5 = 0;
			}
		}
		else{
			bet_double_1 = 0;
			bet_double_2 = 0;
			bet_double_3 = 0;
			bet_double_4 = 0;
			bet_double_5 = 0;
			bet_double_6 = 0;
		}

		// check TRIPLE bets
		if(valueDice_1==valueDice_2 && valueDice_1==valueDice_3){
			if(valueDice_1==1){
				// A matching triple pays 181x the stake. Example: 100 on triple 1 with dice 1, 1,
				// 1 becomes 18100.
				bet_triple_1 = bet_triple_1*181;
				bet_triple_2 = 0;
				bet_triple_3 = 0;
				bet_triple_4 = 0;
				bet_triple_5 = 0;
				bet_triple_6 = 0;
			}
			else if(valueDice_1==2){
				bet_triple_2 = bet_triple_2*181;
				bet_triple_1 = 0;
				bet_triple_3 = 0;
				bet_triple_4 = 0;
				bet_triple_5 = 0;
				bet_triple_6 = 0;
			}
			else if(valueDice_1==3){
				bet_triple_3 = bet_triple_3*181;
				bet_triple_1 = 0;
				bet_triple_2 = 0;
				bet_triple_4 = 0;
				bet_triple_5 = 0;
				bet_triple_6 = 0;
			}
			else if(valueDice_1==4){
				bet_triple_4 = bet_triple_4*181;
				bet_triple_1 = 0;
				bet_triple_2 = 0;
				bet_triple_3 = 0;
				bet_triple_5 = 0;
				bet_triple_6 = 0;
			}
			else if(valueDice_1==5){
				bet_triple_5 = bet_triple_5*181;
				bet_triple_1 = 0;
				bet_triple_2 = 0;
				bet_triple_3 = 0;
				bet_triple_4 = 0;
				bet_triple_6 = 0;
			}
			else if(valueDice_1==6){
				bet_triple_6 = bet_triple_6*181;
				bet_triple_1 = 0;
				bet_triple_2 = 0;
				bet_triple_3 = 0;
				bet_triple_4 = 0;
				bet_triple_5 = 0;
			}
		}
		else{
			bet_triple_1 = 0;
			bet_triple_2 = 0;
			bet_triple_3 = 0;
			bet_triple_4 = 0;
			bet_triple_5 = 0;
			bet_triple_6 = 0;
		}
		// run stores this sum as winningAmount and as the next total_bet.
		return bet_one_1+bet_one_2+bet_one_3+bet_one_4+bet_one_5+bet_one_6+
				bet_double_1+ bet_double_2+bet_double_3+bet_double_4+bet_double_5+bet_double_6+
				bet_triple_1+bet_triple_2+bet_triple_3+bet_triple_4+bet_triple_5+bet_triple_6+
				bet_big_sum+bet_small_sum+
				bet_sum_10_11+bet_sum_9_12+bet_sum_8_13+bet_sum_7_14+bet_sum_6_15+bet_sum_5_16+bet_sum_4_17;
	}

	/**
	 * Paints one frame in layers: table, texts, chips and dice, then the out-of-credit overlay,
	 * with the level popup drawn last on top. It also advances the roll timers, so a roll only
	 * settles while frames are being drawn.
	 */
	public void draw(Canvas canvas, Paint paint) {

		paint.setARGB(255, 0, 0, 0);

		// draw scibo table below
		canvas.drawBitmap(scibo_table, 0, 0, paint);

		// player money
		paint.setTextSize(17);
		paint.setARGB(255, 0, 0, 0);
		// Drawn twice, one pixel apart, to thicken the digits.
		canvas.drawText(""+mv.money,28,21,paint);
		canvas.drawText(""+mv.money,28,22,paint);

		// minimum and maximum
		paint.setTextSize(14);
		// Each label is drawn in black and again in white two pixels lower, giving a shadow.
		canvas.drawText("Min : $"+0,2,60,paint);
		canvas.drawText("Max: $"+max_bet,2,80,paint);

		paint.setARGB(255, 255, 255, 255);
		canvas.drawText("Min : $"+0,2,62,paint);
		canvas.drawText("Max: $"+max_bet,2,82,paint);

		// bet amount and winning amount
		paint.setARGB(255, 0, 0, 0);
		canvas.drawText("B: $"+total_bet,2,130,paint);
		canvas.drawText("W: $"+winningAmount,2,150,paint);

		paint.setARGB(255, 255, 255, 255);
		canvas.drawText("B: $"+total_bet,2,132,paint);
		canvas.drawText("W: $"+winningAmount,2,152,paint);

		// result history
		paint.setARGB(255, 0, 0, 0);
		canvas.drawText(res_1_1+" "+res_1_2+" "+bigSmall(res_1_2),2,200,paint);
		canvas.drawText(res_2_1+" "+res_2_2+" "+bigSmall(res_2_2),2,220,paint);
		canvas.drawText(res_3_1+" "+res_3_2+" "+bigSmall(res_3_2),2,240,paint);
		canvas.drawText(res_4_1+" "+res_4_2+" "+bigSmall(res_4_2),2,260,paint);
		canvas.drawText(res_5_1+" "+res_5_2+" "+bigSmall(res_5_2),2,280,paint);
		canvas.drawText(res_6_1+" "+res_6_2+" "+bigSmall(res_6_2),2,300,paint);

		paint.setARGB(255, 255, 255, 255);
		canvas.drawText(res_1_1+" "+res_1_2+" "+bigSmall(res_1_2),2,202,paint);
		canvas.drawText(res_2_1+" "+res_2_2+" "+bigSmall(res_2_2),2,222,paint);
		canvas.drawText(res_3_1+" "+res_3_2+" "+bigSmall(res_3_2),2,242,paint);
		canvas.drawText(res_4_1+" "+res_4_2+" "+bigSmall(res_4_2),2,262,paint);
		canvas.drawText(res_5_1+" "+res_5_2+" "+bigSmall(res_5_2),2,282,paint);
		canvas.drawText(res_6_1+" "+res_6_2+" "+bigSmall(res_6_2),2,302,paint);

		// chips on single-number bets
		paint.setARGB(255, 255, 0, 0);

		// The chip bitmap and its amount share one anchor point. Fields at zero draw nothing,
		// which includes every losing bet after a roll.
		if(bet_one_1>0){
			canvas.drawBitmap(chip, 236, 202, paint);
			canvas.drawText(""+bet_one_1,236,202,paint);
		}
		if(bet_one_2>0){
			canvas.drawBitmap(chip, 279, 202, paint);
			canvas.drawText(""+bet_one_2,279,202,paint);
		}
		if(bet_one_3>0){
			canvas.drawBitmap(chip, 324, 202, paint);
			canvas.drawText(""+bet_one_3,324,202,paint);
		}
		if(bet_one_4>0){
			canvas.drawBitmap(chip, 236, 245, paint);
			canvas.drawText(""+bet_one_4,236,245,paint);
		}
		if(bet_one_5>0){
			canvas.drawBitmap(chip, 279, 245, paint);
			canvas.drawText(""+bet_one_5,279,245,paint);
		}
		if(bet_one_6>0){
			canvas.drawBitmap(chip, 324, 245, paint);
			canvas.drawText(""+bet_one_6,324,245,paint);
		}

		// chips on double bets
		if(bet_double_1>0){
			canvas.drawBitmap(chip, 117, 95, paint);
			canvas.drawText(""+bet_double_1,117,95,paint);
		}
		if(bet_double_2>0){
			canvas.drawBitmap(chip, 160, 95, paint);
			canvas.drawText(""+bet_double_2,160,95,paint);
		}
		if(bet_double_3>0){
			canvas.drawBitmap(chip, 204, 95, paint);
			canvas.drawText(""+bet_double_3,204,95,paint);
		}
		if(bet_double_4>0){
			canvas.drawBitmap(chip, 350, 95, paint);
			canvas.drawText(""+bet_double_4,350,95,paint);
		}
		if(bet_double_5>0){
			canvas.drawBitmap(chip, 394, 95, paint);
			canvas.drawText(""+bet_double_5,394,95,paint);
		}
		if(bet_double_6>0){
			canvas.drawBitmap(chip, 438, 95, paint);
			canvas.drawText(""+bet_double_6,438,95,paint);
		}

		//	chips on triple bets
			if(bet_triple_1>0){
				canvas.drawBitmap(chip, 248, 55, paint);
				canvas.drawText(""+bet_triple_1,248,55,paint);
			}
			if(bet_triple_2>0){
				canvas.drawBitmap(chip, 248, 82, paint);
				canvas.drawText(""+bet_triple_2,248,82,paint);
			}
			if(bet_triple_3>0){
				canvas.drawBitmap(chip, 248, 109, paint);
				canvas.drawText(""+bet_triple_3,248,109,paint);
			}
			if(bet_triple_4>0){
				canvas.drawBitmap(chip, 300, 55, paint);
				canvas.drawText(""+bet_triple_4,300,55,paint);
			}
			if(bet_triple_5>0){
				canvas.drawBitmap(chip, 300, 82, paint);
				canvas.drawText(""+bet_triple_5,300,82,paint);
			}
			if(bet_triple_6>0){
				canvas.drawBitmap(chip, 300, 109, paint);
				canvas.drawText(""+bet_triple_6,300,109,paint);
			}

			// chips on small and big bets
			if(bet_small_sum>0){
				canvas.drawBitmap(chip, 130, 230, paint);
				canvas.drawText(""+bet_small_sum,130,230,paint);
			}
			if(bet_big_sum>0){
				canvas.drawBitmap(chip, 420, 230, paint);
				canvas.drawText(""+bet_big_sum,420,230,paint);
			}

			// chips on total bets
			if(bet_sum_10_11>0){
				canvas.drawBitmap(chip, 130, 150, paint);
				canvas.drawText(""+bet_sum_10_11,130,150,paint);
			}
			if(bet_sum_9_12>0){
				canvas.drawBitmap(chip, 181, 150, paint);
				canvas.drawText(""+bet_sum_9_12,181,150,paint);
			}
			if(bet_sum_8_13>0){
				canvas.drawBitmap(chip, 235, 150, paint);
				canvas.drawText(""+bet_sum_8_13,235,150,paint);
			}
			if(bet_sum_7_14>0){
				canvas.drawBitmap(chip, 286, 150, paint);
				canvas.drawText(""+bet_sum_7_14,286,150,paint);
			}
			if(bet_sum_6_15>0){
				canvas.drawBitmap(chip, 335, 150, paint);
				canvas.drawText(""+bet_sum_6_15,335,150,paint);
			}
			if(bet_sum_5_16>0){
				canvas.drawBitmap(chip, 389, 150, paint);
				canvas.drawText(""+bet_sum_5_16,389,150,paint);
			}
			if(bet_sum_4_17>0){
				canvas.drawBitmap(chip, 444, 150, paint);
				canvas.drawText(""+bet_sum_4_17,444,150,paint);
			}

		// dice rolling animation, then the result
		if(rollButton){
			// rollDie runs for each die every frame here, so the faces shown while spinning are
			// only for show. The settled values are the ones rolled in mousedown.
			if(temptimer>0){
				canvas.drawBitmap(diceWall, 155, 130, paint);
				diceSicbo.rollDie();
				drawDice(canvas, paint, 205, diceSicbo.getValue());
				diceSicbo.rollDie();
				drawDice(canvas, paint, 265, diceSicbo.getValue());
				diceSicbo.rollDie();
				drawDice(canvas, paint, 325, diceSicbo.getValue());
	
				temptimer--;
			}
			// Tested after the decrement above, so the frame in which temptimer reaches 0 also
			// draws the first result frame. Once both timers are zero nothing is drawn here, and
			// run settles the roll.
			if(resultTimer>0 && temptimer==0){
				canvas.drawBitmap(diceWall, 155, 130, paint);
				drawDice(canvas, paint, 205, valueDice_1);
				drawDice(canvas, paint, 265, valueDice_2);
				drawDice(canvas, paint, 325, valueDice_3);
				resultTimer--;
			}
		}
		if(outOfCredit){
			canvas.drawBitmap(outCredit, 0, 0, paint);
		}

		// Drawn last so the popup covers the table and the overlay.
		if(showerrormsg ==1){
			paint.setARGB(255, 0, 0, 0);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][4], 140, 110, paint);
			canvas.drawText("Level 45 and above only ", 150, 130, paint);
		}
	}

	/**
	 * All three dice share y 150, and the callers' offsets space them 60 pixels apart. A value
	 * outside 1 to 6 draws nothing.
	 */
	private void drawDice(Canvas canvas, Paint paint, int xOffset, int value) {
		switch (value) {
			case 1:
				canvas.drawBitmap(dice_01, xOffset, 150, paint);
				break;
			case 2:
				canvas.drawBitmap(dice_02, xOffset, 150, paint);
				break;
			case 3:
				canvas.drawBitmap(dice_03, xOffset, 150, paint);
				break;
			case 4:
				canvas.drawBitmap(dice_04, xOffset, 150, paint);
				break;
			case 5:
				canvas.drawBitmap(dice_05, xOffset, 150, paint);
				break;
			case 6:
				canvas.drawBitmap(dice_06, xOffset, 150, paint);
				break;
		}
	}
}
