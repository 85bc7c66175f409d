/*
 * Creates PlusCodeCard instances, taking the activity, view base and view binder from injected
 * providers at each create call and the supported place kinds from the caller. Every provider and
 * argument is checked for null, and a null throws NullPointerException naming the argument's
 * index.
 */
package com.google.android.apps.gmm.place.placeinfo.pluscode;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.PlaceKind;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.common.c.en;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PlusCodeCardFactory {
  public final PlusCodeCard create(en<PlaceKind> supportedFeatures) {
    // The providers are asked again on each call; indexes 1 to 4 follow the card constructor's
    // parameter order.
    return new PlusCodeCard(
        requireNonNull(fragmentProvider.get(), 1),
        requireNonNull(viewProvider.get(), 2),
        requireNonNull(layoutProvider.get(), 3),
        requireNonNull(supportedFeatures, 4));
  }

  private final Provider<BaseFragmentActivity> fragmentProvider;
  private final Provider<DefaultBase> viewProvider;
  private final Provider<ViewBinder> layoutProvider;

  @Inject
  public PlusCodeCardFactory(
      Provider<BaseFragmentActivity> fragmentProvider,
      Provider<DefaultBase> viewProvider,
      Provider<ViewBinder> layoutProvider) {
    // The constructor checks its own three providers with indexes 1 to 3.
    this.fragmentProvider = requireNonNull(fragmentProvider, 1);
    this.viewProvider = requireNonNull(viewProvider, 2);
    this.layoutProvider = requireNonNull(layoutProvider, 3);
  }

  private static <T> T requireNonNull(T reference, int argumentIndex) {
    if (reference == null) {
      // 93 is only the builder's starting capacity; the message grows as needed.
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex)
          .toString());
    }
    return reference;
  }
}
