/*
 * Abstract option exposing a string id and a string display name.
 */
package com.google.android.apps.gmm.reportaproblem.common.rpc;

public abstract class AddressOption {
  public abstract String getId();

  public abstract String getDisplayName();
}
