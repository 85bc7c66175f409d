/*
 * Config holds eight int fields and keeps no initialization byte. Its constructor sets retries to
 * 1 while the rest stay 0, so DEFAULT_INSTANCE reports retries 1; that instance is built and
 * registered under Config.class at class load. Method a answers indexes 1 to 7 like the other
 * records here, and its du array carries the LevelKind and EventKind verifiers.
 */
package com.google.proto.records;

import com.google.ag.du;

public final class Config extends com.google.ag.bk<Config, ConfigBuilder> implements com.google.ag.dh {

    public int format;
    public int depth;
    public int stride;
    public int quality;
    public static final Config DEFAULT_INSTANCE;
    public int width;
    public int timeout;
    public int height;
    private static volatile com.google.ag.dp<Config> parser;
    public int retries;

    static {
        DEFAULT_INSTANCE = new Config();
        com.google.ag.bk.ag_2.put(Config.class, DEFAULT_INSTANCE);
    }

    private Config() {
        // This is the only non-zero default, so a new Config reads width 0 but retries 1.
        this.retries = 1;
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object argument) {
        Object result = null;
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // Method 1 returns the constant 1 and method 2 does nothing, since no
                // initialization state is stored.
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    // LevelKind's verifier accepts 0 to 2 and EventKind's accepts 1 to 13; values
                    // outside those ranges fail them.
                    Object[] objs = {"", "", "", "", "", "", LevelKind.getVerifier(), "", EventKind.getVerifier(), ""};
                    result = new du(DEFAULT_INSTANCE, "", objs);
                    break;
                }
            case 3:
                result = new Config();
                break;
            case 4:
                result = new ConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                if (result == null) {
                    synchronized (Config.class) {
                        result = parser;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
