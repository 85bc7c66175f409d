package com.google.android.apps.gmm.base.resources;

/**
 * Enum of cardinal categories used as a key for string lookups.
 */
enum CardinalCategory {
  SIMPLE_STRING,  // Used when there is no cardinal distinction, i.e. un-pluralized strings.
  /**
   * ZERO through OTHER match the plural keywords zero, one, two, few, many and other.
   */
  ZERO,
  ONE,
  TWO,
  FEW,
  MANY,
  OTHER;
}
