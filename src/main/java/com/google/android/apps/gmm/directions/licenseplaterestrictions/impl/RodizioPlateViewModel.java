/*
 * Backs the Rodizio plate-day dialog: it owns a PlateDaySpinner that starts on the prompt and
 * opens the license plate help screen. On save it stores the chosen day key, builds a route avoid
 * count from it, runs the optional onSaved callback, and shows a snackbar naming the day and its
 * digits. The snackbar's Settings action goes through SettingsClickListener, which reads this
 * model's public settingsProvider field.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions.impl;

import android.content.Intent;
import android.net.Uri;
import android.support.design.snackbar.Snackbar;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.fetch.RouteModeCounts;
import com.google.android.apps.gmm.directions.fetch.RouteRequestParams;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.DaySpinnerModel;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.RodizioRestrictionsModel;
import com.google.android.apps.gmm.directions.options.model.AvoidType;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.EnumMap;

import javax.annotation.Nullable;

public final class RodizioPlateViewModel implements RodizioRestrictionsModel {
  /**
   * Public so SettingsClickListener can reach it; being Lazy, the provider is not obtained until
   * that action is clicked.
   */
  public final Lazy<SettingsProvider> settingsProvider;
  private final HelpContext helpArgs;
  @Nullable
  private final Runnable onSaved;
  private final LicensePlateRestrictions restrictionsStore;
  private final EventBus eventBus;
  private final PlateDaySpinner daySpinner;
  private final BaseFragmentActivity fragment;

  public RodizioPlateViewModel(HelpContext helpArgs,
                               LicensePlateRestrictions restrictionsStore,
                               EventBus eventBus,
                               LicensePlateRestrictionsFactory licensePlateRestrictionsFactory,
                               BaseFragmentActivity fragment,
                               Lazy<SettingsProvider> settingsProvider,
                               @Nullable Runnable onSaved) {

    this.helpArgs = helpArgs;
    this.onSaved = onSaved;
    this.restrictionsStore = restrictionsStore;
    this.eventBus = eventBus;
    // Initial selection -1 is the prompt key, so the spinner opens with no day chosen; false turns
    // off the adapter's chip style.
    this.daySpinner = new PlateDaySpinner(LicensePlateRestrictionsFactory.checkNotNull(licensePlateRestrictionsFactory.activityProvider.get()), -1, false);
    this.fragment = fragment;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final DefaultInstanceHolder showHelp() {
    HelpContext helpContext = helpArgs;
    // Builds the same help request as the odd/even presenter: the license plate help context, the
    // current account, the help URL, a copy of the suggestions and a blue theme, sent to the
    // com.google.android.gms package.
    com.google.android.gms.googlehelp.b_2 helpLauncher = helpContext.helpProvider.get();
    GoogleHelp googleHelp = new GoogleHelp("license_plate_android");
    googleHelp.j = helpContext.loginLazy.get().getAccount();
    googleHelp.k = Uri.parse(HelpUrls.getHelpUrl());
    googleHelp.m = new ArrayList<>(helpContext.suggestions);
    ThemeSettings themeSettings = new ThemeSettings();
    themeSettings.a = 1;
    themeSettings.b = AndroidResource.color(R.color.qu_google_blue_500).resolve(helpContext.activity);
    googleHelp.l = themeSettings;
    helpLauncher.a(new Intent("com.google.android.gms.googlehelp.HELP")
        .setPackage("com.google.android.gms")
        .putExtra("EXTRA_GOOGLE_HELP", googleHelp));
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder showSavedConfirmation() {
    // Saving also runs while the prompt is still selected; key -1 is then stored and used as the
    // AVOID_RODIZIO_AREAS count.
    final int selectionKey = this.daySpinner.selectedDay.dayKey;

    this.restrictionsStore.setPlateDigit(selectionKey);

    EnumMap<AvoidType, Integer> enumMap = new EnumMap<>(AvoidType.class);
    // Unlike the odd/even counts, this count carries the raw day key, for example 5 for Wednesday,
    // rather than 0 or 1.
    enumMap.put(AvoidType.AVOID_RODIZIO_AREAS, selectionKey);
    RouteRequestParams routeRequest = new RouteRequestParams(null, new RouteModeCounts(enumMap, false));
    this.eventBus.unregister(routeRequest);

    // onSaved runs before the message is chosen, so it runs on every save, including a save with
    // the prompt key.
    if (onSaved != null) {
      onSaved.run();
    }

    String savedMessage = null;
    // Each case repeats the day and digit pair from the matching spinner label. Key -1, or any
    // other key, matches no case and leaves savedMessage null.
    switch (selectionKey) {
      case 2:
        savedMessage = fragment.getString(
            R.string.RODIZIO_LICENSE_RESTRICTION_PROMO_PLATE_SAVED, fragment.getString(R.string.MONDAY), 1, 2);
        break;
      case 3:
        savedMessage = fragment.getString(
            R.string.RODIZIO_LICENSE_RESTRICTION_PROMO_PLATE_SAVED, fragment.getString(R.string.TUESDAY), 3, 4);
        break;
      case 5:
        savedMessage = fragment.getString(
            R.string.RODIZIO_LICENSE_RESTRICTION_PROMO_PLATE_SAVED, fragment.getString(R.string.WEDNESDAY), 5, 6);
        break;
      case 7:
        savedMessage = fragment.getString(
            R.string.RODIZIO_LICENSE_RESTRICTION_PROMO_PLATE_SAVED, fragment.getString(R.string.THURSDAY), 7, 8);
        break;
      case 9:
        savedMessage = fragment.getString(
            R.string.RODIZIO_LICENSE_RESTRICTION_PROMO_PLATE_SAVED, fragment.getString(R.string.FRIDAY), 9, 0);
        break;
    }
    // With no message, no snackbar is shown; otherwise the snackbar is anchored to the activity's
    // content view and given a Settings action.
    if (savedMessage != null) {
      Snackbar snackbar = Snackbar.make(this.fragment.findViewById(android.R.id.content), savedMessage, 0);
      snackbar.setAction(snackbar.f.getText(R.string.SETTINGS), new SettingsClickListener(this)).d();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DaySpinnerModel getDaySpinner() {
    return this.daySpinner;
  }
}
