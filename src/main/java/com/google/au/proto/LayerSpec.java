/*
 * Message type with two list fields, primaryList and secondaryList, whose builder is
 * GenericMessageBuilder. Its a(int, Object) switch serves codes 1 to 7 with the byte 1, null, a du
 * whose array carries the LayerItemConverter and LayerListConverter converters, new instances and
 * builders, the shared default, and an object cached in parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LayerSpec extends bk<LayerSpec, GenericMessageBuilder> implements dh {
    public static final LayerSpec defaultInstance;
    private static volatile dp<LayerSpec> parser;

    /**
     * Both lists start as the same bs.b reference in every new instance.
     */
    public bz primaryList = bs.b;

    private LayerSpec() {
    }

    public bz secondaryList = bs.b;

    static {
        new PrimaryListConverter();
        new SecondaryListConverter();
        defaultInstance = new LayerSpec();
        ag_2.put(LayerSpec.class, defaultInstance);
    }

    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(defaultInstance, "", new Object[]{"", LayerItemConverter.converter(), "", LayerListConverter.converter()});
            case 3:
                return new LayerSpec();
            case 4:
                // The builder type is GenericMessageBuilder, matching the second type argument in
                // the class declaration, so changing one means changing both.
                return new GenericMessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                dp<LayerSpec> ag2 = parser;
                if (ag2 != null) {
                    return ag2;
                }
                synchronized (LayerSpec.class) {
                    dp<LayerSpec> ag3 = parser;
                    if (ag3 != null) {
                        return ag3;
                    }
                    // Only one object is ever stored in parser. A thread that loses the race
                    // returns the winner's object from the recheck above.
                    bm bmVar = new bm(defaultInstance);
                    parser = bmVar;
                    return bmVar;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
