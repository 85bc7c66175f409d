/*
 * Geometry bundles label, description and category strings with a nested Coordinates and int
 * flags. Its a() answers codes 1 to 7 with the byte 1, null, a du, new Geometry or GeometryBuilder
 * objects, the shared default, or a cached bm. DEFAULT_INSTANCE is put into ag_2 under
 * Geometry.class as the class initializes.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Geometry extends bk<Geometry, GeometryBuilder> implements dh {
    public static final Geometry DEFAULT_INSTANCE = new Geometry();
    private static volatile dp<Geometry> PARSER;
    public String label = "";
    public String description = "";
    public String category = "";
    /**
     * coordinates defaults to null, not Coordinates.DEFAULT_INSTANCE, so an unset position reads
     * as null.
     */
    public Coordinates coordinates = null;
    public int flags = 0;

    private Geometry() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "", "", "", ""});
            case 3:
                return new Geometry();
            case 4:
                return new GeometryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile, so a bm published under the lock is fully visible to threads
                // that later read it without locking.
                dp<Geometry> parser = PARSER;
                if (parser == null) {
                    synchronized (Geometry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ag_2.put(Geometry.class, DEFAULT_INSTANCE);
    }
}
