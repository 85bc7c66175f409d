/*
 * Lays out a VideoPageModel page as a thumbnail followed by a content stack. The stack holds a row
 * with two text lines and a trailing icon, and over it an overlay with a stroked border that
 * carries the click handler, content description and UE3 logging params. The model is resolved
 * lazily into u_3, then copied into a local, and every later getter reads that local. STROKE_WIDTH
 * is computed once in the static initializer and shared by all instances.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.photo.gallery.core.layout.PhotoThumbnailLayout;
import com.google.android.apps.gmm.photo.gallery.viewmodel.VideoPageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoItemLayout extends bs<VideoPageModel> {
    // Width of the border drawn around the overlay (1dp).
    private static final com.google.android.libraries.curvular.j.a_2 STROKE_WIDTH;

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Slot 0 holds the thumbnail and slot 1 the content stack; v.p receives both.
        com.google.android.libraries.curvular.f.m[] children = new com.google.android.libraries.curvular.f.m[2];
        // The view model is resolved lazily from the generic type argument.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (VideoPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The thumbnail built from the model is extended with one extra entry wrapping an as built
        // from f_2.a(20). The content stack below adds a similar entry with 12.
        children[0] = PhotoThumbnailLayout.create(this.u_3)
                .a(new com.google.android.libraries.curvular.f.m[]{com.google.android.libraries.curvular.v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(20),
                null)})});
        // This repeat guards the copy into videoPageModel, so every getter below reads one
        // resolved instance without checking u_3 again.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (VideoPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        VideoPageModel videoPageModel = this.u_3;
        // There are five entries, filled in order: a color, the as entry, v.B(matchParent), the
        // text-and-icon row at index 3, and the bordered overlay at index 4, which is added last.
        com.google.android.libraries.curvular.f.m[] contentChildren = new com.google.android.libraries.curvular.f.m[5];
        contentChildren[0] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        contentChildren[1] = com.google.android.libraries.curvular.v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(12),
                null)});
        // The boxed -1 is reused for the content stack, the row, the text column and the overlay.
        Integer matchParent = -1;
        contentChildren[2] = com.google.android.libraries.curvular.v.B(matchParent);
        com.google.android.libraries.curvular.f.m[] rowChildren = new com.google.android.libraries.curvular.f.m[4];
        rowChildren[0] = com.google.android.libraries.curvular.v.B(matchParent);
        rowChildren[1] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
        // Eight slots: six fixed properties, then the primary text at index 6 and the secondary
        // text at index 7, both filled further down.
        com.google.android.libraries.curvular.f.m[] textColumnChildren = new com.google.android.libraries.curvular.f.m[8];
        textColumnChildren[0] = com.google.android.libraries.curvular.v.t(Integer.valueOf(16));
        textColumnChildren[1] = com.google.android.libraries.curvular.v.r(matchParent);
        // The text column gets 1.0F through v.c, while the icon entry in rowChildren[3] gets 0.0F
        // through the same call.
        textColumnChildren[2] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
        // The same boxed 1 feeds v.J on the text column and v.Z on the primary text.
        Integer one = 1;
        textColumnChildren[3] = com.google.android.libraries.curvular.v.J(one);
        textColumnChildren[4] = com.google.android.libraries.curvular.v.j(Dimensions.tinySize());
        textColumnChildren[5] = com.google.android.libraries.curvular.v.e(Dimensions.tinySize());
        // Both the visibility and the text come from the model, so this line can be hidden per
        // page. Ellipsis truncation goes at the end of the text.
        com.google.android.libraries.curvular.f.m[] primaryTextChildren = new com.google.android.libraries.curvular.f.m[9];
        primaryTextChildren[0] = com.google.android.libraries.curvular.v.s(videoPageModel.getPrimaryTextVisibility());
        primaryTextChildren[1] = com.google.android.libraries.curvular.v.d(videoPageModel.getPrimaryText());
        primaryTextChildren[2] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
        primaryTextChildren[3] = com.google.android.libraries.curvular.v.L(Boolean.valueOf(true));
        primaryTextChildren[4] = com.google.android.libraries.curvular.v.Z(one);
        primaryTextChildren[5] = com.google.android.libraries.curvular.v.i(Dimensions.mediumSize());
        primaryTextChildren[6] = com.google.android.libraries.curvular.v.f(Dimensions.mediumSize());
        // The same boxed 5 goes to v.X on both text lines.
        Integer five = 5;
        primaryTextChildren[7] = com.google.android.libraries.curvular.v.X(five);
        primaryTextChildren[8] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
        textColumnChildren[6] = com.google.android.libraries.curvular.v.z(primaryTextChildren);
        // The secondary line repeats the primary line's sizes and v.X(five). It leaves out the
        // truncation, v.L and v.Z entries, and uses grey 600 instead of blue.
        textColumnChildren[7] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.s(videoPageModel.getSecondaryTextVisibility()),
                com.google.android.libraries.curvular.v.d(videoPageModel.getSecondaryText()),
                com.google.android.libraries.curvular.v.i(Dimensions.mediumSize()),
                com.google.android.libraries.curvular.v.f(Dimensions.mediumSize()),
                com.google.android.libraries.curvular.v.X(five),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600)));
        rowChildren[2] = com.google.android.libraries.curvular.v.j(textColumnChildren);
        // The trailing icon pairs the exit_to_app drawable resource with the grey 600 color
        // through b_2.b, and matches the parent height.
        rowChildren[3] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.c(Float.valueOf(0.0F)),
                com.google.android.libraries.curvular.v.r(matchParent),
                com.google.android.libraries.curvular.v.q(Dimensions.mediumSize()),
                com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.b(R.drawable.quantum_ic_exit_to_app_black_24,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600))));
        contentChildren[3] = com.google.android.libraries.curvular.v.j(rowChildren);
        // Six entries: content description, stroked background, both dimensions set to
        // matchParent, click handler and UE3 params.
        com.google.android.libraries.curvular.f.m[] overlayChildren = new com.google.android.libraries.curvular.f.m[6];
        // The CharSequence cast fixes which overload of v.a is chosen.
        overlayChildren[0] = com.google.android.libraries.curvular.v.a((CharSequence) videoPageModel.getContentDescription());
        // These three values become the StrokedDrawable layers: baseDrawable is drawn underneath,
        // and borderColor and strokeWidth shape the outline on top.
        com.google.android.libraries.curvular.j.ag baseDrawable = Typography.primaryTextProperty();
        com.google.android.libraries.curvular.j.v borderColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_300);
        com.google.android.libraries.curvular.j.a_2 strokeWidth = STROKE_WIDTH;
        com.google.android.libraries.curvular.g.e_2.b(baseDrawable);
        com.google.android.libraries.curvular.g.e_2.b(borderColor);
        com.google.android.libraries.curvular.g.e_2.b(strokeWidth);
        // The Object array lists base, color and width, while the typed arguments come in the
        // order color, width and base; the two must name the same three values.
        overlayChildren[1] = com.google.android.libraries.curvular.v.a(new StrokedDrawable(new Object[]{baseDrawable, borderColor, strokeWidth}, borderColor, strokeWidth, baseDrawable));
        overlayChildren[2] = com.google.android.libraries.curvular.v.r(matchParent);
        overlayChildren[3] = com.google.android.libraries.curvular.v.B(matchParent);
        overlayChildren[4] = com.google.android.libraries.curvular.v.b(videoPageModel.getClickHandler());
        Ue3LoggingParams ue3Params = videoPageModel.getUe3Params();
        // The UE3 params are bound under ViewPropertyKey.UE3_PARAMS on the overlay, so they sit on
        // the same element as the click handler.
        overlayChildren[5] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        contentChildren[4] = com.google.android.libraries.curvular.v.a(overlayChildren);
        children[1] = com.google.android.libraries.curvular.v.e(contentChildren);
        return com.google.android.libraries.curvular.v.p(children);
    }

    static {
        // When !a_2.a(1.0) holds, this uses a_2.a(128.0, HALF_EVEN), masked to 24 bits so the
        // shift by 8 keeps it inside an int, with low byte 0x11; otherwise it uses 257, which is 1
        // << 8 | 1.
        STROKE_WIDTH = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
    }
}
