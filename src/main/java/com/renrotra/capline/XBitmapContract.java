/*
 * Draws a bitmap that, once start is called, waits four updates before appearing. Over the next
 * four frames it shrinks from three times its size down to its own bound while its alpha rises,
 * and after that it draws at full size and full opacity. Each update advances one frame regardless
 * of delta, and render only draws from frame 5 on.
 */
package com.renrotra.capline;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.renrotra.ge.GeGraphics;
import com.renrotra.ge.scene.IRenderObject;

public class XBitmapContract implements IRenderObject {
    private static final int LIFE_MAX = 10;

    int life = 0;
    Rect bound = null;
    boolean visible = false;
    
    private Bitmap bitmap = null;
    private int alpha = 0xff;
    private Rect rectDraw = null;

    public XBitmapContract(Bitmap bmp, int x, int y){
        bitmap = bmp;
        bound = new Rect(0,0,bmp.getWidth(),bmp.getHeight());
        bound.offsetTo(x, y);
        rectDraw = bound;
    }
    
    public void start(){
        life = 1;
        alpha = 0x00;
    }

    @Override
    public void update(float delta) {
        if(life > 0){
            if(life == 5){
                rectDraw = new Rect(bound);
                // Negative insets grow the rect on each side; a 20x10 bitmap at (100,50) becomes
                // (80,40,140,70), three times as wide and as high.
                rectDraw.inset(-bound.width(), -bound.height());
                alpha = 0x0a;
            } else if(life == 6){
                rectDraw = new Rect(bound);
                rectDraw.inset((int)(-bound.width()*0.75),
                               (int)(-bound.height()*0.75));
                alpha = 0x28;
            } else if(life == 7){
                rectDraw = new Rect(bound);
                rectDraw.inset((int)(-bound.width()*0.5),
                               (int)(-bound.height()*0.5));
                alpha = 0x66;
            } else if(life == 8){
                rectDraw = new Rect(bound);
                rectDraw.inset((int)(-bound.width()*0.25),
                               (int)(-bound.height()*0.25));
                alpha = 0xa3;
            } else if(life > 8){
                rectDraw = bound;
                alpha = 0xff;
            }
            life ++;
        }
    }

    @Override
    public void render(GeGraphics g) {
        // Before start, life is 0, so nothing is drawn.
        if(life >= 5){
            g.setAlpha(alpha);
            g.drawBitmapScale(bitmap, null, rectDraw);
        }
    }
}
