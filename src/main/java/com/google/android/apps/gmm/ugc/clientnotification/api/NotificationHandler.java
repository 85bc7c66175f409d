/*
 * Contract for reacting to an account event and building notification display flags.
 */
package com.google.android.apps.gmm.ugc.clientnotification.api;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.au.proto.ReviewDisplayFlags;

public interface NotificationHandler {
  void onEvent(AccountId accountId);

  ReviewDisplayFlags buildSettings();
}
