/*
 * Receives the outcome of the item load that DeleteItemDialogFragment starts when its dialog
 * shows: a loaded item is stored on the fragment, the delete button is enabled and the returned
 * text is shown as HTML, while an unavailable service shows a toast and cancels the dialog.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import android.content.DialogInterface;
import android.text.Html;
import android.widget.Toast;

import com.google.android.apps.gmm.personalplaces.api.DeleteServiceCallbacks;
import com.google.android.apps.gmm.personalplaces.corpus.MyPlacesItem;
import com.google.android.apps.gmm.shared.events.LocationSensorsAnnotation;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;

final class DeleteServiceCallback implements DeleteServiceCallbacks {

    /**
     * Delete dialog fragment
     */
    private final DeleteItemDialogFragment fragment;

    DeleteServiceCallback(DeleteItemDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @LocationSensorsAnnotation(thread = ThreadType.UI_THREAD)
    public final void onItemLoaded(String s, MyPlacesItem item) {
        // Setting updatedItem lets the fragment's delete click call deleteItem instead of showing
        // the unavailable toast.
        fragment.updatedItem = item;
        fragment.dialog2.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
        fragment.dialog2.setMessage(Html.fromHtml(s));
    }

    @Override
    public final void onServiceUnavailable() {
        Toast.makeText(
                fragment.getActivity(), fragment.i().getString(R.string.MY_PLACES_DELETE_SERVICE_UNAVAILABLE), Toast.LENGTH_SHORT).show();

        // Unlike showUnavailableToast in the fragment, this path does not call the listener's
        // onFailure.
        fragment.dialog2.cancel();
    }
}
