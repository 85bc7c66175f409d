/*
 * Turns on the ellipsis variant: view id R.id.ellipsis_view and logging constant aq.cN.
 */
package com.google.android.apps.gmm.startpage.layout;

public class EllipsisEnabledCardLayout extends EllipsisCardLayout {
    @Override
    protected final boolean isEllipsisEnabled() {
        return true;
    }
}
