/*
 * Posted to the UI thread by a tutorial's tryShow, this task shows the dialog that matches its
 * tutorial type. If the context's gate is not open when it runs, it does nothing.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.shortcut;

import com.google.maps.entity.TutorialType;

final class ShowShortcutTutorialTask implements Runnable {
    private final ShortcutTutorialContext context;
    private final TutorialType tutorialType;

    ShowShortcutTutorialTask(ShortcutTutorialContext context, TutorialType tutorialType) {
        this.context = context;
        this.tutorialType = tutorialType;
    }

    @Override
    public final void run() {
        if (this.context.tutorialGate.isOpen()) {
            switch (this.tutorialType) {
                case SMART_DRIVE_SHORTCUT_AFTER_NAV:
                    new AfterNavShortcutDialog().show2(this.context.fragmentManager);
                    return;
                case SMART_DRIVE_SHORTCUT_REPEATED_USE:
                    new RepeatedUseShortcutDialog().show2(this.context.fragmentManager);
                    return;
                // Only the two shortcut types are handled. Any other type throws
                // UnsupportedOperationException naming it, and a null type fails in the switch
                // itself.
                default:
                    String typeName = String.valueOf(this.tutorialType);
                    throw new UnsupportedOperationException(new StringBuilder(String.valueOf(typeName).length() + 60).append("Tutorial type ").append(typeName).append(" not handled for the free nav shortcut dialog.").toString());
            }
        }
    }
}
