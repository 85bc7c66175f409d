/*
 * Declares the explore guide card's layout as a node tree: a vertical column carrying the view
 * model's click handler and UE3 params, holding a link card (title, fixed subtitle, main image,
 * URL) above a horizontal row of three image cells. The third cell is a frame that stacks the
 * third image under a centered label on a translucent black background. Every view model read
 * first runs a create-if-null step, and the finished tree is wrapped by
 * CardLayouts.buildDefaultCard together with the model.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Binder for the explore guide card. */
public class ExploreGuideCardView extends ViewModelBinder<ExploreGuideCard2> {

  /**
   * Builds one weighted image cell for the row; the image is null when getImageAt was given an
   * index past the end of the list, and it is passed to WebImageView.image as is.
   */
  private static PropertyNode buildWebImage(@f.a.a_2 ImageModel image) {
    // Dimensions are packed dp values; the literal is used when the size is a whole number.
    return WebImageView.create(
        LayoutFactory.layoutWidthDimension((Sizeable) new DimensionValue(
            !com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-1)),
        LayoutFactory.layoutWeight(Float.valueOf(1.0F)),
        LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP),
        WebImageView.image(image));
  }

  @Override
  protected final PropertyNode getLayout() {
    // When no view model is bound yet, one is created by ViewModelFactory from the raw class of
    // the binder's view model type, unwrapping a parameterized type first; the same block repeats
    // before each later read so no read sees null.
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ExploreGuideCard2) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Captured once here and handed to buildDefaultCard at the end along with the root children.
    CardViewModel model = this.viewModel;
    Node[] rootChildren = new Node[3];
    // In Android layout params -1 is MATCH_PARENT and -2 (below) is WRAP_CONTENT, so the root
    // fills the width and wraps its content vertically.
    Integer matchParent = -1;
    rootChildren[0] = LayoutFactory.layoutWidth(matchParent);
    rootChildren[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    Node[] columnChildren = new Node[8];
    columnChildren[0] = LayoutFactory.background(Typography.primaryTextProperty());
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ExploreGuideCard2) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Click handling and UE3 logging params are both taken from the view model and attached to the
    // column.
    columnChildren[1] = LayoutFactory.onClick(this.viewModel.logClick());
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ExploreGuideCard2) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = this.viewModel.getCardStyle();
    columnChildren[2] = Evaluators.expression(ViewPropertyKey.UE3_PARAMS, ue3Params,
        NoOpBindingListener.noOpListener);
    columnChildren[3] = LayoutFactory.layoutWidth(matchParent);
    columnChildren[4] = LayoutFactory.layoutHeight(matchParent);
    // Orientation 1 is LinearLayout.VERTICAL, stacking the link card above the image row.
    columnChildren[5] = LayoutFactory.orientation(Integer.valueOf(1));
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ExploreGuideCard2) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String title = this.viewModel.getTitle();
    // The subtitle is a fixed string resource rather than a view model value.
    CharSequence subtitle =
        Evaluators.resolveString(Integer.valueOf(R.string.EXPLORE_GUIDE_SUBTITLE));
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ExploreGuideCard2) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ImageModel image = this.viewModel.getImage();
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ExploreGuideCard2) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Filled as slot 6 so the link card sits above the image row added in slot 7.
    columnChildren[6] =
        CardLayouts.buildLinkCard(title, subtitle, image, this.viewModel.getUrl());
    Node[] rowChildren = new Node[7];
    Integer zero = 0;
    // Orientation 0 is LinearLayout.HORIZONTAL, laying the three cells side by side.
    rowChildren[0] = LayoutFactory.orientation(zero);
    rowChildren[1] = LayoutFactory.layoutWidth(matchParent);
    // The row height is given as 110 in the same packed dimension form as buildWebImage's width.
    rowChildren[2] = LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(
        !com.google.common.o.a_2.a(110.0)
            ? (com.google.common.o.a_2.a(14080.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 28161));
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ExploreGuideCard2) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rowChildren[3] = LayoutFactory.layoutHeight(Evaluators.isEmpty3(this.viewModel.getImageAt(2)));
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ExploreGuideCard2) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The first two cells show images 0 and 1; a list shorter than that yields null images.
    rowChildren[4] = buildWebImage(this.viewModel.getImageAt(0));
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ExploreGuideCard2) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rowChildren[5] = buildWebImage(this.viewModel.getImageAt(1));
    // The frame takes a weight of 1 like the image cells, with zero width so the weight alone sets
    // its share.
    Node[] frameChildren = new Node[5];
    frameChildren[0] = LayoutFactory.layoutWidth(zero);
    frameChildren[1] = LayoutFactory.layoutHeight(matchParent);
    frameChildren[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    Node[] imageChildren = new Node[4];
    imageChildren[0] = LayoutFactory.layoutWidth(matchParent);
    imageChildren[1] = LayoutFactory.layoutHeight(matchParent);
    imageChildren[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ExploreGuideCard2) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The third image fills the frame and is drawn beneath the text added next, since a
    // FrameLayout draws later children on top.
    imageChildren[3] = WebImageView.image(this.viewModel.getImageAt(2));
    frameChildren[3] = WebImageView.create(imageChildren);
    // Gravity 17 is Gravity.CENTER; the label is limited to three lines ending in an ellipsis,
    // with padding of 8 and text size 14 given in the packed dimension form.
    frameChildren[4] = LayoutFactory.textViewBinder(
        LayoutFactory.padding((Object) new DimensionValue(
            !com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2049)),
        LayoutFactory.gravity(Integer.valueOf(17)),
        LayoutFactory.maxLines(Integer.valueOf(3)),
        LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_black_alpha_40)),
        Typography.grey1000Color(),
        LayoutFactory.text(Integer.valueOf(R.string.EXPLORE_GUIDE_MORE_PLACES)),
        LayoutFactory.textSize(new DimensionValue(
            !com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 3585)));
    // Children are nested from the inside out: the frame into the row, the row into the column,
    // and the column into the root.
    rowChildren[6] = LayoutFactory.frameLayoutBinder(frameChildren);
    columnChildren[7] = LayoutFactory.linearLayoutBinder(rowChildren);
    rootChildren[2] = LayoutFactory.linearLayoutBinder(columnChildren);
    return CardLayouts.buildDefaultCard(model, rootChildren);
  }
}
