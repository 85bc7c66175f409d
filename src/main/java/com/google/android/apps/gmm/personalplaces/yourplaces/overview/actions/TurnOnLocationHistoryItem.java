/*
 * Header card that VisitedPlacesPresenter shows when history is disabled, asking the user to turn
 * Location History back on. It is primary only while the presenter has items. Calling getIcon
 * prompts through uiElementLogger for the settings in VisitedPlacesPresenter.activityTypes, the
 * same request EmptyStateItem makes.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.personalplaces.yourplaces.util.consent.YourPlacesConsentHandler;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.logging.EventCode;

/** Allows users to turn on Location History. */
final class TurnOnLocationHistoryItem extends BaseCard2 {

  private final VisitedPlacesPresenter owner;

  TurnOnLocationHistoryItem(
      VisitedPlacesPresenter owner, String subtitle, String name, EventCode eventCode,
      DrawableValue image) {
    super(subtitle, name, eventCode, image);
    this.owner = owner;
  }

  @Override
  public final Boolean isPrimary() {
    return !owner.getItems().isEmpty();
  }

  @Override
  public final DefaultInstanceHolder getIcon() {
    owner.uiElementLogger.promptToEnable(
        VisitedPlacesPresenter.activityTypes, new YourPlacesConsentHandler(), "your_places_visited");
    return DefaultInstanceHolder.INSTANCE;
  }
}
