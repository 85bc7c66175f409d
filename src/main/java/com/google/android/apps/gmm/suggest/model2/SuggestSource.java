package com.google.android.apps.gmm.suggest.model2;

/** Represents the different sources of a suggestion. */
public enum SuggestSource {
  /**
   * Declaration order fixes the ordinals; reordering changes ordinal() and compareTo results.
   */
  PARTIAL,

  OFFLINE,

  ONLINE,
  ;
}
