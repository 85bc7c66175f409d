/*
 * Defines the VolumeStyle message: color and faceColor hold ParsedInt values that start null,
 * while drawOrder, patternDensity and enabled start at 0, 0 and false. a(int, Object) returns
 * blank instances, builders, the shared default or a lazily made parser, chosen by request number.
 */
package com.google.maps.render.style.lazy;

public final class VolumeStyle extends com.google.ag.bk<VolumeStyle, VolumeStyleBuilder> implements com.google.ag.dh {
    public static final VolumeStyle DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<VolumeStyle> PARSER;
    public com.google.maps.render.style.lazy.ParsedInt color;
    public int drawOrder;
    public boolean enabled;
    public com.google.maps.render.style.lazy.ParsedInt faceColor;
    public int patternDensity;

    private VolumeStyle() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 throws NullPointerException, since throw null raises one; requests 1 to 7
        // select cases 0 to 6.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new VolumeStyle();
                break;
            case 4:
                result = new VolumeStyleBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is checked once without the lock and again under the class lock, so it is
                // set at most once even if threads race. Later calls that see it skip the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (VolumeStyle.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<VolumeStyle> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Request 8 reaches case 7 and lands here, as do negative numbers.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        VolumeStyle instance = new VolumeStyle();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(VolumeStyle.class, instance);
    }
}
