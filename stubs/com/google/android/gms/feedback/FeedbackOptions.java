// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.feedback;

public class FeedbackOptions {
  public FeedbackOptions() {}
  public FeedbackOptions(Object a0) {}
  public java.lang.Object h;
  public java.lang.Object n;
  public void writeToParcel(android.os.Parcel a0, int a1) {}
}
