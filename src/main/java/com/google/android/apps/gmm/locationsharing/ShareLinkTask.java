/*
 * Prepares SendKit contact data for the router's selected account, and does nothing when no
 * account is selected. It needs the account's name and raw Gaia id, the client id value from the
 * request and the app's label. These four values key both the contact cache and the backend it
 * builds.
 */
package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.social.sendkit.api.ResultCallback;
import com.google.android.libraries.social.sendkit.proto.ClientId;
import com.google.android.libraries.social.sendkit.core.BackendRegistry;
import com.google.android.libraries.social.sendkit.core.PeopleKitFlags;
import com.google.android.libraries.social.sendkit.ui.ContactCache;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

/**
 * Preloads SendKit's contact data for the selected account.
 */
final class ShareLinkTask implements Runnable {
  private final LocationSharingRouter owner;
  private final ClientId shareRequest;

  ShareLinkTask(LocationSharingRouter owner, ClientId shareRequest) {
    this.owner = owner;
    this.shareRequest = shareRequest;
  }

  /** {@inheritDoc} */
  @Override
  public final void run() {
    AccountId account =
        owner.accountManager.get().getSelectedAccount();
    if (account != null) {
      BaseFragmentActivity activity = owner.activity;
      // Both the name and the raw id must be non-null, or a NullPointerException is thrown.
      String accountName = AccountId.getAccountName(account);
      if (accountName == null) {
        throw new NullPointerException();
      }

      String accountObfuscatedGaiaId = AccountId.getRawId(account);
      if (accountObfuscatedGaiaId == null) {
        throw new NullPointerException();
      }

      int app = shareRequest.value;
      String gmmString =
          owner.activity.getString(owner.activity.getApplicationInfo().labelRes);
      // Called before the cache is read.
      PeopleKitFlags.initialize(activity);
      ContactCache cache =
          ContactCache.getInstance(
              accountName, accountObfuscatedGaiaId, app, gmmString);
      // Refreshes the cache when it is empty or older than a day.
      if (cache.contacts.isEmpty()
          || cache.lastUpdateMillis + 24 * 60 * 60 * 1000 < System.currentTimeMillis()) {
        // 24*60*60*1000 is 86,400,000 ms, so a cache last updated at 1,000 ms counts as stale once
        // the clock passes 86,401,000.
        cache.refresh(activity, null);
      }
      // Built with the same four keys as the cache; its result goes to a ResultCallback
      // constructed with null.
      cc future =
          BackendRegistry.getBackend(
                  activity, accountName, accountObfuscatedGaiaId, app, gmmString)
              .build();
      future.a(
          new bl<>(future, new ResultCallback(null)),
          ax.INSTANCE);
    }
  }
}
