/*
 * Holds a PanoramaRequest that points to a NewsFeed, a PanoramaInfo and a SegmentInfo, plus a
 * links_ value and the int bitField0_. Its a(int, Object) serves the runtime with new instances,
 * PanoramaRequestBuilder objects, DEFAULT_INSTANCE or a PARSER made on first need. The static
 * block sets DEFAULT_INSTANCE before builders or the PARSER read it.
 */
package com.google.au.proto.api;

public final class PanoramaRequest extends com.google.ag.bk<PanoramaRequest, PanoramaRequestBuilder> implements com.google.ag.dh {
    public static final PanoramaRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PanoramaRequest> PARSER;
    public int bitField0_;
    /**
     * feed_, panorama_ and segment_ start null on every new instance, as no initialiser sets them.
     */
    public com.google.maps.entity.NewsFeed feed_;
    /**
     * Starts as the static com.google.ag.dt.b, shared across new instances until reassigned.
     */
    public com.google.ag.ce<Object> links_ = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.panorama.PanoramaInfo panorama_;
    public com.google.maps.geo.SegmentInfo segment_;

    private PanoramaRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 raises NullPointerException via throw null.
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
                result = new PanoramaRequest();
                break;
            case 4:
                result = new PanoramaRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Entered only while PARSER is null; the inner check keeps racing callers to
                    // one PARSER.
                    synchronized (PanoramaRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PanoramaRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PanoramaRequest instance = new PanoramaRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PanoramaRequest.class, instance);
    }
}
