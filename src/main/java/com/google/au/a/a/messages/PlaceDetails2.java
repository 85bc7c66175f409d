/*
 * A message class with an int kind and a value field paired with valueCase. Unlike most of the
 * other message classes, its a method keeps no initialization byte: id 1 always reports 1 and id 2
 * does nothing. The remaining ids return a du description naming PlaceFlags, fresh instances or
 * builders, the default instance, or a lazily built parser.
 */
package com.google.au.a.a.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceDetails2 extends bk<PlaceDetails2, PlaceDetailsBuilder2> implements dh {
    private static volatile dp<PlaceDetails2> parser;
    public static final PlaceDetails2 defaultInstance = new PlaceDetails2();

    public int kind;

    public Object value;

    /**
     * Starts at 0, while value starts as null.
     */
    public int valueCase = 0;

    static {
        bk.ag_2.put(PlaceDetails2.class, defaultInstance);
    }

    private PlaceDetails2() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // method ids start at 1
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // Reports 1 for every instance, because this class stores no initialization byte.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // PlaceFlags.class is passed alongside the strings as the type tied to this
                // message's fields.
                return new du(defaultInstance, "", new Object[]{"", "", "", PlaceFlags.class});
            case 3:
                return new PlaceDetails2();
            case 4:
                return new PlaceDetailsBuilder2();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked lazy creation. The volatile read avoids locking once the parser
                // is set, and the second read under the lock keeps a single bm.
                dp<PlaceDetails2> tmp = parser;
                if (tmp == null) {
                    synchronized (PlaceDetails2.class) {
                        tmp = parser;
                        if (tmp == null) {
                            PlaceDetails2 placeDetails2 = defaultInstance;
                            bm newParser = new bm<>(placeDetails2);
                            parser = newParser;
                            tmp = newParser;
                        }
                    }
                }
                return tmp;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
