/*
 * Parcelable marker type with no methods, the element type zzn uses for field 4.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

public interface zzj extends Parcelable, com.google.android.gms.common.data.e_2<zzj> {
}
