package com.google.android.apps.gmm.photo.lightbox.spec;

import android.view.View;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.viewmodel.item.FlagModel;
import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;

/**
 * Information describing an item that listens to attach state changes.
 */
public interface AttachableSpec extends ItemBase {

  /**
   * Boxed Float; unboxing a null alpha throws NullPointerException.
   */
  Float getAlpha();

  FlagModel getState();

  ItemStyle getAnimation();

  /**
   * Listener attached to the item's view.
   */
  View.OnAttachStateChangeListener getAttachListener();

}
