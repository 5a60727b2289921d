/*
 * Screen contract: Core calls update and render each frame, and resume, pause and dispose around
 * lifecycle changes.
 */
package com.renrotra.ge;

public abstract class GeScreen {

    public abstract void update(float deltaTime);
    public abstract void render(GeGraphics g);
    public abstract void pause();
    public abstract void resume();
    public abstract void dispose();
}
