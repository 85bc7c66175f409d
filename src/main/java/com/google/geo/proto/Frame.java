/*
 * Frame holds a ce of ItemList2 entries, a Feature, an int version, a Bounds header, a Document
 * summary and a Mode. Like Event, it keeps a memoizedIsInitialized byte that starts at 2 and that
 * request 2 sets to 1 or 0, depending on whether its argument is null. Its du gets seven entries:
 * six strings for the fields, then ItemList2.class, the type that entries holds.
 */
package com.google.geo.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Frame extends bk<Frame, FrameBuilder> implements dh {
    public static final Frame DEFAULT_INSTANCE;
    private static volatile dp<Frame> PARSER;
    private byte memoizedIsInitialized;
    public ce<ItemList2> entries;
    public Feature feature;
    public int version;
    public Bounds header;
    public Document summary;
    public Mode mode;

    private Frame() {
        memoizedIsInitialized = 2;
        // Each new Frame, DEFAULT_INSTANCE included, starts with entries set to dt.b rather than
        // null. The double cast goes through the raw ce type to reach ce<ItemList2>.
        entries = (ce<ItemList2>) (ce) dt.b;
    }

    // Message operations requested by the runtime, selected by index.
    @Override
    protected final Object a(int i, Object arg) {
        Object result;
        int caseIndex = i - 1;
        // Cases 0 and 1 return directly, so result needs no initial value. Every path that reaches
        // the final return has assigned it in a later case.
        if (i == 0) throw null;
        switch (caseIndex) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg != null ? (byte) 1 : 0;
                return null;
            case 2:
                {
                    Object[] os = {"", "", "", "", "", "", ItemList2.class};
                    Frame instance = DEFAULT_INSTANCE;
                    result = new du(instance,
                            "",
                            os);
                    break;
                }
            case 3:
                result = new Frame();
                break;
            case 4:
                result = new FrameBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Frame.class) {
                        result = PARSER;
                        if (result == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        DEFAULT_INSTANCE = new Frame();
        bk.ag_2.put(Frame.class, DEFAULT_INSTANCE);
    }
}
