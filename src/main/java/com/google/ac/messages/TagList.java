/*
 * TagList is a message holding only a list of strings in tags_, and Session2 holds one as its
 * tags_ field. Class initialization creates DEFAULT_INSTANCE and registers it with bk.ag_2 under
 * TagList.class, and TagListBuilder starts from it. The a method returns the value asked for by id
 * and builds the PARSER object lazily.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class TagList extends bk<TagList, TagListBuilder> implements dh {
    private static volatile dp<TagList> PARSER;
    public static final TagList DEFAULT_INSTANCE;
    public ce<String> tags_;
    private TagList() {
        // tags_ starts as the shared dt.b object rather than null, cast through the raw ce type to
        // ce<String>.
        this.tags_ = (ce<String>) (ce) dt.b;
    }

    // Message dispatch: the id selects the requested operation.
    @Override
    protected final Object a(int i, Object obj) {
        dp parser = null;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] infoObjects = new Object[]{""};
                return new du(DEFAULT_INSTANCE, "", infoObjects);
            // Case 3 (id 4) makes a fresh instance, separate from the registered default.
            case 3:
                return new TagList();
            case 4:
                return new TagListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (TagList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            dp newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        TagList instance = new TagList();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(TagList.class, instance);
    }
}
