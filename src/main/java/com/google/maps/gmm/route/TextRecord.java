/*
 * Holds a list of String tags, four String fields and an int count in a message class built on bk,
 * with TextRecordBuilder as its builder type. When the class loads, its default instance is
 * created and registered in bk.ag_2. The method a answers numbered requests, and defaultInstance,
 * declared after a, names the same default object.
 */
package com.google.maps.gmm.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class TextRecord extends bk<TextRecord, TextRecordBuilder> implements dh {
    private static volatile dp<TextRecord> PARSER;
    /**
     * Initialized first among the statics that use it: the static block and the defaultInstance
     * alias further down both read it, in textual order.
     */
    public static final TextRecord DEFAULT_INSTANCE = new TextRecord();
    /**
     * Starts as the static dt.b, one object shared by all instances that keep the starting list.
     */
    public ce<String> tags = (ce<String>) (ce) dt.b;
    /**
     * The four String fields start as non-null literals, so a new record never returns null for
     * them.
     */
    public String title = "";
    public String author = "";
    public String summary = "";
    public String source = "";
    public int count;

    static {
        bk.ag_2.put(TextRecord.class, DEFAULT_INSTANCE);
    }

    /**
     * Private; objects come only from DEFAULT_INSTANCE and the new-instance branch of a.
     */
    private TextRecord() {}

    // Operations by index: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        if (method == 0) {
            // Method 0 throws a NullPointerException through throw null before the switch.
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    // Six entries, one for each instance field from tags to count.
                    Object[] fields = {"", "", "", "", "", ""};
                    TextRecord defaultInstance = TextRecord.DEFAULT_INSTANCE;
                    result = new du(defaultInstance, "", fields);
                    break;
                }
            case 3:
                result = new TextRecord();
                break;
            case 4:
                result = new TextRecordBuilder();
                break;
            case 5:
                result = TextRecord.DEFAULT_INSTANCE;
                break;
            case 6:
                // One parser per class. The unlocked volatile read is the fast path, and the
                // locked recheck stops a second parser from being assigned.
                result = PARSER;
                if (result == null) {
                    synchronized (TextRecord.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(TextRecord.DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    /** The default instance under the other name that callers use. */
    public static final TextRecord defaultInstance = DEFAULT_INSTANCE;
}
