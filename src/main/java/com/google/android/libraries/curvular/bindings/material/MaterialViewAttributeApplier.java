/*
 * Applies CoordinatorLayout, Flexbox, TabLayout, bottom navigation and TextInputLayout tokens to a
 * view. handleWith first checks which enum the token belongs to, then within each case checks the
 * target's view class and the value's runtime type. When needed, it converts the value with the
 * static ValueConverter helpers, writes it to the view and returns true. A case whose view or
 * value type does not match breaks out, and the method ends with false, so false means nothing was
 * written. The handle method, which takes no value, never applies anything.
 */
package com.google.android.libraries.curvular.bindings.material;

import android.content.res.ColorStateList;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.support.design.bottomnavigation.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ac;
import android.view.MenuItem;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.android.libraries.curvular.converter.ValueConverter;

/**
 * A handler for applying system defined Material Design specific attributes.
 */
public final class MaterialViewAttributeApplier implements EventHandler {

  private final ValueConverter resolver;

  /**
   * Only the converter is kept; the stub argument is not stored.
   */
  @f.b.a_2
  public MaterialViewAttributeApplier(UnusedHandlerStub unused, ValueConverter resolver) {
    this.resolver = resolver;
  }

  @Override
  public final boolean handle(ViewToken viewToken, ViewProperties<?> bindable) {
    // Every token here needs a value, so the path without a value always reports false.
    return false;
  }

  @Override
  public final boolean handleWith(
      ViewToken viewToken, Object unresolvedValue, ViewProperties<?> bindable) {
    // Declared once and shared by several cases below; each case assigns them before reading them.
    Drawable statusBarBackground;
    ColorStateList colorStateList;
    View target = bindable.view;

    if (viewToken instanceof CoordinatorLayoutAttribute) {
      switch ((CoordinatorLayoutAttribute) viewToken) {
        case LAYOUT_BEHAVIOR:
          // Null is accepted and removes the behavior. Any value that is neither null nor a
          // Behavior breaks out with false.
          if (target instanceof View
              && (unresolvedValue == null
                  || unresolvedValue instanceof CoordinatorLayout.Behavior)) {
            CoordinatorLayout.Behavior behavior =
                (CoordinatorLayout.Behavior) unresolvedValue;
            // The cast expects the view's layout params to be k_2; any other params type throws
            // ClassCastException.
            android.support.design.widget.k_2 lp =
                (android.support.design.widget.k_2) target.getLayoutParams();
            // Nothing is written when lp is null or already holds the same behavior by reference,
            // yet the case still returns true.
            if (lp != null && lp.i != behavior) {
              lp.i = behavior;
              // j is set on every change together with i. a is called with lp only after both
              // writes, and only for a non-null behavior.
              lp.j = true;
              if (behavior != null) {
                behavior.a(lp);
              }
            }
            return true;
          }
          break;

        case STATUS_BAR_BACKGROUND:
          if (target instanceof CoordinatorLayout) {
            // Conversions are tried in a fixed order: DrawableValue, then Picture, then Integer. A
            // Drawable or null value skips this block entirely.
            if (unresolvedValue != null && !(unresolvedValue instanceof Drawable)) {
              if (unresolvedValue instanceof DrawableValue) {
                statusBarBackground =
                    ValueConverter.toDrawable(target, (DrawableValue) unresolvedValue);
                ((CoordinatorLayout) target).setStatusBarBackground(statusBarBackground);
                return true;
              }
              if (unresolvedValue instanceof Picture) {
                statusBarBackground =
                    ValueConverter.toDrawable(target, (Picture) unresolvedValue);
                ((CoordinatorLayout) target).setStatusBarBackground(statusBarBackground);
                return true;
              }
              // The Integer is treated as a drawable resource id and resolved against the target
              // view.
              if (unresolvedValue instanceof Integer) {
                statusBarBackground =
                    ValueConverter.drawableFromResource(target, (int) unresolvedValue);
                ((CoordinatorLayout) target).setStatusBarBackground(statusBarBackground);
                return true;
              }
            }
            // Null and plain Drawable values both go through toDrawable. Any other type, such as a
            // String, falls to the break and returns false.
            if (unresolvedValue == null || unresolvedValue instanceof Drawable) {
              statusBarBackground =
                  ValueConverter.toDrawable(
                      target, (Drawable) unresolvedValue);
              ((CoordinatorLayout) target).setStatusBarBackground(statusBarBackground);
              return true;
            }
          }
          break;
      }
    }

    // All five Flexbox cases share one pattern. The target must be a FlexboxLayout and the value
    // an Integer. The field is written and requestLayout called only on a change, and true is
    // returned either way.
    if (viewToken instanceof FlexboxLayoutAttribute) {
      switch ((FlexboxLayoutAttribute) viewToken) {
        case ALIGN_CONTENT:
          if (target instanceof FlexboxLayout && unresolvedValue instanceof Integer) {
            FlexboxLayout flexboxLayout = (FlexboxLayout) target;
            int alignContent = (int) unresolvedValue;
            // Comparing first avoids a layout pass when nothing changes. For example,
            // ALIGN_CONTENT with 3 when a is already 3 returns true without calling requestLayout.
            if (flexboxLayout.a != alignContent) {
              flexboxLayout.a = alignContent;
              flexboxLayout.requestLayout();
            }
            return true;
          }
          break;
        case ALIGN_ITEMS:
          if (target instanceof FlexboxLayout && unresolvedValue instanceof Integer) {
            FlexboxLayout flexboxLayout = (FlexboxLayout) target;
            int alignItems = (int) unresolvedValue;
            // Same change-only write as above, on field b.
            if (flexboxLayout.b != alignItems) {
              flexboxLayout.b = alignItems;
              flexboxLayout.requestLayout();
            }
            return true;
          }
          break;
        case FLEX_DIRECTION:
          if (target instanceof FlexboxLayout && unresolvedValue instanceof Integer) {
            FlexboxLayout flexboxLayout = (FlexboxLayout) target;
            int flexDirection = (int) unresolvedValue;
            if (flexboxLayout.c != flexDirection) {
              flexboxLayout.c = flexDirection;
              flexboxLayout.requestLayout();
            }
            return true;
          }
          break;
        case FLEX_WRAP:
          if (target instanceof FlexboxLayout && unresolvedValue instanceof Integer) {
            FlexboxLayout flexboxLayout = (FlexboxLayout) target;
            int flexWrap = (int) unresolvedValue;
            if (flexboxLayout.d != flexWrap) {
              flexboxLayout.d = flexWrap;
              flexboxLayout.requestLayout();
            }
            return true;
          }
          break;
        case JUSTIFY_CONTENT:
          if (target instanceof FlexboxLayout && unresolvedValue instanceof Integer) {
            FlexboxLayout flexboxLayout = (FlexboxLayout) target;
            int justifyContent = (int) unresolvedValue;
            if (flexboxLayout.e != justifyContent) {
              flexboxLayout.e = justifyContent;
              flexboxLayout.requestLayout();
            }
            return true;
          }
          break;
      }
    }

    // TAB_GRAVITY and TAB_MODE follow the same change-only pattern as Flexbox. The refresh step is
    // d() on the TabLayout rather than requestLayout.
    if (viewToken instanceof TabLayoutAttribute) {
      switch ((TabLayoutAttribute) viewToken) {
        case TAB_GRAVITY:
          if (target instanceof TabLayout && unresolvedValue instanceof Integer) {
            TabLayout tabLayout = (TabLayout) target;
            int tabGravity = (int) unresolvedValue;
            if (tabLayout.f != tabGravity) {
              tabLayout.f = tabGravity;
              tabLayout.d();
            }
            return true;
          }
          break;
        case TAB_MODE:
          if (target instanceof TabLayout && unresolvedValue instanceof Integer) {
            TabLayout tabLayout = (TabLayout) target;
            int mode = (int) unresolvedValue;
            // Writes field b, then calls d(), only when the mode differs.
            if (mode != tabLayout.b) {
              tabLayout.b = mode;
              tabLayout.d();
            }
            return true;
          }
          break;
        case SELECTED_TAB_INDICATOR_COLOR:
          if (target instanceof TabLayout) {
            int selectedTabIndicatorColor;
            // A ColorValue2 is resolved against the target view; a plain Number below is converted
            // without the view.
            if (unresolvedValue instanceof ColorValue2) {
              selectedTabIndicatorColor =
                  ValueConverter.toColor(target, (ColorValue2)
                          unresolvedValue);
              TabLayout.SlidingTabIndicator indicator =
                  ((TabLayout) target).d;
              // The current paint color is compared first, so ac.f runs only when the indicator
              // color really changes.
              if (indicator.e.getColor() != selectedTabIndicatorColor) {
                indicator.e.setColor(selectedTabIndicatorColor);
                ac.f(indicator);
              }
              return true;
            }
            // Any Number subtype is accepted here, not just Integer.
            if (unresolvedValue instanceof Number) {
              selectedTabIndicatorColor =
                  ValueConverter.toColor(
                      (Number) unresolvedValue);
              TabLayout.SlidingTabIndicator indicator =
                  ((TabLayout) target).d;
              if (indicator.e.getColor() != selectedTabIndicatorColor) {
                indicator.e.setColor(selectedTabIndicatorColor);
                ac.f(indicator);
              }
              return true;
            }
            // Only null can reach this check, since every Number returned above. After the check
            // the case breaks and returns false.
            if (unresolvedValue == null || unresolvedValue instanceof Number) {
              ValueConverter.checkColor(
                  (Number) unresolvedValue);
            }
          }
          break;
        case SELECTED_TAB_INDICATOR_HEIGHT:
          if (target instanceof TabLayout) {
            int selectedTabIndicatorHeight;
            // Same shape as the color case. A Dimension is resolved against the view, while an
            // Integer is converted directly. indicator.d is written, and ac.f called, only on a
            // change.
            if (unresolvedValue instanceof Dimension) {
              selectedTabIndicatorHeight =
                  ValueConverter.toPixelSize(
                      target, (Dimension)
                          unresolvedValue);
              TabLayout.SlidingTabIndicator indicator =
                  ((TabLayout) target).d;
              if (indicator.d != selectedTabIndicatorHeight) {
                indicator.d = selectedTabIndicatorHeight;
                ac.f(indicator);
              }
              return true;
            }
            // A bare Integer goes through the converter without the view.
            if (unresolvedValue instanceof Integer) {
              selectedTabIndicatorHeight =
                  ValueConverter.toPixelSize((Integer)
                      unresolvedValue);
              TabLayout.SlidingTabIndicator indicator =
                  ((TabLayout) target).d;
              if (indicator.d != selectedTabIndicatorHeight) {
                indicator.d = selectedTabIndicatorHeight;
                ac.f(indicator);
              }
              return true;
            }
            // Only null can reach this check, since every Integer returned above. After it the
            // case breaks to false.
            if (unresolvedValue == null || unresolvedValue instanceof Integer) {
              ValueConverter.checkPixelSize(
                  (Integer) unresolvedValue);
            }
          }
          break;
        case TAB_TEXT_COLORS:
          if (target instanceof TabLayout) {
            // Three routes in: null or ColorValue2 resolved against the view, a Number converted
            // on its own, or a ColorStateList used as is.
            if (unresolvedValue == null || unresolvedValue instanceof ColorValue2) {
              colorStateList =
                  ValueConverter.toColorStateList(target, (ColorValue2)
                          unresolvedValue);
              // A null conversion result is not applied; the value then goes on to the later
              // checks in order.
              if (colorStateList != null) {
                ((TabLayout) target).setTabTextColors(colorStateList);
                return true;
              }
            }
            if (unresolvedValue instanceof Number) {
              colorStateList =
                  ValueConverter.toColorStateList(
                      (Number) unresolvedValue);
              if (colorStateList != null) {
                ((TabLayout) target).setTabTextColors(colorStateList);
                return true;
              }
            }
            // A ready-made list skips conversion and is set directly.
            if (unresolvedValue instanceof ColorStateList) {
              ((TabLayout) target).setTabTextColors((ColorStateList) unresolvedValue);
              return true;
            }
          }
          break;
      }
    }

    if (viewToken instanceof BottomNavigationAttribute) {
      switch ((BottomNavigationAttribute) viewToken) {
        // findItem is called with the id. An id that matches no item selects nothing, but the case
        // still returns true.
        case SELECTED_ITEM_ID:
          if (target instanceof BottomNavigationView && unresolvedValue instanceof Integer) {
            BottomNavigationView bottomNavigationView = (BottomNavigationView) target;
            int selectedItemId = (int) unresolvedValue;
            MenuItem itemToSelect = bottomNavigationView.a.findItem(selectedItemId);
            // setChecked(true) runs only when a.a, given the item, c and 0, returns false.
            if (itemToSelect != null
                && !bottomNavigationView.a.a(
                    itemToSelect, bottomNavigationView.c, 0)) {
              itemToSelect.setChecked(true);
            }
            return true;
          }
          break;
        case LABEL_VISIBILITY_MODE:
          if (target instanceof BottomNavigationView && unresolvedValue instanceof Integer) {
            BottomNavigationView bottomNavigationView = (BottomNavigationView) target;
            int labelVisibilityMode = (int) unresolvedValue;
            BottomNavigationMenuView menuView = bottomNavigationView.b;
            // g is written, and c.a(false) is called, only when the mode differs from the current
            // one.
            if (menuView.g != labelVisibilityMode) {
              menuView.g = labelVisibilityMode;
              bottomNavigationView.c.a(false);
            }
            return true;
          }
          break;
        case ITEM_TEXT_COLOR:
          if (target instanceof BottomNavigationView) {
            // Same three-route conversion as TAB_TEXT_COLORS, applied through setItemTextColor.
            if (unresolvedValue == null || unresolvedValue instanceof ColorValue2) {
              colorStateList =
                  ValueConverter.toColorStateList(target, (ColorValue2)
                          unresolvedValue);
              if (colorStateList != null) {
                ((BottomNavigationView) target).setItemTextColor(colorStateList);
                return true;
              }
            }
            if (unresolvedValue instanceof Number) {
              colorStateList =
                  ValueConverter.toColorStateList(
                      (Number) unresolvedValue);
              if (colorStateList != null) {
                ((BottomNavigationView) target).setItemTextColor(colorStateList);
                return true;
              }
            }
            if (unresolvedValue instanceof ColorStateList) {
              ((BottomNavigationView) target).setItemTextColor((ColorStateList) unresolvedValue);
              return true;
            }
          }
          break;
        case ITEM_ICON_TINT_LIST:
          if (target instanceof BottomNavigationView) {
            // Same conversion again, but the list goes to setIconTintList on b rather than on the
            // BottomNavigationView itself.
            if (unresolvedValue == null || unresolvedValue instanceof ColorValue2) {
              colorStateList =
                  ValueConverter.toColorStateList(target, (ColorValue2)
                          unresolvedValue);
              if (colorStateList != null) {
                ((BottomNavigationView) target).b.setIconTintList(colorStateList);
                return true;
              }
            }
            if (unresolvedValue instanceof Number) {
              colorStateList =
                  ValueConverter.toColorStateList(
                      (Number) unresolvedValue);
              if (colorStateList != null) {
                ((BottomNavigationView) target).b.setIconTintList(colorStateList);
                return true;
              }
            }
            // A ready-made list is passed to b without conversion.
            if (unresolvedValue instanceof ColorStateList) {
              BottomNavigationView bottomNavigationView = (BottomNavigationView) target;
              ColorStateList itemIconTintList = (ColorStateList) unresolvedValue;
              bottomNavigationView.b.setIconTintList(itemIconTintList);
              return true;
            }
          }
          break;
        case ITEM_BACKGROUND_RESOURCE:
          if (target instanceof BottomNavigationView && unresolvedValue instanceof Integer) {
            BottomNavigationView bottomNavigationView = (BottomNavigationView) target;
            int itemBackgroundRes = (int) unresolvedValue;
            // Applied on every call with no comparison against the current value.
            bottomNavigationView.b.setItemBackgroundRes(itemBackgroundRes);
            return true;
          }
          break;
        case ON_NAVIGATION_ITEM_SELECTED_LISTENER:
          // A null value fails the instanceof test, so this path can set a listener on d but never
          // clear it.
          if (target instanceof BottomNavigationView
              && unresolvedValue instanceof android.support.design.bottomnavigation.g_2) {
            BottomNavigationView bottomNavigationView = (BottomNavigationView) target;
            bottomNavigationView.d = (android.support.design.bottomnavigation.g_2) unresolvedValue;
            return true;
          }
          break;
      }
    }

    if (viewToken instanceof TextInputLayoutAttribute) {
      switch ((TextInputLayoutAttribute) viewToken) {
        case COUNTER_ENABLED:
          // The boxed Boolean is unboxed into the setter. A null or non-Boolean value fails
          // instanceof and returns false.
          if (target instanceof TextInputLayout && unresolvedValue instanceof Boolean) {
            ((TextInputLayout) target).setCounterEnabled((Boolean) unresolvedValue);
            return true;
          }
          break;
        case COUNTER_MAX_LENGTH:
          // The same rule applies with an Integer for the counter length.
          if (target instanceof TextInputLayout && unresolvedValue instanceof Integer) {
            ((TextInputLayout) target).setCounterMaxLength((Integer) unresolvedValue);
            return true;
          }
          break;
        case ERROR_ENABLED:
          if (target instanceof TextInputLayout && unresolvedValue instanceof Boolean) {
            ((TextInputLayout) target).setErrorEnabled((Boolean) unresolvedValue);
            return true;
          }
          break;
        case ERROR:
          if (target instanceof TextInputLayout) {
            // Text comes from one of three routes, tried in order: a TextSource resolved against
            // the view, an Integer treated as a text resource id, or a CharSequence.
            if (unresolvedValue instanceof TextSource) {
              CharSequence text =
                  ValueConverter.toText(target, (TextSource)
                          unresolvedValue);
              ((TextInputLayout) target).setError(text);
              return true;
            }
            if (unresolvedValue instanceof Integer) {
              CharSequence text =
                  ValueConverter.textFromResource(target, (int) unresolvedValue);
              ((TextInputLayout) target).setError(text);
              return true;
            }
            // Null is passed through to setError as is, and counts as handled.
            if (unresolvedValue == null || unresolvedValue instanceof CharSequence) {
              ((TextInputLayout) target).setError((CharSequence) unresolvedValue);
              return true;
            }
          }
          break;
        case HINT:
          if (target instanceof TextInputLayout) {
            // Uses the same three routes as ERROR, ending in setHint.
            if (unresolvedValue instanceof TextSource) {
              CharSequence text =
                  ValueConverter.toText(target, (TextSource)
                          unresolvedValue);
              ((TextInputLayout) target).setHint(text);
              return true;
            }
            if (unresolvedValue instanceof Integer) {
              CharSequence text =
                  ValueConverter.textFromResource(target, (int) unresolvedValue);
              ((TextInputLayout) target).setHint(text);
              return true;
            }
            // Null reaches setHint unchanged, and the case returns true.
            if (unresolvedValue == null || unresolvedValue instanceof CharSequence) {
              ((TextInputLayout) target).setHint((CharSequence) unresolvedValue);
              return true;
            }
          }
          break;
      }
    }

    // Reached when the token belongs to none of the five enums, or when its case broke out on a
    // view or value type that did not match.
    return false;
  }
}
