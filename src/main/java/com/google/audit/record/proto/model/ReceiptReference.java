/*
 * Message type that holds a receiptId of type q and bitField0_ in public fields. The static block
 * creates DEFAULT_INSTANCE and passes it to bk.ag_2.put. a() returns that instance, new instances,
 * ReceiptReferenceBuilder objects or one PARSER built on first use.
 */
package com.google.audit.record.proto.model;

public final class ReceiptReference extends com.google.ag.bk<ReceiptReference, ReceiptReferenceBuilder> implements com.google.ag.dh {
    public static final ReceiptReference DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReceiptReference> PARSER;
    public int bitField0_;
    /**
     * Null on each new instance until outside code assigns it.
     */
    public com.google.ag.q receiptId;

    private ReceiptReference() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws a NullPointerException by throwing null.
            throw null;
        }
        Object result;
        // Requests 1 and 2 return fixed values, the byte 1 and null; requests 4 and 5 return new
        // objects; requests 6 and 7 return shared ones.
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
                result = new ReceiptReference();
                break;
            case 4:
                result = new ReceiptReferenceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The lock on ReceiptReference.class plus the recheck keeps two threads from
                    // building separate parsers.
                    synchronized (ReceiptReference.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReceiptReference> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ReceiptReference instance = new ReceiptReference();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ReceiptReference.class, instance);
    }
}
