/*
 * Stores latitude and longitude as doubles with an int bit field, and both coordinates start at
 * 0.0. a(int, Object) dispatches request codes to new instances, a PhotoLatLngBuilder, the shared
 * DEFAULT_INSTANCE, a du over it, or a parser cached after first use. The static block creates the
 * default, gives it two names and registers it by class.
 */
package com.google.photo.metadata;

public final class PhotoLatLng extends com.google.ag.bk<PhotoLatLng, PhotoLatLngBuilder> implements com.google.ag.dh {
    public static final PhotoLatLng DEFAULT_INSTANCE;
    public static final PhotoLatLng defaultInstance;
    private static volatile com.google.ag.dp<PhotoLatLng> PARSER;
    public int bitField;
    public double latitude;
    public double longitude;

    private PhotoLatLng() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, code 6 becomes case 5 and returns DEFAULT_INSTANCE, while code 9 becomes
        // case 8 and throws UnsupportedOperationException.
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
                result = new PhotoLatLng();
                break;
            case 4:
                result = new PhotoLatLngBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Only the thread that still finds PARSER null inside the lock builds the
                    // parser, so one instance is shared.
                    synchronized (PhotoLatLng.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoLatLng> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhotoLatLng instance = new PhotoLatLng();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PhotoLatLng.class, instance);
    }
}
