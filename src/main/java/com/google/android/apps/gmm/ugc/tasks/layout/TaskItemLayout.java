/*
 * Builds the declarative view tree for one task row bound to a ProblemStatusModel: a vertical
 * LinearLayout holding a FrameLayout row and a caption TextView below it. getLayout fills
 * fixed-size Node arrays with LayoutFactory property nodes, nests the child arrays into binders,
 * and returns the root binder. Model-dependent values are read from cachedViewModel, which is
 * created lazily from the resolved view-model type the first time it is needed and then reused.
 * Some model flags drive two properties at once: isVisible() sets the root's bottom padding and
 * the caption's visibility, and isResolved() sets the title color and switches the arrow and
 * completed icons.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.EmptyBinding;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.ugc.tasks.card.ProblemStatusModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The creation blocks below cast the created instance to ProblemStatusModel, so the resolved
 * view-model type must be ProblemStatusModel or a subtype.
 */
public class TaskItemLayout extends ViewModelBinder<ProblemStatusModel> {
  // Dimension values keep the amount above the low byte; non-integral amounts are stored in 1/128 steps.
  @Override
  protected final PropertyNode getLayout() {
    // Nine slots, indices 0 to 8, all assigned below; slot 7 holds the frame row and slot 8 the
    // caption, which fixes their order in the vertical stack.
    Node[] properties = new Node[9];
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT: full parent width, height fitted to
    // content.
    properties[0] = LayoutFactory.layoutWidth(-1);
    properties[1] = LayoutFactory.layoutHeight(-2);
    // Because 15.0 is a whole number, the conditional yields 3841 = 15 << 8 | 1; the other branch
    // would store 15 × 128 = 1920 above the low byte, with 17 as the low byte.
    properties[2] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(15.0d) ? (DoubleMath.roundToInt(1920.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3841));
    // 8.0 is whole, giving 2049 = 8 << 8 | 1.
    properties[3] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0d) ? (DoubleMath.roundToInt(1024.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049));
    // Lazily creates the model: resolveViewModelType() may return a ParameterizedType, and then
    // its raw class is passed to ViewModelFactory.create. The repeated copies of this block find
    // the field already set and skip creation.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ProblemStatusModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Bottom padding depends on isVisible(): either 6 (1537 = 6 << 8 | 1) or 28 (7169 = 28 << 8 |
    // 1). The same flag controls the caption's visibility in slot 8.
    properties[4] = Evaluators.selectNode(cachedViewModel.isVisible(), LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0d) ? (DoubleMath.roundToInt(768.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1537)), LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(28.0d) ? (DoubleMath.roundToInt(3584.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 7169)));
    properties[5] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    // 1 is LinearLayout.VERTICAL, stacking the frame row above the caption.
    properties[6] = LayoutFactory.orientation(1);
    // Three overlapping frame children: the title TextView first, then the arrow and completed
    // icons, both placed at the end edge over it.
    Node[] frameChildren = new Node[3];
    Node[] titleProperties = new Node[14];
    titleProperties[0] = LayoutFactory.layoutWidth(-1);
    // 16 is Gravity.CENTER_VERTICAL.
    titleProperties[1] = LayoutFactory.gravity(16);
    titleProperties[2] = LayoutFactory.maxWidth(Dimensions.fabSize());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ProblemStatusModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[3] = LayoutFactory.text(cachedViewModel.getTitle());
    // Text size uses low byte 2 rather than 1: 4098 = 16 << 8 | 2; paddingStart's 1026 = 4 << 8 |
    // 2 uses the same low byte.
    titleProperties[4] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0d) ? (DoubleMath.roundToInt(2048.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18 : 4098));
    // State selector between two colors, followed by four dimension values: three zeros (each
    // encoded as 1) and one 1.0 (encoded as 257 = 1 << 8 | 1).
    titleProperties[5] = LayoutFactory.backgroundColor(EmptyBinding.createStateSelector(AndroidResource.cachedColor(R.color.qu_grey_white_1000), AndroidResource.cachedColor(R.color.qu_grey_600), new DimensionValue(!DoubleMath.isMathematicalInteger(0.0d) ? (DoubleMath.roundToInt(0.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1), new DimensionValue(!DoubleMath.isMathematicalInteger(0.0d) ? (DoubleMath.roundToInt(0.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1), new DimensionValue(!DoubleMath.isMathematicalInteger(0.0d) ? (DoubleMath.roundToInt(0.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1), new DimensionValue(!DoubleMath.isMathematicalInteger(1.0d) ? (DoubleMath.roundToInt(128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 257)));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ProblemStatusModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isResolved() chooses the title color between black at alpha 87 and grey 600.
    titleProperties[6] = Evaluators.selectNode(cachedViewModel.isResolved(), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600)));
    titleProperties[7] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0d) ? (DoubleMath.roundToInt(512.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18 : 1026));
    titleProperties[8] = LayoutFactory.paddingEnd(Dimensions.midPadding());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ProblemStatusModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[9] = LayoutFactory.padding(cachedViewModel.getPadding());
    titleProperties[10] = LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.qu_grey_600));
    titleProperties[11] = LayoutFactory.singleLine(true);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ProblemStatusModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model's logging params are attached to the title under the UE3_PARAMS key, with a no-op
    // binding listener.
    Ue3LoggingParams loggingParams = cachedViewModel.getLoggingParams();
    titleProperties[12] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.INSTANCE);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ProblemStatusModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same getValue() result is bound to the arrow icon in arrowProperties[5].
    titleProperties[13] = LayoutFactory.resolveValue(cachedViewModel.getValue());
    frameChildren[0] = LayoutFactory.textViewBinder(titleProperties);
    Node[] arrowProperties = new Node[7];
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ProblemStatusModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The arrow uses visibilityToggleGone and the completed icon uses visibilityToggleVisible,
    // both keyed on isResolved(), so the single flag switches between the two icons.
    arrowProperties[0] = LayoutFactory.visibilityToggleGone(cachedViewModel.isResolved());
    arrowProperties[1] = LayoutFactory.width((Sizeable) Dimensions.fabSize());
    arrowProperties[2] = LayoutFactory.height((Sizeable) Dimensions.fabSize());
    // 8388629 is Gravity.END | Gravity.CENTER_VERTICAL (8388613 + 16): the icon sits at the end
    // edge, vertically centered.
    arrowProperties[3] = LayoutFactory.layoutGravity(8388629);
    arrowProperties[4] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ProblemStatusModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    arrowProperties[5] = LayoutFactory.resolveValue(cachedViewModel.getValue());
    // The drop-down icon is tinted grey 600, the same color the title uses when isResolved()
    // selects its second branch.
    arrowProperties[6] = LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.quantum_ic_arrow_drop_down_black_24, AndroidResource.cachedColor(R.color.qu_grey_600)));
    frameChildren[1] = LayoutFactory.imageViewBinder(arrowProperties);
    Node[] completedProperties = new Node[8];
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ProblemStatusModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    completedProperties[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isResolved());
    completedProperties[1] = LayoutFactory.layoutWidth(-2);
    completedProperties[2] = LayoutFactory.layoutHeight(-2);
    completedProperties[3] = LayoutFactory.layoutGravity(8388629);
    // End margin of 8, encoded as 2049 = 8 << 8 | 1, keeps the completed icon off the frame's
    // edge.
    completedProperties[4] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0d) ? (DoubleMath.roundToInt(1024.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049));
    completedProperties[5] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
    completedProperties[6] = LayoutFactory.srcResource(R.drawable.ic_complete);
    // The completed icon carries meaning, so it gets a spoken description for accessibility
    // services.
    completedProperties[7] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.UGC_TASKS_ACCESSIBILITY_COMPLETED));
    frameChildren[2] = LayoutFactory.imageViewBinder(completedProperties);
    // All three frame children are wrapped into one FrameLayout binder, placed in slot 7 of the
    // root.
    properties[7] = LayoutFactory.frameLayoutBinder(frameChildren);
    Node[] captionProperties = new Node[6];
    // Top margin of 6 (1537) separates the caption from the frame row.
    captionProperties[0] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0d) ? (DoubleMath.roundToInt(768.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1537));
    // 4 is View.TEXT_ALIGNMENT_CENTER.
    captionProperties[1] = LayoutFactory.textAlignment(4);
    captionProperties[2] = Typography.captionStyle();
    captionProperties[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_orange_900));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ProblemStatusModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The text color is fixed at orange 900, while the hint color comes from the model.
    captionProperties[4] = LayoutFactory.textColorHint(cachedViewModel.getHintColor());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ProblemStatusModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    captionProperties[5] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isVisible());
    properties[8] = LayoutFactory.textViewBinder(captionProperties);
    // A new node tree is built on every call; only cachedViewModel carries over between calls.
    return LayoutFactory.linearLayoutBinder(properties);
  }
}
