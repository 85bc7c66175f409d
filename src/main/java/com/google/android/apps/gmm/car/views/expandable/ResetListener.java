/*
 * Callback that ItemGroup.clear fires last, after the selection is dropped and the list emptied.
 */
package com.google.android.apps.gmm.car.views.expandable;

public interface ResetListener {
    void onReset();
}
