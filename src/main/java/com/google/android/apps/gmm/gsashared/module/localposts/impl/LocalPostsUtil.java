/*
 * Turns local post data into action text and content descriptions, backed by two lookup tables. A
 * static block fills ctaLabelsByType, pairing each call-to-action type with a string resource, and
 * logTagsByAction, which gives URL and call intents one log tag per surface. getActionText first
 * decides whether the post has a usable action, then prefers the post's own text over a label from
 * the table.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.impl;

import android.app.Activity;

import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.c.ex;
import com.google.common.logging.aq;
import com.google.maps.fuel.PostCtaType;
import com.google.maps.fuel.PostIntent;
import com.google.maps.fuel.placeHeaderDataLoader;

import java.util.EnumMap;

public final class LocalPostsUtil {

    private static final EnumMap<PostCtaType, Integer> ctaLabelsByType;
    public static final EnumMap<PostIntent, EnumMap<LocalPostSurface, aq>> logTagsByAction;

    static {
        ex mapBuilder = new ex();
        // UNKNOWN_TYPE and LEARN_MORE share one label, which getActionText also uses as its
        // fallback.
        mapBuilder
                .a(PostCtaType.UNKNOWN_TYPE, Integer.valueOf(R.string.CTA_LEARN_MORE))
                .a(PostCtaType.BOOK, Integer.valueOf(R.string.CTA_BOOK))
                .a(PostCtaType.ORDER, Integer.valueOf(R.string.CTA_ORDER))
                .a(PostCtaType.SHOP, Integer.valueOf(R.string.CTA_SHOP))
                .a(PostCtaType.CONTACT, Integer.valueOf(R.string.CTA_CONTACT))
                .a(PostCtaType.LEARN_MORE, Integer.valueOf(R.string.CTA_LEARN_MORE))
                .a(PostCtaType.SIGN_UP, Integer.valueOf(R.string.CTA_SIGN_UP))
                .a(PostCtaType.VIDEO, Integer.valueOf(R.string.CTA_VIDEO))
                .a(PostCtaType.RESERVE, Integer.valueOf(R.string.CTA_RESERVE))
                .a(PostCtaType.GET_OFFER, Integer.valueOf(R.string.CTA_GET_OFFER));
        ctaLabelsByType = new EnumMap<>(mapBuilder.a());
        ex mapBuilder2 = new ex();
        mapBuilder2.a(LocalPostSurface.PLACESHEET, aq.Qt).a(LocalPostSurface.POST_TAB, aq.xg).a(LocalPostSurface.STREAM, aq.xB);
        ex mapBuilder3 = new ex();
        mapBuilder3.a(LocalPostSurface.PLACESHEET, aq.Qs).a(LocalPostSurface.POST_TAB, aq.xf).a(LocalPostSurface.STREAM, aq.xC);
        ex mapBuilder4 = new ex();
        // Only URL_ACTION and CALL_ACTION get entries, so a lookup for any other intent returns
        // null.
        mapBuilder4.a(PostIntent.URL_ACTION, new EnumMap(mapBuilder3.a()));
        mapBuilder4.a(PostIntent.CALL_ACTION, new EnumMap(mapBuilder2.a()));
        logTagsByAction = new EnumMap<>(mapBuilder4.a());
    }

    @f.a.a_2
    public static String getActionText(Activity activity, placeHeaderDataLoader placeheaderdataloader) {
        boolean empty;
        String text;
        PostIntent postIntent = PostIntent.fromNumber(placeheaderdataloader.intent);
        if (postIntent == null) {
            postIntent = PostIntent.UNKNOWN_INTENT;
        }
        // No text is produced for a URL action whose url satisfies bf.a, a call action whose
        // presence bits lack 16, or an intent that fromNumber did not recognise or that is
        // UNKNOWN_INTENT.
        if ((postIntent.equals(PostIntent.URL_ACTION) && bf.a(placeheaderdataloader.url)) || ((postIntent.equals(PostIntent.CALL_ACTION) && (placeheaderdataloader.presenceBits & 16) != 16) || postIntent
                .equals(PostIntent.UNKNOWN_INTENT))) {
            empty = true;
        } else {
            empty = false;
        }
        if (empty) {
            text = null;
        } else if ((placeheaderdataloader.presenceBits & 4) == 4) {
            text = placeheaderdataloader.text;
        } else {

            PostCtaType postCtaType = PostCtaType.fromNumber(placeheaderdataloader.ctaType);
            if (postCtaType == null) {
                postCtaType = PostCtaType.UNKNOWN_TYPE;
            }
            // A type missing from the table falls back to the UNKNOWN_TYPE entry, which is always
            // present, so labelRes is never null.
            Integer labelRes = ctaLabelsByType.containsKey(postCtaType)
                    ? ctaLabelsByType.get(postCtaType)
                    : ctaLabelsByType.get(PostCtaType.UNKNOWN_TYPE);
            text = activity.getString(labelRes.intValue());
        }
        return text;
    }

    public static CharSequence getContentDescription(Activity activity, String str, int i) {
        // A negative i returns the plain text; otherwise the position is one-based, so i = 0
        // formats str with 1.
        return i >= 0 ? activity.getString(R.string.CTA_ACTION_CONTENT_DESCRIPTION, new Object[]{str, Integer.valueOf(i + 1)}) : str;
    }
}
