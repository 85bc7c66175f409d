/*
 * Empty interface that declares no methods for implementers to provide.
 */
package com.google.android.apps.gmm.util;

public interface Marker {
}
