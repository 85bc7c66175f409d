/*
 * Empty class whose injectable no-argument constructor lets the dependency graph create instances.
 */
package com.google.android.apps.gmm.photo.edit;

public final class PhotoEditEnvironment {

  @f.b.a_2 PhotoEditEnvironment() {}
}
