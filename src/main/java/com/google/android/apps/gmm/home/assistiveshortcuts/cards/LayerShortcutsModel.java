/*
 * Extends the shortcut row model with an optional map layer entry, which is null when none is set.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts.cards;

import com.google.android.apps.gmm.layers.LayerMenuItem;
import javax.annotation.Nullable;

public interface LayerShortcutsModel extends ShortcutsModel {
    @Nullable
    LayerMenuItem getLayer();
}
