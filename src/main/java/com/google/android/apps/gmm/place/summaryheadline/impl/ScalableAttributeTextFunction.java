/*
 * Maps a TransitSchedule to text. A missing time window becomes the default instance, and its
 * TextValue is used only when valueCase is 3, else the default TextValue. The resulting text is
 * returned after passing through bf.c.
 */
package com.google.android.apps.gmm.place.summaryheadline.impl;

import com.google.common.a.ao;
import com.google.common.a.bf;
import com.google.maps.fuel.TextValue;
import com.google.maps.fuel.TimeWindow2;
import com.google.maps.fuel.TransitSchedule;

final class ScalableAttributeTextFunction implements ao {
  @Override
  public final Object a(Object obj) {
    TimeWindow2 timeWindow = ((TransitSchedule) obj).timeWindow;
    if (timeWindow == null) {
      timeWindow = TimeWindow2.DEFAULT_INSTANCE;
    }
    return bf.c((timeWindow.valueCase == 3 ? (TextValue) timeWindow.value : TextValue.DEFAULT_INSTANCE).text);
  }
}
