/*
 * Builder for StartPageCard; only code in this package can construct it, and it starts from the
 * shared default.
 */
package com.google.android.apps.gmm.startpage.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StartPageCardBuilder extends bl<StartPageCard, StartPageCardBuilder> implements dh {
    StartPageCardBuilder() {
        super(StartPageCard.DEFAULT_INSTANCE);
    }
}
