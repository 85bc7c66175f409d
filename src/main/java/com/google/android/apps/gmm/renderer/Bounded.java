/*
 * Declares read access to an object's bounds rectangle, width and height.
 */
package com.google.android.apps.gmm.renderer;

public interface Bounded {
	Rect2 getBounds();
	
    int getWidth();
    
    int getHeight();
}
