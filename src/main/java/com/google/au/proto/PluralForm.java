/*
 * Holds flags, an Object value with its valueCase number, a label and a list of PluralEntry forms;
 * a(method, arg) dispatches by method value, and PluralEntry.class closes its descriptor array,
 * which links this type to PluralEntry.
 */
package com.google.au.proto;

public final class PluralForm extends com.google.ag.bk<PluralForm, PluralFormBuilder>
        implements com.google.ag.dh {
    public int flags;
    public Object value;
    /**
     * Starts at 0 while value starts null; value is typed Object, so check valueCase before
     * casting it.
     */
    public int valueCase = 0;
    public String label = "";
    public com.google.ag.ce<PluralEntry> forms;
    private static volatile com.google.ag.dp<PluralForm> PARSER;
    public static final PluralForm DEFAULT_INSTANCE;
    
    static {
        com.google.ag.bk.ag_2.put(PluralForm.class, DEFAULT_INSTANCE = new PluralForm());
    }
    
    private PluralForm() {
        // Every new instance, the default included, points forms at the one static
        // com.google.ag.dt.b; the cast through the raw ce type lets that object pass as a list of
        // PluralEntry.
        this.forms = (com.google.ag.ce<PluralEntry>) (com.google.ag.ce) com.google.ag.dt.b;
    }
    
    @Override
    protected final Object a(final int method, final Object arg) {
        final int methodIndex = method - 1;
        // Value 0 throws a NullPointerException via throw null; unlisted values throw
        // UnsupportedOperationException.
        if (method == 0) {
            throw null;
        }
        switch (methodIndex) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new com.google.ag.du(PluralForm.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", PluralEntry.class });
            }
            case 3: {
                return new PluralForm();
            }
            case 4: {
                return new PluralFormBuilder();
            }
            case 5: {
                return PluralForm.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<PluralForm> parser;
                // The lock is taken only while PARSER is null; the inner check prevents a second
                // build.
                if ((parser = PluralForm.PARSER) == null) {
                    synchronized (PluralForm.class) {
                        if ((parser = PluralForm.PARSER) == null) {
                            final com.google.ag.dp<PluralForm> parser2 = new com.google.ag.bm<PluralForm>(PluralForm.DEFAULT_INSTANCE);
                            PluralForm.PARSER = parser2;
                            parser = parser2;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
