/*
 * Pairs a date with the index of the visit it came from.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import org.b.a.w;

abstract class IndexedTime {
  public abstract w getTime();

  public abstract int getIndex();
}
