/*
 * Builds the declarative layout for the row that invites the user to ask a question: a full-width
 * linear layout holding an icon frame followed by a single-line hint text view. Every dynamic
 * value comes from the binder's viewModel field, which is created as a proxy from the declared
 * view-model type the first time it is needed. The icon frame holds two children switched by the
 * same getCanAskQuestion flag, a web image of the place header and a fixed verified-merchant icon.
 * Taps on the frame and on the text go to the view model's two click handlers.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDrawables;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Curvular binder for the layout containing the view to guide users to ask a question. */
public class AskQuestionLayout extends ViewModelBinder<AskQuestionViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Twelve slots, each filled below in order; the length must match the number of properties or
    // the unused slots stay null.
    Node[] textViewProperties = new Node[12];
    textViewProperties[0] = LayoutFactory.minHeight(Dimensions.fabSize());
    // The view model proxy is created lazily from the binder's view model type.
    if (viewModel == null) {
      // A ParameterizedType is reduced to its raw class because createProxy takes a Class. The
      // same guard is repeated before each later read, and once viewModel is set those repeats do
      // nothing.
      Type type = getViewModelType();
      viewModel = (AskQuestionViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The value from onAskQuestionClick becomes the text view's click binding.
    textViewProperties[1] = LayoutFactory.onClick(viewModel.onAskQuestionClick());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AskQuestionViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams questionLoggingParams = viewModel.getQuestionLoggingParams();
    // Question logging params are attached under UE3_PARAMS with a no-op binding listener.
    textViewProperties[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, questionLoggingParams,
        NoOpBindingListener.noOpListener);
    textViewProperties[3] = LayoutFactory.paddingStart(Dimensions.mediumSize());
    textViewProperties[4] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
    textViewProperties[5] = LayoutFactory.textAlignment(5);
    // One line, truncated at the end, keeps long hint text from growing the row.
    textViewProperties[6] = LayoutFactory.maxLines(Integer.valueOf(1));
    textViewProperties[7] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AskQuestionViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textViewProperties[8] = LayoutFactory.hint(viewModel.getHintText());
    // Reused below as the icon frame's layout gravity.
    Integer centerVertical = 16;
    textViewProperties[9] = LayoutFactory.gravity(centerVertical);
    textViewProperties[10] = Typography.body1Style();
    textViewProperties[11] = LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
    // The text view node is built now but attached only at rootProperties[3], where width, height
    // and background are appended to it.
    PropertyContainer textView = LayoutFactory.textViewBinder(textViewProperties);
    Node[] rootProperties = new Node[4];
    // -1 is Android's match-parent layout value; the -2 used for the text view's height is
    // wrap-content.
    Integer matchParent = -1;
    rootProperties[0] = LayoutFactory.layoutWidth(matchParent);
    rootProperties[1] = LayoutFactory.padding(Dimensions.defaultPaddings(),
        Dimensions.mediumSize(), Dimensions.defaultPaddings(),
        Dimensions.mediumSize());
    // Seven slots: size, end margin and gravity for the frame, its clickable and click bindings,
    // then the header image and the merchant icon as children.
    Node[] iconFrameProperties = new Node[7];
    iconFrameProperties[0] = LayoutFactory.layoutSize((Sizeable) Dimensions.fabSize());
    iconFrameProperties[1] = LayoutFactory.layoutMarginEnd(Dimensions.tinySize());
    iconFrameProperties[2] = LayoutFactory.layoutGravity(centerVertical);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AskQuestionViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The frame is clickable when getCanAskQuestion is false, the inverse of the flag, and its
    // taps go to onContributeClick.
    iconFrameProperties[3] = LayoutFactory.clickable(Evaluators.not(viewModel.getCanAskQuestion()));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AskQuestionViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconFrameProperties[4] = LayoutFactory.onClick(viewModel.onContributeClick());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AskQuestionViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The header model is read before its properties array is built and is passed to
    // webImageViewBinder for slot 5.
    ImageModel placeHeader = viewModel.getPlaceHeader();
    Node[] headerImageProperties = new Node[4];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AskQuestionViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The header image uses visibilityToggleGone and the merchant icon below uses
    // visibilityToggleVisible on the same getCanAskQuestion value, so one flag switches both.
    headerImageProperties[0] = LayoutFactory.visibilityToggleGone(viewModel.getCanAskQuestion());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AskQuestionViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams answerLoggingParams = viewModel.getAnswerLoggingParams();
    headerImageProperties[1] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, answerLoggingParams,
        NoOpBindingListener.noOpListener);
    headerImageProperties[2] = LayoutFactory.contentDescription(Integer.valueOf(R.string.CONTRIBUTIONS));
    // Shared by both children of the frame as their layout gravity.
    Integer startCenterVertical = 8388627;
    headerImageProperties[3] = LayoutFactory.layoutGravity(startCenterVertical);
    iconFrameProperties[5] = WebImageView.webImageViewBinder(placeHeader, headerImageProperties);
    Node[] merchantIconProperties = new Node[5];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AskQuestionViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    merchantIconProperties[0] = LayoutFactory.visibilityToggleVisible(viewModel.getCanAskQuestion());
    merchantIconProperties[1] = LayoutFactory.layoutHeight((Sizeable) Dimensions.compactSize());
    merchantIconProperties[2] = LayoutFactory.layoutWidth((Sizeable) Dimensions.compactSize());
    merchantIconProperties[3] = LayoutFactory.src(R.drawable.ic_qu_verified_merchant_icon);
    merchantIconProperties[4] = LayoutFactory.layoutGravity(startCenterVertical);
    iconFrameProperties[6] = LayoutFactory.imageViewBinder(merchantIconProperties);
    rootProperties[2] = LayoutFactory.frameLayoutBinder(iconFrameProperties);
    // The background is a uniform-corner shape built from two cached colors and two DimensionValue
    // arguments. Both conditions are false because 1.0 and 6.0 are whole numbers, so the values
    // passed are always 257 and 1537.
    rootProperties[3] = textView.addAll(LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.backgroundDrawable(ShapeDrawables.uniformCornerShape(
            AndroidResource.cachedColor(R.color.qu_grey_white_1000),
            AndroidResource.cachedColor(R.color.qu_black_alpha_26),
            new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257),
            new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537))));
    // Root child order follows rootProperties, so the icon frame at index 2 comes before the text
    // view at index 3.
    return LayoutFactory.linearLayoutBinder(rootProperties);
  }
}
