/*
 * Builds the footer view model of the Your Directions card once, in the constructor. The model has
 * a title, description and subtitle from string resources, a click action that opens the shortcut
 * editor, and two UE3 logging parameter sets: one for the card impression and one for the edit
 * button. The account manager, places manager and logger are kept as lazy handles, and the manager
 * handle is also handed to the click action. items and cardSpec start as null and are not set
 * here.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.home.cards.yourdirections.views.editable.EditorFooterViewModel;
import com.google.android.apps.gmm.home.cards.yourdirections.views.editable.EditorFooterViewModelBuilder;
import com.google.android.apps.gmm.home.cards.yourdirections.views.model.CardListViewModel;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Builds the editor footer view model of the Your Directions card.
 */
public final class YourDirectionsCard2 {
  /**
   * Built once in the constructor, so the strings are read from the activity at injection time.
   */
  public final CardListViewModel card;

  @Nullable
  public ImmutableList<YourDirectionsAlias> items = null;

  @Nullable
  public BindingSpec<CardListViewModel> cardSpec = null;

  public final Lazy<AccountManager2> login;
  public final Lazy<YourPlacesManager> controller;
  public final Lazy<YourDirectionsLogger> logger;

  @Inject
  public YourDirectionsCard2(BaseFragmentActivity activity,
      Lazy<AccountManager2> login, Lazy<YourPlacesManager> controller,
      Lazy<YourDirectionsLogger> logger) {
    this.login = login;
    this.controller = controller;
    this.logger = logger;
    // The manager handle is passed on unresolved; ShowEditPlacesRunnable only calls get when the
    // button is clicked.
    EditorFooterViewModelBuilder builder = EditorFooterViewModel.builder()
        .setTitle(activity.getString(R.string.YOUR_DIRECTIONS_TITLE))
        .setDescription(activity.getString(R.string.START_SCREEN_EDIT_LABEL))
        .setSubtitle(activity.getString(R.string.YOUR_DIRECTIONS_EDIT_BUTTON_DESCRIPTION))
        .setClickRunnable(new ShowEditPlacesRunnable(controller));
    ParamsBuilder2 impressionBuilder = Ue3LoggingParams.builder();
    // Only the client leaf event is set, so this set and the one for the edit button differ in
    // that event alone.
    impressionBuilder.clientLeafVe = EventCode.YOUR_DIRECTIONS_CARD;
    Ue3LoggingParams impressionParams = impressionBuilder.build();
    // A set with no server ids and no leaf event is reported through Logger.logError but is still
    // attached. The check never stops the build.
    if (Strings.isNullOrEmpty(impressionParams.serverEi)
        && Strings.isNullOrEmpty(impressionParams.serverVed)
        && impressionParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    EditorFooterViewModelBuilder withImpression = builder.setImpressionParams(impressionParams);
    ParamsBuilder2 loggingBuilder = Ue3LoggingParams.builder();
    loggingBuilder.clientLeafVe = EventCode.YOUR_DIRECTIONS_EDIT_BUTTON;
    Ue3LoggingParams loggingParams = loggingBuilder.build();
    if (Strings.isNullOrEmpty(loggingParams.serverEi)
        && Strings.isNullOrEmpty(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    // The impression params go in through setImpressionParams and the click params through
    // setLoggingParams before build is called.
    this.card = withImpression.setLoggingParams(loggingParams).build();
  }
}
