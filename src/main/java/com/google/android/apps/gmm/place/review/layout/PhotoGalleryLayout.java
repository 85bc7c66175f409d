/*
 * Builds the declarative layout for one photo thumbnail. It is a frame layout 80 wide with its
 * height matching the parent, and its only child is a web image view that is center-cropped and
 * loads the view model's image. getLayout creates the PlaceReviewItemModel it reads from on first
 * use. It also attaches UE3 logging parameters whose clientLeafVe is EventCode.RL.
 */
package com.google.android.apps.gmm.place.review.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.place.review.model.PlaceReviewItemModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class PhotoGalleryLayout extends ViewModelBinder<PlaceReviewItemModel> {
    @Override
    protected final PropertyNode getLayout() {
        // The six frame properties are, in order: width, end margin, height, root value, logging
        // params, then the image child, so the array size must change with any added property.
        Node[] nodeArr = new Node[6];
        // Packed dimensions: whole values as (value << 8 | 1), others as round(value * 128) << 8 | 0x11.
        nodeArr[0] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!a_2.a(80.0)
                ? (a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481));
        // The end margin of 4 packs the same way: 4 << 8 | 1 = 1025, or 512 = 4 × 128 on the
        // fractional path.
        nodeArr[1] = LayoutFactory.layoutMarginEnd(new DimensionValue(!a_2.a(4.0)
                ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        // -1 is MATCH_PARENT, so the thumbnail takes its parent's height.
        nodeArr[2] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        if (this.cachedViewModel == null) {
            // Create the view model from the binder's type argument on first use.
            Type type = getViewModelType();
            // Only a Class can be passed to ViewModelFactory.create, so a parameterized type
            // argument is reduced to its raw type, and a plain Class is used as is.
            this.cachedViewModel = (PlaceReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[3] = LayoutFactory.resolveValue(((PlaceReviewItemModel) this.cachedViewModel).getRootValue());
        // Only clientLeafVe is set, to EventCode.RL. serverEi and serverVed stay at whatever the
        // builder leaves.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.RL;
        Ue3LoggingParams params = paramsBuilder.build();
        // The error is logged only when both server fields satisfy bf.a and clientLeafVe is null.
        // The params are attached at nodeArr[4] either way.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        nodeArr[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.noOpListener);
        Node[] nodeArr2 = new Node[3];
        nodeArr2[0] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        // This guard does nothing once the model was created above, so both property reads use the
        // same cached instance.
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (PlaceReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[1] = WebImageView.imageUrl(((PlaceReviewItemModel) this.cachedViewModel).getImage());
        // The image view gets an accessibility description from a string resource rather than from
        // the model.
        nodeArr2[2] = LayoutFactory.contentDescription(AndroidResource.stringRes(R.string.ACCESSIBILITY_PHOTO_GALLERY_THUMBNAIL));
        // The image is the frame's only child, so it fills the fixed-width, full-height frame.
        nodeArr[5] = WebImageView.webImageView(nodeArr2);
        return LayoutFactory.frameLayoutBinder(nodeArr);
    }
}
