/*
 * Holds one boolean and, when PlacesEditor.applyUpdate runs it against the entry's
 * PlaceUpdateSink, queues an EnabledFieldUpdate carrying that value.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.corpus.EnabledFieldUpdate;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceUpdateSink;
import com.google.common.a.ca;

final class BooleanUpdate
    implements ca {

  private final boolean enabled;

  BooleanUpdate(boolean flag)
  {
    enabled = flag;
  }

  @Override
  public final void a(Object sink)
  {
    boolean flag = enabled;
    // The argument must be a PlaceUpdateSink, or this cast throws ClassCastException.
    PlaceUpdateSink placeupdatesink = (PlaceUpdateSink) sink;
    EnabledFieldUpdate update = new EnabledFieldUpdate(flag);
    placeupdatesink.addUpdate(update);
  }
}
