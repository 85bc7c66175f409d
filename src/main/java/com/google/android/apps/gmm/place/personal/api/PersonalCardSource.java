package com.google.android.apps.gmm.place.personal.api;

/** The personal note a place sheet shows: its text and the icon beside it. */
public interface PersonalCardSource {
  /** The text of the card; null or empty when there is nothing to show. */
  @f.a.a_2
  String getTitle();

  /** The drawable resource of the card's icon. */
  int getIconResId();
}
