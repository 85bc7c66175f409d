/*
 * Immutable pairing of a label text with a rating, exposed through LabelModel.
 */
package com.google.android.apps.gmm.base.hybridmap.details;

import com.google.android.apps.gmm.base.hybridmap.viewmodels.LabelModel;

/**
 * Labeled rating view model.
 */
final class LabelImpl implements LabelModel {

  /** The text. */
  private final CharSequence text;

  /** The rating. */
  private final Float rating;

  public LabelImpl(CharSequence text, Float rating) {
    this.text = text;
    // The rating is a boxed Float stored as given, so it may be null.
    this.rating = rating;
  }

  @Override
  public Float getRating() {
    return rating;
  }

  @Override
  public CharSequence getText() {
    return text;
  }
}
