/*
 * Declares a message class with public int fields bitField0_, category_, featureId_ and uiType_,
 * plus three public Strings that start non-null. Numbered runtime requests are answered by one
 * dispatch method. The static block's default instance is returned by request 6 and seeds builders
 * and the lazily cached parser.
 */
package com.google.mapsprotos.proto;

public final class StartPageItem extends com.google.ag.bk<StartPageItem, StartPageItemBuilder> implements com.google.ag.dh {
    public static final StartPageItem DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StartPageItem> PARSER;
    public int bitField0_;
    public int category_;
    public int featureId_;
    /**
     * Each instance, the default one included, gets these three initial values, so none of the
     * Strings is null unless code elsewhere assigns null.
     */
    public String startPageToken_ = "";
    public String subtitle_ = "";
    public String title_ = "";
    public int uiType_;

    private StartPageItem() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected with a NullPointerException from throw null.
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
                result = new StartPageItem();
                break;
            case 4:
                result = new StartPageItemBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // A second check under the class lock keeps concurrent first callers from
                    // storing two parsers.
                    synchronized (StartPageItem.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<StartPageItem> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        StartPageItem instance = new StartPageItem();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(StartPageItem.class, instance);
    }
}
