/*
 * Builds the visited places section of Your Places on top of CardSection. Items are shown only
 * while visitedPlacesStore reports enabled; otherwise the list is empty and the EmptyStateItem
 * returned as primary item takes over. The header switches between a timeline link and a turn-on
 * prompt based on settingsProvider.isHistoryEnabled(), and each header is built once and then
 * reused. The public scrollAction and scrolled fields are shared with ScrollTriggerListener, which
 * runs the pending action on a downward scroll, and isLoading simply reports scrolled.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.accountsettings.api.ActivityConfig;
import com.google.android.apps.gmm.accountsettings.api.ActivitySetting;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceHeader;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceOverviewItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Presents the places the user has visited. */
public final class VisitedPlacesPresenter extends CardSection {

  /**
   * Setting numbers that EmptyStateItem and TurnOnLocationHistoryItem pass when prompting the
   * user, in the order web and app activity, location history, location reporting.
   */
  public static final int[] activityTypes = new int[] {
      ActivitySetting.WEB_AND_APP_ACTIVITY.number,
      ActivitySetting.LOCATION_HISTORY.number,
      ActivitySetting.LOCATION_REPORTING.number,
  };

  public final TimelineActionListener placeHistory;
  public final ActivityConfig uiElementLogger;
  private final LocationReportingService settingsProvider;
  private final EventLogger eventLogger;

  private final TimelineState visitedPlacesStore;
  /**
   * Header cards built on first need and then reused, so switching history off and on again
   * returns the same instance each time.
   */
  @Nullable
  private PlaceHeader timelineItem = null;
  @Nullable
  private PlaceHeader turnOnItem = null;

  /**
   * One-shot action that ScrollTriggerListener runs and clears; it runs only while scrolled is
   * false.
   */
  @Nullable
  public Runnable scrollAction;
  public boolean scrolled;

  public final VisitedPlacesFactory factory;

  @Inject
  public VisitedPlacesPresenter(
      BaseFragmentActivity fragment, TimelineActionListener placeHistory,
      ActivityConfig uiElementLogger, LocationReportingService settingsProvider,
      EventLogger eventLogger, TimelineState visitedPlacesStore,
      VisitedPlacesFactory factory) {
    super(fragment);
    this.placeHistory = placeHistory;
    this.uiElementLogger = uiElementLogger;
    this.settingsProvider = settingsProvider;
    this.eventLogger = eventLogger;
    this.visitedPlacesStore = visitedPlacesStore;
    this.factory = factory;
  }

  @Override
  public final List<PlaceOverviewItem> getItems() {
    // When disabled, this returns an immutable empty list, so callers must not try to add to it.
    return visitedPlacesStore.isEnabled() ? super.getItems() : ImmutableList.<PlaceOverviewItem>of();
  }

  @Override
  public final PlaceItem getPrimaryItem() {
    // A new EmptyStateItem is built on each call, so its flags reflect the settings at that
    // moment.
    return new EmptyStateItem(
        this, visitedPlacesStore.isEnabled(), settingsProvider.isHistoryEnabled());
  }

  @Override
  public final Boolean isLoading() {
    return scrolled;
  }

  @Override
  public final BindingItemAnimator getProgress() {
    // Each call returns a new listener, and all of them share this presenter's scrollAction and
    // scrolled fields.
    return new ScrollTriggerListener(this);
  }

  @Override
  public final PlaceHeader getHeader() {
    // With history enabled the timeline link is the header; otherwise the tinted timeline icon
    // prompts the user to turn it back on.
    if (settingsProvider.isHistoryEnabled()) {
      if (timelineItem == null) {
        timelineItem = new TimelineLinkItem(
            this, fragment, eventLogger, fragment.getString(R.string.VISITED_PLACES_TIMELINE_LINK_FORMAT),
            fragment.getString(R.string.VISITED_PLACES_TIMELINE_LINK_TEXT), EventCode.TIMELINE_LINK);
      }
      return timelineItem;
    } else {
      if (turnOnItem == null) {
        turnOnItem = new TurnOnLocationHistoryItem(
            this, fragment.getString(
                R.string.VISITED_PLACES_TURN_LOCATION_HISTORY_BACK_ON_PROMPT),
            fragment.getString(R.string.TURN_ON),
            EventCode.TURN_ON_LOCATION_HISTORY,
            AndroidResource.tintedDrawable(
                R.drawable.quantum_ic_timeline_black_24,
                AndroidResource.cachedColor(R.color.qu_google_blue_500)));
      }
      return turnOnItem;
    }
  }
}
