/*
 * Carries the int from PlacesEditor.setIntValue and, when applied to the entry's PlaceUpdateSink,
 * queues an IntFieldUpdate holding it.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.corpus.IntFieldUpdate;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceUpdateSink;
import com.google.common.a.ca;

final class IntUpdate
    implements ca {

  private final int value;

  IntUpdate(int i)
  {
    value = i;
  }

  @Override
  public final void a(Object sink)
  {
    int i = value;
    // The argument must be a PlaceUpdateSink, else this cast throws ClassCastException.
    PlaceUpdateSink placeupdatesink = (PlaceUpdateSink) sink;
    IntFieldUpdate update = new IntFieldUpdate(i);
    placeupdatesink.addUpdate(update);
  }
}
