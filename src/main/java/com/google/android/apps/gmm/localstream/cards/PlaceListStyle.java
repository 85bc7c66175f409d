/*
 * Describes how a saved-place list looks: its list type, title resource or custom name, overlay
 * and icon resources, and three colors. Three shared constants cover favorites, want-to-go and
 * starred places. custom builds a fresh style per call for any other list, and every style is a
 * SavedListType. WantToGoCard picks one style per place and reads all its visual properties from
 * it.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.maps.proto.ListType;
import javax.annotation.Nullable;

abstract class PlaceListStyle {

    public static final PlaceListStyle FAVORITES =
            new SavedListType(
                    ListType.FAVORITES,
                    com.google.android.apps.maps.R.string.DEFAULT_LIST_FAVORITES,
                    null,
                    com.google.android.apps.maps.R.raw.localstream_bookmark_favorites_overlay_svg,
                    com.google.android.apps.maps.R.drawable.ic_qu_placelist_heart,
                    AndroidResource.cachedColor(com.google.android.apps.maps.R.color.google_pink700),
                    AndroidResource.cachedColor(com.google.android.apps.maps.R.color.google_pink50),
                    AndroidResource.cachedColor(com.google.android.apps.maps.R.color.google_pink100));
    public static final PlaceListStyle WANT_TO_GO =
            new SavedListType(
                    ListType.WANT_TO_GO,
                    com.google.android.apps.maps.R.string.DEFAULT_LIST_WANT_TO_GO,
                    null,
                    com.google.android.apps.maps.R.raw.localstream_bookmark_want_to_go_overlay_svg,
                    com.google.android.apps.maps.R.drawable.ic_qu_placelist_bookmark,
                    AndroidResource.cachedColor(com.google.android.apps.maps.R.color.google_green600),
                    AndroidResource.cachedColor(com.google.android.apps.maps.R.color.google_green50),
                    AndroidResource.cachedColor(com.google.android.apps.maps.R.color.mod_green200));
    /**
     * STARRED carries no list type. WantToGoCard selects it from the place's starred flag, not by
     * matching getType.
     */
    public static final PlaceListStyle STARRED =
            new SavedListType(
                    null,
                    com.google.android.apps.maps.R.string.DEFAULT_LIST_STARRED_PLACES,
                    null,
                    com.google.android.apps.maps.R.raw.localstream_bookmark_star_overlay_svg,
                    com.google.android.apps.maps.R.drawable.ic_qu_placelist_star,
                    AndroidResource.cachedColor(com.google.android.apps.maps.R.color.google_yellow500),
                    AndroidResource.cachedColor(com.google.android.apps.maps.R.color.google_yellow50),
                    AndroidResource.cachedColor(com.google.android.apps.maps.R.color.mod_yellow200));

    /**
     * WantToGoCard tints its icon and its primary value with this color. It uses
     * getBackgroundColor and getBorderColor for its start and end margins.
     */
    public abstract ColorValue2 getAccentColor();

    public abstract ColorValue2 getBackgroundColor();

    public abstract ColorValue2 getBorderColor();

    @Nullable
    public abstract ListType getType();

    /**
     * Zero means no resource. WantToGoCard.getTitle then falls back to getCustomName, which must
     * be non-null or it throws.
     */
    public abstract int getTitleRes();

    @Nullable
    public abstract String getCustomName();

    public abstract int getRawRes();

    public abstract int getIconRes();

    /**
     * Creates a new object on every call, so a custom style is never the same object as any
     * constant, and WantToGoCard's WANT_TO_GO comparison fails for it. It passes 0 where the
     * constants pass a string resource, and the given name where they pass null.
     */
    static PlaceListStyle custom(String string) {
        return new SavedListType(
                ListType.CUSTOM,
                0,
                string,
                com.google.android.apps.maps.R.raw.localstream_bookmark_custom_overlay_svg,
                com.google.android.apps.maps.R.drawable.ic_qu_placelist_check,
                AndroidResource.cachedColor(com.google.android.apps.maps.R.color.google_cyan500),
                AndroidResource.cachedColor(com.google.android.apps.maps.R.color.google_cyan50),
                AndroidResource.cachedColor(com.google.android.apps.maps.R.color.mod_cyan200));
    }
}
