/*
 * Defines a large message type that gathers trip data: nested messages, a repeated list of
 * ContactMessage, scalar flags and counts, and two com.google.ag.q fields. As in the other
 * messages here, the static block creates and registers one default instance, and method a
 * dispatches on its argument minus one. Unlike the others, it keeps a per-instance
 * memoizedIsInitialized byte. Case 0 reports that byte and case 1 overwrites it, so the answer
 * depends on earlier calls rather than being the constant 1.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.ah.search.result.Config;
import com.google.au.a.a.messages.EmptyMessage;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.fuel.ClientContext;
import com.google.maps.fuel.TaggedRecord;
import com.google.maps.proto.Address2;
import com.google.maps.proto.DisplayOptions;
import com.google.maps.proto.RoadOption;
import com.google.maps.proto.RouteDetails;
import com.google.maps.proto.TravelDetails;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.entity.FeatureIds;
import com.google.maps.entity.Group;
import com.google.maps.proto.entity.MapDetails;
import com.google.maps.entity.Ranking;

public final class TripDetails extends bk<TripDetails, TripDetailsBuilder> implements dh {
	public static final TripDetails defaultInstance;
	private static volatile dp<TripDetails> parser;
	public Itinerary itinerary;
	public TravelDetails travelDetails;
	public boolean isPrivate;
	public boolean hasCapability;
	public String label;
	public Object payload;
	public SearchFilter searchFilter;
	public int rank;
	public RouteInfo routeInfo;
	public int mode;
	public Config config;
	public TaggedRecord taggedRecord;
	/**
	 * Starts at 2 in the constructor; only case 1 of a changes it, to 0 or 1.
	 */
	private byte memoizedIsInitialized;
	public int zoomLevel;
	public int timeout;
	public Group group;
	public int pageLimit;
	public ce<ContactMessage> contacts;
	public boolean hasFocus;
	public int presenceFlags;
	public int presenceFlags2;
	public MapDetails mapDetails;
	public ClientContext clientContext;
	public Address2 address;
	public TripAttachment attachment;
	public DisplayOptions displayOptions;
	public AddressMessage addressMessage;
	public com.google.ag.q unknownFields;
	public Ranking ranking;
	public boolean isVisible;
	public boolean isEditable;
	public boolean isShared;
	public boolean isStarred;
	public ScreenPoint origin;
	public ScreenPoint destination;
	public ScreenPoint viewportCenter;
	public BookingInfo bookingInfo;
	public CountMessage2 countMessage;
	public TripContext tripContext;
	public DisplaySpec displaySpec;
	public com.google.ag.q extras;
	public SegmentInfo segmentInfo;
	public RoadOption roadOption;
	public RouteDetails routeDetails;
	public EventInfo eventInfo;
	public UserActionEvent userActionEvent;
	public int sortOrder;

	static {
		new PixelSizeConverter();
		new RestaurantTypeConverter();
		new TravelModeConverter();
		new TravelModeConverterAlt();
		// Static fields initialize in textual order, so this must stay above DEFAULT_INSTANCE,
		// which copies defaultInstance.
		defaultInstance = new TripDetails();
		bk.ag_2.put(TripDetails.class, defaultInstance);
	}

	private TripDetails() {
		// Sets two non-zero defaults, pageLimit 10 and memoizedIsInitialized 2. Every other int
		// and boolean keeps Java's 0 or false, and object fields not set here stay null.
		this.mode = 0;
		this.memoizedIsInitialized = 2;
		this.label = "";
		this.pageLimit = 10;
		this.unknownFields = com.google.ag.q.a;
		// contacts and both q fields start from static values instead of null, so fresh instances
		// all hold those same objects until they are replaced.
		this.contacts = (ce<ContactMessage>) (ce) dt.b;
		this.extras = com.google.ag.q.a;
	}

	// 0: init state, 1: set init state, 2: message info, 3: new message, 4: new builder, 5: default instance, 6: parser
	@Override
	protected final Object a(final int methodToInvoke, final Object arg) {
		Object o = null;
		final int n = methodToInvoke - 1;
		// Argument 0 throws a NullPointerException; 1 through 7 map to cases 0 through 6, and
		// anything else throws UnsupportedOperationException.
		if (methodToInvoke == 0) {
			throw null;
		}
		switch (n) {
		case 0: {
			o = this.memoizedIsInitialized;
			break;
		}
		case 1: {
			// Any non-null arg stores 1 and null stores 0. For example, a fresh instance reports 2
			// from case 0, then 0 after a call with arg null.
			byte b = 1;
			if (arg == null) {
				b = 0;
			}
			this.memoizedIsInitialized = b;
			o = null;
			break;
		}
		case 2: {
			// The array mixes strings with EmptyMessage.class, Lane.class, ContactMessage.class
			// and validators from RouteType, ReservationVerifier and FeatureIds.
			// ContactMessage.class matches the element type of contacts. The array is rebuilt on
			// every call.
			o = new du(TripDetails.defaultInstance, "", new Object[] { "", "", "", "", "", "", "", "", "", "", RouteType.validator(),
					EmptyMessage.class, "", "", "", "", "", "", "", "", "", "", "", "",
					"", "", "", "", "", "", "", "", Lane.class, "", "", "", "", "", "", ReservationVerifier.getVerifier(),
					"", ContactMessage.class, "", "", "", "", "", FeatureIds.getVerifier(), "", "", "", "" });
			break;
		}
		case 3: {
			o = new TripDetails();
			break;
		}
		case 4: {
			o = new TripDetailsBuilder();
			break;
		}
		case 5: {
			o = TripDetails.defaultInstance;
			break;
		}
		case 6: {
			// Creates one parser lazily under the class lock.
			if (TripDetails.parser == null) {
				synchronized (TripDetails.class) {
					if (TripDetails.parser == null) {
						TripDetails.parser = new bm(TripDetails.defaultInstance);
					}
				}
			}
			o = TripDetails.parser;
			break;
		}
		default: {
			throw new UnsupportedOperationException();
		}
		}
		return o;
	}

    /** The default instance under the other name that callers use. */
    public static final TripDetails DEFAULT_INSTANCE = defaultInstance;
}
