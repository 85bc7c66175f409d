/*
 * Holds the five injected providers that a photo entry point needs. Any null provider is rejected
 * at construction with a NullPointerException that carries its 1-based argument position. No
 * provider is called here, so each object is only obtained when a caller invokes get().
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.app.Activity;
import android.content.res.Resources;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.photo.api.TodoPhotoIntentFactory;
import com.google.android.apps.gmm.ugc.photo.api.PhotoModel;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Aggregates data necessary to display the PhotoEntryPoint.
 */
public final class PhotoEntryPointDependencies {

  public final Provider<Activity> activityProvider;
  public final Provider<PhotoModel> photoProvider;
  public final Provider<Resources> resourcesProvider;
  public final Provider<ServerParameters> networkConfigProvider;
  public final Provider<TodoPhotoIntentFactory> photoConfigProvider;

  @Inject
  public PhotoEntryPointDependencies(Provider<Activity> activityProvider,
      Provider<PhotoModel> photoProvider,
      Provider<Resources> resourcesProvider,
      Provider<ServerParameters> networkConfigProvider,
      Provider<TodoPhotoIntentFactory> photoConfigProvider) {
    // The indices follow parameter order and must be kept in step with it when parameters change.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.photoProvider = checkNotNull(photoProvider, 2);
    this.resourcesProvider = checkNotNull(resourcesProvider, 3);
    this.networkConfigProvider = checkNotNull(networkConfigProvider, 4);
    this.photoConfigProvider = checkNotNull(photoConfigProvider, 5);
  }

  /**
   * Returns the argument itself when it is non-null, so it can wrap the assignment inline.
   */
  static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked"
          + " @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
