/*
 * Carries an active flag, a RedeemCodeInfo, a label string, a PointRecord and a bitField, and
 * answers numbered requests through a(). The constructor sets label to empty, so every instance,
 * DEFAULT_INSTANCE included, starts with a non-null label. Request 1 always reports 1 and request
 * 2 ignores obj. Request 7 hands out one lazily built bm shared by all callers.
 */
package com.google.au.proto;

import com.google.maps.fuel.PointRecord;
import com.google.maps.entity.RedeemCodeInfo;

public final class Event3 extends com.google.ag.bk<Event3, EventBuilder3> implements  com.google.ag.dh
{
    public boolean active;
    public RedeemCodeInfo place;
    public String label;
    public PointRecord point;
    public int bitField;
    /**
     * Volatile, so once the bm is assigned under the class lock, threads that skip the lock still
     * see it.
     */
    private static volatile com.google.ag.dp<Event3> parser;
    /**
     * Declared above the static block, so the block registers a constructed instance rather than
     * null.
     */
    public static final Event3 DEFAULT_INSTANCE = new Event3();
    private void initFields() {
        this.label = "";
    }
    
    private Event3() {
        this.initFields();
    }
    
    @Override
    protected final Object a(final int method, final Object obj) {
        // Operation ids start at 1.
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0: {
                return Byte.valueOf((byte)1);
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] objArr = { "", "", "", "", "" };
                return new com.google.ag.du(Event3.DEFAULT_INSTANCE, "", objArr);
            }
            case 3: {
                return new Event3();
            }
            case 4: {
                return new EventBuilder3();
            }
            case 5: {
                return Event3.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp responseMessage = Event3.parser;
                if (responseMessage == null) {
                    synchronized (Event3.class) {
                        responseMessage = Event3.parser;
                        if (responseMessage == null) {
                            final com.google.ag.bm newParser = new com.google.ag.bm<>(Event3.DEFAULT_INSTANCE);
                            // Assigns the field and the local in one expression, so the value
                            // returned below is the one just published.
                            responseMessage = (com.google.ag.dp<Event3>)(Event3.parser = (com.google.ag.dp<Event3>)newParser);
                        }
                    }
                }
                return responseMessage;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    static {
        com.google.ag.bk.ag_2.put(Event3.class, Event3.DEFAULT_INSTANCE);
    }
}
