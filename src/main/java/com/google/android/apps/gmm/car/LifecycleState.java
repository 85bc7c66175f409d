/*
 * Three ordered lifecycle stages; StopoverRunnable skips its route fetch while NOT_CREATED.
 */
package com.google.android.apps.gmm.car;

enum LifecycleState {
    NOT_CREATED,
    CREATED,
    STARTED
}
