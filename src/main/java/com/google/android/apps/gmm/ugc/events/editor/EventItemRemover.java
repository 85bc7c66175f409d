/*
 * Removes one item from a PlaceEventsPresenter when called with that item's view model, matching
 * by name. Description entries whose value equals the name are dropped, and so are photos and
 * events whose name equals it. The presenter's three fields are then replaced with the rebuilt
 * collections, and CurvularViews.unbind is called on the presenter.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.view.View;

import com.google.android.apps.gmm.ugc.events.model.EventItemModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ex;

import java.util.Map;

final class EventItemRemover implements ViewModelViewCallback {

    private final PlaceEventsPresenter owner;

    EventItemRemover(PlaceEventsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void callWithView(ViewModel viewModel, View view) {
        // The cast expects this callback to be attached only to EventItemModel view models. Any
        // other type throws ClassCastException.
        EventItemModel itemModel = (EventItemModel) viewModel;
        PlaceEventsPresenter presenter = this.owner;
        String itemName = itemModel.getName();
        ex<String, String> descriptionsHelper = new ex<String, String>();
        // Matching uses string equality on the name, so items that share a name are removed
        // together. For example, removing "A" from events named A, B, A leaves only B.
        for (Map.Entry<String, String> entry : presenter.selectedDescriptions.entrySet()) {
            if (!entry.getValue().equals(itemName)) {
                descriptionsHelper.a(entry);
            }
        }
        // The fields are reassigned rather than edited in place, so the old collections are simply
        // replaced.
        presenter.selectedDescriptions = descriptionsHelper.a();
        eh photosHelper = en.g();
        for (com.google.android.apps.gmm.photo.media.Photo photo : presenter.photos) {
            if (!photo.getName().equals(itemName)) {
                photosHelper.b(photo);
            }
        }
        presenter.photos = (en) photosHelper.a();
        eh eventsHelper = en.g();
        for (EventItemModel event : presenter.events) {
            if (!event.getName().equals(itemName)) {
                eventsHelper.b(event);
            }
        }
        presenter.events = (en) eventsHelper.a();
        // Called only after all three fields have been replaced.
        com.google.android.libraries.curvular.CurvularViews.unbind(presenter);
    }
}
