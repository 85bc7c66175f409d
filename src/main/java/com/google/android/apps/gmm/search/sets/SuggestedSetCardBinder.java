/*
 * Builds the declarative layout tree for one suggested-set card. getLayout assembles nodes from
 * the inside out: a horizontal image row and a vertical title and subtitle block go into a
 * fixed-size container, which also carries the logging parameters and the click handler, and
 * CardLayouts.card wraps that container. Every data-dependent value comes from calls on the
 * inherited viewModelProxy field, which is created lazily from the binder's view-model type before
 * its first use. Image 0 has no visibility rule, while the other two image slots are hidden by
 * null checks on getImageAt, so one layout serves cards with one, two or three images.
 */
package com.google.android.apps.gmm.search.sets;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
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

/**
 * Binds a {@link SuggestedSetViewModel} to a card with up to three images above a title and a
 * subtitle.
 */
public class SuggestedSetCardBinder extends ViewModelBinder<SuggestedSetViewModel> {

  /**
   * Each Node array is sized to exactly the number of slots filled below, so adding a property
   * means growing its array, and a slot left unfilled stays null.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Dimensions are packed as (value << 8 | 0x01) for whole values, otherwise as
    // (value * 128 << 8 | 0x11).
    Node[] imageRowNodes = new Node[5];
    // -1 is Android's MATCH_PARENT layout-parameter value.
    Integer matchParent = -1;
    imageRowNodes[0] = LayoutFactory.layoutWidth(matchParent);
    // 120.0 is a whole number, so the value packs as 120 << 8 | 0x01 = 30721, which gives the
    // image row a fixed height rather than one taken from its content.
    imageRowNodes[1] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(120.0)
        ? (DoubleMath.roundToInt(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721));
    Integer zero = 0;
    // Orientation 0 is horizontal for a LinearLayout, so the first image and the side column sit
    // side by side.
    imageRowNodes[2] = LayoutFactory.orientation(zero);
    Node[] firstImageNodes = new Node[5];
    // Width 0 with weight 3 lets this image take its share of the row's leftover width against the
    // side column's weight of 2.
    firstImageNodes[0] = LayoutFactory.layoutWidth(zero);
    firstImageNodes[1] = LayoutFactory.layoutHeight(matchParent);
    firstImageNodes[2] = LayoutFactory.layoutWeight(Float.valueOf(3.0F));
    firstImageNodes[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    // The proxy is built on first use from the raw class of the view-model type, with any type
    // arguments stripped; the same guard repeats before each later proxy call, and once the field
    // is set those guards skip creation.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SuggestedSetViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    firstImageNodes[4] = WebImageView.image(viewModelProxy.getImageAt(0));
    imageRowNodes[3] = WebImageView.webImageView(firstImageNodes);
    Node[] sideColumnNodes = new Node[8];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SuggestedSetViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole side column is hidden when getImageAt(1) is null; SuggestedSetViewModelImpl
    // returns null there whenever fewer than two images were collected.
    sideColumnNodes[0] = LayoutFactory.visibility(Evaluators.notNull(viewModelProxy.getImageAt(1)));
    // 2.0 packs as 2 << 8 = 512, with low byte 0x00 rather than the 0x01 used for the row height,
    // so this width, the start margin and the third image's top margin are encoded differently
    // from the card's other sizes.
    sideColumnNodes[1] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 512));
    sideColumnNodes[2] = LayoutFactory.layoutHeight(matchParent);
    sideColumnNodes[3] = LayoutFactory.layoutWeight(Float.valueOf(2.0F));
    sideColumnNodes[4] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 512));
    Integer one = 1;
    // Orientation 1 is vertical, so images 1 and 2 stack inside the side column.
    sideColumnNodes[5] = LayoutFactory.orientation(one);
    Node[] secondImageNodes = new Node[5];
    secondImageNodes[0] = LayoutFactory.layoutWidth(matchParent);
    // Height 0 with weight 1 on both images splits the column height evenly between them when both
    // are shown.
    secondImageNodes[1] = LayoutFactory.layoutHeight(zero);
    Float weightOne = 1.0F;
    secondImageNodes[2] = LayoutFactory.layoutWeight(weightOne);
    secondImageNodes[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SuggestedSetViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    secondImageNodes[4] = WebImageView.image(viewModelProxy.getImageAt(1));
    sideColumnNodes[6] = WebImageView.webImageView(secondImageNodes);
    Node[] thirdImageNodes = new Node[7];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SuggestedSetViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Image 2 has its own null check, so the column can show image 1 without it.
    thirdImageNodes[0] = LayoutFactory.visibility(Evaluators.notNull(viewModelProxy.getImageAt(2)));
    thirdImageNodes[1] = LayoutFactory.layoutWidth(matchParent);
    thirdImageNodes[2] = LayoutFactory.layoutHeight(zero);
    thirdImageNodes[3] = LayoutFactory.layoutWeight(weightOne);
    // Packed the same way as the 2.0 gaps above (512), this margin separates image 2 from image 1.
    thirdImageNodes[4] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 512));
    thirdImageNodes[5] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SuggestedSetViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    thirdImageNodes[6] = WebImageView.image(viewModelProxy.getImageAt(2));
    sideColumnNodes[7] = WebImageView.webImageView(thirdImageNodes);
    imageRowNodes[4] = LayoutFactory.linearLayout(sideColumnNodes);
    PropertyNode imageRow = LayoutFactory.linearLayout(imageRowNodes);
    Node[] titleNodes = new Node[7];
    titleNodes[0] = LayoutFactory.layoutWidth(matchParent);
    // -2 is WRAP_CONTENT, so the title and subtitle take only the height their text needs.
    Integer wrapContent = -2;
    titleNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    titleNodes[2] = Typography.titleMediumStyle();
    titleNodes[3] = Typography.body1Style();
    titleNodes[4] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_87));
    // 5 is View.TEXT_ALIGNMENT_VIEW_START, which aligns the text to the start edge in both
    // left-to-right and right-to-left locales; the subtitle reuses it.
    Integer viewStart = 5;
    titleNodes[5] = LayoutFactory.textAlignment(viewStart);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SuggestedSetViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[6] = LayoutFactory.text(viewModelProxy.getTitle());
    PropertyNode title = LayoutFactory.textView(titleNodes);
    Node[] subtitleNodes = new Node[7];
    subtitleNodes[0] = LayoutFactory.layoutWidth(matchParent);
    subtitleNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    subtitleNodes[2] = Typography.subtitleStyle();
    subtitleNodes[3] = Typography.body1Style();
    subtitleNodes[4] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_54));
    subtitleNodes[5] = LayoutFactory.textAlignment(viewStart);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SuggestedSetViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    subtitleNodes[6] = LayoutFactory.text(viewModelProxy.getSubtitle());
    PropertyNode subtitle = LayoutFactory.textView(subtitleNodes);
    // Title sits above subtitle with 8.0 padding around both, packed as 8 << 8 | 0x01 = 2049.
    PropertyNode textBlock = LayoutFactory.linearLayout(LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.layoutHeight(wrapContent), LayoutFactory.orientation(one),
        LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)), title, subtitle);
    Node[] cardNodes = new Node[3];
    // Elevation and corner radius of 0 give a flat card with square corners.
    cardNodes[0] = LayoutFactory.cardElevation(zero);
    cardNodes[1] = LayoutFactory.cardCornerRadius(zero);
    Node[] containerNodes = new Node[7];
    // The container is fixed at 180 high and 200 wide (46081 and 51201 packed), so every card in a
    // row has the same footprint regardless of text length.
    containerNodes[0] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(180.0)
        ? (DoubleMath.roundToInt(23040.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 46081));
    containerNodes[1] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(200.0)
        ? (DoubleMath.roundToInt(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 51201));
    containerNodes[2] = LayoutFactory.background(Typography.primaryTextProperty());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SuggestedSetViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = viewModelProxy.getUe3Params();
    // The view model's logging parameters, which may be null, are bound to the container view
    // under UE3_PARAMS with a listener that does nothing.
    containerNodes[3] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, ue3Params,
        NoOpBindingListener.INSTANCE);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (SuggestedSetViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    containerNodes[4] = LayoutFactory.onClick(
        viewModelProxy.getClickAction(ViewModelFactory.stringPlaceholder()));
    // Both children are placed after the container's own properties, image row first, which is
    // their top-to-bottom order.
    containerNodes[5] = imageRow;
    containerNodes[6] = textBlock;
    cardNodes[2] = LayoutFactory.viewFromLayout(R.layout.viewbinder_containerlinearlayout_internal, containerNodes);
    // The container becomes the card's content, alongside the zero elevation and radius.
    return CardLayouts.card(cardNodes);
  }
}
