/*
 * Request message combining a ContentSettings reference, an int count and a bit field, built
 * through ContentRequestBuilder. Class loading registers DEFAULT_INSTANCE in bk.ag_2, and a serves
 * new instances, builders, the default instance, schema data and a lazily made parser. Its schema
 * for operation 2 differs from the plain messages: it hands PrefetchTypeVerifier.INSTANCE to du
 * among the field data.
 */
package com.google.maps.content;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ContentRequest extends bk<ContentRequest, ContentRequestBuilder> implements dh {
    private static volatile dp<ContentRequest> PARSER;
    public static final ContentRequest DEFAULT_INSTANCE;
    public int bitField0;
    /**
     * No default is assigned, so settings is null on a new instance until it is set.
     */
    public ContentSettings settings;
    /**
     * Starts at 0 on a new instance.
     */
    public int count;

    static {
        DEFAULT_INSTANCE = new ContentRequest();
        bk.ag_2.put(ContentRequest.class, DEFAULT_INSTANCE);
    }

    private ContentRequest() {
    }

    // Answers the runtime by operation number: initialization state, schema, new instance, builder, default instance, shared parser.
    @Override
    protected final Object a(int i, Object obj) {
        // i of 3 gives operation 2, the schema case below.
        int operation = i - 1;
        if (i == 0) {
            throw null;
        }
        switch (operation) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The verifier placed here accepts exactly 0, 1 and 2, the numbers that
                // PrefetchType.forNumber resolves.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", PrefetchType.verifier(), ""});
            case 3:
                return new ContentRequest();
            case 4:
                return new ContentRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp responseMessage = PARSER;
                if (responseMessage == null) {
                    // The lock is on the class, so one parser is shared by all instances.
                    synchronized (ContentRequest.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            bm createdParser = new bm(DEFAULT_INSTANCE);
                            dp parser = createdParser;
                            PARSER = parser;
                            responseMessage = createdParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final ContentRequest defaultInstance = DEFAULT_INSTANCE;
}
