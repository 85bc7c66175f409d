/*
 * Single action that ContributionsShortcutCard runs each time its action handler is requested.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

public interface ShortcutAction {
    void perform();
}
