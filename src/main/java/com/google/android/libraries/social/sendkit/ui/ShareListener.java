/*
 * Declares onIntentSelected, which both apps click listeners call with the clicked Intent.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Intent;

public interface ShareListener {
   void onIntentSelected(Intent intent);
}
