/*
 * Applies percentage tokens to a view by writing a Float into fields of the object held in field a
 * of the view's PercentFrameLayout layout params. handleWith accepts only PercentProperty tokens
 * and switches on them. Each case checks the view and value, fetches the params, creates params.a
 * when it is absent, writes one or more of its fields and hands the params back to the view.
 * handle, which gets no value, does no work.
 */
package com.google.android.libraries.curvular.percent;

import android.support.percent.PercentFrameLayout;
import android.support.percent.b_2;
import android.view.View;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;

import javax.inject.Inject;

public final class PercentPropertySetter implements EventHandler {
  @Inject
  public PercentPropertySetter(PercentSetterFactory factory) {
  }

  @Override
  public final boolean handle(ViewToken viewToken, ViewProperties<?> presenter) {
    return false;
  }

  @Override
  public final boolean handleWith(ViewToken viewToken, Object newValue, ViewProperties<?> presenter) {
    PercentFrameLayout.LayoutParams params;
    // Becomes true once a case's view and value checks pass, and it is returned whenever no case
    // returns early.
    boolean validParams = false;
    View view = presenter.view;
    // Any other ViewToken skips the switch and yields false.
    if (viewToken instanceof PercentProperty) {
      boolean validViewAndValue;
      switch ((PercentProperty) viewToken) {
        case LAYOUT_ASPECT_RATIO:
          // view instanceof View is false only for a null view, so this requires a non-null view
          // and a Float value; an Integer such as 50 fails and nothing is written.
          validViewAndValue = (view instanceof View) && (newValue instanceof Float);
          // Recording the check here means a view with null layout params still reports true after
          // the break below.
          validParams = validViewAndValue;
          if (validViewAndValue) {
						float newPercent = ((Float)newValue).floatValue();
            // Throws ClassCastException if the view's params are not
            // PercentFrameLayout.LayoutParams.
            params = (PercentFrameLayout.LayoutParams)view.getLayoutParams();
            if (params != null) {
              // params.a is created only when absent, so values already written to its other
              // fields are kept.
              if (params.a == null) {
                params.a = new b_2();
              }
              // Example: a newValue of 1.5f stores 1.5 in field a of params.a, and the method
              // returns true.
              params.a.a = newPercent;
              // Handing the changed params back through setLayoutParams makes the view request a
              // new layout.
              view.setLayoutParams(params);
              return true;
            }
          }
          // Reached with validParams false after a failed check, or true when the view had no
          // params.
          break;
        // Each single-field case below repeats the aspect-ratio steps and differs only in the
        // field written; this one writes d.
        case LAYOUT_HEIGHT_PERCENT:
          validViewAndValue = (view instanceof View) && (newValue instanceof Float);
          validParams = validViewAndValue;
          if (validViewAndValue) {
            float newPercent = ((Float) newValue).floatValue();
            params = (PercentFrameLayout.LayoutParams)view.getLayoutParams();
            if (params != null) {
              if (params.a == null) {
                params.a = new b_2();
              }
              params.a.d = newPercent;
              view.setLayoutParams(params);
              return true;
            }
          }
          break;
        // Writes field c, which the all-margins case also sets last.
        case LAYOUT_MARGIN_END_PERCENT:
          validViewAndValue = (view instanceof View) && (newValue instanceof Float);
          validParams = validViewAndValue;
          if (validViewAndValue) {
						float newPercent = ((Float)newValue).floatValue();
            params = (PercentFrameLayout.LayoutParams)view.getLayoutParams();
            if (params != null) {
              if (params.a == null) {
                params.a = new b_2();
              }
              params.a.c = newPercent;
              view.setLayoutParams(params);
              return true;
            }
          }
          break;
        // Writes field e, which the all-margins case also sets, so whichever of the two ran most
        // recently decides its value.
        case LAYOUT_MARGIN_LEFT_PERCENT:
          validViewAndValue = (view instanceof View) && (newValue instanceof Float);
          validParams = validViewAndValue;
          if (validViewAndValue) {
						float newPercent = ((Float)newValue).floatValue();
            params = (PercentFrameLayout.LayoutParams)view.getLayoutParams();
            if (params != null) {
              if (params.a == null) {
                params.a = new b_2();
              }
              params.a.e = newPercent;
              view.setLayoutParams(params);
              return true;
            }
          }
          break;
        // Sets six fields in the order b, i, e, g, h, c, the same fields the bottom, top, left,
        // right, start and end cases each write alone.
        case LAYOUT_MARGIN_PERCENT:
          validViewAndValue = (view instanceof View) && (newValue instanceof Float);
          validParams = validViewAndValue;
          if (validViewAndValue) {
						float newPercent = ((Float)newValue).floatValue();
            params = (PercentFrameLayout.LayoutParams)view.getLayoutParams();
            if (params != null) {
              // Applies the same percentage to every margin.
              if (params.a == null) {
                params.a = new b_2();
              }
              params.a.b = newPercent;
              if (params.a == null) {
                params.a = new b_2();
              }
              params.a.i = newPercent;
              if (params.a == null) {
                params.a = new b_2();
              }
              params.a.e = newPercent;
              if (params.a == null) {
                params.a = new b_2();
              }
              params.a.g = newPercent;
              if (params.a == null) {
                params.a = new b_2();
              }
              params.a.h = newPercent;
              if (params.a == null) {
                params.a = new b_2();
              }
              params.a.c = newPercent;
              // One setLayoutParams after all six writes applies them together in a single layout
              // request.
              view.setLayoutParams(params);
              return true;
            }
          }
          break;
        // Writes field g alone, so calling this after LAYOUT_MARGIN_PERCENT changes only this one
        // margin field.
        case LAYOUT_MARGIN_RIGHT_PERCENT:
          validViewAndValue = (view instanceof View) && (newValue instanceof Float);
          validParams = validViewAndValue;
          if (validViewAndValue) {
						float newPercent = ((Float)newValue).floatValue();
            params = (PercentFrameLayout.LayoutParams)view.getLayoutParams();
            if (params != null) {
              if (params.a == null) {
                params.a = new b_2();
              }
              params.a.g = newPercent;
              view.setLayoutParams(params);
              return true;
            }
          }
          break;
        // Writes field h only and leaves the end case's field c alone, so the two can hold
        // different values.
        case LAYOUT_MARGIN_START_PERCENT:
          validViewAndValue = (view instanceof View) && (newValue instanceof Float);
          validParams = validViewAndValue;
          if (validViewAndValue) {
						float newPercent = ((Float)newValue).floatValue();
            params = (PercentFrameLayout.LayoutParams)view.getLayoutParams();
            if (params != null) {
              if (params.a == null) {
                params.a = new b_2();
              }
              params.a.h = newPercent;
              view.setLayoutParams(params);
              return true;
            }
          }
          break;
        // Writes field b, the first field the all-margins case sets.
        case LAYOUT_MARGIN_BOTTOM_PERCENT:
          validViewAndValue = (view instanceof View) && (newValue instanceof Float);
          validParams = validViewAndValue;
          if (validViewAndValue) {
						float newPercent = ((Float)newValue).floatValue();
            params = (PercentFrameLayout.LayoutParams)view.getLayoutParams();
            if (params != null) {
              if (params.a == null) {
                params.a = new b_2();
              }
              params.a.b = newPercent;
              view.setLayoutParams(params);
              return true;
            }
          }
          break;
        // Writes field i, which the all-margins case sets second.
        case LAYOUT_MARGIN_TOP_PERCENT:
          validViewAndValue = (view instanceof View) && (newValue instanceof Float);
          validParams = validViewAndValue;
          if (validViewAndValue) {
						float newPercent = ((Float)newValue).floatValue();
            params = (PercentFrameLayout.LayoutParams)view.getLayoutParams();
            if (params != null) {
              if (params.a == null) {
                params.a = new b_2();
              }
              params.a.i = newPercent;
              view.setLayoutParams(params);
              return true;
            }
          }
          break;
        // Writes field j, which no other case writes.
        case LAYOUT_WIDTH_PERCENT:
          validViewAndValue = (view instanceof View) && (newValue instanceof Float);
          validParams = validViewAndValue;
          if (validViewAndValue) {
						float newPercent = ((Float)newValue).floatValue();
            params = (PercentFrameLayout.LayoutParams)view.getLayoutParams();
            if (params != null) {
              if (params.a == null) {
                params.a = new b_2();
              }
              params.a.j = newPercent;
              view.setLayoutParams(params);
              return true;
            }
          }
          break;
        // No current constant reaches this, and a constant without a case would land here and
        // return false.
        default:
          break;
      }
    }
    // False after a failed check or a non-PercentProperty token, and true when the checks passed
    // but the view's params were null and nothing was written.
    return validParams;
  }
}
