/*
 * Asks the user to reinstall the app, naming it by its package label, or by a string resource when
 * no label is found. The positive button deletes the corrupted_install marker, opens the app's
 * market details page and finishes the hosting activity. Cancelling only finishes the activity and
 * leaves the marker in place, so the dialog appears again on the next start.
 */
package com.google.android.libraries.stitch.incompat.install;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.y;

import java.io.File;

public final class ReinstallDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity;
        y host = this.z_3;
        if (host != null) {
            activity = (FragmentActivity) host.a;
        } else {
            activity = null;
        }
        CharSequence applicationName = null;
        // A NameNotFoundException leaves applicationName null, which the resource fallback below
        // covers.
        try {
            PackageManager packageManager = activity.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(activity.getPackageName(), 0);
            if (applicationInfo != null) {
                applicationName = packageManager.getApplicationLabel(applicationInfo);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (applicationName == null) {
            applicationName = activity.getString(com.google.android.apps.maps.R.string.application);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(com.google.android.apps.maps.R.string.reinstall_prompt_dialog_title, applicationName));
        builder.setMessage(activity.getString(com.google.android.apps.maps.R.string.reinstall_prompt_dialog_message, applicationName));
        // This fragment is the click listener, so onClick handles the button.
        builder.setPositiveButton(17039370, this);
        return builder.create();
    }

    public final void onClick(DialogInterface dialog, int which) {
        FragmentActivity activity;
        y host;
        switch (which) {
            // -1 is the positive button; any other button does nothing.
            case -1:
                host = this.z_3;
                if (host != null) {
                    activity = (FragmentActivity) host.a;
                } else {
                    activity = null;
                }
                // Deleting the marker first stops shouldShowCorruptionDialog from reporting
                // corruption at the next launch.
                new File(activity.getFilesDir(), "corrupted_install").delete();
                String packageName = String.valueOf(activity.getPackageName());
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(packageName.length() != 0 ? "market://details?id=".concat(packageName) : new String("market://details?id="))));
                activity.finish();
                return;
            default:
                return;
        }
    }

    public final void onCancel(DialogInterface dialog) {
        FragmentActivity activity;
        y host = this.z_3;
        if (host != null) {
            activity = (FragmentActivity) host.a;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.finish();
        }
    }
}
