/*
 * Message type carrying a description string and a list of icon URLs, both public and set
 * directly. Method a serves numbered requests, returning a new instance, a new NoticeImageBuilder,
 * the shared default instance, or one parser built on first use. The static block fills
 * DEFAULT_INSTANCE and stores it through bk.ag_2 keyed by NoticeImage.class.
 */
package com.google.maps.proto.routing;

public final class NoticeImage extends com.google.ag.bk<NoticeImage, NoticeImageBuilder> implements com.google.ag.dh {
    public static final NoticeImage DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<NoticeImage> PARSER;
    /**
     * Starts as an empty string, not null.
     */
    public String description = "";
    /**
     * Each new instance starts out referring to whatever dt.b holds, cast unchecked to a ce of
     * Object.
     */
    public com.google.ag.ce<Object> iconUrls = (com.google.ag.ce) com.google.ag.dt.b;

    private NoticeImage() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new NoticeImage();
                break;
            case 4:
                result = new NoticeImageBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (NoticeImage.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<NoticeImage> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // PARSER is volatile, so this write is seen by threads that skip the
                            // lock on their first read.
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
        NoticeImage instance = new NoticeImage();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(NoticeImage.class, instance);
    }
}
