/*
 * Renders one review photo from a PlaceReviewItemModel as a center-cropped WebImageView with a
 * content description. The same node carries the model's click handler and UE3 logging parameters
 * whose client leaf VE is aq.RL.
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
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReviewPhotoThumbnailLayout extends bs<PlaceReviewItemModel> {
    @Override
    protected final h_2 a() {
        // Slot 0 holds the click handler, slot 1 the UE3 params, and slot 2 the image node.
        m[] properties = new m[3];
        // Resolve the view model proxy from the generic type argument on first use.
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceReviewItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[0] = v.b(u_3.getClickHandler());
        aq veType = aq.RL;
        // Only clientLeafVe is set on the builder; serverEi and serverVed are left as the builder
        // supplies them.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = veType;
        Ue3LoggingParams loggingParams = paramsBuilder.build();
        // The check only logs. The build goes on, and loggingParams is attached below whatever the
        // outcome.
        if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        properties[1] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        // The image gets a CENTER_CROP scale type, the model's getPhoto(), and the
        // ACCESSIBILITY_PHOTO_GALLERY_THUMBNAIL string as its description.
        m[] imageProperties = new m[3];
        imageProperties[0] = v.a(ImageView.ScaleType.CENTER_CROP);
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceReviewItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageProperties[1] = WebImageView.image(u_3.getPhoto());
        imageProperties[2] = v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.ACCESSIBILITY_PHOTO_GALLERY_THUMBNAIL));
        properties[2] = WebImageView.layout(imageProperties);
        return v.e(properties);
    }
}
