package com.google.maps.proto;

/**
 * The place a riddler question is about: its category, name and address, and whether answering is optional. b holds the presence bits.
 */
public final class wb extends com.google.ag.bk<wb, wbBuilder> implements com.google.ag.dh {
    /** The default instance, under the short name that callers use. */
    public static final wb a;
    private static volatile com.google.ag.dp<wb> PARSER;
    public int b;
    public int c;
    public boolean d;
    public String e = "";
    public String f = "";

    private wb() {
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
                result = new wb();
                break;
            case 4:
                result = new wbBuilder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (wb.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<wb> parser = new com.google.ag.bm<>(a);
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
        wb instance = new wb();
        a = instance;
        com.google.ag.bk.ag_2.put(wb.class, instance);
    }
}
