/*
 * A message type with no instance fields and a nested Builder. The static initializer first makes
 * the default instance a and puts it into com.google.ag.bk.ag_2. It then builds h, which ties
 * Attachment.DEFAULT_INSTANCE to this type. The dispatch method a returns that default, new
 * instances or builders, and a parser made once.
 */
package com.google.common.logging.directions;

/** The scroll parameters of a logged impression. */
public final class at extends com.google.ag.bk<at, at.Builder> implements com.google.ag.dh {
    /**
     * The default instance that Builder starts from, that request 6 returns and that h is built
     * around.
     */
    public static final at a;
    private static volatile com.google.ag.dp<at> PARSER;
    /** The extension of an impression's Attachment that carries this message. */
    public static final com.google.ag.bq<com.google.common.logging.Attachment, at> h;

    private at() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Unlike the sibling types there is no check for request 0, so 0 maps to case -1 and
        // throws UnsupportedOperationException.
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(a, "", new Object[] {""});
                break;
            case 3:
                result = new at();
                break;
            case 4:
                result = new at.Builder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                // The second read of the volatile PARSER under the class lock keeps racing threads
                // from each creating a parser.
                if (result == null) {
                    synchronized (at.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<at> parser = new com.google.ag.bm<>(a);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        at instance = new at();
        a = instance;
        com.google.ag.bk.ag_2.put(at.class, instance);
        // h is built after the instance is assigned, so it receives the non-null default twice,
        // along with a com.google.ag.bp made of null, the number 2 and com.google.ag.fq.MESSAGE.
        h = new com.google.ag.bq<>(com.google.common.logging.Attachment.DEFAULT_INSTANCE, instance, instance,
                new com.google.ag.bp(null, 2, com.google.ag.fq.MESSAGE));
    }

    /** The builder of at. */
    public static final class Builder extends com.google.ag.bl<at, Builder> implements com.google.ag.dh {
        /**
         * Package-private constructor that starts from at.a; request 5 creates instances of it.
         */
        Builder() {
            super(at.a);
        }
    }
}
