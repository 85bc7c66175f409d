/*
 * One tab per gallery page, holding the page's key, its position and the swipe logging params
 * taken from the page. Selection is not stored here: isSelected compares the fixed index with the
 * owning pager's current selectedPosition, so it follows the pager with no updates.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.photo.gallery.viewmodel.ItemModel;

/**
 * A tab for one page of a {@link GalleryPager}.
 */
final class TabItemModel implements ItemModel {
  private final GalleryPager owner;
  private final String key;
  /**
   * The position of this tab's page in the pager's list, set by the GalleryPager constructor.
   */
  private final int index;
  private final Ue3LoggingParams params;

  TabItemModel(GalleryPager owner, String key, int index, Ue3LoggingParams params) {
    this.owner = owner;
    this.key = key;
    this.index = index;
    this.params = params;
  }

  @Override
  public String getKey() {
    return key;
  }

  @Override
  public Boolean isSelected() {
    return owner.selectedPosition == index;
  }

  @Override
  public Ue3LoggingParams getParams() {
    return params;
  }
}
