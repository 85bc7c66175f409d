/*
 * Exposes a View that can be reset and bound to one ViewHolderItem.
 */
package com.google.android.apps.gmm.place.api;

import android.view.View;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;

public interface PageView {

  View getView();

  void reset();

  void bind(ViewHolderItem item);
}
