/*
 * Checked exception DominantColorCallback uses to fail its future when no swatch exists.
 */
package com.google.android.apps.gmm.directions.menu;

final class NoDominantColorException extends Exception {
  NoDominantColorException(String message) {
    super(message);
  }
}
