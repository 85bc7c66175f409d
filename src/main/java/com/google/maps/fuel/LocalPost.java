/*
 * Holds its fields as public mutable members: strings start empty, numbers start at 0, and object
 * fields such as action, body and details start at null. It answers numbered requests through a,
 * where callers share one DEFAULT_INSTANCE and one lazily built parser, while requests 4 and 5
 * hand out a new LocalPost and a new LocalPostBuilder on each call.
 */
package com.google.maps.fuel;

public final class LocalPost extends com.google.ag.bk<LocalPost, LocalPostBuilder> implements com.google.ag.dh {
    public static final LocalPost DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocalPost> PARSER;
    public com.google.maps.fuel.LocalPostAction action;
    public int bitField0;
    public com.google.maps.fuel.PostBody body;
    public com.google.maps.fuel.PlaceHeaderDataLoader callToAction;
    public com.google.maps.fuel.PostDetails details;
    public String ei = "";
    public int flags;
    public String id = "";
    /**
     * Reading the static dt.b gives images and media the same reference in every new instance, and
     * the raw cast to ce is an unchecked conversion to ce<Object>.
     */
    public com.google.ag.ce<Object> images = (com.google.ag.ce) com.google.ag.dt.b;
    public String key = "";
    public com.google.maps.fuel.PostLink link;
    public com.google.ag.ce<Object> media = (com.google.ag.ce) com.google.ag.dt.b;
    public long postId;
    public int postType;
    public com.google.maps.fuel.LocalPostReportInfo reportInfo;
    public com.google.maps.fuel.ReportableItem reportableItem;
    public String sourceId = "";
    public String sourceName = "";
    public String text = "";
    public long timestamp;
    public String title = "";
    public String ved = "";

    private LocalPost() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 fails with NullPointerException through throw null, and arg is never read.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The shift by one sends request 6 to case 5, the shared default, and any request above 7
        // or below 0 takes the default branch.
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
                result = new LocalPost();
                break;
            case 4:
                result = new LocalPostBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on LocalPost.class and reading PARSER again lets only the first
                    // thread build a bm. Later calls get it from the volatile read without
                    // locking.
                    synchronized (LocalPost.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocalPost> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LocalPost instance = new LocalPost();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocalPost.class, instance);
    }
}
