/*
 * Declares nothing but a public no-argument constructor; there are no fields or methods.
 */
package com.google.clientconfig;

public final class ServiceConstants {

  public ServiceConstants() {
  }
}
