// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.people.data;

public class AudienceMember implements android.os.Parcelable {
  public AudienceMember() {}
  @Override public int describeContents() { return 0; }
  @Override public void writeToParcel(android.os.Parcel out, int flags) {
    out.writeInt(a);
    out.writeValue(c);
    out.writeInt(d ? 1 : 0);
    out.writeInt(e ? 1 : 0);
  }
  /** Reads the member back with the fields writeToParcel wrote. */
  public static final android.os.Parcelable.Creator<AudienceMember> CREATOR = new android.os.Parcelable.Creator<AudienceMember>() {
    @Override public AudienceMember createFromParcel(android.os.Parcel in) {
      AudienceMember member = new AudienceMember();
      member.a = in.readInt();
      member.c = in.readValue(AudienceMember.class.getClassLoader());
      member.d = in.readInt() != 0;
      member.e = in.readInt() != 0;
      return member;
    }
    @Override public AudienceMember[] newArray(int size) { return new AudienceMember[size]; }
  };
  public int a;
  public java.lang.Object c;
  public boolean d;
  public boolean e;
}
