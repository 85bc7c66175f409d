/*
 * Empty class; its only use here is CorruptedInstallConstants' field type.
 */
package com.google.android.libraries.stitch.incompat.install;

public final class CorruptedInstallState {
}
