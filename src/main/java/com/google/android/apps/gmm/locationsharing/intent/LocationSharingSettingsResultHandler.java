/*
 * Reacts to the return from the location-sharing settings screen: it clears sharing state for the
 * selected account through SharingActions, then requests a refresh. The result code and intent are
 * ignored, so any return, saved or cancelled, triggers the same work. The fields are filled by the
 * component from LocationSharingSettingsListener at the start of onResult, and any that stay null
 * throw NullPointerException.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;
import com.google.android.apps.gmm.locationsharing.cache.LocationShareRefresher;
import com.google.android.apps.gmm.locationsharing.cache.SharingActions;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class LocationSharingSettingsResultHandler implements ActivityResultHandler {
  @Nullable
  @Inject
  public transient AccountManager2 accountManager;
  @Nullable
  @Inject
  public transient SharingActions settingsStore;
  @Nullable
  @Inject
  public transient LocationShareRefresher settingsRouter;

  @Override
  public final ActivityRequestType getRequestType() {
    return ActivityRequestType.LOCATION_SHARING_SETTINGS;
  }

  @Override
  public final void onResult(Activity activity, int resultCode, Intent intent) {
    LocationSharingSettingsListener injector = ComponentFactoryHolder.componentFactory.get(LocationSharingSettingsListener.class);
    injector.inject(this);
    SharingActions settingsStore;
    if ((settingsStore = this.settingsStore) == null) {
      throw new NullPointerException();
    } else {
      LocationShareRefresher settingsRouter;
      if ((settingsRouter = this.settingsRouter) == null) {
        throw new NullPointerException();
      } else {
        AccountManager2 accountManager;
        if ((accountManager = this.accountManager) == null) {
          throw new NullPointerException();
        } else {
          AccountId account;
          // If no account is selected, a NullPointerException is thrown before anything is
          // cleared.
          if ((account = accountManager.getSelectedAccount()) == null) {
            throw new NullPointerException();
          } else {
            // Sharing state is cleared first, then the refresh is requested. The refresh request
            // must come from the UI thread, which the next line checks.
            settingsStore.clearSharing(account);
            ThreadType.UI_THREAD.checkCurrentThread(true);
            // A null return throws NullPointerException; otherwise the returned value is not kept.
            if (settingsRouter.requestRefresh(account, true) == null) {
              throw new NullPointerException();
            }
          }
        }
      }
    }

  }
}
