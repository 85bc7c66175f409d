/*
 * Shows the device's location accuracy mode as a preference row, or hides the row when the mode is
 * unknown or high accuracy. The constructor builds a styled title and installs a
 * LocationAccuracyClickListener. attachTo only remembers the group; each refresh then decides
 * whether the row is handed to that group or removed from it. attachTo must therefore run before
 * refresh, which otherwise logs an error and returns. The summary joins a fixed description, a
 * blank line and the mode's status text, which is upper-cased in the default locale, bold and
 * blue.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceGroup;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.mapsactivity.timeline.LocationSettingsChecker;
import com.google.android.apps.gmm.mylocation.api.MyLocationStateController;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Optional;

import com.google.android.apps.maps.R;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Provides a Preference which displays what accuracy level
 * Google Location Services is set to use.
 */
public class LocationAccuracyPreferenceController implements PreferenceController {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a(
          "com/google/android/apps/gmm/mapsactivity/locationhistory/settings/an");

  private final LocationSettingsChecker accuracyModeSupplier;
  private final Preference accuracyPreference;
  public final EventLogger eventLogger;
  public final MyLocationStateController locationProvider;
  /**
   * Null until attachTo runs; refresh refuses to work while it is still null.
   */
  private PreferenceGroup preferenceGroup;
  private final SettingsResources resources;

  @Inject
  public LocationAccuracyPreferenceController(
      Context context, MyLocationStateController locationProvider,
      LocationSettingsChecker accuracyModeSupplier, SettingsResources resources,
      EventLogger eventLogger) {
    this.locationProvider = locationProvider;
    this.accuracyModeSupplier = accuracyModeSupplier;
    this.resources = resources;
    this.eventLogger = eventLogger;

    accuracyPreference = new Preference(context);
    SpannableHelper spannableHelper = resources.spannableHelper;
    String title = resources.context.getString(R.string.SETTINGS_ITEM_LOCATION_ACCURACY_TITLE);
    SpanBuilder spanBuilder = new SpanBuilder(spannableHelper, title);
    // The title is rendered once and a non-breaking space is appended. That text becomes the
    // builder's input before the bold and italic spans are added, so the final build below works
    // on the spaced title.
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
    accuracyPreference.b(spanBuilder.build("%s"));
    // The click listener reads eventLogger and locationProvider through this object; both are
    // assigned above, before the listener exists.
    accuracyPreference.x = new LocationAccuracyClickListener(this);
  }

  @Override
  public final void attachTo(PreferenceGroup group) {
    preferenceGroup = group;
  }

  @Override
  public final void refresh() {
    if (preferenceGroup == null) {
      Logger.logError("attachTo must be called before refresh");
      return;
    }

    // Example: with mode 2 none of the checks match, the battery-saving status string is chosen,
    // and the row shows the description, a blank line and that status in bold blue capitals. With
    // mode 3, or with no value at all, the row is removed instead.
    Optional<Integer> accuracyMode = accuracyModeSupplier.getLocationMode();
    if (!accuracyMode.isPresent()
        || accuracyMode.get() == 0
        || accuracyMode.get() == 3) {
      // Unknown (0) and high accuracy (3) modes remove the item instead of showing a status.
      preferenceGroup.b(accuracyPreference);
      android.support.v7.preference.s adapter = preferenceGroup.w;
      // The null check keeps refresh from failing when the group has no adapter.
      if (adapter != null) {
        adapter.b();
      }
      return;
    }

    int accuracyModeResource = getAccuracyModeStringResource(accuracyMode.get());
    SpannableStringBuilder summary =
        new SpannableStringBuilder()
            .append(resources.context.getString(R.string.SETTINGS_ITEM_LOCATION_ACCURACY_DESCRIPTION))
            .append("\n\n");
    SpanBuilder statusBuilder =
        new SpanBuilder(resources.spannableHelper,
            resources.context.getString(accuracyModeResource).toUpperCase(Locale.getDefault()));
    // Bold
    SpanStyles boldStyles = statusBuilder.styles;
    boldStyles.spans.add(new StyleSpan(1));
    statusBuilder.styles = boldStyles;
    // The color is resolved against the stored context on each refresh rather than once in the
    // constructor.
    int color = AndroidResource.cachedColor(R.color.qu_google_blue_500).resolve(resources.context);
    SpanStyles colorStyles = statusBuilder.styles;
    colorStyles.spans.add(new ForegroundColorSpan(color));
    statusBuilder.styles = colorStyles;
    accuracyPreference.a(summary.append(statusBuilder.build("%s")));

    // The row is handed back to the group on every refresh that shows a status. A row removed by
    // an earlier refresh therefore returns once the mode becomes 1 or 2.
    preferenceGroup.a(accuracyPreference);
  }

  /**
   * Maps modes 1, 2 and 3 to status string resources. Any other mode yields 0, which is not a
   * valid Android resource ID.
   */
  private static int getAccuracyModeStringResource(int accuracyMode) {
    switch (accuracyMode) {
      case 1:
        return R.string.SETTINGS_ITEM_LOCATION_ACCURACY_STATUS_DEVICE_ONLY;
      case 2:
        return R.string.SETTINGS_ITEM_LOCATION_ACCURACY_STATUS_BATTERY_SAVING;
      case 3:
        return R.string.SETTINGS_ITEM_LOCATION_ACCURACY_STATUS_HIGH_ACCURACY;
      default:
        // Not reached: refresh() filters out the unknown mode 0 first.
        return 0;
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
    return accuracyPreference;
  }
}
