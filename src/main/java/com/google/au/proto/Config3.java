/*
 * Holds six public fields and answers operation requests through a, which switches on method - 1
 * to return its stored init flag, a du built over the default instance, a fresh Config3 or
 * ConfigBuilder3, DEFAULT_INSTANCE, or a parser created on first request. The static block builds
 * DEFAULT_INSTANCE once and puts it in bk.ag_2 under Config3.class.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.label.proto.Label;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.UserActionEvent;

public final class Config3 extends bk<Config3, ConfigBuilder3> implements dh {
    public static final Config3 DEFAULT_INSTANCE;
    private static volatile dp<Config3> PARSER;
    public SegmentInfo doNotUse;
    /**
     * Starts true, so even DEFAULT_INSTANCE, made by the same constructor, has enabled set.
     */
    public boolean enabled = true;
    public Label metadata;
    public Range range;
    public UserActionEvent spec;
    public int version;
    /**
     * Starts at 2, a value case 1 never writes, so it marks that nothing has been stored yet; case
     * 1 stores 1 for a non-null arg and 0 for null.
     */
    private byte memoizedIsInitialized = (byte) 2;

    static {
        DEFAULT_INSTANCE = new Config3();
        bk.ag_2.put(Config3.class, DEFAULT_INSTANCE);
    }

    private Config3() {
    }

    // Message hook: the first argument selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new Config3();
            case 4:
                return new ConfigBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Config3> parser = PARSER;
                if (parser == null) {
                    // The volatile PARSER is read again under the class lock, so threads that both
                    // saw null still create only one bm.
                    synchronized (Config3.class) {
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
}
