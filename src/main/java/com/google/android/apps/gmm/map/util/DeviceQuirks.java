/*
 * Picks one DeviceProfile for the running device once, during class initialization, and publishes
 * its values as static fields. The upper-cased build model is looked up in a fixed table of model
 * strings. Unknown models get the default profile of scale 10 with no flags, and one model paired
 * with one product string is overridden afterwards. The chosen profile's scale is copied out, and
 * two of its flag bits become the usesFlag16 and usesFlag32 booleans, while the other public
 * booleans do not depend on the profile.
 */
package com.google.android.apps.gmm.map.util;

import android.os.Build;

import com.google.common.collect.ImmutableMap;

import java.util.Locale;

/**
 * Looks up the {@link DeviceProfile} for the current device by its build model and exposes its
 * scale and flags.
 */
public class DeviceQuirks {
    /**
     * Profile used for models that are not in the table.
     */

    private static final DeviceProfile defaultProfile;

    /**
     * Assigned in the static block below, together with legacyProfile, to one shared instance with
     * scale 10 and flag 0x4.
     */
    private static final DeviceProfile fallbackProfile;

    private static final DeviceProfile legacyProfile;

    static {
        // Static initializers run in textual order, so these profiles must be set before the table
        // below uses them; ImmutableMap.Builder rejects null values, so moving the table above
        // this block would make class initialization fail.
        defaultProfile = new DeviceProfile(10.0D, 0);
        final FallbackDeviceProfile localFallbackProfile = new FallbackDeviceProfile();
        fallbackProfile = localFallbackProfile;
        // Both names refer to the same object, so table entries that use either one share a single
        // profile.
        legacyProfile = localFallbackProfile;
    }


    /**
     * Shared by many table entries: scale 10 with flag 0x10, which makes usesFlag16 true.
     */
    private static final DeviceProfile samsungProfile = new DeviceProfile(10.0D, 16);

    private static final DeviceProfile galaxyS4Profile = new DeviceProfile(9.0D, 0);
    /**
     * Same values as the previous field but a separate object; only scale and flags are read, so
     * the two behave the same.
     */
    private static final DeviceProfile mediumProfile = new DeviceProfile(9.0D, 0);

    /**
     * Not in the table; it is chosen only by the model-and-product check in the static block
     * below, giving scale 15 and no flags. Adding a table key that already exists makes
     * ImmutableMap.Builder.build throw during class initialization.
     */
    private static final DeviceProfile nexus4Profile = new DeviceProfile(15.0D, 0);

    /**
     * Device profiles keyed by device model name.
     */
    private static final ImmutableMap<String, DeviceProfile> profilesByModel = new ImmutableMap.Builder<String, DeviceProfile>()
                    .put("ASUS TRANSFORMER PAD TF300T", new DeviceProfile(10.0D, 4))
                    .put("GALAXY NEXUS", new DeviceProfile(10.0D, 64))
                    .put("NEXUS 4", new DeviceProfile(10.0D, 0))
                    .put("NEXUS 10", new DeviceProfile(6.0D, 0))
                    .put("FULL AOSP ON MANTA", new DeviceProfile(6.0D, 0))
                    .put("NEXUS 7", new DeviceProfile(10.0D, 4))
                    .put("XOOM", new DeviceProfile(10.0D, 4))
                    .put("DROID RAZR HD", new DeviceProfile(9.0D, 0))
                    .put("XT907", new DeviceProfile(9.0D, 0))
                    .put("GT-I9100", samsungProfile)
                    .put("GT-I9100T", samsungProfile)
                    .put("GT-I9100G", samsungProfile)
                    .put("GT-I9100M", samsungProfile)
                    .put("GT-I9100P", samsungProfile)
                    .put("GT-I9210", samsungProfile)
                    .put("GT-I9210T", samsungProfile)
                    .put("ISW11SC", samsungProfile)
                    .put("SC-02C", samsungProfile)
                    .put("SC-03D", samsungProfile)
                    .put("SCH-R760", samsungProfile)
                    .put("SGH-I757M", samsungProfile)
                    .put("SGH-I777", samsungProfile)
                    .put("SGH-I927", samsungProfile)
                    .put("SGH-T989", samsungProfile)
                    .put("SGH-T989D", samsungProfile)
                    .put("SHV-E110S", samsungProfile)
                    .put("SHV-E120S", samsungProfile)
                    .put("SHW-M250K", samsungProfile)
                    .put("SHW-M250L", samsungProfile)
                    .put("SHW-M250S", samsungProfile)
                    .put("SPH-D710", samsungProfile)
                    .put("SPH-D710BST", samsungProfile)
                    .put("SPH-D710VMUB", samsungProfile)
                    .put("SAMSUNG-SGH-I747", new DeviceProfile(9.0D, 16))
                    .put("SGH-N064", new DeviceProfile(9.0D, 16))
                    .put("SC-06D", new DeviceProfile(9.0D, 16))
                    .put("GT-I9300", new DeviceProfile(9.0D, 16))
                    .put("GT-I9300T", new DeviceProfile(9.0D, 16))
                    .put("GT-I9305N", new DeviceProfile(9.0D, 16))
                    .put("GT-I9305T", new DeviceProfile(9.0D, 16))
                    .put("SHV-E210K", new DeviceProfile(9.0D, 16))
                    .put("SHV-E210L", new DeviceProfile(9.0D, 16))
                    .put("SHV-E210S", new DeviceProfile(9.0D, 16))
                    .put("SGH-T999", new DeviceProfile(9.0D, 16))
                    .put("SCH-R530", new DeviceProfile(9.0D, 16))
                    .put("SCH-I535", new DeviceProfile(9.0D, 16))
                    .put("SPH-L710", new DeviceProfile(9.0D, 16))
                    .put("GT-I9308", new DeviceProfile(9.0D, 16))
                    .put("GT-I9500", galaxyS4Profile)
                    .put("SHV-E300K", galaxyS4Profile)
                    .put("SHV-E300L", galaxyS4Profile)
                    .put("SHV-E300S", galaxyS4Profile)
                    .put("GT-I9505", galaxyS4Profile)

                    .put("SGH-I337", mediumProfile)
                    .put("SGH-M919", galaxyS4Profile)
                    .put("SCH-I545", mediumProfile)
                    .put("SPH-L720", galaxyS4Profile)
                    .put("SCH-R970", galaxyS4Profile)
                    .put("GT-I9508", galaxyS4Profile)
                    .put("SCH-I959", galaxyS4Profile)
                    .put("GT-I9502", galaxyS4Profile)
                    .put("SGH-N045", galaxyS4Profile)
                    .put("SC-04E", galaxyS4Profile)
                    .put("GT-N7100", defaultProfile)
                    .put("GT-N7102", defaultProfile)
                    .put("GT-N7105", defaultProfile)
                    .put("GT-N7108", defaultProfile)
                    .put("SCH-I605", defaultProfile)
                    .put("SCH-R950", defaultProfile)
                    .put("SGH-I317", defaultProfile)
                    .put("SGH-I317M", defaultProfile)
                    .put("SGH-T889", defaultProfile)
                    .put("SGH-T889V", defaultProfile)
                    .put("SPH-L900", defaultProfile)
                    .put("SCH-N719", defaultProfile)
                    .put("SGH-N025", defaultProfile)
                    .put("SC-02E", defaultProfile)
                    .put("SHV-E250K", defaultProfile)
                    .put("SHV-E250L", defaultProfile)
                    .put("SHV-E250S", defaultProfile)
                    .put("SAMSUNG-SGH-I317", defaultProfile)
                    .put("F-02E", fallbackProfile)
                    .put("F-04E", fallbackProfile)
                    .put("F-05D", fallbackProfile)
                    .put("F-05E", fallbackProfile)
                    .put("F-10D", fallbackProfile)
                    .put("T-02D", fallbackProfile)
                    .put("ISW11F", fallbackProfile)
                    .put("FAR70B", fallbackProfile)
                    .put("M532", fallbackProfile)
                    .put("M702", fallbackProfile)
                    .put("HTC ONE X", legacyProfile)
                    .put("HTC ONE X+", legacyProfile)
                    .put("A100", fallbackProfile)
                    .put("A200", fallbackProfile)
                    .put("A500", fallbackProfile)
                    .put("A510", fallbackProfile)
                    .put("ISW13F", fallbackProfile)
                    .put("TF101", fallbackProfile)
                    .put("Transformer TF101", fallbackProfile)
                    .put("Transformer TF101G", fallbackProfile)
                    .put("ASUS Tranfsformer Pad TF300T", fallbackProfile)
                    .put("ASUS Tranfsformer Pad TF300TG", fallbackProfile)
                    .put("ZTE U930", fallbackProfile)
                    .put("Sony Tablet S", fallbackProfile)
                    .put("Iconia A500", fallbackProfile)
                    .put("Transformer Prime TF201", fallbackProfile)
                    .put("IS12S", new DeviceProfile(10.0D, 32)).build();

    /**
     * True on every SDK level except 24.
     */
    public static final boolean sdkNot24;
    public static final boolean usesFlag16;
    public static final boolean usesFlag32;
    /**
     * These two are true on every device.
     */
    public static final boolean alwaysEnabledD;
    public static final boolean alwaysEnabledE;
    /**
     * Copied from the chosen profile; it is 10.0 when the model is not in the table.
     */
    public static final double scale;
    /**
     * Bit values tested against DeviceProfile.flags; a profile could combine them, though every
     * table entry sets at most one.
     */
    private static final int FLAG_UNACCELERATED = 0x4;

    private static final int FLAG_HALVE_SIZE = 0x10;
    private static final int FLAG_HALVE_PIXELS = 0x20;
    private static final int FLAG_DISABLE_AA = 0x40;

    static {
        sdkNot24 = Build.VERSION.SDK_INT != 24;
        alwaysEnabledD = true;
        alwaysEnabledE = true;

        /* Look up the profile for this device's model. */
        final String deviceProduct = Build.PRODUCT.toUpperCase(Locale.US);
        // Upper-casing with Locale.US keeps the result independent of the default locale, whose
        // case rules, such as Turkish dotted and dotless i, could change the string and miss the
        // table keys.
        final String deviceModel = Build.MODEL.toUpperCase(Locale.US);
        // ImmutableMap.get returns null for a model with no entry, so unknown models fall back to
        // defaultProfile below.
        DeviceProfile deviceProfile = DeviceQuirks.profilesByModel.get(deviceModel);
        if (deviceProfile == null) {
            deviceProfile = defaultProfile;
        }

        // This check runs after the table lookup, so it replaces whatever the table gave that
        // model; the product string is upper-cased too, so the comparison ignores the case Build
        // reports.
        if (deviceModel.equals("NEXUS 4") && deviceProduct.equals("HAMMERHEAD")) {
            deviceProfile = nexus4Profile;
        }

        if ((deviceProfile.flags & FLAG_UNACCELERATED) != 0) {
        }

        /* Set the basic parameters from the profile. */
        scale = deviceProfile.scale;

        // Example: a profile with flags 0x10 gives usesFlag16 true and usesFlag32 false; flags of
        // 0 leave both false.
        usesFlag16 = (deviceProfile.flags & FLAG_HALVE_SIZE) != 0;
        usesFlag32 = (deviceProfile.flags & FLAG_HALVE_PIXELS) != 0;

        if ((deviceProfile.flags & FLAG_DISABLE_AA) != 0) {
        }

    }
}
