/*
 * Sets a view's translationY after each layout to a stored ratio times its measured height, so the
 * offset follows size changes.
 */
package com.google.android.apps.gmm.base.listeners;

import android.view.View;
import android.view.View.OnLayoutChangeListener;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Box;
import com.google.android.libraries.curvular.ViewProperties;

import java.util.Map;

/** Listener for when a view is laid out to set its {@code translationY} value. */
final class TranslationLayoutListener implements OnLayoutChangeListener {

  @Override
  public void onLayoutChange(View view, int l, int t, int r, int b,
      int oldL, int oldT, int oldR, int oldB) {
    ViewProperties viewModel = (ViewProperties) view.getTag(R.id.view_properties);
    Box<Number> key = ViewAttributeBinder.TRANSLATION_Y_RATIO;
    Map<?, ?> values = viewModel.values;
    // A missing values map or key gives a ratio of 0 and resets the translation; for example a
    // ratio of 0.5 on a 200-pixel height gives 100.
    Number ratio = (Number) (values != null ? values.get(key) : null);
    view.setTranslationY((ratio != null ? ratio.floatValue() : 0.0F) * view.getMeasuredHeight());
  }
}
