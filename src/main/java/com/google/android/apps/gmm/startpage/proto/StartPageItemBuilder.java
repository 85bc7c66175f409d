/*
 * Builder for StartPageItem, created only from within this package and seeded with its shared
 * default instance.
 */
package com.google.android.apps.gmm.startpage.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StartPageItemBuilder extends bl<StartPageItem, StartPageItemBuilder> implements dh {
    StartPageItemBuilder() {
        super(StartPageItem.DEFAULT_INSTANCE);
    }
}
