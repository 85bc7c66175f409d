/*
 * Holds an itinerary message with a long id, a title and two repeated fields, steps and notes, and
 * stores its DEFAULT_INSTANCE under its class through bk.ag_2 on load. Its a method serves the
 * fixed operations by index. One of them is message info that names the step and note element
 * classes. Another is a PARSER built once from the default instance.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Itinerary2 extends bk<Itinerary2, ItineraryBuilder2> implements dh {
    private static volatile dp<Itinerary2> PARSER;
    public static final Itinerary2 DEFAULT_INSTANCE = new Itinerary2();
    public int bitField0;
    public long id;
    public String title;
    public ce<ItineraryStep> steps;
    public ce<ItineraryNote> notes;

    static {
        bk.ag_2.put(Itinerary2.class, DEFAULT_INSTANCE);
    }

    private Itinerary2() {
        // title starts as an empty string and both lists start from dt.b; the cast through raw ce
        // lets the one dt.b value take each list's element type.
        this.title = "";
        this.steps = (ce<ItineraryStep>) (ce) dt.b;
        this.notes = (ce<ItineraryNote>) (ce) dt.b;
    }

    // Operation index: 0 initialized flag, 1 set initialized, 2 message info,
    // 3 new message, 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // methodToInvoke 0 was already rejected above, so cases 0 to 6 here cover methodToInvoke 1
        // to 7 and anything larger throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // ItineraryStep.class and ItineraryNote.class match the element types of steps and
                // notes.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ItineraryStep.class, "", ItineraryNote.class, ""});
            case 3:
                return new Itinerary2();
            case 4:
                return new ItineraryBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Itinerary2> w = PARSER;
                // Double-checked creation: only the first caller to find PARSER null under the
                // class lock builds it, and the volatile field publishes it to later readers.
                if (w == null) {
                    synchronized (Itinerary2.class) {
                        w = PARSER;
                        if (w == null) {
                            w = new bm(DEFAULT_INSTANCE);
                            PARSER = w;
                        }
                    }
                }
                return w;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
