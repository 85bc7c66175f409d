/*
 * Exposes the address carried by a received dynamic link.
 */
package com.google.android.libraries.gcoreclient.dynamiclinks;

import android.net.Uri;

public interface DynamicLinkData {

  Uri getUri();
}
