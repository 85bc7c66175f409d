// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.phenotype;

public class b_2 {
  public b_2() {}
  public static com.google.android.gms.common.api.a_2<?> a;
  /** The Phenotype API. */
  public static com.google.android.gms.phenotype.c_2 b = new com.google.android.gms.phenotype.c_2();
}
