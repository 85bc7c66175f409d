/*
 * Holds a settings message with boolean flags, int counters and five int codes, answering numbered
 * operations through a. DEFAULT_INSTANCE is built before the static block stores it in bk.ag_2,
 * and code 3's du carries the JustificationLocation and ContactMethod verifiers among its entries.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class JustificationSettings
extends bk<JustificationSettings, JustificationSettingsBuilder>
implements dh {
    public int maxRetries;
    /**
     * The five code fields start nonzero, so DEFAULT_INSTANCE and every new instance carry 2, 3,
     * 241, 242 and 243 rather than 0.
     */
    public int secondaryCode = 3;
    public int tertiaryCode = 241;
    public int primaryCode = 2;
    public boolean enabled;
    public boolean verbose;
    public int quaternaryCode = 242;
    public boolean strict;
    public int flags;
    public static final JustificationSettings DEFAULT_INSTANCE = new JustificationSettings();
    private static volatile dp<JustificationSettings> PARSER;
    public int quinaryCode = 243;
    public boolean debug;

    static {
        bk.ag_2.put(JustificationSettings.class, DEFAULT_INSTANCE);
    }

    private JustificationSettings() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object = null;
        switch (methodToInvoke - 1) {
            case 0: {
                object = (byte)1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // Entries six and eight are the JustificationLocation and ContactMethod verifiers;
                // the rest are empty strings.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", JustificationLocation.getVerifier(), "", ContactMethod.getVerifier(), "", "", "", "", ""});
            }
            case 3: {
                object = new JustificationSettings();
                break;
            }
            case 4: {
                object = new JustificationSettingsBuilder();
                break;
            }
            case 5: {
                object = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                object = PARSER;
                // Returns the existing PARSER without locking; otherwise the class lock and
                // recheck ensure a single bm is stored.
                if (object != null) break;
                synchronized (JustificationSettings.class) {
                    object = PARSER;
                    if (object == null) {
                        bm parser = new bm(DEFAULT_INSTANCE);
                        PARSER = parser;
                        object = parser;
                    }
                    break;
                }
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return object;
    }
}
