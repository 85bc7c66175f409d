/*
 * Shows the dialog of the corruption type whose key arrives in "extra_error_type", the extra
 * shouldShowCorruptionDialog sets.
 */
package com.google.android.libraries.stitch.incompat;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.be;
import android.support.v4.app.z;

import com.google.android.libraries.stitch.binder.ServiceRegistry;

public final class PlatformBugActivity extends FragmentActivity {
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("extra_error_type")) {
            ServiceRegistry bindingManager = new ServiceRegistry(this, IncompatType.class);
            String type = getIntent().getStringExtra("extra_error_type");
            // The key is resolved against the registered IncompatType bindings to get the type
            // that builds the dialog.
            DialogFragment dialog = ((IncompatType) bindingManager.bindings.get(type)).createDialog();
            z fragmentManager = a.a.c;
            dialog.c = false;
            dialog.d = true;
            be transaction = fragmentManager.a();
            transaction.a(dialog, "dialog");
            transaction.c();
            return;
        }
        // Without a type key there is nothing to show, so creation fails immediately.
        throw new IllegalStateException("This needs a type to tell the user about!");
    }
}
