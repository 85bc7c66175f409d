/*
 * Declares SourceGroup, a final subclass of bk holding a nested SourceInfo, a list of viewports
 * and an int bitField0_. Class loading creates and registers the single DEFAULT_INSTANCE. The
 * method a serves that instance, a new instance, a SourceGroupBuilder or one parser created on the
 * first request, picked by request number.
 */
package com.google.maps.gmm.render.photo.api;

public final class SourceGroup extends com.google.ag.bk<SourceGroup, SourceGroupBuilder> implements com.google.ag.dh {
    public static final SourceGroup DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SourceGroup> PARSER;
    public int bitField0_;
    public com.google.maps.gmm.render.photo.api.SourceInfo source;
    /**
     * Points at the shared dt.b object in every fresh instance, including DEFAULT_INSTANCE.
     */
    public com.google.ag.ce<Object> viewports = (com.google.ag.ce) com.google.ag.dt.b;

    private SourceGroup() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null raises a NullPointerException, so request 0 never reaches the switch.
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
                // A new instance from the private constructor has source null and viewports at
                // dt.b.
                result = new SourceGroup();
                break;
            case 4:
                result = new SourceGroupBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The lock is the class object, which is shared with any other code that
                    // synchronizes on SourceGroup.class.
                    synchronized (SourceGroup.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SourceGroup> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SourceGroup instance = new SourceGroup();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SourceGroup.class, instance);
    }
}
