/*
 * Defines a message type with an int version and two nested values, plus a single default instance
 * that the static block builds and registers in bk.ag_2 when the class loads. The a method turns a
 * request number into one action: reading or setting the per-instance initialization flag,
 * building a descriptor, making a new message or builder, or returning the default instance or the
 * parser created on first use. ConfigMessageBuilder passes DEFAULT_INSTANCE to its superclass, so
 * the static block must have run before any builder exists.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ConfigMessage2 extends bk<ConfigMessage2, ConfigMessageBuilder> implements dh {

    public static final ConfigMessage2 DEFAULT_INSTANCE;

    /**
     * Volatile, so a parser stored inside the synchronized block in case 6 is seen by threads that
     * read this field without taking the lock.
     */
    private static volatile dp<ConfigMessage2> PARSER;

    public int version_;
    public TripDetails config_;
    public ConfigOptions options_;

    private ConfigMessage2() {

    }

    static {
        ConfigMessage2 configMessage = new ConfigMessage2();
        DEFAULT_INSTANCE = configMessage;
        bk.ag_2.put(ConfigMessage2.class, configMessage);
    }

    @Override
    protected final Object a(
    int methodToInvoke, Object arg0) {
        Object[] objects = null;
        // Shifts the request down by one: methodToInvoke 1 selects case 0, 7 selects case 6, and 8
        // or more, or any negative value, reaches the default and throws
        // UnsupportedOperationException.
        int switchingValue = methodToInvoke - 1;

        // A request of 0 ends in a NullPointerException, which is what throw null raises.
        if (methodToInvoke == 0) {
            throw null;

        } else {
            switch (switchingValue) {

                case 0:
                    // Returns the flag boxed as a Byte; it still reads 2 until case 1 has run on
                    // this instance.
                    return memoizedIsInitialized;

                case 1:
                    // Stores 1 when any argument is passed and 0 for null, and a later case 0
                    // reports that value.
                    memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                    return null;

                case 2:
                    objects = new Object[]{"", "", ""};
                    return new du(DEFAULT_INSTANCE, "", objects);

                case 3:
                    return new ConfigMessage2();

                case 4:
                    return new ConfigMessageBuilder();

                case 5:
                    return DEFAULT_INSTANCE;

                case 6:
                    // Double-checked creation: the unlocked read skips the lock once a parser
                    // exists, and the second read inside the lock stops two threads that both saw
                    // null from each making one.
                    dp<ConfigMessage2> internalObject = PARSER;
                    if (internalObject == null) {
                        synchronized (ConfigMessage2.class) {
                            internalObject = PARSER;
                            if (internalObject == null) {
                                internalObject = new bm<>(DEFAULT_INSTANCE);
                                PARSER = internalObject;
                            }
                        }
                    }
                    return internalObject;

                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Starts at 2 in every instance, including those from case 3, because field initializers run
     * in the constructor wherever they sit in the class.
     */
    private byte memoizedIsInitialized = 2;
}
