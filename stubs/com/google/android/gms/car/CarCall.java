// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.car;

public class CarCall {
  public CarCall() {}

  /** What is known of a call: who it is with, its number, how long it lasted and its images. */
  public static class Details {
    public final android.net.Uri address;
    public final String displayName;
    public final String number;
    public final long durationMillis;
    public final android.net.Uri handle;
    public final android.net.Uri image;

    public Details(android.net.Uri address, String displayName, String number, long durationMillis, android.net.Uri handle, android.net.Uri image) {
      this.address = address;
      this.displayName = displayName;
      this.number = number;
      this.durationMillis = durationMillis;
      this.handle = handle;
      this.image = image;
    }
  }
}
