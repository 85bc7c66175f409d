/*
 * Subtype of RenderContext that declares no members of its own.
 */
package com.google.android.apps.gmm.map.camera;

public interface Marker extends RenderContext {
}
