/*
 * Backs a home-screen card where the user picks a license plate restriction day, and acts on that
 * choice. getLicensePlateModel and getSubtitleBinding share one lazily built PlateDaySpinner. When
 * the subtitle is bound while a day is selected, the card stores the value in the restriction
 * manager, posts a route request carrying an AVOID_RODIZIO_AREAS option, notifies home listeners,
 * and shows a snackbar whose SETTINGS action goes through RodizioSettingsClickListener.
 * getTitleBinding builds and sends a help intent, and getCardStyle supplies the card's UE3 logging
 * parameters.
 */
package com.google.android.apps.gmm.home.cards.traffic.rodiziolicensepromo;

import android.content.Intent;
import android.net.Uri;
import android.support.design.snackbar.Snackbar;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.fetch.RouteModeCounts;
import com.google.android.apps.gmm.directions.fetch.RouteRequestParams;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.DaySpinnerModel;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.PlateDaySpinner;
import com.google.android.apps.gmm.directions.options.avoid.AvoidType;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.listener.HomeNotifier;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import java.util.ArrayList;
import java.util.EnumMap;

import javax.inject.Inject;

/**
 * Home card prompting users to save their license plate for rodizio restrictions.
 */
public final class RodizioLicensePromoCard extends CardModel implements RodizioLicensePromoViewModel {

  /** The activity hosting the card. */
  public final BaseFragmentActivity fragment;

  /**
   * Supplies the help launcher, signed-in account, suggestions and activity that getTitleBinding
   * puts into the help request.
   */
  private final HelpContext helpContext;
  /**
   * Receives the selected day through setPlateDigit in getSubtitleBinding.
   */
  private final LicensePlateRestrictions restrictionManager;
  /**
   * Bus on which getSubtitleBinding posts the RouteRequestParams built from the selected day.
   */
  private final EventBus directionsDispatcher;
  /**
   * Provides the option list that both lazy spinner constructions pass to buildOptions.
   */
  private final LicensePlateRestrictionsFactory restrictionProvider;
  /**
   * Its listeners are notified after each selection that getSubtitleBinding saves.
   */
  private final HomeNotifier homeCardTracker;

  /**
   * Null until the first call to getLicensePlateModel or getSubtitleBinding, then reused, so the
   * spinner handed to the view is the same one getSubtitleBinding reads back.
   */
  private PlateDaySpinner restriction;

  /**
   * Every collaborator is injected and stored as given; no work happens until one of the getters
   * runs.
   */
  @Inject
  public RodizioLicensePromoCard(
      BaseFragmentActivity fragment,
      HelpContext helpContext,
      LicensePlateRestrictions restrictionManager,
      EventBus directionsDispatcher,
      LicensePlateRestrictionsFactory restrictionProvider,
      HomeNotifier homeCardTracker) {
    this.fragment = fragment;
    this.helpContext = helpContext;
    this.restrictionManager = restrictionManager;
    this.directionsDispatcher = directionsDispatcher;
    this.restrictionProvider = restrictionProvider;
    this.homeCardTracker = homeCardTracker;
  }

  @Override
  public Ue3LoggingParams getCardStyle() {
    // Only clientLeafVe is set here; serverEi and serverVed keep whatever the builder defaults
    // them to.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.RODIZIO_LICENSE_PROMO_CARD;
    Ue3LoggingParams ue3Params = builder.build();
    // When serverEi, serverVed and clientLeafVe are all empty, a message is logged, but the params
    // are returned either way rather than rejected.
    if (Strings.isNullOrEmpty(ue3Params.serverEi)
        && Strings.isNullOrEmpty(ue3Params.serverVed)
        && (ue3Params.clientLeafVe == null)) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return ue3Params;
  }

  @Override
  public DaySpinnerModel getLicensePlateModel() {
    // An initial selection of -1 is the same sentinel that getSubtitleBinding treats as no choice
    // made.
    if (restriction == null) {
      restriction = new PlateDaySpinner(
          LicensePlateRestrictionsFactory.buildOptions(restrictionProvider.optionsLazy.a()), -1, true);
    }
    return restriction;
  }

  @Override
  public DefaultInstanceHolder getSubtitleBinding() {
    // Same lazy creation as in getLicensePlateModel, so whichever method runs first builds the
    // shared spinner.
    if (restriction == null) {
      restriction = new PlateDaySpinner(
          LicensePlateRestrictionsFactory.buildOptions(restrictionProvider.optionsLazy.a()), -1, true);
    }
    // Check if new value was selected.
    int day = restriction.selectedDay.value;
    // A value of -1 means no day has been chosen, so nothing is saved and no snackbar appears.
    // Nothing in this method clears the selection, so a later call that still sees the same day
    // repeats every step below.
    if (day != -1) {
      // Update the restriction manager.
      restrictionManager.setPlateDigit(day);
      // The map holds a single entry: AVOID_RODIZIO_AREAS mapped to the selected day value. For
      // example, choosing Thursday stores 7.
      EnumMap<AvoidType, Integer> avoidOptions = new EnumMap<>(AvoidType.class);
      avoidOptions.put(AvoidType.AVOID_RODIZIO_AREAS, day);
      RouteModeCounts routeOptions = new RouteModeCounts(avoidOptions, false);
      // The request's first argument is null, and it carries only the avoid options built above.
      directionsDispatcher.post(new RouteRequestParams(null, routeOptions));
      homeCardTracker.notifyListeners();

      // Show a snackbar informing that the plate number was saved.
      String snackBarMessage = null;
      // Maps the day value to a weekday name and the two plate digits shown in the message. 2
      // gives Monday with 1 and 2, 3 gives Tuesday with 3 and 4, 5 gives Wednesday with 5 and 6,
      // and 7 gives Thursday with 7 and 8. Any other value leaves the message null.
      switch (day) {
        case 2:
          snackBarMessage =
              fragment.getString(
                  R.string.RODIZIO_LICENSE_RESTRICTION_PROMO_PLATE_SAVED,
                  fragment.getString(R.string.MONDAY),
                  1,
                  2);
          break;
        case 3:
          snackBarMessage =
              fragment.getString(
                  R.string.RODIZIO_LICENSE_RESTRICTION_PROMO_PLATE_SAVED,
                  fragment.getString(R.string.TUESDAY),
                  3,
                  4);
          break;
        case 5:
          snackBarMessage =
              fragment.getString(
                  R.string.RODIZIO_LICENSE_RESTRICTION_PROMO_PLATE_SAVED,
                  fragment.getString(R.string.WEDNESDAY),
                  5,
                  6);
          break;
        case 7:
          snackBarMessage =
              fragment.getString(
                  R.string.RODIZIO_LICENSE_RESTRICTION_PROMO_PLATE_SAVED,
                  fragment.getString(R.string.THURSDAY),
                  7,
                  8);
          break;
        // Friday pairs 9 with 0, so the second digit wraps around instead of becoming 10.
        case 9:
          snackBarMessage =
              fragment.getString(
                  R.string
                      .RODIZIO_LICENSE_RESTRICTION_PROMO_PLATE_SAVED,
                  fragment.getString(R.string.FRIDAY),
                  9,
                  0);
          break;
      }
      String message = snackBarMessage;
      // A day value outside the five cases still saves the digit and posts the route request
      // above; only the snackbar is skipped.
      if (message != null) {
        // The snackbar anchors on the activity's content root view and uses LENGTH_LONG.
        Snackbar snackbar = Snackbar.make(
            fragment.findViewById(android.R.id.content),
            message,
            Snackbar.LENGTH_LONG);
        // The listener keeps a reference to this card so that, when clicked, it can reach the
        // public fragment field.
        RodizioSettingsClickListener listener =
            new RodizioSettingsClickListener(this);
        snackbar.setAction(snackbar.f.getText(R.string.SETTINGS), listener).d();
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getTitleBinding() {
    // The help request is built and sent on every call; the returned holder carries no data of its
    // own.
    HelpContext helpContext = this.helpContext;
    com.google.android.gms.googlehelp.b_2 helpLauncher = helpContext.helpLauncherLazy.a();
    // The context string is "license_plate_" concatenated with "android", giving
    // "license_plate_android".
    GoogleHelp googleHelp = new GoogleHelp("license_plate_".concat(String.valueOf("android")));
    googleHelp.j = helpContext.loginLazy.a().getAccount();
    googleHelp.k = Uri.parse(HelpUrls.getHelpUrl());
    // The suggestions are copied into a new ArrayList, so later changes to helpContext.suggestions
    // do not reach this request.
    googleHelp.m = new ArrayList(helpContext.suggestions);
    ThemeSettings themeSettings = new ThemeSettings();
    themeSettings.a = 1;
    // The blue color resource is resolved against the help context's activity, not against this
    // card's fragment.
    themeSettings.b = AndroidResource.color(R.color.qu_google_blue_500).resolveColor(
        helpContext.activity);
    googleHelp.l = themeSettings;
    // The intent uses the HELP action, is restricted to the Google Play services package, and
    // carries the GoogleHelp object under EXTRA_GOOGLE_HELP.
    helpLauncher.a(new Intent(
        "com.google.android.gms.googlehelp.HELP")
        .setPackage("com.google.android.gms")
        .putExtra("EXTRA_GOOGLE_HELP", googleHelp));

    return DefaultInstanceHolder.INSTANCE;
  }
}
