/*
 * Holds the optional settings for a map request in public mutable fields, and build() turns them
 * into a NavigationRequest. build() first checks that the fields required by the chosen entry
 * point are set, then packs the fields into that request. Callers set entryPoint and its matching
 * fields before calling build(). build() reads the fields but never changes them, so it can be
 * called again after edits. Fields without an initializer start as null or false, and only the
 * fields named in the entry point's check decide whether the request is valid.
 */
package com.google.android.apps.gmm.externalintent;

import android.net.Uri;

import com.google.ag.q;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.photo.media.PhotoPromptMode;
import com.google.android.apps.gmm.streetview.orientation.UserOrientation;
import com.google.android.apps.gmm.voice.api.command.VoiceCommand;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.proto.Kind;
import com.google.maps.proto.imagery.StreetViewImageKey;
import com.google.maps.entity.MapLayerInfo;
import com.google.usage.logs.proto.session.EntryPointSource;
import com.google.au.proto2.SessionRecord;

import java.util.List;

public final class ExternalIntentBuilder {

    @f.a.a_2
    public String query;
    @f.a.a_2
    public String referrer;
    @f.a.a_2
    public q searchContextData;
    @f.a.a_2
    public LatLng2 lookAtLocation;
    @f.a.a_2
    public LatLng2 searchCenter;
    @f.a.a_2
    public Waypoint destination;
    @f.a.a_2
    public StreetViewImageKey streetViewImageKey;
    @f.a.a_2
    public LatLng2 streetViewLocation;
    @f.a.a_2
    public ViewMode viewMode;
    @f.a.a_2
    public String viewModeLabel;
    @f.a.a_2
    public q loggingData;
    @f.a.a_2
    public EventCode eventCode;
    @f.a.a_2
    public String eventId;
    @f.a.a_2
    public VoiceCommand voiceCommand;
    @f.a.a_2
    public Float zoom;
    /**
     * Unlike the fields around it this one has no annotation, yet it still starts null; for
     * DIRECTIONS, build() treats a null array and an empty one the same way.
     */
    public Waypoint[] waypoints;
    @f.a.a_2
    public RouteRequest routeRequest;
    @f.a.a_2
    public String callingPackage;
    @f.a.a_2
    public Boolean trafficEnabled;
    @f.a.a_2
    public Boolean transitEnabled;
    @f.a.a_2
    public Boolean satelliteEnabled;
    @f.a.a_2
    public MapLayerInfo mapLayerInfo;
    @f.a.a_2
    public Kind loggingKind;
    @f.a.a_2
    public String placeToken;
    @f.a.a_2
    public String displayTitle;
    @f.a.a_2
    public Integer requestCode;
    /**
     * Primitive flags default to false and are passed to the request as they are, without any
     * check.
     */
    public boolean launchedExternally;
    @f.a.a_2
    public LatLng2 mapSpan;
    @f.a.a_2
    public LatLng2 mapCenter;
    @f.a.a_2
    public String entryPointLabel;
    @f.a.a_2
    public List<Uri> photoUris;
    @f.a.a_2
    public Uri photoUri;
    @f.a.a_2
    public FeatureId featureId;
    public boolean startNavigation;
    @f.a.a_2
    public String rawUrl;
    /**
     * With this default, build() falls into the default branch and returns INVALID until a caller
     * picks a real entry point.
     */
    public EntryPoint entryPoint = EntryPoint.INVALID;
    public WaypointType waypointType = WaypointType.NONE;
    /**
     * Each builder creates its own UserOrientation instance instead of sharing one.
     */
    public UserOrientation userOrientation = new UserOrientation();
    public SessionRecord sessionRecord = SessionRecord.DEFAULT_INSTANCE;
    public EntryPointSource entryPointSource = EntryPointSource.UNKNOWN_ENTRY_POINT;
    public PhotoPromptMode photoPromptMode = PhotoPromptMode.SHOW_ON_CLICK;
    public IAmHereState iAmHereState = IAmHereState.DEFAULT;

    // Returns NavigationRequest.INVALID when the fields the entry point needs are missing.
    public final NavigationRequest build() {
        boolean valid;
        switch (this.entryPoint) {
            case DIRECTIONS:
                Waypoint[] waypointArr = this.waypoints;
                // Any one of the three conditions is enough. For example, an empty waypoints array
                // with a null destination and type NONE is invalid, but setting waypointType to
                // SOURCE alone makes it valid.
                valid = (waypointArr != null && waypointArr.length > 0) || this.destination != null || this.waypointType == WaypointType.SOURCE;
                break;
            case FNAV:
                RouteRequest request = this.routeRequest;
                // A non-null routeRequest is not enough by itself; its target must also be set.
                valid = request != null && request.target != null;
                break;
            case SEARCH:
            case SEARCH_LIST:
                // SEARCH and SEARCH_LIST share this check, and the request is valid only when
                // bf.a(query) returns false.
                valid = !bf.a(this.query);
                break;
            case PLACE:
                valid = FeatureId.isValid(this.featureId);
                break;
            case MAP_ONLY:
                // One non-null map setting is enough. Only null is tested, so trafficEnabled set
                // to false still makes the request valid, and so does zoom alone.
                valid = this.mapCenter != null || this.mapSpan != null || this.zoom != null || this.satelliteEnabled != null || this.trafficEnabled != null || this.transitEnabled != null;
                break;
            case STREET_VIEW:
                // Either the image key or a location is enough to make the request valid.
                valid = this.streetViewImageKey != null || this.streetViewLocation != null;
                break;
            case VOICE:
                valid = this.voiceCommand != null;
                break;
            // INVALID is the only constant not listed above, so it is the only one that reaches
            // this branch.
            default:
                valid = false;
                break;
        }
        if (valid) {
            // Every builder field is passed through, together with fixed null and false arguments.
            // Fields that the switch did not check may be null here.
            return new NavigationRequest(this.entryPoint, this.query, this.displayTitle, this.placeToken, this.searchCenter, this.zoom, this.mapCenter, this.destination, this.waypoints, this.searchContextData, this.loggingData, this.routeRequest, this.satelliteEnabled, null, null, this.trafficEnabled, this.transitEnabled, this.viewMode, this.viewModeLabel, this.featureId, this.mapSpan, this.lookAtLocation, this.streetViewLocation, this.streetViewImageKey, this.waypointType, this.userOrientation, this.loggingKind, this.requestCode, this.mapLayerInfo, this.rawUrl, this.voiceCommand, null, this.startNavigation, this.sessionRecord, this.referrer, this.photoUri, this.photoUris, this.entryPointSource, this.entryPointLabel, this.photoPromptMode, this.iAmHereState, false, this.launchedExternally, this.eventCode, this.eventId, this.callingPackage);
        }
        return NavigationRequest.INVALID;
    }
}
