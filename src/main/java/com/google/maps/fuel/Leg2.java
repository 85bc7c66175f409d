/*
 * Holds a Leg: origin and destination Step2 values, a mode number, a list of Step2 steps, a title
 * and a list of Attribution annotations. Its selector method a returns fixed values for selectors
 * 1 and 2 and, for 3, builds a du whose array passes Step2.class and Attribution.class. The
 * remaining selectors create instances, return the default or lazily build the shared PARSER.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.Attribution;

/**
 * A Leg message.
 */
public final class Leg2 extends bk<Leg2, LegBuilder2> implements dh {

    private static volatile dp<Leg2> PARSER;

    public static final Leg2 DEFAULT_INSTANCE = new Leg2();

    public int flags;
    public Step2 origin;
    public Step2 destination;
    public int mode;
    public com.google.ag.ce<Step2> steps;
    public String title;
    public com.google.ag.ce<Attribution> annotations;

    static {
        bk.ag_2.put(Leg2.class, Leg2.DEFAULT_INSTANCE);
    }

    /**
     * Gives every new Leg2, the default included, a title of "" and both lists set to
     * com.google.ag.dt.b, so none of these fields starts null.
     */
    private Leg2() {
        this.steps = (com.google.ag.ce<Step2>) (com.google.ag.ce) com.google.ag.dt.b;
        this.title = "";
        this.annotations = (com.google.ag.ce<Attribution>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(Leg2.DEFAULT_INSTANCE, "", new Object[]{"", "", "", Step2.class, "", "", "", "", Attribution.class});
            case 3:
                return new Leg2();
            case 4:
                return new LegBuilder2();
            case 5:
                return Leg2.DEFAULT_INSTANCE;
            case 6:
                dp<Leg2> parser = Leg2.PARSER;
                if (parser == null) {
                    synchronized (Leg2.class) {
                        parser = Leg2.PARSER;
                        if (parser == null) {
                            parser = new bm<>(Leg2.DEFAULT_INSTANCE);
                            Leg2.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
