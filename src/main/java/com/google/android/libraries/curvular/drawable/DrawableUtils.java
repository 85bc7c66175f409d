/*
 * Declares neither fields nor methods, so it offers nothing to call.
 */
package com.google.android.libraries.curvular.drawable;

public final class DrawableUtils  {
}
