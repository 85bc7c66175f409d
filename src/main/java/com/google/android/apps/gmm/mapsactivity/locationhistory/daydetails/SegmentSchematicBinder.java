/*
 * Builds the schematic line for one day segment as a SegmentSchematicView. Its line width comes
 * from a dimen resource and its line color from the segment's style. Every node except the color
 * is the same for each segment; the color is read from the DaySegmentModel proxy cached in u_3.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.directions.views.BaseSchematicView;
import com.google.android.apps.gmm.directions.views.SegmentSchematicView;
import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class SegmentSchematicBinder extends com.google.android.libraries.curvular.bs<DaySegmentModel> {
    /**
     * Resolved once when the class loads and used twice in a(), so the value given to v.b and to
     * BaseSchematicView.lineWidth always matches.
     */
    private static final com.google.android.libraries.curvular.j.aw lineWidth = com.google.android.libraries.curvular.j.b_2.b(R.dimen.timeline_segment_schematic_line_width);

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] nodeArr = new com.google.android.libraries.curvular.f.m[6];
        nodeArr[0] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-1));
        nodeArr[1] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) lineWidth);
        nodeArr[2] = com.google.android.libraries.curvular.v.t(Integer.valueOf(8388611));
        // The padding parts are large paddings plus the shared start inset, without the content
        // offset that DaySegmentsBinder adds on its start side.
        com.google.android.libraries.curvular.j.aw[] dimensionArr = new com.google.android.libraries.curvular.j.aw[2];
        dimensionArr[0] = Dimensions.largePaddings();
        if (FullBleedCardStyle.startInset == null) {
            FullBleedCardStyle.startInset = new FullBleedCardStyle(false);
        }
        dimensionArr[1] = FullBleedCardStyle.startInset;
        nodeArr[3] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.h_2(dimensionArr, dimensionArr));
        nodeArr[4] = BaseSchematicView.lineWidth(lineWidth);
        if (u_3 == null) {
            Type type = b();
            u_3 = (DaySegmentModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This is the only node that depends on the segment model; the proxy behind it is built
        // from b()'s raw class on first use.
        nodeArr[5] = SegmentSchematicView.lineColor(u_3.getStyle());
        return SegmentSchematicView.createSegmentView(nodeArr);
    }
}
