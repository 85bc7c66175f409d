/*
 * Opens place lists and the save-to-list sheet, and asks the user to sign in first where needed.
 * openSaveToList either shows the sheet at once or logs an event and starts login, with a
 * LoginListener that later shows it through SaveToListTask. openList shows a progress dialog while
 * SyncManager syncs, then LoadListCallback and LoadListFutureCallback open the list and close the
 * dialog. The public fields are read by those callbacks and tasks.
 */
package com.google.android.apps.gmm.personalplaces.constellations.open;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.be;
import android.support.v4.app.z;

import com.google.android.apps.gmm.base.fragments.activity.HostActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.entity.EntityBundler;
import com.google.android.apps.gmm.entity.EntityHolder;
import com.google.android.apps.gmm.logging.api.UserEventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.login.api.AccountStatus;
import com.google.android.apps.gmm.login.api.LoginCallback;
import com.google.android.apps.gmm.login.api.LoginController;
import com.google.android.apps.gmm.personalplaces.api.ConstellationsController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesConfig;
import com.google.android.apps.gmm.personalplaces.api.PlaceListOpenerApi;
import com.google.android.apps.gmm.personalplaces.constellations.ui.ConstellationsView;
import com.google.android.apps.gmm.personalplaces.corpus.lists.ListId;
import com.google.android.apps.gmm.personalplaces.sync.SyncManager;
import com.google.android.apps.gmm.personalplaces.util.UiThreadExecutor;
import com.google.android.apps.gmm.shared.util.LogHelper;
import com.google.android.apps.gmm.shared.util.threading.ThreadKind;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * The implementation of {@link PlaceListOpenerApi} to open the place lists and the save-to-list
 * sheet, asking the user to sign in first when needed.
 */
public class PlaceListOpener extends com.google.android.apps.gmm.base.components.api.BaseComponent
    implements PlaceListOpenerApi {

  public final HostActivity fragmentActivity;
  public final EntityBundler clockProvider;
  /**
   * Lazy dependencies are resolved with get() only when a method needs them.
   */
  public final dagger.Lazy<ConstellationsController> constellationsControllerLazy;
  public final dagger.Lazy<AccountStatus> accountUserTracker;
  public final PersonalPlacesConfig authenticationUtil;
  public final UiThreadExecutor clearcutUtil;
  private final LoginController accountManager;
  private final dagger.Lazy<SyncManager> syncManagerLazy;
  private final UserEventLogger ue3SnooperImpl;

  @f.b.a_2
  public PlaceListOpener(HostActivity fragment, EntityBundler clockProvider,
      LoginController accountManager, PersonalPlacesConfig authenticationUtil,
      ConstellationsView loginView, UiThreadExecutor clearcutUtil,
      UserEventLogger ue3SnooperImpl, dagger.Lazy<AccountStatus> accountUserTracker,
      dagger.Lazy<ConstellationsController> constellationsControllerLazy,
      dagger.Lazy<SyncManager> syncManagerLazy) {
    this.fragmentActivity = fragment;
    this.clockProvider = clockProvider;
    this.accountManager = accountManager;
    this.authenticationUtil = authenticationUtil;
    this.clearcutUtil = clearcutUtil;
    this.ue3SnooperImpl = ue3SnooperImpl;
    this.accountUserTracker = accountUserTracker;
    this.constellationsControllerLazy = constellationsControllerLazy;
    this.syncManagerLazy = syncManagerLazy;
  }

  @Override
  public final void openSaveToList(EntityHolder<Place> placemark) {
    // Must be called on the UI thread, since it adds a fragment or starts login directly.
    ThreadKind.UI_THREAD.checkCurrentThread(true);
    AccountStatus accountUserTracker = this.accountUserTracker.get();
    // Signed-out users get the login flow instead of the sheet.
    if (!accountUserTracker.isSignedIn()) {
      UserEventLogger ue3Snooper = this.ue3SnooperImpl;
      aq action = aq.arm;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = action;
      Ue3LoggingParams ue3Params = builder.build();
      // The error is only reported; the event is still logged below.
      if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
        LogHelper.reportError("Attempted to build invalid UE3 params.");
      }
      ue3Snooper.logEvent(ue3Params);

      // The placemark is kept in the listener so the same sheet can be shown once login succeeds.
      LoginListener callback = new LoginListener(this, placemark);
      CharSequence someString = null;
      accountManager.startLogin((LoginCallback) callback, someString);
    } else {
      // Uses the same steps as SaveToListTask, so a change to either should be made in both.
      EntityBundler clockProvider = this.clockProvider;
      com.google.android.apps.gmm.personalplaces.constellations.save.SaveToListBottomSheet bottomSheet =
          new com.google.android.apps.gmm.personalplaces.constellations.save.SaveToListBottomSheet();
      Bundle args = new Bundle();
      String argKey = "save_to_list_bottom_sheet_placemark";
      EntityHolder<?> toSave = placemark;

      clockProvider.putInBundle(args, argKey, toSave);
      bottomSheet.f(args);

      z fragmentManager = fragmentActivity.a.a.c;
      String bottomSheetTag =
          com.google.android.apps.gmm.personalplaces.constellations.save.SaveToListBottomSheet.FRAGMENT_TAG;

      bottomSheet.c = false;
      bottomSheet.d = true;
      be transaction = fragmentManager.a();
      transaction.a(bottomSheet, bottomSheetTag);
      transaction.c();
    }
  }

  @Override
  public final void openList(ListId list) {
    // Returns without a dialog or a sync when personal places are disabled; LoadListFutureCallback
    // checks the same flag again before opening.
    if (!authenticationUtil.isEnabled()) {
      return;
    }
    // A theme id of 0 makes ProgressDialog use the context's default dialog theme.
    int progressDialogStyle = 0;
    ProgressDialog progressDialog = new ProgressDialog(this.fragmentActivity, progressDialogStyle);
    Resources resources = fragmentActivity.getResources();
    int gettingListStringId = R.string.GETTING_LIST;
    String gettingListString = resources.getString(gettingListStringId);
    progressDialog.setMessage(gettingListString);

    SyncManager sync = this.syncManagerLazy.get();
    ShowProgressListener progressListener = new ShowProgressListener(progressDialog);
    LoadListCallback loadCallback = new LoadListCallback(this, list, progressDialog);

    // ShowProgressListener shows the dialog when the sync succeeds, and LoadListCallback continues
    // from the sync result, so the dialog is shown and closed by these callbacks rather than here.
    sync.sync(progressListener, loadCallback);
  }
}
