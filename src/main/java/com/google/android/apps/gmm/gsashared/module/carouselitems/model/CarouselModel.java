package com.google.android.apps.gmm.gsashared.module.carouselitems.model;

import android.view.View;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A cross-carousel view model that every Carousel needs to implement.
 */
public interface CarouselModel extends ViewModel {

  /**
   * Gets the title displayed by the carousel.
   */
  @Nullable
  String getHeading();

  /**
   * Gets a listener that will be fired when the user clicks on the add action
   * of the carousel.
   */
  @Nullable
  View.OnClickListener getAddClickListener();

  /**
   * Gets a listener that will be fired when the user clicks on the "Show all"
   * button of the carousel.
   */
  @Nullable
  View.OnClickListener getMoreClickListener();

  /**
   * Gets the icon of the add action.
   */
  @Nullable
  DrawableValue getAddIcon();

  /**
   * Gets a short string describing the add action.
   */
  @Nullable
  StringResourceSpec getAddLabel();

  /**
   * Returns the logging params of the primary visual element.
   */
  @Nullable
  LoggingParams getPrimaryLoggingParams();

  /**
   * Returns the logging params of the secondary visual element.
   */
  @Nullable
  LoggingParams getSecondaryLoggingParams();

  /**
   * Returns the logging params of the "Show all" button.
   */
  @Nullable
  LoggingParams getMoreLoggingParams();

  /**
   * Returns the logging params of the add action.
   */
  @Nullable
  LoggingParams getAddLoggingParams();

  /**
   * Returns the logging params of the footer.
   */
  @Nullable
  LoggingParams getFooterLoggingParams();

  /**
   * Indicates whether the title should be shown
   */
  Boolean isTitleVisible();

  /**
   * Returns the items of the carousel.
   */
  List<? extends CarouselItem> getItems();

  /**
   * Returns an attach listener to be used on the horizontal scroll view within
   * the carousel.
   */
  @Nullable
  View.OnAttachStateChangeListener getAttachListener();

  /**
   * Returns true when the carousel's scrollable container can handle a click event.
   */
  Boolean isClickable();

  /**
   * Returns true when the add label will be shown.
   */
  Boolean isAddVisible();

  /**
   * Returns true when the "See all" button will be shown.
   */
  Boolean isMoreVisible();
}
