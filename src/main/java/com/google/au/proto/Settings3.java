/*
 * Holds a count int and the booleans verbose and enabled, and answers method a for ids 1 to 7. Ids
 * 4 and 5 produce a fresh Settings3 and a fresh SettingsBuilder2, id 6 the shared default, and id
 * 7 a parser created once.
 */
package com.google.au.proto;

public final class Settings3 extends com.google.ag.bk<Settings3,SettingsBuilder2> implements com.google.ag.dh {
    public static final Settings3 DEFAULT_INSTANCE = new Settings3();
    public int count;
    private static volatile com.google.ag.dp<Settings3> PARSER;
    public boolean verbose;
    public boolean enabled;

    /**
     * The constructor is empty, so count starts at 0 and both flags start false.
     */
    private Settings3() {
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // method ids start at 1
        if (n == 0) {
            throw null;
        }
        // Ids above 7, and negative ids, fall to default and throw UnsupportedOperationException.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new com.google.ag.du(Settings3.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new Settings3();
            }
            case 4: {
                return new SettingsBuilder2();
            }
            case 5: {
                return Settings3.DEFAULT_INSTANCE;
            }
            case 6: {
                if (Settings3.PARSER == null) {
                    synchronized (Settings3.class) {
                        // A thread that loses the race waits on the lock, then sees PARSER set and
                        // skips this assignment.
                        if (Settings3.PARSER == null) {
                            Settings3.PARSER = new com.google.ag.bm(Settings3.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Settings3.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Registers the default under Settings3.class in ag_2.
        com.google.ag.bk.ag_2.put(Settings3.class, Settings3.DEFAULT_INSTANCE);
    }
}
