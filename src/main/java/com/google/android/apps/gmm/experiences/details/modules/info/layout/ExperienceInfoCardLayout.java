/*
 * Builds the view tree for an experience info header as a full-width vertical LinearLayout with
 * two children. The first is a FrameLayout holding a 200dp center-cropped web image, shown only
 * when the model has an image URL. It also has a clickable foreground and an 8dp strip along its
 * bottom that fades from transparent to grey. The second is a grey FrameLayout holding a CardView.
 * The card's vertical column holds a title, a rating row (rating text, five stars, review count),
 * a subtitle, and a spacer plus a navigation chip. All text, click handlers and visibility flags
 * come from InfoDetailsModel, which is created lazily on the first read if none is bound.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.layout;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.experiences.details.common.ExperienceDetailsStyles;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoDetailsModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.values.DrawableSpec;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.GradientColorsModifier;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.ShapeModifier;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ExperienceInfoCardLayout extends ViewModelBinder<InfoDetailsModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Four root slots: orientation, width, the image frame and the card frame. Each array below is
    // sized to exactly the slots it fills, so adding a node means enlarging its array.
    Node[] nodeArr = new Node[4];
    nodeArr[0] = LayoutFactory.orientation(Integer.valueOf(1));
    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, here and below.
    nodeArr[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    Node[] nodeArr2 = new Node[6];
    // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, which keeps this image frame out of the accessibility
    // tree.
    nodeArr2[0] = LayoutFactory.importantForAccessibility(Integer.valueOf(2));
    nodeArr2[1] = VisualElements.forType(EventCode.INFO_HEADER_IMAGE);
    // Lazily creates the model from the declared view model type (its raw class when
    // parameterized) if none is bound yet. The same guard repeats before every model read below.
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The tap handler sits on the frame, not the image, so the whole header area, foreground
    // included, reacts to clicks.
    nodeArr2[2] = LayoutFactory.onClick(((InfoDetailsModel) this.viewModel).onImageClick());
    Node[] nodeArr3 = new Node[5];
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Only the image depends on imageUrl(). The frame itself and the gradient strip stay laid out
    // even when there is no image.
    nodeArr3[0] = LayoutFactory.visible(
        Evaluators.notNull(((InfoDetailsModel) this.viewModel).imageUrl()));
    nodeArr3[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // Packed dp dimension: integral values as (dp << 8) | 0x01, others as
    // (round(dp * 128) << 8) | 0x11.
    nodeArr3[2] = LayoutFactory.height((Sizeable) new DimensionValue(
        !DoubleMath.isMathematicalInteger(200.0)
            ? (DoubleMath.roundToInt(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 51201));
    // CENTER_CROP fills the fixed 200dp height at full width and crops any overflow.
    nodeArr3[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr3[4] = WebImageView.imageUrl(((InfoDetailsModel) this.viewModel).imageUrl());
    nodeArr2[3] = WebImageView.webImageView(nodeArr3);
    // Added after the image so its foreground is drawn over the picture.
    nodeArr2[4] = ViewBindings.clickableForeground();
    Node[] nodeArr4 = new Node[4];
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr4[0] = LayoutFactory.visibility(((InfoDetailsModel) this.viewModel).showCard());
    // The dp packing gives 8 << 8 | 0x01 = 2048 + 1 = 2049. The non-integral branch is never taken
    // for an integral literal.
    nodeArr4[1] = LayoutFactory.height((Sizeable) new DimensionValue(
        !DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049));
    // Gravity 80 is Gravity.BOTTOM, which pins the strip to the bottom edge of the frame.
    nodeArr4[2] = LayoutFactory.layoutGravity(Integer.valueOf(80));
    // The gradient runs from color int 0 (fully transparent ARGB) to qu_grey_100. That is the same
    // color as the card frame's background, so the image fades into the area below it.
    ColorValue2[] gradientColors =
        new ColorValue2[]{new ColorValue(0), AndroidResource.color(R.color.qu_grey_100)};
    // The colors array is passed twice, as the first constructor argument and again as a field of
    // GradientColorsModifier.
    nodeArr4[3] = LayoutFactory.background(
        new GradientDrawableSpec(
            new DrawableValue[]{new GradientColorsModifier(gradientColors, gradientColors),
                new ShapeModifier(new Object[]{Integer.valueOf(0)}, 0)}));
    nodeArr2[5] = LayoutFactory.view(nodeArr4);
    nodeArr[2] = LayoutFactory.frameLayout(nodeArr2);
    Node[] nodeArr5 = new Node[5];
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This uses the same showCard() flag as the gradient strip, so the strip and the card frame
    // appear together.
    nodeArr5[0] = LayoutFactory.visibility(((InfoDetailsModel) this.viewModel).showCard());
    nodeArr5[1] = LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_100));
    nodeArr5[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodeArr5[3] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // Sixteen CardView entries: logging, click, size, three margins, four content paddings,
    // elevation, corner radius, two clip flags, and the content column.
    Node[] nodeArr6 = new Node[16];
    // Marks the card as the INFO_CARD visual element for logging; the header image is logged
    // separately as INFO_HEADER_IMAGE.
    nodeArr6[0] = VisualElements.forType(EventCode.INFO_CARD);
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr6[1] = LayoutFactory.onClick(((InfoDetailsModel) this.viewModel).onCardClick());
    nodeArr6[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    nodeArr6[3] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // The 10dp end, start and bottom margins keep the card inset from the grey frame's edges and
    // leave room for its shadow. No top margin is set.
    nodeArr6[4] = LayoutFactory.marginEnd(
        new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2561));
    nodeArr6[5] = LayoutFactory.marginStart(
        new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2561));
    nodeArr6[6] = LayoutFactory.marginBottom(
        new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2561));
    // Card padding is set through CompatProperty keys, which bind CardView's own content-padding
    // attributes rather than the generic View padding.
    nodeArr6[7] = Evaluators
        .createExpression(CompatProperty.CONTENT_PADDING_TOP, new DimensionValue(
            !DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 5121),
            NoOpBindingListener.noOpListener);
    nodeArr6[8] = Evaluators
        .createExpression(CompatProperty.CONTENT_PADDING_BOTTOM, new DimensionValue(
            !DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 5121),
            NoOpBindingListener.noOpListener);
    // The left padding combines the 30-unit start inset with a 10dp value equal to the card's
    // marginStart, via DifferenceFloatSpec. The right padding does the same with the end inset.
    Dimension contentStart = ExperienceDetailsStyles.startInset(30);
    DimensionValue dimensionValue = new DimensionValue(
        !DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2561);
    // Start and end insets are bound to the LEFT and RIGHT content-padding keys, so in
    // right-to-left layouts they do not swap sides.
    nodeArr6[9] = Evaluators.createExpression(CompatProperty.CONTENT_PADDING_LEFT,
        new DifferenceFloatSpec(new Object[]{contentStart, dimensionValue}, contentStart,
            dimensionValue),
        NoOpBindingListener.noOpListener);
    Dimension contentEnd = ExperienceDetailsStyles.endInset(30);
    DimensionValue dimensionValue2 = new DimensionValue(
        !DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2561);
    nodeArr6[10] = Evaluators.createExpression(CompatProperty.CONTENT_PADDING_RIGHT,
        new DifferenceFloatSpec(new Object[]{contentEnd, dimensionValue2}, contentEnd,
            dimensionValue2),
        NoOpBindingListener.noOpListener);
    // The dp packing gives 2 << 8 | 0x01 = 513, the card's elevation.
    DimensionValue dimensionValue3 = new DimensionValue(
        !DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 513);
    nodeArr6[11] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION,
        dimensionValue3, NoOpBindingListener.noOpListener);
    DimensionValue dimensionValue4 = new DimensionValue(
        !DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 3073);
    // 12 << 8 | 0x01 = 3073, the corner radius.
    nodeArr6[12] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS,
        dimensionValue4, NoOpBindingListener.noOpListener);
    // Both clip flags are off, so children such as the chip, which has negative margins, can draw
    // past the padding and child bounds.
    nodeArr6[13] = LayoutFactory.clipToPadding(Boolean.valueOf(false));
    nodeArr6[14] = LayoutFactory.clipChildren(Boolean.valueOf(false));
    Node[] nodeArr7 = new Node[6];
    nodeArr7[0] = LayoutFactory.orientation(Integer.valueOf(1));
    Node[] nodeArr8 = new Node[6];
    nodeArr8[0] = LayoutFactory
        .textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Headline6));
    nodeArr8[1] = LayoutFactory.textColor(AndroidResource.color(R.color.google_grey800));
    // 5 is TEXT_ALIGNMENT_VIEW_START.
    nodeArr8[2] = LayoutFactory.textAlignment(5);
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr8[3] = LayoutFactory.text(((InfoDetailsModel) this.viewModel).title());
    // A long title is cut to two lines and ends in an ellipsis.
    nodeArr8[4] = LayoutFactory.maxLines(Integer.valueOf(2));
    nodeArr8[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    nodeArr7[1] = LayoutFactory.textView(nodeArr8);
    Node[] nodeArr9 = new Node[5];
    // 0 is HORIZONTAL and gravity 16 is CENTER_VERTICAL, so the rating text, stars and review
    // count sit on one centered row.
    nodeArr9[0] = LayoutFactory.orientation(Integer.valueOf(0));
    nodeArr9[1] = LayoutFactory.gravity(Integer.valueOf(16));
    Node[] nodeArr10 = new Node[4];
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Each item in the rating row hides itself when its own model value is null, so the row can
    // show any subset of the three.
    nodeArr10[0] = LayoutFactory.visible(
        Evaluators.notNull(((InfoDetailsModel) this.viewModel).ratingText()));
    nodeArr10[1] = ExperienceDetailsStyles.bodyText();
    nodeArr10[2] = LayoutFactory.paddingEnd(
        new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1025));
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr10[3] = LayoutFactory.text(((InfoDetailsModel) this.viewModel).ratingText());
    nodeArr9[2] = LayoutFactory.textView(nodeArr10);
    Node[] nodeArr11 = new Node[4];
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr11[0] = LayoutFactory.visible(
        Evaluators.notNull(((InfoDetailsModel) this.viewModel).rating()));
    // Uses the default star styling unchanged.
    FiveStarProperties2 starProperties = FiveStarProperties2.DEFAULT;
    nodeArr11[1] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES,
        starProperties, NoOpBindingListener.noOpListener);
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same nullable rating drives both the visibility above and the star count. A null rating
    // hides the view rather than setting a star count.
    Float rating = ((InfoDetailsModel) this.viewModel).rating();
    nodeArr11[2] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_COUNT, rating,
        NoOpBindingListener.noOpListener);
    nodeArr11[3] = LayoutFactory.marginStart(
        new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1025));
    // FiveStarView has no LayoutFactory helper, so a ViewTypeNode names the view class directly.
    nodeArr9[3] = new ViewTypeNode(FiveStarView.class, nodeArr11);
    Node[] nodeArr12 = new Node[3];
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr12[0] = LayoutFactory.visible(
        Evaluators.notNull(((InfoDetailsModel) this.viewModel).reviewCountText()));
    nodeArr12[1] = ExperienceDetailsStyles.bodyText();
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr12[2] = LayoutFactory.text(((InfoDetailsModel) this.viewModel).reviewCountText());
    nodeArr9[4] = LayoutFactory.textView(nodeArr12);
    nodeArr7[2] = LayoutFactory.linearLayout(nodeArr9);
    Node[] nodeArr13 = new Node[3];
    nodeArr13[0] = ExperienceDetailsStyles.bodyText();
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr13[1] = LayoutFactory.visible(
        Evaluators.notNull(((InfoDetailsModel) this.viewModel).subtitle()));
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr13[2] = LayoutFactory.text(((InfoDetailsModel) this.viewModel).subtitle());
    nodeArr7[3] = LayoutFactory.textView(nodeArr13);
    Node[] nodeArr14 = new Node[2];
    // 18 << 8 | 0x01 = 4609. This 18dp spacer and the chip both use showNavigation(), so they
    // appear and disappear together.
    nodeArr14[0] = LayoutFactory.height((Sizeable) new DimensionValue(
        !DoubleMath.isMathematicalInteger(18.0)
            ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 4609));
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr14[1] = LayoutFactory.visibility(((InfoDetailsModel) this.viewModel).showNavigation());
    nodeArr7[4] = LayoutFactory.space(nodeArr14);
    // The directions icon is tinted qu_grey_white_1000 before being given to the chip.
    ColorValue2 iconColor = AndroidResource.color(R.color.qu_grey_white_1000);
    DefaultOptions defaultOptions = DefaultOptions.DEFAULT;
    DrawableSpec icon = AndroidResource.tinted(new IconDrawable(
        new Object[]{Integer.valueOf(R.raw.ic_mod_directions), defaultOptions},
        R.raw.ic_mod_directions, defaultOptions), iconColor);
    CharSequence label = Evaluators.stringResource(Integer.valueOf(R.string.NAVIGATION));
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The handler is read once here and passed to the chip as it is; it is not checked for null.
    DefaultInstanceHolder navigationHandler =
        ((InfoDetailsModel) this.viewModel).onNavigationClick();
    // The builder sets only clientLeafVe, so the check below passes as long as build() keeps that
    // field.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.INFO_NAVIGATION_CHIP;
    Ue3LoggingParams loggingParams = paramsBuilder.build();
    // Logs an error when serverEi, serverVed and clientLeafVe are all empty, but layout building
    // carries on and the params are still used.
    if (Strings.isNullOrEmpty(loggingParams.serverEi) && Strings.isNullOrEmpty(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    Node[] nodeArr15 = new Node[3];
    // A negative packed value: -6 << 8 = -1536, and OR with 0x01 gives -1535. Equal top and bottom
    // margins of -6dp pull the chip toward its neighbours.
    nodeArr15[0] = LayoutFactory.marginTop(
        new DimensionValue(!DoubleMath.isMathematicalInteger(-6.0)
            ? (DoubleMath.roundToInt(-768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : -1535));
    nodeArr15[1] = LayoutFactory.marginBottom(
        new DimensionValue(!DoubleMath.isMathematicalInteger(-6.0)
            ? (DoubleMath.roundToInt(-768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : -1535));
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr15[2] = LayoutFactory.visibility(((InfoDetailsModel) this.viewModel).showNavigation());
    // The chip receives the icon, label, handler and logging params, plus the three margin and
    // visibility nodes as extra attributes.
    nodeArr7[5] = ChipComponentFactory.actionChip(icon, label, navigationHandler, loggingParams,
        nodeArr15);
    nodeArr6[15] = LayoutFactory.linearLayout(nodeArr7);
    // The CardView takes all sixteen entries; the grey frame around it supplies the color that the
    // header gradient fades into.
    nodeArr5[4] = new ViewTypeNode(CardView.class, nodeArr6);
    nodeArr[3] = LayoutFactory.frameLayout(nodeArr5);
    // The root keeps the image frame above the card frame, so the gradient strip at the bottom of
    // the image sits directly on top of the grey card area.
    return LayoutFactory.linearLayout(nodeArr);
  }
}
