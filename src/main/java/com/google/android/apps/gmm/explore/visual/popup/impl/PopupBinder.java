/*
 * Shows the tab-list popup for an anchor view. It reuses or inflates a PhotoTabListTemplate view,
 * binds the popup model to it and wraps it in a focusable PopupWindow. The window is placed
 * relative to the anchor according to the room below it, then stored on PopupModelImpl so that
 * dismiss() and item selection can close it; a PopupDismissListener clears it again.
 */
package com.google.android.apps.gmm.explore.visual.popup.impl;

import android.view.View;
import android.widget.PopupWindow;

import com.google.android.apps.gmm.explore.visual.popup.model.PopupModel;
import com.google.android.apps.gmm.explore.visual.tabs.view.PhotoTabListTemplate;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewModelViewCallback;

/** A callback to initialize a popup menu. */
final class PopupBinder implements ViewModelViewCallback {
  private final PopupModelImpl m;

  @Override
  public final void callWithView(ViewModel vm, View v) {
    PopupModelImpl popupModelImpl = m;
    PopupModel popupModel = (PopupModel) vm;
    ViewModelHolder<Object> holder;
    Binder2 binder = popupModelImpl.bindingContext;
    PhotoTabListTemplate template = new PhotoTabListTemplate();
    // A view the binder already holds for this template is detached before reuse as popup content.
    if ((holder = binder.registry.get(template)) != null) {
      binder.viewFactory.detach(null, holder.properties.view, true);
    }
    if (holder == null) {
      holder =
          new ViewModelHolder(binder.inflater.inflate(template, null, true, true, null));
      holder.properties.onHolderAttached(holder);
    }
    holder.setViewModel(popupModel);
    PopupWindow window =
        new PopupWindow(
            holder.properties.view, -1, -2, true);
    window.setOnDismissListener(new PopupDismissListener(popupModelImpl));
    View content = window.getContentView();
    // Mode 0 is MeasureSpec.UNSPECIFIED, so the content reports its natural height.
    content.measure(
        View.MeasureSpec.makeMeasureSpec(0, 0),
        View.MeasureSpec.makeMeasureSpec(0, 0));
    int contentHeight = content.getMeasuredHeight();
    int[] position = new int[2];
    v.getLocationOnScreen(position);
    int y = position[1];
    // Compares the room from the anchor's top to the screen bottom with the content height. For
    // example, with a 2000 px screen, y 1500 and content 400, 500 >= 400, so the popup is shifted
    // up by the anchor height plus its bottom padding; otherwise it is shifted up by its own
    // height.
    if (v.getContext().getResources().getDisplayMetrics().heightPixels - y
        >= contentHeight) {
      window.showAsDropDown(v, 0, -(v.getHeight() + v.getPaddingBottom()));
    } else {
      window.showAsDropDown(v, 0, -contentHeight);
    }
    popupModelImpl.window = window;
  }

  PopupBinder(PopupModelImpl m) {
    this.m = m;
  }
}
