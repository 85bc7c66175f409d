/*
 * Holds the six injected providers used for photo upload, rejecting a null one with a
 * NullPointerException that names its position. The providers are kept unresolved, so no Activity,
 * manager or task is created when the factory is built.
 */
package com.google.android.apps.gmm.photo.upload;

import android.app.Activity;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.photo.picker.PhotoPickerController;

import javax.inject.Inject;
import javax.inject.Provider;

/** Factory holding the providers used for photo upload. */
public final class PhotoUploadFactory {
  public final Provider<Activity> activityProvider;
  public final Provider<HereManager> iAmHereProvider;
  public final Provider<ClockProvider> listenerProvider;
  public final Provider<PhotoPickerController> photoDataProvider;
  public final Provider<FeedbackSettingsFactory> feedbackProvider;
  public final Provider<UploadTask> uploadTaskProvider;

  /**
   * The indices 1 to 6 follow the parameter order; for example, a null uploadTaskProvider fails
   * with "Argument index: 6".
   */
  @Inject
  public PhotoUploadFactory(
      Provider<Activity> activityProvider,
      Provider<HereManager> iAmHereProvider,
      Provider<ClockProvider> listenerProvider,
      Provider<PhotoPickerController> photoDataProvider,
      Provider<FeedbackSettingsFactory> feedbackProvider,
      Provider<UploadTask> uploadTaskProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.iAmHereProvider = checkNotNull(iAmHereProvider, 2);
    this.listenerProvider = checkNotNull(listenerProvider, 3);
    this.photoDataProvider = checkNotNull(photoDataProvider, 4);
    this.feedbackProvider = checkNotNull(feedbackProvider, 5);
    this.uploadTaskProvider = checkNotNull(uploadTaskProvider, 6);
  }

  /**
   * Returns its argument unchanged, which lets each assignment validate and store in one step.
   */
  static <T> T checkNotNull(T provider, int argumentIndex) {
    if (provider == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return provider;
  }
}
