/*
 * Single-method contract for something that can be closed on request.
 */
package com.google.android.apps.gmm.car.drawer;

public interface Dismissable {
    void dismiss();
}
