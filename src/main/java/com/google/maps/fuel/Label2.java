/*
 * Label2 holds a text string and a version, and answers framework requests through a. text is
 * non-null on every new instance, including the registered defaultInstance. With no initialized
 * byte, case 0 always yields 1 and case 1 discards arg.
 */
package com.google.maps.fuel;

public final class Label2 extends com.google.ag.bk<Label2, LabelBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Label2> parser;
    public static final Label2 defaultInstance = new Label2();
    /**
     * Assigned by the initializer before the constructor body runs, so text is never null on a new
     * instance.
     */
    public String text = "";
    public int version;

    static {
        com.google.ag.bk.ag_2.put(Label2.class, defaultInstance);
    }

    private Label2() {
    }

    // Dispatches the generated message operations by kind.
    @Override
    protected final Object a(int i, Object arg) {
        // Kind 0 throws NullPointerException; a(7, null) hits case 6 and returns the cached
        // parser, while a(8, null) hits default and throws.
        if (i == 0) {
            throw null;
        }
        Object result;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                Label2 label2 = defaultInstance;
                return new com.google.ag.du(label2, "", objects);
            case 3:
                return new Label2();
            case 4:
                return new LabelBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                Object current = parser;
                result = current;
                if (current == null) {
                    // Only the first thread to find parser null under the lock creates it; later
                    // callers return the stored parser.
                    synchronized (Label2.class) {
                        Object latest = parser;
                        result = latest;
                        if (latest == null) {
                            com.google.ag.bm created = new com.google.ag.bm(defaultInstance);
                            parser = created;
                            result = created;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
