/*
 * Holds one shared empty instance, built in the static block and registered under its class, and
 * serves the numbered requests in a(int, Object): a byte flag, null, a new du over the default
 * instance, a fresh object, a new ClientInfoBuilder, the default instance, or one lazily made
 * parser. Its public fields start at Java defaults or at the empty string.
 */
package com.google.clientproto.gmm.params;

public final class ClientInfoProto extends com.google.ag.bk<ClientInfoProto, ClientInfoBuilder> implements com.google.ag.dh {
    public static final ClientInfoProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ClientInfoProto> PARSER;
    public int apiKey_;
    public int bitField0_;
    public int bitField1_;
    public boolean capabilityFlag_;
    /**
     * String fields start as the empty string, not null; displayMetrics_ stays null until
     * something assigns it.
     */
    public String countryOverride_ = "";
    public com.google.clientproto.gmm.params.DisplayMetricsProto displayMetrics_;
    public boolean featureSupported_;
    public boolean hasTelephony_;
    public boolean notLimitedDevice_;
    public String platform_ = "";
    public int playServicesVersion_;
    public int screenDensity_;
    public String sdkVersion_ = "";
    public boolean secondCapabilityFlag_;
    public String settingOverride_ = "";
    public String simCountryIso_ = "";

    private ClientInfoProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 has no case, so throw null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Subtracting one maps requests 1 to 7 onto cases 0 to 6; request 8 or a negative number
        // reaches default and throws.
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
                result = new ClientInfoProto();
                break;
            case 4:
                result = new ClientInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ClientInfoProto.class) {
                        result = PARSER;
                        // Rechecking under the class lock keeps two racing threads from each
                        // storing their own parser.
                        if (result == null) {
                            com.google.ag.bm<ClientInfoProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ClientInfoProto instance = new ClientInfoProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ClientInfoProto.class, instance);
    }
}
