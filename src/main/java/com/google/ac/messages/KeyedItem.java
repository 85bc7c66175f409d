/*
 * A message with two ints and a String name whose builder type is PairBuilder; method a returns,
 * for selector 3, a du whose object array includes the verifier from Tier.getVerifier(). Other
 * selectors give the byte 1, null, a new KeyedItem, a new PairBuilder, DEFAULT_INSTANCE or the
 * cached parser.
 */
package com.google.ac.messages;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class KeyedItem extends com.google.ag.bk<KeyedItem, PairBuilder> implements dh {
    public static final KeyedItem DEFAULT_INSTANCE = new KeyedItem();

    public int value;
    public int otherValue;
    public String name = "";

    private KeyedItem() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        // Selector 0 throws a NullPointerException; above 7 or below 0, i - 1 misses cases 0 to 6
        // and raises UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", Tier.getVerifier(), ""};

                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new KeyedItem();
            case 4:
                return new PairBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<KeyedItem> localParser = parser;
                if (localParser == null) {
                    synchronized (KeyedItem.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Volatile, read once per call, and written only inside the synchronized block in case 6.
     */
    private static volatile dp<KeyedItem> parser;

    static {
        com.google.ag.bk.ag_2.put(KeyedItem.class, DEFAULT_INSTANCE);
    }
}
