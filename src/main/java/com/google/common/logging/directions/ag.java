package com.google.common.logging.directions;

/**
 * A log record as the clearcut logger sends it: the event id, the thread, the level, where it was logged, the message and the thrown exception. b holds the presence bits.
 */
public final class ag extends com.google.ag.bk<ag, ah> implements com.google.ag.dh {
    /** The default instance, under the short name that callers use. */
    public static final ag a;
    private static volatile com.google.ag.dp<ag> PARSER;
    public int b;
    public g_2 c;
    public int d;
    public String e = "";
    public String f = "";
    public String g = "";
    public String h = "";
    public am i;

    private ag() {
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
                result = new ag();
                break;
            case 4:
                result = new ah();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ag.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ag> parser = new com.google.ag.bm<>(a);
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
        ag instance = new ag();
        a = instance;
        com.google.ag.bk.ag_2.put(ag.class, instance);
    }
}
