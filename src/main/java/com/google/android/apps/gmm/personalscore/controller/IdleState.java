/*
 * The resting ManagerState: entering or leaving it does nothing.
 */
package com.google.android.apps.gmm.personalscore.controller;

final class IdleState implements ManagerState {
    @Override
    public final void enter() {
    }

    @Override
    public final void exit() {
    }
}
