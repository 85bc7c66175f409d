/*
 * Single-constant enum; fromName rejects any name other than DATABASE.
 */
package com.google.android.apps.gmm.ugc.phototaken;

enum PhotoTakenSource {
  DATABASE;

  public static PhotoTakenSource fromName(String name) {
    return Enum.valueOf(PhotoTakenSource.class, name);
  }
}
