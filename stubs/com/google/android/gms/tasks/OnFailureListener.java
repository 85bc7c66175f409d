// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.tasks;

public interface OnFailureListener {
  default void onFailure(Object a0) {}
}
