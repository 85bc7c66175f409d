/*
 * NetworkSettings keeps public boolean and int options plus a list of host strings. The
 * constructor sets timeoutMillis to 30000, the only non-zero scalar default. As a result, the
 * registered default instance reads false or 0 for every other boolean and int. The dispatch
 * method a hands out new instances, NetworkSettingsBuilder objects, the default instance, a du
 * table and the lazily built PARSER.
 */
package com.google.maps.fuel;

public final class NetworkSettings extends com.google.ag.bk<NetworkSettings, NetworkSettingsBuilder>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<NetworkSettings> PARSER;
    public static final NetworkSettings DEFAULT_INSTANCE;
    private NetworkSettings() {
        this.hosts = (com.google.ag.ce<String>) (com.google.ag.ce) com.google.ag.dt.b;
        // The static block builds DEFAULT_INSTANCE with this constructor. So both the default
        // instance and every instance returned for code 4 start with 30000 rather than 0.
        this.timeoutMillis = 30000;
    }
    public boolean verbose;
    public boolean allowRetry;
    public int retryCount;
    public int timeoutMillis;
    public com.google.ag.ce<String> hosts;
    public boolean secure;
    public boolean useCompression;
    public boolean failFast;

    @Override
    protected final Object
    a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 0:
                throw null;
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                Object[] objects = new Object[]{"", "", "", "", "", "", "",
                                                ""};
                return new com.google.ag.du(
                        DEFAULT_INSTANCE, "", objects);
            case 4:
                return new NetworkSettings();
            case 5:
                return new NetworkSettingsBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<NetworkSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        NetworkSettings defaultInstance;
        defaultInstance = new NetworkSettings();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.ag.bk.ag_2.put(NetworkSettings.class, defaultInstance);
    }
}
