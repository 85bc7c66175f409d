/*
 * Applies a ToolbarAttribute token and its value to a view, returning true once the value has been
 * written to a Toolbar and false otherwise. Text tokens take a TextValue, a string resource id or
 * a CharSequence, and colour tokens take a ColorValue2 or a Number. The icon takes a Drawable, a
 * DrawableValue, a Picture or a drawable resource id. Each converted value is resolved to a plain
 * Android value through ValueConverter before it is set on the Toolbar. handle, which gets no
 * value, always returns false.
 */
package com.google.android.libraries.curvular.v7support;

import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import f.provide.Inject;
import com.google.android.libraries.curvular.ClickHandlerListener;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.g.ActionHandler;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.TextValue;
import com.google.android.libraries.curvular.converter.ValueConverter;

/** Sets values on {@link Toolbar} views. */
public final class ToolbarBinder implements EventHandler {

  private final ValueConverter helper;

  @Inject
  public ToolbarBinder(
      ToolbarBindings method, ValueConverter instance) {
    this.helper = instance;
  }

  @Override
  public final boolean handleWith(ViewToken key, Object value, ViewProperties<?> presenter) {
      // Every case first checks that this view is a Toolbar; a non-Toolbar view breaks out of the
      // switch, and the method returns false.
      View view = presenter.view;
      if (key instanceof ToolbarAttribute) {
        // Each case returns as soon as one value form has been applied; a value matching none of a
        // case's forms breaks to the final return false.
        switch ((ToolbarAttribute) key) {
          // Content description: a TextValue or a string resource id is resolved to text first,
          // while null or a CharSequence is used as given.
          case NAVIGATION_CONTENT_DESCRIPTION:
              if ((view instanceof Toolbar)) {
                  if ((value instanceof TextValue)) {
                      CharSequence contentDescriptionString = ValueConverter.resolveText(view, (TextValue) value);
                      Toolbar toolbar = (Toolbar) view;
                      // d() is called only for non-empty text, so an empty description is written
                      // only when k is already non-null, yet the case still returns true.
                      if (!TextUtils.isEmpty(contentDescriptionString)) {
                          toolbar.d();
                      }
                      ImageButton navigationButton = toolbar.k;
                      if (navigationButton != null) {
                          navigationButton.setContentDescription(contentDescriptionString);
                      }
                      return true;
                  }
                  // An Integer is treated as a string resource id, not as text, so a number never
                  // appears as its digits in the description.
                  if ((value instanceof Integer)) {
                      CharSequence contentDescriptionString = ValueConverter.resolveString(view, (Integer) value);
                      Toolbar toolbar = (Toolbar) view;
                      if (!TextUtils.isEmpty(contentDescriptionString)) {
                          toolbar.d();
                      }
                      ImageButton navigationButton = toolbar.k;
                      if (navigationButton != null) {
                          navigationButton.setContentDescription(contentDescriptionString);
                      }
                      return true;
                  }
                  // Null is accepted and cleared onto an existing k; TextUtils.isEmpty treats null
                  // as empty, so d() is skipped.
                  if ((value == null || (value instanceof CharSequence))) {
                      Toolbar toolbar = (Toolbar) view;
                      CharSequence contentDescriptionString = (CharSequence) value;
                      if (!TextUtils.isEmpty(contentDescriptionString)) {
                          toolbar.d();
                      }
                      ImageButton navigationButton = toolbar.k;
                      if (navigationButton != null) {
                          navigationButton.setContentDescription(contentDescriptionString);
                      }
                      return true;
                  }
              }
            break;
          // Icon: a Drawable or null skips the conversion branches and is passed to
          // prepareDrawable below; the other forms each have their own resolver.
          case NAVIGATION_ICON:
              if ((view instanceof Toolbar)) {
                  if (value != null) {
                      boolean isDrawable = value instanceof Drawable;
                      if (!isDrawable) {
                          if ((value instanceof DrawableValue)) {
                              Drawable iconDrawable = ValueConverter.resolveDrawable(view, (DrawableValue) value);
                              ((Toolbar) view).setNavigationIcon(iconDrawable);
                              return true;
                          }
                          if ((value instanceof Picture)) {
                              Drawable iconDrawable = ValueConverter.pictureDrawable(view, (Picture) value);
                              ((Toolbar) view).setNavigationIcon(iconDrawable);
                              return true;
                          }
                          // Here an Integer is a drawable resource id and is resolved through
                          // drawableResource.
                          if ((value instanceof Integer)) {
                              Drawable iconDrawable = ValueConverter.drawableResource(view, (Integer) value);
                              ((Toolbar) view).setNavigationIcon(iconDrawable);
                              return true;
                          }
                          // Reached only with a non-null value that is not a Drawable, so this
                          // always breaks, and an unsupported type returns false.
                          if (value != null && !isDrawable) {
                              break;
                          }
                          ((Toolbar) view).setNavigationIcon((Drawable) value);
                          return true;
                      }
                  }
                  // Reached for a Drawable or a null value.
                  Drawable iconDrawable = ValueConverter.prepareDrawable(view, (Drawable) value);
                  ((Toolbar) view).setNavigationIcon(iconDrawable);
                  return true;
              }
            break;
          case NAVIGATION_ON_CLICK_LISTENER:
              if (!(view instanceof Toolbar)) {
                  break;
              }
              // Only null, a recorded call or an OnClickListener is accepted. Null passes through and
              // removes the listener.
              if ((value != null && !(value instanceof ActionHandler)) && !(value instanceof View.OnClickListener)) {
                  break;
              }
              if ((value instanceof ActionHandler)) {
                  // A recorded call is wrapped so that the click calls it for this view.
                  value = new ClickHandlerListener(view, value);
              }
              ((Toolbar)view).d();
              ((Toolbar)view).k.setOnClickListener((View.OnClickListener)value);
              return true;
          // Subtitle: if a TextValue or a resource id resolves to null, the case falls through to
          // the later type checks instead of clearing the subtitle; a null value matches no check
          // and returns false.
          case SUBTITLE:
              if ((view instanceof Toolbar)) {
                  if ((value instanceof TextValue)) {
                      CharSequence sequence = ValueConverter.resolveText(view, (TextValue) value);
                      if (sequence != null) {
                          ((Toolbar) view).setSubtitle(sequence);
                          return true;
                      }
                  }
                  if ((value instanceof Integer)) {
                      CharSequence sequence = ValueConverter.resolveString(view, (Integer) value);
                      if (sequence != null) {
                          ((Toolbar) view).setSubtitle(sequence);
                          return true;
                      }
                  }
                  if ((value instanceof CharSequence)) {
                      ((Toolbar) view).setSubtitle((CharSequence) value);
                      return true;
                  }
              }
            break;
          // Subtitle colour: the resolved int is stored in r even when s is null, and it is
          // applied to s only when s exists.
          case SUBTITLE_TEXT_COLOR:
              if ((view instanceof Toolbar)) {
                  if ((value instanceof ColorValue2)) {
                      int intValue = ValueConverter.resolveColor(view, (ColorValue2) value);
                      Toolbar toolbar = (Toolbar) view;
                      toolbar.r = intValue;
                      TextView subtitleView = toolbar.s;
                      if (subtitleView != null) {
                          subtitleView.setTextColor(intValue);
                      }
                      return true;
                  }
                  // Any Number is accepted, not only Integer, and is converted by colorFromNumber.
                  boolean isWith = value instanceof Number;
                  if (isWith) {
                      int intValue = ValueConverter.colorFromNumber((Number) value);
                      Toolbar toolbar = (Toolbar) view;
                      toolbar.r = intValue;
                      TextView subtitleView = toolbar.s;
                      if (subtitleView != null) {
                          subtitleView.setTextColor(intValue);
                      }
                      return true;
                  }
                  // isWith is false here, so checkColor runs only for a null value; the case then
                  // breaks and returns false.
                  if ((value == null || isWith)) {
                      ValueConverter.checkColor((Number) value);
                  }
              }
            break;
          // Same order as SUBTITLE: TextValue, then string resource id, then CharSequence, with a
          // resolved null falling through.
          case TITLE:
              if ((view instanceof Toolbar)) {
                  if ((value instanceof TextValue)) {
                      CharSequence sequence = ValueConverter.resolveText(view, (TextValue) value);
                      if (sequence != null) {
                          ((Toolbar) view).setTitle(sequence);
                          return true;
                      }
                  }
                  if ((value instanceof Integer)) {
                      CharSequence sequence = ValueConverter.resolveString(view, (Integer) value);
                      if (sequence != null) {
                          ((Toolbar) view).setTitle(sequence);
                          return true;
                      }
                  }
                  if ((value instanceof CharSequence)) {
                      ((Toolbar) view).setTitle((CharSequence) value);
                      return true;
                  }
              }
            break;
          // Only an Integer style resource id is accepted, and the work is shared with the static
          // ToolbarBindings.applyTitleTextAppearance.
          case TITLE_TEXT_APPEARANCE:
              if (!(view instanceof Toolbar)) {
                  break;
              }
              if (value instanceof Integer) {
              } else {
                  break;
              }
              ToolbarBindings.applyTitleTextAppearance((Integer) value, (Toolbar) view);
              return true;
          // Same as SUBTITLE_TEXT_COLOR, except that the colour is kept in z and applied to the
          // TextView in A.
          case TITLE_TEXT_COLOR:
              if (!(view instanceof Toolbar)) {
                  break;
              }
              if ((value instanceof ColorValue2)) {
                  int intValue = ValueConverter.resolveColor(view, (ColorValue2) value);
                  Toolbar toolbar = (Toolbar) view;
                  toolbar.z = intValue;
                  TextView titleView = toolbar.A;
                  if (titleView != null) {
                      titleView.setTextColor(intValue);
                  }
                  return true;
              } else {
                  boolean isInstance = (value instanceof Number);
                  if (isInstance) {
                      int intValue = ValueConverter.colorFromNumber((Number) value);
                      Toolbar toolbar = (Toolbar) view;
                      toolbar.z = intValue;
                      TextView titleView = toolbar.A;
                      if (titleView != null) {
                          titleView.setTextColor(intValue);
                      }
                      return true;
                  } else {
                      // A non-null value that is not a Number breaks and returns false; null falls
                      // through to checkColor and then also returns false.
                      if (value != null) {
                          if (!isInstance) {
                              break;
                          }
                      }
                      ValueConverter.checkColor((Number) value);
                  }
              }
            break;
          default:
        }
      }
    // Also reached for any key that is not a ToolbarAttribute.
    return false;
  }

  @Override
  public final boolean handle(ViewToken key, ViewProperties<?> presenter) {
    return false;
  }
}
