package com.google.android.apps.gmm.personalscore.search;

/**
 * Codes that runSearch uses to choose the logged event and the filter kind.
 */
final class SearchType {

  public static final int TYPE_OTHER = 2;

  public static final int TYPE_RESTAURANTS = 1;
}
