/*
 * Supplies the vocabulary for declarative layouts: static factories that pair a ViewAttribute with
 * a plain value, a view-model provider or a method reference, plus view-type nodes and binding
 * specs that make up a layout tree. Most attribute factories hand the attribute, the value and the
 * shared no-op listener to Evaluators.createExpression. Values read from the view model at bind
 * time go into a ProviderProperty instead. Builders that take a view model or collection first
 * resolve it through MethodRefs and then wrap it as a constant, a provider or a function property.
 * The last part of the class holds short names that delegate to the core factories.
 */
package com.google.android.libraries.curvular;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.view.TextureView;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ViewAnimator;
import android.widget.ViewSwitcher;

import com.google.android.libraries.curvular.node.Attribute;
import com.google.android.libraries.curvular.node.ConstantProperty;
import com.google.android.libraries.curvular.node.FunctionProperty;
import com.google.android.libraries.curvular.node.ImageBindingNode;
import com.google.android.libraries.curvular.node.IndexedSpacer;
import com.google.android.libraries.curvular.node.LayoutBinding;
import com.google.android.libraries.curvular.node.ListenerBinding;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.NodeGroup;
import com.google.android.libraries.curvular.node.ProviderProperty;
import com.google.android.libraries.curvular.node.ResourceViewNode;
import com.google.android.libraries.curvular.node.SecondaryIndexedSpacer;
import com.google.android.libraries.curvular.node.TabStopNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ViewNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.g.ActionHandler;
import com.google.android.libraries.curvular.g.MethodRefs;
import com.google.android.libraries.curvular.drawable.AnimationSpec;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.CompositeValueExpression;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.DynamicValueExpression;
import com.google.android.libraries.curvular.drawable.IntegerSpec;
import com.google.android.libraries.curvular.drawable.LayoutTransitionSpec;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.android.libraries.curvular.drawable.TypefaceSpec;
import com.google.android.libraries.curvular.drawable.ValueExpression;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Has no instance members. Its only state is the three static visibility properties, which the
 * toggle factories and bindingWithSourceAndDefault hand out by reference rather than building a
 * new expression on each call.
 */
public class LayoutFactory {
  /**
   * The value 8 is View.GONE. The field is public, so layouts may list it directly as a node.
   * visibilityToggleGone, visibilityToggleVisible and bindingWithSourceAndDefault all return this
   * same instance.
   */
  public static final Property2 visibilityGone =
      Evaluators.createExpression(
          ViewAttribute.VISIBILITY, Integer.valueOf(8), NoOpBindingListener.noOpListener);
  /**
   * The value 4 is View.INVISIBLE. It is private, and only visibilityToggleA and visibilityToggleB
   * use it.
   */
  private static final Property2 visibilityInvisible =
      Evaluators.createExpression(
          ViewAttribute.VISIBILITY, Integer.valueOf(4), NoOpBindingListener.noOpListener);
  /**
   * The value 0 is View.VISIBLE. All four visibility toggles and bindingWithSourceAndDefault share
   * this one instance.
   */
  public static final Property2 visibilityVisible =
      Evaluators.createExpression(
          ViewAttribute.VISIBILITY, Integer.valueOf(0), NoOpBindingListener.noOpListener);

  public static <T extends ViewModel> Property2<T> accessibilityDelegate(
      View.AccessibilityDelegate paramAccessibilityDelegate) {
    // The delegate object passes through unchanged as the attribute value. No provider form
    // exists, so the delegate is fixed when the layout is built.
    return Evaluators.createExpression(
        ViewAttribute.ACCESSIBILITY_DELEGATE,
        paramAccessibilityDelegate,
        NoOpBindingListener.noOpListener);
  }

  /**
   * The int is boxed with Integer.valueOf. The Placeholder overload below gives the same attribute
   * a Placeholder value instead, so whatever applies ACCESSIBILITY_TRAVERSAL_AFTER receives one of
   * two value types.
   */
  public static <T extends ViewModel> Property2<T> accessibilityTraversalAfter(
      int paramInt) {
    return Evaluators.createExpression(
        ViewAttribute.ACCESSIBILITY_TRAVERSAL_AFTER,
        Integer.valueOf(paramInt),
        NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> accessibilityTraversalAfter(
      Placeholder paramPlaceholder) {
    return Evaluators.createExpression(
        ViewAttribute.ACCESSIBILITY_TRAVERSAL_AFTER, paramPlaceholder, NoOpBindingListener.noOpListener);
  }

  /**
   * Mirrors the traversal-after pair: the int is boxed here, and the overload below passes a
   * Placeholder to the same ACCESSIBILITY_TRAVERSAL_BEFORE attribute.
   */
  public static <T extends ViewModel> Property2<T> accessibilityTraversalBefore(
      int paramInt) {
    return Evaluators.createExpression(
        ViewAttribute.ACCESSIBILITY_TRAVERSAL_BEFORE,
        Integer.valueOf(paramInt),
        NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> accessibilityTraversalBefore(
      Placeholder paramPlaceholder) {
    return Evaluators.createExpression(
        ViewAttribute.ACCESSIBILITY_TRAVERSAL_BEFORE, paramPlaceholder, NoOpBindingListener.noOpListener);
  }

  /**
   * Targets ADAPTER, an attribute distinct from LIST_ADAPTER, which listAdapter, items and both
   * listAdapterBinding overloads fill.
   */
  public static <T extends ViewModel> Property2<T> adapter(Adapter adapter) {
    return Evaluators.createExpression(ViewAttribute.ADAPTER, adapter, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> alignWithParentIfMissing(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.ALIGN_WITH_PARENT_IF_MISSING, paramBoolean, NoOpBindingListener.noOpListener);
  }

  /**
   * Accepts any Number subtype, such as Integer, Float or Double, and passes the boxed object on
   * as given. Any conversion to a float happens wherever ALPHA is applied.
   */
  public static <T extends ViewModel> Property2<T> alpha(@f.a.a_2 Number paramNumber) {
    return Evaluators.createExpression(ViewAttribute.ALPHA, paramNumber, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> addStatesFromChildren(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.ADD_STATES_FROM_CHILDREN, paramBoolean, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> adjustViewBounds(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.ADJUST_VIEW_BOUNDS, paramBoolean, NoOpBindingListener.noOpListener);
  }

  /**
   * When the dk argument is null, the value is null. Otherwise it is a method reference built by
   * MethodRefs.withClasses with Evaluators.EMPTY_CLASSES as the parameter types. The trailing true
   * is shared with onClick(dk), onFocusChanged, onFocused and onTextChanged, which use the same
   * shape for their own attributes.
   */
  public static <T extends ViewModel> Property2<T> afterTextChanged(
      @f.a.a_2 dk paramDefaultInstanceHolder) {
    return new ListenerBinding(
        ViewAttribute.AFTER_TEXT_CHANGED,
        paramDefaultInstanceHolder == null ? null : MethodRefs.withClasses(paramDefaultInstanceHolder, Evaluators.EMPTY_CLASSES),
        NoOpBindingListener.noOpListener,
        true);
  }

  public static <T extends ViewModel> Property2<T> allCaps(Boolean paramBoolean) {
    return Evaluators.createExpression(ViewAttribute.ALL_CAPS, paramBoolean, NoOpBindingListener.noOpListener);
  }

  /**
   * The int and the child nodes go together into a ResourceViewNode. layout, includeLayout(int,
   * ...), fromLayout and layoutView all return this method's result unchanged.
   */
  public static com.google.android.libraries.curvular.f.h_2 styledGroup(int paramInt, Node... paramNodes) {
    return new ResourceViewNode(paramInt, paramNodes);
  }

  /**
   * Returns a new ViewAnimationSpec on every call, so two callers never share a spec. newAnimation
   * and animation both come here.
   */
  public static ViewAnimationSpec newBuilder() {
    return new ViewAnimationSpec();
  }

  public static <T extends ViewModel> Property2<T> animateFirstView(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.ANIMATE_FIRST_VIEW, paramBoolean, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> animateLayoutChanges(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.ANIMATE_LAYOUT_CHANGES, paramBoolean, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> autoFocus(Boolean paramBoolean) {
    return Evaluators.createExpression(ViewAttribute.AUTO_FOCUS, paramBoolean, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> autoLink(
      Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.AUTO_LINK, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * BACKGROUND accepts an Integer here, a provider in backgroundBinding and a DrawableValue in
   * backgroundDrawable. backgroundRes2 and backgroundResource build the same Integer expression as
   * this method.
   */
  public static <T extends ViewModel> Property2<T> backgroundRes(
      @f.a.a_2 Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.BACKGROUND, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * The drawable is not read now. ProviderProperty keeps the provider, so the drawable comes from
   * the view model each time the property is evaluated.
   */
  public static <T extends ViewModel> Property2<T> backgroundBinding(
      ValueProvider<T, DrawableValue> paramProvider) {
    return new ProviderProperty(ViewAttribute.BACKGROUND, paramProvider, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> backgroundDrawable(
      @f.a.a_2 DrawableValue paramDrawableValue) {
    return Evaluators.createExpression(
        ViewAttribute.BACKGROUND, paramDrawableValue, NoOpBindingListener.noOpListener);
  }

  /**
   * The three backgroundColor overloads split by argument type: ColorValue2 and Integer target
   * BACKGROUND_COLOR, while a DrawableValue goes to backgroundDrawable and BACKGROUND. A bare null
   * argument matches all three, so it does not compile without a cast.
   */
  public static <T extends ViewModel> Property2<T> backgroundColor(
      @f.a.a_2 ColorValue2 paramColorValue2) {
    return Evaluators.createExpression(
        ViewAttribute.BACKGROUND_COLOR, paramColorValue2, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> backgroundColor(
      @f.a.a_2 Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.BACKGROUND_COLOR, paramInteger, NoOpBindingListener.noOpListener);
  }

  /** A background given as a drawable spec (such as a pressed-state background): the BACKGROUND. */
  public static <T extends ViewModel> Property2<T> backgroundColor(DrawableValue background) {
    return backgroundDrawable(background);
  }

  /**
   * Builds exactly the expression backgroundRes builds: the BACKGROUND attribute with the Integer
   * as its value.
   */
  public static <T extends ViewModel> Property2<T> backgroundRes2(
      @f.a.a_2 Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.BACKGROUND, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * Only a provider form exists for BACKGROUND_KEEP_PADDING, so its drawable always comes from the
   * view model at evaluation time.
   */
  public static <T extends ViewModel> Property2<T> backgroundKeepPadding(
      ValueProvider<T, DrawableValue> paramProvider) {
    return new ProviderProperty(
        ViewAttribute.BACKGROUND_KEEP_PADDING, paramProvider, NoOpBindingListener.noOpListener);
  }

  /**
   * The Dimension object is the value as given; no pixel conversion happens in this factory.
   */
  public static <T extends ViewModel> Property2<T> baseline(
      Dimension paramDimension) {
    return Evaluators.createExpression(ViewAttribute.BASELINE, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> baselineAligned(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.BASELINE_ALIGNED, paramBoolean, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> baselineAlignBottom(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.BASELINE_ALIGN_BOTTOM, paramBoolean, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> breakStrategy(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.BREAK_STRATEGY, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> buttonDrawable(
      DrawableValue paramDrawableValue) {
    return Evaluators.createExpression(
        ViewAttribute.BUTTON_DRAWABLE, paramDrawableValue, NoOpBindingListener.noOpListener);
  }

  /**
   * CHECKED takes a boxed Boolean, so a null value can reach the attribute when the caller passes
   * one.
   */
  public static <T extends ViewModel> Property2<T> checked(Boolean paramBoolean) {
    return Evaluators.createExpression(ViewAttribute.CHECKED, paramBoolean, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> clickable(Boolean paramBoolean) {
    return Evaluators.createExpression(ViewAttribute.CLICKABLE, paramBoolean, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> clipChildren(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.CLIP_CHILDREN, paramBoolean, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> clipToOutline(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.CLIP_TO_OUTLINE, paramBoolean, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> clipToPadding(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.CLIP_TO_PADDING, paramBoolean, NoOpBindingListener.noOpListener);
  }

  /**
   * The nullable annotation lets a null filter through as the value.
   */
  public static <T extends ViewModel> Property2<T> colorFilter(
      @f.a.a_2 ColorFilter paramColorFilter) {
    return Evaluators.createExpression(
        ViewAttribute.COLOR_FILTER, paramColorFilter, NoOpBindingListener.noOpListener);
  }

  /**
   * COLUMN_COUNT takes a boxed Integer. The caller chooses the count, and nothing here limits its
   * range.
   */
  public static <T extends ViewModel> Property2<T> columnCount(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.COLUMN_COUNT, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * contentDescription has five overloads. CharSequence, TextSource and a lone Integer go through
   * createExpression, while a formatted Integer and a ValueProvider go through ProviderProperty. A
   * String argument picks this CharSequence overload.
   */
  public static <T extends ViewModel> Property2<T> contentDescription(
      @f.a.a_2 CharSequence paramCharSequence) {
    return Evaluators.createExpression(
        ViewAttribute.CONTENT_DESCRIPTION, paramCharSequence, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> contentDescription(
      @f.a.a_2 TextSource textSource) {
    return Evaluators.createExpression(
        ViewAttribute.CONTENT_DESCRIPTION, textSource, NoOpBindingListener.noOpListener);
  }

  /**
   * FormatBinding receives the Integer, a null second slot and the format arguments. The
   * three-argument text(Integer, Integer, ...) overload fills that second slot instead. A call
   * with one Integer and no further arguments resolves to the fixed-arity overload below, because
   * Java prefers fixed arity over varargs.
   */
  public static <T extends ViewModel> Property2<T> contentDescription(
      Integer paramInteger, Object... paramVarArgs) {
    return new ProviderProperty(
        ViewAttribute.CONTENT_DESCRIPTION,
        new FormatBinding(paramInteger, null, paramVarArgs),
        NoOpBindingListener.noOpListener);
  }

  /**
   * ProviderProperty keeps the provider, so the description is read from the view model each time
   * it is evaluated rather than fixed now.
   */
  public static <T extends ViewModel> Property2<T> contentDescription(
      ValueProvider<T, CharSequence> paramProvider) {
    return new ProviderProperty(
        ViewAttribute.CONTENT_DESCRIPTION, paramProvider, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> contentDescription(
      @f.a.a_2 Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.CONTENT_DESCRIPTION, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * currentHour and currentMinute are separate attributes, each taking its own boxed Integer.
   */
  public static <T extends ViewModel> Property2<T> currentHour(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.CURRENT_HOUR, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> currentMinute(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.CURRENT_MINUTE, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * indexedSpacer and indexedSpacerTwo take the same int but build different node classes,
   * IndexedSpacer and SecondaryIndexedSpacer.
   */
  public static IndexedSpacer indexedSpacer(int paramInt) {
    return new IndexedSpacer(paramInt);
  }

  public static SecondaryIndexedSpacer indexedSpacerTwo(int paramInt) {
    return new SecondaryIndexedSpacer(paramInt);
  }

  public static <T extends ViewModel> Property2<T> descendantFocusability(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.DESCENDANT_FOCUSABILITY, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * DISPLAYED_CHILD accepts only a Placeholder here; no int overload exists for it.
   */
  public static <T extends ViewModel> Property2<T> displayedChild(
      Placeholder paramPlaceholder) {
    return Evaluators.createExpression(
        ViewAttribute.DISPLAYED_CHILD, paramPlaceholder, NoOpBindingListener.noOpListener);
  }

  /**
   * The List reference goes to createExpression as the value. Later changes the caller makes to
   * that list are visible through the same reference.
   */
  public static <T extends ViewModel> Property2<T> displayedValues(
      List<String> paramList) {
    return Evaluators.createExpression(
        ViewAttribute.DISPLAYED_VALUES, paramList, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> divider(
      @f.a.a_2 DrawableValue paramDrawableValue) {
    return Evaluators.createExpression(ViewAttribute.DIVIDER, paramDrawableValue, NoOpBindingListener.noOpListener);
  }

  /**
   * drawableEnd, drawableStart and drawableTop each target their own attribute and accept null
   * through the nullable annotation.
   */
  public static <T extends ViewModel> Property2<T> drawableEnd(
      @f.a.a_2 DrawableValue paramDrawableValue) {
    return Evaluators.createExpression(
        ViewAttribute.DRAWABLE_END, paramDrawableValue, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> drawablePadding(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.DRAWABLE_PADDING, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> drawableStart(
      @f.a.a_2 DrawableValue paramDrawableValue) {
    return Evaluators.createExpression(
        ViewAttribute.DRAWABLE_START, paramDrawableValue, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> drawableTop(
      @f.a.a_2 DrawableValue paramDrawableValue) {
    return Evaluators.createExpression(
        ViewAttribute.DRAWABLE_TOP, paramDrawableValue, NoOpBindingListener.noOpListener);
  }

  /**
   * duplicateParentState delegates here.
   */
  public static <T extends ViewModel> Property2<T> duplicateParentStateEnabled(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.DUPLICATE_PARENT_STATE_ENABLED, paramBoolean, NoOpBindingListener.noOpListener);
  }

  /**
   * A Dimension argument selects the overload below. Integer, Float and other Number types select
   * this one, so ELEVATION receives either a raw Number or a Dimension.
   */
  public static <T extends ViewModel> Property2<T> elevation(
      Number paramNumber) {
    return Evaluators.createExpression(ViewAttribute.ELEVATION, paramNumber, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> elevation(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.ELEVATION, paramDimension, NoOpBindingListener.noOpListener);
  }

  /**
   * The TruncateAt enum constant, or null, is the value.
   */
  public static <T extends ViewModel> Property2<T> ellipsize(
      @f.a.a_2 TextUtils.TruncateAt paramTruncateAt) {
    return Evaluators.createExpression(
        ViewAttribute.ELLIPSIZE, paramTruncateAt, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> enabled(
      Boolean paramBoolean) {
    return Evaluators.createExpression(ViewAttribute.ENABLED, paramBoolean, NoOpBindingListener.noOpListener);
  }

  /**
   * ERROR takes a CharSequence. There is no resource-id overload, so text from resources must be
   * resolved by the caller.
   */
  public static <T extends ViewModel> Property2<T> error(CharSequence paramCharSequence) {
    return Evaluators.createExpression(ViewAttribute.ERROR, paramCharSequence, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> fillViewport(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.FILL_VIEWPORT, paramBoolean, NoOpBindingListener.noOpListener);
  }

  /**
   * Targets FONT_FAMILY with a Typeface object. The fontFamily(TypefaceSpec) overload near the end
   * of the class targets TEXT_TYPEFACE instead, so the two fontFamily overloads set different
   * attributes.
   */
  @Deprecated
  public static <T extends ViewModel> Property2<T> fontFamily(@f.a.a_2 Typeface paramTypeface) {
    return Evaluators.createExpression(ViewAttribute.FONT_FAMILY, paramTypeface, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> foreground(
      @f.a.a_2 DrawableValue paramDrawableValue) {
    return Evaluators.createExpression(ViewAttribute.FOREGROUND, paramDrawableValue, NoOpBindingListener.noOpListener);
  }

  /**
   * Passes visibilityGone as the first choice and visibilityVisible as the second.
   * visibilityToggleVisible passes the same two in the opposite order, so for one Boolean the two
   * methods yield opposite states. gone, goneIf and hidden all delegate here.
   */
  public static <T extends ViewModel> Property2<T> visibilityToggleGone(
      Boolean paramBoolean) {
    return Evaluators.selectExpression(paramBoolean, visibilityGone, visibilityVisible);
  }

  /**
   * The order is reversed from visibilityToggleGone. visible and visibleIf delegate here.
   */
  public static <T extends ViewModel> Property2<T> visibilityToggleVisible(
      Boolean paramBoolean) {
    return Evaluators.selectExpression(paramBoolean, visibilityVisible, visibilityGone);
  }

  public static <T extends ViewModel> Property2<T> gravity(Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.GRAVITY, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * The only Boolean factory here marked nullable, so a null can reach FITS_SYSTEM_WINDOWS when
   * the caller passes one.
   */
  public static <T extends ViewModel> Property2<T> fitsSystemWindows(@f.a.a_2 Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.FITS_SYSTEM_WINDOWS, paramBoolean, NoOpBindingListener.noOpListener);
  }

  /**
   * focusable, focusedByDefault and focusableInTouchMode are three separate attributes. Setting
   * one does not set the others.
   */
  public static <T extends ViewModel> Property2<T> focusable(
      Boolean paramBoolean) {
    return Evaluators.createExpression(ViewAttribute.FOCUSABLE, paramBoolean, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> focusedByDefault(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.FOCUSED_BY_DEFAULT, paramBoolean, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> focusableInTouchMode(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.FOCUSABLE_IN_TOUCH_MODE, paramBoolean, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> hapticFeedbackEnabled(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.HAPTIC_FEEDBACK_ENABLED, paramBoolean, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> horizontalFadingEdgeEnabled(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.HORIZONTAL_FADING_EDGE_ENABLED, paramBoolean, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> horizontallyScrolling(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.HORIZONTALLY_SCROLLING, paramBoolean, NoOpBindingListener.noOpListener);
  }

  /**
   * HINT has four overloads: Integer, String, CharSequence and TextSource. A String argument picks
   * the String overload because String is more specific than CharSequence. A bare null matches
   * several and does not compile without a cast.
   */
  public static <T extends ViewModel> Property2<T> hint(
      @f.a.a_2 Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.HINT, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> hint(
      @f.a.a_2 String paramString) {
    return Evaluators.createExpression(ViewAttribute.HINT, paramString, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> hint(
      @f.a.a_2 CharSequence paramCharSequence) {
    return Evaluators.createExpression(ViewAttribute.HINT, paramCharSequence, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> hint(
      @f.a.a_2 TextSource textSource) {
    return Evaluators.createExpression(
        ViewAttribute.HINT, textSource, NoOpBindingListener.noOpListener);
  }

  /**
   * id(Integer) yields a Property2 on ID. id(Placeholder) returns a different kind of node, an
   * ImageBindingNode, so the argument's static type decides what the layout receives.
   */
  public static <T extends ViewModel> Property2<T> id(
      @f.a.a_2 Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.ID, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * Wraps the placeholder in a new ImageBindingNode. id(Placeholder) returns this method's result.
   */
  public static ImageBindingNode imageBinding(Placeholder paramPlaceholder) {
    return new ImageBindingNode(paramPlaceholder);
  }

  /**
   * Marks the view with the placeholder, as {@link #imageBinding} does, so that rules and
   * CurvularViews.findView find it by that placeholder.
   */
  public static ImageBindingNode id(Placeholder placeholder) {
    return imageBinding(placeholder);
  }

  public static Node imageSource(Placeholder paramPlaceholder) {
    return Node.NONE;
  }

  /**
   * The Matrix reference is the value. A caller that later changes the same Matrix object changes
   * what this property holds.
   */
  public static <T extends ViewModel> Property2<T> imageMatrix(
      Matrix paramMatrix) {
    return Evaluators.createExpression(
        ViewAttribute.IMAGE_MATRIX, paramMatrix, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> imeOptions(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.IME_OPTIONS, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> importantForAccessibility(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.IMPORTANT_FOR_ACCESSIBILITY, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * inAnimation and outAnimation each accept either an AnimationSpec or a ready Animation
   * instance, and both forms target the same attribute.
   */
  public static <T extends ViewModel> Property2<T> inAnimation(
      AnimationSpec paramAnimationSpec) {
    return Evaluators.createExpression(
        ViewAttribute.IN_ANIMATION, paramAnimationSpec, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> inAnimation(Animation paramAnimation) {
    return Evaluators.createExpression(
        ViewAttribute.IN_ANIMATION, paramAnimation, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> includeFontPadding(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.INCLUDE_FONT_PADDING, paramBoolean, NoOpBindingListener.noOpListener);
  }

  /**
   * INDETERMINATE_COLOR_FILTER takes either a fixed filter, possibly null, or a provider, which
   * the overload below wraps in a ProviderProperty.
   */
  public static <T extends ViewModel> Property2<T> indeterminateColorFilter(
      @f.a.a_2 ColorFilter paramColorFilter) {
    return Evaluators.createExpression(
        ViewAttribute.INDETERMINATE_COLOR_FILTER, paramColorFilter, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> indeterminateColorFilter(
      ValueProvider<T, ColorFilter> paramProvider) {
    return new ProviderProperty(
        ViewAttribute.INDETERMINATE_COLOR_FILTER, paramProvider, NoOpBindingListener.noOpListener);
  }

  /**
   * The nullable annotation lets null through as the drawable value.
   */
  public static <T extends ViewModel> Property2<T> indeterminateDrawable(
      @f.a.a_2 DrawableValue paramDrawableValue) {
    return Evaluators.createExpression(
        ViewAttribute.INDETERMINATE_DRAWABLE, paramDrawableValue, NoOpBindingListener.noOpListener);
  }

  /**
   * The three Integers go into DatePickerInitializer unchanged, along with a delegate. The
   * delegate is built only when the dk argument is present. The result is one INIT_DATE_PICKER
   * expression, not separate date attributes.
   */
  public static <T extends ViewModel> Property2<T> initDatePicker(
      Integer paramInteger1, Integer paramInteger2, Integer paramInteger3,
      dk paramDefaultInstanceHolder) {
    // Stays null when the dk argument is null. In that case DatePickerInitializer is still built,
    // but with a null delegate.
    DateChangedDelegate localDateChangedDelegate = null;
    if (paramDefaultInstanceHolder != null) {
      // The method reference is resolved against three Integer parameter types, matching the three
      // values passed to DatePickerInitializer.
      localDateChangedDelegate = new DateChangedDelegate(
          MethodRefs.withClasses(paramDefaultInstanceHolder, Integer.class, Integer.class, Integer.class));
    }
    return Evaluators.createExpression(
        ViewAttribute.INIT_DATE_PICKER,
        new DatePickerInitializer(paramInteger1, paramInteger2, paramInteger3, localDateChangedDelegate),
        NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> inputType(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.INPUT_TYPE, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> is24HourView(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.IS_24HOUR_VIEW, paramBoolean, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layerType(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.LAYER_TYPE, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * LAYOUT_HEIGHT has three overloads: a raw Integer, a Sizeable and a provider. height,
   * layoutHeightParam, layoutHeightSpec, heightSpec and layoutHeightMode use the Integer form, and
   * the Sizeable names use the Sizeable form.
   */
  public static <T extends ViewModel> Property2<T> layoutHeight(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_HEIGHT, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutHeight(
      Sizeable sizeable) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_HEIGHT, sizeable, NoOpBindingListener.noOpListener);
  }

  /**
   * The height is read from the view model through the provider each time it is evaluated.
   */
  public static <T extends ViewModel> Property2<T> layoutHeight(
      ValueProvider<T, Integer> paramProvider) {
    return new ProviderProperty(ViewAttribute.LAYOUT_HEIGHT, paramProvider, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> imageDrawable(
      @f.a.a_2 DrawableValue paramDrawableValue) {
    return Evaluators.createExpression(
        ViewAttribute.IMAGE_DRAWABLE, paramDrawableValue, NoOpBindingListener.noOpListener);
  }

  /**
   * Chooses between visibilityInvisible (first) and visibilityVisible (second). The hidden state
   * here keeps the view's space, unlike the gone toggles. visibilityToggleB lists the same pair in
   * reverse order.
   */
  public static <T extends ViewModel> Property2<T> visibilityToggleA(
      Boolean paramBoolean) {
    return Evaluators.selectExpression(paramBoolean, visibilityInvisible, visibilityVisible);
  }

  /**
   * The reverse order of visibilityToggleA: visible first, invisible second.
   */
  public static <T extends ViewModel> Property2<T> visibilityToggleB(
      Boolean paramBoolean) {
    return Evaluators.selectExpression(paramBoolean, visibilityVisible, visibilityInvisible);
  }

  public static <T extends ViewModel> Property2<T> layoutColumnWeight(
      Float paramFloat) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_COLUMN_WEIGHT, paramFloat, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutDirection(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_DIRECTION, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * LAYOUT_GRAVITY takes either a fixed Integer or, through the overload below, a provider read
   * from the view model.
   */
  public static <T extends ViewModel> Property2<T> layoutGravity(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_GRAVITY, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutGravity(
      ValueProvider<T, Integer> paramProvider) {
    return new ProviderProperty(ViewAttribute.LAYOUT_GRAVITY, paramProvider, NoOpBindingListener.noOpListener);
  }

  /**
   * LAYOUT_MARGIN takes only an Integer or a Dimension, and margin(Dimension) uses the Dimension
   * form. For the per-side margins below, bottom, end, start and top also accept a provider, while
   * left and right accept only fixed values.
   */
  public static <T extends ViewModel> Property2<T> layoutMargin(Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_MARGIN, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutMargin(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_MARGIN, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutMarginBottom(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_MARGIN_BOTTOM, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutMarginBottom(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_MARGIN_BOTTOM, paramDimension, NoOpBindingListener.noOpListener);
  }

  /**
   * The provider overloads for bottom, end, start and top all use the ValueProvider<T, Integer>
   * type, so a provider for these sides yields an Integer, not a Dimension.
   */
  public static <T extends ViewModel> Property2<T> layoutMarginBottom(
      ValueProvider<T, Integer> paramProvider) {
    return new ProviderProperty(ViewAttribute.LAYOUT_MARGIN_BOTTOM, paramProvider, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutMarginEnd(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_MARGIN_END, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutMarginEnd(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_MARGIN_END, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutMarginEnd(
      ValueProvider<T, Integer> paramProvider) {
    return new ProviderProperty(ViewAttribute.LAYOUT_MARGIN_END, paramProvider, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutMarginLeft(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_MARGIN_LEFT, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutMarginLeft(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_MARGIN_LEFT, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutMarginRight(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_MARGIN_RIGHT, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutMarginRight(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_MARGIN_RIGHT, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutMarginStart(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_MARGIN_START, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutMarginStart(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_MARGIN_START, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutMarginStart(
      ValueProvider<T, Integer> paramProvider) {
    return new ProviderProperty(ViewAttribute.LAYOUT_MARGIN_START, paramProvider, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutMarginTop(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_MARGIN_TOP, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutMarginTop(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_MARGIN_TOP, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutMarginTop(
      ValueProvider<T, Integer> paramProvider) {
    return new ProviderProperty(ViewAttribute.LAYOUT_MARGIN_TOP, paramProvider, NoOpBindingListener.noOpListener);
  }

  /**
   * Collects relative-layout rules into one list ordered by rule kind and wraps it as a single
   * RELATIVE_LAYOUT_RULES binding. rules and layoutRules delegate here.
   */
  public static <T extends ViewModel> Property2<T> relativeLayoutRules(
      ValueBinding... paramVarArgs) {
    // One entry per rule slot; a later rule for the same slot replaces an earlier one.
    ValueBinding[] rulesBySlot = new ValueBinding[LayoutRules.RULE_COUNT];
    // Each rule.getKind() must lie between 0 and LayoutRules.RULE_COUNT - 1, or the store throws
    // ArrayIndexOutOfBoundsException. A null rule throws NullPointerException. With no rules the
    // loop does nothing and every slot stays null.
    for (ValueBinding rule : paramVarArgs) {
      rulesBySlot[rule.getKind()] = rule;
    }
    // Arrays.asList gives a fixed-size list backed by rulesBySlot, with LayoutRules.RULE_COUNT
    // entries. For example, rules of kinds 2 and 5 land at positions 2 and 5 and every other
    // position is null. This ListenerBinding gets no listener argument, and its flag is false.
    return new ListenerBinding(
        ViewAttribute.RELATIVE_LAYOUT_RULES,
        new RelativeLayoutRules(Arrays.asList(rulesBySlot)),
        false);
  }

  public static <T extends ViewModel> Property2<T> layoutRowWeight(
      Float paramFloat) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_ROW_WEIGHT, paramFloat, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutTransition(
      LayoutTransitionSpec paramLayoutTransitionSpec) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_TRANSITION, paramLayoutTransitionSpec, NoOpBindingListener.noOpListener);
  }

  /**
   * weight delegates here with the same Float.
   */
  public static <T extends ViewModel> Property2<T> layoutWeight(
      Float paramFloat) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_WEIGHT, paramFloat, NoOpBindingListener.noOpListener);
  }

  /**
   * LAYOUT_WIDTH mirrors LAYOUT_HEIGHT with Integer, Sizeable and provider overloads. width,
   * widthSpec, layoutWidthParam, layoutWidthSpec and layoutWidthMode use the Integer form.
   */
  public static <T extends ViewModel> Property2<T> layoutWidth(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_WIDTH, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutWidth(
      Sizeable sizeable) {
    return Evaluators.createExpression(
        ViewAttribute.LAYOUT_WIDTH, sizeable, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> layoutWidth(
      ValueProvider<T, Integer> paramProvider) {
    return new ProviderProperty(ViewAttribute.LAYOUT_WIDTH, paramProvider, NoOpBindingListener.noOpListener);
  }

  /**
   * One Sizeable feeds two separate expressions, LAYOUT_WIDTH and LAYOUT_HEIGHT, grouped into one
   * NodeGroup, so width and height get the same value. size delegates here.
   */
  public static NodeGroup layoutSize(Sizeable sizeable) {
    return new NodeGroup(
        new Node[] {
            Evaluators.createExpression(
                ViewAttribute.LAYOUT_WIDTH, sizeable, NoOpBindingListener.noOpListener),
            Evaluators.createExpression(
                ViewAttribute.LAYOUT_HEIGHT, sizeable, NoOpBindingListener.noOpListener) });
  }

  public static <T extends ViewModel> Property2<T> letterSpacing(
      Float paramFloat) {
    return Evaluators.createExpression(
        ViewAttribute.LETTER_SPACING, paramFloat, NoOpBindingListener.noOpListener);
  }

  /**
   * A fixed ListAdapter instance goes to LIST_ADAPTER. The overload below instead takes a provider
   * of a BindingContext subtype, which items uses.
   */
  public static <T extends ViewModel> Property2<T> listAdapter(
      ListAdapter listAdapter) {
    return Evaluators.createExpression(
        ViewAttribute.LIST_ADAPTER, listAdapter, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> listAdapter(
      ValueProvider<T, ? extends BindingContext> paramProvider) {
    return new ProviderProperty(ViewAttribute.LIST_ADAPTER, paramProvider, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> lines(Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.LINES, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * Sets only LINE_SPACING_EXTRA. The two-argument lineSpacingExtra(Dimension, boolean) overload
   * goes to lineSpacingPadding instead and may also set bottom padding.
   */
  @Deprecated
  public static <T extends ViewModel> Property2<T> lineSpacingExtra(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.LINE_SPACING_EXTRA, paramDimension, NoOpBindingListener.noOpListener);
  }

  /**
   * The result depends on Build.VERSION.SDK_INT and the flag, in four cases. API 21 or later with
   * the flag true gives line spacing plus PADDING_BOTTOM equal to the dimension. API 21 or later
   * with false, or below 21 with true, gives line spacing only. Below 21 with false gives line
   * spacing plus a PADDING_BOTTOM built from the dimension and -1.0.
   */
  public static <T extends ViewModel> Node lineSpacingPadding(
      Dimension paramDimension, boolean paramBoolean) {
    // Every case enters this block except an SDK below 21 with the flag false. For example, SDK 19
    // with true enters, fails the inner test and returns only the LINE_SPACING_EXTRA expression.
    if ((Build.VERSION.SDK_INT >= 21) || (paramBoolean)) {
      // Both conditions must hold here, for example SDK 23 with true. Only this case pairs the
      // spacing with a bottom padding of the same, unscaled dimension.
      if ((Build.VERSION.SDK_INT >= 21) && (paramBoolean))
        return new NodeGroup(
            new Node[] {
                Evaluators.createExpression(
                    ViewAttribute.LINE_SPACING_EXTRA, paramDimension, NoOpBindingListener.noOpListener),
                Evaluators.createExpression(
                    ViewAttribute.PADDING_BOTTOM, paramDimension, NoOpBindingListener.noOpListener) });
      // Reached for SDK 21 or later with false, and for SDK below 21 with true. Either way the
      // node is a single Property2, not a group.
      return Evaluators.createExpression(
          ViewAttribute.LINE_SPACING_EXTRA, paramDimension, NoOpBindingListener.noOpListener);
    }
    // Reached only for an SDK below 21 with the flag false. The boxed -1.0F goes to
    // ScaledFloatSpec twice: inside the Object array next to the dimension, and again as its own
    // argument.
    Float factor = -1.0F;
    return new NodeGroup(
        new Node[] {
            Evaluators.createExpression(
                ViewAttribute.LINE_SPACING_EXTRA, paramDimension, NoOpBindingListener.noOpListener),
            Evaluators.createExpression(
                ViewAttribute.PADDING_BOTTOM,
                new ScaledFloatSpec(new Object[] { paramDimension, factor }, paramDimension, factor),
                NoOpBindingListener.noOpListener) });
  }

  /**
   * LINE_SPACING_MULTIPLIER takes a fixed Float, or a provider through the overload below.
   */
  public static <T extends ViewModel> Property2<T> lineSpacingMultiplier(
      Float paramFloat) {
    return Evaluators.createExpression(
        ViewAttribute.LINE_SPACING_MULTIPLIER, paramFloat, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> lineSpacingMultiplier(
      ValueProvider<T, Float> paramProvider) {
    return new ProviderProperty(
        ViewAttribute.LINE_SPACING_MULTIPLIER, paramProvider, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> listSelector(DrawableValue paramDrawableValue) {
    return Evaluators.createExpression(
        ViewAttribute.LIST_SELECTOR, paramDrawableValue, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> longClickable(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.LONG_CLICKABLE, paramBoolean, NoOpBindingListener.noOpListener);
  }

  /**
   * maxDate and minDate take a nullable boxed Long, so a null value can reach MAX_DATE or
   * MIN_DATE.
   */
  public static <T extends ViewModel> Property2<T> maxDate(@f.a.a_2 Long paramLong) {
    return Evaluators.createExpression(ViewAttribute.MAX_DATE, paramLong, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> maxHeight(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.MAX_HEIGHT, paramDimension, NoOpBindingListener.noOpListener);
  }

  /**
   * max, maxLength and maxValue are three distinct attributes, each taking its own Integer.
   */
  public static <T extends ViewModel> Property2<T> max(Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.MAX, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> maxLength(Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.MAX_LENGTH, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * MAX_WIDTH takes a fixed Dimension or a provider of one. MAX_HEIGHT has only the fixed form.
   */
  public static <T extends ViewModel> Property2<T> maxWidth(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.MAX_WIDTH, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> maxWidth(
      ValueProvider<T, Dimension> paramProvider) {
    return new ProviderProperty(ViewAttribute.MAX_WIDTH, paramProvider, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> maxLines(Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.MAX_LINES, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> maxLines(
      ValueProvider<T, Integer> paramProvider) {
    return new ProviderProperty(ViewAttribute.MAX_LINES, paramProvider, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> maxValue(Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.MAX_VALUE, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> measureAllChildren(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.MEASURE_ALL_CHILDREN, paramBoolean, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> minDate(@f.a.a_2 Long paramLong) {
    return Evaluators.createExpression(ViewAttribute.MIN_DATE, paramLong, NoOpBindingListener.noOpListener);
  }

  /**
   * minHeight and minWidth take a Sizeable even though the parameter is named as a dimension.
   * minWidth also has a raw Integer overload, which minHeight lacks.
   */
  public static <T extends ViewModel> Property2<T> minHeight(
      Sizeable paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.MIN_HEIGHT, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> minValue(Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.MIN_VALUE, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> minWidth(
      Sizeable paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.MIN_WIDTH, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> minWidth(Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.MIN_WIDTH, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> movementMethod(
      @f.a.a_2 MovementMethod paramMovementMethod) {
    return Evaluators.createExpression(
        ViewAttribute.MOVEMENT_METHOD, paramMovementMethod, NoOpBindingListener.noOpListener);
  }

  /**
   * The int is boxed, so NEXT_FOCUS_DOWN always receives a non-null Integer.
   */
  public static <T extends ViewModel> Property2<T> nextFocusDown(int paramInt) {
    return Evaluators.createExpression(
        ViewAttribute.NEXT_FOCUS_DOWN, Integer.valueOf(paramInt), NoOpBindingListener.noOpListener);
  }

  /**
   * ON_CLICK has three overloads: a View.OnClickListener, a dk method reference and a
   * ViewModelViewCallback. A bare null matches all three and does not compile without a cast.
   */
  public static <T extends ViewModel> Property2<T> onClick(
      @f.a.a_2 View.OnClickListener paramOnClickListener) {
    return Evaluators.createExpression(ViewAttribute.ON_CLICK, paramOnClickListener, NoOpBindingListener.noOpListener);
  }

  /**
   * Unlike the other two onClick forms, this one builds a ListenerBinding rather than a
   * createExpression result. A null dk argument gives a null method-reference value.
   */
  public static <T extends ViewModel> Property2<T> onClick(
      @f.a.a_2 dk paramDefaultInstanceHolder) {
    return new ListenerBinding(
        ViewAttribute.ON_CLICK,
        paramDefaultInstanceHolder == null ? null : MethodRefs.withClasses(paramDefaultInstanceHolder, Evaluators.EMPTY_CLASSES),
        NoOpBindingListener.noOpListener,
        true);
  }

  public static <T extends ViewModel> Property2<T> onClick(
      @f.a.a_2 ViewModelViewCallback<T> paramViewModelViewCallback) {
    return Evaluators.createExpression(
        ViewAttribute.ON_CLICK, paramViewModelViewCallback, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> onCompoundButtonCheckedChange(
      @f.a.a_2 CompoundButton.OnCheckedChangeListener paramOnCheckedChangeListener) {
    return Evaluators.createExpression(
        ViewAttribute.ON_COMPOUND_BUTTON_CHECKED_CHANGE,
        paramOnCheckedChangeListener,
        NoOpBindingListener.noOpListener);
  }

  /**
   * When the dk argument is present, it becomes a method reference typed (CompoundButton,
   * Boolean), wrapped in ScalarCheckedDelegate. When it is null, the attribute value is null,
   * which is the same attribute the listener overload above targets.
   */
  public static <T extends ViewModel> Property2<T> onCompoundButtonCheckedChange(
      @f.a.a_2 dk paramDefaultInstanceHolder) {
    ScalarCheckedDelegate localScalarCheckedDelegate = null;
    if (paramDefaultInstanceHolder != null) {
      localScalarCheckedDelegate = new ScalarCheckedDelegate(
          MethodRefs.withClasses(paramDefaultInstanceHolder, CompoundButton.class, Boolean.class));
    }
    return Evaluators.createExpression(
        ViewAttribute.ON_COMPOUND_BUTTON_CHECKED_CHANGE,
        localScalarCheckedDelegate,
        NoOpBindingListener.noOpListener);
  }

  /**
   * The layout-change listener object is the value as given. There is no method-reference form for
   * this attribute.
   */
  public static <T extends ViewModel> Property2<T> onLayoutChange(
      @f.a.a_2 View.OnLayoutChangeListener paramOnLayoutChangeListener) {
    return Evaluators.createExpression(
        ViewAttribute.ON_LAYOUT_CHANGE_LISTENER,
        paramOnLayoutChangeListener,
        NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> onSeekBarChange(
      @f.a.a_2 SeekBar.OnSeekBarChangeListener paramOnSeekBarChangeListener) {
    return Evaluators.createExpression(
        ViewAttribute.ON_SEEK_BAR_CHANGE_LISTENER,
        paramOnSeekBarChangeListener,
        NoOpBindingListener.noOpListener);
  }

  /**
   * The TouchCallback or null is the value. ON_TOUCH has no listener-object overload.
   */
  public static <T extends ViewModel> Property2<T> onTouch(
      @f.a.a_2 TouchCallback<T> paramTouchCallback) {
    return Evaluators.createExpression(ViewAttribute.ON_TOUCH, paramTouchCallback, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> onRadioGroupCheckedChange(
      @f.a.a_2 RadioGroup.OnCheckedChangeListener paramOnCheckedChangeListener) {
    return Evaluators.createExpression(
        ViewAttribute.ON_RADIO_GROUP_CHECKED_CHANGE,
        paramOnCheckedChangeListener,
        NoOpBindingListener.noOpListener);
  }

  /**
   * The dk argument becomes a no-argument method reference via MethodRefs.noArgs, wrapped in
   * ActionHandlerAdapter. When it is null, the ON_REFRESH value is null.
   */
  public static <T extends ViewModel> Property2<T> onRefresh(
      @f.a.a_2 dk paramDefaultInstanceHolder) {
    ActionHandlerAdapter localActionHandlerAdapter = null;
    if (paramDefaultInstanceHolder != null) {
      localActionHandlerAdapter = new ActionHandlerAdapter(
          MethodRefs.noArgs(paramDefaultInstanceHolder));
    }
    return Evaluators.createExpression(
        ViewAttribute.ON_REFRESH, localActionHandlerAdapter, NoOpBindingListener.noOpListener);
  }

  /**
   * onFocusChange, onFocusChanged and onFocused target three different attributes: ON_FOCUS_CHANGE
   * takes a listener object, while the other two take a method reference through ListenerBinding.
   */
  public static <T extends ViewModel> Property2<T> onFocusChange(
      View.OnFocusChangeListener paramOnFocusChangeListener) {
    return Evaluators.createExpression(
        ViewAttribute.ON_FOCUS_CHANGE, paramOnFocusChangeListener, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> onFocusChanged(
      @f.a.a_2 dk paramDefaultInstanceHolder) {
    return new ListenerBinding(
        ViewAttribute.ON_FOCUS_CHANGED,
        paramDefaultInstanceHolder == null ? null : MethodRefs.withClasses(paramDefaultInstanceHolder, Evaluators.EMPTY_CLASSES),
        NoOpBindingListener.noOpListener,
        true);
  }

  public static <T extends ViewModel> Property2<T> onFocused(
      @f.a.a_2 dk paramDefaultInstanceHolder) {
    return new ListenerBinding(
        ViewAttribute.ON_FOCUSED,
        paramDefaultInstanceHolder == null ? null : MethodRefs.withClasses(paramDefaultInstanceHolder, Evaluators.EMPTY_CLASSES),
        NoOpBindingListener.noOpListener,
        true);
  }

  /**
   * onItemSelected, onItemClick and onValueChange each store their listener object under its own
   * attribute. Only onItemSelected carries the nullable annotation.
   */
  public static <T extends ViewModel> Property2<T> onItemSelected(
      @f.a.a_2 AdapterView.OnItemSelectedListener paramOnItemSelectedListener) {
    return Evaluators.createExpression(
        ViewAttribute.ON_ITEM_SELECTED_LISTENER, paramOnItemSelectedListener, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> onItemClick(
      AdapterView.OnItemClickListener paramOnItemClickListener) {
    return Evaluators.createExpression(
        ViewAttribute.ON_ITEM_CLICK_LISTENER, paramOnItemClickListener, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> onValueChange(
      @f.a.a_2 NumberPicker.OnValueChangeListener paramOnValueChangeListener) {
    return Evaluators.createExpression(
        ViewAttribute.ON_VALUE_CHANGE_LISTENER, paramOnValueChangeListener, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> orientation(
      Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.ORIENTATION, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * outAnimation mirrors inAnimation: a spec or an Animation instance under OUT_ANIMATION.
   */
  public static <T extends ViewModel> Property2<T> outAnimation(
      AnimationSpec paramAnimationSpec) {
    return Evaluators.createExpression(
        ViewAttribute.OUT_ANIMATION, paramAnimationSpec, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> outAnimation(Animation paramAnimation) {
    return Evaluators.createExpression(
        ViewAttribute.OUT_ANIMATION, paramAnimation, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> overScrollMode(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.OVER_SCROLL_MODE, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * The same object reference fills all four slots, so padding(d) builds exactly what padding(d,
   * d, d, d) would.
   */
  public static <T extends ViewModel> Property2<T> padding(Object paramObject) {
    return padding(paramObject, paramObject, paramObject, paramObject);
  }

  /**
   * The four values keep their argument order in the array. paddingVertical fills the second and
   * fourth slots, and paddingHorizontal(Object) fills the first and third, leaving the others
   * null. Because the parameters are Object, any value type compiles here.
   */
  public static <T extends ViewModel> Property2<T> padding(
      Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4) {
    // True only when none of the four values is a dynamic value expression.
    boolean noneDynamic =
        !(paramObject1 instanceof ValueExpression
            && (paramObject1 instanceof CompositeValueExpression
                ? ((CompositeValueExpression) paramObject1).isDynamic()
                : paramObject1 instanceof DynamicValueExpression))
        && !(paramObject2 instanceof ValueExpression
            && (paramObject2 instanceof CompositeValueExpression
                ? ((CompositeValueExpression) paramObject2).isDynamic()
                : paramObject2 instanceof DynamicValueExpression))
        && !(paramObject3 instanceof ValueExpression
            && (paramObject3 instanceof CompositeValueExpression
                ? ((CompositeValueExpression) paramObject3).isDynamic()
                : paramObject3 instanceof DynamicValueExpression))
        && !(paramObject4 instanceof ValueExpression
            && (paramObject4 instanceof CompositeValueExpression
                ? ((CompositeValueExpression) paramObject4).isDynamic()
                : paramObject4 instanceof DynamicValueExpression));
    // For example, four Integers are not ValueExpressions, so the flag is true. A
    // CompositeValueExpression counts as dynamic only if its isDynamic() returns true. Any other
    // ValueExpression counts as dynamic exactly when it is a DynamicValueExpression. One dynamic
    // value among the four makes the flag false.
    return new ListenerBinding(
        ViewAttribute.PADDING,
        new Object[] { paramObject1, paramObject2, paramObject3, paramObject4 },
        noneDynamic);
  }

  /** Top and bottom padding; the start and end padding stay as they are. */
  public static <T extends ViewModel> Property2<T> paddingVertical(Object paramObject) {
    return padding(null, paramObject, null, paramObject);
  }

  /** Start and end padding; the top and bottom padding stay as they are. */
  public static <T extends ViewModel> Property2<T> paddingHorizontal(Object paramObject) {
    return padding(paramObject, null, paramObject, null);
  }

  /**
   * The per-side padding attributes take an Integer or a Dimension, except PADDING_RIGHT, which
   * takes only a Dimension. End and start also accept a provider of a Dimension.
   */
  public static <T extends ViewModel> Property2<T> paddingBottom(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.PADDING_BOTTOM, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> paddingBottom(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.PADDING_BOTTOM, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * The end padding is read from the view model as a Dimension each time the property is
   * evaluated.
   */
  public static <T extends ViewModel> Property2<T> paddingEnd(
      ValueProvider<T, Dimension> paramProvider) {
    return new ProviderProperty(ViewAttribute.PADDING_END, paramProvider, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> paddingEnd(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.PADDING_END, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> paddingEnd(Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.PADDING_END, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> paddingLeft(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.PADDING_LEFT, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> paddingLeft(Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.PADDING_LEFT, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> paddingRight(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.PADDING_RIGHT, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> paddingStart(
      ValueProvider<T, Dimension> paramProvider) {
    return new ProviderProperty(ViewAttribute.PADDING_START, paramProvider, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> paddingStart(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.PADDING_START, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> paddingStart(Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.PADDING_START, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> paddingTop(
      Dimension paramDimension) {
    return Evaluators.createExpression(ViewAttribute.PADDING_TOP, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> paddingTop(Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.PADDING_TOP, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * PAINT_FLAGS receives the Integer as one value. The caller must combine flags before passing
   * them.
   */
  public static <T extends ViewModel> Property2<T> paintFlags(Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.PAINT_FLAGS, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * pivotX and pivotY accept only a Dimension, with no raw-number overload.
   */
  public static <T extends ViewModel> Property2<T> pivotX(
      Dimension paramDimension) {
    return Evaluators.createExpression(ViewAttribute.PIVOT_X, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> pivotY(
      Dimension paramDimension) {
    return Evaluators.createExpression(ViewAttribute.PIVOT_Y, paramDimension, NoOpBindingListener.noOpListener);
  }

  /**
   * progress and secondaryProgress are separate attributes, each taking an Integer.
   */
  public static <T extends ViewModel> Property2<T> progress(Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.PROGRESS, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> progressDrawable(
      @f.a.a_2 DrawableValue paramDrawableValue) {
    return Evaluators.createExpression(
        ViewAttribute.PROGRESS_DRAWABLE, paramDrawableValue, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> onAttachStateChange(
      @f.a.a_2 View.OnAttachStateChangeListener paramOnAttachStateChangeListener) {
    return Evaluators.createExpression(
        ViewAttribute.ON_ATTACH_STATE_CHANGE_LISTENER,
        paramOnAttachStateChangeListener,
        NoOpBindingListener.noOpListener);
  }

  /**
   * ON_EDITOR_ACTION takes a KeyCallback or null; there is no listener-object form.
   */
  public static <T extends ViewModel> Property2<T> onEditorAction(
      @f.a.a_2 KeyCallback<T> paramKeyCallback) {
    return Evaluators.createExpression(
        ViewAttribute.ON_EDITOR_ACTION, paramKeyCallback, NoOpBindingListener.noOpListener);
  }

  /**
   * The same no-argument method-reference shape as onRefresh, but wrapped in
   * ViewActionHandlerAdapter instead of ActionHandlerAdapter. A null dk argument gives a null
   * ON_LONG_CLICK value.
   */
  public static <T extends ViewModel> Property2<T> onLongClick(
      @f.a.a_2 dk paramDefaultInstanceHolder) {
    ViewActionHandlerAdapter localViewActionHandlerAdapter = null;
    if (paramDefaultInstanceHolder != null) {
      localViewActionHandlerAdapter = new ViewActionHandlerAdapter(
          MethodRefs.noArgs(paramDefaultInstanceHolder));
    }
    return Evaluators.createExpression(
        ViewAttribute.ON_LONG_CLICK, localViewActionHandlerAdapter, NoOpBindingListener.noOpListener);
  }

  /**
   * Takes a ViewPager listener object, so it applies to pager views such as those built by
   * viewPagerBinder.
   */
  public static <T extends ViewModel> Property2<T> onPageChange(
      ViewPager.OnPageChangeListener paramListener) {
    return Evaluators.createExpression(
        ViewAttribute.ON_PAGE_CHANGE_LISTENER, paramListener, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> onTextChanged(
      @f.a.a_2 dk paramDefaultInstanceHolder) {
    return new ListenerBinding(
        ViewAttribute.ON_TEXT_CHANGED,
        paramDefaultInstanceHolder == null ? null : MethodRefs.withClasses(paramDefaultInstanceHolder, Evaluators.EMPTY_CLASSES),
        NoOpBindingListener.noOpListener,
        true);
  }

  /**
   * The method reference is resolved with two Integer parameter types and wrapped in
   * ValueActionHandlerAdapter. Although this parameter has no nullable annotation, a null dk
   * argument is still checked and gives a null value.
   */
  public static <T extends ViewModel> Property2<T> onTimeChanged(
      dk paramDefaultInstanceHolder) {
    ValueActionHandlerAdapter localValueActionHandlerAdapter = null;
    if (paramDefaultInstanceHolder != null) {
      localValueActionHandlerAdapter = new ValueActionHandlerAdapter(
          MethodRefs.withClasses(paramDefaultInstanceHolder, Integer.class, Integer.class));
    }
    return Evaluators.createExpression(
        ViewAttribute.ON_TIME_CHANGED_LISTENER, localValueActionHandlerAdapter, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> refreshing(
      Boolean paramBoolean) {
    return Evaluators.createExpression(ViewAttribute.REFRESHING, paramBoolean, NoOpBindingListener.noOpListener);
  }

  /**
   * rotation, scaleX and scaleY take a Float only, with no Dimension or provider form.
   */
  public static <T extends ViewModel> Property2<T> rotation(Float paramFloat) {
    return Evaluators.createExpression(ViewAttribute.ROTATION, paramFloat, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> saveEnabled(Boolean paramBoolean) {
    return Evaluators.createExpression(ViewAttribute.SAVE_ENABLED, paramBoolean, NoOpBindingListener.noOpListener);
  }

  /**
   * The ImageView.ScaleType enum constant is the value.
   */
  public static <T extends ViewModel> Property2<T> scaleType(
      ImageView.ScaleType scaleType) {
    return Evaluators.createExpression(ViewAttribute.SCALE_TYPE, scaleType, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> scaleX(Float paramFloat) {
    return Evaluators.createExpression(ViewAttribute.SCALE_X, paramFloat, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> scaleY(Float paramFloat) {
    return Evaluators.createExpression(ViewAttribute.SCALE_Y, paramFloat, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> scrollbars(
      Boolean paramBoolean) {
    return Evaluators.createExpression(ViewAttribute.SCROLLBARS, paramBoolean, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> secondaryProgress(Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.SECONDARY_PROGRESS, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> selectAllOnFocus(Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.SELECT_ALL_ON_FOCUS, paramBoolean, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> selected(Boolean paramBoolean) {
    return Evaluators.createExpression(ViewAttribute.SELECTED, paramBoolean, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> selection(Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.SELECTION, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * The shadow attributes take a ColorValue2 for the color and, for dx, dy and radius, either a
   * raw Float or a Dimension. The argument's static type picks the overload.
   */
  public static <T extends ViewModel> Property2<T> shadowColor(
      @f.a.a_2 ColorValue2 paramColorValue2) {
    return Evaluators.createExpression(
        ViewAttribute.SHADOW_COLOR, paramColorValue2, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> shadowDx(Float paramFloat) {
    return Evaluators.createExpression(ViewAttribute.SHADOW_DX, paramFloat, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> shadowDx(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.SHADOW_DX, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> shadowDy(Float paramFloat) {
    return Evaluators.createExpression(ViewAttribute.SHADOW_DY, paramFloat, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> shadowDy(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.SHADOW_DY, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> shadowRadius(Float paramFloat) {
    return Evaluators.createExpression(ViewAttribute.SHADOW_RADIUS, paramFloat, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> shadowRadius(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.SHADOW_RADIUS, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> showDividers(Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.SHOW_DIVIDERS, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * The varargs array itself is the value. With no arguments it is an empty Integer array. If the
   * caller passes an existing Integer[], Java passes that same array, so later changes to it are
   * visible through the value. stretchColumns below follows the same rule.
   */
  public static <T extends ViewModel> Property2<T> shrinkColumns(Integer... paramVarArgs) {
    return Evaluators.createExpression(ViewAttribute.SHRINK_COLUMNS, paramVarArgs, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> singleLine(
      Boolean paramBoolean) {
    return Evaluators.createExpression(ViewAttribute.SINGLE_LINE, paramBoolean, NoOpBindingListener.noOpListener);
  }

  /**
   * SRC has three overloads: Integer, provider and DrawableValue. imageResource and srcResource
   * use the Integer form.
   */
  public static <T extends ViewModel> Property2<T> src(
      @f.a.a_2 Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.SRC, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> src(
      ValueProvider<T, ?> paramProvider) {
    return new ProviderProperty(ViewAttribute.SRC, paramProvider, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> src(
      @f.a.a_2 DrawableValue paramDrawableValue) {
    return Evaluators.createExpression(ViewAttribute.SRC, paramDrawableValue, NoOpBindingListener.noOpListener);
  }

  /**
   * Takes no argument and always gives STATE_LIST_ANIMATOR a null value.
   */
  public static <T extends ViewModel> Property2<T> stateListAnimator() {
    return Evaluators.createExpression(ViewAttribute.STATE_LIST_ANIMATOR, null, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> stretchColumns(Integer... paramVarArgs) {
    return Evaluators.createExpression(ViewAttribute.STRETCH_COLUMNS, paramVarArgs, NoOpBindingListener.noOpListener);
  }

  /**
   * Builds a LayoutBinding whose view model comes from the source object. The object is resolved
   * through MethodRefs, and the outcome becomes a constant, the provider itself, or a
   * FunctionProperty around an ActionHandler. Any other resolved type throws
   * IllegalArgumentException. include and includeLayout(binder, ...) delegate here.
   */
  public static <V extends ViewModel, T extends ViewModel> LayoutBinding<V, T> bindingWithSource(ViewModelBinder<T> paramViewModelBinder, T paramT, Node... paramVarArgs) {
    Object provider = null;
    // A null paramT skips resolution, so provider stays null and a ConstantProperty holding null
    // is built.
    if (paramT != null) {
      provider = MethodRefs.resolve(paramT);
    }
    ValueProvider<V, T> localValueProvider;
    // A non-null paramT that resolves to null is treated as a plain value and wrapped as a
    // constant.
    if (provider == null) {
      localValueProvider = new ConstantProperty(paramT);
    } else if ((provider instanceof ValueProvider)) {
      localValueProvider = (ValueProvider) provider;
    } else {
      if (!(provider instanceof ActionHandler)) {
        // The capacity adds 14, the length of "Can't handle: ", to the length of the provider's
        // string form. For a provider whose toString is "Foo", the capacity is 17 and the message
        // is "Can't handle: Foo".
        throw new IllegalArgumentException(
                new StringBuilder(14 + String.valueOf(provider).length()).append
                        ("Can't handle: ")
                        .append(provider)
                        .toString());
      }
      localValueProvider = new FunctionProperty((ActionHandler) provider);
    }
    // The binder, the chosen provider and the child nodes all go into the new LayoutBinding.
    return new LayoutBinding(paramViewModelBinder, localValueProvider, paramVarArgs);
  }

  /**
   * Resolves its source exactly as bindingWithSource does, then appends one visibility node to the
   * binding.
   */
  public static <V extends ViewModel, T extends ViewModel> LayoutBinding<V, T> bindingWithSourceAndDefault(ViewModelBinder<T> paramViewModelBinder, @f.a.a_2 T paramT, Node... paramVarArgs) {
    Object provider = null;
    if (paramT != null) {
      provider = MethodRefs.resolve(paramT);
    }
    ValueProvider<V, T> localValueProvider;
    if (provider == null) {
      localValueProvider = new ConstantProperty(paramT);
    } else if ((provider instanceof ValueProvider)) {
      localValueProvider = (ValueProvider) provider;
    } else {
      if (!(provider instanceof ActionHandler)) {
        throw new IllegalArgumentException(
                new StringBuilder(14 + String.valueOf(provider).length()).append
                        ("Can't handle: ")
                        .append(provider)
                        .toString());
      }
      localValueProvider = new FunctionProperty((ActionHandler) provider);
    }
    // isEmpty3 receives the original paramT, not the resolved provider. Its result chooses between
    // visibilityGone (first) and visibilityVisible (second), the same order visibilityToggleGone
    // uses. The cast restores the LayoutBinding type from add's return value.
    return (LayoutBinding) new LayoutBinding(paramViewModelBinder, localValueProvider, paramVarArgs)
        .add(Evaluators.selectExpression(
            Evaluators.isEmpty3(paramT), visibilityGone, visibilityVisible));
  }

  /**
   * Skips the resolution step entirely: the caller supplies the provider, and it is used as given.
   */
  public static <V extends ViewModel, T extends ViewModel> LayoutBinding<V, T> bindingWithBinder(ViewModelBinder<T> paramViewModelBinder, ValueProvider<V, T> paramValueProvider, Node... paramVarArgs) {
    return new LayoutBinding(paramViewModelBinder, paramValueProvider, paramVarArgs);
  }

  /**
   * Passes true as the third AppComponent argument. bind, bindingSpec, createBindingSpec,
   * createSpec, createBinding, binding, layoutSpec and create all come through this two-argument
   * form.
   */
  public static <V extends ViewModel> BindingSpec<V> viewBinding(ViewModelBinder<V> paramViewModelBinder, V paramV) {
    return new AppComponent(paramViewModelBinder, paramV, true);
  }

  public static <V extends ViewModel> BindingSpec<V> viewBinding(ViewModelBinder<V> paramViewModelBinder, V paramV, boolean paramBoolean) {
    return new AppComponent(paramViewModelBinder, paramV, paramBoolean);
  }

  /**
   * text(CharSequence) and plainText build the same TEXT expression, and textLiteral goes through
   * plainText.
   */
  public static <T extends ViewModel> Property2<T> text(
      @f.a.a_2 CharSequence paramCharSequence) {
    return Evaluators.createExpression(ViewAttribute.TEXT, paramCharSequence, NoOpBindingListener.noOpListener);
  }

  /**
   * Combines text and a selection range into one TEXT_AND_SELECTION property. Each of the three
   * inputs is resolved now and, if it is a provider or handler, evaluated later against the view
   * model.
   */
  public static <T extends ViewModel> Property2<T> textAndSelection(
      @f.a.a_2 CharSequence paramCharSequence, @f.a.a_2 Integer paramInteger1, @f.a.a_2 Integer paramInteger2) {
    Object obj3 = paramInteger2;
    Object obj2 = paramInteger1;
    Object obj1 = paramCharSequence;
    // Each argument is resolved as resolveValue(Object) does: a non-null result from
    // MethodRefs.resolve replaces the argument, and a null result keeps the argument as it was.
    Object resolvedText = MethodRefs.resolve(paramCharSequence);
    if (resolvedText != null) {
      obj1 = resolvedText;
    }
    Object resolvedStart = MethodRefs.resolve(paramInteger1);
    if (resolvedStart != null) {
      obj2 = resolvedStart;
    }
    Object resolvedEnd = MethodRefs.resolve(paramInteger2);
    if (resolvedEnd != null) {
      obj3 = resolvedEnd;
    }
    // These copies are needed because obj1, obj2 and obj3 are reassigned above, so they are not
    // effectively final. A Java lambda may capture only effectively final locals.
    Object textValue = obj1;
    Object startValue = obj2;
    Object endValue = obj3;
    // Runs on every evaluation with the view model and context. Each captured value is evaluated
    // only if it is an ActionHandler or ValueProvider, the same test resolveValue(Object, T,
    // Context) applies. Any other value passes through unchanged.
    ValueProvider<T, TextAndSelection> provider = (viewModel, context) -> {
      Object text = ((textValue instanceof ActionHandler)) || ((textValue instanceof ValueProvider))
          ? Evaluators.evaluate(textValue, viewModel, context)
          : textValue;
      Object start = ((startValue instanceof ActionHandler)) || ((startValue instanceof ValueProvider))
          ? Evaluators.evaluate(startValue, viewModel, context)
          : startValue;
      Object end = ((endValue instanceof ActionHandler)) || ((endValue instanceof ValueProvider))
          ? Evaluators.evaluate(endValue, viewModel, context)
          : endValue;
      // The evaluated text must be a CharSequence and the bounds must be Integers, or the casts
      // throw ClassCastException. A null value passes each cast.
      return new TextAndSelection((CharSequence) text, (Integer) start, (Integer) end);
    };
    return new ProviderProperty(
        ViewAttribute.TEXT_AND_SELECTION, provider, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> plainText(
      @f.a.a_2 CharSequence paramCharSequence) {
    return Evaluators.createExpression(ViewAttribute.TEXT, paramCharSequence, NoOpBindingListener.noOpListener);
  }

  /**
   * Returns the MethodRefs resolution if it is non-null, otherwise the argument itself.
   * textAndSelection applies the same rule to each of its inputs.
   */
  public static Object resolveValue(Object paramObject) {
    Object localObject = MethodRefs.resolve(paramObject);
    if (localObject == null) {
      localObject = paramObject;
    }
    return localObject;
  }

  @f.a.a_2
  public static <T extends ViewModel> Object resolveValue(
      @f.a.a_2 Object paramObject, T paramT, Context paramContext) {
    // Only ActionHandler and ValueProvider values are evaluated. Since instanceof is false for
    // null, a null argument is returned as null.
    if (((paramObject instanceof ActionHandler)) || ((paramObject instanceof ValueProvider)))
      paramObject = Evaluators.evaluate(paramObject, paramT, paramContext);
    return paramObject;
  }

  /**
   * The CharSequence is the format for FormatBinding, with a null second slot and the varargs as
   * arguments. The result is a provider, so formatting happens at evaluation time.
   */
  public static <T extends ViewModel> Property2<T> text(
      CharSequence charSequence, Object... paramVarArgs) {
    return new ProviderProperty(
            ViewAttribute.TEXT,
            new FormatBinding(charSequence, null, paramVarArgs),
            NoOpBindingListener.noOpListener);
  }

  /**
   * With one Integer and no extra arguments, Java picks the fixed-arity text(Integer) instead.
   * With two Integers, the three-argument overload below is more specific and takes the second
   * Integer as its second slot, not as a format argument.
   */
  public static <T extends ViewModel> Property2<T> text(
      Integer paramInteger, Object... paramVarArgs) {
    return new ProviderProperty(
            ViewAttribute.TEXT,
            new FormatBinding(paramInteger, null, paramVarArgs),
            NoOpBindingListener.noOpListener);
  }

  /**
   * Uses BidiFormattedText instead of FormatBinding. Its first argument comes from the static a()
   * call, followed by the resource Integer and the format arguments.
   */
  public static <T extends ViewModel> Property2<T> textWithResources(
      Integer paramInteger, Object... paramVarArgs) {
    return new ProviderProperty(
        ViewAttribute.TEXT,
        new BidiFormattedText(android.support.v4.f.a_2.a(), paramInteger, paramVarArgs),
        NoOpBindingListener.noOpListener);
  }

  /**
   * The only text overload that fills FormatBinding's second slot, with the second Integer.
   */
  public static <T extends ViewModel> Property2<T> text(
      Integer paramInteger1, Integer paramInteger2, Object... paramVarArgs) {
    return new ProviderProperty(
            ViewAttribute.TEXT,
            new FormatBinding(paramInteger1, paramInteger2, paramVarArgs),
            NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> text(
      @f.a.a_2 TextSource textSource) {
    return Evaluators.createExpression(
        ViewAttribute.TEXT, textSource, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> text(
      ValueProvider<T, CharSequence> paramProvider) {
    return new ProviderProperty(ViewAttribute.TEXT, paramProvider, NoOpBindingListener.noOpListener);
  }

  /**
   * Chosen for a single Integer argument over text(Integer, Object...), because fixed arity wins.
   * textResource and textRes rely on this, so they build a plain TEXT expression rather than a
   * format binding.
   */
  public static <T extends ViewModel> Property2<T> text(Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.TEXT, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> textAlignment(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.TEXT_ALIGNMENT, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * TEXT_AND_VISIBILITY is its own attribute, distinct from TEXT. Its provider overload below is
   * typed to String rather than CharSequence.
   */
  public static <T extends ViewModel> Property2<T> textAndVisibility(
      @f.a.a_2 CharSequence paramCharSequence) {
    return Evaluators.createExpression(
        ViewAttribute.TEXT_AND_VISIBILITY, paramCharSequence, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> textAndVisibility(
      ValueProvider<T, String> paramProvider) {
    return new ProviderProperty(
        ViewAttribute.TEXT_AND_VISIBILITY, paramProvider, NoOpBindingListener.noOpListener);
  }

  /**
   * TEXT_APPEARANCE takes a raw Integer or an IntegerSpec.
   */
  public static <T extends ViewModel> Property2<T> textAppearance(Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.TEXT_APPEARANCE, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> textAppearance(IntegerSpec integerSpec) {
    return Evaluators.createExpression(
        ViewAttribute.TEXT_APPEARANCE, integerSpec, NoOpBindingListener.noOpListener);
  }

  /**
   * TEXT_COLOR takes a fixed ColorValue2 or a provider of one. The hint and link colors below take
   * only the fixed form.
   */
  public static <T extends ViewModel> Property2<T> textColor(
      @f.a.a_2 ColorValue2 paramColorValue2) {
    return Evaluators.createExpression(
        ViewAttribute.TEXT_COLOR, paramColorValue2, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> textColor(
      ValueProvider<T, ColorValue2> paramProvider) {
    return new ProviderProperty(ViewAttribute.TEXT_COLOR, paramProvider, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> textColorHint(
      @f.a.a_2 ColorValue2 paramColorValue2) {
    return Evaluators.createExpression(
        ViewAttribute.TEXT_COLOR_HINT, paramColorValue2, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> textColorLink(
      @f.a.a_2 ColorValue2 paramColorValue2) {
    return Evaluators.createExpression(
        ViewAttribute.TEXT_COLOR_LINK, paramColorValue2, NoOpBindingListener.noOpListener);
  }

  /**
   * The int is boxed, so TEXT_DIRECTION always gets a non-null Integer.
   */
  public static <T extends ViewModel> Property2<T> textDirection(
      int paramInt) {
    return Evaluators.createExpression(
        ViewAttribute.TEXT_DIRECTION, Integer.valueOf(paramInt), NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> textIsSelectable(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.TEXT_IS_SELECTABLE, paramBoolean, NoOpBindingListener.noOpListener);
  }

  /**
   * TEXT_KEEP_STATE is a separate attribute from TEXT.
   */
  public static <T extends ViewModel> Property2<T> textKeepState(
      @f.a.a_2 CharSequence paramCharSequence) {
    return Evaluators.createExpression(
        ViewAttribute.TEXT_KEEP_STATE, paramCharSequence, NoOpBindingListener.noOpListener);
  }

  /**
   * textOff and textOn each accept a TextSource or a CharSequence. A String argument picks the
   * CharSequence overload.
   */
  public static <T extends ViewModel> Property2<T> textOff(
      @f.a.a_2 TextSource textSource) {
      return Evaluators.createExpression(ViewAttribute.TEXT_OFF, textSource, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> textOff(
      @f.a.a_2 CharSequence paramCharSequence) {
    return Evaluators.createExpression(
        ViewAttribute.TEXT_OFF, paramCharSequence, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> textOn(
      @f.a.a_2 TextSource textSource) {
    return Evaluators.createExpression(ViewAttribute.TEXT_ON, textSource, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> textOn(
      @f.a.a_2 CharSequence paramCharSequence) {
    return Evaluators.createExpression(
        ViewAttribute.TEXT_ON, paramCharSequence, NoOpBindingListener.noOpListener);
  }

  /**
   * typeface and fontFamily(TypefaceSpec) delegate here. The provider overload below reads the
   * spec from the view model.
   */
  public static <T extends ViewModel> Property2<T> textTypeface(TypefaceSpec typefaceSpec) {
    return Evaluators.createExpression(
        ViewAttribute.TEXT_TYPEFACE, typefaceSpec, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> textTypeface(
      ValueProvider<T, TypefaceSpec> paramProvider) {
    return new ProviderProperty(ViewAttribute.TEXT_TYPEFACE, paramProvider, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> textSize(
      Dimension paramDimension) {
    return Evaluators.createExpression(ViewAttribute.TEXT_SIZE, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> textStyle(Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.TEXT_STYLE, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static TabStopNode tabStop(int paramInt) {
    return new TabStopNode(paramInt);
  }

  /**
   * Passes null as the TINT value, the same value tint((ColorValue2) null) would pass.
   */
  public static <T extends ViewModel> Property2<T> tint() {
    return Evaluators.createExpression(ViewAttribute.TINT, null, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> tint(
      @f.a.a_2 ColorValue2 paramColorValue2) {
    return Evaluators.createExpression(ViewAttribute.TINT, paramColorValue2, NoOpBindingListener.noOpListener);
  }

  /**
   * TINT_TRANSPARENT is a separate attribute from TINT, though it takes the same ColorValue2 type.
   */
  public static <T extends ViewModel> Property2<T> tintTransparent(
      @f.a.a_2 ColorValue2 paramColorValue2) {
    return Evaluators.createExpression(
        ViewAttribute.TINT_TRANSPARENT, paramColorValue2, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> transitionName(String paramString) {
    return Evaluators.createExpression(
        ViewAttribute.TRANSITION_NAME, paramString, NoOpBindingListener.noOpListener);
  }

  /**
   * translationX and translationY accept a Number or a Dimension. The argument's static type picks
   * the overload.
   */
  public static <T extends ViewModel> Property2<T> translationX(Number paramNumber) {
    return Evaluators.createExpression(
        ViewAttribute.TRANSLATION_X, paramNumber, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> translationX(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.TRANSLATION_X, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> translationY(Number paramNumber) {
    return Evaluators.createExpression(
        ViewAttribute.TRANSLATION_Y, paramNumber, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> translationY(
      Dimension paramDimension) {
    return Evaluators.createExpression(
        ViewAttribute.TRANSLATION_Y, paramDimension, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> value(Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.VALUE, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> verticalScrollBarEnabled(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.VERTICAL_SCROLL_BAR_ENABLED, paramBoolean, NoOpBindingListener.noOpListener);
  }

  /**
   * U is independent of T, so a view model of another type can be attached to a view inside a
   * layout bound to T. The return type is Attribute<T>, not Property2<T>.
   */
  public static <T extends ViewModel, U extends ViewModel> Attribute<T> viewModel(
      @f.a.a_2 U paramU) {
    return Evaluators.createExpression(ViewAttribute.VIEW_MODEL, paramU, NoOpBindingListener.noOpListener);
  }

  /**
   * fragmentPagerAdapter takes only a provider, while viewPagerAdapter takes a ViewModelBinder.
   * They target two different attributes.
   */
  public static <T extends ViewModel> Property2<T> fragmentPagerAdapter(
      ValueProvider<T, FragmentPagerAdapter> paramProvider) {
    return new ProviderProperty(
            ViewAttribute.FRAGMENT_PAGER_ADAPTER, paramProvider, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> viewPagerAdapter(
      ViewModelBinder<T> paramViewModelBinder) {
    return Evaluators.createExpression(
        ViewAttribute.VIEW_PAGER_ADAPTER, paramViewModelBinder, NoOpBindingListener.noOpListener);
  }

  /**
   * The current pager item can be set by view model here, or by index through
   * viewPagerCurrentItemIndex. These are two separate attributes.
   */
  public static <T extends ViewModel, U extends ViewModel> Attribute<T> viewPagerCurrentItem(
      U paramU) {
    return Evaluators.createExpression(
        ViewAttribute.VIEW_PAGER_CURRENT_ITEM, paramU, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> viewPagerCurrentItemIndex(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.VIEW_PAGER_CURRENT_ITEM_INDEX, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * VIEW_PAGER_ITEMS takes a fixed list here, or a provider of one through the overload below.
   */
  public static <T extends ViewModel, U extends ViewModel> Attribute<T> viewPagerItems(
      List<U> paramList) {
    return Evaluators.createExpression(
        ViewAttribute.VIEW_PAGER_ITEMS, paramList, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel, U extends ViewModel> Attribute<T> viewPagerItems(
      ValueProvider<T, List<U>> paramProvider) {
    return new ProviderProperty(ViewAttribute.VIEW_PAGER_ITEMS, paramProvider, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> viewPagerOffscreenPageLimit(
      Integer paramInteger) {
    return Evaluators.createExpression(
        ViewAttribute.VIEW_PAGER_OFFSCREEN_PAGE_LIMIT, paramInteger, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> viewPagerPageMargin(
      Sizeable sizeable) {
    return Evaluators.createExpression(
        ViewAttribute.VIEW_PAGER_PAGE_MARGIN, sizeable, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> viewPagerPageTransformer(
      @f.a.a_2 ViewPager.PageTransformer paramTransformer) {
    return Evaluators.createExpression(
        ViewAttribute.VIEW_PAGER_PAGE_TRANSFORMER, paramTransformer, NoOpBindingListener.noOpListener);
  }

  /**
   * ON_PRE_DRAW_APPLY_CALLBACK takes a listener or a provider of one. ON_PRE_DRAW_CALLBACK, in
   * onPreDraw, takes a ViewPredicate instead.
   */
  public static <T extends ViewModel> Property2<T> onPreDrawApply(
      @f.a.a_2 ViewVisibilityListener paramViewVisibilityListener) {
    return Evaluators.createExpression(
        ViewAttribute.ON_PRE_DRAW_APPLY_CALLBACK, paramViewVisibilityListener, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> onPreDrawApply(
      ValueProvider<T, ViewVisibilityListener> paramProvider) {
    return new ProviderProperty(
        ViewAttribute.ON_PRE_DRAW_APPLY_CALLBACK, paramProvider, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> onPreDraw(
      @f.a.a_2 ViewPredicate paramViewPredicate) {
    return Evaluators.createExpression(
        ViewAttribute.ON_PRE_DRAW_CALLBACK, paramViewPredicate, NoOpBindingListener.noOpListener);
  }

  /**
   * Passes the Integer through unchecked; the visibility toggles instead choose among the shared
   * constants.
   */
  public static <T extends ViewModel> Property2<T> visibility(Integer paramInteger) {
    return Evaluators.createExpression(ViewAttribute.VISIBILITY, paramInteger, NoOpBindingListener.noOpListener);
  }

  /**
   * The String is the WEB_VIEW_HTML value; there is no provider form.
   */
  public static <T extends ViewModel> Property2<T> webViewHtml(String paramString) {
    return Evaluators.createExpression(
        ViewAttribute.WEB_VIEW_HTML, paramString, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> weightSum(Float paramFloat) {
    return Evaluators.createExpression(ViewAttribute.WEIGHT_SUM, paramFloat, NoOpBindingListener.noOpListener);
  }

  public static <T extends ViewModel> Property2<T> wrapSelectorWheel(
      Boolean paramBoolean) {
    return Evaluators.createExpression(
        ViewAttribute.WRAP_SELECTOR_WHEEL, paramBoolean, NoOpBindingListener.noOpListener);
  }

  /**
   * Each view binder passes its View class literal and the child nodes to ViewTypeNode. The short
   * names near the end of the class, such as button, textView and linearLayout, call these
   * binders.
   */
  public static ViewNode buttonBinder(Node... paramNodes) {
    return new ViewTypeNode(Button.class, paramNodes);
  }

  public static ViewNode checkBoxBinder(Node... paramNodes) {
    return new ViewTypeNode(CheckBox.class, paramNodes);
  }

  public static ViewNode editTextBinder(Node... paramNodes) {
    return new ViewTypeNode(EditText.class, paramNodes);
  }

  public static ViewNode datePickerBinder(Node... paramNodes) {
    return new ViewTypeNode(DatePicker.class, paramNodes);
  }

  public static ViewNode frameLayoutBinder(Node... paramNodes) {
    return new ViewTypeNode(FrameLayout.class, paramNodes);
  }

  public static ViewNode gridLayoutBinder(Node... paramNodes) {
    return new ViewTypeNode(GridLayout.class, paramNodes);
  }

  public static ViewNode horizontalScrollViewBinder(
      Node... paramNodes) {
    return new ViewTypeNode(HorizontalScrollView.class, paramNodes);
  }

  public static ViewNode imageButtonBinder(Node... paramNodes) {
    return new ViewTypeNode(ImageButton.class, paramNodes);
  }

  public static ViewNode imageViewBinder(Node... paramNodes) {
    return new ViewTypeNode(ImageView.class, paramNodes);
  }

  public static ViewNode linearLayoutBinder(Node... paramNodes) {
    return new ViewTypeNode(LinearLayout.class, paramNodes);
  }

  public static ViewNode listViewBinder(Node... paramNodes) {
    return new ViewTypeNode(ListView.class, paramNodes);
  }

  public static ViewNode numberPickerBinder(
      Node... paramNodes) {
    return new ViewTypeNode(NumberPicker.class, paramNodes);
  }

  /** Constructs the node's view with the given style resource as its default style. */
  public static Node style(int styleRes) {
    return new com.google.android.libraries.curvular.node.StyleResource(styleRes);
  }

  public static ViewNode progressBarBinder(Node... paramNodes) {
    return new ViewTypeNode(ProgressBar.class, paramNodes);
  }

  public static ViewNode radioButtonBinder(Node... paramNodes) {
    return new ViewTypeNode(RadioButton.class, paramNodes);
  }

  public static ViewNode radioGroupBinder(
      Node... paramNodes) {
    return new ViewTypeNode(RadioGroup.class, paramNodes);
  }

  public static ViewNode relativeLayoutBinder(
      Node... paramNodes) {
    return new ViewTypeNode(RelativeLayout.class, paramNodes);
  }

  public static ViewNode scrollViewBinder(Node... paramNodes) {
    return new ViewTypeNode(ScrollView.class, paramNodes);
  }

  public static ViewNode spaceBinder(Node... paramNodes) {
    return new ViewTypeNode(Space.class, paramNodes);
  }

  public static ViewNode spinnerBinder(Node... paramNodes) {
    return new ViewTypeNode(Spinner.class, paramNodes);
  }

  /**
   * SwipeRefreshLayout and ViewPager come from the support library imports, while the other view
   * classes here come from android.widget, android.view or android.webkit.
   */
  public static ViewNode swipeRefreshLayoutBinder(
      Node... paramNodes) {
    return new ViewTypeNode(SwipeRefreshLayout.class, paramNodes);
  }

  public static ViewNode switchBinder(Node... paramNodes) {
    return new ViewTypeNode(Switch.class, paramNodes);
  }

  public static ViewNode tableLayoutBinder(Node... paramNodes) {
    return new ViewTypeNode(TableLayout.class, paramNodes);
  }

  public static ViewNode tableRowBinder(Node... paramNodes) {
    return new ViewTypeNode(TableRow.class, paramNodes);
  }

  public static ViewNode textSwitcherBinder(
      Node... paramNodes) {
    return new ViewTypeNode(TextSwitcher.class, paramNodes);
  }

  public static ViewNode textureViewBinder(Node... paramNodes) {
    return new ViewTypeNode(TextureView.class, paramNodes);
  }

  public static ViewNode textViewBinder(Node... paramNodes) {
    return new ViewTypeNode(TextView.class, paramNodes);
  }

  public static ViewNode timePickerBinder(
      Node... paramNodes) {
    return new ViewTypeNode(TimePicker.class, paramNodes);
  }

  /**
   * Uses the base View class, for a node with no more specific view type.
   */
  public static ViewNode viewBinder(Node... paramNodes) {
    return new ViewTypeNode(View.class, paramNodes);
  }

  public static ViewNode viewAnimatorBinder(Node... paramNodes) {
    return new ViewTypeNode(ViewAnimator.class, paramNodes);
  }

  public static ViewNode viewPagerBinder(Node... paramNodes) {
    return new ViewTypeNode(ViewPager.class, paramNodes);
  }

  public static ViewNode viewSwitcherBinder(
      Node... paramNodes) {
    return new ViewTypeNode(ViewSwitcher.class, paramNodes);
  }

  public static ViewNode webViewBinder(Node... paramNodes) {
    return new ViewTypeNode(WebView.class, paramNodes);
  }

  /**
   * Resolves the view model exactly as bindingWithSource does. It then wraps the provider and the
   * layout rules in a BoundLayoutFactory under LIST_ADAPTER. A resolved value that is neither a
   * provider nor an ActionHandler throws IllegalArgumentException.
   */
  public static <V extends ViewModel> Attribute<V> listAdapterBinding(
      @f.a.a_2 V paramV, LayoutRule<? extends V>... paramArrayOfLayoutRule) {
    Object provider = null;
    if (paramV != null) {
      provider = MethodRefs.resolve(paramV);
    }
    ValueProvider<V, Object> localValueProvider;
    if (provider == null) {
      localValueProvider = new ConstantProperty(paramV);
    } else if ((provider instanceof ValueProvider)) {
      localValueProvider = (ValueProvider) provider;
    } else {
      if (!(provider instanceof ActionHandler)) {
        throw new IllegalArgumentException(
                new StringBuilder(14 + String.valueOf(provider).length()).append
                        ("Can't handle: ")
                        .append(provider)
                        .toString());
      }
      localValueProvider = new FunctionProperty((ActionHandler) provider);
    }
    return new ProviderProperty(ViewAttribute.LIST_ADAPTER,
            new BoundLayoutFactory(localValueProvider, paramArrayOfLayoutRule), NoOpBindingListener.noOpListener);
  }

  /**
   * Same resolution applied to a collection, but the result is wrapped in ValueAdapterProvider
   * instead of BoundLayoutFactory. A Collection argument picks this overload, and a single view
   * model picks the one above.
   */
  public static <V extends ViewModel> Attribute<V> listAdapterBinding(Collection<? extends V> paramCollection, LayoutRule<? extends V>... paramArrayOfLayoutRule) {
    Object provider = null;
    if (paramCollection != null) {
      provider = MethodRefs.resolve(paramCollection);
    }
    ValueProvider localValueProvider;
    if (provider == null) {
      localValueProvider = new ConstantProperty(paramCollection);
    } else if ((provider instanceof ValueProvider)) {
      localValueProvider = (ValueProvider) provider;
    } else {
      if (!(provider instanceof ActionHandler)) {
        throw new IllegalArgumentException(
                new StringBuilder(14 + String.valueOf(provider).length()).append
                        ("Can't handle: ")
                        .append(provider)
                        .toString());
      }
      localValueProvider = new FunctionProperty((ActionHandler) provider);
    }
    return new ProviderProperty(ViewAttribute.LIST_ADAPTER,
            new ValueAdapterProvider(localValueProvider, paramArrayOfLayoutRule), NoOpBindingListener.noOpListener);
  }

  /**
   * Pairs a view-model class with the binder that lays it out. The rule arrays in both
   * listAdapterBinding overloads are built from these.
   */
  public static <V extends ViewModel> LayoutRule<V> typedBinder(Class<V> paramClass, ViewModelBinder<V> paramViewModelBinder) {
    return new LayoutRule(paramClass, paramViewModelBinder);
  }

  // The names that layouts call these factories by, each the same node as the method it calls.

  public static ViewNode linearLayout(Node... nodes) {
    return linearLayoutBinder(nodes);
  }

  public static ViewNode textView(Node... nodes) {
    return textViewBinder(nodes);
  }

  public static ViewNode editText(Node... nodes) {
    return editTextBinder(nodes);
  }

  public static ViewNode radioButton(Node... nodes) {
    return radioButtonBinder(nodes);
  }

  public static ViewNode scrollView(Node... nodes) {
    return scrollViewBinder(nodes);
  }

  public static ViewNode space(Node... nodes) {
    return spaceBinder(nodes);
  }

  public static ViewNode button(Node... nodes) {
    return buttonBinder(nodes);
  }

  public static ViewNode imageButton(Node... nodes) {
    return imageButtonBinder(nodes);
  }

  public static ViewNode tableRow(Node... nodes) {
    return tableRowBinder(nodes);
  }

  public static ViewNode tableLayout(Node... nodes) {
    return tableLayoutBinder(nodes);
  }

  public static ViewNode frameLayout(Node... nodes) {
    return frameLayoutBinder(nodes);
  }

  public static ViewNode imageView(Node... nodes) {
    return imageViewBinder(nodes);
  }

  public static ViewNode relativeLayout(Node... nodes) {
    return relativeLayoutBinder(nodes);
  }

  public static ViewNode view(Node... nodes) {
    return viewBinder(nodes);
  }

  public static ViewNode progressBar(Node... nodes) {
    return progressBarBinder(nodes);
  }

  /**
   * layout and includeLayout(int, ...) both return styledGroup's node for the resource id.
   */
  public static ViewNode layout(int layoutId, Node... nodes) {
    return styledGroup(layoutId, nodes);
  }

  public static ViewNode includeLayout(int layoutId, Node... nodes) {
    return styledGroup(layoutId, nodes);
  }

  /**
   * Goes to bindingWithSource, not bindingWithSourceAndDefault, so no visibility node is added.
   */
  public static <V extends ViewModel, T extends ViewModel> LayoutBinding<V, T> include(
      ViewModelBinder<T> layout, @f.a.a_2 T viewModel, Node... nodes) {
    return bindingWithSource(layout, viewModel, nodes);
  }

  /**
   * Same as include. This overload shares its name with includeLayout(int, ...), and the first
   * argument's type decides which one runs.
   */
  public static <V extends ViewModel, T extends ViewModel> LayoutBinding<V, T> includeLayout(
      ViewModelBinder<T> layout, @f.a.a_2 T viewModel, Node... nodes) {
    return bindingWithSource(layout, viewModel, nodes);
  }

  public static <V extends ViewModel> BindingSpec<V> bind(ViewModelBinder<V> layout, V viewModel) {
    return viewBinding(layout, viewModel);
  }

  public static <V extends ViewModel> BindingSpec<V> bindingSpec(ViewModelBinder<V> layout, V viewModel) {
    return viewBinding(layout, viewModel);
  }

  public static <V extends ViewModel> BindingSpec<V> createBindingSpec(ViewModelBinder<V> layout, V viewModel) {
    return viewBinding(layout, viewModel);
  }

  public static <V extends ViewModel> BindingSpec<V> createSpec(ViewModelBinder<V> layout, V viewModel) {
    return viewBinding(layout, viewModel);
  }

  public static <V extends ViewModel> BindingSpec<V> createBinding(ViewModelBinder<V> layout, V viewModel) {
    return viewBinding(layout, viewModel);
  }

  public static <V extends ViewModel> BindingSpec<V> binding(ViewModelBinder<V> layout, V viewModel) {
    return viewBinding(layout, viewModel);
  }

  public static <V extends ViewModel> BindingSpec<V> layoutSpec(ViewModelBinder<V> layout, V viewModel) {
    return viewBinding(layout, viewModel);
  }

  public static <V extends ViewModel> BindingSpec<V> create(ViewModelBinder<V> layout, V viewModel) {
    return viewBinding(layout, viewModel);
  }

  /**
   * Same as backgroundDrawable: the BACKGROUND attribute with a DrawableValue.
   */
  public static <T extends ViewModel> Property2<T> background(@f.a.a_2 DrawableValue background) {
    return backgroundDrawable(background);
  }

  /**
   * height and width each have a Sizeable and an Integer overload that map to the matching
   * layoutHeight or layoutWidth form.
   */
  public static <T extends ViewModel> Property2<T> height(Sizeable height) {
    return layoutHeight(height);
  }

  public static <T extends ViewModel> Property2<T> height(Integer height) {
    return layoutHeight(height);
  }

  public static <T extends ViewModel> Property2<T> width(Sizeable width) {
    return layoutWidth(width);
  }

  public static <T extends ViewModel> Property2<T> width(Integer width) {
    return layoutWidth(width);
  }

  public static <T extends ViewModel> Property2<T> layoutHeightDimension(Sizeable height) {
    return layoutHeight(height);
  }

  public static <T extends ViewModel> Property2<T> layoutHeightSize(Sizeable height) {
    return layoutHeight(height);
  }

  public static <T extends ViewModel> Property2<T> fixedHeight(Sizeable height) {
    return layoutHeight(height);
  }

  public static <T extends ViewModel> Property2<T> layoutWidthDimension(Sizeable width) {
    return layoutWidth(width);
  }

  public static <T extends ViewModel> Property2<T> layoutWidthSize(Sizeable width) {
    return layoutWidth(width);
  }

  public static <T extends ViewModel> Property2<T> fixedWidth(Sizeable width) {
    return layoutWidth(width);
  }

  public static <T extends ViewModel> Property2<T> layoutWidthParam(Integer width) {
    return layoutWidth(width);
  }

  public static NodeGroup size(Sizeable size) {
    return layoutSize(size);
  }

  /**
   * These margin names exist only for Dimension; Integer and provider margins need the
   * layoutMargin names.
   */
  public static <T extends ViewModel> Property2<T> marginStart(Dimension margin) {
    return layoutMarginStart(margin);
  }

  public static <T extends ViewModel> Property2<T> marginEnd(Dimension margin) {
    return layoutMarginEnd(margin);
  }

  public static <T extends ViewModel> Property2<T> marginTop(Dimension margin) {
    return layoutMarginTop(margin);
  }

  public static <T extends ViewModel> Property2<T> marginBottom(Dimension margin) {
    return layoutMarginBottom(margin);
  }

  public static <T extends ViewModel> Property2<T> margin(Dimension margin) {
    return layoutMargin(margin);
  }

  /** Start and end padding, both from the one dimension. */
  public static NodeGroup paddingHorizontal(Dimension padding) {
    // A Dimension argument picks this overload and gets separate PADDING_START and PADDING_END
    // expressions. An argument of any other static type, including an Object holding a Dimension,
    // picks paddingHorizontal(Object), which builds a single PADDING binding instead.
    return new NodeGroup(new Node[] {paddingStart(padding), paddingEnd(padding)});
  }

  /**
   * visible and visibleIf return visibilityToggleVisible's choice for the Boolean.
   */
  public static <T extends ViewModel> Property2<T> visible(Boolean visible) {
    return visibilityToggleVisible(visible);
  }

  public static <T extends ViewModel> Property2<T> visibleIf(Boolean visible) {
    return visibilityToggleVisible(visible);
  }

  /**
   * gone, goneIf and hidden return visibilityToggleGone's choice for the Boolean.
   */
  public static <T extends ViewModel> Property2<T> gone(Boolean gone) {
    return visibilityToggleGone(gone);
  }

  public static <T extends ViewModel> Property2<T> goneIf(Boolean gone) {
    return visibilityToggleGone(gone);
  }

  public static <T extends ViewModel> Property2<T> hidden(Boolean gone) {
    return visibilityToggleGone(gone);
  }

  /**
   * textResource and textRes call text(Integer). With no extra arguments, Java selects the
   * fixed-arity overload, so the result is a TEXT expression, not a FormatBinding.
   */
  public static <T extends ViewModel> Property2<T> textResource(Integer stringId) {
    return text(stringId);
  }

  public static <T extends ViewModel> Property2<T> textRes(Integer stringId) {
    return text(stringId);
  }

  public static <T extends ViewModel> Property2<T> textValue(@f.a.a_2 TextSource text) {
    return text(text);
  }

  /**
   * Calls src(Integer), the same attribute and value type as srcResource after boxing.
   */
  public static <T extends ViewModel> Property2<T> imageResource(Integer drawableId) {
    return src(drawableId);
  }

  public static <T extends ViewModel> Property2<T> typeface(TypefaceSpec typeface) {
    return textTypeface(typeface);
  }

  /**
   * The items of the binder's list, as the children of a ViewGroup (or the items of an adapter
   * view): the binding is itself the LIST_ADAPTER attribute.
   */
  @SuppressWarnings("unchecked")
  public static <T extends ViewModel> Attribute<T> children(
      com.google.android.libraries.curvular.LayoutBinding binding) {
    // The parameter is com.google.android.libraries.curvular.LayoutBinding, a different class from
    // the node LayoutBinding that bindingWithSource returns. The generic cast is unchecked: the
    // runtime check only tests Attribute and throws ClassCastException if the binding's class does
    // not implement it.
    return (Attribute<T>) binding;
  }

  /** Same as {@link #children}. */
  public static <T extends ViewModel> Attribute<T> dynamicChildren(
      com.google.android.libraries.curvular.LayoutBinding binding) {
    return children(binding);
  }

  /** Same as {@link #children}. */
  public static <T extends ViewModel> Attribute<T> childLayouts(
      com.google.android.libraries.curvular.LayoutBinding binding) {
    return children(binding);
  }

  /** Same as {@link #children}. */
  public static <T extends ViewModel> Attribute<T> childLayout(
      com.google.android.libraries.curvular.LayoutBinding binding) {
    return children(binding);
  }

  /** Same as {@link #children}. */
  public static <T extends ViewModel> Attribute<T> childBinding(
      com.google.android.libraries.curvular.LayoutBinding binding) {
    return children(binding);
  }

  /** Same as {@link #children}. */
  public static <T extends ViewModel> Attribute<T> layoutBinding(
      com.google.android.libraries.curvular.LayoutBinding binding) {
    return children(binding);
  }

  /** Same as {@link #children}. */
  public static <T extends ViewModel> Attribute<T> layoutList(
      com.google.android.libraries.curvular.LayoutBinding binding) {
    return children(binding);
  }

  /** Same as {@link #backgroundRes}. */
  public static <T extends ViewModel> Property2<T> backgroundResource(@f.a.a_2 Integer resId) {
    return backgroundRes(resId);
  }

  /** Same as {@link #src(Integer)}. */
  public static <T extends ViewModel> Property2<T> srcResource(int drawableId) {
    // Boxes the int with Integer.valueOf, so the Integer overload of src is chosen and the value
    // is never null.
    return src(Integer.valueOf(drawableId));
  }

  /** Same as {@link #layoutWidth(Sizeable)}. */
  public static <T extends ViewModel> Property2<T> layoutWidthDimen(Sizeable width) {
    return layoutWidth(width);
  }

  /** Same as {@link #layoutWidth(Integer)}: MATCH_PARENT or WRAP_CONTENT. */
  public static <T extends ViewModel> Property2<T> layoutWidthMode(Integer mode) {
    return layoutWidth(mode);
  }

  /** Same as {@link #layoutHeight(Integer)}: MATCH_PARENT or WRAP_CONTENT. */
  public static <T extends ViewModel> Property2<T> layoutHeightMode(Integer mode) {
    return layoutHeight(mode);
  }

  /** Same as {@link #styledGroup}: a view inflated from a layout resource. */
  public static ViewNode fromLayout(int layoutId, Node... nodes) {
    return styledGroup(layoutId, nodes);
  }

  /** Same as {@link #styledGroup}. */
  public static ViewNode layoutView(int layoutId, Node... nodes) {
    return styledGroup(layoutId, nodes);
  }

  /** Same as {@link #textTypeface(TypefaceSpec)}, for a typeface that is resolved per context. */
  public static <T extends ViewModel> Property2<T> fontFamily(TypefaceSpec typeface) {
    return textTypeface(typeface);
  }

  /**
   * rules and layoutRules both return relativeLayoutRules, including its indexing by rule kind.
   */
  public static <T extends ViewModel> Property2<T> rules(ValueBinding... rules) {
    return relativeLayoutRules(rules);
  }

  /**
   * Passes the Boolean to duplicateParentStateEnabled unchanged.
   */
  public static <T extends ViewModel> Property2<T> duplicateParentState(Boolean duplicate) {
    return duplicateParentStateEnabled(duplicate);
  }

  /**
   * These height and width names take Integer or Sizeable to match the layoutHeight or layoutWidth
   * overload they call.
   */
  public static <T extends ViewModel> Property2<T> layoutHeightParam(Integer height) {
    return layoutHeight(height);
  }

  public static <T extends ViewModel> Property2<T> layoutHeightSpec(Integer height) {
    return layoutHeight(height);
  }

  public static <T extends ViewModel> Property2<T> heightSpec(Integer height) {
    return layoutHeight(height);
  }

  public static <T extends ViewModel> Property2<T> layoutWidthSpec(Integer width) {
    return layoutWidth(width);
  }

  public static <T extends ViewModel> Property2<T> widthSpec(Integer width) {
    return layoutWidth(width);
  }

  public static <T extends ViewModel> Property2<T> fixedLayoutHeight(Sizeable height) {
    return layoutHeight(height);
  }

  public static <T extends ViewModel> Property2<T> heightDimension(Sizeable height) {
    return layoutHeight(height);
  }

  public static <T extends ViewModel> Property2<T> layoutHeightDimen(Sizeable height) {
    return layoutHeight(height);
  }

  public static <T extends ViewModel> Property2<T> widthDimension(Sizeable width) {
    return layoutWidth(width);
  }

  /**
   * Returns a fresh ViewAnimationSpec from newBuilder; animation comes through here as well.
   */
  public static ViewAnimationSpec newAnimation() {
    return newBuilder();
  }

  /**
   * The two-argument form goes to lineSpacingPadding, which can add a bottom padding depending on
   * the API level and the flag. The one-argument lineSpacingExtra sets spacing only.
   */
  public static Node lineSpacingExtra(Dimension spacing, boolean padBottom) {
    return lineSpacingPadding(spacing, padBottom);
  }

  /** Same as {@link #lineSpacingPadding}, under the name that some layouts call. */
  public static Node lineSpacing(Dimension spacing, boolean padBottom) {
    return lineSpacingPadding(spacing, padBottom);
  }

  /** Same as {@link #layoutWeight}. */
  public static <T extends ViewModel> Property2<T> weight(Float weight) {
    return layoutWeight(weight);
  }

  /** Start and end padding, both from the one dimension (see {@link #paddingHorizontal}). */
  public static NodeGroup horizontalPadding(Dimension padding) {
    return paddingHorizontal(padding);
  }

  /** Top and bottom padding, both from the one dimension. */
  public static NodeGroup verticalPadding(Dimension padding) {
    // Two separate expressions, PADDING_TOP and PADDING_BOTTOM, from the same dimension, grouped
    // into one node.
    return new NodeGroup(new Node[] {paddingTop(padding), paddingBottom(padding)});
  }

  /** A new animation spec; same as {@link #newAnimation}. */
  public static ViewAnimationSpec animation() {
    return newAnimation();
  }

  public static ViewNode numberPicker(Node... nodes) {
    return numberPickerBinder(nodes);
  }

  public static <T extends ViewModel> Property2<T> layoutRules(ValueBinding... rules) {
    return relativeLayoutRules(rules);
  }

  /**
   * Resolves to the provider form of listAdapter under LIST_ADAPTER, so the adapter content is
   * read from the view model at evaluation time.
   */
  public static <T extends ViewModel> Property2<T> items(ValueProvider<T, BindingContext2> items) {
    return listAdapter(items);
  }

  /**
   * Goes through plainText, which builds the same TEXT expression as text(CharSequence).
   */
  public static <T extends ViewModel> Property2<T> textLiteral(@f.a.a_2 CharSequence text) {
    return plainText(text);
  }
}
