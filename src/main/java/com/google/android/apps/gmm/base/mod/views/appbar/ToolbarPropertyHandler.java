/*
 * Acts as a curvular EventHandler for one toolbar property. handleWith matches a ViewPropertyKey
 * by ordinal and, for the toolbar case, pushes a ToolbarConfig onto a GmmToolbarView. handle
 * always returns false.
 */
package com.google.android.apps.gmm.base.mod.views.appbar;

import android.view.View;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;

/**
 * Applies a ToolbarConfig to a GmmToolbarView for one property key. Any other key returns
 * false, leaving it to other handlers.
 */
public final class ToolbarPropertyHandler implements EventHandler {
    @f.b.a_2
    public ToolbarPropertyHandler() {
    }

    @Override
    public final boolean handleWith(ViewToken key, Object value, ViewProperties<?> vp) {
        View view = vp.view;
        if (key instanceof ViewPropertyKey) {
            ViewPropertyKey pkey = (ViewPropertyKey) key;
            // Matching is by enum ordinal, so it depends on ViewPropertyKey's declaration order.
            // Inserting or reordering constants there changes which key lands on 98.
            switch (pkey.ordinal()) {
                // toolbar properties
                case 98:
                    // Both the view type and the value type must match. A null value is consumed,
                    // returning true without changing the toolbar. Any mismatch breaks out and
                    // returns false, so another handler can try the key.
                    if (view instanceof GmmToolbarView && (value == null || value instanceof ToolbarConfig)) {
                        GmmToolbarView toolbar = (GmmToolbarView) view;
                        ToolbarConfig config = (ToolbarConfig) value;
                        if (config != null) {
                            toolbar.setProperties(config);
                        }

                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    @Override
    public final boolean handle(ViewToken viewToken, ViewProperties<?> viewProperties) {
        // The key-only variant is never handled here, whatever the token.
        return false;
    }
}
