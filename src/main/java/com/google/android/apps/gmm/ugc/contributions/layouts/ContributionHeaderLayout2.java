/*
 * Builds, as a Curvular node tree, one single-line text view bound to ContributionSummaryModel,
 * with no container around it. The header is 48 dp tall, takes layout weight 1, and reads its
 * title, click handler and logging params from a lazily created view model. Its enabled state and
 * its text color both depend on the model's isHighlighted value.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionSummaryModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ContributionHeaderLayout2 extends ViewModelBinder<ContributionSummaryModel> {
  @Override
  public final PropertyNode getLayout() {
    // Dimension literals: whole values pack as (value << 8) | 0x01 (dp) or 0x02 (sp),
    // fractional ones as (round(value * 128) << 8) | 0x11 or 0x12.
    Node[] array = new Node[15]; {
      array[0] = LayoutFactory.layoutWidth(-2);
      // isMathematicalInteger(48.0) is true, giving 12289 = 48 << 8 | 0x01, a 48 dp height.
      Sizeable sizeable = new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
          ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
      array[1] = LayoutFactory.height(sizeable);
      array[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
      // Start and end padding are each 13 dp, packed as 3329 = 13 << 8 | 0x01.
      array[3] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(13.0)
          ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
      array[4] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(13.0)
          ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
      // One boxed value feeds both gravity and layout gravity, so changing one of them means
      // giving each its own value.
      Integer value = 17;
      array[5] = LayoutFactory.gravity(value);
      array[6] = LayoutFactory.layoutGravity(value);
      // Lazily resolve the view model proxy for the bound type.
      if (cachedViewModel == null) {
        Type type = resolveViewModelType();
        cachedViewModel = (ContributionSummaryModel) ViewModelFactory.create(type instanceof ParameterizedType
            ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
      }
      Ue3LoggingParams ue3LoggingValue = cachedViewModel.getUe3Params();
      array[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3LoggingValue, NoOpBindingListener.instance);
      array[8] = LayoutFactory.lines(1);
      if (cachedViewModel == null) {
        Type type = resolveViewModelType();
        cachedViewModel = (ContributionSummaryModel) ViewModelFactory.create(type instanceof ParameterizedType
            ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
      }
      array[9] = LayoutFactory.onClick(cachedViewModel.getClickHandler());
      if (cachedViewModel == null) {
        Type type = resolveViewModelType();
        cachedViewModel = (ContributionSummaryModel) ViewModelFactory.create(type instanceof ParameterizedType
            ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
      }
      // Enabled comes from Evaluators.isEmpty3 applied to isHighlighted, the same flag that
      // selects the text color below.
      array[10] = LayoutFactory.enabled(Evaluators.isEmpty3(cachedViewModel.isHighlighted()));
      array[11] = Typography.headlineStyle();
      // Unit tag 0x02 packs a 13 sp text size as 3330 = 13 << 8 | 0x02.
      array[12] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(13.0)
          ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330));
      if (cachedViewModel == null) {
        Type type = resolveViewModelType();
        cachedViewModel = (ContributionSummaryModel) ViewModelFactory.create(type instanceof ParameterizedType
            ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
      }
      // mergeNodes receives isHighlighted with two text-color nodes, the qu_grey_black_1000 color
      // first and the qu_black_alpha_54 color second.
      array[13] = Evaluators.mergeNodes(cachedViewModel.isHighlighted(),
          LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_black_1000)),
          LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54)));
      if (cachedViewModel == null) {
        Type type = resolveViewModelType();
        cachedViewModel = (ContributionSummaryModel) ViewModelFactory.create(type instanceof ParameterizedType
            ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
      }
      // The title from getTitle is shown on a single line, as set by lines(1) above.
      array[14] = LayoutFactory.text(cachedViewModel.getTitle());
    }
    return LayoutFactory.textView(array);
  }
}
