package com.google.android.apps.gmm.map.util;

/** Profile with scale 10 and flag 0x4. **/
final class FallbackDeviceProfile extends DeviceProfile {

    /**
     * Same values as new DeviceProfile(10.0, 0x4); only the type differs.
     */
    FallbackDeviceProfile() {
        super(10.0D, 4);
    }
}
