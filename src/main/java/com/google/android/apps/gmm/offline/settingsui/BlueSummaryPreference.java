/*
 * Preference whose summary TextView is colored with R.color.quantum_googblue and whose title
 * TextView, when ueParams is set, gets those params as a view tag and has ViewLogging attached
 * with the injected EventLogger and PreferenceStore.
 */
package com.google.android.apps.gmm.offline.settingsui;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.support.v7.preference.at;
import android.widget.TextView;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.ViewLogging;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.maps.R;
import com.google.common.a.ba;

import javax.annotation.Nullable;

/**
 * Provides blue-colored summary text to a Preference. The "single-line" and color values are
 * both hard-coded.
 */
final class BlueSummaryPreference extends Preference {

  /**
   * Null skips both the title tag and ViewLogging; the field is public so callers can assign it
   * after construction.
   */
  @Nullable
  public Ue3LoggingParams ueParams = null;

  private final boolean singleLine = true;
  private final EventLogger veLogger;
  private final PreferenceStore preferences;

  BlueSummaryPreference(
      Context context,
      EventLogger veLogger,
      PreferenceStore preferences) {
    super(context);
    this.veLogger = veLogger;
    this.preferences = preferences;
  }

  @Override
  public final void a(at holder) {
    super.a(holder);
    TextView title = (TextView) holder.a(android.R.id.title);
    // Read once into a local so the null check and both uses below see the same value.
    Ue3LoggingParams params = ueParams;
    if (params != null) {
      if (!ba.a(params, Ue3LoggingParams.DEFAULT)) {
        title.setTag(ActionTagReader.ueParamsTagId, params);
      }
      // Attached whenever params is non-null, even when the tag step above is skipped.
      ViewLogging.attach(title, veLogger, preferences);
    }
    if (!singleLine) {
      title.setSingleLine(false);
    }

    TextView summary = (TextView) holder.a(android.R.id.summary);
    summary.setTextColor(j.getResources().getColor(R.color.quantum_googblue));
  }
}
