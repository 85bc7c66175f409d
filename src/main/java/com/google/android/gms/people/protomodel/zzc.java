/*
 * Parcelable marker type with no methods of its own, implemented by zze.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

public interface zzc extends Parcelable, com.google.android.gms.common.data.e_2<zzc> {
}
