/*
 * Defines a message with four string fields and a boolean, and answers numbered runtime requests
 * with a fixed byte, new instances, new builders, the shared default instance or a parser made
 * once on demand.
 */
package com.google.maps.proto;

public final class Weather extends com.google.ag.bk<Weather, WeatherBuilder> implements com.google.ag.dh {
    public static final Weather DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Weather> PARSER;
    /**
     * The four strings start non-null and showPrimaryTemperature starts false until assigned.
     */
    public String alternateTemperature = "";
    public String description = "";
    public String imageUrl = "";
    public String primaryTemperature = "";
    public boolean showPrimaryTemperature;

    private Weather() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 1 returns the byte 1; request 3 builds a new du from DEFAULT_INSTANCE on every
        // call, while the parser is cached.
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
                result = new Weather();
                break;
            case 4:
                result = new WeatherBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Synchronizing on Weather.class and rechecking gives one parser even when
                    // threads race past the first null check.
                    synchronized (Weather.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Weather> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Weather instance = new Weather();
        // Assigned before the put so DEFAULT_INSTANCE is never null once registered.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Weather.class, instance);
    }
}
