/*
 * Its method a always throws IllegalStateException, whatever the value, and the constructor
 * ignores the module it is given.
 */
package com.google.android.apps.gmm.directions.transitsystem.selection;

import com.google.common.util.a.ad;
import com.google.common.util.a.cc;

final class ThrowingFunction implements ad {
  ThrowingFunction(SelectionStatusModule module) {}
  
  @Override public final cc a(@f.a.a_2 Object value) {
    throw new IllegalStateException();
  }
}
