/*
 * Notified with the ListItemModel that was clicked.
 */
package com.google.android.apps.gmm.localstream.model;

public interface ItemClickListener {
    void onItemClicked(ListItemModel item);
}
