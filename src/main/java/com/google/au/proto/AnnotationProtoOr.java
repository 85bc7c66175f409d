package com.google.au.proto;

public final class AnnotationProtoOr extends com.google.ag.bk<AnnotationProtoOr, AnnotationProtoOrBuilder> implements com.google.ag.dh {
    public static final AnnotationProtoOr DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AnnotationProtoOr> PARSER;

    private AnnotationProtoOr() {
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
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new AnnotationProtoOr();
                break;
            case 4:
                result = new AnnotationProtoOrBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (AnnotationProtoOr.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AnnotationProtoOr> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        AnnotationProtoOr instance = new AnnotationProtoOr();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AnnotationProtoOr.class, instance);
    }
}
