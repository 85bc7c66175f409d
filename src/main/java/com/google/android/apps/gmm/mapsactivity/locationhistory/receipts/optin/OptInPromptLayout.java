/*
 * Declares the opt-in prompt card as a tree of layout nodes inside a vertical linear layout: an
 * illustration, a title, a description, a row of two action chips, and a grey divider at the
 * bottom. Texts, button actions and logging params are read from an OptInPrompt view model that is
 * created lazily on first use and reused for every later read. Sizes in dp are passed as packed
 * integers built by the expressions below, and full-width children use Android's match-parent and
 * wrap-content codes.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin;

import android.text.method.LinkMovementMethod;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.styles.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.PropertyBindings;
import com.google.android.libraries.curvular.ViewAction;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout of the receipt opt-in prompt card. */
public class OptInPromptLayout extends ViewModelBinder<OptInPrompt> {
  @Override
  protected final PropertyNode createLayout() {
    // Nine root children, in this order: start and end margins, orientation, logging params, then
    // the image, title, description, button row and divider.
    Node[] rootNodes = new Node[9];
    // The shared card margin styles are created once and kept in static fields for reuse.
    if (FullBleedCardStyle.startMargin == null) {
      FullBleedCardStyle.startMargin = new FullBleedCardStyle(false);
    }
    rootNodes[0] = LayoutFactory.layoutMarginStart(FullBleedCardStyle.startMargin);
    if (FullBleedCardStyle.endMargin == null) {
      FullBleedCardStyle.endMargin = new FullBleedCardStyle(true);
    }
    rootNodes[1] = LayoutFactory.layoutMarginEnd(FullBleedCardStyle.endMargin);
    // 1 is LinearLayout.VERTICAL, which stacks the children from top to bottom.
    rootNodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
    // If cachedViewModel is not yet set, it is created from the resolved view model type, using
    // the raw class when that type is generic. The same guard repeats before each later read, so
    // the order of the reads does not matter.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (OptInPrompt) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams promptParams = cachedViewModel.getPromptUe3Params();
    // Attaches the prompt's logging params to the root view.
    rootNodes[3] = PropertyBindings.bind(ViewPropertyKey.UE3_PARAMS, promptParams,
        BindingMode.DEFAULT);

    Node[] imageNodes = new Node[3];
    // -1 and -2 are Android's LayoutParams codes for MATCH_PARENT and WRAP_CONTENT.
    Integer matchParent = -1;
    imageNodes[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    imageNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    imageNodes[2] = LayoutFactory.imageDrawable(
        AndroidResource.cachedDrawable(R.drawable.ic_opt_in_prompt_illustration));
    rootNodes[4] = LayoutFactory.imageViewBinder(imageNodes);

    Node[] titleNodes = new Node[8];
    // Packed dp values: whole numbers are (dp << 8) | 1, others (dp * 128) << 8 | 0x11.
    int titlePaddingStart = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    // 16 dp is a whole number, so the constant 4097 is used: 16 << 8 = 4096, and OR 1 gives 4097.
    titleNodes[0] = LayoutFactory.paddingStart(new DimensionValue(titlePaddingStart));
    int titlePaddingEnd = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    titleNodes[1] = LayoutFactory.paddingEnd(new DimensionValue(titlePaddingEnd));
    // 10 dp packs as 10 << 8 | 1 = 2561.
    int titlePaddingTop = !DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    titleNodes[2] = LayoutFactory.paddingTop(new DimensionValue(titlePaddingTop));
    titleNodes[3] = LayoutFactory.layoutWidth(matchParent);
    titleNodes[4] = LayoutFactory.layoutHeight(wrapContent);
    titleNodes[5] = LayoutFactory.textAppearance(
        AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
    // 4 is View.TEXT_ALIGNMENT_CENTER, shared by the title and the description.
    Integer alignment = 4;
    titleNodes[6] = LayoutFactory.textAlignment(alignment);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (OptInPrompt) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[7] = LayoutFactory.text(cachedViewModel.getTitle());
    rootNodes[5] = LayoutFactory.textView(titleNodes);

    Node[] descriptionNodes = new Node[10];
    int descriptionPaddingStart = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    descriptionNodes[0] = LayoutFactory.paddingStart(new DimensionValue(descriptionPaddingStart));
    int descriptionPaddingEnd = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    descriptionNodes[1] = LayoutFactory.paddingEnd(new DimensionValue(descriptionPaddingEnd));
    int descriptionPaddingTop = !DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    descriptionNodes[2] = LayoutFactory.paddingTop(new DimensionValue(descriptionPaddingTop));
    descriptionNodes[3] = LayoutFactory.layoutWidth(matchParent);
    descriptionNodes[4] = LayoutFactory.layoutHeight(wrapContent);
    descriptionNodes[5] = LayoutFactory.textAppearance(
        AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1));
    descriptionNodes[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
    descriptionNodes[7] = LayoutFactory.textAlignment(alignment);
    // LinkMovementMethod lets clickable spans in the description, such as a settings link, respond
    // to taps.
    descriptionNodes[8] = LayoutFactory.movementMethod(LinkMovementMethod.getInstance());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (OptInPrompt) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    descriptionNodes[9] = LayoutFactory.text(cachedViewModel.getDescription());
    rootNodes[6] = LayoutFactory.textView(descriptionNodes);

    Node[] buttonRowNodes = new Node[8];
    buttonRowNodes[0] = LayoutFactory.layoutWidth(matchParent);
    buttonRowNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    // 20 dp packs as 20 << 8 | 1 = 5121, used for both the row's top and bottom padding.
    int buttonRowPaddingTop = !DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
    buttonRowNodes[2] = LayoutFactory.paddingTop(new DimensionValue(buttonRowPaddingTop));
    int buttonRowPaddingBottom = !DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
    buttonRowNodes[3] = LayoutFactory.paddingBottom(new DimensionValue(buttonRowPaddingBottom));
    // Equal weight-1 spaces before and after the chips split the spare width between them, which
    // centers the two chips in the row.
    Node[] leadingSpaceNodes = new Node[1];
    Float weight = 1.0F;
    leadingSpaceNodes[0] = LayoutFactory.layoutWeight(weight);
    buttonRowNodes[4] = LayoutFactory.space(leadingSpaceNodes);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (OptInPrompt) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    StringSpec primaryButtonText = cachedViewModel.getPrimaryButtonText();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (OptInPrompt) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ViewAction primaryButtonAction = cachedViewModel.getPrimaryButtonAction();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (OptInPrompt) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The primary action is a filled blue chip, with its text color set by an extra node.
    buttonRowNodes[5] = ChipComponentFactory.filledBlueAssistiveChip(primaryButtonText,
        primaryButtonAction, cachedViewModel.getPrimaryButtonUe3Params(),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (OptInPrompt) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    StringSpec secondaryButtonText = cachedViewModel.getSecondaryButtonText();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (OptInPrompt) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ViewAction secondaryButtonAction = cachedViewModel.getSecondaryButtonAction();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (OptInPrompt) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams secondaryButtonParams = cachedViewModel.getSecondaryButtonUe3Params();
    // The secondary chip gets blue text and a 20 dp start margin that separates it from the
    // primary chip.
    Node[] secondaryChipNodes = new Node[2];
    secondaryChipNodes[0] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
    int secondaryChipMarginStart = !DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
    secondaryChipNodes[1] =
        LayoutFactory.layoutMarginStart(new DimensionValue(secondaryChipMarginStart));
    buttonRowNodes[6] = ChipComponentFactory.assistiveChipWithTextRef(null, secondaryButtonText,
        secondaryButtonAction, secondaryButtonParams, secondaryChipNodes);
    // A trailing space with the same weight balances the leading one.
    buttonRowNodes[7] = LayoutFactory.space(LayoutFactory.layoutWeight(weight));
    rootNodes[7] = LayoutFactory.linearLayout(buttonRowNodes);

    // The divider is a full-width 10 dp strip filled with a light grey background.
    Node[] dividerNodes = new Node[3];
    dividerNodes[0] = LayoutFactory.layoutWidth(matchParent);
    int dividerHeight = !DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    dividerNodes[1] = LayoutFactory.height(new DimensionValue(dividerHeight));
    dividerNodes[2] = LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_grey_100));
    rootNodes[8] = LayoutFactory.linearLayout(dividerNodes);
    // The root view type is GmmLinearLayout, given the nine nodes built above.
    return new ViewTypeNode(GmmLinearLayout.class, rootNodes);
  }
}
