package com.google.android.apps.gmm.personalplaces.sync;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PlaceActionListener;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.MyPlacesItem;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Dialog that asks for confirmation and deletes a personal places item.
 */
public class DeleteItemDialogFragment extends ManagedDialogFragment implements DialogInterface.OnClickListener, DialogInterface.OnShowListener {

    /**
     * The service that loads and deletes the item.
     */
    @Inject
    public PersonalPlacesStore2 service;

    /**
     * An optional client listener.
     */
    @Nullable
    public PlaceActionListener listener;

    /**
     * The item to delete. It is kept in the saved state so that the dialog can be recreated.
     */
    private ListItem<?> token;

    /**
     * The loaded item to delete.
     */
    public MyPlacesItem updatedItem;

    /**
     * The dialog to hold the primary delete action.
     */
    public AlertDialog dialog2;

    /**
     * The token is stored under the same key that onCreateDialog reads, so a recreated dialog
     * deletes the same item.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("myplaces_item", this.token);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Saved state takes precedence over the arguments. If neither holds the key, token keeps
        // its current value.
        savedInstanceState = savedInstanceState != null ? savedInstanceState : getArguments();
        token = savedInstanceState.containsKey("myplaces_item") ? (ListItem) savedInstanceState.getSerializable("myplaces_item") : token;
        final AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
        b.setTitle(i().getString(R.string.MY_PLACES_DELETE_CONFIRM_TITLE));
        b.setPositiveButton(i().getString(R.string.MY_PLACES_DELETE_ITEM_COMMAND), this);
        b.setNegativeButton(i().getString(R.string.CANCEL_BUTTON), this);
        // The message stays at LOADING until DeleteServiceCallback replaces it with the loaded
        // item's text.
        b.setMessage(i().getString(R.string.LOADING));

        this.dialog2 = b.create();
        // Loading starts from onShow, so the item is requested only once the dialog is shown.
        this.dialog2.setOnShowListener(this);

        return this.dialog2;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Deleting stays disabled until the item has been loaded.
        if (this.resumed) {
            this.dialog2.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
            // The result comes back on the UI thread, where the callback touches dialog2's buttons
            // and message.
            this.service.loadItem(this.token, new DeleteServiceCallback(this), ThreadType.UI_THREAD);
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Clicks are ignored unless aF is set.
        if (!this.resumed) {
            return;
        }

        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // updatedItem stays null until the load succeeds. A click before then reports
                // failure instead of deleting.
                if (this.updatedItem != null) {
                    // Both buttons are disabled during the delete. DeleteActionCallback then
                    // dismisses the dialog or reports failure.
                    this.dialog2.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                    this.dialog2.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
                    this.dialog2.setMessage(i().getString(R.string.LOADING));
                    this.service.deleteItem(this.updatedItem, new DeleteActionCallback(this), ThreadType.UI_THREAD);
                } else {
                    showUnavailableToast();
                }

                break;
            case DialogInterface.BUTTON_NEGATIVE:
                if (this.listener != null) {
                    this.listener.onCancel();
                }

                break;
        }
    }

    /**
     * Notifies the listener of the failure and presents a toast to tell the user that the service is unavailable.
     */
    final void showUnavailableToast() {
        if (this.listener != null) {
            this.listener.onFailure();
        }

        String message = getActivity().getString(R.string.MY_PLACES_DELETE_SERVICE_UNAVAILABLE);

        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
