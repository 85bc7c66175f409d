/*
 * Holds the IncompatType class name and a mutable, static CorruptedInstallState slot.
 */
package com.google.android.libraries.stitch.incompat.install;

import com.google.android.libraries.stitch.incompat.IncompatType;

public final class CorruptedInstallConstants {
    public static final String detectorClassName = IncompatType.class.getName();
    public static CorruptedInstallState markerState;
}
