/*
 * Runs a five-deck video poker screen drawn on an Android canvas. spin takes the bet and deals
 * five cards into deck 1, then the player toggles holds. switchCard fills the unheld slots of deck
 * 1 and of four extra decks, scores each deck with pokerpattern and credits the payout to
 * mv.money. mousedown moves a small state machine kept in result (0 idle, -1 dealt, 1 revealed, 2
 * result panel) together with click, and animate advances tempTimer, which draw reads to stagger
 * the reveal and slide the result panel. All of these share the card arrays and flags as fields,
 * and init must run before any of them.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class Videopoker {

	/**
	 * Owning view: the source and sink of money, player experience and level, and the target of
	 * the screen switch on quit.
	 */
	myview mv;

	Videopoker(myview _mv) {

		mv = _mv;
	}

	Rect rec = new Rect();
	/**
	 * Replaced by the Paint passed to draw on every frame; getSuitColor colours whichever Paint
	 * this field holds.
	 */
	Paint paint = new Paint();

	/**
	 * Loads bitmaps from the RAY row of myview.ITEM_BITMAPS by fixed index and allocates the card
	 * arrays and lists. spin, switchCard and draw dereference these, so init has to run first.
	 */
	void init() {

		eS = myview.ITEM_BITMAPS[myview.RAY][4];
		eH = myview.ITEM_BITMAPS[myview.RAY][3];
		eC = myview.ITEM_BITMAPS[myview.RAY][1];
		eD = myview.ITEM_BITMAPS[myview.RAY][2];
		emptyCard = myview.ITEM_BITMAPS[myview.RAY][0];
		bigeS = myview.ITEM_BITMAPS[myview.RAY][17];
		bigeH = myview.ITEM_BITMAPS[myview.RAY][16];
		bigeC = myview.ITEM_BITMAPS[myview.RAY][14];
		bigeD = myview.ITEM_BITMAPS[myview.RAY][15];
		bigemptyCard = myview.ITEM_BITMAPS[myview.RAY][13];
		resultWall = myview.ITEM_BITMAPS[myview.RAY][10];
		pokerTable = myview.ITEM_BITMAPS[myview.RAY][9];
		switchBtn = myview.ITEM_BITMAPS[myview.RAY][11];
		spinBtn = myview.ITEM_BITMAPS[myview.RAY][12];
		holdBtn = myview.ITEM_BITMAPS[myview.RAY][6];
		heldBtn = myview.ITEM_BITMAPS[myview.RAY][5];
		paytable = myview.ITEM_BITMAPS[myview.RAY][8];
		outCredit = myview.ITEM_BITMAPS[myview.RAY][7];

		// Each of the 52 rows holds {id, suit, rank}, and spin refills them in the same order
		// every time.
		cardDeck = new int[52][3];
		gameCards = new int[5][3];

		gameCards2 = new int[5][3];
		gameCards3 = new int[5][3];
		gameCards4 = new int[5][3];
		gameCards5 = new int[5][3];

		cardCount = 0;
		// cardDeckList is the shuffled draw order of card ids. Lists 2 to 5 are scratch copies
		// used only inside switchCard.
		cardDeckList = new ArrayList<Integer>();
		cardDeckList2 = new ArrayList<Integer>();
		cardDeckList3 = new ArrayList<Integer>();
		cardDeckList4 = new ArrayList<Integer>();
		cardDeckList5 = new ArrayList<Integer>();
		// The bet starts at the minimum, and mousedown keeps it in steps of 1000 between 1000 and
		// 10000.
		bettingAmount = 1000;
		result = 0;
		tempTimer = 0;
		

		// While click is true the bet buttons, quit and spin respond; dealing and the result panel
		// set it to false.
		click = true;

		hCard5 = false;
		hCard4 = false;
		hCard3 = false;
		hCard2 = false;
		hCard1 = false;

		resultBack = false;

		outOfCredit = false;

		help = false;

		paytableClick = false;

		
	}

	/**
	 * Takes the bet, rebuilds and shuffles the 52-card deck, and deals the first five ids into
	 * deck 1. The remaining 47 ids stay in cardDeckList for switchCard to draw from.
	 */
	public void spin() {
		
		// The stake is taken here, but winnings are only added in switchCard, so a deal that is
		// never switched pays nothing.
		mv.money-=bettingAmount;
		
		// The check runs before the add, so experience can end at most one bet (up to 10000) above
		// two billion.
		if (mv.playerexperience < 2000000000) // if player exp is less than 2
												// billion ,
		{
			mv.playerexperience += bettingAmount; // add player exp
		}

		cardDeckList.clear();
		cardCount = 0;
		for (int num = 1; num <= 13; num++) {
			for (int suit = 0; suit < 4; suit++) {
				// Ids grow rank-major, so id = (rank-1)*4 + suit; for example id 17 is rank 5 with
				// suit 1, which getSuitImage maps to clubs.
				cardDeck[cardCount][0] = cardCount;

				cardDeck[cardCount][1] = suit;

				cardDeck[cardCount][2] = num;
				cardDeckList.add(cardCount);
				cardCount++;

			}
		}

		// Shuffling the Deck
		Collections.shuffle(cardDeckList);

		// Picking 5 Random Values out of shuffling deck.
		for (int i = 0; i < 5; i++) {

			// The row is shared, not copied, so gameCards[i] points at the same int[3] as
			// cardDeck.
			gameCards[i] = cardDeck[cardDeckList.get(i)];

			// The card just read is removed at the same position, so every dealt id leaves the
			// list, which goes from 52 to 47 entries. Because later entries shift left, the five
			// cards come from shuffled positions 0, 2, 4, 6 and 8.
			cardDeckList.remove(i);

		}

	}
	
	
	/**
	 * Replaces every unheld slot and leaves held slots as dealt. It then evaluates all five decks,
	 * sets hand1..hand5 and the per-deck payouts, and adds the total to mv.money.
	 */
	public void switchCard(){
		
			// Discarded ids go to the end of the list, after the 47 undealt ones, so deck 1's
			// picks at positions 6 to 10 never return a discard.
			if(!hCard1){
				cardDeckList.add(gameCards[0][0]);
			}
			if(!hCard2){
				cardDeckList.add(gameCards[1][0]);
			}
			if(!hCard3){
				cardDeckList.add(gameCards[2][0]);
			}
			if(!hCard4){
				cardDeckList.add(gameCards[3][0]);
			}
			if(!hCard5){
				cardDeckList.add(gameCards[4][0]);
			}
			
			// The four copies start empty because they are cleared at the end of each call. Each
			// holds the 47 undealt ids plus this hand's discards, so decks 2 to 5 can be dealt a
			// card deck 1 threw away.
			cardDeckList2.addAll(cardDeckList);
			cardDeckList3.addAll(cardDeckList);
			cardDeckList4.addAll(cardDeckList);
			cardDeckList5.addAll(cardDeckList);
			
			
			
			
		// Each extra deck gets its own order, so their replacements differ from each other and
		// from deck 1.
		Collections.shuffle(cardDeckList2);	
		Collections.shuffle(cardDeckList3);	
		Collections.shuffle(cardDeckList4);	
		Collections.shuffle(cardDeckList5);	
			
			
			
			
			// A held card appears in the same slot on every deck, sharing the same row array.
			if(hCard1){
	           gameCards2[0] = gameCards[0];
	           gameCards3[0] = gameCards[0];
	           gameCards4[0] = gameCards[0];
	           gameCards5[0] = gameCards[0];
			     
			}else{
			
			// Deck 1 takes slot k's replacement from position 6+k of the list that spin already
			// shuffled.
			gameCards[0] = cardDeck[cardDeckList.get(6)];
			// Decks 2 to 5 take slot k's replacement from position k of their own shuffle, so no
			// deck draws one id twice.
			gameCards2[0] = cardDeck[cardDeckList2.get(0)];
			gameCards3[0] = cardDeck[cardDeckList3.get(0)];
			gameCards4[0] = cardDeck[cardDeckList4.get(0)];
			gameCards5[0] = cardDeck[cardDeckList5.get(0)];
				
			}
	
			if(hCard2){
		           gameCards2[1] = gameCards[1];
		           gameCards3[1] = gameCards[1];
		           gameCards4[1] = gameCards[1];
		           gameCards5[1] = gameCards[1];
			}else{
			gameCards[1] = cardDeck[cardDeckList.get(7)];
			gameCards2[1] = cardDeck[cardDeckList2.get(1)];
			gameCards3[1] = cardDeck[cardDeckList3.get(1)];
			gameCards4[1] = cardDeck[cardDeckList4.get(1)];
			gameCards5[1] = cardDeck[cardDeckList5.get(1)];
			}
			
			if(hCard3){
		           gameCards2[2] = gameCards[2];
		           gameCards3[2] = gameCards[2];
		           gameCards4[2] = gameCards[2];
		           gameCards5[2] = gameCards[2];
			}else{
			gameCards[2] = cardDeck[cardDeckList.get(8)];
			gameCards2[2] = cardDeck[cardDeckList2.get(2)];
			gameCards3[2] = cardDeck[cardDeckList3.get(2)];
			gameCards4[2] = cardDeck[cardDeckList4.get(2)];
			gameCards5[2] = cardDeck[cardDeckList5.get(2)];
			}
			
			if(hCard4){
		           gameCards2[3] = gameCards[3];
		           gameCards3[3] = gameCards[3];
		           gameCards4[3] = gameCards[3];
		           gameCards5[3] = gameCards[3];
			}else{
			gameCards[3] = cardDeck[cardDeckList.get(9)];
			gameCards2[3] = cardDeck[cardDeckList2.get(3)];
			gameCards3[3] = cardDeck[cardDeckList3.get(3)];
			gameCards4[3] = cardDeck[cardDeckList4.get(3)];
			gameCards5[3] = cardDeck[cardDeckList5.get(3)];
			}
			
			if(hCard5){
		           gameCards2[4] = gameCards[4];
		           gameCards3[4] = gameCards[4];
		           gameCards4[4] = gameCards[4];
		           gameCards5[4] = gameCards[4];
			}else{
			gameCards[4] = cardDeck[cardDeckList.get(10)];
			gameCards2[4] = cardDeck[cardDeckList2.get(4)];
			gameCards3[4] = cardDeck[cardDeckList3.get(4)];
			gameCards4[4] = cardDeck[cardDeckList4.get(4)];
			gameCards5[4] = cardDeck[cardDeckList5.get(4)];
			}
			
			
			
			// Clearing keeps the addAll calls above from piling up ids across hands.
			cardDeckList2.clear();
			cardDeckList3.clear();
			cardDeckList4.clear();
			cardDeckList5.clear();
			

			
			
			pokerpattern pp1 = new pokerpattern();
			pokerpattern pp2 = new pokerpattern();
			pokerpattern pp3 = new pokerpattern();
			pokerpattern pp4 = new pokerpattern();
			pokerpattern pp5 = new pokerpattern();
			
			
			// Each pokerpattern call turns a deck's five {id, suit, rank} rows into the hand name
			// that oddPaid looks up.
			hand1 = pp1.pokerPatterns(gameCards);
			hand2 = pp2.pokerPatterns(gameCards2);
			hand3 = pp3.pokerPatterns(gameCards3);
			hand4 = pp4.pokerPatterns(gameCards4);
			hand5 = pp5.pokerPatterns(gameCards5);
			
			
			handWinningAmount1 = countWinning(hand1); 
			handWinningAmount2 = countWinning(hand2); 
			handWinningAmount3 = countWinning(hand3); 
			handWinningAmount4 = countWinning(hand4); 
			handWinningAmount5 = countWinning(hand5); 
			
			// With a 1000 bet, a Pair on deck 1 and Two Pair on deck 3 pay 200 + 400 = 600 in
			// total.
			winningAmount = handWinningAmount1 + handWinningAmount2 + handWinningAmount3 + handWinningAmount4 + handWinningAmount5;
			
			mv.money+=winningAmount;
			
		
	}
	
	
   /**
    * The bet is split evenly across the five decks and each share is multiplied by the deck's
    * odds. Bets are multiples of 1000, so the division is exact: 1000/5 = 200, and a Full House
    * pays 200 * 9 = 1800.
    */
   public int countWinning(String hand){
	   return (bettingAmount/5) * oddPaid(hand);
   } 
	
	/**
	 * Maps a hand name to its payout multiplier. A name that matches none of the branches keeps 0,
	 * the same as Nothing.
	 */
	public int oddPaid(String hand){

		int oddValue=0;
		
		if(hand=="Royal Flush")
			oddValue=250;
		if(hand=="Straight Flush") 
			oddValue=50;
		if(hand=="Four Kind") 
			oddValue=25;
		if(hand=="Full House") 
			oddValue=9;
		if(hand=="Flush") 
			oddValue=6;
		if(hand=="Straight") 
			oddValue=4;
		if(hand=="Three Kind") 
			oddValue=3;
		if(hand=="Two Pair") 
			oddValue=2;
		if(hand=="Pair") 
			oddValue=1;
		if(hand=="Nothing") 
			oddValue=0;
		
		
		return oddValue;
		
	}
	
	
	// -----------GETTING THE SUIT IMAGE VALUE------------------
	
	public Bitmap getSuitImage(int suitNum) {

		// A suit outside 0 to 3 returns null.
		Bitmap suitImage = null;

		if (suitNum == 0) {
			suitImage = eD;
		} else if (suitNum == 1) {
			suitImage = eC;
		} else if (suitNum == 2) {
			suitImage = eH;
		} else if (suitNum == 3) {
			suitImage = eS;
		}

		
		return suitImage;
	}
	
	// -----------GETTING THE BIG SUIT IMAGE VALUE------------------
	
		public Bitmap getBigSuitImage(int suitNum) {

			Bitmap suitImage = null;

			if (suitNum == 0) {
				suitImage = bigeD;
			} else if (suitNum == 1) {
				suitImage = bigeC;
			} else if (suitNum == 2) {
				suitImage = bigeH;
			} else if (suitNum == 3) {
				suitImage = bigeS;
			}

			return suitImage;
		}
		
		
		
	 // ---------------GETTING THE CARD NUMBER(WITH PICTURE CARD NAME)---------------
		public String getCardNumber(int cardNum){
			
		// Ranks 2 to 10 print as numbers, 1 prints as A and 11 to 13 as J, Q, K. A rank above 13
		// matches no branch and returns null.
		String CardNumber = null;
		
		if(cardNum == 1 || cardNum >= 11){
			
			
			if(cardNum == 11){
				CardNumber = "J";
			}else if(cardNum == 12){
				CardNumber = "Q";
			}else if(cardNum == 13){
				CardNumber = "K";
			}else if(cardNum == 1){
				CardNumber = "A";
			}    
			
		  }else{
		 	
			CardNumber = String.valueOf(cardNum);	
		  
		  }
		
		return CardNumber;
		
		}
	
	
		/**
		 * Called once per frame. In state 1 it counts tempTimer up to drive the staggered reveal.
		 * In state 2 it counts tempTimer down to slide the result panel in from the right.
		 */
		void animate() {
			

			if (result == 2) {

				// The panel moves fast, then slows: 480 drops by 40 ten times to 80, then by 10 to
				// 0 and stops there.
				if (tempTimer > 80) {
					tempTimer -= 40;
				} else if (tempTimer <= 80 && tempTimer != 0) {
					tempTimer -= 10;
				}
			} else if (result == 1) 
			{
				// Counting to 261 covers the last reveal step draw uses, the deck 5 label at 250.
				if(tempTimer <= 260 && !resultBack)
				{
					tempTimer ++;
				}
				else if(tempTimer > 260 && !resultBack)
				{

					
					// The reveal finishes by opening the result panel by itself, starting fully
					// off to the right at x 480.
					result = 2;
					tempTimer = 480;
					
					
				}
				else if(resultBack)
				{
					// After Back, the timer is pinned so the fully revealed board shows without
					// replaying the reveal or reopening the panel.
					tempTimer = 260;
				}
				
			}
		}
 
    /**
     * Hit-tests a touch in screen pixels against fixed button boxes. The checks are independent
     * ifs, so a single touch can trigger more than one of them.
     */
    void mousedown(float x, float y) {

    
    //Out of Credit
    
  if(outOfCredit==true){    
    
    // Only logs a message.
    if (x > 195 && x < 310 && y > 265 && y < 305) { //buy credit button
	
		System.out.println("place the view/link to redirect into buy coin");
	}
	
  // A tap on the out-of-credit overlay closes it and returns to the idle screen.
  if (x > 0 && x < 400 && y > 5 && y < 265) { //Out of credit screen
    
		outOfCredit=false;
	    result=0;
		
	}
  
  }
	  //show error msg(Poker level should be 45 or above)  
  if(showerrormsg==1)
  {
	  // The level error stays on screen until its OK box is tapped.
	  if(x > 200 && x < 280 && y > 170 && y < 210) //Ok button on the error message
	        {
		        showerrormsg=0;
	        }
  }
	
		if (x > 445 && x < 470 && y > 5 && y < 20) { //help button

			System.out.println("help");
		}

		
		
		// The paytable overlay opens here and closes only through its OK box below.
		if (x > 405 && x < 440 && y > 5 && y < 25) //paytable button clicked
		{
			paytableClick = true;
		}
		
		if (paytableClick) {
			
			if (x > 200 && x < 280 && y > 280 && y < 305) //Ok button on the paytable clicked
			{
				paytableClick = false;
			}
		}

		if (click) {

			if (result == 1 || result == 0) {

				// Quit switches mv.gamescreen to the player's view, calls calculatelevel and saves
				// through the owning view.
				if (x > 190 && x < 263 && y > 0 && y < 30) //Quit Button pressed in the betting screen
				{
					mv.gamescreen = mv.player.playerView;
					mv.player.calculatelevel();
					mv.saveplayer();
				}

				// Minus button: lowers the bet by 1000 but never below 1000.
				if (x > 132 && x < 170 && y > 275 && y < 318) {
					if (bettingAmount > 1000)
						bettingAmount = bettingAmount - 1000;
					else
						bettingAmount = 1000;

				}
				// Plus button: raises the bet by 1000; 9000 + 1000 gives the cap of 10000.
				if (x > 70 && x < 110 && y > 275 && y < 318) {
					if (bettingAmount < 10000)
						bettingAmount = bettingAmount + 1000;
					else
						bettingAmount = 10000;

				}

			}

			if (result == 1){
				
				// Opens the result panel again after Back, starting off screen at x 480.
				if (x > 370 && x < 405 && y > 5 && y < 25) //show result screen button pressed
				{
					tempTimer = 480;
					result = 2;
					click = false;
				}

			}

			// The spin box is the same area as the switch box below; click decides which one
			// applies.
			if (x > 325 && x < 380 && y > 270 && y < 318) //spin btn pressed
			{

				//if player's level is below 45
				if(mv.playerlevel < 45)
				{
					// Players under level 45 get the error overlay and no deal.
					showerrormsg = 1;
				}
				else if (mv.money < bettingAmount) //if money is less than betting amount
				{
					// Money below the bet shows the out-of-credit overlay instead of dealing.
					outOfCredit = true;
				} else {
					
					// Holds are cleared before dealing so that flags from the last hand don't
					// carry over.
					hCard1 = false;
					hCard2 = false;
					hCard3 = false;
					hCard4 = false;
					hCard5 = false;
					
					
					spin();
					// State -1 with click false sends later touches to the hold and switch
					// handling.
					result = -1;
					click = false;
					resultBack = false;

				}
			}

		} else {

			if (!click) {

				// Back works only from the result panel; it returns to state 1 with click true, so
				// betting and spin respond again.
				if (x > 315 && x < 370 && y > 280 && y < 315) //back button pressed on result screen
				{

					
					if (result == 2) 
					{
						
							click = true;
							resultBack = true;
							result = 1;
						
					} 
				}

				if (result == -1) 
				{

					// Switch sets tempTimer to 0 so animate restarts the reveal from the first
					// card.
					if (x > 325 && x < 380 && y > 270 && y < 318) //switch btn pressed
					{
						switchCard();
						result = 1;
						click = false;
						tempTimer = 0;
					}

					// Card boxes are 65 pixels wide every 80 pixels, matching the big cards drawn
					// at x 40, 120, 200, 280 and 360.
					if (x > 45 && x < 110 && y > 180 && y < 255) //1st card pressed
					{
						if (hCard1) 
						{
							hCard1 = false;
						} else {
							hCard1 = true;
						}
					}

					if (x > 125 && x < 190 && y > 180 && y < 255) //2nd card pressed
					{
						if (hCard2) 
						{
							hCard2 = false;
						} else {
							hCard2 = true;
						}

					}

					if (x > 205 && x < 270 && y > 180 && y < 255) //3rd card pressed
					{
						if (hCard3) 
						{
							hCard3 = false;
						} else {
							hCard3 = true;
						}

					}

					if (x > 285 && x < 350 && y > 180 && y < 255) //4th card pressed
					{
						if (hCard4) 
						{
							hCard4 = false;
						} else {
							hCard4 = true;
						}

					}

					if (x > 365 && x < 430 && y > 180 && y < 255) //5th card pressed
					{
						if (hCard5) 
						{
							hCard5 = false;
						} else {
							hCard5 = true;
						}

					}

				}
			}

		}

	}


	/**
	 * Paints the table, bet and money, then the cards for the current state, then any overlays.
	 * The Paint passed in is also stored so getSuitColor can set the text colour.
	 */
	public void draw(Canvas canvas, Paint paint)
	{     
		this.paint = paint;
		paint.setFakeBoldText(true);	
		
	    // Both counters are advanced before use, so big cards land at 40, 120, 200, 280, 360 and
	    // small cards at 20, 60, 100, 140, 180 (plus 237 for the right-hand decks).
	    int x=-40;         //Variable to hold x position of cards (big cards)
	    int l=-20; 		   //Variable to hold x position of cards (small cards)
	
	    canvas.drawBitmap(pokerTable, 0, 0, paint);
	    
		paint.setTextSize(15);
		paint.setARGB(255, 0, 0, 0);
		
		//betting amount
		canvas.drawText(String.valueOf(bettingAmount), 230, 304, paint);
		
	    //Player Money
		canvas.drawText(String.valueOf(mv.money), 45, 23, paint);
		
		//spin and switch Result
		
		if(result==1||result==-1)
		{
		 // Placeholders are drawn first so the staggered reveal below has blanks to draw over.
		 // Held cards are painted right away because no deck can change them.
		 for(int i=0;i<5;i++)
		 {
			 //big cards
			 x+=80;
			 canvas.drawBitmap(bigemptyCard, x, 170, paint);
			 
			 //small cards
			 l+=40;
			 canvas.drawBitmap(emptyCard, l, 102, paint);
			 canvas.drawBitmap(emptyCard, l, 40, paint);
			 canvas.drawBitmap(emptyCard, l+237, 102, paint);
			 canvas.drawBitmap(emptyCard, l+237, 40, paint);
			 
		 }
		 
		 
		 //Held cards are shown on the big card and on all four small decks
		 
		 if(hCard1){
			 
			 // The colour is set before drawText so the rank prints red or black to match its
			 // suit.
			 getSuitColor(gameCards[0][1]);
			 paint.setTextSize(30);
			 canvas.drawBitmap(getBigSuitImage(gameCards[0][1]), 40, 170, paint);
			 canvas.drawText(getCardNumber(gameCards[0][2]), 45, 200, paint);
			 
			 paint.setTextSize(26);
			 canvas.drawBitmap(getSuitImage(gameCards[0][1]), 20, 102, paint);
			 canvas.drawText(getCardNumber(gameCards[0][2]), 23, 127, paint);
			 
			 canvas.drawBitmap(getSuitImage(gameCards[0][1]), 20, 40, paint);
			 canvas.drawText(getCardNumber(gameCards[0][2]), 23, 65, paint);
			 
			 canvas.drawBitmap(getSuitImage(gameCards[0][1]), 257, 102, paint);
			 canvas.drawText(getCardNumber(gameCards[0][2]), 260, 127, paint);
			 
			 canvas.drawBitmap(getSuitImage(gameCards[0][1]), 257, 40, paint);
			 canvas.drawText(getCardNumber(gameCards[0][2]), 260, 65, paint);
			 
		 }
		
		 
         if(hCard2){
			 
			 getSuitColor(gameCards[1][1]);
			 paint.setTextSize(30);
			 canvas.drawBitmap(getBigSuitImage(gameCards[1][1]), 120, 170, paint);
			 canvas.drawText(getCardNumber(gameCards[1][2]), 125, 200, paint);
			
			 paint.setTextSize(26);
			 canvas.drawBitmap(getSuitImage(gameCards[1][1]), 60, 102, paint);
			 canvas.drawText(getCardNumber(gameCards[1][2]), 63, 127, paint);
			
			 canvas.drawBitmap(getSuitImage(gameCards[1][1]), 60, 40, paint);
			 canvas.drawText(getCardNumber(gameCards[1][2]), 63, 65, paint);
			
			 canvas.drawBitmap(getSuitImage(gameCards[1][1]), 297, 102, paint);
			 canvas.drawText(getCardNumber(gameCards[1][2]), 300, 127, paint);
			 
			 canvas.drawBitmap(getSuitImage(gameCards[1][1]), 297, 40, paint);
			 canvas.drawText(getCardNumber(gameCards[1][2]), 300, 65, paint);
			 
			 
		 }
		
         if(hCard3){
			 
			 getSuitColor(gameCards[2][1]);
			 paint.setTextSize(30);
			 canvas.drawBitmap(getBigSuitImage(gameCards[2][1]), 200, 170, paint);
			 canvas.drawText(getCardNumber(gameCards[2][2]), 205, 200, paint);
			
			 paint.setTextSize(26);
			 canvas.drawBitmap(getSuitImage(gameCards[2][1]), 100, 102, paint);
			 canvas.drawText(getCardNumber(gameCards[2][2]), 103, 127, paint);
			 
			 canvas.drawBitmap(getSuitImage(gameCards[2][1]), 100, 40, paint);
			 canvas.drawText(getCardNumber(gameCards[2][2]), 103, 65, paint);
		
			 canvas.drawBitmap(getSuitImage(gameCards[2][1]), 337, 102, paint);
			 canvas.drawText(getCardNumber(gameCards[2][2]), 340, 127, paint);
			 
			 canvas.drawBitmap(getSuitImage(gameCards[2][1]), 337, 40, paint);
			 canvas.drawText(getCardNumber(gameCards[2][2]), 340, 65, paint);
			
			 
		 }
		 
         if(hCard4){
			 
			 getSuitColor(gameCards[3][1]);
			 paint.setTextSize(30);
			 canvas.drawBitmap(getBigSuitImage(gameCards[3][1]), 280, 170, paint);
			 canvas.drawText(getCardNumber(gameCards[3][2]), 285, 200, paint);
			 
			 paint.setTextSize(26);
			 canvas.drawBitmap(getSuitImage(gameCards[3][1]), 140, 102, paint);
			 canvas.drawText(getCardNumber(gameCards[3][2]), 143, 127, paint);
			
			 canvas.drawBitmap(getSuitImage(gameCards[3][1]), 140, 40, paint);
			 canvas.drawText(getCardNumber(gameCards[3][2]), 143, 65, paint);
		
			 canvas.drawBitmap(getSuitImage(gameCards[3][1]), 377, 102, paint);
			 canvas.drawText(getCardNumber(gameCards[3][2]), 380, 127, paint);
			 
			 canvas.drawBitmap(getSuitImage(gameCards[3][1]), 377, 40, paint);
			 canvas.drawText(getCardNumber(gameCards[3][2]), 380, 65, paint);
			
			 
		 }
         
         if(hCard5){
			 
			 getSuitColor(gameCards[4][1]);
			 paint.setTextSize(30);
			 canvas.drawBitmap(getBigSuitImage(gameCards[4][1]), 360, 170, paint);
			 canvas.drawText(getCardNumber(gameCards[4][2]), 365, 200, paint);
				
			 paint.setTextSize(26);
			 canvas.drawBitmap(getSuitImage(gameCards[4][1]), 180, 102, paint);
			 canvas.drawText(getCardNumber(gameCards[4][2]), 183, 127, paint);
			
			 canvas.drawBitmap(getSuitImage(gameCards[4][1]), 180, 40, paint);
			 canvas.drawText(getCardNumber(gameCards[4][2]), 183, 65, paint);
		
			 canvas.drawBitmap(getSuitImage(gameCards[4][1]), 417, 102, paint);
			 canvas.drawText(getCardNumber(gameCards[4][2]), 420, 127, paint);
			 
			 canvas.drawBitmap(getSuitImage(gameCards[4][1]), 417, 40, paint);
			 canvas.drawText(getCardNumber(gameCards[4][2]), 420, 65, paint);
			
			 
		 }
         
		}
	    
	    
		
		//------------------------------------------------------------------------------------------
		//------------------------------------------------------------------------------------------
		
		
			if(result==1||result==2){    //1=cards revealed after switch, 2=result screen
			 
			 x=-40;  //starting position of first big card
			 l=-20;  //starting position of first small card
			 
			 canvas.drawBitmap(spinBtn, 325, 270, paint);
			 
			 for(int i=0;i<5;i++)
			 {
				
				 // Card i of deck 1 appears at tempTimer 10*i, and decks 2, 4, 3 and 5 follow 50,
				 // 100, 150 and 200 ticks later. Each deck's hand label appears at 50, 100, 150,
				 // 200 and 250.
				 if(tempTimer>=i*10)
				 {
					//Deck 1 (big cards)
					 paint.setTextSize(30);
					 // x advances only when the card is drawn. The thresholds rise with i, so
					 // cards appear in order and each lands in its own slot.
					 x+=80;
					 
					 canvas.drawBitmap(getBigSuitImage(gameCards[i][1]), x, 170, paint);
					 getSuitColor(gameCards[i][1]);
					 canvas.drawText(getCardNumber(gameCards[i][2]), x+5, 200, paint); 
					 
					 if(tempTimer>=50)
					 {
						 paint.setTextSize(15);
					     paint.setARGB(255, 0, 0, 0);
					     // The black copy, offset two pixels up and left, and the white copy on
					     // top of it give the text a drop shadow.
					     canvas.drawText("You Got "+hand1+" !", 178, 258, paint);
					     paint.setARGB(255, 255, 255, 255);
					     canvas.drawText("You Got "+hand1+" !", 180, 260, paint);
					     	 
					 }
					 
				 }
				 
				 		
				 if(tempTimer>=i*10+50)
				 {
					//Deck 2
				     paint.setTextSize(26);
					 // l is advanced only inside the deck 2 branch. Decks 4, 3 and 5 reuse it, and
					 // their thresholds are higher than deck 2's, so l is always already set for
					 // slot i.
					 l+=40;
					 
					 canvas.drawBitmap(getSuitImage(gameCards2[i][1]), l, 102, paint);
					 getSuitColor(gameCards2[i][1]);
					 canvas.drawText(getCardNumber(gameCards2[i][2]), l+3, 127, paint);
					 
					 if(tempTimer>=100)
					 {
						 
						 paint.setTextSize(15);
						 paint.setARGB(255, 0, 0, 0);
						 canvas.drawText(hand2+" !", 80, 156, paint);
					     paint.setARGB(255, 255, 255, 255);
					     canvas.drawText(hand2+" !", 82, 158, paint);
					     
						 
					 }   
					 
				 }
					
					
				//Deck 4
				if(tempTimer>=i*10+100)
				 {
					 // Deck 4 sits in the top-left row at y 40, above deck 2.
					 paint.setTextSize(26);
					 canvas.drawBitmap(getSuitImage(gameCards4[i][1]), l, 40, paint);
					 getSuitColor(gameCards4[i][1]);
					 canvas.drawText(getCardNumber(gameCards4[i][2]), l+3, 65, paint);
					 
					 
					 if(tempTimer>=150)
					 {
						 paint.setTextSize(15);
						 paint.setARGB(255, 0, 0, 0);
						 canvas.drawText(hand4+" !", 80, 95, paint);
					     paint.setARGB(255, 255, 255, 255);
					     canvas.drawText(hand4+" !", 82, 97, paint);
						 
					 }
					 
				 } 
					
				 
				 //Deck 3
				 if(tempTimer>=i*10+150)
				 {
					 paint.setTextSize(26);
					 
					 // Deck 3 is the right-hand copy of deck 2's row, shifted 237 pixels.
					 canvas.drawBitmap(getSuitImage(gameCards3[i][1]), l+237, 102, paint);
					 
					 getSuitColor(gameCards3[i][1]);
					 canvas.drawText(getCardNumber(gameCards3[i][2]), l+240, 127, paint);
					 
					 if(tempTimer>=200)
					 {
						 paint.setTextSize(15);
						 paint.setARGB(255, 0, 0, 0);
						 canvas.drawText(hand3+" !", 315, 156, paint);
					     paint.setARGB(255, 255, 255, 255);
					     canvas.drawText(hand3+" !", 317, 158, paint);
						 
					 }
				  
				 }
					
				 
			     //Deck 5
				 if(tempTimer>=i*10+200)
				 {
					 paint.setTextSize(26);
					
					 
					 canvas.drawBitmap(getSuitImage(gameCards5[i][1]), l+237, 40, paint);
					 getSuitColor(gameCards5[i][1]);
					 canvas.drawText(getCardNumber(gameCards5[i][2]), l+240, 65, paint);
					 
					 
					 
					 if(tempTimer>=250)
					 {
						 paint.setTextSize(15);
						 paint.setARGB(255, 0, 0, 0);
						 canvas.drawText(hand5+" !", 315, 95, paint);
					     paint.setARGB(255, 255, 255, 255);
					     canvas.drawText(hand5+" !", 317, 97, paint);
					     
						 
					 }
					 
				 } 
				 
			 }
			 
			 if(result==2)
			 {
				 
				 // tempTimer is the panel's x offset, so the wall and all its text slide in
				 // together as animate lowers it to 0.
				 canvas.drawBitmap(resultWall, tempTimer, 0, paint);
				
				 	
				 	paint.setTextSize(20);
					paint.setARGB(255, 0, 0, 0);
				 		
					//Winning Hand Name 
					
				 	canvas.drawText("Deck 1 -  "+hand1+" ", tempTimer+80, 100, paint);
				 	canvas.drawText("Deck 2 -  "+hand2+" ", tempTimer+80, 130, paint);
				 	canvas.drawText("Deck 3 -  "+hand3+" ", tempTimer+80, 160, paint);
				 	canvas.drawText("Deck 4 -  "+hand4+" ", tempTimer+80, 190, paint);
				 	canvas.drawText("Deck 5 -  "+hand5+" ", tempTimer+80, 220, paint);
				 	
				 	
				 	//Winning Amount
				 	
				 	canvas.drawText(String.valueOf(handWinningAmount1), tempTimer+360, 100, paint);
				 	canvas.drawText(String.valueOf(handWinningAmount2), tempTimer+360, 130, paint);
				 	canvas.drawText(String.valueOf(handWinningAmount3), tempTimer+360, 160, paint);
				 	canvas.drawText(String.valueOf(handWinningAmount4), tempTimer+360, 190, paint);
				 	canvas.drawText(String.valueOf(handWinningAmount5), tempTimer+360, 220, paint);
				 	
				 	//Total Winning
				 	
				    canvas.drawText("Total Winning:  "+winningAmount, tempTimer+210, 260, paint);
				 	 
			 }
		
		} 
		
		
		//--------------------------------------------------------------------------------------------------------------------------------
		//--------------------------------------------------------------------------------------------------------------------------------
		
		
		//Put spinBtn or Switch Btn
		
		
		
		else if(result==-1)   //-1=cards dealt, waiting for switch
		{
				x=-40;  //starting position of first big card
				l=-20;  //starting position of first small card
				
				canvas.drawBitmap(switchBtn, 325, 270, paint);
				for(int i=0;i<5;i++)
				{
					paint.setTextSize(30);
				    //big cards
					x+=80;
					canvas.drawBitmap(getBigSuitImage(gameCards[i][1]), x, 170, paint);
					getSuitColor(gameCards[i][1]);
				    canvas.drawText(getCardNumber(gameCards[i][2]), x+5, 200, paint); 
				    
				    
				    //small cards
				    l+=40;
					 canvas.drawBitmap(emptyCard, l, 102, paint);
					 canvas.drawBitmap(emptyCard, l, 40, paint);
					 canvas.drawBitmap(emptyCard, l+237, 102, paint);
					 canvas.drawBitmap(emptyCard, l+237, 40, paint);
					
				}
			
				if(hCard1){
    				canvas.drawBitmap(heldBtn, 50, 238, paint);
    				
    			}else{
    				canvas.drawBitmap(holdBtn, 50, 238, paint);
    			}
				if(hCard2){
    				canvas.drawBitmap(heldBtn, 130, 238, paint);
    				
    			}else{
    				canvas.drawBitmap(holdBtn, 130, 238, paint);
    			}
				if(hCard3){
    				canvas.drawBitmap(heldBtn, 210, 238, paint);
    				
    			}else{
    				canvas.drawBitmap(holdBtn, 210, 238, paint);
    			}
				if(hCard4){
    				canvas.drawBitmap(heldBtn, 290, 238, paint);
    				
    			}else{
    				canvas.drawBitmap(holdBtn, 290, 238, paint);
    			}
				if(hCard5){
    				canvas.drawBitmap(heldBtn, 370, 238, paint);
    				
    			}else{
    				canvas.drawBitmap(holdBtn, 370, 238, paint);
    			}
				
				
			}	
			else if (result == 0){   //0=default screen (spin)

			    x=-40;  //starting position of first big card
				l=-20;  //starting position of first small card
				
				canvas.drawBitmap(spinBtn, 325, 270, paint);
				for(int i=0;i<5;i++)
				{
					 //big cards
					 x+=80;
					 canvas.drawBitmap(bigemptyCard, x, 170, paint);
					 
					 //small cards
					 l+=40;
					 canvas.drawBitmap(emptyCard, l, 102, paint);
					 canvas.drawBitmap(emptyCard, l, 40, paint);
					 canvas.drawBitmap(emptyCard, l+237, 102, paint);
					 canvas.drawBitmap(emptyCard, l+237, 40, paint);
					
				}
				
				
			}
		
        //out of credit
		
		if(outOfCredit)
		{
			// The overlays are drawn last so they cover the table and cards.
			canvas.drawBitmap(outCredit, 0, 0, paint);
		}
		
		if(paytableClick)
		{
			canvas.drawBitmap(paytable, 0, 0, paint);
		}
		if(showerrormsg==1)
		{
			// The level error uses a message bitmap from the MSG row of myview.ITEM_BITMAPS.
			canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][4], 140, 110, paint);
			canvas.drawText("Level 45 and above only ", 150, 130, paint);
		}
			
		
	}

	// sets the Paint draw was given: red for diamonds and hearts, black otherwise
	public void getSuitColor(int suitNum) {

		// Suits 0 (diamonds) and 2 (hearts) are red. This colours this.paint, so it affects what
		// draw is painting only after draw has stored its Paint.
		if (suitNum == 0 || suitNum == 2) {
			paint.setARGB(255, 255, 0, 0);
		} else {
			paint.setARGB(255, 0, 0, 0);
		}
	}
    
	/**
	 * result holds the screen state used throughout (0, -1, 1, 2); showerrormsg is 1 while the
	 * level error is showing.
	 */
	int cardCount, bettingAmount, result, showerrormsg;
	boolean click, outOfCredit, resultBack;
	 
	List<Integer> cardDeckList;
	List<Integer> cardDeckList2;
	List<Integer> cardDeckList3;
	List<Integer> cardDeckList4;
	List<Integer> cardDeckList5;
	/**
	 * Indexed by card id; each row is {id, suit 0-3, rank 1-13}.
	 */
	int[][] cardDeck;

    /**
     * hCard1..hCard5 are the hold flags for the five slots, toggled by card taps and read by
     * switchCard and draw.
     */
    boolean hCard1,hCard2,hCard3,hCard4,hCard5,paytableClick,help;
    
    Bitmap eC, eD, eH, eS, emptyCard, resultWall, pokerTable, heldBtn,
			holdBtn, switchBtn, spinBtn, outCredit, paytable, suitImage1,
			suitImage2, suitImage3, suitImage4, suitImage5, bigemptyCard, bigeC,
			bigeD, bigeH, bigeS;
    
	/**
	 * Null until the first switchCard, which is why draw shows them only in states 1 and 2.
	 */
	String hand1,hand2,hand3,hand4,hand5;
	int handWinningAmount1,winningAmount,handWinningAmount2,handWinningAmount3,handWinningAmount4,handWinningAmount5;
	
	/**
	 * Deck 1's five rows; its rows are shared with cardDeck and, for held slots, with decks 2 to
	 * 5.
	 */
	int[][] gameCards;

	
	int[][] gameCards2; // cards of deck 2
	int[][] gameCards3; // cards of deck 3
	int[][] gameCards4; // cards of deck 4
	int[][] gameCards5; // cards of deck 5

	/**
	 * Reveal tick count in state 1 and panel x offset in state 2.
	 */
	int tempTimer;
	String cardNum1, cardNum2, cardNum3, cardNum4, cardNum5;

}
