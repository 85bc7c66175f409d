/*
 * Holds a Catalog whose only field is a list of Header items. It answers the selector method a
 * like the other types here, except that selector 5 creates a ServiceResponseBuilder, the builder
 * type given in its bk type arguments.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * A Catalog message.
 */
public final class Catalog extends bk<Catalog, ServiceResponseBuilder> implements dh {

    private static volatile dp<Catalog> PARSER;

    public static final Catalog DEFAULT_INSTANCE = new Catalog();

    public com.google.ag.ce<Header> items;

    static {
        bk.ag_2.put(Catalog.class, Catalog.DEFAULT_INSTANCE);
    }

    private Catalog() {
        // Starts every new instance with the list set to com.google.ag.dt.b instead of null; the
        // cast through raw ce is needed to assign it as a ce of Header.
        this.items = (com.google.ag.ce<Header>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    @Override
    protected final Object a(int i, Object obj) {
        // A selector below 1 or above 7 reaches default and throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(Catalog.DEFAULT_INSTANCE, "", new Object[]{"", Header.class});
            case 3:
                return new Catalog();
            case 4:
                return new ServiceResponseBuilder();
            case 5:
                return Catalog.DEFAULT_INSTANCE;
            case 6:
                dp<Catalog> parser = Catalog.PARSER;
                if (parser == null) {
                    synchronized (Catalog.class) {
                        parser = Catalog.PARSER;
                        if (parser == null) {
                            parser = new bm<>(Catalog.DEFAULT_INSTANCE);
                            Catalog.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
