/*
 * A message type with no instance fields. The static initializer makes the single default
 * instance, keeps it in DEFAULT_INSTANCE and puts it into com.google.ag.bk.ag_2 under
 * ViewEvent.class. The dispatch method a serves numbered requests with that default, new ViewEvent
 * and ViewEventBuilder objects, and a lazily created parser.
 */
package com.google.common.logging.directions;

public final class ViewEvent extends com.google.ag.bk<ViewEvent, ViewEventBuilder> implements com.google.ag.dh {
    public static final ViewEvent DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ViewEvent> PARSER;

    private ViewEvent() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws a NullPointerException via throw null instead of reaching the
            // default case.
            throw null;
        }
        Object result;
        // Case k answers request k+1; for example request 5 yields a new ViewEventBuilder and
        // request 6 yields DEFAULT_INSTANCE.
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
                result = new ViewEvent();
                break;
            case 4:
                result = new ViewEventBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // PARSER is volatile and re-read under the class lock, so at most one parser is
                // ever assigned and other threads see it fully built.
                if (result == null) {
                    synchronized (ViewEvent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ViewEvent> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ViewEvent instance = new ViewEvent();
        // DEFAULT_INSTANCE is assigned before the put, so both the registry and every
        // ViewEventBuilder get the same non-null object.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ViewEvent.class, instance);
    }
}
