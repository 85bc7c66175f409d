/*
 * Holds an attribution's image data, text and int type in public fields. The static block creates
 * DEFAULT_INSTANCE and registers it under Attribution.class, and AttributionBuilder and several
 * dispatcher cases reuse that one instance. The dispatcher a(int, Object) turns an operation
 * number into a new instance, a builder, the default, or a PARSER object that is created once and
 * then shared.
 */
package com.google.maps.rendering;

public final class Attribution extends com.google.ag.bk<Attribution, AttributionBuilder> implements com.google.ag.dh {
    public static final Attribution DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Attribution> PARSER;
    public com.google.ag.q imageData = com.google.ag.q.a;
    public String text = "";
    public int type;

    static {
        Attribution attribution = new Attribution();
        DEFAULT_INSTANCE = attribution;
        // DEFAULT_INSTANCE is assigned before this registration, so the registered object and the
        // field are the same instance.
        com.google.ag.bk.ag_2.put(Attribution.class, attribution);
    }

    private Attribution() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        int index = method - 1;
        // Operation 0 raises a NullPointerException through throw null, and method 7 maps to index
        // 6. Any number outside 1 to 7, including a negative one or one that wraps when 1 is
        // subtracted, throws UnsupportedOperationException.
        if (method != 0) {
            switch (index) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                case 3:
                    return new Attribution();
                case 4:
                    return new AttributionBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    result = PARSER;
                    if (result == null) {
                        synchronized (Attribution.class) {
                            result = PARSER;
                            if (result == null) {
                                com.google.ag.bm parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                                result = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return result;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }
}
