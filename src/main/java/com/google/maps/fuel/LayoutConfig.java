/*
 * Protobuf-lite message that holds four ints and a PlaceDetailsRequest in public fields. Class
 * initialization creates a shared default instance and registers it in GeneratedMessageLite's
 * default-instance map, and LayoutConfigBuilder and the parser both start from it. Its schema
 * array carries LayoutType's enum verifier, which accepts only the numbers 0 to 3. Every instance
 * reports itself as initialized.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class LayoutConfig extends GeneratedMessageLite<LayoutConfig, LayoutConfigBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<LayoutConfig> parser;
    /**
     * Set before the static block and DEFAULT_INSTANCE read it, because static initializers run
     * from top to bottom.
     */
    public static final LayoutConfig defaultInstance = new LayoutConfig();
    public int mode;
    public int width;
    public PlaceDetailsRequest background;
    public int height;
    public int marginTop;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(LayoutConfig.class, defaultInstance);
    }

    private LayoutConfig() {
    }

    // Message operations selected by a one-based index; 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        if (method == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                // Constant 1, so case 1 has nothing to record.
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                // LayoutType.verifier() returns the LayoutTypeVerifier singleton, so 3
                // (LAYOUT_BACKDROP) passes and 4 fails; LayoutModeValues.getVerifier() is not the
                // one used here.
                Object[] objects = {"", "", "", LayoutType.verifier(), "", ""};
                result = new RawMessageInfo(defaultInstance, "", objects);
                break;
            }
            case 3:
                result = new LayoutConfig();
                break;
            case 4:
                result = new LayoutConfigBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = parser;
                if (result == null) {
                    // Double-checked with the volatile field, so only one parser is created even
                    // when the first calls come in concurrently.
                    synchronized (LayoutConfig.class) {
                        result = parser;
                        if (result == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<LayoutConfig> newParser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    /** The default instance under the other name that callers use. */
    public static final LayoutConfig DEFAULT_INSTANCE = defaultInstance;
}
