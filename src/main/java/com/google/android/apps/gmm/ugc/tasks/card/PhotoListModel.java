/*
 * Card state for a list of photos. It holds shown and pending PhotoItemModel lists, a toolbar
 * header, multi-select and add flags, and a setter for the loading state.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.di;

import java.util.List;

/**
 * Card that contains a list of photos.
 */
public interface PhotoListModel extends di {

  List<PhotoItemModel> getPhotos();

  void setLoading(boolean loading);

  List<PhotoItemModel> getPendingPhotos();

  ToolbarConfig getHeader();

  Boolean isMultiSelect();

  Boolean isAddEnabled();
}
