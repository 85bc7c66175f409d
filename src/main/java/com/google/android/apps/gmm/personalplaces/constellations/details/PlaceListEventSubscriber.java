/*
 * Delivers events to a place list details fragment held in a FragmentHolder payload. caseId picks
 * one of four handlers: finished place operations, place operation requests, a reload of starred
 * places, and starring results. Each handler first checks whether the fragment shows the starred
 * list or a single list. It then compares the event's list with the shown one by client or server
 * id. Matching changes go to the fragment's mapEntityHolder. Other outcomes clear and unbind the
 * placeListPresenter, touch the back press handler, or reload starred places.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details;

import android.support.v4.app.s;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.events.PlaceOperation;
import com.google.android.apps.gmm.personalplaces.events.PlaceOperationRequest;
import com.google.android.apps.gmm.personalplaces.events.PlaceOperationType;
import com.google.android.apps.gmm.personalplaces.events.StarringEventType;
import com.google.android.apps.gmm.personalplaces.events.StarringResult;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListSettings;
import com.google.maps.proto.ListType;
import com.google.maps.proto.TileUpdate;

public final class PlaceListEventSubscriber<T> extends TypedEvent<T> {
    /**
     * Selects which handler in handleEvent runs. It is set once by the constructor, and any value
     * outside 0 to 3 makes handleEvent throw.
     */
    private final int caseId;

    PlaceListEventSubscriber(int i, Class<?> eventClass,
            T payload, ThreadType threadType) {
        super(eventClass, payload, threadType);
        this.caseId = i;
    }

    @Override
    public final void handleEvent(Object obj) {
        switch (this.caseId) {
            case 0:
                // Case 0 reacts to a finished place operation. The payload is the holder of the
                // details fragment, and obj must be a PlaceOperation or the cast throws.
                FragmentHolder fragmentHolder = (FragmentHolder) payload;
                PlaceOperation placeOperation = (PlaceOperation) obj;
                // An operation with neither extra nor placeRef only matters for a starred list
                // during a base map toggle. An operation carrying extra is ignored.
                if (placeOperation.extra != null || placeOperation.placeRef != null) {
                    if (placeOperation.extra == null) {
                        if (placeOperation.placeRef != null) {
                            PlaceOperationType placeOperationType = placeOperation.operation;
                            PlaceList2 placeList = placeOperation.placeRef;
                            if (placeList == null) {
                                throw new NullPointerException();
                            }
                            // Starred-list fragments take no action on operations that name a
                            // list; only a fragment showing a single list reacts below.
                            if (!fragmentHolder.fragment.starredPlacesList) {
                                // Toggling the base map for the list on screen, matched by client
                                // id, only touches the back press handler and never replaces the
                                // shown list.
                                if (placeOperationType.equals(PlaceOperationType.BASE_MAP_TOGGLE) && fragmentHolder.fragment.getPlaceList().hasSameClientId(placeList)) {
                                    if (fragmentHolder.fragment.backPressHandler != null) {
                                        CurvularViews.unbind(
                                                fragmentHolder.fragment.backPressHandler);
                                        return;
                                    }
                                    return;
                                }
                                // Leaving this block early hands the changed list to the entity holder.
                                updateEntity: {
                                    // A new list goes straight to the entity holder in two cases:
                                    // its type is a default type, or it already matches the shown
                                    // list by server id. The type is read from the metadata count,
                                    // with UNKNOWN_TYPE for a number that has no ListType.
                                    if (placeOperationType.equals(PlaceOperationType.CREATE)) {
                                        // Missing metadata falls back to
                                        // ListRecord.DEFAULT_INSTANCE, so the type lookup never
                                        // reads null. The same fallback guards every settings read
                                        // below.
                                        ListRecord listRecord = placeList.mapHolder.parseValue(
                                                (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
                                                TileUpdate.DEFAULT_INSTANCE).metadata;
                                        ListType listType = ListType.forNumber(
                                                (listRecord == null ? ListRecord.DEFAULT_INSTANCE : listRecord).count);
                                        if (PlaceList2.isDefaultType(listType == null ? ListType.UNKNOWN_TYPE : listType)
                                                || placeList.hasSameServerId(fragmentHolder.fragment.getPlaceList())) {
                                            break updateEntity;
                                        }
                                    }
                                    // The block is entered for every operation except an EDIT that
                                    // matches the shown list by client or server id. Such an EDIT
                                    // falls out of the block instead. For example, an EDIT with
                                    // equal server ids makes the condition false, so the entity
                                    // holder receives the edited list.
                                    if (!placeOperationType.equals(PlaceOperationType.EDIT) || !placeList.hasSameClientId(fragmentHolder.fragment.getPlaceList()) && !placeList.hasSameServerId(fragmentHolder.fragment.getPlaceList())) {
                                        // A deleted list that matches by server id and whose own
                                        // settings are not visible is still handed to the entity
                                        // holder rather than treated as a removal.
                                        if (placeOperationType.equals(PlaceOperationType.DELETE) && placeList.hasSameServerId(fragmentHolder.fragment.getPlaceList())) {
                                            ListRecord listRecord = placeList.mapHolder.parseValue(
                                                    (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
                                                    TileUpdate.DEFAULT_INSTANCE).metadata;
                                            ListSettings listSettings = (listRecord == null ? ListRecord.DEFAULT_INSTANCE : listRecord).settings;
                                            if (!(listSettings == null ? ListSettings.DEFAULT_INSTANCE : listSettings).isVisible) {
                                                break updateEntity;
                                            }
                                        }
                                        // Deleting the list on screen, matched by client id, calls
                                        // into the hosting activity and returns without updating
                                        // the entity holder. A fragment with no activity throws
                                        // here.
                                        if (placeOperationType.equals(PlaceOperationType.DELETE) && placeList.hasSameClientId(fragmentHolder.fragment.getPlaceList())) {
                                            s activity = ((BaseFragment) fragmentHolder.fragment).activity;
                                            if (activity == null) {
                                                throw new NullPointerException();
                                            }
                                            activity.a.a.c.d();
                                            return;
                                        }
                                        // The remaining cases include a CREATE of another
                                        // non-default list or a DELETE of a different list. These
                                        // only clear and unbind the presenter, and only when the
                                        // shown list is not visible and the operation is an EDIT
                                        // or CREATE. Otherwise nothing changes.
                                        ListRecord currentRecord = fragmentHolder.fragment.getPlaceList().mapHolder.parseValue(
                                                (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
                                                TileUpdate.DEFAULT_INSTANCE).metadata;
                                        ListSettings currentSettings = (currentRecord == null ? ListRecord.DEFAULT_INSTANCE : currentRecord).settings;
                                        if (!(currentSettings == null ? ListSettings.DEFAULT_INSTANCE : currentSettings).isVisible
                                                && (placeOperationType.equals(PlaceOperationType.EDIT) || placeOperationType.equals(PlaceOperationType.CREATE))) {
                                            if (fragmentHolder.fragment.placeListPresenter == null) {
                                                throw new NullPointerException();
                                            }
                                            fragmentHolder.fragment.placeListPresenter.clearPlaces();
                                            if (fragmentHolder.fragment.placeListPresenter == null) {
                                                throw new NullPointerException();
                                            }
                                            CurvularViews.unbind(
                                                    fragmentHolder.fragment.placeListPresenter);
                                        }
                                        return;
                                    }
                                }
                                // Reached only by leaving the labelled block early. A missing
                                // entity holder throws instead of silently dropping the update.
                                if (fragmentHolder.fragment.mapEntityHolder == null) {
                                    throw new NullPointerException();
                                }
                                fragmentHolder.fragment.mapEntityHolder.set(placeList);
                                return;
                            }
                            return;
                        }
                        return;
                    } else if (placeOperation.extra == null) {
                        throw new NullPointerException();
                    } else {
                        return;
                    }
                } else if (fragmentHolder.fragment.starredPlacesList
                        && placeOperation.operation.equals(PlaceOperationType.BASE_MAP_TOGGLE)) {
                    if (fragmentHolder.fragment.backPressHandler != null) {
                        CurvularViews.unbind(fragmentHolder.fragment.backPressHandler);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 1:
                // Case 1 handles a request before it completes. A non-starred fragment showing the
                // same list by client id gets the requested list at once, and a null placeRef is
                // ignored.
                FragmentHolder requestFragmentHolder = (FragmentHolder) payload;
                PlaceOperationRequest placeOperationRequest = (PlaceOperationRequest) obj;
                if (!requestFragmentHolder.fragment.starredPlacesList
                        && placeOperationRequest.placeRef != null
                        && placeOperationRequest.placeRef.hasSameClientId(
                                requestFragmentHolder.fragment.getPlaceList())) {
                    if (requestFragmentHolder.fragment.mapEntityHolder == null) {
                        throw new NullPointerException();
                    }
                    requestFragmentHolder.fragment.mapEntityHolder.set(placeOperationRequest.placeRef);
                    return;
                }
                return;
            case 2:
                // Case 2 ignores obj and reloads the starred places, but only on a starred-list
                // fragment.
                PlaceListDetailsFragment starredListFragment = ((FragmentHolder) payload).fragment;
                if (starredListFragment.starredPlacesList) {
                    starredListFragment.loadStarredPlaces();
                    return;
                }
                return;
            case 3:
                PlaceListDetailsFragment placeListDetailsFragment = ((FragmentHolder) payload).fragment;
                StarringResult starringResult = (StarringResult) obj;
                // Case 3: a starred-list fragment reloads on every starring result, successful or
                // not. Any other fragment reacts only to STARRING_SUCCEEDED.
                if (placeListDetailsFragment.starredPlacesList) {
                    placeListDetailsFragment.loadStarredPlaces();
                } else if (starringResult.getEventType() == StarringEventType.STARRING_SUCCEEDED) {
                    ListRecord listRecord = placeListDetailsFragment.getPlaceList().mapHolder.parseValue(
                            (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
                            TileUpdate.DEFAULT_INSTANCE).metadata;
                    ListSettings listSettings = (listRecord == null ? ListRecord.DEFAULT_INSTANCE : listRecord).settings;
                    // When the shown list's settings are visible, nothing is refreshed. Otherwise
                    // the presenter's places are cleared before the presenter is unbound.
                    if ((listSettings == null ? ListSettings.DEFAULT_INSTANCE : listSettings).isVisible) {
                        return;
                    }
                    if (placeListDetailsFragment.placeListPresenter == null) {
                        throw new NullPointerException();
                    }
                    placeListDetailsFragment.placeListPresenter.clearPlaces();
                    if (placeListDetailsFragment.placeListPresenter == null) {
                        throw new NullPointerException();
                    }
                    CurvularViews.unbind(placeListDetailsFragment.placeListPresenter);
                    return;
                } else {
                    return;
                }
            default:
                // Any caseId other than 0 to 3 is rejected here.
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
