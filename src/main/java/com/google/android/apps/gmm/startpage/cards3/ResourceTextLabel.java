/*
 * Helper text item that looks up its string resource through the owning RecentCardsModel's
 * activity on every call instead of storing the text.
 */
package com.google.android.apps.gmm.startpage.cards3;

import javax.annotation.Nullable;

final class ResourceTextLabel implements com.google.android.apps.gmm.base.cardmodel.HelperItem {
    private final RecentCardsModel owner;
    private final int stringResId;

    ResourceTextLabel(RecentCardsModel owner, int stringResId) {
        super();
        this.owner = owner;
        this.stringResId = stringResId;
    }

    @Override
    @Nullable
    public final CharSequence getHelperText() {
        return this.owner.activity.getString(this.stringResId);
    }
}
