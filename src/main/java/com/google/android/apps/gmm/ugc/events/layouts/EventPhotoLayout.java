/*
 * Nests three levels of nodes: an outer node with seven properties, an inner node with five, and a
 * WebImageView with seven. The model is read three times, and each read has its own null guard:
 * the outer and innermost levels both receive getBackgroundDrawable, and the image gets getPhoto.
 * The inner level's fill and the float 0.7 are fixed and do not depend on the model.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.events.model.EventEditorModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.bw;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of the photo field in the event editor. A full-width container holds a translucent,
 * centered shape with the event photo inside it.
 */
public class EventPhotoLayout extends bs<EventEditorModel> {

    @Override
    protected final h_2 a() {
        m[] nodes = new m[7];
        nodes[0] = v.B(-1);
        nodes[1] = v.r(-1);
        nodes[2] = v.t(1);
        nodes[3] = v.k(1);
        // A ternary computes the argument. If com.google.common.o.a_2.a(24.0) is true, the
        // constant 6145 is used. Otherwise the value is a_2.a(3072.0) rounded HALF_EVEN, masked to
        // its low 24 bits, shifted left by 8 and ORed with 0x11. The same pattern recurs below
        // with other numbers.
        nodes[4] = v.u(new a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        // The view model placeholder is created lazily from the bound type.
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (EventEditorModel) e_2.a((viewModelType instanceof ParameterizedType)
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // Here the drawable is cast to ag. The innermost node passes the same getter result to v.f
        // without a cast, so both levels take their drawable from the one model.
        nodes[5] = v.a((ag) u_3.getBackgroundDrawable());
        m[] nodes1 = new m[5];
        nodes1[0] = v.B(-2);
        nodes1[1] = v.r(-2);
        com.google.android.libraries.curvular.j.v backgroundColor = b_2.a(R.color.qu_grey_white_1000);
        // The fill is a bw built with no arguments, drawn in a fixed colour resource with
        // Paint.Style.FILL and a null last argument.
        nodes1[2] = v.a(ah.a(new bw(new Object[0]), backgroundColor, Paint.Style.FILL, null));
        nodes1[3] = v.a((Number) Float.valueOf(0.7F));
        m[] nodes2 = new m[7];
        if (u_3 == null) {
            Type viewModelType1 = b();
            u_3 = (EventEditorModel) e_2.a((viewModelType1 instanceof ParameterizedType)
                    ? (Class) ((ParameterizedType) viewModelType1).getRawType() : (Class) viewModelType1);
        }
        // Once u_3 is set, this guard is skipped, so the photo and both drawable reads all come
        // from the same model instance.
        nodes2[0] = WebImageView.image(u_3.getPhoto());
        nodes2[1] = v.a((Number) Float.valueOf(0.3F));
        // These two nodes are built from the same 75.0 and 9600.0 expression, so they stay equal
        // only if both are edited together.
        nodes2[2] = v.a((af) new a_2(!com.google.common.o.a_2.a(75.0)
                ? (com.google.common.o.a_2.a(9600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19201));
        nodes2[3] = v.b((af) new a_2(!com.google.common.o.a_2.a(75.0)
                ? (com.google.common.o.a_2.a(9600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19201));
        if (u_3 == null) {
            Type viewModelType2 = b();
            u_3 = (EventEditorModel) e_2.a((viewModelType2 instanceof ParameterizedType)
                    ? (Class) ((ParameterizedType) viewModelType2).getRawType() : (Class) viewModelType2);
        }
        nodes2[4] = v.f(u_3.getBackgroundDrawable());
        nodes2[5] = v.a((Object) new a_2(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
        nodes2[6] = v.a(ImageView.ScaleType.CENTER_CROP);
        // nodes2 becomes the single image child and the last property of nodes1. nodes1 then
        // becomes the last property of the outer node, which gives outer, inner, image nesting.
        nodes1[4] = WebImageView.create(nodes2);
        nodes[6] = v.j(nodes1);
        return v.j(nodes);
    }
}
