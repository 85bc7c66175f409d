// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zzaxr {
  public zzaxr(com.google.android.gms.location.ActivityRecognitionResult a0, com.google.android.gms.internal.zzaxc a1, com.google.android.gms.internal.zzaxg a2, android.location.Location a3, com.google.android.gms.internal.zzaxi a4, com.google.android.gms.common.data.DataHolder a5, com.google.android.gms.internal.zzaxn a6, com.google.android.gms.internal.zzaxp a7, com.google.android.gms.internal.zzayt a8, com.google.android.gms.internal.zzayq a9, Object a10) {}
  public zzaxr() {}
}
