/*
 * Holds two independent mutable hash sets of strings, selected and pending names, both starting
 * empty.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import java.util.HashSet;
import java.util.Set;

final class StringSets {
  public final Set<String> selectedNames;
  public final Set<String> pendingNames;

  StringSets() {
    this.selectedNames = new HashSet();
    this.pendingNames = new HashSet();
  }
}
