/*
 * Collects fields on a mutable SearchItem and checks them in build before handing the item out.
 */
package com.google.android.apps.auto.sdk;

import android.text.TextUtils;

public final class SearchItemBuilder {
    public final SearchItem item = new SearchItem();

    public final SearchItem build() {
        if (!TextUtils.isEmpty(this.item.title)) {
            boolean z = !TextUtils.isEmpty(this.item.subtitle) || !TextUtils.isEmpty(this.item.description) || !TextUtils.isEmpty(this.item.detail) || this.item.iconResId != 0;
            // Type 1 items may carry only a title, so any subtitle, description, detail or icon
            // resource id causes them to be rejected.
            if (this.item.type == 1 && z) {
                throw new IllegalArgumentException("Search suggestion can only contain title");
            }
            if (this.item.iconBitmap != null && this.item.iconResId != 0) {
                throw new IllegalArgumentException("Cannot set both icon resId and bitmap");
            }
            // Each call returns the builder's own item, not a copy.
            return this.item;
        }
        throw new IllegalArgumentException("SearchItem title must be non-empty");
    }
}
