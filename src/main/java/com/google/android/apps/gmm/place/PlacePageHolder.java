/*
 * Declares an empty public class with no members and no behavior.
 */
package com.google.android.apps.gmm.place;

public class PlacePageHolder {}
