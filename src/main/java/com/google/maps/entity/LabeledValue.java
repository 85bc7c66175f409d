/*
 * Message class holding one String field, text, plus bitField0, built on com.google.ag.bk with
 * LabeledValueBuilder as its builder; SearchConfig keeps a collection of these. Method a switches
 * on an int to create instances or builders, return DEFAULT_INSTANCE, or lazily create one shared
 * parser, and the static block passes DEFAULT_INSTANCE to com.google.ag.bk.ag_2.put.
 */
package com.google.maps.entity;

public final class LabeledValue extends com.google.ag.bk<LabeledValue, LabeledValueBuilder>
        implements com.google.ag.dh {

    public String text;

    public int bitField0;

    private LabeledValue() {
        // Starting text as an empty string means no instance, including DEFAULT_INSTANCE, ever
        // exposes null text before it is set.
        this.text = "";
    }

    public static final LabeledValue DEFAULT_INSTANCE = new LabeledValue();

    private static volatile com.google.ag.dp<LabeledValue> PARSER;

    // Generated-message operations, chosen by index; index 0 is rejected.
    @Override
    protected final Object a(
            final int methodToInvoke,
            final Object arg0) {
        switch (methodToInvoke) {
            case 0: {
                throw null;
            }
            case 1: {
                return (byte)1;
            }
            case 2: {
                return null;
            }
            case 3: {
                return new com.google.ag.du(DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                            "",
                            ""});
            }
            case 4: {
                return new LabeledValue();
            }
            case 5: {
                return new LabeledValueBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                // The outer check avoids locking once PARSER is set; the inner check under the
                // lock ensures only one parser is created, and volatile publishes it safely to
                // other threads.
                if (PARSER == null) {
                    synchronized (LabeledValue.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.ag.bm<LabeledValue>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Must follow the DEFAULT_INSTANCE initializer, since static initializers run in textual
        // order and an earlier block would register null.
        com.google.ag.bk.ag_2.put(LabeledValue.class, DEFAULT_INSTANCE);
    }

}
