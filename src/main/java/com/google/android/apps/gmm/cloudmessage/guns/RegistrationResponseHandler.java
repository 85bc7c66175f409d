/*
 * Runs once a registration future completes and records the outcome for one account. On a response
 * of the accepted type it stores the registration id that was sent and the current time under the
 * account's preference keys. updateRegistrations reads those keys to judge freshness. Cancellation
 * and network failures are ignored, so the next updateRegistrations sends again, while other
 * failures propagate. Every path ends by removing the future through pendingRequests.b().
 */
package com.google.android.apps.gmm.cloudmessage.guns;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.util.a.bk;
import com.google.common.util.a.cc;
import com.google.common.util.a.ds;
import com.google.au.proto.BookingJustification;
import com.google.au.proto.JustificationType;

import java.util.concurrent.CancellationException;

final class RegistrationResponseHandler implements Runnable {
    private final CloudMessageRegistrar registrar;
    private final cc<BookingJustification> future;
    private final AccountId accountId;
    private final String registrationId;

    RegistrationResponseHandler(CloudMessageRegistrar cloudMessageRegistrar, cc<BookingJustification> future, AccountId accountId, String registrationId) {
        this.registrar = cloudMessageRegistrar;
        this.future = future;
        this.accountId = accountId;
        this.registrationId = registrationId;
    }

    @Override
    public final void run() {
        try {
            // A type of 0 counts as KIND_ONE, so a response with type 0 or KIND_ONE is recorded;
            // any other type stores nothing but still leaves the pending entry.
            int type = JustificationType.forNumber(((BookingJustification) bk.a(this.future)).type);
            if ((type == 0 ? JustificationType.KIND_ONE : type) == JustificationType.KIND_ONE) {
                // Remember which registration id was sent for this account and when.
                PreferenceStore preferences = this.registrar.preferences;
                SettingKey registrationIdKey = SettingKey.gcmRegistrationIdForUser;
                if (registrationIdKey.isEnabled()) {
                    String key = PreferenceStore.keyFor(registrationIdKey, this.accountId);
                    // The id saved is the one captured when the request was built, not the
                    // registrar's current id, so if the id changed meanwhile the stored value will
                    // not match and the account is registered again.
                    preferences.sharedPreferences.edit().putString(key, this.registrationId).apply();
                }
                PreferenceStore timestampPreferences = this.registrar.preferences;
                SettingKey timestampKey = SettingKey.gcmLastRegistrationPerUserTimestamp;
                long now = this.registrar.clock.currentTimeMillis();
                // With the timestamp key disabled this returns early, leaving an id but no time;
                // updateRegistrations then reads Long.MIN_VALUE and treats the account as stale.
                // The finally block still runs.
                if (!timestampKey.isEnabled()) {
                    return;
                }
                String key = PreferenceStore.keyFor(timestampKey, this.accountId);
                timestampPreferences.sharedPreferences.edit().putLong(key, now).apply();
            }
        } catch (CancellationException e) {
        } catch (ds e2) {
            // Network failures wrapped in RegistrationException are swallowed; any other cause is
            // rethrown after the finally block runs.
            if (!(e2.getCause() instanceof RegistrationException)) {
                throw e2;
            }
        } finally {
            // Runs on success, cancellation and every failure, including the early return above.
            this.registrar.pendingRequests.b().remove(this.future);
        }
    }
}
