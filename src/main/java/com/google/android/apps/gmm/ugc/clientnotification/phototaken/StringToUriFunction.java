/*
 * Function that parses each input string into an android Uri.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.net.Uri;

import com.google.common.a.ao;

final class StringToUriFunction implements ao {

  @Override
  public final Object a(Object input) {
    return Uri.parse((String) input);
  }

}
