/*
 * Supplies the shared carousel view model: a mutable item list plus "see all" and add-photo
 * listeners, from which the visibility flags are derived, while subclasses provide the heading and
 * logging params. When the carousel's view attaches, the attach listener installs this object's
 * touch listener, which on each touch-up asks getPrimaryLoggingParams() and reports swipes wider
 * than the photo padding through the layout delegate.
 */
package com.google.android.apps.gmm.gsashared.module.carouselitems.impl;

import android.view.View;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.gsashared.module.carouselitems.model.CarouselItem;
import com.google.android.apps.gmm.gsashared.module.carouselitems.model.CarouselModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Base implementation of the view model for the carousel layout.
 */
public abstract class BaseCarouselItem implements CarouselModel {
  /**
   * Listener for when the user clicks the "see all" button.
   */
  @Nullable
  public View.OnClickListener clickListener;

  /**
   * Listener for when the user clicked on 'Add photos'.
   */
  @Nullable
  public View.OnClickListener addClickListener;

  /**
   * Public and mutable; callers fill it after construction, and getItems() hands out this same
   * list rather than a copy.
   */
  public List<CarouselItem> items;

  /**
   * Used to log the user's swipes on the carousel.
   */
  public final LoggingDelegate layout;

  public BaseCarouselItem(LoggingDelegate layout) {
    this.items = new ArrayList<>();
    this.layout = layout;
  }

  /**
   * Created once per carousel; it installs touchListener on attach and clears it on detach, so one
   * swipe tracker follows the carousel across reattachments.
   */
  private final View.OnAttachStateChangeListener attachListener = new CarouselAttachListener(this);

  public final View.OnTouchListener touchListener = new CarouselSwipeListener(this);

  @Override
  public final List<? extends CarouselItem> getItems() {
    return items;
  }

  @Override
  @Nullable
  public final View.OnClickListener getAddClickListener() {
    return addClickListener;
  }

  @Override
  @Nullable
  public final View.OnClickListener getMoreClickListener() {
    return clickListener;
  }

  @Override
  public Boolean isTitleVisible() {
    // The add label and the "see all" button both follow this check, so with only clickListener
    // set neither shows, while isClickable() still returns true.
    return addClickListener != null;
  }

  @Override
  public final DrawableValue getAddIcon() {
    return AndroidResource.cachedDrawable(R.drawable.quantum_ic_add_a_photo_googblue_24);
  }

  @Override
  public final StringResourceSpec getAddLabel() {
    return AndroidResource.cachedString(R.string.CAROUSEL_ADD_PHOTOS);
  }

  @Override
  public Boolean isAddVisible() {
    return isTitleVisible();
  }

  @Override
  public Boolean isClickable() {
    return clickListener != null;
  }

  @Override
  public final Boolean isMoreVisible() {
    return isTitleVisible();
  }

  @Override
  @Nullable
  public final View.OnAttachStateChangeListener getAttachListener() {
    return attachListener;
  }
}
