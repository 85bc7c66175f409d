/*
 * Empty interface; implementing it adds a type and no methods.
 */
package com.google.android.libraries.curvular;

public interface Marker {
}
