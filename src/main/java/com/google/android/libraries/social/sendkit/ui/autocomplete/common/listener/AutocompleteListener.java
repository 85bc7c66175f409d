/*
 * Declares a listener contract of eight no-argument event callbacks and two getters that report an
 * item count and a selected index.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete.common.listener;

public interface AutocompleteListener {
    void onOpen();

    void onClose();

    void onQueryChanged();

    void onSelectionChanged();

    void onClear();

    int getItemCount();

    int getSelectedIndex();

    void onItemAdded();

    void onItemRemoved();

    void onRefresh();
}
