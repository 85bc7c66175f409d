/*
 * Captures the home's passive-assist configuration from server parameters and explore settings
 * when it is constructed. Missing messages are replaced by default instances, so the stored entry,
 * layout and toggle are never null. The constructor also derives the ordered content type list and
 * the transit direction once; the remaining getters decode enum numbers from the stored entry on
 * each call, falling back to a fixed value when decoding yields 0. The transit mode and enabled
 * getters answer false unless bit 131072 of sourceRank is set.
 */
package com.google.android.apps.gmm.home.state;

import android.support.v4.util.ArraySet;
import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.AssistiveContentEntry;
import com.google.assistive.server.proto.AssistiveContentItem;
import com.google.au.proto.AssistiveContentType;
import com.google.au.proto.ContentLayout;
import com.google.au.proto.ItemList2;
import com.google.au.proto.LevelKind;
import com.google.au.proto.Toggle;
import com.google.au.proto.TransitArrivalStatus;
import com.google.au.proto.TransitDirectionType;
import com.google.au.proto.TransitMapOptions;
import com.google.au.proto.TransitModeType;
import com.google.au.proto.TransitRouteOrder;
import com.google.au.proto.TransitSettings;
import com.google.au.proto.TransitStationSort;
import com.google.common.collect.ImmutableList;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PassiveAssistState implements HomeConfig {

    /**
     * Never null, because the constructor substitutes the default instance; most getters below
     * read from it.
     */
    private final AssistiveContentEntry assistiveContentEntry;

    private final ContentLayout contentLayout;

    private final Toggle toggle;

    /**
     * Server-listed types come first, in server order, then the remaining built-in defaults; each
     * type appears once.
     */
    private final List<AssistiveContentType> contentTypes;

    /**
     * Decoded once in the constructor and never 0, because 0 is replaced by DIRECTION_INBOUND.
     */
    private final int direction;

    /** The screen flag that ExploreSettings read once at its construction. */
    private final boolean tabletMode;

    @Inject
    public PassiveAssistState(ServerParameters serverParameters, ExploreSettings exploreSettings) {
        // The boolean is copied, so later changes to the settings field are not seen here.
        this.tabletMode = exploreSettings.tabletMode;
        AssistiveContentEntry assistiveContentEntry = serverParameters.getPassiveAssistParameters().assistiveContentEntry;
        this.assistiveContentEntry = assistiveContentEntry == null ? AssistiveContentEntry.DEFAULT_INSTANCE : assistiveContentEntry;
        ContentLayout contentLayout = serverParameters.getPassiveAssistParameters().contentLayout;
        this.contentLayout = contentLayout == null ? ContentLayout.DEFAULT_INSTANCE : contentLayout;
        Toggle toggle = serverParameters.getPassiveAssistParameters().toggle;
        this.toggle = toggle == null ? Toggle.DEFAULT_INSTANCE : toggle;
        // Tracks types already added, so a type listed twice, or repeated in the default list, is
        // added only once.
        Set<AssistiveContentType> seenTypes = new ArraySet<>();
        List<AssistiveContentType> contentTypes = new ArrayList<>();
        ItemList2 itemList2 = this.assistiveContentEntry.location;
        for (AssistiveContentItem item : (itemList2 == null ? ItemList2.DEFAULT_INSTANCE : itemList2).items) {
            // Numbers with no matching type map to UNKNOWN_ASSISTIVE_CONTENT_TYPE, so several
            // unknown items collapse into a single UNKNOWN entry at the position of the first.
            AssistiveContentType forNumber = AssistiveContentType.forNumber(item.sortOrder);
            if (forNumber == null) {
                forNumber = AssistiveContentType.UNKNOWN_ASSISTIVE_CONTENT_TYPE;
            }
            if (!seenTypes.contains(forNumber)) {
                AssistiveContentType forNumber2 = AssistiveContentType.forNumber(item.sortOrder);
                if (forNumber2 == null) {
                    forNumber2 = AssistiveContentType.UNKNOWN_ASSISTIVE_CONTENT_TYPE;
                }
                seenTypes.add(forNumber2);
                AssistiveContentType forNumber3 = AssistiveContentType.forNumber(item.sortOrder);
                if (forNumber3 == null) {
                    forNumber3 = AssistiveContentType.UNKNOWN_ASSISTIVE_CONTENT_TYPE;
                }
                contentTypes.add(forNumber3);
            }
        }
        // Appends the default content types that the server configuration did not list.
        for (AssistiveContentType assistiveContentType : ImmutableList.of(AssistiveContentType.PROMINENT_MAJOR_EVENTS, AssistiveContentType.EXPLORE_AREA_SUMMARY, AssistiveContentType.GEO_VERTICALS, AssistiveContentType.NEARBY_PLACE_SETS, AssistiveContentType.HERO_MAJOR_EVENTS, AssistiveContentType.TOURIST_PLACES, AssistiveContentType.NEARBY_HOTELS, AssistiveContentType.BEST_OF_LISTS, AssistiveContentType.SCAVENGER_HUNT, AssistiveContentType.EXPLORE_ACTIVITIES, AssistiveContentType.EXPLORE_ENTRYPOINT, AssistiveContentType.MAJOR_EVENTS, AssistiveContentType.NEARBY_EXPERIENCES, AssistiveContentType.KNOWN_PLACES, AssistiveContentType.RECOMMENDED_PLACES, AssistiveContentType.EXPLORE_CATEGORIES, AssistiveContentType.EXPLORE_PHOTOS, AssistiveContentType.EXPLORE_FACTS, AssistiveContentType.VISUAL_EXPLORE_TEASER, AssistiveContentType.FEEDBACK, AssistiveContentType.LEGAL_DISCLAIMER, AssistiveContentType.EXPLORE_EXPERIMENTAL_CONTENT)) {
            // Example: server items decoding to GEO_VERTICALS, FEEDBACK, GEO_VERTICALS give
            // GEO_VERTICALS, FEEDBACK, then PROMINENT_MAJOR_EVENTS, EXPLORE_AREA_SUMMARY,
            // NEARBY_PLACE_SETS and the rest, skipping the two already present; with no server
            // items the list is exactly the 22 defaults in this order.
            if (!seenTypes.contains(assistiveContentType)) {
                seenTypes.add(assistiveContentType);
                contentTypes.add(assistiveContentType);
            }
        }
        // The list itself is stored and returned by getContentTypes, so callers share this
        // instance.
        this.contentTypes = contentTypes;
        TransitRouteOrder transitRouteOrder = this.assistiveContentEntry.geometry;
        // Direction comes from the entry's geometry message, or from its default instance when
        // that message is absent.
        int direction = TransitDirectionType.forNumber((transitRouteOrder == null ? TransitRouteOrder.DEFAULT_INSTANCE : transitRouteOrder).direction);
        // A decoded 0 becomes DIRECTION_INBOUND, which makes hasNonDefaultDirection return false.
        this.direction = direction == 0 ? TransitDirectionType.DIRECTION_INBOUND : direction;
    }

    @Override
    public final AssistiveContentEntry getAssistiveContentEntry() {
        return this.assistiveContentEntry;
    }

    @Override
    public final ContentLayout getContentLayout() {
        return this.contentLayout;
    }

    @Override
    public final Toggle getToggle() {
        return this.toggle;
    }

    @Override
    public final List<AssistiveContentType> getContentTypes() {
        return this.contentTypes;
    }

    @Override
    public final boolean hasOtherTransitMode() {
        AssistiveContentEntry entry = this.assistiveContentEntry;
        // Answers true only when bit 131072 of sourceRank is set, the bounds' mode has bit 1, and
        // the decoded level is neither rail nor bus; a level decoding to 0 counts as rail and
        // yields false.
        if ((entry.sourceRank & 131072) == 131072) {
            TransitSettings transitSettings = entry.bounds;
            if (((transitSettings == null ? TransitSettings.DEFAULT_INSTANCE : transitSettings).mode & 1) != 0) {
                TransitSettings transitSettings2 = this.assistiveContentEntry.bounds;
                int mode = TransitModeType.forNumber((transitSettings2 == null ? TransitSettings.DEFAULT_INSTANCE : transitSettings2).level);
                if (mode == 0) {
                    mode = TransitModeType.MODE_RAIL;
                }
                return mode != TransitModeType.MODE_RAIL && mode != TransitModeType.MODE_BUS;
            }
        }
        return false;
    }

    @Override
    public final boolean isTransitSettingsEnabled() {
        AssistiveContentEntry entry = this.assistiveContentEntry;
        boolean enabled;
        // Without bit 131072 of sourceRank, the bounds' enabled flag is ignored and the result is
        // false.
        if ((entry.sourceRank & 131072) == 131072) {
            TransitSettings transitSettings = entry.bounds;
            enabled = (transitSettings == null ? TransitSettings.DEFAULT_INSTANCE : transitSettings).enabled;
        } else {
            enabled = false;
        }
        return enabled;
    }

    @Override
    public final boolean isSubwayTransitMode() {
        AssistiveContentEntry entry = this.assistiveContentEntry;
        // Same gates as hasOtherTransitMode; a level decoding to 0 counts as rail, so only an
        // explicit subway level yields true.
        if ((entry.sourceRank & 131072) == 131072) {
            TransitSettings transitSettings = entry.bounds;
            if (((transitSettings == null ? TransitSettings.DEFAULT_INSTANCE : transitSettings).mode & 1) != 0) {
                TransitSettings transitSettings2 = this.assistiveContentEntry.bounds;
                int mode = TransitModeType.forNumber((transitSettings2 == null ? TransitSettings.DEFAULT_INSTANCE : transitSettings2).level);
                return (mode == 0 ? TransitModeType.MODE_RAIL : mode) == TransitModeType.MODE_SUBWAY;
            }
        }
        return false;
    }

    @Override
    public final boolean isTransitSettingsCompact() {
        // Unlike the transit mode getters, this ignores the sourceRank bit; absent bounds give the
        // default instance's compact flag.
        TransitSettings transitSettings = this.assistiveContentEntry.bounds;
        return (transitSettings == null ? TransitSettings.DEFAULT_INSTANCE : transitSettings).compact;
    }

    @Override
    public final boolean isThirdLevel() {
        // endTime is decoded as a LevelKind, and 0 falls back to FIRST, so such values give false.
        int forNumber = LevelKind.forNumber(this.assistiveContentEntry.endTime);
        return (forNumber == 0 ? LevelKind.FIRST : forNumber) == LevelKind.THIRD;
    }

    @Override
    public final boolean isExpanded() {
        return this.assistiveContentEntry.expanded;
    }

    @Override
    public final boolean isSponsored() {
        return this.assistiveContentEntry.isSponsored;
    }

    @Override
    public final boolean hasNonDefaultDirection() {
        // True only for a nonzero decoded direction other than inbound, since a decoded 0 was
        // stored as inbound.
        return this.direction != TransitDirectionType.DIRECTION_INBOUND;
    }

    @Override
    public final boolean isSortedByTime() {
        TransitMapOptions transitMapOptions = this.assistiveContentEntry.website;
        // The sort comes from the entry's website message; 0 falls back to SORT_NAME, which gives
        // false.
        int forNumber = TransitStationSort.forNumber((transitMapOptions == null ? TransitMapOptions.DEFAULT_INSTANCE : transitMapOptions).sort);
        return (forNumber == 0 ? TransitStationSort.SORT_NAME : forNumber) == TransitStationSort.SORT_TIME;
    }

    @Override
    public final boolean isFeatureEnabled() {
        // Always false, regardless of the server parameters.
        return false;
    }

    @Override
    public final int getDirection() {
        return this.direction;
    }

    @Override
    public final int getArrivalStatus() {
        // zoom is decoded as a TransitArrivalStatus; a result of 0 is reported as ARRIVAL_ON_TIME.
        int forNumber = TransitArrivalStatus.forNumber(this.assistiveContentEntry.zoom);
        return forNumber == 0 ? TransitArrivalStatus.ARRIVAL_ON_TIME : forNumber;
    }

    @Override
    public final boolean isTabletMode() {
        return tabletMode;
    }
}
