/*
 * Interface declaring two no-argument void callbacks, onAttach and onDetach.
 */
package com.google.android.libraries.curvular;

public interface Lifecycle {
    void onAttach();

    void onDetach();
}
