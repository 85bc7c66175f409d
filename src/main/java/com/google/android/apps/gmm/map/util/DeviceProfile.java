package com.google.android.apps.gmm.map.util;

/**
 * Device profile values.
 */
class DeviceProfile {
    /**
     * The device scale.
     */
    public final double scale;

    /**
     * The device flags.
     */
    public final int flags;

    /**
     * flags is a bit mask tested against the FLAG_ constants in DeviceQuirks; 0 means no flags.
     */
    DeviceProfile(final double scale, final int flags) {
        this.scale = scale;
        this.flags = flags;
    }
}
