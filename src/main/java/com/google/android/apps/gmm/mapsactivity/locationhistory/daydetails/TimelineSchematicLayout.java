/*
 * Builds the schematic strip for a timeline segment as a list of nine attributes, passed to
 * SchematicLayouts.createSegmentSchematicLayout. One line-width dimension feeds two attributes.
 * The margins combine large paddings with a shared full-bleed card style. The last four entries
 * take their colours from the bound SchematicStyle.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.directions.views.BaseSchematicView;
import com.google.android.apps.gmm.directions.views.BlockTransferSchematicView;
import com.google.android.apps.gmm.mapsactivity.views.SchematicLayouts;
import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TimelineSchematicLayout extends com.google.android.libraries.curvular.bs<SchematicStyle> {
    /**
     * Resolved from a dimension resource once, when the class loads. It is passed both to v.b and
     * to BaseSchematicView.lineWidth, so this one resource sets both.
     */
    private static final com.google.android.libraries.curvular.j.aw LINE_WIDTH = com.google.android.libraries.curvular.j.b_2.b(R.dimen.timeline_segment_schematic_line_width);

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Nine slots, each filled exactly once before the array is returned. Adding an attribute
        // means raising this size too, or the store throws ArrayIndexOutOfBoundsException.
        com.google.android.libraries.curvular.f.m[] attributes = new com.google.android.libraries.curvular.f.m[9];
        attributes[0] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-1));
        attributes[1] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) LINE_WIDTH);
        attributes[2] = com.google.android.libraries.curvular.v.t(Integer.valueOf(8388611));
        com.google.android.libraries.curvular.j.aw[] margins = new com.google.android.libraries.curvular.j.aw[2];
        margins[0] = Dimensions.largePaddings();
        // FullBleedCardStyle.INSTANCE is created with false on first use, and later calls reuse it
        // while it stays set.
        if (FullBleedCardStyle.INSTANCE == null) {
            FullBleedCardStyle.INSTANCE = new FullBleedCardStyle(false);
        }
        margins[1] = FullBleedCardStyle.INSTANCE;
        attributes[3] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.h_2(margins, margins));
        attributes[4] = BaseSchematicView.lineWidth(LINE_WIDTH);
        // The view model is resolved lazily from the binder's type argument.
        if (u_3 == null) {
            // When the type is parameterized, only its raw class is passed on, because the lookup
            // is cast to take a Class; a plain Class is used as it is.
            Type type = b();
            u_3 = (SchematicStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The colours are read in getter order: primary for the block, secondary for the transfer,
        // tertiary for the line and quaternary for the background line. Each read repeats the null
        // check, which is skipped once the style has been set.
        attributes[5] = BlockTransferSchematicView.blockColor(u_3.getPrimaryColor());
        if (u_3 == null) {
            Type type = b();
            u_3 = (SchematicStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        attributes[6] = BlockTransferSchematicView.transferColor(u_3.getSecondaryColor());
        if (u_3 == null) {
            Type type = b();
            u_3 = (SchematicStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        attributes[7] = BaseSchematicView.lineColor(u_3.getTertiaryColor());
        if (u_3 == null) {
            Type type = b();
            u_3 = (SchematicStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        attributes[8] = BaseSchematicView.backgroundLineColor(u_3.getQuaternaryColor());
        return SchematicLayouts.createSegmentSchematicLayout(attributes);
    }
}
