/*
 * Stores three providers, each checked non-null at construction, whose value types match the
 * PlaceCardFactory, ServerParameters and dagger.b_2<PlaceSliderModuleFactory> inputs that
 * PlacePageController's constructor takes.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.camera.PlaceSliderModuleFactory;
import com.google.android.apps.gmm.search.placecards.PlaceCardFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

/**
 * Holds the injected providers of the dependencies of {@link PlacePageController}.
 */
public final class PlaceCardsPresenterFactory {
  public final f.b.b_2<PlaceCardFactory> placeCardsProvider;
  public final f.b.b_2<ServerParameters> netConfigProvider;
  public final f.b.b_2<dagger.b_2<PlaceSliderModuleFactory>> navigationProvider;

  @f.b.a_2 public PlaceCardsPresenterFactory(f.b.b_2<PlaceCardFactory> placeCardsProvider,
      f.b.b_2<ServerParameters> netConfigProvider
      , f.b.b_2<dagger.b_2<PlaceSliderModuleFactory>> navigationProvider) {
    // Indexes 1 to 3 follow the constructor's argument order, so a null netConfigProvider fails
    // with a message ending "Argument index: 2".
    this.placeCardsProvider = checkNotNull(placeCardsProvider, 1);
    this.netConfigProvider = checkNotNull(netConfigProvider, 2);
    this.navigationProvider = checkNotNull(navigationProvider, 3);
  }

  /**
   * Returns its argument unchanged so the check can sit inline in an assignment; a null reference
   * throws NullPointerException naming the index instead.
   */
  static <T> T checkNotNull(T reference, int index) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(index).toString());
    }

    return reference;
  }
}
