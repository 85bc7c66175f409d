/*
 * Holds providers for server parameters, the thanks view-model factory and the binder. The
 * controller reads them again for each dialog it builds. The static null check is shared with the
 * controller's dialog construction.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksViewModelFactory;
import com.google.android.libraries.curvular.Binder2;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PhotoThanksDialogFactory {

  @Inject
  public PhotoThanksDialogFactory(
      final Provider<ServerParameters> netProvider,
      final Provider<ThanksViewModelFactory> thanksProvider,
      final Provider<Binder2> curvularProvider) {
    // The checks run in argument order, so the first null provider is the one reported.
    this.netProvider = checkNotNull(netProvider, 1);
    this.thanksProvider = checkNotNull(thanksProvider, 2);
    this.curvularProvider = checkNotNull(curvularProvider, 3);
  }

  /**
   * Returns value unchanged, or throws NullPointerException naming index. For example, a null
   * binder provider in the constructor reports index 3.
   */
  static <T> T checkNotNull(final T value, final int index) {
    if (value == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + index);
    }
    return value;
  }

  public final Provider<ServerParameters> netProvider;

  public final Provider<ThanksViewModelFactory> thanksProvider;

  public final Provider<Binder2> curvularProvider;
}
