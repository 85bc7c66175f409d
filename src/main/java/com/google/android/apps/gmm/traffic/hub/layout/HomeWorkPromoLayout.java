/*
 * Builds, as a Curvular node tree, a card that prompts the user to set Home and Work: a CardView
 * whose FrameLayout holds a vertical content column and a dismiss icon. getLayout assembles the
 * tree bottom-up, filling a Node array for each view and nesting each finished child into a slot
 * of its parent's array. buildIconButton supplies the two action buttons in the bottom row.
 * Titles, header-image choice, button labels, enabled flags and click actions are read from the
 * inherited viewModelProxy, which is created lazily before each read. The card and both buttons
 * carry UE3 logging params built from fixed EventCode constants.
 */
package com.google.android.apps.gmm.traffic.hub.layout;

import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.traffic.hub.model.NoticeCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;
import com.google.maps.proto.OptionTypes;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A card which prompts the user to set up their Home and Work addresses.
 */
public class HomeWorkPromoLayout extends ViewModelBinder<NoticeCardModel> {

  /**
   * Each property array is sized to exactly the slots filled here. Adding a property means growing
   * its array, or the store throws ArrayIndexOutOfBoundsException; a slot left unfilled stays
   * null.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Slots 0-8 hold the card's own attributes, and slot 9 is filled last with the FrameLayout
    // that carries all visible content.
    Node[] cardProperties = new Node[10];
    EventCode cardEvent = EventCode.HOME_WORK_PROMO_CARD;
    ParamsBuilder2 cardParamsBuilder = Ue3LoggingParams.builder();
    cardParamsBuilder.clientLeafVe = cardEvent;
    Ue3LoggingParams cardParams = cardParamsBuilder.build();
    // The error is logged only when the server EI, the server VED and the client leaf VE are all
    // empty or null. Here clientLeafVe was just set to a constant event code.
    if (Strings.isNullOrEmpty(cardParams.serverEi)
        && Strings.isNullOrEmpty(cardParams.serverVed)
        && cardParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    cardProperties[0] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, cardParams,
        NoOpBindingListener.INSTANCE);
    // -2 and -1 are Android's ViewGroup.LayoutParams WRAP_CONTENT and MATCH_PARENT. They are
    // reused for every view in this method sized that way.
    Integer wrapContent = -2;
    cardProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    Integer matchParent = -1;
    cardProperties[2] = LayoutFactory.layoutWidth(matchParent);
    // Whole-number dimensions use a compact encoding; others are stored scaled by 128.
    cardProperties[3] = LayoutFactory.layoutMarginStart(new DimensionValue(
        !DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049));
    // Worked case: isMathematicalInteger(8.0) is true, so the ternary yields 2049 and the 1024 (8
    // x 128) branch is never evaluated. Every literal dimension in this document is a whole
    // number, so each one takes its compact branch.
    cardProperties[4] = LayoutFactory.layoutMarginEnd(new DimensionValue(
        !DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049));
    cardProperties[5] = LayoutFactory.layoutMarginTop(new DimensionValue(
        !DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049));
    // The corner radius follows the same scheme. 2.0 is whole, so 513 is used, while the unused
    // scaled branch would give 256 (2 x 128).
    DimensionValue cornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 513);
    cardProperties[6] = Evaluators.bindProperty(CompatProperty.CARD_CORNER_RADIUS, cornerRadius,
        NoOpBindingListener.INSTANCE);
    ColorValue2 cardColor = AndroidResource.color(R.color.qu_grey_white_1000);
    cardProperties[7] = Evaluators.bindProperty(CompatProperty.CARD_BACKGROUND_COLOR, cardColor,
        NoOpBindingListener.INSTANCE);
    // This one false value is shared: it turns off corner-overlap prevention here and font padding
    // on the subtitle further down.
    Boolean disabled = false;
    cardProperties[8] = Evaluators.bindProperty(CompatProperty.PREVENT_CORNER_OVERLAP, disabled,
        NoOpBindingListener.INSTANCE);
    // The frame holds its layout params in slots 0-1, the content column in slot 2 and the dismiss
    // icon in slot 3. Because the icon is added after the column, FrameLayout draws it on top.
    Node[] frameProperties = new Node[4];
    frameProperties[0] = LayoutFactory.layoutHeight(wrapContent);
    frameProperties[1] = LayoutFactory.layoutWidth(matchParent);
    Node[] columnProperties = new Node[5];
    // 1 is LinearLayout.VERTICAL. The zero defined below serves both as HORIZONTAL orientation and
    // as a zero width.
    Integer vertical = 1;
    columnProperties[0] = LayoutFactory.orientation(vertical);
    columnProperties[1] = LayoutFactory.layoutWidth(matchParent);
    columnProperties[2] = LayoutFactory.layoutHeight(wrapContent);
    // The header row is horizontal, with the text column in slot 1 and the header image in slot 2.
    Node[] headerProperties = new Node[3];
    Integer zero = 0;
    headerProperties[0] = LayoutFactory.orientation(zero);
    Node[] textProperties = new Node[9];
    textProperties[0] = LayoutFactory.orientation(vertical);
    // A zero width with weight 1 makes the text column take whatever width the fixed 112-wide
    // header image leaves in the row.
    textProperties[1] = LayoutFactory.layoutWidth(zero);
    textProperties[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    textProperties[3] = LayoutFactory.paddingStart(new DimensionValue(
        !DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 4097));
    textProperties[4] = LayoutFactory.paddingTop(new DimensionValue(
        !DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 4097));
    textProperties[5] = LayoutFactory.paddingBottom(new DimensionValue(
        !DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 4097));
    // Start, top and bottom padding are 16, but end padding is only 8, so less space separates the
    // text from the image.
    textProperties[6] = LayoutFactory.paddingEnd(new DimensionValue(
        !DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049));
    Node[] titleProperties = new Node[8];
    titleProperties[0] = LayoutFactory.layoutHeight(wrapContent);
    titleProperties[1] = LayoutFactory.layoutWidth(matchParent);
    // 5 is View.TEXT_ALIGNMENT_VIEW_START, so title and subtitle align with the layout direction,
    // including right-to-left.
    Integer viewStart = 5;
    titleProperties[2] = LayoutFactory.textAlignment(viewStart);
    // The title padding and both text sizes are tagged with 0x12 (6.0 compacts to 1538), not the
    // 0x11 used by the margins. Keep that tag when copying one of these sizes elsewhere.
    titleProperties[3] = LayoutFactory.paddingBottom(new DimensionValue(
        !DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
            : 1538));
    titleProperties[4] = Typography.titleMediumStyle();
    titleProperties[5] = LayoutFactory.textSize(new DimensionValue(
        !DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
            : 3586));
    titleProperties[6] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_87));
    // The view model proxy is created lazily from the bound view model type.
    if (viewModelProxy == null) {
      // For a ParameterizedType the raw type is taken, so ViewModelFactory always gets a Class.
      // Nothing in this document resets the field, so once it is created every later null check
      // here and in buildIconButton does nothing.
      Type modelType = getViewModelType();
      viewModelProxy = (NoticeCardModel) ViewModelFactory.create(
          modelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    // The title string comes from the proxy, and the finished text view becomes slot 7 of the text
    // column.
    titleProperties[7] = LayoutFactory.text(viewModelProxy.getTitle());
    textProperties[7] = LayoutFactory.textView(titleProperties);
    Node[] subtitleProperties = new Node[10];
    subtitleProperties[0] = LayoutFactory.layoutHeight(wrapContent);
    subtitleProperties[1] = LayoutFactory.layoutWidth(matchParent);
    subtitleProperties[2] = LayoutFactory.textAlignment(viewStart);
    subtitleProperties[3] = Typography.subheadStyle();
    subtitleProperties[4] = LayoutFactory.textSize(new DimensionValue(
        !DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
            : 3586));
    subtitleProperties[5] =
        LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_54));
    subtitleProperties[6] = LayoutFactory.includeFontPadding(disabled);
    subtitleProperties[7] = LayoutFactory.lineSpacingPaddingHint(new DimensionValue(
        !DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
            : 2), true);
    subtitleProperties[8] = LayoutFactory.lineSpacingMultiplier(Float.valueOf(1.2244898F));
    // A check like this comes before every proxy read, so any block can be moved without reading
    // an uninitialized proxy.
    if (viewModelProxy == null) {
      Type modelType = getViewModelType();
      viewModelProxy = (NoticeCardModel) ViewModelFactory.create(
          modelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    subtitleProperties[9] = LayoutFactory.text(viewModelProxy.getSubtitle());
    textProperties[8] = LayoutFactory.textView(subtitleProperties);
    // The finished text column fills header slot 1, ahead of the image in slot 2, so the text sits
    // on the start side.
    headerProperties[1] = LayoutFactory.linearLayout(textProperties);
    Node[] imageProperties = new Node[4];
    // The header art is 112 by 94 and uses CENTER_INSIDE, so a larger drawable is scaled down to
    // fit but a smaller one is never enlarged.
    imageProperties[0] = LayoutFactory.layoutWidthDimension((Sizeable) new DimensionValue(
        !DoubleMath.isMathematicalInteger(112.0)
            ? (DoubleMath.roundToInt(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 28673));
    imageProperties[1] = LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(
        !DoubleMath.isMathematicalInteger(94.0)
            ? (DoubleMath.roundToInt(12032.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 24065));
    imageProperties[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
    if (viewModelProxy == null) {
      Type modelType = getViewModelType();
      viewModelProxy = (NoticeCardModel) ViewModelFactory.create(
          modelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    // isHomeEnabled chooses the art: true shows the home header image and false shows the work
    // one. Both drawables are built either way, and selectExpression picks between the two src
    // properties.
    Boolean homeSelected = viewModelProxy.isHomeEnabled();
    DefaultOptions homeOptions = DefaultOptions.DEFAULT;
    IconDrawable homeIcon = new IconDrawable(
        new Object[]{R.raw.home_work_promo_header_home, homeOptions},
        R.raw.home_work_promo_header_home, homeOptions);
    Property2 homeSrc = LayoutFactory.src(new LargeScreenDrawable(new Object[]{homeIcon}, homeIcon));
    DefaultOptions workOptions = DefaultOptions.DEFAULT;
    IconDrawable workIcon = new IconDrawable(
        new Object[]{R.raw.home_work_promo_header_work, workOptions},
        R.raw.home_work_promo_header_work, workOptions);
    imageProperties[3] = Evaluators.selectExpression(homeSelected, homeSrc,
        LayoutFactory.src(new LargeScreenDrawable(new Object[]{workIcon}, workIcon)));
    headerProperties[2] = LayoutFactory.imageView(imageProperties);
    columnProperties[3] = LayoutFactory.linearLayout(headerProperties);
    Node[] buttonRowProperties = new Node[3];
    buttonRowProperties[0] = LayoutFactory.orientation(zero);
    // The button row is horizontal. Each button gets weight 0.5, so the two share the row's space
    // equally.
    OptionTypes home = OptionTypes.HOME;
    if (viewModelProxy == null) {
      Type modelType = getViewModelType();
      viewModelProxy = (NoticeCardModel) ViewModelFactory.create(
          modelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    String homeText = viewModelProxy.getHomeButtonText();
    if (viewModelProxy == null) {
      Type modelType = getViewModelType();
      viewModelProxy = (NoticeCardModel) ViewModelFactory.create(
          modelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    // The home button's label, icon, click action and event code all belong to HOME. Its enabled
    // flag is the same isHomeEnabled value that chose the header art.
    PropertyContainer homeButton = buildIconButton(home, homeText, R.drawable.ic_qu_local_home,
        viewModelProxy.isHomeEnabled(), EventCode.HOME_WORK_PROMO_HOME);
    Node[] homeButtonProperties = new Node[1];
    Float halfWeight = 0.5F;
    homeButtonProperties[0] = LayoutFactory.layoutWeight(halfWeight);
    // addAll appends the weight to the LinearLayout node that buildIconButton returned, so the
    // weight applies to the button itself within the row.
    buttonRowProperties[1] = homeButton.addAll(homeButtonProperties);
    OptionTypes work = OptionTypes.WORK;
    if (viewModelProxy == null) {
      Type modelType = getViewModelType();
      viewModelProxy = (NoticeCardModel) ViewModelFactory.create(
          modelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    String workText = viewModelProxy.getWorkButtonText();
    if (viewModelProxy == null) {
      Type modelType = getViewModelType();
      viewModelProxy = (NoticeCardModel) ViewModelFactory.create(
          modelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    // The work button mirrors the home button with WORK values and gets its 0.5 weight inline.
    buttonRowProperties[2] = buildIconButton(work, workText, R.drawable.ic_qu_work,
        viewModelProxy.isWorkEnabled(), EventCode.HOME_WORK_PROMO_WORK)
        .addAll(new Node[]{LayoutFactory.layoutWeight(halfWeight)});
    columnProperties[4] = LayoutFactory.linearLayout(buttonRowProperties);
    frameProperties[2] = LayoutFactory.linearLayout(columnProperties);
    // Card dismiss option.
    Node[] dismissProperties = new Node[8];
    // TOP|END gravity pins the 56 by 56 close icon to the frame's top-end corner, over the column.
    // Padding of 16 on every side leaves a 24 by 24 area for the image.
    dismissProperties[0] = LayoutFactory.layoutGravity(Integer.valueOf(Gravity.TOP | Gravity.END));
    dismissProperties[1] = LayoutFactory.layoutWidthDimension((Sizeable) new DimensionValue(
        !DoubleMath.isMathematicalInteger(56.0)
            ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 14337));
    dismissProperties[2] = LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(
        !DoubleMath.isMathematicalInteger(56.0)
            ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 14337));
    dismissProperties[3] = LayoutFactory.padding(new DimensionValue(
        !DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 4097));
    // The content description gives this icon-only control a spoken label for accessibility
    // services.
    dismissProperties[4] =
        LayoutFactory.contentDescription(AndroidResource.string(R.string.DISMISS));
    dismissProperties[5] = LayoutFactory.background(Typography.hintTextProperty());
    if (viewModelProxy == null) {
      Type modelType = getViewModelType();
      viewModelProxy = (NoticeCardModel) ViewModelFactory.create(
          modelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    Class<CardView> viewClass = CardView.class;
    // Tapping the icon runs the model's dismiss action.
    dismissProperties[6] = LayoutFactory.onClick(viewModelProxy.getDismissAction());
    dismissProperties[7] = LayoutFactory.imageResource(R.drawable.ic_qu_appbar_close);
    frameProperties[3] = LayoutFactory.imageView(dismissProperties);
    cardProperties[9] = LayoutFactory.frameLayout(frameProperties);
    // viewClass makes the root a CardView, carrying the card attributes in slots 0-8 and the frame
    // in slot 9.
    return new ViewTypeNode(viewClass, cardProperties);
  }

  /**
   * Builds the home or work button of the promo card.
   *
   * @param type   Home or work type.
   * @param title  Text shown on the button.
   * @param iconRes drawable to use as an icon.
   * @param isEnabled whether the button is enabled.
   * @param veClickEvent visual element type used for logging.
   */
  private final PropertyNode buildIconButton(
      OptionTypes type, String title, int iconRes, Boolean isEnabled, EventCode veClickEvent) {
    // All eleven slots are filled below in a fixed order, with the icon in slot 8 and the label in
    // slot 9. The icon's position in the array therefore keeps it before the text in this
    // horizontal layout.
    Node[] properties = new Node[11];
    Node[] noProperties = new Node[0];
    // Evaluators.not negates the enabled flag. The ConditionalNode in slot 0 is keyed on that
    // negated value and carries an empty property array.
    Boolean notEnabled = Evaluators.not(isEnabled);
    properties[0] = new ConditionalNode(notEnabled, true, noProperties);
    // Each caller passes its own event code, so home and work clicks are logged under separate
    // visual elements.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veClickEvent;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    properties[1] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, params,
        NoOpBindingListener.INSTANCE);
    properties[2] = LayoutFactory.orientation(Integer.valueOf(0));
    if (viewModelProxy == null) {
      Type modelType = getViewModelType();
      viewModelProxy = (NoticeCardModel) ViewModelFactory.create(
          modelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType).getRawType() : (Class) modelType);
    }
    // getAliasAction receives the HOME or WORK type, so each button is wired to the action for its
    // own place.
    properties[3] = LayoutFactory.onClick(viewModelProxy.getAliasAction(type));
    // A minimum height of 56 (compact value 14337) keeps the button at least that tall however
    // short its label is.
    properties[4] = LayoutFactory.minHeight(new DimensionValue(
        !DoubleMath.isMathematicalInteger(56.0)
            ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 14337));
    properties[5] = LayoutFactory.gravity(Integer.valueOf(Gravity.CENTER_VERTICAL));
    properties[6] = LayoutFactory.background(Typography.primaryTextProperty());
    properties[7] =
        LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_white_1000));
    // The icon is tinted with the same blue 500 colour that the label uses below.
    DrawableValue icon = AndroidResource.tintedDrawable(iconRes,
        AndroidResource.color(R.color.qu_google_blue_500));
    Node[] iconProperties = new Node[4];
    // The icon is a smallSize square with a mediumSize start margin and is vertically centred at
    // the start edge.
    iconProperties[0] = LayoutFactory.layoutHeightDimension((Sizeable) Dimensions.smallSize());
    iconProperties[1] = LayoutFactory.layoutWidthDimension((Sizeable) Dimensions.smallSize());
    iconProperties[2] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
    Integer centerVerticalStart = Gravity.CENTER_VERTICAL | Gravity.START;
    iconProperties[3] = LayoutFactory.layoutGravity(centerVerticalStart);
    Property2 iconSrc = LayoutFactory.src(icon);
    // styledSrc wraps the tinted source in the enabled style, and the four size and position
    // properties are then appended to that node.
    properties[8] = (PropertyNode) LayoutFactory.styledSrc(Typography.enabledStyle(), iconSrc)
        .addAll(iconProperties);
    // A zero width with weight 1 lets the label fill the space the icon leaves. A start margin of
    // 12 (compact value 3073) separates it from the icon, and alignment 5 keeps the text at the
    // view start.
    properties[9] = LayoutFactory.textView(LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.layoutWidthDimension((Sizeable) new DimensionValue(
            !DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1)),
        LayoutFactory.layoutWeight(Float.valueOf(1.0F)),
        LayoutFactory.layoutMarginStart(new DimensionValue(
            !DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 3073)),
        LayoutFactory.layoutMarginEnd(Dimensions.mediumSize()),
        LayoutFactory.textAlignment(Integer.valueOf(5)),
        LayoutFactory.textColor(AndroidResource.color(R.color.qu_google_blue_500)),
        LayoutFactory.text(title));
    properties[10] = LayoutFactory.layoutGravity(centerVerticalStart);
    // The result is a horizontal LinearLayout. The caller adds its row weight afterwards through
    // addAll.
    return LayoutFactory.linearLayout(properties);
  }
}
