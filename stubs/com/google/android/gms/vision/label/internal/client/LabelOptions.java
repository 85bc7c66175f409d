// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.vision.label.internal.client;

public class LabelOptions {
  public LabelOptions() {}
  public LabelOptions(int a0) {}
}
