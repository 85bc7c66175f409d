/*
 * Defines a message type carrying a name string and several int fields, including a connector type
 * and a charging cost. Class initialization builds DEFAULT_INSTANCE and stores it under this class
 * in bk.ag_2. The dispatch method a hands out that default, new instances, new
 * EvConnectorInfoBuilder objects and one parser built on first request.
 */
package com.google.maps.fuel;

public final class EvConnectorInfo extends com.google.ag.bk<EvConnectorInfo, EvConnectorInfoBuilder> implements com.google.ag.dh {
    public static final EvConnectorInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EvConnectorInfo> PARSER;
    public int bitField0_;
    public int chargeRateKw_;
    public int chargerCount_;
    public int chargingCost_;
    /**
     * The int fields start at 0 and connectorName_ starts as an empty string rather than null. No
     * range check applies to connectorType_ or chargingCost_ when they are set directly.
     */
    public String connectorName_ = "";
    public int connectorType_;

    private EvConnectorInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // A request number of 0 throws NullPointerException by way of throw null.
            throw null;
        }
        Object result;
        // Request 2 becomes case 1 and returns null, while request 3 becomes case 2 and returns a
        // newly built du.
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
                result = new EvConnectorInfo();
                break;
            case 4:
                result = new EvConnectorInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked lazy creation: the outer volatile read keeps later calls
                // lock-free, and the inner read makes a second thread reuse the parser the first
                // one stored.
                result = PARSER;
                if (result == null) {
                    synchronized (EvConnectorInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EvConnectorInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The static block completes before DEFAULT_INSTANCE can be used by a or by the builder
        // constructor.
        EvConnectorInfo instance = new EvConnectorInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EvConnectorInfo.class, instance);
    }
}
