/*
 * A message type with no fields, driven by the runtime through a() like the event messages but
 * without any per-instance state. The static block builds and registers DEFAULT_INSTANCE; a()
 * returns it, new instances or ItemsMessageBuilder objects, and a PARSER built once under the
 * class lock.
 */
package com.google.ah.items;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ItemsMessage
        extends bk<ItemsMessage, ItemsMessageBuilder>
        implements dh {
    public static final ItemsMessage DEFAULT_INSTANCE;
    private static volatile dp<ItemsMessage> PARSER;

    static {
        ItemsMessage item = new ItemsMessage();
        DEFAULT_INSTANCE = item;
        bk.ag_2.put(ItemsMessage.class, item);
    }

    private ItemsMessage() {
    }

    // The message runtime selects the operation by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        dp<ItemsMessage> parser;
        switch (methodToInvoke - 1) {
            case 0:
                // With no fields there is no memoized flag: case 0 always reports 1, and case 1
                // records nothing and returns null.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ItemsMessage();
            case 4:
                return new ItemsMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // Double-checked: the re-read under the lock stops racing threads from building
                // two bm instances, and the volatile field publishes the result.
                if (parser == null) {
                    synchronized (ItemsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
