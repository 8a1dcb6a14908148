/*
 * Runs a five-reel, three-row slot machine with up to 24 paylines, driven frame by frame. animate
 * scrolls each reel's seven cells and draws random symbols, draw renders the reels, highlights and
 * text, and mousedown turns taps into spins, bet and line changes, paytable paging and leaving the
 * screen. A spin starts in spinfunction, which charges the stake, lights the chosen paylines and
 * starts five staggered countdowns. When the fifth reel stops, animate calls calculateline, which
 * scores each active line through calculatewin, switches off losing lines through setnolight,
 * counts symbol 6 in calculatefisherman and credits mv.money. Values pass between these methods
 * through shared fields, so init must run before animate or draw, because it allocates the reel
 * arrays they index.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Machine state lives in package-visible fields that mousedown, animate, calculateline and draw
 * read and write directly; only the payline number and the five symbols of one line are passed as
 * arguments.
 */
class Slotmachine7 {
    /**
     * Seven bitmap cells per reel, one array per reel from left to right; cell a is drawn at the
     * matching slotposy entry, and animate replaces a cell's bitmap only at the moment that cell
     * wraps back to the top.
     */
    Bitmap[] slotimage1,slotimage2,slotimage3,slotimage4,slotimage5;
    /**
     * Vertical offsets of the seven cells, kept 60 apart and in steps of 10 from 0 to 410: init
     * sets them to a*60 and animate adds 10 per frame, resetting to 0 on reaching 420, so the
     * 420-pixel loop holds exactly seven 60-pixel cells.
     */
    int[]slotposy1,slotposy2,slotposy3,slotposy4,slotposy5;
    Bitmap slotcover1;
    Bitmap gem,blank;
    Bitmap[] fruit;
    /**
     * win collects line pays as multiples of the per-line bet and is cleared at each spin, and
     * mv.money receives win*bet. allbet is bet*line but is refreshed only in draw. showerrormsg
     * selects popup 1 (level gate), 2 (gem found) or 3 (not enough money), and showpaytable
     * selects page 1 to 3, with 0 meaning none; any nonzero value blocks the main buttons in
     * mousedown.
     */
    int bet,line,win,allbet,showerrormsg,showpaytable,freegame,bonus;
    /**
     * Frames left before each reel stops; spinfunction sets them to 120, 180, 240, 300 and 360,
     * and the fifth reaching zero is the frame on which a spin is scored.
     */
    int spintime,spintime2,spintime3,spintime4,spintime5;
    /**
     * Symbol indices 0 to 6, or 999 for the gem on reel five, of the three visible rows: slotN is
     * the newest symbol and sits on the top row, newslotN the one before it in the middle row, and
     * newnewslotN the bottom row, because each wrap in animate shifts the older two down before
     * storing a new slotN.
     */
    int slot1,slot2,slot3,slot4,slot5;
    int newslot1,newslot2,newslot3,newslot4,newslot5;
    int newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5;
    /**
     * One flag per payline, 1 to 24: spinfunction sets the flags of the lines played to 1,
     * setnolight clears each line that did not pay, and draw overlays blank on the cells of lines
     * still set while showlight is 1.
     */
    int light1,light2,light3,light4,light5,light6,light7,light8,light9,light10;
    int light11,light12,light13,light14,light15,light16,light17,light18,light19,light20,light21,light22,light23,light24;
    /**
     * One flag per visible cell holding symbol 6: flight1 to 5 cover the top row, 6 to 10 the
     * middle row and 11 to 15 the bottom row, each row left to right, matching where draw places
     * the highlight.
     */
    int flight1,flight2,flight3,flight4,flight5,flight6,flight7,flight8,flight9,flight10,flight11,flight12,flight13,flight14,flight15;
    /**
     * Count of symbol 6 among the 15 visible cells, reset in spinfunction: exactly 2 adds a pay, 2
     * or more starts the display timer, and 3 or more switches to the minigame when that timer
     * ends.
     */
    int totalfisherman;
    /**
     * showlighttimer counts down the result display; while it runs, bonuslight is 1 and showlight
     * toggles so highlights blink.
     */
    int showlight,showlighttimer,bonuslight;

    /**
     * Frame counter for the blink, cycling 0 to 9; it is not reset between spins.
     */
    int temptimer;

    myview mv;
    Rect rect1 = new Rect(),rect2 = new Rect(),rect3 = new Rect(),rect4 = new Rect(),rect5 = new Rect(),rect6 = new Rect();
    /**
     * The same 15-pixel offset that draw adds to every reel cell, so highlights at rows 0, 60 and
     * 120 plus ymore land on cells resting at offsets 0, 60 and 120.
     */
    int ymore=15;
    Slotmachine7(myview mv){
        this.mv = mv;
    }
    /**
     * Loads bitmaps from myview.ITEM_BITMAPS and resets the reels; animate and draw index arrays
     * that are allocated only here. It sets one line at bet 5, and the slot history fields stay at
     * their default of 0.
     */
    void init(){
        // fruit holds the seven symbols by index, the same index stored in the slot fields and
        // compared in calculatewin; it takes entries 4, 5, 6, 0, 1, 2 and 3 of the FIRSTFRUIT row,
        // so symbol index and bitmap position differ.
        fruit = new Bitmap[7];
        fruit[0] = myview.ITEM_BITMAPS[myview.FIRSTFRUIT][4];
        fruit[1] = myview.ITEM_BITMAPS[myview.FIRSTFRUIT][5];
        fruit[2] = myview.ITEM_BITMAPS[myview.FIRSTFRUIT][6];
        fruit[3] = myview.ITEM_BITMAPS[myview.FIRSTFRUIT][0];
        fruit[4] = myview.ITEM_BITMAPS[myview.FIRSTFRUIT][1];
        fruit[5] = myview.ITEM_BITMAPS[myview.FIRSTFRUIT][2];
        fruit[6] = myview.ITEM_BITMAPS[myview.FIRSTFRUIT][3];

        slotcover1 =  myview.ITEM_BITMAPS[myview.SLOTMACHINE][2];
        // blank is the overlay bitmap draw places on highlighted cells; gem is placed on reel 5
        // when animate stores 999.
        blank = myview.ITEM_BITMAPS[myview.FIRSTFRUIT][7];
        gem = myview.ITEM_BITMAPS[myview.COIN][1];

        // Starts at the smallest stake, one line at bet 5; allbet becomes 5 on the first draw.
        line = 1;
        bet = 5;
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
        // Each reel starts showing one repeated symbol, reel N using fruit[N-1], with cells at
        // offsets 0, 60, ..., 360. Even the shortest spin of 120 frames wraps a cell every 6
        // frames, 20 wraps in all, so the first spin replaces every cell.
        for(int a=0;a<7;a++){
            slotimage1[a]=fruit[0];
            slotimage2[a]=fruit[1];
            slotimage3[a]=fruit[2];
            slotimage4[a]=fruit[3];
            slotimage5[a]=fruit[4];
            slotposy1[a]=a*60;
            slotposy2[a]=a*60;
            slotposy3[a]=a*60;
            slotposy4[a]=a*60;
            slotposy5[a]=a*60;
        }
    }
    /**
     * Advances one frame: starts a free spin when idle, scrolls each reel whose countdown is
     * positive, scores on the frame the fifth reel stops, then runs the result-display timer. The
     * reel blocks run in order 1 to 5 within a frame, and reels 1 to 4 stop 60 or more frames
     * before reel 5, so the grid is complete when scoring runs.
     */
    void animate(){

        // A free spin begins only when reel five has stopped and the display has ended;
        // spinfunction sees freegame still above zero and so skips the charge, and freegame drops
        // by one afterwards, e.g. 3 left becomes 2 as this spin starts.
        if(spintime5==0 && showlighttimer==0 && freegame > 0){

            spinfunction();
            freegame-=1;
        }
        // Each frame moves all seven cells of reel 1 down 10 pixels; with cells 60 apart, one cell
        // wraps every 6 frames. Every countdown is a multiple of 6, so the stopping frame is
        // itself a wrap frame and the reel settles with cells on rows 0, 60 and 120. On the first
        // spin after init, for example, the cell starting at 60 wraps on frames 36, 78 and 120.
        if(spintime>0){
            for(int a=0;a<7;a++){
                slotposy1[a]+=10;
                // A cell reaching 420 has scrolled past the end of the loop; it gets a new random
                // symbol and moves back to offset 0, the top row.
                if(slotposy1[a]>=420){
                    // randomnum is 0 to 98, and the ranges below give symbols 0 to 6 for 31, 22,
                    // 15, 13, 10, 5 and 3 of those 99 values, so low symbols come up far more
                    // often than high ones.
                    int randomnum = (int)(Math.random() * (99));
                    // The history shifts before the new symbol is drawn: the previous top symbol
                    // moves to middle and the previous middle to bottom, matching where those
                    // cells now sit on screen.
                    newnewslot1 = newslot1;
                    newslot1 = slot1;
                    if(randomnum<=30){
                        slotimage1[a] = fruit[0];
                        slot1 = 0;
                    }else
                    if(randomnum>30 && randomnum<=52){
                        slotimage1[a] = fruit[1];
                        slot1 = 1;
                    }else
                    if(randomnum>52 && randomnum<=67){
                        slotimage1[a] = fruit[2];
                        slot1 = 2;
                    }else
                    if(randomnum>67 && randomnum<=80){
                        slotimage1[a] = fruit[3];
                        slot1 = 3;
                    }else
                    if(randomnum>80 && randomnum<=90){
                        slotimage1[a] = fruit[4];
                        slot1 = 4;
                    }else
                    if(randomnum>90 && randomnum<=95){
                        slotimage1[a] = fruit[5];
                        slot1 = 5;
                    }else
                    if(randomnum>95){
                        slotimage1[a] = fruit[6];
                        slot1 = 6;
                    }

                    slotposy1[a] = 0;
                }

            }
            // Each reel plays sound 2 on the frame its countdown reaches zero, giving one stop
            // sound per reel.
            spintime-=1;
            if(spintime==0){
                mv.playSound(2,0);
            }

        }
        // Reels 2 to 4 repeat reel 1 with their own arrays and history fields; only the random
        // range differs.
        if(spintime2>0){
            for(int a=0;a<7;a++){
                slotposy2[a]+=10;
                if(slotposy2[a]>=420){
                    // Here randomnum is 0 to 97, so symbol 6 gets only 96 and 97, 2 of 98 values,
                    // while the other bands match reel 1. Reels 3 and 4 use the same range.
                    int randomnum = (int)(Math.random() * (98));
                    newnewslot2 = newslot2;
                    newslot2 = slot2;
                    if(randomnum<=30){
                        slotimage2[a] = fruit[0];
                        slot2 = 0;
                    }else
                    if(randomnum>30 && randomnum<=52){
                        slotimage2[a] = fruit[1];
                        slot2 = 1;
                    }else
                    if(randomnum>52 && randomnum<=67){
                        slotimage2[a] = fruit[2];
                        slot2 = 2;
                    }else
                    if(randomnum>67 && randomnum<=80){
                        slotimage2[a] = fruit[3];
                        slot2 = 3;
                    }else
                    if(randomnum>80 && randomnum<=90){
                        slotimage2[a] = fruit[4];
                        slot2 = 4;
                    }else
                    if(randomnum>90 && randomnum<=95){
                        slotimage2[a] = fruit[5];
                        slot2 = 5;
                    }else
                    if(randomnum>95){
                        slotimage2[a] = fruit[6];
                        slot2 = 6;
                    }

                    slotposy2[a] = 0;
                }

            }
            spintime2-=1;
            if(spintime2==0){
                mv.playSound(2,0);
            }
        }
        // Same as reel 2, stopping 60 frames later at frame 240.
        if(spintime3>0){
            for(int a=0;a<7;a++){
                slotposy3[a]+=10;
                if(slotposy3[a]>=420){
                    int randomnum = (int)(Math.random() * (98));
                    newnewslot3 = newslot3;
                    newslot3 = slot3;
                    if(randomnum<=30){
                        slotimage3[a] = fruit[0];
                        slot3 = 0;
                    }else
                    if(randomnum>30 && randomnum<=52){
                        slotimage3[a] = fruit[1];
                        slot3 = 1;
                    }else
                    if(randomnum>52 && randomnum<=67){
                        slotimage3[a] = fruit[2];
                        slot3 = 2;
                    }else
                    if(randomnum>67 && randomnum<=80){
                        slotimage3[a] = fruit[3];
                        slot3 = 3;
                    }else
                    if(randomnum>80 && randomnum<=90){
                        slotimage3[a] = fruit[4];
                        slot3 = 4;
                    }else
                    if(randomnum>90 && randomnum<=95){
                        slotimage3[a] = fruit[5];
                        slot3 = 5;
                    }else
                    if(randomnum>95){
                        slotimage3[a] = fruit[6];
                        slot3 = 6;
                    }

                    slotposy3[a] = 0;
                }

            }
            spintime3-=1;
            if(spintime3==0){
                mv.playSound(2,0);
            }
        }
        // Same as reel 2, stopping at frame 300, 60 frames after reel 3.
        if(spintime4>0){
            for(int a=0;a<7;a++){
                slotposy4[a]+=10;
                if(slotposy4[a]>=420){
                    int randomnum = (int)(Math.random() * (98));
                    newnewslot4 = newslot4;
                    newslot4 = slot4;
                    if(randomnum<=30){
                        slotimage4[a] = fruit[0];
                        slot4 = 0;
                    }else
                    if(randomnum>30 && randomnum<=52){
                        slotimage4[a] = fruit[1];
                        slot4 = 1;
                    }else
                    if(randomnum>52 && randomnum<=67){
                        slotimage4[a] = fruit[2];
                        slot4 = 2;
                    }else
                    if(randomnum>67 && randomnum<=80){
                        slotimage4[a] = fruit[3];
                        slot4 = 3;
                    }else
                    if(randomnum>80 && randomnum<=90){
                        slotimage4[a] = fruit[4];
                        slot4 = 4;
                    }else
                    if(randomnum>90 && randomnum<=95){
                        slotimage4[a] = fruit[5];
                        slot4 = 5;
                    }else
                    if(randomnum>95){
                        slotimage4[a] = fruit[6];
                        slot4 = 6;
                    }

                    slotposy4[a] = 0;
                }

            }
            spintime4-=1;
            if(spintime4==0){
                mv.playSound(2,0);
            }
        }
        // Reel 5 stops last, at 360 frames, and its stop triggers scoring and the gem check.
        if(spintime5>0){
            for(int a=0;a<7;a++){
                slotposy5[a]+=10;
                if(slotposy5[a]>=420){
                    // randomnum is 0 to 1003: 301, 220, 150, 130, 100, 50 and 50 values give
                    // symbols 0 to 6, and the last three, 1001 to 1003, give the gem only at bet
                    // 60 on 24 lines, otherwise symbol 0.
                    int randomnum = (int)(Math.random() * (1004));
                    newnewslot5 = newslot5;
                    newslot5 = slot5;
                    if(randomnum<=300){
                        slotimage5[a] = fruit[0];
                        slot5 = 0;
                    }else
                    if(randomnum>300 && randomnum<=520){
                        slotimage5[a] = fruit[1];
                        slot5 = 1;
                    }else
                    if(randomnum>520 && randomnum<=670){
                        slotimage5[a] = fruit[2];
                        slot5 = 2;
                    }else
                    if(randomnum>670 && randomnum<=800){
                        slotimage5[a] = fruit[3];
                        slot5 = 3;
                    }else
                    if(randomnum>800 && randomnum<=900){
                        slotimage5[a] = fruit[4];
                        slot5 = 4;
                    }else
                    if(randomnum>900 && randomnum<=950){
                        slotimage5[a] = fruit[5];
                        slot5 = 5;
                    }else
                    if(randomnum>950 && randomnum<=1000){
                        slotimage5[a] = fruit[6];
                        slot5 = 6;
                    }else
                    if(randomnum>1000){
                        // The gem is stored as 999, which matches no symbol in calculatewin or
                        // calculatefisherman, so a line through it can win only on its first three
                        // or four reels.
                        if(bet == 60 && line == 24){
                           slotimage5[a] = gem;
                           slot5 = 999;
                        }else {
                            slotimage5[a] = fruit[0];
                            slot5 = 0;
                        }
                    }

                    slotposy5[a] = 0;
                }

            }
            spintime5-=1;
            // Reel 5 stops last, so the whole grid is final here; calculateline scores the lines
            // played and credits money before the gem check runs.
            if(spintime5==0){
                mv.playSound(2,0);
                calculateline(line);
                // Any gem among reel 5's three visible cells adds one to mv.gem1, a single one
                // even if two or three landed, saves it and opens popup 2.
                if(slot5==999 || newslot5==999 || newnewslot5 == 999) {
                    showerrormsg = 2;
                    mv.gem1 += 1;
                    mv.savegem();
                }
            }

        }

        // Result display runs for the 100 frames calculateline sets; while it is above zero,
        // mousedown refuses spins and setting changes, and no free spin starts.
        if(showlighttimer > 0){
            bonuslight=1;
            showlighttimer-=1;

            temptimer+=1;
            // Every 10th frame flips showlight, so the 100-frame display gives ten flips and the
            // highlights in draw blink in 10-frame phases.
            if(temptimer==10){
                temptimer=0;
                if(showlight==0){
                    showlight = 1;
                }else showlight = 0;
            }

            // On the last display frame, three or more symbol 6 cells call mv.minigame2.init() and
            // switch mv.gamescreen to the minigame, while exactly two only pay. Both flags reset
            // here, so no highlight stays on in later frames.
            if(showlighttimer==0){
                if(totalfisherman >= 3) {
                    mv.minigame2.init();
                    mv.gamescreen = myview.VIEW_MINIGAME2;
                }
                bonuslight = 0;
                showlight = 0;
            }
        }

    }
    void calculateline(int myline){
        if(myline==1){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
        } else
        if(myline==2){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
        } else
        if(myline==3){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
        } else
        if(myline==4){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
            calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
        } else
        if(myline==5){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
            calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
            calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
        } else
        if(myline==6){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
            calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
            calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
            calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
        } else
        if(myline==7){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
            calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
            calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
            calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
            calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
        } else
        if(myline==8){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
            calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
            calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
            calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
            calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
            calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
        } else
        if(myline==9){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
            calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
            calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
            calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
            calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
            calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
            calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);
        } else
        if(myline==10){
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
        } else
        if(myline==11){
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
        } else
        if(myline==12){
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
        } else
        if(myline==13){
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
        } else
        if(myline==14){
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
        } else
        if(myline==15){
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
        } else
        if(myline==16){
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
        } else
        if(myline==17){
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
        } else
        if(myline==18){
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
        } else
        if(myline==19){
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
        } else
        if(myline==20){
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
        } else
        if(myline==21){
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
        } else
        if(myline==22){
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
        } else
        if(myline==23){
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
        } else
        if(myline==24){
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

        // Runs after the lines and before the credit below, so the symbol 6 pay is part of win and
        // of the bonus.
        calculatefisherman();

        // Among the lines played, the flags still set are exactly the winning lines, since
        // setnolight cleared the rest and unplayed lines were never lit. A winner or two or more
        // symbol 6 cells starts the display; with neither, the display is skipped and a queued
        // free spin can start on the next frame.
        if(light1!=0 || light2 != 0 || light3 !=0 ||
        light4!=0 || light5 != 0 || light6 !=0 ||
        light7!=0 || light8 != 0 || light9 !=0 ||
        light10!=0 || light11 != 0 || light12 !=0 ||
        light13!=0 || light14 != 0 || light15 != 0 ||
        light16!=0 || light17 != 0 || light18 !=0 ||
        light19!=0 || light20 != 0 || light21 !=0 ||
        light22!=0 || light23 != 0 || light24 !=0 ||
           totalfisherman >= 2){
            showlighttimer = 100;

        }
        // The win sound plays only when some line or the symbol 6 pay added to win.
        if(win>0){
            mv.playSound(3,0);
        }


        // win is counted in per-line-bet units: with bet 10 and a single line paying 14, this
        // credits 140. The bonus is win*bet times mv.getbonus() over 100 with integer division, so
        // a return of 5 would add 140*5/100 = 7, and small wins can round down to 0.
        mv.money+=win*bet;
        //Bonus
        bonus = win * bet * mv.getbonus() / 100;
        mv.money+=bonus;
    }
    /**
     * Scans the 15 visible cells for symbol 6, setting one flight flag and adding one to
     * totalfisherman per hit, whether or not the cell lies on a played line. It adds to the count
     * without resetting it; spinfunction zeroes the count and the flags before each spin, so the
     * count covers only this result.
     */
    void calculatefisherman(){
        if(slot1==6){
            flight1 = 1;
            totalfisherman+=1;
        }
        if(slot2==6){
            flight2 = 1;
            totalfisherman+=1;
        }
        if(slot3==6){
            flight3 = 1;
            totalfisherman+=1;
        }
        if(slot4==6){
            flight4 = 1;
            totalfisherman+=1;
        }
        if(slot5==6){
            flight5 = 1;
            totalfisherman+=1;
        }
        if(newslot1==6){
            flight6 = 1;
            totalfisherman+=1;
        }
        if(newslot2==6){
            flight7 = 1;
            totalfisherman+=1;
        }
        if(newslot3==6){
            flight8 = 1;
            totalfisherman+=1;
        }
        if(newslot4==6){
            flight9 = 1;
            totalfisherman+=1;
        }
        if(newslot5==6){
            flight10 = 1;
            totalfisherman+=1;
        }
        if(newnewslot1==6){
            flight11 = 1;
            totalfisherman+=1;
        }
        if(newnewslot2==6){
            flight12 = 1;
            totalfisherman+=1;
        }
        if(newnewslot3==6){
            flight13 = 1;
            totalfisherman+=1;
        }
        if(newnewslot4==6){
            flight14 = 1;
            totalfisherman+=1;
        }
        if(newnewslot5==6){
            flight15 = 1;
            totalfisherman+=1;
        }

        // exactly two fishermen pay twice the total bet
        if(totalfisherman==2){
            // allbet is bet*line, so this adds 2*line units, which calculateline then multiplies
            // by bet: bet 5 on 10 lines adds 20 units and credits 100, twice the stake of 50.
            // Three or more add nothing here.
            win+=(allbet*2)/bet;

        }

    }
    /**
     * Scores one line from its leftmost reel: five matching symbols take precedence over four and
     * four over three, and only the first match in the else-chain pays, so each line adds at most
     * one amount to win. Symbol 6 and the gem have no entry. With no run of three from reel 1 it
     * clears that line's flag through setnolight.
     */
    void calculatewin(int myslot1,int myslot2,int myslot3,int myslot4,int myslot5,int indicator){
        // Five of a kind pays from 20 for symbol 0 up to 60000 for symbol 5; it is tested first,
        // so 0, 0, 0, 0, 0 adds 20 and not also the four and three pays.
        if(myslot1==0 && myslot2==0 && myslot3==0 && myslot4==0 && myslot5==0){
            win+=20;
        } else
        if(myslot1==1 && myslot2==1 && myslot3==1 && myslot4==1 && myslot5==1){
            win+=90;
        } else
        if(myslot1==2 && myslot2==2 && myslot3==2 && myslot4==2 && myslot5==2){
            win+=600;
        } else
        if(myslot1==3 && myslot2==3 && myslot3==3 && myslot4==3 && myslot5==3){
            win+=1200;
        } else
        if(myslot1==4 && myslot2==4 && myslot3==4 && myslot4==4 && myslot5==4){
            win+=4700;
        } else
        if(myslot1==5 && myslot2==5 && myslot3==5 && myslot4==5 && myslot5==5){
            win+=60000;
        } else
            if(myslot1==0 && myslot2==0 && myslot3==0 && myslot4==0){
                win+=5;
            } else
            if(myslot1==1 && myslot2==1 && myslot3==1 && myslot4==1){
                win+=20;
            } else
            if(myslot1==2 && myslot2==2 && myslot3==2 && myslot4==2){
                win+=90;
            } else
            if(myslot1==3 && myslot2==3 && myslot3==3 && myslot4==3){
                win+=160;
            } else
            if(myslot1==4 && myslot2==4 && myslot3==4 && myslot4==4){
                win+=470;
            } else
            if(myslot1==5 && myslot2==5 && myslot3==5 && myslot4==5){
                win+=3600;
            } else
            if(myslot1==0 && myslot2==0 && myslot3==0){
                win+=2;
            } else
            if(myslot1==1 && myslot2==1 && myslot3==1){
                win+=5;
            } else
            if(myslot1==2 && myslot2==2 && myslot3==2){
                win+=14;
            } else
            if(myslot1==3 && myslot2==3 && myslot3==3){
                win+=21;
            } else
            if(myslot1==4 && myslot2==4 && myslot3==4){
                win+=47;
            } else
            if(myslot1==5 && myslot2==5 && myslot3==5){
                win+=220;
            } else setnolight(indicator);
    }
    /**
     * Clears the flag of the line number given; numbers outside 1 to 24 change nothing. It only
     * clears flags, so within a result lines go from lit to unlit and never back.
     */
    void setnolight(int indicator){
        if(indicator==1){light1 = 0;} else
        if(indicator==2){light2 = 0;} else
        if(indicator==3){light3 = 0;} else
        if(indicator==4){light4 = 0;} else
        if(indicator==5){light5 = 0;} else
        if(indicator==6){light6 = 0;} else
        if(indicator==7){light7 = 0;} else
        if(indicator==8){light8 = 0;} else
        if(indicator==9){light9 = 0;} else
        if(indicator==10){light10 = 0;} else
        if(indicator==11){light11 = 0;} else
        if(indicator==12){light12 = 0;} else
        if(indicator==13){light13 = 0;} else
        if(indicator==14){light14 = 0;} else
        if(indicator==15){light15 = 0;} else
        if(indicator==16){light16 = 0;} else
        if(indicator==17){light17 = 0;} else
        if(indicator==18){light18 = 0;} else
        if(indicator==19){light19 = 0;} else
        if(indicator==20){light20 = 0;} else
        if(indicator==21){light21 = 0;} else
        if(indicator==22){light22 = 0;} else
        if(indicator==23){light23 = 0;} else
        if(indicator==24){light24 = 0;}
    }


    void spinfunction(){
        win = 0;
        totalfisherman=0;
        // freegame is still above zero when animate starts a free spin, so those spins cost
        // nothing and add no experience.
        if(freegame==0){
            mv.money-=allbet;
            //experience
            if(mv.playerexperience < 2000000000){
                mv.playerexperience+=allbet;

            }
        }
        // Countdowns 60 frames apart stop the reels left to right; each is a multiple of 6, so
        // every reel stops on a wrap frame with its cells aligned to the rows.
        spintime = 120;
        spintime2 = 180;
        spintime3 = 240;
        spintime4 = 300;
        spintime5 = 360;
        // All line and symbol 6 flags are cleared before the chosen lines are lit, so nothing from
        // the previous result carries over; highlights stay hidden during the spin because only
        // the display timer turns showlight on.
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
        light16 = 0;
        light17 = 0;
        light18 = 0;
        light19 = 0;
        light20 = 0;
        light21 = 0;
        light22 = 0;
        light23 = 0;
        light24 = 0;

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


        if(line==1){
            light1 = 1;
        } else
        if(line==2){
            light1 = 1;
            light2 = 1;
        } else
        if(line==3){
            light1 = 1;
            light2 = 1;
            light3 = 1;
        } else
        if(line==4){
            light1 = 1;
            light2 = 1;
            light3 = 1;
            light4 = 1;
        } else
        if(line==5){
            light1 = 1;
            light2 = 1;
            light3 = 1;
            light4 = 1;
            light5 = 1;
        } else
        if(line==6){
            light1 = 1;
            light2 = 1;
            light3 = 1;
            light4 = 1;
            light5 = 1;
            light6 = 1;
        } else
        if(line==7){
            light1 = 1;
            light2 = 1;
            light3 = 1;
            light4 = 1;
            light5 = 1;
            light6 = 1;
            light7 = 1;
        } else
        if(line==8){
            light1 = 1;
            light2 = 1;
            light3 = 1;
            light4 = 1;
            light5 = 1;
            light6 = 1;
            light7 = 1;
            light8 = 1;
        } else
        if(line==9){
            light1 = 1;
            light2 = 1;
            light3 = 1;
            light4 = 1;
            light5 = 1;
            light6 = 1;
            light7 = 1;
            light8 = 1;
            light9 = 1;
        } else
        if(line==10){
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
        } else
        if(line==11){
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
        } else
        if(line==12){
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
        } else
        if(line==13){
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
        } else
        if(line==14){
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
        } else
        if(line==15){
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
        } else
        if(line==16){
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
            light16 = 1;
        } else
        if(line==17){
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
            light16 = 1;
            light17 = 1;
        } else
        if(line==18){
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
            light16 = 1;
            light17 = 1;
            light18 = 1;
        } else
        if(line==19){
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
            light16 = 1;
            light17 = 1;
            light18 = 1;
            light19 = 1;
        } else
        if(line==20){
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
            light16 = 1;
            light17 = 1;
            light18 = 1;
            light19 = 1;
            light20 = 1;
        } else
        if(line==21){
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
            light16 = 1;
            light17 = 1;
            light18 = 1;
            light19 = 1;
            light20 = 1;
            light21 = 1;
        } else
        if(line==22){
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
            light16 = 1;
            light17 = 1;
            light18 = 1;
            light19 = 1;
            light20 = 1;
            light21 = 1;
            light22 = 1;
        } else
        if(line==23){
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
            light16 = 1;
            light17 = 1;
            light18 = 1;
            light19 = 1;
            light20 = 1;
            light21 = 1;
            light22 = 1;
            light23 = 1;
        } else
        if(line==24){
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
            light16 = 1;
            light17 = 1;
            light18 = 1;
            light19 = 1;
            light20 = 1;
            light21 = 1;
            light22 = 1;
            light23 = 1;
            light24 = 1;
        }
    }

    /**
     * Handles one tap at view coordinates x, y as an else-if chain: an open paytable page or popup
     * takes the tap first and blocks every button below it, then the bottom buttons are tested by
     * rectangle. Line and bet changes are accepted only when reel 5 has stopped, the display has
     * ended and no free spins remain.
     */
    void mousedown(float x,float y){
        // Paytable pages cycle 1, 2, 3, 1 through the right-hand button, and the left-hand button
        // closes the paytable from any page; a tap elsewhere leaves the page open.
        if(showpaytable == 1){
            if(x>93 && x < 231 && y>268 && y < 301){showpaytable = 0;}else
            if(x>245 && x < 383 && y>268 && y < 301){showpaytable = 2;}
        }else if(showpaytable == 2){
            if(x>93 && x < 231 && y>268 && y < 301){showpaytable = 0;}else
            if(x>245 && x < 383 && y>268 && y < 301){showpaytable = 3;}
        }else if(showpaytable == 3){
            if(x>93 && x < 231 && y>268 && y < 301){showpaytable = 0;}else
            if(x>245 && x < 383 && y>268 && y < 301){showpaytable = 1;}
        }
        else if(showerrormsg == 1){
            // Popups 1 and 2 close through the same area, while popup 3 uses the area from 190 to
            // 290 across and 210 to 260 down.
            if(x>200 && x < 280 && y>170 && y < 210){showerrormsg = 0;}
        }
        else if(showerrormsg == 2){
            if(x>200 && x < 280 && y>170 && y < 210){showerrormsg = 0;}
        }else if(showerrormsg == 3){
            if(x>190 && x < 290 && y>210 && y < 260){showerrormsg = 0;}
        }
        else if(x>400 && x < 480 && y>250 && y < 320){
            // The spin button opens popup 1 when mv.playerlevel is below 50, before it checks
            // whether a spin is in progress.
            if(mv.playerlevel < 50){showerrormsg = 1;
            }else {
                // Spins are accepted only when idle and with no free spins queued, since animate
                // starts those itself.
                if(spintime5==0 && showlighttimer==0 && freegame==0)
                {
                    // The full stake bet*line must be available: bet 20 on 8 lines needs 160,
                    // otherwise popup 3 opens and nothing is charged.
                    if(mv.money >= (bet*line)){
                        mv.playSound(5,0);
                        spinfunction();
                    }else{
                        showerrormsg = 3;
                    }

                }
            }

        }

        //quit Btn
        else if(x>0 && x < 52 && y>270 && y < 320){
            // Quit sets mv.gamescreen to mv.player.playerView, then recalculates the level and
            // saves the player.
            mv.gamescreen = mv.player.playerView;
            mv.player.calculatelevel();
            mv.saveplayer();
        }
        //Paytable
        else if(x>66 && x < 109 && y>270 && y < 320){
            showpaytable = 1;
        }
        //+line
        else if(x>123 && x < 168 && y>270 && y < 320){
            // Lines step by one between 1 and 24; taps at either limit do nothing.
            if(spintime5==0 && showlighttimer==0 && freegame==0){
                if(line < 24){
                    line+=1;

                }
            }

        }
        //-line
        else if(x>180 && x < 223 && y>270 && y < 320){
            if(spintime5==0 && showlighttimer==0 && freegame==0){
                if(line > 1){
                    line-=1;

                }
            }

        }
        //+bet
        else if(x>236 && x < 280 && y>270 && y < 320){
            if(spintime5==0 && showlighttimer==0 && freegame==0){
                // Bet moves in steps of 5 between 5 and 60, so from 55 one tap reaches 60 and
                // further taps do nothing.
                if(bet < 60){
                    bet+=5;

                }
            }

        }
        //-bet
        else if(x>295 && x < 339 && y>270 && y < 320){
            if(spintime5==0 && showlighttimer==0 && freegame==0){
                if(bet > 5){
                    bet-=5;

                }
            }

        }
        //Max
        else if(x>351 && x < 394 && y>270 && y < 320){
            // Max jumps to 24 lines at bet 60, the only setting under which reel 5 can produce the
            // gem.
            if(spintime5==0 && showlighttimer==0 && freegame==0){
                line = 24;
                bet=60;
            }
        }



    }

    /**
     * Renders one frame in layers: background, reel cells, blinking highlights for winning lines
     * and symbol 6 cells, the cover bitmap, money and stake text, then any paytable page or popup
     * on top. It also refreshes allbet from bet and line, which spinfunction and
     * calculatefisherman read.
     */
    void draw(Canvas canvas,Paint paint){
        canvas.drawBitmap(myview.ITEM_BITMAPS[myview.BG][10], 0, 0, paint);
        //reel images
        for(int a=0;a<7;a++){


            // Reels sit in columns 60 apart, from x 90 to 330; all seven cells are drawn each
            // frame, including those scrolled outside the three rows, and slotcover1 is drawn over
            // them afterwards.
            canvas.drawBitmap(slotimage1[a], 90, slotposy1[a]+15, paint);

            canvas.drawBitmap(slotimage2[a], 150, slotposy2[a]+15, paint);

            canvas.drawBitmap(slotimage3[a], 210, slotposy3[a]+15, paint);

            canvas.drawBitmap(slotimage4[a], 270, slotposy4[a]+15, paint);

            canvas.drawBitmap(slotimage5[a], 330, slotposy5[a]+15, paint);

        }
        // Highlights appear only during showlight phases, so they blink while the display timer
        // runs and stay hidden during spins.
        if(showlight==1) {
            if (light1 == 1) {
                canvas.drawBitmap(blank, 90, 60+ymore, paint);
                canvas.drawBitmap(blank, 150, 60+ymore, paint);
                canvas.drawBitmap(blank, 210, 60+ymore, paint);
                canvas.drawBitmap(blank, 270, 60+ymore, paint);
                canvas.drawBitmap(blank, 330, 60+ymore, paint);
            }
            if (light2 == 1) {
                canvas.drawBitmap(blank, 90, 0+ymore, paint);
                canvas.drawBitmap(blank, 150, 0+ymore, paint);
                canvas.drawBitmap(blank, 210, 0+ymore, paint);
                canvas.drawBitmap(blank, 270, 0+ymore, paint);
                canvas.drawBitmap(blank, 330, 0+ymore, paint);
            }
            if (light3 == 1) {
                canvas.drawBitmap(blank, 90, 120+ymore, paint);
                canvas.drawBitmap(blank, 150, 120+ymore, paint);
                canvas.drawBitmap(blank, 210, 120+ymore, paint);
                canvas.drawBitmap(blank, 270, 120+ymore, paint);
                canvas.drawBitmap(blank, 330, 120+ymore, paint);
            }
            if (light4 == 1) {
                canvas.drawBitmap(blank, 90, 120+ymore, paint);
                canvas.drawBitmap(blank, 150, 60+ymore, paint);
                canvas.drawBitmap(blank, 210, 0+ymore, paint);
                canvas.drawBitmap(blank, 270, 60+ymore, paint);
                canvas.drawBitmap(blank, 330, 120+ymore, paint);
            }
            if (light5 == 1) {
                canvas.drawBitmap(blank, 90, 0+ymore, paint);
                canvas.drawBitmap(blank, 150, 60+ymore, paint);
                canvas.drawBitmap(blank, 210, 120+ymore, paint);
                canvas.drawBitmap(blank, 270, 60+ymore, paint);
                canvas.drawBitmap(blank, 330, 0+ymore, paint);
            }
            if (light6 == 1) {
                canvas.drawBitmap(blank, 90, 120+ymore, paint);
                canvas.drawBitmap(blank, 150, 120+ymore, paint);
                canvas.drawBitmap(blank, 210, 60+ymore, paint);
                canvas.drawBitmap(blank, 270, 120+ymore, paint);
                canvas.drawBitmap(blank, 330, 120+ymore, paint);
            }
            if (light7 == 1) {
                canvas.drawBitmap(blank, 90, 0+ymore, paint);
                canvas.drawBitmap(blank, 150, 0+ymore, paint);
                canvas.drawBitmap(blank, 210, 60+ymore, paint);
                canvas.drawBitmap(blank, 270, 0+ymore, paint);
                canvas.drawBitmap(blank, 330, 0+ymore, paint);
            }
            if (light8 == 1) {
                canvas.drawBitmap(blank, 90, 120+ymore, paint);
                canvas.drawBitmap(blank, 150, 60+ymore, paint);
                canvas.drawBitmap(blank, 210, 60+ymore, paint);
                canvas.drawBitmap(blank, 270, 60+ymore, paint);
                canvas.drawBitmap(blank, 330, 120+ymore, paint);
            }
            if (light9 == 1) {
                canvas.drawBitmap(blank, 90, 0+ymore, paint);
                canvas.drawBitmap(blank, 150, 60+ymore, paint);
                canvas.drawBitmap(blank, 210, 60+ymore, paint);
                canvas.drawBitmap(blank, 270, 60+ymore, paint);
                canvas.drawBitmap(blank, 330, 0+ymore, paint);
            }
            if (light10 == 1) {
                canvas.drawBitmap(blank, 90, 120+ymore, paint);
                canvas.drawBitmap(blank, 150, 60+ymore, paint);
                canvas.drawBitmap(blank, 210, 120+ymore, paint);
                canvas.drawBitmap(blank, 270, 60+ymore, paint);
                canvas.drawBitmap(blank, 330, 120+ymore, paint);
            }
            if (light11 == 1) {
                canvas.drawBitmap(blank, 90, 0+ymore, paint);
                canvas.drawBitmap(blank, 150, 60+ymore, paint);
                canvas.drawBitmap(blank, 210, 0+ymore, paint);
                canvas.drawBitmap(blank, 270, 60+ymore, paint);
                canvas.drawBitmap(blank, 330, 0+ymore, paint);
            }
            if (light12 == 1) {
                canvas.drawBitmap(blank, 90, 0+ymore, paint);
                canvas.drawBitmap(blank, 150, 0+ymore, paint);
                canvas.drawBitmap(blank, 210, 0+ymore, paint);
                canvas.drawBitmap(blank, 270, 60+ymore, paint);
                canvas.drawBitmap(blank, 330, 60+ymore, paint);
            }
            if (light13 == 1) {
                canvas.drawBitmap(blank, 90, 60+ymore, paint);
                canvas.drawBitmap(blank, 150, 60+ymore, paint);
                canvas.drawBitmap(blank, 210, 60+ymore, paint);
                canvas.drawBitmap(blank, 270, 120+ymore, paint);
                canvas.drawBitmap(blank, 330, 120+ymore, paint);
            }
            if (light14 == 1) {
                canvas.drawBitmap(blank, 90, 120+ymore, paint);
                canvas.drawBitmap(blank, 150, 120+ymore, paint);
                canvas.drawBitmap(blank, 210, 120+ymore, paint);
                canvas.drawBitmap(blank, 270, 60+ymore, paint);
                canvas.drawBitmap(blank, 330, 60+ymore, paint);
            }
            if (light15 == 1) {
                canvas.drawBitmap(blank, 90, 60+ymore, paint);
                canvas.drawBitmap(blank, 150, 60+ymore, paint);
                canvas.drawBitmap(blank, 210, 60+ymore, paint);
                canvas.drawBitmap(blank, 270, 0+ymore, paint);
                canvas.drawBitmap(blank, 330, 0+ymore, paint);
            }
            if (light16 == 1) {
                canvas.drawBitmap(blank, 90, 0+ymore, paint);
                canvas.drawBitmap(blank, 150, 0+ymore, paint);
                canvas.drawBitmap(blank, 210, 60+ymore, paint);
                canvas.drawBitmap(blank, 270, 60+ymore, paint);
                canvas.drawBitmap(blank, 330, 60+ymore, paint);
            }
            if (light17 == 1) {
                canvas.drawBitmap(blank, 90, 60+ymore, paint);
                canvas.drawBitmap(blank, 150, 60+ymore, paint);
                canvas.drawBitmap(blank, 210, 120+ymore, paint);
                canvas.drawBitmap(blank, 270, 120+ymore, paint);
                canvas.drawBitmap(blank, 330, 120+ymore, paint);
            }
            if (light18 == 1) {
                canvas.drawBitmap(blank, 90, 120+ymore, paint);
                canvas.drawBitmap(blank, 150, 120+ymore, paint);
                canvas.drawBitmap(blank, 210, 60+ymore, paint);
                canvas.drawBitmap(blank, 270, 60+ymore, paint);
                canvas.drawBitmap(blank, 330, 60+ymore, paint);
            }
            if (light19 == 1) {
                canvas.drawBitmap(blank, 90, 60+ymore, paint);
                canvas.drawBitmap(blank, 150, 60+ymore, paint);
                canvas.drawBitmap(blank, 210, 0+ymore, paint);
                canvas.drawBitmap(blank, 270, 0+ymore, paint);
                canvas.drawBitmap(blank, 330, 0+ymore, paint);
            }
            if (light20 == 1) {
                canvas.drawBitmap(blank, 90, 0+ymore, paint);
                canvas.drawBitmap(blank, 150, 0+ymore, paint);
                canvas.drawBitmap(blank, 210, 0+ymore, paint);
                canvas.drawBitmap(blank, 270, 0+ymore, paint);
                canvas.drawBitmap(blank, 330, 60+ymore, paint);
            }
            if (light21 == 1) {
                canvas.drawBitmap(blank, 90, 60+ymore, paint);
                canvas.drawBitmap(blank, 150, 60+ymore, paint);
                canvas.drawBitmap(blank, 210, 60+ymore, paint);
                canvas.drawBitmap(blank, 270, 60+ymore, paint);
                canvas.drawBitmap(blank, 330, 120+ymore, paint);
            }
            if (light22 == 1) {
                canvas.drawBitmap(blank, 90, 120+ymore, paint);
                canvas.drawBitmap(blank, 150, 120+ymore, paint);
                canvas.drawBitmap(blank, 210, 120+ymore, paint);
                canvas.drawBitmap(blank, 270, 120+ymore, paint);
                canvas.drawBitmap(blank, 330, 60+ymore, paint);
            }
            if (light23 == 1) {
                canvas.drawBitmap(blank, 90, 60+ymore, paint);
                canvas.drawBitmap(blank, 150, 60+ymore, paint);
                canvas.drawBitmap(blank, 210, 60+ymore, paint);
                canvas.drawBitmap(blank, 270, 60+ymore, paint);
                canvas.drawBitmap(blank, 330, 0+ymore, paint);
            }
            if (light24 == 1) {
                canvas.drawBitmap(blank, 90, 0+ymore, paint);
                canvas.drawBitmap(blank, 150, 60+ymore, paint);
                canvas.drawBitmap(blank, 210, 60+ymore, paint);
                canvas.drawBitmap(blank, 270, 60+ymore, paint);
                canvas.drawBitmap(blank, 330, 60+ymore, paint);
            }

            // The bonus from the last credit is shown only in the blink phase, while bonuslight is
            // set and mv.glevel2 is above zero.
            if (bonuslight == 1 && mv.glevel2 >0) {
                canvas.drawText("You win extra" + bonus, 200, 60, paint);
            }

            // Symbol 6 cells are highlighted only when two or more landed, the same threshold that
            // starts the display timer; the flight flags map to rows in groups of five, top row
            // first.
            if (totalfisherman >= 2) {
                if (flight1 == 1) {
                    canvas.drawBitmap(blank, 90, 0+ymore, paint);
                }
                if (flight2 == 1) {
                    canvas.drawBitmap(blank, 150, 0+ymore, paint);
                }
                if (flight3 == 1) {
                    canvas.drawBitmap(blank, 210, 0+ymore, paint);
                }
                if (flight4 == 1) {
                    canvas.drawBitmap(blank, 270, 0+ymore, paint);
                }
                if (flight5 == 1) {
                    canvas.drawBitmap(blank, 330, 0+ymore, paint);
                }
                if (flight6 == 1) {
                    canvas.drawBitmap(blank, 90, 60+ymore, paint);
                }
                if (flight7 == 1) {
                    canvas.drawBitmap(blank, 150, 60+ymore, paint);
                }
                if (flight8 == 1) {
                    canvas.drawBitmap(blank, 210, 60+ymore, paint);
                }
                if (flight9 == 1) {
                    canvas.drawBitmap(blank, 270, 60+ymore, paint);
                }
                if (flight10 == 1) {
                    canvas.drawBitmap(blank, 330, 60+ymore, paint);
                }
                if (flight11 == 1) {
                    canvas.drawBitmap(blank, 90, 120+ymore, paint);
                }
                if (flight12 == 1) {
                    canvas.drawBitmap(blank, 150, 120+ymore, paint);
                }
                if (flight13 == 1) {
                    canvas.drawBitmap(blank, 210, 120+ymore, paint);
                }
                if (flight14 == 1) {
                    canvas.drawBitmap(blank, 270, 120+ymore, paint);
                }
                if (flight15 == 1) {
                    canvas.drawBitmap(blank, 330, 120+ymore, paint);
                }
            }

        }

        // Drawn after the reels and highlights, so it lies above them, and before the text and
        // overlays, so those lie above it.
        canvas.drawBitmap(slotcover1, 0, 0, paint);

        // allbet is recomputed here every frame, so a bet or line change reaches spinfunction's
        // charge and the symbol 6 pay only after the next draw.
        allbet = bet * line;

        canvas.drawText("$"+mv.money, 90, 226, paint);
        canvas.drawText(" "+line, 220, 226, paint);
        canvas.drawText(" "+allbet, 273, 226, paint);
        // Shows the last result in money, win times bet, without the bonus; the value stays until
        // the next spin clears win.
        canvas.drawText(" "+bet * win, 326, 226, paint);
        // Free spins still queued are shown at the top while animate works through them.
        if(freegame >0){
            canvas.drawText(freegame+" FREE GAMES", 200, 30, paint);
        }

        //paytable
        if(showpaytable==1){
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.PAYTABLE][1], 23, 0, paint);
            // Page 1 draws the first six symbols at two thirds of their size into rects that are
            // allocated once and reset every frame; a 60 by 60 bitmap, for example, would fill
            // 51,74 to 91,114. Symbol 6 is not drawn on this page.
            rect1.set(51,74,51+ fruit[0].getWidth() * 2/3, 74+ fruit[0].getHeight() * 2/3);
            rect2.set(51,151,51+ fruit[1].getWidth() * 2/3, 151+ fruit[1].getHeight() * 2/3);
            rect3.set(51,226,51+ fruit[2].getWidth() * 2/3, 226+ fruit[2].getHeight() * 2/3);
            rect4.set(325,73,325+ fruit[3].getWidth() * 2/3, 73+ fruit[3].getHeight() * 2/3);
            rect5.set(325,151,325+ fruit[4].getWidth() * 2/3, 151+ fruit[4].getHeight() * 2/3);
            rect6.set(325,226,325+ fruit[5].getWidth() * 2/3, 226+ fruit[5].getHeight() * 2/3);
            canvas.drawBitmap(fruit[0],null,rect1,paint);
            canvas.drawBitmap(fruit[1],null,rect2,paint);
            canvas.drawBitmap(fruit[2],null,rect3,paint);
            canvas.drawBitmap(fruit[3],null,rect4,paint);
            canvas.drawBitmap(fruit[4],null,rect5,paint);
            canvas.drawBitmap(fruit[5],null,rect6,paint);
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.PAYTABLE][8],177,85,paint);
        }
        //paytable 2
        if(showpaytable==2){
            // Pages 2 and 3 are single bitmaps at the same position as page 1.
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.PAYTABLE][2], 23, 0, paint);
        }
        if(showpaytable==3){
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.PAYTABLE][4], 23, 0, paint);
        }
        //errormsg
        if(showerrormsg==1){
            // Popups 1 and 2 share one frame bitmap with their own text, and popup 3 is a
            // different bitmap with no text.
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][4], 140, 110, paint);
            canvas.drawText("Level 50 and above only ", 150, 130, paint);
        }
        if(showerrormsg==2){
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][4], 140, 110, paint);
            canvas.drawText("You Found Ruby!!! ", 150, 130, paint);
        }
        if(showerrormsg==3){
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][5], 90, 60, paint);
        }

    }



}
