/*
 * Supplies the photo upload controller on demand by casting the injected lazy subscriber chain, so
 * the chain is only built on the first get call.
 */
package com.google.android.apps.gmm.photo;

import com.google.common.base.Supplier;
import dagger.Lazy;
import javax.inject.Inject;

/**
 * Provider for {@link PhotoUploadController}.
 */
public final class PhotoProvider implements Supplier {

  /**
   * Provides the photo upload controller.
   */
  private final Lazy<SubscriberChain> provider;

  @Inject
  public PhotoProvider(
      com.google.android.apps.gmm.shared.settings.PreferenceStore prefs,
      Lazy<MainThreadRunner> mainThread,
      Lazy<SubscriberChain> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Dagger's Lazy creates the chain on the first call and returns that same instance on every
    // later call.
    return (PhotoUploadController) provider.get();
  }
}
