/*
 * Click handler shared by the alias/nickname and add-contact buttons. Each click logs the optional
 * UE3 params and builds a new PlaceUdcFlow from the stored dependencies. If the account manager
 * reports no login, it shows a sign-in dialog first; otherwise it goes straight to the flow's
 * onSignedIn. No flow object is kept between clicks.
 */
package com.google.android.apps.gmm.place.actionbar;

import android.view.View;

import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.udc.UdcDialog;
import com.google.android.apps.gmm.place.udc.UdcViewModel;
import com.google.android.apps.gmm.place.udc.signin.DismissSignInDialogRunnable;
import com.google.android.apps.gmm.place.udc.signin.SignInAliasingBase;
import com.google.android.apps.gmm.place.udc.signin.SignInClickRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.libraries.curvular.Binder;

import dagger.Lazy;

final class PlaceUdcClickListener implements View.OnClickListener {
  private final Ue3LoggingParams ue3Params;
  private final EventLogger eventLogger;
  private final BaseFragmentActivity fragmentActivity;
  private final Binder binder;
  private final Lazy loginProvider;
  private final LoginView loginView;
  private final ExecutorProvider executorProvider;
  /**
   * Set from PlaceMenuItems' forContacts argument and forwarded as PlaceUdcFlow's forContacts;
   * onClick does not read it when deciding whether to show sign-in.
   */
  private final boolean requiresSignIn;
  private final ClockProvider clockProvider;
  private final ActivityResultRegistry activityResultRegistry;
  private final TimelineState timelineState;
  private final ActivityHelper activityHelper;
  private final PersonalPlacesStore personalPlaces;
  private final PlacePresenter placePresenter;
  private final ResultCallback placeCallback;

  PlaceUdcClickListener(Ue3LoggingParams ue3Params,
      EventLogger eventLogger,
      BaseFragmentActivity fragmentActivity,
      Binder binder,
      Lazy loginProvider,
      LoginView loginView,
      ExecutorProvider executorProvider,
      boolean requiresSignIn,
      ClockProvider clockProvider,
      ActivityResultRegistry activityResultRegistry,
      TimelineState timelineState,
      ActivityHelper activityHelper,
      PersonalPlacesStore personalPlaces,
      PlacePresenter placePresenter,
      ResultCallback placeCallback) {
    this.ue3Params = ue3Params;
    this.eventLogger = eventLogger;
    this.fragmentActivity = fragmentActivity;
    this.binder = binder;
    this.loginProvider = loginProvider;
    this.loginView = loginView;
    this.executorProvider = executorProvider;
    this.requiresSignIn = requiresSignIn;
    this.clockProvider = clockProvider;
    this.activityResultRegistry = activityResultRegistry;
    this.timelineState = timelineState;
    this.activityHelper = activityHelper;
    this.personalPlaces = personalPlaces;
    this.placePresenter = placePresenter;
    this.placeCallback = placeCallback;
  }

  @Override
  public final void onClick(View view) {
    if (ue3Params != null) {
      eventLogger.logParams(ue3Params);
    }
    // fragmentActivity is passed twice, once as the base class's fragment and once as the flow's
    // own activity. binder, eventLogger and loginProvider are likewise given to both the
    // SignInAliasingBase part and the flow's own fields.
    final SignInAliasingBase aliasingFlow = new PlaceUdcFlow(
        fragmentActivity,
        binder,
        eventLogger,
        loginProvider,
        loginView,
        executorProvider,
        requiresSignIn,
        fragmentActivity,
        clockProvider,
        binder,
        eventLogger,
        loginProvider,
        activityResultRegistry,
        timelineState,
        activityHelper,
        personalPlaces,
        placePresenter,
        placeCallback);

    // get() resolves the lazy account manager. The check reads the base class's loginProvider,
    // which holds the same object that was passed in here.
    if (!aliasingFlow.loginProvider.get().isLoggedIn()) {
      final UdcViewModel udcViewModel = aliasingFlow.createDialogModel();
      // The dialog is created before its click handlers because both runnables need it: the
      // secondary one dismisses it, and the primary one starts sign-in through the flow. The
      // handlers are set before show(), so the dialog never appears without them.
      final UdcDialog dialog =
          new UdcDialog(aliasingFlow.fragment, aliasingFlow.viewFactory, udcViewModel);
      udcViewModel.setSecondaryClick(new DismissSignInDialogRunnable(dialog));
      udcViewModel.setPrimaryClick(new SignInClickRunnable(aliasingFlow, dialog));
      dialog.show();
    } else {
      // A signed-in user skips the dialog entirely.
      aliasingFlow.onSignedIn();
    }
  }
}
