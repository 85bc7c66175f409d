/*
 * Holds a TopListLinkLabels reference and two strings, title and url, all as public fields, and
 * answers request codes 1 to 7 through one dispatch method. On a fresh instance or on
 * DEFAULT_INSTANCE, readers find both strings non-null but linkLabels null, so only linkLabels
 * needs a null check at that point.
 */
package com.google.maps.fuel;

public final class TopListEntry extends com.google.ag.bk<TopListEntry, TopListEntryBuilder> implements com.google.ag.dh {
    public static final TopListEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TopListEntry> PARSER;
    public com.google.maps.fuel.TopListLinkLabels linkLabels;
    public String title = "";
    public String url = "";

    private TopListEntry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Each code maps to the case one below it. Code 1 gives the byte 1, code 2 gives null and
        // code 7 gives PARSER, while codes past 7 throw UnsupportedOperationException.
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
                result = new TopListEntry();
                break;
            case 4:
                result = new TopListEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TopListEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TopListEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TopListEntry instance = new TopListEntry();
        DEFAULT_INSTANCE = instance;
        // The registration under TopListEntry.class happens during class initialization, which
        // TopListEntryBuilder's constructor triggers when it reads DEFAULT_INSTANCE.
        com.google.ag.bk.ag_2.put(TopListEntry.class, instance);
    }
}
