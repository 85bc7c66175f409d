/*
 * View model for a row of shortcuts: the list itself, and whether the row has anything to show.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts.cards;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface ShortcutsModel extends ViewModel {
    List<ShortcutItem> getShortcuts();

    Boolean hasShortcuts();
}
