/*
 * Reacts to the result of an alias delete request. It records that a result arrived, which
 * AliasDeleteToastRunnable checks before showing its progress toast. On success it queues a toast
 * with the deleted message and an Undo button wired to the given AliasEditClickListener.
 */
package com.google.android.apps.gmm.personalplaces;

import android.content.Context;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCallback;
import com.google.android.apps.gmm.personalplaces.corpus.EditAction;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastButton;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.a.ct;
import com.google.maps.proto.OptionTypes;

final class AliasDeleteCallback implements PersonalPlaceCallback {

    public final PersonalPlacesFragment fragment;

    /**
     * Set by the first result and never cleared; once true, AliasDeleteToastRunnable skips its
     * being-deleted toast.
     */
    public boolean resultReceived;

    public final OptionTypes aliasType;

    private final AliasEditClickListener undoListener;

    AliasDeleteCallback(PersonalPlacesFragment personalPlacesFragment, OptionTypes optionTypes, AliasEditClickListener aliasEditClickListener) {
        this.fragment = personalPlacesFragment;
        this.resultReceived = false;
        this.aliasType = optionTypes;
        this.undoListener = aliasEditClickListener;
    }

    @Override
    public final void onResult(boolean z, @f.a.a_2 PersonalPlace personalPlace, Context context) {
        this.resultReceived = true;
        // Failure shows nothing here; when this is called from AliasUpdateCallback, the failure
        // toast has already been queued there.
        if (z) {
            // Passing true selects the success text for this alias type.
            int messageId = AliasUpdateCallback.messageResourceId(EditAction.DELETE, this.aliasType, true);
            ToastBuilder builder = Toast2.builder(this.fragment.toastManager);
            builder.text = this.fragment.activity.getString(messageId);
            String string = this.fragment.activity.getString(R.string.UNDO);
            AliasEditClickListener aliasEditClickListener = this.undoListener;
            // A builder holds at most three buttons; adding a fourth throws IllegalStateException.
            if (builder.buttons.size() >= 3) {
                throw new IllegalStateException(ct.a("You can only add %s buttons.", 3));
            }
            // Tapping Undo runs the listener, which resubmits its stored alias update.
            builder.buttons.add(new ToastButton(string, aliasEditClickListener, 0));
            ToastQueue queue = builder.manager.queue;
            Toast2 toast = new Toast2(builder);
            toast.queue.show(toast);
        }
    }
}
