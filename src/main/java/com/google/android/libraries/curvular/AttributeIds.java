/*
 * Applies bound attribute values to Android views: each method takes one value and the target
 * view, then changes that view's layout params, padding, text, drawables, adapters or listeners.
 * Layout setters read the view's current params, or a new wrap-content MarginLayoutParams, change
 * one field and set them back. Listener setters keep the listener they installed in static weak
 * maps keyed by view, so a new binding reuses or removes that listener instead of stacking
 * another, and entries go once the view is collected. Pre-draw work is kept as the PRE_DRAW
 * attribute of the view's properties. Methods that return boolean report whether the value's type
 * was one they handle.
 */
package com.google.android.libraries.curvular;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.app.ax;
import android.support.v4.app.ba;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.av;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;
import android.widget.VideoView;
import android.widget.ViewAnimator;

import com.google.android.libraries.curvular.converter.ValueConverter;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.TextAppearance;
import com.google.android.libraries.curvular.drawable.TypefaceValue;
import com.google.android.libraries.curvular.g.ActionHandler;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The setters behind {@link ViewPropertyApplier}: each applies one attribute value to a view,
 * installing the curvular listener that calls the bound view model when the attribute is an
 * event. Static setters need only the view; instance setters look up other views or the binder.
 */
public class AttributeIds {

  /** The attribute under which a pending pre-draw callback is kept in the view's properties. */
  public static final Box<Object> PRE_DRAW = new Box<>();

  /** The click listener slot that ON_CLICK fills in the view's ClickListenerManager. */
  static final Box<View.OnClickListener> CLICK = new Box<>();

  /**
   * One TextChangeListener per TextView, created on first use; later bindings only swap its
   * callbacks.
   */
  private static final Map<TextView, TextChangeListener> textListeners = new WeakHashMap<>();
  /**
   * One FocusChangeListener per view, installed once as the view's focus listener; bindings change
   * only its fields.
   */
  private static final Map<View, FocusChangeListener> focusListeners = new WeakHashMap<>();
  /**
   * The attach listener this class last added to each view, kept so the next call can remove it
   * first.
   */
  private static final Map<View, View.OnAttachStateChangeListener> attachListeners =
      new WeakHashMap<>();
  /**
   * The global layout listener added for each view, so rebinding removes it from the tree observer
   * before adding a new one.
   */
  private static final Map<View, ViewTreeObserver.OnGlobalLayoutListener> layoutListeners =
      new WeakHashMap<>();
  /**
   * The layout change listener added for each view, for the same remove-then-add replacement.
   */
  private static final Map<View, View.OnLayoutChangeListener> layoutChangeListeners =
      new WeakHashMap<>();

  /**
   * Its binder field holds the Binder2 that bindItems creates on first need and stores back, so
   * later list bindings share it.
   */
  private final ViewBinderBase binder;

  public AttributeIds(ViewBinderBase binder) {
    this.binder = binder;
  }

  /**
   * The RelativeLayout rule verb (RelativeLayout.ALIGN_PARENT_TOP and so on), as {@link Rule}
   * takes it, under each name that layouts call it by; the same as {@link ChartPadding#of}.
   */
  public static int of(int verb) {
    // Every alias from here down returns the same f_2.a(verb) result unchanged, so they differ
    // only in name.
    return f_2.a(verb);
  }

  public static int forRule(int verb) {
    return f_2.a(verb);
  }

  public static int get(int verb) {
    return f_2.a(verb);
  }

  public static int attributeId(int verb) {
    return f_2.a(verb);
  }

  public static int getAttributeId(int verb) {
    return f_2.a(verb);
  }

  public static int forVerb(int verb) {
    return f_2.a(verb);
  }

  public static int rule(int verb) {
    return f_2.a(verb);
  }

  public static int attribute(int verb) {
    return f_2.a(verb);
  }

  public static int resolve(int verb) {
    return f_2.a(verb);
  }

  public static int verb(int verb) {
    return f_2.a(verb);
  }

  public static int ruleAttribute(int verb) {
    return f_2.a(verb);
  }

  public static int relativeRule(int verb) {
    return f_2.a(verb);
  }

  public static int resolveAttr(int verb) {
    return f_2.a(verb);
  }

  public static int ruleVerb(int verb) {
    return f_2.a(verb);
  }

  public static int getAttribute(int verb) {
    return f_2.a(verb);
  }

  public static int ruleId(int verb) {
    return f_2.a(verb);
  }

  public static int resolveRule(int verb) {
    return f_2.a(verb);
  }

  // Conversions shared with the other appliers.

  /** A color from a ColorValue2 or an ARGB number. */
  public static int toColor(Object value, View view) {
    // A value that is neither a ColorValue2 nor a Number fails the cast with ClassCastException.
    return value instanceof ColorValue2
        ? ValueConverter.toColor(view, (ColorValue2) value)
        : ValueConverter.toColor((Number) value);
  }

  /** A color state list from a ColorValue2, an ARGB number, or a ColorStateList. */
  @f.a.a_2
  public static ColorStateList toColorStateList(@f.a.a_2 Object value, View view) {
    // Null and ready-made ColorStateLists pass through as they are; casting null is allowed.
    if (value == null || value instanceof ColorStateList) {
      return (ColorStateList) value;
    }
    return value instanceof ColorValue2
        ? ValueConverter.toColorStateList(view, (ColorValue2) value)
        : ValueConverter.toColorStateList((Number) value);
  }

  @f.a.a_2
  public static ColorStateList resolveColorStateList(@f.a.a_2 Object value, View view) {
    // Another name for toColorStateList, with the same result for every input.
    return toColorStateList(value, view);
  }

  /** Pixels from a Dimension, or a number taken as pixels. */
  public static int resolvePixels(Object value, View view) {
    // A plain number is truncated by intValue, so 2.7 becomes 2 pixels.
    return value instanceof Dimension
        ? ValueConverter.toPixelOffset(view, (Dimension) value)
        : ((Number) value).intValue();
  }

  /** A size in pixels: a dimension rounded as a size, or a number taken as pixels. */
  public static int resolvePixelSize(Object value, View view) {
    // The size conversion differs from resolvePixels only for a Dimension; numbers are truncated
    // the same way.
    return value instanceof Dimension
        ? ValueConverter.toPixelSize(view, (Dimension) value)
        : ((Number) value).intValue();
  }

  // Layout parameters.

  private static ViewGroup.LayoutParams layoutParams(View view) {
    // A view not yet added to a parent may have no params. The new ones are not set here; each
    // caller sets them on the view.
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params == null) {
      params = new ViewGroup.MarginLayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    return params;
  }

  @f.a.a_2
  private static ViewGroup.MarginLayoutParams marginParams(View view) {
    ViewGroup.LayoutParams params = layoutParams(view);
    // Params without margins are wrapped in new MarginLayoutParams that keep their width and
    // height, and are set on the view at once so later reads find them.
    if (params instanceof ViewGroup.MarginLayoutParams) {
      return (ViewGroup.MarginLayoutParams) params;
    }
    ViewGroup.MarginLayoutParams margins = new ViewGroup.MarginLayoutParams(params);
    view.setLayoutParams(margins);
    return margins;
  }

  public static void setLayoutWidth(int width, View view) {
    ViewGroup.LayoutParams params = layoutParams(view);
    params.width = width;
    // The params are set back even when they are the view's own object, since setLayoutParams is
    // what requests a new layout.
    view.setLayoutParams(params);
  }

  public static void setLayoutHeight(int height, View view) {
    ViewGroup.LayoutParams params = layoutParams(view);
    params.height = height;
    view.setLayoutParams(params);
  }

  public static void setLayoutWeight(float weight, View view) {
    ViewGroup.LayoutParams params = layoutParams(view);
    // Only LinearLayout params have a weight; for any other parent the call changes nothing.
    if (params instanceof LinearLayout.LayoutParams) {
      ((LinearLayout.LayoutParams) params).weight = weight;
      view.setLayoutParams(params);
    }
  }

  public static void setLayoutGravity(int gravity, View view) {
    ViewGroup.LayoutParams params = layoutParams(view);
    // Gravity is applied for linear, frame and grid params; other params return early, with no
    // setLayoutParams call.
    if (params instanceof LinearLayout.LayoutParams) {
      ((LinearLayout.LayoutParams) params).gravity = gravity;
    } else if (params instanceof FrameLayout.LayoutParams) {
      ((FrameLayout.LayoutParams) params).gravity = gravity;
    } else if (params instanceof GridLayout.LayoutParams) {
      ((GridLayout.LayoutParams) params).setGravity(gravity);
    } else {
      return;
    }
    view.setLayoutParams(params);
  }

  public static void setLayoutColumn(int column, View view) {
    // A NaN weight picks the spec without a weight.
    setGridSpec(view, column, true, Float.NaN);
  }

  public static void setLayoutColumnWeight(float weight, View view) {
    // An index of -1 becomes UNDEFINED, so only the weight is given. Each call replaces the whole
    // spec, so a column weight set after a column index leaves the start UNDEFINED.
    setGridSpec(view, -1, true, weight);
  }

  public static void setLayoutRow(int row, View view) {
    setGridSpec(view, row, false, Float.NaN);
  }

  public static void setLayoutRowWeight(float weight, View view) {
    setGridSpec(view, -1, false, weight);
  }

  private static void setGridSpec(View view, int index, boolean column, float weight) {
    ViewGroup.LayoutParams params = layoutParams(view);
    if (!(params instanceof GridLayout.LayoutParams)) {
      return;
    }
    GridLayout.LayoutParams grid = (GridLayout.LayoutParams) params;
    // Any negative index, not only -1, becomes GridLayout.UNDEFINED.
    int start = index >= 0 ? index : GridLayout.UNDEFINED;
    GridLayout.Spec spec = Float.isNaN(weight)
        ? GridLayout.spec(start)
        : GridLayout.spec(start, weight);
    if (column) {
      grid.columnSpec = spec;
    } else {
      grid.rowSpec = spec;
    }
    view.setLayoutParams(grid);
  }

  public static void setLayoutMargin(int margin, View view) {
    ViewGroup.MarginLayoutParams params = marginParams(view);
    params.setMargins(margin, margin, margin, margin);
    // Start and end margins are set too. When set, they take precedence over left and right, so
    // all four sides stay equal in either layout direction.
    params.setMarginStart(margin);
    params.setMarginEnd(margin);
    view.setLayoutParams(params);
  }

  public static void setLayoutMarginTop(int margin, View view) {
    ViewGroup.MarginLayoutParams params = marginParams(view);
    params.topMargin = margin;
    view.setLayoutParams(params);
  }

  public static void setLayoutMarginBottom(int margin, View view) {
    ViewGroup.MarginLayoutParams params = marginParams(view);
    params.bottomMargin = margin;
    view.setLayoutParams(params);
  }

  public static void setLayoutMarginLeft(int margin, View view) {
    ViewGroup.MarginLayoutParams params = marginParams(view);
    params.leftMargin = margin;
    view.setLayoutParams(params);
  }

  public static void setLayoutMarginRight(int margin, View view) {
    ViewGroup.MarginLayoutParams params = marginParams(view);
    params.rightMargin = margin;
    view.setLayoutParams(params);
  }

  /**
   * Unlike the left and right setters, this one is an instance method, though it reads no instance
   * state.
   */
  public final void setLayoutMarginStart(int margin, View view) {
    ViewGroup.MarginLayoutParams params = marginParams(view);
    params.setMarginStart(margin);
    view.setLayoutParams(params);
  }

  public final void setLayoutMarginEnd(int margin, View view) {
    ViewGroup.MarginLayoutParams params = marginParams(view);
    params.setMarginEnd(margin);
    view.setLayoutParams(params);
  }

  /** RelativeLayout: whether a missing anchor aligns the view to the parent instead. */
  public static boolean setAlignmentFlag(boolean alignWithParent, View view) {
    ViewGroup.LayoutParams params = layoutParams(view);
    // False tells the caller that the flag was not applied because the parent is not a
    // RelativeLayout.
    if (!(params instanceof RelativeLayout.LayoutParams)) {
      return false;
    }
    ((RelativeLayout.LayoutParams) params).alignWithParent = alignWithParent;
    view.setLayoutParams(params);
    return true;
  }

  /** RelativeLayout rules; each anchor is found by its scope among the view's siblings. */
  public final void setRef(RefCallback rules, View view) {
    ViewGroup.LayoutParams params = layoutParams(view);
    if (!(params instanceof RelativeLayout.LayoutParams)) {
      return;
    }
    RelativeLayout.LayoutParams relative = (RelativeLayout.LayoutParams) params;
    // Every existing rule is removed first, so rules from an earlier binding don't linger. The
    // rules array has one slot per verb.
    int[] current = relative.getRules();
    for (int verb = 0; verb < current.length; verb++) {
      relative.removeRule(verb);
    }
    for (ValueBinding rule : rules.getBindings()) {
      if (rule == null) {
        continue;
      }
      Placeholder anchor = rule.getValue();
      // A rule without an anchor, such as aligning to the parent's top, is added with no subject
      // view.
      if (anchor == null) {
        relative.addRule(rule.getKind());
      } else {
        // The anchor is searched from the parent so that siblings can be found. A view with no
        // parent searches only its own subtree.
        View parent = (View) view.getParent();
        View target = CurvularViews.findView(parent != null ? parent : view, anchor);
        // An anchor that can't be found is skipped, and the remaining rules still apply.
        if (target != null) {
          // RelativeLayout rules refer to views by id, so viewId gives the anchor an id when it
          // has none.
          relative.addRule(rule.getKind(), viewId(target));
        }
      }
    }
    view.setLayoutParams(relative);
  }

  /** The view's id, generating one if it has none. */
  private static int viewId(View view) {
    if (view.getId() == View.NO_ID) {
      // generateViewId picks an id unused by other generated ids. The view keeps it, so later
      // rules see the same id.
      view.setId(View.generateViewId());
    }
    return view.getId();
  }

  // Padding: each side is a Dimension or a number of pixels.

  /** Sides in start, top, end, bottom order; a null side keeps the view's current padding. */
  public static void setPadding(Object[] sides, View view) {
    // Start from the current padding. With sides {null, 8, null, null}, only the top changes, to 8
    // pixels.
    int[] pixels = {view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(),
        view.getPaddingBottom()};
    for (int i = 0; i < 4; i++) {
      if (sides[i] != null) {
        pixels[i] = resolvePixels(sides[i], view);
      }
    }
    // Relative padding lets start and end swap sides under right-to-left layout.
    view.setPaddingRelative(pixels[0], pixels[1], pixels[2], pixels[3]);
  }

  public static void setPaddingTop(Object value, View view) {
    // Each one-side setter reads the other three sides back and rewrites all four.
    view.setPaddingRelative(view.getPaddingStart(), resolvePixels(value, view),
        view.getPaddingEnd(), view.getPaddingBottom());
  }

  public static void setPaddingBottom(Object value, View view) {
    view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(),
        resolvePixels(value, view));
  }

  public static void setPaddingStart(Object value, View view) {
    view.setPaddingRelative(resolvePixels(value, view), view.getPaddingTop(),
        view.getPaddingEnd(), view.getPaddingBottom());
  }

  public static void setPaddingEnd(Object value, View view) {
    view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(),
        resolvePixels(value, view), view.getPaddingBottom());
  }

  public static void setPaddingLeft(Object value, View view) {
    // Left and right use absolute padding, so they don't follow the layout direction.
    view.setPadding(resolvePixels(value, view), view.getPaddingTop(), view.getPaddingRight(),
        view.getPaddingBottom());
  }

  public static void setPaddingRight(Object value, View view) {
    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), resolvePixels(value, view),
        view.getPaddingBottom());
  }

  public static void setMinHeight(int height, View view) {
    view.setMinimumHeight(height);
    // TextView measures with its own minimum height, so it is set as well as the view's.
    if (view instanceof TextView) {
      ((TextView) view).setMinHeight(height);
    }
  }

  public static void setMinWidth(int width, View view) {
    view.setMinimumWidth(width);
    // The same holds for width: a TextView also gets its own minimum width set.
    if (view instanceof TextView) {
      ((TextView) view).setMinWidth(width);
    }
  }

  // Plain view properties.

  public static void setAccessibilityDelegate(
      @f.a.a_2 View.AccessibilityDelegate delegate, View view) {
    view.setAccessibilityDelegate(delegate);
  }

  public static void setAccessibilityTraversalAfter(Integer id, View view) {
    // The Integer is unboxed, so a null id throws NullPointerException.
    view.setAccessibilityTraversalAfter(id);
  }

  public static void setAccessibilityTraversalBefore(Integer id, View view) {
    view.setAccessibilityTraversalBefore(id);
  }

  public final void setAccessibilityTraversalAfter(ViewRef ref, View view) {
    // The reference is resolved relative to this view; if nothing is found, the traversal order is
    // left as it was.
    View target = ref.resolve(view);
    if (target != null) {
      view.setAccessibilityTraversalAfter(viewId(target));
    }
  }

  public final void setAccessibilityTraversalBefore(ViewRef ref, View view) {
    View target = ref.resolve(view);
    if (target != null) {
      view.setAccessibilityTraversalBefore(viewId(target));
    }
  }

  public static void setAlpha(Number alpha, View view) {
    view.setAlpha(alpha.floatValue());
  }

  /**
   * Runs the animation before the view's next frame, with its view model as it is then. A view not
   * yet on screen is not animated: a spec that allows it jumps to its end state.
   */
  public static void setAnimation(@f.a.a_2 AnimationBinding animation, View view) {
    if (animation == null) {
      // A null binding stops any property animation running on the view.
      view.animate().cancel();
    } else {
      // isShown is read now, at binding, not when the pre-draw callback runs.
      view.getViewTreeObserver().addOnPreDrawListener(
          new PreDrawListener(view, animation, view.isShown()));
    }
  }

  public static void setAnimateLayoutChanges(boolean animate, ViewGroup view) {
    // Each true value installs a new LayoutTransition, and false removes it.
    view.setLayoutTransition(animate ? new android.animation.LayoutTransition() : null);
  }

  /** Requests focus once the view is attached, and keeps doing so on each attach. */
  public static void setAutoFocus(boolean autoFocus, View view, ViewProperties<?> properties) {
    // Autofocus uses the same per-view attach listener slot as setOnAttachStateChangeListener, so
    // binding one replaces the other. False removes the listener.
    setOnAttachStateChangeListener(autoFocus ? new FocusOnAttachListener() : null, view);
    // A view that is already attached gets no attach callback for now, so focus is requested at
    // once.
    if (autoFocus && view.isAttachedToWindow()) {
      view.requestFocus();
    }
  }

  public static void setBackgroundColor(@f.a.a_2 Integer color, View view) {
    // A null color removes the whole background, including a drawable set by another attribute.
    if (color == null) {
      view.setBackground(null);
    } else {
      view.setBackgroundColor(color);
    }
  }

  public static void setBackgroundDrawable(@f.a.a_2 Drawable drawable, View view) {
    view.setBackground(drawable);
  }

  public static void setColorFilter(@f.a.a_2 ColorFilter filter, ImageView view) {
    view.setColorFilter(filter);
  }

  public static void setIndeterminateColorFilter(@f.a.a_2 ColorFilter filter, ProgressBar view) {
    // A progress bar with no indeterminate drawable is left unchanged.
    Drawable drawable = view.getIndeterminateDrawable();
    if (drawable != null) {
      drawable.setColorFilter(filter);
    }
  }

  public static void setDisplayedChild(
      ViewRef ref, ViewAnimator view, ViewProperties<?> properties) {
    View child = CurvularViews.findView(view, ref.scope);
    // A child that isn't found gives -1 and leaves the animator unchanged.
    int index = child == null ? -1 : view.indexOfChild(child);
    // The current child is not set again, so rebinding the same value starts no switch animation.
    if (index >= 0 && index != view.getDisplayedChild()) {
      view.setDisplayedChild(index);
    }
  }

  public static void setDisplayedValues(@f.a.a_2 List<?> values, NumberPicker view) {
    // Null removes the labels but leaves the picker's min and max as they were.
    if (values == null) {
      view.setDisplayedValues(null);
      return;
    }
    String[] strings = new String[values.size()];
    for (int i = 0; i < strings.length; i++) {
      strings[i] = String.valueOf(values.get(i));
    }
    view.setMinValue(0);
    // The range becomes 0 to n-1, so each index picks one label. ["a","b","c"] gives 0..2. An
    // empty list gives max 0 and no labels.
    view.setMaxValue(Math.max(0, strings.length - 1));
    view.setDisplayedValues(strings.length == 0 ? null : strings);
  }

  public static void setDuplicateParentState(boolean duplicate, View view) {
    view.setDuplicateParentStateEnabled(duplicate);
  }

  public static void setElevation(Dimension elevation, View view) {
    // A Dimension is converted to pixels with the view's resources; the Number overload takes
    // pixels as they are.
    view.setElevation(ValueConverter.toPixels(view, elevation));
  }

  public static void setElevation(Number elevation, View view) {
    view.setElevation(elevation.floatValue());
  }

  public static void setTranslationZ(Dimension translation, View view) {
    view.setTranslationZ(ValueConverter.toPixels(view, translation));
  }

  public static void setTranslationZ(Number translation, View view) {
    view.setTranslationZ(translation.floatValue());
  }

  public static void setFitsSystemWindows(Boolean fits, View view) {
    // A null Boolean throws NullPointerException on unboxing.
    view.setFitsSystemWindows(fits);
  }

  public static void setForeground(@f.a.a_2 Drawable drawable, FrameLayout view) {
    view.setForeground(drawable);
  }

  public static void setId(@f.a.a_2 Integer id, View view) {
    // A null id becomes View.NO_ID, clearing the view's id.
    view.setId(id == null ? View.NO_ID : id);
  }

  public static void setImageMatrix(Matrix matrix, ImageView view) {
    view.setImageMatrix(matrix);
  }

  public static void setObjectAnimator(@f.a.a_2 ObjectAnimator animator, View view) {
    if (animator != null) {
      // A clone is targeted and started, so the bound animator is never retargeted and one value
      // can animate several views.
      ObjectAnimator copy = animator.clone();
      copy.setTarget(view);
      copy.start();
    }
  }

  /** A state list animator from an animator resource id, a StateListAnimator, or null. */
  public static boolean bindStateListAnimator(@f.a.a_2 Object value, View view) {
    // Null or a StateListAnimator is set directly, and an Integer is loaded as an animator
    // resource. Any other type returns false.
    if (value == null || value instanceof StateListAnimator) {
      view.setStateListAnimator((StateListAnimator) value);
      return true;
    }
    if (value instanceof Integer) {
      view.setStateListAnimator(
          AnimatorInflater.loadStateListAnimator(view.getContext(), (Integer) value));
      return true;
    }
    return false;
  }

  public static void setScrollbarsEnabled(boolean enabled, View view) {
    view.setVerticalScrollBarEnabled(enabled);
    view.setHorizontalScrollBarEnabled(enabled);
  }

  public static void setTransitionName(@f.a.a_2 String name, View view) {
    view.setTransitionName(name);
  }

  public static void setTextDirection(int direction, View view) {
    view.setTextDirection(direction);
  }

  public final boolean setTextAlignment(int alignment, View view) {
    // Always reports the value as applied.
    view.setTextAlignment(alignment);
    return true;
  }

  /** The view to move focus to in a direction: a ViewRef or a view id. */
  private static int focusTarget(Object target, View view) {
    // A ViewRef is resolved and given an id when needed, and an Integer is used as an id. Anything
    // else, or a reference that is not found, yields NO_ID, which clears the explicit focus
    // target.
    if (target instanceof ViewRef) {
      View found = ((ViewRef) target).resolve(view);
      return found == null ? View.NO_ID : viewId(found);
    }
    return target instanceof Integer ? (Integer) target : View.NO_ID;
  }

  public final void setNextFocusDown(Object target, View view) {
    view.setNextFocusDownId(focusTarget(target, view));
  }

  public final void setNextFocusForward(Object target, View view) {
    view.setNextFocusForwardId(focusTarget(target, view));
  }

  public final void setNextFocusLeft(Object target, View view) {
    view.setNextFocusLeftId(focusTarget(target, view));
  }

  public final void setNextFocusRight(Object target, View view) {
    view.setNextFocusRightId(focusTarget(target, view));
  }

  public final void setNextFocusUp(Object target, View view) {
    view.setNextFocusUpId(focusTarget(target, view));
  }

  /** The logging parameters and element of each view, kept for the logging layer. */
  static final Map<View, Object> loggingParams = new WeakHashMap<>();
  /**
   * Like loggingParams, the key is weak, so an entry goes with its view.
   */
  static final Map<View, Object> loggingElements = new WeakHashMap<>();

  public static boolean bindLoggingParams(Object params, View view) {
    // Always returns true; the map keeps only the latest value for each view.
    loggingParams.put(view, params);
    return true;
  }

  public static boolean bindLoggingElement(Object element, View view) {
    loggingElements.put(view, element);
    return true;
  }

  // Text.

  public static void setText(@f.a.a_2 CharSequence text, TextView view) {
    // Equal text is not set again, which would reset the selection and fire the text watchers.
    if (!TextUtils.equals(text, view.getText())) {
      view.setText(text);
    }
  }

  public static void setTextKeepState(@f.a.a_2 CharSequence text, TextView view) {
    if (!TextUtils.equals(text, view.getText())) {
      // Null becomes empty text; setTextKeepState keeps the current selection where it can.
      view.setTextKeepState(text == null ? "" : text);
    }
  }

  public static void setTextAndDescription(@f.a.a_2 CharSequence text, TextView view) {
    setText(text, view);
    // The content description is set even when the text itself was unchanged.
    view.setContentDescription(text);
  }

  /** Text with a selection; see {@link TextBinding}. */
  public static void bindText(@f.a.a_2 TextBinding binding, TextView view) {
    if (binding == null) {
      setText(null, view);
      return;
    }
    setText(binding.getText(), view);
    // The selection applies to the text the view holds, which may not be the bound object. It is
    // set only when that text is Spannable.
    CharSequence text = view.getText();
    Integer start = binding.getMinLines();
    Integer end = binding.getMaxLines();
    if (text instanceof Spannable && start != null) {
      int length = text.length();
      // Both ends are clamped to the text length. For text of length 5, start 7 and no end, the
      // cursor lands at 5..5.
      Selection.setSelection((Spannable) text, Math.min(start, length),
          Math.min(end == null ? start : end, length));
    }
  }

  public static void setTextOn(@f.a.a_2 CharSequence text, ToggleButton view) {
    view.setTextOn(text);
  }

  public static void setTextOff(@f.a.a_2 CharSequence text, ToggleButton view) {
    view.setTextOff(text);
  }

  public static void setTextAppearance(TextAppearance appearance, TextView view) {
    view.setTextAppearance(appearance.getValue());
  }

  public static void setTextAppearance(int style, TextView view) {
    view.setTextAppearance(style);
  }

  public static void setTextSize(float pixels, TextView view) {
    // The size is taken as raw pixels, with no density or font scaling.
    view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, pixels);
  }

  public static void setTextStyle(int style, TextView view) {
    // Keeps the current typeface family and changes only its style.
    view.setTypeface(view.getTypeface(), style);
  }

  public static void setTypefaceValue(TypefaceValue typeface, TextView view) {
    // A typeface that resolves to null leaves the current one in place.
    Typeface resolved = typeface.resolveTypeface(view.getContext());
    if (resolved != null) {
      view.setTypeface(resolved);
    }
  }

  public static void setMaxLength(int length, TextView view) {
    // Replaces every input filter on the view with just this length filter.
    view.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
  }

  public final void setLetterSpacing(float spacing, TextView view) {
    view.setLetterSpacing(spacing);
  }

  public final void setLineSpacingExtra(float pixels, TextView view) {
    // Keeps the current multiplier; the multiplier setter below keeps the current extra.
    view.setLineSpacing(pixels, view.getLineSpacingMultiplier());
  }

  public final void setLineSpacingMultiplier(Number multiplier, TextView view) {
    view.setLineSpacing(view.getLineSpacingExtra(), multiplier.floatValue());
  }

  public static void setShadowColor(int color, TextView view) {
    // Each shadow setter reads the other three shadow values and rewrites all four.
    view.setShadowLayer(view.getShadowRadius(), view.getShadowDx(), view.getShadowDy(), color);
  }

  public static void setShadowDx(float dx, TextView view) {
    view.setShadowLayer(view.getShadowRadius(), dx, view.getShadowDy(), view.getShadowColor());
  }

  public static void setShadowDy(float dy, TextView view) {
    view.setShadowLayer(view.getShadowRadius(), view.getShadowDx(), dy, view.getShadowColor());
  }

  public static void setShadowRadius(float radius, TextView view) {
    view.setShadowLayer(radius, view.getShadowDx(), view.getShadowDy(), view.getShadowColor());
  }

  // Compound drawables: each setter keeps the other sides and reports that it applied.

  public static boolean setDrawableLeft(@f.a.a_2 Drawable drawable, TextView view) {
    // getCompoundDrawables returns left, top, right, bottom. The relative form used by the other
    // setters returns start, top, end, bottom.
    Drawable[] d = view.getCompoundDrawables();
    view.setCompoundDrawablesWithIntrinsicBounds(drawable, d[1], d[2], d[3]);
    return true;
  }

  public static boolean setDrawableTop(@f.a.a_2 Drawable drawable, TextView view) {
    Drawable[] d = view.getCompoundDrawablesRelative();
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], drawable, d[2], d[3]);
    return true;
  }

  public static boolean setDrawableRight(@f.a.a_2 Drawable drawable, TextView view) {
    Drawable[] d = view.getCompoundDrawables();
    view.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], drawable, d[3]);
    return true;
  }

  public static boolean setDrawableBottom(@f.a.a_2 Drawable drawable, TextView view) {
    Drawable[] d = view.getCompoundDrawablesRelative();
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], d[2], drawable);
    return true;
  }

  public static boolean setDrawableStart(@f.a.a_2 Drawable drawable, TextView view) {
    Drawable[] d = view.getCompoundDrawablesRelative();
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, d[1], d[2], d[3]);
    return true;
  }

  public static boolean setDrawableEnd(@f.a.a_2 Drawable drawable, TextView view) {
    Drawable[] d = view.getCompoundDrawablesRelative();
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], drawable, d[3]);
    return true;
  }

  // Images.

  public static void setTint(@f.a.a_2 Integer color, ImageView view) {
    // A null color clears the image tint list.
    view.setImageTintList(color == null ? null : ColorStateList.valueOf(color));
  }

  /** Tints the current image itself, replacing any tint the drawable had. */
  public static void setTintOverride(@f.a.a_2 Integer color, ImageView view) {
    Drawable drawable = view.getDrawable();
    if (drawable == null) {
      return;
    }
    // mutate keeps the tint from reaching other drawables that share this one's state.
    Drawable mutated = drawable.mutate();
    mutated.setTintList(color == null ? null : ColorStateList.valueOf(color));
    view.setImageDrawable(mutated);
  }

  /** A thumb drawable from a Drawable, a DrawableValue or a resource id, or none. */
  public static boolean setThumb(@f.a.a_2 Object value, Switch view) {
    if (value == null || value instanceof Drawable) {
      // Each handled type sets the thumb; an unknown type returns false and leaves the thumb as it
      // was.
      view.setThumbDrawable((Drawable) value);
    } else if (value instanceof DrawableValue) {
      view.setThumbDrawable(ValueConverter.toDrawable(view, (DrawableValue) value));
    } else if (value instanceof Integer) {
      view.setThumbResource((Integer) value);
    } else {
      return false;
    }
    return true;
  }

  // Tables.

  public static void setShrinkColumns(Integer[] columns, TableLayout view) {
    for (Integer column : columns) {
      // Columns are only ever marked shrinkable. Columns named by an earlier binding stay
      // shrinkable.
      view.setColumnShrinkable(column, true);
    }
  }

  public static void setStretchColumns(Integer[] columns, TableLayout view) {
    for (Integer column : columns) {
      view.setColumnStretchable(column, true);
    }
  }

  // Media and web.

  public static void setPlaying(Boolean playing, VideoView view) {
    // True starts playback, and false pauses only when the video is playing. A null Boolean throws
    // on unboxing.
    if (playing) {
      view.start();
    } else if (view.isPlaying()) {
      view.pause();
    }
  }

  public static void setSeekPosition(Integer position, VideoView view) {
    // A null position throws NullPointerException on unboxing.
    view.seekTo(position);
  }

  public static void loadData(@f.a.a_2 String html, WebView view) {
    // Null loads an empty page; the string is given to the view as UTF-8 HTML.
    view.loadData(html == null ? "" : html, "text/html; charset=utf-8", "utf-8");
  }

  // Pickers.

  public static void initDate(InitialDate date, DatePicker view) {
    // Each null part of the date falls back to the picker's current value. The listener replaces
    // any earlier one.
    view.init(
        date.getWidth() == null ? view.getYear() : date.getWidth(),
        date.getHeight() == null ? view.getMonth() : date.getHeight(),
        date.getElevation() == null ? view.getDayOfMonth() : date.getElevation(),
        new DateChangedListener(date));
  }

  public static void setOnTimeChanged(SizeCallback<?> callback, TimePicker view) {
    view.setOnTimeChangedListener(new TimeChangedListener(callback));
  }

  public static void clearOnTimeChanged(TimePicker view) {
    view.setOnTimeChangedListener(null);
  }

  @f.a.a_2
  static ViewModel viewModelOf(View view) {
    // The view's properties are stored under a tag. A view that was never bound gives a null view
    // model.
    ViewProperties<?> properties =
        (ViewProperties<?>) view.getTag(com.google.android.apps.maps.R.id.view_properties);
    return properties == null ? null : properties.viewModel;
  }

  // Listeners.

  /** ON_CLICK: a recorded view model call, a plain click listener, or null to remove it. */
  public static boolean setOnClick(@f.a.a_2 Object handler, View view) {
    View.OnClickListener listener;
    // Null removes the click listener, and a plain listener is used as given. A handler is wrapped
    // so it calls the bound view model. Other types return false.
    if (handler == null) {
      listener = null;
    } else if (handler instanceof View.OnClickListener) {
      listener = (View.OnClickListener) handler;
    } else if (handler instanceof ActionHandler) {
      listener = new ClickHandlerListener(view, handler);
    } else {
      return false;
    }
    // The listener fills only the CLICK slot of the view's manager, so listeners in other slots
    // stay.
    ClickListenerManager.attachTo(view).setClickListener(CLICK, listener);
    // Removing the listener doesn't make a clickable view unclickable.
    view.setClickable(listener != null || view.isClickable());
    return true;
  }

  public static void setOnLongClick(ViewAttachCallback<?> callback, View view) {
    ClickListenerManager.attachTo(view).setLongClickListener(
        CLICK, new LongClickListener(callback, view));
    // Long clicks are turned on and stay on, since clearOnLongClick does not turn them off.
    view.setLongClickable(true);
  }

  public static void clearOnLongClick(View view) {
    ClickListenerManager.attachTo(view).setLongClickListener(CLICK, null);
  }

  public static void setOnTouch(@f.a.a_2 TouchCallback<?> callback, View view) {
    // Null removes the touch listener.
    view.setOnTouchListener(callback == null ? null : new TouchListener(view, callback));
  }

  public static void setOnCheckedChanged(CheckedChangeCallback<?> callback, CompoundButton view) {
    view.setOnCheckedChangeListener(new CheckedChangeListener(callback));
  }

  public static void clearOnCheckedChanged(CompoundButton view) {
    view.setOnCheckedChangeListener(null);
  }

  public static void setOnRadioCheckedChanged(Action<?> action, RadioGroup view) {
    view.setOnCheckedChangeListener(new RadioGroupListener(action));
  }

  public static void clearOnRadioCheckedChanged(RadioGroup view) {
    view.setOnCheckedChangeListener(null);
  }

  public static void setOnEditorAction(@f.a.a_2 KeyCallback<?> callback, TextView view) {
    // Null removes the editor action listener.
    view.setOnEditorActionListener(callback == null ? null : new EditorActionListener(callback));
  }

  public static void setOnRefresh(ViewModelCallback<?> callback, SwipeRefreshLayout view) {
    view.setOnRefreshListener(new RefreshListener(view, callback));
  }

  public static void clearOnRefresh(SwipeRefreshLayout view) {
    view.setOnRefreshListener(null);
  }

  private static TextChangeListener textListener(TextView view) {
    TextChangeListener listener = textListeners.get(view);
    if (listener == null) {
      listener = new TextChangeListener(view);
      textListeners.put(view, listener);
      // The listener is registered both as a text watcher and as an attach listener.
      view.addTextChangedListener(listener);
      view.addOnAttachStateChangeListener(listener);
      // A view that is already attached gets no attach event, so the listener is told at once.
      if (view.isAttachedToWindow()) {
        listener.onViewAttachedToWindow(view);
      }
    }
    return listener;
  }

  @SuppressWarnings("unchecked")
  public static void setOnTextChanged(@f.a.a_2 ActionHandler handler, TextView view) {
    // Only the callback is swapped; the same watcher stays on the view, and null stops the calls.
    textListener(view).textChangedCallback = handler;
  }

  @SuppressWarnings("unchecked")
  public static void setOnAfterTextChanged(@f.a.a_2 ActionHandler handler, TextView view) {
    textListener(view).editableCallback = handler;
  }

  private static FocusChangeListener focusListener(View view) {
    FocusChangeListener listener = focusListeners.get(view);
    if (listener == null) {
      listener = new FocusChangeListener(view);
      focusListeners.put(view, listener);
      // The view's focus listener is set once, replacing any listener that was set elsewhere.
      view.setOnFocusChangeListener(listener);
    }
    return listener;
  }

  public static void setOnFocusChangeListener(
      @f.a.a_2 View.OnFocusChangeListener delegate, View view) {
    // An outside focus listener is stored on this listener rather than set on the view, where it
    // would displace this one.
    focusListener(view).delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  public static void setOnFocusGained(@f.a.a_2 ActionHandler handler, View view) {
    focusListener(view).focusGainedCallback = handler;
  }

  @SuppressWarnings("unchecked")
  public static void setOnFocusLost(@f.a.a_2 ActionHandler handler, View view) {
    focusListener(view).focusLostCallback = handler;
  }

  /** Calls the view model on every global layout of the view's tree, while it is bound. */
  public static void setOnGlobalLayout(@f.a.a_2 final ActionHandler handler, final View view) {
    // The old listener is removed before any new one is added, so rebinding never leaves two
    // listeners in place.
    ViewTreeObserver.OnGlobalLayoutListener old = layoutListeners.remove(view);
    if (old != null) {
      view.getViewTreeObserver().removeOnGlobalLayoutListener(old);
    }
    if (handler == null) {
      return;
    }
    ViewTreeObserver.OnGlobalLayoutListener listener =
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @SuppressWarnings("unchecked")
          @Override
          public void onGlobalLayout() {
            // The view model is read at each layout, so the one currently bound is used. While the
            // view is unbound, nothing is called.
            ViewModel viewModel = viewModelOf(view);
            if (viewModel != null) {
              handler.handle(viewModel);
            }
          }
        };
    layoutListeners.put(view, listener);
    view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
  }

  public static void setOnLayoutChangeListener(
      @f.a.a_2 View.OnLayoutChangeListener listener, View view) {
    // The same remove-then-add replacement is used for layout change listeners; null only removes.
    View.OnLayoutChangeListener old = layoutChangeListeners.remove(view);
    if (old != null) {
      view.removeOnLayoutChangeListener(old);
    }
    if (listener != null) {
      layoutChangeListeners.put(view, listener);
      view.addOnLayoutChangeListener(listener);
    }
  }

  public static void setOnAttachStateChangeListener(
      @f.a.a_2 View.OnAttachStateChangeListener listener, View view) {
    // The same replacement is used for attach listeners; autofocus shares this slot.
    View.OnAttachStateChangeListener old = attachListeners.remove(view);
    if (old != null) {
      view.removeOnAttachStateChangeListener(old);
    }
    if (listener != null) {
      attachListeners.put(view, listener);
      view.addOnAttachStateChangeListener(listener);
    }
  }

  public static void clearOnAttachStateChangeListener(View view) {
    setOnAttachStateChangeListener(null, view);
  }

  /** Calls the listener once, at the view's next pre-draw, with whether it is shown. */
  public static void setViewVisibilityListener(
      @f.a.a_2 ViewVisibilityListener listener, View view, ViewProperties<?> properties) {
    if (listener != null) {
      // The visibility listener and the view predicate share the PRE_DRAW attribute, so binding
      // one replaces the other.
      properties.putAttribute(PRE_DRAW, new OneShotPreDrawListener(listener, properties));
    } else {
      properties.putAttribute(PRE_DRAW, null);
    }
  }

  /** Holds back the view's drawing for as long as the predicate does not match. */
  public static void setViewPredicate(
      @f.a.a_2 ViewPredicate predicate, View view, ViewProperties<?> properties) {
    properties.putAttribute(
        PRE_DRAW, predicate == null ? null : new ConditionalPreDrawListener(predicate, properties));
  }

  // Lists and pagers.

  /**
   * LIST_ADAPTER: a ListAdapter is set as is; a BindingContext2 is shown through an adapter that
   * inflates and binds each item's layout. In a plain ViewGroup, such as a LinearLayout, the
   * items' views become its children, in order; a RecyclerView is left to its own applier.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final boolean bindItems(Object items, View view) {
    if (!(view instanceof AdapterView)) {
      // Only a BindingContext2 can fill a plain ViewGroup. RecyclerViews and other values return
      // false for another applier to take.
      if (!(view instanceof ViewGroup) || !(items instanceof BindingContext2)
          || view instanceof android.support.v7.widget.RecyclerView) {
        return false;
      }
      // The Binder2 is created on first need and stored on the shared ViewBinderBase.
      if (binder.binder == null) {
        binder.binder = binder.createBinder();
      }
      ViewGroup group = (ViewGroup) view;
      // Children are rebuilt from scratch on each binding; no item view is reused.
      group.removeAllViews();
      for (BindingSpec spec : ((BindingContext2) items).specs) {
        ViewModelHolder holder = binder.binder.bindInGroup(spec.getBinder(), group, false);
        // A spec without a view model binds null.
        holder.setViewModel(spec.hasViewModel() ? spec.getViewModel() : null);
        // Children are added in the specs' order, after binding.
        group.addView(holder.properties.view);
      }
      return true;
    }
    @SuppressWarnings("unchecked")
    AdapterView<ListAdapter> adapterView = (AdapterView<ListAdapter>) view;
    if (items instanceof ListAdapter) {
      // A ListAdapter is set as it is, with no wrapping.
      adapterView.setAdapter((ListAdapter) items);
      return true;
    }
    if (!(items instanceof BindingContext2)) {
      return false;
    }
    if (binder.binder == null) {
      binder.binder = binder.createBinder();
    }
    // A new adapter is built on each binding.
    adapterView.setAdapter(new ItemsAdapter(binder.binder, ((BindingContext2) items).specs));
    return true;
  }

  /** Shows binding specs in an AdapterView, reusing the views of the same layout. */
  private static final class ItemsAdapter extends BaseAdapter {
    private final Binder2 binder;
    private final List<BindingSpec<?>> specs;
    /**
     * The distinct binders in order of first appearance. For specs A, B, A, layouts is [A, B] and
     * the view types are 0, 1, 0.
     */
    private final java.util.ArrayList<ViewModelBinder<?>> layouts = new java.util.ArrayList<>();

    ItemsAdapter(Binder2 binder, List<BindingSpec<?>> specs) {
      this.binder = binder;
      // The specs are copied, so later changes to the context's list don't change the count the
      // AdapterView sees.
      this.specs = new java.util.ArrayList<>(specs);
      for (BindingSpec<?> spec : this.specs) {
        if (!layouts.contains(spec.getBinder())) {
          layouts.add(spec.getBinder());
        }
      }
    }

    @Override
    public int getCount() {
      return specs.size();
    }

    @Override
    public Object getItem(int position) {
      return specs.get(position).getViewModel();
    }

    @Override
    public long getItemId(int position) {
      // The position serves as the id, so ids are not stable across rebindings.
      return position;
    }

    @Override
    public int getViewTypeCount() {
      // At least 1, since an AdapterView needs a positive type count even with no items.
      return Math.max(1, layouts.size());
    }

    @Override
    public int getItemViewType(int position) {
      return layouts.indexOf(specs.get(position).getBinder());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      BindingSpec spec = specs.get(position);
      // The AdapterView only offers a recycled view of the same type, so its holder already has
      // this spec's layout and needs only the new view model.
      ViewModelHolder holder =
          convertView == null ? null : ViewModelHolder.getFromView(convertView);
      if (holder == null) {
        // Without a reusable holder, the layout is bound fresh under the parent.
        holder = binder.bindInGroup(spec.getBinder(), parent, false);
      }
      holder.setViewModel(spec.hasViewModel() ? spec.getViewModel() : null);
      return holder.properties.view;
    }
  }

  public static void clearItems(ListView view) {
    view.setAdapter(null);
  }

  public static void clearItems(AutoCompleteTextView view) {
    // The cast picks the setAdapter overload; null removes the adapter.
    view.setAdapter((android.widget.ArrayAdapter<?>) null);
  }

  public static void clearItems(ViewPager view) {
    view.setAdapter(null);
  }

  public static void clearItems(ViewGroup view) {
    view.removeAllViews();
  }

  public final void setPagerAdapter(PagerAdapterBinding binding, ViewPager view) {
    // The binding builds a new adapter for the pager's context on each call.
    view.setAdapter(binding.createAdapter(view.getContext()));
  }

  public static void setFragmentPagerAdapter(ax adapter, ViewPager view) {
    view.setAdapter(adapter);
  }

  public static void setFragmentStatePagerAdapter(ba adapter, ViewPager view) {
    view.setAdapter(adapter);
  }

  public static void setPageTransformer(@f.a.a_2 av transformer, ViewPager view) {
    // False keeps the default drawing order of the pages.
    view.setPageTransformer(false, transformer);
  }

  /** VIEW_PAGER_CURRENT_ITEM: the page to show, by index. */
  public static void bindPagerState(Object page, ViewPager view) {
    // Values that are not an Integer leave the current page as it is.
    if (page instanceof Integer) {
      view.setCurrentItem((Integer) page);
    }
  }

  /** The pages, as views: the pager shows exactly these. */
  public static void setPagerItems(final List<?> items, ViewPager view) {
    // Each call installs a new adapter over the given list; the list is read live, not copied.
    view.setAdapter(new PagerAdapter() {
      @Override
      public int getCount() {
        return items.size();
      }

      @Override
      public boolean isViewFromObject(View page, Object object) {
        // Each page is its own key object, so the match is by identity.
        return page == object;
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
        View page = (View) items.get(position);
        // A page view can have only one parent, so a view given here must not already be attached
        // elsewhere.
        container.addView(page);
        return page;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the page lets the same view be instantiated again later.
        container.removeView((View) object);
      }
    });
  }

  public static void clearPagerItems(ViewPager view) {
    // Null leaves the pager with no pages.
    view.setAdapter(null);
  }
}
