package com.google.android.apps.gmm.gsashared.module.carouselitems.model;

import android.view.View;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

/**
 * A cross-carousel interface that every carousel item needs to implement.
 */
public interface CarouselItem extends ViewModel {

  /**
   * Returns the listener called when this item is clicked.
   */
  @Nullable
  View.OnClickListener getClickListener();

  /**
   * Returns the logging params of this item.
   */
  @Nullable
  LoggingParams getLoggingParams();

  /**
   * Binds the layout of this item into the given binding context.
   */
  void bindLayout(BindingContext2 bindingContext);
}
