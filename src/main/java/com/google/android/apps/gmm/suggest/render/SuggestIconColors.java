/*
 * Picks the tint colors and tinted icon drawables for suggestion rows and saved-place rows, based
 * on whether the row is selected or pressed. The suggestion methods take a type code from the
 * feature's request by passing startIndex through FieldCodes.lookup, and a source from its flags.
 * The place methods read isPermanent and typeCase instead. Any missing feature, request or enum
 * value is swapped for its default, so a suggestion with no feature still gets a result. Selected
 * rows mostly get paler or day/night pair colors, and pressed rows get solid colors. When a row is
 * neither selected nor pressed, the nullable color getters return null and the icon getters tint
 * in grey.
 */
package com.google.android.apps.gmm.suggest.render;

import com.google.ah.messages.FieldCodes;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.cardui.builders.CardIcons;
import com.google.android.apps.gmm.cardui.builders.IconSpec;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.mapsdata.proto.SuggestFeature;
import com.google.au.a.a.messages.NearbySearchRequest;
import com.google.au.a.a.messages.SuggestionSource;
import com.google.maps.entity.Place;
import com.google.maps.entity.PlaceDefaults;

public final class SuggestIconColors {
    public static final ColorValue2 neutralColor = AndroidResource.cachedColor(
            R.color.qu_blue_grey_300);
    public static final ColorValue2 redColor = AndroidResource.cachedColor(
            R.color.qu_google_red_700);
    private static final ColorValue2 blueColor = AndroidResource.cachedColor(
            R.color.qu_google_blue_500);
    private static final ColorValue2 starredColor = AndroidResource.cachedColor(
            R.color.place_list_starred);
    private static final ColorValue2 lightBlueColor = AndroidResource.cachedColor(
            R.color.qu_light_blue_400);
    private static final ColorValue2 tealColor = AndroidResource.cachedColor(
            R.color.qu_teal_600);
    private static final ColorValue2 favoritesColor = AndroidResource.cachedColor(
            R.color.place_list_favorites);
    private static final ColorValue2 customColor = AndroidResource.cachedColor(
            R.color.place_list_custom);
    private static final ColorValue2 wantToGoColor = AndroidResource.cachedColor(
            R.color.place_list_want_to_go);
    private static final ColorValue2 addPlaceColor = AndroidResource.cachedColor(
            R.color.qu_google_blue_500);

    // Day and night color pairs.
    private static final ColorValue2 homePairColors = new DayNightColor(
            AndroidResource.cachedColor(R.color.google_grey800),
            AndroidResource.cachedColor(R.color.google_white));
    private static final ColorValue2 transitPairColors = new DayNightColor(
            AndroidResource.cachedColor(R.color.transit_station),
            AndroidResource.cachedColor(R.color.google_grey900));
    private static final ColorValue2 redPairColors = new DayNightColor(
            AndroidResource.cachedColor(R.color.google_red600),
            AndroidResource.cachedColor(R.color.google_white));
    private static final ColorValue2 bluePairColors = new DayNightColor(
            AndroidResource.cachedColor(R.color.google_blue600),
            AndroidResource.cachedColor(R.color.google_white));
    private static final ColorValue2 whitePairColors = new DayNightColor(
            AndroidResource.cachedColor(R.color.google_white),
            AndroidResource.cachedColor(R.color.google_grey900));
    /**
     * darkPairColors, lightPairColors, greenPairColors and greyPairColors are built from the same
     * two resources as whitePairColors, so the type groups that getPairColorForType maps to them
     * all look the same.
     */
    private static final ColorValue2 darkPairColors = new DayNightColor(
            AndroidResource.cachedColor(R.color.google_white),
            AndroidResource.cachedColor(R.color.google_grey900));
    private static final ColorValue2 lightPairColors = new DayNightColor(
            AndroidResource.cachedColor(R.color.google_white),
            AndroidResource.cachedColor(R.color.google_grey900));
    private static final ColorValue2 greenPairColors = new DayNightColor(
            AndroidResource.cachedColor(R.color.google_white),
            AndroidResource.cachedColor(R.color.google_grey900));
    private static final ColorValue2 greyPairColors = new DayNightColor(
            AndroidResource.cachedColor(R.color.google_white),
            AndroidResource.cachedColor(R.color.google_grey900));
    public static final ColorValue2 homeWorkPairColors = new DayNightColor(
            AndroidResource.cachedColor(R.color.google_blue600),
            AndroidResource.cachedColor(R.color.google_white));
    public static final ColorValue2 defaultPairColors = new DayNightColor(
            AndroidResource.cachedColor(R.color.google_blue50),
            AndroidResource.cachedColor(R.color.google_dark_blue800));
    private static final ColorValue2 greyDefaultPairColors = new DayNightColor(
            AndroidResource.cachedColor(R.color.google_grey200),
            AndroidResource.cachedColor(R.color.google_grey800));
    private static final ColorValue2 redLightPairColors = new DayNightColor(
            AndroidResource.cachedColor(R.color.google_red50),
            AndroidResource.cachedColor(R.color.google_dark_red700));
    private static final ColorValue2 bluePalePairColors = new DayNightColor(
            AndroidResource.cachedColor(R.color.google_blue50),
            AndroidResource.cachedColor(R.color.google_dark_blue800));
    private static final ColorValue2 yellowColor = AndroidResource.cachedColor(
            R.color.google_yellow500);
    private static final ColorValue2 transitBackgroundPairColors = new DayNightColor(
            AndroidResource.cachedColor(R.color.transit_station_background),
            AndroidResource.cachedColor(R.color.transit_station_background_night));
    private static final ColorValue2 yellowLightColor = AndroidResource.cachedColor(
            R.color.google_yellow100);
    private static final ColorValue2 favoritesIconColor = AndroidResource.cachedColor(
            R.color.place_list_favorites);
    private static final ColorValue2 customBackgroundColor = AndroidResource.cachedColor(
            R.color.place_list_custom_background);
    private static final ColorValue2 greenColor = AndroidResource.cachedColor(
            R.color.google_green500);

    /**
     * Returns null unless the row is selected or pressed. An ADD_A_PLACE source returns early with
     * defaultPairColors when selected and addPlaceColor when pressed. Every other source is passed
     * to getColorForTypeOrDefault with the looked-up type code, so selected wins when both flags
     * are true.
     */
    @f.a.a_2
    public static ColorValue2 pickColor(AliasSuggestion suggestion, boolean isSelected,
                                        boolean isPressed) {
        ColorValue2 basicColor = null;
        if (isSelected || isPressed) {
            NearbySearchRequest theseParams;
            SuggestFeature feature = suggestion.feature;
            if (feature == null) {
                feature = SuggestFeature.defaultInstance;
            }
            NearbySearchRequest nearbySearchRequest = feature.request;
            if (nearbySearchRequest == null) {
                theseParams = NearbySearchRequest.defaultInstance;
            } else {
                theseParams = nearbySearchRequest;
            }
            // Flags that match no SuggestionSource give null, and that becomes DEFAULT, so an
            // unknown source takes the type-based path and not the ADD_A_PLACE one.
            SuggestionSource suggestionSource = SuggestionSource.forNumber(theseParams.flags);
            if (suggestionSource == null) {
                suggestionSource = SuggestionSource.DEFAULT;
            }
            if (suggestionSource == SuggestionSource.ADD_A_PLACE) {
                return isSelected ? defaultPairColors : addPlaceColor;
            }
            SuggestFeature feature2 = suggestion.feature;
            if (feature2 == null) {
                feature2 = SuggestFeature.defaultInstance;
            }
            NearbySearchRequest nearbySearchRequest2 = feature2.request;
            if (nearbySearchRequest2 == null) {
                nearbySearchRequest2 = NearbySearchRequest.defaultInstance;
            }
            return getColorForTypeOrDefault(FieldCodes.lookup(nearbySearchRequest2.startIndex), isSelected,
                    isPressed);
        }
        return basicColor;
    }

    /**
     * Works out the tint and the image separately, then combines them. The tint depends on
     * selected state and the place kind. An unselected row uses a grey that is lighter when
     * pressed. The image depends only on the place and, for ordinals 1 to 3, on whether the row is
     * selected. Example: a non-permanent place whose type has ordinal 2, selected, gets
     * bluePairColors and the outlined work icon.
     */
    public static DrawableValue getAliasIcon(@f.a.a_2 Place place, boolean isSelected,
                                             boolean isPressed) {
        ColorValue2 color;
        if (isSelected) {
            if (place == null) {
                color = homePairColors;
            } else if (place.isPermanent) {
                color = whitePairColors;
            } else {
                // An unmatched typeCase becomes UNKNOWN_ALIAS_TYPE, so the switch always gets a
                // non-null constant.
                PlaceDefaults aliasType = PlaceDefaults.forNumber(place.typeCase);
                if (aliasType == null) {
                    aliasType = PlaceDefaults.UNKNOWN_ALIAS_TYPE;
                }
                switch (aliasType.ordinal()) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        color = bluePairColors;
                        break;
                    default:
                        color = homePairColors;
                        break;
                }
            }
        } else if (isPressed) {
            color = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        } else {
            color = AndroidResource.cachedColor(R.color.qu_grey_400);
        }
        int imageId;
        // A null place or an unmatched type falls back to the clock icon. A permanent place always
        // uses the save icon, whatever its typeCase.
        if (place != null) {
            if (place.isPermanent) {
                imageId = R.drawable.ic_qu_save;
            } else {
                PlaceDefaults aliasType = PlaceDefaults.forNumber(place.typeCase);
                if (aliasType == null) {
                    aliasType = PlaceDefaults.UNKNOWN_ALIAS_TYPE;
                }
                switch (aliasType.ordinal()) {
                    case 1:
                        imageId = !isSelected ? R.drawable.ic_qu_local_home : R.drawable.quantum_gm_ic_home_black_24;
                        break;
                    case 2:
                        imageId = !isSelected ? R.drawable.ic_qu_work : R.drawable.quantum_gm_ic_work_outline_black_24;
                        break;
                    case 3:
                        imageId = !isSelected ? R.drawable.ic_search_result_contact : R.drawable.quantum_gm_ic_account_circle_black_24;
                        break;
                    case 4:
                        imageId = R.drawable.ic_aliasing_nickname_black_drawable_24dp;
                        break;
                    default:
                        imageId = R.drawable.ic_qu_clock;
                        break;
                }
            }
        } else {
            imageId = R.drawable.ic_qu_clock;
        }
        return AndroidResource.tintedDrawable(imageId, color);
    }

    /**
     * Returns null unless the row is selected or pressed. Each branch then picks the selected
     * color or the pressed color. Example: a permanent place that is pressed but not selected
     * gives starredColor, and the same place when selected gives yellowColor.
     */
    @f.a.a_2
    public static ColorValue2 getAliasColor(@f.a.a_2 Place place, boolean isSelected,
                                            boolean isPressed) {
        ColorValue2 basicColor = null;
        if (isSelected || isPressed) {
            if (place == null) {
                return isSelected ? greyDefaultPairColors : neutralColor;
            } else if (place.isPermanent) {
                return isSelected ? yellowColor : starredColor;
            } else {
                PlaceDefaults aliasType = PlaceDefaults.forNumber(place.typeCase);
                if (aliasType == null) {
                    aliasType = PlaceDefaults.UNKNOWN_ALIAS_TYPE;
                }
                switch (aliasType.ordinal()) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        return isSelected ? bluePalePairColors : blueColor;
                    default:
                        return isSelected ? greyDefaultPairColors : neutralColor;
                }
            }
        }
        return basicColor;
    }

    /**
     * The tint comes from the source and type code when selected, and is grey otherwise. The image
     * comes from CardIcons.findSpec on the raw startIndex. Only selected rows check the looked-up
     * code against a fixed set of drawables first. The method returns null when no fixed drawable
     * and no spec applies.
     */
    @f.a.a_2
    public static DrawableValue getSuggestIcon(AliasSuggestion suggestion, boolean isSelected,
                                               boolean isPressed) {
        ColorValue2 colorValue;
        int iconId;

        if (isSelected) {
            NearbySearchRequest theseParams;
            SuggestFeature feature = suggestion.feature;
            if (feature == null) {
                feature = SuggestFeature.defaultInstance;
            }
            NearbySearchRequest nearbySearchRequest = feature.request;
            if (nearbySearchRequest == null) {
                theseParams = NearbySearchRequest.defaultInstance;
            } else {
                theseParams = nearbySearchRequest;
            }
            SuggestionSource suggestionSource = SuggestionSource.forNumber(theseParams.flags);
            if (suggestionSource == null) {
                suggestionSource = SuggestionSource.DEFAULT;
            }
            if (suggestionSource == SuggestionSource.ADD_A_PLACE) {
                colorValue = homeWorkPairColors;
            } else {
                SuggestFeature typeFeature = suggestion.feature;
                if (typeFeature == null) {
                    typeFeature = SuggestFeature.defaultInstance;
                }
                NearbySearchRequest typeRequest = typeFeature.request;
                if (typeRequest == null) {
                    typeRequest = NearbySearchRequest.defaultInstance;
                }
                colorValue = getPairColorForType(FieldCodes.lookup(typeRequest.startIndex));
            }
        } else {
            colorValue = isPressed ? AndroidResource.cachedColor(R.color.qu_grey_white_1000)
                    : AndroidResource.cachedColor(R.color.qu_grey_400);
        }

        SuggestFeature feature2 = suggestion.feature;
        if (feature2 == null) {
            feature2 = SuggestFeature.defaultInstance;
        }
        NearbySearchRequest nearbySearchRequest2 = feature2.request;
        if (nearbySearchRequest2 == null) {
            nearbySearchRequest2 = NearbySearchRequest.defaultInstance;
        }
        IconSpec iconSpec = CardIcons.findSpec(nearbySearchRequest2.startIndex);
        if (isSelected) {
            int typeKind = FieldCodes.lookup(nearbySearchRequest2.startIndex);
            // FieldCodes.lookup returning 0 reaches throw null here, and only on the selected
            // path. The unselected path never calls lookup.
            if (typeKind == 0) {
                throw null;
            }
            // Cases are lookup codes minus one. Example: lookup 7 becomes case 6, the home icon.
            // lookup 130 becomes case 129, the train icon. A code not listed falls to the
            // spec-based drawable.
            switch (typeKind - 1) {
                case 6:
                    iconId = R.drawable.quantum_gm_ic_home_black_24;
                    break;
                case 7:
                    iconId = R.drawable.quantum_gm_ic_work_outline_black_24;
                    break;
                case 9:
                    iconId = R.drawable.quantum_gm_ic_directions_bus_black_24;
                    break;
                case 10:
                    iconId = R.drawable.quantum_gm_ic_rate_review_black_24;
                    break;
                case 12:
                    iconId = R.drawable.quantum_gm_ic_place_black_24;
                    break;
                case 8:
                    iconId = R.drawable.quantum_gm_ic_directions_transit_black_24;
                    break;
                case 129:
                    iconId = R.drawable.quantum_gm_ic_train_black_24;
                    break;
                case 243:
                    iconId = R.drawable.quantum_gm_ic_account_circle_black_24;
                    break;
                case 4093:
                case 4094:
                    iconId = R.drawable.quantum_ic_list_black_24;
                    break;
                default:
                    if (iconSpec != null) {
                        return AndroidResource.tintedDrawable(iconSpec.createDrawable(), colorValue);
                    }
                    return null;
            }
            return AndroidResource.tintedDrawable(AndroidResource.cachedDrawable(iconId), colorValue);
        } else if (iconSpec != null) {
            return AndroidResource.tintedDrawable(iconSpec.createDrawable(), colorValue);
        } else {
            return null;
        }
    }

    /**
     * The same grey pressed and idle tints as getSuggestIcon. Unlike getColorForTypeOrDefault, it
     * never returns null.
     */
    public static ColorValue2 getColorForType(int typeKind, boolean isSelected, boolean isPressed) {
        return isSelected ? getPairColorForType(typeKind)
                : isPressed ? AndroidResource.cachedColor(R.color.qu_grey_white_1000)
                : AndroidResource.cachedColor(R.color.qu_grey_400);
    }

    /**
     * Returns null unless the row is selected or pressed. The type groups match
     * getPairColorForType, but each gives a pale or background color when selected and a solid
     * color when pressed. A typeKind of 0 throws. Example: typeKind 3 becomes case 2, which is
     * redLightPairColors when selected and redColor when pressed. Unlisted codes give grey.
     */
    @f.a.a_2
    public static ColorValue2 getColorForTypeOrDefault(int typeKind, boolean isSelected,
                                                       boolean isPressed) {
        ColorValue2 color = null;
        if (isSelected || isPressed) {
            if (typeKind == 0) {
                throw null;
            }
            switch (typeKind - 1) {
                case 2:
                    return isSelected ? redLightPairColors : redColor;
                case 4:
                    return isSelected ? yellowColor : starredColor;
                case 6:
                case 7:
                case 49:
                case 243:
                    return isSelected ? bluePalePairColors : blueColor;
                case 8:
                case 9:
                case 129:
                    if (isSelected) {
                        color = transitBackgroundPairColors;
                    } else {
                        color = lightBlueColor;
                    }
                    return color;
                case 10:
                    return isSelected ? yellowLightColor : tealColor;
                case 4091:
                case 65457:
                    return isSelected ? favoritesIconColor : favoritesColor;
                case 4092:
                case 65473:
                    return isSelected ? greenColor : wantToGoColor;
                case 4093:
                case 4094:
                    if (isSelected) {
                        color = customBackgroundColor;
                    } else {
                        color = customColor;
                    }
                    return color;
                default:
                    return isSelected ? greyDefaultPairColors : neutralColor;
            }
        }
        return color;
    }

    /**
     * Uses the same type grouping as getColorForTypeOrDefault, with the same throw on 0. Unlisted
     * codes fall back to homePairColors.
     */
    private static ColorValue2 getPairColorForType(int typeKind) {
        if (typeKind == 0) {
            throw null;
        }
        switch (typeKind - 1) {
            case 2:
                return redPairColors;
            case 4:
                return whitePairColors;
            case 6:
            case 7:
            case 49:
            case 243:
                return bluePairColors;
            case 8:
            case 9:
            case 129:
                return transitPairColors;
            case 10:
                return darkPairColors;
            case 4091:
            case 65457:
                return lightPairColors;
            case 4092:
            case 65473:
                return greyPairColors;
            case 4093:
            case 4094:
                return greenPairColors;
            default:
                return homePairColors;
        }
    }
}
