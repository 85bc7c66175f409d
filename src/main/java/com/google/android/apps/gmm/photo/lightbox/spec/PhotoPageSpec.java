/*
 * View-model contract for one lightbox page. It exposes the page's bars, menu, optional overlay
 * action, icon, text fields, state flags and click listener. The state flags are boxed Booleans,
 * and both the overlay action and the video controls are nullable, so binding code must handle
 * pages that lack them.
 */
package com.google.android.apps.gmm.photo.lightbox.spec;

import android.view.View;

import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.video.controls.VideoControlsViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/**
 * Information describing a page of the lightbox.
 */
public interface PhotoPageSpec
    extends ItemBase {

  DefaultInstanceHolder getTrailingBar();

  ImageModel getMenu();

  /**
   * Null when the page has no overlay action.
   */
  @Nullable
  ControlSpec getOverlayAction();

  DrawableValue getIcon();

  Boolean isVisible();

  Boolean isSelected();

  Boolean isEnabled();

  Boolean isFocusable();

  Boolean isPlaying();

  String getLabel();

  Boolean isLoading();

  String getTag();

  String getTitle();

  String getContentDescription();

  DefaultInstanceHolder getHeader();

  DefaultInstanceHolder getTopBar();

  DefaultInstanceHolder getBottomBar();

  String getHint();

  Boolean isClickable();

  String getSubtitle();

  String getDescription();

  /**
   * Null for pages without video controls.
   */
  @Nullable
  VideoControlsViewModel getVideoControls();

  Boolean isChecked();

  Boolean isDismissible();

  Boolean isShown();

  View.OnClickListener getClickListener();

  Boolean isExpanded();

}
