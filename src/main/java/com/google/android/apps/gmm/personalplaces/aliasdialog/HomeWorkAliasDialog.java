/*
 * Dialog fragment that shows the DIALOG_NO_CONNECTIVITY_TO_UPDATE_HOME_WORK_ALIAS message with a
 * single dismiss button. On creation it notifies the injected personal places store. Its button
 * click is logged by HomeWorkAliasClickListener, which reads this fragment's ue3Logger. Both
 * injected fields must be set before b() runs and before any click.
 */
package com.google.android.apps.gmm.personalplaces.aliasdialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore3;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

public class HomeWorkAliasDialog extends ManagedDialogFragment {
    @f.b.a_2
    public dagger.b_2<PersonalPlacesStore3> personalPlacesManager;

    @f.b.a_2
    public EventLogger ue3Logger;

    public HomeWorkAliasDialog() {
    }

    @Override
    public final void b(@f.a.a_2 Bundle bundle) {
        HomeWorkAliasDialog aliasDialog = this;
        super.b(bundle);
        // The store is reached through a() only after super.b(bundle) has returned.
        aliasDialog.personalPlacesManager.a().onNoConnectivityDialogCreated();
    }

    @Override
    public final aq getVisualElement() {
        return aq.Ky;
    }

    @Override
    public final dk getVisualElementTag() {
        // Reuses getVisualElement(), so the element and its tag are both Ky.
        return getVisualElement();
    }

    @Override
    protected final Dialog createDialog(Bundle bundle) {
        // The host activity, if attached, serves as the dialog context.
        y host;
        // The builder chain sets the message and a negative button wired to
        // HomeWorkAliasClickListener, then shows the dialog before it is returned.
        android.app.Dialog noConnectivityDialog = new AlertDialog.Builder((host = this.z_3) != null ? (s) host.a : null).setMessage((int) com.google.android.apps.maps.R.string.DIALOG_NO_CONNECTIVITY_TO_UPDATE_HOME_WORK_ALIAS).setNegativeButton(com.google.android.apps.maps.R.string.DIALOG_NO_CONNECTIVITY_TO_UPDATE_HOME_WORK_ALIAS_DISMISS, new HomeWorkAliasClickListener(this)).show();
        return noConnectivityDialog;
    }
}
