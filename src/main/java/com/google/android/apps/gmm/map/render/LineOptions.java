/*
 * Mutable pair of a switch, off by default, and a scale factor that defaults to 1.
 */
package com.google.android.apps.gmm.map.render;

final class LineOptions {
    public boolean enabled = false;
    public float scale = 1.0f;
}
