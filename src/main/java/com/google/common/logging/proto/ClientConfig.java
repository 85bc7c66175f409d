/*
 * Defines a message holding an endpoint, a token, two flags and three int settings, served through
 * the numbered operations in a. For operation 3 its descriptor array carries the objects from
 * EntryIntentType.getVerifier() and Kind.verifier() among its entries. The shared defaultInstance
 * seeds ClientConfigBuilder and the lazily created parser object, and is passed to ag_2.put during
 * class initialization.
 */
package com.google.common.logging.proto;

import com.google.au.proto.EntryIntentType;

public final class ClientConfig extends com.google.ag.bk<ClientConfig, ClientConfigBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<ClientConfig> parser;

    /**
     * String fields start as empty strings rather than null in every new instance.
     */
    public String endpoint = "";

    public String token = "";

    public boolean debugEnabled;

    public boolean telemetryEnabled;

    public int batchSize;

    public int sampleRate;

    public int versionCode;

    public static final ClientConfig defaultInstance = new ClientConfig();

    private ClientConfig() {
    }

    // Per-message operations requested by the message runtime, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // This type always answers 1 here, and case 1 below ignores arg, so nothing is
                // memoized.
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] info = new Object[] {
                        "", "", "", "", EntryIntentType.getVerifier(), "", "", "", Kind.verifier()
                };
                return new com.google.ag.du(defaultInstance, "", info);
            }
            case 3:
                return new ClientConfig();
            case 4:
                return new ClientConfigBuilder();
            case 5:
                return defaultInstance;
            case 6: {
                com.google.ag.dp<ClientConfig> clientConfig = parser;
                if (clientConfig == null) {
                    synchronized (ClientConfig.class) {
                        clientConfig = parser;
                        // Re-checked under the lock, so two threads that both passed the first
                        // null check still create only one object.
                        if (clientConfig == null) {
                            clientConfig = new com.google.ag.bm<ClientConfig>(defaultInstance);
                            parser = clientConfig;
                        }
                    }
                }
                return clientConfig;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(ClientConfig.class, defaultInstance);
    }
}
