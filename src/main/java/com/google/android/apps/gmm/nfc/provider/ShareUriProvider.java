package com.google.android.apps.gmm.nfc.provider;

import android.net.Uri;

/**
 * A contract that provides a {@link Uri} that will be shared with another device when devices are
 * in close proximity.
 */
public interface ShareUriProvider {

  /**
   * Returns a possibly null {@link Uri} to be used in an NDEF message.
   */
  @f.a.a_2
  Uri getShareUri();
}
