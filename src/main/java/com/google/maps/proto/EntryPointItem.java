/*
 * Holds flags, kind and a label string for an entry of EntryPointDetails.items. Its dispatch
 * method a answers the same operation numbers as the sibling messages. Its schema array includes
 * SurfaceType.verifier(), which accepts only 0 through 7.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EntryPointItem extends bk<EntryPointItem, EntryPointItemBuilder> implements dh {
    public static final EntryPointItem defaultInstance = new EntryPointItem();
    private static volatile dp<EntryPointItem> parser;
    public int flags;
    public int kind;
    /**
     * Defaults to the empty string rather than null, so a fresh item's label is never null until
     * it is assigned.
     */
    public String label = "";

    static {
        bk.ag_2.put(EntryPointItem.class, defaultInstance);
    }

    private EntryPointItem() {
    }

    /**
     * Operation 0 throws NullPointerException. Operation 1 returns the byte 1, 2 returns null, 3
     * builds the du, 4 and 5 return a new item or builder, 6 the default instance and 7 the
     * parser. Other values throw UnsupportedOperationException.
     */
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        if (method == 0) {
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
                    Object[] objects = {"", "", SurfaceType.verifier(), ""};
                    result = new du(defaultInstance, "",
                            objects);
                    break;
                }
            case 3:
                result = new EntryPointItem();
                break;
            case 4:
                result = new EntryPointItemBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                // Lazily creates the shared parser.
                result = parser;
                // Skips locking once the volatile parser is published; otherwise it rechecks under
                // EntryPointItem.class before creating the parser.
                if (result == null) {
                    synchronized (EntryPointItem.class) {
                        result = parser;
                        if (result == null) {
                            bm newParser = new bm<>(defaultInstance);
                            result = newParser;
                            parser = newParser;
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
    public static final EntryPointItem DEFAULT_INSTANCE = defaultInstance;
}
