/*
 * LayerRequest carries a count, an enabled flag and a repeated list of PlaceEntity2, and is built
 * through LayerRequestBuilder. Its method a subtracts one from the method number. The resulting
 * ordinal returns a constant byte, does nothing, or builds a du whose field table names
 * PlaceEntity2. Otherwise it creates an instance or builder, returns DEFAULT_INSTANCE, or lazily
 * creates the shared bm parser.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.au.proto.PlaceEntity2;

public final class LayerRequest extends bk<LayerRequest, LayerRequestBuilder> implements dh {
    private static volatile dp<LayerRequest> parser;
    public static final LayerRequest DEFAULT_INSTANCE = new LayerRequest();
    public int count;
    /**
     * Every new instance starts with the same static dt.b object, cast through raw ce to
     * ce<PlaceEntity2>.
     */
    public ce<PlaceEntity2> entries = (ce<PlaceEntity2>) (ce) dt.b;
    public boolean enabled;

    static {
        // DEFAULT_INSTANCE is assigned above, so ag_2 receives a non-null instance when the class
        // initializes.
        ag_2.put(LayerRequest.class, DEFAULT_INSTANCE);
    }

    private LayerRequest() {
    }

    // Generated-message operations, selected by ordinal.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int ordinal = method - 1;
        // throw null raises a NullPointerException for method 0; method 1 maps to ordinal 0.
        if (method == 0) {
            throw null;
        }
        switch (ordinal) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                // PlaceEntity2.class is the only class reference here and matches the element type
                // declared for entries.
                Object[] fieldInfo = {"", "", PlaceEntity2.class, ""};
                LayerRequest defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new LayerRequest();
                break;
            case 4:
                result = new LayerRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                // A volatile read first, then a locked reread, so only one bm is ever stored in
                // parser.
                if (result == null) {
                    synchronized (LayerRequest.class) {
                        result = parser;
                        if (result == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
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
}
