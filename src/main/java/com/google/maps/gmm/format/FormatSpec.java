/*
 * Holds a name, a version number and a list of FormatEntry values in public mutable fields. The
 * single method a returns, by number, an init status, a field table, new instances or builders,
 * the default instance or a lazily built parser. Unlike the other classes here, it stores its init
 * status: case 1 writes it and case 0 reads it back.
 */
package com.google.maps.gmm.format;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.common.format.FormatEntry;

public final class FormatSpec extends bk<FormatSpec, FormatSpecBuilder> implements dh {
    public static final FormatSpec DEFAULT_INSTANCE;
    private static volatile dp<FormatSpec> PARSER;
    /**
     * Starts as the static dt.b, so every new instance shares that one object until the field is
     * reassigned; the raw cast lets one value serve any element type.
     */
    public ce<FormatEntry> entries = (ce<FormatEntry>) (ce) dt.b;
    public String name = "";
    public int version;
    /**
     * Starts at 2, a value case 1 never writes, so 2 means case 1 has not run yet; afterwards it
     * holds 1 or 0.
     */
    private byte memoizedIsInitialized = 2;

    private FormatSpec() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // A non-null obj stores 1 and null stores 0; for example, a(2, null) leaves 0 for
                // the next a(1, ...) to return.
                boolean z = obj != null;
                this.memoizedIsInitialized = z ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // The array includes FormatEntry.class, the element type of entries.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", FormatEntry.class, ""});
            case 3:
                return new FormatSpec();
            case 4:
                return new FormatSpecBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<FormatSpec> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (FormatSpec.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            // PARSER is assigned only under the class lock, so at most one bm is
                            // ever created, even when threads race.
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        FormatSpec formatSpec = new FormatSpec();
        DEFAULT_INSTANCE = formatSpec;
        bk.ag_2.put(FormatSpec.class, formatSpec);
    }
}
