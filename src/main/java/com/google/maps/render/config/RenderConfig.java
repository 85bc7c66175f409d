/*
 * Carries three references, to a PaintConfigs, a Range and a RenderParameters, each null until
 * assigned because no initialiser sets them. Besides these it has only a, which answers numbered
 * requests, and the static block, which builds DEFAULT_INSTANCE and files it in
 * com.google.ag.bk.ag_2. A request for a blank instance returns a RenderConfig with all three
 * fields null, and DEFAULT_INSTANCE is blank in the same way.
 */
package com.google.maps.render.config;

public final class RenderConfig extends com.google.ag.bk<RenderConfig, RenderConfigBuilder> implements com.google.ag.dh {
    public static final RenderConfig DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RenderConfig> PARSER;
    /**
     * Null on every new instance, DEFAULT_INSTANCE included; test before dereferencing.
     */
    public com.google.maps.render.config.PaintConfigs paintConfigs;
    public com.google.maps.render.config.Range versionRange;
    public com.google.maps.render.config.RenderParameters renderParameters;

    private RenderConfig() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected by throw null, which raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                result = new RenderConfig();
                break;
            case 4:
                result = new RenderConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The class object is the lock, so a second thread waits and then rereads the
                    // value the first one stored.
                    synchronized (RenderConfig.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RenderConfig> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RenderConfig instance = new RenderConfig();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RenderConfig.class, instance);
    }
}
