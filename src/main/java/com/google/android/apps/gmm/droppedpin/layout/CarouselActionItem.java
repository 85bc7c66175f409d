/*
 * Builds a card-styled carousel item whose content sits above an image button. The card has zero
 * start and end margins and holds a vertical linear layout. That layout first includes a
 * NonScrollingLayout made from the constructor's two margins, then an end-aligned image button
 * whose click listener and icon come from the item's DetailsModel. The model is read through the
 * inherited cachedViewModel, which is created from getViewModelType whenever it is still null.
 */
package com.google.android.apps.gmm.droppedpin.layout;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.placecarousel.layout.CarouselSpacerLayout;
import com.google.android.apps.gmm.base.placecarousel.layout.NonScrollingLayout;
import com.google.android.apps.gmm.util.cardui.CardUiLayouts;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Carousel item layout with an image button below its content.
 */
public class CarouselActionItem extends CarouselSpacerLayout {

  // 11dp.
  private static final DimensionValue smallSpacing =
      new DimensionValue(!DoubleMath.isMathematicalInteger(11.0)
          ? (DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 2817);

  /**
   * Kept so getLayout can hand the same margins to the inner NonScrollingLayout; the superclass
   * also receives them.
   */
  private final DimensionValue startMargin;
  private final DimensionValue endMargin;

  /**
   * Passes the margins and any extra params to CarouselSpacerLayout unchanged.
   */
  public CarouselActionItem(DimensionValue startMargin, DimensionValue endMargin,
      @f.a.a_2 Object... params) {
    super(startMargin, endMargin, params);
    this.startMargin = startMargin;
    this.endMargin = endMargin;
  }

  @Override
  protected final PropertyNode getLayout() {
    // Four card properties: the two zero margins, the linear layout child and a wrap-content
    // width. Since 0.0 is a whole number, each margin's ternary takes the literal branch.
    Node[] cardNodes = new Node[4];
    // 0dp.
    cardNodes[0] = LayoutFactory.layoutMarginStart(
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1));
    cardNodes[1] = LayoutFactory.layoutMarginEnd(
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1));
    // Slots are filled in the order orientation, width, height, included content, button;
    // orientation 1 is LinearLayout.VERTICAL, so the content is stacked above the button.
    Node[] linearNodes = new Node[5];
    linearNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
    // -2 is Android's WRAP_CONTENT value, reused for widths and heights below.
    Integer wrapContent = -2;
    linearNodes[1] = LayoutFactory.layoutWidth(wrapContent);
    linearNodes[2] = LayoutFactory.layoutHeight(wrapContent);
    NonScrollingLayout innerLayout = new NonScrollingLayout(startMargin, endMargin);
    // Creates the model from the raw class when the resolved type is parameterized, since
    // ViewModelFactory.create takes a Class.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    linearNodes[3] =
        LayoutFactory.include(innerLayout, (DetailsModel) cachedViewModel, new Node[0]);
    Node[] buttonNodes = new Node[7];
    // Gravity.END
    buttonNodes[0] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
    buttonNodes[1] = LayoutFactory.layoutWidth(wrapContent);
    buttonNodes[2] = LayoutFactory.layoutHeight(wrapContent);
    // The 11dp smallSpacing separates the button from the right and bottom edges.
    buttonNodes[3] = LayoutFactory.layoutMarginRight(smallSpacing);
    buttonNodes[4] = LayoutFactory.layoutMarginBottom(smallSpacing);
    // Each read of cachedViewModel is preceded by the same lazy creation; once the first check has
    // set it, these find it non-null and reuse it.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    buttonNodes[5] =
        LayoutFactory.onClick(((DetailsModel) cachedViewModel).getButtonClickListener());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    buttonNodes[6] = LayoutFactory.imageDrawable(((DetailsModel) cachedViewModel).getButtonIcon());
    linearNodes[4] = LayoutFactory.imageButtonBinder(buttonNodes);
    cardNodes[2] = LayoutFactory.linearLayoutBinder(linearNodes);
    cardNodes[3] = LayoutFactory.layoutWidth(wrapContent);
    // cardLayout wraps everything in the shared card styling and returns the root node for the
    // binder.
    return CardUiLayouts.cardLayout(cardNodes);
  }
}
