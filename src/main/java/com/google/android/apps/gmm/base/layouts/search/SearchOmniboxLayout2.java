/*
 * Builds the declarative view tree for the search omnibox card, bound to a PlaceModel. getLayout
 * passes a shared AppStyleConfig into createViewFor, which builds nested Node arrays bottom-up: a
 * text-box container, a loading spinner, a clear button, a progress-bar overlay, the card that
 * holds them in one row with the menu, mic and subtitle layouts, then the promo and the outer
 * frame. Each value that depends on the model is read from viewModelProxy, a lazily created proxy
 * of the model type, and handed to LayoutFactory or Evaluators. createTextStyle supplies the
 * shared text properties, building a fresh CompositeProperty each time it is called.
 */
package com.google.android.apps.gmm.base.layouts.search;

import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.dimens.AppStyleConfig;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.layouts.progressbar.ProgressBarLayout;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.base.viewmodel.SearchPromoModel;
import com.google.android.apps.gmm.base.viewmodel.progress.ProgressBarModel;
import com.google.android.apps.gmm.base.views.linear.LinearLayoutEditText;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionHandler;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutKey;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionMath;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.LayoutBinding;
import com.google.android.libraries.curvular.node.ListenerBinding;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.MethodRef;
import com.google.android.libraries.curvular.g.MethodRefs;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * A ViewModelBinder whose static initializer fixes the colours, insets and margin providers, and
 * whose instance methods share the viewModelProxy field that every model read goes through.
 */
public class SearchOmniboxLayout2 extends ViewModelBinder<PlaceModel> {

  /**
   * Built in the static initializer from two 8-unit and two 16-unit packed dimensions; this class
   * does not read it itself.
   */
  public static final Dimension contentInsets;
  private static final ColorValue2 blueColor;
  private static final ColorValue2 noColor;
  private static final ColorValue2 blackAlphaColor;
  /**
   * Supplies the card's top margin, and its bottom margin except in landscape when the model asks
   * for landscape margins.
   */
  private static final ValueProvider<ViewModel, Integer> cardColorFn;
  /**
   * Supplies both the start and end margins of the card.
   */
  private static final ValueProvider<ViewModel, Integer> cardOutlineFn;
  /**
   * Supplies the card's bottom margin only in landscape when useLandscapeMargins is true;
   * otherwise cardColorFn is used.
   */
  private static final ValueProvider<ViewModel, Integer> cardStateFn;

  static {
    blueColor = AndroidResource.color(R.color.qu_google_blue_500);
    // A ColorValue of 0, used for the two unset slots of the progress bar layout.
    noColor = new ColorValue(0);
    blackAlphaColor = AndroidResource.color(R.color.qu_black_alpha_54);

    // Dimensions are packed as (value << 8 | unit flag); fractional values are stored in 1/128 units.
    DimensionMath start = new DimensionMath(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    // 16.0 is whole, so the literal branch is taken: 16 << 8 | 1 = 4097. The 2048 in the other
    // branch is 16 × 128.
    DimensionMath end = new DimensionMath(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    // The two 8-unit values are passed first and the two 16-unit values last.
    contentInsets = new OrientedDimen(start, start, end, end);

    // The three margin providers are built once and shared by every layout this class builds.
    cardColorFn = new WidthMinus4dpProvider();
    cardOutlineFn = new WidthMinus6dpProvider();
    cardStateFn = new SearchDimensionProvider();
  }

  /**
   * Uses a static AppStyleConfig built once with false and then reused, so every call passes the
   * same instance.
   */
  @Override
  public PropertyNode getLayout() {
    if (AppStyleConfig.disabledInstance == null) {
      AppStyleConfig.disabledInstance = new AppStyleConfig(false);
    }
    return createViewFor(AppStyleConfig.disabledInstance);
  }

  /**
   * Assembles the tree inner-first: each child group is finished and held in a local before the
   * group containing it is built, and the outer FrameLayout is returned. A null config yields zero
   * top padding instead of the config's dimension.
   */
  public final PropertyNode createViewFor(@Nullable AppStyleConfig
    paramAppStyleConfig)
  {
    // The AppStyleConfig is used directly as a Dimension; it becomes the top padding when
    // hasTopPadding is true, and is replaced by zero further down when it is null.
    Dimension localDimension = paramAppStyleConfig;
    // Two listeners that differ only in their first flag; isSlideIn picks which one is attached to
    // the outer frame at the end of this method.
    SearchSlideVisibilityListener localSearchSlideVisibilityListener1 = new SearchSlideVisibilityListener(true,paramAppStyleConfig, SearchLayoutSelector.wideLayoutKey);
    SearchSlideVisibilityListener localSearchSlideVisibilityListener2 = new SearchSlideVisibilityListener(false,paramAppStyleConfig,SearchLayoutSelector.wideLayoutKey);
    SearchOmniboxMenuLayout2 localSearchOmniboxMenuLayout2 = new SearchOmniboxMenuLayout2();
    // This null check comes before every read of viewModelProxy in the class; only the first that
    // runs creates the proxy and later ones find it set. A ParameterizedType is not a Class, so
    // its raw type is taken before the proxy is created.
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // Menu, mic and subtitle sub-layouts are built here but placed into the card's row later, in
    // this order: menu, text box, spinner, clear button, mic, subtitle.
    LayoutBinding localLayoutBinding1 = LayoutFactory.include(localSearchOmniboxMenuLayout2, this.viewModelProxy.getMenuModel(), new Node[0]);
    SearchMicButtonLayout2 localSearchMicButtonLayout2 = new SearchMicButtonLayout2();
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    LayoutBinding localLayoutBinding2 = LayoutFactory.include(localSearchMicButtonLayout2, this.viewModelProxy.getMicButtonModel(), new Node[0]);
    SearchSubtitleLayout localSearchSubtitleLayout = new SearchSubtitleLayout();
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // Unlike the other two includes, the subtitle is included without extra property nodes.
    LayoutBinding localLayoutBinding3 = LayoutFactory.includeWithoutProperties(localSearchSubtitleLayout, this.viewModelProxy.getSubtitleModel());
    // Eleven properties of the text-box container; slots 9 and 10 hold its TextView and EditText
    // children.
    Node[] arrayOfNode1 = new Node[11];
    Integer localInteger1 = -1;
    // -1 is MATCH_PARENT.
    arrayOfNode1[0] = LayoutFactory.layoutHeight(localInteger1);
    // 0.0 is whole, so i = 0 << 8 | 1 = 1, a packed zero.
    int i = !DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    // Zero width together with weight 1 makes the text box take whatever width the row has left
    // after its siblings.
    arrayOfNode1[1] = LayoutFactory.layoutWidthDimension((Sizeable) new DimensionMath(i));
    arrayOfNode1[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    // -12 << 8 = -3072, and OR with 1 gives -3071; the sign survives the shift, so a negative
    // start margin pulls the box toward the menu.
    int i1 = !DoubleMath.isMathematicalInteger(-12.0)
        ? (DoubleMath.roundToInt(-1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -3071;
    arrayOfNode1[3] = LayoutFactory.marginStart(new DimensionMath(i1));
    // 20 << 8 | 1 = 5121.
    int i2 = !DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
    arrayOfNode1[4] = LayoutFactory.marginEnd(new DimensionMath(i2));
    arrayOfNode1[5] = LayoutFactory.id(Integer.valueOf(R.id.search_omnibox_text_box));
    Boolean localBoolean1 = false;
    // localBoolean1 (false) is reused later for the outer frame's focusable flag and the card's
    // corner-overlap setting.
    arrayOfNode1[6] = LayoutFactory.focusableInTouchMode(localBoolean1);
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // Clicking the container goes to the model's text-box click handler, separately from the focus
    // and submit handlers on the EditText.
    arrayOfNode1[7] = LayoutFactory.onClick(this.viewModelProxy.onTextBoxClick());

    // The text box logs with a fixed client impression id, while the clear button takes its UE3
    // params from the model.
    ParamsBuilder2 localParamsBuilder = Ue3LoggingParams.builder();
    localParamsBuilder.clientImpressionId = EventCode.SEARCH_OMNIBOX_TEXT_BOX;
    Ue3LoggingParams localUe3LoggingParams = localParamsBuilder.build();
    // A message is logged when bf.a holds for both server fields and there is no client leaf; the
    // params are still attached either way.
    if ((bf.a(localUe3LoggingParams.serverEi)) && (bf.a(localUe3LoggingParams.serverVed)) && ((localUe3LoggingParams.clientLeafVe == null)))
    {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    arrayOfNode1[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, localUe3LoggingParams, NoOpBindingListener.noOpListener);
    Node[] arrayOfNode2 = new Node[4];
    // The TextView and EditText each get their own CompositeProperty from createTextStyle, with
    // the same hint, text, cursor, colour and style.
    arrayOfNode2[0] = createTextStyle();
    Node localNode1;
    // 5 is View.TEXT_ALIGNMENT_VIEW_START. Where the device flag is off, Node.NONE fills the slot
    // so the array keeps its fixed size.
    if (DeviceFlags.supportsTextAlignment) {
      localNode1 = LayoutFactory.textAlignment(5);
    } else {
      localNode1 = Node.NONE;
    }
    arrayOfNode2[1] = localNode1;
    // Long text is cut with an ellipsis at the end.
    arrayOfNode2[2] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // The TextView and EditText each have their own visibility getter on the model, so the model
    // chooses which one shows.
    arrayOfNode2[3] = LayoutFactory.visible(this.viewModelProxy.isTextViewVisible());
    arrayOfNode1[9] = LayoutFactory.textView(arrayOfNode2);
    // Thirteen properties of the EditText; applyKey ties it to the compact layout key.
    Node[] arrayOfNode3 = new Node[13];
    arrayOfNode3[0] = LayoutFactory.applyKey(SearchLayoutSelector.compactLayoutKey);
    Node localNode2;
    if (DeviceFlags.supportsTextAlignment) {
      localNode2 = LayoutFactory.textAlignment(5);
    } else {
      localNode2 = Node.NONE;
    }
    arrayOfNode3[1] = localNode2;
    arrayOfNode3[2] = createTextStyle();
    int i3 = !DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    // 0 << 8 | 1 = 1, so the EditText has zero padding; its start margin below is 12 << 8 | 1 =
    // 3073.
    arrayOfNode3[3] = LayoutFactory.padding((Object) new DimensionMath(i3));
    int i4 = !DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    arrayOfNode3[4] = LayoutFactory.marginStart(new DimensionMath(i4));
    arrayOfNode3[5] = LayoutFactory.id(Integer.valueOf(R.id.search_omnibox_edit_text));
    // A background resource of 0 removes the EditText's default background.
    arrayOfNode3[6] = LayoutFactory.backgroundResource(Integer.valueOf(0));
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    arrayOfNode3[7] = LayoutFactory.imeOptions(this.viewModelProxy.getImeOptions());
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // anyView() stands for the view argument of the focus-change callback.
    arrayOfNode3[8] = LayoutFactory.onFocusChange(this.viewModelProxy.onEditTextFocusChange(ViewModelFactory.anyView()));
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // argument(0, Editable.class) maps the Editable passed to afterTextChanged onto the model's
    // onTextChanged.
    arrayOfNode3[9] = LayoutFactory.afterTextChanged(this.viewModelProxy.onTextChanged(ViewModelFactory.argument(0, Editable.class)));
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // The submit handler is wrapped in a ListenerBinding on ON_EDIT_TEXT_SUBMIT with a single
    // CharSequence parameter type.
    ActionHandler localActionHandler = this.viewModelProxy.onEditTextSubmit(ViewModelFactory.anyView());
    ViewPropertyKey localViewPropertyKey = ViewPropertyKey.ON_EDIT_TEXT_SUBMIT;
    Class[] arrayOfClass = new Class[1];
    arrayOfClass[0] = CharSequence.class;
    EventHandler localEventHandler = NoOpBindingListener.noOpListener;
    // A null handler gives a null MethodRef, which is passed to the binding as is.
    MethodRef localMethodRef = localActionHandler != null
        ? MethodRefs.withClasses(localActionHandler, arrayOfClass) : null;
    arrayOfNode3[10] = new ListenerBinding<>(localViewPropertyKey, localMethodRef, localEventHandler, true);
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    arrayOfNode3[11] = LayoutFactory.focusable(this.viewModelProxy.isEditTextFocusable());
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // LinearLayoutEditText is the view class of the text-box container built below, not of the
    // inner EditText.
    Class<LinearLayoutEditText> localClass1 = LinearLayoutEditText.class;
    arrayOfNode3[12] = LayoutFactory.visible(this.viewModelProxy.isEditTextVisible());
    arrayOfNode1[10] = LayoutFactory.editText(arrayOfNode3);
    // The finished text-box container, held until it is placed into the card's row.
    ViewTypeNode localViewTypeNode1 = new ViewTypeNode(localClass1, arrayOfNode1);

    // Nine properties of the loading-spinner wrapper.
    Node[] arrayOfNode4 = new Node[9];
    arrayOfNode4[0] = LayoutFactory.layoutHeight(localInteger1);
    // -2 is WRAP_CONTENT, reused for the clear button's width and the progress frame's height.
    Integer localInteger2 = -2;
    arrayOfNode4[1] = LayoutFactory.layoutWidth(localInteger2);
    // 12 << 8 | 1 = 3073 for both top and bottom padding.
    int i5 = !DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    arrayOfNode4[2] = LayoutFactory.paddingTop(new DimensionMath(i5));
    int i6 = !DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    arrayOfNode4[3] = LayoutFactory.paddingBottom(new DimensionMath(i6));
    // 16 is Gravity.CENTER_VERTICAL, shared by the spinner wrapper, the clear button and the
    // card's row.
    Integer localInteger3 = 16;
    arrayOfNode4[4] = LayoutFactory.gravity(localInteger3);
    // 8 << 8 | 1 = 2049 for both end and start margins.
    int i7 = !DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
    arrayOfNode4[5] = LayoutFactory.marginEnd(new DimensionMath(i7));
    int i8 = !DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
    arrayOfNode4[6] = LayoutFactory.marginStart(new DimensionMath(i8));
    // The spinner is centred inside its wrapper, and the wrapper's visibility follows
    // isLoadingSpinnerVisible.
    arrayOfNode4[7] = LayoutFactory.progressBar(Typography.centeredChild(),
            LayoutFactory.id(Integer.valueOf(R.id.search_omnibox_loading_spinner)));
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    arrayOfNode4[8] = LayoutFactory.visible(this.viewModelProxy.isLoadingSpinnerVisible());
    PropertyNode localPropertyNode1 = LayoutFactory.linearLayout(arrayOfNode4);

    // Thirteen properties of the clear button; the last is the ImageView that draws the icon.
    Node[] arrayOfNode5 = new Node[13];
    arrayOfNode5[0] = LayoutFactory.applyKey(SearchLayoutSelector.clearButtonLayoutKey);
    arrayOfNode5[1] = LayoutFactory.id(Integer.valueOf(R.id.search_omnibox_text_clear));
    arrayOfNode5[2] = LayoutFactory.layoutHeight(localInteger1);
    arrayOfNode5[3] = LayoutFactory.layoutWidth(localInteger2);
    int i9 = !DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    arrayOfNode5[4] = LayoutFactory.padding((Object) new DimensionMath(i9));
    arrayOfNode5[5] = LayoutFactory.gravity(localInteger3);
    arrayOfNode5[6] = LayoutFactory.backgroundNode(Typography.primaryTextProperty());
    // 48 << 8 | 1 = 12289, used as both minimum width and minimum height, so the button keeps a 48
    // × 48 touch area whatever its icon size.
    int i10 = !DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    arrayOfNode5[7] = LayoutFactory.minimumWidth(new DimensionMath(i10));
    int i11 = !DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    arrayOfNode5[8] = LayoutFactory.minHeight(new DimensionMath(i11));
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    arrayOfNode5[9] = LayoutFactory.onClick(this.viewModelProxy.onClearClick());
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // The clear button's UE3 params come from the model rather than being built here as for the
    // text box.
    Ue3LoggingParams localUe3LoggingParams2 = this.viewModelProxy.getClearButtonUe3Params();
    arrayOfNode5[10] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, localUe3LoggingParams2,
            NoOpBindingListener.noOpListener);
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    arrayOfNode5[11] = LayoutFactory.visible(this.viewModelProxy.isClearButtonVisible());
    // The icon is centred without scaling, tinted grey, and given the accessibility clear string
    // as its content description.
    arrayOfNode5[12] = LayoutFactory.imageView(Typography.centeredChild(),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
            LayoutFactory.tint(AndroidResource.color(R.color.qu_grey_700)),
            LayoutFactory.imageDrawable(AndroidResource.drawable(R.drawable.ic_qu_close)),
            LayoutFactory.contentDescription(AndroidResource.string(R.string.ACCESSIBILITY_CLEAR)));
    PropertyNode localPropertyNode2 = LayoutFactory.linearLayout(arrayOfNode5);

    // A frame that holds the progress bar at the bottom of the card row; it is shown only while
    // the model's progress bar model is non-null.
    Node[] arrayOfNode6 = new Node[5];
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    arrayOfNode6[0] = LayoutFactory.visibleIf(Evaluators.isNotNull(this.viewModelProxy.getProgressBarModel()));
    arrayOfNode6[1] = LayoutFactory.layoutWidth(localInteger1);
    arrayOfNode6[2] = LayoutFactory.layoutHeight(localInteger2);
    // 80 is Gravity.BOTTOM.
    arrayOfNode6[3] = LayoutFactory.layoutGravity(Integer.valueOf(80));
    // The progress bar layout takes the blue colour, the zero colour, the translucent black and
    // the zero colour again, in that order, plus a zero dimension.
    ColorValue2 localColorValue1 = SearchOmniboxLayout2.blueColor;
    ColorValue2 localColorValue2 = noColor;
    ColorValue2 localColorValue3 = blackAlphaColor;
    ColorValue2 localColorValue4 = noColor;
    int i12 = !DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    DimensionMath localDimensionMath1 = new DimensionMath(i12);
    ProgressBarLayout localProgressBarLayout = new ProgressBarLayout(localColorValue1,
            localColorValue2, localColorValue3, localColorValue4, localDimensionMath1);
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // If the proxy returns null here, a NullPointerException stops layout construction before the
    // include is made.
    ProgressBarModel localProgressBarModel = this.viewModelProxy.getProgressBarModel();
    if (localProgressBarModel == null) {
      throw new NullPointerException();
    }
    arrayOfNode6[4] = LayoutFactory.include(localProgressBarLayout, localProgressBarModel, new Node[0]);
    PropertyNode localPropertyNode3 = LayoutFactory.frameLayout(arrayOfNode6);

    // Ten properties of the outer FrameLayout returned by this method.
    Node[] arrayOfNode7 = new Node[10];
    arrayOfNode7[0] = LayoutFactory.applyKey(PlaceModel.CREATOR);
    arrayOfNode7[1] = LayoutFactory.layoutWidth(localInteger1);
    arrayOfNode7[2] = LayoutFactory.layoutHeight(localInteger1);
    // Both FullBleedCardStyle instances are created once on first use: the disabled one for left
    // padding and the enabled one for right padding.
    if (FullBleedCardStyle.disabledInstance == null) {
      FullBleedCardStyle.disabledInstance = new FullBleedCardStyle(false);
    }
    arrayOfNode7[3] = LayoutFactory.paddingLeft(FullBleedCardStyle.disabledInstance);
    if (FullBleedCardStyle.enabledInstance == null) {
      FullBleedCardStyle.enabledInstance = new FullBleedCardStyle(true);
    }
    arrayOfNode7[4] = LayoutFactory.paddingRight(FullBleedCardStyle.enabledInstance);
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // hasTopPadding selects at bind time between the config-derived top padding and zero.
    Boolean localBoolean2 = this.viewModelProxy.hasTopPadding();
    // With a null config both branches of the selection give zero top padding (packed value 1).
    if (paramAppStyleConfig == null) {
      int i13 = !DoubleMath.isMathematicalInteger(0.0)
          ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
      localDimension = new DimensionMath(i13);
    }
    Property2 localProperty1 = LayoutFactory.paddingTop(localDimension);
    int i14 = !DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    arrayOfNode7[5] = Evaluators.selectExpression(localBoolean2, localProperty1,
            LayoutFactory.paddingTop(new DimensionMath(i14)));
    arrayOfNode7[6] = LayoutFactory.focusable(localBoolean1);
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // A transparent background uses ColorValue(0); otherwise the model's getBackground drawable is
    // used.
    Boolean localBoolean3 = this.viewModelProxy.isBackgroundTransparent();
    Property2 localProperty2 = LayoutFactory.background((DrawableValue) new ColorValue(0));
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    arrayOfNode7[7] = Evaluators.selectExpression(localBoolean3, localProperty2,
            LayoutFactory.background((DrawableValue) this.viewModelProxy.getBackground()));

    // A vertical LinearLayout (orientation 1) holding the card in slot 3 and the promo in slot 4.
    Node[] arrayOfNode8 = new Node[5];
    arrayOfNode8[0] = LayoutFactory.layoutWidth(localInteger1);
    arrayOfNode8[1] = LayoutFactory.layoutHeight(localInteger1);
    arrayOfNode8[2] = LayoutFactory.orientation(Integer.valueOf(1));

    // Twelve properties of the CardView; slot 11 holds its single FrameLayout child.
    Node[] arrayOfNode9 = new Node[12];
    arrayOfNode9[0] = LayoutFactory.applyKey(SearchLayoutSelector.wideLayoutKey);
    arrayOfNode9[1] = LayoutFactory.layoutWidth(localInteger1);
    // The card's background colour comes from the day/night palette.
    arrayOfNode9[2] = DayNightPalettes.cardBackgroundColor();
    Boolean localBoolean4 = true;
    // Compat padding is on and corner-overlap prevention is off, both set through the CardView
    // compat properties.
    arrayOfNode9[3] = Evaluators.createExpression(CompatProperty.USE_COMPAT_PADDING, localBoolean4,
            NoOpBindingListener.noOpListener);
    arrayOfNode9[4] = Evaluators.createExpression(CompatProperty.PREVENT_CORNER_OVERLAP, localBoolean1,
            NoOpBindingListener.noOpListener);
    // Maximum elevation 4 << 8 | 1 = 1025; the resting elevation below is 2 << 8 | 1 = 513.
    int i15 = !DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    DimensionMath localDimensionMath2 = new DimensionMath(i15);
    arrayOfNode9[5] = Evaluators.createExpression(CompatProperty.MAX_CARD_ELEVATION, localDimensionMath2,
            NoOpBindingListener.noOpListener);
    int i16 = !DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
    DimensionMath localDimensionMath3 = new DimensionMath(i16);
    arrayOfNode9[6] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, localDimensionMath3,
            NoOpBindingListener.noOpListener);
    // Start and end margins share one provider, so the card is inset equally on both sides.
    arrayOfNode9[7] = LayoutFactory.marginStartFrom(SearchOmniboxLayout2.cardOutlineFn);
    arrayOfNode9[8] = LayoutFactory.marginEndFrom(SearchOmniboxLayout2.cardOutlineFn);
    arrayOfNode9[9] = LayoutFactory.marginTopFrom(cardColorFn);

    // The landscape bottom margin applies only when the screen is landscape and the model's
    // useLandscapeMargins is true.
    Boolean localBoolean5 = ViewModelBinder.IS_LANDSCAPE;
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    arrayOfNode9[10] = Evaluators.selectExpression(
            Evaluators.andPair(localBoolean5, this.viewModelProxy.useLandscapeMargins()),
            LayoutFactory.marginBottomFrom(cardStateFn), LayoutFactory.marginBottomFrom(cardColorFn));

    // The card's content frame is 48 tall (12289 packed) and stacks the row and the progress
    // overlay.
    Node[] arrayOfNode10 = new Node[4];
    arrayOfNode10[0] = LayoutFactory.layoutWidth(localInteger1);
    int i17 = !DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    Class<CardView> localClass2 = CardView.class;
    arrayOfNode10[1] = LayoutFactory.layoutHeightDimension((Sizeable) new DimensionMath(i17));
    // The row's children are added in the order they appear on screen, start to end.
    arrayOfNode10[2] = LayoutFactory.linearLayout(LayoutFactory.layoutWidth(localInteger1),
            LayoutFactory.layoutHeight(localInteger1), LayoutFactory.gravity(localInteger3),
            localLayoutBinding1, localViewTypeNode1, localPropertyNode1, localPropertyNode2,
            localLayoutBinding2, localLayoutBinding3);
    // Added after the row, so the progress overlay draws on top of it at the bottom edge.
    arrayOfNode10[3] = localPropertyNode3;
    arrayOfNode9[11] = LayoutFactory.frameLayout(arrayOfNode10);
    arrayOfNode8[3] = new ViewTypeNode(localClass2, arrayOfNode9);
    // The promo goes below the card; as with the progress bar, a null promo model from the proxy
    // throws before the include.
    SearchLabelPromoBinder2 localSearchLabelPromoBinder2 = new SearchLabelPromoBinder2();
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    SearchPromoModel localSearchPromoModel = this.viewModelProxy.getPromoModel();
    if (localSearchPromoModel == null) {
      throw new NullPointerException();
    }
    arrayOfNode8[4] = LayoutFactory.include(localSearchLabelPromoBinder2, localSearchPromoModel, new Node[0]);
    arrayOfNode7[8] = LayoutFactory.linearLayout(arrayOfNode8);
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // Only one of the two slide-visibility listeners is attached, chosen by isSlideIn at bind
    // time.
    arrayOfNode7[9] = Evaluators.selectExpression(this.viewModelProxy.isSlideIn(),
            LayoutFactory.layoutListener(localSearchSlideVisibilityListener1),
            LayoutFactory.layoutListener(localSearchSlideVisibilityListener2));
    return LayoutFactory.frameLayout(arrayOfNode7);
  }

  /**
   * Builds the ten properties shared by the TextView and the EditText: full size, vertically
   * centred, model hint, text and cursor, text colour, style, single line and the subhead
   * typography.
   */
  private final CompositeProperty createTextStyle() {
    Node[] arrayOfNode = new Node[10];
    Integer localInteger1 = -1;
    arrayOfNode[0] = LayoutFactory.layoutHeight(localInteger1);
    arrayOfNode[1] = LayoutFactory.layoutWidth(localInteger1);
    Integer localInteger2 = 16;
    arrayOfNode[2] = LayoutFactory.layoutGravity(localInteger2);
    arrayOfNode[3] = LayoutFactory.gravity(localInteger2);
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // The hint, text, cursor position and text style are each read from the model through the
    // proxy.
    arrayOfNode[4] = LayoutFactory.hint(this.viewModelProxy.getHint());
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }

    CharSequence localCharSequence = this.viewModelProxy.getText();

    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    Integer localInteger3 = this.viewModelProxy.getCursorPosition();
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // getCursorPosition is read twice and given for both position arguments, next to the text.
    arrayOfNode[5] = LayoutFactory.textWithSelection(localCharSequence, localInteger3,
            this.viewModelProxy.getCursorPosition());

    // The text colour switches between two grey resources through DayNightColor.
    DayNightColor localDayNightColor = new DayNightColor(AndroidResource.color(R.color.qu_grey_900),
            AndroidResource.color(R.color.qu_grey_white_1000));

    arrayOfNode[6] = LayoutFactory.textColor(localDayNightColor);
    if (this.viewModelProxy == null) {
      Type localType = resolveViewModelType();
      this.viewModelProxy = (PlaceModel) ViewModelFactory.createProxy(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    arrayOfNode[7] = LayoutFactory.textStyle(this.viewModelProxy.getTextStyle());
    // Single-line mode keeps the text on one row, in line with the end ellipsis set on the
    // TextView.
    arrayOfNode[8] = LayoutFactory.singleLine(true);
    arrayOfNode[9] = Typography.subheadStyle();
    return new CompositeProperty(arrayOfNode);
  }

  /**
   * Returns the constant 64; nothing in this class reads it.
   */
  public static int getSearchBoxHeight() {
    return 64;
  }
}
