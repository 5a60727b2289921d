/*
 * Touch listener that also reports, for each pointer index, whether it is down, its coordinates
 * and its time, plus a list of touch events.
 */
package com.renrotra.ge;

import android.view.View;

import java.util.List;

public interface TouchHandler extends View.OnTouchListener {
    public boolean isTouchDown(int pointer);
    
    public int getTouchX(int pointer);

    public int getTouchY(int pointer);
    
    public long getTouchTime(int pointer);
    
    public List<GeInput.TouchEvent> getTouchEvents();
}
