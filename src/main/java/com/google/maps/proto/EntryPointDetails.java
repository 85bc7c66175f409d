/*
 * Carries a SegmentInfo position, an ActionInfo rect, a list of EntryPointItem entries and five
 * int fields, and EntryPointLog refers to one through its details field. Its dispatch method a
 * follows the same numbered operations as the other messages here.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.geo.SegmentInfo;

public final class EntryPointDetails extends bk<EntryPointDetails, EntryPointDetailsBuilder> implements dh {
    public static final EntryPointDetails defaultInstance = new EntryPointDetails();
    private static volatile dp<EntryPointDetails> parser;
    public SegmentInfo position;
    public ActionInfo rect;
    /**
     * Every new instance starts with items set to the value of dt.b, cast through ce to a list of
     * EntryPointItem.
     */
    public ce<EntryPointItem> items = (ce<EntryPointItem>) (ce) dt.b;
    public int flags;
    public int index;
    public int level;
    public int priority;
    public int weight;

    static {
        bk.ag_2.put(EntryPointDetails.class, defaultInstance);
    }

    private EntryPointDetails() {
    }

    /**
     * Method 0 throws NullPointerException through throw null. Methods 1 through 7 select cases 0
     * through 6, and others throw UnsupportedOperationException.
     */
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int operation = method - 1;
        if (method == 0) {
            throw null;
        }
        switch (operation) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    // Besides the strings, the array passes EntryPoint.verifier(),
                    // ClickSource.verifier() and ResultKind.verifier(), each true only for numbers
                    // its forNumber accepts. It also passes EntryPointItem.class, the element type
                    // of items.
                    Object[] objects = {"", "", EntryPoint.verifier(), "", ClickSource.verifier(), "", ResultKind.verifier(), "", "", "", "", EntryPointItem.class};
                    result = new du(defaultInstance,
                            "",
                            objects);
                    break;
                }
            case 3:
                result = new EntryPointDetails();
                break;
            case 4:
                result = new EntryPointDetailsBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                // Lazily creates the shared parser.
                result = parser;
                // Reads the volatile field outside the lock, then again under the class lock, so
                // at most one parser is created even when threads race here.
                if (result == null) {
                    synchronized (EntryPointDetails.class) {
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
    public static final EntryPointDetails DEFAULT_INSTANCE = defaultInstance;
}
