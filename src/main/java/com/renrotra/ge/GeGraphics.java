package com.renrotra.ge;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

/**
 * Draws into the frame buffer with one Paint, whose colour, alpha, text and stroke settings stay
 * until changed; the alpha applies to bitmaps too.
 */
public class GeGraphics {

    Bitmap frameBuffer = null;
    Canvas canvas = null;
    Paint paint = new Paint();

    /**
     * The asset manager is taken as Core passes it; drawing needs only the frame buffer.
     */
    public GeGraphics(AssetManager assetMan, Bitmap frameBuffer) {
        this.frameBuffer = frameBuffer;
        // The canvas draws straight into frameBuffer, which therefore must be a mutable bitmap.
        this.canvas = new Canvas(frameBuffer);
    }

    public void drawBitmap(Bitmap bitmap, float x, float y) {
        canvas.drawBitmap(bitmap, x, y, paint);
    }

    /**
     * A null src takes the whole bitmap, which is stretched to dst.
     */
    public void drawBitmapScale(Bitmap bitmap, Rect src, Rect dst) {
        canvas.drawBitmap(bitmap, src, dst, paint);
    }

    public void drawRect(Rect rect) {
        canvas.drawRect(rect, paint);
    }

    public void drawRect(RectF rect) {
        canvas.drawRect(rect, paint);
    }

    public void drawRect(float left, float top, float right, float bottom) {
        canvas.drawRect(left, top, right, bottom, paint);
    }

    /**
     * y is the baseline of the text.
     */
    public void drawText(String text, float x, float y) {
        canvas.drawText(text, x, y, paint);
    }

    /**
     * Sets the alpha as well, from the colour's own.
     */
    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setAlpha(int alpha) {
        // Range 0 to 255. Call it after setColor, since setColor replaces the alpha.
        paint.setAlpha(alpha);
    }

    public void setTextSize(float size) {
        paint.setTextSize(size);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public void setStyle(Paint.Style style) {
        // The style decides whether drawRect fills the rectangle or only outlines it with the
        // stroke width.
        paint.setStyle(style);
    }

    /**
     * A width of 0 draws one-pixel hairlines whatever the scale.
     */
    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    /**
     * Makes a new Rect on each call; the two-argument form reuses the caller's Rect for repeated
     * measuring.
     */
    public Rect getTextBounds(String text) {
        Rect rect = new Rect();
        getTextBounds(text, rect);
        return rect;
    }

    public void getTextBounds(String text, Rect rect) {
        // Bounds are relative to the baseline at the origin, so top is usually negative. A null
        // text throws.
        paint.getTextBounds(text, 0, text.length(), rect);
    }

    /**
     * Frame-buffer pixels, not screen pixels.
     */
    public int getWidth() {
        return frameBuffer.getWidth();
    }

    public int getHeight() {
        return frameBuffer.getHeight();
    }
}
