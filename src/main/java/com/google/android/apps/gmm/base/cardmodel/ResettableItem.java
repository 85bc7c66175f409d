/*
 * Because it extends ViewHolderItem, an implementation must provide onClose, which returns a
 * ToolbarConfig, as well as reset.
 */
package com.google.android.apps.gmm.base.cardmodel;

public interface ResettableItem extends ViewHolderItem {

  void reset();
}
