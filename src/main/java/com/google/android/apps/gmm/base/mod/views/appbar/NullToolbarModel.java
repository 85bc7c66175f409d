/*
 * A ViewHolderItem whose onClose always returns null, so it supplies no ToolbarConfig to a
 * toolbar.
 */
package com.google.android.apps.gmm.base.mod.views.appbar;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;

final class NullToolbarModel implements ViewHolderItem {
    @Override
    public final ToolbarConfig onClose() {
        return null;
    }
}
