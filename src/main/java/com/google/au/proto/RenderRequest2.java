/*
 * Request message grouping header, layout, camera, component, filter, settings, map state, toggle
 * and overlay parts with a revision number and an enabled flag. Its a(int, Object) switch handles
 * method codes 1 to 7: the byte 1, null, a du built from an eleven-entry array holding no
 * verifiers or classes, new instances and builders, the shared default, and an object cached in
 * parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.ScreenPoint;

public final class RenderRequest2 extends bk<RenderRequest2, RenderRequestBuilder2> implements dh {
    public static final RenderRequest2 defaultInstance;
    private static volatile dp<RenderRequest2> parser;
    public RenderHeader header;
    public LayoutSpec layout;
    public int revision;
    public CameraSpec camera;
    public boolean enabled;
    public ComponentSpec component;
    public RetryPolicy3 filter;
    public SettingsSpec settings;
    public ScreenPoint mapState;
    public ToggleOption toggle;
    public OverlaySpec overlay;

    private RenderRequest2() {
    }

    static {
        // Static initializers run in textual order, so this assignment happens before
        // DEFAULT_INSTANCE at the end of the class copies defaultInstance. Declaring
        // DEFAULT_INSTANCE above this block would leave it null.
        defaultInstance = new RenderRequest2();
        ag_2.put(RenderRequest2.class, defaultInstance);
    }

    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new RenderRequest2();
            case 4:
                return new RenderRequestBuilder2();
            case 5:
                return defaultInstance;
            case 6:
                // Reading the volatile field once into a local means the null check and the return
                // see the same value, even if another thread writes parser in between.
                dp<RenderRequest2> ag2 = parser;
                if (ag2 != null) {
                    return ag2;
                }
                synchronized (RenderRequest2.class) {
                    dp<RenderRequest2> ag3 = parser;
                    if (ag3 != null) {
                        return ag3;
                    }
                    bm bmVar = new bm(defaultInstance);
                    parser = bmVar;
                    return bmVar;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final RenderRequest2 DEFAULT_INSTANCE = defaultInstance;
}
