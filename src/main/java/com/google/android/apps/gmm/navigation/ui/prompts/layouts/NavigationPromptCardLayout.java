/*
 * Builds a declarative node tree that renders a navigation prompt as a clickable card. An outer
 * frame carries the logging params and wraps a CardView, which holds a row with an icon beside a
 * vertical stack of title and subtitle. getLayout builds the tree from the inside out: it fills
 * fixed-size Node arrays slot by slot and wraps each array in a view node. Content comes from the
 * NavPromptModel in the inherited cachedViewModel field, which is created when first needed from
 * the binder's declared view model type. Styling constants are static fields shared by all
 * instances.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binders;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Colors;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Card layout for a navigation prompt: an icon beside a title and a subtitle. */
public class NavigationPromptCardLayout extends ViewModelBinder<NavPromptModel> {

  // Dimensions are packed: whole dp values exactly, other values in steps of 1/128 dp.
  private static final Dimension contentPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
          ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481);
  /**
   * 8.0 is a whole number, so the ternary always takes the literal. The other branch would pack 8
   * × 128 = 1024 steps, shifted left by 8. Every dimension below is built the same way.
   */
  private static final Dimension cornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
          ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
  /**
   * A fixed color given as a raw int rather than a resource. It is used only as the second color
   * of the card's DayNightColor.
   */
  private static final ColorValue2 cardBackgroundColor = new ColorValue(-14333550);

  @Override
  protected final PropertyNode getLayout() {
    // Five slots for the outer frame: width, height, clickable, logging params, and the CardView
    // as its only child in slot 4. -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout
    // sizes.
    Node[] nodeArray = new Node[5];
    Integer matchParent = -1;
    nodeArray[0] = LayoutFactory.layoutWidth(matchParent);

    Integer wrapContent = -2;
    nodeArray[1] = LayoutFactory.layoutHeight(wrapContent);

    // This single true Boolean is reused for clickable, compat padding and the title's single-line
    // flag.
    Boolean enabled = true;
    nodeArray[2] = LayoutFactory.clickable(enabled);

    // cachedViewModel is created lazily from the raw class of the declared view model type; the
    // generic arguments are stripped if the type is parameterized. Later checks in this method
    // find it already set and skip creation, but each one still guards the getter call that
    // follows it.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (NavPromptModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = cachedViewModel.getLoggingParams();
    nodeArray[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, Binders.NO_OP);

    // Twelve slots: eleven CardView properties in slots 0 to 10, then the card's single child row
    // in slot 11.
    Node[] cardNodeArray = new Node[12];
    cardNodeArray[0] = LayoutFactory.layoutWidth(matchParent);

    cardNodeArray[1] = LayoutFactory.layoutHeight(wrapContent);

    ColorValue2 blue = Colors.fromResource(R.color.qu_google_blue_500);
    ColorValue2 cardColor = cardBackgroundColor;
    // Pairs the blue resource color with the fixed card color, so the card background can differ
    // between day and night modes.
    DayNightColor backgroundColor = new DayNightColor(blue, cardColor);
    cardNodeArray[2] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, backgroundColor, Binders.NO_OP);

    Dimension radius = cornerRadius;
    cardNodeArray[3] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, radius, Binders.NO_OP);

    cardNodeArray[4] = Evaluators.createExpression(CompatProperty.USE_COMPAT_PADDING, enabled, Binders.NO_OP);

    // With compat padding on, CardView sizes its shadow padding from this maximum. It is therefore
    // kept at 4 dp, above the 2 dp elevation set next.
    DimensionValue maxElevation = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
    cardNodeArray[5] = Evaluators.createExpression(CompatProperty.MAX_CARD_ELEVATION, maxElevation, Binders.NO_OP);

    DimensionValue elevation = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
    cardNodeArray[6] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, elevation, Binders.NO_OP);

    // Equal 8 dp margins on all four sides, using the same packed value as cornerRadius.
    cardNodeArray[7] = LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));

    cardNodeArray[8] = LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));

    cardNodeArray[9] = LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));

    cardNodeArray[10] = LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));

    // The row inside the card holds the icon in slot 2 and the text block in slot 3. No
    // orientation is set, so LinearLayout's default horizontal layout places them side by side.
    Node[] nodeArrayForCard = new Node[4];
    nodeArrayForCard[0] = LayoutFactory.layoutHeight(wrapContent);

    nodeArrayForCard[1] = LayoutFactory.padding((Object) Dimensions.mediumSize());

    Node[] nodeArrayForInnerCard = new Node[4];
    // contentPadding (80 dp) serves here as the icon's minimum width, so the text column starts at
    // a fixed offset even when the icon is narrow.
    nodeArrayForInnerCard[0] = LayoutFactory.minWidth((Sizeable) contentPadding);

    nodeArrayForInnerCard[1] = LayoutFactory.gravity(Integer.valueOf(8388659));

    nodeArrayForInnerCard[2] = LayoutFactory.marginEnd(Dimensions.mediumSize());

    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (NavPromptModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArrayForInnerCard[3] =
            LayoutFactory.imageDrawable(cachedViewModel.getIcon());

    nodeArrayForCard[2] = LayoutFactory.imageView(nodeArrayForInnerCard);

    // The text block is a frame that spans the remaining width. It holds one vertical linear
    // layout with the title above the subtitle.
    Node[] nodeArrayForTextBlock = new Node[3];
    nodeArrayForTextBlock[0] = LayoutFactory.layoutWidth(matchParent);
    nodeArrayForTextBlock[1] = LayoutFactory.layoutHeight(wrapContent);

    Node[] nodeArrayForTextBlockLayout = new Node[5];
    nodeArrayForTextBlockLayout[0] = LayoutFactory.layoutWidth(matchParent);
    nodeArrayForTextBlockLayout[1] = LayoutFactory.layoutHeight(wrapContent);
    // Orientation 1 is LinearLayout's vertical orientation, which stacks the title above the
    // subtitle.
    nodeArrayForTextBlockLayout[2] = LayoutFactory.orientation(Integer.valueOf(1));

    Node[] nodeArrayForTitle = new Node[5];
    nodeArrayForTitle[0] = Typography.body2Style();
    nodeArrayForTitle[1] = Typography.grey1000Color();
    nodeArrayForTitle[2] = Typography.singleLineEllipsisStyle();
    // The title is limited to one line and ellipsized by its style. The subtitle sets no line
    // limit, so it can wrap.
    nodeArrayForTitle[3] = LayoutFactory.singleLine(enabled);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (NavPromptModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArrayForTitle[4] = LayoutFactory.text(cachedViewModel.getTitle());
    nodeArrayForTextBlockLayout[3] = LayoutFactory.textView(nodeArrayForTitle);

    Node[] nodeArrayForSubtitle = new Node[3];
    nodeArrayForSubtitle[0] = Typography.headlineStyle();
    nodeArrayForSubtitle[1] = Typography.grey1000Color();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (NavPromptModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArrayForSubtitle[2] = LayoutFactory.text(cachedViewModel.getSubtitle());
    nodeArrayForTextBlockLayout[4] = LayoutFactory.textView(nodeArrayForSubtitle);

    nodeArrayForTextBlock[2] = LayoutFactory.linearLayout(nodeArrayForTextBlockLayout);

    nodeArrayForCard[3] = LayoutFactory.frameLayout(nodeArrayForTextBlock);

    cardNodeArray[11] = LayoutFactory.linearLayout(nodeArrayForCard);

    // CardView comes from the v7 support library and takes its properties through CompatProperty
    // keys rather than through LayoutFactory helpers.
    nodeArray[4] = new ViewTypeNode(CardView.class, cardNodeArray);

    return LayoutFactory.frameLayout(nodeArray);
  }
}
