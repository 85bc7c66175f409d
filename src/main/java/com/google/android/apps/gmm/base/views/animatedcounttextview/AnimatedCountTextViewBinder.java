/*
 * Applies the three AnimatedCountAttribute values to an AnimatedCountTextView. It returns false
 * for any other token, another view type or a value of the wrong type. COUNT goes through setCount
 * and so may animate or queue, while the other two only set fields that later setCount calls read.
 * handle, which takes no value, returns false for every token.
 */
package com.google.android.apps.gmm.base.views.animatedcounttextview;

import android.view.View;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;

import java.util.Locale;

import javax.inject.Inject;

public final class AnimatedCountTextViewBinder implements EventHandler {

  @Inject
  public AnimatedCountTextViewBinder() {
  }

  @Override
  public final boolean handleWith(ViewToken token, Object value, ViewProperties<?> presenter) {
    View view = presenter.view;
    if (token instanceof AnimatedCountAttribute) {
      switch ((AnimatedCountAttribute) token) {
        case COUNT:
          if (!(view instanceof AnimatedCountTextView) || !(value instanceof Integer)) {
            return false;
          }
          AnimatedCountTextView animatedView = (AnimatedCountTextView) view;
          animatedView.setCount(((Integer) value).intValue());
          return true;
        case SKIP_ANIMATION_WHEN_NOT_VISIBLE:
          if (!(view instanceof AnimatedCountTextView) || !(value instanceof Boolean)) {
            return false;
          }
          AnimatedCountTextView animatedView2 = (AnimatedCountTextView) view;
          animatedView2.skipAnimationWhenNotVisible = ((Boolean) value).booleanValue();
          return true;
        case LOCALE:
          if (!(view instanceof AnimatedCountTextView) || !(value instanceof Locale)) {
            return false;
          }
          AnimatedCountTextView animatedView3 = (AnimatedCountTextView) view;
          // Only later formatting uses the new locale; the number already shown keeps its current
          // form.
          animatedView3.locale = (Locale) value;
          return true;
        default:
          return false;
      }
    }
    return false;
  }

  @Override
  public final boolean handle(ViewToken token, ViewProperties<?> presenter) {
    return false;
  }
}
