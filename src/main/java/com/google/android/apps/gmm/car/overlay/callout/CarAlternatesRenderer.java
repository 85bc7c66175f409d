/*
 * Wraps another StepFactory and handles only the CAR_ALTERNATES display mode itself, drawing those
 * callouts as text labels on tinted backgrounds through its own CalloutRenderer. Every other mode
 * is forwarded to the delegate with all its arguments unchanged. release frees the local renderer
 * first and then the delegate, so both are cleaned up by a single call.
 */
package com.google.android.apps.gmm.car.overlay.callout;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.callout.BasicCalloutStyle;
import com.google.android.apps.gmm.map.callout.RouteDisplayMode;
import com.google.android.apps.gmm.map.callout.StepFactory;
import com.google.maps.rendering.bj;
import com.google.maps.routing2.mx;

public final class CarAlternatesRenderer implements StepFactory {
    private final StepFactory delegate;
    private final CalloutRenderer calloutRenderer;

    public CarAlternatesRenderer(Resources resources, LabelBitmapFactory labelBitmapFactory, StepFactory stepFactory) {
        // In CalloutRenderer parameter order, the six colors are: text, selected text, background,
        // selected background, highlighted background and highlighted selected background. The two
        // highlighted backgrounds share one value.
        this.calloutRenderer = new CalloutRenderer(resources, labelBitmapFactory, -14606047, -657931, -3155748, -13154481, -13408298, -13408298);
        this.delegate = stepFactory;
    }

    @Override // com.google.android.apps.gmm.map.callout.StepFactory
    public final bj create(Context context, RouteDisplayMode routeDisplayMode, BasicCalloutStyle basicCalloutStyle, boolean highlighted, boolean emphasized, String label, int index, boolean selected, boolean condensed, boolean muted, boolean expanded, boolean nightMode, @f.a.a_2 mx waypoint) {
        if (routeDisplayMode != RouteDisplayMode.CAR_ALTERNATES) {
            return this.delegate.create(context, routeDisplayMode, basicCalloutStyle, highlighted, emphasized, label, index, selected, condensed, muted, expanded, nightMode, waypoint);
        }
        // Only label, highlighted and selected reach the callout here. Index, nightMode, waypoint
        // and the other flags are dropped, and no world point is given, so the placement holds
        // only its anchor.
        return this.calloutRenderer.createCallout(null, label, highlighted, selected);
    }

    @Override // com.google.android.apps.gmm.map.callout.StepFactory
    public final void release() {
        this.calloutRenderer.release();
        this.delegate.release();
    }
}
