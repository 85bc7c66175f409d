/*
 * Holds settings with scale, camera, icon and label bytes, density, zoom, and a memoized
 * initialization flag. It implements SettingsOrBuilder, as its builder does. The dispatch method
 * reads or stores the flag and builds a com.google.ag.du naming ViewKind's and UnitKind's
 * verifiers. It also creates instances and builders, returns the default instance put into
 * com.google.ag.bk.ag_2 at load time, or returns one lazily created PARSER object.
 */
package com.google.maps.routing2;

public final class SettingsMessage extends com.google.ag.bk<SettingsMessage, SettingsMessageBuilder> implements SettingsOrBuilder {
    public static final SettingsMessage defaultInstance = new SettingsMessage();
    private volatile static com.google.ag.dp<SettingsMessage> PARSER = null;
    private byte memoizedIsInitialized = 2;
    /**
     * Field initializers run before the constructor body, so scale is already 1 when density and
     * the byte fields are set.
     */
    public int scale = 1;
    public TransitSession camera;
    public com.google.ag.q iconBytes;
    public int density;
    public com.google.ag.q labelBytes;
    public int zoom;

    static {
        com.google.ag.bk.ag_2.put(SettingsMessage.class, SettingsMessage.defaultInstance);
    }

    private SettingsMessage() {
        // Each new instance, including the default and those made by case 3, starts with density 1
        // and both byte fields at com.google.ag.q.a.
        this.density = 1;
        this.labelBytes = com.google.ag.q.a;
        this.iconBytes = com.google.ag.q.a;
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        int initialized = 0;
        com.google.ag.dp parser = null;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                Byte memoized = Byte.valueOf(this.memoizedIsInitialized);
                return memoized;
            case 1:
                // Stores 1 for any non-null argument and 0 for null.
                if (obj != null) {
                    initialized = 1;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                return new com.google.ag.du(
                        SettingsMessage.defaultInstance,
                        "",
                        new Object[]{
                                "", "", com.google.maps.proto.entity.types.ViewKind.getVerifier(),
                                "", UnitKind.getVerifier(), "", "", ""
                        });
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder();
            case 5:
                return SettingsMessage.defaultInstance;
            case 6:
                com.google.ag.dp<SettingsMessage> current = SettingsMessage.PARSER;
                if (current != null) {
                    return current;
                }
                synchronized (SettingsMessage.class) {
                    parser = SettingsMessage.PARSER;
                    if (parser == null) {
                        parser = new com.google.ag.bm<>(SettingsMessage.defaultInstance);
                        SettingsMessage.PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
