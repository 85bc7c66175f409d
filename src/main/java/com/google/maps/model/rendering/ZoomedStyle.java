/*
 * ZoomedStyle message with public int fields bitField0, minZoom and section, all starting at 0;
 * the static block stores its default instance in ag_2, and the a method answers request numbers
 * with the default, new objects, builders or one lazily created PARSER object.
 */
package com.google.maps.model.rendering;

public final class ZoomedStyle extends com.google.ag.bk<ZoomedStyle, ZoomedStyleBuilder> implements com.google.ag.dh {
    public static final ZoomedStyle DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ZoomedStyle> PARSER;
    public int bitField0;
    public int minZoom;
    public int section;

    private ZoomedStyle() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Case index is the request minus one, so request 5 gives a new ZoomedStyleBuilder and
        // request 6 the default.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // A new du is made on each call, unlike the cached PARSER object.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new ZoomedStyle();
                break;
            case 4:
                result = new ZoomedStyleBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ZoomedStyle.class) {
                        result = PARSER;
                        // Second null check under the lock keeps concurrent first callers to a
                        // single object.
                        if (result == null) {
                            com.google.ag.bm<ZoomedStyle> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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

    static {
        ZoomedStyle instance = new ZoomedStyle();
        // Assigned before the put, so ag_2 holds the default.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ZoomedStyle.class, instance);
    }
}
