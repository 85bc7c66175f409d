/*
 * Click handler for the no-contacts item when the phone-contacts offer is unavailable; each tap
 * shows a short toast saying contacts permission is required, using contactSource's context.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;
import android.widget.Toast;

import com.google.android.apps.maps.R;

final class PermissionRequiredClickListener implements View.OnClickListener {
    private final ContactFaceRowController host;

    @Override
    public final void onClick(View view) {
        Toast.makeText(host.contactSource.context,
                R.string.sendkit_ui_contacts_permission_required,
                Toast.LENGTH_SHORT).show();
    }

    PermissionRequiredClickListener(ContactFaceRowController host) {
        this.host = host;
    }
}
