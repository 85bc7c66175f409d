/*
 * Empty class with an injectable no-argument constructor and no other members.
 */
package com.google.android.apps.gmm.photo.photodeletion;

public final class DeletionModule {
  @f.b.a_2
  DeletionModule() {}
}
