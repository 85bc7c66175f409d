package com.google.android.apps.gmm.cloudmessage.model;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.base.Optional;
import com.google.common.a.bf;

/**
 * Data associated with a notification.
 */
public abstract class GunsNotificationData {
  public final Optional<String> resolveGaiaId(
      NotificationPreferenceBase notificationPreference, AccountManager2 accountManager) {
    // Resolve the account name only when more than one account is signed in.
    String originalGaiaId = getObfuscatedGaiaId();
    String gaiaId = null;
    if (accountManager.getAccountNames().size() > 1 && !bf.a(originalGaiaId) &&
        notificationPreference != null && notificationPreference.isDismissable()) {
      gaiaId = AccountId.getAccountName(accountManager.getAccount(originalGaiaId));
    }
    if (bf.a(gaiaId)) {
      gaiaId = null;
    }
    return (gaiaId == null)
        ? (Optional<String>) (Optional) Optional.absent()
        : Optional.of(gaiaId);
  }

  /**
   * Gets the obfuscated Gaia id of the account owning this notification.
   */
  public abstract String getObfuscatedGaiaId();

  /**
   * Gets the unique id of the notification.
   */
  public abstract String getKey();

  /**
   * Gets the version id of the notification.
   */
  public abstract long getVersion();
}
