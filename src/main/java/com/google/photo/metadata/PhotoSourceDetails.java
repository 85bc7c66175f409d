/*
 * Holds a float accuracy, int day, month, year, sourceId and versionCode, a
 * com.google.text.proto.value.LocalizedText description and an int bitField as public fields. All
 * are 0, 0.0f or null on a fresh object. A single default object is created at class
 * initialization, stored twice and registered via com.google.ag.bk.ag_2.put. a(int, Object) serves
 * numbered requests from it, for example returning a new PhotoSourceDetails for request 4.
 */
package com.google.photo.metadata;

public final class PhotoSourceDetails extends com.google.ag.bk<PhotoSourceDetails, PhotoSourceDetailsBuilder> implements com.google.ag.dh {
    public static final PhotoSourceDetails DEFAULT_INSTANCE;
    public static final PhotoSourceDetails defaultInstance;
    /**
     * Assigned once, lazily, inside the synchronized block in a; later reads need no lock.
     */
    private static volatile com.google.ag.dp<PhotoSourceDetails> PARSER;
    public float accuracy;
    public int bitField;
    public int day;
    public com.google.text.proto.value.LocalizedText description;
    public int month;
    public int sourceId;
    public int versionCode;
    public int year;

    private PhotoSourceDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A zero request throws NullPointerException via throw null, before any case runs.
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
                result = new PhotoSourceDetails();
                break;
            case 4:
                result = new PhotoSourceDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PhotoSourceDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoSourceDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once on class initialization, so PhotoSourceDetailsBuilder's read of
        // DEFAULT_INSTANCE always finds it set.
        PhotoSourceDetails instance = new PhotoSourceDetails();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PhotoSourceDetails.class, instance);
    }
}
