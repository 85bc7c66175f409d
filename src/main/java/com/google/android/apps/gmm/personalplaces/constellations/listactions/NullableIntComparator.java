/*
 * Ascending Integer order that places -1 after every other value.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import java.util.Comparator;

/** Orders integers ascending, with -1 sorted last. */
final class NullableIntComparator implements Comparator<Integer> {
  @Override
  public int compare(Integer e1, Integer e2) {
    // Example: [3, -1, 1] sorts to [1, 3, -1], and two -1 values compare equal through equals.
    return e1.equals(e2) ? 0 : (e1 == -1) ? 1 : (e2 == -1) ? -1 : (e1 > e2) ? 1 : -1;
  }
}
