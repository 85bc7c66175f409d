/*
 * Defines a message type holding a CategoricalButtonSet and an int presenceBits. Method a serves
 * numbered requests from the shared DEFAULT_INSTANCE, which the static block creates and puts in
 * bk.ag_2. It builds the parser only on first demand.
 */
package com.google.maps.model.ui;

public final class ButtonSet extends com.google.ag.bk<ButtonSet, ButtonSetBuilder> implements com.google.ag.dh {
    public static final ButtonSet DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ButtonSet> PARSER;
    /**
     * Both start at Java defaults, null and 0, on DEFAULT_INSTANCE and on each instance made by
     * request 4.
     */
    public com.google.maps.model.ui.CategoricalButtonSet categoricalButtonSet;
    public int presenceBits;

    private ButtonSet() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException via throw null; any other value outside 1 to 7
        // throws UnsupportedOperationException.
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
                result = new ButtonSet();
                break;
            case 4:
                result = new ButtonSetBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked locking on the volatile PARSER keeps one parser per class even if
                // threads race on the first request 7.
                if (result == null) {
                    synchronized (ButtonSet.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ButtonSet> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ButtonSet instance = new ButtonSet();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ButtonSet.class, instance);
    }
}
