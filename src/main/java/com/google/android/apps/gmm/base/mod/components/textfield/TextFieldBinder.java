/*
 * Applies TextFieldAttribute values to a TextInputLayout when the curvular framework binds a
 * presenter. The three-argument a takes the view from presenter.g, switches on the attribute and
 * calls the matching TextInputLayout setter. It returns true only when the view is a
 * TextInputLayout and the value has an accepted type; every other case falls through to false, so
 * the value is reported as unhandled. The two-argument a always returns false.
 */
package com.google.android.apps.gmm.base.mod.components.textfield;

import android.support.design.textfield.TextInputLayout;
import android.view.View;

import com.google.android.libraries.curvular.a.a_2;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.drawable.q;

/**
 * Binds {@link TextFieldAttribute} values to {@link TextInputLayout} views.
 */
public final class TextFieldBinder implements ec {

  /**
   * The argument is ignored and the binder keeps no state, so one instance can be shared.
   */
  @f.b.a_2
  public TextFieldBinder(a_2 dummy) {}

  @Override
  public boolean a(dz property, cy<?> presenter) {
    return false;
  }

  @Override
  public boolean a(dz property, Object value, cy<?> presenter) {
    View view = presenter.g;
    if (property instanceof TextFieldAttribute) {
      switch ((TextFieldAttribute) property) {
        case COUNTER_ENABLED:
          // The instanceof check also rules out null, so the Boolean unboxing below cannot throw.
          if (view instanceof TextInputLayout && value instanceof Boolean) {
            TextInputLayout inputLayout = (TextInputLayout) view;
            inputLayout.setCounterEnabled((Boolean) value);
            return true;
          }
          break;
        case COUNTER_MAX_LENGTH:
          if (view instanceof TextInputLayout && value instanceof Integer) {
            TextInputLayout inputLayout = (TextInputLayout) view;
            inputLayout.setCounterMaxLength((Integer) value);
            return true;
          }
          break;
        case ERROR:
          if (view instanceof TextInputLayout) {
            TextInputLayout inputLayout = (TextInputLayout) view;
            // Error text may come as a q or an Integer, each turned into text through a_2.a
            // against the view, or as a CharSequence used as is; a null value is also passed on to
            // setError.
            if (value instanceof q) {
              CharSequence text = a_2.a(view, (q) value);
              inputLayout.setError(text);
              return true;
            } else if (value instanceof Integer) {
              CharSequence text = a_2.a(view, (int) value);
              inputLayout.setError(text);
              return true;
            } else if (value == null || value instanceof CharSequence) {
              inputLayout.setError((CharSequence) value);
              return true;
            }
          }
          break;
        case ERROR_ENABLED:
          if (view instanceof TextInputLayout && value instanceof Boolean) {
            TextInputLayout inputLayout = (TextInputLayout) view;
            inputLayout.setErrorEnabled((Boolean) value);
            return true;
          }
          break;
        case HINT:
          if (view instanceof TextInputLayout) {
            TextInputLayout inputLayout = (TextInputLayout) view;
            // Accepts the same three value forms as ERROR, and null is passed on to setHint.
            if (value instanceof q) {
              CharSequence hint = a_2.a(view, (q) value);
              inputLayout.setHint(hint);
              return true;
            } else if (value instanceof Integer) {
              CharSequence hint = a_2.a(view, (int) value);
              inputLayout.setHint(hint);
              return true;
            } else if (value == null || value instanceof CharSequence) {
              inputLayout.setHint((CharSequence) value);
              return true;
            }
          }
          break;
        case HINT_ANIMATION_ENABLED:
          if (view instanceof TextInputLayout && value instanceof Boolean) {
            TextInputLayout inputLayout = (TextInputLayout) view;
            // Writes field g on the layout directly rather than going through a setter.
            inputLayout.g = (Boolean) value;
            return true;
          }
          break;
      }
    }
    return false;
  }
}
