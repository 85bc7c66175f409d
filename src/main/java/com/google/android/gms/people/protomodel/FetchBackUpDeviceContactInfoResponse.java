/*
 * Parcelable read-only response holding one list of BackedUpContactsPerDevice records, implemented
 * by FetchBackUpDeviceContactInfoResponseEntity.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

import java.util.List;

public interface FetchBackUpDeviceContactInfoResponse extends Parcelable,
        com.google.android.gms.common.data.e_2<FetchBackUpDeviceContactInfoResponse> {
    List<BackedUpContactsPerDevice> a();
}
