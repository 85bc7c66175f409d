/*
 * Builds the declarative view tree for a refinement screen and fills its list with one summary
 * row. getLayout stacks three children in a RelativeLayout root: a recycler list, a blue header,
 * and a floating action button. Most sizes, paddings and visibilities depend on the model's
 * isExpanded flag, read through a lazily created viewModelProxy. Each dependent property is chosen
 * with Evaluators.selectNode or selectExpression between an expanded and a collapsed value. The
 * header's text, icon and logging data come from the RefinementEntry returned by getEntry.
 * populateLayoutListAdapter binds a RefinementSummaryLayout to the model's summary entry.
 */
package com.google.android.apps.gmm.refinement.layout;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.base.model.fab.FabViewModel;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.refinement.viewmodel.RefinementEntry;
import com.google.android.apps.gmm.refinement.viewmodel.RefinementModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingListener;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.ListItemSource;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.NodeBuilder;
import com.google.android.libraries.curvular.nodes.PropertyBinding;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.nodes.ValueNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.ResourceDrawableProvider;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The refinement layout.
 */
public class RefinementLayout extends ViewModelBinder {

  /**
   * Generated once when the class loads and shared by all instances; the header row is given this
   * id so the same view id is used wherever this layout is inflated.
   */
  public static final int ID = IdGenerator.generateId();

  /**
   * Builds a new tree on every call. The nine root slots hold the root's own attributes (0 to 5),
   * then the list (6), the header (7) and the FAB (8); a slot left empty would put a null into the
   * root binder.
   */
  @Override
  protected final PropertyNode getLayout() {
    Node[] rootProperties = new Node[9];
    Boolean disabled = false;
    // With clipping off, children such as the FAB may draw outside the root's bounds and padding
    // instead of being cut at them.
    rootProperties[0] = LayoutFactory.clipChildren(disabled);
    rootProperties[1] = LayoutFactory.clipToPadding(disabled);
    Integer one = 1;
    rootProperties[2] = LayoutFactory.orientation(one); // VERTICAL
    Integer matchParent = -1; // MATCH_PARENT
    rootProperties[3] = LayoutFactory.layoutWidth(matchParent);
    rootProperties[4] = LayoutFactory.layoutHeight(matchParent);
    rootProperties[5] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    // Item source for the recycler, tied to this binder; its rows come from
    // populateLayoutListAdapter below.
    ListItemSource itemSource = new ListItemSource(this, 0);
    Node[] listProperties = new Node[2];
    ResourceDrawableProvider decoration = new ResourceDrawableProvider(1, null);
    CompatProperty decorationKey = CompatProperty.ITEM_DECORATION;
    BindingListener noOpListener = NoOpBindingListener.noOpListener;
    // Attaches the resource-backed item decoration to the list; the no-op listener means nothing
    // reacts when this binding updates.
    listProperties[0] = new PropertyBinding<>(decorationKey, decoration, noOpListener);
    // Lazily creates the view model proxy from the binder's type argument.
    if (viewModelProxy == null) {
      // getViewModelType can return a ParameterizedType when the type argument is generic, so its
      // raw Class is taken, because ViewModelFactory.create is given a Class.
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The expanded flag picks the list's top margin, so the list moves together with the header
    // height chosen below.
    Boolean listExpanded = ((RefinementModel) viewModelProxy).isExpanded();
    Dimension[] expandedListMargin = new Dimension[2];
    // The shared style config is created with false the first time it is needed and then reused by
    // every later check in this method.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    expandedListMargin[0] = AppStyleConfig.instance;
    // 64.0 is a whole number, so isMathematicalInteger returns true and the literal 16385 is
    // passed. The rounding branch only handles fractional inputs, and every DimensionValue below
    // follows the same pattern.
    expandedListMargin[1] = new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
        ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385);
    // When expanded, the top margin is the style config plus the fixed 64.0 value. When collapsed,
    // it is the 88.0 value, which gives the literal 22529.
    listProperties[1] = Evaluators.selectNode(listExpanded,
        LayoutFactory.layoutMarginTop(new SumFloatSpec(expandedListMargin, expandedListMargin)),
        LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(88.0)
            ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529)));
    rootProperties[6] = GmmRecyclerView.createView(itemSource, listProperties);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The entry supplies the header's logging parameters, its two text lines and its icon.
    RefinementEntry entry = ((RefinementModel) viewModelProxy).getEntry();
    Node[] headerProperties = new Node[12];
    headerProperties[0] = LayoutFactory.id(Integer.valueOf(ID));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean headerExpanded = ((RefinementModel) viewModelProxy).isExpanded();
    Dimension[] expandedHeaderHeight = new Dimension[2];
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    expandedHeaderHeight[0] = AppStyleConfig.instance;
    // This header height comes from 64.0 like the list margin, but its literal is 16386 rather
    // than 16385, so the two values are not interchangeable.
    expandedHeaderHeight[1] = new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
        ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 16386);
    // Expanded height is the style config plus the 64.0 value; collapsed height is the 88.0 value
    // (literal 22530).
    headerProperties[1] = Evaluators.selectNode(headerExpanded,
        LayoutFactory.height((Sizeable) new SumFloatSpec(expandedHeaderHeight, expandedHeaderHeight)),
        LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(88.0)
            ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 22530)));
    headerProperties[2] = LayoutFactory.layoutWidth(matchParent);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean paddingStartExpanded = ((RefinementModel) viewModelProxy).isExpanded();
    // Expanded start padding is the default padding plus 35.0 (literal 8961). Collapsed start
    // padding is the default padding alone.
    Dimension[] expandedPaddingStart = {Dimensions.defaultPaddings(),
        new DimensionValue(!DoubleMath.isMathematicalInteger(35.0)
            ? (DoubleMath.roundToInt(4480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8961)};
    headerProperties[3] = Evaluators.selectNode(paddingStartExpanded,
        LayoutFactory.paddingStart(new SumFloatSpec(expandedPaddingStart, expandedPaddingStart)),
        LayoutFactory.paddingStart(Dimensions.defaultPaddings()));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean paddingEndExpanded = ((RefinementModel) viewModelProxy).isExpanded();
    Dimension[] expandedPaddingEnd = {Dimensions.defaultPaddings(),
        new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)};
    // Expanded end padding is the default padding plus 4.0 (literal 1025).
    ValueNode expandedPaddingEndNode =
        LayoutFactory.paddingEnd(new SumFloatSpec(expandedPaddingEnd, expandedPaddingEnd));
    Dimension defaultPadding = Dimensions.defaultPaddings();
    // Collapsed end padding subtracts this same 4.0 dimension from the default padding, so the two
    // states differ by twice that dimension.
    DimensionValue paddingEndInset = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
    // Uses selectExpression, unlike the other expanded/collapsed choices here, which use
    // selectNode.
    headerProperties[4] = Evaluators.selectExpression(paddingEndExpanded, expandedPaddingEndNode,
        LayoutFactory.paddingEnd(new DifferenceFloatSpec(
            new Object[]{defaultPadding, paddingEndInset}, defaultPadding, paddingEndInset)));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean paddingTopExpanded = ((RefinementModel) viewModelProxy).isExpanded();
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    // Expanded top padding is the style config alone; collapsed top padding is 20.0 (literal
    // 5121).
    headerProperties[5] = Evaluators.selectNode(paddingTopExpanded,
        LayoutFactory.paddingTop(AppStyleConfig.instance),
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean paddingBottomExpanded = ((RefinementModel) viewModelProxy).isExpanded();
    Integer zero = 0;
    // Bottom padding drops to zero when expanded and is 20.0 when collapsed.
    headerProperties[6] = Evaluators.selectNode(paddingBottomExpanded,
        LayoutFactory.paddingBottomValue(zero),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)));
    headerProperties[7] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
    headerProperties[8] = LayoutFactory.clipToPadding(disabled);
    Ue3LoggingParams logParams = entry.getLogParams();
    // Attaches the entry's UE3 logging parameters to the header view under the UE3_PARAMS key.
    headerProperties[9] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, logParams,
        NoOpBindingListener.noOpListener);
    Node[] textColumnProperties = new Node[8];
    textColumnProperties[0] = LayoutFactory.orientation(one); // VERTICAL
    Integer wrapContent = -2; // WRAP_CONTENT
    textColumnProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    // Zero width with weight 1 lets the text column take whatever width remains in the header
    // after the icon frame.
    textColumnProperties[2] = LayoutFactory.layoutWidth(zero);
    textColumnProperties[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    // 16 is Gravity.CENTER_VERTICAL, so the column is centred vertically in the header.
    textColumnProperties[4] = LayoutFactory.layoutGravity(Integer.valueOf(16));
    // Binds the entry's value with false; the icon frame below uses the same call with true.
    textColumnProperties[5] = LayoutFactory.resolveValue(
        entry.getBinding(ViewModelFactory.argumentPlaceholder(), false));
    Node[] primaryTextProperties = new Node[8];
    primaryTextProperties[0] = LayoutFactory.maxLines(one);
    primaryTextProperties[1] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    primaryTextProperties[2] = LayoutFactory.layoutHeight(wrapContent);
    primaryTextProperties[3] = LayoutFactory.layoutWidth(matchParent);
    primaryTextProperties[4] = Typography.subheadStyle();
    Integer alignment = 5;
    // 5 is View.TEXT_ALIGNMENT_VIEW_START, so text aligns to the start side in both left-to-right
    // and right-to-left locales.
    primaryTextProperties[5] = LayoutFactory.textAlignment(alignment);
    primaryTextProperties[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    // The text colour is a fixed resource, and only the hint colour comes from the entry's primary
    // colour.
    primaryTextProperties[7] = LayoutFactory.textColorHint(entry.getPrimaryColor());
    textColumnProperties[6] = LayoutFactory.textViewBinder(primaryTextProperties);
    // Second line: it has the same one-line, end-ellipsized setup, but uses caption style, a
    // translucent white resource and the entry's secondary colour as hint.
    textColumnProperties[7] = LayoutFactory.textViewBinder(
        LayoutFactory.maxLines(one),
        LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.layoutWidth(matchParent),
        Typography.captionStyle(),
        LayoutFactory.textAlignment(alignment),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_white_alpha_66)),
        LayoutFactory.textColorHint(entry.getSecondaryColor()));
    headerProperties[10] = LayoutFactory.linearLayoutBinder(textColumnProperties);
    Node[] iconProperties = new Node[6];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The icon frame's visibility follows isExpanded through the Visible toggle; the FAB below
    // uses the Gone toggle with the same flag.
    iconProperties[0] = LayoutFactory.visibilityToggleVisible(((RefinementModel) viewModelProxy).isExpanded());
    // The start margin uses 8.0 (literal 2049) and the padding uses 12.0 (literal 3073), which
    // gives the icon a larger touch area than its drawable.
    iconProperties[1] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    iconProperties[2] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    // 17 is Gravity.CENTER.
    Integer center = 17;
    iconProperties[3] = LayoutFactory.layoutGravity(center);
    // Binds the entry's value with true, the counterpart of the false call on the text column.
    iconProperties[4] = LayoutFactory.resolveValue(
        entry.getBinding(ViewModelFactory.argumentPlaceholder(), true));
    // The image view keeps its drawable's size, is centred in the frame, and takes its clipping
    // and content description from the entry.
    iconProperties[5] = LayoutFactory.imageViewBinder(
        LayoutFactory.layoutWidth(wrapContent),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.layoutGravity(center),
        LayoutFactory.clipChildren(entry.isClipped()),
        LayoutFactory.contentDescription((CharSequence) entry.getDescription()));
    headerProperties[11] = LayoutFactory.frameLayoutBinder(iconProperties);
    rootProperties[7] = LayoutFactory.linearLayoutBinder(headerProperties);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model's style supplies the FAB's view model.
    FabViewModel fabViewModel = ((RefinementModel) viewModelProxy).getStyle();
    Dimension fabPadding = Dimensions.defaultPaddings();
    DimensionValue fabInset = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
    // The FAB spec receives the default padding minus 4.0 and a second dimension built from 0.0,
    // which is a whole number, so the literal 1 is passed.
    NodeBuilder fab = FabSpecs.createFabSpecWithIcons(fabViewModel, false,
        null, null, new DifferenceFloatSpec(new Object[]{fabPadding, fabInset}, fabPadding, fabInset),
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    Node[] fabProperties = new Node[3];
    // The FAB's top margin sums the values from -32.0 (literal -8191) and 2.0 (literal 513).
    Dimension[] fabMargin = {new DimensionValue(!DoubleMath.isMathematicalInteger(-32.0)
            ? (DoubleMath.roundToInt(-4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -8191),
        new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)};
    fabProperties[0] = LayoutFactory.layoutMarginTop(new SumFloatSpec(fabMargin, fabMargin));
    fabProperties[1] = LayoutFactory.relativeLayoutRules(new Rule[]{new Rule(AttributeIds.of(21), null)});
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The FAB is tied to the same isExpanded flag as the header icon, but through the Gone toggle.
    fabProperties[2] = LayoutFactory.visibilityToggleGone(((RefinementModel) viewModelProxy).isExpanded());
    // The FAB is added after the list and header, so Android draws it above them where they
    // overlap.
    rootProperties[8] = fab.build(fabProperties);
    return LayoutFactory.relativeLayoutBinder(rootProperties);
  }

  /**
   * Called for the recycler's list; it casts the view model, so any model that is not a
   * RefinementModel throws ClassCastException.
   */
  @Override
  protected final void populateLayoutListAdapter(
      int variableId,
      ViewModel viewModel,
      Context context,
      BindingContext2 bindingContext) {
    RefinementModel refinementModel = (RefinementModel) viewModel;
    // A new RefinementSummaryLayout is bound on each call, so the list shows that layout for the
    // model's summary entry.
    bindingContext.bind(
        new RefinementSummaryLayout(),
        refinementModel.getSummaryEntry());
  }
}
