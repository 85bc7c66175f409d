/*
 * Turns a sectioned line into rendered line layers. Each section's color picks a cached style from
 * the PolylineStyleGenerator, and section start indices mark where one style gives way to the
 * next. The style list and break indices go to the StyleBitmap, which builds the layers with
 * default line ends. For an unselected line, one default style is used and the case is reported.
 */
package com.google.android.apps.gmm.map.polyline;

import com.google.android.apps.gmm.map.camera.LineLayer;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.StyleBitmap;
import com.google.maps.rendering.proto.LineEndStyle;
import com.google.maps.rendering.RouteUtils;

import java.util.ArrayList;
import java.util.List;

public class StyledPolylineGenerator implements PolylineGenerator {
    private static final int[] emptyIndices = new int[0];
    private static final com.google.common.h.c_2 logTag = com.google.common.h.c_2.a("com/google/android/apps/gmm/map/h/b/bl");
    private final PolylineStyleGenerator styleGenerator;
    private final StyleBitmap styleContext;

    public StyledPolylineGenerator(PolylineStyleGenerator polylineStyleGenerator, StyleBitmap styleBitmap) {
        this.styleGenerator = polylineStyleGenerator;
        this.styleContext = styleBitmap;
    }

    @Override
    public final List<LineLayer> generateStyledPolyline(SectionedLine line, boolean z) {
        int[] iArr;
        List arrayList = new ArrayList();
        if (z) {
            for (LineSection section : line.getSections()) {
                // A section without a color uses the default route color and its darker variant.
                if (section.getColor() == 0) {
                    this.styleGenerator.cacheStyle(-12216321, -13342503);
                } else {
                    int color = section.getColor();
                    this.styleGenerator.cacheStyle(color, PolylineStyleGenerator.darkenColor(color));
                }
                // Reads the style for the color just cached, with the same report-and-fallback
                // steps as getCachedStyle.
                PolylineStyleGenerator polylineStyleGenerator = this.styleGenerator;
                Integer valueOf = Integer.valueOf(polylineStyleGenerator.currentColor);
                if (!polylineStyleGenerator.stylesByColor.containsKey(valueOf)) {
                    com.google.android.apps.gmm.shared.util.ErrorReporter.report("Attempting to retrieve a cached style for a color that is not contained by the PolylineGenerator.");
                }
                RenderContext renderContext = (RenderContext) polylineStyleGenerator.stylesByColor.get(valueOf);
                if (renderContext == null) {
                    com.google.android.apps.gmm.shared.util.ErrorReporter.report("getCachedStyle attempted to return a null style.");
                    renderContext = polylineStyleGenerator.defaultStyle;
                }
                arrayList.add(renderContext);
            }
        } else {
            com.google.android.apps.gmm.shared.util.ErrorReporter.report("generateStyledPolyline called with an unselected line");
            arrayList.add(this.styleGenerator.defaultStyle);
        }
        // Breaks are the start indices of each section after the first, so n sections give n-1
        // breaks. For example, sections starting at 0, 12 and 30 give {12, 30}.
        List sections = line.getSections();
        if (sections.isEmpty()) {
            iArr = emptyIndices;
        } else {
            iArr = new int[(sections.size() - 1)];
            for (int i = 1; i < sections.size(); i++) {
                iArr[i - 1] = ((LineSection) sections.get(i)).getStartIndex();
            }
        }
        return this.styleContext.buildLines(line.getPoints(), iArr, arrayList, 0, LineEndStyle.DEFAULT, LineEndStyle.DEFAULT, RouteUtils.DEFAULT);
    }
}
