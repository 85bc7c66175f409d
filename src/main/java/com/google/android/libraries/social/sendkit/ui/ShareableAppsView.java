/*
 * Implemented by the apps views ShareableAppsFragment builds: they take the payload list with its
 * SendRequest config, and a ShareListener that may be null.
 */
package com.google.android.libraries.social.sendkit.ui;

import java.util.List;

import com.google.android.libraries.social.sendkit.model.options.SendRequest;
import com.google.android.libraries.social.sendkit.api.SharePayload;

public interface ShareableAppsView {
   void setEntries(List<SharePayload> entries, SendRequest config);

   void setShareableAppsViewListener(ShareListener listener);
}
