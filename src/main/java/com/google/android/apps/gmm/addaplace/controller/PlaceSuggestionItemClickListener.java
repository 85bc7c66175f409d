/*
 * Handles taps on the suggestion list by triggering the tapped row's getIcon action. This happens
 * only while the data source is active and the row is a CheckableRowModel; other taps are ignored.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.apps.gmm.addaplace.viewmodel.CheckableRowModel;

final class PlaceSuggestionItemClickListener implements AdapterView.OnItemClickListener {

    private final PlaceSuggestionListModel model;

    PlaceSuggestionItemClickListener(PlaceSuggestionListModel placeSuggestionListModel) {
        this.model = placeSuggestionListModel;
    }

    @Override 
    public final void onItemClick(AdapterView<?> view, View view2, int position, long j) {
        PlaceSuggestionListModel placeSuggestionListModel = this.model;
        if (placeSuggestionListModel.dataSource.active) {
            // The adapter supplies the item at the tapped position. For example, a
            // PlaceConfirmDialogModel item opens the confirm dialog from getIcon.
            Object itemAtPosition = view.getItemAtPosition(position);
            if (itemAtPosition instanceof CheckableRowModel) {
                ((CheckableRowModel) itemAtPosition).getIcon();
            }
        }
    }
}
