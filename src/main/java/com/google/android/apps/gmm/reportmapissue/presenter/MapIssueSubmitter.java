/*
 * Sends a user's map-issue report to the server and reports whether the server accepted it. The
 * constructor reads the place from the page: its location, if any, becomes a RouteLeg, and the
 * identifiers in its details become photo ids. submitReport must run on the UI thread. It builds a
 * Tags message (the report id, then the email, then the photo ids), nests it in an Itinerary and a
 * Journey, attaches the leg if there is one, wraps the result in a GmmProfileWrapper and sends it
 * through GmmService. A SubmitResponseCallback completes the returned object. resolveLanguage
 * picks the report's language on its own, without an instance.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.shared.connectivity.PreferenceStore;
import com.google.android.apps.gmm.shared.net.v2.rpc.GmmService;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.maps.fuel.GmmProfileWrapper;
import com.google.maps.fuel.OtherMessageBuilder;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.route.model.Itinerary;
import com.google.maps.route.model.ItineraryBuilder;
import com.google.maps.route.model.Journey;
import com.google.maps.route.model.JourneyBuilder;
import com.google.maps.route.model.RouteLeg;
import com.google.maps.route.model.RouteLegBuilder;
import com.google.maps.route.model.Tags;
import com.google.maps.route.model.TagsBuilder;
import com.google.au.proto.RouteDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

public class MapIssueSubmitter {
    private final Executor executor;
    /**
     * Absent when the place has no LatLng; otherwise a RouteLeg whose metadata holds that point.
     * It is attached to each Journey that submitReport sends.
     */
    private final Optional<RouteLeg> optionalCamera;
    /**
     * All identifiers parsed from the place details except the first one.
     */
    private final List<String> photoIds;
    private final String reportId;
    private final PreferenceStore network;
    private final GmmService requestSender;

    public MapIssueSubmitter(String reportId, ResultCallback<Place> mapPage, PreferenceStore network, Executor executor, GmmService requestSender) {
        this.reportId = reportId;
        this.network = network;
        this.executor = executor;
        this.requestSender = requestSender;
        // A report id for which bf.a returns true is rejected before the place is read.
        boolean empty = bf.a(reportId);
        if (empty) {
            throw new IllegalArgumentException();
        }
        // The page must already hold a place; a null place throws NullPointerException.
        Place mapPlace = (Place) mapPage.get();
        if (mapPlace == null) {
            throw new NullPointerException();
        } else if (mapPlace.getLatLng() == null) {
            this.optionalCamera = (Optional<RouteLeg>) (Optional) Optional.absent();
        } else {
            RouteLegBuilder legBuilder = (RouteLegBuilder) RouteLeg.defaultInstance.a(br.e, null);
            LatLng2 latLng = mapPlace.getLatLng();
            if (latLng == null) {
                throw new NullPointerException();
            }
            LatLngPoint point = latLng.toProto();
            legBuilder.G();
            RouteLeg leg = (RouteLeg) legBuilder.b_3;
            if (point == null) {
                throw new NullPointerException();
            }
            // The point write is paired with setting bit 1 of index on the leg.
            leg.metadata = point;
            leg.index |= 1;
            RouteLeg leg2 = (RouteLeg) ((bk) legBuilder.L());
            if (leg2 == null) {
                throw new NullPointerException();
            }
            this.optionalCamera = Optional.of(leg2);
        }
        // Details are parsed with the RouteDetails default instance as the fallback value.
        List list = mapPlace.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).identifiers;
        if (list.isEmpty()) {
            this.photoIds = en.c();
        } else {
            // The first identifier is skipped; for example, [a, b, c] gives [b, c] and [a] gives
            // an empty list. subList is a view of the parsed list, not a copy.
            this.photoIds = list.subList(1, list.size());
        }
    }

    /**
     * With no connection, no request is sent and the returned object already holds FALSE;
     * otherwise the returned object is the one handed to SubmitResponseCallback.
     */
    public final cc<Boolean> submitReport(String email) {
        // checkThread(true) requires the caller to be on the UI thread.
        ThreadType.UI_THREAD.checkThread(true);
        PreferenceStore preferenceStore = this.network;
        // Counts as connected only when offline mode is off, active network info exists, and that
        // network reports isConnected.
        boolean z2 = (preferenceStore.offlineMode.get() || preferenceStore.activeNetworkInfo == null) ? false : preferenceStore.activeNetworkInfo.isConnected();
        if (z2) {
            JourneyBuilder journeyBuilder = (JourneyBuilder) Journey.defaultInstance.a(br.e, null);
            ItineraryBuilder itineraryBuilder = (ItineraryBuilder) Itinerary.defaultInstance.a(br.e, null);
            TagsBuilder tagsBuilder = (TagsBuilder) Tags.defaultInstance.a(br.e, null);
            String str = this.reportId;
            tagsBuilder.G();
            Tags tags = (Tags) tagsBuilder.b_3;
            if (str == null) {
                throw new NullPointerException();
            }
            // Bit 1 of version is set with primary, the report id. The labels then get the email
            // first and the photo ids after it.
            tags.version |= 1;
            tags.primary = str;
            tagsBuilder.G();
            Tags tags2 = (Tags) tagsBuilder.b_3;
            if (email == null) {
                throw new NullPointerException();
            }
            // A labels list for which a() returns false is replaced by bk.a(labels) before
            // anything is added.
            if (!tags2.labels.a()) {
                tags2.labels = bk.a(tags2.labels);
            }
            tags2.labels.add(email);
            List<String> list = this.photoIds;
            tagsBuilder.G();
            Tags tags3 = (Tags) tagsBuilder.b_3;
            if (!tags3.labels.a()) {
                tags3.labels = bk.a(tags3.labels);
            }
            List list2 = tags3.labels;
            bt.a(list);
            // For a cn source, its c() elements are appended one at a time: q elements through
            // cnVar.a, the rest as Strings.
            if (list instanceof cn) {
                List underlying = ((cn) list).c();
                cn cnVar = (cn) list2;
                int size = list2.size();
                for (Object next : underlying) {
                    if (next == null) {
                        // On a null element, everything this call appended is removed before the
                        // throw. For example, labels [email] and ids [x, null]: x is appended, the
                        // null is found with size 2, and the message reads "Element at index 1 is
                        // null."
                        String message = new StringBuilder(37).append("Element at index ").append(cnVar.size() - size)
                                .append(" is null.").toString();
                        // Drop what was already appended before failing.
                        for (int i = cnVar.size() - 1; i >= size; i--) {
                            cnVar.remove(i);
                        }
                        throw new NullPointerException(message);
                    } else if (next instanceof q) {
                        cnVar.a((q) next);
                    } else {
                        cnVar.add((String) next);
                    }
                }
            } else if (list instanceof dq) {
                // A dq source is added in one addAll call, with no per-element null check here.
                list2.addAll((Collection) list);
            } else {
                if ((list2 instanceof ArrayList) && (list instanceof Collection)) {
                    ((ArrayList) list2).ensureCapacity(list2.size() + ((Collection) list).size());
                }
                // size3 marks where this call's additions start, so a null element rolls the
                // labels back to their size before the call.
                int size3 = list2.size();
                for (Object next2 : list) {
                    if (next2 == null) {
                        String message = new StringBuilder(37).append("Element at index ").append(list2.size() - size3)
                                .append(" is null.").toString();
                        for (int i = list2.size() - 1; i >= size3; i--) {
                            list2.remove(i);
                        }
                        throw new NullPointerException(message);
                    } else {
                        list2.add(next2);
                    }
                }
            }
            itineraryBuilder.G();
            Itinerary itinerary = (Itinerary) itineraryBuilder.b_3;
            // Bit 1 of sequence is set with route.
            itinerary.route = (Tags) ((bk) tagsBuilder.L());
            itinerary.sequence |= 1;
            journeyBuilder.G();
            Journey journey = (Journey) journeyBuilder.b_3;
            journey.itinerary = (Itinerary) ((bk) itineraryBuilder.L());
            journey.flags |= 2;
            if (this.optionalCamera.isPresent()) {
                RouteLeg routeLeg = (RouteLeg) this.optionalCamera.get();
                journeyBuilder.G();
                Journey journey2 = (Journey) journeyBuilder.b_3;
                if (routeLeg == null) {
                    throw new NullPointerException();
                }
                journey2.leg = routeLeg;
                journey2.flags |= 1;
            }
            cx cxVar = new cx();
            SubmitResponseCallback submitResponseCallback = new SubmitResponseCallback(cxVar);
            OtherMessageBuilder otherMessageBuilder = (OtherMessageBuilder) GmmProfileWrapper.DEFAULT_INSTANCE.a(br.e, null);
            otherMessageBuilder.G();
            GmmProfileWrapper gmmProfileWrapper = (GmmProfileWrapper) otherMessageBuilder.b_3;
            gmmProfileWrapper.profile = (Journey) ((bk) journeyBuilder.L());
            gmmProfileWrapper.version |= 1;
            GmmProfileWrapper gmmProfileWrapper2 = (GmmProfileWrapper) ((bk) otherMessageBuilder.L());
            GmmService gmmService = this.requestSender;
            // The request runs with the injected executor; the callback later passes the result,
            // or a MapIssueRequest on failure, to cxVar.
            gmmService.send(gmmProfileWrapper2, submitResponseCallback, this.executor);
            return cxVar;
        }
        return new bz<>(Boolean.FALSE);
    }

    /**
     * Language order: problemField.languageTag when bf.a returns false for it, then the details'
     * longName when it is non-empty, then the default Locale's language. For example, an empty tag
     * and an empty longName give Locale.getDefault().getLanguage().
     */
    public static String resolveLanguage(ResultCallback<Place> mapPage, ProblemField problemField) {
        Place mapPlace = (Place) mapPage.get();
        if (mapPlace == null) {
            throw new NullPointerException();
        }
        // The place is required and its details are parsed even when languageTag is used in the
        // end.
        RouteDetails routeDetails = (RouteDetails) mapPlace.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
        String language = Locale.getDefault().getLanguage();
        if (!bf.a(problemField.languageTag)) {
            return problemField.languageTag;
        }
        return routeDetails.longName.isEmpty() ? language : routeDetails.longName;
    }
}
