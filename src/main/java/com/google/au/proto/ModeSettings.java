/*
 * Holds three ints, flags, kind and type, and two booleans, enabled and animated. All start at 0
 * or false. Both this class and ModeSettingsBuilder implement ModeSettingsOrBuilder, so callers
 * can accept either through that interface. The dispatch method serves ids 1 to 7 like the other
 * message classes here. Id 3 hands du an array that carries two verifiers, and id 7 lazily creates
 * one PARSER.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dp;
import com.google.ag.du;

public final class ModeSettings extends bk<ModeSettings, ModeSettingsBuilder> implements ModeSettingsOrBuilder {
    public static final ModeSettings DEFAULT_INSTANCE;
    private static volatile dp<ModeSettings> PARSER;
    public int flags;
    public int kind;
    public boolean enabled;
    public int type;
    public boolean animated;

    private ModeSettings() {
    }

    /**
     * Dispatch.
     */
    @Override
    protected final Object a(final int methodId, final Object argument) {
        Object result = null;
        // Id 0 throws null, which raises a NullPointerException.
        if (methodId == 0) {
            throw null;
        }
        // Shifting by one maps ids 1 to 7 onto cases 0 to 6. Anything else reaches the
        // UnsupportedOperationException.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Seven entries: ViewPhase.verifier() sits at index 2 and
                // CameraModeType.verifier() at index 6, among empty strings. Inserting or removing
                // an entry shifts both positions that du receives.
                Object[] objects = new Object[7];
                objects[0] = "";
                objects[1] = "";
                objects[2] = ViewPhase.verifier();
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = CameraModeType.verifier();
                result = new du(DEFAULT_INSTANCE, "", objects);
                return result;
            case 3:
                return new ModeSettings();
            case 4:
                return new ModeSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation under the class lock. volatile makes the bm stored in
                // PARSER fully visible before other threads return it.
                result = ModeSettings.PARSER;
                if (result == null) {
                    synchronized (ModeSettings.class) {
                        result = ModeSettings.PARSER;
                        if (result == null) {
                            result = new bm(DEFAULT_INSTANCE);
                            ModeSettings.PARSER = ((dp<ModeSettings>) result);
                        }
                    }
                }
                return result;
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Created once at class load and stored in bk.ag_2 under ModeSettings.class.
        ModeSettings instance = new ModeSettings();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(ModeSettings.class, instance);
    }
}
