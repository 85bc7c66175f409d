/*
 * Builds a card for an OfferingLinkModel. A header group holds a web-loaded image beside the
 * title, followed by separate caption and body text nodes, each with its own text appearance. The
 * image, title, caption and body come from the model in u_3, which is filled lazily from the raw
 * class of b() before each read. One alignment value is shared by the title, caption and body.
 */
package com.google.android.apps.gmm.ugc.offerings.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.offerings.layout.spacing.OfferingsLayouts;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingLinkModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Bound to OfferingLinkModel through the type argument of bs.
 */
final class OfferingPhotoLayout extends bs<OfferingLinkModel> {
    @Override
    protected final h_2 a() {
        // Nine slots: six layout and style values, then the header group, the caption and the body
        // in that order.
        m[] nodes = new m[9];
        nodes[0] = v.J(Integer.valueOf(1));
        // -2 and -1 equal Android's ViewGroup.LayoutParams WRAP_CONTENT and MATCH_PARENT; both
        // locals are reused for the header group.
        Integer wrapContent = -2;
        nodes[1] = v.r(wrapContent);
        Integer matchParent = -1;
        nodes[2] = v.B(matchParent);
        // The same mediumIconSize value is passed to both v.u and v.p.
        nodes[3] = v.u(Dimensions.mediumIconSize());
        nodes[4] = v.p(Dimensions.mediumIconSize());
        nodes[5] = OfferingsLayouts.createDefaultStyle();
        m[] headerNodes = new m[5];
        headerNodes[0] = v.J(Integer.valueOf(0));
        headerNodes[1] = v.r(wrapContent);
        headerNodes[2] = v.B(matchParent);
        // Image nodes: the model image, FIT_CENTER scaling, and the same Icon32 value passed to
        // both v.b and v.a.
        m[] imageNodes = new m[4];
        // Lazy model fill; without the raw-type unwrap the (Class) cast would throw for a
        // ParameterizedType.
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingLinkModel) e_2.a((Class) type);
        }
        imageNodes[0] = WebImageView.image(this.u_3.getImage());
        imageNodes[1] = v.a(ImageView.ScaleType.FIT_CENTER);
        imageNodes[2] = v.b((af) ModSpacing.createIcon32());
        imageNodes[3] = v.a((af) ModSpacing.createIcon32());
        headerNodes[3] = WebImageView.webImageView(imageNodes);
        m[] titleNodes = new m[5];
        // The value 5 is shared by v.X for the title, caption and body, so changing it changes all
        // three.
        Integer alignment = 5;
        titleNodes[0] = v.X(alignment);
        // The title receives two v.t nodes, one with 16 and one with the 12.0 dimension value.
        titleNodes[1] = v.t(Integer.valueOf(16));
        // 12dp, encoded as a curvular dimension value
        titleNodes[2] = v.t(new a_2(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        titleNodes[3] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Subtitle2));
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingLinkModel) e_2.a((Class) type);
        }
        titleNodes[4] = v.d(this.u_3.getTitle());
        // The title node follows the image as the last of the five header slots.
        headerNodes[4] = v.z(titleNodes);
        nodes[6] = v.j(headerNodes);
        m[] captionNodes = new m[4];
        captionNodes[0] = v.X(alignment);
        // 12.0 is a whole number, so isMathematicalInteger is true and the literal 3073 is used
        // rather than the rounded 1536 branch.
        captionNodes[1] = v.u(new a_2(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        captionNodes[2] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Caption));
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingLinkModel) e_2.a((Class) type);
        }
        captionNodes[3] = v.d(this.u_3.getCaption());
        nodes[7] = v.z(captionNodes);
        m[] bodyNodes = new m[4];
        // 5.0 is whole, so 1281 is selected; a fractional input would take the roundToInt branch
        // instead.
        bodyNodes[0] = v.u(new a_2(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        bodyNodes[1] = v.X(alignment);
        bodyNodes[2] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
        if (this.u_3 == null) {
            Type type = b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            this.u_3 = (OfferingLinkModel) e_2.a((Class) type);
        }
        // Body text comes straight from getBody, with no fallback for a missing value.
        bodyNodes[3] = v.d(this.u_3.getBody());
        nodes[8] = v.z(bodyNodes);
        return v.j(nodes);
    }
}
