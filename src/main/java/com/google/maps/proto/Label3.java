/*
 * Message with bitField0 and key and value strings, backed by a single default instance made in
 * the static block and stored in ag_2 under Label3.class. The dispatch method a turns
 * methodToInvoke into an action: initialization status, message info, a new Label3 or
 * LabelBuilder3, the default instance, or a parser built once from the default and reused.
 */
package com.google.maps.proto;

public final class Label3 extends com.google.ag.bk<Label3, LabelBuilder3> implements com.google.ag.dh {
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        Object result = null;
        int caseIndex = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        // 0 is-initialized, 1 set is-initialized, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser
        switch (caseIndex) {
            case 0:
                // Always reports initialized; falling into case 1 only reaches its break.
                result = (byte) 1;
            case 1:
                break;
            case 2:
                Object[] objects = new Object[] {
                        "",
                        "",
                        ""
                };
                Label3 defaultInstance = Label3.DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,  "", objects);
                break;
            case 3:
                result = new Label3();
                break;
            case 4:
                result = new LabelBuilder3();
                break;
            case 5:
                result = Label3.DEFAULT_INSTANCE;
                break;
            case 6:
                // Unlocked read first, so once the parser exists callers skip the lock; the
                // volatile field makes the stored parser visible across threads.
                result = Label3.PARSER;
                if (result == null) {
                    synchronized (Label3.class) {
                        result = Label3.PARSER;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(Label3.DEFAULT_INSTANCE);
                            result = newParser;
                            Label3.PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    public int bitField0;

    /**
     * Both strings start non-null, so a fresh Label3 holds no null for key or value.
     */
    public String key = "";

    public String value = "";

    private Label3() {
    }

    public static final Label3 DEFAULT_INSTANCE;

    static {
        Label3 defaultInstance = new Label3();
        DEFAULT_INSTANCE = defaultInstance;
        ag_2.put(Label3.class, defaultInstance);
    }

    private static volatile com.google.ag.dp<Label3> PARSER;
}
