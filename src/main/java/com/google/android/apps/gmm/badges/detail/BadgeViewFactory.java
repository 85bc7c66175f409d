/*
 * Creates badge detail models, supplying each one with fresh values from four injected providers.
 * The constructor checks the providers themselves, and create checks each provided value, the
 * badge and the user info. Indices 1 to 4 are reused for both checks, so an error's index alone
 * does not show which of the two failed.
 */
package com.google.android.apps.gmm.badges.detail;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.tooltip.TooltipController;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.maps.gmm.scene.Layer;
import com.google.maps.proto.UserInfo;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class BadgeViewFactory {
  private final Provider<BaseFragmentActivity> fragmentProvider;
  private final Provider<DefaultBase> viewProvider;
  private final Provider<TooltipController> tooltipProvider;
  private final Provider<ExecutorProvider> executorProvider;

  @Inject
  public BadgeViewFactory(
      Provider<BaseFragmentActivity> fragmentProvider,
      Provider<DefaultBase> viewProvider,
      Provider<TooltipController> tooltipProvider,
      Provider<ExecutorProvider> executorProvider) {
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.viewProvider = checkNotNull(viewProvider, 2);
    this.tooltipProvider = checkNotNull(tooltipProvider, 3);
    this.executorProvider = checkNotNull(executorProvider, 4);
  }

  /**
   * Each call pulls new provider values, so two models may hold different instances. Only
   * onSharedListener may be null.
   */
  public BadgeDetailsModel create(
      Layer badge, UserInfo userInfo, @Nullable Runnable onSharedListener) {
    return new BadgeDetailsModel(
        checkNotNull(fragmentProvider.get(), 1),
        checkNotNull(viewProvider.get(), 2),
        checkNotNull(tooltipProvider.get(), 3),
        checkNotNull(executorProvider.get(), 4),
        checkNotNull(badge, 5),
        checkNotNull(userInfo, 6),
        onSharedListener);
  }

  /**
   * Throws NullPointerException naming the 1-based argument index, or returns the reference
   * unchanged.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
