/*
 * Builds a list-row layout tree: a RelativeLayout holding an optional leading icon, a single-line
 * text view and an optional trailing icon, with click, clickability and logging bindings on the
 * row. getLayout reads the row values from a lazily created view model proxy and passes them to
 * createCell. Each createCell overload fixes the side margin and the text start margin and
 * delegates to createCellFromSpecs, which assembles the child views and their RelativeLayout
 * rules. Callers that need other margins or property sources can call createCellFromSpecs
 * directly, and every createCell overload forwards extraNodes to the root layout.
 */
package com.google.android.apps.gmm.base.layouts;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.RuleVerbs;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.CompositeDimension;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

public class PrimaryTextLayout extends ViewModelBinder<ExtendedItem> {
  // Each getter below lazily creates the view model proxy from the binder's type argument first.
  @Override
  protected final PropertyNode getLayout() {
    // The proxy class comes from the binder's type argument; for a parameterized type the raw
    // class is taken, because ViewModelFactory.create is handed a Class.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Values are read in the order clickable, holder, icon, text, trailing icon, logging params,
    // which is the order createCell takes them.
    Boolean clickable = viewModelProxy.isClickable();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk holder = viewModelProxy.getHolder();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DrawableValue icon = viewModelProxy.getIcon();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence text = viewModelProxy.getText();
    // Text style and color are fixed here rather than read from the view model: body1 typography
    // and the qu_black_alpha_87 color resource, fetched through AndroidResource.cachedColor.
    CompositeProperty textStyle = Typography.body1Style();
    ColorValue2 textColor = AndroidResource.cachedColor(R.color.qu_black_alpha_87);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DrawableValue trailingIcon = viewModelProxy.getTrailingIcon();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Uses the overload that accepts a trailing icon; no extraNodes are passed, so the varargs
    // array is empty.
    return createCell(clickable, holder, icon, text, textStyle, textColor, trailingIcon, viewModelProxy.getLoggingParams());
  }

  /**
   * Full variant: leading icon with no extra icon style (Node.EMPTY), text, and an optional
   * trailing icon. The side margin is an OrientedDimen of 16, 16, 80 and 24 dp, and the text start
   * margin one of 72, 72, 136 and 80 dp. All of these are whole numbers, so each ternary takes its
   * else branch, e.g. 72 << 8 | 0x01 = 18433.
   */
  public static PropertyNode createCell(Boolean clickable, @RuntimeMarker dk holder,
      @RuntimeMarker DrawableValue icon, @RuntimeMarker CharSequence text, Node textStyle, ColorValue textColor,
      @RuntimeMarker DrawableValue trailingIcon, @RuntimeMarker Ue3LoggingParams loggingParams, Node... extraNodes) {
    // The three chained buttonBinder calls attach the click handler from holder, the clickable
    // flag and the UE3 logging params (with a no-op binding listener) to the returned root layout,
    // after any extraNodes already attached by createCellFromSpecs.
    return createCellFromSpecs(Views.imageDrawable(icon), Node.EMPTY,
        Views.text(text), textStyle, textColor, trailingIcon,
        new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
            new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
            new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
            new DimensionValue(!DoubleMath.isMathematicalInteger(136.0)
            ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817),
            new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)), extraNodes)
        .buttonBinder(Views.clickHandler(holder)).buttonBinder(Views.clickable(clickable))
        .buttonBinder(Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
            NoOpBindingListener.noOpListener));
  }

  /**
   * Same margins and bindings as the full variant, but null is passed as the trailing icon. The
   * trailing image view's gone check and the text's end-margin choice are therefore evaluated on
   * null.
   */
  public static PropertyNode createCell(Boolean clickable, @RuntimeMarker dk holder,
      @RuntimeMarker DrawableValue icon, @RuntimeMarker CharSequence text, Node textStyle, ColorValue textColor,
      @RuntimeMarker Ue3LoggingParams loggingParams, Node... extraNodes) {
    return createCellFromSpecs(Views.imageDrawable(icon), Node.EMPTY,
        Views.text(text), textStyle, textColor, null,
        new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
            new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
            new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
            new DimensionValue(!DoubleMath.isMathematicalInteger(136.0)
            ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817),
            new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)), extraNodes)
        .buttonBinder(Views.clickHandler(holder)).buttonBinder(Views.clickable(clickable))
        .buttonBinder(Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
            NoOpBindingListener.noOpListener));
  }

  /**
   * Like the no-trailing-icon variant, but the caller supplies iconStyle for the leading image
   * view instead of Node.EMPTY.
   */
  public static PropertyNode createCell(Boolean clickable, @RuntimeMarker dk holder,
      @RuntimeMarker DrawableValue icon, Node iconStyle, CharSequence text, Node textStyle, ColorValue textColor,
      @RuntimeMarker Ue3LoggingParams loggingParams, Node... extraNodes) {
    return createCellFromSpecs(Views.imageDrawable(icon), iconStyle, Views.text(text),
        textStyle, textColor, null,
        new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
            new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
            new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
            new DimensionValue(!DoubleMath.isMathematicalInteger(136.0)
            ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817),
            new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)), extraNodes)
        .buttonBinder(Views.clickHandler(holder)).buttonBinder(Views.clickable(clickable))
        .buttonBinder(Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
            NoOpBindingListener.noOpListener));
  }

  // Dimension values pack whole dp as (dp << 8 | 0x01) and other dp in 1/128 units as (units << 8 | 0x11).
  // Rule verbs 20, 21 and 15 are RelativeLayout's ALIGN_PARENT_START, ALIGN_PARENT_END and CENTER_VERTICAL.
  public static PropertyNode createCellFromSpecs(Property<? extends ViewModel> iconProperty, Node iconStyle,
      Property<? extends ViewModel> textProperty, Node textStyle, ColorValue textColor,
      @RuntimeMarker DrawableValue trailingIcon, Dimension sideMargin, Dimension textStartMargin,
      Node... extraNodes) {
    // Six root entries in this order: width, min height, style, leading icon view, text view,
    // trailing icon view.
    Node[] rootNodes = new Node[6];
    // -1 is Android's MATCH_PARENT, so the row spans its parent's full width.
    rootNodes[0] = Views.layoutWidth(Integer.valueOf(-1));
    // 48 dp is whole, so the value packs to 48 << 8 | 0x01 = 12289. The row never measures shorter
    // than this, even when the text is empty.
    rootNodes[1] = Views.minHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    rootNodes[2] = Views.style(Typography.primaryTextProperty());
    // The leading icon view is gone when the icon property evaluates empty. The text view's start
    // margin still applies in that case, because the text is aligned to the parent start and not
    // to the icon.
    Node[] iconNodes = new Node[7];
    iconNodes[0] = Views.goneIf(Evaluators.isEmpty(iconProperty));
    iconNodes[1] = Views.marginStart(sideMargin);
    // -2 is WRAP_CONTENT, so the icon view sizes itself to its drawable in both directions.
    Integer wrapContent = -2;
    iconNodes[2] = Views.layoutWidth(wrapContent);
    iconNodes[3] = Views.layoutHeight(wrapContent);
    // Pins the icon to the parent's start edge and centers it vertically in the row.
    iconNodes[4] = Views.layoutRules(new Rule(RuleVerbs.of(20), null),
        new Rule(RuleVerbs.of(15), null));
    // The simpler createCell overloads pass Node.EMPTY here.
    iconNodes[5] = iconStyle;
    iconNodes[6] = iconProperty;
    rootNodes[3] = Views.imageView(iconNodes);
    Node[] textNodes = new Node[9];
    textNodes[0] = Views.marginStart(textStartMargin);
    // The text's end margin depends on the trailing icon. With none, it is sideMargin. Otherwise
    // it is a CompositeDimension built from the same 16/16/80/24 dimension that the trailing icon
    // uses as its end margin, plus 24 dp, the trailing icon's min width.
    Boolean noTrailingIcon = Evaluators.isEmpty(trailingIcon);
    Property narrowEndMargin = Views.marginEnd(sideMargin);
    Dimension[] wideEndMargin = {new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
        ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)};
    textNodes[1] = Evaluators.choose(noTrailingIcon, narrowEndMargin,
        Views.marginEnd(new CompositeDimension(wideEndMargin, wideEndMargin)));
    // 5 is View.TEXT_ALIGNMENT_VIEW_START, so the text lines up with the start edge in both
    // left-to-right and right-to-left layouts.
    textNodes[2] = Views.textAlignment(5);
    // Aligning to both parent start and parent end stretches the text view across the whole row.
    // Its start and end margins, not sibling rules, keep it clear of the two icons.
    textNodes[3] = Views.layoutRules(new Rule(RuleVerbs.of(20), null),
        new Rule(RuleVerbs.of(21), null),
        new Rule(RuleVerbs.of(15), null));
    // Single line with an ellipsis, so long text is truncated rather than wrapped onto more lines.
    textNodes[4] = Typography.singleLineEllipsisStyle();
    // 16 is Gravity.CENTER_VERTICAL, which centers the text inside the text view's own height.
    textNodes[5] = Views.gravity(Integer.valueOf(16));
    // The caller's textStyle and textColor are added after the shared ellipsis style and gravity,
    // and the text property comes last.
    textNodes[6] = textStyle;
    textNodes[7] = Views.textColor(textColor);
    textNodes[8] = textProperty;
    rootNodes[4] = Views.textView(textNodes);
    // The trailing icon view is gone when trailingIcon is empty, and otherwise pinned to the
    // parent end and centered vertically. Its end margin (16/16/80/24) and its 24 dp min width are
    // the same values the text end margin draws on above.
    rootNodes[5] = Views.imageView(Views.goneIf(Evaluators.isEmpty(trailingIcon)),
        Views.marginEnd(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
        ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
        Views.minWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        Views.layoutRules(new Rule(RuleVerbs.of(21), null),
        new Rule(RuleVerbs.of(15), null)),
        Views.imageDrawable(trailingIcon));
    // The six root entries build the RelativeLayout; extraNodes are then attached through
    // buttonBinder, and createCell's bindings are chained after them.
    return Views.relativeLayout(rootNodes).buttonBinder(extraNodes);
  }
}
