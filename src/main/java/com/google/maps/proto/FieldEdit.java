/*
 * Message class with five public mutable fields: two ints, a pair of FieldValue references and one
 * ValueSource. All of them start at zero or null because the private constructor sets nothing.
 * Method a serves numbered requests, handing out new FieldEdit or FieldEditBuilder objects, the
 * shared DEFAULT_INSTANCE or the cached PARSER.
 */
package com.google.maps.proto;

public final class FieldEdit extends com.google.ag.bk<FieldEdit, FieldEditBuilder> implements com.google.ag.dh {
    public static final FieldEdit DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FieldEdit> PARSER;
    public int bitField0;
    public com.google.maps.proto.FieldValue newValue;
    public com.google.maps.proto.FieldValue oldValue;
    public com.google.maps.proto.ValueSource source;
    public int type;

    private FieldEdit() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Worked case: a(3) gives case 2 and a new com.google.ag.du; a(4) gives case 3 and a new
        // FieldEdit with every field unset.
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
                result = new FieldEdit();
                break;
            case 4:
                result = new FieldEditBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (FieldEdit.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FieldEdit> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        FieldEdit instance = new FieldEdit();
        // Assigned before the put, so this field and the com.google.ag.bk.ag_2 entry under
        // FieldEdit.class are one object.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FieldEdit.class, instance);
    }
}
