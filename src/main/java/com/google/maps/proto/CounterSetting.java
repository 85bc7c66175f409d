/*
 * Holds a value int and a limit int as a message type whose default instance is built at class
 * load and registered under its class, with limit 5 and value 0. The numbered dispatch in a
 * returns fresh instances, CounterSettingBuilder objects seeded with that default, the default
 * itself, or one parser shared across threads.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class CounterSetting extends bk<CounterSetting, CounterSettingBuilder> implements dh {
    private static volatile dp<CounterSetting> PARSER;
    public static final CounterSetting defaultInstance;
    public int value;
    public int limit;

    static {
        defaultInstance = new CounterSetting();
        ag_2.put(CounterSetting.class, defaultInstance);
    }

    private CounterSetting() {
        // Every new instance, the default included, starts with limit 5 instead of Java's 0, while
        // value keeps 0.
        this.limit = 5;
    }

    // Performs the message operation selected by the given number.
    @Override
    protected final Object a(int operation, Object argument) {
        Object result = null;
        int index = operation - 1;
        // Operation 0 has no case of its own: throwing null raises NullPointerException.
        if (operation == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                Object[] fieldInfo = {"", ""};
                CounterSetting counterSetting = defaultInstance;
                result = new du(counterSetting, "", fieldInfo);
                break;
            }
            case 3:
                result = new CounterSetting();
                break;
            case 4:
                result = new CounterSettingBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                // The fast path reads the volatile field without locking; the lock below is taken
                // only while the field is still null.
                result = PARSER;
                if (result == null) {
                    synchronized (CounterSetting.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(defaultInstance);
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
}
