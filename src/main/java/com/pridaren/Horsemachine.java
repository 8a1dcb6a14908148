/*
 * Runs a six-horse betting race on an Android Canvas. horsereset, through calculatehorsewin, rolls
 * each horse's weight, prices win and place odds from those weights, and fixes the winner and
 * runner-up before any bet is placed. mousedown takes stakes from mv.money and, when the run
 * button is pressed at level 30 or above, moves racestate from START to RUNNING. animate first
 * jitters the horses at random, then steers them to their fixed finishing spots, and at the end
 * checkwin pays into mv.money and racestate becomes FINISH. draw paints everything from the same
 * fields, and init must run before the first draw.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

class Horsemachine {
    /**
     * Owning view: this class reads and changes its money, playerlevel, playerexperience, player
     * and gamescreen, and calls saveplayer when the player leaves.
     */
    myview mv;
    /**
     * For each horse, hNpic is the frame drawn now and hNrun1 to hNrun3 are the three frames
     * simulatehorse cycles through; hNpic is compared by reference to pick the next frame.
     */
    Bitmap h1pic, h1run1, h1run2, h1run3;
    Bitmap h2pic, h2run1, h2run2, h2run3;
    Bitmap h3pic, h3run1, h3run2, h3run3;
    Bitmap h4pic, h4run1, h4run2, h4run3;
    Bitmap h5pic, h5run1, h5run2, h5run3;
    Bitmap h6pic, h6run1, h6run2, h6run3;

    /**
     * Stakes on each horse, to win and to place; each is a sum of bet taps and at most 5000, and
     * its amount was taken from mv.money when it was placed.
     */
    int h1winbet, h1placebet, h2winbet, h2placebet;
    int h3winbet, h3placebet, h4winbet, h4placebet;
    int h5winbet, h5placebet, h6winbet, h6placebet;

    /**
     * horseNwinodd is a whole multiplier and horseNplaceodd a multiplier with two decimals;
     * horseNa is scratch space that calculatehorsewin reuses for every horse's place odds.
     */
    double horse1a, horse1placeodd;
    int horse1winodd;
    double horse2a, horse2placeodd;
    int horse2winodd;
    double horse3a, horse3placeodd;
    int horse3winodd;
    double horse4a, horse4placeodd;
    int horse4winodd;
    double horse5a, horse5placeodd;
    int horse5winodd;
    double horse6a, horse6placeodd;
    int horse6winodd;

    /**
     * Random weights for each race: a horse wins with chance weight over oritotalhorsenum, so
     * horse1 (31 to 50) is always the favourite and horse6 (1 or 2) the outsider.
     */
    int horse1num, horse2num, horse3num;
    int horse4num, horse5num, horse6num;

    int horse1y, horse2y, horse3y;
    int horse4y, horse5y, horse6y;

    /**
     * randomnum and speed hold the last draw of randomspeed; oritotalhorsenum is the plain sum of
     * the six weights.
     */
    int randomnum, speed, oritotalhorsenum;
    /**
     * Sum of the horseNa terms for one horse during pricing; totalhorsenum is the weight sum less
     * 10.
     */
    double totala;
    int totalhorsenum;

    /**
     * showerrormsg 0 shows nothing, 1 the level message and 2 the help text; tiktok alternates 0
     * and 1 on each animate call.
     */
    int showerrormsg, tiktok;
    int racestate = 0;
    /**
     * racestate moves from START to RUNNING on the run button, from RUNNING to FINISH when animate
     * ends the race, and from FINISH back to START on the reset button.
     */
    int START = 0, RUNNING = 1, FINISH = 2;

    /**
     * Screen x of each horse before draw adds 10; 135 is the start line, and a horse ends its race
     * at horseNfinal - 665.
     */
    int horse1x = 135, horse2x = 135, horse3x = 135;
    int horse4x = 135, horse5x = 135, horse6x = 135;
    /**
     * x of the scrolling track strip; it drops by 6 on each moving tick, from 125 to -1375 over
     * the 250 ticks of a race.
     */
    int back1x = 125;
    /**
     * Distance run by each horse; it gains 4 more than x per tick, so after 200 ticks it sits
     * exactly 665 above x.
     */
    int horse1run, horse2run, horse3run;
    int horse4run, horse5run, horse6run;

    /**
     * Placeholder targets; calculatehorsewin replaces them at every reset with 1000 to 1049 for
     * the winner, 950 to 999 for the runner-up and 880 to 929 for the others.
     */
    int horse1final = 1050, horse2final = 900, horse3final = 850;
    int horse4final = 1000, horse5final = 950, horse6final = 800;
    int timer = 300; // below 200 running, 200-249 slowing down to the finish, 250 and above idle
    /**
     * Stake added per bet tap, kept a multiple of 100 between 100 and 1000.
     */
    int bet = 100;
    /**
     * Payout of the race just run, shown by draw and cleared when a new race is set up.
     */
    int win = 0;

    /**
     * Only keeps the view; init must follow before draw so the frames are loaded and the first
     * race is rolled.
     */
    Horsemachine(myview mkv) {
        mv = mkv;
    }

    /**
     * Loads the eighteen run frames, three per horse, from slots 30 to 47 of the FRUIT bitmap row,
     * shows each horse on its first frame and sets up a fresh race.
     */
    void init() {
        h1run1 = myview.ITEM_BITMAPS[myview.FRUIT][30];
        h1run2 = myview.ITEM_BITMAPS[myview.FRUIT][31];
        h1run3 = myview.ITEM_BITMAPS[myview.FRUIT][32];
        h2run1 = myview.ITEM_BITMAPS[myview.FRUIT][33];
        h2run2 = myview.ITEM_BITMAPS[myview.FRUIT][34];
        h2run3 = myview.ITEM_BITMAPS[myview.FRUIT][35];
        h3run1 = myview.ITEM_BITMAPS[myview.FRUIT][36];
        h3run2 = myview.ITEM_BITMAPS[myview.FRUIT][37];
        h3run3 = myview.ITEM_BITMAPS[myview.FRUIT][38];
        h4run1 = myview.ITEM_BITMAPS[myview.FRUIT][39];
        h4run2 = myview.ITEM_BITMAPS[myview.FRUIT][40];
        h4run3 = myview.ITEM_BITMAPS[myview.FRUIT][41];
        h5run1 = myview.ITEM_BITMAPS[myview.FRUIT][42];
        h5run2 = myview.ITEM_BITMAPS[myview.FRUIT][43];
        h5run3 = myview.ITEM_BITMAPS[myview.FRUIT][44];
        h6run1 = myview.ITEM_BITMAPS[myview.FRUIT][45];
        h6run2 = myview.ITEM_BITMAPS[myview.FRUIT][46];
        h6run3 = myview.ITEM_BITMAPS[myview.FRUIT][47];
        h1pic = h1run1;
        h2pic = h2run1;
        h3pic = h3run1;
        h4pic = h4run1;
        h5pic = h5run1;
        h6pic = h6run1;

        // START lets mousedown accept bets.
        racestate = START;
        horsereset();

    } // end of function init

    /**
     * Advances the race one step on every second call; while timer is 250 or above, as it is
     * before the first race and after each finish, it only toggles tiktok.
     */
    void animate() {
        if (tiktok == 0) { // horses only move on every other frame
            if (timer < 200) {
                // Each horse draws its own speed of -1 to 2, so the field shuffles at random in
                // this phase; the outcome was fixed earlier and does not depend on these draws.
                speed = randomspeed();
                horse1x += speed;
                // run grows by speed + 4 while x grows by speed, so 200 ticks add 800 more to run
                // than to x and leave x = run - 665; for example, speeds summing to 100 give x 235
                // and run 900.
                horse1run += (speed + 4);
                speed = randomspeed();
                horse2x += speed;
                horse2run += (speed + 4);
                speed = randomspeed();
                horse3x += speed;
                horse3run += (speed + 4);
                speed = randomspeed();
                horse4x += speed;
                horse4run += (speed + 4);
                speed = randomspeed();
                horse5x += speed;
                horse5run += (speed + 4);
                speed = randomspeed();
                horse6x += speed;
                horse6run += (speed + 4);

                // This phase ends when timer reaches 200, which takes 400 calls.
                timer++;
                // The background strip scrolls left 6 px per tick in both moving phases.
                back1x -= 6;
                // Frames advance only on moving ticks, so the horses freeze once the race ends.
                simulatehorse();

            } else if (timer < 250) {
                // run no longer changes here, and x is still run - 665. Each tick puts x on a
                // straight line from there to horseNfinal - 665, which it reaches on the last tick,
                // so the horses finish in the order that checkwin pays. Example: run 900 and final
                // 1020 take x from 235 to 355.
                horse1x = horse1final - 665 - (horse1final - horse1run) * (249 - timer) / 50;
                horse2x = horse2final - 665 - (horse2final - horse2run) * (249 - timer) / 50;
                horse3x = horse3final - 665 - (horse3final - horse3run) * (249 - timer) / 50;
                horse4x = horse4final - 665 - (horse4final - horse4run) * (249 - timer) / 50;
                horse5x = horse5final - 665 - (horse5final - horse5run) * (249 - timer) / 50;
                horse6x = horse6final - 665 - (horse6final - horse6run) * (249 - timer) / 50;

                timer++;
                back1x -= 6;
                // Payout happens exactly once: timer then stays at 250, neither branch runs again,
                // and only the run button sets it back to 0.
                if (timer == 250) {
                    racestate = FINISH;
                    checkwin();
                }
                simulatehorse();

            }

            // Skipped ticks still flip tiktok, so horses move at half the call rate.
            tiktok = 1;
        } else
            tiktok = 0;
    } // end of animate

    /**
     * Handles a tap at tempx, tempy; every hit area uses strict bounds, so a tap on an edge
     * misses. The exit, help, message and reset checks run in any state, while the betting and run
     * buttons further down answer only in START.
     */
    void mousedown(float tempx, float tempy) {

        // Exit area: before a race starts the stakes go back to the player; in RUNNING or FINISH
        // they are cleared without a refund.
        if (tempx > 144 && tempx < 186 && tempy > 260 && tempy < 320) {
            if (racestate == START) {
                mv.money += (h1winbet + h2winbet + h3winbet + h4winbet + h5winbet + h6winbet + h1placebet + h2placebet + h3placebet + h4placebet + h5placebet + h6placebet);
            }
            h1winbet = 0;
            h2winbet = 0;
            h3winbet = 0;
            h4winbet = 0;
            h5winbet = 0;
            h6winbet = 0;

            h1placebet = 0;
            h2placebet = 0;
            h3placebet = 0;
            h4placebet = 0;
            h5placebet = 0;
            h6placebet = 0;

            // Saves, recomputes the level and switches to the player's screen; the rest of this
            // method still runs for the same tap.
            mv.saveplayer();
            mv.player.calculatelevel();
            mv.gamescreen = mv.player.playerView;
        }
        if (tempx > 432 && tempx < 480 && tempy > 260 && tempy < 320) {
            showerrormsg = 2;
        } else if (showerrormsg == 1) {
            if (tempx > 200 && tempx < 280 && tempy > 170 && tempy < 210)
                showerrormsg = 0;
        } else if (showerrormsg == 2) {
            if (tempx > 200 && tempx < 280 && tempy > 170 && tempy < 210)
                showerrormsg = 0;
        } else if (tempx > 135 && tempx < 185 && tempy > 205 && tempy < 255) {
            // After a finish the reset button sets up a new race with fresh odds and outcome,
            // dropping the stakes that checkwin has already paid on.
            if (racestate == FINISH) {
                horsereset();
                win = 0;
                h1winbet = 0;
                h2winbet = 0;
                h3winbet = 0;
                h4winbet = 0;
                h5winbet = 0;
                h6winbet = 0;
                h1placebet = 0;
                h2placebet = 0;
                h3placebet = 0;
                h4placebet = 0;
                h5placebet = 0;
                h6placebet = 0;
                racestate = START;
            } else if (racestate == START) {
                // Before a run the same button refunds every stake, undoing all bet taps since the
                // last reset.
                win = 0;
                mv.money += (h1winbet + h2winbet + h3winbet + h4winbet + h5winbet + h6winbet + h1placebet + h2placebet + h3placebet + h4placebet + h5placebet + h6placebet);

                h1winbet = 0;
                h2winbet = 0;
                h3winbet = 0;
                h4winbet = 0;
                h5winbet = 0;
                h6winbet = 0;
                h1placebet = 0;
                h2placebet = 0;
                h3placebet = 0;
                h4placebet = 0;
                h5placebet = 0;
                h6placebet = 0;
            }
        }

        // Runs after the reset handler above, so a tap that turns FINISH into START also reaches
        // this block, though its area matches none of these buttons.
        if (racestate == START) {
            if (tempx > 369 && tempx < 424 && tempy > 260 && tempy < 320) { // run button pressed
                // Below level 30 message 1 appears and the race does not start; stakes stay
                // placed.
                if (mv.playerlevel < 30) {
                    showerrormsg = 1;
                } else {
                    // timer 0 puts animate into its first phase; a race may start with no stakes
                    // at all.
                    timer = 0;
                    racestate = RUNNING;
                    // Experience grows by the total staked, counted at the start whatever the
                    // result.
                    mv.playerexperience += (h1winbet + h2winbet + h3winbet + h4winbet + h5winbet + h6winbet + h1placebet + h2placebet + h3placebet + h4placebet + h5placebet + h6placebet);

                }
            } else if (tempx > 24 && tempx < 72 && tempy > 4 && tempy < 53) { //horse 1 win bet
                // A tap adds the whole current bet only if the stake stays at or below 5000 and
                // the player can cover it; with 4500 staked and bet 1000 the tap does nothing
                // rather than add 500. The other eleven bet areas keep the same rule.
                if (h1winbet + bet <= 5000 && mv.money >= bet) {
                    h1winbet += bet;
                    mv.money -= bet;
                }

            } else if (tempx > 24 && tempx < 72 && tempy > 55 && tempy < 104) { //horse 2 win bet
                if (h2winbet + bet <= 5000 && mv.money >= bet) {
                    h2winbet += bet;
                    mv.money -= bet;
                }

            } else if (tempx > 24 && tempx < 72 && tempy > 107 && tempy < 157) { //horse 3 win bet
                if (h3winbet + bet <= 5000 && mv.money >= bet) {
                    h3winbet += bet;
                    mv.money -= bet;
                }

            } else if (tempx > 24 && tempx < 72 && tempy > 161 && tempy < 209) { //horse 4 win bet
                if (h4winbet + bet <= 5000 && mv.money >= bet) {
                    h4winbet += bet;
                    mv.money -= bet;
                }

            } else if (tempx > 24 && tempx < 72 && tempy > 213 && tempy < 261) { //horse 5 win bet
                if (h5winbet + bet <= 5000 && mv.money >= bet) {
                    h5winbet += bet;
                    mv.money -= bet;
                }

            } else if (tempx > 24 && tempx < 72 && tempy > 265 && tempy < 313) { //horse 6 win bet
                if (h6winbet + bet <= 5000 && mv.money >= bet) {
                    h6winbet += bet;
                    mv.money -= bet;
                }

            } else if (tempx > 73 && tempx < 130 && tempy > 4 && tempy < 53) { //horse 1 place bet
                if (h1placebet + bet <= 5000 && mv.money >= bet) {
                    h1placebet += bet;
                    mv.money -= bet;
                }

            } else if (tempx > 73 && tempx < 130 && tempy > 55 && tempy < 104) { //horse 2 place bet
                if (h2placebet + bet <= 5000 && mv.money >= bet) {
                    h2placebet += bet;
                    mv.money -= bet;
                }

            } else if (tempx > 73 && tempx < 130 && tempy > 107 && tempy < 157) { //horse 3 place bet
                if (h3placebet + bet <= 5000 && mv.money >= bet) {
                    h3placebet += bet;
                    mv.money -= bet;
                }

            } else if (tempx > 73 && tempx < 130 && tempy > 161 && tempy < 209) { //horse 4 place bet
                if (h4placebet + bet <= 5000 && mv.money >= bet) {
                    h4placebet += bet;
                    mv.money -= bet;
                }

            } else if (tempx > 73 && tempx < 130 && tempy > 213 && tempy < 261) { //horse 5 place bet
                if (h5placebet + bet <= 5000 && mv.money >= bet) {
                    h5placebet += bet;
                    mv.money -= bet;
                }

            } else if (tempx > 73 && tempx < 130 && tempy > 265 && tempy < 313) { //horse 6 place bet
                if (h6placebet + bet <= 5000 && mv.money >= bet) {
                    h6placebet += bet;
                    mv.money -= bet;
                }

            } else if (tempx > 200 && tempx < 250 && tempy > 270 && tempy < 320) { // increase button
                // Increase and decrease step by 100 and stop at 1000 and 100, so bet stays a
                // multiple of 100 in that range.
                if (bet < 1000)
                    bet += 100;
            } else if (tempx > 260 && tempx < 310 && tempy > 270 && tempy < 320) {// decrease button
                if (bet > 100)
                    bet -= 100;
            } else if (tempx > 315 && tempx < 365 && tempy > 270 && tempy < 320) {// max button
                bet = 1000;
            }
        }

    } // end of mousedown

    /**
     * Paints the whole screen from current fields without changing game state: track, horses,
     * odds, stakes, totals and any message on top.
     */
    void draw(Canvas canvas, Paint paint) {
        paint.setARGB(255, 0, 0, 0);
        paint.setTextSize(14);
        paint.setFakeBoldText(false);

        // background
        canvas.drawBitmap(myview.ITEM_BITMAPS[myview.SLOTMACHINE][4], back1x, 0, paint);
        // The frame picture is drawn after the scrolled strip, so it covers the strip wherever it
        // is opaque.
        canvas.drawBitmap(myview.ITEM_BITMAPS[myview.SLOTMACHINE][3], 0, 0, paint);


        // draw horses
        canvas.drawBitmap(h1pic, horse1x + 10, 10, paint);
        canvas.drawBitmap(h2pic, horse2x + 10, 35, paint);
        canvas.drawBitmap(h3pic, horse3x + 10, 65, paint);
        canvas.drawBitmap(h4pic, horse4x + 10, 90, paint);
        canvas.drawBitmap(h5pic, horse5x + 10, 120, paint);
        canvas.drawBitmap(h6pic, horse6x + 10, 145, paint);

        // odds

        canvas.drawText("" + horse1winodd, 46, 17, paint);
        canvas.drawText("" + horse2winodd, 46, 69, paint);
        canvas.drawText("" + horse3winodd, 46, 121, paint);
        canvas.drawText("" + horse4winodd, 46, 174, paint);
        canvas.drawText("" + horse5winodd, 46, 226, paint);
        canvas.drawText("" + horse6winodd, 46, 278, paint);

        // Place odds are doubles and print in Java's default form, such as 1.19 or 2.0.
        canvas.drawText("" + horse1placeodd, 97, 17, paint);
        canvas.drawText("" + horse2placeodd, 97, 69, paint);
        canvas.drawText("" + horse3placeodd, 97, 121, paint);
        canvas.drawText("" + horse4placeodd, 97, 174, paint);
        canvas.drawText("" + horse5placeodd, 97, 226, paint);
        canvas.drawText("" + horse6placeodd, 97, 278, paint);

        // bet

        canvas.drawText("" + h1winbet, 33, 41, paint);
        canvas.drawText("" + h2winbet, 33, 93, paint);
        canvas.drawText("" + h3winbet, 33, 145, paint);
        canvas.drawText("" + h4winbet, 33, 198, paint);
        canvas.drawText("" + h5winbet, 33, 251, paint);
        canvas.drawText("" + h6winbet, 33, 304, paint);

        canvas.drawText("" + h1placebet, 84, 41, paint);
        canvas.drawText("" + h2placebet, 84, 93, paint);
        canvas.drawText("" + h3placebet, 84, 145, paint);
        canvas.drawText("" + h4placebet, 84, 198, paint);
        canvas.drawText("" + h5placebet, 84, 251, paint);
        canvas.drawText("" + h6placebet, 84, 304, paint);

        // Money, bet size and last payout use larger bold text.
        paint.setARGB(255, 0, 0, 0);
        paint.setTextSize(16);
        paint.setFakeBoldText(true);
        canvas.drawText("" + mv.money, 205, 232, paint);
        canvas.drawText("" + bet, 320, 232, paint);
        canvas.drawText("" + win, 378, 232, paint);

        // Messages are drawn last so they sit over everything else.
        if (showerrormsg == 1) {
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][4], 140, 110, paint);
            canvas.drawText("Level 30 and above only ", 150, 130, paint);
        }
        if (showerrormsg == 2) {
            canvas.drawBitmap(myview.ITEM_BITMAPS[myview.MSG][4], 140, 110, paint);
            canvas.drawText("Press any 12 button on left to bet", 150, 130, paint);
            canvas.drawText("W paid for 1st place", 150, 150, paint);
            canvas.drawText("P paid for 1st or 2nd place", 150, 170, paint);
        }
    } // end of draw

    /**
     * @return -1, 0, 1 or 2
     */
    public int randomspeed() {
        int result = 0;
        // Math.random() is below 1, so the cast gives 0 to 3 with equal chance, mapped to -1 to 2
        // for an average of 0.5 per tick.
        randomnum = (int) (Math.random() * 4.0); // 0,1,2,3,
        if (randomnum == 0)
            result = -1;
        else if (randomnum == 1)
            result = 0;
        else if (randomnum == 2)
            result = 1;
        else if (randomnum > 2)
            result = 2;

        return result;
    } // end of randomspeed

    /**
     * Pays the race: the horse with a final of 1000 or more won and the one from 950 to 999 came
     * second; calculatehorsewin sets exactly one of each, so each chain matches once.
     */
    public void checkwin() {

        if (horse1final >= 1000) {
            // The winner pays its win stake times the win odds plus its place stake times the
            // place odds.
            win += (h1winbet * horse1winodd);
            // win is an int, so += with a double product casts back and truncates; 300 staked at
            // 1.5 adds 450.
            win += (h1placebet * horse1placeodd);
        } else if (horse2final >= 1000) {
            win += (h2winbet * horse2winodd);
            win += (h2placebet * horse2placeodd);
        } else if (horse3final >= 1000) {
            win += (h3winbet * horse3winodd);
            win += (h3placebet * horse3placeodd);
        } else if (horse4final >= 1000) {
            win += (h4winbet * horse4winodd);
            win += (h4placebet * horse4placeodd);
        } else if (horse5final >= 1000) {
            win += (h5winbet * horse5winodd);
            win += (h5placebet * horse5placeodd);
        } else if (horse6final >= 1000) {
            win += (h6winbet * horse6winodd);
            win += (h6placebet * horse6placeodd);
        }

        // The runner-up pays only its place stake.
        if (horse1final >= 950 && horse1final < 1000) {
            win += (h1placebet * horse1placeodd);

        } else if (horse2final >= 950 && horse2final < 1000) {
            win += (h2placebet * horse2placeodd);

        } else if (horse3final >= 950 && horse3final < 1000) {
            win += (h3placebet * horse3placeodd);

        } else if (horse4final >= 950 && horse4final < 1000) {
            win += (h4placebet * horse4placeodd);

        } else if (horse5final >= 950 && horse5final < 1000) {
            win += (h5placebet * horse5placeodd);

        } else if (horse6final >= 950 && horse6final < 1000) {
            win += (h6placebet * horse6placeodd);

        }

        // The payout goes straight into money, since the stakes were taken when placed.
        mv.money += win;

    } // end of checkwin

    /**
     * Moves each horse to its next run frame, run1 to run2 to run3 and back; any other current
     * frame falls back to run1.
     */
    public void simulatehorse() {
        if (h1pic == h1run1)
            h1pic = h1run2;
        else if (h1pic == h1run2)
            h1pic = h1run3;
        else
            h1pic = h1run1;

        if (h2pic == h2run1)
            h2pic = h2run2;
        else if (h2pic == h2run2)
            h2pic = h2run3;
        else
            h2pic = h2run1;

        if (h3pic == h3run1)
            h3pic = h3run2;
        else if (h3pic == h3run2)
            h3pic = h3run3;
        else
            h3pic = h3run1;

        if (h4pic == h4run1)
            h4pic = h4run2;
        else if (h4pic == h4run2)
            h4pic = h4run3;
        else
            h4pic = h4run1;

        if (h5pic == h5run1)
            h5pic = h5run2;
        else if (h5pic == h5run2)
            h5pic = h5run3;
        else
            h5pic = h5run1;

        if (h6pic == h6run1)
            h6pic = h6run2;
        else if (h6pic == h6run2)
            h6pic = h6run3;
        else
            h6pic = h6run1;

    } // end of simulatehorse

    /**
     * Puts horses and background back at the start and rolls a new field; called from init and
     * from the reset button after a finish.
     */
    public void horsereset() {
        win = 0;
        horse1x = 135;
        horse2x = 135;
        horse3x = 135;
        horse4x = 135;
        horse5x = 135;
        horse6x = 135;
        horse1run = 0;
        horse2run = 0;
        horse3run = 0;
        horse4run = 0;
        horse5run = 0;
        horse6run = 0;

        back1x = 125;

        // Odds and the finishing order are fixed here, before any stake is placed.
        calculatehorsewin();

    }

    /**
     * Rolls six weights, prices win and place odds from them, and picks the winner and runner-up
     * with chances in proportion to the weights.
     */
    public void calculatehorsewin() {

        int temp;
        // The weight bands never overlap, so horse1 always carries the largest weight and horse6
        // the smallest.
        temp = (int) (Math.random() * 2.0); // 0,1
        horse6num = temp + 1; // 1,2
        horse5num = (int) (Math.random() * 4.0) + 3; //3,4,5,6
        horse4num = (int) (Math.random() * 8.0) + 7; //7-14
        horse3num = (int) (Math.random() * 5.0) + 16; //16-20
        horse2num = (int) (Math.random() * 10.0) + 21; //21-30
        horse1num = (int) (Math.random() * 20.0) + 31; //31-50

        // Odds are priced from this reduced sum, while the winner is drawn against the full sum on
        // the next line.
        totalhorsenum = horse1num + horse2num + horse3num + horse4num + horse5num + horse6num - 10; // deduct 10 to lower the payouts
        oritotalhorsenum = horse1num + horse2num + horse3num + horse4num + horse5num + horse6num;
        // Win odds use integer division; weights 40, 25, 18, 10, 4 and 1 make this sum 88 and the
        // win odds 2, 3, 4, 8, 22 and 88.
        horse1winodd = totalhorsenum / horse1num;
        horse2winodd = totalhorsenum / horse2num;
        horse3winodd = totalhorsenum / horse3num;
        horse4winodd = totalhorsenum / horse4num;
        horse5winodd = totalhorsenum / horse5num;
        horse6winodd = totalhorsenum / horse6num;

        // For horse k, k's own term approximates its chance to win and each other horse j's term
        // j's chance to win times k's chance to be second among the rest, scaled by 10000 in int
        // arithmetic that truncates at each division; the sum approximates k's top-two chance.
        // With the weights above, horse1's terms are 4545, 1803, 1168, 582, 216 and 51, total
        // 8365.
        horse1a = (((horse1num * 10000) / totalhorsenum));
        horse2a = (((horse2num * 10000) / totalhorsenum) * horse1num / (totalhorsenum - horse2num));
        horse3a = (((horse3num * 10000) / totalhorsenum) * horse1num / (totalhorsenum - horse3num));
        horse4a = (((horse4num * 10000) / totalhorsenum) * horse1num / (totalhorsenum - horse4num));
        horse5a = (((horse5num * 10000) / totalhorsenum) * horse1num / (totalhorsenum - horse5num));
        horse6a = (((horse6num * 10000) / totalhorsenum) * horse1num / (totalhorsenum - horse6num));
        totala = horse1a + horse2a + horse3a + horse4a + horse5a + horse6a;
        // 1000000 / totala, truncated to an int and then divided by 100, gives about one over the
        // top-two chance to two decimals; 8365 gives 119 and so 1.19.
        horse1placeodd = (int) (1 / (totala / 1000000));
        horse1placeodd = horse1placeodd / 100;

        // The same sum for horse2: its own term is left unscaled and every other term is scaled by
        // horse2num.
        horse1a = (((horse1num * 10000) / totalhorsenum) * horse2num / (totalhorsenum - horse1num));
        horse2a = (((horse2num * 10000) / totalhorsenum));
        horse3a = (((horse3num * 10000) / totalhorsenum) * horse2num / (totalhorsenum - horse3num));
        horse4a = (((horse4num * 10000) / totalhorsenum) * horse2num / (totalhorsenum - horse4num));
        horse5a = (((horse5num * 10000) / totalhorsenum) * horse2num / (totalhorsenum - horse5num));
        horse6a = (((horse6num * 10000) / totalhorsenum) * horse2num / (totalhorsenum - horse6num));
        totala = horse1a + horse2a + horse3a + horse4a + horse5a + horse6a;
        horse2placeodd = (int) (1 / (totala / 1000000));
        horse2placeodd = horse2placeodd / 100;

        horse1a = (((horse1num * 10000) / totalhorsenum) * horse3num / (totalhorsenum - horse1num));
        horse2a = (((horse2num * 10000) / totalhorsenum) * horse3num / (totalhorsenum - horse2num));
        horse3a = (((horse3num * 10000) / totalhorsenum));
        horse4a = (((horse4num * 10000) / totalhorsenum) * horse3num / (totalhorsenum - horse4num));
        horse5a = (((horse5num * 10000) / totalhorsenum) * horse3num / (totalhorsenum - horse5num));
        horse6a = (((horse6num * 10000) / totalhorsenum) * horse3num / (totalhorsenum - horse6num));
        totala = horse1a + horse2a + horse3a + horse4a + horse5a + horse6a;
        horse3placeodd = (int) (1 / (totala / 1000000));
        horse3placeodd = horse3placeodd / 100;

        horse1a = (((horse1num * 10000) / totalhorsenum) * horse4num / (totalhorsenum - horse1num));
        horse2a = (((horse2num * 10000) / totalhorsenum) * horse4num / (totalhorsenum - horse2num));
        horse3a = (((horse3num * 10000) / totalhorsenum) * horse4num / (totalhorsenum - horse3num));
        horse4a = (((horse4num * 10000) / totalhorsenum));
        horse5a = (((horse5num * 10000) / totalhorsenum) * horse4num / (totalhorsenum - horse5num));
        horse6a = (((horse6num * 10000) / totalhorsenum) * horse4num / (totalhorsenum - horse6num));
        totala = horse1a + horse2a + horse3a + horse4a + horse5a + horse6a;
        horse4placeodd = (int) (1 / (totala / 1000000));
        horse4placeodd = horse4placeodd / 100;

        horse1a = (((horse1num * 10000) / totalhorsenum) * horse5num / (totalhorsenum - horse1num));
        horse2a = (((horse2num * 10000) / totalhorsenum) * horse5num / (totalhorsenum - horse2num));
        horse3a = (((horse3num * 10000) / totalhorsenum) * horse5num / (totalhorsenum - horse3num));
        horse4a = (((horse4num * 10000) / totalhorsenum) * horse5num / (totalhorsenum - horse4num));
        horse5a = (((horse5num * 10000) / totalhorsenum));
        horse6a = (((horse6num * 10000) / totalhorsenum) * horse5num / (totalhorsenum - horse6num));
        totala = horse1a + horse2a + horse3a + horse4a + horse5a + horse6a;
        horse5placeodd = (int) (1 / (totala / 1000000));
        horse5placeodd = horse5placeodd / 100;

        horse1a = (((horse1num * 10000) / totalhorsenum) * horse6num / (totalhorsenum - horse1num));
        horse2a = (((horse2num * 10000) / totalhorsenum) * horse6num / (totalhorsenum - horse2num));
        horse3a = (((horse3num * 10000) / totalhorsenum) * horse6num / (totalhorsenum - horse3num));
        horse4a = (((horse4num * 10000) / totalhorsenum) * horse6num / (totalhorsenum - horse4num));
        horse5a = (((horse5num * 10000) / totalhorsenum) * horse6num / (totalhorsenum - horse5num));
        horse6a = (((horse6num * 10000) / totalhorsenum));
        totala = horse1a + horse2a + horse3a + horse4a + horse5a + horse6a;
        horse6placeodd = (int) (1 / (totala / 1000000));
        horse6placeodd = horse6placeodd / 100;

        // decide final X
        temp = (int) (Math.random() * oritotalhorsenum); // 0 to oritotalhorsenum - 1
        // Every horse starts with a losing final of 880 to 929; the draws below lift the winner to
        // 1000 to 1049 and the runner-up to 950 to 999, so the three bands fix the finishing
        // order.
        horse1final = (int) (Math.random() * 50.0) + 880; // losing number
        horse2final = (int) (Math.random() * 50.0) + 880; // losing number
        horse3final = (int) (Math.random() * 50.0) + 880; // losing number
        horse4final = (int) (Math.random() * 50.0) + 880; // losing number
        horse5final = (int) (Math.random() * 50.0) + 880; // losing number
        horse6final = (int) (Math.random() * 50.0) + 880; // losing number

        // temp, from 0 to oritotalhorsenum - 1, falls in horse1's slice with chance horse1num over
        // oritotalhorsenum, and in each later horse's slice of the running sums likewise.
        if (temp < horse1num) {
            horse1final = (int) (Math.random() * 50.0) + 1000; // 1st
            // The runner-up is drawn the same way over the other five weights, whose sum is
            // oritotalhorsenum - horse1num, so the winner is never also second; each later branch
            // leaves out its own winner in the same way.
            temp = (int) (Math.random() * (oritotalhorsenum - horse1num));
            if (temp < horse2num)
                horse2final = (int) (Math.random() * 50.0) + 950;
            else if (temp < horse3num + horse2num)
                horse3final = (int) (Math.random() * 50.0) + 950;
            else if (temp < horse4num + horse2num + horse3num)
                horse4final = (int) (Math.random() * 50.0) + 950;
            else if (temp < horse5num + horse2num + horse3num + horse4num)
                horse5final = (int) (Math.random() * 50.0) + 950;
            else
                horse6final = (int) (Math.random() * 50.0) + 950;
        } else if (temp < horse1num + horse2num) {
            horse2final = (int) (Math.random() * 50.0) + 1000; // 1st
            temp = (int) (Math.random() * (oritotalhorsenum - horse2num));
            if (temp < horse1num)
                horse1final = (int) (Math.random() * 50.0) + 950;
            else if (temp < horse1num + horse3num)
                horse3final = (int) (Math.random() * 50.0) + 950;
            else if (temp < horse1num + horse4num + horse3num)
                horse4final = (int) (Math.random() * 50.0) + 950;
            else if (temp < horse5num + horse1num + horse3num + horse4num)
                horse5final = (int) (Math.random() * 50.0) + 950;
            else
                horse6final = (int) (Math.random() * 50.0) + 950;
        } else if (temp < horse1num + horse2num + horse3num) {
            horse3final = (int) (Math.random() * 50.0) + 1000; // 1st
            temp = (int) (Math.random() * (oritotalhorsenum - horse3num));
            if (temp < horse1num)
                horse1final = (int) (Math.random() * 50.0) + 950;
            else if (temp < horse1num + horse2num)
                horse2final = (int) (Math.random() * 50.0) + 950;
            else if (temp < horse4num + horse2num + horse1num)
                horse4final = (int) (Math.random() * 50.0) + 950;
            else if (temp < horse5num + horse2num + horse1num + horse4num)
                horse5final = (int) (Math.random() * 50.0) + 950;
            else
                horse6final = (int) (Math.random() * 50.0) + 950;
        } else if (temp < horse1num + horse2num + horse3num + horse4num) {
            horse4final = (int) (Math.random() * 50.0) + 1000; // 1st
            temp = (int) (Math.random() * (oritotalhorsenum - horse4num));
            if (temp < horse1num)
                horse1final = (int) (Math.random() * 50.0) + 950;
            else if (temp < horse1num + horse2num)
                horse2final = (int) (Math.random() * 50.0) + 950;
            else if (temp < horse1num + horse2num + horse3num)
                horse3final = (int) (Math.random() * 50.0) + 950;
            else if (temp < horse1num + horse2num + horse3num + horse5num)
                horse5final = (int) (Math.random() * 50.0) + 950;
            else
                horse6final = (int) (Math.random() * 50.0) + 950;
        } else if (temp < horse1num + horse2num + horse3num + horse4num + horse5num) {
            horse5final = (int) (Math.random() * 50.0) + 1000; // 1st
            temp = (int) (Math.random() * (oritotalhorsenum - horse5num));
            if (temp < horse1num)
                horse1final = (int) (Math.random() * 50.0) + 950;
            else if (temp < horse1num + horse2num)
                horse2final = (int) (Math.random() * 50.0) + 950;
            else if (temp < horse1num + horse2num + horse3num)
                horse3final = (int) (Math.random() * 50.0) + 950;
            else if (temp < horse1num + horse2num + horse3num + horse4num)
                horse4final = (int) (Math.random() * 50.0) + 950;
            else
                horse6final = (int) (Math.random() * 50.0) + 950;
        } else {
            horse6final = (int) (Math.random() * 50.0) + 1000; // 1st
            temp = (int) (Math.random() * (oritotalhorsenum - horse6num));
            if (temp < horse1num)
                horse1final = (int) (Math.random() * 50.0) + 950;
            else if (temp < horse1num + horse2num)
                horse2final = (int) (Math.random() * 50.0) + 950;
            else if (temp < horse1num + horse2num + horse3num)
                horse3final = (int) (Math.random() * 50.0) + 950;
            else if (temp < horse1num + horse2num + horse3num + horse4num)
                horse4final = (int) (Math.random() * 50.0) + 950;
            else
                horse5final = (int) (Math.random() * 50.0) + 950;
        }

    } // end of calculate horse win
}
