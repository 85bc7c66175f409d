/*
 * Item view model for one points entry: the label and value come straight from the entry's text
 * fields, while the image is requested from the resource store using the entry's title as key. The
 * store also gets this object as listener, so the image may be set during construction or later
 * through onResourceLoaded; until then getAction returns null.
 */
package com.google.android.apps.gmm.ugc.thanks.page;

import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceItem;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksItemModel;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.maps.entity.Labels;

public final class PointsItemViewModelImpl implements ResourceListener, ThanksItemModel {
  private final String title;
  private final String subtitle;
  @f.a.a_2
  private ag image;

  public PointsItemViewModelImpl(
      Labels entry, az defaultBase, ResourceStore resourceStore) {
    this.title = entry.subtitle;
    this.subtitle = entry.description;
    this.image = null;
    // An empty title means no request is made, and the image stays null for the object's life.
    if (!entry.title.isEmpty()) {
      ResourceResult resourceResult =
        resourceStore.requestResource(entry.title, "PointsItemViewModelImpl", this);
      DefaultOptions options = DefaultOptions.DEFAULT;
      ResourceItem item = resourceResult.item;
      // A result without an item leaves the image null, so a later onResourceLoaded call is then
      // the only thing that can set it.
      image = item == null ? null : item.toDrawable(options);
    }
  }

  @Override
  public final String getLabel() {
    return title;
  }

  @Override
  public final String getValue() {
    return subtitle;
  }

  @Override
  public final void onResourceLoaded(ResourceResult resourceResult) {
    DefaultOptions options = DefaultOptions.DEFAULT;
    ResourceItem item = resourceResult.item;
    image = item == null ? null : item.toDrawable(options);
    ed.a(this);
  }

  @f.a.a_2
  @Override
  public final ag getAction() {
    return image;
  }
}
