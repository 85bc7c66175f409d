/*
 * Defines a note message holding a title, a description, a deletion flag and a bit field. Its only
 * behaviour is the numbered dispatch in a(). The private constructor starts both strings as empty
 * text, and the static block builds the one default instance and stores it through bk.ag_2.put,
 * keyed by this class. ActivityNoteBuilder hands that same default to its superclass.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ActivityNote extends bk<ActivityNote, ActivityNoteBuilder> implements dh {
    public static final ActivityNote DEFAULT_INSTANCE;
    private static volatile dp<ActivityNote> PARSER;
    public int bitField;
    public String description;
    public boolean isDeleted;
    public String title;

    /**
     * Both strings start as empty text rather than null, in fresh notes and in the default alike.
     */
    private ActivityNote() {
        this.title = "";
        this.description = "";
    }

    @Override
    protected final Object a(int dynamicMethod, Object Arg0) {
        Object obj = null;
        // The switch works on dynamicMethod minus one, so request 1 reaches case 0 and request 7
        // reaches case 6. A request of 0, 8 or any other value throws
        // UnsupportedOperationException.
        switch (dynamicMethod - 1) {
            case 0:
                // Fixed answer of 1, boxed as a Byte; this class keeps no memoized flag to report.
                return (byte) 1;
            case 1:
                // Request 2 does nothing and falls through to return null.
                break;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ActivityNote();
            case 4:
                return new ActivityNoteBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once, then read again under the class lock. Two
                // threads that both see null therefore end up sharing one parser instead of each
                // publishing their own.
                dp<ActivityNote> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (ActivityNote.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            responseMessage = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }

    static {
        ActivityNote activityNote = new ActivityNote();
        DEFAULT_INSTANCE = activityNote;
        bk.ag_2.put(ActivityNote.class, activityNote);
    }
}
