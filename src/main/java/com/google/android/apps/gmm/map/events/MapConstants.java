/*
 * Final class with no members or constructors of its own.
 */
package com.google.android.apps.gmm.map.events;

public final class MapConstants {
}
