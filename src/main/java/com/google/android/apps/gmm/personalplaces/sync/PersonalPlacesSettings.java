/*
 * Keeps the current personal places settings in memory and pushes each change to a PlacesEditor
 * through a BackgroundRunner. Each setter first stores the new value in its field, so the matching
 * getter returns it at once. It then wraps the value in a small Runnable that calls the editor
 * when the runner gets to it, and returns the cc from runInBackground. Most accessors synchronize
 * on this object. Personalization is kept apart from the fields, in per-account shared
 * preferences.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesProvider;
import com.google.android.apps.gmm.personalplaces.alias.BackgroundRunner;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.util.logging.CounterMetric;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.metrics.PersonalPlacesMetrics;
import com.google.common.util.a.cc;
import com.google.maps.proto.CommuteTimeMixingPolicy;
import com.google.maps.proto.Provenance;
import com.google.maps.proto.SettingValue;
import com.google.maps.proto.TravelMode;

/** Holds personal places settings and applies their changes in the background. */
public class PersonalPlacesSettings implements PersonalPlacesProvider {
  public final PersonalPlacesStore store;
  public final BackgroundRunner executor;
  public final EventBus eventLogger;
  public final AnalyticsLogger clearcutLogger;
  public final dagger.Lazy<PersonalPlacesManager2> gateProvider;
  public final PreferenceStore preferences;
  public final AccountManager2 accountService;

  /**
   * Receives every scheduled change; the tasks hold only this settings object and reach the editor
   * as owner.listener.
   */
  public final PlacesEditor listener;

  public boolean pendingSync = false;
  /**
   * Read by isEnabled and reported to the SETTINGS_STATE counter as 1 when set and 0 otherwise.
   */
  public boolean logFlag = false;
  /**
   * These public fields start at UNKNOWN values or SettingValue.DEFAULT_VALUE and change only by
   * assignment, such as the setters below; nothing here loads them from storage.
   */
  public TravelMode travelMode = TravelMode.UNKNOWN_TRAVEL_MODE;
  public Provenance provenance = Provenance.UNKNOWN_PROVENANCE;
  public boolean enabled = true;
  public int durationLimit = SettingValue.DEFAULT_VALUE;
  public CommuteTimeMixingPolicy commuteMixingPolicy =
      CommuteTimeMixingPolicy.UNKNOWN_COMMUTE_TIME_MIXING_POLICY;
  public int maxResults = SettingValue.DEFAULT_VALUE;
  public int minCount = SettingValue.DEFAULT_VALUE;

  @f.b.a_2
  public PersonalPlacesSettings(PersonalPlacesStore store, BackgroundRunner executor,
      EventBus eventLogger, AnalyticsLogger clearcutLogger,
      dagger.Lazy<PersonalPlacesManager2> gateProvider,
      PreferenceStore preferences,
      AccountManager2 accountService) {
    this.store = store;
    this.executor = executor;
    this.eventLogger = eventLogger;
    this.clearcutLogger = clearcutLogger;
    this.gateProvider = gateProvider;
    this.preferences = preferences;
    this.accountService = accountService;

    this.listener = new PlacesEditor(this);
  }

  @Override
  public final synchronized TravelMode getTravelMode() {
    return this.travelMode;
  }

  @Override
  public final Provenance getProvenance() {
    return this.provenance;
  }

  @Override
  public final synchronized cc<Void> setTravelMode(TravelMode newTravelMode) {
    // Changes made through this entry point are recorded with EXPLICIT provenance; a caller with
    // another provenance uses setTravelModeAndProvenance.
    return setTravelModeAndProvenance(newTravelMode, Provenance.EXPLICIT);
  }

  @Override
  public final synchronized cc<Void> setTravelModeAndProvenance(
      TravelMode newTravelMode, Provenance newProvenance) {
    // The fields are updated before scheduling, so a getter called right after this returns the
    // new values even while SetTravelModeTask is still waiting to run.
    travelMode = newTravelMode;
    provenance = newProvenance;
    return executor.runInBackground(new SetTravelModeTask(this, newTravelMode, newProvenance));
  }

  @Override
  public final synchronized boolean isEnabled() {
    CounterMetric receipt =
        (CounterMetric) clearcutLogger.getMetric(PersonalPlacesMetrics.SETTINGS_STATE);
    boolean cancelFlag = logFlag;
    com.google.android.gms.clearcut.i_2 fog = receipt.counter;
    // A null counter skips the report, but the method still returns enabled.
    if (fog != null) {
      fog.a(!cancelFlag ? 0L : 1L, 1L);
    }
    return enabled;
  }

  @Override
  public final synchronized cc<Void> setEnabled(boolean enable) {
    enabled = enable;
    return executor.runInBackground(new SetEnabledTask(this, enable));
  }

  @Override
  public final synchronized CommuteTimeMixingPolicy getCommuteMixingPolicy() {
    return commuteMixingPolicy;
  }

  @Override
  public final synchronized cc<Void> setCommuteMixingPolicy(CommuteTimeMixingPolicy policy) {
    commuteMixingPolicy = policy;
    return executor.runInBackground(new SetCommutePolicyTask(this, policy));
  }

  @Override
  public final boolean isPersonalizationEnabled() {
    PreferenceStore preferences = this.preferences;
    SettingKey key = SettingKey.PERSONAL_ROUTE_FETCHING_ENABLED_CACHE;
    AccountId account = accountService.getSelectedAccount();
    // A key that isn't syncable always reads as true, and an account with no stored value also
    // reads as true.
    return key.isSyncable()
        ? preferences.getBoolean(PreferenceStore.keyFor(key, account), true)
        : true;
  }

  @Override
  public final cc<Void> setPersonalizationEnabled(
      boolean enable) {
    PreferenceStore preferences = this.preferences;
    SettingKey key = SettingKey.PERSONAL_ROUTE_FETCHING_ENABLED_CACHE;
    AccountId account = accountService.getSelectedAccount();
    // The preference is written only for a syncable key, but the task is scheduled either way.
    // apply() updates the in-memory preferences at once, so a following isPersonalizationEnabled
    // for the same account sees the new value.
    if (key.isSyncable()) {
      String prefKey = PreferenceStore.keyFor(key, account);
      preferences.sharedPreferences.edit().putBoolean(prefKey, enable).apply();
    }
    return executor.runInBackground(new SetPersonalizationTask(this, enable));
  }

  @Override
  public final synchronized int getMaxResults() {
    return maxResults;
  }

  @Override
  public final synchronized cc<Void> setMaxResults(int count) {
    maxResults = count;
    return executor.runInBackground(new SetCountTask(this, count));
  }

  @Override
  public final synchronized int getDurationLimit() {
    return durationLimit;
  }

  @Override
  public final synchronized cc<Void> setDurationLimit(int durationSeconds) {
    durationLimit = durationSeconds;
    return executor.runInBackground(new SetLimitTask(this, durationSeconds));
   }

  @Override
  public final int getMinCount() {
    return minCount;
  }

  @Override
  public final cc<Void> setMinCount(int count) {
    minCount = count;
    // PlacesSaveRunnable is given this object rather than count, so the new value reaches it only
    // through the minCount field set just above.
    return executor.runInBackground(new PlacesSaveRunnable(this));
  }
}
