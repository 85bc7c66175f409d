/*
 * Applies button attribute values to a MaterialButton while a view is bound. handleWith takes a
 * ButtonAttribute token and its argument and checks the view type. It then converts the argument
 * by its runtime type through ValueConverter's static helpers and calls the matching
 * MaterialButton setter. Returning true tells the caller the pair was applied. Any other token, a
 * view that is not a MaterialButton, or an argument of an unsupported type falls through to false,
 * and the argument-less handle path never applies anything.
 */
package com.google.android.apps.gmm.base.mod.components.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.support.design.button.MaterialButton;
import android.view.View;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.converter.ValueConverter;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import f.provide.Inject;

/** Handles binding button specific attributes to views. */
public final class ButtonBinder implements EventHandler {
  private final ValueConverter valueConverter;

  @Inject
  public ButtonBinder(ValueConverter valueConverter) {
    this.valueConverter = valueConverter;
  }

  @Override
  public boolean handle(ViewToken eventName, ViewProperties<?> viewProperties) {
    return false;
  }

  @Override
  public boolean handleWith(
      ViewToken eventName, Object argument, ViewProperties<?> viewProperties) {
    // The view is read once, and each case checks that it is a MaterialButton before casting, so a
    // button token bound to another view type is reported as unhandled rather than throwing
    // ClassCastException.
    View view = viewProperties.view;
    if (eventName instanceof ButtonAttribute) {
      switch ((ButtonAttribute) eventName) {
        case CORNER_RADIUS:
          if (view instanceof MaterialButton) {
            // Sizes arrive either as a Dimension, which is resolved to pixels with the view, or as
            // an Integer, which is converted without it; ICON_PADDING and STROKE_WIDTH repeat this
            // same pattern with their own setters.
            if (argument instanceof Dimension) {
              int cornerRadius = ValueConverter.toPixelSize(view, (Dimension) argument);
              ((MaterialButton) view).setCornerRadius(cornerRadius);
              return true;
            } else if (argument instanceof Integer) {
              int cornerRadius = ValueConverter.toPixelSize((Integer) argument);
              ((MaterialButton) view).setCornerRadius(cornerRadius);
              return true;
            } else if (argument == null) {
              ValueConverter.checkPixelSize((Integer) argument);
            }
          }
          break;
        case ICON:
          if (view instanceof MaterialButton) {
            // Null shares this branch with Drawable, so a null argument is routed through
            // prepareDrawable and whatever that returns, null included, is set as the icon without
            // any check.
            if (argument == null || argument instanceof Drawable) {
              Drawable drawable = ValueConverter.prepareDrawable(view, (Drawable) argument);
              ((MaterialButton) view).setIcon(drawable);
              return true;
            } else if (argument instanceof DrawableValue) {
              // A DrawableValue is first built against the view's context and then prepared;
              // unlike the direct Drawable branch, a null result here throws NullPointerException
              // instead of clearing the icon.
              Context context = view.getContext();
              Drawable drawable = ValueConverter.prepareDrawable(view,
                  ((DrawableValue) argument).createDrawable(context));
              if (drawable == null) {
                throw new NullPointerException();
              }
              ((MaterialButton) view).setIcon(drawable);
              return true;
            } else if (argument instanceof Picture) {
              // A Picture is wrapped in a PictureDrawable so it can be prepared and set like any
              // other drawable, with the same null check as the DrawableValue branch.
              Picture picture = (Picture) argument;
              Drawable drawable = ValueConverter.prepareDrawable(view,
                  new PictureDrawable(picture));
              if (drawable == null) {
                throw new NullPointerException();
              }
              ((MaterialButton) view).setIcon(drawable);
              return true;
            } else if (argument instanceof Integer) {
              // An Integer is treated as a drawable resource id; 0 skips the resource lookup
              // entirely, so argument 0 gives drawable null, passes the check below and clears the
              // icon, while any non-zero id goes through Resources.getDrawable.
              Integer intValue = (Integer) argument;
              Resources resources = view.getResources();
              Drawable drawable =
                  intValue != 0 ? ValueConverter.prepareDrawable(view,
                      resources.getDrawable(intValue)) : null;
              // A non-zero resource id must resolve to a drawable.
              if (intValue != 0 && drawable == null) {
                throw new NullPointerException();
              }
              ((MaterialButton) view).setIcon(drawable);
              return true;
            }
          }
          break;
        case ICON_PADDING:
          if (view instanceof MaterialButton) {
            if (argument instanceof Dimension) {
              int padding = ValueConverter.toPixelSize(view, (Dimension) argument);
              ((MaterialButton) view).setIconPadding(padding);
              return true;
            } else if (argument instanceof Integer) {
              int padding = ValueConverter.toPixelSize((Integer) argument);
              ((MaterialButton) view).setIconPadding(padding);
              return true;
            } else if (argument == null) {
              ValueConverter.checkPixelSize((Integer) argument);
            }
          }
          break;
        case ICON_TINT:
          if (view instanceof MaterialButton) {
            // Colors accept three forms: null or a ColorValue2, converted with the view's help; a
            // Number, converted without the view; or a ColorStateList, passed straight to the
            // setter. BACKGROUND_TINT_LIST, RIPPLE_COLOR and STROKE_COLOR repeat this three-way
            // pattern, each ending in its own MaterialButton setter.
            if (argument == null || argument instanceof ColorValue2) {
              ColorStateList tint = ValueConverter.toColorStateList(
                  view, (ColorValue2) argument);
              ((MaterialButton) view).setIconTint(tint);
              return true;
            } else if (argument instanceof Number) {
              ColorStateList tint = ValueConverter.toColorStateList((Number) argument);
              ((MaterialButton) view).setIconTint(tint);
              return true;
            } else if (argument == null || argument instanceof ColorStateList) {
              ((MaterialButton) view).setIconTint((ColorStateList) argument);
              return true;
            }
          }
          break;
        // Same conversion as ICON_TINT, with the result applied through setBackgroundTintList.
        case BACKGROUND_TINT_LIST:
          if (view instanceof MaterialButton) {
            if (argument == null || argument instanceof ColorValue2) {
              ColorStateList tint = ValueConverter.toColorStateList(
                  view, (ColorValue2) argument);
              ((MaterialButton) view).setBackgroundTintList(tint);
              return true;
            } else if (argument instanceof Number) {
              ColorStateList tint = ValueConverter.toColorStateList((Number) argument);
              ((MaterialButton) view).setBackgroundTintList(tint);
              return true;
            } else if (argument == null || argument instanceof ColorStateList) {
              ((MaterialButton) view).setBackgroundTintList((ColorStateList) argument);
              return true;
            }
          }
          break;
        // Same conversion as ICON_TINT, with the result applied through setRippleColor.
        case RIPPLE_COLOR:
          if (view instanceof MaterialButton) {
            if (argument == null || argument instanceof ColorValue2) {
              ColorStateList tint = ValueConverter.toColorStateList(
                  view, (ColorValue2) argument);
              ((MaterialButton) view).setRippleColor(tint);
              return true;
            } else if (argument instanceof Number) {
              ColorStateList tint = ValueConverter.toColorStateList((Number) argument);
              ((MaterialButton) view).setRippleColor(tint);
              return true;
            } else if (argument == null || argument instanceof ColorStateList) {
              ((MaterialButton) view).setRippleColor((ColorStateList) argument);
              return true;
            }
          }
          break;
        // Same conversion as ICON_TINT, with the result applied through setStrokeColor.
        case STROKE_COLOR:
          if (view instanceof MaterialButton) {
            if (argument == null || argument instanceof ColorValue2) {
              ColorStateList tint = ValueConverter.toColorStateList(
                  view, (ColorValue2) argument);
              ((MaterialButton) view).setStrokeColor(tint);
              return true;
            } else if (argument instanceof Number) {
              ColorStateList tint = ValueConverter.toColorStateList((Number) argument);
              ((MaterialButton) view).setStrokeColor(tint);
              return true;
            } else if (argument == null || argument instanceof ColorStateList) {
              ((MaterialButton) view).setStrokeColor((ColorStateList) argument);
              return true;
            }
          }
          break;
        // Same Dimension, Integer and null handling as CORNER_RADIUS, with the pixel value applied
        // through setStrokeWidth.
        case STROKE_WIDTH:
          if (view instanceof MaterialButton) {
            if (argument instanceof Dimension) {
              int width = ValueConverter.toPixelSize(view, (Dimension) argument);
              ((MaterialButton) view).setStrokeWidth(width);
              return true;
            } else if (argument instanceof Integer) {
              int width = ValueConverter.toPixelSize((Integer) argument);
              ((MaterialButton) view).setStrokeWidth(width);
              return true;
            } else if (argument == null) {
              ValueConverter.checkPixelSize((Integer) argument);
            }
          }
          break;
        // BACKGROUND_COLOR has no binding in this class, so it always reaches the final return
        // false, whatever the view or argument.
        case BACKGROUND_COLOR:
          break;
      }
    }
    // Reached for tokens that are not ButtonAttribute values and for every case that broke out of
    // the switch without applying a setter.
    return false;
  }
}
