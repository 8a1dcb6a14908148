/*
 * Runs a five-reel, three-row slot machine with up to 24 paylines on an Android canvas, using a
 * host view that supplies bitmaps, money, sounds and screen switching. A tap on the play button
 * reaches mousedown, which calls spinfunction to charge the stake and start five staggered
 * countdowns. animate, called once per frame, scrolls each reel strip and draws a random symbol
 * for each cell that wraps, keeping the last three draws per reel as the visible rows. When the
 * fifth reel stops, calculateline scores the played lines through calculatewin, counts symbol-6
 * cells through calculatefisherman, pays win times bet plus a percentage bonus and starts a
 * 100-frame blinking display of the winning lines. draw renders everything from the same fields
 * and recomputes allbet, which spinfunction and calculatefisherman read later.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Keeps all of the machine's state in plain fields; init must run once before animate or draw,
 * because it builds the symbol and reel arrays they index.
 */
class Slotmachine5 {

  myview gameView;
 /**
  * For each reel, the symbol codes of the last three cells to wrap: slotN is the newest and ends
  * on the top row, newslotN on the middle row and newnewslotN on the bottom row once the reel
  * stops. Codes 0 to 6 index fruit, and 999 marks the gem on reel 5.
  */
 int slot1,newslot1,newnewslot1;
int slot2,newslot2,newnewslot2;
int slot3,newslot3,newnewslot3;
int slot4,newslot4,newnewslot4;
int slot5,newslot5,newnewslot5;
/**
 * line is the number of active paylines, kept in 1..24 by mousedown; bet is the stake per line,
 * kept in 2..20. init starts them at 1 and 2.
 */
int line,bet;
/**
 * Frames left before each reel stops; spinfunction sets them from 120 to 360 and animate counts
 * each one down to zero.
 */
int spintime,spintime2,spintime3,spintime4,spintime5;
/**
 * Total stake per spin, bet*line, refreshed only in draw.
 */
int allbet;
/**
 * Payline flags: spinfunction sets light1 through light<line> to 1, and calculatewin clears each
 * losing one through setnolight. After scoring, a 1 marks a winning line, and draw outlines it.
 */
int light1,light2,light3,light4,light5,light6,light7,light8;
int light9,light10,light11,light12,light13,light14,light15,light16;
int light17,light18,light19,light20,light21,light22,light23,light24;
/**
 * showlighttimer counts the 100 frames of the post-spin display; showlight flips every 10 of those
 * frames and gates all highlight drawing, which makes the highlights blink.
 */
int showlight,showlighttimer;
/**
 * Set to 1 while showlighttimer runs, so draw can show the bonus text.
 */
int bonuslight;
/**
 * Frame counter for the blink, reset to 0 when it reaches 10.
 */
int temptimer;
/**
 * 0 hides the pay table; 1, 2 and 3 select its page. In mousedown the right button cycles the
 * pages and the left button closes the table.
 */
int showpaytable;
/**
 * 0 means no message; 1 is level too low, 2 is gem found, 3 is not enough money. A tap on a
 * message's own OK area clears it.
 */
int showerrormsg;
/**
 * Extra payout from the last scoring, already added to money; draw shows it.
 */
int bonus;
/**
 * Payout units for the current spin, summed over the winning lines and the symbol-6 pair. money
 * gains win*bet, and draw shows win*bet.
 */
int win;
/**
 * One flag per visible cell that holds symbol 6: flight1-5 cover the top row, 6-10 the middle row
 * and 11-15 the bottom row, left to right.
 */
int flight1,flight2,flight3,flight4,flight5,flight6,flight7,flight8;
int flight9,flight10,flight11,flight12,flight13,flight14,flight15;
/**
 * Number of symbol-6 cells after a spin: exactly 2 pays, 2 or more starts the light display, and 3
 * or more opens the mini game.
 */
int totalfisherman;
/**
 * Spins left that animate starts by itself without charging; while it is positive, mousedown
 * refuses manual spins and stake changes.
 */
int freegame;
/**
 * Symbol bitmaps indexed by symbol code 0 to 6, so a reel cell's image and its code always come
 * from the same index.
 */
Bitmap[] fruit;
Bitmap slotcover1;
/**
 * For each reel, the bitmap shown in each of the 7 strip cells; slotposyN holds the matching y
 * offsets, which move 10 pixels per frame.
 */
Bitmap[] slotimage1,slotimage2,slotimage3,slotimage4,slotimage5;
Bitmap blank,gem;
int[] slotposy1,slotposy2,slotposy3,slotposy4,slotposy5;

/**
 * Destination rectangles for the scaled pay table symbols, set again on each frame that draws the
 * first page.
 */
Rect rect1=new Rect();
Rect rect2=new Rect();
Rect rect3=new Rect();
Rect rect4=new Rect();
Rect rect5=new Rect();
Rect rect6=new Rect();
/**
 * Top margin of the reel window. It matches the +15 added when the reels are drawn, so highlights
 * land on cells at y 15, 75 and 135.
 */
int ymore=15;

 /**
  * Keeps the host view; nothing is loaded until init runs.
  */
 Slotmachine5(myview mygameview){
gameView=mygameview;
}

 /**
  * Loads bitmaps from the host view, resets line and bet to 1 and 2, and lays out each reel as 7
  * cells 60 pixels apart. It must run before animate, draw or calculatefisherman, all of which
  * read these arrays.
  */
 void init(){

    // Symbol code n is drawn with fruit[n], so this table fixes which picture stands for each
    // code.
    fruit=new Bitmap[7];
fruit[0]=gameView.ITEM_BITMAPS[myview.FRUIT][15];
fruit[1]=gameView.ITEM_BITMAPS[myview.FRUIT][16];
fruit[2]=gameView.ITEM_BITMAPS[myview.FRUIT][17];
fruit[3]=gameView.ITEM_BITMAPS[myview.FRUIT][22];
fruit[4]=gameView.ITEM_BITMAPS[myview.FRUIT][23];
fruit[5]=gameView.ITEM_BITMAPS[myview.FRUIT][24];
fruit[6]=gameView.ITEM_BITMAPS[myview.FRUIT][25];
slotcover1=gameView.ITEM_BITMAPS[myview.SLOTMACHINE][2];
// blank is drawn over cells to highlight them; gem replaces the symbol image on reel 5 for code
// 999.
blank=gameView.ITEM_BITMAPS[myview.FRUIT][7];
gem=gameView.ITEM_BITMAPS[myview.COIN][3];
line=1;
bet=2;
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
// Positions 0, 60, ..., 360 fill one 420-pixel cycle, the wrap height used in animate, so exactly
// one cell wraps every 6 frames.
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
  * Per-frame update: starts a pending free spin, advances each reel that still has frames left,
  * scores the spin when reel 5 stops and runs the post-spin light display.
  */
 void animate(){
// spinfunction runs before the decrement, so it still sees freegame above zero and charges
// nothing, even on the last free spin. Waiting for showlighttimer lets the previous result finish
// blinking first.
if (spintime5==0&&showlighttimer==0&&freegame>0){
spinfunction();
freegame--;
}
 int randomnum;
// Each reel advances only while its own countdown is positive, so stopped reels stay still while
// later ones keep scrolling.
if (spintime>0){
for (int i=0;i<7;i++){
// Each frame moves every cell down 10 pixels. A cell that reaches 420 has left the window and is
// refilled at the top with a new random symbol.
slotposy1[i]+=10;
if (slotposy1[i]>=420){
// Weighted draw over 0..97: codes 0 to 6 get 31, 22, 15, 13, 10, 5 and 2 of the 98 values. For
// example, randomnum 60 falls in 53..67 and gives code 2.
randomnum=(int)(Math.random()*98);
// The history shifts before the new code lands, so slot1, newslot1 and newnewslot1 hold the last
// three draws. With cells 60 apart and one wrap every 6 frames, these sit at y 0, 60 and 120 when
// the reel stops.
newnewslot1=newslot1;
newslot1=slot1;
if (randomnum<=30){
slotimage1[i]=fruit[0];
slot1=0;
}else if (randomnum>30&&randomnum<=52){
slotimage1[i]=fruit[1];
slot1=1;
}else if (randomnum>52&&randomnum<=67){
slotimage1[i]=fruit[2];
slot1=2;
}else if (randomnum>67&&randomnum<=80){
slotimage1[i]=fruit[3];
slot1=3;
}else if (randomnum>80&&randomnum<=90){
slotimage1[i]=fruit[4];
slot1=4;
}else if (randomnum>90&&randomnum<=95){
slotimage1[i]=fruit[5];
slot1=5;
}else if (randomnum>95){
slotimage1[i]=fruit[6];
slot1=6;
}
// Positions move in steps of 10 and reach exactly 420, so resetting to 0 keeps the seven cells 60
// apart.
slotposy1[i]=0;
}
}
spintime--;
// Reel 1 has stopped; sound 2 plays once, on the frame the countdown reaches zero.
if (spintime==0){
gameView.playSound(2,0);
}
}

if (spintime2>0){
for (int i=0;i<7;i++){
slotposy2[i]+=10;
if (slotposy2[i]>=420){
// Same weights and ranges as reel 1.
randomnum=(int)(Math.random()*98);
newnewslot2=newslot2;
newslot2=slot2;
if (randomnum<=30){
slotimage2[i]=fruit[0];
slot2=0;
}else if (randomnum>30&&randomnum<=52){
slotimage2[i]=fruit[1];
slot2=1;
}else if (randomnum>52&&randomnum<=67){
slotimage2[i]=fruit[2];
slot2=2;
}else if (randomnum>67&&randomnum<=80){
slotimage2[i]=fruit[3];
slot2=3;
}else if (randomnum>80&&randomnum<=90){
slotimage2[i]=fruit[4];
slot2=4;
}else if (randomnum>90&&randomnum<=95){
slotimage2[i]=fruit[5];
slot2=5;
}else if (randomnum>95){
slotimage2[i]=fruit[6];
slot2=6;
}
slotposy2[i]=0;
}
}
spintime2--;
if (spintime2==0){
gameView.playSound(2,0);
}
  }
if (spintime3>0){
for (int i=0;i<7;i++){
slotposy3[i]+=10;
if (slotposy3[i]>=420){
// The range here is 0..98, so the final bucket, code 6, gets 3 values (96..98) instead of 2.
randomnum=(int)(Math.random()*99);
newnewslot3=newslot3;
newslot3=slot3;
if (randomnum<=30){
slotimage3[i]=fruit[0];
slot3=0;
}else if (randomnum>30&&randomnum<=52){
slotimage3[i]=fruit[1];
slot3=1;
}else if (randomnum>52&&randomnum<=67){
slotimage3[i]=fruit[2];
slot3=2;
}else if (randomnum>67&&randomnum<=80){
slotimage3[i]=fruit[3];
slot3=3;
}else if (randomnum>80&&randomnum<=90){
slotimage3[i]=fruit[4];
slot3=4;
}else if (randomnum>90&&randomnum<=95){
slotimage3[i]=fruit[5];
slot3=5;
}else if (randomnum>95){
slotimage3[i]=fruit[6];
slot3=6;
}
slotposy3[i]=0;
}
}
spintime3--;
if (spintime3==0){
gameView.playSound(2,0);
}
  }
if (spintime4>0){
for (int i=0;i<7;i++){
slotposy4[i]+=10;
if (slotposy4[i]>=420){
// The range here is 0..99, so code 6 gets 4 values (96..99).
randomnum=(int)(Math.random()*100);
newnewslot4=newslot4;
newslot4=slot4;
if (randomnum<=30){
slotimage4[i]=fruit[0];
slot4=0;
}else if (randomnum>30&&randomnum<=52){
slotimage4[i]=fruit[1];
slot4=1;
}else if (randomnum>52&&randomnum<=67){
slotimage4[i]=fruit[2];
slot4=2;
}else if (randomnum>67&&randomnum<=80){
slotimage4[i]=fruit[3];
slot4=3;
}else if (randomnum>80&&randomnum<=90){
slotimage4[i]=fruit[4];
slot4=4;
}else if (randomnum>90&&randomnum<=95){
slotimage4[i]=fruit[5];
slot4=5;
}else if (randomnum>95){
slotimage4[i]=fruit[6];
slot4=6;
}
slotposy4[i]=0;
}
}
spintime4--;
if (spintime4==0){
gameView.playSound(2,0);
}
  }
if (spintime5>0){
for (int i=0;i<7;i++){
slotposy5[i]+=10;
if (slotposy5[i]>=420){
// The range here is 0..1001 with buckets ten times wider: codes 0 to 6 get 301, 220, 150, 130,
// 100, 50 and 50 values, and the single value 1001 is left for the gem case.
randomnum=(int)(Math.random()*1002);
newnewslot5=newslot5;
newslot5=slot5;
if (randomnum<=300){
slotimage5[i]=fruit[0];
slot5=0;
}else if (randomnum>300&&randomnum<=520){
slotimage5[i]=fruit[1];
slot5=1;
}else if (randomnum>520&&randomnum<=670){
slotimage5[i]=fruit[2];
slot5=2;
}else if (randomnum>670&&randomnum<=800){
slotimage5[i]=fruit[3];
slot5=3;
}else if (randomnum>800&&randomnum<=900){
slotimage5[i]=fruit[4];
slot5=4;
}else if (randomnum>900&&randomnum<=950){
slotimage5[i]=fruit[5];
slot5=5;
}else if (randomnum>950&&randomnum<=1000){
slotimage5[i]=fruit[6];
slot5=6;
}else if (randomnum>1000){
// The gem appears only at the maximum stake of 24 lines at bet 20; at any other stake, value 1001
// becomes code 0.
if (bet==20&&line==24){
slotimage5[i]=gem;
slot5=999;  //gem
}else {
slotimage5[i]=fruit[0];
slot5=0;
}
}
slotposy5[i]=0;
}
}
// Reel 5 has the longest countdown, so when it reaches zero every reel is at rest and all slot,
// newslot and newnewslot values are final. Scoring runs here once per spin.
spintime5--;
if (spintime5==0){
gameView.playSound(2,0);
calculateline(line);
// A gem in any of reel 5's three rows awards one gem3 and saves it. calculatewin treats 999 as
// matching nothing, so a gem only blocks five of a kind on its line.
if (slot5==999||newslot5==999||newnewslot5==999){
showerrormsg=2;
gameView.gem3++;
gameView.savegem();
}
}
}
// Post-spin display: over 100 frames showlight flips every 10 frames, so the highlights are on for
// 5 stretches of 10 frames.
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
// When the display ends, three or more symbol-6 cells switch to the first mini game, initialised
// with 5. The flags are cleared so draw stops highlighting.
if (showlighttimer==0){
if (totalfisherman>=3){
gameView.minigame1.init(5);
gameView.gamescreen=myview.VIEW_MINIGAME1;
}
bonuslight=0;
showlight=0;
}
}
}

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
}else if (myline==8){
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
// Runs after the line scores so the pair award joins win before the single payout below. It also
// sets totalfisherman, which the light check reads.
calculatefisherman();
// Checks light1-light24 and the fisherman count. A nonzero showlighttimer also blocks spins and
// stake changes until it runs out.
if (light1!=0||light2!=0||light3!=0||light4!=0||light5!=0||light6!=0||light7!=0||light8!=0||light9!=0||light10!=0||light11!=0||light12!=0||light13!=0||light14!=0||light15!=0||light16!=0||light17!=0||light18!=0||light19!=0||light20!=0||light21!=0||light22!=0||light23!=0||light24!=0||totalfisherman>=2){
showlighttimer=100;
}
// Sound 3 plays for any positive result, whether from line wins or the symbol-6 pair.
if (win>0){
gameView.playSound(3,0);
}
// Pays win*bet, then a percentage bonus on that amount. With win 14, bet 5 and getbonus()
// returning 10, money gains 70 and bonus is 70*10/100 = 7. Integer division drops fractions, so a
// small win can get a bonus of 0.
gameView.money+=(win*bet);
bonus=(win*bet)*gameView.getbonus()/100;
gameView.money+=bonus;
}

 /**
  * Scans all 15 visible cells for code 6, raising each matching cell's flight flag and
  * totalfisherman, which spinfunction reset to 0.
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
// Exactly two pays 2*allbet/bet units, which the payout turns into twice the total stake. With 24
// lines at bet 20, allbet is 480, win gains 48, and 48*20 = 960. Three or more earn no units here
// and lead to the mini game instead.
if (totalfisherman==2){
win+=(allbet*2/bet);
}
}
 /**
  * Adds to win for one payline, matching only from reel 1 rightwards. Five of a kind is checked
  * before four and four before three, and only the first matching branch counts. For cells
  * 2,2,2,3,0 the five and four checks fail, and three of code 2 adds 14. Codes 6 and 999 have no
  * branch, so a line starting with them never pays. A line that pays nothing has its light cleared
  * through indicator.
  */
 void calculatewin(int myslot1,int myslot2,int myslot3,int myslot4,int myslot5,int indicator){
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
}
//4 of a kind
else if (myslot1==0&&myslot2==0&&myslot3==0&&myslot4==0){
win+=5;
} else if (myslot1==1&&myslot2==1&&myslot3==1&&myslot4==1){
win+=20;
} else if (myslot1==2&&myslot2==2&&myslot3==2&&myslot4==2){
win+=90;
} else if (myslot1==3&&myslot2==3&&myslot3==3&&myslot4==3){
win+=160;
} else if (myslot1==4&&myslot2==4&&myslot3==4&&myslot4==4){
win+=470;
} else if (myslot1==5&&myslot2==5&&myslot3==5&&myslot4==5){
win+=3600;
} //3 of a kind
else if (myslot1==0&&myslot2==0&&myslot3==0){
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
}
else {
setnolight(indicator);
}
}
 /**
  * Clears the flag of payline indicator (1..24) so draw does not outline it; any other value
  * changes nothing.
  */
 void setnolight(int indicator){
if (indicator==1){
light1=0;
}else if (indicator==2){
light2=0;
}else if (indicator==3){
light3=0;
}else if (indicator==4){
light4=0;
}else if (indicator==5){
light5=0;
}else if (indicator==6){
light6=0;
}else if (indicator==7){
light7=0;
}else if (indicator==8){
light8=0;
}else if (indicator==9){
light9=0;
}else if (indicator==10){
light10=0;
}else if (indicator==11){
light11=0;
}else if (indicator==12){
light12=0;
}else if (indicator==13){
light13=0;
}else if (indicator==14){
light14=0;
}else if (indicator==15){
light15=0;
}else if (indicator==16){
light16=0;
}else if (indicator==17){
light17=0;
}else if (indicator==18){
light18=0;
}else if (indicator==19){
light19=0;
}else if (indicator==20){
light20=0;
}else if (indicator==21){
light21=0;
}else if (indicator==22){
light22=0;
}else if (indicator==23){
light23=0;
}else if (indicator==24){
light24=0;
}
}
 /**
  * Starts a spin: resets the result counters, charges allbet unless a free game is running, starts
  * the five countdowns and lights every played line so calculatewin can clear the losers. Both
  * callers first check that the previous spin and light display are over.
  */
 void spinfunction(){
win=0;
totalfisherman=0;
if (freegame==0){
gameView.money-=allbet;
  // Experience rises by the stake only below 2,000,000,000, so one addition of at most 480 stays
  // under the int limit of 2,147,483,647.
  if (gameView.playerexperience<2000000000){
gameView.playerexperience+=allbet;
}
}
// Reels stop 60 frames apart, left to right. Each count is a multiple of 6, the number of frames
// between wraps, so each reel stops with its cells exactly on rows 0, 60 and 120; reel 1, for
// example, wraps 20 times in 120 frames.
spintime=120;
spintime2=180;
spintime3=240;
spintime4=300;
spintime5=360;
// All 24 lines are cleared first, so lines above the current count stay dark.
light1=0;
light2=0;
light3=0;
light4=0;
light5=0;
light6=0;
light7=0;
light8=0;
light9=0;
light10=0;
light11=0;
light12=0;
light13=0;
light14=0;
light15=0;
light16=0;
light17=0;
light18=0;
light19=0;
light20=0;
light21=0;
light22=0;
light23=0;
light24=0;

flight1=0; //reset fisherman
flight2=0;
flight3=0;
flight4=0;
flight5=0;
flight6=0;
flight7=0;
flight8=0;
flight9=0;
flight10=0;
flight11=0;
flight12=0;
flight13=0;
flight14=0;
flight15=0;
if (line==1){
light1=1;
}else if (line==2){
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
  * Routes a tap. An open pay table takes every tap, then an open message does, so the buttons
  * behind them do nothing. Otherwise the bottom-bar buttons are matched by x range.
  */
 void mousedown(float x,float y){
if (showpaytable==1){
// The left button closes the pay table; the right button moves to the next page.
if (x>93&&x<231&&y>268&&y<301){
showpaytable=0;
}else if (x>245&&x<383&&y>268&&y<301){
showpaytable=2;
}
}else if (showpaytable==2){
if (x>93&&x<231&&y>268&&y<301){
showpaytable=0;
}else if (x>245&&x<383&&y>268&&y<301){
showpaytable=3;
}
}else if (showpaytable==3){
if (x>93&&x<231&&y>268&&y<301){
showpaytable=0;
}else if (x>245&&x<383&&y>268&&y<301){
// The third page wraps back to the first.
showpaytable=1;
}
}else if (showerrormsg==1){
if (x>200&&x<280&&y>170&&y<210){
showerrormsg=0;
}
}else if (showerrormsg==2){
if (x>200&&x<280&&y>170&&y<210){
showerrormsg=0;
}
}else if (showerrormsg==3){//not enough money
if (x>190&&x<290&&y>210&&y<260){
showerrormsg=0;
}
} else if (x>400&&x<480&&y>250&&y<320){//play button
// The level check comes first, so a low-level player sees message 1 even during a spin.
if (gameView.playerlevel<20){
showerrormsg=1;
}else{
// Outside the idle state a play tap is ignored and no message is shown.
if (spintime5==0&&showlighttimer==0&&freegame==0){
// Compares money with bet*line directly rather than allbet, which only draw refreshes.
if (gameView.money>=bet*line){
gameView.playSound(5,0);
spinfunction();//spin
} else {// not enough money
showerrormsg=3;
}
}
}
}else if (x>0&&x<52&&y>270&&y<320){//exit
// Leaving recalculates the player's level and saves the player before the casino screen shows.
gameView.gamescreen=myview.VIEW_CASINO;
gameView.player.calculatelevel();
gameView.saveplayer();
}else if (x>66&&x<109&&y>270&&y<320){//pay table
showpaytable=1;
}else if (x>123&&x<168&&y>270&&y<320){//line
if(spintime5==0&&showlighttimer==0&&freegame==0){
// Lines stay in 1..24 and the bet stays in 2..20; a tap at a limit does nothing.
if (line<24){
line++;
}
}
}else if (x>180&&x<223&&y>270&&y<320){//line
if(spintime5==0&&showlighttimer==0&&freegame==0){
if (line>1){
line--;
}
}
}else if (x>236&&x<280&&y>270&&y<320){//bet
if(spintime5==0&&showlighttimer==0&&freegame==0){
if (bet<20){
bet++;
}
}
}else if (x>295&&x<339&&y>270&&y<320){//bet
if(spintime5==0&&showlighttimer==0&&freegame==0){
if (bet>2){
bet--;
}
}
}else if (x>351&&x<394&&y>270&&y<320){//max bet
if(spintime5==0&&showlighttimer==0&&freegame==0){
// Max bet sets both limits at once; this is the only stake at which reel 5 can show the gem.
line=24;
bet=20;
}
}
}

 /**
  * Draws one frame: background, reel cells, blinking highlights, then the cover over them, the
  * counters and any overlay. It also refreshes allbet, which spinfunction and calculatefisherman
  * read later.
  */
 void draw(Canvas canvas,Paint paint){
canvas.drawBitmap(gameView.ITEM_BITMAPS[myview.BG][10],0,0,paint);
for(int i=0;i<7;i++){//slotmachine

// Cells are drawn at their scroll offset plus 15, beneath the cover drawn afterwards.
canvas.drawBitmap(slotimage1[i],90,slotposy1[i]+15,paint);
canvas.drawBitmap(slotimage2[i],150,slotposy2[i]+15,paint);
canvas.drawBitmap(slotimage3[i],210,slotposy3[i]+15,paint);
canvas.drawBitmap(slotimage4[i],270,slotposy4[i]+15,paint);
canvas.drawBitmap(slotimage5[i],330,slotposy5[i]+15,paint);
}
// Highlights appear only in the on phase of the blink. Each lightN block draws blank over the five
// cells of payline N, the same rows calculateline reads for that line.
if (showlight==1){
if (light1==1){
canvas.drawBitmap(blank,90,ymore+60,paint);
canvas.drawBitmap(blank,150,ymore+60,paint);
canvas.drawBitmap(blank,210,ymore+60,paint);
canvas.drawBitmap(blank,270,ymore+60,paint);
canvas.drawBitmap(blank,330,ymore+60,paint);
}
if (light2==1){
canvas.drawBitmap(blank,90,ymore+0,paint);
canvas.drawBitmap(blank,150,ymore+0,paint);
canvas.drawBitmap(blank,210,ymore+0,paint);
canvas.drawBitmap(blank,270,ymore+0,paint);
canvas.drawBitmap(blank,330,ymore+0,paint);
}
if (light3==1){
canvas.drawBitmap(blank,90,ymore+120,paint);
canvas.drawBitmap(blank,150,ymore+120,paint);
canvas.drawBitmap(blank,210,ymore+120,paint);
canvas.drawBitmap(blank,270,ymore+120,paint);
canvas.drawBitmap(blank,330,ymore+120,paint);
}
if (light4==1){
canvas.drawBitmap(blank,90,ymore+120,paint);
canvas.drawBitmap(blank,150,ymore+60,paint);
canvas.drawBitmap(blank,210,ymore+0,paint);
canvas.drawBitmap(blank,270,ymore+60,paint);
canvas.drawBitmap(blank,330,ymore+120,paint);
}
if (light5==1){
canvas.drawBitmap(blank,90,ymore+0,paint);
canvas.drawBitmap(blank,150,ymore+60,paint);
canvas.drawBitmap(blank,210,ymore+120,paint);
canvas.drawBitmap(blank,270,ymore+60,paint);
canvas.drawBitmap(blank,330,ymore+0,paint);
}
if (light6==1){
canvas.drawBitmap(blank,90,ymore+120,paint);
canvas.drawBitmap(blank,150,ymore+120,paint);
canvas.drawBitmap(blank,210,ymore+60,paint);
canvas.drawBitmap(blank,270,ymore+120,paint);
canvas.drawBitmap(blank,330,ymore+120,paint);
}
if (light7==1){
canvas.drawBitmap(blank,90,ymore+0,paint);
canvas.drawBitmap(blank,150,ymore+0,paint);
canvas.drawBitmap(blank,210,ymore+60,paint);
canvas.drawBitmap(blank,270,ymore+0,paint);
canvas.drawBitmap(blank,330,ymore+0,paint);
}
if (light8==1){
canvas.drawBitmap(blank,90,ymore+120,paint);
canvas.drawBitmap(blank,150,ymore+60,paint);
canvas.drawBitmap(blank,210,ymore+60,paint);
canvas.drawBitmap(blank,270,ymore+60,paint);
canvas.drawBitmap(blank,330,ymore+120,paint);
}
if (light9==1){
canvas.drawBitmap(blank,90,ymore+0,paint);
canvas.drawBitmap(blank,150,ymore+60,paint);
canvas.drawBitmap(blank,210,ymore+60,paint);
canvas.drawBitmap(blank,270,ymore+60,paint);
canvas.drawBitmap(blank,330,ymore+0,paint);
}
if (light10==1){
canvas.drawBitmap(blank,90,ymore+120,paint);
canvas.drawBitmap(blank,150,ymore+60,paint);
canvas.drawBitmap(blank,210,ymore+120,paint);
canvas.drawBitmap(blank,270,ymore+60,paint);
canvas.drawBitmap(blank,330,ymore+120,paint);
}
if (light11==1){
canvas.drawBitmap(blank,90,ymore+0,paint);
canvas.drawBitmap(blank,150,ymore+60,paint);
canvas.drawBitmap(blank,210,ymore+0,paint);
canvas.drawBitmap(blank,270,ymore+60,paint);
canvas.drawBitmap(blank,330,ymore+0,paint);
}
if (light12==1){
canvas.drawBitmap(blank,90,ymore+0,paint);
canvas.drawBitmap(blank,150,ymore+0,paint);
canvas.drawBitmap(blank,210,ymore+0,paint);
canvas.drawBitmap(blank,270,ymore+60,paint);
canvas.drawBitmap(blank,330,ymore+60,paint);
}
if (light13==1){
canvas.drawBitmap(blank,90,ymore+60,paint);
canvas.drawBitmap(blank,150,ymore+60,paint);
canvas.drawBitmap(blank,210,ymore+60,paint);
canvas.drawBitmap(blank,270,ymore+120,paint);
canvas.drawBitmap(blank,330,ymore+120,paint);
}
if (light14==1){
canvas.drawBitmap(blank,90,ymore+120,paint);
canvas.drawBitmap(blank,150,ymore+120,paint);
canvas.drawBitmap(blank,210,ymore+120,paint);
canvas.drawBitmap(blank,270,ymore+60,paint);
canvas.drawBitmap(blank,330,ymore+60,paint);
}
if (light15==1){
canvas.drawBitmap(blank,90,ymore+60,paint);
canvas.drawBitmap(blank,150,ymore+60,paint);
canvas.drawBitmap(blank,210,ymore+60,paint);
canvas.drawBitmap(blank,270,ymore+0,paint);
canvas.drawBitmap(blank,330,ymore+0,paint);
}
if (light16==1){
canvas.drawBitmap(blank,90,ymore+0,paint);
canvas.drawBitmap(blank,150,ymore+0,paint);
canvas.drawBitmap(blank,210,ymore+60,paint);
canvas.drawBitmap(blank,270,ymore+60,paint);
canvas.drawBitmap(blank,330,ymore+60,paint);
}
if (light17==1){
canvas.drawBitmap(blank,90,ymore+60,paint);
canvas.drawBitmap(blank,150,ymore+60,paint);
canvas.drawBitmap(blank,210,ymore+120,paint);
canvas.drawBitmap(blank,270,ymore+120,paint);
canvas.drawBitmap(blank,330,ymore+120,paint);
}
if (light18==1){
canvas.drawBitmap(blank,90,ymore+120,paint);
canvas.drawBitmap(blank,150,ymore+120,paint);
canvas.drawBitmap(blank,210,ymore+60,paint);
canvas.drawBitmap(blank,270,ymore+60,paint);
canvas.drawBitmap(blank,330,ymore+60,paint);
}
if (light19==1){
canvas.drawBitmap(blank,90,ymore+60,paint);
canvas.drawBitmap(blank,150,ymore+60,paint);
canvas.drawBitmap(blank,210,ymore+0,paint);
canvas.drawBitmap(blank,270,ymore+0,paint);
canvas.drawBitmap(blank,330,ymore+0,paint);
}
if (light20==1){
canvas.drawBitmap(blank,90,ymore+0,paint);
canvas.drawBitmap(blank,150,ymore+0,paint);
canvas.drawBitmap(blank,210,ymore+0,paint);
canvas.drawBitmap(blank,270,ymore+0,paint);
canvas.drawBitmap(blank,330,ymore+60,paint);
}
if (light21==1){
canvas.drawBitmap(blank,90,ymore+60,paint);
canvas.drawBitmap(blank,150,ymore+60,paint);
canvas.drawBitmap(blank,210,ymore+60,paint);
canvas.drawBitmap(blank,270,ymore+60,paint);
canvas.drawBitmap(blank,330,ymore+120,paint);
}
if (light22==1){
canvas.drawBitmap(blank,90,ymore+120,paint);
canvas.drawBitmap(blank,150,ymore+120,paint);
canvas.drawBitmap(blank,210,ymore+120,paint);
canvas.drawBitmap(blank,270,ymore+120,paint);
canvas.drawBitmap(blank,330,ymore+60,paint);
}
if (light23==1){
canvas.drawBitmap(blank,90,ymore+60,paint);
canvas.drawBitmap(blank,150,ymore+60,paint);
canvas.drawBitmap(blank,210,ymore+60,paint);
canvas.drawBitmap(blank,270,ymore+60,paint);
canvas.drawBitmap(blank,330,ymore+0,paint);
}
if (light24==1){
canvas.drawBitmap(blank,90,ymore+0,paint);
canvas.drawBitmap(blank,150,ymore+60,paint);
canvas.drawBitmap(blank,210,ymore+60,paint);
canvas.drawBitmap(blank,270,ymore+60,paint);
canvas.drawBitmap(blank,330,ymore+60,paint);
}
// The bonus text blinks with the highlights because it sits inside the showlight check.
if (bonuslight==1&&gameView.glevel2>0){
canvas.drawText("You win extra"+bonus,200,60,paint);
}
// Symbol-6 cells are marked only when there are at least two, the count that pays or opens the
// mini game.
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

// The cover is drawn after the reels so it hides the strip cells outside the window.
canvas.drawBitmap(slotcover1,0,0,paint);
// Recomputed every frame, so the shown total and the next spin's charge follow any line or bet
// change.
allbet=bet*line;
canvas.drawText("$"+gameView.money,90,226,paint);

canvas.drawText(" "+line,220,226,paint);
canvas.drawText(" "+allbet,273,226,paint);
// Shows win*bet without the bonus.
canvas.drawText(" "+win*bet,326,226,paint);
if (freegame>0){
canvas.drawText(freegame+" FREE GAMES",200,30,paint);
}
if (showpaytable==1){
canvas.drawBitmap(gameView.ITEM_BITMAPS[myview.PAYTABLE][1],23,0,paint);
// Pay table symbols are drawn at two thirds of their bitmap size using integer division; a 60 by
// 60 bitmap gets a 40 by 40 box.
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

canvas.drawBitmap(gameView.ITEM_BITMAPS[myview.PAYTABLE][6],177,85,paint);
}
if (showpaytable==2){
canvas.drawBitmap(gameView.ITEM_BITMAPS[myview.PAYTABLE][2],23,0,paint);
}
if (showpaytable==3){
canvas.drawBitmap(gameView.ITEM_BITMAPS[myview.PAYTABLE][4],23,0,paint);
}
// Messages 1 and 2 use the same panel bitmap and differ only in their text.
if (showerrormsg==1){
canvas.drawBitmap(gameView.ITEM_BITMAPS[myview.MSG][4],140,110,paint);
canvas.drawText("Level 20 and above only ",150,130,paint);
}
if (showerrormsg==2){
canvas.drawBitmap(gameView.ITEM_BITMAPS[myview.MSG][4],140,110,paint);
canvas.drawText("You Found Diamond!!! ",150,130,paint);
}
if (showerrormsg==3){
canvas.drawBitmap(gameView.ITEM_BITMAPS[myview.MSG][5],90,60,paint);//not enough money
}

}

}
