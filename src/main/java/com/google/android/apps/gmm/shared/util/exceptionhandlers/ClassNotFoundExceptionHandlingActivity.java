package com.google.android.apps.gmm.shared.util.exceptionhandlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.o;
import android.support.v7.app.p;

import com.google.android.apps.maps.R;

public final class ClassNotFoundExceptionHandlingActivity extends p
        implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {

    /**
     * Asks the package manager for this package's label, with flags 0 requesting no extra data.
     */
    private final CharSequence getAppLabel() {
        PackageManager packageManager = getPackageManager();
        CharSequence result = null;
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
            if (applicationInfo != null) {
                result = packageManager.getApplicationLabel(applicationInfo);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to the bundled application name below.
        }
        return result == null ? getString(R.string.APPLICATION_NAME) : result;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is computed once and fills the placeholder in both the title and the message.
        CharSequence appLabel = getAppLabel();
        o builder = new o(this);
        builder.a.v = getString(R.string.REINSTALL_DIALOG_TITLE, appLabel);
        builder.a.l = getString(R.string.REINSTALL_DIALOG_MESSAGE, appLabel);
        builder.a.u = builder.a.e.getText(android.R.string.ok);
        // The activity itself is passed in twice, because it implements both listener interfaces,
        // which onClick and onCancel below fulfil.
        builder.a.t = this;
        builder.a.o = this;
        builder.a().show();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        finish();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            // -1 is DialogInterface.BUTTON_POSITIVE.
            case -1:
                String packageName = String.valueOf(getPackageName());
                String str = "market://details?id=";
                // An empty package name yields the bare prefix; otherwise the name is appended
                // after id=.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(packageName.length() != 0 ? str.concat(packageName) : new String(str))));
                finish();
                return;
            // Other buttons leave the activity open.
            default:
                return;
        }
    }
}
