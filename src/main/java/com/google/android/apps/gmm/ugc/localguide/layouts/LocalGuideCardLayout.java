/*
 * Builds the full local-guide card as a full-size vertical linear layout: an optional image, a
 * colored card frame with a badge, a title and a slot for nested content, and a bottom button bar.
 * getLayout nests Node arrays into layout nodes. It reads a LocalGuideCardViewModel, created from
 * the type argument on first access and then cast from the binder's generic view model, for
 * logging parameters, image, title, icon color and button data. The content slot is a
 * LayoutBinding to this binder at index 0, which bindItem fills by binding a
 * LocalGuideCardContentLayout to the card's content view model. Static dimensions are built once
 * at class load, and LocalGuideCardContentLayout also uses PADDING.
 */
package com.google.android.apps.gmm.ugc.localguide.layouts;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.localguide.viewmodel.LocalGuideCardViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.ClickHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutProperties;
import com.google.android.libraries.curvular.PropertyPriority;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The binder is raw, so each view-model read casts to LocalGuideCardViewModel; a view model of any
 * other type fails with ClassCastException at the first cast.
 */
public class LocalGuideCardLayout extends ViewModelBinder {

  // Dimension values are packed as (value << 8) plus a unit flag; fractional values use a fixed-point form.
  public static final Dimension PADDING = new OrientedDimen(
      new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
          ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
      new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
          ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
      new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
          ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
      new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
          ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
  /**
   * Made from three parts in the static block and used only as the title's minimum height in
   * landscape.
   */
  private static final Dimension ROUNDED_BACKGROUND;
  /**
   * Used only as the button bar's corner radius.
   */
  private static final Dimension FOREGROUND_SPEC;
  /**
   * Serves as both the card content's relative padding and its margin.
   */
  private static final Dimension LARGE_PADDING;

  static {
    Dimension[] roundedParts = new Dimension[3];
    roundedParts[0] = Dimensions.smallSize();
    roundedParts[1] = Dimensions.mediumSpacing();
    // AppStyleConfig.instance is shared static state: if no code has set it yet, it is created
    // here with false, and a config set earlier is used unchanged. The result therefore depends on
    // which class touches it first.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    roundedParts[2] = AppStyleConfig.instance;
    ROUNDED_BACKGROUND = new SumFloatSpec(roundedParts, roundedParts);
    Dimension[] foregroundParts = {Dimensions.smallSize(), Dimensions.smallSpacing()};
    FOREGROUND_SPEC = new SumFloatSpec(foregroundParts, foregroundParts);
    // Every literal is a whole number, so each ternary takes its second branch: 24 gives (24 << 8)
    // | 1 = 6145 and 48 gives (48 << 8) | 1 = 12289. PADDING follows the same path, with 1025 for
    // 4 and 3073 for 12. The two values alternate across the four arguments.
    LARGE_PADDING = new OrientedDimen(
        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
        new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289),
        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
        new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
  }

  @Override
  protected final PropertyNode getLayout() {
    // Seven slots: width, height, orientation, logging params, then the three children in
    // top-to-bottom order: image, card frame and button bar.
    Node[] rootProperties = new Node[7];
    Integer matchParent = -1;
    rootProperties[0] = LayoutProperties.layoutWidth(matchParent);
    rootProperties[1] = LayoutProperties.layoutHeight(matchParent);
    Integer vertical = 1;
    rootProperties[2] = LayoutProperties.orientation(vertical);
    // The view model is resolved from the binder's type argument on first use.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The card's logging params are attached to the root view under UE3_PARAMS at default
    // priority; the button gets its own set below.
    Ue3LoggingParams loggingParams = ((LocalGuideCardViewModel) viewModel).getLoggingParams();
    rootProperties[3] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, loggingParams,
        PropertyPriority.DEFAULT);

    Node[] imageProperties = new Node[6];
    Boolean landscape = ViewModelBinder.IS_LANDSCAPE;
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The image is visible only when IS_LANDSCAPE is true and the card is not compact.
    imageProperties[0] = LayoutProperties.visibility(Evaluators.and(landscape,
        Evaluators.not(((LocalGuideCardViewModel) viewModel).isCompact())));
    imageProperties[1] = LayoutProperties.layoutWidth(matchParent);
    Integer zero = 0;
    // Height 0 with weight 1.0 gives this view a share of the root's leftover height. The card
    // frame uses the same pair, so when both show they split that height evenly.
    imageProperties[2] = LayoutProperties.layoutHeight(zero);
    Float fullWeight = 1.0F;
    imageProperties[3] = LayoutProperties.layoutWeight(fullWeight);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageProperties[4] = LayoutProperties.image(((LocalGuideCardViewModel) viewModel).getImage());
    // CENTER_CROP fills the view and crops the image instead of letting it show bars.
    imageProperties[5] = LayoutProperties.scaleType(ImageView.ScaleType.CENTER_CROP);
    rootProperties[4] = LayoutProperties.imageView(imageProperties);

    // Card UI parent.
    Node[] cardProperties = new Node[6];
    cardProperties[0] = LayoutProperties.background(AndroidResource.cachedColor(R.color.qu_indigo_500));
    cardProperties[1] = LayoutProperties.padding(PADDING);
    cardProperties[2] = LayoutProperties.layoutWidth(matchParent);
    cardProperties[3] = LayoutProperties.layoutHeight(zero);
    cardProperties[4] = LayoutProperties.layoutWeight(fullWeight);

    Node[] cardContentProperties = new Node[7];
    cardContentProperties[0] = LayoutProperties.layoutWidth(matchParent);
    cardContentProperties[1] = LayoutProperties.orientation(vertical);
    // LARGE_PADDING is applied as both padding and margin, so the content is inset by twice its
    // amount on each side.
    cardContentProperties[2] = LayoutProperties.paddingRelative(LARGE_PADDING);
    cardContentProperties[3] = LayoutProperties.layoutMargin(LARGE_PADDING);

    Node[] badgeProperties = new Node[5];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    badgeProperties[0] = LayoutProperties.text(((LocalGuideCardViewModel) viewModel).getTitleProvider());
    // 62 is whole, so the minimum height is (62 << 8) | 1 = 15873.
    badgeProperties[1] = LayoutProperties.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(62.0)
        ? (DoubleMath.roundToInt(7936.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15873));
    Integer wrapContent = -2;
    badgeProperties[2] = LayoutProperties.layoutWidth(wrapContent);
    badgeProperties[3] = LayoutProperties.layoutHeight(wrapContent);
    badgeProperties[4] = LayoutProperties.layoutGravity(Integer.valueOf(17));
    cardContentProperties[4] = LayoutProperties.view(badgeProperties);

    Node[] titleProperties = new Node[6];
    // In landscape the title's minimum height is ROUNDED_BACKGROUND, which includes smallSize
    // among its parts; otherwise it is smallSize alone.
    titleProperties[0] = Evaluators.selectNode(ViewModelBinder.IS_LANDSCAPE,
        LayoutProperties.minHeight(ROUNDED_BACKGROUND),
        LayoutProperties.minHeight(Dimensions.smallSize()));
    // Same value as LARGE_PADDING's 24 entries: (24 << 8) | 1 = 6145.
    titleProperties[1] = LayoutProperties.horizontalPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    titleProperties[2] = LayoutProperties.textAlignment(4);
    titleProperties[3] = Typography.headlineRegularStyle();
    titleProperties[4] = LayoutProperties.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title reads getIconColor(), the same getter the content layout's primary line uses.
    titleProperties[5] = LayoutProperties.iconTint(((LocalGuideCardViewModel) viewModel).getIconColor());
    cardContentProperties[5] = LayoutProperties.textView(titleProperties);
    // Placeholder filled by bindItem with the content layout.
    cardContentProperties[6] = LayoutProperties.linearLayout(LayoutProperties.orientation(vertical),
        LayoutProperties.child(new LayoutBinding(this, 0)));
    cardProperties[5] = LayoutProperties.linearLayout(cardContentProperties);
    // The card frame's only child is the content linear layout built into cardProperties slot 5.
    rootProperties[5] = LayoutProperties.frameLayout(cardProperties);

    Node[] buttonBarProperties = new Node[6];
    buttonBarProperties[0] = LayoutProperties.layoutGravity(Integer.valueOf(80));
    buttonBarProperties[1] = LayoutProperties.layoutWidth(matchParent);
    buttonBarProperties[2] = LayoutProperties.background(AndroidResource.cachedColor(R.color.qu_indigo_800));
    // FOREGROUND_SPEC, the combination of smallSize and smallSpacing, rounds the button bar's
    // corners.
    buttonBarProperties[3] = LayoutProperties.cornerRadius((Sizeable) FOREGROUND_SPEC);
    buttonBarProperties[4] = LayoutProperties.gravity(Integer.valueOf(8388629));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Title and click handler go to ButtonBuilder as arguments, while label, logging params,
    // color, background and sizing travel in buttonProperties.
    CharSequence buttonTitle = ((LocalGuideCardViewModel) viewModel).getButtonTitle();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ClickHandler clickHandler = ((LocalGuideCardViewModel) viewModel).getButtonClickHandler();
    // The button is always created enabled; no view-model value controls this.
    Boolean buttonEnabled = Boolean.TRUE;
    Node[] buttonProperties = new Node[7];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonProperties[0] = LayoutProperties.text(((LocalGuideCardViewModel) viewModel).getButtonLabel());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Uses button-specific logging params, separate from the card-level params on the root.
    Ue3LoggingParams buttonLoggingParams = ((LocalGuideCardViewModel) viewModel).getButtonLoggingParams();
    buttonProperties[1] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, buttonLoggingParams,
        PropertyPriority.DEFAULT);
    buttonProperties[2] = LayoutProperties.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonProperties[3] = LayoutProperties.background(((LocalGuideCardViewModel) viewModel).getButtonBackground());
    buttonProperties[4] = LayoutProperties.layoutHeight(wrapContent);
    buttonProperties[5] = LayoutProperties.cornerRadius((Sizeable) Dimensions.smallSpacing());
    buttonProperties[6] = LayoutProperties.verticalPadding(Dimensions.mediumSize());
    // The built button fills the bar's last slot, and the bar's gravity in slot 4 places it within
    // the bar.
    buttonBarProperties[5] = ButtonBuilder.createButton(buttonTitle, clickHandler, buttonEnabled, buttonProperties);
    rootProperties[6] = LayoutProperties.linearLayout(buttonBarProperties);
    return LayoutProperties.linearLayout(rootProperties);
  }

  /**
   * Fills the LayoutBinding slot from getLayout: the card view model is cast, and its content view
   * model is bound to a new LocalGuideCardContentLayout, so the nested body is drawn by a separate
   * binder.
   */
  @Override
  protected final void bindItem(
      int position,
      ViewModel vm,
      Context context,
      BindingContext bindingContext) {
    LocalGuideCardViewModel viewModel = (LocalGuideCardViewModel) vm;
    bindingContext.bind(
        new LocalGuideCardContentLayout(),
        viewModel.getContentViewModel());
  }
}
