/*
 * Builder for StartPageCardMap, constructible only inside this package and seeded with the shared
 * default instance.
 */
package com.google.android.apps.gmm.startpage.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StartPageCardMapBuilder extends bl<StartPageCardMap, StartPageCardMapBuilder> implements dh {
    StartPageCardMapBuilder() {
        super(StartPageCardMap.DEFAULT_INSTANCE);
    }
}
