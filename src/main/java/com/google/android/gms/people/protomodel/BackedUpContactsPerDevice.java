/*
 * Parcelable read-only record of two Strings, a SourceStats list and two Long values, which zzb
 * implements and parcels.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

import java.util.List;

public interface BackedUpContactsPerDevice extends Parcelable, com.google.android.gms.common.data.e_2<BackedUpContactsPerDevice> {
    String a();
    List<SourceStats> b();
    String c();
    Long d();
    Long e();
}
