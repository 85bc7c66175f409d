/*
 * Builds the declarative view tree for a commute card and binds its two lists. getLayout returns a
 * CoordinatorLayout spec holding five child views: a transit-vehicles list, a departures carousel,
 * a header icon, a subtitle row with an accessible icon, and a footer view. Values read from the
 * CommuteCardData proxy become bindings on those specs. The LayoutBinding ids 1 and 2 tie the
 * layout to bindLayout, which fills id 1 with vehicle items and id 2 with a leading spacer, the
 * departure items and a trailing item. The vehicles list and the carousel share one Placeholder,
 * the icon and row share one slide-in behavior, and the footer has its own.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.binding.drawables.RawDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.design.Dimens;
import com.google.android.apps.gmm.base.design.Styles;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerLayout;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerViewModel;
import com.google.android.apps.gmm.base.views.recycler.CenterSnapHelperFactory;
import com.google.android.apps.gmm.directions.layout.TransitVehicleItemLayout;
import com.google.android.apps.gmm.directions.styles.DirectionsStyles;
import com.google.android.apps.gmm.directions.views.TransitVehiclesList;
import com.google.android.apps.gmm.directions.views.TransitVehiclesListHandlers;
import com.google.android.apps.gmm.directions.views.TransitVehiclesListProperty;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardSizes;
import com.google.android.apps.gmm.shared.resources.RawDrawableOption;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CoreHandlers;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Properties;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.DimensionSize;
import com.google.android.libraries.curvular.drawable.DimensionSum;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.LayoutSize;
import com.google.android.libraries.curvular.drawable.LayoutSizes;
import com.google.android.libraries.curvular.drawable.WrappedDimension;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.spec.ClassViewSpec;
import com.google.android.libraries.curvular.spec.DrawableAttribute;
import com.google.android.libraries.curvular.spec.ValueProperty;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.spec.ViewProperty;
import com.google.android.libraries.curvular.spec.ViewSpec;
import com.google.android.libraries.curvular.v7support.RecyclerViewProperty;
import com.google.android.libraries.curvular.v7support.ScrollListener;
import com.google.android.libraries.curvular.widget.coordinator.CoordinatorProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * The ids 1 and 2 passed to LayoutBinding in getLayout are the bindingId values that bindLayout
 * switches on, so changing one side means changing the other.
 */
public class CommuteCardTemplate2 extends ViewModelBinder {
   // Packed dimension values: whole numbers use the short form, others are rounded to a finer unit; the low byte holds the unit.
   private static final DimensionValue listEndPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
           ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
   /**
    * Height of the band below the vehicles list where the icon and subtitle row sit; it is added
    * to rowHeight to give carouselHeight.
    */
   public static final DimensionValue headerHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(34.0)
           ? (DoubleMath.roundToInt(4352.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 8706);
   public static final DimensionValue compactSize = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
           ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122);
   public static final DimensionValue mediumSize = new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
           ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 8194);
   /**
    * Assigned in the static block as rowHeight plus headerHeight and used as the carousel's
    * height.
    */
   private static final Dimension carouselHeight;
   private static final DimensionSize accessibleIconSize;
   /**
    * The header icon and the subtitle row both use this one instance as their coordinator layout
    * behavior.
    */
   private final CommuteGmmRecyclerViewSlideInBehavior slideInBehavior = new CommuteGmmRecyclerViewSlideInBehavior(new AlphaFadeEffect());
   /**
    * Used only by the footer view; it pairs the same behavior type with a padding fade instead of
    * an alpha fade.
    */
   private final CommuteGmmRecyclerViewSlideInBehavior footerSlideInBehavior = new CommuteGmmRecyclerViewSlideInBehavior(new PaddingFadeEffect());
   /**
    * The vehicles list binds this instance with bindPlaceholder and the carousel refers to it with
    * usePlaceholder, so both specs point at the same object.
    */
   private final Placeholder placeholder = new Placeholder();

   static {
      Dimension[] carouselHeightParts = {CommuteCardDimensions.rowHeight, headerHeight};
      carouselHeight = new DimensionSum(carouselHeightParts, carouselHeightParts);
      accessibleIconSize = new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
              ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586);
   }

   @Override
   protected final ViewSpec getLayout() {
      // Slots 0 and 1 set the root's width and height; slots 2 to 6 are the vehicles list,
      // carousel, header icon, subtitle row and footer, in that order.
      ViewProperty[] children = new ViewProperty[7];
      // -1 and -2 are the Android layout-params values for match_parent and wrap_content.
      Integer matchParent = -1;
      children[0] = Properties.layoutWidth(matchParent);
      Integer wrapContent = -2;
      children[1] = Properties.layoutHeight(wrapContent);
      ViewProperty[] vehiclesListProperties = new ViewProperty[13];
      // Binding id 1 makes bindLayout fill this list with one TransitVehicleItemLayout per entry
      // of getVehicles.
      vehiclesListProperties[0] = Properties.children(new LayoutBinding(this, 1));
      vehiclesListProperties[1] = Properties.bindPlaceholder(this.placeholder);
      vehiclesListProperties[2] = Properties.focusable(Boolean.valueOf(true));
      // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES; the card title read below is bound as the
      // list's content description prefix.
      vehiclesListProperties[3] = Properties.importantForAccessibility(Integer.valueOf(1));
      // Lazily creates the view-model proxy the bindings are described against.
      if (cachedViewModel == null) {
         Type type = getViewModelType();
         cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                 ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      String title = ((CommuteCardData) cachedViewModel).getTitle();
      vehiclesListProperties[4] = Evaluators.property(TransitVehiclesListProperty.CONTENT_DESCRIPTION_PREFIX, title,
              TransitVehiclesListHandlers.DEFAULT);
      // Each repeated null check is a no-op once the first one has created cachedViewModel. The
      // cast to CommuteCardData assumes the resolved view-model type implements it, or a
      // ClassCastException is thrown.
      if (cachedViewModel == null) {
         Type type = getViewModelType();
         cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                 ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // getStartUeParams is bound on the vehicles list, and getEndUeParams is bound on the
      // carousel under the same UE3_PARAMS key.
      Ue3LoggingParams startParams = ((CommuteCardData) cachedViewModel).getStartUeParams();
      vehiclesListProperties[5] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, startParams,
              CoreHandlers.DEFAULT);
      DrawableValue middleDivider = DirectionsStyles.middleDivider;
      vehiclesListProperties[6] = Evaluators.property(TransitVehiclesListProperty.MIDDLE_DIVIDER, middleDivider,
              TransitVehiclesListHandlers.DEFAULT);
      Integer ellipsisViewId = R.id.ellipsis_view;
      vehiclesListProperties[7] = Evaluators.property(ViewPropertyKey.ELLIPSIS_VIEW_ID, ellipsisViewId,
              CoreHandlers.DEFAULT);
      // The minimum item margin is 4.0, a whole number, so the literal 1025 is chosen.
      int minimumMarginValue = !DoubleMath.isMathematicalInteger(4.0)
              ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
      Class<TransitVehiclesList> vehiclesListClass = TransitVehiclesList.class;
      DimensionValue minimumMargin = new DimensionValue(minimumMarginValue);
      vehiclesListProperties[8] = Evaluators.property(ViewPropertyKey.ITEM_MARGINS_MINIMUM, minimumMargin,
              CoreHandlers.DEFAULT);
      vehiclesListProperties[9] = Properties.layoutWidth(matchParent);
      // The list is rowHeight tall, and the icon and subtitle row use rowHeight as their top
      // margin, so they begin just below it.
      vehiclesListProperties[10] = Properties.height((DimensionSize) CommuteCardDimensions.rowHeight);
      vehiclesListProperties[11] = Properties.paddingStart(CommuteCardDimensions.horizontalPadding);
      vehiclesListProperties[12] = Properties.paddingEnd(CommuteCardTemplate2.listEndPadding);
      children[2] = new ClassViewSpec(vehiclesListClass, vehiclesListProperties);
      // Binding id 2 makes bindLayout fill the carousel with a leading spacer, the departures and
      // a trailing item.
      LayoutBinding departuresBinding = new LayoutBinding(this, 2);
      ViewProperty[] carouselProperties = new ViewProperty[18];
      carouselProperties[0] = Properties.id(Integer.valueOf(R.id.transit_departures_carousel));
      carouselProperties[1] = Properties.usePlaceholder(this.placeholder);
      if (cachedViewModel == null) {
         Type type = getViewModelType();
         cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                 ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The attach listener, scroll observer and touch listener for the carousel are all read from
      // CommuteCardData.
      carouselProperties[2] = Properties.onAttachStateChange(((CommuteCardData) cachedViewModel).getAttachListener());
      Object[] layoutManagerArgs = new Object[0];
      CommuteLayoutManager layoutManager = new CommuteLayoutManager(layoutManagerArgs);
      carouselProperties[3] = Evaluators.property(RecyclerViewProperty.LAYOUT_MANAGER, layoutManager,
              CoreHandlers.DEFAULT);
      // The snap offset 0.0 is whole, so the literal 1 is used and CenterSnapHelperFactory
      // receives a zero offset.
      int snapOffsetValue = !DoubleMath.isMathematicalInteger(0.0)
              ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
      DimensionValue snapOffset = new DimensionValue(snapOffsetValue);
      Object[] snapHelperArgs = new Object[0];
      CenterSnapHelperFactory snapHelperFactory = new CenterSnapHelperFactory(snapHelperArgs, snapOffset);
      carouselProperties[4] = Evaluators.property(RecyclerViewProperty.SNAP_HELPER, snapHelperFactory,
              CoreHandlers.DEFAULT);
      if (cachedViewModel == null) {
         Type type = getViewModelType();
         cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                 ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Ue3LoggingParams endParams = ((CommuteCardData) cachedViewModel).getEndUeParams();
      carouselProperties[5] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, endParams,
              CoreHandlers.DEFAULT);
      carouselProperties[6] = Properties.layoutWidth(matchParent);
      // There are two providers: the shared CommuteDecorationFactory for the background, and a
      // lambda that builds a CarouselItemDecoration from the context and view model.
      ValueProvider[] decorationProviders = {CommuteDecorationFactory.INSTANCE, (viewModel, context) -> new CarouselItemDecoration(context, viewModel)};
      // Combines every non-null decoration from the providers into one.
      ValueProvider decorationProvider = (viewModel, context) -> {
         // A new Rect is created each time this provider runs and is handed to the composite along
         // with the list.
         Rect rect = new Rect();
         int length;
         // The list is sized to the provider count; if every provider returns null, the composite
         // gets an empty list.
         List list = new ArrayList<>(length = decorationProviders.length);
         for (int index = 0; index < length; index++) {
            RecyclerView.ItemDecoration decoration = (RecyclerView.ItemDecoration) decorationProviders[index].provide(viewModel, context);
            if (decoration != null) {
               list.add(decoration);
            }
         }
         return new CompositeItemDecoration(list, rect);
      };
      RecyclerViewProperty decorationKey = RecyclerViewProperty.ITEM_DECORATION;
      EventHandler defaultHandler = CoreHandlers.DEFAULT;
      carouselProperties[7] = new ValueProperty<>(decorationKey, decorationProvider, defaultHandler);
      if (cachedViewModel == null) {
         Type type = getViewModelType();
         cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                 ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      ScrollListener scrollListener = ((CommuteCardData) cachedViewModel).getScrollObserver();
      carouselProperties[8] = Evaluators.property(RecyclerViewProperty.ON_SCROLL_LISTENER, scrollListener,
              CoreHandlers.DEFAULT);
      if (cachedViewModel == null) {
         Type type = getViewModelType();
         cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                 ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      carouselProperties[9] = Properties.onTouch(((CommuteCardData) cachedViewModel).getTouchListener());
      // The item animator is bound explicitly to null rather than left at the RecyclerView
      // default.
      carouselProperties[10] = Evaluators.property(RecyclerViewProperty.ITEM_ANIMATOR, null,
              CoreHandlers.DEFAULT);
      // carouselHeight is rowHeight plus headerHeight, which matches the vehicles list height plus
      // the header band beneath it.
      carouselProperties[11] = Properties.height((DimensionSize) carouselHeight);
      Dimension sideMargin = CardLayouts.sideMargin();
      Object[] paddingEndArgs = {sideMargin};
      // sideMargin is applied as padding on both ends, and again as part of the start and end
      // margins below.
      carouselProperties[12] = Properties.paddingEnd(new WrappedDimension(paddingEndArgs, sideMargin));
      Dimension sideMarginForStart = CardLayouts.sideMargin();
      Object[] paddingStartArgs = {sideMarginForStart};
      carouselProperties[13] = Properties.paddingStart(new WrappedDimension(paddingStartArgs, sideMarginForStart));
      // A top padding of 2 and a top margin of -2 (literals 513 and -511, since both values are
      // whole) move the view's edge up by 2 while its content starts where it would with neither.
      int topPaddingValue = !DoubleMath.isMathematicalInteger(2.0)
              ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
      carouselProperties[14] = Properties.paddingTop(new DimensionValue(topPaddingValue));
      int topMarginValue = !DoubleMath.isMathematicalInteger(-2.0)
              ? (DoubleMath.roundToInt(-256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -511;
      carouselProperties[15] = Properties.marginTop(new DimensionValue(topMarginValue));
      Dimension[] startMarginParts = {CardLayouts.sideMargin(),
              Dimens.smallMargin()};
      // The start margin is sideMargin plus smallMargin, and the end margin is sideMargin plus
      // horizontalPadding.
      carouselProperties[16] = Properties.marginStart(new DimensionSum(startMarginParts, startMarginParts));
      Dimension[] endMarginParts = {CardLayouts.sideMargin(), CommuteCardDimensions.horizontalPadding};
      carouselProperties[17] = Properties.marginEnd(new DimensionSum(endMarginParts, endMarginParts));
      children[3] = CommuteGmmRecyclerView.create(departuresBinding, carouselProperties);
      if (cachedViewModel == null) {
         Type type = getViewModelType();
         cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                 ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      DrawableValue icon = ((CommuteCardData) cachedViewModel).getIcon();
      ViewProperty[] iconProperties = new ViewProperty[7];
      CommuteGmmRecyclerViewSlideInBehavior iconBehavior = slideInBehavior;
      iconProperties[0] = Evaluators.property(CoordinatorProperty.LAYOUT_BEHAVIOR, iconBehavior,
              CoreHandlers.DEFAULT);
      // The icon is iconSize wide with horizontalPadding inside its start edge. It sits rowHeight
      // from the top and is headerHeight tall, the same band as the subtitle row.
      iconProperties[1] = Properties.width((DimensionSize) CommuteCardDimensions.iconSize);
      iconProperties[2] = Properties.height((DimensionSize) headerHeight);
      iconProperties[3] = Properties.marginTop(CommuteCardDimensions.rowHeight);
      iconProperties[4] = Properties.paddingStart(CommuteCardDimensions.horizontalPadding);
      // 16 is Gravity.CENTER_VERTICAL; it is reused for the accessible icon.
      Integer centerVertical = 16;
      iconProperties[5] = Properties.gravity(centerVertical);
      iconProperties[6] = Properties.tint(AndroidResource.cachedColor(R.color.qu_grey_600));
      DrawableAttribute iconDrawable = Properties.drawable(icon);
      children[4] = (ViewSpec) Properties.styledImage(Styles.icon(),
              iconDrawable).with(iconProperties);
      ViewProperty[] rowProperties = new ViewProperty[9];
      CommuteGmmRecyclerViewSlideInBehavior rowBehavior = slideInBehavior;
      rowProperties[0] = Evaluators.property(CoordinatorProperty.LAYOUT_BEHAVIOR, rowBehavior,
              CoreHandlers.DEFAULT);
      // 0 is LinearLayout.HORIZONTAL, which places the subtitle and the accessible icon side by
      // side.
      rowProperties[1] = Properties.orientation(Integer.valueOf(0));
      rowProperties[2] = Properties.layoutWidth(matchParent);
      rowProperties[3] = Properties.height((DimensionSize) headerHeight);
      rowProperties[4] = Properties.marginTop(CommuteCardDimensions.rowHeight);
      Dimension[] rowPaddingParts = new Dimension[2];
      Dimension[] iconStartParts = {CommuteCardDimensions.horizontalPadding, CommuteCardDimensions.iconSize};
      rowPaddingParts[0] = new DimensionSum(iconStartParts, iconStartParts);
      rowPaddingParts[1] = CommuteCardDimensions.iconEndMargin;
      // The start padding is horizontalPadding + iconSize + iconEndMargin, so the subtitle begins
      // past the icon, which is drawn in the same band.
      rowProperties[5] = Properties.paddingStart(new DimensionSum(rowPaddingParts, rowPaddingParts));
      Dimension[] rowEndParts = new Dimension[2];
      rowEndParts[0] = Dimens.smallMargin();
      // 8.0 is whole, so 2049 is used; the row's end padding is smallMargin plus this value.
      int endPaddingExtraValue = !DoubleMath.isMathematicalInteger(8.0)
              ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
      rowEndParts[1] = new DimensionValue(endPaddingExtraValue);
      rowProperties[6] = Properties.paddingEnd(new DimensionSum(rowEndParts, rowEndParts));
      ViewProperty[] subtitleProperties = new ViewProperty[4];
      if (cachedViewModel == null) {
         Type type = getViewModelType();
         cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                 ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      subtitleProperties[0] = Properties.text(((CommuteCardData) cachedViewModel).getSubtitle());
      subtitleProperties[1] = Properties.layoutHeight(matchParent);
      // 8388629 is Gravity.END | Gravity.CENTER_VERTICAL. With weight 1 the subtitle takes the
      // row's leftover width, and its text sits at the end next to the accessible icon.
      subtitleProperties[2] = Properties.gravity(Integer.valueOf(8388629));
      subtitleProperties[3] = Properties.layoutWeight(Float.valueOf(1.0F));
      rowProperties[7] = Properties.textView(subtitleProperties);
      DrawableValue accessibleIcon = AndroidResource.tintedDrawable(R.drawable.quantum_ic_accessible_white_18,
              AndroidResource.cachedColor(R.color.qu_grey_white_1000));
      ViewProperty[] accessibleIconProperties = new ViewProperty[5];
      if (cachedViewModel == null) {
         Type type = getViewModelType();
         cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                 ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The icon is visible only while isExpanded is true, and its width is accessibleIconSize
      // from the static block.
      accessibleIconProperties[0] = Properties.visible(((CommuteCardData) cachedViewModel).isExpanded());
      accessibleIconProperties[1] = Properties.width(accessibleIconSize);
      accessibleIconProperties[2] = Properties.layoutHeight(matchParent);
      accessibleIconProperties[3] = Properties.gravity(centerVertical);
      accessibleIconProperties[4] = Properties.tint(AndroidResource.cachedColor(R.color.qu_grey_600));
      DrawableAttribute accessibleIconDrawable = Properties.drawable(accessibleIcon);
      rowProperties[8] = (ViewSpec) Properties.styledImage(Styles.icon(),
              accessibleIconDrawable).with(accessibleIconProperties);
      children[5] = Properties.linearLayout(rowProperties);
      ViewProperty[] footerProperties = new ViewProperty[7];
      CommuteGmmRecyclerViewSlideInBehavior footerBehavior = this.footerSlideInBehavior;
      footerProperties[0] = Evaluators.property(CoordinatorProperty.LAYOUT_BEHAVIOR, footerBehavior,
              CoreHandlers.DEFAULT);
      Dimension[] footerMarginParts = new Dimension[2];
      footerMarginParts[0] = CommuteCardDimensions.rowHeight;
      // The top margin is rowHeight minus 2 (literal -511 for -2.0), the same -2 offset the
      // carousel uses.
      int footerOffsetValue = !DoubleMath.isMathematicalInteger(-2.0)
              ? (DoubleMath.roundToInt(-256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -511;
      footerMarginParts[1] = new DimensionValue(footerOffsetValue);
      footerProperties[1] = Properties.marginTop(new DimensionSum(footerMarginParts, footerMarginParts));
      footerProperties[2] = Properties.paddingStart(CommuteCardDimensions.horizontalPadding);
      footerProperties[3] = Properties.layoutWidth(wrapContent);
      footerProperties[4] = Properties.layoutHeight(wrapContent);
      if (cachedViewModel == null) {
         Type type = getViewModelType();
         cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                 ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Class<CoordinatorLayout> rootClass = CoordinatorLayout.class;
      // The end padding comes from the view model's getFooterEndPadding rather than from a fixed
      // dimension.
      footerProperties[5] = Properties.paddingEnd(((CommuteCardData) cachedViewModel).getFooterEndPadding());
      RawDrawableOption drawableOption = RawDrawableOption.DEFAULT;
      Object[] selectorArgs = {R.raw.selector, drawableOption};
      // The selector drawable is loaded from a raw resource with the default RawDrawableOption.
      footerProperties[6] = Properties.drawable(new RawDrawable(selectorArgs,
              R.raw.selector, drawableOption));
      children[6] = Properties.view(footerProperties);
      // A CoordinatorLayout root is what lets the LAYOUT_BEHAVIOR values on the icon, row and
      // footer take effect.
      return new ClassViewSpec(rootClass, children);
   }

   /**
    * Ids other than 1 and 2 add nothing. The view model is cast to CommuteCardData before the id
    * is checked, so a view model of another type fails even for unknown ids.
    */
   @Override
   protected final void bindLayout(int bindingId, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
      CommuteCardData commuteCard = (CommuteCardData) viewModel;
      if (bindingId == 2) {
         // Both widths are differences from cardWidth. The spacer is cardWidth -
         // (horizontalPadding + listEndPadding), and the trailing item is cardWidth -
         // (horizontalPadding + iconEndMargin + smallMargin), kept as dimension specs rather than
         // pixels.
         Dimension cardWidth = CardSizes.width(context,
                 false);
         Dimension[] insetParts = {CommuteCardDimensions.horizontalPadding, listEndPadding};
         DimensionSum inset = new DimensionSum(insetParts, insetParts);
         DifferenceFloatSpec spacerWidth = new DifferenceFloatSpec(new Object[]{cardWidth,
                 inset}, cardWidth, inset);
         SpacerLayout spacerLayout = new SpacerLayout();
         LayoutSize defaultSize = LayoutSizes.DEFAULT;
         // Throws NullPointerException if LayoutSizes.DEFAULT is null, before any spec has been
         // added for this binding.
         if (defaultSize == null) {
            throw new NullPointerException();
         }
         BindingSpec leadingSpacer = Properties.bind(spacerLayout,
                 new SpacerViewModel(spacerWidth, defaultSize));
         // The spacer is added before the departures and the trailing item after them, so this
         // order of calls is the order in which they reach bindingContext.
         bindingContext.specs.add(leadingSpacer);
         bindingContext.addLayout(new DepartureLayout(), commuteCard.getDepartures());
         Dimension[] trailingInsetParts = {CommuteCardDimensions.horizontalPadding, CommuteCardDimensions.iconEndMargin, Dimens.smallMargin()};
         DimensionSum trailingInset = new DimensionSum(trailingInsetParts,
                 trailingInsetParts);
         DifferenceFloatSpec trailingWidth = new DifferenceFloatSpec(new Object[]{cardWidth,
                 trailingInset}, cardWidth, trailingInset);
         BindingSpec trailingItem = Properties.bind(new TrailingItemLayout(), commuteCard.getTrailingItem(trailingWidth));
         bindingContext.specs.add(trailingItem);
      }
      if (bindingId == 1) {
         bindingContext.addLayout(new TransitVehicleItemLayout(), commuteCard.getVehicles());
      }
   }

   /**
    * CommuteDecorationFactory calls this. The drawable is cast to NinePatchDrawable, so
    * carousel_background must be a nine-patch or a ClassCastException is thrown, and the resource
    * is looked up again on each call.
    */
   static final RecyclerView.ItemDecoration createCarouselDecoration(Context context) {
      return new CarouselBackgroundDecoration((NinePatchDrawable) context.getResources().getDrawable(R.drawable.carousel_background));
   }
}
