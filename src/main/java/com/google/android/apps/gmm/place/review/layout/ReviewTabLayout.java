/*
 * Builds the header view tree for a page bound to ReviewPageModel: a sort chip, a title row with a
 * search chip, and a search box holding an outlined background, an edit field and a clear button,
 * all inside one root relative layout. Every binding is read from a lazily created proxy of the
 * view model (cachedViewModel), which each block checks and creates before use. Nodes are built in
 * dependency order, because a node can only be anchored to one that already exists: the sort chip
 * comes first, since both the title row and the search box are placed against it, and the clear
 * button comes before the edit field for the same reason. The title row and the search box share
 * one spot and are switched by the same isSearchExpanded flag. Each clickable element gets its own
 * Ue3LoggingParams carrying only a client leaf VE type.
 */
package com.google.android.apps.gmm.place.review.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDrawables;
import com.google.android.apps.gmm.place.review.model2.ReviewPageModel;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AnchoredLayoutRule;
import com.google.android.libraries.curvular.ClickHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.LayoutVerbs;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewAnimationSpec;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewReference;
import com.google.android.libraries.curvular.nodes.Attribute;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.nodes.NodeElement;
import com.google.android.libraries.curvular.nodes.ViewReferences;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.resources.ColorDrawableValue;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.resources.FixedDimension;
import com.google.android.libraries.curvular.resources.ResourceCache;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import com.google.android.libraries.curvular.Rule;

/**
 * The class overrides only getLayout, so every view and binding of this header comes from that one
 * method.
 */
public class ReviewTabLayout extends ViewModelBinder<ReviewPageModel> {
  /**
   * Returns the root PropertyNode, built bottom-up from local nodes. The sort button node is
   * shared: it is a direct child of the root and also the anchor for two sibling containers.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The sort icon's tint and the label below are resolved here, before the click handler, and
    // then go to the chip factory together.
    DrawableValue sortIcon = ResourceCache.tintedDrawable(R.drawable.quantum_ic_sort_black_24,
      ResourceCache.cachedColor(R.color.qu_google_blue_500));
    CharSequence sortLabel = Evaluators.resolveString(Integer.valueOf(R.string.CONTRIBUTIONS_SORT_BUTTON));
    // Lazily creates the view model proxy used to record bindings.
    if (cachedViewModel == null) {
      // getViewModelType may return a ParameterizedType, while createProxy takes a Class. So the
      // raw type is unwrapped in that case, and a plain Class is cast directly.
      Type type = getViewModelType();
      cachedViewModel = (ReviewPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The handler comes from the proxy, not a live model, so the chip is bound to whatever
    // onSortClicked yields for the bound model.
    ClickHandler sortClickHandler = cachedViewModel.onSortClicked();
    aq sortVeType = aq.Zb;
    // The builder is given only clientLeafVe. The server EI and VED fields stay at whatever
    // build() leaves them.
    ParamsBuilder2 sortParamsBuilder = Ue3LoggingParams.builder();
    sortParamsBuilder.clientLeafVe = sortVeType;
    Ue3LoggingParams sortParams = sortParamsBuilder.build();
    // The guard logs and carries on; the params are still passed to the chip even when all three
    // identifiers are empty. The same guard is repeated for the search chip, the clear button and
    // the search box.
    if (bf.a(sortParams.serverEi) && bf.a(sortParams.serverVed) && sortParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // SORT_BUTTON_ID gives the chip the id that ViewReferences.forNode can find later, when the
    // title row and the search box anchor to it.
    Node sortButton = ChipComponentFactory.assistiveChipWithLabel(sortIcon,
      sortLabel, sortClickHandler, sortParams,
      LayoutFactory.id(ReviewPageModel.SORT_BUTTON_ID),
      LayoutFactory.relativeLayoutRules(new AnchoredLayoutRule(LayoutVerbs.of(21), null),
        new AnchoredLayoutRule(LayoutVerbs.of(15), null)));

    // The slots hold, in order: visibility, height, placement rules, the title text and the search
    // chip. The relativeLayout call at the end consumes the whole array, so every slot must be
    // filled.
    NodeElement[] titleRowElements = new NodeElement[5];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ReviewPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title row is bound to isSearchExpanded through visibilityToggleGone. The search box
    // further down uses the same flag to pick its show or hide animation, so the two take turns in
    // the same place.
    titleRowElements[0] = LayoutFactory.visibilityToggleGone(cachedViewModel.isSearchExpanded());
    titleRowElements[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    Rule[] titleRowRules = new Rule[3];
    titleRowRules[0] = new AnchoredLayoutRule(LayoutVerbs.of(20), null);
    titleRowRules[1] = new AnchoredLayoutRule(LayoutVerbs.of(15), null);
    // The anchor is looked up by the chip's id and tag first. If that lookup finds nothing, the
    // node's own reference is created once and stored on the node, so the search box anchoring at
    // step 234 reuses that same reference instead of making a second one.
    ViewReference titleRowAnchor = ViewReferences.forNode(sortButton.id, sortButton.tag);
    if (titleRowAnchor == null) {
      if (sortButton.reference == null) {
        sortButton.reference = sortButton.createReference();
      }
      titleRowAnchor = sortButton.reference;
    }
    // This third rule is the only one with a non-null anchor; it positions the title row against
    // the sort chip.
    titleRowRules[2] = new AnchoredLayoutRule(LayoutVerbs.of(16), titleRowAnchor);
    titleRowElements[2] = LayoutFactory.relativeLayoutRules(titleRowRules);
    // The title text view carries its own placement rules, which are relative to the title row,
    // not to the root.
    titleRowElements[3] = LayoutFactory.textView(LayoutFactory.text(ResourceCache.cachedString(R.string.TAB_TITLE_REVIEWS)),
      LayoutFactory.relativeLayoutRules(new AnchoredLayoutRule(LayoutVerbs.of(20), null),
        new AnchoredLayoutRule(LayoutVerbs.of(15), null)),
      LayoutFactory.textAppearance(ResourceCache.cachedTheme(R.style.mod_module_title_text_appearance)));
    DrawableValue searchIcon = ResourceCache.tintedDrawable(R.drawable.ic_qu_search,
      ResourceCache.cachedColor(R.color.google_blue600));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ReviewPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ClickHandler searchClickHandler = cachedViewModel.onSearchClicked();
    aq searchVeType = aq.YR;
    ParamsBuilder2 searchParamsBuilder = Ue3LoggingParams.builder();
    searchParamsBuilder.clientLeafVe = searchVeType;
    Ue3LoggingParams searchParams = searchParamsBuilder.build();
    if (bf.a(searchParams.serverEi) && bf.a(searchParams.serverVed) && searchParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // The search chip has no id. Only the sort chip and the edit field are given ids from
    // ReviewPageModel.
    titleRowElements[4] = ChipComponentFactory.filledBlueAssistiveChipWithLabel(searchIcon, searchClickHandler, searchParams,
      Evaluators.resolveString(Integer.valueOf(R.string.SEARCH_FOR_REVIEW)),
      LayoutFactory.relativeLayoutRules(new Rule[] {new AnchoredLayoutRule(LayoutVerbs.of(21),
        null)}));
    // The title row is finished here, but it is added to the root only at the end, after the
    // search box.
    Node titleRow = LayoutFactory.relativeLayout(titleRowElements);

    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ReviewPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The clear button is bound to Evaluators.isEmpty(getQuery()), the same query the edit field
    // shows at step 222, so the button's presence follows the typed text.
    Attribute clearButtonVisibility = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(cachedViewModel.getQuery()));
    // Twelve slots, all of which are filled below; slot 11 carries the logging params as a view
    // property, not as a chip argument.
    NodeElement[] clearButtonElements = new NodeElement[12];
    clearButtonElements[0] = LayoutFactory.relativeLayoutRules(new AnchoredLayoutRule(LayoutVerbs.of(21), null),
      new AnchoredLayoutRule(LayoutVerbs.of(15), null));
    // Width and height both use the 48 touch-target dimension, so the tap area is square even
    // though the close icon is centred inside it with ScaleType.CENTER.
    clearButtonElements[1] = LayoutFactory.width((Dimension) ModSpacing.createTouchTarget48());
    clearButtonElements[2] = LayoutFactory.height((Dimension) ModSpacing.createTouchTarget48());
    Integer centerVertical = 16;
    clearButtonElements[3] = LayoutFactory.gravity(centerVertical);
    Boolean trueValue = true;
    // trueValue is a boxed Boolean that is reused later for singleLine, selectAllOnFocus and
    // focusableInTouchMode.
    clearButtonElements[4] = LayoutFactory.clickable(trueValue);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ReviewPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // onClearClicked is read from the proxy, like the other handlers, after the same lazy-creation
    // check.
    clearButtonElements[5] = LayoutFactory.onClick(cachedViewModel.onClearClicked());
    clearButtonElements[6] = LayoutFactory.background(Typography.hintTextProperty());
    clearButtonElements[7] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    clearButtonElements[8] = LayoutFactory.tint(ResourceCache.cachedColor(R.color.qu_grey_700));
    clearButtonElements[9] = LayoutFactory.src(ResourceCache.cachedDrawable(R.drawable.ic_qu_close));
    clearButtonElements[10] = LayoutFactory.contentDescription(ResourceCache.cachedString(R.string.ACCESSIBILITY_CLEAR));
    aq clearVeType = aq.YS;
    ParamsBuilder2 clearParamsBuilder = Ue3LoggingParams.builder();
    clearParamsBuilder.clientLeafVe = clearVeType;
    Ue3LoggingParams clearParams = clearParamsBuilder.build();
    if (bf.a(clearParams.serverEi) && bf.a(clearParams.serverVed) && clearParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // The clear button is an image button, not a chip factory product, so its UE3 params are
    // attached directly under ViewPropertyKey.UE3_PARAMS.
    clearButtonElements[11] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, clearParams,
      NoOpBindingListener.noOpListener);
    // The clear button must exist before the edit field because the field's third placement rule
    // anchors to it.
    Node clearButton = LayoutFactory.imageButton(Typography.enabledStyle(),
      clearButtonVisibility).with(clearButtonElements);

    // Nineteen slots, one per attribute; the optional text-direction slot is still filled when
    // unused.
    NodeElement[] searchFieldElements = new NodeElement[19];
    searchFieldElements[0] = LayoutFactory.id(ReviewPageModel.SEARCH_FIELD_ID);
    Rule[] searchFieldRules = new Rule[3];
    searchFieldRules[0] = new AnchoredLayoutRule(LayoutVerbs.of(20), null);
    searchFieldRules[1] = new AnchoredLayoutRule(LayoutVerbs.of(15), null);
    // This is the same anchor lookup as for the title row, but against the clear button. A
    // reference created here is stored on clearButton.
    ViewReference searchFieldAnchor = ViewReferences.forNode(clearButton.id, clearButton.tag);
    if (searchFieldAnchor == null) {
      if (clearButton.reference == null) {
        clearButton.reference = clearButton.createReference();
      }
      searchFieldAnchor = clearButton.reference;
    }
    searchFieldRules[2] = new AnchoredLayoutRule(LayoutVerbs.of(16), searchFieldAnchor);
    searchFieldElements[1] = LayoutFactory.relativeLayoutRules(searchFieldRules);
    Integer matchParent = -1;
    searchFieldElements[2] = LayoutFactory.layoutHeight(matchParent);
    // Dimensions are packed as complex dp values.
    searchFieldElements[3] = LayoutFactory.paddingHorizontal(new FixedDimension(!com.google.common.o.a_2.a(12.0)
      ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    searchFieldElements[4] = LayoutFactory.singleLine(trueValue);
    // When DeviceFlags.supportsRtl is false, NodeElement.EMPTY fills slot 5, so the array passed
    // to editText has no null entry.
    searchFieldElements[5] = DeviceFlags.supportsRtl
      ? LayoutFactory.textDirection(Integer.valueOf(5))
      : NodeElement.EMPTY;
    searchFieldElements[6] = LayoutFactory.gravity(centerVertical);
    ColorValue textColorDay = ResourceCache.cachedColor(R.color.qu_grey_900);
    ColorValue textColorNight = ResourceCache.cachedColor(R.color.qu_grey_white_1000);
    // DayNightColor pairs a day colour and a night colour; here the text is dark grey by day and
    // white by night.
    searchFieldElements[7] = LayoutFactory.textColor(new DayNightColor(textColorDay, textColorNight));
    ColorValue hintColorDay = ResourceCache.cachedColor(R.color.qu_black_alpha_54);
    ColorValue hintColorNight = ResourceCache.cachedColor(R.color.qu_white_alpha_54);
    searchFieldElements[8] = LayoutFactory.textColorHint(new DayNightColor(hintColorDay, hintColorNight));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ReviewPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The hint text is bound to getSearchHint rather than a fixed string resource.
    searchFieldElements[9] = LayoutFactory.hint(cachedViewModel.getSearchHint());
    searchFieldElements[10] = LayoutFactory.selectAllOnFocus(trueValue);
    searchFieldElements[11] = LayoutFactory.textAppearance(ResourceCache.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    searchFieldElements[12] = LayoutFactory.imeOptions(Integer.valueOf(6));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ReviewPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The editor action listener pairs with the imeOptions value set just above; both are
    // configured on the same field.
    searchFieldElements[13] = LayoutFactory.onEditorAction(cachedViewModel.getEditorActionListener());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ReviewPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // onQueryChanged takes an argument that is only known when the text changes, so
    // placeholderArgument is passed in its place for the proxy call.
    searchFieldElements[14] = LayoutFactory.onTextChanged(cachedViewModel.onQueryChanged(ViewModelFactory.placeholderArgument()));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ReviewPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    searchFieldElements[15] = LayoutFactory.onFocusChange(cachedViewModel.getFocusChangeListener());
    // Input is capped at 200 characters.
    searchFieldElements[16] = LayoutFactory.maxLength(Integer.valueOf(200));
    // The colour int 0 is fully transparent. The field therefore draws no box of its own, and the
    // outlined background view behind it shows through.
    searchFieldElements[17] = LayoutFactory.background((DrawableValue) new ColorDrawableValue(0));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ReviewPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The field's text is bound to getQuery, the value that also controls whether the clear button
    // is shown.
    searchFieldElements[18] = LayoutFactory.editableText(cachedViewModel.getQuery());
    Node searchField = LayoutFactory.editText(searchFieldElements);

    // The search box anchors to the sort chip with the same three rule kinds as the title row. The
    // two rows therefore occupy the same area, and isSearchExpanded decides which one is visible.
    NodeElement[] searchBoxElements = new NodeElement[10];
    searchBoxElements[0] = LayoutFactory.height((Dimension) ModSpacing.createTouchTarget48());
    searchBoxElements[1] = LayoutFactory.paddingTop(new FixedDimension(!com.google.common.o.a_2.a(16.0)
      ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    searchBoxElements[2] = LayoutFactory.paddingBottom(new FixedDimension(!com.google.common.o.a_2.a(8.0)
      ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    Rule[] searchBoxRules = new Rule[3];
    searchBoxRules[0] = new AnchoredLayoutRule(LayoutVerbs.of(20), null);
    searchBoxRules[1] = new AnchoredLayoutRule(LayoutVerbs.of(15), null);
    ViewReference searchBoxAnchor = ViewReferences.forNode(sortButton.id, sortButton.tag);
    if (searchBoxAnchor == null) {
      if (sortButton.reference == null) {
        sortButton.reference = sortButton.createReference();
      }
      searchBoxAnchor = sortButton.reference;
    }
    searchBoxRules[2] = new AnchoredLayoutRule(LayoutVerbs.of(16), searchBoxAnchor);
    searchBoxElements[3] = LayoutFactory.relativeLayoutRules(searchBoxRules);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ReviewPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean searchExpanded = cachedViewModel.isSearchExpanded();
    // The show animation fades to full opacity over 250 ms with no start delay.
    ViewAnimationSpec showAnimation = LayoutFactory.newAnimation();
    showAnimation.alpha = 1.0F;
    showAnimation.duration = 250;
    // The chained assignment sets startDelay to 0 and keeps that 0 in zero, which the hide
    // animation reuses as its duration, so hiding is immediate.
    Integer zero = showAnimation.startDelay = 0;
    Attribute showAnimationAttribute = Evaluators.createExpression(ViewAttribute.ANIMATE, showAnimation,
      NoOpBindingListener.noOpListener);
    ViewAnimationSpec hideAnimation = LayoutFactory.newAnimation();
    hideAnimation.alpha = 0.0F;
    hideAnimation.duration = zero;
    hideAnimation.endVisibility = 8;
    // When searchExpanded is true the show animation is applied; otherwise the instant hide
    // animation runs and ends with endVisibility set to 8.
    searchBoxElements[4] = Evaluators.conditional(searchExpanded, showAnimationAttribute,
      Evaluators.createExpression(ViewAttribute.ANIMATE, hideAnimation,
        NoOpBindingListener.noOpListener));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ReviewPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // A tap anywhere on the box goes to onSearchBoxClicked. The clear button inside it has its own
    // click handler.
    searchBoxElements[5] = LayoutFactory.onClick(cachedViewModel.onSearchBoxClicked());
    aq searchBoxVeType = aq.YU;
    ParamsBuilder2 searchBoxParamsBuilder = Ue3LoggingParams.builder();
    searchBoxParamsBuilder.clientLeafVe = searchBoxVeType;
    Ue3LoggingParams searchBoxParams = searchBoxParamsBuilder.build();
    if (bf.a(searchBoxParams.serverEi) && bf.a(searchBoxParams.serverVed) && searchBoxParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    searchBoxElements[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, searchBoxParams,
      NoOpBindingListener.noOpListener);
    // The background view is 36 dp tall (4608/9217 by the packing above), not the full 48 dp of
    // the box, and carries the outline drawn behind the field.
    NodeElement[] backgroundElements = new NodeElement[3];
    backgroundElements[0] = LayoutFactory.height((Dimension) new FixedDimension(!com.google.common.o.a_2.a(36.0)
      ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
    backgroundElements[1] = LayoutFactory.relativeLayoutRules(new AnchoredLayoutRule(LayoutVerbs.of(20), null),
      new AnchoredLayoutRule(LayoutVerbs.of(15), null),
      new AnchoredLayoutRule(LayoutVerbs.of(21), null));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ReviewPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The focused outline uses a blue stroke; the unfocused one uses grey300 by day and black by
    // night. Both have a 1 dp stroke (257) and an 8 dp corner radius (2049).
    Boolean searchFocused = cachedViewModel.isSearchFocused();
    ColorValue focusedFillDay = ResourceCache.cachedColor(R.color.google_white);
    ColorValue focusedFillNight = ResourceCache.cachedColor(R.color.google_black);
    DayNightColor focusedFill = new DayNightColor(focusedFillDay, focusedFillNight);
    ColorValue focusedStrokeDay = ResourceCache.cachedColor(R.color.google_blue500);
    ColorValue focusedStrokeNight = ResourceCache.cachedColor(R.color.google_blue500);
    Attribute focusedBackground = LayoutFactory.background(ShapeDrawables.outlinedRoundedRect(focusedFill,
      new DayNightColor(focusedStrokeDay, focusedStrokeNight),
      new FixedDimension(!com.google.common.o.a_2.a(1.0)
        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257),
      new FixedDimension(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
    ColorValue fillDay = ResourceCache.cachedColor(R.color.google_white);
    ColorValue fillNight = ResourceCache.cachedColor(R.color.google_black);
    DayNightColor fill = new DayNightColor(fillDay, fillNight);
    ColorValue strokeDay = ResourceCache.cachedColor(R.color.google_grey300);
    ColorValue strokeNight = ResourceCache.cachedColor(R.color.google_black);
    DayNightColor stroke = new DayNightColor(strokeDay, strokeNight);
    FixedDimension strokeWidth = new FixedDimension(!com.google.common.o.a_2.a(1.0)
      ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
    FixedDimension cornerRadius;
    cornerRadius = new FixedDimension(!com.google.common.o.a_2.a(8.0)
      ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    // The conditional switches between the two outlined shapes on isSearchFocused, so only the
    // stroke colour changes when focus moves.
    backgroundElements[2] = Evaluators.conditional(searchFocused, focusedBackground,
      LayoutFactory.background(ShapeDrawables.outlinedRoundedRect(fill, stroke,
        strokeWidth, cornerRadius)));
    // Children are added as background, then field, then clear button. Later children draw on top,
    // so the outline sits beneath the text and the close icon.
    searchBoxElements[7] = LayoutFactory.view(backgroundElements);
    searchBoxElements[8] = searchField;
    searchBoxElements[9] = clearButton;
    Node searchBox = LayoutFactory.relativeLayout(searchBoxElements);
    // The root gets HEADER_ID, matches its parent's width and pads 13 dp at the top and 20 dp at
    // the sides and bottom. It is focusable in touch mode and adds its children in the order
    // search box, title row, sort chip.
    return LayoutFactory.relativeLayout(LayoutFactory.id(ReviewPageModel.HEADER_ID),
      LayoutFactory.layoutWidth(matchParent),
      LayoutFactory.paddingTop(new FixedDimension(!com.google.common.o.a_2.a(13.0)
        ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329)),
      LayoutFactory.paddingHorizontal(new FixedDimension(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
      LayoutFactory.paddingBottom(new FixedDimension(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
      LayoutFactory.descendantFocusability(Integer.valueOf(131072)),
      LayoutFactory.focusableInTouchMode(trueValue), searchBox, titleRow, sortButton);
  }
}
