/*
 * Holds one chevron entry: eight strings, the ints width and height, and a nested Size2 in size.
 * Every string starts empty, so a fresh object has no null string. width and height start at 0 and
 * size at null. When the class initializes it creates one shared DEFAULT_INSTANCE, which
 * ChevronBuilder also starts from. The dispatch method answers by numeric id and reuses a single
 * lazily built PARSER.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * Chevron definition.
 */
public final class Chevron extends bk<Chevron, ChevronBuilder> implements dh {
    public static final Chevron DEFAULT_INSTANCE;
    private static volatile dp<Chevron> PARSER;
    public String source;
    public String alt;
    public String description;
    public String tooltip;
    public String extra;
    public int width;
    public int height;
    public Size2 size;
    public String url;
    public String label;
    public String title;

    /**
     * Only the eight strings are set here; width, height and size keep the Java defaults 0, 0 and
     * null.
     */
    private Chevron() {
        this.label = "";
        this.title = "";
        this.source = "";
        this.alt = "";
        this.description = "";
        this.tooltip = "";
        this.extra = "";
        this.url = "";
    }

    /**
     * Dispatch.
     */
    @Override
    protected final Object a(final int methodId, final Object argument) {
        Object result = null;
        // Id 0 is not served: throwing null raises a NullPointerException.
        if (methodId == 0) {
            throw null;
        }
        // Ids are shifted down by one so the cases start at 0. Id 1 gives the byte 1, id 2 null,
        // id 3 a new du, id 4 an empty Chevron, id 5 a new builder, id 6 the shared default and id
        // 7 the PARSER. A negative id or any id above 7 reaches the UnsupportedOperationException.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array has eleven entries, the same count as the declared fields. A new du is
                // built on every call to id 3.
                final Object[] objects = new Object[11];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                objects[8] = "";
                objects[9] = "";
                objects[10] = "";
                result = new du(DEFAULT_INSTANCE, "", objects);
                return result;
            case 3:
                return new Chevron();
            case 4:
                return new ChevronBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the first read skips the lock once PARSER is set. The
                // second read inside the lock stops two racing threads from each storing a bm.
                // volatile makes the stored object fully visible to other threads.
                result = Chevron.PARSER;
                if (result == null) {
                    synchronized (Chevron.class) {
                        result = Chevron.PARSER;
                        if (result == null) {
                            result = new bm(DEFAULT_INSTANCE);
                            Chevron.PARSER = ((dp<Chevron>) result);
                        }
                    }
                }
                return result;
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Runs once when the class initializes. DEFAULT_INSTANCE is assigned before the put, and
        // the same object is stored in bk.ag_2 under Chevron.class.
        Chevron instance = new Chevron();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Chevron.class, instance);
    }
}
