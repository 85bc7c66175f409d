/*
 * Holds one audio request as public fields and answers numbered operations through a(...). The
 * static block registers DEFAULT_INSTANCE in ag_2 under AudioRequest.class, so that entry exists
 * once the class is initialized. Operation 3 returns a du built from the default, an empty string
 * and an entry array that holds the Category and ModeType verifiers. Operations 4 to 6 hand out a
 * new message, a new builder or the shared default, and operation 7 hands out a parser that is
 * built once.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AudioRequest
        extends com.google.ag.bk<AudioRequest, AudioRequestBuilder>
        implements dh {
    public static final AudioRequest DEFAULT_INSTANCE = new AudioRequest();
    private static volatile dp<AudioRequest> PARSER;

    static {
        ag_2.put(AudioRequest.class, DEFAULT_INSTANCE);
    }

    public int bitrate;
    public Measurement header;
    public boolean enabled;
    public boolean muted;
    /**
     * Starts at -1, while every other int field here starts at 0.
     */
    public int offset = -1;
    public int flags;
    public int category;
    public int state;
    public String title = "";
    public String artist = "";
    public String album = "";
    public String comment = "";
    public com.google.ag.q payload = com.google.ag.q.a;
    public String label = "";

    private AudioRequest() {}

    // Message operations are numbered from 1; 0 is rejected.
    @Override
    protected final Object a(int i, Object obj) {
        // Operation number 0 ends in a NullPointerException, because throwing null throws that.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                                "", "", "",
                                "", "", "", "",
                                "", "", "", "",
                                "", Category.verifier(), "", ModeType.verifier(),
                                "",
                        });
            case 3:
                return new AudioRequest();
            case 4:
                return new AudioRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily builds one bm from DEFAULT_INSTANCE: the volatile read and the second
                // check inside the lock make racing callers receive the same parser.
                dp<AudioRequest> response = PARSER;
                if (response == null) {
                    synchronized (AudioRequest.class) {
                        response = PARSER;
                        if (response == null) {
                            bm parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                            response = parser;
                        }
                    }
                }
                return response;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
