/*
 * Singleton function mapping a StartPageItem to its details CardListProto. It substitutes
 * CardListProto.DEFAULT_INSTANCE when details is null, so its result is never null.
 */
package com.google.android.apps.gmm.util.cardui;

import com.google.android.apps.gmm.startpage.proto.StartPageItem;
import com.google.common.a.ao;
import com.google.ah.messages.CardListProto;

final class NullSafeDetailsFunction implements ao {
    public static final ao INSTANCE = new NullSafeDetailsFunction();

    private NullSafeDetailsFunction() {
    }

    @Override
    public final Object a(Object obj) {
        // Casts its input, so any argument other than a StartPageItem throws ClassCastException.
        CardListProto cardListProto = ((StartPageItem) obj).details;
        return cardListProto == null ? CardListProto.DEFAULT_INSTANCE : cardListProto;
    }
}
