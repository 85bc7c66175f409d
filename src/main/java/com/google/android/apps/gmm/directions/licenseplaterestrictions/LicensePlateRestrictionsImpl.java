/*
 * Keeps license plate restriction state from two sources: two flags read once from the server's
 * VehicleRotationParameters, and the user's choices in PreferenceStore. getPlateDigit combines
 * them, returning 0 or 1 for an even or odd plate in odd mode, otherwise the stored rodizio digit,
 * or -1. Each setter writes its preferences and then calls getPlateDigit. If a digit results, it
 * also marks that the user has set an odd/even value and is aware of restrictions.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.client.proto.params.VehicleRotationParameters;

public class LicensePlateRestrictionsImpl extends AbstractLicensePlateRestrictions implements LicensePlateRestrictions {
    private static final com.google.common.h.c_2 logTag;

    static {
        logTag = com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/licenseplaterestrictions/c");
    }

    private final ServerParameters networkConfig;
    private final PreferenceStore prefs;
    private boolean oddRestricted;
    private boolean evenRestricted;
    /**
     * The loaded flag is set at the start of load and never reset, so the server parameters are
     * read at most once per instance.
     */
    private boolean loaded;

    @f.b.a_2
    public LicensePlateRestrictionsImpl(ServerParameters networkConfig, PreferenceStore prefs) {
        this.networkConfig = networkConfig;
        this.prefs = prefs;
        this.oddRestricted = false;
        this.evenRestricted = false;
        this.loaded = false;
    }

    @Override
    public final synchronized boolean isOddRestricted() {
        // The check and the load run under the instance lock, so two first callers cannot both run
        // load.
        if (!this.loaded) {
            this.load();
        }

        return this.oddRestricted;
    }

    @Override
    public final synchronized boolean isEvenRestricted() {
        if (!this.loaded) {
            this.load();
        }

        return this.evenRestricted;
    }

    @Override
    public final synchronized boolean isPlateDigitSet() {
        if (!this.loaded) {
            this.load();
        }

        // This is true while odd mode is on, even if the user never chose; otherwise it falls back
        // to whether an odd/even value was ever set.
        return this.oddRestricted || this.prefs.getBoolean(SettingKey.userHasEverSetOddEvenLicensePlateValue, false);
    }

    @Override
    public final synchronized boolean isRestrictionActive() {
        if (!this.loaded) {
            this.load();
        }

        return this.evenRestricted || this.prefs.getBoolean(SettingKey.userHasEverSetRodizioLicensePlateValue, false);
    }

    /**
     * It is reached only from synchronized getters after a loaded check, so it always runs under
     * the lock.
     */
    private final void load() {
        this.loaded = true;
        VehicleRotationParameters params = this.networkConfig.getVehicleRotationParameters();
        // Field c sets oddRestricted and d sets evenRestricted, and the base class uses the even
        // flag to gate the rodizio types.
        this.oddRestricted = params.c;
        boolean unusedFlag = params.e;
        this.evenRestricted = params.d;
    }

    @Override
    public final boolean isPlateSupported() {
        return this.prefs.getBoolean(SettingKey.isUserAwareOfLicensePlateRestrictions, false);
    }

    @Override
    public final void clearRestrictions() {
        if (SettingKey.isUserAwareOfLicensePlateRestrictions.isValid()) {
            this.prefs.sharedPreferences.edit().putBoolean(SettingKey.isUserAwareOfLicensePlateRestrictions.toString(), true).apply();
        }
    }

    @Override
    public final synchronized int getPlateDigit() {
        // An odd/even choice takes precedence: in odd mode a stored even plate returns 0 before
        // odd's 1. For example, hasEvenLicensePlate true with rodizio digit 3 returns 0.
        if (this.isOddRestricted()) {
            if (this.prefs.getBoolean(SettingKey.hasEvenLicensePlate, false)) {
                return 0;
            }
            if (this.prefs.getBoolean(SettingKey.hasOddLicensePlate, false)) {
                return 1;
            }
        }

        return this.isEvenRestricted() ? this.prefs.getInt(SettingKey.rodizioLicensePlate, -1) : -1;
    }

    @Override
    public final void setOddEven(boolean even, boolean odd) {
        // Rejecting both by clearing both leaves the plate neither even nor odd.
        if (even && odd) {
            Logger.logMessage("Attempted to set license plate as both even and odd.");
            odd = false;
            even = false;
        }
        if (SettingKey.hasEvenLicensePlate.isValid()) {
            this.prefs.sharedPreferences.edit().putBoolean(SettingKey.hasEvenLicensePlate.toString(), even).apply();
        }
        if (SettingKey.hasOddLicensePlate.isValid()) {
            this.prefs.sharedPreferences.edit().putBoolean(SettingKey.hasOddLicensePlate.toString(), odd).apply();
        }
        // getPlateDigit reads back the values just written, so the two flags below are set only if
        // a digit now results.
        if (this.getPlateDigit() != -1) {
            if (SettingKey.userHasEverSetOddEvenLicensePlateValue.isValid()) {
                this.prefs.sharedPreferences.edit().putBoolean(SettingKey.userHasEverSetOddEvenLicensePlateValue.toString(), true).apply();
            }
            if (SettingKey.isUserAwareOfLicensePlateRestrictions.isValid()) {
                this.prefs.sharedPreferences.edit().putBoolean(SettingKey.isUserAwareOfLicensePlateRestrictions.toString(), true).apply();
            }
        }
    }

    @Override
    public final void setRestrictionDay(int day) {
        // Both flags are reset first, so any day other than 0 or 1 leaves neither set; day 0 then
        // gives digit 0 in odd mode.
        if (SettingKey.hasEvenLicensePlate.isValid()) {
            this.prefs.sharedPreferences.edit().putBoolean(SettingKey.hasEvenLicensePlate.toString(), false).apply();
        }
        if (SettingKey.hasOddLicensePlate.isValid()) {
            this.prefs.sharedPreferences.edit().putBoolean(SettingKey.hasOddLicensePlate.toString(), false).apply();
        }
        if (day == 0) {
            if (SettingKey.hasEvenLicensePlate.isValid()) {
                this.prefs.sharedPreferences.edit().putBoolean(SettingKey.hasEvenLicensePlate.toString(), true).apply();
            }
        } else if (day == 1) {
            if (SettingKey.hasOddLicensePlate.isValid()) {
                this.prefs.sharedPreferences.edit().putBoolean(SettingKey.hasOddLicensePlate.toString(), true).apply();
            }
        }
        if (this.getPlateDigit() != -1) {
            if (SettingKey.userHasEverSetOddEvenLicensePlateValue.isValid()) {
                this.prefs.sharedPreferences.edit().putBoolean(SettingKey.userHasEverSetOddEvenLicensePlateValue.toString(), true).apply();
            }
            if (SettingKey.isUserAwareOfLicensePlateRestrictions.isValid()) {
                this.prefs.sharedPreferences.edit().putBoolean(SettingKey.isUserAwareOfLicensePlateRestrictions.toString(), true).apply();
            }
        }
    }

    @Override
    public final void setPlateDigit(int digit) {
        // Only 2, 3, 5, 7 and 9 are stored. Any other value, such as 4, stores -1, which
        // getPlateDigit reports as no digit.
        switch (digit) {
            case 2:
            case 3:
            case 5:
            case 7:
            case 9:
                if (SettingKey.rodizioLicensePlate.isValid()) {
                    this.prefs.sharedPreferences.edit().putInt(SettingKey.rodizioLicensePlate.toString(), digit).apply();
                }
                if (SettingKey.userHasEverSetRodizioLicensePlateValue.isValid()) {
                    this.prefs.sharedPreferences.edit().putBoolean(SettingKey.userHasEverSetRodizioLicensePlateValue.toString(), true).apply();
                }
                if (SettingKey.isUserAwareOfLicensePlateRestrictions.isValid()) {
                    this.prefs.sharedPreferences.edit().putBoolean(SettingKey.isUserAwareOfLicensePlateRestrictions.toString(), true).apply();
                }
                break;
            default:
                // This branch leaves userHasEverSetRodizioLicensePlateValue and the awareness flag
                // as they were.
                if (SettingKey.rodizioLicensePlate.isValid()) {
                    this.prefs.sharedPreferences.edit().putInt(SettingKey.rodizioLicensePlate.toString(), -1).apply();
                }
                break;
        }
    }

    /**
     * These three answers are fixed and do not depend on loaded state or preferences.
     */
    @Override
    public final synchronized boolean isOddOnlyFeature() {
        return true;
    }

    @Override
    public final synchronized boolean isAlwaysEnabled() {
        return true;
    }

    @Override
    public final boolean isEvenOnlyFeature() {
        return false;
    }
}
