/*
 * Declares a message type holding a single int, value, whose method a answers numbered runtime
 * requests with flags, new instances, a builder, the default instance, or a parser made once and
 * reused. The static initializer makes and registers the default instance when the class
 * initializes.
 */
package com.google.au.proto.api.client;

public final class UploadEntryPoint extends com.google.ag.bk<UploadEntryPoint, UploadEntryPointBuilder> implements com.google.ag.dh {
    public static final UploadEntryPoint DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<UploadEntryPoint> PARSER;
    /**
     * Starts at 0 in each new instance, including the default; a never touches it.
     */
    public int value;

    private UploadEntryPoint() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is not a valid request and throws a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifting down by one maps requests 1 through 7 onto cases 0 through 6; arg is never
        // read.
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
                result = new UploadEntryPoint();
                break;
            case 4:
                result = new UploadEntryPointBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // After the first call PARSER is non-null and is returned without locking; the
                // inner recheck keeps the first stored parser from being replaced.
                if (result == null) {
                    synchronized (UploadEntryPoint.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<UploadEntryPoint> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Registers the default instance under this class as soon as the class initializes, ahead
        // of any call to a.
        UploadEntryPoint instance = new UploadEntryPoint();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(UploadEntryPoint.class, instance);
    }
}
