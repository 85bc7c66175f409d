/*
 * Card metadata built from start-page items. The superclass receives ii.a applied to the item list
 * with NullSafeDetailsFunction, so null details become default protos. The cards field keeps the
 * original item list.
 */
package com.google.android.apps.gmm.util.cardui;

import com.google.android.apps.gmm.startpage.proto.StartPageItem;
import com.google.clientproto.common.messages.ClientDataProto;
import com.google.common.c.en;
import com.google.common.c.ii;

import java.util.List;

public final class StartPageCards extends CardMetadata {
    public final List<StartPageItem> cards;

    public StartPageCards(List<StartPageItem> list, @f.a.a_2 String str, @f.a.a_2 ClientDataProto clientDataProto) {
        super(ii.a(list, NullSafeDetailsFunction.INSTANCE), str, clientDataProto);
        this.cards = list;
    }

    /**
     * The single-item form wraps the item with en.a and delegates to the list constructor with the
     * same label and client data.
     */
    public StartPageCards(StartPageItem startPageItem, @f.a.a_2 String str, @f.a.a_2 ClientDataProto clientDataProto) {
        this(en.a(startPageItem), str, clientDataProto);
    }
}
