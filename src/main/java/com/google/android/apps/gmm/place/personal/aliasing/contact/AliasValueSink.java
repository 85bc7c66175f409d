/*
 * Receives the user's pick: either a suggested contact or a plain name.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.maps.proto.rl;

public interface AliasValueSink {
    void onContactSelected(rl contact);

    void onNameSelected(String str);
}
