/*
 * PlaceDetails4 holds a LatLngPoint2 location, an int rank and two strings, title and subtitle,
 * and is built through PlaceDetailsBuilder4. Its method a dispatches on the method number minus
 * one. Its field table holds only strings, with no class or verifier entries. Apart from that, it
 * behaves like the other message types here: constant byte, no-op, du, new instance, new builder,
 * DEFAULT_INSTANCE or the shared bm.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.LatLngPoint2;

public final class PlaceDetails4 extends bk<PlaceDetails4, PlaceDetailsBuilder4> implements dh {
    private static volatile dp<PlaceDetails4> parser;
    public static final PlaceDetails4 DEFAULT_INSTANCE = new PlaceDetails4();
    /**
     * Null until assigned; DEFAULT_INSTANCE leaves it null.
     */
    public LatLngPoint2 location;
    public int rank;
    public String subtitle = "";
    public String title = "";

    static {
        // Static initializers run top to bottom, so DEFAULT_INSTANCE exists before it is put into
        // ag_2.
        ag_2.put(PlaceDetails4.class, DEFAULT_INSTANCE);
    }

    private PlaceDetails4() {
    }

    // Generated-message operations, selected by ordinal.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int ordinal = method - 1;
        // throw null gives a NullPointerException for method 0; method 4 maps to ordinal 3, a new
        // PlaceDetails4.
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
                // Four entries, none of them a class or verifier, although location is a
                // message-typed field.
                Object[] fieldInfo = {"", "", "", ""};
                PlaceDetails4 defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new PlaceDetails4();
                break;
            case 4:
                result = new PlaceDetailsBuilder4();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                // Checked again under the class lock so at most one bm is created; later callers
                // read the volatile field only.
                if (result == null) {
                    synchronized (PlaceDetails4.class) {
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
