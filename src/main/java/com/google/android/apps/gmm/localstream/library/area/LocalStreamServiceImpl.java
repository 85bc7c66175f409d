/*
 * Builds request messages for local stream data, sends each through an injected requester on the
 * shared executor, and returns a result object handed to that request's response handler.
 * fetchItems is the only de-duplicated call: it keeps in-flight results in pendingRequests, keyed
 * by account and built request, and FetchResponseHandler removes the key when the reply or failure
 * lands. That handler also writes currentAccount and, through cacheResponse, a cached payload with
 * its account and time. getCachedResponse serves that payload for three minutes, and withAuthToken
 * copies it into route requests. Synchronized methods here and the handler's block on this
 * instance share one lock.
 */
package com.google.android.apps.gmm.localstream.library.area;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.v2.rpc.ElevationRpcSpec;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalStreamDeleteMutedPlacesRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalStreamDeleteMutedPlacesRpcProvider;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalStreamUpdateAreasRpcComponent;
import com.google.android.apps.gmm.shared.net.v2.rpc.OmRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.OrRequestSpec;
import com.google.android.apps.gmm.shared.net.v2.rpc.RequestClientProvider;
import com.google.android.apps.gmm.shared.net.v2.rpc.StreamRpcProvider;
import com.google.android.apps.gmm.shared.net.v2.rpc.StreamRpcRequest;
import com.google.android.libraries.time.Clock;
import com.google.common.a.ao;
import com.google.common.a.ba;
import com.google.common.a.be;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.maps.fuel.FlagsMessage;
import com.google.maps.fuel.FlagsMessageBuilder;
import com.google.maps.fuel.KeyBytesMessage;
import com.google.maps.fuel.KeyBytesMessageBuilder;
import com.google.maps.fuel.LocationsRequest;
import com.google.maps.fuel.LocationsRequestBuilder;
import com.google.maps.fuel.MultiEntryMessage;
import com.google.maps.fuel.PlaceInfoRequest;
import com.google.maps.fuel.PlaceInfoRequestBuilder;
import com.google.maps.fuel.PlaceListMessage;
import com.google.maps.fuel.PlaceListMessageBuilder;
import com.google.maps.fuel.Signature;
import com.google.maps.fuel.Ticket;
import com.google.maps.gmm.proto.AccessInfo;
import com.google.maps.gmm.proto.Area;
import com.google.maps.gmm.proto.DepartureInfo;
import com.google.maps.gmm.proto.DepartureInfoBuilder;
import com.google.maps.gmm.proto.RouteOptions;
import com.google.maps.gmm.proto.RouteRequest;
import com.google.maps.proto.LoggingFieldTypes;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.LatLngPointBuilder;
import com.google.maps.entity.ViewBounds;
import com.google.maps.entity.ViewBoundsBuilder;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class LocalStreamServiceImpl implements LocalStreamService {
    /**
     * Shared template attached as origin, or as location_ in fetchSquare, to the requests built by
     * fetchItems, fetchSquare, fetchPlaceInfo and fetchLocations; fetchRouteInfo sends its request
     * without it.
     */
    private static final UserActionEvent baseRequest;
    /**
     * Three minutes, which is 180000 ms; getCachedResponse treats a payload as fresh only while
     * less than this has passed since cachedAtMillis.
     */
    private static final long cacheTimeoutMillis = TimeUnit.MINUTES.toMillis(3);
    /**
     * Account the cached payload was stored for; getCachedResponse returns the payload only when
     * ba.a holds for the requested account and this one.
     */
    @f.a.a_2
    private AccountId cachedAccount;
    /**
     * Clock reading taken in cacheResponse, marking the start of the three-minute freshness
     * window.
     */
    private long cachedAtMillis;
    /**
     * Last payload stored by cacheResponse; within this class only cacheResponse reassigns it, and
     * that assignment may be null.
     */
    @f.a.a_2
    private q cachedResponse = null;
    private final Clock clock;
    private final Executor executor;
    private final Lazy<AccountManager2> loginProvider;
    /**
     * One entry per fetchItems request still in flight, keyed by account plus the built request;
     * while it is present, every call with an equal key gets the same value back.
     * FetchResponseHandler removes the key, holding this instance's lock, once the reply or
     * failure is handled.
     */
    public final Map<be<AccountId, PlaceListMessage>, cc<List<LocalStreamEntry>>> pendingRequests = new HashMap();
    private final OrRequestSpec routeRequester;
    private final LocalStreamUpdateAreasRpcComponent lookupRequester;
    /**
     * Account of the last successful fetchItems reply, written by FetchResponseHandler;
     * withAuthToken attaches the cached payload only while this is non-null and equals the login
     * provider's selected account.
     */
    @f.a.a_2
    public AccountId currentAccount = null;
    private final LocalStreamDeleteMutedPlacesRpcProvider secondaryRequester;
    private final RequestClientProvider squareRequester;
    private final StreamRpcProvider primaryRequester;

    static {
        // Built once for the class: property_ gets PROPERTY_GMM's number, bit 0x10000 of
        // bitField0_ is set alongside it, and the single built instance is reused by every request
        // that attaches it.
        UserActionEventBuilder builder = (UserActionEventBuilder) UserActionEvent.defaultInstance.a(br.e, (Object) null);
        LoggingFieldTypes fieldSource = LoggingFieldTypes.PROPERTY_GMM;
        builder.G();
        UserActionEvent userActionEvent = (UserActionEvent) builder.b_3;
        if (fieldSource == null) {
            throw new NullPointerException();
        }
        userActionEvent.bitField0_ |= 0x10000;
        userActionEvent.property_ = fieldSource.number;
        baseRequest = (UserActionEvent) ((bk) builder.L());
    }

    @f.b.a_2
    public LocalStreamServiceImpl(Clock clock2, StreamRpcProvider streamRpcProvider, LocalStreamDeleteMutedPlacesRpcProvider localStreamDeleteMutedPlacesRpcProvider, Lazy<AccountManager2> lazy, OrRequestSpec orRequestSpec, LocalStreamUpdateAreasRpcComponent localStreamUpdateAreasRpcComponent, RequestClientProvider requestClientProvider, ElevationRpcSpec elevationRpcSpec, OmRpc omRpc, Executor executor2) {
        this.clock = clock2;
        this.primaryRequester = streamRpcProvider;
        this.secondaryRequester = localStreamDeleteMutedPlacesRpcProvider;
        this.loginProvider = lazy;
        this.routeRequester = orRequestSpec;
        this.lookupRequester = localStreamUpdateAreasRpcComponent;
        this.squareRequester = requestClientProvider;
        this.executor = executor2;
    }

    /**
     * Converts each item with toProto into stops and each entry with toProto into places, adds
     * baseRequest as origin, and builds the request. The method is synchronized so that the lookup
     * and insert on pendingRequests form one step under the same lock the handler uses for
     * removal. When an equal key is already present, the stored result is returned and nothing is
     * sent.
     */
    @Override // com.google.android.apps.gmm.localstream.library.area.LocalStreamService
    public final synchronized cc<List<LocalStreamEntry>> fetchItems(AccountId accountId, List<PlaceListItem> list, List<LocalStreamEntry> list2) {
        PlaceListMessageBuilder builder = (PlaceListMessageBuilder) PlaceListMessage.DEFAULT_INSTANCE.a(br.e, (Object) null);
        cr items;
        if (list instanceof cr) {
            items = (cr) list;
        } else {
            items = new cs(list, list);
        }
        // Each item's toProto supplies one Area for the stops field; a null result from it makes
        // the copy below throw.
        ao toArea = (ao<PlaceListItem, Area>) item -> item.toProto();
        Iterable itemsSource = (Iterable) items.a.a(items);
        if (itemsSource == null) {
            throw new NullPointerException();
        }
        if (toArea == null) {
            throw new NullPointerException();
        }
        cr transformedItems = (cr) new gz(itemsSource, toArea);
        Iterable stops = en.a((Iterable) transformedItems.a.a(transformedItems));
        builder.G();
        PlaceListMessage placeListMessage = (PlaceListMessage) builder.b_3;
        if (!placeListMessage.stops.a()) {
            placeListMessage.stops = bk.a(placeListMessage.stops);
        }
        List list3 = placeListMessage.stops;
        // The copy below takes one of three paths depending on the runtime type of the converted
        // stops. Each path appends in order, and on a null element it removes whatever this call
        // already appended before throwing, so the stops list keeps its earlier contents.
        bt.a(stops);
        if (stops instanceof cn) {
            List c = ((cn) stops).c();
            cn stopsList = (cn) list3;
            int size = list3.size();
            for (Object obj : c) {
                if (obj == null) {
                    // The index counts from the first element appended by this call. Example:
                    // starting empty with converted stops [a, null], a is appended, the null gives
                    // index 1 - 0 = 1, a is removed again, and the exception reads Element at
                    // index 1 is null.
                    int size2 = stopsList.size() - size;
                    StringBuilder sb = new StringBuilder(37);
                    sb.append("Element at index ");
                    sb.append(size2);
                    sb.append(" is null.");
                    String sb2 = sb.toString();
                    // Walks back from the end down to the pre-call size, so only the elements
                    // added here are dropped.
                    for (int size3 = stopsList.size() - 1; size3 >= size; size3--) {
                        stopsList.remove(size3);
                    }
                    throw new NullPointerException(sb2);
                } else if (obj instanceof q) {
                    stopsList.a((q) obj);
                } else {
                    stopsList.add((String) obj);
                }
            }
        } else if (stops instanceof dq) {
            list3.addAll((Collection) stops);
        } else {
            // Pre-sizes only when the target is an ArrayList and the source reports a size; this
            // avoids repeated growth but does not change the result.
            if ((list3 instanceof ArrayList) && (stops instanceof Collection)) {
                ((ArrayList) list3).ensureCapacity(((Collection) stops).size() + list3.size());
            }
            int size4 = list3.size();
            for (Object obj2 : stops) {
                if (obj2 == null) {
                    int size5 = list3.size() - size4;
                    StringBuilder sb3 = new StringBuilder(37);
                    sb3.append("Element at index ");
                    sb3.append(size5);
                    sb3.append(" is null.");
                    String sb4 = sb3.toString();
                    for (int size6 = list3.size() - 1; size6 >= size4; size6--) {
                        list3.remove(size6);
                    }
                    throw new NullPointerException(sb4);
                }
                list3.add(obj2);
            }
        }
        cr entries;
        if (list2 instanceof cr) {
            entries = (cr) list2;
        } else {
            entries = new cs(list2, list2);
        }
        // Each entry becomes a RouteRequest through its own toProto, whereas FetchResponseHandler
        // maps RouteRequests in the reply back to entries with LocalStreamEntry.fromProto.
        ao toRouteRequest = (ao<LocalStreamEntry, RouteRequest>) entry -> entry.toProto();
        Iterable entriesSource = (Iterable) entries.a.a(entries);
        if (entriesSource == null) {
            throw new NullPointerException();
        }
        if (toRouteRequest == null) {
            throw new NullPointerException();
        }
        cr transformedEntries = (cr) new gz(entriesSource, toRouteRequest);
        Iterable places = en.a((Iterable) transformedEntries.a.a(transformedEntries));
        builder.G();
        PlaceListMessage placeListMessage2 = (PlaceListMessage) builder.b_3;
        if (!placeListMessage2.places.a()) {
            placeListMessage2.places = bk.a(placeListMessage2.places);
        }
        List list4 = placeListMessage2.places;
        bt.a(places);
        // Same three-path copy and rollback on a null element as for stops, applied to the
        // converted entries.
        if (places instanceof cn) {
            List c2 = ((cn) places).c();
            cn placesList = (cn) list4;
            int size7 = list4.size();
            for (Object obj3 : c2) {
                if (obj3 == null) {
                    int size8 = placesList.size() - size7;
                    StringBuilder sb5 = new StringBuilder(37);
                    sb5.append("Element at index ");
                    sb5.append(size8);
                    sb5.append(" is null.");
                    String sb6 = sb5.toString();
                    for (int size9 = placesList.size() - 1; size9 >= size7; size9--) {
                        placesList.remove(size9);
                    }
                    throw new NullPointerException(sb6);
                } else if (obj3 instanceof q) {
                    placesList.a((q) obj3);
                } else {
                    placesList.add((String) obj3);
                }
            }
        } else if (places instanceof dq) {
            list4.addAll((Collection) places);
        } else {
            if ((list4 instanceof ArrayList) && (places instanceof Collection)) {
                ((ArrayList) list4).ensureCapacity(((Collection) places).size() + list4.size());
            }
            int size10 = list4.size();
            for (Object obj4 : places) {
                if (obj4 == null) {
                    int size11 = list4.size() - size10;
                    StringBuilder sb7 = new StringBuilder(37);
                    sb7.append("Element at index ");
                    sb7.append(size11);
                    sb7.append(" is null.");
                    String sb8 = sb7.toString();
                    for (int size12 = list4.size() - 1; size12 >= size10; size12--) {
                        list4.remove(size12);
                    }
                    throw new NullPointerException(sb8);
                }
                list4.add(obj4);
            }
        }
        UserActionEvent userActionEvent = baseRequest;
        builder.G();
        PlaceListMessage placeListMessage3 = (PlaceListMessage) builder.b_3;
        if (userActionEvent == null) {
            throw new NullPointerException();
        }
        // origin is set to the shared baseRequest, and bit 1 of bitField0_ marks it as set.
        placeListMessage3.origin = userActionEvent;
        placeListMessage3.bitField0_ |= 1;
        // The built message is part of the pending key, so two calls whose items and entries
        // convert to equal messages for the same account share one request.
        PlaceListMessage placeListMessage4 = (PlaceListMessage) ((bk) builder.L());
        be beVar = new be<>(accountId, placeListMessage4);
        cc ccVar = this.pendingRequests.get(beVar);
        // On a miss, a new result object is registered under the key. The request then goes out
        // with a FetchResponseHandler that carries the same key, and that handler later passes the
        // outcome to the object and removes the entry.
        if (ccVar == null) {
            cx cxVar = new cx<>();
            ccVar = cxVar;
            this.pendingRequests.put(beVar, ccVar);
            // The account is written into the requester's options before createClient, and the
            // same order precedes every send in this class.
            this.lookupRequester.options().account = accountId;
            this.lookupRequester.createClient().send(placeListMessage4, new FetchResponseHandler(this, accountId, cxVar, beVar), this.executor);
        }
        return ccVar;
    }

    /**
     * Encodes the bounds as ViewBounds, northeast then southwest, with each corner a LatLngPoint
     * (latitude bit 1, longitude bit 2). That goes in schedule_, with baseRequest in location_,
     * and the request is sent through squareRequester with SquareResponseHandler. Unlike
     * fetchItems, every call sends its own request and gets its own result object. A null corner
     * in the bounds fails with NullPointerException before anything is sent.
     */
    @Override // com.google.android.apps.gmm.localstream.library.area.LocalStreamService
    public final cc<RouteOptions> fetchSquare(AccountId accountId, LatLngBounds2 latLngBounds2) {
        cx<RouteOptions> cxVar = new cx<>();
        DepartureInfoBuilder builder = (DepartureInfoBuilder) DepartureInfo.DEFAULT_INSTANCE.a(br.e, (Object) null);
        ViewBoundsBuilder builder2 = (ViewBoundsBuilder) ViewBounds.DEFAULT_INSTANCE.a(br.e, (Object) null);
        LatLng2 latLng2 = latLngBounds2.northeast;
        LatLngPointBuilder builder3 = (LatLngPointBuilder) LatLngPoint.DEFAULT_INSTANCE.a(br.e, (Object) null);
        double d = latLng2.latitude;
        builder3.G();
        LatLngPoint latLngPoint = (LatLngPoint) builder3.b_3;
        latLngPoint.bitField0_ |= 1;
        latLngPoint.latitude_ = d;
        double d2 = latLng2.longitude;
        builder3.G();
        LatLngPoint latLngPoint2 = (LatLngPoint) builder3.b_3;
        latLngPoint2.bitField0_ |= 2;
        latLngPoint2.longitude_ = d2;
        LatLngPoint latLngPoint3 = (LatLngPoint) ((bk) builder3.L());
        builder2.G();
        ViewBounds viewBounds = (ViewBounds) builder2.b_3;
        if (latLngPoint3 != null) {
            viewBounds.northeast_ = latLngPoint3;
            viewBounds.bitField0_ |= 1;
            LatLng2 latLng22 = latLngBounds2.southwest;
            LatLngPointBuilder builder4 = (LatLngPointBuilder) LatLngPoint.DEFAULT_INSTANCE.a(br.e, (Object) null);
            double d3 = latLng22.latitude;
            builder4.G();
            LatLngPoint latLngPoint4 = (LatLngPoint) builder4.b_3;
            latLngPoint4.bitField0_ |= 1;
            latLngPoint4.latitude_ = d3;
            double d4 = latLng22.longitude;
            builder4.G();
            LatLngPoint latLngPoint5 = (LatLngPoint) builder4.b_3;
            latLngPoint5.bitField0_ |= 2;
            latLngPoint5.longitude_ = d4;
            LatLngPoint latLngPoint6 = (LatLngPoint) ((bk) builder4.L());
            builder2.G();
            ViewBounds viewBounds2 = (ViewBounds) builder2.b_3;
            if (latLngPoint6 != null) {
                viewBounds2.southwest_ = latLngPoint6;
                viewBounds2.bitField0_ |= 2;
                builder.G();
                DepartureInfo departureInfo = (DepartureInfo) builder.b_3;
                departureInfo.schedule_ = (ViewBounds) ((bk) builder2.L());
                departureInfo.bitField0_ |= 1;
                UserActionEvent userActionEvent = baseRequest;
                builder.G();
                DepartureInfo departureInfo2 = (DepartureInfo) builder.b_3;
                if (userActionEvent != null) {
                    departureInfo2.location_ = userActionEvent;
                    departureInfo2.bitField0_ |= 2;
                    DepartureInfo departureInfo3 = (DepartureInfo) ((bk) builder.L());
                    this.squareRequester.options().account = accountId;
                    this.squareRequester.createClient().send(departureInfo3, new SquareResponseHandler(cxVar), this.executor);
                    return cxVar;
                }
                throw new NullPointerException();
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    /**
     * Returns the cached payload only when three conditions all hold: one is stored, it is younger
     * than cacheTimeoutMillis, and ba.a holds for the requested and cached accounts; otherwise it
     * returns null. Example: with the payload cached at 1,000,000 ms, a call at 1,179,999 computes
     * 999,999 < 1,000,000 and returns it, while at 1,180,000 the strict comparison fails and null
     * comes back.
     */
    @Override // com.google.android.apps.gmm.localstream.library.area.LocalStreamService
    @f.a.a_2
    public final synchronized q getCachedResponse(AccountId accountId) {
        return this.cachedResponse != null && this.clock.currentTimeMillis() - cacheTimeoutMillis < this.cachedAtMillis && ba.a(accountId, this.cachedAccount) ? this.cachedResponse : null;
    }

    /**
     * Replaces account, payload and timestamp together under the instance lock, so the
     * synchronized readers never see a payload paired with an older account or time.
     * FetchResponseHandler calls it when the reply flags its token.
     */
    final synchronized void cacheResponse(AccountId accountId, @f.a.a_2 q qVar) {
        this.cachedAccount = accountId;
        this.cachedResponse = qVar;
        this.cachedAtMillis = this.clock.currentTimeMillis();
    }

    /**
     * Returns the request unchanged unless bit 2 of its bitField0_ is set, a payload is cached,
     * and currentAccount is non-null and equal to the selected account. When all of these hold, it
     * copies the request into a new builder and wraps the cached payload in a KeyBytesMessage
     * (payload, bit 1). It stores that as header, sets bit 2 and builds a new message. The
     * freshness window and cachedAccount are not consulted here.
     */
    private final synchronized FlagsMessage withAuthToken(FlagsMessage flagsMessage) {
        if ((flagsMessage.bitField0_ & 2) == 2 && this.cachedResponse != null) {
            AccountId accountId = this.currentAccount;
            // loginProvider is resolved only after the earlier checks have passed, because of the
            // short-circuit order.
            if (accountId != null && accountId.equals(this.loginProvider.get().getSelectedAccount())) {
                // Copy the incoming request into a fresh builder.
                bl copyBuilder = (bl) flagsMessage.a(br.e, (Object) null);
                copyBuilder.G();
                bk copyTarget = copyBuilder.b_3;
                ds.a.a(copyTarget.getClass()).b(copyTarget, flagsMessage);
                FlagsMessageBuilder builder = (FlagsMessageBuilder) copyBuilder;
                KeyBytesMessageBuilder builder2 = (KeyBytesMessageBuilder) KeyBytesMessage.DEFAULT_INSTANCE.a(br.e, (Object) null);
                q qVar = this.cachedResponse;
                if (qVar != null) {
                    builder2.G();
                    KeyBytesMessage keyBytesMessage = (KeyBytesMessage) builder2.b_3;
                    if (qVar == null) {
                        throw new NullPointerException();
                    }
                    keyBytesMessage.bitField0_ |= 1;
                    keyBytesMessage.payload = qVar;
                    KeyBytesMessage keyBytesMessage2 = (KeyBytesMessage) ((bk) builder2.L());
                    builder.G();
                    FlagsMessage flagsMessage2 = (FlagsMessage) builder.b_3;
                    if (keyBytesMessage2 != null) {
                        KeyBytesMessage keyBytesMessage3 = flagsMessage2.header;
                        // An absent or default header is replaced outright by the new one.
                        if (keyBytesMessage3 == null || keyBytesMessage3 == KeyBytesMessage.DEFAULT_INSTANCE) {
                            flagsMessage2.header = keyBytesMessage2;
                        } else {
                            // Merge the new header into the existing one.
                            KeyBytesMessage keyBytesMessage4 = flagsMessage2.header;
                            // The existing header is copied in first and the new one second, so
                            // the new header's fields are applied last.
                            bl mergeBuilder = (bl) KeyBytesMessage.DEFAULT_INSTANCE.a(br.e, (Object) null);
                            mergeBuilder.G();
                            bk mergeTarget = mergeBuilder.b_3;
                            ds.a.a(mergeTarget.getClass()).b(mergeTarget, keyBytesMessage4);
                            bl builder3 = (KeyBytesMessageBuilder) mergeBuilder;
                            builder3.G();
                            bk mergeTarget2 = builder3.b_3;
                            ds.a.a(mergeTarget2.getClass()).b(mergeTarget2, keyBytesMessage2);
                            flagsMessage2.header = (KeyBytesMessage) ((bk) builder3.K());
                        }
                        flagsMessage2.bitField0_ |= 2;
                        return (FlagsMessage) ((bk) builder.L());
                    }
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            }
        }
        return flagsMessage;
    }

    /**
     * Sends a PlaceInfoRequest holding the single given AccessInfo, with baseRequest as origin,
     * through primaryRequester; PlaceInfoResponseHandler gets this instance, the account and the
     * new result object. A null accessInfo throws NullPointerException after the client is created
     * but before anything is sent.
     */
    @Override // com.google.android.apps.gmm.localstream.library.area.LocalStreamService
    public final cc<Ticket> fetchPlaceInfo(AccountId accountId, AccessInfo accessInfo) {
        cx<Ticket> cxVar = new cx<>();
        this.primaryRequester.options().account = accountId;
        StreamRpcRequest client = this.primaryRequester.createClient();
        PlaceInfoRequestBuilder builder = (PlaceInfoRequestBuilder) PlaceInfoRequest.DEFAULT_INSTANCE.a(br.e, (Object) null);
        builder.G();
        PlaceInfoRequest placeInfoRequest = (PlaceInfoRequest) builder.b_3;
        if (accessInfo != null) {
            if (!placeInfoRequest.accessInfos.a()) {
                placeInfoRequest.accessInfos = bk.a(placeInfoRequest.accessInfos);
            }
            placeInfoRequest.accessInfos.add(accessInfo);
            UserActionEvent userActionEvent = baseRequest;
            builder.G();
            PlaceInfoRequest placeInfoRequest2 = (PlaceInfoRequest) builder.b_3;
            if (userActionEvent != null) {
                placeInfoRequest2.origin = userActionEvent;
                placeInfoRequest2.bitField0_ |= 1;
                client.send((PlaceInfoRequest) ((bk) builder.L()), new PlaceInfoResponseHandler(this, accountId, cxVar), this.executor);
                return cxVar;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    /**
     * Follows the same steps as fetchPlaceInfo, but builds a LocationsRequest, sends it through
     * secondaryRequester and passes the reply to LocationsResponseHandler; a null accessInfo again
     * throws before sending.
     */
    @Override // com.google.android.apps.gmm.localstream.library.area.LocalStreamService
    public final cc<Signature> fetchLocations(AccountId accountId, AccessInfo accessInfo) {
        cx<Signature> cxVar = new cx<>();
        this.secondaryRequester.options().account = accountId;
        LocalStreamDeleteMutedPlacesRpc client = this.secondaryRequester.createClient();
        LocationsRequestBuilder builder = (LocationsRequestBuilder) LocationsRequest.DEFAULT_INSTANCE.a(br.e, (Object) null);
        builder.G();
        LocationsRequest locationsRequest = (LocationsRequest) builder.b_3;
        if (accessInfo != null) {
            if (!locationsRequest.accessInfos.a()) {
                locationsRequest.accessInfos = bk.a(locationsRequest.accessInfos);
            }
            locationsRequest.accessInfos.add(accessInfo);
            UserActionEvent userActionEvent = baseRequest;
            builder.G();
            LocationsRequest locationsRequest2 = (LocationsRequest) builder.b_3;
            if (userActionEvent != null) {
                locationsRequest2.origin = userActionEvent;
                locationsRequest2.bitField0_ |= 1;
                client.send((LocationsRequest) ((bk) builder.L()), new LocationsResponseHandler(this, accountId, cxVar), this.executor);
                return cxVar;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    /**
     * Passes the request through withAuthToken first, so a header carrying the cached payload may
     * be added, then sends it through routeRequester with RouteInfoResponseHandler. No baseRequest
     * is attached, and each call sends its own request with its own result object.
     */
    @Override // com.google.android.apps.gmm.localstream.library.area.LocalStreamService
    public final cc<MultiEntryMessage> fetchRouteInfo(AccountId accountId, FlagsMessage flagsMessage) {
        FlagsMessage withAuthToken = withAuthToken(flagsMessage);
        cx<MultiEntryMessage> cxVar = new cx<>();
        this.routeRequester.options().account = accountId;
        this.routeRequester.createClient().send(withAuthToken, new RouteInfoResponseHandler(cxVar), this.executor);
        return cxVar;
    }
}
