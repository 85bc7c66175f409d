/*
 * Builds the declarative view tree for a location picker bar bound to a PlaceModel, returned from
 * getLayout as nested property nodes rather than inflated views. The root is a vertical container
 * holding a white content panel. The panel holds a horizontal row (menu button, text field, search
 * icon, clear button, mic button) and a prompt section with a divider and hint text. Every dynamic
 * value comes from calls on the shared viewModelProxy, which is created lazily and reused across
 * calls. Two private helpers supply the property groups shared by the title and edit text, and by
 * the icon image views.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.search.SearchLayoutSelector;
import com.google.android.apps.gmm.base.layouts.search.SearchMicButtonLayout;
import com.google.android.apps.gmm.base.layouts.search.SearchSlideVisibilityListener;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.viewmodel.OmniboxButtonViewModel;
import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.base.views.linear.LinearLayoutEditText;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.shared.util.ErrorLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionProvider;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableProvider;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.nodes.SourceBindingNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The binder is parameterised on PlaceModel; getViewModelType is what the lazy proxy creation
 * inspects to pick the class to proxy.
 */
public class LocationPickerLayout2 extends ViewModelBinder<PlaceModel> {
  /**
   * Reused by buildIconLayout as the layout size of every icon image view, so changing it resizes
   * the search, clear and menu icons together.
   */
  private static final DimensionValue smallSpacing = Dimensions.fabSizeOffset(5);
  /**
   * One tint shared by the menu button image and buildIconLayout, so both paths produce the same
   * icon colour.
   */
  private static final ColorValue2 iconTint = AndroidResource.cachedColor(R.color.google_grey800);
  /**
   * A single placeholder passed to the root image binding and to both slide visibility listeners,
   * so they all refer to the same binding context.
   */
  private static final Placeholder bindingContext = new Placeholder();

  /**
   * Each call builds a fresh node tree, but the proxy field and the AppStyleConfig singleton it
   * relies on persist between calls.
   */
  @Override
  protected final PropertyNode getLayout() {
    // AppStyleConfig.instance is a shared static created on first use with false; once set, later
    // calls reuse the same object.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    AppStyleConfig styleConfig = AppStyleConfig.instance;
    // The expanded and collapsed listeners differ only in their first argument; selectNode below
    // attaches one of them depending on the model's expanded state.
    Placeholder expandedContext = bindingContext;
    SearchSlideVisibilityListener expandedListener = new SearchSlideVisibilityListener(true,
        styleConfig, expandedContext);
    Placeholder collapsedContext = bindingContext;
    SearchSlideVisibilityListener collapsedListener = new SearchSlideVisibilityListener(false,
        styleConfig, collapsedContext);
    // The array size must equal the number of slots filled below (indices 0 to 8); adding a root
    // property means growing the array.
    Node[] rootProperties = new Node[9];
    rootProperties[0] = LayoutFactory.imageBinding(bindingContext);
    // Lazily creates the proxy through which view model bindings are described.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isExpanded on the proxy records a binding rather than reading a value, so the choice between
    // the two listeners is re-evaluated at bind time.
    rootProperties[1] = Evaluators.selectNode(viewModelProxy.isExpanded(), LayoutFactory.viewModel(expandedListener),
        LayoutFactory.viewModel(collapsedListener));
    // The literals -1 and -2 are reused for every width and height in this method, including the
    // menu button, field, row and prompt section.
    Integer matchParent = -1;
    rootProperties[2] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    rootProperties[3] = LayoutFactory.layoutHeight(wrapContent);
    Integer vertical = 1;
    rootProperties[4] = LayoutFactory.orientation(vertical);
    // Only the first of these repeated null checks can create the proxy during a call; every later
    // one finds the field already set and skips creation.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Clicking anywhere on the root is routed to the model's root click handler, separately from
    // the menu and clear buttons which have their own handlers.
    rootProperties[5] = LayoutFactory.onClick(viewModelProxy.getRootClickHandler());
    EventCode pickerVe = EventCode.UGC_EVENTS_LOCATION_PICKER;
    ParamsBuilder2 pickerBuilder = Ue3LoggingParams.builder();
    pickerBuilder.clientLeafVe = pickerVe;
    Ue3LoggingParams pickerParams = pickerBuilder.build();
    // An error is logged only when both bf.a checks on serverEi and serverVed pass and the built
    // params also have no client leaf VE; the params are still attached either way.
    if (bf.a(pickerParams.serverEi) && bf.a(pickerParams.serverVed) && pickerParams.clientLeafVe == null) {
      ErrorLogger.logError("Attempted to build invalid UE3 params.");
    }
    // Binds the picker's UE3 params to the root with a no-op listener, so the value is attached
    // once and nothing reacts to its changes.
    rootProperties[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, pickerParams,
        NoOpBindingListener.noOpListener);
    // Eight slots: size, orientation, background and horizontal padding, then the input row at
    // index 6 and the prompt section at index 7.
    Node[] contentProperties = new Node[8];
    contentProperties[0] = LayoutFactory.layoutWidth(matchParent);
    contentProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    contentProperties[2] = LayoutFactory.orientation(vertical);
    contentProperties[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white));
    // Dimensions are packed as complex values: whole dp counts directly, others as a rounded fraction.
    contentProperties[4] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    // With 12.0 the isMathematicalInteger test is true, so the ternary always yields 3073 (12
    // shifted left by 8, plus 1); the fractional branch, using 1536 = 12 × 128, is not reached.
    contentProperties[5] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    // Re-checked here because this config becomes the top padding provider of the input row;
    // reading it after this check makes the zero fallback there unreachable in a normal call.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    AppStyleConfig topPaddingConfig = AppStyleConfig.instance;
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Every menu button property below is bound through this single sub-model, so its icon,
    // description, click handler and logging all come from the same OmniboxButtonViewModel.
    OmniboxButtonViewModel menuButton = viewModelProxy.getMenuButton();
    Node[] menuButtonProperties = new Node[13];
    // Visibility follows whether the menu icon is non-null, so a model without an icon hides the
    // whole button.
    menuButtonProperties[0] = LayoutFactory.visibilityToggleGone(Evaluators.notNull(menuButton.getIcon()));
    menuButtonProperties[1] = LayoutFactory.layoutHeight(matchParent);
    menuButtonProperties[2] = LayoutFactory.layoutWidth(wrapContent);
    // Minimum width and height both use the fab size, so the tappable area stays at least that
    // square even when the icon is smaller.
    menuButtonProperties[3] = LayoutFactory.minWidth(Dimensions.fabSize());
    menuButtonProperties[4] = LayoutFactory.minHeight(Dimensions.fabSize());
    // The same gravity value is reused later as the mic button's layout gravity.
    Integer bottomEnd = 8388693;
    menuButtonProperties[5] = LayoutFactory.gravity(bottomEnd);
    menuButtonProperties[6] = LayoutFactory.contentDescription(menuButton.getContentDescription());
    menuButtonProperties[7] = LayoutFactory.background(Typography.hintTextProperty());
    menuButtonProperties[8] = LayoutFactory.onClick(menuButton.getClickHandler());
    menuButtonProperties[9] = LayoutFactory.clickable(menuButton.isClickable());
    menuButtonProperties[10] = LayoutFactory.id(Integer.valueOf(R.id.search_omnibox_menu_button));
    // Unlike the picker and clear buttons, the menu button's UE3 params come from the sub-model
    // and are not checked for validity here.
    Ue3LoggingParams menuButtonParams = menuButton.getUe3Params();
    menuButtonProperties[11] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, menuButtonParams,
        NoOpBindingListener.noOpListener);
    // The icon image inherits buildIconLayout's properties, then adds centre scaling, the shared
    // tint and the model's icon as source.
    menuButtonProperties[12] = LayoutFactory.imageViewBinder(buildIconLayout(),
        LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
        LayoutFactory.tint(iconTint), LayoutFactory.src(menuButton.getIcon()));
    PropertyNode menuButtonNode = LayoutFactory.frameLayoutBinder(menuButtonProperties);
    Node[] fieldProperties = new Node[9];
    // 60.0 is whole, so the fixed height resolves to 15361 (60 shifted left by 8, plus 1); the
    // fractional branch with 7680 = 60 × 128 is not taken.
    fieldProperties[0] = LayoutFactory.fixedHeight((DimensionProvider) new DimensionValue(!DoubleMath.isMathematicalInteger(60.0)
        ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361));
    fieldProperties[1] = LayoutFactory.layoutWidth(matchParent);
    // Weight 1 lets the text field take the width the other row children leave, which is why they
    // all wrap their content.
    fieldProperties[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    Integer bottom = 80;
    fieldProperties[3] = LayoutFactory.gravity(bottom);
    // The variable holds false and is reused for clipToPadding on the row, so changing it affects
    // both properties.
    Boolean disabled = false;
    fieldProperties[4] = LayoutFactory.focusableInTouchMode(disabled);
    fieldProperties[5] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white));
    fieldProperties[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800));
    // The title text view and the edit text both start from buildTitleLayout, so they share size,
    // padding, text appearance, text binding and single-line setting.
    Node[] titleProperties = new Node[5];
    titleProperties[0] = buildTitleLayout();
    titleProperties[1] = LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.google_grey800));
    // Text alignment 5 is applied only when DeviceFlags reports RTL support; otherwise Node.NONE
    // leaves the slot present but empty.
    titleProperties[2] = DeviceFlags.supportsRtl
        ? LayoutFactory.textAlignment(Integer.valueOf(5))
        : Node.NONE;
    titleProperties[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title shows only while isTitleVisible is bound true; the edit text has its own
    // isEditTextVisible flag, so the model decides which of the two appears.
    titleProperties[4] = LayoutFactory.visible(viewModelProxy.isTitleVisible());
    fieldProperties[7] = LayoutFactory.textViewBinder(titleProperties);
    Node[] editTextProperties = new Node[10];
    // The edit text is keyed to the compact layout, while the clear button below is keyed to the
    // expanded layout.
    editTextProperties[0] = LayoutFactory.imageBinding(SearchLayoutSelector.compactLayoutKey);
    editTextProperties[1] = DeviceFlags.supportsRtl
        ? LayoutFactory.textAlignment(Integer.valueOf(5))
        : Node.NONE;
    editTextProperties[2] = buildTitleLayout();
    Integer zero = 0;
    // A background resource of zero removes the edit text's own background so the field's white
    // background shows through.
    editTextProperties[3] = LayoutFactory.backgroundRes(zero);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The bottom padding here comes from the model and differs from the fixed bottom padding set
    // in buildTitleLayout, so the two properties compete for the same setting.
    editTextProperties[4] = LayoutFactory.paddingBottom(viewModelProxy.getBottomPadding());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Both text change hooks call onTextEdited: the during-change hook matches any argument, while
    // the after-change hook forwards its first argument as the Editable.
    editTextProperties[5] = LayoutFactory.onTextChanged(viewModelProxy.onTextEdited(ViewModelFactory.anyArgument()));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    editTextProperties[6] = LayoutFactory.afterTextChanged(viewModelProxy.onTextEdited(ViewModelFactory.argument(0,
        Editable.class)));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Binds the shadow drawn above the edit text to the model's shadow binding, passing any
    // argument through the proxy.
    editTextProperties[7] = ViewBindings.aboveShadow(viewModelProxy.getShadowBinding(ViewModelFactory.anyArgument()));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    editTextProperties[8] = LayoutFactory.maxWidth(viewModelProxy.getMaxWidth());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The field node's view class is LinearLayoutEditText, and it carries the title text view and
    // edit text as its last two properties.
    Class<LinearLayoutEditText> editTextClass = LinearLayoutEditText.class;
    editTextProperties[9] = LayoutFactory.visible(viewModelProxy.isEditTextVisible());
    fieldProperties[8] = LayoutFactory.editTextBinder(editTextProperties);
    ViewTypeNode fieldNode = new ViewTypeNode(editTextClass, fieldProperties);
    // Seven slots for the clear button: layout key, click handler, UE3 params, visibility, icon
    // layout, close icon and accessibility description.
    Node[] clearButtonProperties = new Node[7];
    clearButtonProperties[0] = LayoutFactory.imageBinding(SearchLayoutSelector.expandedLayoutKey);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    clearButtonProperties[1] = LayoutFactory.onClick(viewModelProxy.getClearClickHandler());
    EventCode clearVe = EventCode.UGC_EVENTS_LOCATION_PICKER_CLEAR;
    ParamsBuilder2 clearBuilder = Ue3LoggingParams.builder();
    clearBuilder.clientLeafVe = clearVe;
    Ue3LoggingParams clearParams = clearBuilder.build();
    // Same validity check as the picker params, applied to the clear button's own VE so its taps
    // log separately.
    if (bf.a(clearParams.serverEi) && bf.a(clearParams.serverVed) && clearParams.clientLeafVe == null) {
      ErrorLogger.logError("Attempted to build invalid UE3 params.");
    }
    clearButtonProperties[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, clearParams,
        NoOpBindingListener.noOpListener);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The clear button's visibility flag is also read twice more below, to drive the search icon
    // and the prompt section.
    clearButtonProperties[3] = LayoutFactory.visible(viewModelProxy.isClearButtonVisible());
    clearButtonProperties[4] = buildIconLayout();
    clearButtonProperties[5] = LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_close_black_24));
    clearButtonProperties[6] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.ACCESSIBILITY_CLEAR));
    PropertyNode clearButtonNode = LayoutFactory.imageViewBinder(clearButtonProperties);
    // The mic button is laid out by SearchMicButtonLayout with the model's mic sub-model as its
    // source, placed using the same gravity value as the menu button.
    SearchMicButtonLayout micButtonLayout = new SearchMicButtonLayout();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    SourceBindingNode micButtonNode = LayoutFactory.bindingWithSource(micButtonLayout, viewModelProxy.getMicButton(),
        new Node[]{LayoutFactory.layoutGravity(bottomEnd)});
    Node[] searchIconProperties = new Node[3];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The search icon uses visibilityToggleGone on the pair of the clear button and edit text
    // visibility flags, so both flags influence whether it is shown.
    Boolean clearButtonVisible = viewModelProxy.isClearButtonVisible();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    searchIconProperties[0] = LayoutFactory.visibilityToggleGone(Evaluators.orPair(clearButtonVisible,
        viewModelProxy.isEditTextVisible()));
    searchIconProperties[1] = buildIconLayout();
    searchIconProperties[2] = LayoutFactory.imageResource(R.drawable.quantum_gm_ic_search_black_24);
    PropertyNode searchIconNode = LayoutFactory.imageViewBinder(searchIconProperties);
    // The row uses orientation 0 instead of the vertical value, and its children appear in this
    // argument order: menu, field, search icon, clear, mic.
    contentProperties[6] = LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(zero),
        LayoutFactory.layoutWidth(matchParent), LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.layoutGravity(bottom),
        LayoutFactory.paddingTop(topPaddingConfig == null
        ? new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1) : topPaddingConfig),
        LayoutFactory.clipToPadding(disabled),
        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white)),
        LayoutFactory.backgroundDrawable((DrawableProvider) new ColorValue(0)),
        menuButtonNode, fieldNode, searchIconNode, clearButtonNode, micButtonNode);
    // Six slots for the prompt section: visibility, size, orientation, divider and prompt text.
    Node[] promptProperties = new Node[6];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean promptClearButtonVisible = viewModelProxy.isClearButtonVisible();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This visibility uses the same two flags as the search icon, so the divider and prompt show
    // or hide together with that icon.
    promptProperties[0] = LayoutFactory.visibilityToggleGone(Evaluators.orPair(promptClearButtonVisible,
        viewModelProxy.isEditTextVisible()));
    promptProperties[1] = LayoutFactory.layoutWidth(matchParent);
    promptProperties[2] = LayoutFactory.layoutHeight(wrapContent);
    promptProperties[3] = LayoutFactory.orientation(vertical);
    // The divider's height of 1.0 is whole, so it resolves to 257 (1 shifted left by 8, plus 1)
    // rather than the branch using 128.
    promptProperties[4] = LayoutFactory.styledGroup(R.layout.viewbinder_horizontaldivider_internal,
        new Node[]{LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.fixedHeight((DimensionProvider) new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_divider))});
    // The prompt text shares the row's start padding of 3073 and adds small top and medium bottom
    // margins around the fixed string resource.
    promptProperties[5] = LayoutFactory.textViewBinder(DeviceFlags.supportsRtl
        ? LayoutFactory.textAlignment(Integer.valueOf(5))
        : Node.NONE,
        LayoutFactory.text(Integer.valueOf(R.string.UGC_EVENTS_LOCATION_PICKER_PROMPT)),
        LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1)),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650)),
        LayoutFactory.layoutMarginTop(Dimensions.tinySize()),
        LayoutFactory.layoutMarginBottom(Dimensions.mediumSize()));
    // The prompt section fills the last content slot, placing it below the input row inside the
    // white panel.
    contentProperties[7] = LayoutFactory.linearLayoutBinder(promptProperties);
    // The content panel fills root slot 7, after the logging params, and impression logging comes
    // last in slot 8.
    rootProperties[7] = LayoutFactory.linearLayoutBinder(contentProperties);
    rootProperties[8] = ViewBindings.impressionLogging();
    return LayoutFactory.linearLayoutBinder(rootProperties);
  }

  /**
   * Builds the property group shared by the title text view and the edit text. It adds fixed
   * padding, then the model's text appearance followed by a fixed Headline5 appearance, binds text
   * and selection from the model, and sets single-line text with gravity 80.
   */
  private final CompositeProperty buildTitleLayout() {
    Node[] properties = new Node[9];
    Integer matchParent = -1;
    properties[0] = LayoutFactory.layoutHeight(matchParent);
    properties[1] = LayoutFactory.layoutWidth(matchParent);
    properties[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    properties[3] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[4] = LayoutFactory.textAppearance(viewModelProxy.getTextAppearance());
    properties[5] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline5));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence text = viewModelProxy.getText();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Integer selection = viewModelProxy.getSelection();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[6] = LayoutFactory.textAndSelection(text, selection, viewModelProxy.getSelection());
    properties[7] = LayoutFactory.singleLine(Boolean.valueOf(true));
    properties[8] = LayoutFactory.gravity(Integer.valueOf(80));
    return new CompositeProperty(properties);
  }

  /**
   * Builds the property group shared by the menu icon image, search icon and clear button. It sets
   * the shared size, the same gravity as the menu button, padding of 3073, the hint-text
   * background and the shared tint, so those images stay uniform.
   */
  private static CompositeProperty buildIconLayout() {
    Node[] properties = {LayoutFactory.layoutSize((DimensionProvider) smallSpacing),
        LayoutFactory.layoutGravity(Integer.valueOf(8388693)),
        LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        LayoutFactory.background(Typography.hintTextProperty()),
        LayoutFactory.tint(iconTint)};
    return new CompositeProperty(properties);
  }
}
