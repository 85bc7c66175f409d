/*
 * Carries the int from PlacesEditor.setEnumValue and, when applied to the entry's PlaceUpdateSink,
 * queues an EnumFieldUpdate holding it unchanged.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.corpus.EnumFieldUpdate;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceUpdateSink;
import com.google.common.a.ca;

final class EnumUpdate
    implements ca {

  private final int value;

  EnumUpdate(int i)
  {
    value = i;
  }

  @Override
  public final void a(Object object)
  {
    int i = value;
    ((PlaceUpdateSink) object).addUpdate(new EnumFieldUpdate(i));
  }
}
