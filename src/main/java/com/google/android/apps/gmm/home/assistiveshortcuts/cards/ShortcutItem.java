/*
 * Describes one tappable shortcut: its icon, its title, its logging params, and an action. The
 * action takes an optional session string and returns the shared DefaultInstanceHolder.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import javax.annotation.Nullable;

public interface ShortcutItem extends ViewModel {
    DrawableValue getIcon();

    String getTitle();

    Ue3LoggingParams getUe3Params();

    DefaultInstanceHolder performAction(@Nullable String fromConversation);
}
