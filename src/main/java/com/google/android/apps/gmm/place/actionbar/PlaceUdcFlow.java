/*
 * Sign-in-aware step of the place aliasing flow: the SignInAliasingBase base supplies the sign-in
 * handling, createDialogModel supplies the sign-in prompt, and onSignedIn hands off to a new
 * PlaceUdcAliasFlow. PlaceUdcClickListener calls onSignedIn directly when the user is already
 * logged in.
 */
package com.google.android.apps.gmm.place.actionbar;

import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.consent.Navigator;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.udc.UdcViewModel;
import com.google.android.apps.gmm.place.udc.aliasing.AliasingDialogBase;
import com.google.android.apps.gmm.place.udc.aliasing.AliasingDialogPresenter;
import com.google.android.apps.gmm.place.udc.signin.SignInAliasingBase;
import com.google.android.apps.gmm.place.udc.signin.SignInAliasingDialog;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.libraries.curvular.Binder;

import dagger.Lazy;

final class PlaceUdcFlow extends SignInAliasingBase {
  private final BaseFragmentActivity fragmentActivity;
  private final ClockProvider clockProvider;
  private final Binder binder;
  private final EventLogger eventLogger;
  private final Lazy loginProvider;
  private final ActivityResultRegistry activityResultRegistry;
  private final TimelineState timelineState;
  private final ActivityHelper activityHelper;
  private final PersonalPlacesStore personalPlaces;
  private final PlacePresenter placePresenter;
  private final ResultCallback placeCallback;
  private final boolean forContacts;

  /**
   * The first six arguments go to SignInAliasingBase. The rest, including a second binder, event
   * logger and login provider, fill this class's fields and are later forwarded to
   * PlaceUdcAliasFlow.
   */
  PlaceUdcFlow(
      android.support.v4.app.s fragment,
      Binder binder,
      EventLogger eventLogger,
      Lazy loginProvider,
      LoginView loginView,
      ExecutorProvider executorProvider,
      boolean forContacts,
      BaseFragmentActivity fragmentActivity,
      ClockProvider clockProvider,
      Binder binder2,
      EventLogger eventLogger2,
      Lazy loginProvider2,
      ActivityResultRegistry activityResultRegistry,
      TimelineState timelineState,
      ActivityHelper activityHelper,
      PersonalPlacesStore personalPlaces,
      PlacePresenter placePresenter,
      ResultCallback placeCallback) {
    super(
        fragment, binder, eventLogger, loginProvider, loginView, executorProvider);
    this.forContacts = forContacts;
    this.fragmentActivity = fragmentActivity;
    this.clockProvider = clockProvider;
    this.binder = binder2;
    this.eventLogger = eventLogger2;
    this.loginProvider = loginProvider2;
    this.activityResultRegistry = activityResultRegistry;
    this.timelineState = timelineState;
    this.activityHelper = activityHelper;
    this.personalPlaces = personalPlaces;
    this.placePresenter = placePresenter;
    this.placeCallback = placeCallback;
  }

  @Override
  public final void onSignedIn() {
    // placeCallback, loginProvider, activityHelper, activityResultRegistry and personalPlaces each
    // appear twice, once for each half of that constructor.
    AliasingDialogBase aliasController = new PlaceUdcAliasFlow(
        placeCallback,
        fragmentActivity,
        binder,
        loginProvider,
        activityHelper,
        activityResultRegistry,
        personalPlaces,
        fragmentActivity,
        clockProvider,
        placeCallback,
        forContacts,
        timelineState,
        eventLogger,
        placePresenter,
        loginProvider,
        activityHelper,
        activityResultRegistry,
        personalPlaces);
    // When isEnabled is false, meaning the place already has an alias or the timeline is active,
    // the AliasingFragment is shown at once. Otherwise the model is built and wrapped in an
    // AliasingDialogPresenter, which is registered as the listener of a consent Navigator before
    // that Navigator is launched with the geo_personal_place_label_or_contact key.
    if (!aliasController.isEnabled()) {
      aliasController.showDialog();
    } else {
        AliasingDialogPresenter aliasDialogPresenter = new AliasingDialogPresenter(aliasController,
            aliasController.createModel());
        // The Navigator's inputs come from the alias controller's AliasingDialogBase fields, not
        // from this flow's own fields.
        new Navigator(aliasController.activity,
            aliasController.loginProvider,
            aliasController.analyticsHelper,
            aliasController.uiFlags,
            aliasController.personalPlaceManager)
            .setListener(aliasDialogPresenter).launch("geo_personal_place_label_or_contact");
    }
  }

  @Override
  public final UdcViewModel createDialogModel() {
    return new SignInAliasingDialog(fragmentActivity);
  }
}
