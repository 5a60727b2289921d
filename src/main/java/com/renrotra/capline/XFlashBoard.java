/*
 * Draws a flash rectangle that plays a 25-frame animation after start. It widens from a thin
 * centre strip to the full bound over four frames while its alpha follows the dalpha table, then
 * fades out. Each update steps one frame, and once life drops below zero render draws nothing.
 */
package com.renrotra.capline;

import android.graphics.Color;
import android.graphics.Rect;

import com.renrotra.ge.GeGraphics;

public class XFlashBoard {
    private Rect bound = new Rect();
    private int color = Color.WHITE;
    
    private static final int ANILEN = 25;
    private int[] dalpha = {
        0x00,
        0x0d,
        0x33,
        0x7f,
        0x7c,
        0x79,
        0x76,
        0x73,
        0x70,
        0x6d,
        0x6a,
        0x67,
        0x64,
        0x61,
        0x5e,
        0x5b,
        0x58,
        0x42,
        0x2c,
        0x21,
        0x16,
        0x0b,
        0x06,
        0x03,
        0x00
    };
    private int[] dlenplus = new int[ANILEN]; 
    
    private int life = 0;
    
    public void setBound(int l, int t, int r, int b){
        bound = new Rect(l, t, r, b);
        
        // setBound must come before start to fill these insets; e.g. a width of 100 gives insets
        // 49, 37, 27 and 0, so widths 2, 26, 46, then 100 for the remaining frames.
        int hw = (bound.right - bound.left) / 2;
        dlenplus[0] = hw - 1;
        dlenplus[1] = (int) (hw * 0.75);
        dlenplus[2] = (int) (hw * 0.55);
        dlenplus[3] = 0;
    }
    
    public void start(){
        life = ANILEN - 1;
    }
    
    public void update(float delta) {
        life --;
    }

    public void render(GeGraphics g){
        if(life >= 0){
            g.setAlpha(dalpha[ANILEN-1-life]);
            g.drawRect(bound.left + dlenplus[ANILEN-1-life],
                    bound.top,
                    bound.right - dlenplus[ANILEN-1-life],
                    bound.bottom);
        }
    }

}
