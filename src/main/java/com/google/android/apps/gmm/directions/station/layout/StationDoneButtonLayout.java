/*
 * Builds a card whose root holds a child tied to the group's entries, followed by a Done button.
 * a() declares the structure, and slot 2 carries a bx(this, 0) hook. At bind time, a(int, di,
 * Context, by) casts the bound model to DirectionsGroupModel and passes its entries() with a new
 * StationDetailsLayout2 to the binding context. The button reads the same model through the lazily
 * set u_3 field to get its click action.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.directions.model.DirectionsGroupModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Station page card listing the entries of a group, followed by a Done button.
 */
public class StationDoneButtonLayout extends com.google.android.libraries.curvular.bs {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[4];
        Integer one = 1;
        properties[0] = com.google.android.libraries.curvular.v.J(one);
        properties[1] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        // Slot 2 groups four values: a 0.0 value (fallback 1), a 1.0F, a 24.0 value (3072 = 24 ×
        // 128, or 6145 = 24 × 256 + 1), and an inner J(one) container. That container's l(...)
        // holds bx(this, 0), which reaches the a(int, ...) override below. The casts to af and
        // Object pick the matching v.a overloads.
        properties[2] = com.google.android.libraries.curvular.v.q(com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F)),
                com.google.android.libraries.curvular.v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.J(one),
                com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 0))));

        // There are six button slots. Slots 0 to 4 set values on the wrapper, and slot 5 holds the
        // button built by ButtonBuilder.
        com.google.android.libraries.curvular.f.m[] buttonProperties = new com.google.android.libraries.curvular.f.m[6];
        buttonProperties[0] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
        // This uses the same packing as above: 30.0 gives 3840 (30 × 128) on the rounded path, or
        // 7681 (30 × 256 + 1) when a_2.a(30.0) is true. The 16.0 and 20.0 values below follow the
        // same pattern with 2048/4097 and 2560/5121.
        buttonProperties[1] = com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
                ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
        buttonProperties[2] = com.google.android.libraries.curvular.v.c(Float.valueOf(0.0F));
        buttonProperties[3] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        buttonProperties[4] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // The label comes from the DONE string resource.
        CharSequence doneText = com.google.android.libraries.curvular.cm.a(Integer.valueOf(R.string.DONE));
        // u_3 is typed as di here because the class extends the raw bs. It is set once from the
        // raw class of b() and cast to DirectionsGroupModel when it is read.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click action is onDoneClicked() of the bound group model. A model of any other class
        // fails the cast with a ClassCastException.
        buttonProperties[5] = ButtonBuilder.createButton(doneText,
                ((DirectionsGroupModel) u_3).onDoneClicked(), Boolean.TRUE,
                com.google.android.libraries.curvular.v.t(Integer.valueOf(8388629)),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)));
        properties[3] = com.google.android.libraries.curvular.v.e(buttonProperties);
        return com.google.android.libraries.curvular.v.j(properties);
    }

    /**
     * The int index and the Context are not read. The method casts the model and hands its
     * entries(), with a fresh StationDetailsLayout2, to bindingContext.a.
     */
    @Override
    protected final void a(int i, di viewModel, Context context, com.google.android.libraries.curvular.by bindingContext) {
        DirectionsGroupModel groupModel = (DirectionsGroupModel) viewModel;
        bindingContext.a(new StationDetailsLayout2(), groupModel.entries());
    }
}
