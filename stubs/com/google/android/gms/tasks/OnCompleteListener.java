// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
  default void onComplete(com.google.android.gms.tasks.Task a0) {}
}
