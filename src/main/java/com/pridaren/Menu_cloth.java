/*
 * Runs the clothing shop's buy, sell and change screens, picked by mv.gamescreen. draw paints the
 * current screen, and mousedown maps a tap to a tab, a page button, a grid cell or an action
 * button. Buying adds a new Item to mv.inventory and makes it the worn item of its category,
 * selling removes the picked item, and changing swaps which owned item is worn. Each action
 * updates local state at once and hands the changed item to a background task along with mv.sapi.
 * The sell and change screens read mv.shirtonly, pantonly, eyeonly and haironly, which are lists
 * of positions into mv.inventory that loadclothonly rebuilds after the inventory changes.
 */
package com.pridaren;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

class Menu_cloth {
    /**
     * The tab shown on every screen, one of myview.EYE, HAIR, SHIRT or PANT. It indexes the first
     * dimension of ITEM_BITMAPS, ITEM_BITMAP_COUNT and price.
     */
    int category;
    /**
     * Six cells per page fill two rows of the 3-column grid. The sell and change screens page
     * their lists by this same size.
     */
    static final int BUYITEMPERPAGE = 6;
    static final int INVITEMPERPAGE = 15;
    static final int SELLITEMPERPAGE = 9;
    int currentSellPage;
    /**
     * The one page number that the buy, sell and change grids all draw and hit-test with. Leaving
     * the shop resets it to 0, but switching between buy and sell keeps it.
     */
    int currentBuyPage;
    Bitmap display;
    Bitmap selldisplay;
    myview mv;
    int currentInvPage;
    /**
     * Each background task gets a new list holding only the one item being saved, wielded or
     * unwielded, so a later call can't change what an earlier task sends or renumbers.
     */
    ArrayList deltaBuffer;
    /**
     * Unlike deltaBuffer, one list shared by every background task this class starts.
     */
    ArrayList resultBuffer;
    /**
     * Absolute index into the current category's catalogue (page * 6 + cell). It drives the shown
     * price, the try-on and buy(), and tab taps reset it to 0.
     */
    int buyshow;
    /**
     * Position within the current category's list on the sell screen, not an inventory position.
     */
    int sellshow;
    int sellprice;
    /**
     * Position in mv.inventory of the picked item. The value 10000 marks no pick, because sell()
     * acts only when the value is below inventory.size().
     */
    int sellitemindexnumber;
    /**
     * A loop counter shared by draw and mousedown. loadclothonly declares its own local instead.
     */
    int i;

    Menu_cloth (myview gameview) {
        mv =gameview;
        category =myview.HAIR;
        deltaBuffer =new ArrayList();
        resultBuffer =new ArrayList();
        buyshow =0;
        sellshow =0;
        sellprice =0;
        sellitemindexnumber =10000;

    }

    /**
     * Draws only the current page of whichever screen is showing. The sell and change branches
     * first rebuild the category lists, then draw from them.
     */
    void draw(Canvas canvas, Paint paint) {
        switch (mv.gamescreen) {
            case myview.VIEW_BUYCLOTH:
                // Items are laid out in a 3-column grid of 85x80 cells
                for(i=0; i < myview.ITEM_BITMAP_COUNT[category]; i++) {
                    if(i<myview.ITEM_BITMAP_COUNT[category]) {
                        // An item's cell within the page is i - currentBuyPage*6, giving column
                        // cell%3 and row cell/3. For example, on page 1, item 7 is cell 1 and is
                        // drawn at x=1*85+202=287, y=0*80+117=117.
                        if( i >=  currentBuyPage * BUYITEMPERPAGE && i < (currentBuyPage+1) * BUYITEMPERPAGE) {
                            display=myview.ITEM_BITMAPS[category][i];
                            canvas.drawBitmap(display, (i- (currentBuyPage * BUYITEMPERPAGE) )%3 * 85+202, ((i- (currentBuyPage * BUYITEMPERPAGE) )/3) * 80+117, paint);

                        }
                    }
                }
                paint.setARGB(255, 0, 0, 0);
                paint.setTextSize(20);
                paint.setFakeBoldText(true);
                canvas.drawText("Page :"+(currentBuyPage+1), 293, 287, paint);

                canvas.drawText("BUY?",10,250, paint);
                // buyshow indexes the current category. After a tab tap resets it to 0, this shows
                // the price of that tab's first item.
                canvas.drawText("$"+myview.price[category][buyshow],80,250, paint);
                break;
            case myview.VIEW_SELLCLOTH:
                // Rebuilt every frame so the per-category lists match mv.inventory, whose
                // positions shift with each buy or sell.
                loadclothonly();
                // Each branch walks its category's list and looks up the Item by the inventory
                // position stored there. The branches differ only in which list they read.
                if (category==myview.SHIRT) {
                    for(i=0; i < mv.shirtonly.size(); i++) {
                        int myindexnumber =mv.shirtonly.get(i);
                        Item it=mv.inventory.get(myindexnumber);
                        if( i >=  currentBuyPage * BUYITEMPERPAGE && i < (currentBuyPage+1) * BUYITEMPERPAGE) {
                            display=it.smallimg;
                            canvas.drawBitmap(display, (i- (currentBuyPage * BUYITEMPERPAGE) )%3 * 85+202, ((i- (currentBuyPage * BUYITEMPERPAGE) )/3) * 80+117, paint);
                        }
                    }
                } else if (category==myview.PANT) {
                    for(i=0; i < mv.pantonly.size(); i++) {
                        int myindexnumber=mv.pantonly.get(i);
                        Item it=mv.inventory.get(myindexnumber);
                        if( i >=  currentBuyPage * BUYITEMPERPAGE && i < (currentBuyPage+1) * BUYITEMPERPAGE) {
                            display=it.smallimg;
                            canvas.drawBitmap(display, (i- (currentBuyPage * BUYITEMPERPAGE) )%3 * 85+202, ((i- (currentBuyPage * BUYITEMPERPAGE) )/3) * 80+117, paint);
                        }
                    }
                } else if (category==myview.EYE) {
                    for(i=0; i < mv.eyeonly.size(); i++) {
                        int myindexnumber=mv.eyeonly.get(i);
                        Item it=mv.inventory.get(myindexnumber);
                        if( i >=  currentBuyPage * BUYITEMPERPAGE && i < (currentBuyPage+1) * BUYITEMPERPAGE) {
                            display=it.smallimg;
                            canvas.drawBitmap(display, (i- (currentBuyPage * BUYITEMPERPAGE) )%3 * 85+202, ((i- (currentBuyPage * BUYITEMPERPAGE) )/3) * 80+117, paint);
                        }
                    }
                } else if (category==myview.HAIR) {
                    for(i=0; i < mv.haironly.size(); i++) {
                        int myindexnumber=mv.haironly.get(i);
                        Item it=mv.inventory.get(myindexnumber);
                        if( i >=  currentBuyPage * BUYITEMPERPAGE && i < (currentBuyPage+1) * BUYITEMPERPAGE) {
                            display=it.smallimg;
                            canvas.drawBitmap(display, (i- (currentBuyPage * BUYITEMPERPAGE) )%3 * 85+202, ((i- (currentBuyPage * BUYITEMPERPAGE) )/3) * 80+117, paint);
                        }
                    }
                }
                paint.setARGB(255, 0, 0, 0);
                paint.setTextSize(20);
                paint.setFakeBoldText(true);
                // The icon of the picked item, or ITEM_BITMAPS[NONE][0] after a tab change or a
                // sale.
                canvas.drawBitmap(selldisplay, 25, 126, paint);
                canvas.drawText("Page :"+(currentBuyPage+1), 293, 287, paint);
                canvas.drawText("SELL?",10,250, paint);
                canvas.drawText("$"+sellprice,80,250, paint);
                break;
            case myview.VIEW_CHANGECLOTH:
                // Same rebuild and grid layout as the sell screen, with icons taken from owned
                // items rather than the catalogue.
                loadclothonly();
                if(category==myview.SHIRT) {
                    for(i=0; i < mv.shirtonly.size(); i++) {
                        int myindexnumber=mv.shirtonly.get(i);
                        Item it = mv.inventory.get(myindexnumber);
                        if( i >=  currentBuyPage * BUYITEMPERPAGE && i < (currentBuyPage+1) * BUYITEMPERPAGE) {
                            display=it.smallimg;
                            canvas.drawBitmap(display, (i- (currentBuyPage * BUYITEMPERPAGE) )%3 * 85+202, ((i- (currentBuyPage * BUYITEMPERPAGE) )/3) * 80+117, paint);
                        }
                    }
                } else if(category==myview.PANT) {
                    for(i=0; i < mv.pantonly.size(); i++) {
                        int myindexnumber=mv.pantonly.get(i);
                        Item it = mv.inventory.get(myindexnumber);
                        if( i >=  currentBuyPage * BUYITEMPERPAGE && i < (currentBuyPage+1) * BUYITEMPERPAGE ) {
                            display=it.smallimg;
                            canvas.drawBitmap(display, (i- (currentBuyPage * BUYITEMPERPAGE) )%3 * 85+202, ((i- (currentBuyPage * BUYITEMPERPAGE) )/3) * 80+117, paint);
                        }
                    }
                } else if(category==myview.EYE) {
                    for(i=0; i < mv.eyeonly.size(); i++) {
                        int myindexnumber=mv.eyeonly.get(i);
                        Item it = mv.inventory.get(myindexnumber);
                        if( i >=  currentBuyPage*BUYITEMPERPAGE && i < (currentBuyPage+1) * BUYITEMPERPAGE) {
                            display=it.smallimg;
                            canvas.drawBitmap(display, (i- (currentBuyPage * BUYITEMPERPAGE) )%3 * 85+202, ((i- (currentBuyPage * BUYITEMPERPAGE) )/3) * 80+117, paint);
                        }
                    }
                } else if(category==myview.HAIR) {
                    for(i=0; i < mv.haironly.size(); i++) {
                        int myindexnumber=mv.haironly.get(i);
                        Item it = mv.inventory.get(myindexnumber);
                        if( i >=  currentBuyPage * BUYITEMPERPAGE && i < (currentBuyPage+1) * BUYITEMPERPAGE ) {
                            display=it.smallimg;
                            canvas.drawBitmap(display, (i- (currentBuyPage * BUYITEMPERPAGE) )%3 * 85+202, ((i- (currentBuyPage * BUYITEMPERPAGE) )/3) * 80+117, paint);
                        }
                    }
                }
                paint.setARGB(255,0,0,0);
                paint.setTextSize(20);
                paint.setFakeBoldText(true);
                canvas.drawText("Page :"+(currentInvPage+1),193,287, paint);
                canvas.drawText("CHANGE?",10,250, paint);
                break;
        }
    }

    /**
     * Bounds are strict, so a tap exactly on an edge pixel hits nothing. On the buy and sell
     * screens the if/else chain handles at most one button, and then the grid loop still runs.
     * Every button area lies outside the grid's 202–457 by 117–277 box, so one tap never triggers
     * both.
     */
    void mousedown(float xPos, float yPos) {
        switch (mv.gamescreen) {
            case myview.VIEW_BUYCLOTH:
                if(xPos>160 && xPos<227&& yPos>40 && yPos<105) {
                    category=myview.EYE;
                    buyshow=0;
                } else if(xPos>237 && xPos<303&& yPos>40 && yPos<105) {
                    category=myview.HAIR;
                    buyshow=0;
                } else if(xPos>312 && xPos<378&& yPos>40 && yPos<105) {
                    category=myview.SHIRT;
                    buyshow=0;
                } else if(xPos>387 && xPos<454&& yPos>40 && yPos<105) {
                    category=myview.PANT;
                    buyshow=0;
                } else if (xPos>0 && xPos<80 && yPos>265 && yPos<300) {
                    // Buys buyshow from the current category, which is the tab's item 0 until a
                    // cell is tapped.
                    buy();
                } else if(xPos >380 && xPos <480 && yPos>280 && yPos<320) {
                    currentBuyPage++;
                } else if(xPos >200 && xPos <280 && yPos>280 && yPos<320) {
                    if(currentBuyPage>0)currentBuyPage--;
                } else if(xPos>105 && xPos<206&& yPos>0 && yPos<33) {
                    mv.gamescreen=myview.VIEW_SELLCLOTH;
                    // The sell screen opens with nothing picked; a pick from an earlier visit is an
                    // inventory position that other screens may have shifted since.
                    sellitemindexnumber=10000;
                    selldisplay = myview.ITEM_BITMAPS[myview.NONE][0];
                    sellprice=0;
                } else if(xPos>404 && xPos<480&& yPos>0 && yPos<26) {
                    // Leaving resets the shared page. The view to return to comes from
                    // mv.player.playerView.
                    currentBuyPage=0;
                    mv.player.autodress();
                    mv.gamescreen=mv.player.playerView;
                }
                // Only cells backed by an item respond: cell i maps to catalogue index i + page*6,
                // which must be below ITEM_BITMAP_COUNT. For example, with 8 items on page 1,
                // cells 0 and 1 (items 6 and 7) respond and cells 2–5 do not.
                for(i=0; i < BUYITEMPERPAGE; i++) {
                    if(i + currentBuyPage*BUYITEMPERPAGE < myview.ITEM_BITMAP_COUNT[category]) {
                        if(xPos>((i)%3 * 85+202) && xPos<((i)%3 * 85+202+85) && yPos>((i)/3 * 80+117) && yPos<((i)/3 * 80+117+80)) {
                            buyshow = i + currentBuyPage*BUYITEMPERPAGE;
                            // Only previews the pick on the player. Nothing is bought until the
                            // buy button is tapped.
                            TryWearPlayer(buyshow);
                            break;
                        }
                    }
                }
                break;
            case myview.VIEW_SELLCLOTH:
                if(xPos>406 && xPos<480&& yPos>0 && yPos<26) {
                    currentBuyPage=0;
                    mv.player.autodress();
                    mv.gamescreen=mv.player.playerView;
                } else if(xPos>0 && xPos<104&& yPos>0 && yPos<33) {
                    // Going back to the buy screen keeps category and currentBuyPage as they are.
                    mv.gamescreen=myview.VIEW_BUYCLOTH;
                } else if(xPos>160 && xPos<227&& yPos>40 && yPos<105) {
                    category=myview.EYE;
                    // Changing tab drops the previous pick with its icon and price.
                    sellitemindexnumber=10000;
                    selldisplay = myview.ITEM_BITMAPS[myview.NONE][0];
                    sellprice=0;
                } else if(xPos>237 && xPos<303&& yPos>40 && yPos<105) {
                    category=myview.HAIR;
                    sellitemindexnumber=10000;
                    selldisplay = myview.ITEM_BITMAPS[myview.NONE][0];
                    sellprice=0;
                } else if(xPos>312 && xPos<378&& yPos>40 && yPos<105) {
                    category=myview.SHIRT;
                    sellitemindexnumber=10000;
                    selldisplay = myview.ITEM_BITMAPS[myview.NONE][0];
                    sellprice=0;
                } else if(xPos>387 && xPos<454&& yPos>40 && yPos<105) {
                    category=myview.PANT;
                    sellitemindexnumber=10000;
                    selldisplay = myview.ITEM_BITMAPS[myview.NONE][0];
                    sellprice=0;
                } else if(xPos>0 && xPos<80 && yPos>265 && yPos<300) {

                    sell();
                } else if(xPos>380 && xPos<480 && yPos>280 && yPos<320) {
                    currentBuyPage++;
                } else if(xPos>200 && xPos<280 && yPos>280 && yPos<320) {
                    if(currentBuyPage>0)currentBuyPage--;
                }
                // Same hit test as the buy grid, but bounded by the size of the category's list. A
                // hit stores both the list position (sellshow) and the inventory position it
                // holds, then sets the icon and the sell price shown by draw.
                for(i=0; i < BUYITEMPERPAGE; i++) {

                    if (category==myview.SHIRT) {
                        if(i + currentBuyPage*BUYITEMPERPAGE<(mv.shirtonly.size())) {
                            if(xPos>((i)%3*85+202) && xPos<(i)%3*85+202+85 && yPos>((i)/3*80+117) && yPos<((i)/3*80+117+80)){
                                sellshow = i + currentBuyPage*BUYITEMPERPAGE;
                                sellitemindexnumber= mv.shirtonly.get(sellshow);
                                Item it = mv.inventory.get(sellitemindexnumber);
                                if(sellshow >=  currentBuyPage * BUYITEMPERPAGE && sellshow < (currentBuyPage+1) * BUYITEMPERPAGE) {
                                    selldisplay=it.smallimg;
                                    // The sell price is a tenth of the catalogue price, looked up
                                    // by the item's own group and image ids and rounded down by
                                    // integer division: a price of 95 gives 9. sell() pays with
                                    // the same formula, so the shown and paid amounts match.
                                    sellprice=myview.price[it.bigimgGrpID][it.bigimgID]/10;
                                }
                            }
                        }
                    } else if(category==myview.PANT) {
                        if(i + currentBuyPage*BUYITEMPERPAGE < mv.pantonly.size()) {
                            if(xPos >((i)%3 * 85+202) && xPos<(i)%3 * 85+202+85 && yPos>((i)/3 * 80+117) && yPos<((i)/3 * 80+117+80)){
                                sellshow = i + currentBuyPage*BUYITEMPERPAGE;
                                sellitemindexnumber = mv.pantonly.get(sellshow);
                                Item it = mv.inventory.get(sellitemindexnumber);
                                if(sellshow >=  currentBuyPage * BUYITEMPERPAGE && sellshow < (currentBuyPage+1) * BUYITEMPERPAGE ) {
                                    selldisplay=it.smallimg;
                                    sellprice=myview.price[it.bigimgGrpID][it.bigimgID]/10;
                                }
                            }
                        }
                    } else if (category==myview.EYE) {
                        if(i + currentBuyPage*BUYITEMPERPAGE < mv.eyeonly.size()) {
                            if( xPos> ((i)%3 * 85+202) && xPos<(i)%3 * 85+202+85 && yPos>((i)/3 * 80+117) && yPos<((i)/3 * 80+117+80)){
                                sellshow = i + currentBuyPage*BUYITEMPERPAGE;
                                sellitemindexnumber= mv.eyeonly.get(sellshow);
                                Item it = mv.inventory.get(sellitemindexnumber);
                                if(sellshow >=  currentBuyPage * BUYITEMPERPAGE && sellshow < (currentBuyPage+1) * BUYITEMPERPAGE ) {
                                    selldisplay=it.smallimg;
                                    sellprice=myview.price[it.bigimgGrpID][it.bigimgID]/10;
                                }
                            }
                        }
                    } else if(category==myview.HAIR) {
                        if( i + currentBuyPage*BUYITEMPERPAGE < mv.haironly.size()) {
                            if(xPos>(i)%3 * 85+202 && xPos<(i)%3 * 85+202+85 && yPos>(i)/3 * 80+117 && yPos<(i)/3 * 80+117+80) {
                                sellshow = i + currentBuyPage*BUYITEMPERPAGE;
                                sellitemindexnumber= mv.haironly.get(sellshow);
                                Item it = mv.inventory.get(sellitemindexnumber);
                                if(sellshow >=  currentBuyPage * BUYITEMPERPAGE && sellshow < (currentBuyPage+1) * BUYITEMPERPAGE ) {
                                    selldisplay=it.smallimg;
                                    sellprice=myview.price[it.bigimgGrpID][it.bigimgID]/10;
                                }
                            }
                        }
                    }
                }
                break;

            case myview.VIEW_CHANGECLOTH:

                // The change screen's back button and tabs sit at different coordinates from the
                // buy and sell screens.
                if(xPos>0 && xPos<60&& yPos>0 && yPos<26) {
                    mv.gamescreen=myview.VIEW_CHARACTER;
                    buyshow=0;
                    mv.sm.viewcharacter();
                } else if(xPos>175 && xPos<242&& yPos>8 && yPos<73) {
                    category=myview.EYE;
                    buyshow=0;
                } else if(xPos>253 && xPos<317&& yPos>8 && yPos<73) {
                    category=myview.HAIR;
                    buyshow=0;
                } else if(xPos>329 && xPos<393&& yPos>8 && yPos<73) {
                    category=myview.SHIRT;
                    buyshow=0;
                } else if(xPos>404 && xPos<469&& yPos>8 && yPos<73) {
                    category=myview.PANT;
                    buyshow=0;
                }
                for(i=0; i < BUYITEMPERPAGE; i++) {
                    if(category==myview.SHIRT) {
                        if(i<mv.shirtonly.size()) {
                            if(xPos>((i)%3 * 85+202) && xPos<(i)%3 * 85+202+85 && yPos>((i)/3 * 80+117) && yPos<((i)/3 * 80+117+80)) {
                                buyshow = i + currentBuyPage*BUYITEMPERPAGE;
                                Integer myinventoryindex = mv.shirtonly.get(buyshow);
                                Item dressitem = mv.inventory.get(myinventoryindex);
                                // The old item's flag is cleared before the new one's is set.
                                // Tapping the item already worn therefore leaves it with
                                // wielded=1, although unwield is still sent before wield.
                                mv.currentwield_shirt.wielded=0;
                                setunwield(mv.currentwield_shirt);
                                dressitem.wielded=1;
                                mv.currentwield_shirt=dressitem;
                                setwield(dressitem);
                                // Called after currentwield_shirt is replaced, so the player is
                                // dressed from the new worn item.
                                mv.player.autodress();
                                break;
                            }
                        }
                    }
                    if(category==myview.PANT) {
                        if(i< mv.pantonly.size()) {
                            if(xPos> ((i)%3 * 85+202) && xPos<(i)%3 * 85+202+85 && yPos>((i)/3 * 80+117) && yPos<((i)/3 * 80+117+80)) {
                                buyshow = i + currentBuyPage*BUYITEMPERPAGE;
                                Integer myinventoryindex =mv.pantonly.get(buyshow);
                                Item dressitem = mv.inventory.get(myinventoryindex);
                                mv.currentwield_pant.wielded=0;
                                setunwield(mv.currentwield_pant);
                                dressitem.wielded=1;
                                mv.currentwield_pant=dressitem;
                                setwield(dressitem);
                                mv.player.autodress();
                                break;
                            }
                        }
                    }
                    if(category==myview.EYE) {
                        if(i< mv.eyeonly.size()) {
                            if (xPos>(i)%3 * 85+202 && xPos<(i)%3 * 85+202+85 && yPos>(i)/3 * 80+117 && yPos<(i)/3 * 80+117+80){
                                buyshow = i + currentBuyPage*BUYITEMPERPAGE;
                                Integer myinventoryindex =mv.eyeonly.get(buyshow);
                                Item dressitem = mv.inventory.get(myinventoryindex);
                                mv.currentwield_eye.wielded=0;
                                setunwield(mv.currentwield_eye);
                                dressitem.wielded=1;
                                mv.currentwield_eye=dressitem;
                                setwield(dressitem);
                                mv.player.autodress();
                                break;
                            }
                        }
                    }
                    if(category==myview.HAIR) {
                        if(i<mv.haironly.size()) {
                            if (xPos>(i)%3 * 85+202 && xPos<(i)%3 * 85+202+85 && yPos>(i)/3 * 80+117 && yPos<(i)/3 * 80+117+80){
                                buyshow = i + currentBuyPage*BUYITEMPERPAGE;
                                Integer myinventoryindex =mv.haironly.get(buyshow);
                                Item dressitem = mv.inventory.get(myinventoryindex);
                                mv.currentwield_hair.wielded=0;
                                setunwield(mv.currentwield_hair);
                                dressitem.wielded=1;
                                mv.currentwield_hair=dressitem;
                                setwield(dressitem);
                                mv.player.autodress();
                                break;
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Items whose type is 999 get no update sent. Any other item is queued with the action
     * "unwield", and every caller has already set its wielded field to 0.
     */
    void setunwield(Item myitem) {
        if (myitem.type!=999) {
            deltaBuffer =new ArrayList();
            deltaBuffer.add(myitem);
            BackgroundTask_SetInventory bgtask = new BackgroundTask_SetInventory();
            bgtask.sapi = mv.sapi;
            bgtask.deltaBuffer = deltaBuffer;
            bgtask.resultBuffer = resultBuffer;
            bgtask.execute("unwield");
        }
    }

    /**
     * Unlike setunwield, sends every item, with no type check.
     */
    void setwield(Item myitem) {
        deltaBuffer =new ArrayList();
        deltaBuffer.add(myitem);
        BackgroundTask_SetInventory bgtask = new BackgroundTask_SetInventory();
        bgtask.sapi = mv.sapi;
        bgtask.deltaBuffer = deltaBuffer;
        bgtask.resultBuffer = resultBuffer;
        bgtask.execute("wield");
    }

    /**
     * Puts the catalogue bitmap straight onto the player as a preview; the inventory and the
     * currentwield_ items stay as they are. selectionIndex must be valid for the current category,
     * which the buy grid's bounds check ensures.
     */
    void TryWearPlayer(int selectionIndex) {
        if(category==myview.EYE) {
            mv.player.eye = myview.ITEM_BITMAPS[myview.EYE][selectionIndex];
        } else if(category==myview.HAIR) {
            mv.player.hair = myview.ITEM_BITMAPS[myview.HAIR][selectionIndex];
        } else if(category==myview.SHIRT) {
            mv.player.shirt = myview.ITEM_BITMAPS[myview.SHIRT][selectionIndex];
        } else if(category==myview.PANT) {
            mv.player.pant = myview.ITEM_BITMAPS[myview.PANT][selectionIndex];
        }
    }

    /**
     * Each list gets inventory positions, not Items, in ascending order, and an item whose group
     * is none of the four lands in no list. The lists go stale whenever mv.inventory grows or
     * shrinks, which is why buy, sell and the sell and change draws call this.
     */
    void loadclothonly() {
        mv.shirtonly.clear();
        mv.pantonly.clear();
        mv.eyeonly.clear();
        mv.haironly.clear();
        for(int i=0;i<mv.inventory.size();i++) {
            Item it=mv.inventory.get(i);
            if (it.bigimgGrpID==myview.SHIRT) mv.shirtonly.add(i);
            if (it.bigimgGrpID==myview.PANT) mv.pantonly.add(i);
            if (it.bigimgGrpID==myview.HAIR) mv.haironly.add(i);
            if (it.bigimgGrpID==myview.EYE) mv.eyeonly.add(i);
        }
    }

    /**
     * Does nothing when money is short. The check is >=, so exact money is enough: with 100 money
     * and a price of 100, the balance ends at 0.
     */
    void buy() {
        if (mv.money>=myview.price[category][buyshow]){
            mv.money-=myview.price[category][buyshow];
            Item it= new Item();
            it.bigimg = myview.ITEM_BITMAPS[category][buyshow];
            it.smallimg= myview.ITEM_BITMAPS[category][buyshow];
            it.bigimgID=buyshow;
            it.bigimgGrpID=category;
            it.smallimgID=buyshow;
            it.smallimgGrpID=category;
            // The new item is saved already worn, so it is never passed to setwield. Only the
            // previous item in its slot is unwielded below.
            it.wielded=1;
            it.type= Item.WEARABLE;
            mv.inventory.add(it);
            // A purchase lands on the change screen, on page 0.
            mv.gamescreen=myview.VIEW_CHANGECLOTH;
            currentBuyPage=0;
            // A fresh list, so this save task's item can't be altered by the setunwield call right
            // after, which replaces deltaBuffer again.
            deltaBuffer =new ArrayList();
            deltaBuffer.add(it);
            BackgroundTask_SaveInventory bgtask = new  BackgroundTask_SaveInventory();
            bgtask.sapi=mv.sapi;
            bgtask.deltaBuffer=deltaBuffer;
            bgtask.resultBuffer=resultBuffer;
            bgtask.execute("");
            // The slot's old item is flagged and sent as unwielded, then replaced by the new one,
            // matching the change screen's swap.
            if(category==myview.SHIRT) {
                mv.currentwield_shirt.wielded=0;
                setunwield(mv.currentwield_shirt);
                mv.currentwield_shirt=it;
            } else if (category==myview.PANT) {
                mv.currentwield_pant.wielded=0;
                setunwield(mv.currentwield_pant);
                mv.currentwield_pant=it;
            } else if (category==myview.EYE) {
                mv.currentwield_eye.wielded=0;
                setunwield(mv.currentwield_eye);
                mv.currentwield_eye=it;
            } else if (category==myview.HAIR) {
                mv.currentwield_hair.wielded=0;
                setunwield(mv.currentwield_hair);
                mv.currentwield_hair=it;
            }
            mv.player.autodress();
            // Runs after currentwield_ and autodress are updated, so it sees the new money and
            // worn item.
            mv.saveplayer();
            // Rebuilt because the inventory just grew by one.
            loadclothonly();

        }
    }

    /**
     * Acts only on a real pick. The 10000 marker, or any position no longer inside the inventory,
     * fails the bounds check and the tap does nothing.
     */
    void sell() {
        if (sellitemindexnumber<mv.inventory.size()) {
            Item it = mv.inventory.get(sellitemindexnumber);
            // Pays the same tenth of the catalogue price that the sell screen showed.
            mv.money+=myview.price[it.bigimgGrpID][it.bigimgID]/10;
            BackgroundTask_SellInventory bgtask = new BackgroundTask_SellInventory();
            bgtask.sapi=mv.sapi;
            // The task gets the Item itself, fetched before removal, so it still refers to the
            // sold item after the inventory shifts.
            bgtask.sellitem=it;
            bgtask.execute("sell inventory");
            // Removes by int position, so every later item moves down one place and the position
            // lists are rebuilt at the end.
            mv.inventory.remove(sellitemindexnumber);
            // Clearing the pick stops a second tap on sell from removing whatever item now sits at
            // the old position.
            sellitemindexnumber=10000;
            selldisplay=myview.ITEM_BITMAPS[myview.NONE][0];
            sellprice=0;
            mv.player.autodress();
            mv.saveplayer();
            loadclothonly();

        }
    }
}
