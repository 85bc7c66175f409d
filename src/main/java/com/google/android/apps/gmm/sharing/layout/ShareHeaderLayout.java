/*
 * Builds a declarative view tree for a share sheet's header out of nested property arrays. A root
 * holds a sheet. The sheet holds a header row (a dismiss button with a close icon, then a title)
 * and a content area with the header and shortlist-button sub-layouts. Arrays are filled innermost
 * first, and each finished array is wrapped by a v factory call and stored in a slot of its parent
 * before the parent is wrapped. The ShareSheetModel in u_3 supplies the dismiss action, maximum
 * width, header and shortlist button, and a guard before each of those reads assigns it if it is
 * still null.
 */
package com.google.android.apps.gmm.sharing.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.sharing.model.ShareSheetModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ak;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public abstract class ShareHeaderLayout extends bs<ShareSheetModel> {
    /**
     * Every slot of each array is filled before the array is wrapped, since a slot left unset
     * would stay null: root 3, sheet 7, header 5, dismiss 5, close icon 4, content 5.
     */
    protected final com.google.android.libraries.curvular.f.h_2 createHeaderView() {
        // set the height & width of this frame layout
        m[] rootProperties = new m[3];
        // -1 and the -2 below are Android's match-parent and wrap-content layout-parameter values.
        Integer matchParent = -1;
        rootProperties[0] = v.B(matchParent);
        rootProperties[1] = v.r(matchParent);

        // make the view fade in
        m[] sheetProperties = new m[7];
        sheetProperties[0] = v.a((Number) Float.valueOf(0.0F));
        // fadeIn is set up field by field before slot 1 hands it to cm.a, so these assignments
        // must stay ahead of that call.
        ak fadeIn = v.a();
        fadeIn.l = 0;
        fadeIn.b = scrimAlpha;
        fadeIn.a = 1.0F;
        sheetProperties[1] = cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, fadeIn,
                com.google.android.libraries.curvular.a_2.e);
        sheetProperties[2] = v.J(Integer.valueOf(1));
        sheetProperties[3] = v.B(matchParent);
        Integer wrapContent = -2;
        sheetProperties[4] = v.r(wrapContent);

        // create the view for the share header
        m[] headerProperties = new m[5];
        headerProperties[0] = v.B(matchParent);
        headerProperties[1] = v.a((af) headerMargin);
        // 16 and the 17 below are Android gravity values for center-vertical and center; the
        // header row and the dismiss button share centerVertical.
        Integer centerVertical = 16;
        headerProperties[2] = v.t(centerVertical);

        // bind the dismiss button
        m[] dismissProperties = new m[5];
        dismissProperties[0] = v.c((af) headerPadding);
        dismissProperties[1] = v.t(centerVertical);
        // 4dp
        dismissProperties[2] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        // u_3 is assigned only while null: the Type from b() is reduced to its raw class when it
        // is a ParameterizedType, otherwise cast to Class directly, then passed to e_2.a and cast
        // to ShareSheetModel.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ShareSheetModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dismissProperties[3] = v.b(u_3.getDismissAction());

        // display a close icon
        m[] closeIconProperties = new m[4];
        Integer center = 17;
        closeIconProperties[0] = v.t(center);
        closeIconProperties[1] = v.c((af) Dimensions.smallSpacing());
        closeIconProperties[2] = v.g(Integer.valueOf(R.string.CLOSE));
        closeIconProperties[3] = v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_close_white_24,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)));
        // The close-icon array fills the last dismiss slot, and the dismiss array then fills
        // header slot 3.
        dismissProperties[4] = v.i(closeIconProperties);
        headerProperties[3] = v.e(dismissProperties);

        // place the title in the view
        headerProperties[4] = v.z(v.B(wrapContent), v.r(wrapContent),
                v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline5)),
                Typography.grey1000Color(), v.t(center),
                v.W(Integer.valueOf(R.string.SHARE_SCREEN_TITLE)));
        // The title is built inline from its own property list, and the finished header array
        // fills sheet slot 5, ahead of the content area in slot 6.
        sheetProperties[5] = v.e(headerProperties);

        // bind the header and shortlist button sub-layouts
        m[] contentProperties = new m[5];
        contentProperties[0] = v.B(matchParent);
        contentProperties[1] = v.r(matchParent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (ShareSheetModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        contentProperties[2] = v.P(u_3.getMaxWidth());
        // New SharingHeaderLayout and SharingActionLayout instances are made on every call and
        // paired with the model's header and shortlist button.
        SharingHeaderLayout sharingHeaderLayout = new SharingHeaderLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ShareSheetModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        contentProperties[3] = v.b(sharingHeaderLayout, u_3.getHeader());
        SharingActionLayout sharingActionLayout = new SharingActionLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ShareSheetModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        contentProperties[4] = v.b(sharingActionLayout, u_3.getShortlistButton());
        sheetProperties[6] = v.e(contentProperties);
        // The sheet becomes the root's third and last slot, after both size properties.
        rootProperties[2] = v.j(sheetProperties);
        return v.e(rootProperties);
    }

    // 64dp
    public static final com.google.android.libraries.curvular.j.a_2 headerMargin = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(64.0)
            ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385);

    /**
     * scrimAlpha is read only as fadeIn.b; headerMargin fills header slot 1 and headerPadding
     * fills dismiss slot 0.
     */
    private static final Integer scrimAlpha = 225;

    // 48dp
    private static final com.google.android.libraries.curvular.j.a_2 headerPadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
}
