package com.google.android.libraries.stitch.binder;

/** A bound service that is found by a key of its own, among all bound services of its type. */
public interface ServiceKey<K> {
  K getKey();
}
