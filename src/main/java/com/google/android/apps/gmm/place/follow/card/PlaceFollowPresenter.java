/*
 * Drives the follow button on a place card and owns the offers dialog presenter for the current
 * place. setPlaceRef stores the place, builds a PersonalizedOffersPresenter from
 * FollowPresenterFactory's providers and starts LoadPlaceRunnable in the background, which records
 * an existing follow. A button click either asks the user to sign in or runs ToggleFollowRunnable
 * in the background. The background tasks write followedPlace, read isFollowing and placeRef, and
 * hand their results back on the UI thread. reset returns both toasts, the offers dialog and the
 * follow state to their initial values.
 */
package com.google.android.apps.gmm.place.follow.card;

import android.app.Activity;
import android.text.SpannableStringBuilder;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.model.TooltipContent;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.api.TooltipModel;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginCallback;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.corpus.SavedItem;
import com.google.android.apps.gmm.place.PlaceConstants;
import com.google.android.apps.gmm.place.follow.list.FollowNewBubbleTip;
import com.google.android.apps.gmm.place.follow.list.FollowWelcomeOfferBubbleTip;
import com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager;
import com.google.android.apps.gmm.place.follow.model.FollowButtonModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewEnvironment;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.VisibilityState;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;
import com.google.maps.fuel.Option;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Presents the user with a button to Follow the specified place.
 */
public class PlaceFollowPresenter implements FollowButtonModel {

  /**
   * Source of the offers presenter's dependencies; each provider is read once per setPlaceRef.
   */
  private final FollowPresenterFactory presenterFactory;
  public final ExecutorProvider uiExecutor;
  public final FollowedPlacesManager followManager;
  /**
   * Created from the toast factory with navigator in the constructor and kept for the presenter's
   * lifetime. reset marks it pending, shown and unseen.
   */
  public final AbstractFollowToast cardModel;
  public final Lazy<TutorialManager> tutorialProvider;
  public final EducationalToast navigator;
  public final Lazy<AccountManager2> loginProvider;
  public final Activity activity;

  /**
   * Null until setPlaceRef runs and again after reset; each call to setPlaceRef replaces it.
   */
  @Nullable
  public PersonalizedOffersPresenter offersPresenter;
  /**
   * Built lazily by getHelpTooltip and kept afterwards, including across reset.
   */
  @Nullable
  private TooltipModel tooltip;
  private final LoginView loginManager;
  private final EventLogger ueLogger;
  private final Lazy<TimelineState> mapsActivityProvider;
  /**
   * Saved item for the current place. LoadPlaceRunnable fills it when the place is already
   * followed, and ToggleFollowRunnable fills it when it builds one; reset clears it.
   */
  @Nullable
  public SavedItem followedPlace;
  @Nullable
  public ResultCallback<Place> placeRef = null;
  /**
   * Selects the button icon, the button text, the help-params leg mode and the branch
   * ToggleFollowRunnable takes. reset sets it back to false.
   */
  public boolean isFollowing = false;

  @Inject
  public PlaceFollowPresenter(
      Activity activity,
      ViewEnvironment viewEnvironment,
      FollowedPlacesManager followManager,
      FollowNewBubbleTip followNewToast,
      FollowPresenterFactory presenterFactory,
      ToastFactory toasterFactory,
      EducationalToast navigator,
      FollowWelcomeOfferBubbleTip offersNewToast,
      Lazy<AccountManager2> loginProvider,
      LoginView loginManager,
      Lazy<TutorialManager> tutorialProvider,
      ExecutorProvider uiExecutor,
      EventLogger ueLogger,
      Lazy<TimelineState> mapsActivityProvider) {
    this.activity = activity;
    this.followManager = followManager;
    this.navigator = navigator;
    this.loginProvider = loginProvider;
    this.loginManager = loginManager;
    this.uiExecutor = uiExecutor;
    this.tutorialProvider = tutorialProvider;
    this.ueLogger = ueLogger;
    this.mapsActivityProvider = mapsActivityProvider;
    this.presenterFactory = presenterFactory;
    this.cardModel = toasterFactory.create(navigator);
  }

  /**
   * Each toast is marked pending, shown and unseen and unbound from its views, and navigator also
   * loses its place name. The dialog is closed through its dismiss action before the offers
   * presenter's place and cached avatar are cleared and the reference is dropped.
   */
  @Override
  public final void reset() {
    cardModel.pending = true;
    cardModel.displayMode = ToastState.SHOWN;
    CurvularViews.unbind(cardModel);
    cardModel.seen = false;
    navigator.pending = true;
    navigator.displayMode = ToastState.SHOWN;
    CurvularViews.unbind(navigator);
    navigator.seen = false;
    navigator.placeName = "";

    if (offersPresenter != null) {
      if (offersPresenter.dismissCallback != null) {
        offersPresenter.dismissCallback.run();
      }
      offersPresenter.placeRef = null;
      offersPresenter.avatarView = null;
      offersPresenter = null;
    }
    placeRef = null;
    followedPlace = null;
    isFollowing = false;
  }

  /**
   * placeRef must be non-null and must hold a place, because get().getName() is read at once. Any
   * earlier offers presenter is replaced without running its dismiss action; only reset closes it.
   */
  @Override
  public final void setPlaceRef(ResultCallback<Place> placeRef) {
    this.placeRef = placeRef;
    navigator.placeName = placeRef.get().getName();
    // Each provider result is checked with the same indexes the factory uses, plus index 8 for
    // navigator, so a missing dependency throws and names its position.
    offersPresenter = new PersonalizedOffersPresenter(
        FollowPresenterFactory.checkNotNull(presenterFactory.activityProvider.get(), 1),
        FollowPresenterFactory.checkNotNull(presenterFactory.contributionsProvider.get(), 2),
        FollowPresenterFactory.checkNotNull(presenterFactory.followManagerProvider.get(), 3),
        FollowPresenterFactory.checkNotNull(presenterFactory.uiExecutorProvider.get(), 4),
        FollowPresenterFactory.checkNotNull(presenterFactory.tutorialProvider.get(), 5),
        FollowPresenterFactory.checkNotNull(presenterFactory.loggerProvider.get(), 6),
        FollowPresenterFactory.checkNotNull(presenterFactory.viewFactoryProvider.get(), 7),
        FollowPresenterFactory.checkNotNull(navigator, 8));
    offersPresenter.placeRef = placeRef;

    // The follow lookup runs off the UI thread and its result arrives later through
    // LoadPlaceRunnable, so followedPlace is not yet known when this method returns.
    uiExecutor.execute(new LoadPlaceRunnable(this, placeRef), ThreadType.BACKGROUND_THREADPOOL);
  }

  /**
   * Returns false on every path. When the timeline state is enabled, a place is present, the
   * details flag 0x40 is set and the follow option is visible, it first logs a follow-button
   * impression marked as repressed counterfactual.
   */
  @Override
  public final Boolean shouldShowOffers() {
    if (!mapsActivityProvider.get().isEnabled()) {
      return false;
    }

    if (placeRef == null) {
      return false;
    }

    Place placeData = placeRef.get();
    if (placeData == null) {
      return false;
    }
    // Only bit 0x40 is tested. For example, a bitField0 of 0x41 masks to 64 and passes, while 0x01
    // masks to 0 and returns false.
    if ((placeData.detailsProto.parseValue(
            (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
            .bitField0 & 0x40) != 64) {
      return false;
    }
    Option stationData = placeData.getFollowOption();
    if (stationData != null && stationData.visible && placeData != null) {
      ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(placeData.getVeType());
      builder.clientLeafVe = EventCode.PLACE_FOLLOW_BUTTON;
      builder.visibilityStates.add(VisibilityState.VISIBILITY_REPRESSED_COUNTERFACTUAL);
      Ue3LoggingParams params = builder.build();
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
      ueLogger.logParams(params);
    }
    return false;
  }

  /**
   * Shows the add icon while not following and the check icon while following, both tinted with
   * the same grey.
   */
  @Override
  public final DrawableValue getButtonIcon() {
    if (!isFollowing) {
      return AndroidResource.tintedDrawable(
          R.drawable.quantum_ic_add_black_18, AndroidResource.cachedColor(R.color.google_grey600)
      );
    }

    return AndroidResource.tintedDrawable(
        R.drawable.quantum_ic_check_grey600_18, AndroidResource.cachedColor(R.color.google_grey600)
    );
  }

  @Override
  public final CharSequence getButtonText() {
    if (isFollowing) {
      return activity.getString(PlaceConstants.LOCAL_FOLLOW_BUTTON_POSITIVE);
    }

    return activity.getString(PlaceConstants.LOCAL_FOLLOW_BUTTON_NEGATIVE);
  }

  /**
   * Signed-out users get the account dialog with a LoginStateListener bound to this presenter.
   * Signed-in users have their follow state toggled in the background. Both paths return at once.
   */
  @Override
  public final DefaultInstanceHolder onButtonClick() {
    if (!loginProvider.get().isLoggedIn()) {
      loginManager.showAccountDialog((LoginCallback) new LoginStateListener(this), (CharSequence) null);
    } else {
      uiExecutor.execute(new ToggleFollowRunnable(this), ThreadType.BACKGROUND_THREADPOOL);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Returns null when no place is set. Otherwise it builds follow-button params from the place's
   * VE type and attaches a route leg whose mode comes from isFollowing: driving when following,
   * transit otherwise.
   */
  @Override
  @Nullable
  public final Ue3LoggingParams getHelpParams() {
    if (placeRef != null) {
      Place placeData = placeRef.get();
      if (placeData == null) {
        throw new NullPointerException();
      }

      ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(placeData.getVeType());
      builder.clientLeafVe = EventCode.PLACE_FOLLOW_BUTTON;
      RouteLegBuilder legBuilder = (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
      int legMode;
      if (isFollowing) {
        legMode = LegMode.MODE_DRIVING;
      } else {
        legMode = LegMode.MODE_TRANSIT;
      }
      legBuilder.G();
      RouteLeg leg = (RouteLeg) legBuilder.b_3;
      // A zero mode throws before the presence bit is set. Otherwise the mode is stored minus one,
      // so a mode of 2 is stored as 1.
      if (legMode == 0) {
        throw new NullPointerException();
      }
      leg.bitField0 |= 1;
      leg.legMode = legMode - 1;
      builder.clientVisualElement = (RouteLeg) legBuilder.L();
      Ue3LoggingParams params = builder.build();
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
      return params;
    }

    return null;
  }

  /**
   * Built once from the learn-more text. The same message serves as both the displayed text and
   * its plain-string form.
   */
  @Override
  public final TooltipModel getHelpTooltip() {
    if (tooltip == null) {
      SpannableStringBuilder message =
          followManager.buildLearnMoreText(PlaceConstants.LOCAL_FOLLOW_HELP_TOOLTIP_MESSAGE);
      tooltip = new TooltipContent(message, message.toString());
    }
    return tooltip;
  }

}
