/*
 * Supplies the text, image, click behaviour and logging data for the card shown when the visited
 * places section has no items. Its wording depends on two flags fixed when VisitedPlacesPresenter
 * builds it: with both true it shows a plain empty message, otherwise it prompts the user to turn
 * settings on. Visibility and the click action read live state from the owning presenter, so the
 * card is visible only while the presenter's list is empty and not loading.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.personalplaces.yourplaces.util.consent.YourPlacesConsentHandler;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceItem;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/** Displays an empty state message. */
final class EmptyStateItem implements PlaceItem {

  /**
   * VisitedPlacesPresenter.getPrimaryItem fills this from visitedPlacesStore.isEnabled() and the
   * next flag from settingsProvider.isHistoryEnabled(), read at the moment the item is created.
   */
  private final boolean hasLocationHistory;
  private final boolean hasWebAndAppActivity;
  private final VisitedPlacesPresenter owner;

  EmptyStateItem(
      VisitedPlacesPresenter owner, boolean hasLocationHistory, boolean hasWebAndAppActivity) {
    this.owner = owner;
    this.hasLocationHistory = hasLocationHistory;
    this.hasWebAndAppActivity = hasWebAndAppActivity;
  }

  @Override
  public final Boolean isVisible() {
    // Both conditions must hold, so an empty list that is still loading does not yet show the
    // empty message.
    return owner.getItems().isEmpty() && !owner.isLoading();
  }

  @Override
  public final String getTitle() {
    return (hasLocationHistory && hasWebAndAppActivity)
        ? owner.fragment.getString(R.string.VISITED_PLACES_EMPTY_STATE_HEADLINE)
        : owner.fragment.getString(R.string.VISITED_PLACES_EMPTY_STATE_HEADLINE_PROMPT);
  }

  @Override
  public final String getSubtitle() {
    // Chooses among four messages: both flags true gives the details text, exactly one flag true
    // gives the prompt tied to that case, and both false gives the general account settings
    // prompt.
    return (hasLocationHistory && hasWebAndAppActivity)
        ? owner.fragment.getString(R.string.VISITED_PLACES_EMPTY_STATE_DETAILS)
        : hasLocationHistory
            ? owner.fragment.getString(R.string.VISITED_PLACES_TURN_ON_LOCATION_HISTORY_PROMPT)
            : hasWebAndAppActivity
                ? owner.fragment.getString(R.string.VISITED_PLACES_TURN_ON_WEB_AND_APP_ACTIVITY_PROMPT)
                : owner.fragment.getString(
                    R.string.VISITED_PLACES_TURN_ON_GOOGLE_ACCOUNT_SETTINGS_PROMPT);
  }

  @Override
  public final String getAddress() {
    // The address slot carries the "Turn on" label only when a prompt is shown; with both settings
    // on it is an empty string.
    return (hasLocationHistory && hasWebAndAppActivity)
        ? ""
        : owner.fragment.getString(R.string.TURN_ON);
  }

  @Override
  public final DefaultInstanceHolder getAction() {
    // Calling this has a side effect: it asks uiElementLogger to prompt for the three settings in
    // VisitedPlacesPresenter.activityTypes, tagged "your_places_visited", then returns the shared
    // holder instance.
    owner.uiElementLogger.promptToEnable(
        VisitedPlacesPresenter.activityTypes, new YourPlacesConsentHandler(), "your_places_visited");
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getLocation() {
    // Only the client leaf is set; the check reports an error rather than throwing, and the params
    // are returned either way.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.VISITED_PLACES_EMPTY_STATE;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      ErrorReporter.report("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final DrawableValue getImage() {
    return AndroidResource.cachedDrawable(R.drawable.yourplaces_illustration_visited);
  }

  @Override
  public final Boolean isFavorite() {
    return false;
  }
}
