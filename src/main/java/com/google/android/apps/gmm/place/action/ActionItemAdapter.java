/*
 * Exposes a PlaceActionItem proto through the ActionItem interface. Each string is read from a
 * nested message, and the message's DEFAULT_INSTANCE is used in place of any level that is null.
 */
package com.google.android.apps.gmm.place.action;

import com.google.android.apps.gmm.place.action.model.ActionItem;
import com.google.maps.proto.ActionItemInfo;
import com.google.maps.proto.ActionTarget;
import com.google.maps.proto.ImageReference;
import com.google.maps.proto.PlaceActionItem;
import com.google.maps.proto.UrlLink;

/**
 * Adapter for {@link PlaceActionItem}.
 */
final class ActionItemAdapter implements ActionItem {

  private final PlaceActionItem item;

  ActionItemAdapter(PlaceActionItem item) {
    this.item = item;
  }

  @Override
  public String getTitle() {
    ActionItemInfo info = item.info;
    return (info == null ? ActionItemInfo.DEFAULT_INSTANCE : info).title;
  }

  @Override
  public String getSubtitle() {
    ActionItemInfo info = item.info;
    ImageReference image = (info == null ? ActionItemInfo.DEFAULT_INSTANCE : info).image;
    // Yields the URL of the info's image reference; ActionItemViewModelImpl.getImage uses this
    // value as its image source.
    return (image == null ? ImageReference.DEFAULT_INSTANCE : image).url;
  }

  @Override
  public String getIconUrl() {
    ActionTarget target = item.target;
    UrlLink link = (target == null ? ActionTarget.DEFAULT_INSTANCE : target).link;
    // Yields the target's link URL, which ActionItemViewModelImpl.getAction parses and opens as a
    // Uri.
    return (link == null ? UrlLink.DEFAULT_INSTANCE : link).url;
  }
}
