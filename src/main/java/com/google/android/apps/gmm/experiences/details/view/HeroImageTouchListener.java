/*
 * Touch listener that DetailsViewModule sets on its target view, redirecting each touch to the
 * view bound with HeroImageLayout.ITEM_FACTORY. It reads the ItemPresenter stored under
 * R.id.view_properties on the target and searches children when needed. It then passes the view it
 * finds, or null if none is found, to HeroImageTouchHelper.handleTouch, whose result it returns.
 */
package com.google.android.apps.gmm.experiences.details.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ItemPresenter;
import com.google.android.libraries.curvular.ParentScopeMatcher;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.apps.gmm.place.heroimage.util.HeroImageTouchHelper;
import com.google.android.apps.gmm.place.heroimage.layout.HeroImageLayout;

final class HeroImageTouchListener implements View.OnTouchListener {
  private final View view;

  HeroImageTouchListener(View view) {
    this.view = view;
  }

  /** Forwards the touch to the hero image view found in the bound view hierarchy. */
  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // The view argument of onTouch is ignored; the search always starts from the view given at
    // construction.
    View target = this.view;
    Placeholder placeholder = HeroImageLayout.ITEM_FACTORY;
    ParentScopeMatcher matcher = new ParentScopeMatcher(placeholder);
    ItemPresenter presenter = (ItemPresenter) target.getTag(R.id.view_properties);
    if (presenter != null) {
      // The tag's presenter is kept only when this matcher check passes; otherwise the children of
      // its view are searched, and with no tag at all the children of the target are searched.
      if (!matcher.a(presenter)) {
        presenter = ItemPresenter.findInChildren(presenter.view, matcher);
      }
    } else {
      presenter = ItemPresenter.findInChildren(target, matcher);
    }
    if (presenter != null) {
      target = presenter.view;
    } else {
      target = null;
    }
    return HeroImageTouchHelper.handleTouch(target, event);
  }
}
