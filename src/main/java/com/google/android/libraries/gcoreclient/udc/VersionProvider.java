/*
 * Supplies an integer version number.
 */
package com.google.android.libraries.gcoreclient.udc;

public interface VersionProvider {
  int getVersion();
}
