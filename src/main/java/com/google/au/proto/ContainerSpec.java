/*
 * Message type with an index, an enabled flag and a nested ByteBlob. Its a(int, Object) switch
 * answers codes 1 to 7 with the byte 1, null, a du built from defaultInstance, a new
 * ContainerSpec, a new ContainerSpecBuilder, the shared default, or the object created once and
 * cached in parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ContainerSpec extends bk<ContainerSpec, ContainerSpecBuilder> implements dh {
    public static final ContainerSpec defaultInstance;
    private static volatile dp<ContainerSpec> parser;

    public int index;

    private ContainerSpec() {
    }

    public boolean enabled;
    /**
     * Holds null until assigned, since no initializer or constructor here sets it.
     */
    public ByteBlob blob;

    static {
        defaultInstance = new ContainerSpec();
        ag_2.put(ContainerSpec.class, defaultInstance);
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
                return new du(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new ContainerSpec();
            case 4:
                return new ContainerSpecBuilder();
            case 5:
                return defaultInstance;
            case 6:
                dp<ContainerSpec> ag2 = parser;
                if (ag2 != null) {
                    return ag2;
                }
                synchronized (ContainerSpec.class) {
                    dp<ContainerSpec> ag3 = parser;
                    if (ag3 != null) {
                        return ag3;
                    }
                    // Built from defaultInstance and stored before returning, so later calls
                    // return this same object from either check above.
                    bm bmVar = new bm(defaultInstance);
                    parser = bmVar;
                    return bmVar;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
