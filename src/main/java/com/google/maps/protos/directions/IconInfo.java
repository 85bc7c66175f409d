/*
 * Defines IconInfo with three public Strings and two ints. Its one default instance is created and
 * registered during class initialization, and a(int, Object) yields that instance, new IconInfo
 * objects, builders or a lazily created parser.
 */
package com.google.maps.protos.directions;

public final class IconInfo extends com.google.ag.bk<IconInfo, IconInfoBuilder> implements com.google.ag.dh {
    public static final IconInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<IconInfo> PARSER;
    public String description = "";
    public String name = "";
    /**
     * Both int fields, presenceBits and scale, are 0 until assigned, and nothing in this class
     * interprets them.
     */
    public int presenceBits;
    public int scale;
    public String url = "";

    private IconInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 lies outside the cases, and throw null ends it with a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Code 2 gives null and code 3 gives a new com.google.ag.du built over the default
        // instance; codes past 7 throw UnsupportedOperationException.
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
                result = new IconInfo();
                break;
            case 4:
                result = new IconInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Entered only while PARSER is null; the recheck inside stops a second parser
                    // from being built.
                    synchronized (IconInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<IconInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        IconInfo instance = new IconInfo();
        // Set first, so the put registers exactly the published instance.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(IconInfo.class, instance);
    }
}
