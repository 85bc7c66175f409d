/*
 * Builds the sticker image URL for a sticker id, returning an empty string when the id is null or
 * equals k_2.a.
 */
package com.google.android.apps.gmm.place.personal.aliassticker.util;

import com.google.common.q.k_2;

import javax.annotation.Nullable;

public final class AliasStickerUrls {
	public static String getStickerUrl(@Nullable k_2 stickerId) {
		if (stickerId == null || stickerId.equals(k_2.a)) return "";

		// The id is inserted into the URL through its string form via %s.
		return String.format("https://mt0.google.com/vt/icon/name=icons/spotlight/stickers/%s_M_4x.png&scale=4", stickerId);
	}
}
