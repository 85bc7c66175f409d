/*
 * Bundles a nested TrafficEventReport, an int flags and a nested SelectionOptions in public
 * mutable fields. The static block registers a default instance. a(int, Object) serves codes 1 to
 * 7 with fixed values, a du, new instances, builders, the default, or a parser built on first use.
 */
package com.google.mobile.proto.client;

public final class SelectionController extends com.google.ag.bk<SelectionController, SelectionControllerBuilder> implements com.google.ag.dh {
    public static final SelectionController DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SelectionController> PARSER;
    /**
     * Both message-typed fields start null, so a read before assignment gives null.
     */
    public com.google.maps.fuel.TrafficEventReport eventReport;
    /**
     * A plain int starting at 0; nothing in this class reads or sets it.
     */
    public int flags;
    public com.google.mobile.proto.client.SelectionOptions selectionOptions;

    private SelectionController() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // An input of 0 is refused by throw null, which raises a NullPointerException.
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
                result = new SelectionController();
                break;
            case 4:
                result = new SelectionControllerBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Double-checked: the lock is taken only while PARSER is still null, and the
                    // re-read keeps it to one parser.
                    synchronized (SelectionController.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SelectionController> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SelectionController instance = new SelectionController();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SelectionController.class, instance);
    }
}
