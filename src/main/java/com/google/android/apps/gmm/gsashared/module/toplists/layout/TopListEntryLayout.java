/*
 * Builds the node tree for one top-list entry from a TopListItemModel. The tree has a root node
 * that carries the model's click action, a header holding a WebImageView and a one-line title, and
 * a description below the header. Each group is first filled into its own array of m attributes
 * and then wrapped by a v helper, innermost first. So the header and description arrays are
 * complete before they are stored in rootAttributes. Before each model getter is read, u_3 is
 * checked and created if still null.
 */
package com.google.android.apps.gmm.gsashared.module.toplists.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.views.webimageview.WebImageView;
import com.google.android.apps.gmm.gsashared.common.views.webimageview.WebImageViewAttribute;
import com.google.android.apps.gmm.gsashared.module.toplists.model.TopListItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The view model type is given as the type argument of bs, and the toplists
 * ViewModelTypeResolverImpl maps this class to the same TopListItemModel.
 */
public class TopListEntryLayout extends bs<TopListItemModel> {

    /**
     * rootAttributes has exactly eight slots and every index from 0 to 7 is filled below, with the
     * header at 6 and the description at 7, so adding an attribute means growing the array.
     */
    @Override
    protected final h_2 a() {
        m[] rootAttributes = new m[8];
        // -1 equals Android's ViewGroup.LayoutParams.MATCH_PARENT and is reused below for
        // headerAttributes[0].
        Integer matchParent = -1;
        rootAttributes[0] = v.B(matchParent);
        Integer one = 1;
        rootAttributes[1] = v.J(one);
        // a_2.a(24.0) chooses the value: when it returns true the fixed 6145 is used, otherwise
        // the result of a_2.a(3072.0, HALF_EVEN) is masked to its low 24 bits, shifted left 8 and
        // ORed with 0x11, so a result of 3072 gives 786449.
        rootAttributes[2] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        rootAttributes[3] = v.i(ShapeDimensions.quadCornerRadii());
        rootAttributes[4] = v.f(ShapeDimensions.quadCornerRadii());
        // The view model instance is created lazily from the bound view model type.
        if (u_3 == null) {
            // When b() returns a ParameterizedType its raw type is taken, so e_2.a receives a
            // Class in either case.
            Type type = b();
            u_3 = (TopListItemModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        rootAttributes[5] = v.b(u_3.getClickAction());
        // headerAttributes has four slots: width at 0, v.p at 1, the image node at 2 and the title
        // node at 3.
        m[] headerAttributes = new m[4];
        headerAttributes[0] = v.B(matchParent);
        headerAttributes[1] = v.p(Dimensions.mediumSize());
        m[] imageAttributes = new m[5];
        // Both image attributes use the same selection with 16.0, 2048.0 and fallback 4097, so the
        // two values stay equal; a result of 2048 gives 524305.
        imageAttributes[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        imageAttributes[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // 16 equals Android's Gravity.CENTER_VERTICAL; the same Integer is reused for the title's
        // second v.t.
        Integer centerVertical = 16;
        imageAttributes[2] = v.t(centerVertical);
        if (u_3 == null) {
            Type type = b();
            u_3 = (TopListItemModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Class webImageViewClass = WebImageView.class;
        String imageUrl = u_3.getUrl();
        imageAttributes[3] = cm.a(WebImageViewAttribute.IMAGE_URL, imageUrl,
                com.google.android.libraries.curvular.a_2.e);
        // The placeholder is the public icon drawable tinted quantum_grey600, set as PLACEHOLDER
        // beside the model's IMAGE_URL.
        ag placeholder = com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_public_black_24,
                com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey600));
        imageAttributes[4] = cm.a(WebImageViewAttribute.PLACEHOLDER, placeholder,
                com.google.android.libraries.curvular.a_2.e);
        // The image node is built from the WebImageView class with f_2 rather than a v helper, and
        // LOAD_IMAGE true is added through .a on the node, so imageAttributes holds only five
        // entries.
        headerAttributes[2] = (h_2) new f_2(webImageViewClass, imageAttributes)
                .a(cm.a(WebImageViewAttribute.LOAD_IMAGE,
                Boolean.valueOf(true), com.google.android.libraries.curvular.a_2.e));
        m[] titleAttributes = new m[6];
        titleAttributes[0] = v.t(Dimensions.mediumSize());
        titleAttributes[1] = v.t(centerVertical);
        titleAttributes[2] = v.F(one);
        titleAttributes[3] = v.a(TextUtils.TruncateAt.END);
        // 5 equals Android's View.TEXT_ALIGNMENT_VIEW_START and is shared with the description's
        // v.X.
        Integer viewStart = 5;
        titleAttributes[4] = v.X(viewStart);
        if (u_3 == null) {
            Type type = b();
            u_3 = (TopListItemModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        titleAttributes[5] = v.d(u_3.getTitle());
        // The title node goes into the header, not the root, so it sits next to the image.
        headerAttributes[3] = v.z(titleAttributes);
        rootAttributes[6] = v.j(headerAttributes);
        m[] descriptionAttributes = new m[5];
        // The description passes 2 to v.F where the title passes 1, and both end-ellipsize with
        // TruncateAt.END.
        descriptionAttributes[0] = v.F(Integer.valueOf(2));
        descriptionAttributes[1] = v.a(TextUtils.TruncateAt.END);
        descriptionAttributes[2] = v.X(viewStart);
        descriptionAttributes[3] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_black_text));
        if (u_3 == null) {
            Type type = b();
            u_3 = (TopListItemModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        descriptionAttributes[4] = v.d(u_3.getCaption());
        rootAttributes[7] = v.z(descriptionAttributes);
        // v.j receives the array only after all eight slots are set; the header at 6 comes before
        // the description at 7.
        return v.j(rootAttributes);
    }
}
