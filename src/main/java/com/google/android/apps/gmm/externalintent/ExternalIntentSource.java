/*
 * Exposes an entry point together with its Intent, title and Uri, through getters only.
 */
package com.google.android.apps.gmm.externalintent;

import android.content.Intent;
import android.net.Uri;

public interface ExternalIntentSource {
    EntryPoint getEntryPoint();

    Intent getIntent();

    String getTitle();

    Uri getUri();
}
