/*
 * Builds a photo thumbnail tile as a frame layout with nine nodes. The nodes carry the visibility,
 * size, padding, click state and ref from the PhotoModel proxy, UE3 logging parameters for the
 * thumbnail, a center-cropped web image, and a nested frame holding a remove button. The remove
 * button gets its own UE3 parameters and the model's remove listener. It is positioned by a layout
 * gravity added to the nested frame after that frame is built. The proxy is created before any
 * model getter is read.
 */
package com.google.android.apps.gmm.review.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.review.model.PhotoModel;
import com.google.android.apps.gmm.shared.util.Logs;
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
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoGalleryLayout extends ViewModelBinder<PhotoModel> {
  @Override
  protected final PropertyNode getLayout() {
    // The array length fixes the child count, and each index from 0 to 8 is filled below before
    // the array is passed to frameLayout.
    Node[] frameNodes = new Node[9];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PhotoModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    frameNodes[0] = LayoutFactory.visibility(viewModelProxy.getVisibility());
    frameNodes[1] = LayoutFactory.width((Sizeable) ReviewLayoutDimensions.largeSize);
    frameNodes[2] = LayoutFactory.height((Sizeable) ReviewLayoutDimensions.mediumSize);
    frameNodes[3] = LayoutFactory.paddingTop(ReviewLayoutDimensions.smallPadding);
    frameNodes[4] = LayoutFactory.clickable(viewModelProxy.isClickable());
    frameNodes[5] = LayoutFactory.ref(viewModelProxy.getRef());

    // Logging parameters are built separately for each node, and only the client leaf event code
    // is set on the builder here.
    ParamsBuilder2 thumbnailParamsBuilder = Ue3LoggingParams.builder();
    thumbnailParamsBuilder.clientLeafVe = EventCode.PHOTO_THUMBNAIL;
    Ue3LoggingParams thumbnailParams = thumbnailParamsBuilder.build();
    // When all three identifiers are empty or null, the problem is only reported through
    // Logs.report. Nothing is thrown, so the node is still created with these parameters.
    if (Strings.isNullOrEmpty(thumbnailParams.serverEi) && Strings.isNullOrEmpty(thumbnailParams.serverVed)
        && thumbnailParams.clientLeafVe == null) {
      Logs.report("Attempted to build invalid UE3 params.");
    }
    frameNodes[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, thumbnailParams, NoOpBindingListener.INSTANCE);

    frameNodes[7] = WebImageView.create(
        LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP),
        WebImageView.imageSource(viewModelProxy.getImage()),
        LayoutFactory.contentDescription(AndroidResource.string(R.string.ACCESSIBILITY_PHOTO_GALLERY_THUMBNAIL)));

    // The same gravity value positions the nested remove-button frame inside the tile and the icon
    // inside that frame.
    Integer gravity = 8388661;
    // This layout gravity is not part of the nested frame's child list; it is attached afterwards
    // with withProperties when the frame is assigned to index 8.
    Node[] removeButtonLayoutParams = new Node[] {LayoutFactory.layoutGravity(gravity)};
    // Five nodes make up the remove button: a fab-sized width and height, the model's remove
    // listener, its logging parameters and the icon view.
    Node[] removeButtonNodes = new Node[5];
    removeButtonNodes[0] = LayoutFactory.width((Sizeable) Dimensions.fabSize());
    removeButtonNodes[1] = LayoutFactory.height((Sizeable) Dimensions.fabSize());
    removeButtonNodes[2] = LayoutFactory.onClick(viewModelProxy.getRemoveListener());

    ParamsBuilder2 removeParamsBuilder = Ue3LoggingParams.builder();
    removeParamsBuilder.clientLeafVe = EventCode.REMOVE_PHOTO_BUTTON;
    Ue3LoggingParams removeParams = removeParamsBuilder.build();
    if (Strings.isNullOrEmpty(removeParams.serverEi) && Strings.isNullOrEmpty(removeParams.serverVed)
        && removeParams.clientLeafVe == null) {
      Logs.report("Attempted to build invalid UE3 params.");
    }
    removeButtonNodes[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, removeParams, NoOpBindingListener.INSTANCE);

    // Both icon paddings are 6, a whole number, so they pack as 6 << 8 | 1 = 1536 + 1 = 1537. The
    // operand 768 is 6 × 128 and would be used only for a fractional value.
    Integer wrapContent = -2;
    // Dimensions are packed values: whole dp as (dp << 8) | 1, otherwise a rounded fixed-point form.
    removeButtonNodes[4] = LayoutFactory.imageView(
        LayoutFactory.layoutWidth(wrapContent),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.layoutGravity(gravity),
        LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
        LayoutFactory.imageResource(R.drawable.ic_thumbnail_cancel_18),
        LayoutFactory.scaleType(ImageView.ScaleType.FIT_XY),
        LayoutFactory.contentDescription(AndroidResource.string(R.string.REMOVE_PHOTO_CONTENT_DESCRIPTION)));
    frameNodes[8] = (PropertyNode) LayoutFactory.frameLayout(removeButtonNodes).withProperties(removeButtonLayoutParams);

    return LayoutFactory.frameLayout(frameNodes);
  }
}
