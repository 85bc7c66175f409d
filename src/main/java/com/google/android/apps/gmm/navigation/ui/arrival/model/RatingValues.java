/*
 * Rating codes; RatingButtons treats every value except THUMBS_DOWN as thumbs up.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.model;

public final class RatingValues {
  public static final int THUMBS_UP = 1;
  public static final int THUMBS_DOWN = 2;
}
