/*
 * Builds PlaceReviewsModel instances from two injected providers, and each create call fetches a
 * ServerParameters and a PlacePresenter from them. Every provider and every fetched value is
 * null-checked; a null raises a NullPointerException that names the argument index. Only the
 * listener may be null.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.base.cardmodel.ClickListener;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

/**
 * The factory for {@code PlaceReviewsModel} instances.
 */
public final class PlaceReviewsModelFactory {

  private final f.b.b_2<ServerParameters> netConfigProvider;
  private final f.b.b_2<PlacePresenter> placeProvider;

  @f.b.a_2
  public PlaceReviewsModelFactory(f.b.b_2<ServerParameters> netConfigProvider, f.b.b_2<PlacePresenter> placeProvider) {
    this.netConfigProvider = requireNonNullArg(netConfigProvider, 1);
    this.placeProvider = requireNonNullArg(placeProvider, 2);
  }

  public final PlaceReviewsModel create(@f.a.a_2 ClickListener listener) {
    return new PlaceReviewsModel(
        /* listener */ listener,
        /* serverConfig */ requireNonNullArg(netConfigProvider.a(), 2),
        /* placeReviewsProvider */ requireNonNullArg(placeProvider.a(), 3)
    );
  }

  /**
   * pos appears only in the exception message. On success the argument is returned so the check
   * can be used inline.
   */
  private static <T> T requireNonNullArg(T arg, int pos) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + pos);
    }
    return arg;
  }
}
