package com.google.android.apps.gmm.car.destinations.api;

import android.view.View.OnFocusChangeListener;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/**
 * A view model for a destination row item.
 */
public interface CarListItem extends ViewModel {
  CharSequence getTitle();

  CharSequence getDescription();

  @Nullable
  CharSequence getContentDescription();

  /** Called when the item is clicked. */
  DefaultInstanceHolder onClick();

  /**
   * CarDestinationItemState returns a new listener on each call.
   */
  OnFocusChangeListener getFocusListener();

  @Nullable
  DrawableValue getLeftIcon();

  @Nullable
  DrawableValue getRightIcon();

  /**
   * CarDestinationItemState requires exactly one of getRightIcon and getAvatar to be non-null; the
   * left icon may be null in either case.
   */
  @Nullable
  ImageModel getAvatar();

  /** Returns a {@link Ue3LoggingParams} for this item. */
  @Nullable
  Ue3LoggingParams getLoggingParams();
}
