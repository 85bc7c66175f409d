package com.google.android.apps.gmm.personalplaces.corpus.types;

/** The kind of a personal place list, as PlaceList derives it from the list's map type. */
public enum ListType {
  UNKNOWN,
  STARRED_PLACES,
  CUSTOM,
  FAVORITES,
  WANT_TO_GO
}
