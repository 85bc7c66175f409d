/*
 * Wraps one row binding so it can be handed to PaddedItemLayout as a ListItem view model, with
 * equality and hash code taken from the wrapped binding.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.libraries.curvular.BindingSpec;

import javax.annotation.Nullable;

final class ItemWrapper implements ListItem {
    private final BindingSpec<?> item;

    ItemWrapper(BindingSpec<?> bindingSpec) {
        this.item = bindingSpec;
    }

    @Override
    public final BindingSpec<?> getItem() {
        return this.item;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj instanceof ItemWrapper) {
            // Two wrappers are equal when their wrapped bindings are equal, which matches
            // hashCode.
            if (this.item.equals(((ItemWrapper) obj).item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }
}
