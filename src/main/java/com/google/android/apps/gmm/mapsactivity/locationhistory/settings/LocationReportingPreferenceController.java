/*
 * Shows a location reporting row whose title says whether reporting is on, and keeps that answer
 * for its click listener. refresh queries the LocationSettingsChecker, stores the result in
 * reportingEnabled, and sets either the plain status-on title or a bold, italic status-off title
 * ending in a non-breaking space. The click listener and its location callback reach
 * locationProvider, eventLogger and settingsManager through this object. Until refresh runs, the
 * row has only its summary, and a click is handled as if reporting were off.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceGroup;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.mapsactivity.timeline.LocationSettingsChecker;
import com.google.android.apps.gmm.mylocation.api.MyLocationStateController;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;

import com.google.android.apps.maps.R;

import javax.inject.Inject;

/** PreferenceController for Google Location Reporting. */
public final class LocationReportingPreferenceController implements PreferenceController {

  public final MyLocationStateController locationProvider;
  private final LocationSettingsChecker historyProvider;
  public final EventLogger eventLogger;
  private final Preference preference;
  private final SettingsResources resources;
  /**
   * Written only by refresh and read by LocationReportingClickListener. A click therefore acts on
   * the state found by the most recent refresh, not the live setting.
   */
  public boolean reportingEnabled;

  public final SettingsProvider settingsManager;

  @Inject
  public LocationReportingPreferenceController(
      Context context, MyLocationStateController locationProvider,
      LocationSettingsChecker historyProvider, SettingsResources resources,
      SettingsProvider settingsManager, EventLogger eventLogger) {
    this.locationProvider = locationProvider;
    this.historyProvider = historyProvider;
    this.resources = resources;
    this.settingsManager = settingsManager;
    this.eventLogger = eventLogger;
    preference = new Preference(context);
    preference.a(preference.j.getString(R.string.SETTINGS_ITEM_LOCATION_REPORTING_DESCRIPTION_REVISED));
    preference.x = new LocationReportingClickListener(this);
    reportingEnabled = false;
  }

  @Override
  public final void attachTo(PreferenceGroup group) {
    group.a(preference);
  }

  @Override
  public final void refresh() {
    // The flag is stored before the title is chosen, so the listener and the displayed title both
    // reflect this one check.
    reportingEnabled = historyProvider.isLocationReportingEnabled();
    if (reportingEnabled) {
      preference.b(
          preference.j.getString(R.string.SETTINGS_ITEM_LOCATION_REPORTING_TITLE_STATUS_ON));
    } else {
      SpanBuilder spanBuilder =
          new SpanBuilder(resources.spannableHelper,
              resources.context.getString(R.string.SETTINGS_ITEM_LOCATION_REPORTING_TITLE_STATUS_OFF));
      // The off title is rendered once, extended with a non-breaking space and fed back as the
      // builder's text, so the bold and italic build below works on the spaced title.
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
      preference.b(spanBuilder.build("%s"));
    }
  }

  @Override
  public final void onStart(EventBus eventBus) {
    // Do nothing
  }

  @Override
  public final void onStop(EventBus eventBus) {
    // Do nothing
  }

  @Override
  public final Preference getPreference() {
    return preference;
  }
}
