/*
 * Stateless static helpers turn card messages into Android UI values. They apply color and bold or
 * italic spans to text, resolve a color setting to a resource color or a literal color int, turn
 * trigger entities into Place objects, encode a log event as a prefixed Base64 string, and build
 * ImageModel instances for image URLs. applyTextSpans and resolveColorOrDefault both rely on
 * resolveColor, and toEntities and toEntity both build places through
 * PlaceMarkBuilder.applyEntity.
 */
package com.google.android.apps.gmm.cardui.builders;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Base64;

import com.google.ag.br;
import com.google.ag.ca;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardSectionProto;
import com.google.ah.messages.DisplayMode;
import com.google.ah.messages.SyncDetails;
import com.google.ah.messages.SyncMode;
import com.google.cards.layout.messages.TextFormatting;
import com.google.cards.layout.messages.TextSpan;
import com.google.cards.layout.messages.TextStyle;
import com.google.cards.layout.messages.TriggerEntityProto;
import com.google.ah.messages.ViewportSettings;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.RouteDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CardTextBuilder {
    public static final com.google.common.h.c_2 sourceTag = com.google.common.h.c_2.a("com/google/android/apps/gmm/cardui/d/b");

    /**
     * Returns the input object unchanged when text is null or empty or there are no spans;
     * otherwise it returns a styled copy. A span is applied only when start lies in [0, length)
     * and end lies in [start, length]. Example: for "hello" (length 5), span 2..5 is applied,
     * while 5..5 and 3..6 are skipped without error.
     */
    public static CharSequence applyTextSpans(CharSequence text, @f.a.a_2 TextFormatting spans, Resources resources) {
        if (text == null || text.length() == 0 || spans == null || spans.spans.size() == 0) {
            return text;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder().append(text);
        for (TextSpan textSpan : spans.spans) {
            if (textSpan.start >= 0 && textSpan.start < text.length() && textSpan.end >= textSpan.start) {
                if (textSpan.end <= text.length()) {
                    // Bit 4 means a color is present; a color that resolves to null adds no span.
                    if ((textSpan.bitField0 & 4) == 4) {
                        ViewportSettings color = textSpan.color == null ? ViewportSettings.DEFAULT_INSTANCE : textSpan.color;
                        Integer resolvedColor = resolveColor(resources, color);
                        if (resolvedColor != null) {
                            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the
                            // span's start joins the span and text inserted at its end does not.
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(resolvedColor.intValue()), textSpan.start, textSpan.end, 17);
                        }
                    }
                    // Styles are stored as numbers and converted to TextStyle for iteration;
                    // ordinal 1 adds a bold StyleSpan and ordinal 2 an italic one, and every other
                    // ordinal adds nothing.
                    Iterator it = new ca(textSpan.styles, TextSpan.STYLES_CONVERTER).iterator();
                    while (it.hasNext()) {
                        switch (((TextStyle) it.next()).ordinal()) {
                            case 1:
                                spannableStringBuilder.setSpan(new StyleSpan(1), textSpan.start, textSpan.end, 17);
                                break;
                            case 2:
                                spannableStringBuilder.setSpan(new StyleSpan(2), textSpan.start, textSpan.end, 17);
                                break;
                        }
                    }
                }
            }
        }
        return spannableStringBuilder;
    }

    @f.a.a_2
    public static Integer resolveColor(Resources resources, @f.a.a_2 ViewportSettings context) {
        if (context != null) {
            if ((context.heightPixels & 1) != 0) {
                int mode = DisplayMode.forNumber(context.displayMode);
                // A forNumber result of 0 is replaced by MODE_ONE, so the switch never sees case
                // -1.
                if (mode == 0) {
                    mode = DisplayMode.MODE_ONE;
                }
                switch (mode - 1) {
                    case 0:
                        return Integer.valueOf(resources.getColor(R.color.qu_black_alpha_87));
                    case 1:
                        return Integer.valueOf(resources.getColor(R.color.qu_black_alpha_54));
                    case 2:
                        return Integer.valueOf(resources.getColor(R.color.quantum_googblue));
                    case 3:
                        return Integer.valueOf(resources.getColor(R.color.qu_black_alpha_40));
                }
            }
            if ((context.heightPixels & 2) == 2) {
                return Integer.valueOf(context.widthPixels);
            }
        }
        return null;
    }

    /**
     * defaultColor is a color resource id, looked up only when resolution yields null.
     */
    public static Integer resolveColorOrDefault(Resources resources, @f.a.a_2 ViewportSettings context, int defaultColor) {
        Integer color = null;
        if (context != null) {
            color = resolveColor(resources, context);
        }
        return color != null ? color : Integer.valueOf(resources.getColor(defaultColor));
    }

    /**
     * Looks only at the first item of each section. Sections with no items, and first items
     * without bit 4 (trigger entity present), add nothing, and the order of the places follows the
     * order of the sections.
     */
    public static List<Place> toEntities(List<CardSectionProto> sections) {
        Place place;
        List<Place> entities = new ArrayList<>();
        for (CardSectionProto section : sections) {
            if (!section.items.isEmpty()) {
                CardListItemProto listItem = section.items.get(0).item;
                if (listItem == null) {
                    listItem = CardListItemProto.DEFAULT_INSTANCE;
                }
                if ((listItem.bitField0 & 4) == 4) {
                    TriggerEntityProto triggerEntityProto = listItem.triggerEntity == null ? TriggerEntityProto.DEFAULT_INSTANCE : listItem.triggerEntity;
                    PlaceMarkBuilder placemarkBuilder = new PlaceMarkBuilder();
                    RouteDetails details = triggerEntityProto.placeEntity;
                    if (details == null) {
                        details = RouteDetails.DEFAULT_INSTANCE;
                    }
                    place = placemarkBuilder.applyEntity(details).build();
                } else {
                    place = null;
                }
                if (place != null) {
                    entities.add(place);
                }
            }
        }
        return entities;
    }

    /**
     * triggerEntity is dereferenced directly, so it must not be null; a missing placeEntity is
     * replaced by the default RouteDetails.
     */
    public static Place toEntity(TriggerEntityProto triggerEntity) {
        PlaceMarkBuilder placeBuilder = new PlaceMarkBuilder();
        RouteDetails details = triggerEntity.placeEntity;
        Place entity = placeBuilder.applyEntity(details == null ? RouteDetails.DEFAULT_INSTANCE : details).build();
        return entity;
    }

    /**
     * Sets four fields, each with its presence bit: index fixed at 0 (bit 128),
     * timeToArrivalSeconds (bit 1), transportMode (bit 32) and the event's code number (bit 8).
     */
    public static String encodeLogEvent(int timeToArrivalSeconds, int transportMode, EventCode logEvent) {
        RouteStepBuilder card = (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE.a(br.e, null);
        card.G();
        RouteStep step = (RouteStep) card.b_3;
        step.bitField0 |= 128;
        step.index = 0;
        card.G();
        RouteStep step2 = (RouteStep) card.b_3;
        step2.bitField0 |= 1;
        step2.timeToArrivalSeconds = timeToArrivalSeconds;
        card.G();
        RouteStep step3 = (RouteStep) card.b_3;
        step3.bitField0 |= 32;
        step3.transportMode = transportMode;
        int code = logEvent.number;
        card.G();
        RouteStep step4 = (RouteStep) card.b_3;
        step4.bitField0 |= 8;
        step4.eventCode = code;
        com.google.ag.a_2 prototoLite = card.L();
        // "0" followed by the URL-safe, unpadded Base64 of the serialized message.
        String valueOf = String.valueOf("0");
        // Flag 11 is URL_SAFE (8) | NO_WRAP (2) | NO_PADDING (1), so the result also has no line
        // breaks.
        String valueOf2 = String.valueOf(Base64.encodeToString(prototoLite.G(), 11));
        // If the encoding is empty, the result is "0" alone; otherwise it is "0" followed by the
        // encoding.
        return valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
    }

    /**
     * The url and image type come from entity only when bit 2 of its code is set, and a level
     * whose mode is 0 falls back to DEFAULT_MODE. Otherwise the model gets a null url and the FIFE
     * type.
     */
    public static ImageModel createImageLink(@f.a.a_2 SyncDetails entity, int sideDimensionPx) {
        FifeImageMode type = FifeImageMode.FIFE;
        String url = null;
        if (entity != null && (entity.code & 2) == 2) {
            url = entity.label;
            int mode = SyncMode.forNumber(entity.level);
            type = ImageUrls.imageTypeFromCode(mode == 0 ? SyncMode.DEFAULT_MODE : mode);
        } else if (!bf.a(null)) {
        }
        return new ImageModel(url, type, sideDimensionPx, 250);
    }

    public static ImageModel createMediaImageLink(@f.a.a_2 PlaceEntity2 entity, int sideDimensionPx) {
        // The url is entity.locale only when bit 128 of kind is set; a null entity gives a null
        // url and the FIFE type.
        return new ImageModel(entity != null ? (128 & entity.kind) == 128 ? entity.locale : null : null, entity != null ? ImageUrls.imageTypeFor(entity) : FifeImageMode.FIFE, sideDimensionPx, 250);
    }
}
