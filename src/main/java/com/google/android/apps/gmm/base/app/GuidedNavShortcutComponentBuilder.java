/*
 * Builder that records an AfterNavShortcutDialog through a(Object) and then, from a(), returns a
 * GuidedNavShortcutInjector that shares the activity component passed to the constructor. The
 * dialog must be set before a() is called, or a() throws IllegalStateException whose message is
 * the dialog class's canonical name followed by " must be set".
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.ui.freenav.shortcut.AfterNavShortcutDialog;

final class GuidedNavShortcutComponentBuilder extends com.google.android.apps.gmm.navigation.ui.guidednav.inject.ComponentBuilder {

    private AfterNavShortcutDialog shortcutModule;
    private final ActivityComponentImpl activityComponent;

    @Override
    public final dagger.a.b_2 a() {
        if(shortcutModule == null)
            throw new IllegalStateException(String.valueOf(com.google.android.apps.gmm.navigation.ui.freenav.shortcut.AfterNavShortcutDialog.class.getCanonicalName()).concat(" must be set"));
        else
            return new GuidedNavShortcutInjector(activityComponent);
    }

    @Override
    public final void a(Object obj) {
        AfterNavShortcutDialog afternavshortcutdialog = (AfterNavShortcutDialog)obj;
        // Null is rejected with NullPointerException before assignment; a wrong type fails
        // earlier, at the cast, with ClassCastException.
        if(afternavshortcutdialog == null)
            throw new NullPointerException();
        shortcutModule = afternavshortcutdialog;
    }

    GuidedNavShortcutComponentBuilder(ActivityComponentImpl activitycomponentimpl) {
        activityComponent = activitycomponentimpl;
    }
}
