package com.google.android.apps.gmm.ugc.events.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;

import javax.annotation.Nullable;

/** Model connecting an event item element to a view. */
public interface EventItemModel extends di {

  String getName();

  ImageModel getIcon();

  Boolean isChecked();

  /**
   * Null when there are no nested options; nested entries are EventItemModels themselves.
   */
  @Nullable
  dm<EventItemModel> getOptions();

}
