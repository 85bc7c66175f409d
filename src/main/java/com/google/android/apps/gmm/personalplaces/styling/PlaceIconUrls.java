/*
 * Builds a tile-server icon URL for a personal place. HOME and WORK places with a custom icon id
 * get a single sticker image. All other places get three layered assets (shadow background,
 * container and glyph) plus highlight colour parameters. Zoom chooses the asset size, and
 * labelLocations stops HOME and WORK from getting their own glyph and colours.
 */
package com.google.android.apps.gmm.personalplaces.styling;

import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList;
import com.google.common.collect.FluentIterable;
import com.google.common.q.k_2;
import com.google.maps.proto.ListType;
import com.google.maps.proto.OptionTypes;

public final class PlaceIconUrls {
    /**
     * Zoom 17 or above selects the large class and its "-2-medium" assets. Zoom 16 or below
     * selects "-1-small".
     */
    public static String getIconUrl(PersonalPlace2 place, int zoom, boolean labelLocations) {
        int scale;
        if (zoom >= 17) {
            scale = IconSizeClass.LARGE_SIZE_CLASS;
        } else {
            scale = IconSizeClass.SMALL_SIZE_CLASS;
        }

        // The sticker path requires a non-null icon id different from k_2.a and a HOME or WORK
        // type. labelLocations is not consulted here.
        if (place.getIconId() != null && !place.getIconId().equals(k_2.a)
                && (place.getType() == OptionTypes.HOME || place.getType() == OptionTypes.WORK)) {
            String stickerScale;

            // For example, a large HOME sticker ends in iconId + "_M_4x.png&scale=4".
            stickerScale = scale == IconSizeClass.LARGE_SIZE_CLASS ? "_M_" : "_S_";
            return "https://mt0.google.com/vt/icon/name=" + "icons/spotlight/stickers/" + place.getIconId() + stickerScale + "4x.png" + "&scale=" + "4";
        }

        String background;
        // Home, work, starred, contact, nickname and list places all get the container shadow.
        // Only a place matching none of these gets the star shadow.
        if (place.getType() == OptionTypes.HOME
                || place.getType() == OptionTypes.WORK
                || place.isStarred()) {
            background = scale == IconSizeClass.LARGE_SIZE_CLASS ? "container_shadow-2-medium.png" : "container_shadow-1-small.png";
        } else if ((place.getContactId() != null && !place.getContactId().isEmpty())
                || place.getType() == OptionTypes.NICKNAME
                || !place.getPlaceLists().isEmpty()) {
            background = scale == IconSizeClass.LARGE_SIZE_CLASS ? "container_shadow-2-medium.png" : "container_shadow-1-small.png";
        } else {
            background = scale == IconSizeClass.LARGE_SIZE_CLASS ? "star_shadow-2-medium.png" : "star_shadow-1-small.png";
        }

        String baseIcon;

        // The container follows the same split as the background: only a place with no type, star,
        // contact or list match gets the star container.
        if (place.getType() == OptionTypes.HOME
                || place.getType() == OptionTypes.WORK
                || place.isStarred()) {
            baseIcon = scale == IconSizeClass.LARGE_SIZE_CLASS ? "container-2-medium.png" : "container-1-small.png";
        } else if ((place.getContactId() != null && !place.getContactId().isEmpty())
                || place.getType() == OptionTypes.NICKNAME
                || !place.getPlaceLists().isEmpty()) {
            baseIcon = scale == IconSizeClass.LARGE_SIZE_CLASS ? "container-2-medium.png" : "container-1-small.png";
        } else {
            baseIcon = scale == IconSizeClass.LARGE_SIZE_CLASS ? "star_container-2-medium.png" : "star_container-1-small.png";
        }

        // The glyph name gets the same size suffix as the other two layers.
        String scaleSuffix = scale == IconSizeClass.LARGE_SIZE_CLASS ? "-2-medium.png" : "-1-small.png";
        String iconId;
        // The first matching rule wins. For example, a starred place on a FAVORITES list gets
        // sm_heart. A HOME place with labelLocations true falls through to the list, star and
        // contact rules.
        if (place.getType() == OptionTypes.HOME && !labelLocations) {
            iconId = "home";
        } else if (place.getType() == OptionTypes.WORK && !labelLocations) {
            iconId = "work";
        } else if (FluentIterable.from(place.getPlaceLists()).transform(PlaceList::getMyMapsMapType).toSet().contains(ListType.FAVORITES)) {
            iconId = "sm_heart";
        } else if (FluentIterable.from(place.getPlaceLists()).transform(PlaceList::getMyMapsMapType).toSet().contains(ListType.WANT_TO_GO)) {
            iconId = "sm_want_to_go";
        } else if (place.isStarred()) {
            iconId = "sm_constellation_star";
        } else if (FluentIterable.from(place.getPlaceLists()).transform(PlaceList::getMyMapsMapType).toSet().contains(ListType.CUSTOM)) {
            iconId = "generic";
        } else if (place.getContactId() != null && !place.getContactId().isEmpty()) {
            iconId = "contacts";
        } else if (place.getType() != OptionTypes.NICKNAME) {
            iconId = "star";
        } else {
            iconId = "nickname";
        }
        iconId = iconId + scaleSuffix;
        String colors;
        // Colours follow the glyph order, but contacts have no branch of their own. A contact
        // place with no star or list, for example, gets the same colours as home/work rather than
        // the plain-place colours.
        if ((place.getType() == OptionTypes.HOME || place.getType() == OptionTypes.WORK) && !labelLocations) {
            colors = "highlight=ff000000,78909C,ffffff&scale=4";
        } else if (FluentIterable.from(place.getPlaceLists()).transform(PlaceList::getMyMapsMapType).toSet().contains(ListType.FAVORITES)) {
            colors = "highlight=ff000000,e91e63,ffffff&scale=4";
        } else if (FluentIterable.from(place.getPlaceLists()).transform(PlaceList::getMyMapsMapType).toSet().contains(ListType.WANT_TO_GO)) {
            colors = "highlight=ff000000,388e3c,ffffff&scale=4";
        } else if (place.isStarred()) {
            colors = "highlight=ff000000,fbc02d,ffffff&scale=4";
        } else if (FluentIterable.from(place.getPlaceLists()).transform(PlaceList::getMyMapsMapType).toSet().contains(ListType.CUSTOM)) {
            colors = "highlight=ff000000,00acc1,ffffff&scale=4";
        } else if ((place.getContactId() == null || place.getContactId().isEmpty())
                && place.getType() != OptionTypes.NICKNAME
                && place.getPlaceLists().isEmpty()) {
            colors = "highlight=ff000000,cd814b,ffed47&scale=4";
        } else {
            colors = "highlight=ff000000,78909C,ffffff&scale=4";
        }
        // Only an unstarred NICKNAME place without a contact gets "&psize=1", even if it is on a
        // list.
        if (!place.isStarred() && (place.getContactId() == null || place.getContactId().isEmpty()) && place.getType() == OptionTypes.NICKNAME) {
            colors = colors + "&psize=1";
        }
        // For example, an unlisted plain place at zoom 16 names star_shadow-1-small.png,
        // star_container-1-small.png and star-1-small.png, separated by commas, followed by its
        // colours.
        return "https://mt0.google.com/vt/icon/"
                + "name="
                + "assets/icons/poi/quantum/" + background + ","
                + "assets/icons/poi/quantum" + "/" + baseIcon + ","
                + "assets/icons/poi/quantum" + "/" + iconId
                + "&" + colors;
    }
}
