// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.tasks;

public interface OnFailureListener {
  default void onFailure(Object a0) {}
}
