/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package com.google.android.apps.gmm.streetview.render;

public final class TileServiceHolder {
}
