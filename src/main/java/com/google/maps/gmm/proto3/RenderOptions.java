/*
 * Defines the RenderOptions message: integer, boolean and long scalars, two LogEntry fields, a
 * Directions origin, and four repeated fields (typeList, stepList of Label, resources of Envelope,
 * and stopIds). A public converter turns stored integers into Accuracy values. The field table
 * passes the RenderModes and Accuracy verifiers alongside Label.class and Envelope.class.
 */
package com.google.maps.gmm.proto3;

import com.google.common.logging.proto.schema.LogEntry;

public final class RenderOptions extends com.google.ag.bk<RenderOptions, RenderOptionsBuilder> implements com.google.ag.dh {
    /**
     * Declared before DEFAULT_INSTANCE, so it is already set when the default instance is built
     * and registered. Given 3, it returns Accuracy.forNumber(3), or UNKNOWN_RESOURCE_TYPE if that
     * result is null.
     */
    public static final com.google.ag.cb<Integer, Accuracy> resourceTypeConverter = new ResourceTypeConverter();
    public static final RenderOptions DEFAULT_INSTANCE = new RenderOptions();
    private static volatile com.google.ag.dp<RenderOptions> PARSER;
    public int bitFlags;
    public int zoom;
    public Directions origin;
    public LogEntry label;
    public int mode;
    public boolean enabled;
    public LogEntry tag;
    public int count;
    public long startTime;
    public long endTime;
    private byte memoizedIsInitialized = 2;

    /**
     * This field and stopIds start on the shared static objects com.google.ag.bs.b and
     * com.google.ag.ct.b, while stepList and resources both start on the same com.google.ag.dt.b
     * object; each keeps that reference until it is reassigned.
     */
    public com.google.ag.bz typeList = com.google.ag.bs.b;

    public com.google.ag.ce<Label> stepList = (com.google.ag.ce) com.google.ag.dt.b;

    public com.google.ag.ce<Envelope> resources = (com.google.ag.ce) com.google.ag.dt.b;

    public com.google.ag.cc stopIds = com.google.ag.ct.b;

    static {
        com.google.ag.bk.ag_2.put(RenderOptions.class, DEFAULT_INSTANCE);
    }

    private RenderOptions() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Records 1 for any non-null argument and 0 otherwise; before any store the byte
                // reads 2.
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : 0;
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", RenderModes.getVerifier(), "", Label.class, "", Envelope.class, "", "", "", "", "", Accuracy.getVerifier()});
            case 3:
                return new RenderOptions();
            case 4:
                return new RenderOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<RenderOptions> bmVar = PARSER;
                if (bmVar == null) {
                    synchronized (RenderOptions.class) {
                        bmVar = PARSER;
                        if (bmVar == null) {
                            bmVar = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = bmVar;
                        }
                    }
                }
                return bmVar;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
