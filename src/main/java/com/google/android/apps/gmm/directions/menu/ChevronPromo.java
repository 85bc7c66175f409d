/*
 * Offers a custom navigation chevron for the current route and records the user's choice as a
 * chevron height in the customChevronOptIn preference, where 0 means no choice is stored.
 * updateStep picks the chevron to offer, and only while nothing is stored: it takes the first
 * option in the route's trip details whose id matches a chevron height in the server chevron set,
 * and keeps it in shortcut. getColor shows a dialog for that chevron, and the runnables it wires
 * up either save the choice or put back the earlier chevron. isEnabled drops a stored choice that
 * no longer matches any chevron, and getTextColor performs an explicit opt-out. Callers set route
 * and travelMode and call updateStep before getColor, because getColor needs shortcut to be
 * present.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.Snackbar;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.viewmodels.Details;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.directions.layout.DirectionsRowLayout;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.au.proto.Chevron;
import com.google.au.proto.ChevronSet;
import com.google.au.proto.maps.ChevronVisualElements;
import com.google.au.proto.maps.TripDetails;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.api.directions.model.ChevronOption;
import com.google.maps.api.directions.model.TravelMode;

import java.util.Iterator;

import javax.annotation.Nullable;

/**
 * Promo that lets the user pick a custom navigation chevron for the current route.
 */
final class ChevronPromo implements Details {
  /**
   * Whether or not we can show the promo at all.
   */
  public boolean enabled;
  /**
   * Only DRIVE lets isSelectedVisible and isEnabled return true.
   */
  public TravelMode travelMode = TravelMode.DRIVE;
  /**
   * Supplies the chevron options that updateStep scans; while it is absent, updateStep clears
   * shortcut.
   */
  public Optional<RouteData> route = Optional.absent();
  /**
   * Chevron currently offered. Only updateStep replaces it; the visibility, image, dialog and
   * logging methods all read it.
   */
  public Optional<Chevron> shortcut = Optional.absent();
  /**
   * Run by OptOutRunnable after a chosen chevron has been saved.
   */
  public final Runnable onDone;

  /**
   * Chevron set that findStepByIndex searches; getColor reads the set through
   * promoController.networkClient instead.
   */
  private final ServerParameters navigationSource;
  public final PreferenceStore prefs;
  private final Binder2 viewBinder;
  private final DefaultBase viewContext;
  private final Activity activity;
  /**
   * Replaced by a new card each time getColor shows the dialog; null before the first call.
   */
  @Nullable
  private ChevronPromoCard promoModel;
  /**
   * Gives access to networkClient, to appContext for loading, clearing and restoring chevrons, and
   * to myLocationService.
   */
  public final DirectionsDependencies2 promoController;

  public ChevronPromo(ServerParameters navigationSource, PreferenceStore prefs,
      Binder2 viewBinder, DefaultBase viewContext,
      Activity activity, DirectionsDependencies2 promoController,
      Runnable onDone) {
    this.navigationSource = navigationSource;
    this.prefs = prefs;
    this.viewBinder = viewBinder;
    this.viewContext = viewContext;
    this.activity = activity;
    this.promoController = promoController;
    this.onDone = onDone;
    this.shortcut = Optional.absent();
    this.route = Optional.absent();
  }

  @Override
  public final Boolean isSelectedVisible() {
    // True only when a chevron is being offered and the mode is DRIVE.
    if (!this.shortcut.isPresent()) {
      return false;
    }
    return this.travelMode == TravelMode.DRIVE;
  }

  @Override
  @Nullable
  public final ImageModel getDetailsView() {
    if (this.shortcut.isPresent()) {
      // The image comes from the offered chevron's tooltip string, which is read as a fully
      // qualified image URL.
      return new ImageModel(this.shortcut.get().tooltip, FifeImageMode.FULLY_QUALIFIED, 0);
    }
    return null;
  }

  @Override
  public final DefaultInstanceHolder getColor() {
    // When the dialog is dismissed, ChevronPromoDismissListener restores the earlier chevron
    // unless a choice has been stored.
    TitledDialog dialog = new TitledDialog(this.activity, false);
    DialogInterface.OnDismissListener unbindRunnable = new ChevronPromoDismissListener(this);
    dialog.setOnDismissListener(unbindRunnable);

    Runnable dismissRunnable = new DialogDismissRunnable(this, dialog);

    // Stores the offered chevron's height as the opt-in, then dismisses the dialog, refreshes
    // shortcut and runs onDone.
    Runnable optInRunnable = new OptOutRunnable(this, dialog);

    // shortcut must be present here; if it is absent, Optional.get throws IllegalStateException
    // before any dialog is shown.
    this.promoModel = new ChevronPromoCard(this.shortcut.get(), this.activity.getResources(),
        this.viewContext, optInRunnable, dismissRunnable);
    DirectionsDependencies2 directionsDependencies2 = this.promoController;
    ChevronPromoCard chevronPromoCard = this.promoModel;
    Chevron chevron = this.shortcut.get();
    // If there are no navigation parameters, neither the chevron load nor onAccept runs, and the
    // dialog is still shown.
    if (directionsDependencies2.networkClient.getNavigationParameters() != null) {
      ChevronSet chevronSet = directionsDependencies2.networkClient.getNavigationParameters().proto.chevronSet;
      if (chevronSet == null) {
          chevronSet = ChevronSet.DEFAULT_INSTANCE;
      }
      // If bit 1 of the set's version is set, the chevron is loaded from baseUrl plus the
      // chevron's extra, and PostSelectionRunnable is passed as the completion callback. Otherwise
      // the card's onAccept runs right away.
      if (chevronSet != null && (chevronSet.version & 1) != 0) {
        String baseUrl = chevronSet.baseUrl;
        String str = chevron.extra;
        Runnable runnable = new PostSelectionRunnable(directionsDependencies2, chevronPromoCard);
        directionsDependencies2.appContext.loadChevron(baseUrl, str, runnable);
      }
      else {
        chevronPromoCard.onAccept.run();
      }
    }
    // Reuse a cached view for the layout if there is one, otherwise inflate a new one.
    Binder2 binder = this.viewBinder;
    DirectionsRowLayout layout = new DirectionsRowLayout();
    // A cached holder is detached from its previous view tree before its view is reused as the
    // dialog content.
    ViewModelHolder viewModelHolder = binder.cache.take(layout);
    if (viewModelHolder != null) {
      binder.detacher.detach(null, viewModelHolder.properties.view, true);
    }
    if (viewModelHolder == null) {
      // If the cache is empty, the layout is inflated and the holder is linked back to its
      // properties.
      ViewProperties viewProperties = binder.inflater.inflate(layout, null, true, true, null);
      viewModelHolder = new ViewModelHolder<>(viewProperties);
      viewProperties.setHolder(viewModelHolder);
    }
    viewModelHolder.setViewModel(this.promoModel);
    dialog.setContentView(viewModelHolder.properties.view);
    // A colour of 0 is fully transparent, so only the card's own layout is drawn.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    dialog.show();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getAction() {
    // (width & 0x400) == 1024 tests a single bit. For example, width 0x401 passes, while 0x3FF
    // gives 0 and returns null.
    if (this.shortcut.isPresent() && (this.shortcut.get().width & 0x400) == 1024) {
      ChevronVisualElements elements = this.shortcut.get().visualElements;
      // A missing visualElements message falls back to the default instance, whose zero
      // actionVeType leads to null.
      if ((elements == null ? ChevronVisualElements.DEFAULT_INSTANCE : elements).actionVeType != 0) {
        ChevronVisualElements elements2 = this.shortcut.get().visualElements;
        // forNumber returns null for a number the enum does not define, and this method then
        // returns null.
        EventCode eventCode = EventCode.forNumber(
            (elements2 == null ? ChevronVisualElements.DEFAULT_INSTANCE : elements2).actionVeType);
        if (eventCode != null) {
          ParamsBuilder2 parambuilder = Ue3LoggingParams.builder();
          parambuilder.clientLeafVe = eventCode;
          Ue3LoggingParams params = parambuilder.build();
          // The check only logs an error; the params are returned either way.
          if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
              && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
          }
          return params;
        }
        return null;
      }
    }
    return null;
  }

  @Override
  public final Boolean isEnabled() {
    boolean isEmpty = false;
    Boolean isOptionAccepted;
    // Requires enabled and a stored non-zero opt-in. A stored height that matches no chevron
    // removes the preference (only if the key is persisted), clears the app's chevron and returns
    // false. For example, stored 3 against heights 1 and 2 gives false. A match gives true only in
    // DRIVE mode.
    if (this.enabled && this.prefs.getInt(SettingKey.customChevronOptIn, 0) != 0) {
      if (!this.findStepByIndex(this.prefs.getInt(SettingKey.customChevronOptIn, 0)).isPresent()) {
        PreferenceStore prefs = this.prefs;
        SettingKey key = SettingKey.customChevronOptIn;
        if (key.isPersisted()) {
          String key2 = key.toString();
          prefs.sharedPreferences.edit().remove(key2).apply();
        }
        this.promoController.appContext.clearChevron();
        isOptionAccepted = false;
      } else {
        if (this.travelMode == TravelMode.DRIVE) {
            isEmpty = true;
        }
        isOptionAccepted = isEmpty;
      }
    } else {
      isOptionAccepted = false;
    }
    return isOptionAccepted;
  }

  @Override
  public final DefaultInstanceHolder getTextColor() {
    // Opts out: shows a confirmation snackbar, removes the stored height, resets the location
    // service and clears the chevron. updateStep then sees 0 and can offer a chevron again.
    Snackbar.make(this.activity.findViewById(android.R.id.content), R.string.CUSTOM_CHEVRON_PROMO_OPT_OUT_CONFIRMATION, Snackbar.LENGTH_LONG).show();
    PreferenceStore prefs = this.prefs;
    SettingKey key = SettingKey.customChevronOptIn;
    if (key.isPersisted()) {
      String key2 = key.toString();
      prefs.sharedPreferences.edit().remove(key2).apply();
    }
    DirectionsDependencies2 directionsDependencies2 = this.promoController;
    directionsDependencies2.myLocationService.reset();
    directionsDependencies2.appContext.clearChevron();
    this.updateStep();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getBadge() {
    // Same rules as getAction, but uses badgeVeType: the offered chevron's width needs bit 0x400
    // and a known non-zero type.
    if (this.shortcut.isPresent() && (this.shortcut.get().width & 0x400) == 1024) {
      ChevronVisualElements elements = this.shortcut.get().visualElements;
      if ((elements == null ? ChevronVisualElements.DEFAULT_INSTANCE : elements).badgeVeType != 0) {
        ChevronVisualElements elements2 = this.shortcut.get().visualElements;
        EventCode eventCode = EventCode.forNumber(
            (elements2 == null ? ChevronVisualElements.DEFAULT_INSTANCE : elements2).badgeVeType);
        if (eventCode != null) {
          ParamsBuilder2 parambuilder = Ue3LoggingParams.builder();
          parambuilder.clientLeafVe = eventCode;
          Ue3LoggingParams params = parambuilder.build();
          if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
              && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
          }
          return params;
        }
        return null;
      }
    }
    return null;
  }

  /**
   * Scans the chevrons in order and returns the first whose height equals index, so with duplicate
   * heights the earlier one wins. The result is absent when there are no navigation parameters,
   * the list is empty or no chevron matches.
   */
  private final Optional<Chevron> findStepByIndex(int index) {
    if (this.navigationSource.getNavigationParameters() == null) {
      return Optional.absent();
    }
    ChevronSet chevronSet = this.navigationSource.getNavigationParameters().proto.chevronSet;
    if (chevronSet == null) {
        chevronSet = ChevronSet.DEFAULT_INSTANCE;
    }
    if (chevronSet != null) {
      for (Chevron chevron : chevronSet.chevrons) {
        if (chevron.height == index) {
          return Optional.of(chevron);
        }
      }
      return Optional.absent();
    } else {
      return Optional.absent();
    }
  }

  /**
   * Each exit sets shortcut and then unbinds this model through CurvularViews.unbind.
   */
  final void updateStep() {
    // For example, option ids 5 then 2 against chevron heights 2 and 7: id 5 has no match, so the
    // chevron with height 2 becomes shortcut.
    if (this.route.isPresent() && this.prefs.getInt(SettingKey.customChevronOptIn, 0) == 0) {
      TripDetails details = route.get().proto.tripDetails;
      Iterator<ChevronOption> intstuff =
          (details == null ? TripDetails.DEFAULT_INSTANCE : details).chevronOptions.iterator();
      while (intstuff.hasNext()) {
        ChevronOption next = intstuff.next();
        Optional<Chevron> shorter = findStepByIndex(next.chevronId);
        if (shorter.isPresent()) {
          this.shortcut = shorter;
          CurvularViews.unbind(this);
          return;
        }
      }
      // No option in the trip details matched a chevron in the set.
      this.shortcut = Optional.absent();
      CurvularViews.unbind(this);
      return;
    }
    // Reached when there is no route or a choice is already stored, so an opted-in user is offered
    // no chevron.
    this.shortcut = Optional.absent();
    CurvularViews.unbind(this);
  }
}
