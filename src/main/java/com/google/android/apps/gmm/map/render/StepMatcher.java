/*
 * Match test shared with RouteStepProvider. An element matches when the style lookup finds a style
 * for it at the current index and the resolver accepts that style at the current zoom level.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.maps.rendering.FeatureLayoutElement;

final class StepMatcher {
    public final StyleProvider context;
    public int index;
    public int zoomLevel;

    StepMatcher(StyleProvider context) {
        this.context = context;
        // These initial values hold until RouteStepProvider.selectAt overwrites both fields.
        this.index = -1;
        this.zoomLevel = 0;
    }

    final boolean matches(FeatureLayoutElement element) {
        RenderContext style = this.context.styleLookup.find(element, this.index);
        return style != null && this.context.styleResolver.accepts(style, this.zoomLevel);
    }
}
