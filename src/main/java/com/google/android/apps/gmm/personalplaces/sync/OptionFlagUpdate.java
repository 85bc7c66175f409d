/*
 * Carries the boolean from PlacesEditor.setOptionFlag and, when applied to the entry's
 * PlaceUpdateSink, queues an OptionFlagFieldUpdate holding it.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.corpus.OptionFlagFieldUpdate;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceUpdateSink;
import com.google.common.a.ca;

final class OptionFlagUpdate
    implements ca {

  private final boolean enabled;

  OptionFlagUpdate(boolean flag)
  {
    enabled = flag;
  }

  @Override
  public final void a(Object obj)
  {
    boolean flag = enabled;
    ((PlaceUpdateSink)obj).addUpdate(new OptionFlagFieldUpdate(flag));
  }
}
