package com.google.android.apps.gmm.ugc.photo;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PhotoRequestModelFactory {

  private final Provider<BaseFragmentActivity> fragmentProvider;

  @Inject
  public PhotoRequestModelFactory(Provider<BaseFragmentActivity> f) {
    // A null provider fails here at construction, not later in create.
    fragmentProvider = checkNotNull(f, 1);
  }

  /**
   * Creates a new instance of {@link PhotoRequestModel}.
   *
   * @param photoProp The {@link PhotoPostState} for the request
   * @param status The request state
   * @param headerModel The header view model
   */
  public final PhotoRequestModel create(PhotoPostState photoProp, PhotoRequestStatus status,
      PhotoCardModel2 headerModel) {
    // The fragment is taken from the provider on each call, so every model gets the activity
    // current at that time. The checks run in argument order, and the index in the message
    // identifies the null argument.
    return new PhotoRequestModel(checkNotNull(photoProp, 1),
        checkNotNull(status, 2),
        checkNotNull(headerModel, 3),
        checkNotNull(fragmentProvider.get(), 4));
  }

  /**
   * Throws with the 1-based argument index instead of returning null.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(String.format(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: %s",
          argumentIndex));
    }
    return reference;
  }
}
