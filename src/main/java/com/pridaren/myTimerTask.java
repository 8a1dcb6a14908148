/*
 * Each timer tick advances the view with animate_2, then requests a redraw through postInvalidate.
 */
package com.pridaren;

import java.util.TimerTask;

class myTimerTask extends TimerTask {
	myview gameView;
	public myTimerTask(myview gameView) {
		this.gameView = gameView;
	}

	public void run() {
		gameView.animate_2();
		gameView.postInvalidate();
	}

}
