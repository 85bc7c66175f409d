package com.google.android.apps.gmm.home.cards.yourdirections.api.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DirectionsCardListBuilder extends bl<DirectionsCardList, DirectionsCardListBuilder> implements dh {
    DirectionsCardListBuilder() {
        super(DirectionsCardList.DEFAULT_INSTANCE);
    }
}
