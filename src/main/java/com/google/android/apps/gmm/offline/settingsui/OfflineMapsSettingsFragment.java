/*
 * Hosts the offline maps settings screen and holds the injected services that its click listeners
 * and screen builder reach through it. When its preferences are created, it makes an empty screen
 * and submits an offline availability check on the listening executor. PrefsUpdateCallback
 * receives the result, and a background ScreenUpdateRunnable fills the screen. Across its
 * lifecycle it enters, commits and exits an event-logging context. It also picks the storage
 * summary text from the per-account internal-storage setting.
 */
package com.google.android.apps.gmm.offline.settingsui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.preference.PreferenceScreen;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ContextEntry;
import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.base.fragments.host.AppModule;
import com.google.android.apps.gmm.base.views.listeners.NavigationClickListener;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.offline.manager.OfflineManager;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;
import com.google.android.apps.gmm.offline.region.OfflineAvailabilityCallable;
import com.google.android.apps.gmm.permission.api.PermissionRequester;
import com.google.android.apps.gmm.settings.fragment.SettingsFragment;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.ExternalStorage;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.common.util.a.bl;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A preferences fragment for the user to configure their offline maps settings.
 */
public class OfflineMapsSettingsFragment extends SettingsFragment implements FragmentHost {

  @Inject public Lazy<AccountManager2> accountProvider;
  @Inject public Provider<SettingsProvider> settingsProvider;
  @Inject public Provider<StorageSettingsController> dialogProvider;
  @Inject public Executor backgroundExecutor;
  @Inject public ListeningExecutorService listeningExecutor;
  @Inject public ServerParameters networkConfig;
  @Inject public ExternalStorage userState;
  @Inject public Context context;
  @Inject public EventLogger eventLogger;
  @Inject public PreferenceStore preferences;
  /**
   * Holds the context entry returned by enterContext in b, which t passes back to exitContext. It
   * stays null until b runs.
   */
  @Nullable private ContextEntry pendingEvent;
  @Inject public HelpContext helpContext;
  @Inject public OfflineSwitch offlineSettings;
  @Inject public OfflineManager offlineManager;
  @Inject public PermissionRequester permissionManager;

  @Override
  public final void inject() {
    dagger.a.b.a_2.a(this);
  }

  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);
    // Entering is paired with the exit in t. The entry is kept so that the exit closes this same
    // context.
    this.pendingEvent = this.eventLogger.enterContext(this);
  }

  @Override
  public final void a(Bundle savedInstanceState) {
    PreferenceManager preferenceManager = this.b;
    // The screen starts empty. ScreenUpdateRunnable fills it later on the background executor,
    // after the availability check.
    PreferenceScreen preferenceScreen = new PreferenceScreen(this.context, null);
    preferenceScreen.a(preferenceManager);
    a(preferenceScreen);
    FragmentHostCallback host = this.z_3;
    // activity is null when z_3 is null, and the availability check is then submitted with that
    // null.
    FragmentActivity activity = host != null ? (FragmentActivity) host.a : null;

    ListenableFuture<Boolean> future =
        this.listeningExecutor.submit(new OfflineAvailabilityCallable(userState, activity));
    PrefsUpdateCallback callback = new PrefsUpdateCallback(this, preferenceScreen);
    // The callback is registered through bl, with the listener run on the listening executor. Its
    // success path then moves the screen work to backgroundExecutor.
    future.addListener(new bl<Boolean>(future, callback), this.listeningExecutor);
  }

  @Override
  public final void f() {
    super.f();
    // The context is committed after the superclass's f has run.
    this.eventLogger.commitContext();
  }

  @Override
  public final void t() {
    super.t();
    // Skips the exit when b never stored an entry.
    if (this.pendingEvent != null) {
      this.eventLogger.exitContext(this.pendingEvent);
    }
  }

  @Override
  protected final ToolbarConfig getToolbarConfig() {
    ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
    toolbarBuilder.title = i().getString(R.string.OFFLINE_MAPS_SETTINGS_TITLE);
    toolbarBuilder.navigationClickListener = new NavigationClickListener(getClass());
    return new ToolbarConfig(toolbarBuilder);
  }

  @Override
  public final AppModule getFragmentType() {
    return AppModule.ACTIVITY_FRAGMENT;
  }

  /**
   * Returns the SD title only when the key is valid and the per-account flag reads false;
   * otherwise it returns the phone title. For example, an unset flag reads as true and gives the
   * phone title. Both ScreenUpdateRunnable and SummaryUpdateRunnable call this to set the storage
   * summary.
   */
  final int getStorageTitleResource() {
    int titleResId;
    SettingKey storageKey = SettingKey.offlineStorageInternal;
    AccountId account = accountProvider.get().getSelectedAccount();
    // Check if external storage selected
    if (storageKey.isValid()
        && !preferences.getBoolean(PreferenceStore.getAccountKey(storageKey, account), true)) {
      titleResId = R.string.OFFLINE_MAPS_SETTINGS_STORAGE_SETTINGS_SD_TITLE;
    } else {
      titleResId = R.string.OFFLINE_MAPS_SETTINGS_STORAGE_SETTINGS_PHONE_TITLE;
    }
    return titleResId;
  }

  @Override
  public final UiElementValue getUiElementType() {
    return EventCode.OFFLINE_MAPS_SETTINGS;
  }

  @Override
  public final Fragment getFragment() {
    return this;
  }
}
