/*
 * Holds a configuration message with four sub-message fields and a version number, and answers
 * numbered requests through a(int, Object). It caches an initialization byte that starts at 2 and
 * is set by request 2. It passes its default instance to bk.ag_2 when the class loads.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ServiceConfig extends bk<ServiceConfig, ServiceConfigBuilder> implements dh {
    private static volatile dp<ServiceConfig> PARSER;
	/**
	 * The field initializer runs before the static block below because it appears earlier, so the
	 * put in that block receives a non-null instance.
	 */
	public static final ServiceConfig DEFAULT_INSTANCE= new ServiceConfig();
    private byte memoizedIsInitialized;
	public EmptyRequest auth;
    public CacheConfig cache;
	public NetworkConfig network;
    public PlaceRef telemetry;
    public int configVersion;

    private ServiceConfig() {
        this.memoizedIsInitialized = (byte) 2;
    }

    // Answers the message operation requested by the runtime, selected by ordinal.
    @Override
    protected final Object a(int operation, Object argument) {
        int index = operation - 1;
        if (operation == 0) {
            // Request 0 throws a NullPointerException via throw null; requests above 7 reach the
            // UnsupportedOperationException in the default case.
            throw null;
        }
        switch (index) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = argument != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ServiceConfig();
            case 4:
                return new ServiceConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ServiceConfig> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ServiceConfig.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm newParser = new bm<>(DEFAULT_INSTANCE);
                        parser = newParser;
                        PARSER = newParser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(ServiceConfig.class, DEFAULT_INSTANCE);
    }
}
