/*
 * Decides which offline map instance is active for the selected account and publishes changes.
 * refresh waits for accounts when server parameters require it, then updates the media receiver
 * registration and calls updateState; media broadcasts reach updateState through MediaReceiver and
 * RefreshTask. updateState derives the storage status and instance id, and posts an
 * ActiveOfflineInstanceChangingEvent only when either differs from the stored pair. Methods that
 * touch the shared fields are synchronized on the controller, and once stopped is set the id stays
 * NONE.
 */
package com.google.android.apps.gmm.offline.instance.controller;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.offline.events.ActiveOfflineInstanceChangingEvent;
import com.google.android.apps.gmm.offline.events.bus.DispatchTask;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.region.DefaultOfflineStatusBuilder;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineMapSource;
import com.google.android.apps.gmm.offline.region.OfflineStateSnapshot;
import com.google.android.apps.gmm.offline.region.OfflineStateSnapshotBuilder;
import com.google.android.apps.gmm.offline.region.OfflineStatus;
import com.google.android.apps.gmm.offline.region.OfflineStatusBuilder;
import com.google.android.apps.gmm.offline.region.OfflineUtils;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;
import com.google.android.apps.gmm.offline.state.OfflineStateHolder;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersProvider;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.DeviceUtils;
import com.google.android.apps.gmm.shared.util.SharedServices;
import com.google.android.apps.gmm.shared.util.WrappedException;
import com.google.android.libraries.reactive.observable.Condition;

import dagger.Lazy;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class OfflineInstanceController {

  /**
   * Default id source: a random UUID string, drawn only when the SD card is preferred and
   * available and no stored id exists.
   */
  private static final f.b.b_2<String> ID_PROVIDER = () -> UUID.randomUUID().toString();
  /**
   * The file scheme is required because media mount broadcasts carry a file URI as their data, and
   * a filter with no scheme does not match intents that have data.
   */
  private static final IntentFilter MEDIA_FILTER;

  public final EventBusHolder eventBus;

  public final Executor executor;

  public final Lazy<OfflineStateHolder> stateHolder;

  private final Application application;
  private final ServerParametersProvider serverParameters;

  public final Lazy<AccountManager2> accountSupplier;

  // Media mount changes can change whether the SD card is usable.
  private final BroadcastReceiver mediaReceiver = new MediaReceiver(this);
  private final OfflineSwitch offlineSwitch;
  private final PreferenceStore preferences;
  private final OfflineMapSource mapSource;
  private final SharedServices sharedServices;
  private final f.b.b_2<String> idProvider;
  /**
   * True after registerReceiver until unregisterReceiver, so unregister is attempted only for a
   * registered receiver.
   */
  private boolean receiverRegistered = false;
  /**
   * Set once by onConditionChanged and never cleared here; while true, updateState always yields
   * OfflineInstanceId.NONE.
   */
  private boolean stopped = false;
  /**
   * Last published status and id; updateState compares fresh values against this pair to decide
   * whether to post an event.
   */
  private OfflineStatus status;
  private OfflineInstanceId instanceId;

  static {
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("android.intent.action.MEDIA_UNMOUNTED");
    intentFilter.addAction("android.intent.action.MEDIA_SHARED");
    intentFilter.addAction("android.intent.action.MEDIA_REMOVED");
    intentFilter.addAction("android.intent.action.MEDIA_MOUNTED");
    intentFilter.addDataScheme("file");
    MEDIA_FILTER = intentFilter;
  }

  @f.b.a_2
  public OfflineInstanceController(Application application, EventBusHolder eventBus, PreferenceStore preferenceStore, Lazy<AccountManager2> accountSupplier, OfflineMapSource offlineMapSource, SharedServices sharedServices, Executor executor, Lazy<OfflineStateHolder> stateHolder, ServerParametersProvider serverParametersProvider, OfflineSwitch offlineSwitch) {
    this(application, eventBus, preferenceStore, accountSupplier, offlineMapSource, ID_PROVIDER, sharedServices, executor, stateHolder, serverParametersProvider, offlineSwitch);
  }

  private OfflineInstanceController(Application application, EventBusHolder eventBus, PreferenceStore preferenceStore, Lazy<AccountManager2> accountSupplier, OfflineMapSource offlineMapSource, f.b.b_2<String> idProvider, SharedServices sharedServices, Executor executor, Lazy<OfflineStateHolder> stateHolder, ServerParametersProvider serverParametersProvider, OfflineSwitch offlineSwitch) {
    this.application = application;
    this.eventBus = eventBus;
    this.preferences = preferenceStore;
    this.accountSupplier = accountSupplier;
    this.mapSource = offlineMapSource;
    this.idProvider = idProvider;
    this.sharedServices = sharedServices;
    this.status = new DefaultOfflineStatusBuilder().setStorageRoot(OfflineUtils.storageRoot(application, AccountId.SIGNED_OUT)).setSdCardPreferred(false).setSdCardAvailable(false).build();
    this.instanceId = OfflineInstanceId.NONE;
    this.executor = executor;
    this.stateHolder = stateHolder;
    this.serverParameters = serverParametersProvider;
    this.offlineSwitch = offlineSwitch;
  }

  /**
   * Acts on the first true value only: stopped is set and refresh runs, which then publishes NONE
   * if accounts are ready; later values change nothing.
   */
  public final synchronized void onConditionChanged(Condition<Boolean> condition) {
    if (Boolean.TRUE.equals(condition.getValue()) && !this.stopped) {
      this.stopped = true;
      refresh();
    }
  }

  public final synchronized OfflineStateSnapshot getSnapshot() {
    return new OfflineStateSnapshotBuilder().setInstanceId(this.instanceId).setStatus(this.status).build();
  }

  /**
   * With no server parameters yet, or with requireAccountsLoaded off, accounts count as ready;
   * with it on, readiness is whether the account manager's load future is done, so an earlier
   * refresh does nothing.
   */
  private final synchronized boolean accountsReady() {
    boolean ready;
    ServerParameters parameters = (ServerParameters) this.serverParameters.getSnapshot().getValue();
    if (parameters != null && parameters.getOfflineMapsParameters().requireAccountsLoaded) {
      ready = this.accountSupplier.get().getLoadFuture().isDone();
    } else {
      ready = true;
    }
    return ready;
  }

  public final synchronized void refresh() {
    if (accountsReady()) {
      // The selected account may be null; both calls then depend on the offline switch.
      AccountId accountId = this.accountSupplier.get().getSelectedAccount();
      updateReceiver(accountId);
      updateState(accountId);
    }
  }

  private final synchronized void updateReceiver(@f.a.a_2 AccountId accountId) {
    // A receiver is kept only when there is an account or the offline switch is on, and the
    // internal-storage setting is available and reads false for this account; in every other case
    // control falls through to unregister.
    if (accountId != null || this.offlineSwitch.isEnabled()) {
      SettingKey key = SettingKey.OFFLINE_USE_INTERNAL_STORAGE;
      if (key.isAvailable() && !this.preferences.getBoolean(PreferenceStore.accountKey(key, accountId), true)) {
        this.application.registerReceiver(this.mediaReceiver, MEDIA_FILTER);
        this.receiverRegistered = true;
        return;
      }
    }
    if (this.receiverRegistered) {
      this.application.unregisterReceiver(this.mediaReceiver);
      this.receiverRegistered = false;
    }
  }

  /**
   * The SD card counts as preferred only when the internal-storage setting is available and reads
   * false for the account; an unavailable setting gives preferred false.
   */
  private static OfflineStatus createStatus(Context context, PreferenceStore preferenceStore, @f.a.a_2 AccountId accountId) {
    OfflineStatusBuilder builder = new DefaultOfflineStatusBuilder().setAccountId(accountId).setStorageRoot(OfflineUtils.storageRoot(context, accountId));
    SettingKey key = SettingKey.OFFLINE_USE_INTERNAL_STORAGE;
    OfflineStatusBuilder preferredBuilder = builder.setSdCardPreferred(!(key.isAvailable() ? preferenceStore.getBoolean(PreferenceStore.accountKey(key, accountId), true) : true));
    // A WrappedException from the writable-card check is treated as no usable SD card instead of
    // being propagated.
    try {
      preferredBuilder.setSdCardAvailable(DeviceUtils.hasWritableSdCard(context));
    } catch (WrappedException e) {
      preferredBuilder.setSdCardAvailable(false);
    }
    return preferredBuilder.build();
  }

  /**
   * Package-private; RefreshTask calls it directly. Id choice: stopped, or no account with the
   * switch off, gives NONE; internal storage gives an id with a null second part; SD card
   * preferred and present gives an id with a stored or new string; preferred but absent gives
   * NONE.
   */
  final synchronized void updateState(@f.a.a_2 AccountId accountId) {
    OfflineStatus newStatus = createStatus(this.application, this.preferences, accountId);
    f.b.b_2<String> provider = this.idProvider;
    OfflineInstanceId newInstanceId;
    if (!this.stopped && (accountId != null || this.offlineSwitch.isEnabled())) {
      if (!newStatus.isSdCardPreferred()) {
        newInstanceId = OfflineInstanceId.create(accountId, null);
      } else if (newStatus.isSdCardAvailable()) {
        // A stored id from the map source is reused; with none stored, each call draws a fresh id
        // from idProvider.
        String storedId = this.mapSource.getStoredInstanceId();
        newInstanceId = OfflineInstanceId.create(accountId, storedId == null ? provider.a() : storedId);
      } else {
        newInstanceId = OfflineInstanceId.NONE;
      }
    } else {
      newInstanceId = OfflineInstanceId.NONE;
    }
    // An event is posted only when the id or the status differs from the stored pair; it is handed
    // to the bus executor as a DispatchTask instead of being dispatched from inside this
    // synchronized method.
    if (!newInstanceId.equals(this.instanceId) || !newStatus.equals(this.status)) {
      this.instanceId = newInstanceId;
      this.status = newStatus;
      EventBusHolder bus = this.eventBus;
      ActiveOfflineInstanceChangingEvent event = new ActiveOfflineInstanceChangingEvent(newInstanceId, newStatus);
      bus.executor.execute(new DispatchTask(bus, event));
    }
  }
}
