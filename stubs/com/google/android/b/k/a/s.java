// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): a simple cache in one folder. One instance may use a folder at a time.
package com.google.android.b.k.a;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public final class s implements a_2 {
  private static final Set<String> lockedFolders = new HashSet<>();

  private final File folder;
  public final r evictor;
  private boolean released;

  public s(File folder, r evictor) {
    synchronized (s.class) {
      if (!lockedFolders.add(folder.getAbsolutePath())) {
        throw new IllegalStateException("Another cache instance uses the folder: " + folder);
      }
    }
    this.folder = folder;
    this.evictor = evictor;
    folder.mkdirs();
  }

  @Override
  public final File a() {
    return folder;
  }

  @Override
  public final synchronized void b() throws b_2 {
    if (released) {
      return;
    }
    released = true;
    synchronized (s.class) {
      lockedFolders.remove(folder.getAbsolutePath());
    }
  }
}
