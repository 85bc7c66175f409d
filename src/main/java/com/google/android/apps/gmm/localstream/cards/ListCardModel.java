/*
 * Card of type TYPE_FOUR whose items are the given images with a dark tint applied. The list is
 * kept only if at least two tinted images result.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.localstream.library.ui.ImageViewModel;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.common.collect.ImmutableList;
import com.google.maps.gmm.proto.AnnotationValue;

import java.util.List;

import javax.annotation.Nullable;

/** Card with a title and a list of images, shown only when there are at least two. */
public final class ListCardModel extends CardViewModel {
  private final CharSequence title;
  private final List<ImageViewModel> items;

  public ListCardModel(
      Activity activity,
      CharSequence title,
      AnnotationValue action,
      CardController parent,
      @Nullable List<ImageModel> content) {
    super(activity, action, parent, CardType.TYPE_FOUR);
    this.title = title;
    // Null content is treated like no images.
    if (content == null) {
      this.items = ImmutableList.of();
    } else {
      ImmutableList.Builder<ImageViewModel> builder = ImmutableList.builder();
      int index = 0;
      for (ImageModel model : content) {
        ImageModel model2 = StreamCardUtils.withDarkTint(model);
        // Images for which withDarkTint returns null are skipped and do not count.
        if (model2 != null) {
          builder.add(new ImageViewModelImpl(model2));
          ++index;
        }
      }
      // With 3 inputs and one dropped, 2 remain and are kept; if only 1 remains, the card gets an
      // empty list.
      this.items = index >= 2 ? builder.build() : ImmutableList.of();
    }
  }

  @Override
  public final CharSequence getLabel() {
    return title;
  }

  @Override
  public final List<ImageViewModel> getItems() {
    return items;
  }
}
