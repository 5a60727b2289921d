/*
 * Touch state shared between two threads. The view's touch listener writes each pointer's
 * position, down flag and down time, and appends TouchEvents to a queue. The render thread reads
 * that state through the getters and drains the queue with getTouchEvents. Every access holds this
 * instance's lock, so a reader never sees half an update. Positions are scaled on arrival, so
 * readers only ever see frame-buffer pixels.
 */
package com.renrotra.ge;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to the render view's touches, scales them from screen to frame-buffer pixels, keeps the
 * state of each pointer and queues the events until the render thread takes them.
 */
public class GeInput implements TouchHandler {

    /**
     * type is 0 for touch down, 1 for touch up and 2 for a drag; x and y are frame-buffer pixels.
     */
    public static class TouchEvent {
        public int type;
        public int x, y;
    }

    /**
     * State arrays are indexed by pointer id, not by the pointer's index in the event. Ids of 20
     * and above are dropped.
     */
    private static final int MAX_POINTERS = 20;

    private boolean[] isTouched = new boolean[MAX_POINTERS];
    private int[] touchX = new int[MAX_POINTERS];
    private int[] touchY = new int[MAX_POINTERS];
    private long[] touchTime = new long[MAX_POINTERS];
    private List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();
    private float scaleX;
    private float scaleY;

    public GeInput(Context context, View view, float scaleX, float scaleY) {
        view.setOnTouchListener(this);
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        synchronized (this) {
            int action = event.getActionMasked();
            // On POINTER_DOWN and POINTER_UP, only the pointer at this index changes state. The
            // event's other pointers match no branch and hit the final continue, so they add no
            // event.
            int pointerIndex = event.getActionIndex();
            for (int i = 0; i < event.getPointerCount(); i++) {
                int id = event.getPointerId(i);
                if (id >= MAX_POINTERS)
                    continue;
                int type;
                if (action == MotionEvent.ACTION_DOWN
                        || (action == MotionEvent.ACTION_POINTER_DOWN && i == pointerIndex)) {
                    type = 0;
                    isTouched[id] = true;
                    // The time is set only on touch down, so getTouchTime gives when the pointer
                    // went down, not its last move.
                    touchTime[id] = event.getEventTime();
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                        || (action == MotionEvent.ACTION_POINTER_UP && i == pointerIndex)) {
                    // CANCEL counts as a release, so a cancelled gesture never leaves a pointer
                    // stuck down.
                    type = 1;
                    isTouched[id] = false;
                } else if (action == MotionEvent.ACTION_MOVE) {
                    type = 2;
                } else {
                    continue;
                }
                // The cast truncates after scaling. With a scale of 0.5, a touch at 880,560 on
                // screen is stored as 440,280.
                touchX[id] = (int) (event.getX(i) * scaleX);
                touchY[id] = (int) (event.getY(i) * scaleY);
                TouchEvent touchEvent = new TouchEvent();
                touchEvent.type = type;
                touchEvent.x = touchX[id];
                touchEvent.y = touchY[id];
                touchEventsBuffer.add(touchEvent);
            }
            // Returning true consumes the event, so the view keeps delivering the rest of the
            // gesture.
            return true;
        }
    }

    @Override
    public boolean isTouchDown(int pointer) {
        synchronized (this) {
            // An out-of-range pointer reads as not touched here. The getters below take only ids 0
            // to 19.
            return pointer >= 0 && pointer < MAX_POINTERS && isTouched[pointer];
        }
    }

    @Override
    public int getTouchX(int pointer) {
        synchronized (this) {
            return touchX[pointer];
        }
    }

    @Override
    public int getTouchY(int pointer) {
        synchronized (this) {
            return touchY[pointer];
        }
    }

    @Override
    public long getTouchTime(int pointer) {
        synchronized (this) {
            return touchTime[pointer];
        }
    }

    /**
     * Hands over the events queued since the last call; each event is returned once.
     */
    @Override
    public List<TouchEvent> getTouchEvents() {
        synchronized (this) {
            // The old list is handed over whole and a fresh one takes its place, so the caller
            // owns what it gets and no event is returned twice.
            List<TouchEvent> touchEvents = touchEventsBuffer;
            touchEventsBuffer = new ArrayList<TouchEvent>();
            return touchEvents;
        }
    }
}
