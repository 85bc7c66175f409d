/*
 * Wraps a single viewport reference plus a bit field, with one default instance made at class
 * load. Its method a answers every index-selected operation; unlike records that track an
 * initialization flag, it always reports 1 and ignores any attempt to record one.
 */
package com.google.maps.fuel;

public final class CameraTarget extends com.google.ag.bk<CameraTarget, CameraTargetBuilder> implements com.google.ag.dh {
    private CameraTarget() {}
    
    public static final CameraTarget DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CameraTarget> PARSER;
    
    public int bitField0;
    public MapTileRequest2 viewport;
    
    // Generated-message operations selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                // No flag field exists here, so case 0 always returns 1 and case 1 discards its
                // argument.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new CameraTarget();
            case 4:
                return new CameraTargetBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once, re-read under the
                // class lock, and set only if still null, so concurrent first calls share one
                // parser.
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (CameraTarget.class) {
                        parser = PARSER;
                        if (parser == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    static {
        CameraTarget cameraTarget = new CameraTarget();
        DEFAULT_INSTANCE = cameraTarget;
        com.google.ag.bk.ag_2.put(CameraTarget.class, cameraTarget);
    }
}
