/*
 * Builds the declarative view tree for a paged stream of local cards: a full-screen frame whose
 * content layer holds a map container with a row of cards docked at its bottom, and above it a bar
 * with a title, an optional subtitle and a close button. getLayout fills fixed-size Node arrays
 * index by index, nests each array into a layout builder, and returns the outer frame. Every
 * value-bound node reads from the view model held in the inherited viewModel field, which is
 * created on first use. One subtitle expression drives both the subtitle's visibility and the
 * content's top padding, so the map starts below the bar whether it shows one line or two.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.localstream.model.LocalStreamBottomBar;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.MaxFloatSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LocalStreamCardLayout4 extends ViewModelBinder<LocalStreamBottomBar> {
  /**
   * Gap between adjacent pages of the card pager. Because 10.0 is a mathematical integer, the
   * conditional yields the literal 2561 rather than the roundToInt arm; every DimensionValue below
   * follows the same pattern with its own number.
   */
  public static final Dimension CARD_MARGIN =
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(10.0d)
              ? (DoubleMath.roundToInt(1280.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
              : 2561);

  /**
   * Assembles the tree bottom-up in source order: first the content frame (map, then pager), then
   * the bar column, then the root. Each array is sized exactly to the indices it fills, so adding
   * a property means growing the array and using the next index.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Root frame: indices 0 to 5 are attributes, 6 is the content frame and 7 the bar column;
    // because the bar is added later, the frame draws it above the content.
    Node[] root = new Node[8];
    // Lazily resolves the view model from the binder's type argument.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The same view pager binder is attached here to the root and again below to the map
    // container.
    root[0] = LayoutFactory.viewPagerBinder(viewModel.getViewPagerBinder());
    root[1] = LayoutFactory.id(LineRenderer.root);
    // -1 matches Android's MATCH_PARENT layout constant.
    Integer matchParent = -1;
    root[2] = LayoutFactory.layoutHeight(matchParent);
    root[3] = LayoutFactory.layoutWidth(matchParent);
    // Clipping is turned off here and on the content, pager, bar and text column, so neighbouring
    // pages, elevation shadows and anything drawn into padding are not cut at each parent's
    // bounds.
    Boolean noClip = false;
    root[4] = LayoutFactory.clipChildren(noClip);
    root[5] = LayoutFactory.clipToPadding(noClip);
    Node[] content = new Node[8];
    content[0] = LayoutFactory.id(LineRenderer.content);
    content[1] = LayoutFactory.layoutHeight(matchParent);
    content[2] = LayoutFactory.layoutWidth(matchParent);
    content[3] = LayoutFactory.clipChildren(noClip);
    content[4] = LayoutFactory.clipToPadding(noClip);
    // Once the first lookup has set the field, this block and the later identical ones skip the
    // factory call; they only matter if the field is still null.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // This one condition picks the top padding below, and the subtitle node is hidden by the same
    // test, so the padding and the bar's height change together.
    Boolean noSubtitle = Evaluators.not(viewModel.getSubtitle());
    // Top padding without a subtitle: the larger of the 48 close-button size and the 18 title
    // size, plus 8, which matches the bar's 4 top and 4 bottom padding around its tallest child.
    Dimension[] shortPaddingParts = new Dimension[2];
    DimensionValue buttonSize =
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(48.0d)
                ? (DoubleMath.roundToInt(6144.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                : 12289);
    DimensionValue titleSize =
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(18.0d)
                ? (DoubleMath.roundToInt(2304.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18
                : 4610);
    shortPaddingParts[0] =
        new MaxFloatSpec(new Object[] {buttonSize, titleSize}, buttonSize, titleSize);
    shortPaddingParts[1] =
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(8.0d)
                ? (DoubleMath.roundToInt(1024.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                : 2049);
    Property2 shortPadding =
        LayoutFactory.paddingTop(new SumFloatSpec(shortPaddingParts, shortPaddingParts));
    // Top padding with a subtitle has the same shape, but the text column counts the 18 title plus
    // a 14 second line, so if that sum outgrows 48 the padding follows it.
    Dimension[] tallPaddingParts = new Dimension[2];
    DimensionValue tallButtonSize =
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(48.0d)
                ? (DoubleMath.roundToInt(6144.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                : 12289);
    Dimension[] textHeightParts = {
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(18.0d)
              ? (DoubleMath.roundToInt(2304.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18
              : 4610),
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(14.0d)
              ? (DoubleMath.roundToInt(1792.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18
              : 3586)
    };
    SumFloatSpec textHeight = new SumFloatSpec(textHeightParts, textHeightParts);
    tallPaddingParts[0] =
        new MaxFloatSpec(new Object[] {tallButtonSize, textHeight}, tallButtonSize, textHeight);
    tallPaddingParts[1] =
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(8.0d)
                ? (DoubleMath.roundToInt(1024.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                : 2049);
    // Chooses between the two paddingTop nodes by noSubtitle, giving the short one when no
    // subtitle is shown.
    content[5] =
        Evaluators.selectExpression(
            noSubtitle,
            shortPadding,
            LayoutFactory.paddingTop(new SumFloatSpec(tallPaddingParts, tallPaddingParts)));
    // The map container fills the content frame and is added before the pager, so in the frame it
    // sits beneath the cards.
    Node[] map = new Node[4];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    map[0] = LayoutFactory.viewPagerBinder(viewModel.getViewPagerBinder());
    map[1] = LayoutFactory.backgroundColor(AndroidResource.color(R.color.google_grey100));
    map[2] = LayoutFactory.layoutHeight(matchParent);
    map[3] = LayoutFactory.layoutWidth(matchParent);
    content[6] = MapViewContainer.mapViewContainer(map);
    // The pager's height, width, gravity and padding place the row of cards along the bottom of
    // the content frame.
    Node[] pager = new Node[14];
    // Pager height is (140 + 46) + 16, the same sum that LocalStreamItemLayout2.createSpacingSpec
    // returns; changing one without the other makes them disagree.
    Dimension[] pagerHeightParts = new Dimension[2];
    Dimension[] cardHeightParts = {
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(140.0d)
              ? (DoubleMath.roundToInt(17920.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
              : 35841),
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(46.0d)
              ? (DoubleMath.roundToInt(5888.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18
              : 11778)
    };
    pagerHeightParts[0] = new SumFloatSpec(cardHeightParts, cardHeightParts);
    pagerHeightParts[1] =
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(16.0d)
                ? (DoubleMath.roundToInt(2048.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                : 4097);
    pager[0] =
        LayoutFactory.height((Sizeable) new SumFloatSpec(pagerHeightParts, pagerHeightParts));
    pager[1] = LayoutFactory.layoutWidth(matchParent);
    pager[2] = LayoutFactory.pageMargin(CARD_MARGIN);
    // 80 is Android's Gravity.BOTTOM, which docks the pager to the bottom of the content frame.
    pager[3] = LayoutFactory.layoutGravity(Integer.valueOf(80));
    pager[4] = LayoutFactory.clipChildren(noClip);
    pager[5] = LayoutFactory.clipToPadding(noClip);
    // 50 of start and end padding, with clipToPadding off, leaves part of each adjacent card
    // visible on either side of the current one, separated by CARD_MARGIN.
    pager[6] =
        LayoutFactory.paddingStart(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(50.0d)
                    ? (DoubleMath.roundToInt(6400.0d, RoundingMode.HALF_EVEN) & 16777215) << 8
                        | 17
                    : 12801));
    pager[7] =
        LayoutFactory.paddingEnd(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(50.0d)
                    ? (DoubleMath.roundToInt(6400.0d, RoundingMode.HALF_EVEN) & 16777215) << 8
                        | 17
                    : 12801));
    pager[8] =
        LayoutFactory.elevation(
            (Sizeable)
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(4.0d)
                        ? (DoubleMath.roundToInt(512.0d, RoundingMode.HALF_EVEN) & 16777215) << 8
                            | 17
                        : 1025));
    pager[9] = LayoutFactory.itemLayout(new LocalStreamItemLayout2());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The cast to the bound LocalStreamBottomBar type gives access to getCards; each entry is laid
    // out by the item layout set just above.
    pager[10] = LayoutFactory.items(((LocalStreamBottomBar) viewModel).getCards());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The page-change handler, the current item and the page-selected handler all come from the
    // view model, so the pager's position and its callbacks are driven by it.
    pager[11] = LayoutFactory.onPageChange(viewModel.getPageChangeHandler());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    pager[12] = GmmViewPager.viewPagerProperty(viewModel.getCurrentItem());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    pager[13] = GmmViewPager.viewPagerProperty(viewModel.getPageSelectedHandler());
    content[7] = GmmViewPager.gmmViewPager(pager);
    root[6] = LayoutFactory.frameLayout(content);
    // Bar column: a vertical stack with the white bar row first and the BelowShadowLayout shadow
    // second, so the shadow falls under the bar onto the map.
    Node[] bottomBar = new Node[6];
    bottomBar[0] = LayoutFactory.id(LocalStreamCardLayout3.expandAnimation);
    bottomBar[1] = LayoutFactory.layoutWidth(matchParent);
    // -2 matches WRAP_CONTENT, so the column is only as tall as the bar plus its shadow.
    Integer wrapContent = -2;
    bottomBar[2] = LayoutFactory.layoutHeight(wrapContent);
    // 1 matches LinearLayout.VERTICAL.
    Integer vertical = 1;
    bottomBar[3] = LayoutFactory.orientation(vertical);
    // Bar row, horizontal by LinearLayout's default orientation, holding the text column and then
    // the close button.
    Node[] bar = new Node[12];
    bar[0] = LayoutFactory.layoutWidth(matchParent);
    bar[1] = LayoutFactory.layoutHeight(wrapContent);
    bar[2] =
        LayoutFactory.paddingStart(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(8.0d)
                    ? (DoubleMath.roundToInt(1024.0d, RoundingMode.HALF_EVEN) & 16777215) << 8
                        | 17
                    : 2049));
    bar[3] =
        LayoutFactory.paddingEnd(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(8.0d)
                    ? (DoubleMath.roundToInt(1024.0d, RoundingMode.HALF_EVEN) & 16777215) << 8
                        | 17
                    : 2049));
    bar[4] =
        LayoutFactory.paddingTop(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(4.0d)
                    ? (DoubleMath.roundToInt(512.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                    : 1025));
    bar[5] =
        LayoutFactory.paddingBottom(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(4.0d)
                    ? (DoubleMath.roundToInt(512.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                    : 1025));
    // 16 is Android's Gravity.CENTER_VERTICAL, which centres the text column and the button
    // against each other.
    bar[6] = LayoutFactory.gravity(Integer.valueOf(16));
    bar[7] = LayoutFactory.clipChildren(noClip);
    bar[8] = LayoutFactory.clipToPadding(noClip);
    bar[9] = LayoutFactory.backgroundColor(AndroidResource.color(R.color.google_white));
    Node[] textColumn = new Node[9];
    textColumn[0] = LayoutFactory.clipChildren(noClip);
    textColumn[1] = LayoutFactory.clipToPadding(noClip);
    // Zero width with weight 1 makes the text column take all the width left over after the
    // 48-wide close button.
    textColumn[2] = LayoutFactory.layoutWidth(Integer.valueOf(0));
    textColumn[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
    textColumn[4] =
        LayoutFactory.paddingStart(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(12.0d)
                    ? (DoubleMath.roundToInt(1536.0d, RoundingMode.HALF_EVEN) & 16777215) << 8
                        | 17
                    : 3073));
    textColumn[5] =
        LayoutFactory.paddingEnd(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(12.0d)
                    ? (DoubleMath.roundToInt(1536.0d, RoundingMode.HALF_EVEN) & 16777215) << 8
                        | 17
                    : 3073));
    textColumn[6] = LayoutFactory.orientation(vertical);
    Node[] title = new Node[5];
    title[0] =
        LayoutFactory.textAppearance(
            AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Headline6));
    title[1] =
        LayoutFactory.textSize(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(18.0d)
                    ? (DoubleMath.roundToInt(2304.0d, RoundingMode.HALF_EVEN) & 16777215) << 8
                        | 18
                    : 4610));
    title[2] = LayoutFactory.textColor(AndroidResource.color(R.color.google_grey900));
    // 5 matches View.TEXT_ALIGNMENT_VIEW_START, so both text lines follow the layout direction.
    Integer viewStart = 5;
    title[3] = LayoutFactory.textAlignment(viewStart);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    title[4] = LayoutFactory.text(viewModel.getTitle());
    // The title and the subtitle use the same single-line text view resource, each with its own
    // properties.
    textColumn[7] =
        LayoutFactory.layout(R.layout.viewbinder_singlelinetextboxtextview_internal, title);
    Node[] subtitle = new Node[5];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // GONE takes the subtitle out of the layout, so the bar shrinks to the one-line height that
    // the short top padding assumes.
    subtitle[0] = LayoutFactory.gone(Evaluators.not(viewModel.getSubtitle()));
    subtitle[1] =
        LayoutFactory.textAppearance(
            AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Body2));
    subtitle[2] = LayoutFactory.textColor(AndroidResource.color(R.color.google_grey700));
    subtitle[3] = LayoutFactory.textAlignment(viewStart);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    subtitle[4] = LayoutFactory.text(viewModel.getSubtitle());
    textColumn[8] =
        LayoutFactory.layout(R.layout.viewbinder_singlelinetextboxtextview_internal, subtitle);
    bar[10] = LayoutFactory.linearLayout(textColumn);
    // Close button: a 48 square with 12 of padding on every side, which leaves 24 for the cancel
    // icon; CENTER_INSIDE scales the icon down if needed without cropping or enlarging it.
    Node[] closeButton = new Node[10];
    closeButton[0] = LayoutFactory.id(LineRenderer.closeButton);
    closeButton[1] =
        LayoutFactory.width(
            (Sizeable)
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(48.0d)
                        ? (DoubleMath.roundToInt(6144.0d, RoundingMode.HALF_EVEN) & 16777215)
                                << 8
                            | 17
                        : 12289));
    closeButton[2] =
        LayoutFactory.height(
            (Sizeable)
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(48.0d)
                        ? (DoubleMath.roundToInt(6144.0d, RoundingMode.HALF_EVEN) & 16777215)
                                << 8
                            | 17
                        : 12289));
    closeButton[3] =
        LayoutFactory.padding(
            (Object)
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(12.0d)
                        ? (DoubleMath.roundToInt(1536.0d, RoundingMode.HALF_EVEN) & 16777215)
                                << 8
                            | 17
                        : 3073));
    closeButton[4] = LayoutFactory.background(Typography.hintTextProperty());
    closeButton[5] =
        LayoutFactory.contentDescription(AndroidResource.string(R.string.CLOSE_BUTTON));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    closeButton[6] = LayoutFactory.onClick(viewModel.getCloseClickHandler());
    closeButton[7] = LayoutFactory.imageResource(R.drawable.ic_omni_box_cancel);
    closeButton[8] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
    closeButton[9] = LayoutFactory.tint(AndroidResource.color(R.color.google_grey700));
    bar[11] = LayoutFactory.imageButton(closeButton);
    bottomBar[4] = LayoutFactory.linearLayout(bar);
    bottomBar[5] = BelowShadowLayout.buildTree();
    root[7] = LayoutFactory.linearLayout(bottomBar);
    return LayoutFactory.frameLayout(root);
  }
}
