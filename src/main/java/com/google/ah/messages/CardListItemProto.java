/*
 * Declares a large message that is mostly references to nested messages, among them a CardProto, a
 * CardListEntryProto, a CardGroupProto, a PlaceCard, a CardSection and several event and wrapper
 * types, plus an items collection and many int fields. On a new instance these start as null, zero
 * or dt.b. The static initializer makes the single default instance and passes it to ag_2.put, and
 * method a answers the runtime's numbered requests from that default, new objects and a lazily
 * built parser.
 */
package com.google.ah.messages;

public final class CardListItemProto extends com.google.ag.bk<CardListItemProto, CardListItemProtoBuilder> implements com.google.ag.dh {
    public static final CardListItemProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CardListItemProto> PARSER;
    public com.google.ah.messages.AnalyticsEvent analyticsEvent;
    public com.google.protos.cardui.messages.ArgumentsWrapper argumentsWrapper;
    public com.google.ah.messages.AttributeCardProto attribute;
    /**
     * bitField, bitField0 and bitField0_ are three separate ints; a name differing only by suffix
     * is a different field.
     */
    public int bitField;
    public int bitField0;
    public int bitField0_;
    public int bits;
    public com.google.cards.proto.messages.CardProto card;
    /**
     * Despite its name, cardProto is typed TriggerEntityProto, the same type as triggerEntity;
     * likewise directionsItem is an AnalyticsEvent and station a ReportEvent.
     */
    public com.google.cards.layout.messages.TriggerEntityProto cardProto;
    public int detail;
    public com.google.ah.messages.AnalyticsEvent directionsItem;
    public com.google.cards.messages.EditCardProto editCard;
    public com.google.ah.messages.EditInfoProto editInfo;
    public com.google.ah.messages.CardListEntryProto entry;
    public int flags;
    public com.google.ah.messages.CardGroupProto group;
    public int h;
    public com.google.cardsproto.startpage.messages.CardHeaderOptions headerOptions;
    public com.google.cards.proto.messages.CardItemListProto itemList;
    public com.google.ag.ce<Object> items = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ah.messages.LinkCardProto link;
    public com.google.protos.cardui.messages.OpenNewTabWrapper openNewTabWrapper;
    public com.google.cards.proto.messages.PhotoGalleryProto photoGallery;
    public com.google.cardsproto.startpage.messages.PlaceCard placeCard;
    public int presenceMask;
    public com.google.maps.proto.ReviewSummary review;
    public com.google.ah.messages.SearchEvent searchEvent;
    public com.google.protos.cardui.messages.SearchEventWrapper searchEventWrapper;
    public com.google.cardsproto.startpage.messages.CardSection section;
    public com.google.ah.messages.ReportEvent station;
    public com.google.ah.messages.SyncRequest syncRequest;
    public com.google.ah.cardui.messages.TransitLineCardProto transitLineItem;
    public com.google.cards.layout.messages.TriggerEntityProto triggerEntity;

    private CardListItemProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Code 0 has no case and throws a NullPointerException via throw null; negative codes
            // and codes above 7 reach default instead.
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new CardListItemProto();
                break;
            case 4:
                result = new CardListItemProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CardListItemProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CardListItemProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // The write to PARSER happens inside the lock and after the parser is
                            // built, so the volatile read on the fast path never returns a
                            // half-made object.
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        CardListItemProto instance = new CardListItemProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CardListItemProto.class, instance);
    }
}
