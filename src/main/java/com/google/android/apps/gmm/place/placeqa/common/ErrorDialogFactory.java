/*
 * Creates ErrorDialogBuilder instances, pairing a DialogContext fetched from the injected provider
 * on each create call with either a loaded Place or a callback holding one. Null arguments fail
 * fast with a NullPointerException that names the argument's index.
 */
package com.google.android.apps.gmm.place.placeqa.common;

import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;

import javax.inject.Inject;
import javax.inject.Provider;

/** Factory for {@link ErrorDialogBuilder}. */
public final class ErrorDialogFactory {
  private final Provider<DialogContext> contextProvider;

  @Inject
  public ErrorDialogFactory(Provider<DialogContext> contextProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
  }

  /** Creates an instance of {@link ErrorDialogBuilder} using the given arguments. */
  public final ErrorDialogBuilder create(ResultCallback<Place> savedPlace) {
    return new ErrorDialogBuilder(
        checkNotNull(contextProvider.get(), 1), checkNotNull(savedPlace, 2));
  }

  /** Creates an instance of {@link ErrorDialogBuilder} using the given arguments. */
  public final ErrorDialogBuilder create(Place obj) {
    return new ErrorDialogBuilder(
        checkNotNull(contextProvider.get(), 1), checkNotNull(obj, 2));
  }

  /**
   * Index 1 is the context and 2 the place argument; for example create((Place) null) throws with
   * a message ending "Argument index: 2".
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
