/*
 * Carries two flags, an event, a summary, an origin Address2 and a list of Variant items, and
 * serves requests through the numbered dispatch method a. It keeps a memoizedIsInitialized byte
 * that case 0 reads and case 1 writes, so what case 0 returns depends on an earlier case 1 call.
 * DEFAULT_INSTANCE is put into ag_2 at class initialization, and case 6 lazily builds one shared
 * bm.
 */
package com.google.au.proto;

public final class NavigationUpdate extends com.google.ag.bk<NavigationUpdate, NavigationUpdateBuilder> implements com.google.ag.dh
{
    private static volatile com.google.ag.dp<NavigationUpdate> PARSER;

    public static final NavigationUpdate DEFAULT_INSTANCE = new NavigationUpdate();

    static
    {
        ag_2.put(NavigationUpdate.class, DEFAULT_INSTANCE);
    }

    public int bitField0_;
    public boolean isActive;
    public boolean isMuted;
    public com.google.maps.fuel.VariantMessage event;
    public com.google.maps.proto.UserActionEvent summary;
    public com.google.maps.proto.Address2 origin;
    /**
     * Holds 2 until case 1 stores 0 or 1; apart from the constructor, only case 1 writes it.
     */
    private byte memoizedIsInitialized;
    public com.google.ag.ce<com.google.maps.proto.Variant> items;

    private NavigationUpdate()
    {
        this.memoizedIsInitialized = 2;
        // Every new instance starts with items pointing at the same static dt.b object.
        this.items = ((com.google.ag.ce) com.google.ag.dt.b);
        return;
    }

    // Generated-message dispatch: the argument selects the operation (method - 1 is its ordinal).
    @Override
    protected final Object a(int method, Object arg)
    {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                byte initialized;
                // Only whether arg is null matters. For example, any non-null arg stores 1, and a
                // later case 0 returns Byte 1; a null arg stores 0.
                if (arg == null) {
                    initialized = 0;
                } else {
                    initialized = 1;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            case 2:
                return new com.google.ag.du(NavigationUpdate.DEFAULT_INSTANCE, "", new Object[] { "", "", com.google.maps.proto.Variant.class, "", "", "", "", "" });
            case 3:
                return new NavigationUpdate();
            case 4:
                return new NavigationUpdateBuilder();
            case 5:
                return NavigationUpdate.DEFAULT_INSTANCE;
            case 6:
                Object parser = NavigationUpdate.PARSER;
                if (parser == null) {
                    synchronized (NavigationUpdate.class) {
                        parser = NavigationUpdate.PARSER;
                        if (parser == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(NavigationUpdate.DEFAULT_INSTANCE);
                            parser = newParser;
                            NavigationUpdate.PARSER = newParser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }
}
