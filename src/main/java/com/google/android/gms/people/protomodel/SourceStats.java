/*
 * Parcelable read-only pair of a String and a nullable Integer.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

public interface SourceStats extends Parcelable, com.google.android.gms.common.data.e_2<SourceStats> {
    String a();
    Integer b();
}
