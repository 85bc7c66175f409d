/*
 * Builds the view tree for a start-page image card from a StartPageCardModel: a root frame that
 * fills the parent's width, holding a center-cropped background web image and, stacked over it, a
 * second frame 165 units tall. That overlay frame holds a 90 by 90 icon image and a vertical
 * column. The column has a title row (title, weighted spacer, subtitle) and an items row that
 * includes two TextAndDividerLayout children, bound to the model's first and second items. Node
 * arrays are filled bottom-up, each wrapped into its parent's slot, and the root frame is returned
 * last. The model is lazily created before reads, so the first read creates it and later checks
 * find it set.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ImageCardLayout extends ViewModelBinder<StartPageCardModel> {
  @Override
  public final PropertyNode getLayout() {
    // Five slots for the root frame: width, height, content description, background image and
    // overlay frame. All five are filled before the frameLayout call at the end, so any slot added
    // here needs a matching assignment and a larger array.
    Node[] cardNodes = new Node[5];
    // -1 and -2 are Android's ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT. matchParent is
    // reused for the background image and the gap view between the two items.
    Integer matchParent = Integer.valueOf(-1);
    cardNodes[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = Integer.valueOf(-2);
    cardNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    // When no model is bound, one is created from the binder's view model type, using the raw
    // class for a parameterized type because ViewModelFactory.create takes a Class. The identical
    // block before each later read is skipped once viewModel is non-null.
    if (viewModel == null) {
      Type type = getViewModelClass();
      viewModel = (StartPageCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    cardNodes[2] = LayoutFactory.contentDescription(viewModel.getContentDescription());
    Node[] backgroundNodes = new Node[4];
    backgroundNodes[0] = LayoutFactory.layoutWidth(matchParent);
    backgroundNodes[1] = LayoutFactory.layoutHeight(matchParent);
    // CENTER_CROP scales the background to cover the whole card, cropping whatever overflows
    // either dimension.
    backgroundNodes[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    if (viewModel == null) {
      Type type = getViewModelClass();
      viewModel = (StartPageCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    backgroundNodes[3] = WebImageView.imageUrl(viewModel.getBackgroundImageUrl());
    // The background is added before the overlay frame, so the FrameLayout draws the overlay on
    // top of it.
    cardNodes[3] = WebImageView.webImageView(backgroundNodes);
    Node[] overlayNodes = new Node[3];
    // Whole dp values are packed directly; fractional ones are stored in 1/128 dp steps.
    DimensionValue overlayHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(165.0) ? ((DoubleMath.roundToInt(21120.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 42241);
    overlayNodes[0] = LayoutFactory.height((Sizeable) overlayHeight);
    Node[] iconNodes = new Node[5];
    // 23041 is (90 << 8) | 1; the icon's height below uses the same value, keeping it square.
    DimensionValue iconWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(90.0) ? ((DoubleMath.roundToInt(11520.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 23041);
    iconNodes[0] = LayoutFactory.width((Sizeable) iconWidth);
    DimensionValue iconHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(90.0) ? ((DoubleMath.roundToInt(11520.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 23041);
    iconNodes[1] = LayoutFactory.height((Sizeable) iconHeight);
    // 21 is Gravity.CENTER_VERTICAL (16) combined with Gravity.RIGHT (5), so the icon sits at the
    // right edge, centered vertically within the 165-unit overlay.
    iconNodes[2] = LayoutFactory.layoutGravity(Integer.valueOf(21));
    iconNodes[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
    if (viewModel == null) {
      Type type = getViewModelClass();
      viewModel = (StartPageCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconNodes[4] = WebImageView.imageUrl(viewModel.getIconUrl());
    overlayNodes[1] = WebImageView.webImageView(iconNodes);
    Node[] contentNodes = new Node[6];
    // Orientation 1 is LinearLayout.VERTICAL, stacking the title row above the items row.
    contentNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
    // 19201 is (75 << 8) | 1, a 75-unit top padding that starts the text column below the
    // overlay's top edge.
    DimensionValue contentPaddingTop = new DimensionValue(!DoubleMath.isMathematicalInteger(75.0) ? ((DoubleMath.roundToInt(9600.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 19201);
    contentNodes[1] = LayoutFactory.paddingTop(contentPaddingTop);
    DimensionValue contentPaddingStart = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0) ? ((DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 5121);
    contentNodes[2] = LayoutFactory.paddingStart(contentPaddingStart);
    DimensionValue contentPaddingBottom = new DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? ((DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2561);
    contentNodes[3] = LayoutFactory.paddingBottom(contentPaddingBottom);
    Node[] titleRowNodes = new Node[4];
    // Orientation 0 is LinearLayout.HORIZONTAL, laying out title, spacer and subtitle side by
    // side.
    titleRowNodes[0] = LayoutFactory.orientation(Integer.valueOf(0));
    Node[] titleNodes = new Node[4];
    if (viewModel == null) {
      Type type = getViewModelClass();
      viewModel = (StartPageCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[0] = LayoutFactory.text(viewModel.getTitle());
    titleNodes[1] = Typography.largeSheetTitleStyle();
    // Same packing, but with low bits 18 and 2 instead of 17 and 1. 5122 is (20 << 8) | 2, and the
    // subtitle size below uses the same value.
    DimensionValue titleSize = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0) ? ((DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 18 : 5122);
    titleNodes[2] = LayoutFactory.textSize(titleSize);
    titleNodes[3] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_white_alpha_87));
    titleRowNodes[1] = LayoutFactory.textView(titleNodes);
    Node[] spacerNodes = new Node[3];
    // The spacer has zero width and height but weight 1, so it takes all free width in the
    // horizontal row and pushes the subtitle to the row's end.
    DimensionValue spacerWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0) ? ((DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1);
    spacerNodes[0] = LayoutFactory.width((Sizeable) spacerWidth);
    DimensionValue spacerHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0) ? ((DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1);
    spacerNodes[1] = LayoutFactory.height((Sizeable) spacerHeight);
    spacerNodes[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
    titleRowNodes[2] = LayoutFactory.view(spacerNodes);
    Boolean trueValue = Boolean.valueOf(true);
    Node[] subtitleNodes = new Node[5];
    subtitleNodes[0] = Typography.largeSheetTitleStyle();
    subtitleNodes[1] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000));
    DimensionValue subtitleSize = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0) ? ((DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 18 : 5122);
    subtitleNodes[2] = LayoutFactory.textSize(subtitleSize);
    subtitleNodes[3] = LayoutFactory.enabled(trueValue);
    if (viewModel == null) {
      Type type = getViewModelClass();
      viewModel = (StartPageCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleNodes[4] = LayoutFactory.text(viewModel.getSubtitle());
    Node[] noChildren = new Node[0];
    // The subtitle is inflated from the single-line text layout resource, with the nodes above as
    // its properties and an empty child list.
    titleRowNodes[3] = (PropertyNode) LayoutFactory.layout(R.layout.viewbinder_singlelinetextboxtextview_internal, subtitleNodes).withChildren(noChildren);
    contentNodes[4] = LayoutFactory.linearLayout(titleRowNodes);
    Node[] itemsNodes = new Node[7];
    if (viewModel == null) {
      Type type = getViewModelClass();
      viewModel = (StartPageCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole items row, including both included items and the gaps, follows the model's items
    // visibility.
    itemsNodes[0] = LayoutFactory.visible(viewModel.getItemsVisibility());
    itemsNodes[1] = LayoutFactory.orientation(Integer.valueOf(0));
    DimensionValue itemsPaddingTop = new DimensionValue(!DoubleMath.isMathematicalInteger(15.0) ? ((DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 3841);
    itemsNodes[2] = LayoutFactory.paddingTop(itemsPaddingTop);
    // Each item gets its own TextAndDividerLayout instance, which include binds to the model's
    // first or second item.
    TextAndDividerLayout firstItemLayout = new TextAndDividerLayout();
    if (viewModel == null) {
      Type type = getViewModelClass();
      viewModel = (StartPageCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    itemsNodes[3] = LayoutFactory.include(firstItemLayout, viewModel.getFirstItem(), new Node[0])
        ;
    // A 15-unit-wide (3841 is (15 << 8) | 1), parent-height view keeps the two items apart.
    itemsNodes[4] = LayoutFactory.view(LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(15.0) ? ((DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 3841)), LayoutFactory.layoutHeight(matchParent));
    TextAndDividerLayout secondItemLayout = new TextAndDividerLayout();
    if (viewModel == null) {
      Type type = getViewModelClass();
      viewModel = (StartPageCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    itemsNodes[5] = LayoutFactory.include(secondItemLayout, viewModel.getSecondItem(), new Node[0]);
    // The trailing zero-width view with weight 1 absorbs leftover width, so both items stay packed
    // at the row's start.
    itemsNodes[6] = LayoutFactory.view(LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0) ? ((DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1)), LayoutFactory.layoutWeight(Float.valueOf(1.0f)));
    contentNodes[5] = LayoutFactory.linearLayout(itemsNodes);
    overlayNodes[2] = LayoutFactory.linearLayout(contentNodes);
    // The overlay frame takes the last root slot, after the background image, which fixes its
    // drawing order above the image.
    cardNodes[4] = LayoutFactory.frameLayout(overlayNodes);
    return LayoutFactory.frameLayout(cardNodes);
  }
}
