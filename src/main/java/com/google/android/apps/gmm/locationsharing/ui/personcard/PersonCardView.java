/*
 * Card view contract. showPerson takes the sharer, an optional location source, five feature
 * flags, location history settings and an annotated map position; dismiss is the second method.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

public interface PersonCardView extends com.google.android.apps.gmm.locationsharing.ui.shared.CardViewModel {
    void showPerson(com.google.android.apps.gmm.locationsharing.model.LocationSharer person, com.google.common.base.Optional<com.google.android.apps.gmm.locationsharing.api.SharingLocationSource> locationSource, boolean isSharingWithSelf, boolean isTrustedFriend, boolean isHideLocationFromFriendEnabled, boolean isNotifyViaArrivalAndDepartureEnabled, com.google.au.proto.LocationHistorySettings locationHistorySettings, @f.a.a_2 com.google.android.apps.gmm.map.geometry.LatLng2 personCardMapLatLng);
    void dismiss();
}
