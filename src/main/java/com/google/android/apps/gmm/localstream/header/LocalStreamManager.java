/*
 * Tracks two timestamps per account in the preference store and decides from them whether a rating
 * prompt is due. The read-item value advances through recordShown and the latest-item value
 * through recordRated, and each call only moves its value forward. shouldShowRating is true while
 * the read value is below the latest value. Every read and write first checks that the setting key
 * reports isSyncable(), and writes go straight to the backing SharedPreferences with apply().
 */
package com.google.android.apps.gmm.localstream.header;

import android.content.SharedPreferences;

import com.google.android.apps.gmm.localstream.api.LocalStreamListener;
import com.google.android.apps.gmm.localstream.api.LocalStreamTracker;
import com.google.android.apps.gmm.login.api.AccountService;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

import dagger.Lazy;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

public final class LocalStreamManager implements LocalStreamTracker {
    /**
     * Copy-on-write, so listeners can add or remove themselves inside onChanged without disturbing
     * an iteration that is already running.
     */
    private final List<LocalStreamListener> listeners = new CopyOnWriteArrayList<>();

    private final Lazy<PreferenceStore> preferencesProvider;

    private final Lazy<AccountService> accountProvider;

    @Inject
    public LocalStreamManager(Lazy<PreferenceStore> preferencesProvider, Lazy<AccountService> accountProvider) {
        this.preferencesProvider = preferencesProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public final long getLastShownTime(AccountId accountId) {
        PreferenceStore store = this.preferencesProvider.get();
        SettingKey key = SettingKey.localStreamReadItemTimestamp;
        boolean shouldShowRating = key.isSyncable();
        if (shouldShowRating) {
            String preferenceKey = PreferenceStore.keyFor(key, accountId);
            long ratingDate = 0L;
            ratingDate = store.getLong(preferenceKey, ratingDate);
            return ratingDate;
        }
        return 0;
    }

    /**
     * Same lookup as getLastShownTime, but for the latest-item timestamp; 0 is both the
     * missing-value default and the non-syncable result.
     */
    public final long getLastRatedTime(AccountId accountId) {
        PreferenceStore store = this.preferencesProvider.get();
        SettingKey key = SettingKey.localStreamLatestItemTimestamp;
        boolean shouldShowRating = key.isSyncable();
        if (shouldShowRating) {
            String preferenceKey = PreferenceStore.keyFor(key, accountId);
            long ratingDate = 0L;
            ratingDate = store.getLong(preferenceKey, ratingDate);
            return ratingDate;
        }
        return 0;
    }

    @Override
    public final boolean shouldShowRating() {
        AccountId accountId = this.accountProvider.get().getSelectedAccount();
        boolean shouldShowRating;
        if (accountId != null) {
            synchronized (this) {
                long lastShownTime = this.getLastShownTime(accountId);
                long lastRatedTime = this.getLastRatedTime(accountId);
                shouldShowRating = lastShownTime < lastRatedTime;
            }
        } else {
            shouldShowRating = false;
        }
        return shouldShowRating;
    }

    /**
     * Writes -1 as the read-item value and 0 as the latest-item value, so shouldShowRating then
     * compares -1 < 0 and returns true for that account. Listeners are not notified.
     */
    public final synchronized void resetTimestamps(AccountId accountId) {
        boolean shouldShowRating;
        String preferenceKey;
        PreferenceStore store = this.preferencesProvider.get();
        SettingKey key = SettingKey.localStreamReadItemTimestamp;
        shouldShowRating = key.isSyncable();
        if (shouldShowRating) {
            preferenceKey = PreferenceStore.keyFor(key, accountId);
            long ratingDate = -1L;
            SharedPreferences preferences = store.preferences;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(preferenceKey, ratingDate).apply();
        }
        store = this.preferencesProvider.get();
        key = SettingKey.localStreamLatestItemTimestamp;
        shouldShowRating = key.isSyncable();
        if (shouldShowRating) {
            preferenceKey = PreferenceStore.keyFor(key, accountId);
            long ratingDate = 0L;
            SharedPreferences preferences = store.preferences;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(preferenceKey, ratingDate).apply();
        }
    }

    /**
     * Does nothing unless the timestamp is larger than the stored read value. Example: read 5 and
     * latest 10 with recordShown(7) store read 7 and leave latest at 10, so a rating is still due;
     * recordShown(5) or lower changes nothing and notifies no one.
     */
    public final synchronized void recordShown(AccountId accountId, long timestamp) {
        synchronized (this) {
            long lastShownTimestamp = this.getLastShownTime(accountId);
            boolean shouldRecordTimestamp = timestamp > lastShownTimestamp;
            if (shouldRecordTimestamp) {
                PreferenceStore store = this.preferencesProvider.get();
                SettingKey timestampKey = SettingKey.localStreamReadItemTimestamp;
                shouldRecordTimestamp = timestampKey.isSyncable();
                if (shouldRecordTimestamp) {
                    String preferenceKey = PreferenceStore.keyFor(timestampKey, accountId);
                    SharedPreferences preferences = store.preferences;
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putLong(preferenceKey, timestamp).apply();
                }
                // Raising the latest value as well means that, with both keys syncable, the latest
                // value is at least the read value after this call.
                this.recordRated(accountId, timestamp);
                // Listeners are called synchronously while this lock is still held.
                this.notifyListeners();
            }
        }
    }

    /**
     * Stores the timestamp only when it is larger than the current latest value, and returns
     * whether it was larger. The result is true even when the key isn't syncable and nothing was
     * written.
     */
    final synchronized boolean recordRated(AccountId accountId, long timestamp) {
        boolean shouldRecordTimestamp;
        synchronized (this) {
            PreferenceStore store = this.preferencesProvider.get();
            shouldRecordTimestamp = false;
            long localStreamLatestItemTimestamp = this.getLastRatedTime(accountId);
            shouldRecordTimestamp = timestamp > localStreamLatestItemTimestamp;
            if (shouldRecordTimestamp) {
                SettingKey timestampKey = SettingKey.localStreamLatestItemTimestamp;
                boolean shouldExport = timestampKey.isSyncable();
                if (shouldExport) {
                    String preferenceKey = PreferenceStore.keyFor(timestampKey, accountId);
                    SharedPreferences preferences = store.preferences;
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putLong(preferenceKey, timestamp).apply();
                }
                shouldRecordTimestamp = true;
            }
        }
        return shouldRecordTimestamp;
    }

    @Override
    public final void addListener(LocalStreamListener localStreamListener) {
        this.listeners.add(localStreamListener);
        // A new listener is called once right away, so it sees the current state without waiting
        // for a change.
        localStreamListener.onChanged(this);
    }

    @Override
    public final void removeListener(LocalStreamListener localStreamListener) {
        this.listeners.remove(localStreamListener);
    }

    public final void notifyListeners() {
        Iterator<LocalStreamListener> listenerIterator = this.listeners.iterator();
        while (listenerIterator.hasNext()) {
            LocalStreamListener listener = listenerIterator.next();
            listener.onChanged(this);
        }
    }
}
