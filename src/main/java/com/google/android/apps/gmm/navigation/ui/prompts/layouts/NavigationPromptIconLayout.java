/*
 * Builds the node tree for one prompt action: a vertical LinearLayout with a 56 dp icon above a
 * single-line label. The column takes a weighted share of its parent, handles clicks through the
 * model's click handler and carries the model's logging params. getLayout fills fixed-size Node
 * arrays slot by slot and wraps them in view nodes. The icon, label, click handler and logging
 * params all come from the PromptActionModel in the inherited cachedViewModel field, which is
 * created when first needed from the declared view model type. The icon size and its side margins
 * are static constants shared by all instances.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptActionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binders;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Colors;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout of a prompt action: its icon above its label. */
public class NavigationPromptIconLayout extends ViewModelBinder<PromptActionModel> {

  // Dimensions are packed: whole dp values exactly, other values in steps of 1/128 dp.
  private static final DimensionValue iconSize = new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
          ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);
  /**
   * 24.0 is whole, so the literal is used; the other branch would pack 24 × 128 = 3072 steps.
   * textEndMargin has the same value, which gives the icon equal start and end margins.
   */
  private static final DimensionValue textStartMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
          ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
  private static final DimensionValue textEndMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
          ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);

  @Override
  protected final PropertyNode getLayout() {
    // Eight slots: six container properties, then the icon view and the label view as children, in
    // that order.
    Node[] nodeArray = new Node[8];
    Integer matchParent = -1;
    nodeArray[0] = LayoutFactory.layoutHeight(matchParent);

    Integer wrapContent = -2;
    nodeArray[1] = LayoutFactory.layoutWidth(wrapContent);

    // In a LinearLayout parent, weight 1 with a wrap_content width splits extra width equally
    // among sibling views that also have weight 1.
    nodeArray[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));

    // This Integer 1 is reused as the orientation (vertical in LinearLayout), as the gravity of
    // both the icon and the label, and as the label's maximum line count.
    Integer one = 1;
    nodeArray[3] = LayoutFactory.orientation(one);

    // The view model is created lazily from the raw class of the declared type. The repeated
    // checks below are no-ops once it is set, but each one guards the getter that follows it.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PromptActionModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click handler sits on the whole column, so a tap on the icon or the label reaches it.
    nodeArray[4] = LayoutFactory.onClick(cachedViewModel.getClickHandler());

    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PromptActionModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = cachedViewModel.getLoggingParams();
    nodeArray[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, Binders.NO_OP);

    Node[] nodeArrayForActionTitleAndIcon = new Node[7];
    // Width and height both use iconSize, which keeps the icon square at 56 dp.
    nodeArrayForActionTitleAndIcon[0] = LayoutFactory.width((Sizeable) iconSize);
    nodeArrayForActionTitleAndIcon[1] = LayoutFactory.height((Sizeable) iconSize);
    // A 16 dp gap separates the icon from the label below it. 16.0 is whole, so the literal branch
    // is taken.
    nodeArrayForActionTitleAndIcon[2] =
            LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    nodeArrayForActionTitleAndIcon[3] = LayoutFactory.marginStart(textStartMargin);
    nodeArrayForActionTitleAndIcon[4] = LayoutFactory.marginEnd(textEndMargin);
    nodeArrayForActionTitleAndIcon[5] = LayoutFactory.gravity(one);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PromptActionModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArrayForActionTitleAndIcon[6] =
            LayoutFactory.imageDrawable(cachedViewModel.getIcon());
    nodeArray[6] = LayoutFactory.imageView(nodeArrayForActionTitleAndIcon);

    Node[] nodeArrayForActionTitle = new Node[7];
    // The label fills the rest of the column and shows at most one line.
    nodeArrayForActionTitle[0] = LayoutFactory.layoutHeight(matchParent);

    nodeArrayForActionTitle[1] = LayoutFactory.layoutWidth(matchParent);

    nodeArrayForActionTitle[2] = LayoutFactory.gravity(one);

    nodeArrayForActionTitle[3] = LayoutFactory.maxLines(one);

    nodeArrayForActionTitle[4] = Typography.subheadStyle();

    ColorValue2 blackAlpha54 = Colors.fromResource(R.color.qu_black_alpha_54);
    ColorValue2 grey500 = Colors.fromResource(R.color.qu_grey_500);
    // The label color switches between the black-alpha and grey resources with day and night mode.
    DayNightColor colorBlackAlpha54Grey500 = new DayNightColor(blackAlpha54, grey500);
    nodeArrayForActionTitle[5] = LayoutFactory.textColor(colorBlackAlpha54Grey500);

    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PromptActionModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArrayForActionTitle[6] =
            LayoutFactory.text(cachedViewModel.getLabel());

    nodeArray[7] = LayoutFactory.textView(nodeArrayForActionTitle);

    return LayoutFactory.linearLayout(nodeArray);
  }
}
