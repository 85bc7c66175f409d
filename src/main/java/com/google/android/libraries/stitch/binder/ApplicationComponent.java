package com.google.android.libraries.stitch.binder;

/** A context that owns an {@link ObjectBinder}, found by {@link ObjectBinder#from}. */
public interface ApplicationComponent {
  ObjectBinder getBinder();
}
