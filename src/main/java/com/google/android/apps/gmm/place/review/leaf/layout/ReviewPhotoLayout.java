/*
 * Lays out one review photo entry from a PlaceReviewItemModel. A full-width vertical LinearLayout
 * holds an image frame whose shape follows the model's aspect ratio, then a row with the caption
 * and an overflow menu. The aspect ratio, image URL, caption and menu are read through the lazily
 * created viewModelProxy. The logging params, content description and spacing are the same for
 * every item. ReviewListLayout creates one instance per list item.
 */
package com.google.android.apps.gmm.place.review.leaf.layout;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.layout.FixedAspectRatioLayout;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.place.review.model.PlaceReviewItemModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Package-private, so only binders in this package, such as ReviewListLayout, create it.
 */
class ReviewPhotoLayout extends ViewModelBinder<PlaceReviewItemModel> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] props = new Node[7];
        props[0] = LayoutFactory.orientation(Integer.valueOf(LinearLayout.VERTICAL));
        props[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        props[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Dimensions are packed as complex dp values
        props[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // Because 16.0 is a whole number, this margin takes 4097, which is 16 << 8 | 1, that is 16
        // in dp units.
        props[4] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // The image sits inside a FixedAspectRatioLayout that is as wide as its parent. Its
        // ASPECT_RATIO property, set below from the model, governs its height.
        Class<FixedAspectRatioLayout> viewTypeClazz = FixedAspectRatioLayout.class;
        Node[] props2 = new Node[5];
        props2[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        props2[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Lazily creates a proxy of the view model that records the bound values
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (PlaceReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The aspect ratio is read per bound item through the proxy. Each photo can therefore have
        // a different frame shape.
        Float aspectRatio = viewModelProxy.getAspectRatio();
        props2[2] = Evaluators.createExpression(ViewPropertyKey.ASPECT_RATIO, aspectRatio, NoOpBindingListener.noOpListener);
        EventCode eventCode = EventCode.REVIEW_PHOTO;
        // These params carry only the REVIEW_PHOTO client leaf event and are rebuilt on every
        // getLayout call. Nothing in them comes from the model.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams ue3LoggingParams = builder.build();
        // The message is logged only when there is no server EI, no server VED and no client leaf
        // VE all at once.
        if (Strings.isNullOrEmpty(ue3LoggingParams.serverEi) && Strings.isNullOrEmpty(ue3LoggingParams.serverVed)
                && ue3LoggingParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        props2[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, NoOpBindingListener.noOpListener);
        Node[] props3 = new Node[3];
        // CENTER_CROP scales the image to cover the whole fixed-ratio frame and crops whatever
        // overflows.
        props3[0] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (PlaceReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        props3[1] = WebImageView.imageUrl(viewModelProxy.getImageUrl());
        // Every thumbnail gets the same content description, taken from a cached string resource.
        props3[2] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.ACCESSIBILITY_PHOTO_GALLERY_THUMBNAIL));
        props2[4] = WebImageView.webImageView(props3);
        // ViewTypeNode creates a FixedAspectRatioLayout carrying props2, which include the web
        // image view as its child.
        props[5] = new ViewTypeNode(viewTypeClazz, props2);

        // A horizontal row under the image: the caption text, then the overflow menu.
        Node[] props4 = new Node[4];
        props4[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        props4[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        Node[] props5 = new Node[6];
        // 20.0 and 15.0 are whole numbers, so the start and end margins use 5121 (20 << 8 | 1) and
        // 3841 (15 << 8 | 1), which are 20dp and 15dp.
        props5[0] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        props5[1] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
        props5[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // A weight of 1, against the overflow menu's weight of 0 below, lets the caption take all
        // the row width the menu leaves over.
        props5[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
        props5[4] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Caption));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (PlaceReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        props5[5] = LayoutFactory.text(viewModelProxy.getCaption());
        props4[2] = LayoutFactory.textViewBinder(props5);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (PlaceReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // OverflowMenu builds its view from the item's menu model and adds a zero layout weight,
        // so it keeps its own width.
        props4[3] = OverflowMenu.createFromViewModel(viewModelProxy.getOverflowMenu(), LayoutFactory.layoutWeight(Float.valueOf(0.0f)));
        props[6] = LayoutFactory.linearLayoutBinder(props4);
        return LayoutFactory.linearLayoutBinder(props);
    }
}
