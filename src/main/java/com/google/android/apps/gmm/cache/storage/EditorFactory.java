/*
 * Opens an EditSession for a named entry; FileStorage returns null when it refuses.
 */
package com.google.android.apps.gmm.cache.storage;

public interface EditorFactory {
  EditSession openEditor(String name);
}
