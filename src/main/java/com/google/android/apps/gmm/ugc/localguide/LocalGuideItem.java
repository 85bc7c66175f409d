package com.google.android.apps.gmm.ugc.localguide;

import com.google.android.apps.gmm.ugc.localguide.api.GuideItem;
import com.google.common.a.bf;
import com.google.maps.fuel.GuideItemProto;

/**
 * Holds the title, description and checked flag read once from the proto in the constructor; every
 * getter returns these stored values.
 */
public final class LocalGuideItem implements GuideItem {

  /**
   * The text displayed as title of the item.
   */
  private final String title;

  /**
   * The text displayed as description of the item.
   */
  private final String description;

  /**
   * Whether the item is checked.
   */
  private final boolean checked;


  public LocalGuideItem(GuideItemProto guideItem) {
    this.title = guideItem.title;
    this.description = guideItem.description;
    this.checked = guideItem.checked;
  }

  @Override
  public CharSequence getTitle() {
    return this.title;
  }

  @Override
  public CharSequence getDescription() {
    return this.description;
  }

  @Override
  public Boolean isChecked() {
    return this.checked;
  }

  @Override
  public Boolean hasDescription() {
    return !bf.a(this.description);
  }

}
