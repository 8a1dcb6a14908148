package com.pridaren;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * The profile screen's view in layout myviewlayout: it draws the game's current screen through mv
 * and passes taps to it. The game timer redraws only myview1, so this view redraws itself after a
 * tap.
 */
public class admobview extends View {
	myview mv;

	public admobview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void handlemousedown(float x, float y){
		mv.handlemousedown(x, y);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas){
		if(mv != null)mv.onDraw(canvas);
	}
}
