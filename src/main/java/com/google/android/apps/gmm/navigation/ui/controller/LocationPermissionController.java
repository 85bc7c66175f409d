package com.google.android.apps.gmm.navigation.ui.controller;

import com.google.android.apps.gmm.permission.api.PermissionRequester;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * A component to manage permissions request inside the navigation controller.
 */
public final class LocationPermissionController
  implements PermissionFlowListener, com.google.android.apps.gmm.permission.api.PermissionCallback {

  /**
   * The request shown through the tutorial manager.
   */
  public final PermissionRequest permissionRequest;

  /**
   * The current listener to be invoked when the user have finished interacting with the permission
   * request.
   */
  @Nullable
  public PermissionResultListener listener;

  /**
   * Indicates whether or not a permission request is currently being shown.
   */
  public boolean isRequestPending;


  /**
   * Set when the user returns from the settings.
   */
  public boolean permissionDenied;


  /**
   * Passed to the permission requester.
   */
  private final android.support.v4.app.s fragmentManager;


  /**
   * Preferences in which the setting is recorded.
   */
  private final PreferenceStore prefs;


  /**
   * Lazily provides the permission requester.
   */
  private final Lazy<PermissionRequester> permissionManagerLazy;

  /**
   * Lazily provides the tutorial manager.
   */
  private final Lazy<TutorialManager> tutorialManagerLazy;

  /**
   * Constructs a new instance of this class.
   */
  @Inject
  public LocationPermissionController(
    android.support.v4.app.s fragmentManager, PreferenceStore prefs,
    Lazy<PermissionRequester> permissionManagerLazy, Lazy<TutorialManager> tutorialManagerLazy,
    NavigationSettings navigationSettings) {

    // Each dependency is null-checked before assignment, so a missing one fails at construction
    // rather than on the first request.
    if (fragmentManager == null) {
      throw new NullPointerException();
    }
    this.fragmentManager = fragmentManager;
    if (prefs == null) {
      throw new NullPointerException();
    }
    this.prefs = prefs;
    if (permissionManagerLazy == null) {
      throw new NullPointerException();
    }
    this.permissionManagerLazy = permissionManagerLazy;
    if (tutorialManagerLazy == null) {
      throw new NullPointerException();
    }
    this.tutorialManagerLazy = tutorialManagerLazy;
    // The description providers are queried here, once at construction, not per request.
    this.permissionRequest = new PermissionRequest(
        NavigationSettings.checkNotNull(fragmentManager, 1),
        NavigationSettings.checkNotNull(
            navigationSettings.locationRequestDescriptionProvider.get(), 2),
        NavigationSettings.checkNotNull(
            navigationSettings.settingsRequestDescriptionProvider.get(), 3),
        NavigationSettings.checkNotNull(
            navigationSettings.detailRequestDescriptionProvider.get(), 4));
  }


  /**
   * Clearing the pending flag lets a later requestPermission show the request again. A listener
   * must be set or this throws NullPointerException.
   */
  @Override
  public final void onPermissionRefused() {
    isRequestPending = false;
    PermissionResultListener currentListener = listener;
    if (currentListener == null) {
      throw new NullPointerException();
    }
    currentListener.onPermissionChecked(false);
  }


  /**
   * Status 0 counts as granted and any other value as refused. isRequestPending is not changed
   * here.
   */
  @Override
  public final void onPermissionResult(int permissionStatus) {
    PermissionResultListener currentListener = listener;
    if (currentListener == null) {
      throw new NullPointerException();
    }
    currentListener.onPermissionChecked(permissionStatus == 0);
  }

  /**
   * Requests the location permission unless a request is already pending.
   *
   * @param permissionGranted when true, the permission is requested without first showing the
   *     tutorial
   */
  public final void requestPermission(boolean permissionGranted) {
    // While a request is pending, calls are ignored.
    if (!isRequestPending) {
      if (permissionGranted) {
        permissionManagerLazy.get().request(fragmentManager, this);
      } else {
        // When the tutorial shows the request, the requester is not called now. isRequestPending
        // stays true until onPermissionRefused or onSettingsReturned clears it.
        isRequestPending = tutorialManagerLazy.get().shouldShow(permissionRequest);
        if (!isRequestPending) {
          // This is reached only when no tutorial is shown.
          permissionDenied = false;
          permissionManagerLazy.get().request(fragmentManager, this);
        }
      }
    }
  }


  /**
   * Marks permissionDenied, clears the pending flag and then calls the requester directly,
   * bypassing the tutorial check.
   */
  @Override
  public final void onSettingsReturned() {
    PreferenceStore updatePrefs = prefs;
    SettingKey key = SettingKey.navigationTermsAccepted;

    // The setting is written only for syncable keys; apply() writes asynchronously.
    if (key.isSyncable()) {
      String shiftingAssistant = key.toString();
      updatePrefs.preferences.edit().putBoolean(shiftingAssistant, true).apply();
    }
    permissionDenied = true;
    isRequestPending = false;
    permissionManagerLazy.get().request(fragmentManager, this);
  }




}
