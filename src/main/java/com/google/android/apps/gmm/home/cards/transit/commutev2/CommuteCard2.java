/*
 * Builds the commute home card as a CoordinatorLayout tree with four children: a full-width
 * vehicles list, a horizontal carousel, a tinted icon and a subtitle row. The icon and the
 * subtitle row share one slide-in behavior. getLayout reads the title, logging params, listeners,
 * icon, subtitle and expanded state from the card's view model, which it creates on the first
 * read. It tags the vehicles list adapter with binding id 1 and the carousel with id 2.
 * populateLayoutListAdapter fills whichever binding it is given: the list gets stop summaries, and
 * the carousel gets a leading spacer, the stations and a more-departures card.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.content.Context;
import android.graphics.Rect;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPair;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.recycler.CenterSnapHelperFactory;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.layout.TransitVehicleItemLayout2;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehiclesList;
import com.google.android.apps.gmm.home.cards.HomeCardInsets;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ConstantLayoutSize;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.LayoutSize;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.model.ViewModelFactory;
import com.google.android.libraries.curvular.nodes.ComputedProperty;
import com.google.android.libraries.curvular.nodes.ContextValue;
import com.google.android.libraries.curvular.nodes.LayoutElement;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.widget.design.CoordinatorLayoutProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view model read in getLayout casts cachedViewModel to CommuteCardData, so a binder
 * resolved to another view model type throws ClassCastException at the first read.
 */
public class CommuteCard2 extends ViewModelBinder {
  private static final DimensionValue LARGE_SPACING;
  public static final DimensionValue MEDIUM_SPACING;
  public static final DimensionValue NARROW_SPACING;
  public static final DimensionValue SMALL_SPACING;
  private static final Dimension GREY_AND_MEDIUM_SUM;
  private static final Sizeable TINY_SPACING;
  /**
   * The same instance is set as LAYOUT_BEHAVIOR on both the icon and the subtitle row, so the two
   * views share one behavior object and its state.
   */
  private final CommuteGmmRecyclerViewSlideInBehavior slideInBehavior = new CommuteGmmRecyclerViewSlideInBehavior(new CommuteFadeTransition());
  /**
   * The vehicles list passes this to imageBinding and the carousel passes it to
   * accessibilityTraversalAfter, so both properties refer to one shared placeholder.
   */
  private final Placeholder placeholder = new Placeholder();

  // Packed dimensions: whole values as (value << 8) | unit, other values as fixed point (value * 128) with the 0x10 flag set.
  static {
    // Every literal here is a whole number, so each ternary takes its packed constant: 48.0 gives
    // 12289 = (48 << 8) | 1. The fixed-point branch (48 × 128 = 6144, low bits 0x11) is never
    // used. The others carry low bits 2, e.g. 34 → 8706 = (34 << 8) | 2. Either branch keeps the
    // same low unit bits.
    LARGE_SPACING = new DimensionValue(!DoubleMath.isMathematicalInteger(48.0d) ? ((DoubleMath.roundToInt(6144.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 12289);
    MEDIUM_SPACING = new DimensionValue(!DoubleMath.isMathematicalInteger(34.0d) ? ((DoubleMath.roundToInt(4352.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 18 : 8706);
    NARROW_SPACING = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0d) ? ((DoubleMath.roundToInt(2560.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 18 : 5122);
    SMALL_SPACING = new DimensionValue(!DoubleMath.isMathematicalInteger(32.0d) ? ((DoubleMath.roundToInt(4096.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 18 : 8194);
    Dimension[] dimensionArr = {CommuteCardStyles.greyColor, MEDIUM_SPACING};
    // Carousel height is greyColor + MEDIUM_SPACING. The icon and subtitle row each sit greyColor
    // down and are MEDIUM_SPACING tall, so they end exactly at the bottom of that same band.
    GREY_AND_MEDIUM_SUM = new SumFloatSpec(dimensionArr, dimensionArr);
    TINY_SPACING = new DimensionValue(!DoubleMath.isMathematicalInteger(14.0d) ? ((DoubleMath.roundToInt(1792.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 18 : 3586);
  }

  @Override
  protected final PropertyNode getLayout() {
    // Slots 0 and 1 give the root width -1 and height -2 (match parent, wrap content). Slot 2
    // holds the vehicles list, 3 the carousel, 4 the icon and 5 the subtitle row.
    LayoutElement[] mVarArr = new LayoutElement[6];
    mVarArr[0] = LayoutFactory.layoutWidth(-1);
    mVarArr[1] = LayoutFactory.layoutHeight(-2);
    LayoutElement[] mVarArr2 = new LayoutElement[14];
    // Binding id 1 routes this adapter to the bindingId == 1 branch of populateLayoutListAdapter,
    // which binds TransitVehicleItemLayout2 items for getStopSummaries.
    mVarArr2[0] = LayoutFactory.listAdapter(new LayoutBinding(this, 1));
    mVarArr2[1] = LayoutFactory.imageBinding(this.placeholder);
    mVarArr2[2] = LayoutFactory.focusable(true);
    // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
    mVarArr2[3] = LayoutFactory.importantForAccessibility(1);
    // Creates the view model on demand from the resolved type, taking the raw class when the type
    // is parameterized (Foo<Bar> yields Foo). The same null check guards every later read, so only
    // the first read in a binder creates it and the rest reuse it.
    if (this.cachedViewModel == null) {
      Type resolveViewModelType = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
    }
    String title = ((CommuteCardData) this.cachedViewModel).getTitle();
    mVarArr2[4] = Evaluators.createExpression(DirectionsBindingKey.CONTENT_DESCRIPTION_PREFIX, title, ScrollToBinding.SCROLL_TO_BINDER);
    if (this.cachedViewModel == null) {
      Type resolveViewModelType2 = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
    }
    // The list gets the start logging params under UE3_PARAMS; the carousel later binds
    // getEndUeParams under the same key.
    Ue3LoggingParams startUeParams = ((CommuteCardData) this.cachedViewModel).getStartUeParams();
    mVarArr2[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, startUeParams, NoOpBindingListener.noOpListener);
    DrawableValue nextArrowTinted = TravelModeIcons.NEXT_ARROW_TINTED;
    mVarArr2[6] = Evaluators.createExpression(DirectionsBindingKey.MIDDLE_DIVIDER, nextArrowTinted, ScrollToBinding.SCROLL_TO_BINDER);
    mVarArr2[7] = Evaluators.createExpression(ViewPropertyKey.ELLIPSIS_VIEW_ID, Integer.valueOf((int) R.id.ellipsis_view), NoOpBindingListener.noOpListener);
    Class<TransitVehiclesList> cls = TransitVehiclesList.class;
    // 4.0 is whole, so 1025 = (4 << 8) | 1 is used as the list's minimum item margin. The same
    // value pads the separator dot on both sides.
    DimensionValue dimensionValue = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0d) ? ((DoubleMath.roundToInt(512.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1025);
    mVarArr2[8] = Evaluators.createExpression(ViewPropertyKey.ITEM_MARGINS_MINIMUM, dimensionValue, NoOpBindingListener.noOpListener);
    mVarArr2[9] = LayoutFactory.layoutWidth(-1);
    // The list is greyColor tall, which equals the top margin that places the icon and subtitle
    // row below it.
    mVarArr2[10] = LayoutFactory.layoutHeight((Sizeable) CommuteCardStyles.greyColor);
    mVarArr2[11] = LayoutFactory.layoutMarginStart(CommuteCardStyles.narrowMargin);
    // LARGE_SPACING also appears in the sum that populateLayoutListAdapter subtracts from the card
    // insets when sizing the carousel's leading spacer.
    mVarArr2[12] = LayoutFactory.layoutMarginEnd(LARGE_SPACING);
    mVarArr2[13] = HomeCardLayouts2.defaultStyles();
    mVarArr[2] = new ViewTypeNode(cls, mVarArr2);
    // Binding id 2 sends the carousel to the bindingId == 2 branch, which adds the spacer, the
    // stations and the more-departures card.
    LayoutBinding layoutBinding = new LayoutBinding(this, 2);
    LayoutElement[] mVarArr3 = new LayoutElement[16];
    mVarArr3[0] = LayoutFactory.id(Integer.valueOf((int) R.id.transit_departures_carousel));
    // Accessibility traversal visits the carousel after the view bound to the shared placeholder.
    mVarArr3[1] = LayoutFactory.accessibilityTraversalAfter(this.placeholder);
    if (this.cachedViewModel == null) {
      Type resolveViewModelType3 = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType3 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType3).getRawType() : (Class) resolveViewModelType3);
    }
    // getAttachListener receives the carousel's attach-state changes; getCardListener, further
    // down, receives its pre-draw callbacks.
    mVarArr3[2] = LayoutFactory.onAttachStateChange(((CommuteCardData) this.cachedViewModel).getAttachListener());
    // A new factory is built on each getLayout call; it creates a CommuteLinearLayoutManager for
    // the carousel.
    CommuteLayoutManagerFactory commuteLayoutManagerFactory = new CommuteLayoutManagerFactory(new Object[0]);
    mVarArr3[3] = Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER, commuteLayoutManagerFactory, NoOpBindingListener.noOpListener);
    // 0.0 packs to 1 = (0 << 8) | 1, a zero dimension handed to the center snap helper.
    DimensionValue dimensionValue2 = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0d) ? ((DoubleMath.roundToInt(0.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1);
    CenterSnapHelperFactory centerSnapHelperFactory = new CenterSnapHelperFactory(new Object[0], dimensionValue2);
    mVarArr3[4] = Evaluators.createExpression(CompatProperty.SNAP_HELPER, centerSnapHelperFactory, NoOpBindingListener.noOpListener);
    if (this.cachedViewModel == null) {
      Type resolveViewModelType4 = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType4 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType4).getRawType() : (Class) resolveViewModelType4);
    }
    Ue3LoggingParams endUeParams = ((CommuteCardData) this.cachedViewModel).getEndUeParams();
    mVarArr3[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, endUeParams, NoOpBindingListener.noOpListener);
    mVarArr3[6] = LayoutFactory.layoutWidth(-1);
    // The first provider returns a ShadowedBackgroundDecoration through createCardView. The second
    // builds a CommuteItemAdapter with tinyMargin for the bound model. Both results are cast to
    // RecyclerView.ItemDecoration below, so each must be one or null, or the cast throws
    // ClassCastException.
    ValueProvider[] valueProviderArr = {CommuteCardViewFactory.INSTANCE,
        (model, context) -> new CommuteItemAdapter(context, CommuteCardStyles.tinyMargin, model)};
    // Combines every non-null decoration from the providers above into one.
    ValueProvider decorationProvider = (model, context) -> {
      // Every resolve builds a new Rect, list and provider results, so separate carousels never
      // share decoration instances.
      Rect rect = new Rect();
      int length = valueProviderArr.length;
      // Capacity equals the provider count. Null results are skipped, so the composite can hold
      // fewer decorations, or none if every provider returns null.
      List arrayList = new ArrayList<>(length);
      for (int i = 0; i < length; i++) {
        RecyclerView.ItemDecoration decoration = (RecyclerView.ItemDecoration) valueProviderArr[i].resolve(model, context);
        if (decoration != null) {
          arrayList.add(decoration);
        }
      }
      return new CompositeItemDecoration(arrayList, rect);
    };
    CompatProperty compatProperty = CompatProperty.ITEM_DECORATION;
    EventHandler noOpBindingListener = NoOpBindingListener.noOpListener;
    // A ComputedProperty is used so the providers are resolved at bind time with the model and
    // Context they need.
    mVarArr3[7] = new ComputedProperty<>(compatProperty, decorationProvider, noOpBindingListener);
    if (this.cachedViewModel == null) {
      Type resolveViewModelType5 = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType5 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType5).getRawType() : (Class) resolveViewModelType5);
    }
    BindingItemAnimator scrollObserver = ((CommuteCardData) this.cachedViewModel).getScrollObserver();
    mVarArr3[8] = Evaluators.createExpression(CompatProperty.ON_SCROLL_LISTENER, scrollObserver, NoOpBindingListener.noOpListener);
    if (this.cachedViewModel == null) {
      Type resolveViewModelType6 = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType6 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType6).getRawType() : (Class) resolveViewModelType6);
    }
    mVarArr3[9] = LayoutFactory.onPreDraw(((CommuteCardData) this.cachedViewModel).getCardListener());
    // The item animator property is bound to null.
    mVarArr3[10] = Evaluators.createExpression(CompatProperty.ITEM_ANIMATOR, null, noOpBindingListener);
    mVarArr3[11] = LayoutFactory.layoutHeight((Sizeable) GREY_AND_MEDIUM_SUM);
    // 2.0 packs to 513 = (2 << 8) | 1 for the top padding, and -2.0 packs to -511 = (-2 << 8) | 1
    // for the top margin. The carousel is therefore raised by the same amount its content is
    // pushed down, so the content stays in place.
    DimensionValue dimensionValue3 = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0d) ? ((DoubleMath.roundToInt(256.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 513);
    mVarArr3[12] = LayoutFactory.paddingTop(dimensionValue3);
    DimensionValue dimensionValue4 = new DimensionValue(!DoubleMath.isMathematicalInteger(-2.0d) ? ((DoubleMath.roundToInt(-256.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : -511);
    mVarArr3[13] = LayoutFactory.layoutMarginTop(dimensionValue4);
    Dimension[] dimensionArr3 = {Dimensions.mediumSize(), HomeCardLayouts2.inverseInsets};
    // End padding is mediumSize + inverseInsets. Start padding is narrowMargin + standardInsets,
    // the same sum the icon uses as its start margin.
    mVarArr3[14] = LayoutFactory.paddingEnd(new SumFloatSpec(dimensionArr3, dimensionArr3));
    Dimension[] dimensionArr5 = {CommuteCardStyles.narrowMargin, HomeCardLayouts2.standardInsets};
    mVarArr3[15] = LayoutFactory.paddingStart(new SumFloatSpec(dimensionArr5, dimensionArr5));
    // The carousel node is built with binding id 2 and the sixteen properties above.
    mVarArr[3] = CommuteGmmRecyclerView.recyclerView(layoutBinding, mVarArr3);
    if (this.cachedViewModel == null) {
      Type resolveViewModelType7 = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType7 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType7).getRawType() : (Class) resolveViewModelType7);
    }
    DrawableValue icon = ((CommuteCardData) this.cachedViewModel).getIcon();
    LayoutElement[] mVarArr4 = new LayoutElement[7];
    CommuteGmmRecyclerViewSlideInBehavior commuteGmmRecyclerViewSlideInBehavior = this.slideInBehavior;
    mVarArr4[0] = Evaluators.createExpression(CoordinatorLayoutProperty.LAYOUT_BEHAVIOR, commuteGmmRecyclerViewSlideInBehavior, NoOpBindingListener.noOpListener);
    mVarArr4[1] = LayoutFactory.layoutWidth((Sizeable) CommuteCardStyles.mediumMargin);
    mVarArr4[2] = LayoutFactory.layoutHeight((Sizeable) MEDIUM_SPACING);
    mVarArr4[3] = LayoutFactory.layoutMarginTop(CommuteCardStyles.greyColor);
    Dimension[] dimensionArr7 = {CommuteCardStyles.narrowMargin, HomeCardLayouts2.standardInsets};
    mVarArr4[4] = LayoutFactory.layoutMarginStart(new SumFloatSpec(dimensionArr7, dimensionArr7));
    // 16 is Gravity.CENTER_VERTICAL.
    mVarArr4[5] = LayoutFactory.gravity(16);
    mVarArr4[6] = LayoutFactory.tint(AndroidResource.cachedColor(R.color.google_grey800));
    ContextValue iconSource = LayoutFactory.src(icon);
    // The icon is mediumMargin wide and fills the greyColor-to-GREY_AND_MEDIUM_SUM band that the
    // subtitle row also occupies.
    mVarArr[4] = (PropertyNode) LayoutFactory.imageView(Typography.enabledStyle(), iconSource).withProperties(mVarArr4);
    LayoutElement[] mVarArr5 = new LayoutElement[11];
    CommuteGmmRecyclerViewSlideInBehavior commuteGmmRecyclerViewSlideInBehavior2 = this.slideInBehavior;
    mVarArr5[0] = Evaluators.createExpression(CoordinatorLayoutProperty.LAYOUT_BEHAVIOR, commuteGmmRecyclerViewSlideInBehavior2, NoOpBindingListener.noOpListener);
    // Orientation 0 lays the row out horizontally: subtitle, then dot, then accessibility icon.
    mVarArr5[1] = LayoutFactory.orientation(Integer.valueOf(0));
    mVarArr5[2] = LayoutFactory.layoutWidth(-1);
    mVarArr5[3] = LayoutFactory.layoutHeight((Sizeable) MEDIUM_SPACING);
    mVarArr5[4] = LayoutFactory.layoutMarginTop(CommuteCardStyles.greyColor);
    Dimension[] dimensionArr9 = {CommuteCardStyles.narrowMargin, CommuteCardStyles.mediumMargin, CommuteCardStyles.extraWideMargin};
    // The row starts after narrowMargin + mediumMargin + extraWideMargin and ends mediumSize + 8
    // before the edge. 8.0 packs to 2049 = (8 << 8) | 1.
    mVarArr5[5] = LayoutFactory.layoutMarginStart(new SumFloatSpec(dimensionArr9, dimensionArr9));
    Dimension[] dimensionArr11 = new Dimension[2];
    dimensionArr11[0] = Dimensions.mediumSize();
    dimensionArr11[1] = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0d) ? ((DoubleMath.roundToInt(1024.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2049);
    mVarArr5[6] = LayoutFactory.layoutMarginEnd(new SumFloatSpec(dimensionArr11, dimensionArr11));
    mVarArr5[7] = HomeCardLayouts2.defaultStyles();
    LayoutElement[] mVarArr6 = new LayoutElement[7];
    if (this.cachedViewModel == null) {
      Type resolveViewModelType8 = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType8 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType8).getRawType() : (Class) resolveViewModelType8);
    }
    mVarArr6[0] = LayoutFactory.text(((CommuteCardData) this.cachedViewModel).getSubtitle());
    mVarArr6[1] = LayoutFactory.layoutHeight((Integer) (-1));
    // 8388629 is Gravity.END | Gravity.CENTER_VERTICAL (8388613 + 16), and text alignment 6 is
    // View.TEXT_ALIGNMENT_VIEW_END, so the subtitle hugs the end next to the dot.
    mVarArr6[2] = LayoutFactory.gravity((Integer) 8388629);
    mVarArr6[3] = LayoutFactory.textAlignment(6);
    mVarArr6[4] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    mVarArr6[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
    // The subtitle is the only weighted child, so it takes the row's leftover width after the dot
    // and the icon.
    mVarArr6[6] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
    mVarArr5[8] = LayoutFactory.textViewBinder(mVarArr6);
    LayoutElement[] mVarArr7 = new LayoutElement[8];
    mVarArr7[0] = LayoutFactory.layoutHeight((Integer) (-1));
    mVarArr7[1] = LayoutFactory.gravity((Integer) 16);
    mVarArr7[2] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    mVarArr7[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
    mVarArr7[4] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0d) ? ((DoubleMath.roundToInt(512.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1025));
    mVarArr7[5] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0d) ? ((DoubleMath.roundToInt(512.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1025));
    mVarArr7[6] = LayoutFactory.text("·");
    if (this.cachedViewModel == null) {
      Type resolveViewModelType9 = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType9 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType9).getRawType() : (Class) resolveViewModelType9);
    }
    // getSubtitle is read a second time here to test for emptiness.
    Boolean subtitleEmpty = Evaluators.isEmpty(((CommuteCardData) this.cachedViewModel).getSubtitle());
    if (this.cachedViewModel == null) {
      Type resolveViewModelType10 = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType10 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType10).getRawType() : (Class) resolveViewModelType10);
    }
    // The dot's visibility toggles on "subtitle empty OR not expanded", so both an empty subtitle
    // and a collapsed card drive it through one expression.
    mVarArr7[7] = LayoutFactory.visibilityToggleGone(Evaluators.orPair(subtitleEmpty, Evaluators.not(((CommuteCardData) this.cachedViewModel).isExpanded())));
    mVarArr5[9] = LayoutFactory.textViewBinder(mVarArr7);
    DrawableValue accessibleIcon = AndroidResource.tintedDrawable((int) R.drawable.quantum_ic_accessible_white_18, AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    LayoutElement[] mVarArr8 = new LayoutElement[5];
    if (this.cachedViewModel == null) {
      Type resolveViewModelType11 = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType11 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType11).getRawType() : (Class) resolveViewModelType11);
    }
    // The accessibility icon's visibility follows isExpanded alone, with no subtitle test. Its
    // width is TINY_SPACING and the view tint mod_grey650 applies over the drawable's own tint.
    mVarArr8[0] = LayoutFactory.visibilityToggleB(((CommuteCardData) this.cachedViewModel).isExpanded());
    mVarArr8[1] = LayoutFactory.layoutWidth(TINY_SPACING);
    mVarArr8[2] = LayoutFactory.layoutHeight((Integer) (-1));
    mVarArr8[3] = LayoutFactory.gravity((Integer) 16);
    mVarArr8[4] = LayoutFactory.tint(AndroidResource.cachedColor(R.color.mod_grey650));
    mVarArr5[10] = (PropertyNode) LayoutFactory.imageView(Typography.enabledStyle(), LayoutFactory.src(accessibleIcon)).withProperties(mVarArr8);
    mVarArr[5] = LayoutFactory.linearLayoutBinder(mVarArr5);
    // The root is a CoordinatorLayout because LAYOUT_BEHAVIOR on the icon and row only takes
    // effect on direct children of a CoordinatorLayout.
    return new ViewTypeNode(CoordinatorLayout.class, mVarArr);
  }

  @Override
  protected final void populateLayoutListAdapter(int bindingId, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
    CommuteCardData commuteCardData = (CommuteCardData) viewModel;
    if (bindingId == 2) {
      // Spacer width is card insets − (standardInsets + narrowMargin + LARGE_SPACING). For
      // example, insets of 100 with a sum of 80 give a 20-wide spacer.
      Dimension computeCardInsets = HomeCardInsets.computeCardInsets(context);
      Dimension[] dimensionArr = {HomeCardLayouts2.standardInsets, CommuteCardStyles.narrowMargin, LARGE_SPACING};
      SumFloatSpec sumFloatSpec = new SumFloatSpec(dimensionArr, dimensionArr);
      DifferenceFloatSpec differenceFloatSpec = new DifferenceFloatSpec(new Object[]{computeCardInsets, sumFloatSpec}, computeCardInsets, sumFloatSpec);
      SpacerPairLayout spacerPairLayout = new SpacerPairLayout();
      LayoutSize matchParent = ConstantLayoutSize.matchParent;
      // The check throws before any binding is added, so a failure leaves bindingContext2
      // unchanged.
      if (matchParent == null) {
        throw new NullPointerException();
      }
      BindingSpec viewBinding = LayoutFactory.viewBinding(spacerPairLayout, new SpacerPair(differenceFloatSpec, matchParent));
      // Adds the spacer first, then the stations, then the more-departures card, in that order.
      bindingContext2.bindings.add(viewBinding);
      bindingContext2.addBinding(new CommuteV2StationsLayout(), commuteCardData.getStations());
      // The more-departures card model receives insets minus five dimensions, the same difference
      // pattern as the spacer but with a longer sum.
      Dimension[] dimensionArr3 = {HomeCardLayouts2.standardInsets, CommuteCardStyles.narrowMargin, CommuteCardStyles.extraWideMargin, Dimensions.mediumSize(), HomeCardLayouts2.inverseInsets};
      SumFloatSpec sumFloatSpec2 = new SumFloatSpec(dimensionArr3, dimensionArr3);
      DifferenceFloatSpec differenceFloatSpec2 = new DifferenceFloatSpec(new Object[]{computeCardInsets, sumFloatSpec2}, computeCardInsets, sumFloatSpec2);
      BindingSpec viewBinding2 = LayoutFactory.viewBinding(new CommuteV2MoreDeparturesLayout(), commuteCardData.createCardModel(differenceFloatSpec2));
      bindingContext2.bindings.add(viewBinding2);
    }
    if (bindingId == 1) {
      // Each call binds the stop summaries with a new TransitVehicleItemLayout2.
      bindingContext2.addBinding(new TransitVehicleItemLayout2(), commuteCardData.getStopSummaries());
    }
  }

  /**
   * Reached through CommuteCardViewFactory. Each call returns a new decoration, so each carousel's
   * composite gets its own.
   */
  static final RecyclerView.ItemDecoration createCardView(Context context) {
    return new ShadowedBackgroundDecoration(context);
  }
}
