/*
 * Interface for a host that is given a drawer callback and a screen to show.
 */
package com.google.android.apps.gmm.car.drawer;

import com.google.android.apps.auto.sdk.ao;

public interface CarScreenHost {

    void setDrawerCallback(com.google.android.apps.auto.sdk.o callback);

    void setScreen(ao screen);
}
