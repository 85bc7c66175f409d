/*
 * Aliasing controller used once the user is signed in: it either opens the full AliasingFragment
 * or builds a contacts aliasing dialog model for the consent path. PlaceUdcFlow creates it, checks
 * isEnabled, then calls either showDialog or createModel; both paths use the same place callback,
 * clock and forContacts flag.
 */
package com.google.android.apps.gmm.place.actionbar;

import android.app.Activity;

import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentContainer;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.personal.aliasing.AliasingFragment;
import com.google.android.apps.gmm.place.udc.UdcViewModel;
import com.google.android.apps.gmm.place.udc.aliasing.AliasingDialogBase;
import com.google.android.apps.gmm.place.udc.aliasing.ContactsAliasingDialog;
import com.google.android.apps.gmm.place.udc.aliasing.SearchHistoryAliasingController;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.libraries.curvular.Binder;

import dagger.Lazy;

final class PlaceUdcAliasFlow extends AliasingDialogBase {

  private final BaseFragmentActivity fragmentActivity;
  private final ClockProvider clockProvider;
  private final boolean forContacts;
  private final TimelineState timelineState;
  private final EventLogger eventLogger;
  private final PlacePresenter placePresenter;
  private final Lazy loginProvider;
  private final ActivityHelper activityHelper;
  private final ActivityResultRegistry activityResultRegistry;
  private final PersonalPlacesStore personalPlaces;
  private final ResultCallback placeCallback;

  /**
   * The first block of arguments goes to AliasingDialogBase and the second fills this class's own
   * fields. PlaceUdcFlow passes the same objects to both, so the base class and this class share
   * one place callback, login provider, helper, registry and store.
   */
  PlaceUdcAliasFlow(
      ResultCallback placeCallback, Activity activity, Binder binder,
      Lazy loginProvider, ActivityHelper activityHelper,
      ActivityResultRegistry activityResultRegistry, PersonalPlacesStore personalPlaces,
      BaseFragmentActivity fragmentActivity,
      ClockProvider clockProvider, ResultCallback placeCallback2, boolean forContacts,
      TimelineState timelineState,
      EventLogger eventLogger, PlacePresenter placePresenter,
      Lazy loginProvider2, ActivityHelper activityHelper2,
      ActivityResultRegistry activityResultRegistry2, PersonalPlacesStore personalPlaces2) {
    super(placeCallback, activity, binder, loginProvider,
        activityHelper, activityResultRegistry, personalPlaces);
    this.fragmentActivity = fragmentActivity;
    this.clockProvider = clockProvider;
    this.placeCallback = placeCallback2;
    this.forContacts =  forContacts;
    this.timelineState = timelineState;
    this.eventLogger = eventLogger;
    this.placePresenter = placePresenter;
    this.loginProvider = loginProvider2;
    this.activityHelper = activityHelper2;
    this.activityResultRegistry = activityResultRegistry2;
    this.personalPlaces = personalPlaces2;
  }

  @Override
  public final void showDialog() {
    // The fragment is shown through the host activity's showFragment in the ACTIVITY_FRAGMENT
    // container, with forContacts passed to AliasingFragment.newInstance unchanged.
    fragmentActivity.showFragment(
        AliasingFragment.newInstance(clockProvider, placeCallback, forContacts),
        FragmentContainer.ACTIVITY_FRAGMENT);
  }

  @Override
  public final boolean isEnabled() {
    return ((Place) placeCallback.get()).getAlias() == null && !timelineState.isActive();
  }

  @Override
  public final UdcViewModel createModel() {
    SearchHistoryAliasingController aliasController = new SearchHistoryAliasingController(
      placeCallback, fragmentActivity.fragmentStack.get(), fragmentActivity, eventLogger,
      clockProvider, placePresenter);
    return new ContactsAliasingDialog(aliasController, fragmentActivity, loginProvider,
      activityHelper, activityResultRegistry, personalPlaces, forContacts);
  }
}
