/*
 * Setup step held in PersonalScoreManager.state; IDLE is one shared instance.
 */
package com.google.android.apps.gmm.personalscore.controller;

interface ManagerState {
    public static final ManagerState IDLE = new IdleState();

    void enter();

    void exit();
}
