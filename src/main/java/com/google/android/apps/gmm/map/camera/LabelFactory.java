package com.google.android.apps.gmm.map.camera;

import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.RouteSegment;

/**
 * Makes label configs from a route segment and format, makes mutable camera options from a segment
 * and render context, and adds, removes or clears CameraConfig listeners.
 */
public interface LabelFactory
{
    void addListener(final CameraConfig p0);
    
    void clearListeners(final CameraConfig p0);
    
    LabelConfig createFromFeature(final RouteSegment p0, final RouteFormat p1);
    
    MutableCameraConfig createOptions(final RouteSegment p0, final RenderContext p1);
    
    void removeListener(final CameraConfig p0);
}
