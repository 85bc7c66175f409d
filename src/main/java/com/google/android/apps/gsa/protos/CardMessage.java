/*
 * Defines the CardMessage type, with an Object body, int flags and int kind, plus a byte flag.
 * Unlike the other types here, its hook reads and writes that flag instead of returning a
 * constant. The hook also builds instances, builders and the default instance, and lazily creates
 * one parser that every caller shares.
 */
package com.google.android.apps.gsa.protos;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.android.apps.gsa.shared.proto.ext.common.types.CardBody;

public final class CardMessage extends bk<CardMessage, CardMessageBuilder> implements dh {
    public static final CardMessage defaultInstance = new CardMessage();
    private static volatile dp<CardMessage> parser = null;
    public Object body;
    public int flags;
    /**
     * Starts at 2 from the constructor; op 2 replaces it with 1 for a non-null arg or 0 for null,
     * and op 1 returns the current value.
     */
    private byte initialized;
    public int kind;

    private CardMessage() {
        this.kind = 0;
        this.initialized = (byte) 2;
    }

    static {
        bk.ag_2.put(CardMessage.class, defaultInstance);
    }

    // Message runtime hook, selected by operation index.
    @Override
    protected final Object a(final int op, final Object arg) {
        switch (op - 1) {
            case -1:
                throw null;
            case 0:
                return this.initialized;
            case 1:
                this.initialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                final Object[] arr = new Object[] {"", "", "", CardBody.class};
                return new du(CardMessage.defaultInstance, "", arr);
            case 3:
                return new CardMessage();
            case 4:
                return new CardMessageBuilder();
            case 5:
                return CardMessage.defaultInstance;
            case 6:
                final Object current = CardMessage.parser;
                if (current == null) {
                    // Rechecks under the class lock, so two threads that both saw null end up with
                    // the same bm; the volatile write publishes it.
                    synchronized (CardMessage.class) {
                        final Object existing = CardMessage.parser;
                        if (existing == null) {
                            final bm created = new bm<>(CardMessage.defaultInstance);
                            CardMessage.parser = created;
                            return created;
                        } else {
                            return existing;
                        }
                    }
                }
                return current;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
