/*
 * Backs the odd/even license plate dialog: it holds which plate parity the user picked, launches
 * the help screen, and on apply writes the choice to the restrictions store and builds avoid
 * counts from it. The toggle methods keep at most one parity selected, and applyRestrictions reads
 * that state before running the optional onApplied callback. The logging getters return UE3 params
 * for each control, choosing between two sets of visual-element constants according to
 * useAlternateLogging, which is fixed at construction.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions.impl;

import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.fetch.RouteModeCounts;
import com.google.android.apps.gmm.directions.fetch.RouteRequestParams;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.LicensePlateRestrictionsModel;
import com.google.android.apps.gmm.directions.options.model.AvoidType;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.util.ArrayList;
import java.util.EnumMap;

import javax.annotation.Nullable;

/** Drives logic for presenting a dialog with options for a user to configure route restrictions based on their license plate. */
public final class LicensePlateRestrictionsPresenter implements LicensePlateRestrictionsModel {
  private final HelpContext helpArgs;
  @Nullable
  private final Runnable onApplied;
  private final LicensePlateRestrictions restrictionsStore;
  private final EventBus eventBus;
  private final boolean useAlternateLogging;
  /**
   * oddSelected and evenSelected start false and are never both true: each toggle clears the other
   * flag, so the dialog can show odd, even or neither.
   */
  private boolean oddSelected;
  private boolean evenSelected;

  public LicensePlateRestrictionsPresenter(DefaultBase viewFactory,
                                           HelpContext helpArgs,
                                           LicensePlateRestrictions restrictionsStore,
                                           EventBus eventBus,
                                           @Nullable Runnable onApplied,
                                           boolean useAlternateLogging) {
    this.helpArgs = helpArgs;
    this.onApplied = onApplied;
    this.restrictionsStore = restrictionsStore;
    this.eventBus = eventBus;
    this.useAlternateLogging = useAlternateLogging;
    this.oddSelected = false;
    this.evenSelected = false;
  }

  @Override
  public final DefaultInstanceHolder toggleOddPlates() {
    // Flips this flag and clears the other. Example: with odd=false and even=true, toggleOddPlates
    // gives odd=true and even=false; calling it again gives both false.
    this.oddSelected = !oddSelected;
    this.evenSelected = false;
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder toggleEvenPlates() {
    this.evenSelected = !evenSelected;
    this.oddSelected = false;
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder showHelp() {
    HelpContext helpContext = helpArgs;
    // Builds a GoogleHelp request for the license plate help context, filled with the current
    // account, the help URL, a new list copied from the context's suggestions, and a theme colored
    // from qu_google_blue_500 resolved against the help context's activity. It then sends the
    // request as a HELP intent restricted to the com.google.android.gms package.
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
  public final DefaultInstanceHolder applyRestrictions() {
    // The choice is persisted before the avoid counts are built, so the store already holds the
    // selection if a later step throws.
    restrictionsStore.setOddEven(this.oddSelected, this.evenSelected);

    // Each parity becomes a 0/1 count: with only odd selected, AVOID_ODD_PLATE_ROADS is 1 and
    // AVOID_EVEN_PLATE_ROADS is 0; with neither selected, both are 0.
    EnumMap<AvoidType, Integer> enumMap = new EnumMap<>(AvoidType.class);
    enumMap.put(AvoidType.AVOID_EVEN_PLATE_ROADS, this.evenSelected ? 1 : 0);
    enumMap.put(AvoidType.AVOID_ODD_PLATE_ROADS, this.oddSelected ? 1 : 0);
    RouteRequestParams routeRequest = new RouteRequestParams(null, new RouteModeCounts(enumMap, false));

    eventBus.unregister(routeRequest);

    // onApplied runs last, after the store write and the route request; it is null when the
    // factory caller passed none.
    if (onApplied != null) {
      onApplied.run();
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isOddSelected() {
    return this.oddSelected;
  }

  @Override
  public final Boolean isEvenSelected() {
    return this.evenSelected;
  }

  @Override
  public final Ue3LoggingParams getOddPlateLoggingParams() {
    // Every logging getter follows this pattern: useAlternateLogging picks one of two aq constants
    // for the same control, and the params are rebuilt on each call rather than cached.
    if (useAlternateLogging) {
      return buildLoggingParams(aq.tq);
    } else {
      return buildLoggingParams(aq.He);
    }
  }

  @Override
  public final Ue3LoggingParams getEvenPlateLoggingParams() {
    if (useAlternateLogging) {
      return buildLoggingParams(aq.ud);
    } else {
      return buildLoggingParams(aq.Hi);
    }
  }

  @Override
  public final Ue3LoggingParams getHelpLoggingParams() {
    if (useAlternateLogging) {
      return buildLoggingParams(aq.ua);
    } else {
      return buildLoggingParams(aq.Hf);
    }
  }

  @Override
  public final Ue3LoggingParams getApplyLoggingParams() {
    if (useAlternateLogging) {
      return buildLoggingParams(aq.uc);
    } else {
      return buildLoggingParams(aq.Hh);
    }
  }

  @Override
  public final Ue3LoggingParams getSettingsLoggingParams() {
    if (useAlternateLogging) {
      return buildLoggingParams(aq.ub);
    } else {
      return buildLoggingParams(aq.Hg);
    }
  }

  /** Builds UE3 logging params for the given element and reports params that carry nothing to log. */
  private static Ue3LoggingParams buildLoggingParams(aq clientLeafVe) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = clientLeafVe;
    Ue3LoggingParams params = builder.build();
    // A failed check is only logged; the params are returned either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
