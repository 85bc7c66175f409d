/*
 * Carries a wide set of public map display settings, from plain flags and pixel sizes to nested
 * option objects, around one shared default instance that the static block builds and stores in
 * bk.ag_2 under DisplayOptions.class. Method a answers each runtime request by index: the
 * initialized byte, a du over the default, new instances or builders, the default itself, or a
 * parser made on first use.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.Summary3;

public final class DisplayOptions extends bk<DisplayOptions, DisplayOptionsBuilder> implements dh {

    public static final DisplayOptions DEFAULT_INSTANCE;
    private static volatile dp<DisplayOptions> PARSER;
    public Visit gestures;
    public boolean zoomable;
    public Setting projection;
    public boolean showPoi;
    public boolean showBuildings;
    public boolean showRotate;
    public boolean showCompass;
    public boolean showZoomControls;
    public boolean showFullscreen;
    public int mapWidth;
    public int mapHeight;
    public boolean showMapToolbar;
    public boolean showTransit;
    public boolean showLabels;
    public Envelope4 tileSource;
    public boolean showTraffic;
    public Preferences2 theme;
    public AttributionSettings attribution;
    public boolean showBicycling;
    public Summary3 overlays;
    public Copyright copyright;
    public boolean showTilt;
    public LocaleSettings locale;
    public boolean showRoads;
    public Legend legend;
    public int margin;
    public UserActionLog style;
    public boolean showIndoor;
    public boolean showStreetView;
    public boolean showScale;
    public TypedLabel camera;
    public boolean showMyLocation;
    public boolean showMapType;
    /**
     * Starts at 2, a value case 1 never writes; once case 1 runs it holds only 1 or 0.
     */
    private byte initialized = 2;

    private DisplayOptions() {
        // Only zoomable gets a start value, so the default instance and every new instance read it
        // as true while the other flags read false.
        this.zoomable = true;
    }

    // Message runtime hook; the index selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        Class<DisplayOptions> clz = (Class<DisplayOptions>) DisplayOptions.class;

        // Keyed on method minus one: method 1 reaches case 0 and method 7 reaches case 6, while 0,
        // 8 or any other value throws.
        switch (method - 1) {
            case 0:
                return this.initialized;
            case 1:
                // Only whether arg is null is recorded; the object itself is not kept.
                this.initialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] objectArray = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ActivityTypes.getValidator(), "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objectArray);
            case 3:
                return new DisplayOptions();
            case 4:
                return new DisplayOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:

                dp<DisplayOptions> response = PARSER;
                if (response == null) {
                    synchronized (clz) {
                        response = PARSER;
                        if (response == null) {
                            result = new bm<DisplayOptions>(DEFAULT_INSTANCE);
                            response = PARSER = (dp<DisplayOptions>) result;
                        }
                    }
                }
                return response;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DisplayOptions displayOptions = new DisplayOptions();
        DEFAULT_INSTANCE = displayOptions;
        Class<DisplayOptions> clz = (Class<DisplayOptions>) DisplayOptions.class;
        bk.ag_2.put(clz, DEFAULT_INSTANCE);
    }

    /** The default instance under the other name that callers use. */
    public static final DisplayOptions defaultInstance = DEFAULT_INSTANCE;
}
