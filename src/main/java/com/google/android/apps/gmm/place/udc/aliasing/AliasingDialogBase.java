/*
 * Holds the collaborators an aliasing dialog needs as public final fields that subclasses read:
 * the activity, the view binder, a lazily resolved account manager, an activity helper, the result
 * registry and the personal-place store. Subclasses supply showDialog and createModel.
 * AliasingDialogPresenter reads activity and viewFactory to build the UdcDialog, and its onStart
 * calls showDialog.
 */
package com.google.android.apps.gmm.place.udc.aliasing;

import android.app.Activity;

import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.place.udc.UdcViewModel;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.libraries.curvular.Binder2;

import dagger.Lazy;

/**
 * Base class for aliasing dialogs.
 */
public abstract class AliasingDialogBase {

  private final ResultCallback<Place> resultCallback;

  public final Activity activity;
  public final Binder2 viewFactory;
  /**
   * Lazy, so the account manager is resolved only when a subclass first calls get().
   */
  public final Lazy<AccountManager2> loginProvider;
  public final ActivityHelper analyticsHelper;
  public final ActivityResultRegistry activityResultRegistry;
  public final PersonalPlacesStore4 personalPlaceManager;

  public AliasingDialogBase(ResultCallback<Place> resultCallback, Activity activity,
      Binder2 viewFactory, Lazy<AccountManager2> loginProvider, ActivityHelper analyticsHelper,
      ActivityResultRegistry activityResultRegistry, PersonalPlacesStore4 personalPlaceManager) {
    this.resultCallback = resultCallback;
    this.activity = activity;
    this.viewFactory = viewFactory;
    this.loginProvider = loginProvider;
    this.analyticsHelper = analyticsHelper;
    this.activityResultRegistry = activityResultRegistry;
    this.personalPlaceManager = personalPlaceManager;
  }

  public abstract void showDialog();

  /**
   * Returns true unless a subclass overrides it.
   */
  public boolean isEnabled() {
    return true;
  }

  /** Creates the view-model associated with the dialog. */
  public abstract UdcViewModel createModel();
}
