/*
 * Backs the personalized offers opt-in dialog, supplying text, avatar and logging params to
 * FollowOptInLayout and reacting to its buttons. It is also the tutorial request through which the
 * dialog is shown. PlaceFollowPresenter creates one per place and sets placeRef. tryShow then
 * builds and shows the dialog and stores its dismiss action in dismissCallback, which the click
 * handlers, FollowCallback and PlaceFollowPresenter.reset run to close it. Opt-in and opt-out both
 * change the follow list's visibility through FollowedPlacesManager, and FollowCallback handles
 * the outcome.
 */
package com.google.android.apps.gmm.place.follow.card;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.curvulardialog.CurvularDialog;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.PlaceConstants;
import com.google.android.apps.gmm.place.follow.layout.FollowOptInLayout;
import com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager;
import com.google.android.apps.gmm.place.follow.model.FollowOffersModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.entity.TutorialType;
import com.google.maps.fuel.FuelStation;

import dagger.Lazy;

import javax.annotation.Nullable;

public class PersonalizedOffersPresenter implements FollowOffersModel, TutorialRequest {

  /**
   * ShowFollowTutorialRunnable also reads this after a successful follow-list change.
   */
  public final Lazy<TutorialManager> tutorialManagerProvider;

  public final Activity activity;
  public final FollowedPlacesManager followManager;
  public final ExecutorProvider executor;
  /**
   * Shared with PlaceFollowPresenter, which sets and clears its place name. It is passed to the
   * tutorial manager after a successful list change.
   */
  public final EducationalToast navigator;
  private final ContributionController contributionsManager;
  private final Lazy<EventLogger> loggerProvider;
  private final Binder2 viewFactory;
  /**
   * Null until tryShow shows the dialog, and afterwards closes it. Every caller checks for null
   * first, so closing before any dialog is shown does nothing.
   */
  public Runnable dismissCallback;
  /**
   * Set by PlaceFollowPresenter after construction and cleared on reset. While it is null,
   * getAvatar returns null and getAccountName returns an empty string.
   */
  public ResultCallback<Place> placeRef;
  /**
   * Cache for getAvatar. It is built on the first request and cleared together with placeRef on
   * reset, so a new place gets its own avatar.
   */
  public ImageModel avatarView;
  /**
   * These params are built once in the constructor, and each is tagged only with its client event
   * code.
   */
  private final Ue3LoggingParams dialogLogParams;
  private final Ue3LoggingParams optInLogParams;
  private final Ue3LoggingParams optOutLogParams;
  private final Ue3LoggingParams dismissLogParams;
  private final Ue3LoggingParams notNowLogParams;

  PersonalizedOffersPresenter(
      Activity activity,
      ContributionController contributionsManager,
      FollowedPlacesManager followManager,
      ExecutorProvider executor,
      Lazy<TutorialManager> tutorialProvider,
      Lazy<EventLogger> loggerProvider,
      Binder2 viewFactory,
      EducationalToast navigator) {
    this.activity = activity;
    this.contributionsManager = contributionsManager;
    this.followManager = followManager;
    this.executor = executor;
    this.tutorialManagerProvider = tutorialProvider;
    this.loggerProvider = loggerProvider;
    this.viewFactory = viewFactory;
    this.navigator = navigator;

    // Each block below builds params with one event code and logs an error if the result has no
    // server ei, no server ved and no client leaf VE. The leaf VE is set first, so the error is
    // logged only if the built params come back without it.
    ParamsBuilder2 dialogBuilder = Ue3LoggingParams.builder();
    dialogBuilder.clientLeafVe = EventCode.LOCAL_FOLLOW_OFFERS_DIALOG;
    Ue3LoggingParams dialogParams = dialogBuilder.build();
    if (Strings.isNullOrEmpty(dialogParams.serverEi) && Strings.isNullOrEmpty(dialogParams.serverVed)
        && dialogParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    dialogLogParams = dialogParams;

    ParamsBuilder2 optInBuilder = Ue3LoggingParams.builder();
    optInBuilder.clientLeafVe = EventCode.LOCAL_FOLLOW_OFFERS_OPT_IN;
    Ue3LoggingParams optInParams = optInBuilder.build();
    if (Strings.isNullOrEmpty(optInParams.serverEi) && Strings.isNullOrEmpty(optInParams.serverVed)
        && optInParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    optInLogParams = optInParams;

    ParamsBuilder2 optOutBuilder = Ue3LoggingParams.builder();
    optOutBuilder.clientLeafVe = EventCode.LOCAL_FOLLOW_OFFERS_OPT_OUT;
    Ue3LoggingParams optOutParams = optOutBuilder.build();
    if (Strings.isNullOrEmpty(optOutParams.serverEi) && Strings.isNullOrEmpty(optOutParams.serverVed)
        && optOutParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    optOutLogParams = optOutParams;

    // These params are only validated, never kept.
    ParamsBuilder2 closeBuilder = Ue3LoggingParams.builder();
    closeBuilder.clientLeafVe = EventCode.LOCAL_FOLLOW_OFFERS_CLOSE;
    Ue3LoggingParams closeParams = closeBuilder.build();
    if (Strings.isNullOrEmpty(closeParams.serverEi) && Strings.isNullOrEmpty(closeParams.serverVed)
        && closeParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }

    ParamsBuilder2 dismissBuilder = Ue3LoggingParams.builder();
    dismissBuilder.clientLeafVe = EventCode.LOCAL_FOLLOW_OFFERS_DISMISS;
    Ue3LoggingParams dismissParams = dismissBuilder.build();
    if (Strings.isNullOrEmpty(dismissParams.serverEi) && Strings.isNullOrEmpty(dismissParams.serverVed)
        && dismissParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    dismissLogParams = dismissParams;

    ParamsBuilder2 notNowBuilder = Ue3LoggingParams.builder();
    notNowBuilder.clientLeafVe = EventCode.LOCAL_FOLLOW_OFFERS_NOT_NOW;
    Ue3LoggingParams notNowParams = notNowBuilder.build();
    if (Strings.isNullOrEmpty(notNowParams.serverEi) && Strings.isNullOrEmpty(notNowParams.serverVed)
        && notNowParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    notNowLogParams = notNowParams;
  }

  /**
   * onDismissClick reports its visible duration under this same type, which ties the duration to
   * this request.
   */
  @Override
  public final TutorialType getType() {
    return TutorialType.LOCAL_FOLLOW_PERSONALIZED_OFFERS_DIALOG;
  }

  @Override
  public final boolean isEligible() {
    return false;
  }

  @Override
  public final TutorialVisibility getVisibility() {
    return TutorialVisibility.VISIBLE;
  }

  /**
   * Returns true only on the showing branch. That branch builds the dialog with a translucent,
   * title-less theme, with this presenter as its model. Every other visibility leaves the state
   * unchanged and returns false.
   */
  @Override
  public final boolean tryShow(TutorialVisibility navigator) {
    // Only the visibility with ordinal 1 shows the dialog.
    switch (navigator.ordinal()) {
      case 1:
        CurvularDialog dialog =
            new CurvularDialog<>(
            activity, android.R.style.Theme_Translucent_NoTitleBar,
            new FollowOptInLayout(), this, viewFactory);
        // Stored before the dialog is shown, so the click handlers, FollowCallback and reset can
        // close it. Each new show replaces the previous action.
        dismissCallback = dialog::dismiss;
        dialog.show();

        // The dialog-shown event is logged through the lazy logger only after show has been
        // called.
        loggerProvider.get().logParams(dialogLogParams);
        return true;
      default:
        return false;
    }
  }

  @Override
  public final Ue3LoggingParams getDialogParams() {
    return dialogLogParams;
  }

  @Override
  public final CharSequence getPrivacyText() {
    return followManager.buildLearnMoreText(PlaceConstants.LOCAL_FOLLOW_PRIVACY_BODY_TEXT);
  }

  /**
   * Closes the dialog if one was shown, then reports the visible duration for this tutorial type
   * to the tutorial manager. It returns the shared default instance as the click result.
   */
  @Override
  public final DefaultInstanceHolder onDismissClick() {
    if (dismissCallback != null) {
      dismissCallback.run();
    }
    tutorialManagerProvider.get().reportVisibleDuration(
        TutorialType.LOCAL_FOLLOW_PERSONALIZED_OFFERS_DIALOG);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getPrivacyParams() {
    return optOutLogParams;
  }

  /**
   * Returns null when no place is set. Otherwise it builds the image once from the brand in the
   * place's fuel station data, falling back to the default station instance, using merge mode and
   * the blue circle avatar drawable, and caches the result. A place callback that yields null
   * throws.
   */
  @Override
  @Nullable
  public final ImageModel getAvatar() {
    if (placeRef == null) {
      return null;
    }

    if (avatarView == null) {
      Place placeData = placeRef.get();
      if (placeData == null) {
        throw new NullPointerException();
      }
      avatarView = new ImageModel(
          placeData.fuelStation.getValue(
              (dp) FuelStation.DEFAULT_INSTANCE.a(br.d, null), FuelStation.DEFAULT_INSTANCE).brand,
          FifeImageMode.FIFE_MERGE,
          R.drawable.quantum_logo_avatar_circle_blue_color_144);
    }

    return avatarView;
  }

  /**
   * Returns an empty string when no place is set. Otherwise it returns the name from the place's
   * fuel station data, read the same way as in getAvatar. The name is not cached, so each call
   * queries the place again.
   */
  @Override
  public final String getAccountName() {
    if (placeRef == null) {
      return "";
    }

    Place placeData = placeRef.get();
    if (placeData == null) {
      throw new NullPointerException();
    }
    return (String) placeData.fuelStation.getValue(
        (dp) FuelStation.DEFAULT_INSTANCE.a(br.d, null), FuelStation.DEFAULT_INSTANCE).name;
  }

  /**
   * Closes the dialog and asks the contributions controller to refresh; it does not change any
   * follow state.
   */
  @Override
  public final DefaultInstanceHolder onNotNowClick() {
    if (dismissCallback != null) {
      dismissCallback.run();
    }
    contributionsManager.refresh();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getOptInParams() {
    return dismissLogParams;
  }

  /**
   * Requests that the follow list be made visible. The dialog stays open until FollowCallback
   * succeeds, and on failure it stays open and a toast is shown.
   */
  @Override
  public final DefaultInstanceHolder onOptInClick() {
    followManager.setListVisibility(true, new FollowCallback(this));
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getOptOutParams() {
    return optInLogParams;
  }

  /**
   * Follows the same flow as opt-in but with visibility false, so a successful opt-out also closes
   * the dialog and queues the tutorial.
   */
  @Override
  public final DefaultInstanceHolder onOptOutClick() {
    followManager.setListVisibility(false, new FollowCallback(this));
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getNotNowParams() {
    return notNowLogParams;
  }

  @Override
  public final boolean isForced() {
    return true;
  }

  @Override
  public final int getVisitType() {
    return TutorialTypeIds.TYPE_INITIAL;
  }
}
