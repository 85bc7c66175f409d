package com.google.maps.proto;

/**
 * One riddler question: its keys, text, timing, answer data, image, source, place and the choice, pair or single form it takes (k tells which, l holds it). d holds the presence bits.
 */
public final class vv extends com.google.ag.bk<vv, vvBuilder> implements com.google.ag.dh {
    /** The default instance, under the short name that callers use. */
    public static final vv a;
    private static volatile com.google.ag.dp<vv> PARSER;
    public vw b;
    public int c;
    public int d;
    public wb e;
    public String f = "";
    public ez g;
    public wf h;
    public String i = "";
    public com.google.ag.q j = com.google.ag.q.a;
    public int k;
    public Object l;
    public com.google.ag.q m = com.google.ag.q.a;
    public String n = "";
    public String o = "";

    private vv() {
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
                result = new com.google.ag.du(a, "", new Object[] {""});
                break;
            case 3:
                result = new vv();
                break;
            case 4:
                result = new vvBuilder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (vv.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<vv> parser = new com.google.ag.bm<>(a);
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
        vv instance = new vv();
        a = instance;
        com.google.ag.bk.ag_2.put(vv.class, instance);
    }
}
