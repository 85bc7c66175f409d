/*
 * Builds one gallery tile for a DetailsModel as a frame layout: a center-cropped web image of
 * getLogo, a full-size overlay drawable above it, and a single-line text strip at the bottom
 * showing getUrl. The frame also carries the model's slots as a background binding,
 * isSelectedState as checked state, and getIcon for ViewBindings.bindVeWithLogging. Every model
 * read goes through the lazy creation of cachedViewModel, so whichever read comes first creates
 * the model when none is cached.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoGalleryItemLayout extends ViewModelBinder<DetailsModel> {
  public PhotoGalleryItemLayout() {
  }
  
  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[8];
    nodes[0] = LayoutFactory.layoutStyle(CardListLayout2.indexFactory);
    // Boxed once and reused for every match-parent width and height in this tree; -1 is
    // match_parent in Android layout params.
    Integer matchParent = -1;
    nodes[1] = LayoutFactory.layoutHeight(matchParent);
    // Lazily create the view model for the bound type.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[2] = LayoutFactory.backgroundBinding(((DetailsModel) cachedViewModel).getSlots());
    // This is the same guard as above. Repeating it before each read keeps every getter call safe
    // from a null model, whatever the order.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[3] = LayoutFactory.checked(cachedViewModel.isSelectedState());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[4] = ViewBindings.bindVeWithLogging(cachedViewModel.getIcon(), aq.cR);
    Node[] imageNodes = new Node[2];
    imageNodes[0] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageNodes[1] = WebImageView.webImage(cachedViewModel.getLogo());
    // Children are added in array order, and an Android FrameLayout draws later children above
    // earlier ones. So the photo is drawn first, the fade overlay in nodes[6] covers it, and the
    // caption in nodes[7] comes last.
    nodes[5] = WebImageView.webImageView(imageNodes);
    nodes[6] = LayoutFactory.imageViewBinder(LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.layoutHeight(matchParent),
        LayoutFactory.src(Integer.valueOf(R.drawable.generic_overlay_fade_up)));
    // The array length, 13, matches the properties set below, so adding a property means growing
    // it.
    Node[] textNodes = new Node[13];
    textNodes[0] = LayoutFactory.layoutWidth(matchParent);
    // -2 is wrap_content in Android layout params, so the strip is only as tall as its text plus
    // padding.
    textNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    textNodes[2] = LayoutFactory.layoutGravity(Integer.valueOf(80));
    // Packed dimension: the value is shifted left by 8, the low byte holds the encoding flags.
    textNodes[3] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // Start, end and bottom padding are whole numbers. 16 packs to 16 << 8 | 1 = 4097, and 10
    // packs to 10 << 8 | 1 = 2561.
    textNodes[4] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    textNodes[5] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    textNodes[6] = LayoutFactory.textAlignment(5);
    // A single line ending in an ellipsis keeps long text from growing the strip.
    textNodes[7] = LayoutFactory.maxLines(Integer.valueOf(1));
    textNodes[8] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    // Text size 12 uses low byte 2 rather than 1, so its constant is 12 << 8 | 2 = 3074, unlike
    // the paddings.
    textNodes[9] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
    textNodes[10] = LayoutFactory.fontFamily(Typography.lightTypeface);
    textNodes[11] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textNodes[12] = LayoutFactory.text(cachedViewModel.getUrl());
    nodes[7] = LayoutFactory.textViewBinder(textNodes);
    return LayoutFactory.frameLayoutBinder(nodes);
  }
}
