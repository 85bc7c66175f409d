/*
 * Implements ContentValidator for EditorialLists messages, whose conditions sit at two depths: one
 * on the lists themselves and one on each categorical button set nested under set, place_set,
 * place, place_event_cards, event_card, grouped_event_card and button_set. filter returns null
 * unless the list-level condition matches through Condition.matches. When it does match, filter
 * walks the five repeated levels, builds each node with a builder from its type's
 * DEFAULT_INSTANCE, appends the rebuilt children, and keeps a categorical button set only when
 * that set's own condition matches. hasMatch walks the same tree without building anything, using
 * a TriggerEvaluator, and stops at the first condition that matches. Both methods give matches a
 * dotted field path, built by appending one segment per level.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.ds;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.clientprotos.maps.content.EditorialLists;
import com.google.clientprotos.maps.content.EditorialListsBuilder;
import com.google.clientprotos.maps.content.Place;
import com.google.clientprotos.maps.content.PlaceBuilder;
import com.google.maps.eval.EvalContext;
import com.google.maps.fuel.EditorialListSet;
import com.google.maps.fuel.EditorialListSetBuilder;
import com.google.maps.fuel.EventCard;
import com.google.maps.fuel.EventCardBuilder;
import com.google.maps.fuel.GroupedEventCard;
import com.google.maps.fuel.GroupedEventCardBuilder;
import com.google.maps.fuel.PlaceEventCards;
import com.google.maps.fuel.PlaceEventCardsBuilder;
import com.google.maps.fuel.PlaceSet;
import com.google.maps.fuel.PlaceSetBuilder;
import com.google.maps.model.ui.ButtonSet;
import com.google.maps.model.ui.ButtonSetBuilder;
import com.google.maps.model.ui.CategoricalButtonSet;
import com.google.maps.model.ui.conditions.FieldCondition;

/**
 * Declares no fields, so every caller can share one object; all working state lives in each call's
 * arguments and local builders.
 */
final class EditorialListsFilter implements ContentValidator {
    /**
     * Shared instance used instead of creating new validators, since no state is kept between
     * calls.
     */
    public static final EditorialListsFilter INSTANCE = new EditorialListsFilter();

    // Rebuilds the lists, keeping only the categorical button sets whose conditions match.
    @f.a.a_2
    @Override
    public final df filter(df data,
            Condition landed, EvalContext tripTripPlanVersion) {
        // Stays null when the list-level condition fails, and that null is what the method
        // returns; callers never get a partial result in that case.
        EditorialLists editorial = null;
        // Precondition: data must be an EditorialLists, or this cast throws ClassCastException.
        // Despite its name, place holds the whole lists message.
        EditorialLists place = (EditorialLists) data;
        // An absent condition is replaced by FieldCondition.DEFAULT_INSTANCE, so matches is never
        // handed a null condition here.
        FieldCondition listsCondition =
                place.condition == null ? FieldCondition.DEFAULT_INSTANCE : place.condition;
        // This check gates the whole result under the root path EDITORIAL_LISTS. Below it, only
        // the categorical button set's condition is passed to matches; no other field of the inner
        // levels is.
        if (landed.matches(listsCondition, tripTripPlanVersion, "EDITORIAL_LISTS")) {
            // Each level uses the same pattern. A builder comes from the type's DEFAULT_INSTANCE,
            // the source node is passed with the builder's b_3 to ds.a.a(...).b, and then the one
            // child field that holds filterable content is reset and refilled from rebuilt
            // children.
            EditorialListsBuilder listsBuilder = (EditorialListsBuilder) EditorialLists.DEFAULT_INSTANCE
                    .a(br.e, (Object) null);
            listsBuilder.G();
            bk listsCopy = listsBuilder.b_3;
            ds.a.a(listsCopy.getClass()).b(listsCopy, place);
            // set and its presence bit 4 are cleared together, so a source without set yields a
            // result without one; for example, presenceBits 5 (binary 101) becomes 1. Every direct
            // write to a builder's b_3 in this method comes right after a G() call on that
            // builder.
            listsBuilder.G();
            ((EditorialLists) listsBuilder.b_3).set = null;
            ((EditorialLists) listsBuilder.b_3).presenceBits &= ~4;
            // Bit 4 marks set as present, and only then is set rebuilt and attached again.
            if ((place.presenceBits & 4) == 4) {
                EditorialListSet layoutGroup = place.set == null ? EditorialListSet.DEFAULT_INSTANCE : place.set;
                // Paths hold field names only and no list indices, so every element at a level is
                // checked under the same string. Here setPath is EDITORIAL_LISTS.set.
                String setPath = String.format("%s.%s", "EDITORIAL_LISTS", "set");
                EditorialListSetBuilder builderX = (EditorialListSetBuilder) EditorialListSet.DEFAULT_INSTANCE
                        .a(br.e, (Object) null);
                builderX.G();
                bk setCopy = builderX.b_3;
                ds.a.a(setCopy.getClass()).b(setCopy, layoutGroup);
                // The source placeSets are not carried over as they are: the field is set to
                // EditorialListSet.O(), and the loop below appends each rebuilt place set to it.
                builderX.G();
                ((EditorialListSet) builderX.b_3).placeSets = EditorialListSet.O();
                // Place sets are visited in source order. Each one is appended when its build
                // result is non-null, whether or not anything inside it matched.
                for (PlaceSet pageLayout : layoutGroup.placeSets) {
                    String placeSetPath = String.format("%s.%s", setPath, "place_set");
                    PlaceSetBuilder builderY = (PlaceSetBuilder) PlaceSet.DEFAULT_INSTANCE
                            .a(br.e, (Object) null);
                    builderY.G();
                    bk placeSetCopy = builderY.b_3;
                    ds.a.a(placeSetCopy.getClass()).b(placeSetCopy, pageLayout);
                    builderY.G();
                    ((PlaceSet) builderY.b_3).places = PlaceSet.O();
                    for (Place routeDetails : pageLayout.places) {
                        String placePath = String.format("%s.%s", placeSetPath, "place");
                        PlaceBuilder builderZ = (PlaceBuilder) Place.DEFAULT_INSTANCE
                                .a(br.e, (Object) null);
                        builderZ.G();
                        bk placeCopy = builderZ.b_3;
                        ds.a.a(placeCopy.getClass()).b(placeCopy, routeDetails);
                        builderZ.G();
                        ((Place) builderZ.b_3).placeEventCards = Place.O();
                        for (PlaceEventCards segmentList : routeDetails.placeEventCards) {
                            String placeEventCardsPath = String
                                    .format("%s.%s", placePath, "place_event_cards");
                            PlaceEventCardsBuilder eventCardsBuilder = (PlaceEventCardsBuilder) PlaceEventCards.DEFAULT_INSTANCE
                                    .a(br.e, (Object) null);
                            eventCardsBuilder.G();
                            bk eventCardsCopy = eventCardsBuilder.b_3;
                            ds.a.a(eventCardsCopy.getClass()).b(eventCardsCopy, segmentList);
                            eventCardsBuilder.G();
                            ((PlaceEventCards) eventCardsBuilder.b_3).eventCards = PlaceEventCards.O();
                            for (EventCard stopInfo : segmentList.eventCards) {
                                String eventCardPath = String.format("%s.%s", placeEventCardsPath, "event_card");
                                EventCardBuilder eventCardBuilder = (EventCardBuilder) EventCard.DEFAULT_INSTANCE
                                        .a(br.e, (Object) null);
                                eventCardBuilder.G();
                                bk eventCardCopy = eventCardBuilder.b_3;
                                ds.a.a(eventCardCopy.getClass()).b(eventCardCopy, stopInfo);
                                eventCardBuilder.G();
                                // Case 4 is the case whose card the code casts to
                                // GroupedEventCard. That card is detached from the builder here
                                // and is attached again only after its button set has been
                                // filtered.
                                if ((((EventCard) eventCardBuilder.b_3).cardCase == 4)) {
                                    ((EventCard) eventCardBuilder.b_3).cardCase = 0;
                                    ((EventCard) eventCardBuilder.b_3).card = null;
                                }
                                // Reads from the source card stopInfo rather than from the
                                // builder, because the builder's card has just been cleared.
                                GroupedEventCard viewport =
                                        (stopInfo.cardCase == 4)
                                                ? (GroupedEventCard) stopInfo.card : GroupedEventCard.DEFAULT_INSTANCE;
                                if ((stopInfo.cardCase == 4)) {
                                    String groupedEventCardPath = String
                                            .format("%s.%s", eventCardPath, "grouped_event_card");
                                    GroupedEventCardBuilder groupedCardBuilder = (GroupedEventCardBuilder) GroupedEventCard.DEFAULT_INSTANCE
                                            .a(br.e, (Object) null);
                                    groupedCardBuilder.G();
                                    bk groupedCardCopy = groupedCardBuilder.b_3;
                                    ds.a.a(groupedCardCopy.getClass()).b(groupedCardCopy, viewport);
                                    // buttonSet and presence bit 32 are cleared on the grouped
                                    // card's builder, so a source grouped card without bit 32 ends
                                    // up with no button set.
                                    groupedCardBuilder.G();
                                    ((GroupedEventCard) groupedCardBuilder.b_3).buttonSet = null;
                                    ((GroupedEventCard) groupedCardBuilder.b_3).presenceBits &= ~32;
                                    if ((viewport.presenceBits & 32) == 32) {
                                        ButtonSet buttonSet = viewport.buttonSet == null ? ButtonSet.DEFAULT_INSTANCE : viewport.buttonSet;
                                        String buttonSetPath = String
                                                .format("%s.%s", groupedEventCardPath, "button_set");
                                        ButtonSetBuilder buttonSetBuilder = (ButtonSetBuilder) ButtonSet.DEFAULT_INSTANCE
                                                .a(br.e, (Object) null);
                                        buttonSetBuilder.G();
                                        bk buttonSetCopy = buttonSetBuilder.b_3;
                                        ds.a.a(buttonSetCopy.getClass()).b(buttonSetCopy, buttonSet);
                                        // Only categoricalButtonSet and its presence bit 1 are
                                        // cleared; any other ButtonSet content is left as the
                                        // builder setup produced it.
                                        buttonSetBuilder.G();
                                        ((ButtonSet) buttonSetBuilder.b_3).categoricalButtonSet = null;
                                        ((ButtonSet) buttonSetBuilder.b_3).presenceBits &= ~1;
                                        if ((buttonSet.presenceBits & 1) != 0) {
                                            CategoricalButtonSet buttonSetX =
                                                    buttonSet.categoricalButtonSet == null
                                                            ? CategoricalButtonSet.DEFAULT_INSTANCE
                                                            : buttonSet.categoricalButtonSet;
                                            String categoricalPath = String
                                                    .format("%s.%s", buttonSetPath, "categorical_button_set");
                                            FieldCondition categoricalCondition = buttonSetX.condition == null
                                                    ? FieldCondition.DEFAULT_INSTANCE : buttonSetX.condition;
                                            // The condition is evaluated under the full
                                            // nine-segment path,
                                            // EDITORIAL_LISTS.set.place_set.place.place_event_cards.event_card.grouped_event_card.button_set.categorical_button_set.
                                            // On a match the source CategoricalButtonSet is kept
                                            // as it is, with no further filtering inside it.
                                            // Otherwise catLanded is null and the button set is
                                            // built without it.
                                            CategoricalButtonSet catLanded = landed.matches(categoricalCondition,
                                                    tripTripPlanVersion, categoricalPath) ? buttonSetX : null;
                                            if (catLanded != null) {
                                                buttonSetBuilder.G();
                                                ((ButtonSet) buttonSetBuilder.b_3).categoricalButtonSet = catLanded;
                                                ((ButtonSet) buttonSetBuilder.b_3).presenceBits |= 1;
                                            }
                                        }
                                        // Results fold back from the bottom up. Each built child
                                        // is attached to its parent builder only when it is
                                        // non-null, and its presence bit is set again, here 32 for
                                        // the button set.
                                        ButtonSet builtButtonSet = (ButtonSet) buttonSetBuilder.L();
                                        if (builtButtonSet != null) {
                                            groupedCardBuilder.G();
                                            ((GroupedEventCard) groupedCardBuilder.b_3).buttonSet = builtButtonSet;
                                            ((GroupedEventCard) groupedCardBuilder.b_3).presenceBits |= 32;
                                        }
                                    }
                                    // Attaches the filtered grouped card under case 4 again,
                                    // restoring the card that was cleared earlier.
                                    GroupedEventCard builtGroupedCard = (GroupedEventCard) groupedCardBuilder.L();
                                    if (builtGroupedCard != null) {
                                        eventCardBuilder.G();
                                        ((EventCard) eventCardBuilder.b_3).card = builtGroupedCard;
                                        ((EventCard) eventCardBuilder.b_3).cardCase = 4;
                                    }
                                }
                                EventCard builtEventCard = (EventCard) eventCardBuilder.L();
                                if (builtEventCard != null) {
                                    eventCardsBuilder.G();
                                    PlaceEventCards eventCardsInstance = (PlaceEventCards) eventCardsBuilder.b_3;
                                    // When eventCards.a() is false, the list is first replaced by
                                    // bk.a(eventCards) and the built card is then appended. The
                                    // same two-step append repeats for placeEventCards, places and
                                    // placeSets.
                                    if (!eventCardsInstance.eventCards.a()) {
                                        eventCardsInstance.eventCards = bk.a(eventCardsInstance.eventCards);
                                    }
                                    eventCardsInstance.eventCards.add(builtEventCard);
                                }
                            }
                            PlaceEventCards builtEventCards = (PlaceEventCards) eventCardsBuilder.L();
                            if (builtEventCards != null) {
                                builderZ.G();
                                Place placeInstance = (Place) builderZ.b_3;
                                if (!placeInstance.placeEventCards.a()) {
                                    placeInstance.placeEventCards = bk.a(placeInstance.placeEventCards);
                                }
                                placeInstance.placeEventCards.add(builtEventCards);
                            }
                        }
                        Place builtPlace = (Place) builderZ.L();
                        if (builtPlace != null) {
                            builderY.G();
                            PlaceSet placeSetInstance = (PlaceSet) builderY.b_3;
                            if (!placeSetInstance.places.a()) {
                                placeSetInstance.places = bk.a(placeSetInstance.places);
                            }
                            placeSetInstance.places.add(builtPlace);
                        }
                    }
                    PlaceSet builtPlaceSet = (PlaceSet) builderY.L();
                    if (builtPlaceSet != null) {
                        builderX.G();
                        EditorialListSet setInstance = (EditorialListSet) builderX.b_3;
                        if (!setInstance.placeSets.a()) {
                            setInstance.placeSets = bk.a(setInstance.placeSets);
                        }
                        setInstance.placeSets.add(builtPlaceSet);
                    }
                }
                // Sets set and bit 4 again on the lists builder, undoing the clear made before the
                // walk.
                EditorialListSet builtSet = (EditorialListSet) builderX.L();
                if (builtSet != null) {
                    listsBuilder.G();
                    ((EditorialLists) listsBuilder.b_3).set = builtSet;
                    ((EditorialLists) listsBuilder.b_3).presenceBits |= 4;
                }
            }
            // The final build of the lists, reached only when the list-level condition matched.
            editorial = (EditorialLists) listsBuilder.L();
        }
        return editorial;
    }

    /**
     * Reports whether any condition in the tree matches. It returns true at once when the
     * list-level condition matches; otherwise it returns true when some categorical button set's
     * condition matches. Unlike filter, a nested match is enough here even when the list-level
     * condition fails.
     */
    @Override
    public final boolean hasMatch(df data,
            TriggerEvaluator landed, EvalContext triggerTripPlanVersion) {
        // Once match is set to true it is never reset, and the checks after each loop body use it
        // to unwind every loop in turn.
        boolean match = false;
        EditorialLists translation = (EditorialLists) data;
        FieldCondition listsCondition =
                translation.condition == null ? FieldCondition.DEFAULT_INSTANCE : translation.condition;
        if (landed.matches(listsCondition, triggerTripPlanVersion,
                "EDITORIAL_LISTS")) {
            match = true;
        } else {
            // The nested search runs only when set is present (bit 4). Otherwise the result stays
            // false after a failed list-level check.
            if ((translation.presenceBits & 4) == 4) {
                EditorialListSet layoutGroup =
                        translation.set == null ? EditorialListSet.DEFAULT_INSTANCE : translation.set;
                // These paths are built the same way as in filter, so each categorical button set
                // is checked under the same string in both methods.
                String setPath = String.format("%s.%s", "EDITORIAL_LISTS", "set");
                for (PlaceSet pageLayout : layoutGroup.placeSets) {
                    String placeSetPath = String.format("%s.%s", setPath, "place_set");
                    for (Place routeDetails : pageLayout.places) {
                        String placePath = String.format("%s.%s", placeSetPath, "place");
                        for (PlaceEventCards segmentList : routeDetails.placeEventCards) {
                            String placeEventCardsPath = String.format("%s.%s", placePath, "place_event_cards");
                            for (EventCard stopInfo : segmentList.eventCards) {
                                String eventCardPath = String
                                        .format("%s.%s", placeEventCardsPath, "event_card");
                                GroupedEventCard viewport =
                                        (stopInfo.cardCase == 4)
                                                ? (GroupedEventCard) stopInfo.card : GroupedEventCard.DEFAULT_INSTANCE;
                                // A card reaches the condition check only if it is grouped (case
                                // 4), has a button set (bit 32) and has a categorical button set
                                // (bit 1). Any other card is passed over without a call to
                                // matches.
                                if ((stopInfo.cardCase == 4)) {
                                    String groupedEventCardPath = String
                                            .format("%s.%s", eventCardPath, "grouped_event_card");
                                    if ((viewport.presenceBits & 32) == 32) {
                                        ButtonSet buttonSet = viewport.buttonSet == null ? ButtonSet.DEFAULT_INSTANCE : viewport.buttonSet;
                                        String buttonSetPath = String
                                                .format("%s.%s", groupedEventCardPath, "button_set");
                                        if ((buttonSet.presenceBits & 1) != 0) {
                                            CategoricalButtonSet buttonSetX =
                                                    buttonSet.categoricalButtonSet == null
                                                            ? CategoricalButtonSet.DEFAULT_INSTANCE
                                                            : buttonSet.categoricalButtonSet;
                                            String categoricalPath = String
                                                    .format("%s.%s", buttonSetPath, "categorical_button_set");
                                            FieldCondition categoricalCondition = buttonSetX.condition == null
                                                    ? FieldCondition.DEFAULT_INSTANCE : buttonSetX.condition;
                                            // Uses the same default for a missing condition and
                                            // the same path as filter, but the TriggerEvaluator
                                            // argument does the evaluating.
                                            if (landed.matches(categoricalCondition, triggerTripPlanVersion,
                                                    categoricalPath)) {
                                                match = true;
                                            }
                                        }
                                    }
                                }
                                // This check follows the card body, so the search ends on the
                                // first matching card, and each enclosing loop repeats it to exit.
                                // For example, a match in the second card of the first place stops
                                // the walk before any later card, place or place set is read.
                                if (match) {
                                    break;
                                }
                            }
                            if (match) {
                                break;
                            }
                        }
                        if (match) {
                            break;
                        }
                    }
                    if (match) {
                        break;
                    }
                }
            }
        }
        // False when the list-level condition fails and set is absent, or when no categorical
        // button set matches, which includes empty lists at any level.
        return match;
    }
}
