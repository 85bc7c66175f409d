/*
 * Defines the LayerStyle message: a name, an int opacity, a visibility flag, a CountRecord bounds_
 * and a TimingRecord color_. Its a method serves the base type's indexed operations, such as
 * creating instances and builders, describing the message and handing out the lazily built parser.
 * DEFAULT_INSTANCE is created and registered while the class loads, before any other instance can
 * be built. Builders and the parser both start from it.
 */
package com.google.ah.messages;

import com.google.proto.records.CountRecord;
import com.google.proto.records.TimingRecord;

public final class LayerStyle extends com.google.ag.bk<LayerStyle, LayerStyleBuilder> implements com.google.ag.dh {
    public CountRecord bounds_;
    public TimingRecord color_;
    public static final LayerStyle DEFAULT_INSTANCE;
    public int opacity_;
    private byte memoizedIsInitialized;
    public String name_;
    public boolean visible_;
    private static volatile com.google.ag.dp<LayerStyle> PARSER;

    static {
        DEFAULT_INSTANCE = new LayerStyle();
        com.google.ag.bk.ag_2.put(LayerStyle.class, DEFAULT_INSTANCE);
    }

    private LayerStyle() {
        // name_ starts as an empty string instead of null. The other fields keep their Java
        // defaults: 0, false and null.
        this.name_ = "";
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
                // Stores 1 for a non-null argument and 0 for null; the switch then breaks and the
                // method returns null.
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                break;
            case 3:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return new LayerStyle();
            case 5:
                return new LayerStyleBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<LayerStyle> dpVar = PARSER;
                // Once PARSER is set, this test skips the lock; otherwise the class lock and the
                // second read ensure that one parser is created and published through the volatile
                // field.
                if (dpVar == null) {
                    synchronized (LayerStyle.class) {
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
        return null;
    }
}
