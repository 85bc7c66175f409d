/*
 * Builds a layout tree for one thumbs-up item bound to TextItem: a twelve-entry container holding
 * an icon node and a text label. A Boolean from the model is passed alongside a filled thumb icon
 * paired with google_blue500 and an outlined one paired with google_grey800. The label text, the
 * UE3 logging parameters and several container values also come from the model. As in the rating
 * layout, each model read follows a null check that creates u_3 on first use.
 */
package com.google.android.apps.gmm.base.layouts.profileactivity;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.cardmodel.TextItem;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.by;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a TextItem; the constructor does no work, and the whole node tree is produced by a().
 */
public class ProfileThumbsUpLayout extends bs<TextItem> {
    public ProfileThumbsUpLayout() {
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Sized to the twelve slots set below; the icon and label subtrees take the last two, 10
        // and 11.
        m[] nodes = new m[12];
        // Lazily creates the view-model proxy for the layout's bound type.
        if (u_3 == null) {
            Type type = b();
            u_3 = (TextItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[0] = v.s(u_3.e());
        nodes[1] = v.J(Integer.valueOf(0));
        nodes[2] = v.b(by.b);
        // This 48.0-based value is written out three times, here, in slot 4 and in labelNodes[0],
        // as separate objects, so resizing needs all three edited.
        nodes[3] = v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        nodes[4] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // 17 equals Android's Gravity.CENTER and is reused by the container, the icon and the
        // label.
        Integer center = 17;
        nodes[5] = v.t(center);
        if (u_3 == null) {
            Type type = b();
            u_3 = (TextItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[6] = v.b(u_3.f());
        if (u_3 == null) {
            Type type = b();
            u_3 = (TextItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[7] = v.a(u_3.d());
        nodes[8] = v.a(Typography.hintTextProperty());
        if (u_3 == null) {
            Type type = b();
            u_3 = (TextItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The UE3 parameters from u_3.h() are attached under ViewPropertyKey.UE3_PARAMS.
        Ue3LoggingParams ue3Params = u_3.h();
        nodes[9] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        m[] iconNodes = new m[4];
        iconNodes[0] = v.t(center);
        if (u_3 == null) {
            Type type = b();
            u_3 = (TextItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // thumbsUp is passed with the filled icon first and the outline icon second.
        Boolean thumbsUp = u_3.c();
        com.google.android.libraries.curvular.j.v blue = com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue500);
        DefaultOptions filledIconOptions = DefaultOptions.ALPHA_MASK;
        // Both IconDrawables are created on every call, whatever thumbsUp holds; each uses
        // ALPHA_MASK and passes its raw resource twice, once in the key array and once as its own
        // argument.
        ac filledIcon = v.l(com.google.android.libraries.curvular.j.b_2.b(new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_mod_thumb_up_filled),
                filledIconOptions}, R.raw.ic_mod_thumb_up_filled, filledIconOptions), blue));
        com.google.android.libraries.curvular.j.v grey = com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800);
        DefaultOptions outlineIconOptions = DefaultOptions.ALPHA_MASK;
        iconNodes[1] = cm.a(thumbsUp, filledIcon,
                v.l(com.google.android.libraries.curvular.j.b_2.b(new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_mod_thumb_up),
                outlineIconOptions}, R.raw.ic_mod_thumb_up, outlineIconOptions), grey)));
        // This 20.0-based icon size is smaller than the 48.0-based value used by the container and
        // the label.
        iconNodes[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        iconNodes[3] = v.a(ImageView.ScaleType.FIT_CENTER);
        nodes[10] = v.i(iconNodes);
        // Nine label settings; the text comes last from u_3.a(), styled with Subtitle2 and
        // google_grey800, the same grey as the outline icon.
        m[] labelNodes = new m[9];
        labelNodes[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        labelNodes[1] = v.k(center);
        labelNodes[2] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        labelNodes[3] = v.X(2);
        labelNodes[4] = v.L(Boolean.valueOf(true));
        labelNodes[5] = v.F(Integer.valueOf(1));
        labelNodes[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800));
        labelNodes[7] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Subtitle2));
        if (u_3 == null) {
            Type type = b();
            u_3 = (TextItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        labelNodes[8] = v.d(u_3.a());
        nodes[11] = v.z(labelNodes);
        // The container with its twelve entries is passed through v.j and returned as the finished
        // tree.
        return v.j(nodes);
    }
}
