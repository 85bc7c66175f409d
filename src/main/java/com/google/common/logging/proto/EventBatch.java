/*
 * Defines a message holding two repeated lists, timed events and attachments, served through the
 * numbered operations in a. Unlike the flat messages beside it, it keeps the byte that operation 2
 * records and hands it back on operation 1. For operation 3 its descriptor array names TimedEvent
 * and Attachment as element classes. The shared defaultInstance seeds EventBatchBuilder and the
 * lazily created parser object, and is passed to ag_2.put.
 */
package com.google.common.logging.proto;

import com.google.common.logging.Attachment;

public final class EventBatch extends com.google.ag.bk<EventBatch, EventBatchBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<EventBatch> parser;
    /**
     * Starts at 2, a value case 1 never stores, so it marks that nothing has been recorded yet.
     * Afterwards it holds 0 for a null arg or 1 otherwise.
     */
    private byte memoizedInitialized = 2;

    /**
     * The raw-type double cast lets the one static dt.b object serve as the starting value for
     * this typed list.
     */
    public com.google.ag.ce<TimedEvent> timedEvents = (com.google.ag.ce<TimedEvent>) (com.google.ag.ce) com.google.ag.dt.b;

    public com.google.ag.ce<Attachment> attachments = (com.google.ag.ce<Attachment>) (com.google.ag.ce) com.google.ag.dt.b;

    public static final EventBatch defaultInstance = new EventBatch();

    private EventBatch() {
    }

    // Per-message operations requested by the message runtime, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return memoizedInitialized;
            case 1:
                memoizedInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2: {
                Object[] info = new Object[] {
                        "", TimedEvent.class, "", Attachment.class
                };
                return new com.google.ag.du(defaultInstance, "", info);
            }
            case 3:
                return new EventBatch();
            case 4:
                return new EventBatchBuilder();
            case 5:
                return defaultInstance;
            case 6: {
                com.google.ag.dp<EventBatch> eventBatch = parser;
                if (eventBatch == null) {
                    synchronized (EventBatch.class) {
                        eventBatch = parser;
                        if (eventBatch == null) {
                            eventBatch = new com.google.ag.bm<EventBatch>(defaultInstance);
                            parser = eventBatch;
                        }
                    }
                }
                return eventBatch;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(EventBatch.class, defaultInstance);
    }
}
