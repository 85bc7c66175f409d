/*
 * Pairs an int code with an OfferingResponse. A single int-dispatched a returns the shared
 * default, new ModuleComponent objects, new AreaInfoBuilder objects, a du built from the default
 * with a two-slot array, or one bm parser, which is kept in PARSER after its first creation.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.offering.detail.OfferingResponse;

public final class ModuleComponent extends bk<ModuleComponent, AreaInfoBuilder> implements dh {
    public static final ModuleComponent DEFAULT_INSTANCE;
    private static volatile dp<ModuleComponent> PARSER;
    public int code;
    public OfferingResponse offering;

    static {
        // Assigned before the put below, which reads the field back, so bk.ag_2 receives the same
        // object that is stored here.
        DEFAULT_INSTANCE = new ModuleComponent();
        bk.ag_2.put(ModuleComponent.class, DEFAULT_INSTANCE);
    }

    private ModuleComponent() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        } else if (i2 == 0) {
            // Returns 1 for every instance without consulting any state; the matching i2 == 1
            // branch discards obj.
            return (byte) 1;
        } else {
            if (i2 == 1) {
                return null;
            }
            if (i2 == 2) {
                Object[] objArr = {"", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            } else if (i2 == 3) {
                return new ModuleComponent();
            } else {
                if (i2 == 4) {
                    // AreaInfoBuilder's constructor reads DEFAULT_INSTANCE, so each builder
                    // returned here starts from the default rather than from this.
                    return new AreaInfoBuilder();
                }
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (i2 != 6) {
                    throw new UnsupportedOperationException();
                }
                dp<ModuleComponent> responseMessage = PARSER;
                // Fast path: once PARSER is set, later calls return it without taking the lock.
                if (responseMessage == null) {
                    synchronized (ModuleComponent.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            }
        }
    }
}
