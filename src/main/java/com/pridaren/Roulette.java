/*
 * Runs a double-zero roulette table for the app's view: the player taps chips onto bet cells,
 * spins, watches a wheel animation and is paid out. initialize builds the payout multiples, the
 * per-category stake arrays and, through prepTable, the tap rectangles. onMouseDown and onMouseUp
 * handle taps, onAnimate advances a spin and on its last frame picks the pocket and calls payout,
 * and onDraw paints the current mode. Stakes live in Bet by category and slot, move to and from
 * view.money, and totalbet tracks their sum. Numbers 1 to 36 are stored as 0 to 35 and the two
 * zeros as 36 and 37.
 */
package com.pridaren;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;

class Roulette{

	static final int MODE_PLACEBET = 0;
	static final int MODE_DRAWRESULT = 1;
	
	Paint paint;
	Rect dst;
	
	myview view;
	
	TouchableRect[] betRects;
	int betRectIndex;
	
	/**
	 * Category numbers index both PAY and the first dimension of Bet, and each TouchableRect's
	 * category holds one of them.
	 */
	static int RB = 0, OE = 1, LH = 2, COL = 3, DOZ = 4, 
	SINGLE = 5, VSPLIT = 6, HSPLIT = 7, CORNER = 8, FIVE = 9, STREET = 10, LINE = 11;
	static int R = 0, B = 1, G = 2;
	/**
	 * Colour for each stored result index, so index 0 (number 1) is red and indices 36 and 37, the
	 * zeros, are green.
	 */
	static int[] RB_map = {R, B, R, B, R, B, R, B, R, B, B, R, B, R, B, R, B,
				    R, R, B, R, B, R, B, R, B, R, B, B, R, B, R, B, R, B, R, G, G};
	/**
	 * Result indices in pocket order around the wheel: pocket i sits at angle i*2π/38 plus
	 * anim_theta, and onAnimate maps the ball's angle back through this table.
	 */
	static int[] WHEEL_map = {36,31,14,18, 3,20, 1,24,16,33, 5,26,
	 	  12,35,10,29, 7,22, 9,37, 4,23,15,32,
	 	  0,19,13,30, 8,21,17,28, 6,27,11,34, 2, 25};
	/**
	 * Chip values, chosen by bet_amount_index through the three 50-pixel buttons that onDraw draws
	 * and onMouseUp hit-tests.
	 */
	static int[] bet_amounts = {100, 1000, 10000};
	
	int[] PAY;
	/**
	 * Bet[category][slot] is the stake on one wager; the sizes set in initialize fix how many
	 * slots each category has.
	 */
	int[][] Bet;
	
	/**
	 * Stored index (0 to 37) of the last spin, shown as a coloured swatch in place-bet mode.
	 */
	int lastResult;
	/**
	 * Frames since the spin started; onAnimate settles the spin when it reaches 400.
	 */
	int tick;
	int totalbet;
	
	int bet_amount_index;
	int current_mode;
	/**
	 * Wheel and ball angles in radians, where 0 is straight up and growing values turn clockwise
	 * on screen.
	 */
	double anim_theta;
	double ball_theta;
	/**
	 * 1 while the level-requirement popup is shown; a tap inside its close area resets it to 0.
	 */
	int showerrormsg;
	/**
	 * Set on finger-down and cleared on finger-up, so onMouseUp only acts on a tap whose
	 * finger-down reached this table.
	 */
	boolean pressed;
	
	char[] msgAlert;
	/**
	 * sbMsg holds the status text and msgAlert is the char buffer onDraw draws; setMsgString keeps
	 * the two in step.
	 */
	StringBuffer sbMsg;
	
	Roulette(myview _view){
		
		paint = new Paint(); 
		dst = new Rect();
		msgAlert = new char[256];
		sbMsg = new StringBuffer();
		bet_amount_index = 0;
		
		current_mode = MODE_PLACEBET;
		anim_theta = 0;
		ball_theta = 0;
		
		// prepTable fills 154 of these slots, and betRectIndex is the count in use.
		betRects = new TouchableRect[1000];
		betRectIndex = 0;
		lastResult = 0;
		tick = 0;
		
		view = _view;
		initialize();
	}
	
	void initialize(){
		
		// payout multiplies a winning stake by PAY+1, so the stake comes back with the win: $100
		// on a single becomes $3600.
		PAY = new int[12];
		PAY[RB] = 1;
		PAY[OE] = 1;
		PAY[LH] = 1;
		PAY[COL] = 2;
		PAY[DOZ] = 2;
		PAY[SINGLE] = 35;
		PAY[VSPLIT] = 17;
		PAY[HSPLIT] = 17;
		PAY[CORNER] = 8;
		PAY[FIVE] = 6;
		PAY[STREET] = 11;
		PAY[LINE] = 5;
		
		Bet = new int[12][];
		// One slot per wager: 38 singles, 24 vertical splits plus the 0/00 split, 33 horizontal
		// splits, 22 corners, one five-number bet, 12 streets and 11 six-lines.
		int[] Bettable_cnt = {2,2,2,3,3,38,25,33,22,1,12,11};
		for(int i = 0 ; i < 12 ; i++){
			Bet[i] = new int[Bettable_cnt[i]];
		}
		
		prepTable();
	}
	
	/**
	 * Settles each slot in place: a winner becomes stake*(PAY+1) and a loser becomes 0. Winnings
	 * stay in Bet as stakes for the next spin until clear() moves them into view.money, so
	 * totalbet becomes what is left on the table.
	 */
	void payout(int resultNum){
		
		// The zeros are green, so neither red nor black wins on them; the outside bets below also
		// exclude index 36 and up.
		int resultColor = RB_map[resultNum];
		Bet[RB][R] = resultColor==R ? Bet[RB][R]*(PAY[RB]+1) : 0;
		Bet[RB][B] = resultColor==B ? Bet[RB][B]*(PAY[RB]+1) : 0;
		// (1,3,5,7,9,11,13,15,17,19,21,23,25,27,29,31,33,35) , 
		// (2,4,6,8,10,12,14,16,18,20,22,24,26,28,30,32,34, 36)
		Bet[OE][0] = (resultNum+1)%2==1 && resultNum<36 ? Bet[OE][0]*(PAY[OE]+1) : 0;
		Bet[OE][1] = (resultNum+1)%2==0 && resultNum<36 ? Bet[OE][1]*(PAY[OE]+1) : 0;
		// (1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18) , 
		// (19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36)
		Bet[LH][0] = (resultNum+1)<19 ? Bet[LH][0]*(PAY[LH]+1) : 0;
		Bet[LH][1] = (resultNum+1)>=19 && resultNum<36 ? Bet[LH][1]*(PAY[LH]+1) : 0;
		// (1,4,7,...,34) , (2,5,8,...,35), (3,6,9,...,36)
		Bet[COL][0] = resultNum%3==0 && resultNum<36 ? Bet[COL][0]*(PAY[COL]+1) : 0;
		Bet[COL][1] = resultNum%3==1 && resultNum<36 ? Bet[COL][1]*(PAY[COL]+1) : 0;
		Bet[COL][2] = resultNum%3==2 && resultNum<36 ? Bet[COL][2]*(PAY[COL]+1) : 0;
		// (1-12), (13-24), (25-36)
		Bet[DOZ][0] = resultNum>=0 && resultNum<=11 ? Bet[DOZ][0]*(PAY[DOZ]+1) : 0;
		Bet[DOZ][1] = resultNum>=12 && resultNum<=23 ? Bet[DOZ][1]*(PAY[DOZ]+1) : 0;
		Bet[DOZ][2] = resultNum>=24 && resultNum<=35 ? Bet[DOZ][2]*(PAY[DOZ]+1) : 0;
		// Single bets
		for(int i = 0; i < 38; i++){
			if(resultNum == i){
				Bet[SINGLE][i] *= (PAY[SINGLE]+1);
			}
			else {
				Bet[SINGLE][i] = 0;
			}
		}
		// Vertical splits; index 24 is the 0/00 split
		for(int i = 0; i < 24; i++){
			// i/2 is the street (row of three) and i%2 picks the lower or upper pair in it: for
			// stored 4 (number 5), street 1 with 4%3 == 1 makes splits 2 and 3 win.
			if(i/2 == resultNum/3 && ((i%2 == 0 && resultNum%3 <= 1) || (i%2 == 1 && resultNum%3 >= 1)))
				Bet[VSPLIT][i] *= (PAY[VSPLIT]+1);
			else 
				Bet[VSPLIT][i] = 0;
		}
		if(resultNum >= 36)
			Bet[VSPLIT][24] *= (PAY[VSPLIT]+1);
		else
			Bet[VSPLIT][24] = 0;
		// Horizontal splits
		for(int i = 0; i < 33; i++){
			// Split i covers i and i+3, so stored 4 pays splits 4 and 1; the zeros reach no split
			// here because i stops at 32.
			if(i%3 == resultNum%3 && (i == resultNum || i+3 == resultNum))
				Bet[HSPLIT][i] *= (PAY[HSPLIT]+1);
			else 
				Bet[HSPLIT][i] = 0;
		}
		// Corners, four numbers each
		int resAffectedRow = resultNum/3;
		for(int i = 0; i < 22; i++){	// 22 corner bets
			int iAffectedRow = i/2;
			// Corner i spans streets i/2 and i/2+1; stored 4 is in street 1 with both pairs, so
			// corners 0, 1, 2 and 3 win, and the zeros (street 12) win none.
			if(
				(iAffectedRow >= resAffectedRow-1) && 
				(iAffectedRow <= resAffectedRow) &&
				((i%2 == 0 && resultNum%3 <= 1) || (i%2 == 1 && resultNum%3 >= 1)))
				Bet[CORNER][i] *= (PAY[CORNER]+1);
			else 
				Bet[CORNER][i] = 0;
		}
		// The five-number bet wins on stored 0 to 2 (numbers 1 to 3) and on both zeros.
		if(resultNum<36 && resultNum>2)
			Bet[FIVE][0] = 0;
		else
			Bet[FIVE][0] *= (PAY[FIVE]+1);
		for(int i = 0; i < 12; i++){
			if(resultNum/3 == i)
				Bet[STREET][i] *= (PAY[STREET]+1);
			else 
				Bet[STREET][i] = 0;
		}
		// Six-line i spans streets i and i+1, so a result in street s pays lines s-1 and s.
		for(int i = 0; i < 11; i++){
			if(resultNum/3-1 == i || resultNum/3 == i)
				Bet[LINE][i] *= (PAY[LINE]+1);
			else 
				Bet[LINE][i] = 0;
		}
		// The sum now counts only winning stakes grown by their payouts, which stay on the table.
		totalbet = 0;
		for(int i = 0; i < 12; i++){
			for(int j = 0; j < Bet[i].length; j++){
				totalbet += Bet[i][j];
			}
		}
	}
	/**
	 * Returns every stake, including winnings left on the table by payout, to view.money and
	 * empties the table.
	 */
	public void clear(){
		for(int i = 0; i < 12; i++){
			for(int j = 0; j < Bet[i].length; j++){
				view.money += Bet[i][j];
				Bet[i][j] = 0;
			}
		}
		totalbet = 0;
	}
	/**
	 * Leaves paint in white stroke style, which the text drawn right after each call relies on for
	 * its colour.
	 */
	void drawSquare(Canvas canvas, int x, int y, int width, int height, int r, int g, int b){
		dst.left = x; dst.top = y; dst.right = dst.left+width; dst.bottom = dst.top+height;
		paint.setARGB(0xFF, r, g, b);
		paint.setStyle(Style.FILL);
		canvas.drawRect(dst, paint);
		paint.setStyle(Style.STROKE);
		paint.setARGB(0xFF, 0xFF, 0xFF, 0xFF);
		canvas.drawRect(dst, paint);
	}
	void updateString(){
		// Copies the message into the fixed buffer, using the same length expression onDraw passes
		// to drawText.
		sbMsg.getChars(0, sbMsg.length()%256, msgAlert, 0);
	}
	void setMsgString(String msg){
		sbMsg.delete(0, sbMsg.length());
		sbMsg.append(msg);
		updateString();
	}
	/**
	 * The order of registration matters: onMouseUp takes the first rectangle hit, so the 16-pixel
	 * split, corner, street and line spots come before the number cells they overlap and win taps
	 * on cell edges.
	 */
	void prepTable(){
		betRectIndex = 0;
		int offsetX = 16, offsetY = 32;
		TouchableRect newrect;
		// vertical splits
		int x, y;
		for(int i = 0; i < 24; i++){
			newrect = new TouchableRect();
			x = i/2*32 + offsetX + 40;
			// Even i sits on the edge between the middle and bottom rows, odd i on the edge
			// between the top and middle rows, matching the pairs payout uses.
			y = ((1-i%2)*48 + offsetY+40);
			newrect.setdimension(x, y, 16, 16);
			newrect.setcolor(0, 255, 0);
			newrect.setlabelNumeric(i, x, y);
			newrect.category = VSPLIT;
			newrect.index = i;
			betRects[betRectIndex++] = newrect;
		}
		// 0/00 split
		newrect = new TouchableRect();
		int bx = offsetX + 8, by = offsetY+64;
		newrect.setdimension(bx, by, 16, 16);
		newrect.setcolor(0, 255, 0);
		newrect.category = VSPLIT;
		newrect.index = 24;
		betRects[betRectIndex++] = newrect;
		// horizontal split
		for(int i = 0; i < 33; i++){
			newrect = new TouchableRect();
			// Centred on the edge between two number columns within row 2-i%3, so spot i straddles
			// cells i and i+3.
			x = i/3*32 + offsetX + 40 + 16; y = ((2-i%3)*48 + offsetY+16);
			newrect.setdimension(x, y, 16, 16);
			newrect.setcolor(0, 255, 0);
			newrect.setlabelNumeric(i, x, y);
			newrect.category = HSPLIT;
			newrect.index = i;
			betRects[betRectIndex++] = newrect;
		}
		// corners
		for(int i = 0; i < 22; i++){
			newrect = new TouchableRect();
			x = i/2*32 + offsetX + 40 + 16;
			// Corners reuse the split-column x and the vertical-split y, landing on the point
			// where four cells meet.
			y = (1-i%2)*48 + offsetY+40;
			newrect.setdimension(x, y, 16, 16);
			newrect.setcolor(0, 255, 0);
			newrect.setlabelNumeric(i, x, y);
			newrect.category = CORNER;
			newrect.index = i;
			betRects[betRectIndex++] = newrect;
		}
		// 5 numbers
		newrect = new TouchableRect();
		bx = offsetX + 32-8; by = offsetY+128+8;
		newrect.setdimension(bx, by, 16, 16);
		newrect.setcolor(0, 255, 0);
		newrect.category = FIVE;
		newrect.index = 0;
		betRects[betRectIndex++] = newrect;
		// streets
		for(int i = 0; i < 12; i++){
			newrect = new TouchableRect();
			x = i*32 + offsetX+40;
			// Street and line spots straddle the top edge of the grid at y 32; lines sit on the
			// column edges between two streets.
			y = offsetY-8;
			newrect.setdimension(x, y, 16, 16);
			newrect.setcolor(0, 255, 0);
			newrect.setlabelNumeric(i, x, y);
			newrect.category = STREET;
			newrect.index = i;
			betRects[betRectIndex++] = newrect;
		}
		// six-lines
		for(int i = 0; i < 11; i++){
			newrect = new TouchableRect();
			x = i*32 + offsetX+16+40;
			y = offsetY-8;
			newrect.setdimension(x, y, 16, 16);
			newrect.setcolor(0, 255, 0);
			newrect.setlabelNumeric(i, x, y);
			newrect.category = LINE;
			newrect.index = i;
			betRects[betRectIndex++] = newrect;
		}
		// zeros
		for(int i = 0; i < 2; i++){
			newrect = new TouchableRect();
			newrect.setdimension(offsetX, i*72 + offsetY, 32, 72);
			newrect.setcolor(0, 122, 0);
			newrect.setlabelIndex(i, offsetX+10, i*72 + offsetY+36);
			newrect.category = SINGLE;
			newrect.index = i + 36;
			newrect.isDrawable = true;
			betRects[betRectIndex++] = newrect;
		}
		// 36 numbers and the column bets
		for(int i = 0; i < 3; i++){
			for(int j = 1; j < 14; j++){
				newrect = new TouchableRect();
				// Columns 1 to 12 are numbers and column 13 is the column bets; z = (j-1)*3 +
				// (2-i) puts multiples of three on the top row, e.g. j=1, i=0 gives z=2 (number
				// 3).
				x = j*32 + offsetX; y = i*48 + offsetY;
				int z = 0;
				int color = R;
				newrect.isDrawable = true;
				newrect.setdimension(x, y, 32, 48);
				if(j < 13){
					z = (j-1)*3 + (2-i);
					color = RB_map[z];
					newrect.category = SINGLE;
					newrect.index = z; 
					if(color==R)
						newrect.setcolor(0xD7, 0x0, 0x0);
					else 
						newrect.setcolor(33, 55, 66);
				}
				else{
					newrect.category = COL;
					// The top row's column bet is COL[2], which payout pays on stored z%3 == 2,
					// the same numbers shown in that row.
					newrect.index = 2-i;
				}
				if(j < 13)
					newrect.setlabelNumeric(z+1, x+10, y+24);
				betRects[betRectIndex++] = newrect;
			}
		}
		// The bottom row, left to right: LH[0], OE[1] (even numbers), red, black, OE[0] (odd
		// numbers), LH[1].
		int[] table_cat = {LH, OE, RB, RB, OE, LH};
		int[] table_ind = {0,1,0,1,0,1};
		for(int i = 3; i < 5; i++){
			if(i==3){
				for(int j = 0; j < 3; j++){
					newrect = new TouchableRect();
					newrect.setdimension((j*128 + offsetX+32), offsetY+128+16, 128, 32);
					newrect.setlabelIndex(j+2, (j*128 + offsetX+32+48), offsetY+128+16+20);
					newrect.setcolor(0, 122, 0);
					newrect.isDrawable = true;
					newrect.category = DOZ;
					newrect.index = j;
					betRects[betRectIndex++] = newrect;
				}
			}
			else if(i==4){
				for(int j = 0; j < 6; j++){
					newrect = new TouchableRect();
					newrect.setdimension(j*64 + offsetX+32, offsetY+144+32, 64, 32);
					newrect.setlabelIndex(j+5,  j*64 + offsetX+32+20, offsetY+144+32+20);
					newrect.setcolor(0, 122, 0);
					newrect.category = table_cat[j];
					newrect.index = table_ind[j];
					newrect.isDrawable = true;
					betRects[betRectIndex++] = newrect;
				}
			}	
		}
	}
	public void onDraw(Canvas canvas) {

		int x, y;
		int wagerWidth = 12;
		// draw table
		for(int i = 0; i < betRectIndex; i++){
			if(betRects[i].isDrawable == true){
				paint.setTextSize(10);
				drawSquare(canvas, betRects[i].x, betRects[i].y, betRects[i].width, betRects[i].height, betRects[i].r, betRects[i].g, betRects[i].b);
				if(betRects[i].lblNum > -1)
					canvas.drawText(betRects[i].lblNum + " ", betRects[i].lx, betRects[i].ly, paint);
				else if(betRects[i].lblIndex >= 0 && betRects[i].lblIndex < TouchableRect.labels.length)
					canvas.drawText(TouchableRect.labels[betRects[i].lblIndex] + " ", betRects[i].lx, betRects[i].ly, paint);
			}
		}
			
		// draw if there is any bet
		for(int i = 0; i < betRectIndex; i++){
			// Chips are drawn in a second pass so they sit on top of every cell.
			if(Bet[betRects[i].category][betRects[i].index]>0){
				//draw chip position occupied (blue circle)
				paint.setStyle(Style.FILL);
				paint.setARGB(0xFF, 0x0, 0x0, 0x9B);
				canvas.drawCircle(betRects[i].x+betRects[i].width/2, 
								  betRects[i].y+betRects[i].height/2, wagerWidth, paint);
				paint.setStyle(Style.STROKE);
				paint.setARGB(0xFF, 0xFF, 0xFF, 0xFF);
				canvas.drawCircle(betRects[i].x+betRects[i].width/2, 
						betRects[i].y+betRects[i].height/2, wagerWidth, paint);
				
				paint.setARGB(0xFF, 0xFF, 0xFF, 0xFF);
				paint.setTextSize(8);
				canvas.drawText(Bet[betRects[i].category][betRects[i].index] + " ", 
								betRects[i].x+betRects[i].width/2-6, 
								betRects[i].y+betRects[i].height/2+3, paint);
			}
		}
		
		paint.setTextSize(12);
		canvas.drawText("Cash : $ " + view.money, 300, 270, paint);
		canvas.drawText(msgAlert, 0, sbMsg.length()%256, 10, 15, paint);
		
		if(current_mode == MODE_PLACEBET){
			paint.setTextSize(12);
			canvas.drawText("Select Chip:", 10, 270, paint);
			// Button boxes at x 100+i*50, y 255 to 275, the same bounds onMouseUp tests for chip
			// selection.
			for(int i = 0; i < 3; i++){
				if(i==bet_amount_index)
					drawSquare(canvas, 100+i*50, 255, 50, 20, 0xDC, 100, 44);
				else
					drawSquare(canvas, 100+i*50, 255, 50, 20, 0, 0, 0);
				canvas.drawText("$" + bet_amounts[i], 110+i*50, 270, paint);
			}
			paint.setTextSize(12);
			canvas.drawText("Last Result:", 10, 310, paint);
			if(RB_map[lastResult] == R){
				drawSquare(canvas, 100, 290, 28, 28, 0xd7, 0x0, 0x0);
			} else if(RB_map[lastResult] == B){
				drawSquare(canvas, 100, 290, 28, 28, 0x21, 0x37, 0x42);
			} else if(RB_map[lastResult] == G){
				drawSquare(canvas, 100, 290, 28, 28, 0, 0x7a, 0);
			}
			if(lastResult<36)
				canvas.drawText(lastResult + 1 + "", 105, 310, paint);
			else
				canvas.drawText(TouchableRect.labels[lastResult-36], 105, 310, paint);
			paint.setTextSize(12);
			drawSquare(canvas, 180, 290, 100, 28, 0, 0, 0);
			canvas.drawText("Clear", 200, 310, paint);
			drawSquare(canvas, 280, 290, 100, 28, 0, 0, 0);
			canvas.drawText("Spin", 300, 310, paint);
			drawSquare(canvas, 380, 290, 98, 28, 0, 0, 0);
			canvas.drawText("Exit", 400, 310, paint);
		}
		else if(current_mode == MODE_DRAWRESULT){
			paint.setTextSize(12);
			canvas.drawText("Spinning...", 10, 310, paint);
			drawSquare(canvas, 100, 10, 300, 300, 0, 0, 0);
			canvas.drawCircle(250, 160, 150, paint);
			canvas.drawCircle(250, 160, 100, paint);
			double rad = 0;
			double ang = 0;
			int c = 0;
			double shortrad;
			double longrad;
			
			paint.setTextSize(10);
			// 0.16534 radians is about 2π/38, one pocket; the divider line drawn at +0.08 rad
			// falls near the pocket's edge.
			for(int i = 0; i < 38; i++){
				rad = 0.16534;
				ang = rad*i+anim_theta;
				c = 130;
				shortrad = 0.08;
				longrad = 150;
				x = (int)(Math.sin(ang)*c)+250;
				y = (int)(Math.cos(ang)*-c)+160;
				canvas.drawLine(250, 160, 
						(int)(Math.sin(ang+shortrad)*longrad)+250, 
						(int)(Math.cos(ang+shortrad)*-longrad)+160, paint);
				canvas.save();
				// Rotates about the label centre by the pocket's angle in degrees so each number
				// faces outward.
				canvas.rotate((float)(180*ang/3.14159), x, y);
				int k = WHEEL_map[i];
				if(RB_map[k] == R){
					drawSquare(canvas, x-12, y-10, 24, 15, 0xd3, 0, 0);
				} else if(RB_map[k] == B){
					drawSquare(canvas, x-12, y-10, 24, 15, 0x21, 0x2c, 0x42);
				} else
					drawSquare(canvas, x-12, y-10, 24, 15, 0, 0x7a, 00);
				if(k<36)
					canvas.drawText(k + 1 + "", x-5, y, paint);
				else
					canvas.drawText(TouchableRect.labels[k-36], x-5, y, paint);
				canvas.restore();
			}
			
			paint.setARGB(0xFF, 125, 125, 120);
			paint.setStyle(Style.FILL);
			c = 110;
			x = (int)(Math.sin(ball_theta)*c)+250;
			y = (int)(Math.cos(ball_theta)*-c)+160;
			canvas.drawCircle(x, y, 8, paint);
			paint.setARGB(0xFF, 0xFF, 0xFF, 0xFF);
		}
		if(showerrormsg==1){
			 paint.setARGB(255, 0, 0, 0);
	         canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][4], 140, 110, paint);
	         canvas.drawText("Level 40 and above only ", 150, 130, paint);
		}
	}

	public void onMouseUp(float x, float y) {
		// A finger-up whose finger-down was on another screen (the floor tap that opened the
		// table) is not a tap on the table.
		if(!pressed)
			return;
		pressed = false;
		
		if(showerrormsg==1){
			 // The tap that closes the popup is spent on it, not on the bet cells below.
			 if(x>200 && x<280 && y>170 && y<210){
				 showerrormsg=0;
				 return;
			 }
		 }
		
		if(current_mode == MODE_PLACEBET){
			for(int i = 0; i < betRectIndex; i++){
				// Edges are inclusive on all sides, so a tap on a shared edge goes to the earlier
				// registered rectangle.
				if(betRects[i].x <= x && x <= betRects[i].x+betRects[i].width && 
				   betRects[i].y <= y && y <= betRects[i].y+betRects[i].height){
					if(view.money >= bet_amounts[bet_amount_index]){
						// The limit is checked before adding, so the table can reach 210000: at
						// exactly 200000 a $10000 chip is accepted, and the next chip is refused.
						if(totalbet <= 200000){
							Bet[betRects[i].category][betRects[i].index] += bet_amounts[bet_amount_index];
							view.money -= bet_amounts[bet_amount_index];
							totalbet += bet_amounts[bet_amount_index];
							setMsgString("");
						}
						else
							setMsgString("Table limit exceed");
					}
					else{
						setMsgString("Not enough cash.");
					}
					// Returning here keeps a tap on a cell from also reaching the buttons and chip
					// selector below.
					return;
				}
			}
			if(180<=x && x<280 && y>290){
				if(current_mode == MODE_PLACEBET){
					setMsgString("");
					clear();
				}
			}
			else if(280<x && x<=380 && y>290){
				if(view.playerlevel<40)
					showerrormsg=1;
				else{
				    setMsgString("");
    				current_mode = MODE_DRAWRESULT;
    				// Random starting angles in [0, 6.28) make each spin's landing pocket vary.
    				anim_theta = Math.random()*6.28;
    				ball_theta = Math.random()*6.28;
    				tick = 0;
    				// playerexperience is a long, so passing the cap by one totalbet cannot overflow.
    				if(view.playerexperience <2000000000)
    					view.playerexperience += totalbet;
    				if(totalbet >= 10000)
    					view.saveplayer();
				}
				
			}
			else if(380<x && y >290){
				// Stakes go back to view.money before saving, so leaving the table loses no chips.
				clear();
				view.gamescreen=view.player.playerView;
				view.player.calculatelevel();
				view.saveplayer();
			}
			// Runs after the button checks; the selector band (y 255 to 275) does not overlap the
			// buttons (y above 290).
			for(int i = 0; i < 3; i++){
				if(y>=255 && y<=275 && x>=100+i*50 && x<=150+i*50) {
					bet_amount_index = i;
					break;
				}
			}
		}
	}

	public void onMouseDown(float x, float y) {
		pressed = true;
	}
	
	public void onAnimate(){
		if(current_mode == MODE_DRAWRESULT){
			if(tick < 400){
				// Speed falls linearly to zero over 300 ticks, then 100 still frames follow; in
				// all the wheel turns 0.005/300 × 45150 ≈ 0.75 rad clockwise and the ball 0.15/300
				// × 45150 ≈ 22.6 rad the other way.
				int delay = 300-tick;
				if(delay < 0)
					delay = 0;
				tick++;
				anim_theta += 0.005*delay/300;
				ball_theta -= 0.15*delay/300;
			}
			else {
				current_mode = MODE_PLACEBET;
				// now on result collection step
				double diff = ball_theta-anim_theta;
				// diff runs from about -1700 to +360 degrees, so adding 36000 keeps the value
				// positive and % 360 gives 0 to 359.
				int degree = 36000+(int)(180*diff/3.14159);
				degree = degree % 360;
				// Each pocket spans 360/38 ≈ 9.47 degrees and +5 shifts to the nearest one: 10
				// degrees gives 15*38/360 = 1, pocket 1, which is stored 31.
				lastResult = WHEEL_map[((degree + 5)*38/360)%38];
				payout(lastResult);
			}
		}
	}
}
