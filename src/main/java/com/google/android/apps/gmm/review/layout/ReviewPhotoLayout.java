/*
 * Builds the declarative view tree that this binder inflates for one PhotoModel: a vertical root
 * holding a fixed-aspect-ratio photo frame, with a caption row beneath it. getLayout fills
 * fixed-size Node arrays from the innermost views outward, nests each child array into its parent
 * through LayoutFactory calls, and wraps the root array in a linear layout. Every value read from
 * the view model goes through the inherited viewModel field, which is created on demand from the
 * binder's declared type if it is still null. The photo, its remove button and the caption field
 * each get their own UE3 logging params, keyed by a different EventCode.
 */
package com.google.android.apps.gmm.review.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.layout.FixedAspectRatioLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.review.model.PhotoModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Bindings;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorModifier;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.CornerRadiusModifier;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;
import com.google.android.libraries.curvular.drawable.ShapeModifier;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a review photo with a remove button, a caption hint and a caption field.
 */
public class ReviewPhotoLayout extends ViewModelBinder<PhotoModel> {

  // 20dp packed as a complex dimension value.
  private static final Dimension MARGIN = new DimensionValue(!a_2.a(20.0)
      ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);

  /**
   * Each array below is sized to exactly the number of slots it fills, with indices running from
   * zero without gaps, so adding or removing a property means resizing that array and renumbering
   * its slots. Local constants such as matchParent, wrapContent, center, one, zero and scrimAlpha
   * are shared across several subtrees, so changing one of them changes every view that uses it.
   */
  @Override
  protected final PropertyNode getLayout() {
    Node[] rootProperties = new Node[8];
    // When no view model is bound, one is built: the binder's declared view-model type is read, a
    // ParameterizedType is reduced to its raw class, and ViewModelFactory creates an instance. The
    // same guard comes before every later getter call so that each read sees a non-null viewModel.
    // Once the first guard has created it, the later guards do nothing.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rootProperties[0] = LayoutFactory.id(viewModel.getId());
    Integer one = 1;
    // Orientation 1 stacks the root's children vertically, so the photo frame in slot 6 sits above
    // the caption row in slot 7.
    rootProperties[1] = LayoutFactory.orientation(one);
    // matchParent (-1) and wrapContent (-2) are the standard Android layout-params sizes and are
    // reused for every width and height in the tree.
    Integer matchParent = -1;
    rootProperties[2] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    rootProperties[3] = LayoutFactory.layoutHeight(wrapContent);
    // Both horizontal margins reuse the static MARGIN, which is built once with the same packing
    // pattern as the inline dimensions further down.
    rootProperties[4] = LayoutFactory.layoutMarginStart(MARGIN);
    rootProperties[5] = LayoutFactory.layoutMarginEnd(MARGIN);
    Node[] photoProperties = new Node[9];
    photoProperties[0] = LayoutFactory.layoutWidth(matchParent);
    photoProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The aspect ratio is bound through ViewPropertyKey.ASPECT_RATIO with the default evaluator;
    // the view this array configures is the FixedAspectRatioLayout created at root slot 6.
    Float aspectRatio = viewModel.getAspectRatio();
    photoProperties[2] = Bindings.bind(ViewPropertyKey.ASPECT_RATIO, aspectRatio,
        Evaluators.DEFAULT);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    photoProperties[3] = LayoutFactory.gravity(viewModel.getGravity());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isEnabled is also read for the caption field, so the one flag drives both the photo frame
    // and the text field.
    photoProperties[4] = LayoutFactory.enabled(viewModel.isEnabled());
    EventCode photoVe = EventCode.PHOTO;
    // Only clientLeafVe is set before build(). If the bf.a checks on serverEi and serverVed both
    // pass and clientLeafVe is null, an error is logged, but the params are bound in either case,
    // so the check never stops the layout from being built.
    ParamsBuilder2 photoParamsBuilder = Ue3LoggingParams.builder();
    photoParamsBuilder.clientLeafVe = photoVe;
    Ue3LoggingParams photoParams = photoParamsBuilder.build();
    if (bf.a(photoParams.serverEi) && bf.a(photoParams.serverVed) && photoParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    photoProperties[5] = Bindings.bind(ViewPropertyKey.UE3_PARAMS, photoParams,
        Evaluators.DEFAULT);
    Node[] imageProperties = new Node[3];
    // CENTER_CROP fills the frame at the bound aspect ratio and crops any overflow instead of
    // letting the image letterbox.
    imageProperties[0] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageProperties[1] = WebImageView.imageUrl(viewModel.getImageUrl());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageProperties[2] = LayoutFactory.contentDescription(viewModel.getContentDescription());
    // The image is the first child added to the photo frame; the remove button and the caption
    // chip follow it in slots 7 and 8.
    photoProperties[6] = WebImageView.webImageView(imageProperties);
    // This layout gravity is not placed in removeButtonProperties; it is attached afterwards
    // through withProperties when the button frame is stored in photo slot 7.
    Node[] removeButtonLayoutParams = {LayoutFactory.layoutGravity(Integer.valueOf(8388659))};
    Node[] removeButtonProperties = new Node[8];
    // Width and height both come from Dimensions.fabSize(), so the button's touch area is square.
    removeButtonProperties[0] = LayoutFactory.layoutWidthDimension((Sizeable) Dimensions.fabSize());
    removeButtonProperties[1] = LayoutFactory.layoutHeightDimension((Sizeable) Dimensions.fabSize());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    removeButtonProperties[2] = LayoutFactory.onClick(viewModel.getRemoveClickHandler());
    // Every inline dimension follows one pattern. If a_2.a(n) is false, the result of a_2.a(n ×
    // 128, HALF_EVEN) is masked to 24 bits, shifted left by 8 and ORed with 0x11; otherwise the
    // literal n × 256 + 1 is used. Here n is 12, so 12 × 128 = 1536 and the fallback is 12 × 256 +
    // 1 = 3073. If the rounding call returns 1536, the value is 1536 << 8 | 0x11 = 393233.
    int removeMarginStart = !a_2.a(12.0)
        ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    removeButtonProperties[3] = LayoutFactory.layoutMarginStart(new DimensionValue(removeMarginStart));
    // The top margin repeats the start margin, so the button is inset equally from both of its
    // anchored edges.
    int removeMarginTop = !a_2.a(12.0)
        ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    removeButtonProperties[4] = LayoutFactory.layoutMarginTop(new DimensionValue(removeMarginTop));
    // PHOTO_REMOVE differs from the photo's PHOTO code, so the button's UE3 params stay separate
    // from those of the frame it sits in.
    EventCode removeVe = EventCode.PHOTO_REMOVE;
    ParamsBuilder2 removeParamsBuilder = Ue3LoggingParams.builder();
    removeParamsBuilder.clientLeafVe = removeVe;
    Ue3LoggingParams removeParams = removeParamsBuilder.build();
    if (bf.a(removeParams.serverEi) && bf.a(removeParams.serverVed) && removeParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    removeButtonProperties[5] = Bindings.bind(ViewPropertyKey.UE3_PARAMS, removeParams,
        Evaluators.DEFAULT);
    // The circle is a 40-unit frame centred inside the larger fab-size button, and alpha 0.42 is
    // applied to the whole frame, not only to its colour.
    Node[] circleProperties = new Node[5];
    int circleWidth = !a_2.a(40.0)
        ? (a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241;
    circleProperties[0] = LayoutFactory.layoutWidthDimension((Sizeable) new DimensionValue(circleWidth));
    int circleHeight = !a_2.a(40.0)
        ? (a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241;
    circleProperties[1] = LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(circleHeight));
    Integer center = 17;
    circleProperties[2] = LayoutFactory.layoutGravity(center);
    // scrimAlpha is reused by the caption chip's background, so both translucent backdrops always
    // share one opacity.
    Float scrimAlpha = 0.42F;
    circleProperties[3] = LayoutFactory.alpha((Number) scrimAlpha);
    GradientModifier[] circleModifiers = new GradientModifier[3];
    Object[] circleShapeArgs = {one};
    circleModifiers[0] = new ShapeModifier(circleShapeArgs, 1);
    // With n = 24 the pattern gives a fallback of 24 × 256 + 1 = 6145, and the rounding call
    // receives 24 × 128 = 3072.
    int circleRadius = !a_2.a(24.0)
        ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145;
    DimensionValue circleRadiusValue = new DimensionValue(circleRadius);
    Object[] circleRadiusArgs = {circleRadiusValue};
    circleModifiers[1] = new CornerRadiusModifier(circleRadiusArgs, circleRadiusValue);
    // The same grey900 colour resource backs the caption chip, so the two overlays match.
    ColorValue2 circleColor = AndroidResource.color(R.color.google_grey900);
    Object[] circleColorArgs = {circleColor};
    circleModifiers[2] = new ColorModifier(circleColorArgs, circleColor);
    circleProperties[4] = LayoutFactory.background(new GradientDrawableSpec(circleModifiers));
    // The circle frame is added to the button before the close icon in slot 7.
    removeButtonProperties[6] = LayoutFactory.frameLayout(circleProperties);
    Node[] closeIconProperties = new Node[6];
    closeIconProperties[0] = LayoutFactory.layoutWidth(wrapContent);
    closeIconProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    closeIconProperties[2] = LayoutFactory.layoutGravity(center);
    // The icon drawable is tinted white through the resource, so its colour does not depend on the
    // drawable's own colours.
    closeIconProperties[3] = LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_close,
        AndroidResource.color(R.color.google_white)));
    closeIconProperties[4] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_XY);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The accessible label comes from getRemoveContentDescription and is set on the icon, not on
    // the clickable frame.
    closeIconProperties[5] = LayoutFactory.contentDescription(viewModel.getRemoveContentDescription());
    removeButtonProperties[7] = LayoutFactory.imageView(closeIconProperties);
    // withProperties attaches removeButtonLayoutParams to the button frame node, and the result is
    // cast to PropertyNode to fit the photo array.
    photoProperties[7] = (PropertyNode) LayoutFactory.frameLayout(removeButtonProperties)
        .withProperties(removeButtonLayoutParams);
    Node[] captionChipLayoutParams = new Node[2];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Visibility is bound to isCaptionHintVisible and, like gravity, is attached to the chip's
    // outer frame at photo slot 8, so hiding it hides the backdrop and the text together.
    captionChipLayoutParams[0] = LayoutFactory.visible(viewModel.isCaptionHintVisible());
    captionChipLayoutParams[1] = LayoutFactory.layoutGravity(Integer.valueOf(8388661));
    Node[] captionChipProperties = new Node[6];
    captionChipProperties[0] = LayoutFactory.layoutWidth(wrapContent);
    // The chip takes the remove button's fab-size height but wraps its width to the hint text.
    captionChipProperties[1] = LayoutFactory.layoutHeightDimension((Sizeable) Dimensions.fabSize());
    int chipMarginEnd = !a_2.a(12.0)
        ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    captionChipProperties[2] = LayoutFactory.layoutMarginEnd(new DimensionValue(chipMarginEnd));
    int chipMarginTop = !a_2.a(12.0)
        ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    captionChipProperties[3] = LayoutFactory.layoutMarginTop(new DimensionValue(chipMarginTop));
    // The backdrop fills the chip's width and is the chip's first child, placed before the text
    // view in slot 5.
    Node[] chipBackgroundProperties = new Node[5];
    chipBackgroundProperties[0] = LayoutFactory.layoutWidth(matchParent);
    int chipHeight = !a_2.a(40.0)
        ? (a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241;
    chipBackgroundProperties[1] = LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(chipHeight));
    chipBackgroundProperties[2] = LayoutFactory.layoutGravity(center);
    chipBackgroundProperties[3] = LayoutFactory.alpha((Number) scrimAlpha);
    GradientModifier[] chipModifiers = new GradientModifier[3];
    Object[] chipShapeArgs = new Object[1];
    // zero is shared by the chip's shape argument, the caption row's orientation and the caption
    // field's background resource.
    Integer zero = 0;
    chipShapeArgs[0] = zero;
    chipModifiers[0] = new ShapeModifier(chipShapeArgs, 0);
    // With n = 8 the fallback is 8 × 256 + 1 = 2049, and the rounding call receives 8 × 128 =
    // 1024.
    int chipRadius = !a_2.a(8.0)
        ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
    DimensionValue chipRadiusValue = new DimensionValue(chipRadius);
    Object[] chipRadiusArgs = {chipRadiusValue};
    chipModifiers[1] = new CornerRadiusModifier(chipRadiusArgs, chipRadiusValue);
    ColorValue2 chipColor = AndroidResource.color(R.color.google_grey900);
    Object[] chipColorArgs = {chipColor};
    chipModifiers[2] = new ColorModifier(chipColorArgs, chipColor);
    chipBackgroundProperties[4] = LayoutFactory.background(new GradientDrawableSpec(chipModifiers));
    captionChipProperties[4] = LayoutFactory.frameLayout(chipBackgroundProperties);
    Node[] chipTextProperties = new Node[6];
    int chipPaddingStart = !a_2.a(12.0)
        ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    chipTextProperties[0] = LayoutFactory.paddingStart(new DimensionValue(chipPaddingStart));
    int chipPaddingEnd = !a_2.a(12.0)
        ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    // photoLayoutClass is used only when the photo container node is created for root slot 6.
    Class<FixedAspectRatioLayout> photoLayoutClass = FixedAspectRatioLayout.class;
    chipTextProperties[1] = LayoutFactory.paddingEnd(new DimensionValue(chipPaddingEnd));
    // The chip's text comes from a fixed string resource, not from the view model, so only the
    // chip's visibility changes with model state.
    chipTextProperties[2] = LayoutFactory.text(AndroidResource.string(R.string.EDIT_PHOTO_CAPTION_HINT));
    chipTextProperties[3] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Body2));
    chipTextProperties[4] = LayoutFactory.textColor(AndroidResource.color(R.color.google_white));
    chipTextProperties[5] = LayoutFactory.gravity(center);
    captionChipProperties[5] = LayoutFactory.textView(chipTextProperties);
    photoProperties[8] = (PropertyNode) LayoutFactory.frameLayout(captionChipProperties)
        .withProperties(captionChipLayoutParams);
    // ViewTypeNode instantiates FixedAspectRatioLayout directly with all nine photo properties.
    rootProperties[6] = new ViewTypeNode(photoLayoutClass, photoProperties);
    Node[] captionRowProperties = new Node[9];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The caption row's visibility comes from isCaptionFieldVisible, which is a different getter
    // from the one that shows the chip.
    captionRowProperties[0] = LayoutFactory.visible(viewModel.isCaptionFieldVisible());
    captionRowProperties[1] = LayoutFactory.layoutWidth(matchParent);
    captionRowProperties[2] = LayoutFactory.layoutHeight(wrapContent);
    // Orientation zero lays the row out horizontally.
    captionRowProperties[3] = LayoutFactory.orientation(zero);
    captionRowProperties[4] = LayoutFactory.layoutGravity(Integer.valueOf(8388627));
    captionRowProperties[5] = LayoutFactory.gravity(Integer.valueOf(16));
    // The row is focusable in touch mode and sets a descendant-focusability policy; these two
    // settings decide whether the row or the EditText inside it receives focus.
    captionRowProperties[6] = LayoutFactory.descendantFocusability(Integer.valueOf(131072));
    captionRowProperties[7] = LayoutFactory.focusableInTouchMode(Boolean.valueOf(true));
    Node[] captionFieldProperties = new Node[16];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The field takes its id from getViewId, which is a different getter from the root's getId.
    captionFieldProperties[0] = LayoutFactory.id(viewModel.getViewId());
    captionFieldProperties[1] = LayoutFactory.layoutWidth(matchParent);
    captionFieldProperties[2] = LayoutFactory.layoutHeight(wrapContent);
    // With n = 51 the fallback is 51 × 256 + 1 = 13057. The bottom margin below uses n = 5, giving
    // 640 and 1281.
    int captionMinHeight = !a_2.a(51.0)
        ? (a_2.a(6528.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13057;
    captionFieldProperties[3] = LayoutFactory.minHeight(new DimensionValue(captionMinHeight));
    int captionMarginBottom = !a_2.a(5.0)
        ? (a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
    captionFieldProperties[4] = LayoutFactory.layoutMarginBottom(new DimensionValue(captionMarginBottom));
    // Background resource zero clears the EditText's default background.
    captionFieldProperties[5] = LayoutFactory.backgroundResource(zero);
    captionFieldProperties[6] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Body1));
    // The IME action set by imeOptions is the action that reaches the listener bound through
    // onEditorAction.
    captionFieldProperties[7] = LayoutFactory.inputType(Integer.valueOf(16385));
    captionFieldProperties[8] = LayoutFactory.imeOptions(Integer.valueOf(6));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    captionFieldProperties[9] = LayoutFactory.enabled(viewModel.isEnabled());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The field shows getCaption and reports edits through the listener that onCaptionChanged
    // returns when called with ViewModelFactory.anyValue().
    captionFieldProperties[10] = LayoutFactory.editableText(viewModel.getCaption());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    captionFieldProperties[11] = LayoutFactory.textChangedListener(
        viewModel.onCaptionChanged(ViewModelFactory.anyValue()));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The field's hint comes from getCaptionHint, while the chip above uses a fixed string
    // resource.
    captionFieldProperties[12] = LayoutFactory.hint(viewModel.getCaptionHint());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PhotoModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    captionFieldProperties[13] = LayoutFactory.onEditorAction(viewModel.getEditorActionListener());
    captionFieldProperties[14] = LayoutFactory.textColorHint(AndroidResource.color(R.color.mod_grey650));
    // PHOTO_CAPTION gives the field its own UE3 params, built and checked the same way as the
    // other two.
    EventCode captionVe = EventCode.PHOTO_CAPTION;
    ParamsBuilder2 captionParamsBuilder = Ue3LoggingParams.builder();
    captionParamsBuilder.clientLeafVe = captionVe;
    Ue3LoggingParams captionParams = captionParamsBuilder.build();
    if (bf.a(captionParams.serverEi) && bf.a(captionParams.serverVed) && captionParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    captionFieldProperties[15] = Bindings.bind(ViewPropertyKey.UE3_PARAMS, captionParams,
        Evaluators.DEFAULT);
    // The EditText is the row's only child and fills slot 8.
    captionRowProperties[8] = LayoutFactory.editText(captionFieldProperties);
    rootProperties[7] = LayoutFactory.linearLayout(captionRowProperties);
    // The root linear layout gets all eight root slots: id, orientation, width, height, both
    // margins, the photo frame and the caption row.
    return LayoutFactory.linearLayout(rootProperties);
  }
}
