/*
 * Routes taps on the walkable screens: the outdoor street, the ground casino floor, three further
 * casino floors and the home. Each branch is an else-if chain, so the first matching rectangle
 * wins; HUD buttons come first at fixed positions, then scene targets whose x bounds add
 * gameView.outdoorx or casinox so they follow the scrolling scene. Moving to another place loads
 * the target's resources, unloads the current place where it has its own unload call, sets
 * gamescreen, and when the player walks in also sets player.playerView and the start p1x. The two
 * lower-left buttons set a scroll step with player.direction, or at home a p1move step.
 */
package com.pridaren;

class Menu_standard
{
	myview gameView;
	
	Menu_standard(myview _gameView)
	{
		gameView=_gameView;
	}
	void mousedown(float x,float y)
	{
		 if(gameView.gamescreen==myview.VIEW_OUTDOOR) //main
	    {
	    	// The leftmost button sets a step of +3 with direction 1 and the next one -3 with
	    	// direction 0; at home the same buttons give p1move -1 and +1.
	    	if(x>0&&x<60&&y>260&&y<320)
	    	{
	    		gameView.outdoormove=3;
	    		gameView.player.direction=1;
	    	}
	    	else if(x>60&&x<120&&y>260&&y<320)
	    	{
	    		gameView.outdoormove=-3;
	    		gameView.player.direction=0;
	    	}
	    	else if(x>0&&x<102&&y>0&&y<41)
	    	{
	    		// The level is recalculated before switching to VIEW_CHARACTER so that screen shows a
	    		// fresh value.
	    		gameView.player.calculatelevel();
	    		gameView.gamescreen=myview.VIEW_CHARACTER;
	    		gameView.sm.viewcharacter();
	    	}
	    	else if(x>127&&x<218&&y>0&&y<41)
	    	{
	    		gameView.loadhome();
	    		gameView.gamescreen=myview.VIEW_FRIEND;
	    	}
	    	else if(x>244&&x<337&&y>0&&y<41)
	    	{
	    		gameView.loadhelp();
	    		gameView.gamescreen=myview.VIEW_HELP;
	    	}
	    	else if(x>365&&x<459&&y>0&&y<41)
	        {
	    		// saveplayer is called before sm.finish on every screen that has this button.
	    		gameView.saveplayer();
	    		gameView.sm.finish();
	        }
	    	else if(x>gameView.outdoorx+55&&x<gameView.outdoorx+120&&y>120&&y<250)
	    	{
	    		gameView.loadhome();
	    	    gameView.gamescreen=myview.VIEW_HOME;
	    	    gameView.player.playerView=gameView.gamescreen;
	    	    // Entering home puts the player at p1x 380; leaving home back outdoors puts them
	    	    // at 80.
	    	    gameView.player.p1x=380;  
	    	}
	    	else if(x>gameView.outdoorx+770&&x<gameView.outdoorx+950&&y>120&&y<250)
	    	{
		    	// All six slot machines and the horse machine are reset with init on each casino
		    	// entry.
		    	gameView.loadcasino();
		    	gameView.slotmachine.init();
		    	gameView.slotmachine2.init();
		    	gameView.slotmachine3.init();
		    	gameView.slotmachine4.init();
		    	gameView.slotmachine5.init();
		    	gameView.slotmachine6.init();
		    	gameView.horsemachine.init();
		    	gameView.gamescreen=myview.VIEW_CASINO;
		    	gameView.player.playerView=gameView.gamescreen;
		    	gameView.player.p1x=80;
	    	}
	    	else if(x>gameView.outdoorx+271&&x<gameView.outdoorx+458&&y>120&&y<250)
	    	{
	    		gameView.gamescreen=myview.VIEW_BUYCLOTH;
	    	}
	    	else if(x>gameView.outdoorx+121&&x<gameView.outdoorx+270&&y>120&&y<250)
	    	{
	    		// Home resources are loaded for the furniture shop because its exit tab calls
	    		// unloadhome.
	    		gameView.loadhome();
		    	gameView.gamescreen=myview.VIEW_BUYFURNITURE;
	    	}
	    	else if(x>gameView.outdoorx+520&&x<gameView.outdoorx+713&&y>120&&y<250)
	    	{
	    		gameView.loadgemshop();
		    	gameView.gamescreen=myview.VIEW_GEMSHOP;
	    	}
	    }
	    else if(gameView.gamescreen==myview.VIEW_CASINO)//casino
	    {
	    	if(x>0&&x<60&&y>260&&y<320)
	    	{
	    		gameView.casinomove=3;
	    		gameView.player.direction=1;
	    	}
	    	else if(x>60&&x<120&&y>260&&y<320)
	    	{
	    		gameView.casinomove=-3;
	    		gameView.player.direction=0;
	    	}
    		else if(x>0&&x<102&&y>0&&y<41)
	    	{
	    		gameView.player.calculatelevel();
	    		gameView.gamescreen=myview.VIEW_CHARACTER;
	    		gameView.sm.viewcharacter();
	    	}
	    	else if(x>127&&x<218&&y>0&&y<41)
	    	{
	    		gameView.loadhome();
	    		gameView.gamescreen=myview.VIEW_FRIEND;
	    	}
	    	else if(x>244&&x<337&&y>0&&y<41)
	    	{
	    		gameView.loadhelp();
	    		gameView.gamescreen=myview.VIEW_HELP;
	    	}
	    	else if(x>365&&x<459&&y>0&&y<41)
	        {
		    	gameView.saveplayer();
                gameView.sm.finish();
	        }
	    	else if(x>gameView.casinox+40&&x<gameView.casinox+180&&y>50&&y<205)//main door
	    	{
		    	gameView.unloadcasino();
			    gameView.gamescreen=myview.VIEW_OUTDOOR;
			    gameView.player.playerView=gameView.gamescreen;
			    gameView.player.p1x=380;
	        }
	    	else if(x>gameView.casinox+185&&x<gameView.casinox+256&&y>140&&y<240)//lv1m1
	    	{
	    		gameView.gamescreen=myview.VIEW_SLOTMACHINE;
	    	}
	    	else if(x>gameView.casinox+257&&x<gameView.casinox+333&&y>140&&y<240)//lv1m2
	    	{
	    		gameView.gamescreen=myview.VIEW_SLOTMACHINE2;
	    	}
	    	else if(x>gameView.casinox+333&&x<gameView.casinox+416&&y>140&&y<240)//lv1m3
	    	{
	    		gameView.gamescreen=myview.VIEW_SLOTMACHINE3;
	    	}
	    	else if(x>gameView.casinox+416&&x<gameView.casinox+504&&y>140&&y<240)//lv1m4
	    	{
	    		gameView.gamescreen=myview.VIEW_SLOTMACHINE4;
	    	}
	    	else if(x>gameView.casinox+504&&x<gameView.casinox+587&&y>140&&y<240)//lv1m5
	    	{
	    		gameView.gamescreen=myview.VIEW_SLOTMACHINE5;
	    	}
	    	else if(x>gameView.casinox+587&&x<gameView.casinox+668&&y>140&&y<240)//lv1m6
	    	{
	    		gameView.gamescreen=myview.VIEW_SLOTMACHINE6;
	    	}
	    	
	    	else if(x>gameView.casinox+668&&x<gameView.casinox+751&&y>140&&y<240)//lv1m7
	    	{
	    		gameView.gamescreen=myview.VIEW_HORSE;
	    	}
	    	else if(x>gameView.casinox+751&&x<gameView.casinox+830&&y>140&&y<240)//lv1m8
	    	{
	    		gameView.gamescreen=myview.VIEW_KENO;
	    	}
	    	else if(x>gameView.casinox+860&&x<gameView.casinox+1000&&y>60&&y<240)//elevator
	    	{
	    		// Each floor's elevator calls its own unload before loadelevator, so only the
	    		// elevator's resources stay loaded.
	    		gameView.unloadcasino();
		    	gameView.loadelevator();
		    	gameView.gamescreen=myview.VIEW_ELEVATOR;
	    	}
	    	else if(x>gameView.casinox+908&&x<gameView.casinox+1000&&y>140)
	    	{
	    		
	    	}
	    }
	    else if(gameView.gamescreen==myview.VIEW_CASINOFIRST)
	    {
	    	if(x>0&&x<60&&y>260&&y<320)
	    	{
	    		gameView.casinomove=3;
	    		gameView.player.direction=1;
	    	}
	    	else if(x>60&&x<120&&y>260&&y<320)
	    	{
	    		gameView.casinomove=-3;
	    		gameView.player.direction=0;
	    	}
    		else if(x>0&&x<102&&y>0&&y<41)
	    	{
	    		gameView.player.calculatelevel();
	    		gameView.gamescreen=myview.VIEW_CHARACTER;
	    		gameView.sm.viewcharacter();
	    	}
	    	else if(x>127&&x<218&&y>0&&y<41)
	    	{
	    		gameView.loadhome();
	    		gameView.gamescreen=myview.VIEW_FRIEND;
	    	}
	    	else if(x>244&&x<337&&y>0&&y<41)
	    	{
	    		gameView.loadhelp();
	    		gameView.gamescreen=myview.VIEW_HELP;
	    	}
	    	else if(x>365&&x<459&&y>0&&y<41)
	        {
		    	gameView.saveplayer();
		    	gameView.sm.finish();
	        }	
	    	else if(x>gameView.casinox+672&&x<gameView.casinox+740&&y>140&&y<240)
	    	{
	    		gameView.gamescreen=myview.VIEW_BLACKJACK;
	    	}
	    	else if(x>gameView.casinox+554&&x<gameView.casinox+640&&y>140&&y<240)
	    	{
	    		gameView.gamescreen=myview.VIEW_VIDEOPOKER;
	    	}
	    	else if(x>gameView.casinox+456&&x<gameView.casinox+550&&y>140&&y<240)
	    	{
	    		gameView.gamescreen=myview.VIEW_SLOTMACHINE7;
	    	}
	    	else if(x>gameView.casinox+355&&x<gameView.casinox+455&&y>140&&y<240)
	    	{
	    		gameView.gamescreen=myview.VIEW_SLOTMACHINE8;
	    	}
	    	else if(x>gameView.casinox+250&&x<gameView.casinox+340&&y>140&&y<240)
	    	{
	    		gameView.gamescreen=myview.VIEW_SLOTMACHINE9;
	    	}
	    	else if(x>gameView.casinox+860&&x<gameView.casinox+1000&&y>60&&y<240)//elevator
	    	{
	    		gameView.unloadcasinofirst();
		    	gameView.loadelevator();
		    	gameView.gamescreen=myview.VIEW_ELEVATOR;
	    	}
	    }
	    else if(gameView.gamescreen==myview.VIEW_CASINOSECOND)
	    {
	    	if(x>0&&x<60&&y>260&&y<320)
	    	{
	    		gameView.casinomove=3;
	    		gameView.player.direction=1;
	    	}
	    	else if(x>60&&x<120&&y>260&&y<320)
	    	{
	    		gameView.casinomove=-3;
	    		gameView.player.direction=0;
	    	}
    		else if(x>0&&x<102&&y>0&&y<41)
	    	{
	    		gameView.player.calculatelevel();
	    		gameView.gamescreen=myview.VIEW_CHARACTER;
	    		gameView.sm.viewcharacter();
	    	}
	    	else if(x>127&&x<218&&y>0&&y<41)
	    	{
	    		gameView.loadhome();
	    		gameView.gamescreen=myview.VIEW_FRIEND;
	    	}
	    	else if(x>244&&x<337&&y>0&&y<41)
	    	{
	    		gameView.loadhelp();
	    		gameView.gamescreen=myview.VIEW_HELP;
	    	}
	    	else if(x>365&&x<459&&y>0&&y<41)
	        {
		    	gameView.saveplayer();
		    	gameView.sm.finish();
	        }	
	    	else if(x>gameView.casinox+657&&x<gameView.casinox+758&&y>140&&y<240)
	    	{
	    		gameView.gamescreen=myview.VIEW_ROULETTE;
	    	}
	    	else if(x>gameView.casinox+540&&x<gameView.casinox+650&&y>140&&y<240)
	    	{
	    		gameView.gamescreen=myview.VIEW_SICBO;
	    	}
	    	else if(x>gameView.casinox+420&&x<gameView.casinox+540&&y>140&&y<240)
	    	{
	    		gameView.gamescreen=myview.VIEW_CASINOWAR;
	    	}
	    	else if(x>gameView.casinox+860&&x<gameView.casinox+1000&&y>60&&y<240)//elevator
	    	{
	    		gameView.unloadcasinosecond();
		    	gameView.loadelevator();
		    	gameView.gamescreen=myview.VIEW_ELEVATOR;
	    	}	
	    }
	    else if(gameView.gamescreen==myview.VIEW_CASINOTHIRD)
	    {
	    	if(x>0&&x<60&&y>260&&y<320)
	    	{
	    		gameView.casinomove=3;
	    		gameView.player.direction=1;
	    	}
	    	else if(x>60&&x<120&&y>260&&y<320)
	    	{
	    		gameView.casinomove=-3;
	    		gameView.player.direction=0;
	    	}
    		else if(x>0&&x<102&&y>0&&y<41)
	    	{
	    		gameView.player.calculatelevel();
	    		gameView.gamescreen=myview.VIEW_CHARACTER;
	    		gameView.sm.viewcharacter();
	    	}
	    	else if(x>127&&x<218&&y>0&&y<41)
	    	{
	    		gameView.loadhome();
	    		gameView.gamescreen=myview.VIEW_FRIEND;
	    	}
	    	else if(x>244&&x<337&&y>0&&y<41)
	    	{
	    		gameView.loadhelp();
	    		gameView.gamescreen=myview.VIEW_HELP;
	    	}
	    	else if(x>365&&x<459&&y>0&&y<41)
	        {
		    	gameView.saveplayer();
		    	gameView.sm.finish();
	        }	
	    	else if(x>gameView.casinox+640&&x<gameView.casinox+730&&y>140&&y<240)
	    	{
	    		gameView.gamescreen=myview.VIEW_SLOTMACHINE10;
	    	}
	    	else if(x>gameView.casinox+860&&x<gameView.casinox+1000&&y>60&&y<240)//elevator
	    	{
	    		gameView.unloadcasinothird();
		    	gameView.loadelevator();
		    	gameView.gamescreen=myview.VIEW_ELEVATOR;
	    	}
	    }
	    else if(gameView.gamescreen==myview.VIEW_HOME)//home
	    {
	    	if(x>0&&x<60&&y>260&&y<320)
	    	{
	    		gameView.player.p1move=-1;
	    		gameView.player.direction=1;
	    	}
	    	else if(x>60&&x<120&&y>260&&y<320)
	    	{
	    		gameView.player.p1move=1;
	    		gameView.player.direction=0;
	    	}
	    	else if(x>100&&x<192&&y>0&&y<45)
	    	{
	    		gameView.gamescreen=myview.VIEW_HOMEDECOR;
	    	}
	    	else if(x>0&&x<102&&y>0&&y<41)
	    	{
	    		gameView.player.calculatelevel();
	    		gameView.gamescreen=myview.VIEW_CHARACTER;
	    		gameView.sm.viewcharacter();
	    	}
	    	else if(x>406&&x<458&&y>115&&y<187)
	    	{
	    		gameView.unloadhome();
	    	    gameView.gamescreen=myview.VIEW_OUTDOOR;
		        gameView.player.playerView=myview.VIEW_OUTDOOR;
		        gameView.player.p1x=80; 
	    	}		    	
	    	else if(x>0&&x<480&&y>55&&y<245)
	    	{
	    		// Checks all ten ants against a 28 by 18 box without stopping, so one tap can
	    		// catch overlapping ants; an ant in state 1 moves to state 2 and pays 2 to the
	    		// power glevel3, giving 1, 2, 4 or 8, and nothing for a glevel3 above 3.
	    		for(int i=0;i<10;i++)
	    		{
	    			if(x>gameView.ant[i].x&&x<gameView.ant[i].x+28&&y>gameView.ant[i].y&&y<gameView.ant[i].y+18)
	    			{
	    				if(gameView.ant[i].state==1)
	    				{
	    					gameView.ant[i].state=2;
	    					if(gameView.glevel3==0)gameView.money=gameView.money+1;
	    					else if(gameView.glevel3==1)gameView.money=gameView.money+2;
	    					else if(gameView.glevel3==2)gameView.money=gameView.money+4;
	    					else if(gameView.glevel3==3)gameView.money=gameView.money+8; 
	    				}
	    		    }
	    		}
	    	}
	    }
	}
}
