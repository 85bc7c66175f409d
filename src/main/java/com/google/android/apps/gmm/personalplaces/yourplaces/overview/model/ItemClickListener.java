/*
 * Single-method callback that receives an int argument when an item is clicked.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.model;

public interface ItemClickListener {
    void onItemClick(int i);
}
