/*
 * Holds five injected Providers used to build ReceiptCardModels. Each is null-checked at
 * construction, but none is called here. The fragment, photo cache, application, listener and
 * Boolean are only obtained when a caller invokes get().
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.photo.media.PhotoCache;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the injected dependencies used to create {@link ReceiptCardModel}s.
 */
public final class ReceiptCardModelFactory {
  public final Provider<Fragment> fragmentProvider;
  public final Provider<PhotoCache> photoManagerProvider;
  public final Provider<Application> applicationProvider;
  public final Provider<TimelineActionListener> activityManagerProvider;
  public final Provider<Boolean> booleanProvider;

  @Inject
  public ReceiptCardModelFactory(Provider<Fragment> fragmentProvider,
      Provider<PhotoCache> photoManagerProvider, Provider<Application> applicationProvider,
      Provider<TimelineActionListener> activityManagerProvider,
      Provider<Boolean> booleanProvider) {
    // Indices 1 through 5 follow the parameter order, so the index in the NullPointerException
    // message names the missing provider.
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.photoManagerProvider = checkNotNull(photoManagerProvider, 2);
    this.applicationProvider = checkNotNull(applicationProvider, 3);
    this.activityManagerProvider = checkNotNull(activityManagerProvider, 4);
    this.booleanProvider = checkNotNull(booleanProvider, 5);
  }

  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      // 93 is only the builder's starting capacity; the message can grow past it.
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
