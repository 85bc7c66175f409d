/*
 * Measurement3 holds two ints, amount and unit, and is built through MeasurementBuilder3. Its
 * method a maps method numbers minus one to ordinals. For ordinal 2 it builds a du whose field
 * table carries the verifier from PermissionFlags.internalGetVerifier(), not one from this
 * package. The other ordinals return a constant byte, nothing, a fresh instance or builder,
 * DEFAULT_INSTANCE, or the single lazily created bm parser.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.sharing.PermissionFlags;

public final class Measurement3 extends bk<Measurement3, MeasurementBuilder3> implements dh {
    /**
     * Stays null until the first ordinal 6 call, then holds one shared bm.
     */
    private static volatile dp<Measurement3> parser;
    public static final Measurement3 DEFAULT_INSTANCE = new Measurement3();
    public int amount;
    public int unit;

    static {
        // Placed after DEFAULT_INSTANCE, whose initializer has already run, so the registered
        // value is never null.
        ag_2.put(Measurement3.class, DEFAULT_INSTANCE);
    }

    private Measurement3() {
    }

    // Generated-message operations, selected by ordinal.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int ordinal = method - 1;
        // Method 0 throws a NullPointerException through throw null before the switch is reached.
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
                // The third entry comes from PermissionFlags rather than Priority or RouteMode.
                Object[] fieldInfo = {"", "", PermissionFlags.internalGetVerifier()};
                Measurement3 defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new Measurement3();
                break;
            case 4:
                result = new MeasurementBuilder3();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                // The locked second read keeps racing threads from storing two different bm
                // objects.
                if (result == null) {
                    synchronized (Measurement3.class) {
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
