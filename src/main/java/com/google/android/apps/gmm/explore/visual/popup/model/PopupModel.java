/*
 * View model contract for the popup menu: a title and selected index, an item count with per-index
 * items, a callback that shows the popup, and a dismiss action.
 */
package com.google.android.apps.gmm.explore.visual.popup.model;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelViewCallback;

/** Model for a popup menu. */
public interface PopupModel extends ViewModel {
  public abstract CharSequence getTitle();

  public abstract Integer getCount();

  public abstract Integer getSelectedIndex();

  public abstract MenuItemModel getItem(int i);

  public abstract ViewModelViewCallback<PopupModel> getBinder();

  public abstract DefaultInstanceHolder dismiss();
}
