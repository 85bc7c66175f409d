/*
 * Names the two sides a path slot can be aligned to.
 */
package com.google.android.apps.gmm.place.timeline.labeling;

public enum Alignment {
  START, END
}
