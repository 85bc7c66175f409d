// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.googlehelp.internal.common;

public interface h_2 {
  default <R> R asBinder() { return null; }
}
