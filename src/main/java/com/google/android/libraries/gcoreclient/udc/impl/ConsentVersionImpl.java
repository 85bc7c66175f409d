/*
 * Reports a fixed version number, 2, on every call.
 */
package com.google.android.libraries.gcoreclient.udc.impl;

import com.google.android.libraries.gcoreclient.udc.VersionProvider;

public final class ConsentVersionImpl implements VersionProvider {
  @Override
  public int getVersion() {
    return 2;
  }
}
