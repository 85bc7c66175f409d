/*
 * A protobuf-lite message of map display options: a presence bit field, a zoom level, opacity,
 * boolean display flags and several int settings. Its dispatcher a reports every instance
 * initialized and stores no initialization state. The message info pairs two fields with the
 * ZoomLevel and ViewSize verifiers, so on parsing only numbers those verifiers accept count as
 * known values. DEFAULT_INSTANCE is set up in the static block, and builders and the one shared
 * parser start from it.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class MapOptions extends GeneratedMessageLite<MapOptions, MapOptionsBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<MapOptions> PARSER;
    public static final MapOptions DEFAULT_INSTANCE;
    public int bitField0_;
    public int zoomLevel_;
    public float opacity_;
    public boolean showLabels_;
    public boolean showIcons_;
    public boolean animated_;
    public boolean interactive_;
    public int zoomStep_;
    public int frameRate_;
    public int quality_;

    private MapOptions() {
        // opacity_ 1.0, zoomStep_ 1, frameRate_ 500 and quality_ 3 become the defaults that
        // DEFAULT_INSTANCE and each fresh instance show; the other fields stay zero or false.
        this.opacity_ = 1.0f;
        this.zoomStep_ = 1;
        this.frameRate_ = 500;
        this.quality_ = 3;
    }

    static {
        DEFAULT_INSTANCE = new MapOptions();
        GeneratedMessageLite.defaultInstanceMap.put(MapOptions.class, DEFAULT_INSTANCE);
    }

    // Message operations selected by index: init state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int n, final Object o) {
        Object result = null;
        // index is n-1: n=1 gives byte 1, n=2 is a no-op, n=3 to n=7 give info, instance, builder,
        // default and parser, and n=0 throws NullPointerException.
        int index = n - 1;
        if (n == 0) {
            throw null;
        }
        switch (index) {
            case 0: {
                result = (byte) 1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // The ZoomLevel and ViewSize verifiers sit at fixed positions the info string
                // expects, so reordering entries would attach them to different fields.
                Object[] objects = {"", "", "", ZoomLevel.getVerifier(), "", "", "", ViewSize.getVerifier(), "", "", "", ""};
                MapOptions defaultInstance = MapOptions.DEFAULT_INSTANCE;
                result = new RawMessageInfo(defaultInstance, "", objects);
                break;
            }
            case 3: {
                result = new MapOptions();
                break;
            }
            case 4: {
                result = new MapOptionsBuilder();
                break;
            }
            case 5: {
                result = MapOptions.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = MapOptions.PARSER;
                if (result == null) {
                    // Re-reading under the class lock ensures a single parser is created and
                    // published.
                    synchronized (MapOptions.class) {
                        result = MapOptions.PARSER;
                        if (result == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(MapOptions.DEFAULT_INSTANCE);
                            result = parser;
                            MapOptions.PARSER = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }
}
