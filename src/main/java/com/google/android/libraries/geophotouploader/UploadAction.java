/*
 * A single operation run against a live UploadService, which a service binding passes in.
 */
package com.google.android.libraries.geophotouploader;

public interface UploadAction
{
  public abstract void apply(UploadService paramUploadService);
}
