/*
 * Holds the fragment manager, UI executor and gate shared by both shortcut tutorials and
 * ShowShortcutTutorialTask. The fragment manager feeds eligibility checks and hosts the dialogs,
 * and the gate decides at run time whether a dialog appears.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.shortcut;

import android.support.v4.app.s;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

public final class ShortcutTutorialContext {
    public final AccountManager2 tutorialGate;
    public final s fragmentManager;
    public final ExecutorProvider uiScheduler;

    @f.b.a_2
    public ShortcutTutorialContext(s fragmentManager, ExecutorProvider uiScheduler, AccountManager2 tutorialGate) {
        this.fragmentManager = fragmentManager;
        this.uiScheduler = uiScheduler;
        this.tutorialGate = tutorialGate;
    }
}
