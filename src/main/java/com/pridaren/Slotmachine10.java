/*
 * Runs one five-reel slot machine screen: init loads the symbol bitmaps and stacks seven images on
 * each reel, and the host view repeatedly calls animate to advance the state, draw to paint it and
 * mousedown to handle touches. A spin from spinfunction charges the stake, arms a frame countdown
 * for each reel and turns on the lights for the selected paylines. animate scrolls each reel and
 * draws a weighted random symbol whenever an image wraps. When the fifth reel stops, calculateline
 * scores the three visible rows through calculatewin and calculatefisherman and pays money into
 * gameView. Every method shares the same mutable fields, so results such as win, the lights and
 * totalfisherman stay valid only until the next spinfunction resets them.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

class Slotmachine10 {
    /**
     * Most recent symbol number (0..6, or 999 on reel five) drawn on each reel. After a reel
     * stops, this symbol is the one whose image sits at y offset 0, the top row.
     */
    int slot1,slot2,slot3,slot4,slot5;
    /**
     * Symbol that each reel drew just before the one in slotN. The code scores and highlights it
     * as the middle row, at y offset 60.
     */
    int newslot1,newslot2,newslot3,newslot4,newslot5;
    /**
     * Symbol drawn two wraps before slotN. It is scored and highlighted as the bottom row, at y
     * offset 120.
     */
    int newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5;
    /**
     * Frames left before each reel stops. spinfunction sets them to 120, 180, 240, 300 and 360, so
     * reel five always stops last and spintime5 == 0 means every reel is idle.
     */
    int spintime,spintime2,spintime3,spintime4,spintime5;
    Bitmap slotcover1;
    /**
     * showpaytable is 0 when closed or the page 1..3 being shown, and showerrormsg picks a 0..3
     * popup. showlight is the current blink phase, showlighttimer counts down the frames of the
     * blink, temptimer times each 10-frame toggle, and totalfisherman counts symbol 6 in the
     * visible grid.
     */
    int showpaytable,showlight,showlighttimer,temptimer,totalfisherman,showerrormsg;
    Bitmap blank;
    /**
     * Total stake for one spin, bet times line. Only draw assigns it, so spinfunction and
     * calculatefisherman read the value from the last frame that was drawn.
     */
    int allbet;
    /**
     * line is the number of active paylines (1..24) and bet is the stake per line (50..500 in
     * steps of 50). bonus is the extra payout added after the last spin.
     */
    int line,bet,bonus;
    Bitmap fruit[];
    /**
     * Seven images per reel, all drawn in the same column. Each one is replaced with a fresh
     * symbol when it scrolls off the bottom.
     */
    Bitmap slotimage1[],slotimage2[],slotimage3[],slotimage4[],slotimage5[];
    /**
     * Vertical scroll offset of each reel image, kept at a multiple of 10 in 0..410. The seven
     * offsets are always 60 apart modulo 420.
     */
    int slotposy1[],slotposy2[],slotposy3[],slotposy4[],slotposy5[];
    /**
     * One flag per payline. spinfunction sets lights 1..line to 1, calculatewin clears those that
     * did not pay, and draw highlights the cells of any line whose flag is still 1.
     */
    int light1,light2,light3,light4,light5,light6,light7,light8,light9,light10,light11,light12,light13,light14,light15,light16,light17,light18,light19,light20,light21,light22,light23,light24;
    /**
     * One flag per visible cell, set where symbol 6 landed: 1..5 for the top row, 6..10 for the
     * middle and 11..15 for the bottom, each reading from reel one to reel five.
     */
    int flight1,flight2,flight3,flight4,flight5,flight6,flight7,flight8,flight9,flight10,flight11,flight12,flight13,flight14,flight15;
    /**
     * Spins still owed without charge. animate starts one automatically whenever the machine is
     * idle, and mousedown blocks manual play while it is positive.
     */
    int freegame;
    myview gameView;
    /**
     * Set to 1 for the length of the win blink. draw uses it to show the bonus text.
     */
    int bonuslight;
    /**
     * Scratch rectangles for the scaled symbols on page 1 of the paytable. They are reused every
     * frame instead of being allocated.
     */
    Rect rect1=new Rect();
    Rect rect2=new Rect();
    Rect rect3=new Rect();
    Rect rect4=new Rect();
    Rect rect5=new Rect();
    Rect rect6=new Rect();
    /**
     * Payout multiplier summed over all winning lines and the symbol-6 pair award. Money gained is
     * win*bet, plus a bonus derived from that amount.
     */
    int win;
    /**
     * Vertical offset that lines the highlight overlays up with the reel images, which draw adds
     * 15 to.
     */
    int ymore=15;
    Bitmap gem;
    /**
     * Only stores the owning view. init must run before animate, draw or mousedown, because the
     * bitmap and position arrays are created there.
     */
    Slotmachine10(myview gameView1){
        gameView=gameView1;
    }
    void init(){
        // The index into fruit is the symbol number 0..6 stored in the slot fields and tested in
        // calculatewin. ITEM_BITMAPS[THIRDFRUIT][3] is left out of this table because it is the blank
        // bitmap used for highlights.
        fruit=new Bitmap[7];
        fruit[0]=myview.ITEM_BITMAPS[myview.THIRDFRUIT][0];
        fruit[1]=myview.ITEM_BITMAPS[myview.THIRDFRUIT][1];
        fruit[2]=myview.ITEM_BITMAPS[myview.THIRDFRUIT][2];
        fruit[3]=myview.ITEM_BITMAPS[myview.THIRDFRUIT][4];
        fruit[4]=myview.ITEM_BITMAPS[myview.THIRDFRUIT][5];
        fruit[5]=myview.ITEM_BITMAPS[myview.THIRDFRUIT][6];
        fruit[6]=myview.ITEM_BITMAPS[myview.THIRDFRUIT][7];
        slotcover1=myview.ITEM_BITMAPS[myview.SLOTMACHINE][2];
        blank=myview.ITEM_BITMAPS[myview.THIRDFRUIT][3];
        gem=myview.ITEM_BITMAPS[myview.COIN][4];
        // Every entry into the machine starts at one line and the minimum bet of 50.
        line=1;
        bet=50;
        slotimage1=new Bitmap[7];
        slotimage2=new Bitmap[7];
        slotimage3=new Bitmap[7];
        slotimage4=new Bitmap[7];
        slotimage5=new Bitmap[7];
        slotposy1=new int[7];
        slotposy2=new int[7];
        slotposy3=new int[7];
        slotposy4=new int[7];
        slotposy5=new int[7];
        // Each reel starts with seven copies of one symbol at offsets 0, 60, ..., 360, which fills
        // exactly one 420-pixel cycle. The slot fields are not set here. Each reel wraps at least
        // 20 times during a spin, so all three rows are overwritten before calculateline reads
        // them.
        for (int i=0;i<7;i++){
            slotimage1[i]=fruit[0];
            slotimage2[i]=fruit[1];
            slotimage3[i]=fruit[2];
            slotimage4[i]=fruit[3];
            slotimage5[i]=fruit[4];
            slotposy1[i]=i*60;
            slotposy2[i]=i*60;
            slotposy3[i]=i*60;
            slotposy4[i]=i*60;
            slotposy5[i]=i*60;
        }
    }
    /**
     * Advances the machine by one frame. It starts any owed free spin, scrolls each reel that
     * still has frames left, scores the result on the frame reel five stops, and then runs the win
     * blink.
     */
    void animate() {
        // An owed free spin starts only when reel five has stopped and no blink is running.
        // spinfunction sees freegame still positive before the decrement, so it does not charge
        // money for the spin.
        if (spintime5== 0 &&showlighttimer == 0){
            if (freegame > 0){
                spinfunction();
                freegame--;
            }
        }
        int randomnum;
        // Each reel moves 10 pixels per frame. An image reaches 420 every 6 frames, so a 120-frame
        // spin wraps 20 images.
        if (spintime > 0) {
            for (int i = 0; i < 7; i++) {
                    slotposy1[i] += 10;
                    // Wrapping shifts the row history down: slot becomes newslot, newslot becomes
                    // newnewslot, and the new symbol becomes slot. Because spins last a multiple
                    // of 6 frames, the final frame always wraps an image to offset 0. The last
                    // three symbols drawn therefore end on the top, middle and bottom rows.
                    if (slotposy1[i] >= 420) {
                        // randomnum runs from 0 to 97, giving weights of 31, 22, 15, 13, 10, 5 and
                        // 2 out of 98 for symbols 0 to 6. For example, a value of 60 falls in
                        // 53..67 and selects symbol 2.
                        randomnum = (int) (Math.random() * 98);
                        newnewslot1=newslot1;
                        newslot1=slot1;
                        if (randomnum<=30){
                            slotimage1[i]=fruit[0];
                            slot1=0;
                        }else if(randomnum>30&&randomnum<=52){
                            slotimage1[i]=fruit[1];
                            slot1=1;
                        }else  if(randomnum>52&&randomnum<=67){
                            slotimage1[i]=fruit[2];
                            slot1=2;
                        }else  if(randomnum>67&&randomnum<=80){
                            slotimage1[i]=fruit[3];
                            slot1=3;
                        }else  if(randomnum>80&&randomnum<=90){
                            slotimage1[i]=fruit[4];
                            slot1=4;
                        }else  if(randomnum>90&&randomnum<=95){
                            slotimage1[i]=fruit[5];
                            slot1=5;
                        }else  if(randomnum>95){
                            slotimage1[i]=fruit[6];
                            slot1=6;
                        }
                        // The image is reset to exactly 0 rather than 420 subtracted. This is
                        // equivalent only because the offsets move in steps of 10 and so hit 420
                        // exactly.
                        slotposy1[i] = 0;
                    }
            }
            spintime--;
            if (spintime==0){
                // Plays sound 2 as this reel comes to rest, once per reel per spin.
                gameView.playSound(2,0);
            }
        }
        // Reel two uses the same 98-value weight table as reel one. It stops 60 frames later,
        // after 30 wraps.
        if (spintime2> 0) {
            for (int i = 0; i < 7; i++) {
                    slotposy2[i] += 10;
                    if (slotposy2[i] >= 420) {
                        randomnum = (int) (Math.random() * 98);
                        newnewslot2=newslot2;
                        newslot2=slot2;
                        if (randomnum<=30){
                            slotimage2[i]=fruit[0];
                            slot2=0;
                        }else if(randomnum>30&&randomnum<=52){
                            slotimage2[i]=fruit[1];
                            slot2=1;
                        }else  if(randomnum>52&&randomnum<=67){
                            slotimage2[i]=fruit[2];
                            slot2=2;
                        }else  if(randomnum>67&&randomnum<=80){
                            slotimage2[i]=fruit[3];
                            slot2=3;
                        }else  if(randomnum>80&&randomnum<=90){
                            slotimage2[i]=fruit[4];
                            slot2=4;
                        }else  if(randomnum>90&&randomnum<=95){
                            slotimage2[i]=fruit[5];
                            slot2=5;
                        }else  if(randomnum>95){
                            slotimage2[i]=fruit[6];
                            slot2=6;
                        }
                        slotposy2[i] = 0;
                    }
            }
            spintime2--;
            if (spintime2==0){
                gameView.playSound(2,0);
            }
        }
        // Reel three uses the same weight table and stops after 240 frames, with 40 wraps.
        if (spintime3> 0) {
            for (int i = 0; i < 7; i++) {
                    slotposy3[i] += 10;
                    if (slotposy3[i] >= 420) {
                        randomnum = (int) (Math.random() * 98);
                        newnewslot3=newslot3;
                        newslot3=slot3;
                        if (randomnum<=30){
                            slotimage3[i]=fruit[0];
                            slot3=0;
                        }else if(randomnum>30&&randomnum<=52){
                            slotimage3[i]=fruit[1];
                            slot3=1;
                        }else  if(randomnum>52&&randomnum<=67){
                            slotimage3[i]=fruit[2];
                            slot3=2;
                        }else  if(randomnum>67&&randomnum<=80){
                            slotimage3[i]=fruit[3];
                            slot3=3;
                        }else  if(randomnum>80&&randomnum<=90){
                            slotimage3[i]=fruit[4];
                            slot3=4;
                        }else  if(randomnum>90&&randomnum<=95){
                            slotimage3[i]=fruit[5];
                            slot3=5;
                        }else  if(randomnum>95){
                            slotimage3[i]=fruit[6];
                            slot3=6;
                        }
                        slotposy3[i] = 0;
                    }
            }
            spintime3--;
            if (spintime3==0){
                gameView.playSound(2,0);
            }
        }
        // Reel four uses the same weight table and stops after 300 frames, with 50 wraps.
        if (spintime4> 0) {
            for (int i = 0; i < 7; i++) {
                    slotposy4[i] += 10;
                    if (slotposy4[i] >= 420) {
                        randomnum = (int) (Math.random() * 98);
                        newnewslot4=newslot4;
                        newslot4=slot4;
                        if (randomnum<=30){
                            slotimage4[i]=fruit[0];
                            slot4=0;
                        }else if(randomnum>30&&randomnum<=52){
                            slotimage4[i]=fruit[1];
                            slot4=1;
                        }else  if(randomnum>52&&randomnum<=67){
                            slotimage4[i]=fruit[2];
                            slot4=2;
                        }else  if(randomnum>67&&randomnum<=80){
                            slotimage4[i]=fruit[3];
                            slot4=3;
                        }else  if(randomnum>80&&randomnum<=90){
                            slotimage4[i]=fruit[4];
                            slot4=4;
                        }else  if(randomnum>90&&randomnum<=95){
                            slotimage4[i]=fruit[5];
                            slot4=5;
                        }else  if(randomnum>95){
                            slotimage4[i]=fruit[6];
                            slot4=6;
                        }
                        slotposy4[i] = 0;
                    }
            }
            spintime4--;
            if (spintime4==0){
                gameView.playSound(2,0);
            }
        }
        // Reel five draws from 0..1003 instead. The weights are 301, 220, 150, 130, 100, 50 and 50
        // for symbols 0 to 6, and the top three values lead to the special case below.
        if (spintime5> 0) {
            for (int i = 0; i < 7; i++) {
                slotposy5[i] += 10;
                if (slotposy5[i] >= 420) {
                    // For example, 915 lies in 901..950 and gives symbol 5, while 1002 reaches the
                    // last branch.
                    randomnum = (int) (Math.random() * 1004);
                    newnewslot5=newslot5;
                    newslot5=slot5;
                    if (randomnum<=300){
                        slotimage5[i]=fruit[0];
                        slot5=0;
                    }else if(randomnum>300&&randomnum<=520){
                        slotimage5[i]=fruit[1];
                        slot5=1;
                    }else  if(randomnum>520&&randomnum<=670){
                        slotimage5[i]=fruit[2];
                        slot5=2;
                    }else  if(randomnum>670&&randomnum<=800){
                        slotimage5[i]=fruit[3];
                        slot5=3;
                    }else  if(randomnum>800&&randomnum<=900){
                        slotimage5[i]=fruit[4];
                        slot5=4;
                    }else  if(randomnum>900&&randomnum<=950){
                        slotimage5[i]=fruit[5];
                        slot5=5;
                    }else  if(randomnum>950&&randomnum<=1000){
                        slotimage5[i]=fruit[6];
                        slot5=6;
                    }else if(randomnum>1000){
                        // The values 1001..1003 place the gem only when the stake is at its
                        // maximum of 500 on 24 lines. Otherwise they count as symbol 0. The gem is
                        // stored as 999, which matches no paying symbol in calculatewin.
                        if (bet==500&&line==24){
                            slotimage5[i]=gem;
                            slot5=999;
                        }else {
                        slotimage5[i]=fruit[0];
                        slot5=0;
                        }
                    }
                    slotposy5[i] = 0;
                }
            }
            spintime5--;
            if (spintime5==0){
                gameView.playSound(2,0);
                // Scoring happens only once, on the frame reel five finishes. By then all three
                // rows of every reel are final, because the other reels stopped earlier.
                calculateline(line);
                // A gem on any of reel five's three visible rows shows popup 2, adds one to
                // gameView.gem4 and saves through gameView.savegem. Three-symbol and four-symbol
                // wins only read reels one to four, so a gem never blocks them.
                if (slot5==999||newslot5==999||newnewslot5==999) {
                    showerrormsg=2;
                    gameView.gem4++;
                    gameView.savegem();
                }
            }
        }
        // The blink lasts the 100 frames set by calculateline. showlight flips every 10 frames,
        // which gives 10 toggles, and draw paints highlights only in the frames where showlight is
        // 1.
        if (showlighttimer>0){
            bonuslight=1;
            showlighttimer--;
            temptimer++;
            if (temptimer==10){
                temptimer=0;
                if (showlight==0){
                    showlight=1;
                }else {
                    showlight=0;
                }
            }
            if (showlighttimer==0){
                // At the end of the blink, three or more fishermen initialise minigame5 and then
                // switch to VIEW_MINIGAME5, so no frame draws it uninitialised. With exactly two,
                // the player only got the payout added in calculatefisherman.
                if (totalfisherman>=3){
                    gameView.minigame5.init();
                    gameView.gamescreen=myview.VIEW_MINIGAME5;
                }
                // Clearing both flags ends the highlight and the bonus text. Because mousedown and
                // the free-spin start both test showlighttimer, play is blocked until this point.
                bonuslight=0;
                showlight=0;
            }
        }
    }
    /**
     * Scores the stopped reels for the first myline paylines. Each branch repeats the calls of the
     * branch before it and adds one more pattern. Argument k of each calculatewin call is reel k,
     * with slotN as the top row, newslotN as the middle and newnewslotN as the bottom. The final
     * argument is the line number whose light is cleared when that pattern does not pay.
     */
    void calculateline(int myline){
        if (myline==1){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
        }else if (myline==2){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
        }else if (myline==3){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
        }else if (myline==4){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
            calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
        }else if (myline==5){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
            calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
            calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
        }else if (myline==6){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
            calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
            calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
            calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
        }else if (myline==7){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
            calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
            calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
            calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
            calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
        } else if (myline==8){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
            calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
            calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
            calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
            calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
            calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
        }else if (myline==9){
            calculatewin(newslot1,newslot2,newslot3,newslot4,newslot5,1);
            calculatewin(slot1,slot2,slot3,slot4,slot5,2);
            calculatewin(newnewslot1,newnewslot2,newnewslot3,newnewslot4,newnewslot5,3);
            calculatewin(newnewslot1,newslot2,slot3,newslot4,newnewslot5,4);
            calculatewin(slot1,newslot2,newnewslot3,newslot4,slot5,5);
            calculatewin(newnewslot1,newnewslot2,newslot3,newnewslot4,newnewslot5,6);
            calculatewin(slot1,slot2,newslot3,slot4,slot5,7);
            calculatewin(newnewslot1,newslot2,newslot3,newslot4,newnewslot5,8);
            calculatewin(slot1,newslot2,newslot3,newslot4,slot5,9);
        }else if (myline==10){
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
        }else if (myline==11){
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
        }else if (myline==12){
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
        }else if (myline==13){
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
        }else if (myline==14){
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
        }else if (myline==15){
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
        }else if (myline==16){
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
        }else if (myline==17){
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
        }else if (myline==18){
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
        }else if (myline==19){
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
        }else if (myline==20){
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
        }else if (myline==21){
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
        }else if (myline==22){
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
        }else if (myline==23){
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
        }else if (myline==24){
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
        // Counts symbol 6 across all 15 cells whatever the line count. This may add the pair award
        // to win before the payout below.
        calculatefisherman();
        // Any light still set marks a paying line, and two or more symbol 6 also count as a
        // result. Either case starts a 100-frame blink, during which animate and mousedown refuse
        // a new spin.
        if (light1 != 0 || light2 != 0 || light3 != 0 || light4 != 0 || light5 != 0 || light6 != 0 || light7 != 0 || light8 != 0 || light9 != 0 || light10 != 0 || light11 != 0 || light12 != 0 || light13 != 0 || light14 != 0 || light15 != 0 || light16 != 0 || light17 != 0 || light18 != 0 || light19 != 0 || light20 != 0 || light21 != 0 || light22 != 0 || light23 != 0 || light24 != 0 || totalfisherman >= 2) {
            showlighttimer = 100;
        }
        if (win>0){
            gameView.playSound(3,0);
        }
        // win is a multiplier on the per-line bet. For example, a three-symbol-2 line (14) plus a
        // four-symbol-0 line (5) at bet 100 pays 19*100 = 1900.
        gameView.money+=win*bet;
        // getbonus is applied as a percentage of the payout with integer division. A payout of
        // 1900 and a value of 10 adds 190, and any fraction is dropped.
        bonus=win*bet*gameView.getbonus()/100;
        gameView.money+=bonus;//add bonus
    }
    /**
     * Sets a flight flag and adds one to totalfisherman for every visible cell holding symbol 6.
     * totalfisherman is cleared only in spinfunction, so this must run exactly once per spin.
     */
    void calculatefisherman(){
        if (slot1==6){
            flight1=1;
            totalfisherman++;
        }
        if (slot2==6){
            flight2=1;
            totalfisherman++;
        }
        if (slot3==6){
            flight3=1;
            totalfisherman++;
        }
        if (slot4==6){
            flight4=1;
            totalfisherman++;
        }
        if (slot5==6){
            flight5=1;
            totalfisherman++;
        }

        if (newslot1==6){
            flight6=1;
            totalfisherman++;
        }
        if (newslot2==6){
            flight7=1;
            totalfisherman++;
        }
        if (newslot3==6){
            flight8=1;
            totalfisherman++;
        }
        if (newslot4==6){
            flight9=1;
            totalfisherman++;
        }
        if (newslot5==6){
            flight10=1;
            totalfisherman++;
        }

        if (newnewslot1==6){
            flight11=1;
            totalfisherman++;
        }
        if (newnewslot2==6){
            flight12=1;
            totalfisherman++;
        }
        if (newnewslot3==6){
            flight13=1;
            totalfisherman++;
        }
        if (newnewslot4==6){
            flight14=1;
            totalfisherman++;
        }
        if (newnewslot5==6){
            flight15=1;
            totalfisherman++;
        }
        // Exactly two symbol 6 pay twice the total stake, expressed as a multiplier on bet. With
        // bet 50 and 24 lines, allbet is 1200, 1200*2/50 = 48, and 48*50 pays back 2400. With
        // three or more, this award is skipped and animate opens minigame5 after the blink.
        if (totalfisherman==2) {
            win += allbet * 2 / bet;
        }
    }
    /**
     * Adds the multiplier for one payline and keeps only the best match. All five equal is checked
     * first, then the first four, then the first three, each for symbols 0 to 5 in turn. Symbol 6
     * and the gem value 999 never pay here. A line with no match has its light cleared through
     * setnolight.
     */
    void calculatewin(int myslot1,int myslot2,int myslot3,int myslot4,int myslot5,int indicator){

        // Five-symbol payouts grow with the symbol number, from 20 for symbol 0 to 60000 for
        // symbol 5. This matches the symbols becoming rarer in the reel weight tables.
        if (myslot1==0&&myslot2==0&&myslot3==0&&myslot4==0&&myslot5==0){
            win+=20;
        }else if (myslot1==1&&myslot2==1&&myslot3==1&&myslot4==1&&myslot5==1){
            win+=90;
        }else if (myslot1==2&&myslot2==2&&myslot3==2&&myslot4==2&&myslot5==2){
            win+=600;
        }else if (myslot1==3&&myslot2==3&&myslot3==3&&myslot4==3&&myslot5==3){
            win+=1200;
        }else if (myslot1==4&&myslot2==4&&myslot3==4&&myslot4==4&&myslot5==4){
            win+=4700;
        }else if (myslot1==5&&myslot2==5&&myslot3==5&&myslot4==5&&myslot5==5){
            win+=60000;
        }else
        if (myslot1==0&&myslot2==0&&myslot3==0&&myslot4==0){
            win+=5;
        }else if (myslot1==1&&myslot2==1&&myslot3==1&&myslot4==1){
            win+=20;
        }else if (myslot1==2&&myslot2==2&&myslot3==2&&myslot4==2){
            win+=90;
        }else if (myslot1==3&&myslot2==3&&myslot3==3&&myslot4==3){
            win+=160;
        }else if (myslot1==4&&myslot2==4&&myslot3==4&&myslot4==4){
            win+=470;
        }else if (myslot1==5&&myslot2==5&&myslot3==5&&myslot4==5){
            win+=3600;
        }else
        if (myslot1==0&&myslot2==0&&myslot3==0){
            win+=2;
        }else if (myslot1==1&&myslot2==1&&myslot3==1){
            win+=5;
        }else if (myslot1==2&&myslot2==2&&myslot3==2){
            win+=14;
        }else if (myslot1==3&&myslot2==3&&myslot3==3){
            win+=21;
        }else if (myslot1==4&&myslot2==4&&myslot3==4){
            win+=47;
        }else if (myslot1==5&&myslot2==5&&myslot3==5){
            win+=220;
        }else {
            setnolight(indicator);
        }
    }
    /**
     * Maps a payline number from 1 to 24 to its light field. Any other value changes nothing.
     */
    void setnolight(int indicator){
        if (indicator==1){
            light1=0;
        }else  if (indicator==2){
            light2=0;
        }else  if (indicator==3){
            light3=0;
        }else  if (indicator==4){
            light4=0;
        }else  if (indicator==5){
            light5=0;
        }else  if (indicator==6){
            light6=0;
        }else  if (indicator==7){
            light7=0;
        }else  if (indicator==8){
            light8=0;
        }else  if (indicator==9){
            light9=0;
        }else  if (indicator==10){
            light10=0;
        }else  if (indicator==11){
            light11=0;
        }else  if (indicator==12){
            light12=0;
        }else  if (indicator==13){
            light13=0;
        }else  if (indicator==14){
            light14=0;
        }else  if (indicator==15){
            light15=0;
        }else  if (indicator==16){
            light16=0;
        }else  if (indicator==17){
            light17=0;
        }else  if (indicator==18){
            light18=0;
        }else  if (indicator==19){
            light19=0;
        }else  if (indicator==20){
            light20=0;
        }else  if (indicator==21){
            light21=0;
        }else  if (indicator==22){
            light22=0;
        }else  if (indicator==23){
            light23=0;
        }else  if (indicator==24){
            light24=0;
        }
    }
    /**
     * Starts a spin by resetting the previous result, charging the stake unless it is a free game,
     * setting each reel's countdown and lighting the active lines. It does not check money or the
     * line count itself. mousedown and animate decide when it runs.
     */
    void spinfunction(){
        // win and totalfisherman accumulate during scoring, so they must start at zero. draw also
        // shows win*bet during the spin, so the old result disappears at once.
        win=0;
        totalfisherman=0;
        // Only a paid spin charges allbet and adds the same amount to playerexperience. Free spins
        // leave both unchanged.
        if (freegame==0) {
            gameView.money -= allbet;
            gameView.playerexperience+=allbet;
        }
            // The 60-frame gaps stop the reels one after another from left to right. Each count is
            // a multiple of 6, so every reel ends aligned on the 60-pixel grid.
            spintime = 120;
            spintime2 = 180;
            spintime3 = 240;
            spintime4 = 300;
            spintime5 = 360;
            // All 24 line lights and 15 symbol-6 flags are cleared first. Lights left from a wider
            // previous spin are therefore not shown for a narrower one.
            light1=0; light2=0; light3=0; light4=0; light5=0; light6=0; light7=0; light8=0; light9=0; light10=0; light11=0; light12=0; light13=0; light14=0; light15=0;
        light16=0; light17=0; light18=0; light19=0; light20=0; light21=0; light22=0; light23=0; light24=0;
        flight1=0;flight2=0;flight3=0;flight4=0;flight5=0;flight6=0;flight7=0;flight8=0;flight9=0;flight10=0;flight11=0;flight12=0;flight13=0;flight14=0;flight15=0;
            // Switches on lights 1..line so calculateline can clear the losers. With line at 7,
            // light1 to light7 are 1 and the rest stay 0.
            if (line==1){
                light1=1;
            } else if (line==2){
                    light1=1;
                    light2=1;
            }else if (line==3){
                light1=1;
                light2=1;
                light3=1;
            }else if (line==4){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
            }else if (line==5){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
                light5=1;
            }else if (line==6){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
                light5=1;
                light6=1;
            }else if (line==7){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
                light5=1;
                light6=1;
                light7=1;
            }else if (line==8){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
                light5=1;
                light6=1;
                light7=1;
                light8=1;
            }else if (line==9){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
                light5=1;
                light6=1;
                light7=1;
                light8=1;
                light9=1;
            }else if (line==10){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
                light5=1;
                light6=1;
                light7=1;
                light8=1;
                light9=1;
                light10=1;
            }else if (line==11){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
                light5=1;
                light6=1;
                light7=1;
                light8=1;
                light9=1;
                light10=1;
                light11=1;
            }else if (line==12){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
                light5=1;
                light6=1;
                light7=1;
                light8=1;
                light9=1;
                light10=1;
                light11=1;
                light12=1;
            }else if (line==13){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
                light5=1;
                light6=1;
                light7=1;
                light8=1;
                light9=1;
                light10=1;
                light11=1;
                light12=1;
                light13=1;
            }else if (line==14){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
                light5=1;
                light6=1;
                light7=1;
                light8=1;
                light9=1;
                light10=1;
                light11=1;
                light12=1;
                light13=1;
                light14=1;
            }else if (line==15){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
                light5=1;
                light6=1;
                light7=1;
                light8=1;
                light9=1;
                light10=1;
                light11=1;
                light12=1;
                light13=1;
                light14=1;
                light15=1;
            }else if (line==16){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
                light5=1;
                light6=1;
                light7=1;
                light8=1;
                light9=1;
                light10=1;
                light11=1;
                light12=1;
                light13=1;
                light14=1;
                light15=1;
                light16=1;
            }else if (line==17){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
                light5=1;
                light6=1;
                light7=1;
                light8=1;
                light9=1;
                light10=1;
                light11=1;
                light12=1;
                light13=1;
                light14=1;
                light15=1;
                light16=1;
                light17=1;
            }else if (line==18){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
                light5=1;
                light6=1;
                light7=1;
                light8=1;
                light9=1;
                light10=1;
                light11=1;
                light12=1;
                light13=1;
                light14=1;
                light15=1;
                light16=1;
                light17=1;
                light18=1;
            }else if (line==19){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
                light5=1;
                light6=1;
                light7=1;
                light8=1;
                light9=1;
                light10=1;
                light11=1;
                light12=1;
                light13=1;
                light14=1;
                light15=1;
                light16=1;
                light17=1;
                light18=1;
                light19=1;
            }else if (line==20){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
                light5=1;
                light6=1;
                light7=1;
                light8=1;
                light9=1;
                light10=1;
                light11=1;
                light12=1;
                light13=1;
                light14=1;
                light15=1;
                light16=1;
                light17=1;
                light18=1;
                light19=1;
                light20=1;
            }else if (line==21){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
                light5=1;
                light6=1;
                light7=1;
                light8=1;
                light9=1;
                light10=1;
                light11=1;
                light12=1;
                light13=1;
                light14=1;
                light15=1;
                light16=1;
                light17=1;
                light18=1;
                light19=1;
                light20=1;
                light21=1;
            }else if (line==22){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
                light5=1;
                light6=1;
                light7=1;
                light8=1;
                light9=1;
                light10=1;
                light11=1;
                light12=1;
                light13=1;
                light14=1;
                light15=1;
                light16=1;
                light17=1;
                light18=1;
                light19=1;
                light20=1;
                light21=1;
                light22=1;
            }else if (line==23){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
                light5=1;
                light6=1;
                light7=1;
                light8=1;
                light9=1;
                light10=1;
                light11=1;
                light12=1;
                light13=1;
                light14=1;
                light15=1;
                light16=1;
                light17=1;
                light18=1;
                light19=1;
                light20=1;
                light21=1;
                light22=1;
                light23=1;
            }else if (line==24){
                light1=1;
                light2=1;
                light3=1;
                light4=1;
                light5=1;
                light6=1;
                light7=1;
                light8=1;
                light9=1;
                light10=1;
                light11=1;
                light12=1;
                light13=1;
                light14=1;
                light15=1;
                light16=1;
                light17=1;
                light18=1;
                light19=1;
                light20=1;
                light21=1;
                light22=1;
                light23=1;
                light24=1;
            }
    }
    /**
     * Handles one touch in screen coordinates. An open paytable page or popup takes every touch
     * until it is dismissed, and only then are the bottom-bar buttons tested.
     */
    void mousedown(float touchX,float touchY){
        // The paytable has two buttons. The left one closes it, and the right one steps 1 to 2, 2
        // to 3 and 3 back to 1.
        if (showpaytable==1){
            if (touchX>93&&touchX<231&&touchY>268&&touchY<301) {
                showpaytable=0;
            }
            else if (touchX>245&&touchX<383&&touchY>268&&touchY<301) {
                showpaytable=2;
            }
        }else if (showpaytable==2){
            if (touchX>93&&touchX<231&&touchY>268&&touchY<301) {
                showpaytable=0;
            }
            else if (touchX>245&&touchX<383&&touchY>268&&touchY<301) {
                showpaytable=3;
            }
        }else if (showpaytable==3){
            if (touchX>93&&touchX<231&&touchY>268&&touchY<301) {
                showpaytable=0;
            }
            else if (touchX>245&&touchX<383&&touchY>268&&touchY<301) {
                showpaytable=1;
            }
        }else if (showerrormsg==1) {
            if (touchX > 200 && touchX < 280 && touchY > 170 && touchY < 210) {
                showerrormsg = 0;
            }
        }else if (showerrormsg==2) {
            if (touchX > 200 && touchX < 280 && touchY > 170 && touchY < 210) {
                showerrormsg = 0;
            }
        }else if (showerrormsg==3) {
            if (touchX > 190 && touchX < 290 && touchY > 210 && touchY < 260) {
                showerrormsg = 0;
            }
        }else
        if (touchX>400&&touchX<480&&touchY>250&&touchY<320){
            if (gameView.playerlevel<65) {
                showerrormsg=1;
            }else {
                // spintime5 stands for all reels, because reel five always stops last. While a
                // spin, blink or free-game run is active, the touch does nothing.
                if (spintime5 == 0 && showlighttimer == 0&&freegame==0) {
                    if (gameView.money>=bet*line) {
                        gameView.playSound(5,0);
                        spinfunction();
                    }else {
                        showerrormsg=3;
                    }
                }
            }
        }else if (touchX>0&&touchX<52&&touchY>270&&touchY<320){
            gameView.gamescreen=myview.VIEW_CASINOTHIRD;
//SAVE
            gameView.player.calculatelevel();
            gameView.saveplayer();
        }else if (touchX>66&&touchX<109&&touchY>270&&touchY<320){
            showpaytable=1;
        }else if (touchX>123&&touchX<168&&touchY>270&&touchY<320){
            if (spintime5 == 0 && showlighttimer == 0&&freegame==0&&line<24) {
                line++;
            }
        }else if (touchX>180&&touchX<223&&touchY>270&&touchY<320){
            if (spintime5 == 0 && showlighttimer == 0&&freegame==0&&line>1) {
                line--;
            }
        }else if (touchX>236&&touchX<280&&touchY>270&&touchY<320){
            if (spintime5 == 0 && showlighttimer == 0&&freegame==0&&bet<500) {
                bet+=50;
            }
        }else if (touchX>295&&touchX<339&&touchY>270&&touchY<320){
            if (spintime5 == 0 && showlighttimer == 0&&freegame==0&&bet>50) {
                bet-=50;
            }
        }else if (touchX>351&&touchX<394&&touchY>270&&touchY<320){
            // Jumps to 24 lines and a bet of 500, the only setting at which reel five can produce
            // the gem.
            if (spintime5 == 0 && showlighttimer == 0 && freegame == 0) {
                line=24;
                bet=500;
            }
        }
    }
    /**
     * Paints one frame in a fixed order: background, reels, blinking highlights, machine cover,
     * the amounts, then the paytable or any popup on top. It also refreshes allbet from bet and
     * line, which the next spin charges.
     */
    void draw(Canvas canvas,Paint paint){
        canvas.drawBitmap(myview.ITEM_BITMAPS[myview.BG][10],0,0,paint);
        int i;
        // Reel k is drawn at x = 90 + 60*(k-1). Each image is shifted down by 15, the same offset
        // as ymore, so highlights at ymore plus 0, 60 or 120 sit on the top, middle and bottom
        // rows.
        for (i=0;i<7;i++){
            canvas.drawBitmap(slotimage1[i],90,slotposy1[i]+15,paint);
            canvas.drawBitmap(slotimage2[i],150,slotposy2[i]+15,paint);
            canvas.drawBitmap(slotimage3[i], 210, slotposy3[i] + 15, paint);
            canvas.drawBitmap(slotimage4[i],270,slotposy4[i]+15,paint);
            canvas.drawBitmap(slotimage5[i],330,slotposy5[i]+15,paint);
        }
        // Highlights appear only during the on-phase of the blink. Each set light paints the blank
        // bitmap over the five cells of its pattern, using the same row assignment that
        // calculateline gives that line.
        if (showlight==1) {
            if (light1 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 60, paint);
                canvas.drawBitmap(blank, 150, ymore + 60, paint);
                canvas.drawBitmap(blank, 210, ymore + 60, paint);
                canvas.drawBitmap(blank, 270, ymore + 60, paint);
                canvas.drawBitmap(blank, 330, ymore + 60, paint);
            }
            if (light2 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 0, paint);
                canvas.drawBitmap(blank, 150, ymore + 0, paint);
                canvas.drawBitmap(blank, 210, ymore + 0, paint);
                canvas.drawBitmap(blank, 270, ymore + 0, paint);
                canvas.drawBitmap(blank, 330, ymore + 0, paint);
            }
            if (light3 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 120, paint);
                canvas.drawBitmap(blank, 150, ymore + 120, paint);
                canvas.drawBitmap(blank, 210, ymore + 120, paint);
                canvas.drawBitmap(blank, 270, ymore + 120, paint);
                canvas.drawBitmap(blank, 330, ymore + 120, paint);
            }
            // Each light's five y offsets read reel one to reel five, with 0 for the top, 60 for
            // the middle and 120 for the bottom row. For example, light 4 goes 120, 60, 0, 60,
            // 120, matching newnewslot1, newslot2, slot3, newslot4, newnewslot5 in calculateline.
            if (light4 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 120, paint);
                canvas.drawBitmap(blank, 150, ymore + 60, paint);
                canvas.drawBitmap(blank, 210, ymore + 0, paint);
                canvas.drawBitmap(blank, 270, ymore + 60, paint);
                canvas.drawBitmap(blank, 330, ymore + 120, paint);
            }
            if (light5 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 0, paint);
                canvas.drawBitmap(blank, 150, ymore + 60, paint);
                canvas.drawBitmap(blank, 210, ymore + 120, paint);
                canvas.drawBitmap(blank, 270, ymore + 60, paint);
                canvas.drawBitmap(blank, 330, ymore + 0, paint);
            }
            if (light6 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 120, paint);
                canvas.drawBitmap(blank, 150, ymore + 120, paint);
                canvas.drawBitmap(blank, 210, ymore + 60, paint);
                canvas.drawBitmap(blank, 270, ymore + 120, paint);
                canvas.drawBitmap(blank, 330, ymore + 120, paint);
            }
            if (light7 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 0, paint);
                canvas.drawBitmap(blank, 150, ymore + 0, paint);
                canvas.drawBitmap(blank, 210, ymore + 60, paint);
                canvas.drawBitmap(blank, 270, ymore + 0, paint);
                canvas.drawBitmap(blank, 330, ymore + 0, paint);
            }
            if (light8 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 120, paint);
                canvas.drawBitmap(blank, 150, ymore + 60, paint);
                canvas.drawBitmap(blank, 210, ymore + 60, paint);
                canvas.drawBitmap(blank, 270, ymore + 60, paint);
                canvas.drawBitmap(blank, 330, ymore + 120, paint);
            }
            if (light9 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 0, paint);
                canvas.drawBitmap(blank, 150, ymore + 60, paint);
                canvas.drawBitmap(blank, 210, ymore + 60, paint);
                canvas.drawBitmap(blank, 270, ymore + 60, paint);
                canvas.drawBitmap(blank, 330, ymore + 0, paint);
            }
            if (light10 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 120, paint);
                canvas.drawBitmap(blank, 150, ymore + 60, paint);
                canvas.drawBitmap(blank, 210, ymore + 120, paint);
                canvas.drawBitmap(blank, 270, ymore + 60, paint);
                canvas.drawBitmap(blank, 330, ymore + 120, paint);
            }
            if (light11 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 0, paint);
                canvas.drawBitmap(blank, 150, ymore + 60, paint);
                canvas.drawBitmap(blank, 210, ymore + 0, paint);
                canvas.drawBitmap(blank, 270, ymore + 60, paint);
                canvas.drawBitmap(blank, 330, ymore + 0, paint);
            }
            if (light12 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 0, paint);
                canvas.drawBitmap(blank, 150, ymore + 0, paint);
                canvas.drawBitmap(blank, 210, ymore + 0, paint);
                canvas.drawBitmap(blank, 270, ymore + 60, paint);
                canvas.drawBitmap(blank, 330, ymore + 60, paint);
            }
            if (light13 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 60, paint);
                canvas.drawBitmap(blank, 150, ymore + 60, paint);
                canvas.drawBitmap(blank, 210, ymore + 60, paint);
                canvas.drawBitmap(blank, 270, ymore + 120, paint);
                canvas.drawBitmap(blank, 330, ymore + 120, paint);
            }
            if (light14 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 120, paint);
                canvas.drawBitmap(blank, 150, ymore + 120, paint);
                canvas.drawBitmap(blank, 210, ymore + 120, paint);
                canvas.drawBitmap(blank, 270, ymore + 60, paint);
                canvas.drawBitmap(blank, 330, ymore + 60, paint);
            }
            if (light15 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 60, paint);
                canvas.drawBitmap(blank, 150, ymore + 60, paint);
                canvas.drawBitmap(blank, 210, ymore + 60, paint);
                canvas.drawBitmap(blank, 270, ymore + 0, paint);
                canvas.drawBitmap(blank, 330, ymore + 0, paint);
            }
            if (light16 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 0, paint);
                canvas.drawBitmap(blank, 150, ymore + 0, paint);
                canvas.drawBitmap(blank, 210, ymore + 60, paint);
                canvas.drawBitmap(blank, 270, ymore + 60, paint);
                canvas.drawBitmap(blank, 330, ymore + 60, paint);
            }
            if (light17 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 60, paint);
                canvas.drawBitmap(blank, 150, ymore + 60, paint);
                canvas.drawBitmap(blank, 210, ymore + 120, paint);
                canvas.drawBitmap(blank, 270, ymore + 120, paint);
                canvas.drawBitmap(blank, 330, ymore + 120, paint);
            }
            if (light18 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 120, paint);
                canvas.drawBitmap(blank, 150, ymore + 120, paint);
                canvas.drawBitmap(blank, 210, ymore + 60, paint);
                canvas.drawBitmap(blank, 270, ymore + 60, paint);
                canvas.drawBitmap(blank, 330, ymore + 60, paint);
            }
            if (light19 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 60, paint);
                canvas.drawBitmap(blank, 150, ymore + 60, paint);
                canvas.drawBitmap(blank, 210, ymore + 0, paint);
                canvas.drawBitmap(blank, 270, ymore + 0, paint);
                canvas.drawBitmap(blank, 330, ymore + 0, paint);
            }
            if (light20 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 0, paint);
                canvas.drawBitmap(blank, 150, ymore + 0, paint);
                canvas.drawBitmap(blank, 210, ymore + 0, paint);
                canvas.drawBitmap(blank, 270, ymore + 0, paint);
                canvas.drawBitmap(blank, 330, ymore + 60, paint);
            }
            if (light21 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 60, paint);
                canvas.drawBitmap(blank, 150, ymore + 60, paint);
                canvas.drawBitmap(blank, 210, ymore + 60, paint);
                canvas.drawBitmap(blank, 270, ymore + 60, paint);
                canvas.drawBitmap(blank, 330, ymore + 120, paint);
            }
            if (light22 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 120, paint);
                canvas.drawBitmap(blank, 150, ymore + 120, paint);
                canvas.drawBitmap(blank, 210, ymore + 120, paint);
                canvas.drawBitmap(blank, 270, ymore + 120, paint);
                canvas.drawBitmap(blank, 330, ymore + 60, paint);
            }
            if (light23 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 60, paint);
                canvas.drawBitmap(blank, 150, ymore + 60, paint);
                canvas.drawBitmap(blank, 210, ymore + 60, paint);
                canvas.drawBitmap(blank, 270, ymore + 60, paint);
                canvas.drawBitmap(blank, 330, ymore + 0, paint);
            }
            if (light24 == 1) {
                canvas.drawBitmap(blank, 90, ymore + 0, paint);
                canvas.drawBitmap(blank, 150, ymore + 60, paint);
                canvas.drawBitmap(blank, 210, ymore + 60, paint);
                canvas.drawBitmap(blank, 270, ymore + 60, paint);
                canvas.drawBitmap(blank, 330, ymore + 60, paint);
            }
            // The bonus amount is shown only during the blink and only when gameView.glevel2 is
            // positive. bonus is recomputed at each scoring, even when no text is drawn.
            if (bonuslight==1&&gameView.glevel2>0){
                canvas.drawText("You win extra"+bonus,200,60,paint);
            }
            // Symbol-6 cells are marked only when at least two landed, the same threshold that
            // starts the blink and the pair award.
            if (totalfisherman>=2){
                if (flight1==1){
                    canvas.drawBitmap(blank,90,ymore+0,paint);
                }
                if (flight2==1){
                    canvas.drawBitmap(blank,150,ymore+0,paint);
                }
                if (flight3==1){
                    canvas.drawBitmap(blank,210,ymore+0,paint);
                }
                if (flight4==1){
                    canvas.drawBitmap(blank,270,ymore+0,paint);
                }
                if (flight5==1){
                    canvas.drawBitmap(blank,330,ymore+0,paint);
                }
                if (flight6==1){
                    canvas.drawBitmap(blank,90,ymore+60,paint);
                }
                if (flight7==1){
                    canvas.drawBitmap(blank,150,ymore+60,paint);
                }
                if (flight8==1){
                    canvas.drawBitmap(blank,210,ymore+60,paint);
                }
                if (flight9==1){
                    canvas.drawBitmap(blank,270,ymore+60,paint);
                }
                if (flight10==1){
                    canvas.drawBitmap(blank,330,ymore+60,paint);
                }
                if (flight11==1){
                    canvas.drawBitmap(blank,90,ymore+120,paint);
                }
                if (flight12==1){
                    canvas.drawBitmap(blank,150,ymore+120,paint);
                }
                if (flight13==1){
                    canvas.drawBitmap(blank,210,ymore+120,paint);
                }
                if (flight14==1){
                    canvas.drawBitmap(blank,270,ymore+120,paint);
                }
                if (flight15==1){
                    canvas.drawBitmap(blank,330,ymore+120,paint);
                }
            }
        }
        // The cover is drawn after the reels and highlights so it hides the parts of each reel
        // that scroll outside the window.
        canvas.drawBitmap(slotcover1,0,0,paint);
        // allbet is recalculated on every frame. The spin and the symbol-6 award read this value
        // rather than computing it again.
        allbet=bet*line;
        canvas.drawText("$"+gameView.money,90,226,paint);
        canvas.drawText(" "+line,220,226,paint);
        canvas.drawText(" "+allbet,265,226,paint);
        // Shows the money from the last scoring as win*bet, without the bonus. spinfunction zeroes
        // win, so the display reads 0 while the reels turn.
        canvas.drawText(" "+win*bet,326,226,paint);
        if (freegame>0){
            canvas.drawText((freegame+" FREE GAMES"),200,30,paint);
        }
        // Page 1 draws the six paying symbols over the paytable image at two thirds of their size.
        // Symbols 0 to 2 go in a left column and 3 to 5 in a right one.
        if (showpaytable==1){
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.PAYTABLE][1],23,0,paint);
            // Each rectangle keeps the bitmap's aspect ratio with integer division. A 90 by 60
            // bitmap, for example, is drawn as 60 by 40.
            rect1.set(51,74,51+(fruit[0].getWidth()*2/3),74+(fruit[0].getHeight()*2/3));
            rect2.set(51,151,51+(fruit[1].getWidth()*2/3),151+(fruit[1].getHeight()*2/3));
            rect3.set(51,226,51+(fruit[2].getWidth()*2/3),226+(fruit[2].getHeight()*2/3));
            rect4.set(325,73,325+(fruit[3].getWidth()*2/3),73+(fruit[3].getHeight()*2/3));
            rect5.set(325,151,325+(fruit[4].getWidth()*2/3),151+(fruit[4].getHeight()*2/3));
            rect6.set(325,226,325+(fruit[5].getWidth()*2/3),226+(fruit[5].getHeight()*2/3));
            canvas.drawBitmap(fruit[0],null,rect1,paint);
            canvas.drawBitmap(fruit[1],null,rect2,paint);
            canvas.drawBitmap(fruit[2],null,rect3,paint);
            canvas.drawBitmap(fruit[3],null,rect4,paint);
            canvas.drawBitmap(fruit[4],null,rect5,paint);
            canvas.drawBitmap(fruit[5],null,rect6,paint);
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.THIRDFRUIT][14],177,85,paint);
        }
        if (showpaytable==2){
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.PAYTABLE][2],23,0,paint);
        }
        if (showpaytable==3){
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.PAYTABLE][4],23,0,paint);
        }
        // Popups 1 and 2 draw the same frame with different text, while popup 3 is a bitmap of its
        // own. mousedown gives each of them a matching close area.
        if (showerrormsg==1){
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][4],140,110,paint);
            canvas.drawText("Level 65 and above only ", 150, 130, paint);
        }
        if (showerrormsg==2) {
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][4], 140, 110, paint);
            canvas.drawText("You Found Black Diamond!!! ", 150, 130, paint);
        }
        if (showerrormsg==3) {
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][5], 90, 60, paint);
        }
    }
}
