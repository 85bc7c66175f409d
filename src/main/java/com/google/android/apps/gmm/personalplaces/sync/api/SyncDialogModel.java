/*
 * Holds what a sync dialog shows, a title, a message and a button label, plus handlers for its two
 * buttons.
 */
package com.google.android.apps.gmm.personalplaces.sync.api;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface SyncDialogModel extends di {
    CharSequence getButtonLabel();

    CharSequence getMessage();

    CharSequence getTitle();

    dk onPrimaryAction();

    dk onSecondaryAction();
}
