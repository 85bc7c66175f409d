/*
 * Builds the declarative view tree for one badge group screen, reading every value from the
 * BadgeGroup returned by getModel(). The root frame holds a card binding, a scroll view and a
 * toolbar built from the group's footer. Inside the scroll view is a vertical column: a header (a
 * progress ring under the badge image, then the title), the description, a divider, a list of
 * badge items, and a flat button bound to the primary icon. populateLayoutListAdapter fills the
 * list, adding one BadgeItemPresenter binding per BadgeContent. The static Placeholder tags are
 * shared by every instance and link nodes to each other, as in the title's relative rule.
 */
package com.google.android.apps.gmm.badges.layout;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.badges.model.BadgeContent;
import com.google.android.apps.gmm.badges.model.BadgeGroup;
import com.google.android.apps.gmm.badges.view.ProgressCircleProperty;
import com.google.android.apps.gmm.badges.view.ProgressCircleView;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.divider.BaseDividerLayout;
import com.google.android.apps.gmm.base.layouts.flatbutton.FlatButtonContentLayout;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ListBindingContext;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ConstantLayoutSize;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class BadgeLayout extends ViewModelBinder {

  /**
   * The layout type is passed boxed to the superclass and also kept in a field, because getLayout
   * needs it again to build the BadgeCardLayout.
   */
  public BadgeLayout(int layoutType) {
    super(Integer.valueOf(layoutType));
    this.layoutType = layoutType;
  }

  /**
   * Each nodeArrN array is filled and then stored in one slot of its parent array, and the slot
   * index sets the child order. Model getters are called once here while the tree is built, so the
   * nodes hold whatever values or bindings those getters return.
   */
  @Override
  protected final PropertyNode getLayout() {
    Node[] nodeArr = new Node[6];
    nodeArr[0] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    nodeArr[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodeArr[2] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    // Dimensions are packed into an int: whole values as value << 8 plus the unit, others as value * 128 with the fraction flag 0x10.
    nodeArr[3] = LayoutFactory.bindingWithSource(new BadgeCardLayout(this.layoutType), ((BadgeGroup) getModel()).getStyle(), LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(50.0) ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801)));
    Node[] nodeArr2 = new Node[3];
    nodeArr2[0] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    // The scroll view is tagged with captionStyle, which is public so other code can refer to the
    // same node.
    nodeArr2[1] = LayoutFactory.imageBinding(captionStyle);
    Node[] nodeArr3 = new Node[3];
    nodeArr3[0] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    nodeArr3[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    Node[] nodeArr4 = new Node[11];
    nodeArr4[0] = LayoutFactory.orientation(1);
    nodeArr4[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    nodeArr4[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodeArr4[3] = LayoutFactory.gravity(1);
    // The rounding branch only runs for non-integer literals; 115.0 is whole, so 29441 = 115 << 8
    // | 1 is taken. The same holds for every dimension literal in this method.
    nodeArr4[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(115.0) ? (DoubleMath.roundToInt(14720.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 29441));
    nodeArr4[5] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    Node[] nodeArr5 = new Node[7];
    nodeArr5[0] = LayoutFactory.layoutSize(ConstantLayoutSize.wrapContent);
    // The header relative layout takes its gravity, background, logging parameters and background
    // binding from the group's secondary icon.
    nodeArr5[1] = LayoutFactory.gravity(((BadgeGroup) getModel()).getSecondaryIcon().getGravity());
    nodeArr5[2] = LayoutFactory.backgroundKeepPadding(((BadgeGroup) getModel()).getSecondaryIcon().getBackground());
    nodeArr5[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ((BadgeGroup) getModel()).getSecondaryIcon().getLoggingParams(), NoOpBindingListener.noOpListener);
    nodeArr5[4] = LayoutFactory.backgroundBinding(((BadgeGroup) getModel()).getSecondaryIcon().getBackgroundBinding());
    Node[] nodeArr6 = new Node[6];
    nodeArr6[0] = LayoutFactory.imageBinding(imageStyle);
    // The image frame is tagged with imageStyle; the title block below refers to this tag in its
    // relative rule, so the tag must stay on this node.
    nodeArr6[1] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.of(10), null), new Rule(AttributeIds.of(14), null));
    nodeArr6[2] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    nodeArr6[3] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    Node[] nodeArr7 = new Node[7];
    nodeArr7[0] = LayoutFactory.imageBinding(progressStyle);
    // The ring is 200 units square (51201 = 200 << 8 | 1), the same size as the badge image, so
    // the two line up inside the frame.
    nodeArr7[1] = LayoutFactory.layoutSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(200.0) ? (DoubleMath.roundToInt(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 51201));
    nodeArr7[2] = Evaluators.createExpression(ProgressCircleProperty.PROGRESS_RATIO, ((BadgeGroup) getModel()).getHeader().getProgressRatio(), NoOpBindingListener.noOpListener);
    // The arc width is 3 units: 769 = 3 << 8 | 1.
    nodeArr7[3] = Evaluators.createExpression(ProgressCircleProperty.ARC_WIDTH, new DimensionValue(!DoubleMath.isMathematicalInteger(3.0) ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769), NoOpBindingListener.noOpListener);
    nodeArr7[4] = Evaluators.createExpression(ProgressCircleProperty.ARC_COLOR, ((BadgeGroup) getModel()).getHeader().getArcColor(), NoOpBindingListener.noOpListener);
    nodeArr7[5] = Evaluators.createExpression(ProgressCircleProperty.ARC_BACKGROUND_COLOR, AndroidResource.cachedColor(R.color.qu_grey_200), NoOpBindingListener.noOpListener);
    nodeArr7[6] = Evaluators.createExpression(ProgressCircleProperty.CENTER_COLOR, AndroidResource.cachedColor(R.color.qu_grey_white_1000), NoOpBindingListener.noOpListener);
    // The ring takes slot 4 and the web image slot 5 of the same frame, and a FrameLayout draws
    // later children on top, so the badge image is drawn over the ring.
    nodeArr6[4] = new ViewTypeNode(ProgressCircleView.class, nodeArr7);
    Node[] nodeArr8 = new Node[5];
    nodeArr8[0] = LayoutFactory.layoutSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(200.0) ? (DoubleMath.roundToInt(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 51201));
    nodeArr8[1] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
    nodeArr8[2] = WebImageView.image(((BadgeGroup) getModel()).getHeader().getImage());
    // Earned badges show their image untinted; any other badge gets a fixed tint colour, picked
    // when the expression is evaluated.
    nodeArr8[3] = Evaluators.selectExpression(((BadgeGroup) getModel()).getHeader().isEarned(), LayoutFactory.noTint(), LayoutFactory.tint(new ColorValue(-2368549)));
    nodeArr8[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ((BadgeGroup) getModel()).getHeader().getLoggingParams(), NoOpBindingListener.noOpListener);
    nodeArr6[5] = WebImageView.webImageView(nodeArr8);
    nodeArr5[5] = LayoutFactory.frameLayoutBinder(nodeArr6);
    Node[] nodeArr9 = new Node[6];
    nodeArr9[0] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(50.0) ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
    nodeArr9[1] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(50.0) ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
    // This rule takes imageStyle as its anchor, tying the title block's position to the image
    // frame tagged above rather than to a fixed offset.
    nodeArr9[2] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.of(3), imageStyle), new Rule(AttributeIds.of(14), null));
    nodeArr9[3] = LayoutFactory.layoutSize(ConstantLayoutSize.wrapContent);
    nodeArr9[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0) ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    Node[] nodeArr10 = new Node[11];
    nodeArr10[0] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    nodeArr10[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    nodeArr10[2] = LayoutFactory.imageBinding(textStyle);
    nodeArr10[3] = LayoutFactory.text(((BadgeGroup) getModel()).getHeader().getTitle());
    nodeArr10[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_black_1000));
    nodeArr10[5] = Typography.headlineStyle();
    // The title text size uses unit code 2 instead of 1: 6658 = 26 << 8 | 2.
    nodeArr10[6] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(26.0) ? (DoubleMath.roundToInt(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 6658));
    nodeArr10[7] = LayoutFactory.textAlignment(4);
    nodeArr10[8] = LayoutFactory.gravity(80);
    nodeArr10[9] = LayoutFactory.drawablePadding(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // The trailing info icon is tinted grey and forced to 17 by 17 units (4353 = 17 << 8 | 1),
    // separated from the text by 8 units (2049).
    nodeArr10[10] = LayoutFactory.drawableEnd(DrawableFactory.sizedDrawable(AndroidResource.tintedDrawable(R.drawable.quantum_ic_info_outline_black_24, AndroidResource.cachedColor(R.color.qu_grey_600)), new DimensionValue(!DoubleMath.isMathematicalInteger(17.0) ? (DoubleMath.roundToInt(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4353), new DimensionValue(!DoubleMath.isMathematicalInteger(17.0) ? (DoubleMath.roundToInt(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4353)));
    nodeArr9[5] = LayoutFactory.textViewBinder(nodeArr10);
    // The title block and the image frame are both children of the secondary-icon relative layout,
    // which is why the relative rules between them work.
    nodeArr5[6] = LayoutFactory.relativeLayoutBinder(nodeArr9);
    nodeArr4[6] = LayoutFactory.relativeLayoutBinder(nodeArr5);
    Node[] nodeArr11 = new Node[9];
    nodeArr11[0] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(50.0) ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
    nodeArr11[1] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(50.0) ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
    nodeArr11[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0) ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    nodeArr11[3] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0) ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    nodeArr11[4] = LayoutFactory.text(((BadgeGroup) getModel()).getHeader().getDescription());
    nodeArr11[5] = Typography.body1Style();
    nodeArr11[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_700));
    nodeArr11[7] = LayoutFactory.textAlignment(4);
    // The extra line spacing is 3 in unit code 2 (770 = 3 << 8 | 2), and false is passed as the
    // second argument.
    nodeArr11[8] = LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0) ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 770), false);
    nodeArr4[7] = LayoutFactory.textViewBinder(nodeArr11);
    // The divider is inset 30 units on each side (7681) and spaced 20 units above and below
    // (5121).
    nodeArr4[8] = BaseDividerLayout.buildDividerLayout(false, LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(30.0) ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681)), LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(30.0) ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681)), LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0) ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)), LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0) ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)));
    // The list container's children come from a LayoutBinding made with this binder and index 0.
    // populateLayoutListAdapter does not read its index, so any index fills the list with the same
    // contents.
    nodeArr4[9] = LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(1), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.listBinding(new LayoutBinding(this, 0)));
    FlatButtonContentLayout flatButtonContentLayout = new FlatButtonContentLayout();
    // The primary icon is read once and used as the source for the flat button binding below.
    IndexedItem primaryIcon = ((BadgeGroup) getModel()).getPrimaryIcon();
    Node[] nodeArr12 = new Node[8];
    nodeArr12[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    nodeArr12[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // The button's minimum height is 36 in unit code 2: 9218 = 36 << 8 | 2.
    nodeArr12[2] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(36.0) ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 9218));
    nodeArr12[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0) ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    nodeArr12[4] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0) ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    nodeArr12[5] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0) ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    nodeArr12[6] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0) ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    // The button gets a row weight when the primary icon is empty, or when it is not hidden.
    nodeArr12[7] = LayoutFactory.layoutRowWeight(Evaluators.orPair(Evaluators.isEmpty(((BadgeGroup) getModel()).getPrimaryIcon()), Evaluators.not(((BadgeGroup) getModel()).getPrimaryIcon().isHidden())));
    nodeArr4[10] = LayoutFactory.bindingWithSource(flatButtonContentLayout, primaryIcon, nodeArr12);
    nodeArr3[2] = LayoutFactory.linearLayoutBinder(nodeArr4);
    nodeArr2[2] = LayoutFactory.frameLayoutBinder(nodeArr3);
    nodeArr[4] = LayoutFactory.scrollViewBinder(nodeArr2);
    Node[] nodeArr13 = new Node[1];
    // The toolbar is the last child of the root frame, so it is drawn over the scrolling content.
    nodeArr13[0] = GmmToolbarView.toolbarProperties(((BadgeGroup) getModel()).getFooter());
    nodeArr[5] = GmmToolbarView.toolbar(nodeArr13);
    return LayoutFactory.frameLayoutBinder(nodeArr);
  }

  /**
   * Casts the given ViewModel to BadgeGroup, so any other model type throws ClassCastException.
   * Contents are handled in iteration order.
   */
  @Override
  protected final void populateLayoutListAdapter(int index, ViewModel binder, Context context, ListBindingContext bindingContext) {

    for (BadgeContent badgeContent : ((BadgeGroup) binder).getContents()) {
      BadgeItemPresenter presenter = new BadgeItemPresenter();
      // A null entry throws NullPointerException midway through the loop, and bindings already
      // added for earlier contents stay in bindingContext.
      if (badgeContent == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      // Each content gets its own new presenter paired with that content.
      bindingContext.bindings.add(LayoutFactory.viewBinding(presenter, badgeContent));
    }
  }

  /**
   * Static tags shared by every BadgeLayout instance; only their identity is used, to mark nodes
   * and to name anchors in relative rules.
   */
  private static final Placeholder imageStyle = new Placeholder();
  public static final Placeholder captionStyle = new Placeholder();
  public static final Placeholder progressStyle = new Placeholder();
  private static final Placeholder textStyle = new Placeholder();
  /**
   * Set once in the constructor, and read only when the card layout is built in getLayout.
   */
  private final int layoutType;
}
