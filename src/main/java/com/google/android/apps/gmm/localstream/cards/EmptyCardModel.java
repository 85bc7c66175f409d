/*
 * Card of type TYPE_FIVE that shows only its title.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.localstream.library.ui.ImageViewModel;
import com.google.common.collect.ImmutableList;
import com.google.maps.gmm.proto.AnnotationValue;

import java.util.List;

/** Card with a title and no items. */
public final class EmptyCardModel extends CardViewModel {
  private final CharSequence title;

  public EmptyCardModel(
      Activity activity,
      CharSequence title,
      AnnotationValue action,
      CardController parent) {
    super(activity, action, parent, CardType.TYPE_FIVE);
    this.title = title;
  }

  @Override
  public final CharSequence getLabel() {
    return title;
  }

  @Override
  public final List<ImageViewModel> getItems() {
    // Always an empty list, whatever action or parent the card was given.
    return ImmutableList.of();
  }
}
