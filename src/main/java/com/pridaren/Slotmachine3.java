/*
 * Runs a five-reel, fifteen-line slot machine screen: init loads symbol bitmaps and lays out the
 * reels, animate advances one frame, mousedown handles taps and draw renders the state. A spin
 * starts in spinfunction, which charges the stake unless free games remain, arms five staggered
 * reel timers and switches on the active lines. As symbols wrap, each reel pushes them through a
 * three-value history (slot, newslot, newnewslot) that ends up as its top, middle and bottom
 * cells. When the last reel stops, animate calls calculateline, which scores lines through
 * calculatewin and symbol 6 through calculatefisherman, then credits money and bonus to the shared
 * view. Winners blink for 100 frames, after which three or more symbol-6 cells grant free games
 * that animate spins by itself.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The reel arrays and bitmaps stay null until init runs, so init must be called before animate or
 * draw.
 */
class Slotmachine3 {

    //Declare a gameView.
    myview gameView;

    //Declare global variables.
    Bitmap slotcover1;
    /**
     * Seven reel symbols, where the array index is the symbol code stored in the slot fields:
     * codes 0 to 5 pay on lines, and code 6 counts wherever it lands on the grid.
     */
    Bitmap[] fruit;
    /**
     * Drawn instead of a symbol when reel 5 rolls its rarest value at bet 10 on 15 lines; that
     * cell's code becomes 999, which matches no pay rule.
     */
    Bitmap gem;
    /**
     * Highlight image drawn over single cells to mark the cells of winning lines and every
     * symbol-6 cell.
     */
    Bitmap blank;
    /**
     * Flags for paylines 1 to 15: spinfunction sets the first line of them to 1 and calculatewin
     * clears each line that pays nothing, so after scoring a 1 marks a winning line.
     */
    int light1;
    int light2;
    int light3;
    int light4;
    int light5;
    int light6;
    int light7;
    int light8;
    int light9;
    int light10;
    int light11;
    int light12;
    int light13;
    int light14;
    int light15;
    /**
     * Flags for the cells holding symbol 6: 1 to 5 are the top row of reels 1 to 5, 6 to 10 the
     * middle row and 11 to 15 the bottom row. calculatefisherman sets them and spinfunction clears
     * them.
     */
    int flight1;
    int flight2;
    int flight3;
    int flight4;
    int flight5;
    int flight6;
    int flight7;
    int flight8;
    int flight9;
    int flight10;
    int flight11;
    int flight12;
    int flight13;
    int flight14;
    int flight15;
    /**
     * Symbol code last wrapped onto each reel; once the reel stops it is the top cell.
     */
    int slot1;
    int slot2;
    int slot3;
    int slot4;
    int slot5;
    /**
     * Code wrapped before slot on each reel; the middle cell at rest.
     */
    int newslot1;
    int newslot2;
    int newslot3;
    int newslot4;
    int newslot5;
    /**
     * Code wrapped before newslot on each reel; the bottom cell at rest.
     */
    int newnewslot1;
    int newnewslot2;
    int newnewslot3;
    int newnewslot4;
    int newnewslot5;
    /**
     * Number of grid cells showing symbol 6, from 0 to 15; reset in spinfunction and counted up in
     * calculatefisherman.
     */
    int totalfisherman;
    /**
     * Recomputed as bet*line only in draw, so spinfunction and calculatefisherman read the value
     * from the most recent frame drawn.
     */
    int allbet;//total bet
    /**
     * Payout of the current spin in units of one line's stake; it is multiplied by bet when
     * credited and when shown, so win 20 at bet 3 credits 60.
     */
    int win;
    /**
     * Active paylines, kept in 1..15 by mousedown; sets how many line patterns calculateline
     * scores and spinfunction lights.
     */
    int line;
    /**
     * Stake per line, kept in 1..10 by mousedown; calculatefisherman divides by it, so it must
     * never be 0.
     */
    int bet;
    /**
     * Extra credit from the last scored spin, derived from win*bet and gameView.getbonus().
     */
    int bonus;
    /**
     * Set to 1 throughout the highlight phase; draw shows the bonus text only while it is set.
     */
    int bonuslight;
    /**
     * Blink phase that flips every 10 frames of the highlight phase; draw paints the line and
     * symbol-6 highlights only while it is 1.
     */
    int showlight;
    /**
     * Frames left in the highlight phase. It is set to 100 when a line pays or two or more
     * symbol-6 cells appear. While nonzero it blocks new spins, stake changes and free-game auto
     * spins.
     */
    int showlighttimer;
    /**
     * 0 means the paytable is hidden; 1 to 3 is the page shown. While it is nonzero, mousedown
     * handles only the paytable buttons.
     */
    int showpaytable;
    /**
     * 0 means no message; 1 is the level-requirement notice, 2 the gem notice and 3 the
     * not-enough-money notice. While set, mousedown acts only on that message's dismiss area.
     */
    int showerrormsg;
    /**
     * Frame counter for the blink. It resets at 10 but is not cleared between highlight phases, so
     * the first flip of a new phase can come early.
     */
    int temptimer;
    /**
     * Free spins still owed. animate decrements it only after spinfunction returns, so
     * spinfunction still sees it above zero and charges no stake, even for the last free spin.
     */
    int freegame;

    /**
     * Vertical offsets of each reel's seven images. They start at index*60 and move in steps of
     * 10, so they stay exactly 60 apart within 0..410.
     */
    int[] slotposy1;
    int[] slotposy2;
    int[] slotposy3;
    int[] slotposy4;
    int[] slotposy5;

    /**
     * Bitmap currently drawn at each position of the matching slotposy array; it is replaced
     * whenever that position wraps.
     */
    Bitmap[] slotimage1;
    Bitmap[] slotimage2;
    Bitmap[] slotimage3;
    Bitmap[] slotimage4;
    Bitmap[] slotimage5;

    /**
     * Frames left for each reel to spin, set to 120, 180, 240, 300 and 360 by spinfunction. Reel 5
     * runs longest, so spintime5 == 0 means every reel has stopped, which is the idle test used
     * elsewhere.
     */
    int spintime;
    int spintime2;
    int spintime3;
    int spintime4;
    int spintime5;

    /**
     * Keeps only the view; no bitmaps are fetched until init.
     */
    Slotmachine3(myview inputGameView) {
        gameView = inputGameView;
    }

    /**
     * Builds the symbol set and shows each reel filled with one symbol (reel n shows symbol n-1)
     * at rows 0, 60, ..., 360. Seven 60 px images span 420 px, the wrap height animate uses.
     */
    void init() {
        int index;
        //Bitmap
        fruit = new Bitmap[7];
        // Symbols 0 to 6 come from FRUIT entries 8 through 14 in order, so changing that range
        // renumbers every symbol code.
        for(index=0;index<7;index++){
            fruit[index] = myview.ITEM_BITMAPS[myview.FRUIT][index+8];
        }

        // Cover, highlight and gem images are fixed entries of other bitmap groups.
        slotcover1 = myview.ITEM_BITMAPS[myview.SLOTMACHINE][2];
        blank = myview.ITEM_BITMAPS[myview.FRUIT][7];
        gem = myview.ITEM_BITMAPS[myview.COIN][1];

        //variable
        line = 1;
        // Starts at the smallest stake, inside the ranges mousedown later enforces.
        bet = 1;

        //reel images and positions for animation
        slotimage1 = new Bitmap[7];
        slotimage2 = new Bitmap[7];
        slotimage3 = new Bitmap[7];
        slotimage4 = new Bitmap[7];
        slotimage5 = new Bitmap[7];

        slotposy1 = new int[7];
        slotposy2 = new int[7];
        slotposy3 = new int[7];
        slotposy4 = new int[7];
        slotposy5 = new int[7];

        // Position index 6 starts at 360, so it is the first image to reach 420 and wrap once
        // spinning starts.
        for(index=0;index<7;index++){
            slotimage1[index] = fruit[0];
            slotimage2[index] = fruit[1];
            slotimage3[index] = fruit[2];
            slotimage4[index] = fruit[3];
            slotimage5[index] = fruit[4];
            slotposy1[index] = index*60;
            slotposy2[index] = index*60;
            slotposy3[index] = index*60;
            slotposy4[index] = index*60;
            slotposy5[index] = index*60;
        }
    }

    /**
     * Meant to run once per frame. The steps run in order: auto spin, move each reel still
     * turning, score on the frame reel 5 stops, then run the highlight timer.
     */
    void animate() {

        //Check if auto spin.
        if(spintime5 == 0 && showlighttimer == 0){
            if (freegame > 0) {
                gameView.playSound(5, 0);
                spinfunction();
                freegame--;
            }
        }

        //Declare variable.
        int x;
        int randomnum = 0;

        // Each frame moves every image down 10 px. Because images are 60 apart, exactly one wraps
        // every 6 frames. All spin times are multiples of 6, so a reel stops with its newest
        // symbol at row 0, the previous one at 60 and the one before at 120.
        if(spintime>0){
            //Animation.
            for(x=0;x<7;x++){
                slotposy1[x] += 10;
                if(slotposy1[x] >=420){
                    // Values 0..97 give these counts: symbol 0 gets 31, 1 gets 22, 2 gets 15, 3
                    // gets 13, 4 gets 10, 5 gets 6 and 6 only the value 97.
                    randomnum = (int)(Math.random()*98);
                    // Shift the history before slot is overwritten, so the three fields always
                    // match the three visible rows.
                    newnewslot1 = newslot1;
                    newslot1 = slot1;
                    if(randomnum<=30){
                        slotimage1[x] = fruit[0];
                        slot1 = 0;
                    }else if(randomnum>30&&randomnum<=52){
                        slotimage1[x] = fruit[1];
                        slot1 = 1;
                    }else if(randomnum>52&&randomnum<=67){
                        slotimage1[x] = fruit[2];
                        slot1 = 2;
                    }else if(randomnum>67&&randomnum<=80){
                        slotimage1[x] = fruit[3];
                        slot1 = 3;
                    }else if(randomnum>80&&randomnum<=90){
                        slotimage1[x] = fruit[4];
                        slot1 = 4;
                    }else if(randomnum>90&&randomnum<=96){
                        slotimage1[x] = fruit[5];
                        slot1 = 5;
                    }else if(randomnum>96){
                        slotimage1[x] = fruit[6];
                        slot1 = 6;
                    }
                    // The wrapped image reappears at the top row, and its new symbol becomes
                    // slot1.
                    slotposy1[x] = 0;
                }
            }
            spintime--;
            // Sound 2 plays once, on the frame this reel stops.
            if(spintime ==0){
                gameView.playSound(2, 0);
            }
        }

        if(spintime2>0){//slot2
            for(x=0;x<7;x++){
                slotposy2[x] += 10;
                if(slotposy2[x] >=420){
                    // Reel 2 uses the same 0..97 table as reel 1.
                    randomnum = (int)(Math.random()*98);
                    newnewslot2 = newslot2;
                    newslot2 = slot2;
                    if(randomnum<=30){
                        slotimage2[x] = fruit[0];
                        slot2 = 0;
                    }else if(randomnum>30&&randomnum<=52){
                        slotimage2[x] = fruit[1];
                        slot2 = 1;
                    }else if(randomnum>52&&randomnum<=67){
                        slotimage2[x] = fruit[2];
                        slot2 = 2;
                    }else if(randomnum>67&&randomnum<=80){
                        slotimage2[x] = fruit[3];
                        slot2 = 3;
                    }else if(randomnum>80&&randomnum<=90){
                        slotimage2[x] = fruit[4];
                        slot2 = 4;
                    }else if(randomnum>90&&randomnum<=96){
                        slotimage2[x] = fruit[5];
                        slot2 = 5;
                    }else if(randomnum>96){
                        slotimage2[x] = fruit[6];
                        slot2 = 6;
                    }
                    slotposy2[x] = 0;
                }
            }
            spintime2--;
            if(spintime2 ==0){
                gameView.playSound(2, 0);
            }
        }

        if(spintime3>0){//slot3
            for(x=0;x<7;x++){
                slotposy3[x] += 10;
                if(slotposy3[x] >=420){
                    // Reel 3 draws from 0..99 with the same bounds, so symbol 6 gets three values
                    // (97 to 99) instead of one.
                    randomnum = (int)(Math.random()*100);
                    newnewslot3 = newslot3;
                    newslot3 = slot3;
                    if(randomnum<=30){
                        slotimage3[x] = fruit[0];
                        slot3 = 0;
                    }else if(randomnum>30&&randomnum<=52){
                        slotimage3[x] = fruit[1];
                        slot3 = 1;
                    }else if(randomnum>52&&randomnum<=67){
                        slotimage3[x] = fruit[2];
                        slot3 = 2;
                    }else if(randomnum>67&&randomnum<=80){
                        slotimage3[x] = fruit[3];
                        slot3 = 3;
                    }else if(randomnum>80&&randomnum<=90){
                        slotimage3[x] = fruit[4];
                        slot3 = 4;
                    }else if(randomnum>90&&randomnum<=96){
                        slotimage3[x] = fruit[5];
                        slot3 = 5;
                    }else if(randomnum>96){
                        slotimage3[x] = fruit[6];
                        slot3 = 6;
                    }
                    slotposy3[x] = 0;
                }
            }
            spintime3--;
            if(spintime3 ==0){
                gameView.playSound(2, 0);
            }
        }

        if(spintime4>0){//slot4
            for(x=0;x<7;x++){
                slotposy4[x] += 10;
                if(slotposy4[x] >=420){
                    // Reel 4 draws from 0..99, but symbol 5 gets 91 to 97 (7 values) and symbol 6
                    // gets 98 to 99 (2 values).
                    randomnum = (int)(Math.random()*100);
                    newnewslot4 = newslot4;
                    newslot4 = slot4;
                    if(randomnum<=30){
                        slotimage4[x] = fruit[0];
                        slot4 = 0;
                    }else if(randomnum>30&&randomnum<=52){
                        slotimage4[x] = fruit[1];
                        slot4 = 1;
                    }else if(randomnum>52&&randomnum<=67){
                        slotimage4[x] = fruit[2];
                        slot4 = 2;
                    }else if(randomnum>67&&randomnum<=80){
                        slotimage4[x] = fruit[3];
                        slot4 = 3;
                    }else if(randomnum>80&&randomnum<=90){
                        slotimage4[x] = fruit[4];
                        slot4 = 4;
                    }else if(randomnum>90&&randomnum<=97){
                        slotimage4[x] = fruit[5];
                        slot4 = 5;
                    }else if(randomnum>97){
                        slotimage4[x] = fruit[6];
                        slot4 = 6;
                    }
                    slotposy4[x] = 0;
                }
            }
            spintime4--;
            if(spintime4 ==0){
                gameView.playSound(2, 0);
            }
        }

        if(spintime5>0){//slot5
            for(x=0;x<7;x++){
                slotposy5[x] += 10;
                if(slotposy5[x] >=420){
                    // Values 0..1001 give counts of 301, 220, 150, 130, 100, 70 and 30 for symbols
                    // 0 to 6. The single value 1001 is the gem case.
                    randomnum = (int)(Math.random()*1002);
                    newnewslot5 = newslot5;
                    newslot5 = slot5;
                    if(randomnum<=300){
                        slotimage5[x] = fruit[0];
                        slot5 = 0;
                    }else if(randomnum>300&&randomnum<=520){
                        slotimage5[x] = fruit[1];
                        slot5 = 1;
                    }else if(randomnum>520&&randomnum<=670){
                        slotimage5[x] = fruit[2];
                        slot5 = 2;
                    }else if(randomnum>670&&randomnum<=800){
                        slotimage5[x] = fruit[3];
                        slot5 = 3;
                    }else if(randomnum>800&&randomnum<=900){
                        slotimage5[x] = fruit[4];
                        slot5 = 4;
                    }else if(randomnum>900&&randomnum<=970){
                        slotimage5[x] = fruit[5];
                        slot5 = 5;
                    }else if(randomnum>970&&randomnum<=1000){
                        slotimage5[x] = fruit[6];
                        slot5 = 6;
                    }else if(randomnum>1000){
                        if(bet == 10&&line ==15){
                            slotimage5[x] = gem;
                            slot5 = 999;
                        }else{
                            slotimage5[x] = fruit[0];
                            slot5 = 0;
                        }
                    }
                    slotposy5[x] = 0;
                }
            }
            spintime5--;
            if(spintime5 ==0){
                gameView.playSound(2, 0);
            }
            // Scoring runs only on the frame reel 5 stops; reels 1 to 4 stopped earlier, so all
            // fifteen cells are final.
            if(spintime5 ==0){
                calculateline(line);
                // Any of reel 5's three rows may hold the gem, and one gem is added per spin
                // however many rows show it.
                if(slot5 == 999 || newslot5 == 999 || newnewslot5 == 999){
                    showerrormsg = 2;
                    gameView.gem1++;
                    gameView.savegem();

                }
            }
        }

        // The highlight phase: each frame counts down and flips the blink every 10 frames, so
        // about ten flips happen over the 100 frames.
        if(showlighttimer>0){
            bonuslight = 1;
            showlighttimer--;

            temptimer++;
            if(temptimer==10){
                temptimer = 0;
                if(showlight==0){
                    showlight = 1;
                }else{
                    showlight = 0;
                }
            }

            // Free games are granted only when the phase ends: 3 symbol-6 cells give 10, 4 give
            // 20, 5 or more give 30. Adding with += stacks them on any free games left; exactly 2
            // were already paid in calculatefisherman.
            if(showlighttimer ==0){
                if(totalfisherman==3){
                    freegame += 10;
                }else if(totalfisherman==4){
                    freegame += 20;
                }else if(totalfisherman>4){
                    freegame += 30;
                }

                bonuslight = 0;
                showlight = 0;
            }
        }
    }

    /**
     * Rows map as top = slot, middle = newslot, bottom = newnewslot. Each branch repeats all
     * earlier patterns, so pattern n always gets indicator n and line k scores patterns 1 to k.
     * Values outside 1..15 score no lines, but symbol 6 and the payout below still run.
     */
    void calculateline(int myline) {
        // Pattern 1 is the middle row.
        if(myline == 1){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
        }else if(myline == 2){

            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            // Pattern 2 is the top row.
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
        }else if(myline == 3){

            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            // Pattern 3 is the bottom row.
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);

        }else if(myline == 4){

            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
            // Pattern 4 reads bottom, middle, top, middle, bottom, matching the light4 cells in
            // draw.
            calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);

        }else if(myline == 5){

            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
            calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
            // Pattern 5 reads top, middle, bottom, middle, top.
            calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);

        }else if(myline == 6){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
            calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
            calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
            calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
        }else if(myline == 7){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
            calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
            calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
            calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
            calculatewin(slot1,slot2,newslot3,slot4,slot5,7);

        }else if(myline == 8){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
            calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
            calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
            calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
            calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
            calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);

        }else if(myline == 9){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
            calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
            calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
            calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
            calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
            calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
            calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);
        }else if(myline == 10){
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
        }else if(myline == 11){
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
        }else if(myline == 12){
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
        } else if(myline == 13){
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
        } else if(myline == 14){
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
        } else if(myline == 15){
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

        // Symbol 6 is scored after the lines, and it can add to win, so it must run before the
        // credit below.
        calculatefisherman();

        // Lights still at 1 are lines that paid, since calculatewin cleared the rest. Any of them,
        // or two or more symbol-6 cells, starts the highlight phase.
        if(light1!=0||light2!=0||light3!=0||light4!=0||light5!=0||light6!=0||light7!=0||light8!=0||light9!=0||light10!=0||light11!=0||light12!=0||light13!=0||light14!=0||light15!=0   ||totalfisherman>=2){
            showlighttimer = 100;
        }
        if(win >0){
            gameView.playSound(3, 0);
        }
        // Example with win 20, bet 5 and getbonus() returning 10: money rises by 100, then bonus =
        // 100*10/100 = 10 is added too. The integer division drops fractions.
        gameView.money += win*bet;
        bonus = win*bet*gameView.getbonus()/100;
        gameView.money += bonus;
    }

    /**
     * Counts symbol 6 in all fifteen cells, paylines aside, and flags each cell for draw. It only
     * sets flags and adds to the count, so it relies on spinfunction having cleared both.
     */
    void calculatefisherman() {
        if(slot1==6){
            flight1 = 1;
            totalfisherman++;
        }
        if(slot2==6){
            flight2 = 1;
            totalfisherman++;
        }
        if(slot3==6){
            flight3 = 1;
            totalfisherman++;
        }
        if(slot4==6){
            flight4 = 1;
            totalfisherman++;
        }
        if(slot5==6){
            flight5 = 1;
            totalfisherman++;
        }
        if(newslot1==6){
            flight6 = 1;
            totalfisherman++;
        }
        if(newslot2==6){
            flight7 = 1;
            totalfisherman++;
        }
        if(newslot3==6){
            flight8 = 1;
            totalfisherman++;
        }
        if(newslot4==6){
            flight9 = 1;
            totalfisherman++;
        }
        if(newslot5==6){
            flight10 = 1;
            totalfisherman++;
        }
        if(newnewslot1==6){
            flight11 = 1;
            totalfisherman++;
        }
        if(newnewslot2==6){
            flight12 = 1;
            totalfisherman++;
        }
        if(newnewslot3==6){
            flight13 = 1;
            totalfisherman++;
        }
        if(newnewslot4==6){
            flight14 = 1;
            totalfisherman++;
        }
        if(newnewslot5==6){
            flight15 = 1;
            totalfisherman++;
        }

        // Exactly two cells pay (allbet*2)/bet, which is 2*line. At bet 3 with 10 lines, allbet is
        // 30, win rises by 20 and 60 is credited, twice the total stake. Three or more pay free
        // games instead.
        if(totalfisherman==2){
            win = win+(allbet*2)/bet;
        }
    }

    /**
     * Pays runs from reel 1 leftward only: five of a kind is tested before four and four before
     * three, so each line pays its best run once. Codes 1,1,1,1,3 pay 20; codes 2,2,0,2,2 pay
     * nothing. Symbol 6 and the gem code never pay here.
     */
    void calculatewin(int myslot1,int myslot2,int myslot3,int myslot4,int myslot5,int indicator) {
        // Five-of-a-kind pays, from 20 for symbol 0 up to 60000 for symbol 5.
        if(myslot1 == 0&&myslot2 == 0&&myslot3 == 0&&myslot4 == 0&&myslot5 == 0){//5 fruit0
            win = win+20;
        }else if(myslot1 == 1&&myslot2 == 1&&myslot3 == 1&&myslot4 == 1&&myslot5 == 1){//5 fruit1
            win = win+90;
        }else if(myslot1 == 2&&myslot2 == 2&&myslot3 == 2&&myslot4 == 2&&myslot5 == 2){//5 fruit2
            win = win+600;
        }else if(myslot1 == 3&&myslot2 == 3&&myslot3 == 3&&myslot4 == 3&&myslot5 == 3){//5 fruit3
            win = win+1200;
        }else if(myslot1 == 4&&myslot2 == 4&&myslot3 == 4&&myslot4 == 4&&myslot5 == 4){//5 fruit4
            win = win+4700;
        }else if(myslot1 == 5&&myslot2 == 5&&myslot3 == 5&&myslot4 == 5&&myslot5 == 5){//5 fruit5
            win = win+60000;
        }else if( myslot1 == 0&&myslot2 == 0&&myslot3 == 0&&myslot4 == 0){//4 fruit0
            win = win+5;
        }else if( myslot1 == 1&&myslot2 == 1&&myslot3 == 1&&myslot4 == 1){//4 fruit1
            win = win+20;
        }else if( myslot1 == 2&&myslot2 == 2&&myslot3 == 2&&myslot4 == 2){//4 fruit2
            win = win+90;
        }else if( myslot1 == 3&&myslot2 == 3&&myslot3 == 3&&myslot4 == 3){//4 fruit3
            win = win+160;
        }else if( myslot1 == 4&&myslot2 == 4&&myslot3 == 4&&myslot4 == 4){//4 fruit4
            win = win+470;
        }else if( myslot1 == 5&&myslot2 == 5&&myslot3 == 5&&myslot4 == 5){//4 fruit5
            win = win+3600;
        }else if( myslot1 == 0&&myslot2 == 0&&myslot3 == 0){//3 fruit0
            win = win+2;
        }else if( myslot1 == 1&&myslot2 == 1&&myslot3 == 1){//3 fruit1
            win = win+5;
        }else if( myslot1 == 2&&myslot2 == 2&&myslot3 == 2){//3 fruit2
            win = win+14;
        }else if( myslot1 == 3&&myslot2 == 3&&myslot3 == 3){//3 fruit3
            win = win+21;
        }else if( myslot1 == 4&&myslot2 == 4&&myslot3 == 4){//3 fruit4
            win = win+47;
        }else if( myslot1 == 5&&myslot2 == 5&&myslot3 == 5){//3 fruit5
            win = win+220;
        }else{
            // No run of three or more, so this line's light goes out and draw will not mark it.
            setnolight(indicator);
        }
    }

    /**
     * Clears the light for one payline; an indicator outside 1..15 changes nothing.
     */
    void setnolight(int indicator) {
        if(indicator ==1){
            light1 = 0;
        }else if(indicator ==2){
            light2 = 0;
        }else if(indicator ==3){
            light3 = 0;
        }else if(indicator ==4){
            light4 = 0;
        }else if(indicator ==5){
            light5 = 0;
        }else if(indicator ==6){
            light6 = 0;
        }else if(indicator ==7){
            light7 = 0;
        }else if(indicator ==8){
            light8 = 0;
        }else if(indicator ==9){
            light9 = 0;
        }else if(indicator ==10){
            light10 = 0;
        }else if(indicator ==11){
            light11 = 0;
        }else if(indicator ==12){
            light12 = 0;
        }else if(indicator ==13){
            light13 = 0;
        }else if(indicator ==14){
            light14 = 0;
        }else if(indicator ==15){
            light15 = 0;
        }
    }

    /**
     * Resets per-spin results, takes the stake and sets up the lights. It must be called only
     * while the reels are idle, because it restarts every reel timer.
     */
    void spinfunction() {
        win = 0;//Reset win to 0.
        totalfisherman = 0;

        // A stake is taken only outside free games. The amount is allbet from the last draw, while
        // mousedown checked money against bet*line.
        if(freegame ==0){
            gameView.money -= allbet;
            gameView.playerexperience += allbet;
        }

        // Reels stop left to right, 60 frames apart. Every value must stay a multiple of 6 so
        // symbols come to rest on the 0/60/120 rows.
        spintime = 120;
        spintime2 = 180;
        spintime3 = 240;
        spintime4 = 300;
        spintime5 = 360;

        // Lights from the previous spin are cleared first, so lines beyond the new line count stay
        // off.
        light1 = 0;
        light2 = 0;
        light3 = 0;
        light4 = 0;
        light5 = 0;
        light6 = 0;
        light7 = 0;
        light8 = 0;
        light9 = 0;
        light10 = 0;
        light11 = 0;
        light12 = 0;
        light13 = 0;
        light14 = 0;
        light15 = 0;

        // Cells flagged last spin must be cleared, since calculatefisherman only ever sets flags.
        flight1 = 0;
        flight2 = 0;
        flight3 = 0;
        flight4 = 0;
        flight5 = 0;
        flight6 = 0;
        flight7 = 0;
        flight8 = 0;
        flight9 = 0;
        flight10 = 0;
        flight11 = 0;
        flight12 = 0;
        flight13 = 0;
        flight14 = 0;
        flight15 = 0;

        // Lights 1 through line go on now; calculatewin turns off the ones that lose once the
        // reels stop.
        if(line == 1) {
            light1 = 1;
        }else if(line == 2){
            light1 = 1;
            light2 = 1;
        }else if(line == 3){
            light1 = 1;
            light2 = 1;
            light3 = 1;
        }else if(line == 4){
            light1 = 1;
            light2 = 1;
            light3 = 1;
            light4 = 1;
        }else if(line == 5){
            light1 = 1;
            light2 = 1;
            light3 = 1;
            light4 = 1;
            light5 = 1;
        }else if(line == 6){
            light1 = 1;
            light2 = 1;
            light3 = 1;
            light4 = 1;
            light5 = 1;
            light6 = 1;
        }else if(line == 7){
            light1 = 1;
            light2 = 1;
            light3 = 1;
            light4 = 1;
            light5 = 1;
            light6 = 1;
            light7 = 1;
        }else if(line == 8){
            light1 = 1;
            light2 = 1;
            light3 = 1;
            light4 = 1;
            light5 = 1;
            light6 = 1;
            light7 = 1;
            light8 = 1;
        }else if(line == 9){
            light1 = 1;
            light2 = 1;
            light3 = 1;
            light4 = 1;
            light5 = 1;
            light6 = 1;
            light7 = 1;
            light8 = 1;
            light9 = 1;
        }else if(line == 10){
            light1 = 1;
            light2 = 1;
            light3 = 1;
            light4 = 1;
            light5 = 1;
            light6 = 1;
            light7 = 1;
            light8 = 1;
            light9 = 1;
            light10 = 1;
        }else if(line == 11){
            light1 = 1;
            light2 = 1;
            light3 = 1;
            light4 = 1;
            light5 = 1;
            light6 = 1;
            light7 = 1;
            light8 = 1;
            light9 = 1;
            light10 = 1;
            light11 = 1;
        }else if(line == 12){
            light1 = 1;
            light2 = 1;
            light3 = 1;
            light4 = 1;
            light5 = 1;
            light6 = 1;
            light7 = 1;
            light8 = 1;
            light9 = 1;
            light10 = 1;
            light11 = 1;
            light12 = 1;
        }else if(line == 13){
            light1 = 1;
            light2 = 1;
            light3 = 1;
            light4 = 1;
            light5 = 1;
            light6 = 1;
            light7 = 1;
            light8 = 1;
            light9 = 1;
            light10 = 1;
            light11 = 1;
            light12 = 1;
            light13 = 1;
        }else if(line == 14){
            light1 = 1;
            light2 = 1;
            light3 = 1;
            light4 = 1;
            light5 = 1;
            light6 = 1;
            light7 = 1;
            light8 = 1;
            light9 = 1;
            light10 = 1;
            light11 = 1;
            light12 = 1;
            light13 = 1;
            light14 = 1;
        }else if(line == 15){
            light1 = 1;
            light2 = 1;
            light3 = 1;
            light4 = 1;
            light5 = 1;
            light6 = 1;
            light7 = 1;
            light8 = 1;
            light9 = 1;
            light10 = 1;
            light11 = 1;
            light12 = 1;
            light13 = 1;
            light14 = 1;
            light15 = 1;
        }
    }

    /**
     * Takes tap coordinates in screen pixels, with strict bounds so taps on an edge are ignored.
     * The else-if chain makes an open paytable, then an open message, take priority over every
     * button below.
     */
    void mousedown(float x,float y) {
        // On each page the left button closes the paytable and the right one moves on: 1 to 2, 2
        // to 3, 3 back to 1.
        if(showpaytable ==1){
            if(x>93&&x<231&&y>268&&y<301){
                showpaytable =  0;
            }else if(x>245&&x<383&&y>268&&y<301){
                showpaytable = 2;
            }
        }else if(showpaytable ==2){
            if(x>93&&x<231&&y>268&&y<301){
                showpaytable =  0;
            }else if(x>245&&x<383&&y>268&&y<301){
                showpaytable = 3;
            }
        }else if(showpaytable ==3){
            if(x>93&&x<231&&y>268&&y<301){
                showpaytable =  0;
            }else if(x>245&&x<383&&y>268&&y<301){
                showpaytable = 1;
            }
        }else if(showerrormsg==1){//message
            // Messages 1 and 2 share one dismiss area; message 3 uses a larger one.
            if(x>200&&x<280&&y>170&&y<210){
                showerrormsg =  0;
            }
        }else if(showerrormsg==2){//ruby
            if(x>200&&x<280&&y>170&&y<210){
                showerrormsg =  0;
            }
        }else if(showerrormsg ==3){//not enough money message
            if(x>190&&x<290&&y>210&&y<260){
                showerrormsg = 0;
            }
        }else if(x>400&&x<480&&y>250&&y<320){
            // The spin button works only at player level 10 or above; below that it shows message
            // 1.
            if(gameView.playerlevel<10){
                showerrormsg = 1;
            }else{
                // A manual spin needs stopped reels, no highlight phase and no free games left,
                // since free games spin themselves in animate.
                if(spintime5 ==0&&showlighttimer ==0&&freegame ==0){
                    // A stake above the money available shows message 3 and leaves the machine
                    // idle.
                    if(gameView.money>=(bet*line)){
                        gameView.playSound(5, 0);
                        spinfunction();
                    }else{
                        showerrormsg = 3;
                    }
                }
            }
        }else if(x>0&&x<52&&y>270&&y<320){
            // Leaving for the casino screen recalculates the player's level and saves the player.
            gameView.gamescreen = myview.VIEW_CASINO;
            gameView.player.calculatelevel();
            gameView.saveplayer();
        }else if(x>66&&x<109&&y>270&&y<320){
            // Opens the paytable at page 1.
            showpaytable = 1;
        }else if(x>123&&x<168&&y>270&&y<320){
            // Line and bet buttons work only while idle and keep line in 1..15 and bet in 1..10.
            if(spintime5 ==0&&showlighttimer ==0&&freegame ==0&&line<15){
                line++;
            }
        }else if(x>180&&x<223&&y>270&&y<320){
            if(spintime5 ==0&&showlighttimer ==0&&freegame ==0&&line>1){
                line--;
            }
        }else if(x>236&&x<280&&y>270&&y<320){
            if(spintime5 ==0&&showlighttimer ==0&&freegame ==0&&bet<10){
                bet++;
            }
        }else if(x>295&&x<339&&y>270&&y<320){
            if(spintime5 ==0&&showlighttimer ==0&&freegame ==0&&bet>1){
                bet--;
            }
        }else if(x>351&&x<394&&y>270&&y<320){
            if(spintime5 ==0&&showlighttimer ==0&&freegame ==0){
                line = 15;
                bet = 10;
            }
        }
    }

    /**
     * Later calls paint over earlier ones: background, reels, blinking highlights, cover, text,
     * paytable, then messages. It also refreshes allbet, which spinning and scoring read.
     */
    void draw(Canvas canvas,Paint paint) {
        //background
        canvas.drawBitmap(myview.ITEM_BITMAPS[myview.BG][10],0,0,paint);

        //slot
        int index;
        // Reels sit 60 px apart at x 90 to 330, and every symbol is drawn 15 px down.
        for(index=0;index<7;index++){
            canvas.drawBitmap(slotimage1[index],90,slotposy1[index]+15,paint);
            canvas.drawBitmap(slotimage2[index],150,slotposy2[index]+15,paint);
            canvas.drawBitmap(slotimage3[index],210,slotposy3[index]+15,paint);
            canvas.drawBitmap(slotimage4[index],270,slotposy4[index]+15,paint);
            canvas.drawBitmap(slotimage5[index],330,slotposy5[index]+15,paint);
        }

        //Draw line.
        if(showlight ==1){
            // The overlay rows 0, 60 and 120 are the top, middle and bottom cells, matching the
            // slot, newslot and newnewslot values each line reads. They are drawn 15 px down, like
            // the symbols.
            canvas.save();
            canvas.translate(0, 15);
            if(light1 ==1){
                canvas.drawBitmap(blank, 90, 60, paint);
                canvas.drawBitmap(blank, 150, 60, paint);
                canvas.drawBitmap(blank, 210, 60, paint);
                canvas.drawBitmap(blank, 270, 60, paint);
                canvas.drawBitmap(blank, 330, 60, paint);
            }
            if(light2 ==1){
                canvas.drawBitmap(blank, 90, 0, paint);
                canvas.drawBitmap(blank, 150, 0, paint);
                canvas.drawBitmap(blank, 210, 0, paint);
                canvas.drawBitmap(blank, 270, 0, paint);
                canvas.drawBitmap(blank, 330, 0, paint);
            }
            if(light3 ==1){
                canvas.drawBitmap(blank, 90, 120, paint);
                canvas.drawBitmap(blank, 150, 120, paint);
                canvas.drawBitmap(blank, 210, 120, paint);
                canvas.drawBitmap(blank, 270, 120, paint);
                canvas.drawBitmap(blank, 330, 120, paint);
            }
            if(light4 ==1){
                canvas.drawBitmap(blank, 90, 120, paint);
                canvas.drawBitmap(blank, 150, 60, paint);
                canvas.drawBitmap(blank, 210, 0, paint);
                canvas.drawBitmap(blank, 270, 60, paint);
                canvas.drawBitmap(blank, 330, 120, paint);
            }
            if(light5 ==1){
                canvas.drawBitmap(blank, 90, 0, paint);
                canvas.drawBitmap(blank, 150, 60, paint);
                canvas.drawBitmap(blank, 210, 120, paint);
                canvas.drawBitmap(blank, 270, 60, paint);
                canvas.drawBitmap(blank, 330, 0, paint);
            }
            if(light6 ==1){
                canvas.drawBitmap(blank, 90, 120, paint);
                canvas.drawBitmap(blank, 150, 120, paint);
                canvas.drawBitmap(blank, 210, 60, paint);
                canvas.drawBitmap(blank, 270, 120, paint);
                canvas.drawBitmap(blank, 330, 120, paint);
            }
            if(light7 ==1){
                canvas.drawBitmap(blank, 90, 0, paint);
                canvas.drawBitmap(blank, 150, 0, paint);
                canvas.drawBitmap(blank, 210, 60, paint);
                canvas.drawBitmap(blank, 270, 0, paint);
                canvas.drawBitmap(blank, 330, 0, paint);
            }
            if(light8 ==1){
                canvas.drawBitmap(blank, 90, 120, paint);
                canvas.drawBitmap(blank, 150, 60, paint);
                canvas.drawBitmap(blank, 210, 60, paint);
                canvas.drawBitmap(blank, 270, 60, paint);
                canvas.drawBitmap(blank, 330, 120, paint);
            }
            if(light9 ==1){
                canvas.drawBitmap(blank, 90, 0, paint);
                canvas.drawBitmap(blank, 150, 60, paint);
                canvas.drawBitmap(blank, 210, 60, paint);
                canvas.drawBitmap(blank, 270, 60, paint);
                canvas.drawBitmap(blank, 330, 0, paint);
            }
            if(light10 ==1){
                canvas.drawBitmap(blank, 90, 120, paint);
                canvas.drawBitmap(blank, 150, 60, paint);
                canvas.drawBitmap(blank, 210, 120, paint);
                canvas.drawBitmap(blank, 270, 60, paint);
                canvas.drawBitmap(blank, 330, 120, paint);
            }
            if(light11 ==1){
                canvas.drawBitmap(blank, 90, 0, paint);
                canvas.drawBitmap(blank, 150, 60, paint);
                canvas.drawBitmap(blank, 210, 0, paint);
                canvas.drawBitmap(blank, 270, 60, paint);
                canvas.drawBitmap(blank, 330, 0, paint);
            }
            if(light12 ==1){
                canvas.drawBitmap(blank, 90, 0, paint);
                canvas.drawBitmap(blank, 150, 0, paint);
                canvas.drawBitmap(blank, 210, 0, paint);
                canvas.drawBitmap(blank, 270, 60, paint);
                canvas.drawBitmap(blank, 330, 60, paint);
            }
            if(light13 ==1){
                canvas.drawBitmap(blank, 90, 60, paint);
                canvas.drawBitmap(blank, 150, 60, paint);
                canvas.drawBitmap(blank, 210, 60, paint);
                canvas.drawBitmap(blank, 270, 120, paint);
                canvas.drawBitmap(blank, 330, 120, paint);
            }
            if(light14 ==1){
                canvas.drawBitmap(blank, 90, 120, paint);
                canvas.drawBitmap(blank, 150, 120, paint);
                canvas.drawBitmap(blank, 210, 120, paint);
                canvas.drawBitmap(blank, 270, 60, paint);
                canvas.drawBitmap(blank, 330, 60, paint);
            }
            if(light15 ==1){
                canvas.drawBitmap(blank, 90, 60, paint);
                canvas.drawBitmap(blank, 150, 60, paint);
                canvas.drawBitmap(blank, 210, 60, paint);
                canvas.drawBitmap(blank, 270, 0, paint);
                canvas.drawBitmap(blank, 330, 0, paint);
            }

            // The translation is undone before any text is drawn, so text coordinates stay
            // unshifted.
            canvas.restore();

            // The bonus amount is drawn only in the visible blink phase of a highlight, and only
            // when gameView.glevel2 is above zero.
            if(bonuslight==1&&gameView.glevel2>0){
                canvas.drawText("You win extra"+bonus, 200, 60, paint);
            }

            // Symbol-6 cells are highlighted only when at least two appeared, the same threshold
            // that pays or grants free games.
            canvas.save();
            canvas.translate(0, 15);
            if(totalfisherman>=2){//fisherman fruit
                // flight1 to flight5 mark top-row cells (y 0), 6 to 10 middle (y 60), 11 to 15
                // bottom (y 120), all in reel order.
                if(flight1 ==1){
                    canvas.drawBitmap(blank, 90, 0, paint);
                }
                if(flight2 ==1){
                    canvas.drawBitmap(blank, 150, 0, paint);
                }
                if(flight3 ==1){
                    canvas.drawBitmap(blank, 210, 0, paint);
                }
                if(flight4 ==1){
                    canvas.drawBitmap(blank, 270, 0, paint);
                }
                if(flight5 ==1){
                    canvas.drawBitmap(blank, 330, 0, paint);
                }
                if(flight6 ==1){
                    canvas.drawBitmap(blank, 90, 60, paint);
                }
                if(flight7 ==1){
                    canvas.drawBitmap(blank, 150, 60, paint);
                }
                if(flight8 ==1){
                    canvas.drawBitmap(blank, 210, 60, paint);
                }
                if(flight9 ==1){
                    canvas.drawBitmap(blank, 270, 60, paint);
                }
                if(flight10 ==1){
                    canvas.drawBitmap(blank, 330, 60, paint);
                }
                if(flight11 ==1){
                    canvas.drawBitmap(blank, 90, 120, paint);
                }
                if(flight12 ==1){
                    canvas.drawBitmap(blank, 150, 120, paint);
                }
                if(flight13 ==1){
                    canvas.drawBitmap(blank, 210, 120, paint);
                }
                if(flight14 ==1){
                    canvas.drawBitmap(blank, 270, 120, paint);
                }
                if(flight15 ==1){
                    canvas.drawBitmap(blank, 330, 120, paint);
                }
            }
            canvas.restore();
        }

        //slotcover
        canvas.drawBitmap(slotcover1,0,0,paint);

        //Draw text.
        allbet = bet*line;
        // allbet was refreshed just above, so the total stake shown matches the current line and
        // bet.
        canvas.drawText("$"+gameView.money, 90, 226, paint);
        canvas.drawText(" "+line, 220, 226, paint);
        canvas.drawText(" "+allbet, 273, 226, paint);
        // win is kept per line stake, so it is multiplied by bet here to show credits.
        canvas.drawText(" "+win*bet, 326, 226, paint);

        //freegame
        if(freegame>0){
            // Free games are written at the same spot as the bonus text, so both can appear there
            // at once.
            canvas.drawText(freegame+" FREE GAMES", 200, 60, paint);
        }

        //Show paytable
        if(showpaytable ==1){
            // Each paytable page is a separate bitmap drawn over the whole machine.
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.PAYTABLE][1], 23, 0, paint);
        }
        if(showpaytable ==2){
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.PAYTABLE][2], 23, 0, paint);
        }
        if(showpaytable ==3){
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.PAYTABLE][3], 23, 0, paint);
        }

        /*Show message*/
        if(showerrormsg==1){
            // Message 1 pairs a panel bitmap with the level-10 requirement text.
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][4], 140, 110, paint);
            canvas.drawText("Level 10 and above only ", 150, 130, paint);
        }

        /*RUBY COLLECT MESSAGE*/
        if(showerrormsg==2){
            // Message 2 announces the gem already added to the view's count in animate.
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][4], 140, 110, paint);
            canvas.drawText("You Found Ruby!!! ", 150, 130, paint);
        }

        if (showerrormsg==3) {
            // Message 3 uses a different panel bitmap and position, matching the larger dismiss
            // area in mousedown.
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][5], 90, 60, paint);
        }
    }
}
