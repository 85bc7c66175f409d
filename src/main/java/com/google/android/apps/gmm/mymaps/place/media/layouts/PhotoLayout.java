/*
 * Builds one photo entry as a container holding a WebImageView and a text overlay, both filled
 * from a PhotoModel. The image takes its UE3 params, image model, text style and caption from the
 * model. The overlay shows a play symbol in the colour argb(128, 64, 64, 64), and its visibility
 * argument is the model's getCaptionVisible flag. The image and the container use -1 for both
 * width and height, and the overlay uses -2.
 */
package com.google.android.apps.gmm.mymaps.place.media.layouts;

import android.graphics.Color;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.mymaps.place.media.model.PhotoModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoLayout extends bs<PhotoModel> {

    public PhotoLayout() {}

    @Override
    protected final h_2 a() {
        // The two size constants follow the names given here and below: -1 is matchParent and -2
        // is wrapContent.
        Integer matchParent = -1;
        // Model values are read through getViewModel(); when getCaptionVisible is false, a single
        // non-breaking space is supplied in place of the caption text.
        h_2 image = WebImageView.webImageView(
                cm.a(ViewPropertyKey.UE3_PARAMS, getViewModel().getUe3Params(), com.google.android.libraries.curvular.a_2.e),
                WebImageView.imageModel(getViewModel().getImageModel()),
                v.B(matchParent),
                v.r(matchParent),
                v.b(getViewModel().getTextStyle()),
                cm.a(getViewModel().getCaptionVisible(),
                        v.a(getViewModel().getCaption()),
                        v.a((CharSequence) "\u00a0")));
        Integer wrapContent = -2;
        // The overlay's colour has alpha 128 of 255, so it is half transparent. In the size
        // argument, 5376 & 0xffffff stays 5376, shifting left by 8 gives 1376256, and OR-ing 0x12
        // gives 1376274.
        h_2 playIcon = v.z(
                v.s(getViewModel().getCaptionVisible()),
                v.c(Integer.valueOf(Color.argb(128, 64, 64, 64))),
                v.t(Integer.valueOf(17)),
                v.B(wrapContent),
                v.r(wrapContent),
                Typography.grey1000Color(),
                v.d("▶"),
                // 42sp packed as a complex dimension value
                v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(42.0)
                        ? (com.google.common.o.a_2.a(5376.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 10754)));
        // The image is passed before playIcon, so the play symbol comes after it in the
        // container's child order.
        return v.e(v.B(matchParent), v.r(matchParent), image, playIcon);
    }

    /** Creates the view model proxy for the bound model type on first use. */
    private PhotoModel createViewModel() {
        // The proxy is stored in u_3 and reused on later calls; for a parameterized type, only its
        // raw class goes to e_2.a.
        if (u_3 == null) {
            Type type = b();
            u_3 = (PhotoModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        return (PhotoModel) u_3;
    }
}
