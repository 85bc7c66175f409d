/*
 * Presents the commute hub as either an error card or a zero-state primary card, never both. A
 * non-null error at construction makes getPrimaryCard return null and getErrorCard return a lazily
 * built error model; a null error does the reverse. The error model is created on the first
 * getErrorCard call from providers held by the hub inputs, while the primary card is rebuilt on
 * every call. Nothing here writes modeIndex or modeCount, so they stay 0 until assigned directly.
 */
package com.google.android.apps.gmm.directions.commute.hub.impl;

import com.google.android.apps.gmm.base.defaults.AccessibilityMenuItem;
import com.google.android.apps.gmm.directions.commute.hub.models.CommuteBannerModel;
import com.google.android.apps.gmm.directions.commute.hub.models.CommuteCardModel;
import com.google.android.apps.gmm.directions.commute.hub.models.CommuteErrorModel;
import com.google.android.apps.gmm.directions.commute.hub.models.CommuteHubModel;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.base.Supplier;
import dagger.Lazy;
import javax.annotation.Nullable;

/** Implements CommuteHub model. */
public final class CommuteHubModelImpl implements CommuteHubModel {

  @Nullable
  private final Lazy<CommuteErrorModelImpl> errorProvider;

  private final boolean farFromHome;

  public int modeIndex;

  public int modeCount;

  public final CommuteBannerModel bannerModel;

  private final Lazy<ZeroStateFactory> componentProvider;

  public CommuteHubModelImpl(
      DefaultBase controller,
      AccessibilityMenuItem header,
      Lazy<ZeroStateFactory> componentProvider,
      CommuteHubInputs hubInputs,
      @Nullable CommuteHubError error,
      boolean farFromHome) {
    this.componentProvider = componentProvider;
    this.farFromHome = farFromHome;
    if (error == null) {
      this.errorProvider = null;
    } else {
      // The providers on hubInputs are read only when the lazy value is first requested, not at
      // construction.
      Supplier errorSupplier = () -> {
        if (error == null) {
          throw new NullPointerException();
        }
        return new CommuteErrorModelImpl(CommuteHubInputs.checkNotNullArg(hubInputs.activityProvider.get(), 1), CommuteHubInputs.checkNotNullArg(hubInputs.directionsProvider.get(), 2), CommuteHubInputs.checkNotNullArg(error, 3));
      };
      // Per the dagger Lazy contract, repeated getErrorCard calls return the same error model.
      this.errorProvider = new LazySingleton<>((Supplier<CommuteErrorModelImpl>) errorSupplier);
    }
    bannerModel = new CommuteBannerModelImpl(header);
  }

  @Override
  public final Integer getModeIndex() {
    // Boxes the public field, which is 0 until some caller assigns it.
    return modeIndex;
  }

  @Override
  public final Integer getModeCount() {
    return modeCount;
  }

  @Override
  @Nullable
  public final CommuteCardModel getPrimaryCard() {
    if (errorProvider == null) {
      ZeroStateFactory zeroState = componentProvider.get();
      boolean farFromHome = this.farFromHome;
      // Builds a new content object on each call from the zero-state factory's providers and
      // passes the far-from-home flag through. The factory itself is only obtained once the lazy
      // holder is first asked.
      return new ZeroStateContent(ZeroStateFactory.checkNotNullArg(zeroState.activityProvider.get(), 1), ZeroStateFactory.checkNotNullArg(zeroState.setupProvider.get(), 2), ZeroStateFactory.checkNotNullArg(zeroState.modelProvider.get(), 3), farFromHome);
    }
    return null;
  }

  @Override
  @Nullable
  public final CommuteErrorModel getErrorCard() {
    Lazy<CommuteErrorModelImpl> errorProvider = this.errorProvider;
    CommuteErrorModelImpl result = errorProvider != null ? errorProvider.get() : null;
    return result;
  }
}
