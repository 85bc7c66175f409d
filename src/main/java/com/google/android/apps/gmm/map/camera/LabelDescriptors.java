/*
 * Holds one static descriptor, built once at class load and typed by StyleInfo and LabelZoom.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.ag.bk;
import com.google.ag.bq;
import com.google.ag.fq;
import com.google.maps.rendering.StyleInfo;

public final class LabelDescriptors
{
    public static final bq<StyleInfo, LabelZoom> ZOOM_DESCRIPTOR;
    
    static {
        final StyleInfo styleDefault = StyleInfo.DEFAULT_INSTANCE;
        final LabelZoom zoomDefault = LabelZoom.DEFAULT_INSTANCE;
        final fq message = fq.MESSAGE;
        // bk.a receives the StyleInfo and LabelZoom default instances, null, a fixed number and
        // fq.MESSAGE; LabelZoom's default is passed twice.
        ZOOM_DESCRIPTOR = bk.a(styleDefault, zoomDefault, zoomDefault, null, 171164287, message);
    }
}
