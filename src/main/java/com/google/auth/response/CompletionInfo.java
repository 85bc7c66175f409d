/*
 * Data class with a String name and a TokenRequest deadline. It is created, built and parsed
 * through the same seven-way a method as the other data classes here. CompletionInfoBuilder takes
 * DEFAULT_INSTANCE from the static initialiser.
 */
package com.google.auth.response;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class CompletionInfo extends bk<CompletionInfo, CompletionInfoBuilder> implements dh {
    public static final CompletionInfo DEFAULT_INSTANCE;
    private static volatile dp<CompletionInfo> PARSER;
    public String name;
    public TokenRequest deadline;

    private CompletionInfo() {
        // Only name gets a starting value; deadline stays null on new and default instances, so
        // readers must check it.
        this.name = "";
    }

    // Answers the message runtime: init flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object a(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new CompletionInfo();
            case 4:
                return new CompletionInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is first read into a local. The second read, under the
                // class lock, stops two racing threads from each creating a bm.
                dp<CompletionInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (CompletionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm bmVar = new bm<>(DEFAULT_INSTANCE);
                            PARSER = bmVar;
                            parser = bmVar;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Built with the private constructor, so its fields match those of any fresh instance.
        CompletionInfo defaultInstance = new CompletionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(CompletionInfo.class, defaultInstance);
    }
}
