/*
 * Builds the compass figure-eight calibration view as a Curvular node tree: a title, a subtitle, a
 * fixed-size VideoView, a row with the compass-accuracy label and a value taken from
 * MyLocationViewModel, and a row holding a Done button. getLayout fills arrays of property nodes
 * and wraps each array in a styled group, view node or binder. It returns a LinearLayout binder
 * over the eight root nodes. The view model is created on first use from the binder's type
 * argument, and ViewModelTypeResolverImpl maps this class to MyLocationViewModel. Each size is a
 * dp value encoded as an Android complex dimension int before it is wrapped in DimensionValue.
 */
package com.google.android.apps.gmm.mylocation.layout;

import android.graphics.Color;
import android.widget.VideoView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.mylocation.viewmodel.MyLocationViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds MyLocationViewModel. The inherited viewModel field is read, and filled if still null,
 * inside getLayout.
 */
public class CompassCalibrationFigureEightLayout extends ViewModelBinder<MyLocationViewModel> {
  /**
   * Fixed once at class initialization from CurvularViews.getTotalCount(), then given to the
   * VideoView below as its id; being static final, it never changes afterwards.
   */
  public static final int containerId = CurvularViews.getTotalCount();
  /**
   * Parsed once and used as the Done button's solid background.
   */
  public static final int whiteColor = Color.parseColor("#ffffff");

  @Override
  protected final PropertyNode getLayout() {
    // The slots are filled in this order: gravity, orientation, UE3 logging params, title,
    // subtitle, video, accuracy row, button row.
    Node[] rootNodes = new Node[8];
    Integer gravityCenter = 17;
    rootNodes[0] = LayoutFactory.gravity(gravityCenter);
    rootNodes[1] = LayoutFactory.orientation(Integer.valueOf(1));
    // Gives the root view its own client leaf visual element for UE3 logging.
    ParamsBuilder2 dialogParamsBuilder = Ue3LoggingParams.builder();
    dialogParamsBuilder.clientLeafVe = EventCode.COMPASS_CALIBRATION_FIGURE_EIGHT;
    Ue3LoggingParams dialogParams = dialogParamsBuilder.build();
    // Logs an error only when server EI and server VED are empty and the client leaf VE is null.
    // The params are bound on the next line either way, so a bad params object is reported, not
    // rejected.
    if (Strings.isNullOrEmpty(dialogParams.serverEi) && Strings.isNullOrEmpty(dialogParams.serverVed)
        && dialogParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    rootNodes[2] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, dialogParams, NoOpBindingListener.INSTANCE);

    // The title text view has ten property nodes.
    Node[] titleNodes = new Node[10];
    titleNodes[0] = LayoutFactory.text(R.string.COMPASS_CALIBRATION_FIGURE_EIGHT_DIALOG_TITLE);
    Integer textAlignmentCenter = 4;
    titleNodes[1] = LayoutFactory.textAlignment(textAlignmentCenter);
    Integer matchParent = -1;
    titleNodes[2] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    titleNodes[3] = LayoutFactory.layoutHeight(wrapContent);
    // Dimensions are dp values packed as complex dimension values
    int titlePaddingTop = !DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
    // For titlePaddingTop above, 20.0 is a whole number, so the constant 5121 is used, which is 20
    // shifted left 8 bits (5120) plus dp unit bits 1. Only a fractional value would take the other
    // branch, which scales by 128 (2560) and ORs in 0x11.
    titleNodes[4] = LayoutFactory.paddingTop(new DimensionValue(titlePaddingTop));
    // The start and end padding are 40 dp each: 40 × 256 + 1 = 10241.
    int titlePaddingStart = !DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241;
    titleNodes[5] = LayoutFactory.paddingStart(new DimensionValue(titlePaddingStart));
    int titlePaddingEnd = !DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241;
    titleNodes[6] = LayoutFactory.paddingEnd(new DimensionValue(titlePaddingEnd));
    // Reused below for the subtitle, the accuracy label and the accuracy value.
    Integer gravityCenterVertical = 16;
    titleNodes[7] = LayoutFactory.gravity(gravityCenterVertical);
    titleNodes[8] = Typography.titleMediumStyle();
    titleNodes[9] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_black_1000));
    // Applies the title properties over the viewbinder_textboxtextview_internal layout resource,
    // which the subtitle also uses.
    rootNodes[3] = LayoutFactory.styledGroup(R.layout.viewbinder_textboxtextview_internal, titleNodes);

    // The subtitle is built like the title but has eleven slots. It adds 5 dp top and bottom
    // margins (1281 = 5 × 256 + 1) and uses 20 dp start and end padding instead of 40.
    Node[] subtitleNodes = new Node[11];
    subtitleNodes[0] = LayoutFactory.text(R.string.COMPASS_CALIBRATION_FIGURE_EIGHT_DIALOG_SUBTITLE);
    subtitleNodes[1] = LayoutFactory.textAlignment(textAlignmentCenter);
    subtitleNodes[2] = LayoutFactory.layoutWidth(matchParent);
    subtitleNodes[3] = LayoutFactory.layoutHeight(wrapContent);
    int subtitleMarginTop = !DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
    subtitleNodes[4] = LayoutFactory.layoutMarginTop(new DimensionValue(subtitleMarginTop));
    int subtitleMarginBottom = !DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
    subtitleNodes[5] = LayoutFactory.layoutMarginBottom(new DimensionValue(subtitleMarginBottom));
    int subtitlePaddingStart = !DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
    subtitleNodes[6] = LayoutFactory.paddingStart(new DimensionValue(subtitlePaddingStart));
    int subtitlePaddingEnd = !DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
    subtitleNodes[7] = LayoutFactory.paddingEnd(new DimensionValue(subtitlePaddingEnd));
    subtitleNodes[8] = LayoutFactory.gravity(gravityCenterVertical);
    subtitleNodes[9] = Typography.subheadStyle();
    subtitleNodes[10] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_black_1000));
    rootNodes[4] = LayoutFactory.styledGroup(R.layout.viewbinder_textboxtextview_internal, subtitleNodes);

    // The video view is a fixed 270 × 270 dp (69121 = 270 × 256 + 1) and takes containerId as its
    // id.
    Node[] videoNodes = new Node[4];
    videoNodes[0] = LayoutFactory.id(Integer.valueOf(containerId));
    // Turning saveEnabled off stops Android from saving and restoring this VideoView's instance
    // state.
    videoNodes[1] = LayoutFactory.saveEnabled(Boolean.valueOf(false));
    int videoWidth = !DoubleMath.isMathematicalInteger(270.0)
        ? (DoubleMath.roundToInt(34560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 69121;
    videoNodes[2] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(videoWidth));
    int videoHeight = !DoubleMath.isMathematicalInteger(270.0)
        ? (DoubleMath.roundToInt(34560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 69121;
    videoNodes[3] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(videoHeight));
    // ViewTypeNode creates a plain VideoView; none of its nodes here reads the view model.
    rootNodes[5] = new ViewTypeNode(VideoView.class, videoNodes);

    // The accuracy row holds a fixed label followed by a value whose text and color both come from
    // the view model.
    Node[] accuracyRowNodes = new Node[4];
    accuracyRowNodes[0] = LayoutFactory.orientation(Integer.valueOf(0));
    accuracyRowNodes[1] = LayoutFactory.gravity(gravityCenter);
    Node[] accuracyLabelNodes = new Node[7];
    accuracyLabelNodes[0] = LayoutFactory.text(R.string.COMPASS_CALIBRATION_FIGURE_EIGHT_DIALOG_COMPASS_ACCURACY);
    accuracyLabelNodes[1] = LayoutFactory.layoutWidth(wrapContent);
    accuracyLabelNodes[2] = LayoutFactory.layoutHeight(matchParent);
    accuracyLabelNodes[3] = LayoutFactory.gravity(gravityCenterVertical);
    int accuracyLabelPaddingEnd = !DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
    accuracyLabelNodes[4] = LayoutFactory.paddingEnd(new DimensionValue(accuracyLabelPaddingEnd));
    accuracyLabelNodes[5] = Typography.subheadStyle();
    accuracyLabelNodes[6] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_black_1000));
    accuracyRowNodes[2] = LayoutFactory.textViewBinder(accuracyLabelNodes);
    Node[] accuracyValueNodes = new Node[6];
    // The view model is created lazily from the binder's type argument.
    if (viewModel == null) {
      // A ParameterizedType is reduced to its raw class because ViewModelFactory.create takes a
      // Class; a plain Class is passed through as it is.
      Type type = getViewModelType();
      viewModel = (MyLocationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The value text is a string resource id supplied by the model, not a fixed resource like the
    // label.
    accuracyValueNodes[0] = LayoutFactory.text(viewModel.getTitleResId());
    accuracyValueNodes[1] = LayoutFactory.layoutWidth(wrapContent);
    accuracyValueNodes[2] = LayoutFactory.layoutHeight(matchParent);
    accuracyValueNodes[3] = LayoutFactory.gravity(gravityCenterVertical);
    accuracyValueNodes[4] = Typography.subhead2Style();
    // The same guard appears before each model read; when the field is already set, the block is
    // skipped.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (MyLocationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    accuracyValueNodes[5] = LayoutFactory.textColor(viewModel.getTextColor());
    accuracyRowNodes[3] = LayoutFactory.textViewBinder(accuracyValueNodes);
    rootNodes[6] = LayoutFactory.linearLayoutBinder(accuracyRowNodes);

    // The button row is centered, has a wrap-content height, and has a 5 dp top margin and a 10 dp
    // bottom margin (2561 = 10 × 256 + 1).
    Node[] buttonContainerNodes = new Node[6];
    buttonContainerNodes[0] = LayoutFactory.gravity(gravityCenter);
    int containerWidth1 = !DoubleMath.isMathematicalInteger(280.0)
        ? (DoubleMath.roundToInt(35840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 71681;
    DimensionValue containerWidthValue1 = new DimensionValue(containerWidth1);
    int containerWidth2 = !DoubleMath.isMathematicalInteger(280.0)
        ? (DoubleMath.roundToInt(35840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 71681;
    DimensionValue containerWidthValue2 = new DimensionValue(containerWidth2);
    int containerWidth3 = !DoubleMath.isMathematicalInteger(280.0)
        ? (DoubleMath.roundToInt(35840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 71681;
    DimensionValue containerWidthValue3 = new DimensionValue(containerWidth3);
    int containerWidth4 = !DoubleMath.isMathematicalInteger(512.0)
        ? (DoubleMath.roundToInt(65536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 131073;
    DimensionValue containerWidthValue4 = new DimensionValue(containerWidth4);
    // OrientedDimen receives four widths in order, three of 280 dp (71681) and one of 512 dp
    // (131073 = 512 × 256 + 1).
    buttonContainerNodes[1] = LayoutFactory.layoutWidth((Sizeable) new OrientedDimen(
        containerWidthValue1, containerWidthValue2, containerWidthValue3, containerWidthValue4));
    buttonContainerNodes[2] = LayoutFactory.layoutHeight(wrapContent);
    int containerMarginTop = !DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
    buttonContainerNodes[3] = LayoutFactory.layoutMarginTop(new DimensionValue(containerMarginTop));
    int containerMarginBottom = !DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    buttonContainerNodes[4] = LayoutFactory.layoutMarginBottom(new DimensionValue(containerMarginBottom));
    // The DONE string is resolved here so createButton receives text rather than a resource id.
    CharSequence doneText = Evaluators.resolveString(Integer.valueOf(R.string.DONE));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (MyLocationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The button's style is supplied by the model.
    DefaultInstanceHolder buttonStyle = viewModel.getButtonStyle();
    Node[] buttonNodes = new Node[8];
    // A second, separate UE3 params object gives the Done button its own leaf VE, apart from the
    // one on the root view.
    ParamsBuilder2 buttonParamsBuilder = Ue3LoggingParams.builder();
    buttonParamsBuilder.clientLeafVe = EventCode.COMPASS_CALIBRATION_DONE_BUTTON;
    Ue3LoggingParams buttonParams = buttonParamsBuilder.build();
    if (Strings.isNullOrEmpty(buttonParams.serverEi) && Strings.isNullOrEmpty(buttonParams.serverVed)
        && buttonParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    buttonNodes[0] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, buttonParams, NoOpBindingListener.INSTANCE);
    buttonNodes[1] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_google_blue_500));
    // The start padding uses OrientedDimen with 16, 16, 16 and 36 dp (4097 = 16 × 256 + 1, 9217 =
    // 36 × 256 + 1).
    int startPadding1 = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    DimensionValue startPaddingValue1 = new DimensionValue(startPadding1);
    int startPadding2 = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    DimensionValue startPaddingValue2 = new DimensionValue(startPadding2);
    int startPadding3 = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    DimensionValue startPaddingValue3 = new DimensionValue(startPadding3);
    int startPadding4 = !DoubleMath.isMathematicalInteger(36.0)
        ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217;
    DimensionValue startPaddingValue4 = new DimensionValue(startPadding4);
    buttonNodes[2] = LayoutFactory.paddingStart(new OrientedDimen(
        startPaddingValue1, startPaddingValue2, startPaddingValue3, startPaddingValue4));
    // The end padding repeats the start values exactly, so both sides stay equal whichever of the
    // four values applies.
    int endPadding1 = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    DimensionValue endPaddingValue1 = new DimensionValue(endPadding1);
    int endPadding2 = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    DimensionValue endPaddingValue2 = new DimensionValue(endPadding2);
    int endPadding3 = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    DimensionValue endPaddingValue3 = new DimensionValue(endPadding3);
    int endPadding4 = !DoubleMath.isMathematicalInteger(36.0)
        ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217;
    DimensionValue endPaddingValue4 = new DimensionValue(endPadding4);
    buttonNodes[3] = LayoutFactory.paddingEnd(new OrientedDimen(
        endPaddingValue1, endPaddingValue2, endPaddingValue3, endPaddingValue4));
    // The button wraps its text horizontally and matches the row's height.
    buttonNodes[4] = LayoutFactory.layoutWidth(wrapContent);
    buttonNodes[5] = LayoutFactory.layoutHeight(matchParent);
    buttonNodes[6] = LayoutFactory.maxWidth(ModSpacing.createTouchTarget48());
    // whiteColor is wrapped in a ColorValue so it can be passed as a drawable.
    int backgroundColor = whiteColor;
    buttonNodes[7] = LayoutFactory.backgroundDrawable((DrawableValue) new ColorValue(backgroundColor));
    // Builds the button from the resolved text, the model's style, a TRUE flag and the eight
    // property nodes, and makes it the button row's last node.
    buttonContainerNodes[5] = ButtonBuilder.createButton(doneText, buttonStyle, Boolean.TRUE, buttonNodes);
    rootNodes[7] = LayoutFactory.linearLayoutBinder(buttonContainerNodes);
    // New nodes are created on every call, so each getLayout call returns a fresh tree.
    return LayoutFactory.linearLayoutBinder(rootNodes);
  }
}
