/*
 * Applies one binding attribute value to an Android view. handleWith switches on the ViewAttribute
 * ordinal, checks the view's runtime class and the value's runtime type, and converts higher-level
 * values such as DrawableValue, Dimension, ColorValue, TextSource, AnimationSpec or resource ids
 * through static ValueConverter helpers. It then calls either the platform setter or a helper on
 * AttributeIds. handle is the removal counterpart: it clears listeners, items and transformers for
 * a smaller set of ordinals. Both methods return true only when a branch applied or cleared
 * something, and false for tokens that are not ViewAttributes and for ordinals, view classes or
 * value types that no branch accepts.
 */
package com.google.android.libraries.curvular;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;
import android.widget.VideoView;
import android.widget.ViewAnimator;

import java.util.List;

/** Applies attribute values to Android views, dispatching on the attribute's ordinal. */
public class ViewPropertyApplier implements EventHandler {
  /**
   * Injected helper used for the attributes that need instance-level AttributeIds methods:
   * ViewRef-based accessibility traversal, start and end margins, letter and line spacing, list
   * items, next-focus targets, refs, text alignment and pager adapters. Every other AttributeIds
   * call in this class goes through a static method.
   */
  private final AttributeIds attributeIds;
  private final com.google.android.libraries.curvular.converter.ValueConverter valueConverter;

  /**
   * Stores both collaborators as given, without null checks. A null AttributeIds would only show
   * up as a NullPointerException once a branch that uses the instance field runs, such as a
   * ViewRef traversal or a start or end margin.
   */
  @f.b.a_2
  public ViewPropertyApplier(
      AttributeIds attributeIds,
      com.google.android.libraries.curvular.converter.ValueConverter valueConverter) {
    this.attributeIds = attributeIds;
    this.valueConverter = valueConverter;
  }

  /**
   * Applies a property value for one token. The result is true when a branch matched the ordinal,
   * the view class and the value type and called a setter. It is false when no branch matched,
   * including when a helper such as setAlignmentFlag, setOnClick or bindItems reports that it did
   * not apply the value. Example: ordinal 8 with Boolean.TRUE on a TextView calls setAllCaps(true)
   * and returns true; the same pair on an ImageView fails the instanceof test and returns false.
   */
  @Override
  public final boolean handleWith(ViewToken viewToken, Object property, ViewProperties<?> viewProperties) {
    // Every branch below tests this reference with instanceof, which is false for null. So if
    // getView() returns null, no branch matches and the method ends with false, not a
    // NullPointerException.
    View view = viewProperties.getView();
    // Any other kind of ViewToken skips the switch and gets false, leaving it for whatever else
    // handles that token.
    if (viewToken instanceof ViewAttribute) {
      // ordinal() follows the declaration order of the ViewAttribute constants, so each case
      // number here is tied to that order. Inserting or reordering constants there would send
      // values to the wrong setters with no compile error.
      switch (((ViewAttribute)viewToken).ordinal()) {
        case 0:
          // Any non-null view is a View, so the first test only rejects a missing view. null is
          // accepted so an existing delegate can be removed. Other property types break out and
          // yield false.
          if (view instanceof View && (property == null || property instanceof View.AccessibilityDelegate)) {
            AttributeIds.setAccessibilityDelegate((View.AccessibilityDelegate)property, view);
            return true;
          }
          break;
        case 1:
          {
            boolean isView = view instanceof View;
            // An Integer goes to the static AttributeIds overload and a ViewRef goes to the
            // instance overload on the injected field. null and other types fall through to break.
            if (isView && property instanceof Integer) {
              AttributeIds.setAccessibilityTraversalAfter((Integer)property, view);
              return true;
            }
            // The ViewRef overload is an instance method, unlike the Integer one above, so this
            // branch depends on the injected attributeIds field.
            if (isView && property instanceof ViewRef) {
              attributeIds.setAccessibilityTraversalAfter((ViewRef)property, view);
              return true;
            }
            break;
          }
        case 2:
          {
            boolean isView = view instanceof View;
            // Mirrors the traversal-after case: Integer goes to the static helper, ViewRef to the
            // instance helper, and anything else breaks.
            if (isView && property instanceof Integer) {
              AttributeIds.setAccessibilityTraversalBefore((Integer)property, view);
              return true;
            }
            if (isView && property instanceof ViewRef) {
              attributeIds.setAccessibilityTraversalBefore((ViewRef)property, view);
              return true;
            }
            break;
          }
        case 3:
          // null is accepted so the adapter can be removed. asAdapter only narrows the static type
          // for AdapterView's generic setAdapter, because the instanceof test here has already
          // checked the runtime type.
          if (view instanceof AdapterView && (property == null || property instanceof Adapter)) {
            ((AdapterView)view).setAdapter(asAdapter(property));
            return true;
          }
          break;
        case 4:
          // The Boolean is unboxed when passed to the setter. The instanceof Boolean test keeps a
          // null from reaching it, so null is rejected here rather than throwing.
          if (view instanceof ViewGroup && property instanceof Boolean) {
            ((ViewGroup)view).setAddStatesFromChildren((Boolean)property);
            return true;
          }
          break;
        case 5:
          if (view instanceof ImageView && property instanceof Boolean) {
            ((ImageView)view).setAdjustViewBounds((Boolean)property);
            return true;
          }
          break;
        case 6:
          // null or an ActionHandler is accepted, so passing null detaches the handler. handle
          // clears this same ordinal by calling the same helper with a null ActionHandler.
          if (view instanceof TextView
              && (property == null || property instanceof com.google.android.libraries.curvular.g.ActionHandler)) {
            AttributeIds.setOnAfterTextChanged((com.google.android.libraries.curvular.g.ActionHandler)property, (TextView)view);
            return true;
          }
          break;
        case 7:
          // setAlignmentFlag returns whether it applied the flag. A false result breaks out, so
          // the caller sees false exactly as it would for a type mismatch.
          if (view instanceof View && property instanceof Boolean
              && AttributeIds.setAlignmentFlag(((Boolean)property).booleanValue(), view)) {
            return true;
          }
          break;
        case 8:
          if (view instanceof TextView && property instanceof Boolean) {
            ((TextView)view).setAllCaps((Boolean)property);
            return true;
          }
          break;
        case 9:
          // A null Number is forwarded to setAlpha rather than rejected, so the helper decides
          // what a missing alpha means. Any Number subtype is accepted, for example 0.5f or 1.
          if (view instanceof View && (property == null || property instanceof Number)) {
            AttributeIds.setAlpha((Number)property, view);
            return true;
          }
          break;
        case 10:
          // null or an AnimationBinding goes to the helper, so passing null lets the helper remove
          // an animation binding.
          if (view instanceof View && (property == null || property instanceof AnimationBinding)) {
            AttributeIds.setAnimation((AnimationBinding)property, view);
            return true;
          }
          break;
        case 11:
          if (view instanceof ViewAnimator && property instanceof Boolean) {
            ((ViewAnimator)view).setAnimateFirstView((Boolean)property);
            return true;
          }
          break;
        case 12:
          if (view instanceof ViewGroup && property instanceof Boolean) {
            // Routed through AttributeIds with an unboxed boolean, not through ViewGroup directly
            // as the neighbouring ViewGroup flags are.
            AttributeIds.setAnimateLayoutChanges(((Boolean)property).booleanValue(), (ViewGroup)view);
            return true;
          }
          break;
        case 13:
          // && binds tighter than ||, so this accepts null, or an object that is both a
          // ListAdapter and Filterable. That matches the intersection bound of
          // AutoCompleteTextView.setAdapter, which asFilterableAdapter then satisfies statically.
          if (view instanceof AutoCompleteTextView
              && (property == null || property instanceof ListAdapter && property instanceof Filterable)) {
            ((AutoCompleteTextView)view).setAdapter(asFilterableAdapter(property));
            return true;
          }
          break;
        case 14:
          if (view instanceof View && property instanceof Boolean) {
            // This helper also receives viewProperties. It is one of the few calls in this method
            // that gets the binding state as well as the view.
            AttributeIds.setAutoFocus(((Boolean)property).booleanValue(), view, viewProperties);
            return true;
          }
          break;
        case 15:
          if (view instanceof TextView && property instanceof Integer) {
            ((TextView)view).setAutoLinkMask((Integer)property);
            return true;
          }
          break;
        case 16:
          if (view instanceof View) {
            // Backgrounds are resolved in a fixed order: a DrawableValue through toDrawable(view,
            // value), a Picture through toDrawable(view, Picture), and an Integer as a drawable
            // resource through drawableFromResource. null and Drawable values skip this block and
            // reach the prepareDrawable call below. Any other type breaks out with false.
            if (property != null) {
              boolean isDrawable = property instanceof Drawable;
              if (!isDrawable) {
                if (property instanceof com.google.android.libraries.curvular.drawable.DrawableValue) {
                  view.setBackgroundDrawable(com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                      (com.google.android.libraries.curvular.drawable.DrawableValue)property));
                  return true;
                }
                if (property instanceof Picture) {
                  view.setBackgroundDrawable(com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                      (Picture)property));
                  return true;
                }
                if (property instanceof Integer) {
                  view.setBackgroundDrawable(com.google.android.libraries.curvular.converter.ValueConverter.drawableFromResource(view,
                      ((Integer)property).intValue()));
                  return true;
                }
                if (property != null && !isDrawable) {
                  break;
                }
                view.setBackgroundDrawable((Drawable)property);
                return true;
              }
            }
            // Reached for null and for Drawable values. prepareDrawable receives the raw value,
            // including null, and whatever it returns becomes the view's background.
            view.setBackgroundDrawable(com.google.android.libraries.curvular.converter.ValueConverter.prepareDrawable(view, (Drawable)property));
            return true;
          }
          break;
        case 17:
          if (view instanceof View) {
            // A ColorValue is resolved through toColor with the view, a Number through toColor
            // without one. Both results are boxed before reaching AttributeIds.setBackgroundColor.
            if (property instanceof com.google.android.libraries.curvular.drawable.ColorValue) {
              AttributeIds.setBackgroundColor(Integer.valueOf(com.google.android.libraries.curvular.converter.ValueConverter.toColor(view,
                  (com.google.android.libraries.curvular.drawable.ColorValue)property)), view);
              return true;
            }
            boolean isNumber = property instanceof Number;
            if (isNumber) {
              AttributeIds.setBackgroundColor(Integer.valueOf(com.google.android.libraries.curvular.converter.ValueConverter.toColor((Number)property)), view);
              return true;
            }
            // isNumber is false by this point, so only null passes. checkColor is called with null
            // first; if it returns, the background color is cleared by passing a null Integer.
            // Other types such as a String break out.
            if (property == null || isNumber) {
              com.google.android.libraries.curvular.converter.ValueConverter.checkColor((Number)property);
              AttributeIds.setBackgroundColor((Integer)null, view);
              return true;
            }
          }
          break;
        case 18:
          if (view instanceof View) {
            // Uses the same resolution order as the plain background case, but every result goes
            // through AttributeIds.setBackgroundDrawable instead of the view's own setter.
            if (property != null) {
              boolean isDrawable = property instanceof Drawable;
              if (!isDrawable) {
                if (property instanceof com.google.android.libraries.curvular.drawable.DrawableValue) {
                  AttributeIds.setBackgroundDrawable(com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                      (com.google.android.libraries.curvular.drawable.DrawableValue)property), view);
                  return true;
                }
                if (property instanceof Picture) {
                  AttributeIds.setBackgroundDrawable(com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view, (Picture)property), view);
                  return true;
                }
                if (property instanceof Integer) {
                  AttributeIds.setBackgroundDrawable(com.google.android.libraries.curvular.converter.ValueConverter.drawableFromResource(view, ((Integer)property).intValue()),
                      view);
                  return true;
                }
                if (property == null || isDrawable) {
                  AttributeIds.setBackgroundDrawable((Drawable)property, view);
                  return true;
                }
                break;
              }
            }
            // Reached for null and for Drawable values. Both pass through prepareDrawable before
            // reaching the helper.
            AttributeIds.setBackgroundDrawable(com.google.android.libraries.curvular.converter.ValueConverter.prepareDrawable(view, (Drawable)property), view);
            return true;
          }
          break;
        case 19:
          if (view instanceof ImageView) {
            // A Dimension is converted to a pixel size with the view. An Integer goes through
            // toPixelSize(Integer). For null, checkPixelSize is called; if it returns, the case
            // breaks and the method returns false with the baseline left unchanged.
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              int size = com.google.android.libraries.curvular.converter.ValueConverter.toPixelSize(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property);
              ((ImageView)view).setBaseline(size);
              return true;
            }
            boolean isInteger = property instanceof Integer;
            if (isInteger) {
              int size = com.google.android.libraries.curvular.converter.ValueConverter.toPixelSize((Integer)property);
              ((ImageView)view).setBaseline(size);
              return true;
            }
            if (property == null || isInteger) {
              com.google.android.libraries.curvular.converter.ValueConverter.checkPixelSize((Integer)property);
            }
          }
          break;
        case 20:
          if (view instanceof LinearLayout && property instanceof Boolean) {
            ((LinearLayout)view).setBaselineAligned((Boolean)property);
            return true;
          }
          break;
        case 21:
          // The Integer is passed as a child index without any range check here.
          if (view instanceof LinearLayout && property instanceof Integer) {
            ((LinearLayout)view).setBaselineAlignedChildIndex((Integer)property);
            return true;
          }
          break;
        case 22:
          if (view instanceof ImageView && property instanceof Boolean) {
            ((ImageView)view).setBaselineAlignBottom((Boolean)property);
            return true;
          }
          break;
        case 23:
          // setBreakStrategy exists from API 23. On older devices the SDK test fails, the case
          // breaks, and the attribute is reported as not handled instead of throwing
          // NoSuchMethodError.
          if (Build.VERSION.SDK_INT >= 23 && view instanceof TextView && property instanceof Integer) {
            ((TextView)view).setBreakStrategy((Integer)property);
            return true;
          }
          break;
        case 24:
          if (view instanceof CompoundButton) {
            // Button drawables use the same resolution order as backgrounds: DrawableValue,
            // Picture, then Integer resource. null and Drawable skip the inner block and go
            // through prepareDrawable before setButtonDrawable.
            if (property != null) {
              boolean isDrawable = property instanceof Drawable;
              if (!isDrawable) {
                if (property instanceof com.google.android.libraries.curvular.drawable.DrawableValue) {
                  Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                      (com.google.android.libraries.curvular.drawable.DrawableValue)property);
                  ((CompoundButton)view).setButtonDrawable(drawable);
                  return true;
                }
                if (property instanceof Picture) {
                  Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view, (Picture)property);
                  ((CompoundButton)view).setButtonDrawable(drawable);
                  return true;
                }
                if (property instanceof Integer) {
                  Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.drawableFromResource(view,
                      ((Integer)property).intValue());
                  ((CompoundButton)view).setButtonDrawable(drawable);
                  return true;
                }
                if (property != null && !isDrawable) {
                  break;
                }
                ((CompoundButton)view).setButtonDrawable((Drawable)property);
                return true;
              }
            }
            // Reached for null and for Drawable values. The prepared result, possibly null, is
            // applied with setButtonDrawable.
            Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.prepareDrawable(view, (Drawable)property);
            ((CompoundButton)view).setButtonDrawable(drawable);
            return true;
          }
          break;
        case 25:
          // Any Checkable view is accepted, not only CompoundButton, so custom checkable views
          // also take this attribute.
          if (view instanceof Checkable && property instanceof Boolean) {
            ((Checkable)view).setChecked((Boolean)property);
            return true;
          }
          break;
        case 26:
          if (view instanceof View && property instanceof Boolean) {
            view.setClickable((Boolean)property);
            return true;
          }
          break;
        case 27:
          if (view instanceof ViewGroup && property instanceof Boolean) {
            ((ViewGroup)view).setClipChildren((Boolean)property);
            return true;
          }
          break;
        case 28:
          // setClipToOutline exists from API 21. Below that, the case breaks and the method
          // returns false.
          if (Build.VERSION.SDK_INT >= 21 && view instanceof View && property instanceof Boolean) {
            view.setClipToOutline((Boolean)property);
            return true;
          }
          break;
        case 29:
          if (view instanceof ViewGroup && property instanceof Boolean) {
            ((ViewGroup)view).setClipToPadding((Boolean)property);
            return true;
          }
          break;
        case 30:
          // null is passed through so the helper can remove an existing filter from the ImageView.
          if (view instanceof ImageView && (property == null || property instanceof ColorFilter)) {
            AttributeIds.setColorFilter((ColorFilter)property, (ImageView)view);
            return true;
          }
          break;
        case 31:
          if (view instanceof GridLayout && property instanceof Integer) {
            ((GridLayout)view).setColumnCount((Integer)property);
            return true;
          }
          break;
        case 32:
          if (view instanceof GridView && property instanceof Integer) {
            ((GridView)view).setColumnWidth((Integer)property);
            return true;
          }
          break;
        case 33:
          if (view instanceof View) {
            // A TextSource is turned into text with the view, and an Integer is read as a text
            // resource through textFromResource. A CharSequence or null is applied directly, and
            // null clears the description. Any other type breaks out.
            if (property instanceof com.google.android.libraries.curvular.drawable.TextSource) {
              view.setContentDescription(com.google.android.libraries.curvular.converter.ValueConverter.toText(view,
                  (com.google.android.libraries.curvular.drawable.TextSource)property));
              return true;
            }
            if (property instanceof Integer) {
              view.setContentDescription(com.google.android.libraries.curvular.converter.ValueConverter.textFromResource(view,
                  ((Integer)property).intValue()));
              return true;
            }
            if (property != null && !(property instanceof CharSequence)) {
              break;
            }
            view.setContentDescription((CharSequence)property);
            return true;
          }
          break;
        case 34:
          // setCurrentHour and setCurrentMinute take Integer values, so the boxed value is passed
          // without unboxing.
          if (view instanceof TimePicker && property instanceof Integer) {
            ((TimePicker)view).setCurrentHour((Integer)property);
            return true;
          }
          break;
        case 35:
          if (view instanceof TimePicker && property instanceof Integer) {
            ((TimePicker)view).setCurrentMinute((Integer)property);
            return true;
          }
          break;
        case 36:
          if (view instanceof TextView && property instanceof Boolean) {
            ((TextView)view).setCursorVisible((Boolean)property);
            return true;
          }
          break;
        case 37:
          // setDefaultFocusHighlightEnabled exists from API 26. On earlier versions, this
          // attribute reports false.
          if (Build.VERSION.SDK_INT >= 26 && view instanceof View && property instanceof Boolean) {
            view.setDefaultFocusHighlightEnabled((Boolean)property);
            return true;
          }
          break;
        case 38:
          if (view instanceof ViewGroup && property instanceof Integer) {
            ((ViewGroup)view).setDescendantFocusability((Integer)property);
            return true;
          }
          break;
        case 39:
          if (view instanceof ViewAnimator && property instanceof ViewRef) {
            // The displayed child is named by a ViewRef, and the helper gets viewProperties along
            // with the animator.
            AttributeIds.setDisplayedChild((ViewRef)property, (ViewAnimator)view, viewProperties);
            return true;
          }
          break;
        case 40:
          if (view instanceof NumberPicker && property instanceof List) {
            // Any List is accepted as a raw type, and its element type is not checked here. The
            // helper receives it together with the NumberPicker.
            AttributeIds.setDisplayedValues((List)property, (NumberPicker)view);
            return true;
          }
          break;
        case 41:
          // The label lets a LinearLayout with an unsupported value type leave only this block and
          // go on to the ListView test below, instead of leaving the whole switch. A LinearLayout
          // is not a ListView, so that path also ends at break.
          linearLayoutDivider: {
            if (view instanceof LinearLayout) {
              // LinearLayout dividers resolve the value the same way backgrounds do:
              // DrawableValue, Picture, Integer resource, then null or Drawable through
              // prepareDrawable before setDividerDrawable.
              if (property != null) {
                boolean isDrawable = property instanceof Drawable;
                if (!isDrawable) {
                  if (property instanceof com.google.android.libraries.curvular.drawable.DrawableValue) {
                    Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                        (com.google.android.libraries.curvular.drawable.DrawableValue)property);
                    ((LinearLayout)view).setDividerDrawable(drawable);
                    return true;
                  }
                  if (property instanceof Picture) {
                    Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                        (Picture)property);
                    ((LinearLayout)view).setDividerDrawable(drawable);
                    return true;
                  }
                  if (property instanceof Integer) {
                    Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.drawableFromResource(view,
                        ((Integer)property).intValue());
                    ((LinearLayout)view).setDividerDrawable(drawable);
                    return true;
                  }
                  if (property != null && !isDrawable) {
                    break linearLayoutDivider;
                  }
                  ((LinearLayout)view).setDividerDrawable((Drawable)property);
                  return true;
                }
              }
              Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.prepareDrawable(view, (Drawable)property);
              ((LinearLayout)view).setDividerDrawable(drawable);
              return true;
            }
          }
          // ListView uses setDivider rather than setDividerDrawable, with the same order of value
          // types.
          if (view instanceof ListView) {
            if (property != null) {
              boolean isDrawable = property instanceof Drawable;
              if (!isDrawable) {
                if (property instanceof com.google.android.libraries.curvular.drawable.DrawableValue) {
                  Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                      (com.google.android.libraries.curvular.drawable.DrawableValue)property);
                  ((ListView)view).setDivider(drawable);
                  return true;
                }
                if (property instanceof Picture) {
                  Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view, (Picture)property);
                  ((ListView)view).setDivider(drawable);
                  return true;
                }
                if (property instanceof Integer) {
                  Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.drawableFromResource(view,
                      ((Integer)property).intValue());
                  ((ListView)view).setDivider(drawable);
                  return true;
                }
                if (property != null && !isDrawable) {
                  break;
                }
                ((ListView)view).setDivider((Drawable)property);
                return true;
              }
            }
            // Reached for null and for Drawable values. The prepared result is applied with
            // setDivider.
            Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.prepareDrawable(view, (Drawable)property);
            ((ListView)view).setDivider(drawable);
            return true;
          }
          break;
        case 42:
          if (view instanceof ListView) {
            // Divider height uses toPixelSize. null reaches checkPixelSize and then breaks, so the
            // method returns false for it.
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              int size = com.google.android.libraries.curvular.converter.ValueConverter.toPixelSize(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property);
              ((ListView)view).setDividerHeight(size);
              return true;
            }
            boolean isInteger = property instanceof Integer;
            if (isInteger) {
              int size = com.google.android.libraries.curvular.converter.ValueConverter.toPixelSize((Integer)property);
              ((ListView)view).setDividerHeight(size);
              return true;
            }
            if (property == null || isInteger) {
              com.google.android.libraries.curvular.converter.ValueConverter.checkPixelSize((Integer)property);
            }
          }
          break;
        case 43:
          if (view instanceof LinearLayout) {
            // Divider padding is converted with toPixelOffset rather than toPixelSize. There is no
            // null branch, so null and other types break out.
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              int offset = com.google.android.libraries.curvular.converter.ValueConverter.toPixelOffset(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property);
              ((LinearLayout)view).setDividerPadding(offset);
              return true;
            }
            if (property instanceof Integer) {
              int offset = com.google.android.libraries.curvular.converter.ValueConverter.toPixelOffset((Integer)property);
              ((LinearLayout)view).setDividerPadding(offset);
              return true;
            }
          }
          break;
        case 44:
          if (view instanceof TextView) {
            // Unlike the other drawable attributes, each branch here also needs the AttributeIds
            // setter to return true. null or a Drawable is tried first through prepareDrawable. If
            // the setter declines, the converted forms are tried, and the last test offers the raw
            // Drawable or null once more without preparation.
            if ((property == null || property instanceof Drawable)
                && AttributeIds.setDrawableBottom(com.google.android.libraries.curvular.converter.ValueConverter.prepareDrawable(view, (Drawable)property),
                (TextView)view)) {
              return true;
            }
            if (property instanceof com.google.android.libraries.curvular.drawable.DrawableValue
                && AttributeIds.setDrawableBottom(com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                (com.google.android.libraries.curvular.drawable.DrawableValue)property), (TextView)view)) {
              return true;
            }
            if (property instanceof Picture && AttributeIds.setDrawableBottom(com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                (Picture)property), (TextView)view)) {
              return true;
            }
            if (property instanceof Integer && AttributeIds.setDrawableBottom(com.google.android.libraries.curvular.converter.ValueConverter.drawableFromResource(view,
                ((Integer)property).intValue()), (TextView)view)) {
              return true;
            }
            if ((property == null || property instanceof Drawable) && AttributeIds.setDrawableBottom((Drawable)property, (TextView)view)) {
              return true;
            }
          }
          break;
        case 45:
          if (view instanceof TextView) {
            // Follows the same order as the bottom compound drawable: a prepared null or Drawable
            // first, then DrawableValue, Picture and Integer resource, and finally the unprepared
            // value. Each branch succeeds only if setDrawableEnd reports true.
            if ((property == null || property instanceof Drawable)
                && AttributeIds.setDrawableEnd(com.google.android.libraries.curvular.converter.ValueConverter.prepareDrawable(view, (Drawable)property),
                (TextView)view)) {
              return true;
            }
            if (property instanceof com.google.android.libraries.curvular.drawable.DrawableValue
                && AttributeIds.setDrawableEnd(com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                (com.google.android.libraries.curvular.drawable.DrawableValue)property), (TextView)view)) {
              return true;
            }
            if (property instanceof Picture && AttributeIds.setDrawableEnd(com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                (Picture)property), (TextView)view)) {
              return true;
            }
            if (property instanceof Integer && AttributeIds.setDrawableEnd(com.google.android.libraries.curvular.converter.ValueConverter.drawableFromResource(view,
                ((Integer)property).intValue()), (TextView)view)) {
              return true;
            }
            if ((property == null || property instanceof Drawable) && AttributeIds.setDrawableEnd((Drawable)property, (TextView)view)) {
              return true;
            }
          }
          break;
        case 46:
          if (view instanceof TextView) {
            // Follows the same sequence for the left slot. A false result from setDrawableLeft on
            // the prepared value leads on to the later branches instead of ending the case.
            if ((property == null || property instanceof Drawable)
                && AttributeIds.setDrawableLeft(com.google.android.libraries.curvular.converter.ValueConverter.prepareDrawable(view, (Drawable)property),
                (TextView)view)) {
              return true;
            }
            if (property instanceof com.google.android.libraries.curvular.drawable.DrawableValue
                && AttributeIds.setDrawableLeft(com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                (com.google.android.libraries.curvular.drawable.DrawableValue)property), (TextView)view)) {
              return true;
            }
            if (property instanceof Picture && AttributeIds.setDrawableLeft(com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                (Picture)property), (TextView)view)) {
              return true;
            }
            if (property instanceof Integer && AttributeIds.setDrawableLeft(com.google.android.libraries.curvular.converter.ValueConverter.drawableFromResource(view,
                ((Integer)property).intValue()), (TextView)view)) {
              return true;
            }
            if ((property == null || property instanceof Drawable) && AttributeIds.setDrawableLeft((Drawable)property, (TextView)view)) {
              return true;
            }
          }
          break;
        case 47:
          if (view instanceof TextView) {
            // Compound drawable padding is converted with toPixelOffset from either a Dimension or
            // an Integer. null breaks out.
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              int offset = com.google.android.libraries.curvular.converter.ValueConverter.toPixelOffset(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property);
              ((TextView)view).setCompoundDrawablePadding(offset);
              return true;
            }
            if (property instanceof Integer) {
              int offset = com.google.android.libraries.curvular.converter.ValueConverter.toPixelOffset((Integer)property);
              ((TextView)view).setCompoundDrawablePadding(offset);
              return true;
            }
          }
          break;
        case 48:
          if (view instanceof TextView) {
            // Follows the same sequence for the right slot. If every setDrawableRight call returns
            // false, the case breaks and the method returns false.
            if ((property == null || property instanceof Drawable)
                && AttributeIds.setDrawableRight(com.google.android.libraries.curvular.converter.ValueConverter.prepareDrawable(view, (Drawable)property),
                (TextView)view)) {
              return true;
            }
            if (property instanceof com.google.android.libraries.curvular.drawable.DrawableValue
                && AttributeIds.setDrawableRight(com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                (com.google.android.libraries.curvular.drawable.DrawableValue)property), (TextView)view)) {
              return true;
            }
            if (property instanceof Picture && AttributeIds.setDrawableRight(com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                (Picture)property), (TextView)view)) {
              return true;
            }
            if (property instanceof Integer && AttributeIds.setDrawableRight(com.google.android.libraries.curvular.converter.ValueConverter.drawableFromResource(view,
                ((Integer)property).intValue()), (TextView)view)) {
              return true;
            }
            if ((property == null || property instanceof Drawable) && AttributeIds.setDrawableRight((Drawable)property, (TextView)view)) {
              return true;
            }
          }
          break;
        case 49:
          if (view instanceof TextView) {
            // Follows the same sequence for the start slot, the relative counterpart of the left
            // slot.
            if ((property == null || property instanceof Drawable)
                && AttributeIds.setDrawableStart(com.google.android.libraries.curvular.converter.ValueConverter.prepareDrawable(view, (Drawable)property),
                (TextView)view)) {
              return true;
            }
            if (property instanceof com.google.android.libraries.curvular.drawable.DrawableValue
                && AttributeIds.setDrawableStart(com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                (com.google.android.libraries.curvular.drawable.DrawableValue)property), (TextView)view)) {
              return true;
            }
            if (property instanceof Picture && AttributeIds.setDrawableStart(com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                (Picture)property), (TextView)view)) {
              return true;
            }
            if (property instanceof Integer && AttributeIds.setDrawableStart(com.google.android.libraries.curvular.converter.ValueConverter.drawableFromResource(view,
                ((Integer)property).intValue()), (TextView)view)) {
              return true;
            }
            if ((property == null || property instanceof Drawable) && AttributeIds.setDrawableStart((Drawable)property, (TextView)view)) {
              return true;
            }
          }
          break;
        case 50:
          if (view instanceof TextView) {
            // Follows the same sequence for the top slot, ending with the unprepared value.
            if ((property == null || property instanceof Drawable)
                && AttributeIds.setDrawableTop(com.google.android.libraries.curvular.converter.ValueConverter.prepareDrawable(view, (Drawable)property),
                (TextView)view)) {
              return true;
            }
            if (property instanceof com.google.android.libraries.curvular.drawable.DrawableValue
                && AttributeIds.setDrawableTop(com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                (com.google.android.libraries.curvular.drawable.DrawableValue)property), (TextView)view)) {
              return true;
            }
            if (property instanceof Picture && AttributeIds.setDrawableTop(com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                (Picture)property), (TextView)view)) {
              return true;
            }
            if (property instanceof Integer && AttributeIds.setDrawableTop(com.google.android.libraries.curvular.converter.ValueConverter.drawableFromResource(view,
                ((Integer)property).intValue()), (TextView)view)) {
              return true;
            }
            if ((property == null || property instanceof Drawable) && AttributeIds.setDrawableTop((Drawable)property, (TextView)view)) {
              return true;
            }
          }
          break;
        case 51:
          if (view instanceof View && property instanceof Boolean) {
            // Passed as an unboxed boolean to the helper, so a null Boolean is rejected by the
            // instanceof test rather than unboxed.
            AttributeIds.setDuplicateParentState(((Boolean)property).booleanValue(), view);
            return true;
          }
          break;
        case 52:
          {
            boolean isView = view instanceof View;
            // A Dimension and a plain Number go to separate AttributeIds overloads. The Dimension
            // is checked first, and null or other types break out.
            if (isView && property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              AttributeIds.setElevation((com.google.android.libraries.curvular.drawable.Dimension)property, view);
              return true;
            }
            if (isView && property instanceof Number) {
              AttributeIds.setElevation((Number)property, view);
              return true;
            }
            break;
          }
        case 53:
          // null is allowed and passed straight to setEllipsize, which turns ellipsizing off.
          if (view instanceof TextView && (property == null || property instanceof TextUtils.TruncateAt)) {
            ((TextView)view).setEllipsize((TextUtils.TruncateAt)property);
            return true;
          }
          break;
        case 54:
          if (view instanceof View && property instanceof Boolean) {
            view.setEnabled((Boolean)property);
            return true;
          }
          break;
        case 55:
          if (view instanceof TextView) {
            // Error text is resolved like other text: a TextSource through toText, an Integer
            // through textFromResource, and a CharSequence or null applied directly. null removes
            // the error.
            if (property instanceof com.google.android.libraries.curvular.drawable.TextSource) {
              CharSequence sequence = com.google.android.libraries.curvular.converter.ValueConverter.toText(view,
                  (com.google.android.libraries.curvular.drawable.TextSource)property);
              ((TextView)view).setError(sequence);
              return true;
            }
            if (property instanceof Integer) {
              CharSequence sequence = com.google.android.libraries.curvular.converter.ValueConverter.textFromResource(view,
                  ((Integer)property).intValue());
              ((TextView)view).setError(sequence);
              return true;
            }
            if (property != null && !(property instanceof CharSequence)) {
              break;
            }
            ((TextView)view).setError((CharSequence)property);
            return true;
          }
          break;
        case 56:
          if (view instanceof AbsListView && property instanceof Boolean) {
            ((AbsListView)view).setFastScrollEnabled((Boolean)property);
            return true;
          }
          break;
        case 57:
          if (view instanceof ScrollView && property instanceof Boolean) {
            ((ScrollView)view).setFillViewport((Boolean)property);
            return true;
          }
          break;
        case 58:
          if (view instanceof View && (property == null || property instanceof Boolean)) {
            // The Boolean is passed boxed, so null reaches the helper and it decides what an unset
            // value means.
            AttributeIds.setFitsSystemWindows((Boolean)property, view);
            return true;
          }
          break;
        case 59:
          {
            boolean isView = view instanceof View;
            // A Boolean selects View.setFocusable(boolean), and an Integer selects the int
            // overload that takes a focusable mode. Any other type, or null, breaks out.
            if (isView && property instanceof Boolean) {
              view.setFocusable(((Boolean)property).booleanValue());
              return true;
            }
            if (isView && property instanceof Integer) {
              view.setFocusable(((Integer)property).intValue());
              return true;
            }
            break;
          }
        case 60:
          if (view instanceof View && property instanceof Boolean) {
            view.setFocusableInTouchMode((Boolean)property);
            return true;
          }
          break;
        case 61:
          // setFocusedByDefault exists from API 26. On earlier versions, the case reports false.
          if (Build.VERSION.SDK_INT >= 26 && view instanceof View && property instanceof Boolean) {
            view.setFocusedByDefault((Boolean)property);
            return true;
          }
          break;
        case 62:
          // A null Typeface is accepted and passed to setTypeface unchanged.
          if (view instanceof TextView && (property == null || property instanceof Typeface)) {
            ((TextView)view).setTypeface((Typeface)property);
            return true;
          }
          break;
        case 63:
          if (view instanceof FrameLayout) {
            // Foregrounds use the same resolution order as backgrounds: DrawableValue, Picture,
            // then Integer resource, all through AttributeIds.setForeground on the FrameLayout.
            // null and Drawable go through prepareDrawable below.
            if (property != null) {
              boolean isDrawable = property instanceof Drawable;
              if (!isDrawable) {
                if (property instanceof com.google.android.libraries.curvular.drawable.DrawableValue) {
                  AttributeIds.setForeground(com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                      (com.google.android.libraries.curvular.drawable.DrawableValue)property), (FrameLayout)view);
                  return true;
                }
                if (property instanceof Picture) {
                  AttributeIds.setForeground(com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view, (Picture)property),
                      (FrameLayout)view);
                  return true;
                }
                if (property instanceof Integer) {
                  AttributeIds.setForeground(com.google.android.libraries.curvular.converter.ValueConverter.drawableFromResource(view, ((Integer)property).intValue()),
                      (FrameLayout)view);
                  return true;
                }
                if (property == null || isDrawable) {
                  AttributeIds.setForeground((Drawable)property, (FrameLayout)view);
                  return true;
                }
                break;
              }
            }
            // Reached for null and for Drawable values. The prepared drawable is handed to the
            // AttributeIds foreground helper.
            AttributeIds.setForeground(com.google.android.libraries.curvular.converter.ValueConverter.prepareDrawable(view, (Drawable)property), (FrameLayout)view);
            return true;
          }
          break;
        case 64:
          // null removes a custom formatter from the NumberPicker.
          if (view instanceof NumberPicker && (property == null || property instanceof NumberPicker.Formatter)) {
            ((NumberPicker)view).setFormatter((NumberPicker.Formatter)property);
            return true;
          }
          break;
        case 65:
          // The value must be an instance of the given support class. null is rejected, and the
          // helper receives the value as is.
          if (view instanceof ViewPager && property instanceof android.support.v4.app.ax) {
            AttributeIds.setFragmentPagerAdapter((android.support.v4.app.ax)property, (ViewPager)view);
            return true;
          }
          break;
        case 66:
          if (view instanceof ViewPager && property instanceof android.support.v4.app.ba) {
            AttributeIds.setFragmentStatePagerAdapter((android.support.v4.app.ba)property, (ViewPager)view);
            return true;
          }
          break;
        case 67:
          // Gravity is tried on LinearLayout, then RelativeLayout, then TextView, and the first
          // class that matches wins. Only an Integer is accepted on any of them.
          if (view instanceof LinearLayout && property instanceof Integer) {
            ((LinearLayout)view).setGravity((Integer)property);
            return true;
          }
          if (view instanceof RelativeLayout && property instanceof Integer) {
            ((RelativeLayout)view).setGravity((Integer)property);
            return true;
          }
          if (view instanceof TextView && property instanceof Integer) {
            ((TextView)view).setGravity((Integer)property);
            return true;
          }
          break;
        case 68:
          if (view instanceof View && property instanceof Boolean) {
            view.setHapticFeedbackEnabled((Boolean)property);
            return true;
          }
          break;
        case 69:
          if (view instanceof TextView) {
            // Hint text is resolved like content descriptions: a TextSource through toText, an
            // Integer through textFromResource, and a CharSequence or null applied directly. Other
            // types break out.
            if (property instanceof com.google.android.libraries.curvular.drawable.TextSource) {
              CharSequence sequence = com.google.android.libraries.curvular.converter.ValueConverter.toText(view,
                  (com.google.android.libraries.curvular.drawable.TextSource)property);
              ((TextView)view).setHint(sequence);
              return true;
            }
            if (property instanceof Integer) {
              CharSequence sequence = com.google.android.libraries.curvular.converter.ValueConverter.textFromResource(view,
                  ((Integer)property).intValue());
              ((TextView)view).setHint(sequence);
              return true;
            }
            if (property != null && !(property instanceof CharSequence)) {
              break;
            }
            ((TextView)view).setHint((CharSequence)property);
            return true;
          }
          break;
        case 70:
          if (view instanceof TextView && property instanceof Boolean) {
            ((TextView)view).setHorizontallyScrolling((Boolean)property);
            return true;
          }
          break;
        case 71:
          if (view instanceof View && property instanceof Boolean) {
            view.setHorizontalFadingEdgeEnabled((Boolean)property);
            return true;
          }
          break;
        case 72:
          if (view instanceof GridView && property instanceof Integer) {
            ((GridView)view).setHorizontalSpacing((Integer)property);
            return true;
          }
          break;
        case 73:
          // null reaches the helper, which can then reset the id. A non-null value must be an
          // Integer.
          if (view instanceof View && (property == null || property instanceof Integer)) {
            AttributeIds.setId((Integer)property, view);
            return true;
          }
          break;
        case 74:
          if (view instanceof ImageView) {
            // Image content uses the shared drawable order: DrawableValue, Picture, Integer
            // resource. null and Drawable skip this block and go through prepareDrawable before
            // setImageDrawable.
            if (property != null) {
              boolean isDrawable = property instanceof Drawable;
              if (!isDrawable) {
                if (property instanceof com.google.android.libraries.curvular.drawable.DrawableValue) {
                  Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                      (com.google.android.libraries.curvular.drawable.DrawableValue)property);
                  ((ImageView)view).setImageDrawable(drawable);
                  return true;
                }
                if (property instanceof Picture) {
                  Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view, (Picture)property);
                  ((ImageView)view).setImageDrawable(drawable);
                  return true;
                }
                if (property instanceof Integer) {
                  Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.drawableFromResource(view,
                      ((Integer)property).intValue());
                  ((ImageView)view).setImageDrawable(drawable);
                  return true;
                }
                if (property != null && !isDrawable) {
                  break;
                }
                ((ImageView)view).setImageDrawable((Drawable)property);
                return true;
              }
            }
            // Reached for null and for Drawable values. The prepared drawable, possibly null,
            // replaces the ImageView's content.
            Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.prepareDrawable(view, (Drawable)property);
            ((ImageView)view).setImageDrawable(drawable);
            return true;
          }
          break;
        case 75:
          {
            boolean isImageView = view instanceof ImageView;
            if (isImageView && (property == null || property instanceof Matrix)) {
              AttributeIds.setImageMatrix((Matrix)property, (ImageView)view);
              return true;
            }
            if (isImageView && (property == null || property instanceof Matrix)) {
              ((ImageView)view).setImageMatrix((Matrix)property);
              return true;
            }
            break;
          }
        case 76:
          if (view instanceof TextView && property instanceof Integer) {
            ((TextView)view).setImeOptions((Integer)property);
            return true;
          }
          break;
        case 77:
          if (view instanceof View && property instanceof Integer) {
            // The Integer is passed unboxed as the accessibility importance mode, with no range
            // check here.
            view.setImportantForAccessibility((Integer)property);
            return true;
          }
          break;
        case 78:
          if (view instanceof ViewAnimator) {
            // An AnimationSpec is converted with toAnimation. If that returns null, the next test
            // checks for an Animation, which an AnimationSpec normally is not, so the case ends
            // with false. A ready-made Animation is applied directly.
            if (property instanceof com.google.android.libraries.curvular.drawable.AnimationSpec) {
              Animation animation = com.google.android.libraries.curvular.converter.ValueConverter.toAnimation(view,
                  (com.google.android.libraries.curvular.drawable.AnimationSpec)property);
              if (animation != null) {
                ((ViewAnimator)view).setInAnimation(animation);
                return true;
              }
            }
            if (property instanceof Animation) {
              ((ViewAnimator)view).setInAnimation((Animation)property);
              return true;
            }
          }
          break;
        case 79:
          if (view instanceof TextView && property instanceof Boolean) {
            ((TextView)view).setIncludeFontPadding((Boolean)property);
            return true;
          }
          break;
        case 80:
          // null lets the helper remove the indeterminate color filter.
          if (view instanceof ProgressBar && (property == null || property instanceof ColorFilter)) {
            AttributeIds.setIndeterminateColorFilter((ColorFilter)property, (ProgressBar)view);
            return true;
          }
          break;
        case 81:
          if (view instanceof ProgressBar) {
            // Indeterminate drawables use the shared order: DrawableValue, Picture, Integer
            // resource, then null or Drawable through prepareDrawable.
            if (property != null) {
              boolean isDrawable = property instanceof Drawable;
              if (!isDrawable) {
                if (property instanceof com.google.android.libraries.curvular.drawable.DrawableValue) {
                  Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                      (com.google.android.libraries.curvular.drawable.DrawableValue)property);
                  ((ProgressBar)view).setIndeterminateDrawable(drawable);
                  return true;
                }
                if (property instanceof Picture) {
                  Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view, (Picture)property);
                  ((ProgressBar)view).setIndeterminateDrawable(drawable);
                  return true;
                }
                if (property instanceof Integer) {
                  Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.drawableFromResource(view,
                      ((Integer)property).intValue());
                  ((ProgressBar)view).setIndeterminateDrawable(drawable);
                  return true;
                }
                if (property != null && !isDrawable) {
                  break;
                }
                ((ProgressBar)view).setIndeterminateDrawable((Drawable)property);
                return true;
              }
            }
            // Reached for null and for Drawable values. The prepared result becomes the
            // indeterminate drawable.
            Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.prepareDrawable(view, (Drawable)property);
            ((ProgressBar)view).setIndeterminateDrawable(drawable);
            return true;
          }
          break;
        case 82:
          if (view instanceof DatePicker && property instanceof InitialDate) {
            // Only an InitialDate is accepted. The helper initializes the DatePicker from it, and
            // null is rejected.
            AttributeIds.initDate((InitialDate)property, (DatePicker)view);
            return true;
          }
          break;
        case 83:
          if (view instanceof TextView && property instanceof Integer) {
            ((TextView)view).setRawInputType((Integer)property);
            return true;
          }
          break;
        case 84:
          if (view instanceof TimePicker && property instanceof Boolean) {
            ((TimePicker)view).setIs24HourView((Boolean)property);
            return true;
          }
          break;
        case 85:
          // setKeyboardNavigationCluster exists from API 26. Below that, the case breaks.
          if (Build.VERSION.SDK_INT >= 26 && view instanceof View && property instanceof Boolean) {
            view.setKeyboardNavigationCluster((Boolean)property);
            return true;
          }
          break;
        case 86:
          if (view instanceof View && property instanceof Integer) {
            // Grid placement values are unboxed and passed to helpers, which presumably adjust
            // layout params. The instanceof Integer test keeps null away from the unboxing.
            AttributeIds.setLayoutColumn(((Integer)property).intValue(), view);
            return true;
          }
          break;
        case 87:
          // Only Float is accepted. A Double or Integer weight, such as 1.0 or 1, fails this test
          // and the case returns false even though both are Numbers.
          if (view instanceof View && property instanceof Float) {
            AttributeIds.setLayoutColumnWeight(((Float)property).floatValue(), view);
            return true;
          }
          break;
        case 88:
          if (view instanceof View && property instanceof Integer) {
            // Layout gravity goes through a helper with an unboxed int. null and non-Integer
            // values break out.
            AttributeIds.setLayoutGravity(((Integer)property).intValue(), view);
            return true;
          }
          break;
        case 89:
          if (view instanceof View && property instanceof Integer) {
            AttributeIds.setLayoutRow(((Integer)property).intValue(), view);
            return true;
          }
          break;
        case 90:
          if (view instanceof View) {
            // Layout height is tried as a LayoutSize first, then a Dimension converted with the
            // view, then a raw Integer. Each becomes an int through toLayoutSize before reaching
            // the helper. null breaks out.
            if (property instanceof com.google.android.libraries.curvular.drawable.LayoutSize) {
              AttributeIds.setLayoutHeight(com.google.android.libraries.curvular.converter.ValueConverter.toLayoutSize((com.google.android.libraries.curvular.drawable.LayoutSize)property),
                  view);
              return true;
            }
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              AttributeIds.setLayoutHeight(com.google.android.libraries.curvular.converter.ValueConverter.toLayoutSize(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property), view);
              return true;
            }
            if (property instanceof Integer) {
              AttributeIds.setLayoutHeight(com.google.android.libraries.curvular.converter.ValueConverter.toLayoutSize((Integer)property), view);
              return true;
            }
          }
          break;
        case 91:
          if (view instanceof View) {
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              // The all-sides margin accepts a Dimension or an Integer and converts either with
              // toPixelOffset. null is rejected.
              AttributeIds.setLayoutMargin(com.google.android.libraries.curvular.converter.ValueConverter.toPixelOffset(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property), view);
              return true;
            }
            if (property instanceof Integer) {
              AttributeIds.setLayoutMargin(com.google.android.libraries.curvular.converter.ValueConverter.toPixelOffset((Integer)property), view);
              return true;
            }
          }
          break;
        case 92:
          if (view instanceof View) {
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              // The bottom margin is converted like the all-sides margin and applied through the
              // static helper.
              AttributeIds.setLayoutMarginBottom(com.google.android.libraries.curvular.converter.ValueConverter.toPixelOffset(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property), view);
              return true;
            }
            if (property instanceof Integer) {
              AttributeIds.setLayoutMarginBottom(com.google.android.libraries.curvular.converter.ValueConverter.toPixelOffset((Integer)property), view);
              return true;
            }
          }
          break;
        case 93:
          if (view instanceof View) {
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              // End and start margins go through the injected AttributeIds instance, while left,
              // right, top and bottom use static helpers. A change here needs that field to be
              // non-null.
              int offset = com.google.android.libraries.curvular.converter.ValueConverter.toPixelOffset(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property);
              attributeIds.setLayoutMarginEnd(offset, view);
              return true;
            }
            if (property instanceof Integer) {
              int offset = com.google.android.libraries.curvular.converter.ValueConverter.toPixelOffset((Integer)property);
              attributeIds.setLayoutMarginEnd(offset, view);
              return true;
            }
          }
          break;
        case 94:
          if (view instanceof View) {
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              // The left margin uses the same Dimension or Integer conversion with toPixelOffset.
              AttributeIds.setLayoutMarginLeft(com.google.android.libraries.curvular.converter.ValueConverter.toPixelOffset(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property), view);
              return true;
            }
            if (property instanceof Integer) {
              AttributeIds.setLayoutMarginLeft(com.google.android.libraries.curvular.converter.ValueConverter.toPixelOffset((Integer)property), view);
              return true;
            }
          }
          break;
        case 95:
          if (view instanceof View) {
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              // The right margin is converted the same way and sent to its static helper.
              AttributeIds.setLayoutMarginRight(com.google.android.libraries.curvular.converter.ValueConverter.toPixelOffset(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property), view);
              return true;
            }
            if (property instanceof Integer) {
              AttributeIds.setLayoutMarginRight(com.google.android.libraries.curvular.converter.ValueConverter.toPixelOffset((Integer)property), view);
              return true;
            }
          }
          break;
        case 96:
          if (view instanceof View) {
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              // The start margin mirrors the end margin: toPixelOffset from a Dimension or an
              // Integer, then the instance helper.
              int offset = com.google.android.libraries.curvular.converter.ValueConverter.toPixelOffset(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property);
              attributeIds.setLayoutMarginStart(offset, view);
              return true;
            }
            if (property instanceof Integer) {
              int offset = com.google.android.libraries.curvular.converter.ValueConverter.toPixelOffset((Integer)property);
              attributeIds.setLayoutMarginStart(offset, view);
              return true;
            }
          }
          break;
        case 97:
          if (view instanceof View) {
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              // The top margin completes the set of static margin helpers, with the same
              // conversion.
              AttributeIds.setLayoutMarginTop(com.google.android.libraries.curvular.converter.ValueConverter.toPixelOffset(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property), view);
              return true;
            }
            if (property instanceof Integer) {
              AttributeIds.setLayoutMarginTop(com.google.android.libraries.curvular.converter.ValueConverter.toPixelOffset((Integer)property), view);
              return true;
            }
          }
          break;
        case 98:
          if (view instanceof View && property instanceof Float) {
            // Like the column weight, only a Float is accepted. Other Number types break out.
            AttributeIds.setLayoutRowWeight(((Float)property).floatValue(), view);
            return true;
          }
          break;
        case 99:
          if (view instanceof ViewGroup) {
            // A LayoutTransitionSpec is built into a LayoutTransition with the view. A ready
            // LayoutTransition or null is applied directly, and null removes the transition. Other
            // types break out.
            if (property instanceof com.google.android.libraries.curvular.drawable.LayoutTransitionSpec) {
              LayoutTransition transition = com.google.android.libraries.curvular.converter.ValueConverter.toLayoutTransition(view,
                  (com.google.android.libraries.curvular.drawable.LayoutTransitionSpec)property);
              ((ViewGroup)view).setLayoutTransition(transition);
              return true;
            }
            if (property != null && !(property instanceof LayoutTransition)) {
              break;
            }
            ((ViewGroup)view).setLayoutTransition((LayoutTransition)property);
            return true;
          }
          break;
        case 100:
          if (view instanceof View && property instanceof Float) {
            // Only a Float weight is accepted, for example 1f. The helper receives the unboxed
            // float.
            AttributeIds.setLayoutWeight(((Float)property).floatValue(), view);
            return true;
          }
          break;
        case 101:
          if (view instanceof View) {
            // Width follows the same order as height: LayoutSize, then Dimension with the view,
            // then Integer, each passed through toLayoutSize.
            if (property instanceof com.google.android.libraries.curvular.drawable.LayoutSize) {
              AttributeIds.setLayoutWidth(com.google.android.libraries.curvular.converter.ValueConverter.toLayoutSize((com.google.android.libraries.curvular.drawable.LayoutSize)property),
                  view);
              return true;
            }
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              AttributeIds.setLayoutWidth(com.google.android.libraries.curvular.converter.ValueConverter.toLayoutSize(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property), view);
              return true;
            }
            if (property instanceof Integer) {
              AttributeIds.setLayoutWidth(com.google.android.libraries.curvular.converter.ValueConverter.toLayoutSize((Integer)property), view);
              return true;
            }
          }
          break;
        case 102:
          if (view instanceof TextView && property instanceof Float) {
            // The injected instance applies letter spacing. Only a Float is accepted.
            attributeIds.setLetterSpacing(((Float)property).floatValue(), (TextView)view);
            return true;
          }
          break;
        case 103:
          if (view instanceof TextView) {
            // Extra line spacing is computed as float pixels, either from a Dimension using the
            // view or from any Number, and then applied through the instance helper.
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              float pixels = com.google.android.libraries.curvular.converter.ValueConverter.toPixels(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property);
              attributeIds.setLineSpacingExtra(pixels, (TextView)view);
              return true;
            }
            if (property instanceof Number) {
              float pixels = com.google.android.libraries.curvular.converter.ValueConverter.toPixels((Number)property);
              attributeIds.setLineSpacingExtra(pixels, (TextView)view);
              return true;
            }
          }
          break;
        case 104:
          if (view instanceof TextView && property instanceof Number) {
            // The multiplier is passed as a Number without conversion, so an Integer such as 2 is
            // accepted as well as 1.5f.
            attributeIds.setLineSpacingMultiplier((Number)property, (TextView)view);
            return true;
          }
          break;
        case 105:
          if (view instanceof TextView && property instanceof Integer) {
            ((TextView)view).setLines((Integer)property);
            return true;
          }
          break;
        case 106:
          // property instanceof Object is simply a non-null test. bindItems decides whether it
          // handled the value, and a false result makes this method return false. Removing items
          // is handled by handle.
          if (view instanceof View && property instanceof Object && attributeIds.bindItems(property, view)) {
            return true;
          }
          break;
        case 107:
          if (view instanceof AbsListView) {
            // Selectors are tried as a prepared null or Drawable first, but setSelector is called
            // only when the prepared result is non-null. Otherwise the later tests run, and a null
            // property that prepares to null ends with false.
            if (property == null || property instanceof Drawable) {
              Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.prepareDrawable(view, (Drawable)property);
              if (drawable != null) {
                ((AbsListView)view).setSelector(drawable);
                return true;
              }
            }
            // A DrawableValue is applied only if toDrawable returns non-null. Otherwise it falls
            // through to the remaining tests, which it does not match.
            if (property instanceof com.google.android.libraries.curvular.drawable.DrawableValue) {
              Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                  (com.google.android.libraries.curvular.drawable.DrawableValue)property);
              if (drawable != null) {
                ((AbsListView)view).setSelector(drawable);
                return true;
              }
            }
            if (property instanceof Picture) {
              Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view, (Picture)property);
              ((AbsListView)view).setSelector(drawable);
              return true;
            }
            // A resource id is applied only if drawableFromResource returns non-null.
            if (property instanceof Integer) {
              Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.drawableFromResource(view,
                  ((Integer)property).intValue());
              if (drawable != null) {
                ((AbsListView)view).setSelector(drawable);
                return true;
              }
            }
            // A Drawable reaches this branch only when prepareDrawable returned null for it above.
            // In that case the unprepared Drawable is used instead.
            if (property instanceof Drawable) {
              ((AbsListView)view).setSelector((Drawable)property);
              return true;
            }
          }
          break;
        case 108:
          if (view instanceof View && property instanceof Boolean) {
            view.setLongClickable((Boolean)property);
            return true;
          }
          break;
        case 109:
          if (view instanceof ProgressBar && property instanceof Integer) {
            ((ProgressBar)view).setMax((Integer)property);
            return true;
          }
          break;
        case 110:
          if (view instanceof DatePicker && property instanceof Long) {
            ((DatePicker)view).setMaxDate((Long)property);
            return true;
          }
          break;
        case 111:
          // ImageView is tried before TextView. The two classes do not overlap, so only one of
          // these blocks can apply to a given view. In each block, null reaches checkPixelSize and
          // then the case breaks.
          if (view instanceof ImageView) {
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              int size = com.google.android.libraries.curvular.converter.ValueConverter.toPixelSize(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property);
              ((ImageView)view).setMaxHeight(size);
              return true;
            }
            boolean isInteger = property instanceof Integer;
            if (isInteger) {
              int size = com.google.android.libraries.curvular.converter.ValueConverter.toPixelSize((Integer)property);
              ((ImageView)view).setMaxHeight(size);
              return true;
            }
            if (property == null || isInteger) {
              com.google.android.libraries.curvular.converter.ValueConverter.checkPixelSize((Integer)property);
            }
          }
          // TextView max height uses the same Dimension or Integer conversion with toPixelSize.
          if (view instanceof TextView) {
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              int size = com.google.android.libraries.curvular.converter.ValueConverter.toPixelSize(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property);
              ((TextView)view).setMaxHeight(size);
              return true;
            }
            boolean isInteger = property instanceof Integer;
            if (isInteger) {
              int size = com.google.android.libraries.curvular.converter.ValueConverter.toPixelSize((Integer)property);
              ((TextView)view).setMaxHeight(size);
              return true;
            }
            if (property == null || isInteger) {
              com.google.android.libraries.curvular.converter.ValueConverter.checkPixelSize((Integer)property);
            }
          }
          break;
        case 112:
          if (view instanceof TextView && property instanceof Integer) {
            // The length limit is handed to a helper as an unboxed int, which keeps this attribute
            // separate from the TextView's other input filters as far as this class is concerned.
            AttributeIds.setMaxLength(((Integer)property).intValue(), (TextView)view);
            return true;
          }
          break;
        case 113:
          if (view instanceof TextView && property instanceof Integer) {
            ((TextView)view).setMaxLines((Integer)property);
            return true;
          }
          break;
        case 114:
          if (view instanceof NumberPicker && property instanceof Integer) {
            ((NumberPicker)view).setMaxValue((Integer)property);
            return true;
          }
          break;
        case 115:
          // Max width mirrors max height: ImageView first, then TextView, with a pixel size from a
          // Dimension or an Integer.
          if (view instanceof ImageView) {
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              int size = com.google.android.libraries.curvular.converter.ValueConverter.toPixelSize(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property);
              ((ImageView)view).setMaxWidth(size);
              return true;
            }
            boolean isInteger = property instanceof Integer;
            if (isInteger) {
              int size = com.google.android.libraries.curvular.converter.ValueConverter.toPixelSize((Integer)property);
              ((ImageView)view).setMaxWidth(size);
              return true;
            }
            if (property == null || isInteger) {
              com.google.android.libraries.curvular.converter.ValueConverter.checkPixelSize((Integer)property);
            }
          }
          if (view instanceof TextView) {
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              int size = com.google.android.libraries.curvular.converter.ValueConverter.toPixelSize(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property);
              ((TextView)view).setMaxWidth(size);
              return true;
            }
            boolean isInteger = property instanceof Integer;
            if (isInteger) {
              int size = com.google.android.libraries.curvular.converter.ValueConverter.toPixelSize((Integer)property);
              ((TextView)view).setMaxWidth(size);
              return true;
            }
            if (property == null || isInteger) {
              com.google.android.libraries.curvular.converter.ValueConverter.checkPixelSize((Integer)property);
            }
          }
          break;
        case 116:
          if (view instanceof FrameLayout && property instanceof Boolean) {
            ((FrameLayout)view).setMeasureAllChildren((Boolean)property);
            return true;
          }
          break;
        case 117:
          if (view instanceof LinearLayout && property instanceof Boolean) {
            ((LinearLayout)view).setMeasureWithLargestChildEnabled((Boolean)property);
            return true;
          }
          break;
        case 118:
          if (view instanceof VideoView && property instanceof MediaController) {
            ((VideoView)view).setMediaController((MediaController)property);
            return true;
          }
          break;
        case 119:
          if (view instanceof DatePicker && property instanceof Long) {
            ((DatePicker)view).setMinDate((Long)property);
            return true;
          }
          break;
        case 120:
          if (view instanceof View) {
            // Minimum height applies to any View through a helper. The pixel size comes from a
            // Dimension or an Integer, and null reaches checkPixelSize before breaking.
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              AttributeIds.setMinHeight(com.google.android.libraries.curvular.converter.ValueConverter.toPixelSize(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property), view);
              return true;
            }
            boolean isInteger = property instanceof Integer;
            if (isInteger) {
              AttributeIds.setMinHeight(com.google.android.libraries.curvular.converter.ValueConverter.toPixelSize((Integer)property), view);
              return true;
            }
            if (property == null || isInteger) {
              com.google.android.libraries.curvular.converter.ValueConverter.checkPixelSize((Integer)property);
            }
          }
          break;
        case 121:
          if (view instanceof NumberPicker && property instanceof Integer) {
            ((NumberPicker)view).setMinValue((Integer)property);
            return true;
          }
          break;
        case 122:
          if (view instanceof View) {
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              // Minimum width works the same way as minimum height, through its own helper.
              AttributeIds.setMinWidth(com.google.android.libraries.curvular.converter.ValueConverter.toPixelSize(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property), view);
              return true;
            }
            boolean isInteger = property instanceof Integer;
            if (isInteger) {
              AttributeIds.setMinWidth(com.google.android.libraries.curvular.converter.ValueConverter.toPixelSize((Integer)property), view);
              return true;
            }
            if (property == null || isInteger) {
              com.google.android.libraries.curvular.converter.ValueConverter.checkPixelSize((Integer)property);
            }
          }
          break;
        case 124:
          // null removes the movement method from the TextView.
          if (view instanceof TextView && (property == null || property instanceof MovementMethod)) {
            ((TextView)view).setMovementMethod((MovementMethod)property);
            return true;
          }
          break;
        case 125:
          // Any non-null value is forwarded, and the instance helper decides how to read it as a
          // focus target. The same holds for the other four next-focus directions that follow.
          if (view instanceof View && property instanceof Object) {
            attributeIds.setNextFocusDown(property, view);
            return true;
          }
          break;
        case 126:
          if (view instanceof View && property instanceof Object) {
            attributeIds.setNextFocusForward(property, view);
            return true;
          }
          break;
        case 127:
          if (view instanceof View && property instanceof Object) {
            attributeIds.setNextFocusLeft(property, view);
            return true;
          }
          break;
        case 128:
          if (view instanceof View && property instanceof Object) {
            attributeIds.setNextFocusRight(property, view);
            return true;
          }
          break;
        case 129:
          if (view instanceof View && property instanceof Object) {
            attributeIds.setNextFocusUp(property, view);
            return true;
          }
          break;
        case 130:
          if (view instanceof GridView && property instanceof Integer) {
            ((GridView)view).setNumColumns((Integer)property);
            return true;
          }
          break;
        case 131:
          // null is passed so the helper can detach a previously bound animator.
          if (view instanceof View && (property == null || property instanceof ObjectAnimator)) {
            AttributeIds.setObjectAnimator((ObjectAnimator)property, view);
            return true;
          }
          break;
        case 132:
          // null reaches the helper here. handle clears this ordinal with a dedicated
          // clearOnAttachStateChangeListener call.
          if (view instanceof View && (property == null || property instanceof View.OnAttachStateChangeListener)) {
            AttributeIds.setOnAttachStateChangeListener((View.OnAttachStateChangeListener)property, view);
            return true;
          }
          break;
        case 133:
          // The property test is true for every value, including null, so the result depends only
          // on what setOnClick returns. handle uses the same helper with null to clear the click
          // binding.
          if (view instanceof View && (property == null || property instanceof Object) && AttributeIds.setOnClick(property, view)) {
            return true;
          }
          break;
        case 134:
          // The VideoView media listeners in this and the similar cases below accept only non-null
          // instances.
          if (view instanceof VideoView && property instanceof MediaPlayer.OnCompletionListener) {
            ((VideoView)view).setOnCompletionListener((MediaPlayer.OnCompletionListener)property);
            return true;
          }
          break;
        case 135:
          {
            boolean isCompoundButton = view instanceof CompoundButton;
            // A CheckedChangeCallback is checked first and goes to the helper. Otherwise a
            // platform listener or null is set directly on the button. handle clears this ordinal
            // through clearOnCheckedChanged.
            if (isCompoundButton && property instanceof CheckedChangeCallback) {
              AttributeIds.setOnCheckedChanged((CheckedChangeCallback)property, (CompoundButton)view);
              return true;
            }
            if (isCompoundButton && (property == null || property instanceof CompoundButton.OnCheckedChangeListener)) {
              ((CompoundButton)view)
                  .setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)property);
              return true;
            }
            break;
          }
        case 136:
          // A KeyCallback or null goes to the helper. handle clears this ordinal by setting the
          // platform editor-action listener to null directly.
          if (view instanceof TextView && (property == null || property instanceof KeyCallback)) {
            AttributeIds.setOnEditorAction((KeyCallback)property, (TextView)view);
            return true;
          }
          break;
        case 137:
          if (view instanceof VideoView && property instanceof MediaPlayer.OnErrorListener) {
            ((VideoView)view).setOnErrorListener((MediaPlayer.OnErrorListener)property);
            return true;
          }
          break;
        case 138:
          // null is not accepted here, so this ordinal cannot clear a focus listener through
          // handleWith.
          if (view instanceof View && property instanceof View.OnFocusChangeListener) {
            AttributeIds.setOnFocusChangeListener((View.OnFocusChangeListener)property, view);
            return true;
          }
          break;
        case 139:
          // Focus-gained, focus-lost and global-layout handlers all accept null or an
          // ActionHandler and delegate to their own AttributeIds helper.
          if (view instanceof View && (property == null || property instanceof com.google.android.libraries.curvular.g.ActionHandler)) {
            AttributeIds.setOnFocusGained((com.google.android.libraries.curvular.g.ActionHandler)property, view);
            return true;
          }
          break;
        case 140:
          if (view instanceof View && (property == null || property instanceof com.google.android.libraries.curvular.g.ActionHandler)) {
            AttributeIds.setOnFocusLost((com.google.android.libraries.curvular.g.ActionHandler)property, view);
            return true;
          }
          break;
        case 141:
          if (view instanceof View && (property == null || property instanceof com.google.android.libraries.curvular.g.ActionHandler)) {
            AttributeIds.setOnGlobalLayout((com.google.android.libraries.curvular.g.ActionHandler)property, view);
            return true;
          }
          break;
        case 142:
          // Read the other way round: when the view is an AdapterView and the value is null or an
          // OnItemClickListener, control skips this block and the listener is set on the
          // AdapterView. Otherwise an AutoCompleteTextView gets the listener, and everything else
          // breaks.
          if (!(view instanceof AdapterView) || property != null && !(property instanceof AdapterView.OnItemClickListener)) {
            if (view instanceof AutoCompleteTextView
                && (property == null || property instanceof AdapterView.OnItemClickListener)) {
              ((AutoCompleteTextView)view).setOnItemClickListener((AdapterView.OnItemClickListener)property);
              return true;
            }
            break;
          }
          ((AdapterView)view).setOnItemClickListener((AdapterView.OnItemClickListener)property);
          return true;
        case 143:
          // null removes the selection listener, and a listener instance installs it.
          if (view instanceof AdapterView && (property == null || property instanceof AdapterView.OnItemSelectedListener)) {
            ((AdapterView)view).setOnItemSelectedListener((AdapterView.OnItemSelectedListener)property);
            return true;
          }
          break;
        case 144:
          // Either a listener or null goes to the helper. handle passes null explicitly for the
          // same effect.
          if (view instanceof View && (property == null || property instanceof View.OnLayoutChangeListener)) {
            AttributeIds.setOnLayoutChangeListener((View.OnLayoutChangeListener)property, view);
            return true;
          }
          break;
        case 145:
          {
            boolean isView = view instanceof View;
            if (isView && (property == null || property instanceof View.OnLongClickListener)) {
              AttributeIds.clearOnLongClick(view);
              return true;
            }
            if (isView && (property == null || property instanceof ViewAttachCallback)) {
              AttributeIds.setOnLongClick((ViewAttachCallback)property, view);
              return true;
            }
            break;
          }
        case 146:
          // The value must be null or the given support listener class, and it is set directly on
          // the ViewPager.
          if (view instanceof ViewPager && (property == null || property instanceof android.support.v4.view.au)) {
            ((ViewPager)view).setOnPageChangeListener((android.support.v4.view.au)property);
            return true;
          }
          break;
        case 147:
          // The visibility listener and the predicate in the next case both receive viewProperties
          // along with the view. handle clears each by passing null to the same helper.
          if (view instanceof View && (property == null || property instanceof ViewVisibilityListener)) {
            AttributeIds.setViewVisibilityListener((ViewVisibilityListener)property, view, viewProperties);
            return true;
          }
          break;
        case 148:
          if (view instanceof View && (property == null || property instanceof ViewPredicate)) {
            AttributeIds.setViewPredicate((ViewPredicate)property, view, viewProperties);
            return true;
          }
          break;
        case 149:
          if (view instanceof VideoView && property instanceof MediaPlayer.OnPreparedListener) {
            ((VideoView)view).setOnPreparedListener((MediaPlayer.OnPreparedListener)property);
            return true;
          }
          break;
        case 150:
          {
            boolean isRadioGroup = view instanceof RadioGroup;
            // An Action is checked first and goes to the helper. Otherwise a platform listener or
            // null is installed directly. handle clears this ordinal through
            // clearOnRadioCheckedChanged.
            if (isRadioGroup && property instanceof Action) {
              AttributeIds.setOnRadioCheckedChanged((Action)property, (RadioGroup)view);
              return true;
            }
            if (isRadioGroup && (property == null || property instanceof RadioGroup.OnCheckedChangeListener)) {
              ((RadioGroup)view).setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener)property);
              return true;
            }
            break;
          }
        // Only a non-null ViewModelCallback is installed. Clearing goes through handle.
        case 151:
          if (view instanceof SwipeRefreshLayout && property instanceof ViewModelCallback) {
            AttributeIds.setOnRefresh((ViewModelCallback)property, (SwipeRefreshLayout)view);
            return true;
          }
          break;
        case 152:
          // null removes the SeekBar listener.
          if (view instanceof SeekBar && (property == null || property instanceof SeekBar.OnSeekBarChangeListener)) {
            ((SeekBar)view).setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)property);
            return true;
          }
          break;
        case 153:
          // setOnScrollChangeListener exists from API 23. On older versions even null is reported
          // as not handled.
          if (Build.VERSION.SDK_INT >= 23 && view instanceof View
              && (property == null || property instanceof View.OnScrollChangeListener)) {
            view.setOnScrollChangeListener((View.OnScrollChangeListener)property);
            return true;
          }
          break;
        case 154:
          // As with after-text-changed, null or an ActionHandler is accepted, and handle passes
          // null to the same helper.
          if (view instanceof TextView
              && (property == null || property instanceof com.google.android.libraries.curvular.g.ActionHandler)) {
            AttributeIds.setOnTextChanged((com.google.android.libraries.curvular.g.ActionHandler)property, (TextView)view);
            return true;
          }
          break;
        case 155:
          {
            // SizeCallback is preferred over the listener interface. Neither branch accepts null,
            // so clearing goes through handle.
            boolean isTimePicker = view instanceof TimePicker;
            if (isTimePicker && property instanceof SizeCallback) {
              AttributeIds.setOnTimeChanged((SizeCallback)property, (TimePicker)view);
              return true;
            }
            if (isTimePicker && property instanceof TimePicker.OnTimeChangedListener) {
              ((TimePicker)view).setOnTimeChangedListener((TimePicker.OnTimeChangedListener)property);
              return true;
            }
            break;
          }
        case 156:
          // null reaches the helper, which is also what handle calls to clear touch handling.
          if (view instanceof View && (property == null || property instanceof TouchCallback)) {
            AttributeIds.setOnTouch((TouchCallback)property, view);
            return true;
          }
          break;
        case 157:
          // null removes the value-change listener.
          if (view instanceof NumberPicker && (property == null || property instanceof NumberPicker.OnValueChangeListener)) {
            ((NumberPicker)view).setOnValueChangedListener((NumberPicker.OnValueChangeListener)property);
            return true;
          }
          break;
        case 158:
          if (view instanceof LinearLayout && property instanceof Integer) {
            ((LinearLayout)view).setOrientation((Integer)property);
            return true;
          }
          break;
        case 159:
          if (view instanceof ViewAnimator) {
            // Out-animations follow the same rules as in-animations. A spec whose conversion
            // returns null leads to a false result.
            if (property instanceof com.google.android.libraries.curvular.drawable.AnimationSpec) {
              Animation animation = com.google.android.libraries.curvular.converter.ValueConverter.toAnimation(view,
                  (com.google.android.libraries.curvular.drawable.AnimationSpec)property);
              if (animation != null) {
                ((ViewAnimator)view).setOutAnimation(animation);
                return true;
              }
            }
            if (property instanceof Animation) {
              ((ViewAnimator)view).setOutAnimation((Animation)property);
              return true;
            }
          }
          break;
        case 160:
          if (view instanceof View && property instanceof Integer) {
            // The overscroll mode is passed unboxed, with no range check.
            view.setOverScrollMode((Integer)property);
            return true;
          }
          break;
        case 161:
          // The padding values arrive as an Object[] whose elements the helper interprets. A List
          // or other collection is rejected.
          if (view instanceof View && property instanceof Object[]) {
            AttributeIds.setPadding((Object[])property, view);
            return true;
          }
          break;
        case 162:
          if (view instanceof View && property instanceof Object) {
            // Each side's padding accepts any non-null value, and its helper does the conversion.
            // The same holds for the end, left, right, start and top cases below.
            AttributeIds.setPaddingBottom(property, view);
            return true;
          }
          break;
        case 163:
          if (view instanceof View && property instanceof Object) {
            AttributeIds.setPaddingEnd(property, view);
            return true;
          }
          break;
        case 164:
          if (view instanceof View && property instanceof Object) {
            AttributeIds.setPaddingLeft(property, view);
            return true;
          }
          break;
        case 165:
          if (view instanceof View && property instanceof Object) {
            AttributeIds.setPaddingRight(property, view);
            return true;
          }
          break;
        case 166:
          if (view instanceof View && property instanceof Object) {
            AttributeIds.setPaddingStart(property, view);
            return true;
          }
          break;
        case 167:
          if (view instanceof View && property instanceof Object) {
            AttributeIds.setPaddingTop(property, view);
            return true;
          }
          break;
        case 168:
          if (view instanceof TextView && property instanceof Integer) {
            ((TextView)view).setPaintFlags((Integer)property);
            return true;
          }
          break;
        case 169:
          if (view instanceof View) {
            // The pivot is computed as float pixels, from a Dimension using the view or from any
            // Number through toPixels.
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              view.setPivotX(com.google.android.libraries.curvular.converter.ValueConverter.toPixels(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property));
              return true;
            }
            if (property instanceof Number) {
              view.setPivotX(com.google.android.libraries.curvular.converter.ValueConverter.toPixels((Number)property));
              return true;
            }
          }
          break;
        case 170:
          if (view instanceof View) {
            // The Y pivot follows the same conversion as the X pivot.
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              view.setPivotY(com.google.android.libraries.curvular.converter.ValueConverter.toPixels(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property));
              return true;
            }
            if (property instanceof Number) {
              view.setPivotY(com.google.android.libraries.curvular.converter.ValueConverter.toPixels((Number)property));
              return true;
            }
          }
          break;
        case 171:
          if (view instanceof VideoView && property instanceof Boolean) {
            // The boxed Boolean is passed to the helper, and the instanceof test has already ruled
            // out null.
            AttributeIds.setPlaying((Boolean)property, (VideoView)view);
            return true;
          }
          break;
        case 172:
          if (view instanceof ProgressBar && property instanceof Integer) {
            ((ProgressBar)view).setProgress(((Integer)property).intValue());
            return true;
          }
          break;
        case 173:
          if (view instanceof ProgressBar) {
            // Progress drawables follow the shared order: DrawableValue, Picture, Integer
            // resource, then null or Drawable through prepareDrawable.
            if (property != null) {
              boolean isDrawable = property instanceof Drawable;
              if (!isDrawable) {
                if (property instanceof com.google.android.libraries.curvular.drawable.DrawableValue) {
                  Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                      (com.google.android.libraries.curvular.drawable.DrawableValue)property);
                  ((ProgressBar)view).setProgressDrawable(drawable);
                  return true;
                }
                if (property instanceof Picture) {
                  Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view, (Picture)property);
                  ((ProgressBar)view).setProgressDrawable(drawable);
                  return true;
                }
                if (property instanceof Integer) {
                  Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.drawableFromResource(view,
                      ((Integer)property).intValue());
                  ((ProgressBar)view).setProgressDrawable(drawable);
                  return true;
                }
                if (property != null && !isDrawable) {
                  break;
                }
                ((ProgressBar)view).setProgressDrawable((Drawable)property);
                return true;
              }
            }
            // Reached for null and for Drawable values. The prepared result becomes the progress
            // drawable.
            Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.prepareDrawable(view, (Drawable)property);
            ((ProgressBar)view).setProgressDrawable(drawable);
            return true;
          }
          break;
        case 174:
          if (view instanceof SwipeRefreshLayout && property instanceof Boolean) {
            ((SwipeRefreshLayout)view).setRefreshing((Boolean)property);
            return true;
          }
          break;
        case 175:
          if (view instanceof View && property instanceof RefCallback) {
            // A RefCallback goes to the instance helper. null is rejected.
            attributeIds.setRef((RefCallback)property, view);
            return true;
          }
          break;
        case 176:
          if (view instanceof View && property instanceof Float) {
            // Rotation, scale X and scale Y take only Float values. A Double such as 90.0 fails
            // the test and is not applied.
            view.setRotation((Float)property);
            return true;
          }
          break;
        case 177:
          if (view instanceof GridLayout && property instanceof Integer) {
            ((GridLayout)view).setRowCount((Integer)property);
            return true;
          }
          break;
        case 178:
          if (view instanceof View && property instanceof Boolean) {
            view.setSaveEnabled((Boolean)property);
            return true;
          }
          break;
        case 179:
          if (view instanceof ImageView && property instanceof ImageView.ScaleType) {
            ((ImageView)view).setScaleType((ImageView.ScaleType)property);
            return true;
          }
          break;
        case 180:
          if (view instanceof View && property instanceof Float) {
            view.setScaleX((Float)property);
            return true;
          }
          break;
        case 181:
          if (view instanceof View && property instanceof Float) {
            view.setScaleY((Float)property);
            return true;
          }
          break;
        case 182:
          if (view instanceof View && property instanceof Integer) {
            // The scrollbar style is passed unboxed, with no range check.
            view.setScrollBarStyle((Integer)property);
            return true;
          }
          break;
        case 183:
          if (view instanceof View && property instanceof Boolean) {
            // A single boolean goes to a helper that controls the scrollbars, not to View
            // directly.
            AttributeIds.setScrollbarsEnabled(((Boolean)property).booleanValue(), view);
            return true;
          }
          break;
        case 184:
          if (view instanceof ProgressBar && property instanceof Integer) {
            ((ProgressBar)view).setSecondaryProgress((Integer)property);
            return true;
          }
          break;
        case 185:
          if (view instanceof VideoView && (property == null || property instanceof Integer)) {
            // null is forwarded, so the helper decides what an absent seek position means.
            AttributeIds.setSeekPosition((Integer)property, (VideoView)view);
            return true;
          }
          break;
        case 186:
          if (view instanceof TextView && property instanceof Boolean) {
            ((TextView)view).setSelectAllOnFocus((Boolean)property);
            return true;
          }
          break;
        case 187:
          if (view instanceof View && property instanceof Boolean) {
            view.setSelected((Boolean)property);
            return true;
          }
          break;
        case 188:
          // AdapterView is tried before EditText. The classes do not overlap, so the Integer
          // reaches exactly one setSelection.
          if (view instanceof AdapterView && property instanceof Integer) {
            ((AdapterView)view).setSelection((Integer)property);
            return true;
          }
          if (view instanceof EditText && property instanceof Integer) {
            ((EditText)view).setSelection(((Integer)property).intValue());
            return true;
          }
          break;
        case 189:
          if (view instanceof TextView) {
            // A ColorValue is resolved with the view, and a Number through toColor. For null,
            // checkColor is called and the case then breaks, so unlike background color the shadow
            // color is not cleared here.
            if (property instanceof com.google.android.libraries.curvular.drawable.ColorValue) {
              AttributeIds.setShadowColor(com.google.android.libraries.curvular.converter.ValueConverter.toColor(view,
                  (com.google.android.libraries.curvular.drawable.ColorValue)property), (TextView)view);
              return true;
            }
            boolean isNumber = property instanceof Number;
            if (isNumber) {
              AttributeIds.setShadowColor(com.google.android.libraries.curvular.converter.ValueConverter.toColor((Number)property), (TextView)view);
              return true;
            }
            if (property == null || isNumber) {
              com.google.android.libraries.curvular.converter.ValueConverter.checkColor((Number)property);
            }
          }
          break;
        case 190:
          if (view instanceof TextView) {
            // Shadow offsets and radius are float pixels from a Dimension with the view, or from
            // any Number. null breaks out.
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              AttributeIds.setShadowDx(com.google.android.libraries.curvular.converter.ValueConverter.toPixels(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property), (TextView)view);
              return true;
            }
            if (property instanceof Number) {
              AttributeIds.setShadowDx(com.google.android.libraries.curvular.converter.ValueConverter.toPixels((Number)property), (TextView)view);
              return true;
            }
          }
          break;
        case 191:
          if (view instanceof TextView) {
            // The vertical shadow offset uses the same conversion as the horizontal offset.
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              AttributeIds.setShadowDy(com.google.android.libraries.curvular.converter.ValueConverter.toPixels(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property), (TextView)view);
              return true;
            }
            if (property instanceof Number) {
              AttributeIds.setShadowDy(com.google.android.libraries.curvular.converter.ValueConverter.toPixels((Number)property), (TextView)view);
              return true;
            }
          }
          break;
        case 192:
          if (view instanceof TextView) {
            // The shadow radius uses the same conversion, then goes through its own helper.
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              AttributeIds.setShadowRadius(com.google.android.libraries.curvular.converter.ValueConverter.toPixels(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property), (TextView)view);
              return true;
            }
            if (property instanceof Number) {
              AttributeIds.setShadowRadius(com.google.android.libraries.curvular.converter.ValueConverter.toPixels((Number)property), (TextView)view);
              return true;
            }
          }
          break;
        case 193:
          if (view instanceof LinearLayout && property instanceof Integer) {
            ((LinearLayout)view).setShowDividers((Integer)property);
            return true;
          }
          break;
        case 194:
          // Only an Integer[] is accepted. An int[] is a different array type, so a primitive
          // array fails this test and returns false.
          if (view instanceof TableLayout && property instanceof Integer[]) {
            AttributeIds.setShrinkColumns((Integer[])property, (TableLayout)view);
            return true;
          }
          break;
        case 195:
          if (view instanceof TextView && property instanceof Boolean) {
            ((TextView)view).setSingleLine(((Boolean)property).booleanValue());
            return true;
          }
          break;
        case 196:
          if (view instanceof ImageView) {
            // Uses the same resolution and the same setImageDrawable call as the image-drawable
            // case earlier, under a separate ordinal.
            if (property != null) {
              boolean isDrawable = property instanceof Drawable;
              if (!isDrawable) {
                if (property instanceof com.google.android.libraries.curvular.drawable.DrawableValue) {
                  Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view,
                      (com.google.android.libraries.curvular.drawable.DrawableValue)property);
                  ((ImageView)view).setImageDrawable(drawable);
                  return true;
                }
                if (property instanceof Picture) {
                  Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.toDrawable(view, (Picture)property);
                  ((ImageView)view).setImageDrawable(drawable);
                  return true;
                }
                if (property instanceof Integer) {
                  Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.drawableFromResource(view,
                      ((Integer)property).intValue());
                  ((ImageView)view).setImageDrawable(drawable);
                  return true;
                }
                if (property != null && !isDrawable) {
                  break;
                }
                ((ImageView)view).setImageDrawable((Drawable)property);
                return true;
              }
            }
            Drawable drawable = com.google.android.libraries.curvular.converter.ValueConverter.prepareDrawable(view, (Drawable)property);
            ((ImageView)view).setImageDrawable(drawable);
            return true;
          }
          break;
        case 197:
          // The property test accepts every value, including null. bindStateListAnimator's return
          // value alone decides whether this counts as handled.
          if (view instanceof View && (property == null || property instanceof Object) && AttributeIds.bindStateListAnimator(property, view)) {
            return true;
          }
          break;
        case 198:
          // Like shrink columns, only an Integer[] is accepted.
          if (view instanceof TableLayout && property instanceof Integer[]) {
            AttributeIds.setStretchColumns((Integer[])property, (TableLayout)view);
            return true;
          }
          break;
        case 199:
          if (view instanceof GridView && property instanceof Integer) {
            ((GridView)view).setStretchMode((Integer)property);
            return true;
          }
          break;
        case 201:
          // TextView is tried first, then TextSwitcher, which is not a TextView. In the TextView
          // branch, a TextSource becomes text with the view, an Integer becomes text through
          // textFromResource, and a CharSequence or null goes to AttributeIds.setText.
          if (view instanceof TextView) {
            if (property instanceof com.google.android.libraries.curvular.drawable.TextSource) {
              AttributeIds.setText(com.google.android.libraries.curvular.converter.ValueConverter.toText(view,
                  (com.google.android.libraries.curvular.drawable.TextSource)property), (TextView)view);
              return true;
            }
            if (property instanceof Integer) {
              AttributeIds.setText(com.google.android.libraries.curvular.converter.ValueConverter.textFromResource(view, ((Integer)property).intValue()),
                  (TextView)view);
              return true;
            }
            if (property == null || property instanceof CharSequence) {
              AttributeIds.setText((CharSequence)property, (TextView)view);
              return true;
            }
          }
          if (view instanceof TextSwitcher) {
            // TextSwitcher uses its own setText with the same conversions. Unmatched types break
            // out.
            if (property instanceof com.google.android.libraries.curvular.drawable.TextSource) {
              CharSequence sequence = com.google.android.libraries.curvular.converter.ValueConverter.toText(view,
                  (com.google.android.libraries.curvular.drawable.TextSource)property);
              ((TextSwitcher)view).setText(sequence);
              return true;
            }
            if (property instanceof Integer) {
              CharSequence sequence = com.google.android.libraries.curvular.converter.ValueConverter.textFromResource(view,
                  ((Integer)property).intValue());
              ((TextSwitcher)view).setText(sequence);
              return true;
            }
            if (property != null && !(property instanceof CharSequence)) {
              break;
            }
            ((TextSwitcher)view).setText((CharSequence)property);
            return true;
          }
          break;
        case 202:
          // null or a TextBinding goes to bindText, so null can unbind.
          if (view instanceof TextView && (property == null || property instanceof TextBinding)) {
            AttributeIds.bindText((TextBinding)property, (TextView)view);
            return true;
          }
          break;
        case 203:
          // Only an Integer is considered, and the instance helper's boolean result decides the
          // outcome.
          if (view instanceof View && property instanceof Integer && attributeIds.setTextAlignment(((Integer)property).intValue(), view)) {
            return true;
          }
          break;
        case 204:
          if (view instanceof TextView) {
            // Uses the usual text conversions, then a helper that receives both the text and the
            // TextView.
            if (property instanceof com.google.android.libraries.curvular.drawable.TextSource) {
              AttributeIds.setTextAndDescription(com.google.android.libraries.curvular.converter.ValueConverter.toText(view,
                  (com.google.android.libraries.curvular.drawable.TextSource)property), (TextView)view);
              return true;
            }
            if (property instanceof Integer) {
              AttributeIds.setTextAndDescription(com.google.android.libraries.curvular.converter.ValueConverter.textFromResource(view, ((Integer)property).intValue()),
                  (TextView)view);
              return true;
            }
            if (property == null || property instanceof CharSequence) {
              AttributeIds.setTextAndDescription((CharSequence)property, (TextView)view);
              return true;
            }
          }
          break;
        case 205:
          {
            boolean isTextView = view instanceof TextView;
            // A TextAppearance object and an Integer go to separate helper overloads. null is
            // rejected.
            if (isTextView && property instanceof com.google.android.libraries.curvular.drawable.TextAppearance) {
              AttributeIds.setTextAppearance((com.google.android.libraries.curvular.drawable.TextAppearance)property, (TextView)view);
              return true;
            }
            if (isTextView && property instanceof Integer) {
              AttributeIds.setTextAppearance(((Integer)property).intValue(), (TextView)view);
              return true;
            }
            break;
          }
        case 206:
          if (view instanceof TextView) {
            // null or a ColorValue is converted to a ColorStateList with the view, and applied
            // only if the result is non-null. A Number is converted without the view. A ready
            // ColorStateList is applied directly. If a conversion returns null, the case falls
            // through and ends with false.
            if (property == null || property instanceof com.google.android.libraries.curvular.drawable.ColorValue) {
              ColorStateList list = com.google.android.libraries.curvular.converter.ValueConverter.toColorStateList(view,
                  (com.google.android.libraries.curvular.drawable.ColorValue)property);
              if (list != null) {
                ((TextView)view).setTextColor(list);
                return true;
              }
            }
            if (property instanceof Number) {
              ColorStateList list = com.google.android.libraries.curvular.converter.ValueConverter.toColorStateList((Number)property);
              if (list != null) {
                ((TextView)view).setTextColor(list);
                return true;
              }
            }
            if (property instanceof ColorStateList) {
              ((TextView)view).setTextColor((ColorStateList)property);
              return true;
            }
          }
          break;
        case 207:
          if (view instanceof TextView) {
            // The hint color follows the same three-step conversion as the text color.
            if (property == null || property instanceof com.google.android.libraries.curvular.drawable.ColorValue) {
              ColorStateList list = com.google.android.libraries.curvular.converter.ValueConverter.toColorStateList(view,
                  (com.google.android.libraries.curvular.drawable.ColorValue)property);
              if (list != null) {
                ((TextView)view).setHintTextColor(list);
                return true;
              }
            }
            if (property instanceof Number) {
              ColorStateList list = com.google.android.libraries.curvular.converter.ValueConverter.toColorStateList((Number)property);
              if (list != null) {
                ((TextView)view).setHintTextColor(list);
                return true;
              }
            }
            if (property instanceof ColorStateList) {
              ((TextView)view).setHintTextColor((ColorStateList)property);
              return true;
            }
          }
          break;
        case 208:
          if (view instanceof TextView) {
            // The link color uses the same steps again, ending with setLinkTextColor.
            if (property == null || property instanceof com.google.android.libraries.curvular.drawable.ColorValue) {
              ColorStateList list = com.google.android.libraries.curvular.converter.ValueConverter.toColorStateList(view,
                  (com.google.android.libraries.curvular.drawable.ColorValue)property);
              if (list != null) {
                ((TextView)view).setLinkTextColor(list);
                return true;
              }
            }
            if (property instanceof Number) {
              ColorStateList list = com.google.android.libraries.curvular.converter.ValueConverter.toColorStateList((Number)property);
              if (list != null) {
                ((TextView)view).setLinkTextColor(list);
                return true;
              }
            }
            if (property instanceof ColorStateList) {
              ((TextView)view).setLinkTextColor((ColorStateList)property);
              return true;
            }
          }
          break;
        case 209:
          if (view instanceof View && property instanceof Integer) {
            // Text direction goes through a static helper with an unboxed int.
            AttributeIds.setTextDirection(((Integer)property).intValue(), view);
            return true;
          }
          break;
        case 210:
          if (view instanceof TextView && property instanceof Boolean) {
            ((TextView)view).setTextIsSelectable((Boolean)property);
            return true;
          }
          break;
        case 211:
          if (view instanceof TextView) {
            // Keep-state text uses the usual TextSource, Integer resource and CharSequence-or-null
            // conversions before the helper.
            if (property instanceof com.google.android.libraries.curvular.drawable.TextSource) {
              AttributeIds.setTextKeepState(com.google.android.libraries.curvular.converter.ValueConverter.toText(view,
                  (com.google.android.libraries.curvular.drawable.TextSource)property), (TextView)view);
              return true;
            }
            if (property instanceof Integer) {
              AttributeIds.setTextKeepState(com.google.android.libraries.curvular.converter.ValueConverter.textFromResource(view, ((Integer)property).intValue()),
                  (TextView)view);
              return true;
            }
            if (property == null || property instanceof CharSequence) {
              AttributeIds.setTextKeepState((CharSequence)property, (TextView)view);
              return true;
            }
          }
          break;
        case 212:
          // ToggleButton is checked before Switch. Neither is a subclass of the other, so each
          // view meets only one block. The ToggleButton path goes through an AttributeIds helper,
          // and the Switch path calls setTextOff directly.
          if (view instanceof ToggleButton) {
            if (property instanceof com.google.android.libraries.curvular.drawable.TextSource) {
              AttributeIds.setTextOff(com.google.android.libraries.curvular.converter.ValueConverter.toText(view,
                  (com.google.android.libraries.curvular.drawable.TextSource)property), (ToggleButton)view);
              return true;
            }
            if (property instanceof Integer) {
              AttributeIds.setTextOff(com.google.android.libraries.curvular.converter.ValueConverter.textFromResource(view, ((Integer)property).intValue()),
                  (ToggleButton)view);
              return true;
            }
            if (property == null || property instanceof CharSequence) {
              AttributeIds.setTextOff((CharSequence)property, (ToggleButton)view);
              return true;
            }
          }
          if (view instanceof Switch) {
            if (property instanceof com.google.android.libraries.curvular.drawable.TextSource) {
              CharSequence sequence = com.google.android.libraries.curvular.converter.ValueConverter.toText(view,
                  (com.google.android.libraries.curvular.drawable.TextSource)property);
              ((Switch)view).setTextOff(sequence);
              return true;
            }
            if (property instanceof Integer) {
              CharSequence sequence = com.google.android.libraries.curvular.converter.ValueConverter.textFromResource(view,
                  ((Integer)property).intValue());
              ((Switch)view).setTextOff(sequence);
              return true;
            }
            if (property != null && !(property instanceof CharSequence)) {
              break;
            }
            ((Switch)view).setTextOff((CharSequence)property);
            return true;
          }
          break;
        case 213:
          // On-text mirrors off-text: a helper for ToggleButton, a direct setTextOn for Switch,
          // with the same conversions.
          if (view instanceof ToggleButton) {
            if (property instanceof com.google.android.libraries.curvular.drawable.TextSource) {
              AttributeIds.setTextOn(com.google.android.libraries.curvular.converter.ValueConverter.toText(view,
                  (com.google.android.libraries.curvular.drawable.TextSource)property), (ToggleButton)view);
              return true;
            }
            if (property instanceof Integer) {
              AttributeIds.setTextOn(com.google.android.libraries.curvular.converter.ValueConverter.textFromResource(view, ((Integer)property).intValue()),
                  (ToggleButton)view);
              return true;
            }
            if (property == null || property instanceof CharSequence) {
              AttributeIds.setTextOn((CharSequence)property, (ToggleButton)view);
              return true;
            }
          }
          if (view instanceof Switch) {
            if (property instanceof com.google.android.libraries.curvular.drawable.TextSource) {
              CharSequence sequence = com.google.android.libraries.curvular.converter.ValueConverter.toText(view,
                  (com.google.android.libraries.curvular.drawable.TextSource)property);
              ((Switch)view).setTextOn(sequence);
              return true;
            }
            if (property instanceof Integer) {
              CharSequence sequence = com.google.android.libraries.curvular.converter.ValueConverter.textFromResource(view,
                  ((Integer)property).intValue());
              ((Switch)view).setTextOn(sequence);
              return true;
            }
            if (property != null && !(property instanceof CharSequence)) {
              break;
            }
            ((Switch)view).setTextOn((CharSequence)property);
            return true;
          }
          break;
        case 214:
          if (view instanceof TextView) {
            // The text size is passed as float pixels, from a Dimension with the view or from any
            // Number, to a helper rather than to setTextSize.
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              AttributeIds.setTextSize(com.google.android.libraries.curvular.converter.ValueConverter.toPixels(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property), (TextView)view);
              return true;
            }
            if (property instanceof Number) {
              AttributeIds.setTextSize(com.google.android.libraries.curvular.converter.ValueConverter.toPixels((Number)property), (TextView)view);
              return true;
            }
          }
          break;
        case 215:
          if (view instanceof TextView && property instanceof Integer) {
            // The style is an unboxed int, and the helper applies it to the TextView.
            AttributeIds.setTextStyle(((Integer)property).intValue(), (TextView)view);
            return true;
          }
          break;
        case 216:
          if (view instanceof TextView && property instanceof com.google.android.libraries.curvular.drawable.TypefaceValue) {
            AttributeIds.setTypefaceValue((com.google.android.libraries.curvular.drawable.TypefaceValue)property, (TextView)view);
            return true;
          }
          break;
        case 217:
          // Any value, including null, goes to setThumb on a Switch, and the result depends on
          // what that helper returns.
          if (view instanceof Switch && (property == null || property instanceof Object) && AttributeIds.setThumb(property, (Switch)view)) {
            return true;
          }
          break;
        case 218:
          if (view instanceof ImageView) {
            // A ColorValue or Number becomes a boxed color for setTint. null triggers checkColor
            // and then clears the tint by passing a null Integer.
            if (property instanceof com.google.android.libraries.curvular.drawable.ColorValue) {
              AttributeIds.setTint(Integer.valueOf(com.google.android.libraries.curvular.converter.ValueConverter.toColor(view,
                  (com.google.android.libraries.curvular.drawable.ColorValue)property)), (ImageView)view);
              return true;
            }
            boolean isNumber = property instanceof Number;
            if (isNumber) {
              AttributeIds.setTint(Integer.valueOf(com.google.android.libraries.curvular.converter.ValueConverter.toColor((Number)property)),
                  (ImageView)view);
              return true;
            }
            if (property == null || isNumber) {
              com.google.android.libraries.curvular.converter.ValueConverter.checkColor((Number)property);
              AttributeIds.setTint((Integer)null, (ImageView)view);
              return true;
            }
          }
          break;
        case 219:
          if (view instanceof ImageView) {
            // The tint override follows the same conversion and null handling as the tint.
            if (property instanceof com.google.android.libraries.curvular.drawable.ColorValue) {
              AttributeIds.setTintOverride(Integer.valueOf(com.google.android.libraries.curvular.converter.ValueConverter.toColor(view,
                  (com.google.android.libraries.curvular.drawable.ColorValue)property)), (ImageView)view);
              return true;
            }
            boolean isNumber = property instanceof Number;
            if (isNumber) {
              AttributeIds.setTintOverride(Integer.valueOf(com.google.android.libraries.curvular.converter.ValueConverter.toColor((Number)property)),
                  (ImageView)view);
              return true;
            }
            if (property == null || isNumber) {
              com.google.android.libraries.curvular.converter.ValueConverter.checkColor((Number)property);
              AttributeIds.setTintOverride((Integer)null, (ImageView)view);
              return true;
            }
          }
          break;
        case 220:
          if (view instanceof View && property instanceof String) {
            // Only a String name is accepted. null breaks out.
            AttributeIds.setTransitionName((String)property, view);
            return true;
          }
          break;
        case 221:
          {
            boolean isView = view instanceof View;
            // As with elevation, a Dimension and a Number go to separate helper overloads.
            if (isView && property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              AttributeIds.setTranslationZ((com.google.android.libraries.curvular.drawable.Dimension)property, view);
              return true;
            }
            if (isView && property instanceof Number) {
              AttributeIds.setTranslationZ((Number)property, view);
              return true;
            }
            break;
          }
        case 222:
          // Both logging attributes accept any non-null value. They count as handled only when the
          // helper returns true.
          if (view instanceof View && property instanceof Object && AttributeIds.bindLoggingParams(property, view)) {
            return true;
          }
          break;
        case 223:
          if (view instanceof View && property instanceof Object && AttributeIds.bindLoggingElement(property, view)) {
            return true;
          }
          break;
        case 224:
          if (view instanceof NumberPicker && property instanceof Integer) {
            ((NumberPicker)view).setValue((Integer)property);
            return true;
          }
          break;
        case 225:
          if (view instanceof View && property instanceof Boolean) {
            view.setVerticalFadingEdgeEnabled((Boolean)property);
            return true;
          }
          break;
        case 226:
          if (view instanceof View && property instanceof Boolean) {
            view.setVerticalScrollBarEnabled((Boolean)property);
            return true;
          }
          break;
        case 227:
          if (view instanceof GridView && property instanceof Integer) {
            ((GridView)view).setVerticalSpacing((Integer)property);
            return true;
          }
          break;
        case 228:
          if (view instanceof VideoView && property instanceof String) {
            ((VideoView)view).setVideoPath((String)property);
            return true;
          }
          break;
        case 229:
          if (view instanceof VideoView && property instanceof Uri) {
            ((VideoView)view).setVideoURI((Uri)property);
            return true;
          }
          break;
        case 230:
          // null or a ViewModel is accepted. asViewModel only narrows the static type after the
          // instanceof test.
          if (view instanceof ViewModelHost && (property == null || property instanceof ViewModel)) {
            ((ViewModelHost)view).setViewModel(asViewModel(property));
            return true;
          }
          break;
        case 231:
          if (view instanceof ViewPager && property instanceof PagerAdapterBinding) {
            // A PagerAdapterBinding goes to the instance helper, so this case depends on the
            // injected field.
            attributeIds.setPagerAdapter((PagerAdapterBinding)property, (ViewPager)view);
            return true;
          }
          break;
        case 232:
          if (view instanceof ViewPager && property instanceof Object) {
            // Any non-null value goes to bindPagerState, which interprets it.
            AttributeIds.bindPagerState(property, (ViewPager)view);
            return true;
          }
          break;
        case 233:
          if (view instanceof ViewPager && property instanceof Integer) {
            ((ViewPager)view).setCurrentItem(((Integer)property).intValue());
            return true;
          }
          break;
        case 234:
          // A raw List is accepted. Clearing the items goes through handle.
          if (view instanceof ViewPager && property instanceof List) {
            AttributeIds.setPagerItems((List)property, (ViewPager)view);
            return true;
          }
          break;
        case 235:
          if (view instanceof ViewPager && property instanceof Integer) {
            ((ViewPager)view).setOffscreenPageLimit((Integer)property);
            return true;
          }
          break;
        case 236:
          if (view instanceof ViewPager) {
            if (property instanceof com.google.android.libraries.curvular.drawable.Dimension) {
              // The page margin is converted with toPixelOffset from a Dimension or an Integer.
              int offset = com.google.android.libraries.curvular.converter.ValueConverter.toPixelOffset(view,
                  (com.google.android.libraries.curvular.drawable.Dimension)property);
              ((ViewPager)view).setPageMargin(offset);
              return true;
            }
            if (property instanceof Integer) {
              int offset = com.google.android.libraries.curvular.converter.ValueConverter.toPixelOffset((Integer)property);
              ((ViewPager)view).setPageMargin(offset);
              return true;
            }
          }
          break;
        case 237:
          // Null is accepted to remove the transformer, which is what handle also passes.
          if (view instanceof ViewPager && (property == null || property instanceof android.support.v4.view.av)) {
            AttributeIds.setPageTransformer((android.support.v4.view.av)property, (ViewPager)view);
            return true;
          }
          break;
        case 238:
          if (view instanceof View && property instanceof Integer) {
            // The visibility value is passed unboxed, with no range check here.
            view.setVisibility((Integer)property);
            return true;
          }
          break;
        case 239:
          if (view instanceof WebView && property instanceof WebViewClient) {
            ((WebView)view).setWebViewClient((WebViewClient)property);
            return true;
          }
          break;
        case 240:
          if (view instanceof WebView && property instanceof String) {
            // loadData goes through a helper, while loadUrl in the next case calls the WebView
            // directly. Both need a non-null String.
            AttributeIds.loadData((String)property, (WebView)view);
            return true;
          }
          break;
        case 241:
          if (view instanceof WebView && property instanceof String) {
            ((WebView)view).loadUrl((String)property);
            return true;
          }
          break;
        case 242:
          if (view instanceof LinearLayout && property instanceof Float) {
            ((LinearLayout)view).setWeightSum((Float)property);
            return true;
          }
          break;
        case 243:
          if (view instanceof NumberPicker && property instanceof Boolean) {
            ((NumberPicker)view).setWrapSelectorWheel((Boolean)property);
            return true;
          }
          break;
        // Ordinals without a case here, and values no branch accepted, end at this return.
        default:
          break;
      }
    }
    return false;
  }

  /**
   * Removes the value bound for a token when there is no new value. Only ordinals whose setters
   * leave listeners, items or transformers behind have a case. Each case either passes null to the
   * same helper that handleWith uses, or calls a dedicated clear method. It returns false for
   * other tokens and ordinals.
   */
  @Override
  public final boolean handle(ViewToken viewToken, ViewProperties<?> viewProperties) {
    // Reads the view field directly, while handleWith calls getView(). A null view fails every
    // instanceof test and yields false.
    View view = viewProperties.view;
    if (viewToken instanceof ViewAttribute) {
      switch (((ViewAttribute)viewToken).ordinal()) {
        case 6:
          if (view instanceof TextView) {
            AttributeIds.setOnAfterTextChanged((com.google.android.libraries.curvular.g.ActionHandler)null, (TextView)view);
            return true;
          }
          break;
        // The order matters: ListView and ViewPager are both ViewGroups, so they must be tested
        // before the generic ViewGroup branch or they would get the ViewGroup clearing instead of
        // their own.
        case 106:
          if (view instanceof ListView) {
            AttributeIds.clearItems((ListView)view);
            return true;
          }
          if (view instanceof AutoCompleteTextView) {
            AttributeIds.clearItems((AutoCompleteTextView)view);
            return true;
          }
          if (view instanceof ViewPager) {
            AttributeIds.clearItems((ViewPager)view);
            return true;
          }
          if (view instanceof ViewGroup) {
            AttributeIds.clearItems((ViewGroup)view);
            return true;
          }
          break;
        case 132:
          if (view instanceof View) {
            AttributeIds.clearOnAttachStateChangeListener(view);
            return true;
          }
          break;
        case 133:
          // setOnClick is given null, and its boolean result decides the outcome, as it does in
          // handleWith.
          if (view instanceof View && AttributeIds.setOnClick(null, view)) {
            return true;
          }
          break;
        case 135:
          if (view instanceof CompoundButton) {
            AttributeIds.clearOnCheckedChanged((CompoundButton)view);
            return true;
          }
          break;
        case 136:
          if (view instanceof TextView) {
            ((TextView)view).setOnEditorActionListener(null);
            return true;
          }
          break;
        case 144:
          if (view instanceof View) {
            AttributeIds.setOnLayoutChangeListener((View.OnLayoutChangeListener)null, view);
            return true;
          }
          break;
        case 145:
          if (view instanceof View) {
            AttributeIds.clearOnLongClick(view);
            return true;
          }
          break;
        case 147:
          if (view instanceof View) {
            AttributeIds.setViewVisibilityListener((ViewVisibilityListener)null, view, viewProperties);
            return true;
          }
          break;
        case 148:
          if (view instanceof View) {
            AttributeIds.setViewPredicate((ViewPredicate)null, view, viewProperties);
            return true;
          }
          break;
        case 150:
          if (view instanceof RadioGroup) {
            AttributeIds.clearOnRadioCheckedChanged((RadioGroup)view);
            return true;
          }
          break;
        case 151:
          if (view instanceof SwipeRefreshLayout) {
            AttributeIds.clearOnRefresh((SwipeRefreshLayout)view);
            return true;
          }
          break;
        case 154:
          if (view instanceof TextView) {
            AttributeIds.setOnTextChanged((com.google.android.libraries.curvular.g.ActionHandler)null, (TextView)view);
            return true;
          }
          break;
        case 155:
          if (view instanceof TimePicker) {
            AttributeIds.clearOnTimeChanged((TimePicker)view);
            return true;
          }
          break;
        case 156:
          if (view instanceof View) {
            AttributeIds.setOnTouch((TouchCallback)null, view);
            return true;
          }
          break;
        case 234:
          if (view instanceof ViewPager) {
            AttributeIds.clearPagerItems((ViewPager)view);
            return true;
          }
          break;
        case 237:
          if (view instanceof ViewPager) {
            AttributeIds.setPageTransformer((android.support.v4.view.av)null, (ViewPager)view);
            return true;
          }
          break;
        default:
          break;
      }
    }
    return false;
  }

  /**
   * Unchecked cast used only to satisfy AdapterView.setAdapter's generic parameter. Callers have
   * already checked the runtime type with instanceof, and null passes through.
   */
  private static <T extends Adapter> T asAdapter(Object o) {
    return (T)o;
  }

  /**
   * The intersection bound matches AutoCompleteTextView.setAdapter, which requires an adapter that
   * is both a ListAdapter and Filterable. The caller's instanceof tests check both interfaces
   * before this cast.
   */
  private static <T extends ListAdapter & Filterable> T asFilterableAdapter(Object o) {
    return (T)o;
  }

  /**
   * Narrows the checked value to a ViewModel type for setViewModel. null is returned as null.
   */
  private static <T extends ViewModel> T asViewModel(Object o) {
    return (T)o;
  }
}
