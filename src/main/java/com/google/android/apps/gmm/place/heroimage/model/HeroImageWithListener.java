/*
 * Extends the hero image model with a replaceable attribution, an optional first attribution, an
 * attach-state listener and a layout id.
 */
package com.google.android.apps.gmm.place.heroimage.model;

import android.view.View;

import com.google.android.apps.gmm.base.viewmodel.list.ListItemModel;
import javax.annotation.Nullable;

public interface HeroImageWithListener extends HeroImageModel {

  void setAttribution(ListItemModel attribution);

  @Nullable
  ListItemModel getFirstAttribution();

  @Nullable
  View.OnAttachStateChangeListener getAttachListener();

  @Nullable
  Integer getLayoutId();

}
