/*
 * Custom Android View that holds the game's state (coins, level, experience, gems, inventory,
 * furniture, friends) and is the hub for all of its screens. init builds every screen controller
 * with a reference back to this view, and the short field gamescreen chooses which one gets each
 * call: animate_2 advances it one tick, onDraw paints it, and the handlemouse methods forward
 * touches to it. Bitmaps live in the static ITEM_BITMAPS table, indexed by the short group
 * constants; the always-used groups are decoded once, and each area's groups are decoded and
 * released through paired load and unload methods. Progress leaves through background save tasks
 * that receive copies of the current values.
 */
package com.pridaren;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public class myview extends View {
    Context context;
	
	/**
	 * Shared paint for bitmaps and screen text; the slot machine cases in onDraw set its color,
	 * size and bold flag before drawing, and those settings stay on it for whichever screen draws
	 * next.
	 */
	Paint p = new Paint();
	/**
	 * Paint for the coin count; init makes it 30-point bold black, and onDraw switches it to white
	 * outdoors and in the casinos and to black at home, so screens that never set a color draw
	 * with whichever color was set last.
	 */
	Paint mediump = new Paint();
    
    pridaren sm;
    PridaRen_API sapi;
    
    /**
     * Items here carry group and frame ids as well as bitmaps; loadhome uses those ids to point
     * smallimg and bigimg at freshly decoded frames.
     */
    ArrayList<Item> inventory = new ArrayList<Item>();
    ArrayList<Item> furniture = new ArrayList<Item>();
    ArrayList<FriendObject> friend = new ArrayList<FriendObject>();
    ArrayList<HighscoreObject> h1 = new ArrayList<HighscoreObject>();
    ArrayList<HighscoreObject> h2 = new ArrayList<HighscoreObject>();
    ArrayList<String> mycollect = new ArrayList<String>();
    
    ArrayList<Integer> inventoryonly = new ArrayList<Integer>();
    ArrayList<Integer> shirtonly = new ArrayList<Integer>();
    ArrayList<Integer> pantonly = new ArrayList<Integer>();
    ArrayList<Integer> haironly = new ArrayList<Integer>();
    ArrayList<Integer> eyeonly = new ArrayList<Integer>();

    
    Resources res;
    
	/**
	 * Chooses the screen that animate_2, onDraw and the touch handlers route to; it should hold
	 * one of the VIEW_ values, and a value no switch matches gets no drawing and no input.
	 * Starting outdoors needs only BG frame 0 and the always-loaded groups, which the constructor
	 * decodes.
	 */
	short gamescreen = VIEW_OUTDOOR;
	
	//Global Variable
    short mouse_grab = -1;
    /**
     * Starting balance; onDraw prints it as text on most screens, so any change shows on the next
     * frame.
     */
    long money = 300;
    String playername = "BRIAN";
    long playerexperience = 0;
    int playerlevel = 1;
    /**
     * Starts at 300, which matches leveling[1], the entry after the 0 listed for the first level.
     */
    long playernextlevelexperience = 300;
    int playernumfriends = 0;
    int gem1;
    int gem2;
    int gem3;
    int gem4;
    
    /**
     * glevel2 is the value getbonus maps to a bonus; levels 1 to 5 give 3 to 15.
     */
    int glevel1;
    int glevel2;
    int glevel3;
    int glevel4;
    
    int dailycoin = 300;
    int testok;
    int getweb;
    int freecoin;
    int freejackpot;
    
    	//Character
        Player player;
        
    	/**
    	 * Ten ants are always allocated; init makes ants 0 to 2 visible (state 1), animate_2
    	 * revives at most one more every 700 ticks, and onDraw draws state 1 as a walking ant and
    	 * state 2 as a still COIN frame 7.
    	 */
    	Ant[] ant = new Ant[10];
        int anttimer;
        /**
         * Mirrored copies of COIN frames 5 and 6, made once in init, used when an ant's direction
         * is not 1.
         */
        Bitmap antr1;
        Bitmap antr2;
    	
        /**
         * Scales x by -1 so createFlipBitmap mirrors images left to right; init sets it up before
         * the ant frames are flipped.
         */
        Matrix flipmatrix;
        
	    /**
	     * Each group id is at once an index into ITEM_BITMAPS, ITEM_BITMAP_ADDRESS and
	     * ITEM_BITMAP_COUNT, so a new group needs a new id and an entry at that same position in
	     * both arrays. The ids are not declared in numeric order: NONE is 22 and ELEVATOR is 25.
	     */
	    static final short NONE       = 22;
	    
    	static final short MNU_BUY    = 19;
	    static final short MNU_SELL   = 20;
	    static final short MSG        = 24;
	    static final short MNU_HELP   = 23;
	    static final short FRUIT      = 0;
	    static final short SHIRT      = 1;
	    static final short PANT       = 2;
	    static final short HAIR       = 3;
	    static final short EYE        = 4;
	    static final short CHARACTER  = 5;
	    static final short BG         = 6;
	    static final short TV         = 7;
	    static final short sTV        = 8;
	    static final short SOFA       = 9;
	    static final short sSOFA      = 10;
	    static final short LAMP       = 11;
	    static final short sLAMP      = 12;
	    static final short CUPBOARD   = 13;
	    static final short sCUPBOARD  = 14;
	    static final short SLOTMACHINE= 15;
	    static final short PAYTABLE   = 16;
	    static final short LIST_BUTTON= 17;
	    static final short INVENTORY  = 18;
	    static final short COIN       = 21;
	    static final short BJ         = 26;
	    static final short RAY        = 27;
	    static final short FIRSTFRUIT = 28;
	    static final short SICBOPIC = 29;
	    static final short CASINOWARPIC = 30;
	    static final short THIRDFRUIT = 31;
	    
	    static final short ELEVATOR = 25;
	    
	    /**
	     * Static, so shared by every instance of this view: the outer index is a group id and the
	     * inner index a frame. Entries stay null until their group's load method decodes them, so
	     * a screen's area must be loaded before it draws.
	     */
	    static Bitmap[][] ITEM_BITMAPS;
	    /**
	     * First drawable of each group, placed at the position equal to its group id; loaders add
	     * the frame index to this base to reach later frames.
	     */
	    static final int[] ITEM_BITMAP_ADDRESS = new int[] {
	    		R.drawable.fruit01,
	    		R.drawable.shirt01,
	    		R.drawable.pant01,
	    		R.drawable.hair01,
	    		R.drawable.eyes1,
	    		R.drawable.character1,
	    		R.drawable.background01,
	    		R.drawable.tv01,
	    		R.drawable.smalltv01,
	    		R.drawable.sofa01,
	    		R.drawable.smallsofa01,
	    		R.drawable.lamp01,
	    		R.drawable.smalllamp01,
	    		R.drawable.cupboard01,
	    		R.drawable.smallcupboard01,
	    		R.drawable.slotmachine,
	    		R.drawable.paytable01,
	    		R.drawable.listbutton1,
	    		R.drawable.inventory,
	    		R.drawable.menubuy1,
	    		R.drawable.menusell1,
	    		R.drawable.coin1,
	    		R.drawable.none,
	    		R.drawable.help1,
	    		R.drawable.msg1,
	    		R.drawable.elevator1,
	    		R.drawable.bj01,
	    		R.drawable.ray01,
	    		R.drawable.firstfruit01,
	    		R.drawable.sicbo01,
	    		R.drawable.casinowar01,
	    		R.drawable.thirdfruit01,
    	};
	    
	    
	    
	    /**
	     * Frame count per group, 32 entries in group-id order: FRUIT (0) has 48 frames, COIN (21)
	     * has 8 and BJ (26) has 28. loadgraphic sizes each inner array from this, and loaders walk
	     * that whole length, so raising a count makes them decode that many consecutive resource
	     * ids.
	     */
	    static final short[] ITEM_BITMAP_COUNT = new short[] {
	    	48, 7, 8, 9, 4, 2, 18, 22, 22, 3, 3, 8, 8, 6, 6, 5, 11, 6, 1, 3, 2, 8, 1, 6, 6, 3, 28, 18, 16,12, 13, 16
	    };
	    	    
	    /**
	     * Group lists per area: alltimepic is decoded once in loadalltime and never released, the
	     * others are decoded on entering an area and nulled on leaving it. SLOTMACHINE and
	     * PAYTABLE appear in casinopic, casinofirstpic and casinothirdpic, so unloading any of
	     * those areas clears them for the others too; load the next area after unloading the
	     * previous one.
	     */
	    static final int alltimepic[] = {	SHIRT, PANT, HAIR, EYE, CHARACTER, LIST_BUTTON, INVENTORY, MNU_BUY, MNU_SELL, COIN,NONE,MSG
	    										};
	    static final int casinopic[] = {	FRUIT,SLOTMACHINE,PAYTABLE};
	    static final int casinofirstpic[] = {	SLOTMACHINE,PAYTABLE,BJ,RAY, FIRSTFRUIT};
	    static final int casinosecondpic[] = {	SICBOPIC,CASINOWARPIC};
	    static final int casinothirdpic[] = {	SLOTMACHINE,PAYTABLE,THIRDFRUIT};	   	    
	    static final int homepic[] = {	TV,sTV,SOFA,sSOFA,LAMP,sLAMP,CUPBOARD,sCUPBOARD};
	    static final int helppic[] = {	MNU_HELP};
	    static final int collectpic[] = {	FRUIT};
	    
	    /**
	     * Rows are indexed by group id from FRUIT (0) to CUPBOARD (13) and columns by frame, with
	     * empty rows for groups that carry no price; for example price[SHIRT][5] is 10000.
	     */
	    static final int[][] price = new int[][]{	
	    	new int[]{},
	    	new int[]{1000,1000,2000,2000,2000,10000,20000},
	    	new int[]{1000,1000,1000,1000,1000,1000,1000,1000},
	    	new int[]{1000,2000,3000,2000,1000,3000,1000,1000,2000},
	    	new int[]{1000,1000,1000,1000},
	    	new int[]{},
	    	new int[]{},
	    	new int[]{10000,5000,5000,5000,3000,1000,2000,3000,3000,3000,1000,1000,2000,1000,8000,6000,2000,2000,2000,2000,3000,3000},
	    	new int[]{},
	    	new int[]{1000,2000,1000},
	    	new int[]{},
	    	new int[]{1000,1500,1500,2000,2000,2000,2000,2000,3000},
	    	new int[]{},
	    	new int[]{1000,1000,1000,2000,2000,1500}
	    };
	    
	    
	    
	    /** MENU SCREEN **/
	    
	    static final short VIEW_OUTDOOR   = 1;
		/**
		 * Screen ids are used as switch case labels, so each must stay distinct; they run from 1
		 * to 54 with 30 unused and are not declared in numeric order.
		 */
		static final short VIEW_HOME  	  = 2;
		static final short VIEW_CASINO    = 3;
		static final short VIEW_BUYCLOTH  = 4;
		static final short VIEW_BUYFURNITURE = 5;
		static final short VIEW_SELLFURNITURE = 6;
		static final short VIEW_INVENTORY = 7;
		static final short VIEW_HOMEDECOR = 8;
		static final short VIEW_SLOTMACHINE = 9;
		static final short VIEW_CHARACTER = 10;
		static final short VIEW_SLOTMACHINE2 = 11;
		static final short VIEW_SLOTMACHINE3 = 12;
		static final short VIEW_SELLCLOTH = 13;
		static final short VIEW_CHANGECLOTH = 14;
		static final short VIEW_FRIEND = 15;
		static final short VIEW_ADDFRIEND = 16;
		static final short VIEW_DELETEFRIEND = 17;
		static final short VIEW_HELP = 18;
		static final short VIEW_VISITFRIENDHOUSE = 19;		
		static final short VIEW_HELP_BUYCOIN = 20;
		static final short VIEW_HELP_HOWTOPLAY = 21;
		static final short VIEW_HELP_CREDIT = 22;
		static final short VIEW_HELP_OTHERGAME = 23;
		static final short VIEW_HELP_FREECOIN = 24;
		static final short VIEW_HELP_FREEJACKPOT = 25;
		static final short VIEW_MINIGAME1 = 27;
	    static final short VIEW_HIGHSCORE = 28;
	    static final short VIEW_SLOTMACHINE4 = 26;
	    static final short VIEW_SLOTMACHINE5 = 29;
	    static final short VIEW_COLLECTKEY = 31;
	    static final short VIEW_SLOTMACHINE6 = 32;
	    static final short VIEW_MUSICBOX = 33;
	    static final short VIEW_GEMSHOP = 34;
	    static final short VIEW_KENO = 35;
	    static final short VIEW_BINGO = 36;
	    static final short VIEW_HORSE = 37;
	    static final short VIEW_ELEVATOR = 38;
	    static final short VIEW_CASINOFIRST = 39;
	    static final short VIEW_CASINOSECOND = 40;
	    static final short VIEW_CASINOTHIRD = 41;
	    static final short VIEW_BLACKJACK = 42;
	    static final short VIEW_VIDEOPOKER = 43;
	    static final short VIEW_SLOTMACHINE7 = 44;
	    static final short VIEW_MINIGAME2 = 45;
	    static final short VIEW_SLOTMACHINE8 = 46;
	    static final short VIEW_MINIGAME3 = 47;
	    static final short VIEW_ROULETTE = 48;  
	    static final short VIEW_SICBO = 49;
	    static final short VIEW_CASINOWAR = 50;	    
	    static final short VIEW_SLOTMACHINE9 = 51;
	    static final short VIEW_MINIGAME4 = 52;
	    static final short VIEW_SLOTMACHINE10 = 53;
	    static final short VIEW_MINIGAME5 = 54;
	    
	    /**
	     * One controller per screen, created in init and kept for the view's lifetime; each is
	     * called from the gamescreen switches while its screen is active.
	     */
	    Slotmachine slotmachine;
	    Slotmachine2 slotmachine2;
	    Slotmachine3 slotmachine3;
	    Slotmachine4 slotmachine4;
	    Slotmachine5 slotmachine5;
	    Slotmachine6 slotmachine6;
	    Slotmachine7 slotmachine7;
	    Slotmachine8 slotmachine8;
	    Slotmachine9 slotmachine9;
	    Slotmachine10 slotmachine10;	    
	    Horsemachine horsemachine;
	    Blackjack blackjack;
	    Videopoker videopoker;
	    Roulette roulette;
	    sicbo sicbo;
	    casinowar casinowars;
	    Minigame1 minigame1;
	    Minigame2 minigame2;
	    Minigame3 minigame3;
	    Minigame4 minigame4;
	    Minigame5 minigame5;    
	    Menu_standard mnstandard;
	    Menu_cloth mncloth;
	    Menu_item mnitem;
	    Menu_decor mndecor;
	    Menu_character mncharacter;
	    Menu_friend mnfriend;
	    Menu_friendhouse mnfriendhouse;
	    Menu_help mnhelp;
	    Menu_highscore mnhighscore;
	    Menu_collectkey mncollect;
	    Menu_gemshop mngemshop;
	    Menu_elevator mnelevator;
	    MusicBox musicbox;
	    Keno keno;
	    Bingo bingo;
	    
	    /**
	     * Flag used inside animate_2's revive loop so that at most one ant is revived per 700-tick
	     * cycle.
	     */
	    int revivecounter;
	    
	    /**
	     * Horizontal offset of the outdoor background, kept within -480 to 0 by animate_2;
	     * outdoormove is the step added each tick, and handlemouseup sets it to 0.
	     */
	    int outdoorx;
	    int outdoormove;
	    
	    /**
	     * Same as the outdoor pair but within -520 to 0, and shared by all four casino screens, so
	     * the scroll position carries over between them.
	     */
	    int casinox;
	    int casinomove;
	    
	    /**
	     * Currently worn items; init gives each slot an Item built from 999, so none of them is
	     * null after construction.
	     */
	    Item currentwield_shirt;
	    Item currentwield_pant;
	    Item currentwield_eye;
	    Item currentwield_hair;
	    
	    /**
	     * Defaults used for the worn images: shirt, pant and hair take NONE frame 0, eye takes EYE
	     * frame 0, and the body uses CHARACTER frames 0 and 1.
	     */
	    Bitmap DEFAULT_SHIRT;
	    Bitmap DEFAULT_PANT;
	    Bitmap DEFAULT_EYE;
	    Bitmap DEFAULT_HAIR;
		Bitmap DEFAULT_BODY1;
		Bitmap DEFAULT_BODY2;
	        
	    String text;
	    String text2;
	    
	    /**
	     * One game tick: advances the ant revive timer, animates the player, then either scrolls a
	     * casino or advances the active screen's own controller. Screens with no case here only
	     * get the player animation.
	     */
	    protected void animate_2(){
	    	anttimer++;
	    	// On the 700th call the timer and the flag reset, and the loop picks the first ant not
	    	// in state 1, puts it at x -10 and sets it walking. With ants 0 to 2 walking, ant 3 is
	    	// revived; if all ten walk, nothing changes.
	    	if(anttimer==700){
	    		anttimer = 0;
	    		revivecounter = 0;
	    		for(int i=0;i<10;i++){
	    			if(revivecounter==0&&ant[i].state!=1){
	    				ant[i].x = -10;
	    				ant[i].state = 1;
	    				revivecounter = 1;
	    			}
	    		}
	    	}
	    	player.animate();
	    	// The step is applied only if the result stays within -520 to 0: casinox -510 with
	    	// casinomove -20 would give -530, so the background stays put and animate2 is not
	    	// called, which keeps the player's walk frames in step with real scrolling.
	    	if(gamescreen==VIEW_CASINO||gamescreen==VIEW_CASINOFIRST||gamescreen==VIEW_CASINOSECOND||gamescreen==VIEW_CASINOTHIRD){
	    		if(casinomove!=0){
	    			if((casinox + casinomove)>=-520&&(casinox + casinomove)<=0){
	    				casinox += casinomove;
	    				player.animate2();
	    			}
	    		}
	    	}
	    	else{
	    	switch(gamescreen){
	    	case VIEW_OUTDOOR:
	    		if(outdoormove!=0){
	    			// Same rule outdoors with a lower bound of -480: outdoorx -470 and a step of
	    			// -20 would reach -490, so nothing moves.
	    			if((outdoorx + outdoormove)>=-480&&(outdoorx + outdoormove)<=0){
	    				outdoorx += outdoormove;
	    				player.animate2();
	    			}
	    		}
	    		break;
	    	case VIEW_SLOTMACHINE:
	    		slotmachine.animate();
	    		break;
	    	case VIEW_SLOTMACHINE2:
	    		slotmachine2.animate();
	    		break;
	    	case VIEW_SLOTMACHINE3:
	    		slotmachine3.animate();
	    		break;
	    	case VIEW_SLOTMACHINE4:
	    		slotmachine4.animate();
	    		break;
	    	case VIEW_SLOTMACHINE5:
	    		slotmachine5.animate();
	    		break;
	    	case VIEW_SLOTMACHINE6:
	    		slotmachine6.animate();
	    		break;
	    	case VIEW_SLOTMACHINE7:
	    		slotmachine7.animate();
	    		break;
	    	case VIEW_SLOTMACHINE8:
	    		slotmachine8.animate();
	    		break;
	    	case VIEW_SLOTMACHINE9:
	    		slotmachine9.animate();
	    		break;
	    	case VIEW_SLOTMACHINE10:
	    		slotmachine10.animate();
	    		break;
	    	case VIEW_MINIGAME1:
	    		minigame1.animate();
	    		break;
	    	case VIEW_MINIGAME2:
	    		minigame2.animate();
	    		break;
	    	case VIEW_MINIGAME3:
	    		minigame3.animate();
	    		break;
	    	case VIEW_MINIGAME4:
	    		minigame4.animate();
	    		break;
	    	case VIEW_MINIGAME5:
	    		minigame5.animate();
	    		break;
	    	case VIEW_KENO:
	    		keno.onAnimate();
	    		break;
	    	case VIEW_BINGO:
	    		bingo.animate();
	    		break;
	    	case VIEW_HORSE:
	    		horsemachine.animate();
	    		break;
	    	case VIEW_BLACKJACK:
	    		blackjack.animate();
	    		break;
	    	case VIEW_VIDEOPOKER:
	    		videopoker.animate();
	    		break;
	    	case VIEW_ROULETTE:
	    		roulette.onAnimate();
	    		break;
	    	case VIEW_SICBO:
	    		sicbo.run();
	    		break;
	    	case VIEW_CASINOWAR:
	    		casinowars.run();
	    		break;
			case VIEW_ELEVATOR:
				mnelevator.animate();
				break;
			// Every tick flips each ant's picnum between 0 and 1, which onDraw uses to alternate
			// two frames, then moves it; this runs for all ten ants whatever their state.
			case VIEW_HOME:
				for(int i=0;i<10;i++){
					if(ant[i].picnum==0){
						ant[i].picnum = 1;
					}else{
						ant[i].picnum=0;
					}
	    			ant[i].move();
				}
				break;
	    	}
	    	}
	    }
	    
	    /**
	     * Created in loadsound; playSound uses it with sample ids kept in soundPoolMap.
	     */
	    SoundPool soundPool;
	    /**
	     * Maps the game's sound keys 1 to 5 to the sample ids SoundPool.load returns.
	     */
	    HashMap<Integer, Integer> soundPoolMap = new HashMap<Integer, Integer>();
	    HashMap<Integer, Integer> soundPlaying = new HashMap<Integer, Integer>();
	    boolean mute = false;
	    /**
	     * playSound plays only while this is 1.
	     */
	    int soundon = 1;
	    
	    
	    public void loadsound(){
	    	// Up to 50000 streams on the music stream with quality 100; each load returns a sample
	    	// id, and SoundPool loads asynchronously, so a play right after loading may be silent.
	    	soundPool = new SoundPool(50000, AudioManager.STREAM_MUSIC, 100);
	    	soundPoolMap.put(1, soundPool.load(context, R.raw.slot1spin, 1));
	    	soundPoolMap.put(2, soundPool.load(context, R.raw.slot1hit, 1));
	    	soundPoolMap.put(3, soundPool.load(context, R.raw.slot1win, 1));
	    	soundPoolMap.put(4, soundPool.load(context, R.raw.pressbuttonsound, 1));
	    	soundPoolMap.put(5, soundPool.load(context, R.raw.slot5spin, 1));
	    }

	    /**
	     * sound must be one of keys 1 to 5 registered in loadsound, because the map lookup is
	     * unboxed to an int; loop goes straight to SoundPool (0 plays once, -1 repeats), and play
	     * uses priority 1 and rate 1.
	     */
	    public void playSound(int sound,int loop){
	    	if(soundon==1){
				// Reads the current music stream volume and uses it for both left and right
				// channels.
				int streamVolume = ((AudioManager) context.getSystemService("audio")).getStreamVolume(
						AudioManager.STREAM_MUSIC);
				soundPool.play(soundPoolMap.get(sound), streamVolume, streamVolume, 1, loop, 1f);
	    	}
	    }
	    
/**
 * The order matters: context and res are set first, loadgraphic decodes the always-used groups
 * that init reads (COIN, NONE, EYE, CHARACTER), and loadsound needs context.
 */
public myview(Context c, PridaRen_API sapi, pridaren sm) {
	super(c);
	this.context = c;
	this.sm = sm;
    this.sapi = sapi;
	res = c.getResources();
	loadgraphic();
	loadsound();
	init();
} 

        
/**
 * Builds every screen controller, the ten ants and the default clothing images. It reads
 * ITEM_BITMAPS, so loadgraphic must run before it; calling it again replaces every controller and
 * ant with a new object and resets the worn items.
 */
public void init(){    	
	player = new Player(this);
	slotmachine = new Slotmachine(this);
	slotmachine2 =  new Slotmachine2(this);
	slotmachine3 =  new Slotmachine3(this);
	slotmachine4 =  new Slotmachine4(this);
	slotmachine5 =  new Slotmachine5(this);
	slotmachine6 =  new Slotmachine6(this);
	slotmachine7 =  new Slotmachine7(this);
	slotmachine8 =  new Slotmachine8(this);
	slotmachine9 =  new Slotmachine9(this);
	slotmachine10 =  new Slotmachine10(this);	
	horsemachine =  new Horsemachine(this);
	blackjack = new Blackjack(this);
	videopoker = new Videopoker(this);
	roulette = new Roulette(this);
	sicbo = new sicbo(this);
	casinowars = new casinowar(this);
	minigame1 = new Minigame1(this);
	minigame2 = new Minigame2(this);
	minigame3 = new Minigame3(this);
	minigame4 = new Minigame4(this);
	minigame5 = new Minigame5(this);
    mncloth = new Menu_cloth(this);
    mnitem = new Menu_item(this);
    mnstandard = new Menu_standard(this);
    mndecor = new Menu_decor(this);
    mncharacter = new Menu_character(this);
    mnfriend = new Menu_friend(this);
    mnfriendhouse = new Menu_friendhouse(this);
    mnhelp = new Menu_help(this);
    mnhighscore = new Menu_highscore(this);
    mncollect = new Menu_collectkey(this);
    mngemshop = new Menu_gemshop(this);
    mnelevator = new Menu_elevator(this);
    musicbox = new MusicBox(this);
    keno = new Keno(this);
    bingo = new Bingo(this);
    flipmatrix = new Matrix();
    // Must come before the two createFlipBitmap calls below, which read flipmatrix.
    flipmatrix.preScale(-1, 1);
    antr1 = createFlipBitmap(ITEM_BITMAPS[COIN][5]);
    antr2 = createFlipBitmap(ITEM_BITMAPS[COIN][6]);
    
    
    for(int i=0;i<10;i++){
    	ant[i] = new Ant(this);
    }
    // Only the first three ants start walking; the rest wait for animate_2's revive every 700
    // ticks.
    ant[0].state = 1;
    ant[1].state = 1;
    ant[2].state = 1;

    DEFAULT_SHIRT = ITEM_BITMAPS[NONE][0];
    DEFAULT_PANT = ITEM_BITMAPS[NONE][0];
    DEFAULT_EYE = ITEM_BITMAPS[EYE][0];
    DEFAULT_HAIR = ITEM_BITMAPS[NONE][0];	
    DEFAULT_BODY1 = ITEM_BITMAPS[CHARACTER][0];
    DEFAULT_BODY2 = ITEM_BITMAPS[CHARACTER][1];
    // Menu_cloth's sell preview starts as the empty NONE frame.
    mncloth.selldisplay = ITEM_BITMAPS[NONE][0];
    currentwield_shirt = new Item(999);
    currentwield_pant = new Item(999);
    currentwield_eye = new Item(999);
    currentwield_hair = new Item(999);
    mediump.setARGB(255, 0, 0, 0);
    mediump.setTextSize(30);
    mediump.setFakeBoldText(true);
}


/**
 * Allocates a new empty frame array for each group, dropping anything decoded before, since the
 * table is static and shared, then decodes the always-used groups.
 */
public void loadgraphic(){
	ITEM_BITMAPS = new Bitmap[ITEM_BITMAP_COUNT.length][];	
	for(int i=0;i<ITEM_BITMAP_COUNT.length;i++){
	    ITEM_BITMAPS[i] = new Bitmap[ITEM_BITMAP_COUNT[i]];
	}
	loadalltime();
}

public void loadalltime(){
    // Only BG frames 0, 4 and 8 of its 18 are decoded here; other backgrounds come from the area
    // loaders.
    ITEM_BITMAPS[BG][0] = BitmapFactory.decodeResource(res,R.drawable.background01);
    ITEM_BITMAPS[BG][4] = BitmapFactory.decodeResource(res,R.drawable.background05);
    ITEM_BITMAPS[BG][8] = BitmapFactory.decodeResource(res,R.drawable.background09);
    // frames of a group are consecutive resource ids starting at the group's first drawable
    for(int i=0;i<alltimepic.length;i++){
    	for(int j=0;j<ITEM_BITMAPS[alltimepic[i]].length;j++){
        	ITEM_BITMAPS[alltimepic[i]][j] = BitmapFactory.decodeResource(res,ITEM_BITMAP_ADDRESS[alltimepic[i]]+j);
    	}
	}    
}

/**
 * Gem shop backgrounds are BG frames 11, 12 and 16; unloadgemshop nulls the same three.
 */
public void loadgemshop(){
    ITEM_BITMAPS[BG][11] = BitmapFactory.decodeResource(res,R.drawable.background12);
    ITEM_BITMAPS[BG][12] = BitmapFactory.decodeResource(res,R.drawable.background13);
    ITEM_BITMAPS[BG][16] = BitmapFactory.decodeResource(res,R.drawable.background17);
}
public void unloadgemshop(){
	ITEM_BITMAPS[BG][11] = null;
    ITEM_BITMAPS[BG][12] = null;    
    ITEM_BITMAPS[BG][16] = null;  
    
    System.gc();    	   
}

/**
 * Decodes each elevator frame by its own resource id rather than base plus offset.
 */
public void loadelevator(){
    ITEM_BITMAPS[ELEVATOR][0] = BitmapFactory.decodeResource(res,R.drawable.elevator1);
    ITEM_BITMAPS[ELEVATOR][1] = BitmapFactory.decodeResource(res,R.drawable.elevator2);
    ITEM_BITMAPS[ELEVATOR][2] = BitmapFactory.decodeResource(res,R.drawable.elevator3);    
}
public void unloadelevator(){
	// Frame 0 stays loaded; only frames 1 and 2 are released.
	ITEM_BITMAPS[ELEVATOR][1] = null;
	ITEM_BITMAPS[ELEVATOR][2] = null;   
    System.gc();    	   
}

/**
 * Decodes BG frames 13 and 17 and every frame of slot machine, paytable, BJ, RAY and FIRSTFRUIT,
 * frame j coming from the group's base id plus j.
 */
public void loadcasinofirst(){
    ITEM_BITMAPS[BG][13] = BitmapFactory.decodeResource(res,R.drawable.background14);
    ITEM_BITMAPS[BG][17] = BitmapFactory.decodeResource(res,R.drawable.background18);
    for(int i=0;i<casinofirstpic.length;i++){
    	for(int j=0;j<ITEM_BITMAPS[casinofirstpic[i]].length;j++){
        	ITEM_BITMAPS[casinofirstpic[i]][j] = BitmapFactory.decodeResource(res,ITEM_BITMAP_ADDRESS[casinofirstpic[i]]+j);
    	}
	} 
}

/**
 * Nulls the same entries loadcasinofirst filled and asks the runtime to collect garbage so the
 * bitmaps can be freed.
 */
public void unloadcasinofirst(){
	ITEM_BITMAPS[BG][13] = null; 
	ITEM_BITMAPS[BG][17] = null; 
    for(int i=0;i<casinofirstpic.length;i++){
    	for(int j=0;j<ITEM_BITMAPS[casinofirstpic[i]].length;j++){
        	ITEM_BITMAPS[casinofirstpic[i]][j] = null;
    	}
	} 
   System.gc();    	   
}

public void loadcasinosecond(){
    ITEM_BITMAPS[BG][14] = BitmapFactory.decodeResource(res,R.drawable.background15);
    for(int i=0;i<casinosecondpic.length;i++){
    	for(int j=0;j<ITEM_BITMAPS[casinosecondpic[i]].length;j++){
        	ITEM_BITMAPS[casinosecondpic[i]][j] = BitmapFactory.decodeResource(res,ITEM_BITMAP_ADDRESS[casinosecondpic[i]]+j);
    	}
	}
}

public void unloadcasinosecond(){
	ITEM_BITMAPS[BG][14] = null;
    for(int i=0;i<casinosecondpic.length;i++){
    	for(int j=0;j<ITEM_BITMAPS[casinosecondpic[i]].length;j++){
        	ITEM_BITMAPS[casinosecondpic[i]][j] = null;
    	}
	} 
   System.gc();    	   
}

public void loadcasinothird(){
    ITEM_BITMAPS[BG][15] = BitmapFactory.decodeResource(res,R.drawable.background16);
    for(int i=0;i<casinothirdpic.length;i++){
    	for(int j=0;j<ITEM_BITMAPS[casinothirdpic[i]].length;j++){
        	ITEM_BITMAPS[casinothirdpic[i]][j] = BitmapFactory.decodeResource(res,ITEM_BITMAP_ADDRESS[casinothirdpic[i]]+j);
    	}
	}
}

public void unloadcasinothird(){
	ITEM_BITMAPS[BG][15] = null; 
    for(int i=0;i<casinothirdpic.length;i++){
    	for(int j=0;j<ITEM_BITMAPS[casinothirdpic[i]].length;j++){
        	ITEM_BITMAPS[casinothirdpic[i]][j] = null;
    	}
	} 
   System.gc();    	   
}

/**
 * Decodes BG frames 9 and 10 and all 48 FRUIT frames.
 */
public void loadcollectprize(){
    ITEM_BITMAPS[BG][9] = BitmapFactory.decodeResource(res,R.drawable.background10);
    ITEM_BITMAPS[BG][10] = BitmapFactory.decodeResource(res,R.drawable.background11);
    for(int i=0;i<collectpic.length;i++){
    	for(int j=0;j<ITEM_BITMAPS[collectpic[i]].length;j++){
        	ITEM_BITMAPS[collectpic[i]][j] = BitmapFactory.decodeResource(res,ITEM_BITMAP_ADDRESS[collectpic[i]]+j);
    	}
	}
}

/**
 * Only BG frame 9 is released here; frame 10 stays loaded.
 */
public void unloadcollectprize(){
	ITEM_BITMAPS[BG][9] = null;
    for(int i=0;i<collectpic.length;i++){
    	for(int j=0;j<ITEM_BITMAPS[collectpic[i]].length;j++){
        	ITEM_BITMAPS[collectpic[i]][j] = null;
    	}
	} 
   System.gc();    	   
}

/**
 * Decodes BG frames 1, 7 and 10 plus FRUIT, SLOTMACHINE and PAYTABLE.
 */
public void loadcasino(){
    ITEM_BITMAPS[BG][1] = BitmapFactory.decodeResource(res,R.drawable.background02);
    ITEM_BITMAPS[BG][7] = BitmapFactory.decodeResource(res,R.drawable.background08);
    ITEM_BITMAPS[BG][10] = BitmapFactory.decodeResource(res,R.drawable.background11);
    for(int i=0;i<casinopic.length;i++){
    	for(int j=0;j<ITEM_BITMAPS[casinopic[i]].length;j++){
        	ITEM_BITMAPS[casinopic[i]][j] = BitmapFactory.decodeResource(res,ITEM_BITMAP_ADDRESS[casinopic[i]]+j);
    	}
	}
}

public void unloadcasino(){
	ITEM_BITMAPS[BG][1] = null;
    ITEM_BITMAPS[BG][7] = null;
    for(int i=0;i<casinopic.length;i++){
    	for(int j=0;j<ITEM_BITMAPS[casinopic[i]].length;j++){
        	ITEM_BITMAPS[casinopic[i]][j] = null;
    	}
	} 
   System.gc();    	   
}

/**
 * Decodes home backgrounds 2, 3, 5 and 6 and all furniture groups in homepic.
 */
public void loadhome(){
    ITEM_BITMAPS[BG][2] = BitmapFactory.decodeResource(res,R.drawable.background03);
    ITEM_BITMAPS[BG][3] = BitmapFactory.decodeResource(res,R.drawable.background04);    
    ITEM_BITMAPS[BG][5] = BitmapFactory.decodeResource(res,R.drawable.background06);        
    ITEM_BITMAPS[BG][6] = BitmapFactory.decodeResource(res,R.drawable.background07); 
    for(int i=0;i<homepic.length;i++){
    	for(int j=0;j<ITEM_BITMAPS[homepic[i]].length;j++){
        	ITEM_BITMAPS[homepic[i]][j] = BitmapFactory.decodeResource(res,ITEM_BITMAP_ADDRESS[homepic[i]]+j);
    	}
	}
    // Points each inventory and furniture Item at the frames just decoded, using its stored group
    // and frame ids; an Item whose group is not loaded at this point gets null.
    for(int i=0;i<inventory.size();i++){
    	Item it = inventory.get(i);
    	it.smallimg = ITEM_BITMAPS[it.smallimgGrpID][it.smallimgID];
    	it.bigimg = ITEM_BITMAPS[it.bigimgGrpID][it.bigimgID];
    }
    for(int i=0;i<furniture.size();i++){
    	Item it = furniture.get(i);
    	it.smallimg = ITEM_BITMAPS[it.smallimgGrpID][it.smallimgID];
    	it.bigimg = ITEM_BITMAPS[it.bigimgGrpID][it.bigimgID];
    }
}

public void unloadhome(){
	ITEM_BITMAPS[BG][2] = null;
    ITEM_BITMAPS[BG][3] = null;
    ITEM_BITMAPS[BG][5] = null;
    ITEM_BITMAPS[BG][6] = null;
    for(int i=0;i<homepic.length;i++){
    	for(int j=0;j<ITEM_BITMAPS[homepic[i]].length;j++){
        	ITEM_BITMAPS[homepic[i]][j] = null;
    	}
	} 
   System.gc();    	   
}

/**
 * Decodes the 6 help screen frames; VIEW_HELP and its sub-screens draw from them.
 */
public void loadhelp(){
    for(int i=0;i<helppic.length;i++){
    	for(int j=0;j<ITEM_BITMAPS[helppic[i]].length;j++){
        	ITEM_BITMAPS[helppic[i]][j] = BitmapFactory.decodeResource(res,ITEM_BITMAP_ADDRESS[helppic[i]]+j);
    	}
	} 
}

public void unloadhelp(){
    for(int i=0;i<helppic.length;i++){
    	for(int j=0;j<ITEM_BITMAPS[helppic[i]].length;j++){
        	ITEM_BITMAPS[helppic[i]][j] = null;
    	}
	} 
   System.gc();    	   
}

/**
 * Maps glevel2 to a bonus of three per level for levels 1 to 5: glevel2 4 gives 12, while 0, 6 or
 * a negative value give 0.
 */
public int getbonus(){
	int bonus = 0;
	if(glevel2==1){
		bonus=3;
	}
	else if(glevel2==2){
		bonus=6;
	}	
	else if(glevel2==3){
		bonus=9;
	}
	else if(glevel2==4){
		bonus=12;
	}
	else if(glevel2==5){
		bonus=15;
	}
	return bonus;
}

/**
 * Drops every decoded bitmap by giving each group a new array of nulls; the groups must be loaded
 * again before any screen draws.
 */
public void destroyall(){
	for(int i=0;i<ITEM_BITMAP_COUNT.length;i++){
		ITEM_BITMAPS[i] = new Bitmap[ITEM_BITMAP_COUNT[i]];
	    for(int j=0;j<ITEM_BITMAPS[i].length;j++){
	    	ITEM_BITMAPS[i][j] = null;
	    }
	}  
	 
}

/**
 * Paints only the screen chosen by gamescreen; each case reads ITEM_BITMAPS, so its area's groups
 * must be loaded first.
 */
@Override
protected void onDraw(Canvas canvas){
	switch(gamescreen){
	case VIEW_OUTDOOR:
		// The background is drawn at outdoorx so it scrolls, while the list buttons, coin icon and
		// coin count stay at fixed positions.
		canvas.drawBitmap(ITEM_BITMAPS[BG][0], outdoorx,0,p);
		canvas.drawBitmap(ITEM_BITMAPS[LIST_BUTTON][0], 0, 270,p);
		canvas.drawBitmap(ITEM_BITMAPS[LIST_BUTTON][1],0,-10,p);
		canvas.drawBitmap(ITEM_BITMAPS[COIN][0],2,55,p);
		player.drawSmall(canvas,p);
		mediump.setARGB(255, 255, 255, 255);
		canvas.drawText(""+money, 42, 75, mediump);
		break;
	case VIEW_HOME:
		canvas.drawBitmap(ITEM_BITMAPS[BG][2], 0,0, p);		
		for(int i=0;i<furniture.size();i++){
			Item fur = furniture.get(i);
			// A furniture y below 240 on screen is written back to the Item as 0, so the clamp
			// persists beyond this frame.
			if(fur.y>240){
				fur.y = 0;
			}
    		canvas.drawBitmap(fur.bigimg, fur.x,fur.y, p);
    	}
		for(int i=0;i<10;i++){
			if(ant[i].state ==1){
				// Direction 1 uses the original COIN frames 5 and 6, other directions the mirrored
				// copies; picnum, toggled each tick at home, chooses between the two.
				if(ant[i].direction==1){
					if(ant[i].picnum==0){
						canvas.drawBitmap(ITEM_BITMAPS[COIN][5],ant[i].x,ant[i].y, p);
					}
					else{
						canvas.drawBitmap(ITEM_BITMAPS[COIN][6],ant[i].x,ant[i].y, p);
					}
				}
				else{
					if(ant[i].picnum==0){
						canvas.drawBitmap(antr1,ant[i].x,ant[i].y, p);
					}
					else{
						canvas.drawBitmap(antr2,ant[i].x,ant[i].y, p);
					}
				}
			}
			else if(ant[i].state == 2){
				canvas.drawBitmap(ITEM_BITMAPS[COIN][7], ant[i].x, ant[i].y, p);
			}
		}
		player.draw(canvas,p);		
		// Black at home where the coins print over the room; outdoor and casino cases set white.
		mediump.setARGB(255, 0, 0, 0);
		canvas.drawText(""+money, 42, 75, mediump);
		break;
	case VIEW_CASINO:
		canvas.drawBitmap(ITEM_BITMAPS[BG][1], casinox,0,p);
		canvas.drawBitmap(ITEM_BITMAPS[LIST_BUTTON][0], 0, 270,p);
		canvas.drawBitmap(ITEM_BITMAPS[LIST_BUTTON][1],0,-10,p);
		canvas.drawBitmap(ITEM_BITMAPS[COIN][0],2,55,p);
	    player.draw(canvas,p);
	    mediump.setARGB(255, 255, 255, 255);
	    canvas.drawText(""+money, 42, 75, mediump);
		break;
	case VIEW_CASINOFIRST:
		canvas.drawBitmap(ITEM_BITMAPS[BG][13], casinox,0,p);
		canvas.drawBitmap(ITEM_BITMAPS[LIST_BUTTON][0], 0, 270,p);
		canvas.drawBitmap(ITEM_BITMAPS[LIST_BUTTON][1],0,-10,p);
		canvas.drawBitmap(ITEM_BITMAPS[COIN][0],2,55,p);
	    player.draw(canvas,p);
	    mediump.setARGB(255, 255, 255, 255);
	    canvas.drawText(""+money, 42, 75, mediump);
		break;
		case VIEW_CASINOSECOND:
			canvas.drawBitmap(ITEM_BITMAPS[BG][14], casinox,0,p);
			canvas.drawBitmap(ITEM_BITMAPS[LIST_BUTTON][0], 0, 270,p);
			canvas.drawBitmap(ITEM_BITMAPS[LIST_BUTTON][1],0,-10,p);
			canvas.drawBitmap(ITEM_BITMAPS[COIN][0],2,55,p);
		    player.draw(canvas,p);
		    mediump.setARGB(255, 255, 255, 255);
		    canvas.drawText(""+money, 42, 75, mediump);
			break;
		case VIEW_CASINOTHIRD:
			canvas.drawBitmap(ITEM_BITMAPS[BG][15], casinox,0,p);
			canvas.drawBitmap(ITEM_BITMAPS[LIST_BUTTON][0], 0, 270,p);
			canvas.drawBitmap(ITEM_BITMAPS[LIST_BUTTON][1],0,-10,p);
			canvas.drawBitmap(ITEM_BITMAPS[COIN][0],2,55,p);
		    player.draw(canvas,p);
			mediump.setARGB(255, 255, 255, 255);
		    canvas.drawText(""+money, 42, 75, mediump);

			break;
	case VIEW_BUYCLOTH:
		canvas.drawBitmap(ITEM_BITMAPS[MNU_BUY][0], 0,0,p);
		mncloth.draw(canvas,p);
		player.drawBig(canvas,p);
		// Drawn with mediump's current color, which is whatever the last walking screen set.
		canvas.drawText("$"+money, 220, 24, mediump);
		break;
	case VIEW_BUYFURNITURE:
		canvas.drawBitmap(ITEM_BITMAPS[MNU_BUY][1], 0,0,p);
		mnitem.draw(canvas,p);
		canvas.drawText("$"+money, 42, 75, mediump);
		break;
	case VIEW_SELLFURNITURE:
		canvas.drawBitmap(ITEM_BITMAPS[MNU_SELL][0], 0,0,p);
		mnitem.draw(canvas,p);
		canvas.drawText("$"+money, 42, 75, mediump);
		break;
	case VIEW_INVENTORY:
		canvas.drawBitmap(ITEM_BITMAPS[INVENTORY][0], 0,0,p);
		mnitem.draw(canvas,p);
		break;
	case VIEW_HOMEDECOR:
        canvas.drawBitmap(ITEM_BITMAPS[BG][3], 0, 0,p);
		mndecor.draw(canvas,p);
		player.draw(canvas,p);
		break;
	case VIEW_CHARACTER:
		mncharacter.draw(canvas,mediump);
		break;
	case VIEW_SELLCLOTH:
		canvas.drawBitmap(ITEM_BITMAPS[MNU_SELL][1], 0, 0,p);
		mncloth.draw(canvas,p);
		canvas.drawText("$"+money, 220, 24, mediump);
		break;
	case VIEW_CHANGECLOTH:
		canvas.drawBitmap(ITEM_BITMAPS[MNU_BUY][2], 0, 0,p);
		mncloth.draw(canvas,p);
		canvas.drawText("$"+money, 2, 45, mediump);
		player.drawBig(canvas,p);
		break;
	case VIEW_FRIEND:
        canvas.drawBitmap(ITEM_BITMAPS[BG][5], 0, 0, p);
        mnfriend.draw(canvas,p);        
		break;
	case VIEW_VISITFRIENDHOUSE:
        canvas.drawBitmap(ITEM_BITMAPS[BG][6], 0, 0,p);
        mnfriendhouse.draw(canvas,p);
        player.draw(canvas,p);
		break;
	case VIEW_HELP:
        canvas.drawBitmap(ITEM_BITMAPS[MNU_HELP][0], 0, 0,p);        
        mnhelp.draw(canvas,p);
        break;
	case VIEW_HELP_CREDIT:
	    canvas.drawBitmap(ITEM_BITMAPS[MNU_HELP][1], 0, 0,p);
	    mnhelp.draw(canvas,p);
		break;
	case VIEW_HELP_BUYCOIN:
	    canvas.drawBitmap(ITEM_BITMAPS[MNU_HELP][2], 0, 0,p);
		mnhelp.draw(canvas,p);
		break;
	case VIEW_HELP_HOWTOPLAY:
		mnhelp.draw(canvas,p);
		break;
	case VIEW_HELP_OTHERGAME:
		canvas.drawBitmap(ITEM_BITMAPS[MNU_HELP][4], 0, 0,p);
		mnhelp.draw(canvas,p);
		break;
	case VIEW_HELP_FREECOIN:
		canvas.drawBitmap(ITEM_BITMAPS[MNU_HELP][0], 0, 0,p);
	    mnhelp.draw(canvas,p);
	    break;
	case VIEW_HELP_FREEJACKPOT:
		canvas.drawBitmap(ITEM_BITMAPS[MNU_HELP][0], 0, 0,p);
	    mnhelp.draw(canvas,p);
	    break;		
	case VIEW_SLOTMACHINE:
		// Each slot machine screen sets the shared paint to black, 16-point and bold before
		// drawing, and the setting stays for later screens.
		p.setARGB (255, 0, 0, 0);
		p.setTextSize(16);
		p.setFakeBoldText(true);
		slotmachine.draw(canvas,p);
	    break;
	case VIEW_SLOTMACHINE2:
		p.setARGB (255, 0, 0, 0);
		p.setTextSize(16);
		p.setFakeBoldText(true);
		slotmachine2.draw(canvas,p);
		break;
	case VIEW_SLOTMACHINE3:
		p.setARGB (255, 0, 0, 0);
		p.setTextSize(16);
		p.setFakeBoldText(true);
		slotmachine3.draw(canvas,p);
		break;
	case VIEW_SLOTMACHINE4:
		p.setARGB (255, 0, 0, 0);
		p.setTextSize(16);
		p.setFakeBoldText(true);
		slotmachine4.draw(canvas,p);
	    break;
	case VIEW_MINIGAME1:
		minigame1.draw(canvas,p);
		break;
	case VIEW_HIGHSCORE:
		mnhighscore.draw(canvas,p);
		break;
	case VIEW_SLOTMACHINE5:
		p.setARGB (255, 0, 0, 0);
		p.setTextSize(16);
		p.setFakeBoldText(true);
		slotmachine5.draw(canvas,p);
		break;
	case VIEW_COLLECTKEY:
		mncollect.draw(canvas,p);
		break;
	case VIEW_SLOTMACHINE6:
		p.setARGB (255, 0, 0, 0);
		p.setTextSize(16);
		p.setFakeBoldText(true);
		slotmachine6.draw(canvas,p);
		break;
	case VIEW_MUSICBOX:
		musicbox.draw(canvas,p);
		break;
	case VIEW_GEMSHOP:
		mngemshop.draw(canvas,p);
		break;
	case VIEW_KENO:
		keno.onDraw(canvas);
		break;
	case VIEW_BINGO:
		bingo.draw(canvas);
		break;
	case VIEW_HORSE:
		horsemachine.draw(canvas,p);
		break;
	case VIEW_ELEVATOR:
		mnelevator.draw(canvas, p);
		// The player's x is fixed at 190 on every elevator frame before drawing.
		player.p1x = 190;
		player.drawInElevator(canvas,p);
		break;
	case VIEW_CASINOWAR:
		casinowars.draw(canvas,p);
		break;		
	case VIEW_SLOTMACHINE7:
		p.setARGB (255, 0, 0, 0);
		p.setTextSize(16);
		p.setFakeBoldText(true);
		slotmachine7.draw(canvas,p);
	    break;
	case VIEW_MINIGAME2:
		minigame2.draw(canvas,p);
		break;
	case VIEW_SLOTMACHINE8:
		p.setARGB (255, 0, 0, 0);
		p.setTextSize(16);
		p.setFakeBoldText(true);
		slotmachine8.draw(canvas,p);
	    break;
	case VIEW_MINIGAME3:
		minigame3.draw(canvas,p);
		break;		
	case VIEW_BLACKJACK:
		blackjack.draw(canvas,p);
		break;
	case VIEW_VIDEOPOKER:
		videopoker.draw(canvas,p);
		break;	
		case VIEW_ROULETTE:
			roulette.onDraw(canvas);
			break;
	case VIEW_SICBO:
		sicbo.draw(canvas,p);
		break;
	case VIEW_SLOTMACHINE9:
		p.setARGB (255, 0, 0, 0);
		p.setTextSize(16);
		p.setFakeBoldText(true);
		slotmachine9.draw(canvas,p);
	    break;
	case VIEW_MINIGAME4:
		minigame4.draw(canvas,p);
		break;		
	case VIEW_SLOTMACHINE10:
		p.setARGB (255, 0, 0, 0);
		p.setTextSize(16);
		p.setFakeBoldText(true);
		slotmachine10.draw(canvas,p);
	    break;
	case VIEW_MINIGAME5:
		minigame5.draw(canvas,p);
		break;
	}
}

        
    /**
     * Stops all movement first (player.p1move, casinomove, outdoormove), so releasing a touch on
     * any screen halts scrolling in animate_2; only home decor, minigame 3, roulette and minigame
     * 4 then get the event.
     */
    public void handlemouseup(float x,float y){
    	player.p1move = 0;
    	casinomove = 0;
    	outdoormove = 0;
    	switch(gamescreen){
	case VIEW_HOMEDECOR:
		mndecor.mouseup(x,y);
	  	break;
	case VIEW_MINIGAME3:
		minigame3.mouseup(x, y);
		break;
	case VIEW_ROULETTE:
		roulette.onMouseUp(x,y);
		break;
	case VIEW_MINIGAME4:
		minigame4.handlemousedown(x, y);
		break;
  	}
    }
        
/**
 * The outdoor, home and four casino screens share mnstandard for taps; every other listed screen
 * forwards to its own controller.
 */
public void handlemousedown(float x,float y){
	switch(gamescreen){
	case VIEW_OUTDOOR:
		mnstandard.mousedown(x,y);
		break;
	case VIEW_HOME:
		mnstandard.mousedown(x,y);
		break;
	case VIEW_CASINO:
		mnstandard.mousedown(x,y);
		break;
	case VIEW_CASINOFIRST:
		mnstandard.mousedown(x,y);
		break;
	case VIEW_CASINOSECOND:
		mnstandard.mousedown(x,y);
		break;
	case VIEW_CASINOTHIRD:
		mnstandard.mousedown(x,y);
		break;
	case VIEW_BUYCLOTH:
		mncloth.mousedown(x,y);
		break;
	case VIEW_BUYFURNITURE:
                mnitem.mousedown(x,y);
    		break;
        case VIEW_SELLFURNITURE:
                mnitem.mousedown(x,y);
                break;
	case VIEW_INVENTORY:
	        mnitem.mousedown(x,y);
	    	break;
        case VIEW_HOMEDECOR:
            mndecor.mousedown(x,y);
        	break;
        case VIEW_SLOTMACHINE:
        	slotmachine.mousedown(x,y);
        	break;
        case VIEW_CHARACTER:
        	mncharacter.mousedown(x,y);
        	break;
        case VIEW_SLOTMACHINE2:
        	slotmachine2.mousedown(x,y);
        	break;
        case VIEW_SLOTMACHINE3:
        	slotmachine3.mousedown(x,y);
        	break;
        case VIEW_SELLCLOTH:
        	mncloth.mousedown(x,y);
        	break; 
        case VIEW_CHANGECLOTH:
        	mncloth.mousedown(x,y);
        	break;
        case VIEW_FRIEND:
        	mnfriend.mousedown(x,y);
        	break;
        case VIEW_VISITFRIENDHOUSE:
        	mnfriendhouse.mousedown(x,y);
        	break;
        case VIEW_HELP:
        	mnhelp.mousedown(x,y);
    		break;
        case VIEW_HELP_CREDIT:
        	mnhelp.mousedown(x,y);
    		break;
        case VIEW_HELP_BUYCOIN:
        	mnhelp.mousedown(x,y);
        	break;
        case VIEW_HELP_HOWTOPLAY:
        	mnhelp.mousedown(x,y);
    		break;
        case VIEW_HELP_OTHERGAME:
        	mnhelp.mousedown(x,y);
    		break;
        case VIEW_HELP_FREECOIN:
        	mnhelp.mousedown(x,y);
    		break;
	case VIEW_HELP_FREEJACKPOT:
	        mnhelp.mousedown(x,y);
	        break;
        case VIEW_SLOTMACHINE4:
    		slotmachine4.mousedown(x,y);
    		break;
        case VIEW_MINIGAME1:
    		minigame1.mousedown(x,y);
    		break;
        case VIEW_HIGHSCORE:
    		mnhighscore.mousedown(x,y);
    		break;
        case VIEW_SLOTMACHINE5:
    		slotmachine5.mousedown(x,y);
    		break;
        case VIEW_COLLECTKEY:
    		mncollect.mousedown(x,y);
    		break;
        case VIEW_SLOTMACHINE6:
    		slotmachine6.mousedown(x,y);
    		break;
        case VIEW_MUSICBOX:
    		musicbox.mousedown(x,y);
    		break;
        case VIEW_GEMSHOP:
    		mngemshop.mousedown(x,y);
    		break;
        case VIEW_KENO:
    		keno.onMouseUp(x,y);
    		break;
        case VIEW_BINGO:
    		bingo.mousedown(x,y);
    		break;
        case VIEW_HORSE:
    		horsemachine.mousedown(x,y);
    		break;
        case VIEW_ELEVATOR:
    		 mnelevator.mousedown(x,y);
    		break;
        case VIEW_CASINOWAR:
    		 casinowars.mousedown(x,y);
    		break;    
        case VIEW_SLOTMACHINE7:
    		slotmachine7.mousedown(x,y);
    		break;
        case VIEW_MINIGAME2:
    		minigame2.mousedown(x,y);
    		break;
        case VIEW_SLOTMACHINE8:
    		slotmachine8.mousedown(x,y);
    		break;
        case VIEW_MINIGAME3:
    		minigame3.mousedown(x,y);
    		break;
        case VIEW_BLACKJACK:
    		blackjack.mousedown(x,y);
    		break;
        case VIEW_VIDEOPOKER:
    		videopoker.mousedown(x,y);
    		break;
        case VIEW_ROULETTE:
    		roulette.onMouseDown(x,y);
    		break;
        case VIEW_SICBO:
    		sicbo.mousedown(x,y);
    		break;
        case VIEW_SLOTMACHINE9:
    		slotmachine9.mousedown(x,y);
    		break;
        case VIEW_SLOTMACHINE10:
    		slotmachine10.mousedown(x,y);
    		break;
        case VIEW_MINIGAME5:
    		minigame5.mousedown(x,y);
    		break;                        		
    }
}
        
/**
 * Drag events reach only the home decor editor and minigame 3; other screens ignore them.
 */
public void handlemousemove(float x,float y){
	switch(gamescreen){
	case VIEW_HOMEDECOR:
		mndecor.mousemove(x,y);
		break;
	case VIEW_MINIGAME3:
		minigame3.mousemove(x, y);
		break;
  	}
}
        
public void handle_keydown( int keyCode, KeyEvent msg ){
}

public void navigation_back(){
	
}


/**
 * Only the BACK key is handled, by calling navigation_back; other keys are ignored.
 */
public void handle_keyup( int keyCode, KeyEvent msg ){
        switch( keyCode ){
            case KeyEvent.KEYCODE_BACK: 
            	navigation_back();
            	break;              
               default:
                        break;
        }
}

/**
 * Copies money, level, experience, free coin and free jackpot into a new task at the time of the
 * call; these are primitives, so later changes go out only with the next save.
 */
public void saveplayer(){
	BackgroundTask_SetPlayer bgtask = new BackgroundTask_SetPlayer();
	bgtask.sapi = sapi;
	bgtask.mymoney = money;
	bgtask.mylevel = playerlevel;
	bgtask.myexperience = playerexperience;
	bgtask.myfreecoin = freecoin;
	bgtask.myfreejackpot = freejackpot;
	bgtask.execute("save player");

}

/**
 * Sends the same five values as saveplayer, but through BackgroundTask_SetPlayerClaim.
 */
public void saveplayerclaim(){
	BackgroundTask_SetPlayerClaim bgtask2 = new BackgroundTask_SetPlayerClaim();
	bgtask2.sapi = sapi;
	bgtask2.mymoney = money;
	bgtask2.mylevel = playerlevel;
	bgtask2.myexperience = playerexperience;
	bgtask2.myfreecoin = freecoin;
	bgtask2.myfreejackpot = freejackpot;
	bgtask2.execute("save player");

}

/**
 * Passes the view itself rather than copied values, so the task reads the gem fields from this
 * view.
 */
public void savegem(){
	BackgroundTask_SetGem bgtask = new BackgroundTask_SetGem();
	bgtask.sapi = sapi;
	bgtask.mv = this;
	bgtask.execute("set gem");

}

/**
 * Returns the getweb field; Java allows a method and a field to share that name.
 */
public int getweb(){
	return getweb;
}

public void setweb(int web){
	getweb = web;
}

/**
 * Builds a new bitmap of the full input size transformed by flipmatrix without filtering, so the
 * copy is mirrored left to right; flipmatrix must be set first and the input must not be null.
 */
public Bitmap createFlipBitmap(Bitmap inputBitmap) {
     return Bitmap.createBitmap(inputBitmap, 0,0,inputBitmap.getWidth(), inputBitmap.getHeight(), flipmatrix, false);
    }

/**
 * Ascending experience totals, 80 entries from 0 to 2700284078; the array is long because the last
 * two exceed the int maximum of 2147483647. The gaps grow about 1.2 times per step: 300, 360, 432,
 * 518.
 */
static final long[] leveling = {0,
	300,
	660,
	1092,
	1610,
	2232,
	2979,
	3875,
	4950,
	6240,
	7788,
	9645,
	11874,
	14549,
	17759,
	21611,
	26233,
	31779,
	38435,
	46422,
	56006,
	67508,
	81309,
	97871,
	117745,
	141594,
	170213,
	204556,
	245767,
	295220,
	354564,
	425777,
	511233,
	613779,
	736835,
	884502,
	1061703,
	1274343,
	1529512,
	1835714,
	2203157,
	2644089,
	3173207,
	3808148,
	4570077,
	5484393,
	6581572,
	7898186,
	9478123,
	11374048,
	13649157,
	16379289,
	19655446,
	23586836,
	28304503,
	33965703,
	40759144,
	48911273,
	58693827,
	70432893,
	84519772,
	101424026,
	121709131,
	146051257,
	175261809,
	210314470,
	252377664,
	302853497,
	363424497,
	436109696,
	523331935,
	627998622,
	753598647,
	904318676,
	1085182712,
	1302219554,
	1562663765,
	1875196818,
	2250236481L,
	2700284078L};



}
