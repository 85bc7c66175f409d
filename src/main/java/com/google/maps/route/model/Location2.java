/*
 * Location2 keeps an int kind, five strings and a ce<String> of aliases on top of bk. Its a method
 * returns a fresh Location2 or LocationBuilder, DEFAULT_INSTANCE, or a parser that is created once
 * and then reused.
 */
package com.google.maps.route.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Location2 extends bk<Location2, LocationBuilder> implements dh {
    public int kind;
    public String displayName;
    public String streetAddress;
    public String postalCode;
    public String title;
    public ce<String> aliases;
    public String region;

    private Location2() {
        // Every string field starts empty rather than null, so a fresh Location2 matches
        // DEFAULT_INSTANCE, which this same constructor builds.
        this.displayName = "";
        this.streetAddress = "";
        // The cast through raw ce lets dt.b fill a ce<String> field whatever its declared type
        // parameter.
        this.aliases = (ce<String>) (ce) dt.b;
        this.postalCode = "";
        this.title = "";
        this.region = "";
    }

    @Override
    protected final Object a(int method, Object extra) {
        // Kind 0 stands for no kind at all.
        if (method == 0) {
            throw null;
        }
        // a(7) reaches case 6 and returns the parser, building it on first use, while a(8) throws
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new Location2();
            case 4:
                return new LocationBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Location2> current = PARSER;
                if (current != null) {
                    return current;
                }
                // Locking on the class object lets only one thread create and publish the bm.
                synchronized (Location2.class) {
                    current = PARSER;
                    if (current == null) {
                        current = new bm(DEFAULT_INSTANCE);
                        PARSER = current;
                    }
                }
                return current;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile dp<Location2> PARSER;
    public static final Location2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Location2();
        bk.ag_2.put(Location2.class, DEFAULT_INSTANCE);
    }
}
