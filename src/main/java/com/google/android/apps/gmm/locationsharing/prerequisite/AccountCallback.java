/*
 * Callback receiving a resolved account id once it is available.
 */
package com.google.android.apps.gmm.locationsharing.prerequisite;

import com.google.android.apps.gmm.shared.account.AccountId;

interface AccountCallback {
  void onAccountReady(AccountId accountId);
}
