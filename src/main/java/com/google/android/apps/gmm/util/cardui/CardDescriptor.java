/*
 * Immutable value describing one card: its section proto, the listener that receives its actions
 * and events, an int priority, and a label and client data. Both the label and the client data
 * carry the @f.a.a_2 annotation on the field and on the constructor parameter.
 */
package com.google.android.apps.gmm.util.cardui;

import com.google.clientproto.common.messages.ClientDataProto;
import com.google.ah.messages.CardSectionProto;

public final class CardDescriptor {
    public final CardSectionProto cardType;
    @f.a.a_2
    public final String label;
    public final CardActionListener listener;
    public final int priority;
    @f.a.a_2
    public final ClientDataProto proto;

    public CardDescriptor(CardSectionProto cardSectionProto, @f.a.a_2 String str, CardActionListener cardActionListener,  int i, @f.a.a_2 ClientDataProto clientDataProto) {
        this.cardType = cardSectionProto;
        this.label = str;
        this.listener = cardActionListener;
        this.priority = i;
        this.proto = clientDataProto;
    }
}
