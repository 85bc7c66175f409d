/*
 * Declares IconSource, a final subclass of bk with no fields of its own. Loading the class builds
 * one shared DEFAULT_INSTANCE and registers it under IconSource.class in bk.ag_2. The method a
 * then returns that instance, a new instance, a new IconSourceBuilder or a parser made once on
 * first demand, chosen by request number.
 */
package com.google.maps.gmm.render.photo.api;

public final class IconSource extends com.google.ag.bk<IconSource, IconSourceBuilder> implements com.google.ag.dh {
    public static final IconSource DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<IconSource> PARSER;

    private IconSource() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps request 1 to case 0 and request 7 to case 6. Any other value falls
        // to default and throws, even Integer.MIN_VALUE, whose subtraction wraps to
        // Integer.MAX_VALUE.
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
                result = new IconSource();
                break;
            case 4:
                result = new IconSourceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // PARSER is checked again under the lock, so two threads racing here store
                    // only one bm.
                    synchronized (IconSource.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<IconSource> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        IconSource instance = new IconSource();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(IconSource.class, instance);
    }
}
