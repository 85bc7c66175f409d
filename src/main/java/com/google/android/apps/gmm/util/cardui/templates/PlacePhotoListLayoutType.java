/*
 * Maps each place photo list constant to a newly built layout through a(), constructing a fresh
 * instance on every call. Each constant gets its own class, so no two constants share a layout,
 * and any constant without a case is passed to CardLayouts.noLayoutFor.
 */
package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.cardui.layout.PlacePhotoListGallery2ItemsLayout;
import com.google.android.apps.gmm.cardui.layout.PlacePhotoListGalleryLayout;
import com.google.android.apps.gmm.cardui.layout.BaseCardLayout;
import com.google.android.apps.gmm.cardui.layout.SmallCardLayout;
import com.google.android.apps.gmm.cardui.layout.CardListLayout3;
import com.google.android.apps.gmm.cardui.layout.CardContentBinder2;
import com.google.common.a.cu;

public enum PlacePhotoListLayoutType implements cu {
  PLACE_PHOTO_LIST, PLACE_PHOTO_LIST_SHORT, PLACE_PHOTO_LIST_GALLERY, PLACE_PHOTO_LIST_GALLERY_2_ITEMS, PLACE_PHOTO_LIST_SHORT_SCROLLABLE_WITH_LEFT_PADDING, PLACE_SUMMARY_COMPACT_CAROUSEL;

  @Override
  public final Object a() {
    // The cases follow a different order from the declaration, but each of the six constants has
    // one, so no current constant reaches the default branch.
    switch (this) {
      case PLACE_PHOTO_LIST:
        return new BaseCardLayout();
      case PLACE_PHOTO_LIST_SHORT:
        return new SmallCardLayout();
      case PLACE_PHOTO_LIST_SHORT_SCROLLABLE_WITH_LEFT_PADDING:
        return new CardListLayout3();
      case PLACE_SUMMARY_COMPACT_CAROUSEL:
        return new CardContentBinder2();
      // The two-item gallery builds its own class rather than sharing PlacePhotoListGalleryLayout
      // with PLACE_PHOTO_LIST_GALLERY below.
      case PLACE_PHOTO_LIST_GALLERY_2_ITEMS:
        return new PlacePhotoListGallery2ItemsLayout();
      case PLACE_PHOTO_LIST_GALLERY:
        return new PlacePhotoListGalleryLayout();
      default:
        return CardLayouts.noLayoutFor(this);
    }
  }
}
