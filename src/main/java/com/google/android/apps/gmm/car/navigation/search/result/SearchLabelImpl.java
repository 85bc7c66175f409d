package com.google.android.apps.gmm.car.navigation.search.result;

import android.content.res.Resources;

import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchLabelModel;

import javax.annotation.Nullable;

/** Default implementation for {@link SearchLabelModel} interface. */
public final class SearchLabelImpl implements SearchLabelModel {

  /** Label of the item. */
  private final CharSequence label;

  /** Available resources reference. */
  public final Resources resources;

  /** Stores whether the item has been checked. */
  public boolean checked;

  /** Stores the text of the item. */
  @Nullable
  public CharSequence text;

  /**
   * Creates a model for a label.
   *
   * @param label of the item.
   * @param resources available resources reference.
   */
  public SearchLabelImpl(CharSequence label, Resources resources) {
    // checked and text are public and mutable, and the getters read them live.
    this.label = label;
    this.resources = resources;
  }

  @Override
  public Boolean isChecked() {
    return checked;
  }

  @Override
  public Boolean hasText() {
    // Follows the latest assignment to text. A fresh label has none.
    return text != null;
  }

  @Override
  public CharSequence getLabel() {
    return label;
  }

  @Override
  public CharSequence getText() {
    // May return null. Callers should check hasText first.
    return text;
  }
}
