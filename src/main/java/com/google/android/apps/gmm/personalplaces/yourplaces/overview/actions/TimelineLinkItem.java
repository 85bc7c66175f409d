/*
 * Header card that VisitedPlacesPresenter shows when location history is enabled. It is primary
 * only while the presenter has items, and getIcon opens the timeline through the presenter's
 * placeHistory.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.EventCode;

/** Header item that links to the timeline. */
final class TimelineLinkItem extends AbstractContactCard {

  private final VisitedPlacesPresenter owner;

  TimelineLinkItem(
      VisitedPlacesPresenter owner, Activity activity, EventLogger eventLogger, String titleFormat,
      String name, EventCode eventCode) {
    super(activity, eventLogger, titleFormat, name, eventCode);
    this.owner = owner;
  }

  @Override
  public final Boolean isPrimary() {
    return !owner.getItems().isEmpty();
  }

  @Override
  public final DefaultInstanceHolder getIcon() {
    // Calling this getter shows the timeline as a side effect, then returns the shared holder
    // instance.
    owner.placeHistory.showTimeline();
    return DefaultInstanceHolder.INSTANCE;
  }
}
