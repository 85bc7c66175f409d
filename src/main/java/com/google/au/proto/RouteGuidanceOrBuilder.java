package com.google.au.proto;

import com.google.ag.MessageLiteOrBuilder;
import com.google.maps.proto.Journey;
import com.google.maps.proto.Route2;
import com.google.maps.proto.RouteList3;
import com.google.maps.proto.Waypoint3;
import com.google.maps.entity.TransitRoute;

public interface RouteGuidanceOrBuilder extends MessageLiteOrBuilder {

    RouteList3 Pagination();

    Bounds ActualStartIndex();

    Waypoint3 Stopped();

    TransitRoute Location();

    PlaceInfo ShowActivity();

    ItemList TrainNetworkMonitor();

    RouteList VideoSetInfo();

    ItemList Till();

    PlaceList DeviceInfo();

    StopList DebugInfo();

    ViewportInfo Ended();

    AreaInfo2 Started();

    @Deprecated
    ItemList Replacement();

    TimingInfo TrafficInfo();

    ModelInfo StatusInfo();

    Journey Loaded();

    PlaceInfo Location2();

    TransitList NetworkTransaction();

    Bounds Info();

    Bounds HandoffLegacy();

    PlaceInfo2 TrafficStepInfo();

    ItemList VideoCallDestination();

    ManeuverInfo MediaTrackResolved();

    Route2 Stopping();

    PlaceInfo2 TrackingStart();

    PlaceInfo2 Toast();

    AreaInfo Handoff();

    ItemList VideoCallOrigin();

    ItemList VideoDeviceInfo();

    TransitRequest TransitIndoor();

    PlaceInfo2 RepeatedList();
}
