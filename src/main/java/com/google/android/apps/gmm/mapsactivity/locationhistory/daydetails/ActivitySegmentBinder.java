/*
 * Builds the view tree for one activity segment in the day details, with an icon node made from
 * the style of the segment's DayDetailsSegmentModel. The tree has seven nodes in a fixed order:
 * five fixed nodes, then an optional chevron group, then the icon group. The showChevron flag is
 * fixed at construction and decides whether slot 5 holds the chevron group or the empty node
 * h_2.e. DaySegmentsBinder creates one instance per shown segment and passes false only for the
 * first one.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ActivitySegmentBinder extends com.google.android.libraries.curvular.bs<DayDetailsSegmentModel> {
    private final boolean showChevron;

    ActivitySegmentBinder(boolean showChevron) {
        // The flag goes to the superclass constructor boxed, but a() reads the field set on the
        // next line, not that copy.
        super(Boolean.valueOf(showChevron));
        this.showChevron = showChevron;
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // The model proxy is created on the first call and cached in u_3, built from the type
        // returned by b(); a parameterized type is reduced to its raw class first, because the
        // call takes a Class.
        if (u_3 == null) {
            Type type = b();
            u_3 = (DayDetailsSegmentModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The icon node is read from the model's style before the array is filled, and it goes
        // into the last slot, after the chevron group.
        com.google.android.libraries.curvular.f.ac iconNode = com.google.android.libraries.curvular.v.l(u_3.getStyle());
        boolean showChevron = this.showChevron;
        // Exactly seven slots, each filled once; slot 5 is never left null because the else branch
        // supplies h_2.e.
        com.google.android.libraries.curvular.f.m[] nodeArr = new com.google.android.libraries.curvular.f.m[7];
        Integer wrapContent = -2;
        nodeArr[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        nodeArr[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        nodeArr[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
        nodeArr[3] = com.google.android.libraries.curvular.v.U(3);
        com.google.android.libraries.curvular.j.aw tinySize = Dimensions.tinySize();
        // A color of 0 is fully transparent in ARGB; both values are handed to e_2.b before ah.a
        // combines them, with tinySize given twice.
        com.google.android.libraries.curvular.j.ac transparent = new com.google.android.libraries.curvular.j.ac(0);
        com.google.android.libraries.curvular.g.e_2.b(tinySize);
        com.google.android.libraries.curvular.g.e_2.b(transparent);
        nodeArr[4] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.ah.a(transparent, tinySize, tinySize));
        com.google.android.libraries.curvular.f.m chevronNode;
        // Only entries after the first shown segment get a chevron; it is sized from the same
        // dimen resource as the icon and tinted with qu_black_alpha_26.
        if (showChevron) {
            com.google.android.libraries.curvular.f.m[] chevronNodes = new com.google.android.libraries.curvular.f.m[2];
            com.google.android.libraries.curvular.j.ae iconSize = com.google.android.libraries.curvular.j.b_2.b(R.dimen.timeline_day_details_activity_segment_icon_size);
            com.google.android.libraries.curvular.f.m[] sizeNodes = {com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) iconSize),
                    com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) iconSize)};
            chevronNodes[0] = new com.google.android.libraries.curvular.f.l(sizeNodes);
            chevronNodes[1] = com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.b(R.drawable.quantum_ic_chevron_right_black_24,
                    com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_26)));
            chevronNode = com.google.android.libraries.curvular.v.i(chevronNodes);
        } else {
            // With no chevron, the shared empty node h_2.e fills the slot, so the array still
            // holds seven entries.
            chevronNode = com.google.android.libraries.curvular.f.h_2.e;
        }
        nodeArr[5] = chevronNode;
        com.google.android.libraries.curvular.f.m[] iconNodes = new com.google.android.libraries.curvular.f.m[2];
        // This is the same size resource the chevron uses, so the icon group and the chevron group
        // get matching size nodes.
        com.google.android.libraries.curvular.j.ae iconSize = com.google.android.libraries.curvular.j.b_2.b(R.dimen.timeline_day_details_activity_segment_icon_size);
        com.google.android.libraries.curvular.f.m[] sizeNodes = {com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) iconSize),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) iconSize)};
        iconNodes[0] = new com.google.android.libraries.curvular.f.l(sizeNodes);
        iconNodes[1] = iconNode;
        nodeArr[6] = com.google.android.libraries.curvular.v.i(iconNodes);
        return com.google.android.libraries.curvular.v.j(nodeArr);
    }
}
