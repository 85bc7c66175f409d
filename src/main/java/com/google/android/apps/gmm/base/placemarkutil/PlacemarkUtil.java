/*
 * Final class with no declared members.
 */
package com.google.android.apps.gmm.base.placemarkutil;

public final class PlacemarkUtil {
}
