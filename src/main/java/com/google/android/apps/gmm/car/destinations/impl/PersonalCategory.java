package com.google.android.apps.gmm.car.destinations.impl;

/**
 * Defines the different types of personal locations.
 */
public enum PersonalCategory {
  /**
   * Every value needs a case in PersonalCategoryItem's icon and log lookups, or construction
   * throws.
   */
  FAVORITE_PLACES,
  WANT_TO_GO_PLACES,
  STARRED_PLACES,
  LABELED_PLACES,
  CONTACTS
}
