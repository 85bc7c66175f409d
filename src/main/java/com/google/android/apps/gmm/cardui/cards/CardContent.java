/*
 * Immutable holder for one card's header section, footer, body, aspect ratio, title and subtitle;
 * every field is public final and set once in the constructor.
 */
package com.google.android.apps.gmm.cardui.cards;

import com.google.schema.cards.messages.CardBodyProto;
import com.google.schema.cards.messages.CardFooterProto;
import com.google.ah.messages.CardSectionProto;

public final class CardContent {
    /**
     * EMPTY leaves every reference null and sets aspectRatio to NaN; since NaN equals nothing, not
     * even itself, test for it with Float.isNaN rather than ==.
     */
    public static final CardContent EMPTY = new CardContent(null, null, null, Float.NaN, null, null);
    @f.a.a_2
    public final CardSectionProto header;
    @f.a.a_2
    public final CardFooterProto footer;
    @f.a.a_2
    public final CardBodyProto body;
    public final float aspectRatio;
    @f.a.a_2
    public final String title;
    @f.a.a_2
    public final String subtitle;

    public CardContent(@f.a.a_2 CardSectionProto header, @f.a.a_2 CardFooterProto footer, @f.a.a_2 CardBodyProto body, float aspectRatio, @f.a.a_2 String title, @f.a.a_2 String subtitle) {
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.aspectRatio = aspectRatio;
        this.title = title;
        this.subtitle = subtitle;
    }
}
