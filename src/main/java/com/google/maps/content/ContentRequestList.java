/*
 * List message whose items field holds ContentRequest entries, built through
 * ContentRequestListBuilder and carrying no bit field. items starts as the constant dt.b rather
 * than null. Loading the class registers DEFAULT_INSTANCE in bk.ag_2. After that, a answers
 * operation numbers with new instances, builders, the default instance, schema data naming
 * ContentRequest.class, or a parser created once from DEFAULT_INSTANCE.
 */
package com.google.maps.content;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ContentRequestList extends bk<ContentRequestList, ContentRequestListBuilder> implements dh {
    private static volatile dp<ContentRequestList> PARSER;
    public static final ContentRequestList DEFAULT_INSTANCE;
    /**
     * Cast through raw ce to reach ce<ContentRequest>; the cast is unchecked, so element types are
     * not checked here.
     */
    public ce<ContentRequest> items = (ce<ContentRequest>) (ce) dt.b;

    static {
        DEFAULT_INSTANCE = new ContentRequestList();
        bk.ag_2.put(ContentRequestList.class, DEFAULT_INSTANCE);
    }

    private ContentRequestList() {
    }

    // Answers the runtime by operation number: initialization state, schema, new instance, builder, default instance, shared parser.
    @Override
    protected final Object a(int i, Object obj) {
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
                // ContentRequest.class is handed to du with the field data, matching the element
                // type of items.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ContentRequest.class});
            case 3:
                return new ContentRequestList();
            case 4:
                return new ContentRequestListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // First unlocked read; null means no parser has been made yet.
                dp responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (ContentRequestList.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            bm createdParser = new bm(DEFAULT_INSTANCE);
                            dp parser = createdParser;
                            // Written while the lock is held, so later callers skip creation.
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
    public static final ContentRequestList defaultInstance = DEFAULT_INSTANCE;
}
