/*
 * Turns one app package into a MediaItem. The constructor loads the app's label and icon once
 * through MediaAppInfo and stores them in a MediaAppProperties, so the getters return those stored
 * values. Selection is not kept here; it is derived from the owning MediaListModel each time.
 */
package com.google.android.apps.gmm.navigation.media.progress;

import android.content.Context;

import com.google.android.apps.gmm.navigation.media.model.MediaItem;
import com.google.android.libraries.curvular.dm;
import com.google.android.libraries.curvular.drawable.ag;

public final class MediaItemModel implements MediaItem {
  private final dm<MediaItem> updateListener;
  private final MediaListModel list;
  private final MediaAppInfo model;

  public MediaItemModel(
      Context context,
      dm<MediaItem> updateListener,
      String packageName,
      MediaListModel list) {
    this.updateListener = updateListener;
    this.list = list;
    this.model =
        new MediaAppProperties(
            MediaAppInfo.loadAppLabel(context, packageName),
            MediaAppInfo.loadAppIcon(context, packageName),
            packageName);
  }

  @f.a.a_2
  @Override
  public final CharSequence getTitle() {
    return model.getAppName();
  }

  @f.a.a_2
  @Override
  public final ag getIcon() {
    return model.getAppIcon();
  }

  @Override
  public final String getKey() {
    return model.getPackageName();
  }

  @Override
  public final Boolean isSelected() {
    // This is an identity check, true only for the exact instance that findSelectedItem returns.
    // That instance may be the explicit choice, the item matching the saved default, or the first
    // list item.
    return list.findSelectedItem() == this;
  }

  @Override
  public final dm<MediaItem> getUpdateListener() {
    return updateListener;
  }
}
