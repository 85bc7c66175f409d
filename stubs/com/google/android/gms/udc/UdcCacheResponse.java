// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.udc;

public class UdcCacheResponse {
  public UdcCacheResponse() {}
  public UdcCacheResponse(java.util.ArrayList a0, int[] a1, boolean a2) { a = a0; }
  public java.util.List<UdcSetting> a;
  public static class UdcSetting implements android.os.Parcelable {
    public UdcSetting() {}
    public UdcSetting(int a, int b, SettingAvailability c) {
      this.a = a;
      this.b = b;
      this.c = c;
    }
    /** The setting's type and its state. */
    public int a;
    public int b;
    /** Whether the setting can be changed, or null when not sent. */
    public SettingAvailability c;
    @Override public int describeContents() { return 0; }
    /** Writes the fields as x reads them back: ids 2 and 3 as ints, 4 as the availability. */
    @Override public void writeToParcel(android.os.Parcel out, int flags) {
      out.writeInt(-45243);
      out.writeInt(0);
      int start = out.dataPosition();
      out.writeInt((4 << 16) | 2);
      out.writeInt(a);
      out.writeInt((4 << 16) | 3);
      out.writeInt(b);
      com.google.android.gms.internal.dg.a(out, 4, (Object) c, flags);
      int end = out.dataPosition();
      out.setDataPosition(start - 4);
      out.writeInt(end - start);
      out.setDataPosition(end);
    }
  }
  /** Whether a setting is available to change; q reads it back. */
  public static class SettingAvailability implements android.os.Parcelable {
    public final boolean a;
    public SettingAvailability(boolean a) { this.a = a; }
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(android.os.Parcel out, int flags) {
      out.writeInt(-45243);
      out.writeInt(0);
      int start = out.dataPosition();
      out.writeInt((4 << 16) | 2);
      out.writeInt(a ? 1 : 0);
      int end = out.dataPosition();
      out.setDataPosition(start - 4);
      out.writeInt(end - start);
      out.setDataPosition(end);
    }
  }
}
