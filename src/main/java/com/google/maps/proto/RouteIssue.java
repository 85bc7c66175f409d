/*
 * Defines RouteIssue with int bitField0, comment and type fields plus two RouteAttribute
 * references, oldValue and newValue. Method a serves numbered requests for new objects, a
 * RouteIssueBuilder, the default or a parser built once; the static block puts the default into
 * ag_2 keyed by RouteIssue.class.
 */
package com.google.maps.proto;

public final class RouteIssue extends com.google.ag.bk<RouteIssue, RouteIssueBuilder> implements com.google.ag.dh {
    public static final RouteIssue DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteIssue> PARSER;
    public int bitField0;
    public int comment;
    /**
     * Both attribute references start null, so a new RouteIssue holds no RouteAttribute.
     */
    public com.google.maps.proto.RouteAttribute newValue;
    public com.google.maps.proto.RouteAttribute oldValue;
    public int type;

    private RouteIssue() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // No branch reads arg; request 0 ends in NullPointerException.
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
                result = new RouteIssue();
                break;
            case 4:
                result = new RouteIssueBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Checked without the lock first, then again inside it, so PARSER is assigned
                // once.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteIssue.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteIssue> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Created and stored first so that the object put into ag_2 is DEFAULT_INSTANCE itself.
        RouteIssue instance = new RouteIssue();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteIssue.class, instance);
    }
}
