/*
 * Shows a short toast saying the contacts permission is required, using the permission requester's
 * context, whenever the view is clicked.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;
import android.widget.Toast;

import com.google.android.apps.maps.R;

final class ContactsPermissionClickListener implements View.OnClickListener
{
  private final SendKitView sendKitView;
  
  @Override
  public final void onClick(View view)
  {
    // Duration 0 is Toast.LENGTH_SHORT.
    Toast.makeText(this.sendKitView.permissionRequester.context, R.string.sendkit_ui_contacts_permission_required, 0).show();
  }
  
  ContactsPermissionClickListener(SendKitView sendKitView)
  {
    this.sendKitView = sendKitView;
  }
}
