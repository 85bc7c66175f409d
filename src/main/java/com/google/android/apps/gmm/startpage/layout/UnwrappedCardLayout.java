/*
 * Drops the FillParentLayout child, leaving only the label inside the row.
 */
package com.google.android.apps.gmm.startpage.layout;

public class UnwrappedCardLayout extends EllipsisCardLayout {
    @Override
    protected final boolean isCardWrapped() {
        return false;
    }
}
