package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceGroup;
import android.support.v7.preference.SwitchPreferenceCompat;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.settings.data.SettingsOptions;
import com.google.android.apps.gmm.settings.data.SettingsOptionsBuilder;
import com.google.android.apps.gmm.settings.data.SettingsRefreshEvent;
import com.google.android.apps.gmm.settings.listener.SettingsListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

/** Controls the switch for the Google Photos opt-in setting. */
public final class GooglePhotosPreference implements PreferenceController {
  /**
   * This is the switch for the Google Photos opt-in. When receiptState.a() holds, it also sets
   * whether the receipt processing switch is enabled.
   */
  public final Context context;

  private final PreferenceStore sharedPrefs;
  public final EventLogger logger;
  private final SettingsListener settingsController;
  public final dagger.b_2<SettingsDialogLauncher> dialogProvider;
  public final com.google.common.base.Optional<ReceiptProcessingPreferenceController> receiptState;

  private final SwitchPreferenceCompat preference;

  /**
   * @param context the current {@link Context}
   * @param sharedPrefs the shared preferences store
   * @param logger the event logger
   * @param settingsController the controller for pushing settings updates
   * @param dialogProvider launches the confirmation dialog
   * @param receiptState lets us show a dialog if the user is opting out of the Google Photos
   *     setting while receipt processing is on
   */
  public GooglePhotosPreference(
      Context context,
      PreferenceStore sharedPrefs,
      EventLogger logger,
      SettingsListener settingsController,
      dagger.b_2<SettingsDialogLauncher> dialogProvider,
      com.google.common.base.Optional<ReceiptProcessingPreferenceController> receiptState) {
    this.context = context;
    this.sharedPrefs = sharedPrefs;
    this.logger = logger;
    this.settingsController = settingsController;
    this.dialogProvider = dialogProvider;

    this.receiptState = receiptState;

    this.preference = new SwitchPreferenceCompat(context);
    preference.b(preference.j.getString(R.string.MAPS_ACTIVITY_PHOTOS_GOOGLE_PHOTOS));
    preference.a(preference.j.getString(R.string.MAPS_ACTIVITY_PHOTOS_SHOW_GOOGLE_PHOTOS_REVISED));
    preference.a(new GooglePhotosChangeListener(this));
    // The stored state is read at construction, so the switch is right before any event arrives.
    refreshFromPrefs();
  }

  @Override
  public void onStart(EventBus eventBus) {
    // Index 0 and 1 select the branch in GooglePhotosSubscriber: 0 re-reads the stored state and 1
    // opts out. Both run on the UI thread.
    fn handlers = new gf<>();
    handlers.a(SettingsRefreshEvent.class,
        new GooglePhotosSubscriber<>(0, SettingsRefreshEvent.class, this, ThreadType.UI_THREAD));
    handlers.a(SettingsChangedEvent.class,
        new GooglePhotosSubscriber<>(1, SettingsChangedEvent.class, this, ThreadType.UI_THREAD));
    eventBus.registerHandlers(this, (ge) handlers.a());
  }

  @Override
  public void onStop(EventBus eventBus) {
    // This removes both handlers, since they were registered under this same object.
    eventBus.unregister(this);
  }

  @Override
  public void attachTo(PreferenceGroup parentCategory) {
    parentCategory.a(preference);
  }

  @Override
  public void refresh() {
    // Unlike the contacts switch, this does not set the switch directly. The switch is set by
    // refreshFromPrefs.
    settingsController.refresh();
  }

  void refreshFromPrefs() {
    // SettingKey.eo stores the opt-out, so the value is inverted. An absent key reads false, which
    // gives wantsProcessing true and a checked switch.
    boolean wantsProcessing = !sharedPrefs.getBoolean(SettingKey.eo, false);
    preference.c(wantsProcessing);
    if (receiptState.isPresent()) {
      SwitchPreferenceCompat receiptPreference =
          receiptState.get().receiptPreference;
      // The receipt processing switch is only enabled while Google Photos is on.
      if (receiptPreference.m != wantsProcessing) {
        // The field and the two calls below run only on a change, so an unchanged state triggers
        // no calls.
        receiptPreference.m = wantsProcessing;
        receiptPreference.a(receiptPreference.d_());
        receiptPreference.c_();
      }
      if (!wantsProcessing) {
        // Turning off Google Photos turns off receipt processing as well.
        receiptState.get().receiptPreference.c(false);
      }
    }
  }

  /**
   * Set the state of the preference to the given boolean.
   *
   * @param wantsProcessing a boolean indicating whether the user is opted in or not.
   */
  void setOptedIn(boolean wantsProcessing) {
    // The value is stored inverted as optedOut. If the key cannot store, nothing is written, but
    // settings are still pushed and the switch is refreshed from the old stored value.
    PreferenceStore store = sharedPrefs;
    boolean optedOut = !wantsProcessing;
    SettingKey key = SettingKey.eo;
    if (key.canStore()) {
      String keyName = key.toString();
      // apply() updates the in-memory preferences at once and writes to disk later, so
      // refreshFromPrefs below already sees the new value.
      store.preferences.edit().putBoolean(keyName, optedOut).apply();
    }
    SettingsListener listener = this.settingsController;
    SettingsOptions options =
        new SettingsOptionsBuilder().setForceRefresh(false).setNotifyUser(false)
            .setForceRefresh(true).build();
    listener.setSettings(com.google.common.base.Optional.of(options));
    // This must run after the write. Otherwise the switch and the receipt switch would be set from
    // the previous value.
    refreshFromPrefs();
  }

  @Override
  public Preference getPreference() {
    return preference;
  }
}
