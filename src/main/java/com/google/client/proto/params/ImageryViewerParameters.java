/*
 * A class with three public boolean fields whose single DEFAULT_INSTANCE is made during class
 * initialisation and registered in com.google.ag.bk.ag_2 keyed by ImageryViewerParameters.class.
 * a(int, Object) returns that instance, new instances, ImageryViewerParametersBuilder objects or a
 * shared, lazily created parser, chosen by request number.
 */
package com.google.client.proto.params;

public final class ImageryViewerParameters extends com.google.ag.bk<ImageryViewerParameters, ImageryViewerParametersBuilder> implements com.google.ag.dh {
    public static final ImageryViewerParameters DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ImageryViewerParameters> PARSER;
    public boolean compactPolyline;
    public boolean enabled;
    public boolean galleryCategoriesEnabled;

    /**
     * Assigns nothing, so compactPolyline, enabled and galleryCategoriesEnabled are all false in
     * DEFAULT_INSTANCE and in each instance made by case 3.
     */
    private ImageryViewerParameters() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero has no case and is rejected with a NullPointerException via throw null.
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
                result = new ImageryViewerParameters();
                break;
            case 4:
                result = new ImageryViewerParametersBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The unlocked read of the volatile PARSER comes first; only when it is null does
                // the code take the class lock.
                result = PARSER;
                if (result == null) {
                    synchronized (ImageryViewerParameters.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ImageryViewerParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE is assigned before the put, so the field and the com.google.ag.bk.ag_2
        // entry are the same object.
        ImageryViewerParameters instance = new ImageryViewerParameters();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ImageryViewerParameters.class, instance);
    }
}
