/*
 * Runs one blackjack table screen for a shared view. init builds and shuffles a 52-card deck,
 * mousedown turns taps into bets and player actions, animate deals the dealer's cards and settles
 * the round, and draw paints the current state. The methods share their fields as one state
 * machine keyed by gamemode (0 betting, 1 player acting, 2 dealer drawing, 3 result shown, 4
 * player bust) and by split (0 one hand, 1 two hands). Cards are read from fixed slots of
 * gameCards, so calculatetotalnum must run after any change to dnum, pnum or p2num before totals
 * are drawn or compared. init must run before draw or mousedown, and money, level and experience
 * are changed directly on the view.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Creates no thread or timer, so the only progress between taps happens when animate is called.
 */
class Blackjack {
	Paint paint = new Paint();
	myview gameView;
	
	/**
	 * dnum, pnum and p2num count the cards shown for the dealer, the left (or only) hand and the
	 * right hand. dace, pace and p2ace count aces currently valued 11 in each total. oribet is the
	 * stake placed at the deal, leftbet and rightbet are each split hand's stake, and bet is the
	 * total at risk. i is a loop index shared by several methods, and counter paces animate.
	 */
	int dnum, pnum, p2num, bet, win, gamemode, showsplitbutton, result, i, counter, oribet, leftbet, rightbet, cardCount, dace, pace, p2ace;
	boolean click;
	int dtotalnum, ptotalnum, p2totalnum;
	String mode3msg, mode3msg2;

	Bitmap betweenTable, downarrow, startbutton, playbutton, block, suitImage1, suitImage2, suitImage3, emptyCard, paytable, eS, eH, eD, eC;
	
	/**
	 * Each cardDeck row is {index, suit 0-3, rank 1-13}, and gameCards holds the same row arrays
	 * in dealt order. Slots 0-6 are the dealer's and 7-13 the unsplit hand's. After a split, the
	 * left hand uses slot 7 and then 9-14, and the right hand uses slot 8 and then 15-20.
	 */
	int[][] cardDeck, gameCards;
	/**
	 * pturn selects the split hand that takes actions (0 left, 1 right); showpaytable and
	 * showerrormsg are 0/1 overlay flags.
	 */
	int showdoublebutton, showpaytable, pturn, showerrormsg;
	/**
	 * Starts at 1, but every deal sets it to 0, so each round begins unsplit.
	 */
	int split = 1;
	List<Integer> cardDeckList;

	int cardStrength1,cardStrength2,cardStrength3;
		
	
	int bettingAmount;
	int winningAmount;
	Blackjack(myview gameView) {
		this.gameView = gameView;
	}

	/**
	 * Loads the table bitmaps from the view's shared array, zeroes the bet and payout, and
	 * prepares the deck for the first round.
	 */
	void init() {
		dnum = 0;
		pnum = 0;	
		bet = 0;
		win = 0;
		betweenTable = myview.ITEM_BITMAPS[myview.BJ][0];
		downarrow = myview.ITEM_BITMAPS[myview.BJ][1];
		startbutton = myview.ITEM_BITMAPS[myview.BJ][2];
		playbutton = myview.ITEM_BITMAPS[myview.BJ][3];
		block = myview.ITEM_BITMAPS[myview.BJ][4];
		eS = myview.ITEM_BITMAPS[myview.BJ][5];
		eH = myview.ITEM_BITMAPS[myview.BJ][6];
		eD = myview.ITEM_BITMAPS[myview.BJ][7];
		eC = myview.ITEM_BITMAPS[myview.BJ][8];	
		paytable  = myview.ITEM_BITMAPS[myview.BJ][9];	
		cardDeck = new int[52][3];
		gameCards = new int[52][3];
		cardCount = 0;
		cardDeckList = new ArrayList<Integer>();
		bettingAmount = 100;
		winningAmount = 100;
		result = 0;
		click = true;
		// Rank is the outer loop and suit the inner one, so index = (rank-1)*4 + suit: rank 1 suit
		// 0 is 0, and rank 13 suit 3 is 51.
		for (int i = 1; i <= 13; i++){
			for (int j = 0; j < 4; j++) {
				cardDeck[cardCount][0] = cardCount;
				cardDeck[cardCount][1] = j;
				cardDeck[cardCount][2] = i;
				cardDeckList.add(cardCount);
				cardCount++;
			}
		}
		// The index list is shuffled rather than the rows themselves, so cardDeck keeps its fixed
		// order and gameCards gets a permutation of references to it.
		Collections.shuffle(cardDeckList);
		for(i = 0 ; i < 52; i++){
			gameCards[i] = cardDeck[cardDeckList.get(i)];
		}
	}

	/**
	 * Stores the given Paint in the field so getSuitColor can recolour it between each card's
	 * symbol and its rank text. Layers go table, mode buttons or message, dealer cards, player
	 * cards, money/bet/win, error box, totals, and paytable last so it covers the rest.
	 */
	void draw(Canvas canvas,Paint paint) {
		this.paint = paint;
		canvas.drawBitmap(betweenTable, 0, 0, paint);
		if (gamemode == 0)
			canvas.drawBitmap(startbutton, 50, 270, paint);
		else if (gamemode == 1) {
			canvas.drawBitmap(playbutton, 80, 270, paint);
			// The block bitmap covers the double button (x 230) and the split button (x 301) to
			// show they are unavailable, and these positions match the tap rectangles in
			// mousedown.
			if (split == 0) {
				if (pnum != 2){
					canvas.drawBitmap(block, 230, 270, paint);
					canvas.drawBitmap(block, 301, 270, paint);}
				// Split is offered only on two cards of equal point value, so a jack and a king
				// (both 10) qualify even though their ranks differ.
				if (getCardNumber3(gameCards[7][2]) != getCardNumber3(gameCards[8][2])){
					canvas.drawBitmap(block, 301, 270, paint);}
			}else if (split == 1) {
				canvas.drawBitmap(block, 301, 270, paint);
				// The arrow marks the split hand that receives hits, split stays blocked, and
				// double is open only while the active hand still has exactly two cards.
				if (pturn == 0){
					canvas.drawBitmap(downarrow, 67,83, paint);
					if (pnum != 2)
						canvas.drawBitmap(block, 230, 270, paint);}
				else {
					canvas.drawBitmap(downarrow, 324,83, paint);
					if (p2num != 2)
						canvas.drawBitmap(block, 230, 270, paint);
				}
					
			}
		}else if (gamemode == 3){
			paint.setARGB(255,255, 255, 255);
		    paint.setTextSize(16);
			paint.setFakeBoldText(true);
			if (split == 0)
				canvas.drawText("" + mode3msg, 130, 97,paint);
			else if (split == 1){
				canvas.drawText("" + mode3msg, 60, 97,paint);
				canvas.drawText("" + mode3msg2, 200, 97,paint);
			}
		}else if (gamemode == 4){
			paint.setARGB(255,255, 255, 255);
		    paint.setTextSize(16);
			paint.setFakeBoldText(true);
			canvas.drawText("YOUR BURST, GAME OVER", 130, 97,paint);
		}
		
		paint.setARGB(255,0, 0, 0);
	    paint.setTextSize(15);
		paint.setFakeBoldText(true);
		// Dealer cards step 25 pixels right from x 175. getSuitColor runs before each drawText, so
		// the rank takes its suit's colour; swapping the two calls would colour it with the
		// previous card's suit.
		if (dnum > 0){
			canvas.drawBitmap(getSuitImage(gameCards[0][1]), 175,15, paint);
			getSuitColor(gameCards[0][1]);
			canvas.drawText(""+getCardNumber(gameCards[0][2]), 179,30,paint);}
		if (dnum > 1){
			canvas.drawBitmap(getSuitImage(gameCards[1][1]), 200,15, paint);
			getSuitColor(gameCards[1][1]);
			canvas.drawText(""+getCardNumber(gameCards[1][2]), 204,30,paint);}
		if (dnum > 2){
			canvas.drawBitmap(getSuitImage(gameCards[2][1]), 225,15, paint);
			getSuitColor(gameCards[2][1]);
			canvas.drawText(""+getCardNumber(gameCards[2][2]), 229,30,paint);}
		if (dnum > 3){
			canvas.drawBitmap(getSuitImage(gameCards[3][1]), 250,15, paint);
			getSuitColor(gameCards[3][1]);
			canvas.drawText(""+getCardNumber(gameCards[3][2]), 254,30,paint);}
		if (dnum > 4){
			canvas.drawBitmap(getSuitImage(gameCards[4][1]), 275,15, paint);
			getSuitColor(gameCards[4][1]);
			canvas.drawText(""+getCardNumber(gameCards[4][2]), 279,30,paint);}
		if (dnum > 5){
			canvas.drawBitmap(getSuitImage(gameCards[5][1]), 300,15, paint);
			getSuitColor(gameCards[5][1]);
			canvas.drawText(""+getCardNumber(gameCards[5][2]), 304,30,paint);}
		if (dnum > 6){
			canvas.drawBitmap(getSuitImage(gameCards[6][1]), 325,15, paint);
			getSuitColor(gameCards[6][1]);
			canvas.drawText(""+getCardNumber(gameCards[6][2]), 329,30,paint);
		}

		// Unsplit, the hand reads slots 7 to 13 in order under the dealer row, starting at x 175.
		if (split == 0) {
			if (pnum > 0) {
				canvas.drawBitmap(getSuitImage(gameCards[7][1]), 175,130, paint);
				getSuitColor(gameCards[7][1]);
				canvas.drawText(""+getCardNumber(gameCards[7][2]), 179,145,paint);}
			if (pnum > 1) {
				canvas.drawBitmap(getSuitImage(gameCards[8][1]), 200,130, paint);
				getSuitColor(gameCards[8][1]);
				canvas.drawText(""+getCardNumber(gameCards[8][2]), 204,145,paint);}
			if (pnum > 2) {
				canvas.drawBitmap(getSuitImage(gameCards[9][1]), 225,130, paint);
				getSuitColor(gameCards[9][1]);
				canvas.drawText(""+getCardNumber(gameCards[9][2]), 229,145,paint);}
			if (pnum > 3) {
				canvas.drawBitmap(getSuitImage(gameCards[10][1]), 250,130, paint);
				getSuitColor(gameCards[10][1]);
				canvas.drawText(""+getCardNumber(gameCards[10][2]), 254,145,paint);}
			if (pnum > 4) {
				canvas.drawBitmap(getSuitImage(gameCards[11][1]), 275,130, paint);
				getSuitColor(gameCards[11][1]);
				canvas.drawText(""+getCardNumber(gameCards[11][2]), 279,145,paint);}
			if (pnum > 5) {
				canvas.drawBitmap(getSuitImage(gameCards[12][1]), 300,130, paint);
				getSuitColor(gameCards[12][1]);
				canvas.drawText(""+getCardNumber(gameCards[12][2]), 304,145,paint);}	
			if (pnum > 6) {
				canvas.drawBitmap(getSuitImage(gameCards[13][1]), 325,130, paint);
				getSuitColor(gameCards[13][1]);
				canvas.drawText(""+getCardNumber(gameCards[13][2]), 329,145,paint);
			}	
		}else if (split == 1){
			// The left hand shows slot 7 and then 9 onward, because slot 8 became the right hand's
			// first card at the split.
			if (pnum > 0) {
				canvas.drawBitmap(getSuitImage(gameCards[7][1]), 25,130, paint);
				getSuitColor(gameCards[7][1]);
				canvas.drawText(""+getCardNumber(gameCards[7][2]), 29,145,paint);}
			if (pnum > 1) {
				canvas.drawBitmap(getSuitImage(gameCards[9][1]), 50,130, paint);
				getSuitColor(gameCards[9][1]);
				canvas.drawText(""+getCardNumber(gameCards[9][2]), 54,145,paint);}
			if (pnum > 2) {
				canvas.drawBitmap(getSuitImage(gameCards[10][1]), 75,130, paint);
				getSuitColor(gameCards[10][1]);
				canvas.drawText(""+getCardNumber(gameCards[10][2]), 79,145,paint);}
			if (pnum > 3) {
				canvas.drawBitmap(getSuitImage(gameCards[11][1]), 100,130, paint);
				getSuitColor(gameCards[11][1]);
				canvas.drawText(""+getCardNumber(gameCards[11][2]), 104,145,paint);}
			if (pnum > 4) {
				canvas.drawBitmap(getSuitImage(gameCards[12][1]), 125,130, paint);
				getSuitColor(gameCards[12][1]);
				canvas.drawText(""+getCardNumber(gameCards[12][2]), 129,145,paint);}
			if (pnum > 5) {
				canvas.drawBitmap(getSuitImage(gameCards[13][1]), 150,130, paint);
				getSuitColor(gameCards[13][1]);
				canvas.drawText(""+getCardNumber(gameCards[13][2]), 154,145,paint);}
			if (pnum > 6) {
				canvas.drawBitmap(getSuitImage(gameCards[14][1]), 175,130, paint);
				getSuitColor(gameCards[14][1]);
				canvas.drawText(""+getCardNumber(gameCards[14][2]), 179,145,paint);}		
			
			// The right hand starts with slot 8 and continues from 15, past the left hand's
			// highest slot 14, so no slot is shown in both hands.
			if (p2num > 0) {
				canvas.drawBitmap(getSuitImage(gameCards[8][1]), 275,130, paint);
				getSuitColor(gameCards[8][1]);
				canvas.drawText(""+getCardNumber(gameCards[8][2]), 279,145,paint);}
			if (p2num > 1) {
				canvas.drawBitmap(getSuitImage(gameCards[15][1]), 300,130, paint);
				getSuitColor(gameCards[15][1]);
				canvas.drawText(""+getCardNumber(gameCards[15][2]), 309,145,paint);}
			if (p2num > 2) {
				canvas.drawBitmap(getSuitImage(gameCards[16][1]), 325,130, paint);
				getSuitColor(gameCards[16][1]);
				canvas.drawText(""+getCardNumber(gameCards[16][2]), 329,145,paint);}
			if (p2num > 3) {
				canvas.drawBitmap(getSuitImage(gameCards[17][1]), 350,130, paint);
				getSuitColor(gameCards[17][1]);
				canvas.drawText(""+getCardNumber(gameCards[17][2]), 354,145,paint);}
			if (p2num > 4) {
				canvas.drawBitmap(getSuitImage(gameCards[18][1]), 375,130, paint);
				getSuitColor(gameCards[18][1]);
				canvas.drawText(""+getCardNumber(gameCards[18][2]), 379,145,paint);}
			if (p2num > 5) {
				canvas.drawBitmap(getSuitImage(gameCards[19][1]), 400,130, paint);
				getSuitColor(gameCards[19][1]);
				canvas.drawText(""+getCardNumber(gameCards[19][2]), 404,145,paint);}
			if (p2num > 6) {
				canvas.drawBitmap(getSuitImage(gameCards[20][1]), 425,130, paint);
				getSuitColor(gameCards[20][1]);
				canvas.drawText(""+getCardNumber(gameCards[20][2]), 429,145,paint);}

				
		}	
		
		paint.setARGB(255,0, 0, 0);
	    paint.setTextSize(16);
		paint.setFakeBoldText(true);
		// Shows the view's balance, the amount at risk this round, and the payout credited at
		// settlement.
		canvas.drawText(""+gameView.money,110,240,paint);
		canvas.drawText(""+bet,230,240,paint);	
		canvas.drawText(""+win,302,240,paint);	
		// While this box is up, mousedown ignores the betting buttons except for the dismiss
		// rectangle.
		if (showerrormsg == 1){
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][4], 140, 110, paint);
			canvas.drawText("Level 40 and above only ", 150,130,paint);	
		}
		paint.setARGB(255,255, 255, 255);
	    paint.setTextSize(16);
		paint.setFakeBoldText(true);
		
		// Totals are hidden while betting because they still hold the last round's values until
		// calculatetotalnum runs at the next deal.
		if (split == 0){
			if (gamemode != 0){
				canvas.drawText(""+ptotalnum,150,165,paint);	
				canvas.drawText(""+dtotalnum,150,45,paint);	
			}
		}else if (split == 1){
			if (gamemode != 0){
				canvas.drawText(""+ptotalnum,5,165,paint);	
				canvas.drawText(""+p2totalnum,250,165,paint);
				canvas.drawText(""+dtotalnum,150,45,paint);	
			}
		}
		// Any tap clears this flag, so the table drawn underneath shows again on the next frame.
		if (showpaytable == 1){
			canvas.drawBitmap(paytable , 0,0, paint);
		}
	}

	/**
	 * Acts only on every 25th call, which makes the dealer's cards appear one at a time; counter
	 * advances in every mode and wraps to 0 at 25.
	 */
	void animate() {
		counter++;
		if (counter == 25) {
			counter = 0;
			if (gamemode == 2) {
				// Reveals the next dealer slot. The deal already showed one dealer card, so the
				// first tick here shows the second.
				dnum++;
				calculatetotalnum();
				// dealor get a new card if less than 17 or full
				if (dtotalnum < 17 && dnum != 7) { // nothing happnen 
				} else {
						// Settlement runs once, when the dealer reaches 17 or a seventh card, and
						// the card limit keeps the dealer within slots 0-6. Stakes were taken from
						// money at the deal, so payouts include the stake: twice the bet for a
						// win, the bet back on a tie, nothing on a loss.
						if (split == 0){
							// In the unsplit game the player's total is 21 or less here, because a
							// bust from hitting or doubling ends the round in mode 4 without
							// reaching mode 2.
							if (dtotalnum > 21) { // dealor bust
								mode3msg = "Dealor Bust, You Won";
								// A two-card 21 pays 5/2 of the bet, so a 1000 bet returns 2500:
								// the stake plus 1500.
								if (pnum == 2 && ptotalnum == 21){
									win = bet * 5 / 2;
									gameView.money += win;
								}else{
									win =  bet * 2;
									gameView.money += win;
								}
								
								
							} else if (dtotalnum > ptotalnum) { // dealor won
								mode3msg = "Dealor Won";
								
							} else if (dtotalnum == ptotalnum) { // TIE
								mode3msg = "TIE";
								win =  bet ;
								gameView.money += win;
							} else if (dtotalnum < ptotalnum) { // player win
								if (pnum == 2 && ptotalnum == 21){
									mode3msg = "You won BLACKJACK";
									win = bet * 5 / 2;
									gameView.money += win;
								}else{
									mode3msg = "You Won";
									win =  bet * 2;
									gameView.money += win;
								}
							}
							
							gamemode = 3;
						}else if (split == 1){
							// Each hand is settled against the dealer on its own, and win sums
							// both. Example: left doubled to 2000 at 19 and right 1000 at 24 with
							// the dealer bust pays 4000, and nothing for the right hand.
							if (dtotalnum > 21) { // dealor bust
								mode3msg = "Dealor Bust, You Won";
								// Split hands can exceed 21 because hitting in split mode never
								// ends the round, so a busted hand is left out even when the
								// dealer busts.
								if (ptotalnum <= 21){
									win += leftbet * 2;
									gameView.money += leftbet * 2;
								}
								if (p2totalnum <= 21){
									win += rightbet * 2;
									gameView.money += rightbet * 2;
								}
							}else{
								// Bust is checked before the comparisons, so a hand at 24 loses
								// even against a dealer 18. Split hands get at most twice their
								// stake, with no 5/2 bonus.
								if (ptotalnum > 21) {// left busted
									mode3msg = "You Busted Left";
								}else if (dtotalnum > ptotalnum) { // left dealor won
									mode3msg = "Dealor Won Left";
									
								}else if (dtotalnum == ptotalnum) { // left tie
									mode3msg = "Dealor TIE Left";
									win +=  leftbet ;
									gameView.money += leftbet;
								}else if (dtotalnum < ptotalnum) { // left player win
									mode3msg = "You Won Left";
									win +=  leftbet * 2;
									gameView.money +=  leftbet * 2;
								}
								
								if (p2totalnum > 21) {// right busted
									mode3msg2 = "You Busted Right";
								}else if (dtotalnum > p2totalnum) { // right dealor won
									mode3msg2 = "Dealor Won Right";
									
								}else if (dtotalnum == p2totalnum) { // right tie
									mode3msg2 = "Dealor TIE Right";
									win +=  rightbet ;
									gameView.money += rightbet;
								}else if (dtotalnum < p2totalnum) { // right player win
									mode3msg2 = "You Won Right";
									win +=  rightbet * 2;
									gameView.money +=  rightbet * 2;
								}
							}
							gamemode = 3;
						}
				}
			}
		}
	}

	/**
	 * Handles one tap at screen coordinates. Which rectangles are live depends on gamemode, and
	 * within a mode the if-else chain lets only the first matching rectangle act.
	 */
	void mousedown(float x, float y) {
		// A tap while the paytable is shown closes it and is still handled as a tap on whatever it
		// hit.
		if (showpaytable == 1)
			showpaytable = 0;
		if (gamemode == 0){
			// Leaves the table: switches the view's screen to the player's view, recalculates the
			// player's level and saves the player.
			if (x > 55 && x < 101 && y > 270 && y < 320){
				gameView.gamescreen = gameView.player.playerView;
				gameView.player.calculatelevel();
				gameView.saveplayer();
			}else if (x > 112 && x < 160 && y > 270 && y < 320){
				showpaytable = 1;
			}else if (showerrormsg == 1){
				if (x > 200 && x < 280 && y > 170 && y < 210){
					showerrormsg = 0;
				}	
			}else if (x>171 && x<219 && y>270 && y <320){ //plus soemthing
				// Steps of 1000 capped at 50000: from 49000 one tap gives 50000, and at 50000 the
				// test fails.
				if (bet < 50000)
					bet = bet + 1000;
			}else if (x>229 && x<276 && y>270 && y < 320 ){//minus soemthing
				// Stops at 1000 once a bet is placed, and a bet of 0 is left unchanged, so a round
				// cannot start until plus or max is used.
				if (bet>1000)
					bet = bet - 1000;
			}else if (x>285 && x<330 && y>270 && y <320 ){ // max bet
				bet = 50000;
			}else if (x>340 && x<392 && y>270 && y <320 && gamemode ==0  && bet > 0 && gameView.money >= bet ){ // next
				// Below level 40 the message is shown instead, and nothing is deducted.
				if (gameView.playerlevel < 40)
					showerrormsg = 1;
				else{
					// reset reshuffles the full deck and leaves split alone, so split is cleared
					// right after it.
					reset();
					split = 0;
					// Shows one dealer card and two player cards, takes the stake now, and starts
					// both hand stakes at it so a later split or double can draw on them.
					dnum = 1;
					pnum = 2;
					gamemode = 1;
					gameView.money = gameView.money - bet;
					oribet = bet;
					leftbet = bet;
					rightbet = bet;
					calculatetotalnum();
					// The cap keeps experience within int range: bets are at most 50000, and
					// 2,000,000,000 + 50,000 is below 2,147,483,647.
					if (gameView.playerexperience < 2000000000)
						gameView.playerexperience += bet;
					
				}
			}
		}else if (gamemode == 1){
			// Hit. Unsplit, going over 21 ends the round at once in mode 4 with the stake lost.
			// Split, there is no bust check here, and the hand is settled in animate.
			if (x > 85 && x < 150  && y > 270 && y < 320){
				if (split == 0){
					pnum ++;
					calculatetotalnum();
					if (ptotalnum > 21){
						gamemode = 4;
					}
				}else if (split == 1){
					if (pturn == 0){
						pnum ++;
						calculatetotalnum();
					}else{
						p2num ++;
						calculatetotalnum();
					}
				}
			}else if (x > 156 && x < 222 && y > 270 && y < 320){
				// Stand. Unsplit, it starts the dealer. Split, the first stand passes play to the
				// right hand and the second starts the dealer.
				if (split == 0)
					gamemode = 2;
				else if (split == 1){
					if (pturn == 0)
						pturn = 1;
					else
						gamemode = 2;
				}
			}else if (x > 228 && x < 294 && y > 270 && y < 320){
				if (split == 0){
					// Double needs exactly two cards and money for another equal stake, draws one
					// card and ends the turn. Example: bet 2000 becomes 4000, with 2000 more taken
					// from money.
					if (pnum == 2 && gameView.money >= bet){
						pnum ++;
						calculatetotalnum();
						gameView.money = gameView.money - bet;
						bet = bet *2;
						if (ptotalnum > 21){
							gamemode = 4;
						}else
							gamemode = 2;
					}
				}else if (split == 1){
					// Split double adds oribet to the active hand only: with oribet 1000 the left
					// stake goes from 1000 to 2000 and bet rises by 1000. Doubling the left passes
					// the turn to the right, and doubling the right starts the dealer.
					if (pturn == 0){
						if (pnum == 2 && gameView.money >= oribet){
							pnum ++;
							calculatetotalnum();
							gameView.money = gameView.money - oribet;
							bet = bet + oribet;
							leftbet = leftbet *2;
							pturn = 1;
						}
					}else{
						if (p2num == 2 && gameView.money >= oribet){
							p2num ++;
							calculatetotalnum();
							gameView.money = gameView.money - oribet;
							bet = bet + oribet;
							rightbet = rightbet *2;
							gamemode = 2;
						}
					}
				}
			}else if (x > 301 && x < 366 && y > 270 && y < 320){
				// Split needs two cards of equal point value and money for a second stake. Each
				// hand then holds one card (left slot 7, right slot 8), and later hits come from
				// that hand's own slots. Example: bet 1000 becomes 2000 in total, while leftbet
				// and rightbet stay 1000 each.
				if (getCardNumber3(gameCards[7][2]) == getCardNumber3(gameCards[8][2]) && pnum == 2 && gameView.money >= bet){
					pnum = 1;
					p2num = 1;
					gameView.money = gameView.money - bet;
					bet = bet * 2;
					split = 1;
					calculatetotalnum();
				}
			}
		}else if (gamemode == 3){
			// Any tap on the result screen returns to betting: the bet is cleared so a new stake
			// must be chosen, and reset reshuffles.
			bet =0;
			gamemode = 0;
			reset();
		}else if (gamemode == 4){
			// Same as the result screen; the stake of a bust round was taken at the deal, so
			// nothing is paid back.
			bet =0;
			gamemode = 0;
			reset();
		}
	}

	/**
	 * Clears the card counts, ace counts, turn, messages and payout, and reshuffles. It leaves
	 * bet, split, gamemode and the totals for the caller to set. The same row arrays are dealt
	 * again, so every round starts from all 52 cards.
	 */
	public void reset(){
		dnum = 0;
		pnum = 0;	
		p2num = 0;
		dace = 0;
		pace = 0;
		p2ace = 0;
		pturn = 0;
		mode3msg = "";
		mode3msg2 = "";
		win = 0;
		Collections.shuffle(cardDeckList);
		for(i = 0 ; i < 52; i++){
			gameCards[i] = cardDeck[cardDeckList.get(i)];
		}
	}
	
	/**
	 * Rebuilds each total from scratch over the slots its card count covers, so calling it again
	 * after any count change gives the same result. An ace starts at 11 unless that would push the
	 * running total past 21, and the aces kept at 11 are counted so the last step can lower them.
	 */
	public void calculatetotalnum(){
		// Ace counts are zeroed here because the value helpers increment them while summing.
		dace = 0;
		pace = 0;
		p2ace = 0;
		// Each total is zeroed before summing because the helper reads the running total to value
		// an ace, so every card sees the sum of the cards before it. With a count of 0 or above 7,
		// no branch runs and the old total stays.
		if (dnum == 1){
			dtotalnum = 0;
			dtotalnum += getCardNumber2(gameCards[0][2]);
		}else if (dnum == 2){
			dtotalnum = 0;
			dtotalnum += getCardNumber2(gameCards[0][2]);
			dtotalnum += getCardNumber2(gameCards[1][2]);
		}else if (dnum == 3){
			dtotalnum = 0;
			dtotalnum += getCardNumber2(gameCards[0][2]);
			dtotalnum += getCardNumber2(gameCards[1][2]);
			dtotalnum += getCardNumber2(gameCards[2][2]);
		}else if (dnum == 4){
			dtotalnum = 0;
			dtotalnum += getCardNumber2(gameCards[0][2]);
			dtotalnum += getCardNumber2(gameCards[1][2]);
			dtotalnum += getCardNumber2(gameCards[2][2]);
			dtotalnum += getCardNumber2(gameCards[3][2]);
		}else if (dnum == 5){
			dtotalnum = 0;
			dtotalnum += getCardNumber2(gameCards[0][2]);
			dtotalnum += getCardNumber2(gameCards[1][2]);
			dtotalnum += getCardNumber2(gameCards[2][2]);
			dtotalnum += getCardNumber2(gameCards[3][2]);
			dtotalnum += getCardNumber2(gameCards[4][2]);
		}else if (dnum == 6){
			dtotalnum = 0;
			dtotalnum += getCardNumber2(gameCards[0][2]);
			dtotalnum += getCardNumber2(gameCards[1][2]);
			dtotalnum += getCardNumber2(gameCards[2][2]);
			dtotalnum += getCardNumber2(gameCards[3][2]);
			dtotalnum += getCardNumber2(gameCards[4][2]);
			dtotalnum += getCardNumber2(gameCards[5][2]);
		}else if (dnum == 7){
			dtotalnum = 0;
			dtotalnum += getCardNumber2(gameCards[0][2]);
			dtotalnum += getCardNumber2(gameCards[1][2]);
			dtotalnum += getCardNumber2(gameCards[2][2]);
			dtotalnum += getCardNumber2(gameCards[3][2]);
			dtotalnum += getCardNumber2(gameCards[4][2]);
			dtotalnum += getCardNumber2(gameCards[5][2]);
			dtotalnum += getCardNumber2(gameCards[6][2]);
		}

		if (split == 0){
			if (pnum == 1){
				ptotalnum = 0;
				ptotalnum += getCardNumber3(gameCards[7][2]);
			}else if (pnum == 2){
				ptotalnum = 0;
				ptotalnum += getCardNumber3(gameCards[7][2]);
				ptotalnum += getCardNumber3(gameCards[8][2]);
			}else if (pnum == 3){
				ptotalnum = 0;
				ptotalnum += getCardNumber3(gameCards[7][2]);
				ptotalnum += getCardNumber3(gameCards[8][2]);
				ptotalnum += getCardNumber3(gameCards[9][2]);
			}else if (pnum == 4){
				ptotalnum = 0;
				ptotalnum += getCardNumber3(gameCards[7][2]);
				ptotalnum += getCardNumber3(gameCards[8][2]);
				ptotalnum += getCardNumber3(gameCards[9][2]);
				ptotalnum += getCardNumber3(gameCards[10][2]);
			}else if (pnum == 5){
				ptotalnum = 0;
				ptotalnum += getCardNumber3(gameCards[7][2]);
				ptotalnum += getCardNumber3(gameCards[8][2]);
				ptotalnum += getCardNumber3(gameCards[9][2]);
				ptotalnum += getCardNumber3(gameCards[10][2]);
				ptotalnum += getCardNumber3(gameCards[11][2]);
			}else if (pnum == 6){
				ptotalnum = 0;
				ptotalnum += getCardNumber3(gameCards[7][2]);
				ptotalnum += getCardNumber3(gameCards[8][2]);
				ptotalnum += getCardNumber3(gameCards[9][2]);
				ptotalnum += getCardNumber3(gameCards[10][2]);
				ptotalnum += getCardNumber3(gameCards[11][2]);
				ptotalnum += getCardNumber3(gameCards[12][2]);
			}else if (pnum == 7){
				ptotalnum = 0;
				ptotalnum += getCardNumber3(gameCards[7][2]);
				ptotalnum += getCardNumber3(gameCards[8][2]);
				ptotalnum += getCardNumber3(gameCards[9][2]);
				ptotalnum += getCardNumber3(gameCards[10][2]);
				ptotalnum += getCardNumber3(gameCards[11][2]);
				ptotalnum += getCardNumber3(gameCards[12][2]);
				ptotalnum += getCardNumber3(gameCards[13][2]);
			}
		}else if (split == 1){
			// The left hand uses slot 7 and then 9 onward, matching draw. The right hand below
			// uses getCardNumber4, so its aces are tracked in p2ace against p2totalnum.
			if (pnum == 1){
				ptotalnum = 0;
				ptotalnum += getCardNumber3(gameCards[7][2]);
			}else if (pnum == 2){
				ptotalnum = 0;
				ptotalnum += getCardNumber3(gameCards[7][2]);
				ptotalnum += getCardNumber3(gameCards[9][2]);
			}else if (pnum == 3){
				ptotalnum = 0;
				ptotalnum += getCardNumber3(gameCards[7][2]);
				ptotalnum += getCardNumber3(gameCards[9][2]);
				ptotalnum += getCardNumber3(gameCards[10][2]);
			}else if (pnum == 4){
				ptotalnum = 0;
				ptotalnum += getCardNumber3(gameCards[7][2]);
				ptotalnum += getCardNumber3(gameCards[9][2]);
				ptotalnum += getCardNumber3(gameCards[10][2]);
				ptotalnum += getCardNumber3(gameCards[11][2]);
			}else if (pnum == 5){
				ptotalnum = 0;
				ptotalnum += getCardNumber3(gameCards[7][2]);
				ptotalnum += getCardNumber3(gameCards[9][2]);
				ptotalnum += getCardNumber3(gameCards[10][2]);
				ptotalnum += getCardNumber3(gameCards[11][2]);
				ptotalnum += getCardNumber3(gameCards[12][2]);
			}else if (pnum == 6){
				ptotalnum = 0;
				ptotalnum += getCardNumber3(gameCards[7][2]);
				ptotalnum += getCardNumber3(gameCards[9][2]);
				ptotalnum += getCardNumber3(gameCards[10][2]);
				ptotalnum += getCardNumber3(gameCards[11][2]);
				ptotalnum += getCardNumber3(gameCards[12][2]);
				ptotalnum += getCardNumber3(gameCards[13][2]);
			}else if (pnum == 7){
				ptotalnum = 0;
				ptotalnum += getCardNumber3(gameCards[7][2]);
				ptotalnum += getCardNumber3(gameCards[9][2]);
				ptotalnum += getCardNumber3(gameCards[10][2]);
				ptotalnum += getCardNumber3(gameCards[11][2]);
				ptotalnum += getCardNumber3(gameCards[12][2]);
				ptotalnum += getCardNumber3(gameCards[13][2]);
				ptotalnum += getCardNumber3(gameCards[14][2]);
			}
			
			if (p2num == 1){
				p2totalnum = 0;
				p2totalnum += getCardNumber4(gameCards[8][2]);
			}else if (p2num == 2){
				p2totalnum = 0;
				p2totalnum += getCardNumber4(gameCards[8][2]);
				p2totalnum += getCardNumber4(gameCards[15][2]);
			}else if (p2num == 3){
				p2totalnum = 0;
				p2totalnum += getCardNumber4(gameCards[8][2]);
				p2totalnum += getCardNumber4(gameCards[15][2]);
				p2totalnum += getCardNumber4(gameCards[16][2]);
			}else if (p2num == 4){
				p2totalnum = 0;
				p2totalnum += getCardNumber4(gameCards[8][2]);
				p2totalnum += getCardNumber4(gameCards[15][2]);
				p2totalnum += getCardNumber4(gameCards[16][2]);
				p2totalnum += getCardNumber4(gameCards[17][2]);
			}else if (p2num == 5){
				p2totalnum = 0;
				p2totalnum += getCardNumber4(gameCards[8][2]);
				p2totalnum += getCardNumber4(gameCards[15][2]);
				p2totalnum += getCardNumber4(gameCards[16][2]);
				p2totalnum += getCardNumber4(gameCards[17][2]);
				p2totalnum += getCardNumber4(gameCards[18][2]);
			}else if (p2num == 6){
				p2totalnum = 0;
				p2totalnum += getCardNumber4(gameCards[8][2]);
				p2totalnum += getCardNumber4(gameCards[15][2]);
				p2totalnum += getCardNumber4(gameCards[16][2]);
				p2totalnum += getCardNumber4(gameCards[17][2]);
				p2totalnum += getCardNumber4(gameCards[18][2]);
				p2totalnum += getCardNumber4(gameCards[19][2]);
			}else if (p2num == 7){
				p2totalnum = 0;
				p2totalnum += getCardNumber4(gameCards[8][2]);
				p2totalnum += getCardNumber4(gameCards[15][2]);
				p2totalnum += getCardNumber4(gameCards[16][2]);
				p2totalnum += getCardNumber4(gameCards[17][2]);
				p2totalnum += getCardNumber4(gameCards[18][2]);
				p2totalnum += getCardNumber4(gameCards[19][2]);
				p2totalnum += getCardNumber4(gameCards[20][2]);
			}
		}
		
		// count aces down from 11 to 1 until the total is 21 or less
		if (dtotalnum > 21){
			// Example: A, 5, 9 sums 11 + 5 + 9 = 25 with one ace at 11, and one pass subtracts 10
			// to give 15. An ace that arrived with the total already above 10 counted as 1 and was
			// never added to the count, so it is not lowered again.
			for (i = 0; i < dace; i++){
				dtotalnum -= 10;
				if (dtotalnum <= 21)
					break;
			}
		}
		
		if (ptotalnum > 21){
			for (i = 0; i < pace; i++){
				ptotalnum -= 10;
				if (ptotalnum <= 21)
					break;
			}
		}
		
		if (p2totalnum > 21){
			for (i = 0; i < p2ace; i++){
				p2totalnum -= 10;
				if (p2totalnum <= 21)
					break;
			}
		}
	}
	
	/**
	 * Display text for a rank: 1 shows as A, 11-13 as J, Q and K, and 2-10 as their digits.
	 */
	public String getCardNumber(int cardNum) {
		String CardNumber = null;
		if (cardNum == 1 || cardNum >= 11) {
			if (cardNum == 11) {
				CardNumber = "J";
			} else if (cardNum == 12) {
				CardNumber = "Q";
			} else if (cardNum == 13) {
				CardNumber = "K";
			} else if (cardNum == 1) {
				CardNumber = "A";
			}
		} else
			CardNumber = cardNum + "";

		return CardNumber;
	}
	
	/**
	 * Dealer point value: face cards count 10, 2-10 their own value, and an ace 11 if the running
	 * dealer total has room, else 1. It also increments dace for an ace at 11, so its result
	 * depends on the order in which cards are summed.
	 */
	public int getCardNumber2(int cardNum) {
		int CardNumber = 0;
		if (cardNum == 1 || cardNum >= 11) {
			if (cardNum > 10) {
				CardNumber = 10;
			} else if (cardNum == 1) {
				dace ++;
				CardNumber = 11;
				// Example: with the dealer at 12, 12 + 11 = 23, so this ace counts 1 and dace is
				// taken back; at 10 it stays 11 and makes 21.
				if (dtotalnum + 11 > 21){
					CardNumber = 1;
					dace --;
				}
			}
		} else
			CardNumber = cardNum;

		return CardNumber;
	}
	
	/**
	 * Same rule for the left or only hand, using ptotalnum and pace. draw and mousedown also call
	 * it to compare slots 7 and 8, which changes pace; calculatetotalnum zeroes pace first, so
	 * that count does not reach the total. Two aces compare equal because both calls see the same
	 * ptotalnum.
	 */
	public int getCardNumber3(int cardNum) {
		int CardNumber = 0;
		if (cardNum == 1 || cardNum >= 11) {
			if (cardNum > 10) {
				CardNumber = 10;
			} else if (cardNum == 1) {
				pace ++;
				CardNumber = 11;
				if (ptotalnum + 11 > 21){
					CardNumber = 1;
					pace --;
				}
			}
		} else
			CardNumber = cardNum;

		return CardNumber;
	}
	
	/**
	 * Same rule for the right split hand, using p2totalnum and p2ace.
	 */
	public int getCardNumber4(int cardNum) {
		int CardNumber = 0;
		if (cardNum == 1 || cardNum >= 11) {
			if (cardNum > 10) {
				CardNumber = 10;
			} else if (cardNum == 1) {
				p2ace ++;
				CardNumber = 11;
				if (p2totalnum + 11 > 21){
					CardNumber = 1;
					p2ace --;
				}
			}
		} else
			CardNumber = cardNum;

		return CardNumber;
	}
	
	/**
	 * Maps suit index 0-3 to the four bitmaps loaded in init; any other value gives null.
	 */
	public Bitmap getSuitImage(int suitNum) {
		Bitmap suitImage = null;
		if (suitNum == 0)
			suitImage = eD;
		else if (suitNum == 1)
			suitImage = eC;
		else if (suitNum == 2)
			suitImage = eH;
		else if (suitNum == 3)
			suitImage = eS;

		return suitImage;
	}
	
	/**
	 * Suits 0 and 2 get red and 1 and 3 black, on the Paint draw was given.
	 */
	public void getSuitColor(int suitNum) {
		// Any other suit value leaves the Paint's current colour unchanged.
		if (suitNum  == 0 || suitNum == 2){
			paint.setARGB(255, 255, 0, 0);
		}else if (suitNum == 1 || suitNum == 3){
			paint.setARGB(255, 0, 0, 0);
		}
	}
	


}
