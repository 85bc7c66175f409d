/*
 * Holds an origin Address2 (null until set), int radius and status, and a list of
 * CorpusSyncResponse items. Like EventRecord it keeps an isInitialized byte that a(1, ...) returns
 * and a(2, obj) rewrites; the other cases of a(int, Object) build a du, make a new ItemSet or
 * ItemSetBuilder, return DEFAULT_INSTANCE, or return the parser created on first request.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.proto.Address2;
import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.StatusCodes;

public final class ItemSet extends bk<ItemSet, ItemSetBuilder> implements dh {
    private static volatile dp<ItemSet> PARSER;
    public static final ItemSet DEFAULT_INSTANCE = new ItemSet();
    /**
     * Begins at 2 and becomes 0 or 1 only through case 1 of a(int, Object).
     */
    private byte isInitialized = 2;
    public Address2 origin;
    public int radius;
    public int status;
    public ce<CorpusSyncResponse> items = (ce<CorpusSyncResponse>) (ce) dt.b;

    static {
        ag_2.put(ItemSet.class, DEFAULT_INSTANCE);
    }

    private ItemSet() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Any first argument that passes every test below, that is i - 1 under 0 or over 6, ends
        // in the throw.
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(this.isInitialized);
        }
        byte b = 0;
        if (i2 == 1) {
            if (obj != null) {
                b = 1;
            }
            this.isInitialized = b;
            return null;
        } else if (i2 == 2) {
            // Besides strings the table carries CorpusSyncResponse.class, the type the items list
            // holds, and StatusCodes.getStatusVerifier() as its last entry.
            return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", CorpusSyncResponse.class, "", "", StatusCodes.getStatusVerifier()});
        } else {
            if (i2 == 3) {
                return new ItemSet();
            }
            if (i2 == 4) {
                return new ItemSetBuilder();
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 == 6) {
                dp<ItemSet> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (ItemSet.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm<>(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            } else {
                throw new UnsupportedOperationException();
            }
        }
    }
}
