/*
 * Empty final class with no members.
 */
package com.google.android.apps.gmm.place.proto;

public final class PlaceProtos {
}
