/*
 * Receives the integer ProbeResult code from a finished connectivity probe.
 */
package com.google.android.apps.gmm.shared.net.probe;

public interface ProbeListener {
    void onProbeResult(int result);
}
