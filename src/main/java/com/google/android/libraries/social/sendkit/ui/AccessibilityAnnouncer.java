/*
 * Turns a selection change into a spoken accessibility announcement. It builds an event whose text
 * says the target was added or removed, using the target's name and a second detail string, and
 * sends it only when accessibility is enabled.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.maps.R;

/**
 * A listener that announces added and removed contacts to accessibility services.
 */
final class AccessibilityAnnouncer implements ContactListener {

  private final SendKitFragment fragment;
  private final Context context;

  @Override
  public final void onMemberChanged(ShareTarget shareTarget) {
    SendKitFragment sendKitFragment = this.fragment;
    Context context = this.context;
    AccessibilityEvent obtain = AccessibilityEvent.obtain();
    // Event type 32 is passed as a raw int; the text added below is what services read out.
    obtain.setEventType(32);
    String str = shareTarget.displayName;
    String str2;
    // Picks the detail string. For target type 3 it is the app name from config. When the
    // destination equals the display name it is blank, so both "Ann" yields ("Ann", "") and the
    // name is not read twice. Otherwise it is the destination.
    if (shareTarget.targetType == 3) {
      str2 = sendKitFragment.config.appName;
    } else if (shareTarget.destination.equals(str)) {
      str2 = "";
    } else {
      str2 = shareTarget.destination;
    }
    // The added or removed wording depends on membership at call time, so the announcement matches
    // the new state only if the selection was updated before this call.
    obtain.getText().add(sendKitFragment.getResources().getString(!sendKitFragment.selection.selectedTargets.contains(shareTarget) ? R.string.sendkit_ui_contact_removed_description : R.string.sendkit_ui_contact_added_description, str, str2));
    AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
    // With no manager, or accessibility off, the obtained event is simply not sent.
    if (accessibilityManager != null && accessibilityManager.isEnabled()) {
      accessibilityManager.sendAccessibilityEvent(obtain);
    }
  }

  AccessibilityAnnouncer(SendKitFragment sendKitFragment, Context context) {
    this.fragment = sendKitFragment;
    this.context = context;
  }
}
