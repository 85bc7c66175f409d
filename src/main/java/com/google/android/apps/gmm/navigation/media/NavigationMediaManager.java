/*
 * Implements MediaController for navigation media. It decides whether media controls are
 * available, enabled and worth promoting, stores the selected media app's package in preferences,
 * and drives the welcome dialogs, toasts and Spotify sign-in. Service discovery and model building
 * run through serviceSupplier and modelSupplier, which are built from MediaServiceFinder and
 * ModelLoader. Several checks combine the server flag proto.v with preference values. The
 * selected-app preference is read or written only when its key is syncable; otherwise reads see no
 * stored app.
 */
package com.google.android.apps.gmm.navigation.media;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.FragmentHelper;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.navigation.media.api.MediaController;
import com.google.android.apps.gmm.navigation.media.apps.MediaBrowseConfig;
import com.google.android.apps.gmm.navigation.media.session.browser.NavigationSessionFactory;
import com.google.android.apps.gmm.navigation.media.model.MediaItem;
import com.google.android.apps.gmm.navigation.media.model.MediaList;
import com.google.android.apps.gmm.navigation.media.progress.MediaAppDescription;
import com.google.android.apps.gmm.navigation.media.progress.MediaAppLoader;
import com.google.android.apps.gmm.navigation.media.progress.MediaItemModel;
import com.google.android.apps.gmm.navigation.media.progress.MediaListModel;
import com.google.android.apps.gmm.navigation.media.progress.Placeholder;
import com.google.android.apps.gmm.navigation.media.spotify.SpotifyAuthenticationActivity;
import com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection;
import com.google.android.apps.gmm.navigation.media.spotify.SpotifyStateEvent;
import com.google.android.apps.gmm.navigation.media.spotify.auth.SpotifyAuthInfo;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.au.proto.wa;
import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.common.c.ev;

/** Manages the navigation media. */
public final class NavigationMediaManager implements MediaController {

  public final BaseFragmentActivity activity;
  private final EventBus eventBus;
  public final PreferenceStore preferences;
  public final ServerParameters serverParameters;
  public final NavigationSessionFactory navigationSessionFactory;
  public final MediaListModel mediaModel;
  /**
   * May be null; ModelLoader requires it whenever isSpotifyLinked is true.
   */
  @f.a.a_2
  public final SpotifyAuthInfo spotifyAuthInfo;
  /**
   * When null, isSpotifyLinked is false and connectToSpotify never opens sign-in.
   */
  @f.a.a_2
  public final SpotifyConnection spotifyConnection;
  /**
   * While this reports active, isMediaAvailable is false whatever the server flag says.
   */
  public final StateProvider autoDetector;

  /**
   * ModelLoader and MediaServiceFinder receive this manager before the constructor assigns the
   * other fields. They only store it, so their a() must not run until construction has finished.
   */
  private final cu<MediaListModel> modelProvider = new ModelLoader(this);
  private final cu<MediaListModel> modelSupplier = cv.a(modelProvider);

  private final cu<ev<MediaBrowseConfig, ResolveInfo>> serviceProviderInit =
      new MediaServiceFinder(this);
  /**
   * Public because ModelLoader iterates its result and hasActiveMedia checks it for emptiness.
   */
  public final cu<ev<MediaBrowseConfig, ResolveInfo>> serviceSupplier =
      cv.a(serviceProviderInit);

  @f.b.a_2
  public NavigationMediaManager(
      BaseFragmentActivity activity,
      EventBus eventBus,
      PreferenceStore preferenceStore,
      ServerParameters serverParameters,
      NavigationSessionFactory navigationSessionFactory,
      MediaListModel mediaModel,
      Placeholder<MediaItemModel> placeholderDummy, // Never used.
      @f.a.a_2 SpotifyAuthInfo spotifyAuthInfo,
      @f.a.a_2 SpotifyConnection spotifyConnection,
      StateProvider autoDetector) {
    this.activity = activity;
    this.eventBus = eventBus;
    this.preferences = preferenceStore;
    this.serverParameters = serverParameters;
    this.navigationSessionFactory = navigationSessionFactory;
    this.mediaModel = mediaModel;
    this.spotifyAuthInfo = spotifyAuthInfo;
    this.spotifyConnection = spotifyConnection;
    this.autoDetector = autoDetector;
  }

  @Override
  public final boolean isMediaAvailable() {
    return serverParameters.getNavigationParameters().proto.v && !autoDetector.isActive();
  }

  @Override
  public final boolean isMediaEnabledByUser() {
    // A stored showMediaControls of true counts only while isMediaAvailable also holds; an unset
    // value reads as false.
    return isMediaAvailable() &&
        this.preferences.getBoolean(SettingKey.showMediaControls, false);
  }

  /**
   * True when the flag is on and either Spotify is linked or at least one known app has a browser
   * service. ModelLoader uses it to choose between building items and enabling the model with no
   * items.
   */
  final boolean hasActiveMedia() {
    return serverParameters.getNavigationParameters().proto.v
        && (isSpotifyLinked() || !serviceSupplier.a().isEmpty());
  }

  @Override
  @f.a.a_2
  public final CharSequence getStatusText() {
    CharSequence string = null;
    SettingKey key = SettingKey.selectedMediaApp;
    String appPackageName;
    // A non-syncable key is treated as no stored app, and null is returned.
    if (key.isSyncable()) {
      appPackageName = preferences.getString(key.toString(), null);
    } else {
      appPackageName = null;
    }
    if (appPackageName != null) {
      // Both label and icon are loaded for the stored package, but only the app name is returned.
      MediaAppDescription mediaInfo =
          new MediaAppDescription(
              MediaAppLoader.loadAppLabel(activity, appPackageName),
              MediaAppLoader.loadAppIcon(activity, appPackageName),
              appPackageName);
      string = mediaInfo.getAppName();
    }
    return string;
  }

  @Override
  public final void showWelcomeDialog() {
    // Passes MediaDialogFragment.TAG as the key to showDialogIfAbsent; this is a different dialog
    // from the MediaWelcomeDialog that persistSelectedApp shows.
    FragmentHelper.showDialogIfAbsent(
        this.activity, new MediaDialogFragment(), MediaDialogFragment.TAG);
  }

  @Override
  public final void persistSelectedApp() {
    // With no selected item, the stored app is cleared and no dialog appears. Otherwise the item's
    // key is stored and MediaWelcomeDialog is shown.
    MediaItem item = modelSupplier.a().findSelectedItem();
    if (item == null) {
      SettingKey key = SettingKey.selectedMediaApp;
      if (key.isSyncable()) {
        preferences.sharedPreferences.edit().putString(key.toString(), null).apply();
      }
    } else {
      SettingKey key = SettingKey.selectedMediaApp;
      String appKey = item.getKey();
      if (key.isSyncable()) {
        preferences.sharedPreferences.edit().putString(key.toString(), appKey).apply();
      }
      new MediaWelcomeDialog().show(activity);
    }
  }

  @Override
  public final void connectToSpotify() {
    SettingKey key = SettingKey.selectedMediaApp;
    String defaultApp;
    if (key.isSyncable()) {
      defaultApp = preferences.getString(key.toString(), null);
    } else {
      defaultApp = null;
    }
    if (defaultApp != null) {
      // Sign-in opens only when a connection exists and the stored app is com.spotify.music. When
      // the connection is null, the stored app is compared against null and never matches.
      // Example: stored com.spotify.music with spotifyConnection null shows the enabled toast.
      if (!defaultApp.equals(spotifyConnection != null ? "com.spotify.music" : null)) {
        showEnabledToast();
      } else {
        activity.startActivity(
            new Intent(activity, SpotifyAuthenticationActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      }
    } else {
      showCancelledToast();
    }
  }

  @Override
  public final void onDialogCancel() {
    showCancelledToast();
  }

  @Override
  public final void enableMediaAndNotify() {
    showEnabledToast();
    // The event is posted after the toast step, which has already set showMediaControls.
    eventBus.post(new SpotifyStateEvent(true));
  }

  @Override
  public final void disableMedia() {
    showCancelledToast();
    // Unlike enableMediaAndNotify, this leaves showMediaControls unchanged; it only shows the
    // toast and posts SpotifyStateEvent(false).
    eventBus.post(new SpotifyStateEvent(false));
  }

  @Override
  public final void openSpotifyAuth() {
    activity.startActivity(
        new Intent(activity, SpotifyAuthenticationActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  public final boolean isSpotifyLinked() {
    // ax may be null, in which case wa.a is read instead. Both its d flag and a non-null result of
    // q.a on the connection's context are required.
    return (serverParameters.getNavigationParameters().proto.ax != null
               ? serverParameters.getNavigationParameters().proto.ax
               : wa.a)
               .d
        && (spotifyConnection != null
               && com.spotify.a.a.b.q.a(spotifyConnection.context) != null);
  }

  @Override
  public final boolean shouldShowWelcome() {
    // Example: media is available but not enabled, media is active, no interaction is recorded and
    // mediaPromoTimesShown is 2, so this returns true; at 3 it returns false. Unset preferences
    // read as not interacted and zero shows.
    return isMediaAvailable()
        && !isMediaEnabledByUser()
        && hasActiveMedia()
        && !preferences.getBoolean(SettingKey.mediaPromoWasInteractedWith, false)
        && preferences.getInt(SettingKey.mediaPromoTimesShown, 0) < 3;
  }

  private final void showEnabledToast() {
    // showMediaControls is stored before the app name is checked, so it becomes true even when no
    // toast is shown.
    SettingKey key = SettingKey.showMediaControls;
    if (key.isSyncable()) {
      preferences.sharedPreferences.edit().putBoolean(key.toString(), true).apply();
    }
    CharSequence appName = this.getStatusText();
    if (appName == null) {
      return;
    }
    Toast.makeText(
            activity,
            activity
                .getResources()
                .getString(
                    R.string.ENABLE_MEDIA_CONFIRMATION_TEXT,
                    /* appName= */ appName,
                    /* appName= */ appName),
            Toast.LENGTH_LONG)
        .show();
  }

  private final void showCancelledToast() {
    // Without a stored app name no toast is shown.
    CharSequence appName = this.getStatusText();
    if (appName == null) {
      return;
    }
    Toast.makeText(
            activity,
            activity
                .getResources()
                .getString(R.string.ENABLE_MEDIA_CANCELLATION_TEXT, /* appName= */ appName),
            Toast.LENGTH_LONG)
        .show();
  }

  @Override
  public final MediaList getModel() {
    // Each call goes through modelSupplier, which is built from ModelLoader.
    return modelSupplier.a();
  }
}
