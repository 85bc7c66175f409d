/*
 * Receives one AliasRequest outcome: a success flag plus values that onRequestComplete may leave
 * null.
 */
package com.google.android.apps.gmm.personalplaces.requests;

import com.google.common.q.k_2;
import com.google.maps.proto.PlaceInfo;

public interface AliasCallback {
    void onAliasResult(boolean success, @f.a.a_2 Long aliasId, @f.a.a_2 k_2 retries, @f.a.a_2 String aliasName, @f.a.a_2 PlaceInfo placeInfo, @f.a.a_2 String deviceId);
}
