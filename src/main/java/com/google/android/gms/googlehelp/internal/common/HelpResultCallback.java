/*
 * Receives the help object after sync data collection ends, whether SyncHelpPsdTask or its timeout
 * task delivers it.
 */
package com.google.android.gms.googlehelp.internal.common;

import com.google.android.gms.googlehelp.GoogleHelp;

public interface HelpResultCallback {
   void onHelpResult(GoogleHelp help);
}
