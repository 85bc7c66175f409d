/*
 * Builds the review page's view tree and fills its RecyclerView with items. getLayout puts
 * together a header (toolbar, a tappable place bar and a Local Guides upsell), a content area and
 * a photo picker pinned to the bottom. The content area holds the item RecyclerView, an add-photos
 * row and a loading overlay, and the ReviewPageModel's published, loading and logged-in flags
 * decide what shows. The RecyclerView is bound to itemCache, which populateLayoutListAdapter
 * rebuilds on each call: it works out a column count from the width and tile size, then appends
 * items with a column position for each. The derived static styles copy defaultStyle, so it has to
 * be initialized before the static block runs.
 */
package com.google.android.apps.gmm.review.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.bindings.common.ShadowLayouts;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.styles.Paddings;
import com.google.android.apps.gmm.base.styles.Styles;
import com.google.android.apps.gmm.base.themes.StyleConfig;
import com.google.android.apps.gmm.base.viewmodels.appbar.AppBarViewModel;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.photo.inlinepicker.PhotoPickerLayout;
import com.google.android.apps.gmm.review.viewmodel.FiveStarViewModel;
import com.google.android.apps.gmm.review.model.PhotoModel;
import com.google.android.apps.gmm.review.model.ReviewPageModel;
import com.google.android.apps.gmm.shared.device.DeviceLayout;
import com.google.android.apps.gmm.shared.util.ErrorLogger;
import com.google.android.apps.gmm.ugc.hashtags.viewmodel.HashtagSuggestionsViewModel;
import com.google.android.apps.gmm.util.grid.ItemCache;
import com.google.android.apps.gmm.util.grid.ItemCacheState;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.BoundItem;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.RelativeRules;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewAttributes;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewIdRef;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.nodes.LayoutElement;
import com.google.android.libraries.curvular.nodes.LayoutNode;
import com.google.android.libraries.curvular.nodes.NodeIds;
import com.google.android.libraries.curvular.nodes.ViewNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.ScrollListener;
import com.google.android.libraries.curvular.values.DerivedDimension;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.values.DimensionSource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.values.ResourceValue;
import com.google.android.libraries.curvular.values.SizeDimension;
import com.google.common.base.Strings;
import com.google.common.logging.UiElementType;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * getLayout casts the one lazily created view model proxy both to AppBarViewModel and to
 * ReviewPageModel, so the bound view model type has to implement both or the casts throw
 * ClassCastException.
 */
public class ReviewLayout extends ViewModelBinder {

  // Dimensions are packed dp values: whole numbers use the short integer form,
  // other values a rounded fixed-point form.

  /** Padding for main content. */
  public static final OrientedDimen sidePadding = new OrientedDimen(
      new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
          ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
      new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
          ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
      new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
          ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
      new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
          ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));

  /**
   * 48.0 is a whole number, so the condition is false and the constant 12289 is used. getLayout
   * uses this value as the header bar's height.
   */
  private static final Dimension dividerInset = new DimensionValue(
      !DoubleMath.isMathematicalInteger(48.0)
          ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);

  /**
   * Left margin 48 (12289, since 48.0 is whole), right margin 0 (constant 1), gravity 1 and the
   * default star properties. It must stay declared above the static block, which reads it through
   * toBuilder.
   */
  public static final ReviewLayoutParams defaultStyle
      = new FiveStarLayoutConfigBuilder()
          .setLeftMargin(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
              ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289))
          .setRightMargin(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
              ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))
          .setGravity(Integer.valueOf(1))
          .setFiveStarProperties(FiveStarProperties2.DEFAULT)
          .build();

  /**
   * Assigned in the static block: defaultStyle with right margin 56 (constant 14337) and gravity 3
   * instead of 1. All other settings come from defaultStyle.
   */
  public static final ReviewLayoutParams condensedStyle;

  /**
   * Assigned in the static block: defaultStyle with left margin 24 (constant 6145), gravity 3 and
   * star size 12 (constant 3073). The right margin of 0 is kept from defaultStyle.
   */
  public static final ReviewLayoutParams footerStyle;

  /**
   * Shared by both halves of the binder. getLayout attaches it to the RecyclerView through
   * ItemCache.bind, and populateLayoutListAdapter replaces its state on every call, so the list
   * always sees the most recent item set.
   */
  private final ItemCache<ReviewPageModel> itemCache = new ItemCache<>();

  static {
    ReviewLayoutParamsBuilder condensedBuilder = defaultStyle.toBuilder()
        .setRightMargin(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
            ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
    // The same boxed gravity value is used for both derived styles.
    Integer gravity = 3;
    condensedStyle = condensedBuilder.setGravity(gravity).build();
    // The star size is set by rebuilding defaultStyle's own FiveStarProperties, so every other
    // star setting carries over unchanged.
    footerStyle = defaultStyle.toBuilder()
        .setLeftMargin(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))
        .setGravity(gravity)
        .setFiveStarProperties(defaultStyle.getFiveStarProperties()
            .toBuilder()
            .setSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073))
            .build())
        .build();
  }

  /**
   * The tree is built bottom-up: each LayoutElement array is filled and wrapped into a node before
   * it is stored in its parent's array. The root frame gets the content frame first and the photo
   * picker second.
   */
  @Override
  public final LayoutNode getLayout() {
    // These elements are attached to the header only at the end, through withElements. The list
    // frame is later placed relative to the header's id.
    LayoutElement[] headerContainer = new LayoutElement[3];
    Integer wrapContent = -2;
    headerContainer[0] = LayoutFactory.layoutHeight(wrapContent);
    Integer matchParent = -1;
    headerContainer[1] = LayoutFactory.layoutWidth(matchParent);
    headerContainer[2] = LayoutFactory.rules(new Rule[] {
        new Rule(RelativeRules.verb(10), null)});
    LayoutElement[] headerChildren = new LayoutElement[4];
    Integer vertical = 1;
    headerChildren[0] = LayoutFactory.orientation(vertical);
    LayoutElement[] appBarFrame = new LayoutElement[5];
    appBarFrame[0] = LayoutFactory.layoutHeight(wrapContent);
    appBarFrame[1] = LayoutFactory.layoutWidth(matchParent);
    ToolbarLayout toolbarLayout = new ToolbarLayout();
    // The view model proxy is created lazily from the binder's type argument.
    if (this.viewModelProxy == null) {
      // A generic view model type is reduced to its raw class before ViewModelProxies.create. Once
      // this first check sets viewModelProxy, each later identical check in this method finds it
      // non-null, so every read uses the same proxy.
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The toolbar include receives the page proxy cast to AppBarViewModel rather than a separate
    // view model.
    appBarFrame[2] = LayoutFactory.include(toolbarLayout, (AppBarViewModel) this.viewModelProxy,
        new LayoutElement[0]);
    DimensionSource shadowHeight = ResourceValue.dimension(R.dimen.shadow_height);
    // The bottom margin derives from the shadow_height dimension resource, so the toolbar frame
    // keeps a gap of that size beneath it.
    appBarFrame[3] = LayoutFactory.marginBottom(
        new DerivedDimension(new Object[] {shadowHeight}, shadowHeight));
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The toolbar frame is tied to isPublished through hidden(). The upsell frame further down is
    // tied to the same flag through visible().
    appBarFrame[4] = LayoutFactory.hidden(((ReviewPageModel) this.viewModelProxy).isPublished());
    headerChildren[1] = LayoutFactory.frameLayout(appBarFrame);
    LayoutElement[] headerBarConditions = new LayoutElement[1];
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Trace: submit enabled and not published gives enabledBeforePublishing true and
    // headerBarHidden false. If submit is disabled, or the page is published, headerBarHidden is
    // true. The ConditionalNode built from it is attached to the header bar.
    Boolean submitEnabled = ((ReviewPageModel) this.viewModelProxy).isSubmitEnabled();
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean enabledBeforePublishing = Evaluators.and(submitEnabled,
        Evaluators.not(((ReviewPageModel) this.viewModelProxy).isPublished()));
    LayoutElement[] noElements = new LayoutElement[0];
    Boolean headerBarHidden = Evaluators.not(enabledBeforePublishing);
    headerBarConditions[0] = new ConditionalNode(headerBarHidden, true, noElements);
    // Nine elements: blue background, height from dividerInset, full width, content description,
    // click handling, logging params, then the location icon and the place-name row as children.
    LayoutElement[] headerBar = new LayoutElement[9];
    headerBar[0] = LayoutFactory.background(ResourceValue.color(R.color.qu_google_blue_700));
    headerBar[1] = LayoutFactory.height((SizeDimension) dividerInset);
    headerBar[2] = LayoutFactory.layoutWidth(matchParent);
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    headerBar[3] = LayoutFactory.contentDescription(
        ((ReviewPageModel) this.viewModelProxy).getHeaderContentDescription());
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Clickability follows isSubmitEnabled alone. Whether the bar is present at all also depends
    // on isPublished.
    headerBar[4] = LayoutFactory.clickable(
        ((ReviewPageModel) this.viewModelProxy).isSubmitEnabled());
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    headerBar[5] = LayoutFactory.onClick(
        ((ReviewPageModel) this.viewModelProxy).getHeaderClickHandler());
    UiElementType headerElement = UiElementType.REVIEW_PLACE_HEADER;
    ParamsBuilder2 headerParamsBuilder = Ue3LoggingParams.builder();
    headerParamsBuilder.clientLeafVe = headerElement;
    Ue3LoggingParams headerParams = headerParamsBuilder.build();
    // An error is reported only when serverEi and serverVed are both empty and clientLeafVe is
    // null. clientLeafVe was set just above, and the params are attached whether or not the report
    // fires.
    if (Strings.isNullOrEmpty(headerParams.serverEi)
        && Strings.isNullOrEmpty(headerParams.serverVed)
        && headerParams.clientLeafVe == null) {
      ErrorLogger.report("Attempted to build invalid UE3 params.");
    }
    headerBar[6] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, headerParams,
        BindingMode.STANDARD);
    LayoutElement[] locationIcon = new LayoutElement[8];
    locationIcon[0] = ViewAttributes.paddings(Paddings.negatedDeprecatedPaddings(12));
    // 15.0 is whole, so the constant 3841 is used for both the start and end padding.
    locationIcon[1] = LayoutFactory.paddingStart(
        new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
            ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
    locationIcon[2] = LayoutFactory.paddingEnd(
        new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
            ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
    locationIcon[3] = LayoutFactory.layoutWidth(wrapContent);
    locationIcon[4] = LayoutFactory.layoutHeight(wrapContent);
    Integer startCenterVertical = 8388627;
    locationIcon[5] = LayoutFactory.layoutGravity(startCenterVertical);
    Integer centerVertical = 16;
    locationIcon[6] = LayoutFactory.gravity(centerVertical);
    // The icon uses the same tint color resource as the place text and the drop-down arrow.
    locationIcon[7] = LayoutFactory.imageDrawable(ResourceValue.tintedDrawable(
        R.drawable.quantum_ic_location_on_googblue_18,
        ResourceValue.color(R.color.qu_grey_white_1000)));
    headerBar[7] = LayoutFactory.imageView(locationIcon);
    // A horizontal row (orientation 0) that is centered vertically and holds the place name
    // followed by a drop-down arrow.
    LayoutElement[] placeRow = new LayoutElement[7];
    placeRow[0] = ViewAttributes.paddings(Paddings.largeSquarePaddings());
    placeRow[1] = LayoutFactory.layoutHeight(wrapContent);
    placeRow[2] = LayoutFactory.layoutGravity(startCenterVertical);
    placeRow[3] = LayoutFactory.gravity(centerVertical);
    placeRow[4] = LayoutFactory.orientation(Integer.valueOf(0));
    LayoutElement[] placeText = new LayoutElement[5];
    // Long place names stay on one line and are cut with a trailing ellipsis.
    placeText[0] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    Boolean trueValue = true;
    placeText[1] = LayoutFactory.singleLine(trueValue);
    placeText[2] = LayoutFactory.textColor(ResourceValue.color(R.color.qu_grey_white_1000));
    // 14.0 is whole, so the constant 3586 is used as the text size.
    placeText[3] = LayoutFactory.textSize(
        new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    placeText[4] = LayoutFactory.text(((ReviewPageModel) this.viewModelProxy).getPlaceName());
    placeRow[5] = LayoutFactory.textView(placeText);
    // The arrow uses enabledStyle and a left padding of 3 (constant 769, since 3.0 is whole).
    placeRow[6] = LayoutFactory.imageView(Styles.enabledStyle(),
        LayoutFactory.paddingLeft(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
            ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
        LayoutFactory.imageDrawable(ResourceValue.tintedDrawable(
            R.drawable.quantum_ic_arrow_drop_down_googblue_24,
            ResourceValue.color(R.color.qu_grey_white_1000))));
    headerBar[8] = LayoutFactory.linearLayout(placeRow);
    // The ConditionalNode is attached to the header bar frame through withElements, so the
    // condition applies to that frame and not to the whole header.
    headerChildren[2] =
        (LayoutNode) LayoutFactory.frameLayout(headerBar).withElements(headerBarConditions);
    LayoutElement[] upsellFrame = new LayoutElement[4];
    upsellFrame[0] = LayoutFactory.layoutHeight(wrapContent);
    upsellFrame[1] = LayoutFactory.layoutWidth(matchParent);
    LocalGuidesUpsellLayout upsellLayout = new LocalGuidesUpsellLayout();
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The upsell include is bound to the model's own LocalGuidesUpsellViewModel, not to the page
    // proxy.
    upsellFrame[2] = LayoutFactory.include(upsellLayout,
        ((ReviewPageModel) this.viewModelProxy).getLocalGuidesUpsellViewModel(),
        new LayoutElement[0]);
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    upsellFrame[3] = LayoutFactory.visible(((ReviewPageModel) this.viewModelProxy).isPublished());
    headerChildren[3] = LayoutFactory.frameLayout(upsellFrame);
    // Kept as a variable because its id is looked up below to place the list frame.
    LayoutNode header = LayoutFactory.linearLayout(headerChildren).withElements(headerContainer);
    LayoutElement[] contentFrame = new LayoutElement[3];
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Trace: if the photo picker view model is null, the bottom margin is 0 (constant 1).
    // Otherwise it is 48 (constant 12289), which raises the content's bottom edge whenever a
    // picker exists.
    contentFrame[0] = Evaluators.ifElse(
        Evaluators.isNull(((ReviewPageModel) this.viewModelProxy).getPhotoPickerViewModel()),
        LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)));
    LayoutElement[] contentRelative = new LayoutElement[5];
    contentRelative[0] = LayoutFactory.layoutHeight(matchParent);
    contentRelative[1] = LayoutFactory.layoutWidth(matchParent);
    contentRelative[2] = LayoutFactory.background(ResourceValue.color(R.color.qu_grey_white_1000));
    contentRelative[3] = header;
    LayoutElement[] belowHeaderRules = new LayoutElement[1];
    Rule[] belowHeader = new Rule[1];
    // An existing id registered for the header's key is used first. If there is none, the node
    // creates an id once and caches it, so later lookups on the same node return the same id.
    ViewIdRef headerId = NodeIds.find(header.idKey, header.idArgs);
    if (headerId == null) {
      if (header.cachedId == null) {
        header.cachedId = header.createId();
      }
      headerId = header.cachedId;
    }
    // This single relative rule positions the list frame against the header id resolved above.
    belowHeader[0] = new Rule(RelativeRules.verb(3), headerId);
    belowHeaderRules[0] = LayoutFactory.rules(belowHeader);
    // Holds a shadow and a vertical column containing the RecyclerView and the add-photos row.
    LayoutElement[] listFrame = new LayoutElement[5];
    listFrame[0] = LayoutFactory.layoutHeight(matchParent);
    listFrame[1] = LayoutFactory.layoutWidth(matchParent);
    listFrame[2] = LayoutFactory.background(ResourceValue.color(R.color.qu_grey_white_1000));
    LayoutElement[] shadowAttrs = new LayoutElement[1];
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The shadow is tied to isPublished, the same flag that governs the toolbar frame.
    shadowAttrs[0] = LayoutFactory.hidden(((ReviewPageModel) this.viewModelProxy).isPublished());
    listFrame[3] = ShadowLayouts.belowShadow(shadowAttrs);
    LayoutElement[] listColumn = new LayoutElement[5];
    listColumn[0] = LayoutFactory.layoutHeight(matchParent);
    listColumn[1] = LayoutFactory.layoutWidth(matchParent);
    listColumn[2] = LayoutFactory.orientation(vertical);
    LayoutElement[] recyclerAttrs = new LayoutElement[11];
    // The fixed id lets other code find this RecyclerView through
    // ReviewPageModel.RECYCLER_VIEW_ID.
    recyclerAttrs[0] = LayoutFactory.id(ReviewPageModel.RECYCLER_VIEW_ID);
    recyclerAttrs[1] = LayoutFactory.layoutHeight(matchParent);
    recyclerAttrs[2] = LayoutFactory.layoutWidth(matchParent);
    // Weight 1 gives the list the column's spare height beside the add-photos row below it.
    recyclerAttrs[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    // sidePadding is applied on both sides. populateLayoutListAdapter subtracts the same resolved
    // value twice when it counts columns, so the two must stay in step.
    recyclerAttrs[4] = LayoutFactory.paddingStart(sidePadding);
    recyclerAttrs[5] = LayoutFactory.paddingEnd(sidePadding);
    recyclerAttrs[6] = LayoutFactory.overScrollMode(Integer.valueOf(2));
    // Both the layout manager binding and the item cache come from this binder. The cache is the
    // one populateLayoutListAdapter fills.
    recyclerAttrs[7] = ViewAttributes.layoutManager(new LayoutBinding(this, 0));
    recyclerAttrs[8] = ItemCache.bind(itemCache);
    recyclerAttrs[9] = ViewAttributes.hasFixedSize(trueValue);
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<RecyclerView> recyclerViewClass = RecyclerView.class;
    ScrollListener scrollListener = ((ReviewPageModel) this.viewModelProxy).getScrollListener();
    // The model's scroll listener is attached as a standard binding property on the RecyclerView.
    recyclerAttrs[10] = Evaluators.property(CompatProperty.ON_SCROLL_LISTENER, scrollListener,
        BindingMode.STANDARD);
    listColumn[3] = new ViewNode(recyclerViewClass, recyclerAttrs);
    AddPhotosButtonLayout addPhotosLayout = new AddPhotosButtonLayout();
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The add-photos include is bound to the whole page model. Its single extra element shows it
    // only while isLoggedIn holds.
    ReviewPageModel viewModel = (ReviewPageModel) this.viewModelProxy;
    LayoutElement[] addPhotosAttrs = new LayoutElement[1];
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    addPhotosAttrs[0] = LayoutFactory.visible(((ReviewPageModel) this.viewModelProxy).isLoggedIn());
    listColumn[4] = LayoutFactory.include(addPhotosLayout, viewModel, addPhotosAttrs);
    listFrame[4] = LayoutFactory.linearLayout(listColumn);
    contentRelative[4] =
        (LayoutNode) LayoutFactory.frameLayout(listFrame).withElements(belowHeaderRules);
    contentFrame[1] = LayoutFactory.relativeLayout(contentRelative);
    // Overlay shown while isLoading. It is marked clickable and holds a centered progress bar that
    // is 48 by 48 (constant 12289 for each side).
    LayoutElement[] loadingScrim = new LayoutElement[4];
    loadingScrim[0] = LayoutFactory.background(ResourceValue.color(R.color.qu_black_alpha_54));
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    loadingScrim[1] = LayoutFactory.visible(((ReviewPageModel) this.viewModelProxy).isLoading());
    loadingScrim[2] = LayoutFactory.clickable(trueValue);
    LayoutElement[] progressAttrs = new LayoutElement[3];
    Integer center = 17;
    progressAttrs[0] = LayoutFactory.layoutGravity(center);
    progressAttrs[1] = LayoutFactory.width((SizeDimension) new DimensionValue(
        !DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    progressAttrs[2] = LayoutFactory.height((SizeDimension) new DimensionValue(
        !DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    loadingScrim[3] = LayoutFactory.progressBar(progressAttrs);
    contentFrame[2] = LayoutFactory.frameLayout(loadingScrim);
    // Children in order: the bottom margin element, the relative content, then the loading
    // overlay. In a frame layout later children draw on top, so the overlay covers the list.
    LayoutNode content = LayoutFactory.frameLayout(contentFrame);
    // Full-height, wrap-width frame pulled to the bottom with clipToPadding off. The embedded
    // picker repeats the same gravity and clipping.
    LayoutElement[] photoPickerFrame = new LayoutElement[5];
    photoPickerFrame[0] = LayoutFactory.layoutHeight(matchParent);
    photoPickerFrame[1] = LayoutFactory.layoutWidth(wrapContent);
    Integer bottom = 80;
    photoPickerFrame[2] = LayoutFactory.layoutGravity(bottom);
    Boolean falseValue = false;
    photoPickerFrame[3] = LayoutFactory.clipToPadding(falseValue);
    PhotoPickerLayout photoPickerLayout = new PhotoPickerLayout();
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    photoPickerFrame[4] = ViewAttributes.embed(photoPickerLayout,
        ((ReviewPageModel) this.viewModelProxy).getPhotoPickerViewModel(),
        LayoutFactory.layoutGravity(bottom), LayoutFactory.clipToPadding(falseValue));
    LayoutNode photoPicker = LayoutFactory.frameLayout(photoPickerFrame);
    LayoutElement[] rootAttrs = new LayoutElement[9];
    rootAttrs[0] = LayoutFactory.layoutHeight(matchParent);
    rootAttrs[1] = LayoutFactory.layoutWidth(matchParent);
    rootAttrs[2] = LayoutFactory.gravity(center);
    rootAttrs[3] = LayoutFactory.layoutGravity(center);
    // Created on first use and reused by every later getLayout call.
    if (StyleConfig.instance == null) {
      StyleConfig.instance = new StyleConfig(true);
    }
    rootAttrs[4] = LayoutFactory.style(StyleConfig.instance);
    rootAttrs[5] = LayoutFactory.id(ReviewPageModel.ROOT_VIEW_ID);
    // Logging params for the whole page, checked the same way as the header's params.
    UiElementType pageElement = UiElementType.REVIEW_PAGE;
    ParamsBuilder2 pageParamsBuilder = Ue3LoggingParams.builder();
    pageParamsBuilder.clientLeafVe = pageElement;
    Ue3LoggingParams pageParams = pageParamsBuilder.build();
    if (Strings.isNullOrEmpty(pageParams.serverEi)
        && Strings.isNullOrEmpty(pageParams.serverVed)
        && pageParams.clientLeafVe == null) {
      ErrorLogger.report("Attempted to build invalid UE3 params.");
    }
    rootAttrs[6] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, pageParams, BindingMode.STANDARD);
    rootAttrs[7] = LayoutFactory.background(ResourceValue.color(R.color.qu_grey_white_1000));
    // Content comes first and the photo picker second, so the picker is drawn over the content.
    rootAttrs[8] = LayoutFactory.frameLayout(content, photoPicker);
    return LayoutFactory.frameLayout(rootAttrs);
  }

  /**
   * Builds a full-height horizontal row of a blue add-photo icon and its label, then attaches the
   * caller's extra elements with withElements. needsShadow only sets the label's visibility: false
   * leaves just the icon, which keeps its own content description.
   */
  static LayoutNode buildAddPhotosLayout(boolean needsShadow, LayoutElement... extraNodes) {
    LayoutElement[] row = new LayoutElement[5];
    row[0] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    row[1] = LayoutFactory.orientation(Integer.valueOf(0));
    Integer centerVertical = 16;
    row[2] = LayoutFactory.gravity(centerVertical);
    // The icon's end margin and the label's start margin are each 6 (constant 1537, since 6.0 is
    // whole), giving 12 between them.
    row[3] = LayoutFactory.imageView(
        LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
        LayoutFactory.imageDrawable(ResourceValue.tintedIcon(
            R.drawable.quantum_ic_add_a_photo_white_24,
            ResourceValue.color(R.color.qu_google_blue_500))),
        LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
        LayoutFactory.gravity(centerVertical),
        LayoutFactory.contentDescription(ResourceValue.string(R.string.ADD_PHOTOS_BUTTON)));
    row[4] = LayoutFactory.textView(
        LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
        LayoutFactory.textResource(ResourceValue.string(R.string.ADD_PHOTOS_BUTTON)),
        LayoutFactory.gravity(centerVertical),
        LayoutFactory.singleLine(Boolean.valueOf(true)),
        Styles.body2Style(),
        LayoutFactory.textColor(ResourceValue.color(R.color.qu_google_blue_500)),
        LayoutFactory.visible(Boolean.valueOf(needsShadow)));
    return LayoutFactory.linearLayout(row).withElements(extraNodes);
  }

  /**
   * Rebuilds itemCache's state, then appends items in a fixed order: optional footer, rating,
   * photos block, optional hashtag suggestions, then an optional section header and the photos.
   * Each item records one column position before its BoundItem, so both lists grow together unless
   * a null check throws between the two adds.
   */
  @Override
  protected final void populateLayoutListAdapter(
      int index,
      ViewModel viewModel,
      Context context,
      BindingContext2 bindingContext) {
    ReviewPageModel model = (ReviewPageModel) viewModel;
    ItemCache<ReviewPageModel> cache = this.itemCache;
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    int tileSize = ReviewLayoutDimensions.TILE_SIZE.resolve(context).toPixels(context);
    int widthPixels;
    // The full display width is used except in tablet landscape, where the width of the side sheet
    // dimension resource is used instead.
    if (!DeviceLayout.TABLET_LANDSCAPE.equals(DeviceLayout.fromContext(context))) {
      widthPixels = displayMetrics.widthPixels;
    } else {
      ResourceValue sideSheetWidth =
          ResourceValue.dimension(R.dimen.tablet_landscape_side_sheet_width);
      widthPixels = context.getResources().getDimensionPixelSize(sideSheetWidth.resourceId);
    }
    // Example: a width of 1080 px, side padding resolving to 48 px and a tile of 240 px give (1080
    // - 96) / 240 = 984 / 240, which integer division truncates to 4 columns. A usable width
    // smaller than one tile gives 0.
    int sidePaddingPixels = sidePadding.resolve(context).toPixels(context);
    // Number of grid columns that fit between the side paddings.
    int columnCount = (widthPixels - (sidePaddingPixels + sidePaddingPixels)) / tileSize;
    // The tile spacing is stored as a packed TypedValue complex value and is converted to pixels
    // with the current display metrics.
    int spacingPixels = TypedValue.complexToDimensionPixelSize(
        ReviewLayoutDimensions.TILE_SPACING.data, context.getResources().getDisplayMetrics());
    // A new ItemCacheState replaces any earlier one, so positions and items from a previous call
    // are not carried over.
    cache.state = new ItemCacheState(bindingContext, columnCount, spacingPixels);
    ItemCacheState state = cache.state;

    // The footer is added first, and only while the page is unpublished and the model asks for it.
    if (model.shouldShowFooter() && !model.isPublished()) {
      ReviewFooterLayout footerLayout = new ReviewFooterLayout();
      // -1 records a full-width item. state.column is then reset to 0, so the next column-tracked
      // item is recorded at column 0.
      state.columnPositions.add(-1);
      BindingContext2 builder = state.builder;
      if (model == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BoundItem item = ViewAttributes.itemOf(footerLayout, model);
      builder.items.add(item);
      state.column = 0;
    }
    FiveStarRatingLayout2 ratingLayout = new FiveStarRatingLayout2();
    FiveStarViewModel ratingViewModel = model.getFiveStarViewModel();
    // The rating item is always added. A null FiveStarViewModel throws only after -1 has been
    // recorded, which leaves columnPositions one entry longer than items.
    state.columnPositions.add(-1);
    BindingContext2 builder = state.builder;
    if (ratingViewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    BoundItem item = ViewAttributes.itemOf(ratingLayout, ratingViewModel);
    builder.items.add(item);
    state.column = 0;
    ReviewPhotosLayout photosLayout = new ReviewPhotosLayout();
    state.columnPositions.add(-1);
    BindingContext2 photosBuilder = state.builder;
    if (model == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    // The photos item is bound to the page model itself, not to a single photo.
    BoundItem photosItem = ViewAttributes.itemOf(photosLayout, model);
    photosBuilder.items.add(photosItem);
    state.column = 0;
    if (model.shouldShowHashtags()) {
      HashtagSuggestionLayout hashtagLayout = new HashtagSuggestionLayout();
      HashtagSuggestionsViewModel hashtagViewModel = model.getHashtagSuggestionsViewModel();
      // A null suggestions view model throws here, before anything is recorded.
      if (hashtagViewModel == null) {
        throw new NullPointerException();
      }
      // Hashtag suggestions are recorded with -2, a marker distinct from the -1 used for the other
      // full-width items.
      state.columnPositions.add(-2);
      BindingContext2 hashtagBuilder = state.builder;
      if (hashtagViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BoundItem hashtagItem = ViewAttributes.itemOf(hashtagLayout, hashtagViewModel);
      hashtagBuilder.items.add(hashtagItem);
      state.column = 0;
    }
    if (model.shouldShowPhotos()) {
      // The section header shares the column counter with the gallery photos: it is recorded at
      // the current column, and then the counter advances.
      if (model.shouldShowPhotoHeader()) {
        ReviewSectionLayout sectionLayout = new ReviewSectionLayout();
        int column = state.column;
        state.columnPositions.add(column);
        BindingContext2 sectionBuilder = state.builder;
        if (model == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BoundItem sectionItem = ViewAttributes.itemOf(sectionLayout, model);
        sectionBuilder.items.add(sectionItem);
        state.column++;
      }
      // In full-width mode each photo is recorded with -1 and resets the column. Otherwise the
      // photos go into the gallery layout at increasing columns.
      if (model.usesFullWidthPhotos()) {
        for (PhotoModel photo : model.getPhotoList().getPhotos()) {
          ReviewPhotoItemLayout photoItemLayout = new ReviewPhotoItemLayout();
          state.columnPositions.add(-1);
          BindingContext2 photoBuilder = state.builder;
          if (photo == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          BoundItem photoItem = ViewAttributes.itemOf(photoItemLayout, photo);
          photoBuilder.items.add(photoItem);
          state.column = 0;
        }
      } else {
        // Trace: after the photos item, column is 0. With a section header and three photos, the
        // recorded positions are 0, 1, 2, 3, and state.column ends at 4. This method never wraps
        // the counter at columnCount.
        for (PhotoModel photo : model.getPhotoList().getPhotos()) {
          PhotoGalleryLayout galleryLayout = new PhotoGalleryLayout();
          int column = state.column;
          state.columnPositions.add(column);
          BindingContext2 photoBuilder = state.builder;
          if (photo == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          BoundItem photoItem = ViewAttributes.itemOf(galleryLayout, photo);
          photoBuilder.items.add(photoItem);
          state.column++;
        }
      }
    }
  }

}
