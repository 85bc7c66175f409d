/*
 * Carousel row that combines DefaultPaddingModel's behaviour with a LocalStreamDetailsModel.
 * getContent returns the same delegate that was passed to the constructor.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.library.ui.DefaultPaddingModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamDetails;
import com.google.android.apps.gmm.localstream.model.LocalStreamDetailsModel;

/** Carousel row backed by a {@link LocalStreamDetailsModel}. */
public final class LocalStreamRow extends DefaultPaddingModel
    implements LocalStreamDetails {
  private final LocalStreamDetailsModel delegate;

  public LocalStreamRow(LocalStreamDetailsModel delegate) {
    this.delegate = delegate;
  }

  @Override
  public final LocalStreamDetailsModel getContent() {
    return delegate;
  }
}
