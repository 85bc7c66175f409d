/*
 * Message type with a bit field and two strings, name and description. It adds a public newBuilder
 * entry point returning a RegionInfoBuilder, whose setters record each set field in bitField0.
 * Loading the class registers DEFAULT_INSTANCE in bk.ag_2, and the dispatch method a serves method
 * numbers 1 to 7.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RegionInfo extends bk<RegionInfo, RegionInfoBuilder> implements dh {
    private static volatile dp<RegionInfo> PARSER;
    public static final RegionInfo DEFAULT_INSTANCE = new RegionInfo();
    /**
     * Bit 1 is set by setName and bit 2 by setDescription, so setting both gives 3.
     */
    public int bitField0;
    public String name = "";
    public String description = "";

    static {
        bk.ag_2.put(RegionInfo.class, DEFAULT_INSTANCE);
    }

    private RegionInfo() {
    }

    public static RegionInfoBuilder newBuilder() {
        return new RegionInfoBuilder();
    }

    // Runtime dispatch: the method number selects init state, message info, new instances or the parser.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // There is no stored initialized marker: method 1 always answers 1, and method 2
                // ignores arg and returns null.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new RegionInfo();
            case 4:
                return new RegionInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object result = PARSER;
                // The lock is taken only while PARSER is null, and the recheck keeps one bm.
                if (result == null) {
                    synchronized (RegionInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
