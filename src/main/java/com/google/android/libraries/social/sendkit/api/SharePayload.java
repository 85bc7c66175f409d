/*
 * Holds an Intent together with the title and thumbnail Bitmap shown for one share option.
 */
package com.google.android.libraries.social.sendkit.api;

import android.content.Intent;
import android.graphics.Bitmap;

public final class SharePayload {
    public final Intent intent;
    public final String title;
    public final Bitmap thumbnail;

    public SharePayload(Intent intent, String title, Bitmap thumbnail) {
        this.intent = intent;
        this.title = title;
        this.thumbnail = thumbnail;
    }
}
