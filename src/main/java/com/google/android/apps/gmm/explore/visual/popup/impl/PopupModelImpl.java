/*
 * Backs the tab dropdown popup with a TabProvider: the count and titles come from the provider,
 * selectedIndex tracks the chosen tab starting at 0, and each item wraps a SelectItemAction for
 * its index. getBinder() hands out a PopupBinder that opens the window and stores it in window,
 * which PopupDismissListener clears and SelectItemAction closes.
 */
package com.google.android.apps.gmm.explore.visual.popup.impl;

import android.widget.PopupWindow;

import com.google.android.apps.gmm.explore.visual.popup.model.MenuItemModel;
import com.google.android.apps.gmm.explore.visual.popup.model.PopupModel;
import com.google.android.apps.gmm.explore.visual.tabs.TabProvider;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelViewCallback;

import javax.annotation.Nullable;

/** Implementation of a popup menu model. */
public final class PopupModelImpl implements PopupModel {
  public final Binder2 bindingContext;
  public final TabProvider model;
  @Nullable
  public PopupWindow window;
  public int selectedIndex = 0;

  public PopupModelImpl(TabProvider model, DefaultBase db, Binder2 bindingContext) {
    this.model = model;
    this.bindingContext = bindingContext;
  }

  @Override
  public final Integer getCount() {
    return model.getCount();
  }

  @Override
  public final Integer getSelectedIndex() {
    return selectedIndex;
  }

  @Override
  public final CharSequence getTitle() {
    int i = selectedIndex;
    // The title is the label of the selected item; for example, selectedIndex 1 gives
    // model.getTitle(1).
    return new PopupMenuItem(new SelectItemAction(this, i), model.getTitle(i), i).getLabel();
  }

  @Override
  public final MenuItemModel getItem(int i) {
    return new PopupMenuItem(new SelectItemAction(this, i), model.getTitle(i), i);
  }

  @Override
  public final ViewModelViewCallback<PopupModel> getBinder() {
    return new PopupBinder(this);
  }

  @Override
  public final DefaultInstanceHolder dismiss() {
    // With no window open, this only returns the holder.
    if (window != null) {
      window.dismiss();
    }
    return DefaultInstanceHolder.INSTANCE;
  }
}
