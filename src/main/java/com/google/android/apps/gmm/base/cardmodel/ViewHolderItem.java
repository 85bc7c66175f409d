/*
 * Contract whose single method onClose returns a ToolbarConfig; ResettableItem builds on it.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.di;

public interface ViewHolderItem extends di {

	ToolbarConfig onClose();
}
