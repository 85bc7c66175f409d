package com.google.android.apps.gmm.personalplaces.constellations.save2;

/** Possible icon states for the save button. */
public final class SaveStates {

  /** Not saved to any list. */
  public static final int NOT_SAVED = 1;
  /** Favorites icon, heart shape. */
  public static final int FAVORITES = 2;
  /** "Want to go" icon, bookmark shape. */
  public static final int WANT_TO_GO = 3;
  /** Starred icon. */
  public static final int STARRED = 4;
  /** For a custom, shared list, use a check. */
  public static final int CUSTOM = 5;

}
