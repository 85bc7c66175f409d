/*
 * Holds one message value (version, SensorReading, enabled flag, name) and answers the runtime
 * through a(), which picks its reply by request number. The static block builds the single default
 * instance and registers it under Attachment.class with bk.ag_2.put. Requests 4 and 5 create a
 * fresh Attachment or AttachmentBuilder, 6 returns the default instance, and 7 creates the parser
 * once and reuses it.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Attachment extends com.google.ag.bk<Attachment, AttachmentBuilder>
        implements dh {

    /**
     * Volatile, so a parser stored under the lock in request 7 is seen fully built by threads that
     * read it without taking the lock.
     */
    private static volatile dp<Attachment> parser;

    public static final Attachment defaultInstance;

    static {

        com.google.ag.bk.ag_2.put(Attachment.class, (defaultInstance = new Attachment()));

    }

    public int version;
    public SensorReading details;
    public boolean enabled;
    public String name;

    private Attachment() {
        // name starts non-null; the other fields keep Java defaults of 0, null and false.
        this.name = "";
    }

    // Answers the message runtime's requests, selected by a one-based index.
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        Object result = null;
        int index = methodToInvoke - 1;
        // Request 0 has no case; throwing null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (index) {
            case 0: {

                result = (byte) 1;
                break;

            }
            case 1: {

                break;

            }
            case 2: {

                Object[] objects = {"", "", "", ""};
                Attachment instance = Attachment.defaultInstance;
                result = new du(instance, "", objects);
                break;

            }
            case 3: {

                result = new Attachment();
                break;

            }
            case 4: {

                result = new AttachmentBuilder();
                break;

            }
            case 5: {

                result = Attachment.defaultInstance;
                break;

            }
            case 6: {

                result = Attachment.parser;
                if (result == null) {
                    synchronized (Attachment.class) {
                        result = Attachment.parser;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(Attachment.defaultInstance);
                            result = newParser;
                            Attachment.parser = newParser;
                        }
                    }
                }
                break;

            }
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

}
