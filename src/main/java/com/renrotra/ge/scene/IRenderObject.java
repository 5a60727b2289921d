/*
 * Contract for scene objects that are advanced by a time step and drawn onto GeGraphics.
 */
package com.renrotra.ge.scene;

import com.renrotra.ge.GeGraphics;

public interface IRenderObject {
	public void update(float timeDelta);
	public void render(GeGraphics g);
}
