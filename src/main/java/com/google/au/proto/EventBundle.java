/*
 * Message type holding fifteen nested-message fields, from client events and trip details to
 * search, share, session and sync events, plus a bit field, reached through a(int, Object). The
 * static block builds and registers the shared default instance, which the layout object, builder
 * and parser all receive.
 */
package com.google.au.proto;

public final class EventBundle extends com.google.ag.bo<EventBundle, EventBundleBuilder> implements com.google.ag.dh {
    public static final EventBundle DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EventBundle> PARSER;
    public int bitField0;
    public ClientLogConfig clientLogConfig;
    public TripDetails tripDetails;
    public ClientEvent clientEvent;
    public BookingRequest bookingRequest;
    public RequestEnvelope requestEnvelope;
    public EventBatch eventBatch;
    public ClientCapabilities clientCapabilities;
    public QueryConfig queryConfig;
    public UpdatePreferences updatePreferences;
    public PlaceEvent placeEvent;
    public SearchEvent searchEvent;
    public ShareEvent shareEvent;
    public SettingsEvent settingsEvent;
    public SessionEvent sessionEvent;
    public SyncEvent syncEvent;
    /**
     * Holds 2 until case 1 runs, then 1 for a non-null arg or 0 for null; case 0 returns the
     * current value boxed.
     */
    private byte memoizedIsInitialized = 2;

    static {
        EventBundle eventBundle = new EventBundle();
        DEFAULT_INSTANCE = eventBundle;
        com.google.ag.bk.ag_2.put(EventBundle.class, eventBundle);
    }

    private EventBundle() {
    }

    @Override
    protected final Object a(int what, Object arg) {
        int i = 0;
        int i2 = what - 1;
        if (what != 0) {
            Object parser;
            switch (i2) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    if (arg != null) {
                        i = 1;
                    }
                    this.memoizedIsInitialized = i != 0 ? (byte) 1 : (byte) 0;
                    return null;
                case 2:
                    // Sixteen entries, one more than the fifteen message fields, with no class
                    // literals among them.
                    Object[] objArr = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new EventBundle();
                case 4:
                    return new EventBundleBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    parser = PARSER;
                    if (parser == null) {
                        // Locks on the class only when PARSER is still null, rereading it inside
                        // the lock so concurrent first calls end up sharing one parser.
                        synchronized (EventBundle.class) {
                            parser = PARSER;
                            if (parser == null) {
                                com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                PARSER = newParser;
                                parser = newParser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        // what of 0 reaches throw null, raising NullPointerException.
        throw null;
    }
}
