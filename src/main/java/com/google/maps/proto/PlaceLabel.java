/*
 * Defines a small message with an int count_ and a String label_. One default instance is built in
 * the static block and passed with its class to ag_2.put. a(int, Object) answers requests by
 * method number, building messages, builders, a du, or a parser made on first use.
 */
package com.google.maps.proto;

public final class PlaceLabel
        extends com.google.ag.bk<PlaceLabel, PlaceLabelBuilder>
        implements com.google.ag.dh {
    public static final PlaceLabel defaultInstance;
    private static volatile com.google.ag.dp<PlaceLabel> parser;
    private PlaceLabel() {

    }

    // The message runtime selects the requested operation by index.
    @Override
    protected final Object a(
            int method,
            Object arg0) {
        int i = method - 1;
        if (method != 0) {
            switch (i) {
                case 0:
                    // No initialization byte is kept, so method 1 always returns 1 and method 2
                    // does nothing with arg0.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return new com.google.ag.du(
                            defaultInstance,
                            "",
                            new Object[]{
                                    "",
                                    "",
                            });
                case 3:
                    return new PlaceLabel();
                case 4:
                    return new PlaceLabelBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    com.google.ag.dp<PlaceLabel> presos =
                            parser;
                    // After the first call the volatile read returns the parser directly; the lock
                    // and second read keep racing threads from making two.
                    if (presos == null) {
                        synchronized (PlaceLabel.class) {
                            presos = parser;
                            if (presos == null) {
                                presos =
                                        new com.google.ag.bm<>(
                                                defaultInstance);
                                parser = presos;
                            }
                        }
                    }
                    return presos;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        // Only method 0 reaches this, and throw null raises a NullPointerException.
        throw null;
    }

    static {
        PlaceLabel presos = new PlaceLabel();
        defaultInstance = presos;
        ag_2.put(
                PlaceLabel.class,
                presos);
    }

    public int count_;
    /**
     * The initializer runs for each instance, the default one included, so label_ starts empty
     * rather than null.
     */
    public String label_ = "";
}
