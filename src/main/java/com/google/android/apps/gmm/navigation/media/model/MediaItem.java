/*
 * Declares a selectable media entry with a title, icon, key, selection state and an update
 * listener.
 */
package com.google.android.apps.gmm.navigation.media.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;
import com.google.android.libraries.curvular.drawable.ag;

/** Represents a single media item. */
public interface MediaItem extends di {

  @f.a.a_2
  CharSequence getTitle();

  @f.a.a_2
  ag getIcon();

  /**
   * MediaListModel compares this key with the stored default media app.
   */
  String getKey();

  Boolean isSelected();

  dm<MediaItem> getUpdateListener();
}
