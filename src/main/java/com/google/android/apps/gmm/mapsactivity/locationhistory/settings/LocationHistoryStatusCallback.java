/*
 * Receives the fetched location history setting, caches it on the controller and sets the row
 * title from its state b. State 2 gives the plain status-on title. State 3 gives the status-off
 * title, bold and italic, with a trailing non-breaking space. Any other state gives the
 * unknown-status title. A null result throws NullPointerException before anything is cached, so
 * the previous setting and title stay as they were.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.common.a.ca;
import com.google.common.base.Optional;

import com.google.android.apps.maps.R;
import com.google.android.gms.udc.UdcCacheResponse;

final class LocationHistoryStatusCallback implements ca {

  private final LocationHistoryPreferenceController controller;

  LocationHistoryStatusCallback(LocationHistoryPreferenceController controller) {
    this.controller = controller;
  }

  @Override
  public final void a(Object result) {
    LocationHistoryPreferenceController controller = this.controller;
    UdcCacheResponse.UdcSetting udcSetting = (UdcCacheResponse.UdcSetting) result;
    if (udcSetting == null) {
      throw new NullPointerException();
    }
    // This cached value is what LocationHistoryClickListener later reads to choose the toggle
    // value it logs.
    controller.udcSetting = Optional.of(udcSetting);
    if (controller.udcSetting.isPresent()) {
      switch (controller.udcSetting.get().b) {
        case 2:
          controller.preference.b(
              controller.preference.j.getString(R.string.SETTINGS_ITEM_LOCATION_HISTORY_TITLE_STATUS_ON));
          break;
        case 3: {
          SettingsResources resources = controller.resources;
          SpanBuilder spanBuilder =
              new SpanBuilder(
                  resources.spannableHelper,
                  resources.context.getString(
                      R.string.SETTINGS_ITEM_LOCATION_HISTORY_TITLE_STATUS_OFF));
          // The off title is rendered once, extended with a non-breaking space and fed back as the
          // builder's text, so the styled build below works on the spaced title.
          SpannableStringBuilder builder = spanBuilder.build("%s");
          builder.append("\u00a0");
          spanBuilder.text = builder;
          // Bold
          SpanStyles boldStyles = spanBuilder.styles;
          boldStyles.spans.add(new StyleSpan(1));
          spanBuilder.styles = boldStyles;
          // Italic
          SpanStyles italicStyles = spanBuilder.styles;
          italicStyles.spans.add(new StyleSpan(2));
          spanBuilder.styles = italicStyles;
          controller.preference.b(spanBuilder.build("%s"));
          break;
        }
        default:
          controller.preference.b(
              controller.preference.j.getString(R.string.SETTINGS_ITEM_LOCATION_HISTORY_TITLE_STATUS_UNKNOWN));
      }
    } else {
      controller.preference.b(
          controller.preference.j.getString(R.string.SETTINGS_ITEM_LOCATION_HISTORY_TITLE_STATUS_UNKNOWN));
    }
  }
}
