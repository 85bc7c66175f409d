/*
 * Holds a Step: a Bounds value, width, height, limit and offset numbers, a visible switch and five
 * strings. Its selector method a answers 1 for selector 1, ignores selector 2 and, for selector 3,
 * builds a du whose array passes two verifiers, SpeedEnum's and EnumDescriptorHolder's. The other
 * selectors create instances, return the default or lazily build the shared PARSER.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.EnumDescriptorHolder;

/**
 * A Step message.
 */
public final class Step2 extends bk<Step2, StepBuilder> implements dh {

    private static volatile dp<Step2> PARSER;

    public static final Step2 DEFAULT_INSTANCE = new Step2();

    public Bounds bounds;
    public int width;
    public int limit;
    public boolean visible;
    public int offset;
    public int height;
    public String keyword;
    public String label;
    public String subtitle;
    public String summary;
    public String identifier;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers run in source order.
        bk.ag_2.put(Step2.class, Step2.DEFAULT_INSTANCE);
    }

    /**
     * Gives all five string fields "" so no new Step2 has a null string; bounds stays null.
     */
    private Step2() {
        this.label = "";
        this.summary = "";
        this.keyword = "";
        this.subtitle = "";
        this.identifier = "";
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(Step2.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", SpeedEnum.verifier(), "", "", "", "", "", EnumDescriptorHolder.verifier()});
            case 3:
                return new Step2();
            case 4:
                return new StepBuilder();
            case 5:
                return Step2.DEFAULT_INSTANCE;
            case 6:
                dp<Step2> parser = Step2.PARSER;
                if (parser == null) {
                    synchronized (Step2.class) {
                        parser = Step2.PARSER;
                        if (parser == null) {
                            parser = new bm<>(Step2.DEFAULT_INSTANCE);
                            Step2.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
