/*
 * Holds a kind number and a Place, answering the runtime through a() by request number. The
 * default instance is created in the field initializer and registered under Item.class by the
 * static block that follows. Request 3 returns a du wrapping the default instance and a two-entry
 * array. Request 7 returns a parser made once from the default instance and kept in the volatile
 * field.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Item
        extends com.google.ag.bk<Item, ItemBuilder>
        implements dh {

    private static volatile dp<Item>
            parser;

    public static final Item
            defaultInstance = new Item();
    public int kind;
    public Place place;

    static {
        com.google.ag.bk.ag_2.put(Item.class, defaultInstance);
    }

    private Item() {
    }

    // Answers the message runtime's requests, selected by a one-based index.
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        Object result = null;
        int index = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (index) {
            case 0: {

                // Request 1 gets the byte 1, boxed into the Object result.
                result = (byte) 1;
                break;

            }
            case 1: {

                break;

            }
            case 2: {

                Object[] objects = {"", ""};
                Item instance = defaultInstance;
                result = new du(instance, "", objects);
                break;

            }
            case 3: {

                result = new Item();
                break;

            }
            case 4: {

                result = new ItemBuilder();
                break;

            }
            case 5: {

                result = defaultInstance;
                break;

            }
            case 6: {

                result = parser;
                if (result == null) {
                    synchronized (Item.class) {
                        // Second check under the class lock: a thread that waited here sees the
                        // parser another thread just stored and returns it rather than creating a
                        // second.
                        result = parser;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(defaultInstance);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                break;

            }
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

}
