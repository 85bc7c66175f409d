/*
 * Defines the MarkerStyle message: title, subtitle and snippet strings, int width_ and height_,
 * draggable, visible and selected flags, and a TimingRecord color_. Its a method answers the base
 * type's indexed operations, from the memoized flag to instance, builder and parser creation.
 * DEFAULT_INSTANCE is made and registered while the class loads. The builder and parser start from
 * it, and the parser is created on first request and then reused.
 */
package com.google.ah.messages;

import com.google.proto.records.TimingRecord;

public final class MarkerStyle extends com.google.ag.bk<MarkerStyle, MarkerStyleBuilder> implements com.google.ag.dh {
    public TimingRecord color_;
    public static final MarkerStyle DEFAULT_INSTANCE;
    public boolean draggable_;
    private byte memoizedIsInitialized;
    public String snippet_;
    public String subtitle_;
    public boolean visible_;
    public int width_;
    public String title_;
    public int height_;
    public boolean selected_;
    private static volatile com.google.ag.dp<MarkerStyle> PARSER;

    static {
        DEFAULT_INSTANCE = new MarkerStyle();
        com.google.ag.bk.ag_2.put(MarkerStyle.class, DEFAULT_INSTANCE);
    }

    private MarkerStyle() {
        // The three strings start empty instead of null. The ints default to 0, the flags to false
        // and color_ to null.
        this.title_ = "";
        this.subtitle_ = "";
        this.snippet_ = "";
        this.memoizedIsInitialized = 2;
    }

    // Generated message operations, selected by index; index 0 is invalid.
    @Override
    protected final Object a(int method, Object arg0) {
        if (method == 0) {
            throw null;
        }
        switch (method) {
            case 1:
                return this.memoizedIsInitialized;
            case 2:
                // A non-null argument records 1 and null records 0, replacing the constructor's 2;
                // operation 1 later returns the recorded value.
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                break;
            case 3:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 4:
                return new MarkerStyle();
            case 5:
                return new MarkerStyleBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<MarkerStyle> dpVar = PARSER;
                // The lock plus second read ensure that only one parser is built even if several
                // threads ask at once.
                if (dpVar == null) {
                    synchronized (MarkerStyle.class) {
                        dpVar = PARSER;
                        if (dpVar == null) {
                            dpVar = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = dpVar;
                        }
                    }
                }
                return dpVar;
            default:
                throw new UnsupportedOperationException();
        }
        // Only operation 2 reaches this point, because every other case returns or throws.
        return null;
    }
}
