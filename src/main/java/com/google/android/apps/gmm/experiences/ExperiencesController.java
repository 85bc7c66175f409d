/*
 * Turns experience-sheet actions into fragment navigation on the hosting activity: a categorical
 * list, a cache prefetch for that list, experience details, showtimes and a feedback form.
 * openCategoricalList and prefetchCategoricalList both start from buildRequest. buildRequest fills
 * a query from the vehicle, the map's current tile segment, a fixed search filter, the screen
 * dimensions and disabled route settings, and throws NullPointerException when the vehicle or the
 * segment is null. The list path adds a user action event and passes the built query to
 * CategoricalFragment through its argument bundle. The prefetch path goes through the cache helper
 * and contacts the server only when the cache has no entry. The remaining methods each obtain or
 * build one fragment and show it through the same activity, using collaborators that the
 * constructor stores in final fields.
 */
package com.google.android.apps.gmm.experiences;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.WindowManager;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.experiences.categorical.BoundsSimilarityMatcher;
import com.google.android.apps.gmm.experiences.categorical.CacheFutureCallback;
import com.google.android.apps.gmm.experiences.categorical.CacheLoadCallback;
import com.google.android.apps.gmm.experiences.categorical.CacheLookupResult;
import com.google.android.apps.gmm.experiences.categorical.CategoricalFragment;
import com.google.android.apps.gmm.experiences.categorical.CategoricalLauncher;
import com.google.android.apps.gmm.experiences.categorical.CategoricalState;
import com.google.android.apps.gmm.experiences.categorical.ExperiencesCacheHelper;
import com.google.android.apps.gmm.experiences.categorical.ExperiencesCacheStore;
import com.google.android.apps.gmm.experiences.categorical.ExperiencesRequest;
import com.google.android.apps.gmm.experiences.categorical.ExperiencesResponse;
import com.google.android.apps.gmm.experiences.categorical.PendingRefinements;
import com.google.android.apps.gmm.experiences.details.DetailsFragmentFactory;
import com.google.android.apps.gmm.experiences.details.ExperienceDetailsFragment;
import com.google.android.apps.gmm.experiences.details.modules.feedback.FeedbackFragment;
import com.google.android.apps.gmm.experiences.details.modules.feedback.FeedbackManager;
import com.google.android.apps.gmm.experiences.options.ExperienceSheetListener;
import com.google.android.apps.gmm.experiences.options.ExperienceSheetOption;
import com.google.android.apps.gmm.experiences.showtimes.ShowtimesFragment;
import com.google.android.apps.gmm.majorevents.cards.layouts.CardLayout;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.common.c.en;
import com.google.common.logging.y;
import com.google.common.util.a.ax;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.fuel.Dimensions;
import com.google.maps.fuel.DimensionsBuilder;
import com.google.maps.fuel.ExperiencesQuery;
import com.google.maps.fuel.ExperiencesQueryBuilder;
import com.google.maps.fuel.LocationUpdate;
import com.google.maps.fuel.LocationUpdateBuilder2;
import com.google.maps.fuel.PlaceRestriction;
import com.google.maps.fuel.PlaceRestrictionBuilder;
import com.google.maps.fuel.RouteContext;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.fuel.RouteResponseBuilder;
import com.google.maps.fuel.SearchFilter;
import com.google.maps.fuel.SearchFilterBuilder;
import com.google.maps.fuel.SearchResult2;
import com.google.maps.fuel.SearchResultBuilder3;
import com.google.maps.fuel.SortValues;
import com.google.maps.proto.ClientInfo;
import com.google.maps.proto.ClientInfoBuilder;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.entity.RouteSettings;
import com.google.maps.entity.RouteSettingsBuilder;
import com.google.maps.entity.VehicleInfo;

import java.io.ByteArrayOutputStream;

public final class ExperiencesController extends VeneerBase implements ExperienceSheetListener {
    /**
     * Read only by openShowtimes, which passes it into the ShowtimesFragment arguments.
     */
    private final ClockProvider appContext;
    private final CategoricalLauncher categoricalLauncher;
    /**
     * Used only by prefetchCategoricalList, through its cache store and request factory.
     */
    private final ExperiencesCacheHelper categoricalRepository;
    private final DetailsFragmentFactory detailsFactory;
    private final FeedbackManager feedbackManager;
    /**
     * Hosts every fragment shown here, and also serves buildRequest as the context for pixel
     * conversion and for the window service.
     */
    private final BaseFragmentActivity fragmentNavigator;
    /**
     * Used only by buildRequest, to look up the segment for the map's current tile.
     */
    private final MapController mapProjection;

    /**
     * Stores each collaborator without checking it, so a null argument only shows up when the
     * method that uses it runs.
     */
    @f.b.a_2
    public ExperiencesController(BaseFragmentActivity baseFragmentActivity, ClockProvider clockProvider, MapController mapController, CategoricalLauncher categoricalLauncher2, ExperiencesCacheHelper categoricalRepository2, DetailsFragmentFactory fragmentFactory, FeedbackManager feedbackManager2) {
        this.fragmentNavigator = baseFragmentActivity;
        this.appContext = clockProvider;
        this.mapProjection = mapController;
        this.categoricalLauncher = categoricalLauncher2;
        this.categoricalRepository = categoricalRepository2;
        this.detailsFactory = fragmentFactory;
        this.feedbackManager = feedbackManager2;
    }

    @Override
    public void openCategoricalList(String title, VehicleInfo vehicle, @f.a.a_2 String query) {
        ExperiencesQueryBuilder request = buildRequest(vehicle);
        UserActionEventBuilder event = (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
        int code = y.aU.dU;
        event.G();
        UserActionEvent eventMessage = (UserActionEvent) event.b_3;
        // Each flags |= N in this file sets the bit that goes with the field written next to it,
        // so that field counts as set in the message.
        eventMessage.flags |= 64;
        eventMessage.durationMs = code;
        // When query is given, it is written twice: once as the event's queryText, and once inside
        // a ClientInfo that becomes the event's trace.
        if (query != null) {
            event.G();
            UserActionEvent queryEvent = (UserActionEvent) event.b_3;
            if (query == null) {
                throw new NullPointerException();
            }
            queryEvent.flags |= 2;
            queryEvent.queryText = query;
            ClientInfoBuilder clientInfo = (ClientInfoBuilder) ClientInfo.DEFAULT_INSTANCE.a(br.e, null);
            clientInfo.G();
            ClientInfo clientInfoMessage = (ClientInfo) clientInfo.b_3;
            if (query == null) {
                throw new NullPointerException();
            }
            clientInfoMessage.flags |= 4;
            clientInfoMessage.text = query;
            event.G();
            UserActionEvent tracedEvent = (UserActionEvent) event.b_3;
            tracedEvent.trace = (ClientInfo) (bk) clientInfo.L();
            tracedEvent.flags |= 262144;
        }
        // The event goes into the query only after its optional fields are filled, so the built
        // event carries the query text and trace.
        request.G();
        ExperiencesQuery queryMessage = (ExperiencesQuery) request.b_3;
        queryMessage.event = (UserActionEvent) (bk) event.L();
        queryMessage.flags |= 64;
        BaseFragmentActivity fragmentActivity = this.fragmentNavigator;
        CategoricalLauncher categoricalLauncher2 = this.categoricalLauncher;
        // The query is built once here, and the fragment state keeps it wrapped in an
        // ExperiencesRequest.
        ExperiencesQuery builtQuery = (ExperiencesQuery) (bk) request.L();
        CategoricalFragment fragment = new CategoricalFragment();
        Bundle data = new Bundle();
        // The state starts with a fresh ExperiencesResponse and en.c(), so the fragment opens with
        // its title and request but no loaded response.
        categoricalLauncher2.stateWriter.write(data, CategoricalFragment.STATE_KEY,
                new CategoricalState(title, new ExperiencesRequest(builtQuery), new ExperiencesResponse(), en.c()));
        // The bundle is attached before showFragment, so the fragment has its state from the
        // moment it is shown.
        fragment.f(data);
        fragmentActivity.showFragment(fragment, fragment.I());
    }

    @Override
    public void prefetchCategoricalList(VehicleInfo vehicle) {
        ExperiencesCacheHelper cacheHelper = this.categoricalRepository;
        ExperiencesQuery request = (ExperiencesQuery) (bk) buildRequest(vehicle).L();
        cx wrapper = new cx<>();
        ExperiencesRequest cacheRequest = new ExperiencesRequest(request);
        CacheLookupResult lookupResult = cacheHelper.cache.lookup(cacheRequest);
        if (!lookupResult.future.isPresent()) {
            // Nothing cached yet: register a pending lookup and fetch from the server.
            ExperiencesCacheStore experiencesCacheStore2 = cacheHelper.cache;
            // Parses the request's options back into an ExperiencesQuery to read its vehicle and
            // segment. Each missing field falls back to its DEFAULT_INSTANCE, so the matcher never
            // receives null.
            ExperiencesQuery parsedRequest = cacheRequest.options.parse((dp) ExperiencesQuery.DEFAULT_INSTANCE.a(br.d, null), ExperiencesQuery.DEFAULT_INSTANCE);
            VehicleInfo vehicleInfo = parsedRequest.vehicle;
            if (vehicleInfo == null) {
                vehicleInfo = VehicleInfo.DEFAULT_INSTANCE;
            }
            SegmentInfo segmentInfo = parsedRequest.segment;
            if (segmentInfo == null) {
                segmentInfo = SegmentInfo.DEFAULT_INSTANCE;
            }
            // The matcher is keyed on the vehicle and on the map bounds derived from the segment,
            // and it is shared by the pending entry and the load callback.
            BoundsSimilarityMatcher matcher = new BoundsSimilarityMatcher(vehicleInfo, MapProjection.boundsFromProto(segmentInfo));
            PendingRefinements refinement = new PendingRefinements(matcher);
            // The pending refinement joins the store's pendingLookups before the network request
            // is sent.
            experiencesCacheStore2.pendingLookups.add(refinement);
            cc results = refinement.results;
            CacheLoadCallback cacheLoadCallback = new CacheLoadCallback(experiencesCacheStore2, matcher, refinement);
            ax directExecutor = ax.INSTANCE;
            // CacheLoadCallback is attached to the refinement's results before the request goes
            // out, so it is in place before any response can complete them.
            results.a(new com.google.common.util.a.bl<>(results, cacheLoadCallback), directExecutor);
            // The server response is passed with the refinement and wrapper to
            // ExperiencesCacheHelper.onResponse, which completes the pending lookup.
            cacheHelper.requestFactory.create(response -> ExperiencesCacheHelper.onResponse(refinement, wrapper, response)).send(cacheRequest);
        } else {
            // On a cache hit no request is sent; CacheFutureCallback, wrapping wrapper, is
            // attached to the cached response future instead.
            cc listenableFuture = lookupResult.responseFuture();
            CacheFutureCallback cacheCallback = new CacheFutureCallback(wrapper);
            ax directExecutor2 = ax.INSTANCE;
            listenableFuture.a(new com.google.common.util.a.bl<>(listenableFuture, cacheCallback), directExecutor2);
        }
    }

    // Builds a query for the vehicle with the current camera, a fixed filter, the screen size and cleared route settings.
    private final ExperiencesQueryBuilder buildRequest(VehicleInfo vehicle) {
        ExperiencesQuery defaultInstance = ExperiencesQuery.DEFAULT_INSTANCE;
        ExperiencesQueryBuilder request = (ExperiencesQueryBuilder) defaultInstance.a(br.e, null);
        request.G();
        ExperiencesQuery builder = (ExperiencesQuery) request.b_3;
        // A null vehicle falls through to the final throw, so callers must supply one.
        if (vehicle != null) {
            builder.vehicle = vehicle;
            builder.flags |= 1;
            // The segment comes from the map's current tile; when it is null, the matching throw
            // near the end fires.
            SegmentInfo segmentInfo = this.mapProjection.getTileInfoFor(this.mapProjection.getLegacyCurrentTile());
            request.G();
            ExperiencesQuery builder2 = (ExperiencesQuery) request.b_3;
            if (segmentInfo != null) {
                builder2.segment = segmentInfo;
                builder2.flags |= 2;
                PlaceRestrictionBuilder restriction = (PlaceRestrictionBuilder) PlaceRestriction.DEFAULT_INSTANCE.a(br.e, null);
                // The restriction holds one Dimensions entry, with its width fixed at 23.
                DimensionsBuilder range = (DimensionsBuilder) Dimensions.DEFAULT_INSTANCE.a(br.e, null);
                range.G();
                Dimensions builder3 = (Dimensions) range.b_3;
                builder3.flags |= 1;
                builder3.width = 23;
                restriction.G();
                PlaceRestriction builder4 = (PlaceRestriction) restriction.b_3;
                if (!builder4.ranges.a()) {
                    builder4.ranges = bk.a(builder4.ranges);
                }
                builder4.ranges.add((Dimensions) (bk) range.L());
                SearchFilterBuilder filter = (SearchFilterBuilder) SearchFilter.DEFAULT_INSTANCE.a(br.e, null);
                // The stored sortOrder is the constant minus one, so a sort value of 3 would be
                // written as 2. A sort value of 0 skips the branch and throws.
                int sort = SortValues.THIRD_SORT;
                filter.G();
                SearchFilter builder5 = (SearchFilter) filter.b_3;
                if (sort != 0) {
                    builder5.flags |= 2;
                    int sortOrder = sort - 1;
                    if (sort == 0) {
                        throw null;
                    }
                    builder5.sortOrder = sortOrder;
                    filter.G();
                    SearchFilter builder6 = (SearchFilter) filter.b_3;
                    builder6.restriction = (PlaceRestriction) (bk) restriction.L();
                    builder6.flags |= 4;
                    SearchFilter filter2 = (SearchFilter) (bk) filter.L();
                    request.G();
                    ExperiencesQuery builder7 = (ExperiencesQuery) request.b_3;
                    if (filter2 != null) {
                        builder7.searchFilter = filter2;
                        builder7.flags |= 4;
                        LocationUpdateBuilder2 updatedLocation = (LocationUpdateBuilder2) LocationUpdate.DEFAULT_INSTANCE.a(br.e, null);
                        ScreenPointBuilder position = (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);
                        // pixelX is the compact card width converted to pixels for this activity.
                        int c = CardLayout.compactWidth.toPixelSize(this.fragmentNavigator);
                        position.G();
                        ScreenPoint builder8 = (ScreenPoint) position.b_3;
                        builder8.flags |= 2;
                        builder8.pixelX = c;
                        Point point = new Point();
                        ((WindowManager) this.fragmentNavigator.getSystemService("window")).getDefaultDisplay().getRealSize(point);
                        int max = Math.max(point.x, point.y);
                        position.G();
                        ScreenPoint builder9 = (ScreenPoint) position.b_3;
                        builder9.flags |= 1;
                        builder9.pixelY = max;
                        updatedLocation.G();
                        LocationUpdate builder10 = (LocationUpdate) updatedLocation.b_3;
                        builder10.position = (ScreenPoint) (bk) position.L();
                        builder10.accuracy |= 2;
                        request.G();
                        ExperiencesQuery builder11 = (ExperiencesQuery) request.b_3;
                        builder11.location = (LocationUpdate) (bk) updatedLocation.L();
                        builder11.flags |= 128;
                        // Both visible and enabled are written as false with their bits set, so
                        // the query carries them as explicitly set values.
                        RouteSettingsBuilder routeSettings = (RouteSettingsBuilder) RouteSettings.DEFAULT_INSTANCE.a(br.e, null);
                        routeSettings.G();
                        RouteSettings builder12 = (RouteSettings) routeSettings.b_3;
                        builder12.flags |= 1;
                        builder12.visible = false;
                        routeSettings.G();
                        RouteSettings builder13 = (RouteSettings) routeSettings.b_3;
                        builder13.flags |= 4;
                        builder13.enabled = false;
                        request.G();
                        ExperiencesQuery builder14 = (ExperiencesQuery) request.b_3;
                        builder14.routeSettings = (RouteSettings) (bk) routeSettings.L();
                        builder14.flags |= 16;
                        // The method returns the builder rather than a built query, so
                        // openCategoricalList can still add its event before building.
                        return request;
                    }
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            }
            // Reached when the current tile has no segment.
            throw new NullPointerException();
        }
        // Reached when vehicle is null.
        throw new NullPointerException();
    }

    @Override
    public void openDetails(ExperienceSheetOption option) {
        ExperienceDetailsFragment newFragment = this.detailsFactory.newFragment(option, null);
        if (newFragment != null) {
            this.fragmentNavigator.showFragment(newFragment, newFragment.I());
            return;
        }
        throw null;
    }

    @Override
    public void openDetails(ExperienceSheetOption option, RouteResponse route) {
        ExperienceDetailsFragment newFragment = this.detailsFactory.newFragment(option, route);
        if (newFragment != null) {
            this.fragmentNavigator.showFragment(newFragment, newFragment.I());
            return;
        }
        throw null;
    }

    @Override
    public void openShowtimes(ResultCallback<Place> clickListener) {
        ShowtimesFragment fragment = new ShowtimesFragment();
        fragment.f(ShowtimesFragment.createArguments(this.appContext, clickListener));
        this.fragmentNavigator.showFragment(fragment, fragment.I());
    }

    @Override
    public void openFeedback(RouteResponse routeResponse, @f.a.a_2 Bitmap screenshot) {
        BaseFragmentActivity fragmentActivity = this.fragmentNavigator;
        FeedbackManager feedbackManager2 = this.feedbackManager;
        FeedbackFragment fragment = new FeedbackFragment();
        Bundle data = new Bundle();
        RouteResponseBuilder response = (RouteResponseBuilder) RouteResponse.DEFAULT_INSTANCE.a(br.e, null);
        String title = routeResponse.title;
        response.G();
        RouteResponse builder = (RouteResponse) response.b_3;
        // The title is required; a null title reaches the final throw.
        if (title != null) {
            builder.flags |= 1;
            builder.title = title;
            // A missing origin becomes LatLngPoint2.DEFAULT_INSTANCE, so the null check just below
            // always passes.
            LatLngPoint2 origin = routeResponse.origin;
            if (origin == null) {
                origin = LatLngPoint2.DEFAULT_INSTANCE;
            }
            response.G();
            RouteResponse builder2 = (RouteResponse) response.b_3;
            if (origin != null) {
                builder2.origin = origin;
                builder2.flags |= 2048;
                // The context is copied only when bit 4 of the source's bits is set, and the copy
                // then sets the same bit on the new response.
                if ((routeResponse.bits & 4) == 4) {
                    RouteContext context = routeResponse.context;
                    if (context == null) {
                        context = RouteContext.DEFAULT_INSTANCE;
                    }
                    response.G();
                    RouteResponse builder3 = (RouteResponse) response.b_3;
                    if (context != null) {
                        builder3.context = context;
                        builder3.bits |= 4;
                    } else {
                        throw new NullPointerException();
                    }
                }
                // From the summary, only title and snippet are copied. A missing summary is read
                // as the default instance, and a null title or snippet throws.
                SearchResultBuilder3 searchResult = (SearchResultBuilder3) SearchResult2.DEFAULT_INSTANCE.a(br.e, null);
                SearchResult2 searchResult2 = routeResponse.summary;
                String str = (searchResult2 == null ? SearchResult2.DEFAULT_INSTANCE : searchResult2).title;
                searchResult.G();
                SearchResult2 searchResult3 = (SearchResult2) searchResult.b_3;
                if (str != null) {
                    searchResult3.flags |= 1;
                    searchResult3.title = str;
                    SearchResult2 searchResult4 = routeResponse.summary;
                    String str2 = (searchResult4 == null ? SearchResult2.DEFAULT_INSTANCE : searchResult4).snippet;
                    searchResult.G();
                    SearchResult2 searchResult5 = (SearchResult2) searchResult.b_3;
                    if (str2 != null) {
                        searchResult5.flags |= 16;
                        searchResult5.snippet = str2;
                        SearchResult2 builder4 = (SearchResult2) (bk) searchResult.L();
                        response.G();
                        RouteResponse builder5 = (RouteResponse) response.b_3;
                        if (builder4 != null) {
                            builder5.summary = builder4;
                            builder5.flags |= 4;
                            df build = (RouteResponse) (bk) response.L();
                            // The bytes are stored under the built response's class name, so the
                            // reading side must use the same key.
                            data.putByteArray(build.getClass().getName(), build.G());
                            // With no screenshot, the key is still written, holding null.
                            if (screenshot == null) {
                                data.putString("SCREENSHOT_TOKEN_KEY", null);
                            } else {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                // PNG is lossless, so the quality argument of 100 does not change
                                // the output.
                                screenshot.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                                // The bundle holds only the token returned by
                                // screenshotStore.save, not the image bytes.
                                data.putString("SCREENSHOT_TOKEN_KEY", feedbackManager2.screenshotStore.save(byteArrayOutputStream.toByteArray()));
                                // The bitmap is recycled here, so the caller must not use it after
                                // this call.
                                screenshot.recycle();
                            }
                            // The arguments are attached before the fragment is shown.
                            fragment.f(data);
                            fragmentActivity.showFragment(fragment, fragment.I());
                            return;
                        }
                        throw new NullPointerException();
                    }
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }
}
