/*
 * An open edit on a stored entry, ended by close, which returns a success flag.
 */
package com.google.android.apps.gmm.cache.storage;

public interface EditSession {
  boolean close();
}
