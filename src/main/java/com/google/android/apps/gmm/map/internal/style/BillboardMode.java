/*
 * Names two fixed modes, BILLBOARDED and DECAL, with no fields or methods.
 */
package com.google.android.apps.gmm.map.internal.style;

public enum BillboardMode {
  BILLBOARDED, DECAL
}
