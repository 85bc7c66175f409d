/*
 * Holds a message with a ce of String tags, two booleans and an int sortOrder, answering numbered
 * operations through a. The static block stores DEFAULT_INSTANCE in bk.ag_2 keyed by this class.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class TagList extends bk<TagList, TagListBuilder> implements dh {
    public int sortOrder;
    public boolean exclusive;
    public boolean ordered;
    public static final TagList DEFAULT_INSTANCE = new TagList();
    private static volatile dp<TagList> PARSER;
    /**
     * Every instance starts with the single static dt.b object, cast through raw ce to the String
     * element type.
     */
    public ce<String> tags = (ce<String>) (ce) dt.b;

    static {
        bk.ag_2.put(TagList.class, DEFAULT_INSTANCE);
    }

    private TagList() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object = null;
        // Codes 1 through 7 become cases 0 through 6; any other code throws
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0: {
                object = (byte)1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            case 3: {
                object = new TagList();
                break;
            }
            case 4: {
                object = new TagListBuilder();
                break;
            }
            case 5: {
                object = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                object = PARSER;
                // After the first PARSER exists this returns it without locking; the recheck under
                // the class lock prevents a duplicate bm.
                if (object != null) break;
                synchronized (TagList.class) {
                    object = PARSER;
                    if (object == null) {
                        bm parser = new bm(DEFAULT_INSTANCE);
                        PARSER = parser;
                        object = parser;
                    }
                    break;
                }
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return object;
    }
}
