/*
 * View model behind the commute setup card layouts. Three static UE3 logging param sets, one each
 * for the card, its accept button and its dismiss button, are built once when the class loads. The
 * transitMode flag picks transit or traffic strings and also selects which experiment flag decides
 * promoEnabled, which in turn switches the title and body between their two forms. The two action
 * getters perform their side effects when called and return the shared DefaultInstanceHolder.
 */
package com.google.android.apps.gmm.home.cards.commutesetup;

import android.app.Application;
import android.content.Context;
import android.text.Html;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupControls;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.listener.HomeNotifier;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import dagger.Lazy;

/**
 * The promo view model for the CommuteSetupCard.
 */
public final class CommuteSetupPromoCard extends CardModel implements CommuteSetupCard {

  private final Context context;

  private final Lazy<SetupScreenController> commuteSetupProvider;

  private final Lazy<SetupControls> commuteSetupSecondaryProvider;

  private final HomeNotifier cardDismisser;

  private static final Ue3LoggingParams defaultParams;
  private static final Ue3LoggingParams positiveParams;
  private static final Ue3LoggingParams negativeParams;

  static {
    // Each block sets only clientLeafVe. It logs an error if the built params carry neither a
    // server identifier nor a leaf VE, and stores the params either way.
    ParamsBuilder2 defaultBuilder = Ue3LoggingParams.builder();
    defaultBuilder.clientLeafVe = EventCode.COMMUTE_SETUP_CARD;
    Ue3LoggingParams defaultValue = defaultBuilder.build();
    if (Strings.isNullOrEmpty(defaultValue.serverEi) && Strings.isNullOrEmpty(defaultValue.serverVed)
        && defaultValue.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    defaultParams = defaultValue;

    ParamsBuilder2 positiveBuilder = Ue3LoggingParams.builder();
    positiveBuilder.clientLeafVe = EventCode.COMMUTE_SETUP_CARD_ACCEPT;
    Ue3LoggingParams positiveValue = positiveBuilder.build();
    if (Strings.isNullOrEmpty(positiveValue.serverEi) && Strings.isNullOrEmpty(positiveValue.serverVed)
        && positiveValue.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    positiveParams = positiveValue;

    ParamsBuilder2 negativeBuilder = Ue3LoggingParams.builder();
    negativeBuilder.clientLeafVe = EventCode.COMMUTE_SETUP_CARD_DISMISS;
    Ue3LoggingParams negativeValue = negativeBuilder.build();
    if (Strings.isNullOrEmpty(negativeValue.serverEi) && Strings.isNullOrEmpty(negativeValue.serverVed)
        && negativeValue.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    negativeParams = negativeValue;
  }

  /**
   * Set in the constructor from config. When true, the title is shown and the body uses the plain
   * body string.
   */
  private final boolean promoEnabled;

  private final boolean transit;

  CommuteSetupPromoCard(
      Application application,
      Lazy<SetupScreenController> commuteSetupProvider,
      Lazy<SetupControls> commuteSetupSecondaryProvider,
      HomeNotifier cardActions,
      ModExperiments config,
      boolean transitMode) {
    this.context = application;
    this.commuteSetupProvider = commuteSetupProvider;
    this.commuteSetupSecondaryProvider = commuteSetupSecondaryProvider;
    this.cardDismisser = cardActions;
    this.transit = transitMode;
    // For example, transitMode true with expandedModeEnabled false gives promoEnabled false,
    // whatever compactModeEnabled is.
    this.promoEnabled = transit ? config.expandedModeEnabled : config.compactModeEnabled;
  }

  @Override
  public Ue3LoggingParams getCardStyle() {
    return defaultParams;
  }

  @Override
  public CharSequence getTitle() {
    // Returns an empty title when promoEnabled is false; otherwise returns the transit or traffic
    // title string.
    return !promoEnabled ? "" : (transit ? context.getString(
        R.string.COMMUTE_SETUP_CARD_PROMO_TRANSIT_TITLE_TEXT) : context.getString(
        R.string.COMMUTE_SETUP_CARD_PROMO_TRAFFIC_TITLE_TEXT));
  }

  @Override
  public CharSequence getBody() {
    // When promoEnabled is false, the PROMO_TRANSIT_TEXT or PROMO_TRAFFIC_TEXT resource is turned
    // into a String, which drops any styling, and then parsed as HTML. When it is true, the plain
    // BODY_TEXT string is returned. For example, promoEnabled false with transit true yields
    // Html.fromHtml of COMMUTE_SETUP_CARD_PROMO_TRANSIT_TEXT.
    return !promoEnabled ? Html.fromHtml(context.getText(
        transit ? R.string.COMMUTE_SETUP_CARD_PROMO_TRANSIT_TEXT
            : R.string.COMMUTE_SETUP_CARD_PROMO_TRAFFIC_TEXT).toString()) :
        transit ? context.getString(
        R.string.COMMUTE_SETUP_CARD_PROMO_TRANSIT_BODY_TEXT) : context.getString(
        R.string.COMMUTE_SETUP_CARD_PROMO_TRAFFIC_BODY_TEXT);
  }

  @Override
  public CharSequence getNegativeButtonDescription() {
    return context.getString(R.string.COMMUTE_SETUP_CARD_PROMO_CONTENT_DESCRIPTION_NEGATIVE_BUTTON);
  }

  @Override
  public DefaultInstanceHolder getNegativeAction() {
    // Starts the secondary setup controls and notifies home listeners before returning, so both
    // effects run every time this getter is called.
    commuteSetupSecondaryProvider.get().start();
    cardDismisser.notifyListeners();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getNegativeParams() {
    return negativeParams;
  }

  @Override
  public CharSequence getPositiveButtonText() {
    return context.getText(R.string.COMMUTE_SETUP_CARD_PROMO_POSITIVE_STANDALONE_BUTTON);
  }

  @Override
  public Ue3LoggingParams getPositiveParams() {
    return positiveParams;
  }

  @Override
  public DefaultInstanceHolder getPositiveAction() {
    // Shows the setup screen's loading state every time this getter is called.
    commuteSetupProvider.get().showLoading();
    return DefaultInstanceHolder.INSTANCE;
  }
}
