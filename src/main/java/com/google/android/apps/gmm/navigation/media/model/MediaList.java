package com.google.android.apps.gmm.navigation.media.model;

import com.google.android.libraries.curvular.di;

import java.util.List;

/** Represents a list of media apps that may available to be selected. */
public interface MediaList extends di {
  List<MediaItem> getItems();

  Boolean isEnabled();

  /**
   * MediaListModel reports true only when the list is enabled and not empty.
   */
  Boolean hasItems();
}
