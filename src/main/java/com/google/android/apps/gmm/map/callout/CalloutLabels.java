/*
 * Picks, for one side of a route callout, the strings to show for its labels. Each label whose
 * position matches the requested side yields either an icon URL (night or day variant) or its
 * plain text, in list order. The class also carries a route style alongside the polyline handed to
 * its superclass.
 */
package com.google.android.apps.gmm.map.callout;

import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.decoration.IconMapper;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.common.a.be;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.maps.routing2.CalloutLabel;
import com.google.maps.routing2.LabelPosition;
import com.google.maps.routing2.LegModeVerifier;
import com.google.maps.routing2.LegStyleVerifier;
import com.google.maps.routing2.TripInfo;

import java.util.List;

public class CalloutLabels extends LegendAnchor {
  public final Route style;

  public CalloutLabels(Route basicCalloutStyle, Polyline polylineF) {
    super(polylineF);
    this.style = basicCalloutStyle;
  }

  /**
   * Labels with an unset position (0) count as DEFAULT_POSITION, so they match only when that side
   * is requested. Labels for other sides are skipped, and with an empty list nothing is passed to
   * builder.
   */
  static en<String> buildLabels(int position, boolean nightMode, List<CalloutLabel> list) {
    eh builder = new eo<>();
    for (int i = 0; i < list.size(); i++) {
      CalloutLabel label = list.get(i);
      int labelPosition = LabelPosition.forNumber(label.position);
      if (labelPosition == 0) {
        labelPosition = LabelPosition.DEFAULT_POSITION;
      }
      if (labelPosition == position) {
        String str;
        // Bit 0 marks that an icon is present; without it the label's text is used directly. Both
        // URLs are requested as PNG, one for the map context and one for its night mode.
        if ((label.bitField0 & 1) != 0) {
          TripInfo tripInfo = label.icon;
          if (tripInfo == null) {
            tripInfo = TripInfo.DEFAULT_INSTANCE;
          }
          LegModeVerifier format = LegModeVerifier.PNG;
          String dayUrl = IconMapper.getIconUrl(tripInfo, format, LegStyleVerifier.CONTEXT_MAP);
          String nightUrl = IconMapper.getIconUrl(tripInfo, format, LegStyleVerifier.CONTEXT_MAP_NIGHT_MODE);
          be urls = new be<>(dayUrl, nightUrl);
          // Prefers the night icon when asked for, then the day icon, then the label's text.
          Object nightValue;
          if (nightMode && (nightValue = urls.b) != null) {
            str = (String) nightValue;
          } else {
            Object dayValue = urls.a;
            if (dayValue != null) {
              str = (String) dayValue;
            } else {
              str = label.text;
            }
          }
        } else {
          str = label.text;
        }
        builder.b(str);
      }
    }
    return (en) builder.a();
  }
}
