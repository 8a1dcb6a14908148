/*
 * Runs a casino war table. The player stacks chips on a war bet and a tie bet and taps deal; a
 * shuffled 52-card deck then gives one dealer card and one player card, compared with aces high.
 * mousedown turns taps into bet, deal, strike and surrender moves and sets result, winningAmount
 * and animateTimer. draw renders each frame and steps animateTimer down, revealing the cards and
 * crediting view.money when the timer reaches 4. run reopens betting once the timer is 0 and no
 * war is pending, and init must run first because it loads the bitmaps and builds the deck.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class casinowar
{
	myview view;
	Paint paint = new Paint();
	
	int cardCount;
	/**
	 * Each row is one card: [0] its own index, [1] suit 0 to 3, [2] rank 1 (ace) to 13; rows never
	 * move, only cardDeckList is shuffled.
	 */
	int[][] cardDeck;
	/**
	 * Shuffled indices into cardDeck; after each shuffle, position 1 is the dealer's card and
	 * position 2 the player's.
	 */
	List<Integer> cardDeckList;
	int[][] gameCards;
	
	String hand1;
	/**
	 * result is 0 while betting, otherwise the code from resultCalculate; winningAmount is what
	 * the payout frame credits; animateTimer counts down from 260 for a deal or 860 for a strike.
	 */
	int bettingAmount, winningAmount, animateTimer, result, showResult, showResultAnimate;
	/**
	 * click gates the betting and deal taps; a deal clears it, and the payout frame or run sets it
	 * again.
	 */
	boolean click, help, outOfCredit;
	int current_chip;
	int strikeCounter,showPlayerCard,showDealerCard;
	
	/**
	 * bet_war and bet_tie are the chips on each spot and add up to bettingAmount; showerrormsg 1
	 * keeps the level notice up until its close area is tapped.
	 */
	int bet_war, bet_tie,showerrormsg;
	
	//images
	Bitmap casinoWarTable,emptyCard,clubImage,diamondImage,heartImage,spadeImage;
	Bitmap outCredit,spinBtn,strikeBtn,surrenderBtn,youwin,youdraw,youlose,yousurrender;
	Bitmap chipClear,chip1m,chip10m,chip100m;
	
	public casinowar(myview view)
	{
		this.view = view;
	}
	
	public void init()
	{	
		casinoWarTable = myview.ITEM_BITMAPS[myview.CASINOWARPIC][0];
		emptyCard = myview.ITEM_BITMAPS[myview.CASINOWARPIC][1];
		clubImage = myview.ITEM_BITMAPS[myview.CASINOWARPIC][2];
		diamondImage = myview.ITEM_BITMAPS[myview.CASINOWARPIC][3];
		heartImage = myview.ITEM_BITMAPS[myview.CASINOWARPIC][4];
		spadeImage = myview.ITEM_BITMAPS[myview.CASINOWARPIC][5];
		spinBtn = myview.ITEM_BITMAPS[myview.CASINOWARPIC][6];
		strikeBtn = myview.ITEM_BITMAPS[myview.CASINOWARPIC][7];
		surrenderBtn = myview.ITEM_BITMAPS[myview.CASINOWARPIC][8];
		youwin = myview.ITEM_BITMAPS[myview.CASINOWARPIC][9];
		youdraw = myview.ITEM_BITMAPS[myview.CASINOWARPIC][10];
		youlose = myview.ITEM_BITMAPS[myview.CASINOWARPIC][11];
		yousurrender = myview.ITEM_BITMAPS[myview.CASINOWARPIC][12];
		outCredit = myview.ITEM_BITMAPS[myview.SICBOPIC][11];
		
		cardDeck = new int[52][3];
		gameCards = new int[5][3];
		cardCount = 0;
		cardDeckList = new ArrayList<Integer>();
		
		bettingAmount = 0;
		winningAmount = 0;
		animateTimer = 0;
		result = 0;
		showResult = 0; //1 lose 2 win 3 draw 4 surrender
		showResultAnimate = 0;
		click = true;
		help = false;
		outOfCredit = false;
		current_chip = 1000;
		bet_war = 0;
		bet_tie = 0;
		
		strikeCounter = 0;
		showPlayerCard = 0;
		showDealerCard = 0;
		
		// Rank is the outer loop and suit the inner, so a card's index is (rank-1)*4+suit: index 0
		// is the ace of suit 0 and index 51 the king of suit 3.
		for(int cardNumber = 1; cardNumber <= 13; cardNumber++)
		{
			for(int suit = 0; suit < 4; suit++)
			{
				cardDeck[cardCount][0] = cardCount;
				cardDeck[cardCount][1] = suit;
				cardDeck[cardCount][2] = cardNumber;
				cardDeckList.add(cardCount);
				cardCount++;
			}
		}
		
		spin();
	}
		
	/**
	 * Shuffles only the index list; resultCalculate calls it before every comparison, so each deal
	 * and each strike draws from a full deck.
	 */
	public void spin()
	{		
		Collections.shuffle(cardDeckList);
	}
	
	public void draw(Canvas canvas, Paint paint)
	{		
		canvas.drawBitmap(casinoWarTable, 0, 0, paint);
		
		paint.setTextSize(15);
		paint.setARGB(255, 0, 0, 0);
		canvas.drawText(String.valueOf(view.money), 35, 18, paint);
		
		paint.setARGB(255, 255, 255, 255);
		if(bet_tie>0){
			canvas.drawText("you bet "+bet_tie,370,140,paint);
		}
							
		if(bet_war>0){
			canvas.drawText("you bet "+bet_war,285,220,paint);
		}
		
		// During a war (result 3) the strike button takes this spot instead.
		if(result!=3)
			canvas.drawBitmap(spinBtn,215,285,paint);
		
		/*******************************************
		 * PLAYER CARD *
		 ******************************************/
		if(showPlayerCard == 1)
		{
			// getSuitColor 0 means diamond or heart, drawn red; the player's card is list position
			// 2.
			if( getSuitColor(cardDeck[cardDeckList.get(2)][1]) == 0 )
				paint.setARGB(255, 255, 0, 0);
			else
				paint.setARGB(255, 0, 0, 0);
			
			paint.setTextSize(30);
			canvas.drawBitmap(getSuitImage(cardDeck[cardDeckList.get(2)][1]), 210,175, paint);
			canvas.drawText(getCardNumber(cardDeck[cardDeckList.get(2)][2]), 215, 205, paint);
		}
		/*******************************************
		 * DEALER CARD *
		 ******************************************/
		if(showDealerCard == 1)
		{
			if( getSuitColor(cardDeck[cardDeckList.get(1)][1]) == 0 )
				paint.setARGB(255, 255, 0, 0);
			else
				paint.setARGB(255, 0, 0, 0);
			
			paint.setTextSize(30);
			canvas.drawBitmap(getSuitImage(cardDeck[cardDeckList.get(1)][1]), 210,50, paint);
			canvas.drawText(getCardNumber(cardDeck[cardDeckList.get(1)][2]), 215, 80, paint);
		}
		
		if(showResultAnimate == 1){
			resultAnimate(canvas,showResult);			 
			if(result==3){
				canvas.drawBitmap(strikeBtn,215,285,paint);
				canvas.drawBitmap(surrenderBtn,305,285,paint);
			}
		}
		
		// A deal starts at 260 and drops 4 per frame, so it hits 148 (player card shown), 104
		// (dealer card shown) and 4 (payout) exactly.
		if(animateTimer > 0 && animateTimer < 261)	{ //deal
			// Above 150 the player's blank card slides; the dealer's branch only sees timers from
			// 148 down to 104.
			if(animateTimer > 150)
				spinAnimate(canvas,animateTimer,1);
			else if(animateTimer < 180 && animateTimer > 100)
				spinAnimate(canvas,animateTimer,2);
			
			if(animateTimer == 148)
				showPlayerCard = 1;
			if(animateTimer == 104)
				showDealerCard = 1;
			
			// Payout happens here, not at the tap. A win with winningAmount 0 had no war stake, and
			// twice that is nothing; for example, 1000 on tie only pays 0.
			if(animateTimer == 4){
				showResultAnimate = 1;
				if(showResult==2){
					if(winningAmount == 0){
						view.money += bet_war*2;
					}else{
						view.money += winningAmount;
					}	
				}else{
					view.money += winningAmount;
				}
								
				// In a war click stays false, so later taps reach strike or surrender rather than
				// the betting code.
				if(result!=3){
					click = true;
				}
			}
			animateTimer -= 4;
		}
		else if(animateTimer > 261 && animateTimer < 461){ //strike
			// A strike drops 8 per frame through three bands, and each band sweeps a blank card
			// over the same path, e.g. 860-550 = 310 down to 668-550 = 118. The timer lands on
			// 660, 460 and then 260, where the deal band takes over at 4 per frame and reveals and
			// pays the new cards.
			strikeAnimate(canvas,(animateTimer-150));
			animateTimer -= 8;
		}
		else if(animateTimer > 461 && animateTimer < 661){ //strike
			strikeAnimate(canvas,(animateTimer-350));
			animateTimer -= 8;
		}
		else if(animateTimer > 661 && animateTimer < 861){ //strike
			strikeAnimate(canvas,(animateTimer-550));
			animateTimer -= 8;
		}
		
		// Drawn after the table and cards so it covers them; the level notice is drawn last of
		// all.
		if(outOfCredit)
			canvas.drawBitmap(outCredit,0,0,paint);
		
		if(showerrormsg==1){
			paint.setARGB(255, 0, 0, 0);
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][4],140,110,paint);
			canvas.drawText("Level 50 and above only ", 150,130,paint);
		}
	}
	
	/**
	 * The notice's close area consumes the tap. Other taps can match several areas in one call:
	 * the betting branch needs click true and result 0, and the war branch needs click false.
	 */
	void mousedown(float event_x,float event_y){
		
		if(showerrormsg==1&&event_x>200&&event_x<280&&event_y>170&&event_y<210){
			showerrormsg=0;
			return;
		}
		
		if(outOfCredit){
			if(event_x>360&&event_x<400&&event_y>245&&event_y<265){
				outOfCredit = false;
			}
		}
		// Leaves for the player screen and saves; the tap still goes through the checks below.
		if(event_x>400&&event_x<480&&event_y>280&&event_y<320){
			view.gamescreen=view.player.playerView;
			view.player.calculatelevel();
			view.saveplayer();
		}
			
			if(click)
			{			
				if(result==0){					
					//spin btn				
					if(event_x>215&&event_x<280&&event_y>287&&event_y<313){
						// A deal needs at least 1000 staked, player level 50 or more and money
						// covering the whole stake; the last failure shows the out-of-credit
						// overlay.
						if(bettingAmount>=1000){
							if(view.playerlevel<50){
								showerrormsg=1;
							}else{
								if(bettingAmount > view.money){
									outOfCredit = true;
								}
								else{
									
									click = false;
									strikeCounter=0;
									winningAmount = 0;
									showPlayerCard = 0;
									showDealerCard = 0;	
									showResultAnimate = 0;
									// The full stake leaves view.money here; winnings come back
									// only at the payout frame in draw.
									view.money -= bettingAmount;								
									
									result = resultCalculate();	
									showResult = result;
									// Experience grows by the stake only while it is below
									// 2000000000.
									if(view.playerexperience<2000000000L){
										view.playerexperience+=bettingAmount;
									}
									
									
									if(bettingAmount>=500000){
										view.saveplayer();
									}
									
									if(result==1){//lose
										winningAmount = 0;
									}else if(result==2){//win
										// With 1000 on war, a win returns 2000, a net gain of
										// 1000; the tie stake is lost.
										winningAmount = (bet_war*2);
									}else if(result==3){//draw
										// strikeCounter was just set to 0, so on a deal this
										// always holds and a tie pays ten times the tie stake:
										// 1000 on tie gives 10000. The war stake stays in play for
										// strike or surrender.
										if(strikeCounter<=1){
											winningAmount = bet_tie*10;
										}
										strikeCounter=1;
									}
									
									// Starts the deal band of draw; click stays false until the
									// payout frame.
									animateTimer = 260;
								}	
							}
						}
					}
					
					//clear bets
					if(event_x>0&&event_x<35&&event_y>285&&event_y<320){
						current_chip =1000;
						
						// Clearing also resets the chip to 1000 and hides the previous round's
						// cards and banner.
						bettingAmount = 0;
						bet_war = 0;
						bet_tie = 0;
						
						//clear animation
						showPlayerCard = 0;
						showDealerCard = 0;
						showResultAnimate = 0;
					}
					
					//change chip 1000
					else if(event_x>45&&event_x<80&&event_y>285&&event_y<320){
						current_chip =1000;
					}
					else if(event_x>90&&event_x<125&&event_y>285&&event_y<320){
						current_chip =10000;
					}
					else if(event_x>135&&event_x<170&&event_y>285&&event_y<320){
						current_chip =100000;
					}
					
					//max bet 1m
					if(view.money-bettingAmount>=1000&&bettingAmount<1000000&&view.money >=current_chip){
						//war btn
						if(event_x>210&&event_x<280&&event_y>182&&event_y<245){
							// Reached only when at least 1000 of money stays uncommitted, the
							// total is under 1000000 and money covers one chip. The tie spot lies
							// above the war spot (y 95 to 165), so one tap places at most one
							// chip.
							bet_war +=current_chip;
							bettingAmount +=current_chip;							
						
							//clear animation
							showPlayerCard = 0;
							showDealerCard = 0;
							showResultAnimate = 0;
						}
						else if(event_x>135&&event_x<355&&event_y>95&&event_y<165){
							bet_tie +=current_chip;
							bettingAmount +=current_chip;							
							
							//clear animation
							showPlayerCard = 0;
							showDealerCard = 0;
							showResultAnimate = 0;
						}
					}
						
				}
			}	
			else if (!click){
				// Strike and surrender wait until the deal has run out and shown their buttons.
				if(result==3&&animateTimer==0){	//strike				
					//strike btn
					if(event_x>215&&event_x<280&&event_y>287&&event_y<313){
						// A strike stakes the war bet again, so with 1000 on war the player has
						// 2000 in play.
						if(view.money >= bet_war){		
							//clear animation
							showPlayerCard = 0;
							showDealerCard = 0;
							showResultAnimate = 0;
							
							view.money -= bet_war;
							// The tie bet was paid on the deal; a strike that ties again pays nothing.
							winningAmount = 0;
							// The new shuffle gives two fresh cards; a second tie leaves result 3,
							// so strike and surrender are offered again.
							result = resultCalculate();	
							showResult = result;	
							
							if(result==1){//lose
								winningAmount = 0;
							}else if(result==2){//win
								// Three times the war stake against the two stakes paid: 1000 on
								// war returns 3000, a net gain of 1000.
								winningAmount = (bet_war*3);
							}
							
							// Runs the three strike bands in draw, then the deal band.
							animateTimer = 860;
						}
					}
					//surrender
					else if(event_x>306&&event_x<380&&event_y>287&&event_y<313){
						// With result 0 and the timer at 0, the next call to run sets click back
						// to true and ends the round.
						result = 0;
						animateTimer = 0;	
						
						//clear the cards, show the surrender banner
						showPlayerCard = 0;
						showDealerCard = 0;
						showResultAnimate = 1;
						
						// Half the war stake comes back, rounded down by integer division: 1001
						// returns 500.
						view.money += (bet_war/2);
						
						showResult = 4;
					}
				}
			}	
		
		if(event_x>445&&event_x<470&&event_y>5&&event_y<20){
			System.out.println("help");
		}
		
	}
	
	/**
	 * Shuffles, then compares the dealer's card (position 1) with the player's (position 2) by
	 * gameCardNumber. It returns 1 when the dealer is higher, 2 when the player is higher and 3 on
	 * equal ranks, whatever the suits.
	 */
	public int resultCalculate()
	{
		spin();
		
		if(gameCardNumber(cardDeck[cardDeckList.get(1)][2]) > gameCardNumber(cardDeck[cardDeckList.get(2)][2])){
			return 1; //lose
		}
		else if(gameCardNumber(cardDeck[cardDeckList.get(1)][2]) < gameCardNumber(cardDeck[cardDeckList.get(2)][2])){
			return 2; //win
		}	
		else
			return 3;//choose
		
	}
	
	/**
	 * value runs from 310 to 118 in each strike band, so the card's x goes from 320 to 128 at a
	 * fixed y of 10.
	 */
	public void strikeAnimate(Canvas canvas, int value){
		canvas.drawBitmap(emptyCard, value+10, 10, paint);
	}
	
	/**
	 * The player's card moves along (value+110, 275-value): 260 puts it at (370,15), 152 at
	 * (262,123). The dealer's follows (value+190, 150-value): 148 gives (338,2), 104 gives
	 * (294,46).
	 */
	public void spinAnimate(Canvas canvas, int value, int animatewhichcard){
			
		if(animatewhichcard == 1){ //player card			
			canvas.drawBitmap(emptyCard,value+110,275-value, paint);
		}
		else{ //dealer card
			canvas.drawBitmap(emptyCard,value+190,250-value-100, paint);
		}
	}
	
	/**
	 * Uses this class's own paint, not the one passed to draw. Each amount is drawn in black, then
	 * in white 2 pixels right and down. A loss shows bettingAmount; a win shows winningAmount, or
	 * bet_war*2 when that is 0, matching what draw pays.
	 */
	public void resultAnimate(Canvas canvas, int value){
		paint.setTextSize(15);
		switch(value){
			case 1:				
				canvas.drawBitmap(youlose,0,160,paint);
				paint.setARGB(255, 0, 0, 0);
				canvas.drawText(String.valueOf(bettingAmount), 81, 233, paint);
				paint.setARGB(255, 255, 255, 255);
				canvas.drawText(String.valueOf(bettingAmount), 83, 235, paint);
				break;
				
			case 2:			
				canvas.drawBitmap(youwin,0,160,paint);
				if(winningAmount > 0){
					paint.setARGB(255, 0, 0, 0);
					canvas.drawText(String.valueOf(winningAmount), 81, 231, paint);
					paint.setARGB(255, 255, 255, 255);
					canvas.drawText(String.valueOf(winningAmount), 83, 233, paint);
				}
				else{
					paint.setARGB(255, 0, 0, 0);
					canvas.drawText((""+bet_war*2), 81, 231, paint);
					paint.setARGB(255, 255, 255, 255);
					canvas.drawText((""+bet_war*2), 83, 233, paint);
				}
				break;
				
			case 3:			
				canvas.drawBitmap(youdraw,0,160,paint);
				break;
			case 4:			
				canvas.drawBitmap(yousurrender,0,160,paint);
				break;
		}
	}
	
	/**
	 * 1 maps to 14, so an ace beats a king (13).
	 */
	public int gameCardNumber(int cardNumber)
	{
		if(cardNumber == 1)
			return cardNumber+13;
		else
			return cardNumber;
	}
	
	/**
	 * Returns null for a suit outside 0 to 3.
	 */
	public Bitmap getSuitImage(int suitNum)
	{
		Bitmap suitImage = null;
		if(suitNum == 0)//diamond
				suitImage = diamondImage;
		else if(suitNum == 1)//club
				suitImage = clubImage;
		else if(suitNum == 2)//heart
				suitImage = heartImage;
		else if(suitNum == 3)//spade
				suitImage = spadeImage;

		return suitImage;
	}
	
	/**
	 * 0 for diamonds and hearts (drawn red), 1 for clubs and spades; any other value also gives 0.
	 */
	public int getSuitColor(int suitNum)
	{
		int suitColor = 0;
		if(suitNum == 0 || suitNum == 2)//diamond  - heart
			suitColor = 0;
		else if(suitNum == 1 || suitNum == 3)//club - spade
			suitColor = 1;
		
		return suitColor;
	}
	
	/**
	 * 2 to 10 become digits, while 1 and 11 to 13 become letters; a rank above 13 returns null.
	 */
	public String getCardNumber(int cardNum)
	{
		String CardNumber = null;
		if(cardNum == 1 || cardNum >= 11 )
		{
			if(cardNum == 11)
				CardNumber = "J";
			else if(cardNum == 12)
				CardNumber = "Q";
			else if(cardNum == 13)
				CardNumber = "K";
			else if(cardNum == 1)
				CardNumber = "A";
		}
		else
			CardNumber = String.valueOf(cardNum);
		
		return CardNumber;
	}
	
	
	
	/**
	 * Once animateTimer is 0 and no war is pending, reopens betting and resets result; this also
	 * ends a round after a surrender.
	 */
	public void run()
	{
		if(animateTimer == 0 && result != 3) //result is 3, "strike"
		{
			click = true;
			result = 0;
		}
	}
}
