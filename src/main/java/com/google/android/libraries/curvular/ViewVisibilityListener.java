/*
 * Single-method callback that receives a view and a boolean visibility flag.
 */
package com.google.android.libraries.curvular;

import android.view.View;

public interface ViewVisibilityListener {
    void onViewChanged(View view, boolean visible);
}
