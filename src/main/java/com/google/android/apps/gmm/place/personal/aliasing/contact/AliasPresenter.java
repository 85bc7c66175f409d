/*
 * Presents the nicknames stored for one place as a list of options. The constructor sends a lookup
 * keyed by the place name on a background pool when a place is given, passing this presenter to
 * the callback. getOptions then turns the reply held in aliasList into home, work and custom
 * entries plus a blank custom entry. The two builder methods pack the chosen alias type, an
 * optional custom name and the place details into a request proto.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingOptionModel;
import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingSectionModel;
import com.google.android.apps.gmm.shared.net.v2.rpc.PeopleGetRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.PeopleWriteSpec;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.AddressEntry;
import com.google.au.proto.AddressEntryBuilder;
import com.google.au.proto.RequestProto;
import com.google.au.proto.ViewportProto;
import com.google.au.proto.ViewportProtoBuilder;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.CoordinatePairBuilder;
import com.google.maps.proto.ItemMessage;
import com.google.maps.proto.LocationType;
import com.google.maps.proto.PlaceInfo3;
import com.google.maps.proto.SavedPlaceType;
import com.google.maps.proto.TransitStep;
import com.google.maps.proto.TransitStepBuilder;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Section model listing the home, work and custom nicknames of a place.
 */
public final class AliasPresenter implements AliasingSectionModel {
	@Nullable public final PlaceInfo3 place;
	/**
	 * Read by getOptions and isShown; while it is null, getOptions yields only empty home, work
	 * and blank custom entries, and isShown reports loading.
	 */
	@Nullable public RequestProto aliasList;
	public final BaseFragment fragment;
	public final ExecutorProvider executor;
	private final PeopleGetRpc requestor;
	public final PeopleWriteSpec placeClient;
	@Nullable public String alias;
	public final String title;
	/**
	 * While true, isShown returns true whatever the load state; the constructor resets it to false
	 * even if true was passed in.
	 */
	public boolean isSaving;
	public final ResultCallback<Place> placeDetailsProvider;
	public final android.support.v4.app.FragmentActivity activity;
	private final ImageModel imageView;
	public final PersonalPlacesStore2 placesStore;
	public final com.google.android.apps.gmm.place.personal.aliasing.contact.AliasCompletionCallback listener;
	/**
	 * One list is reused: each getOptions call clears and refills it, so a list returned earlier
	 * changes under its holder.
	 */
	private final List<AliasingOptionModel> options = new ArrayList<AliasingOptionModel>();

  public AliasPresenter(android.support.v4.app.FragmentActivity activity,
		  ExecutorProvider executor,
		  PersonalPlacesStore2 persistStore,
		  PeopleGetRpc requestor,
		  PeopleWriteSpec placeClient,
		  BaseFragment fragment,
      @Nullable PlaceInfo3 place,
      String title,
	  ResultCallback<Place> aProvider,
      AliasCompletionCallback listener,
      boolean isSaving) {
		this.fragment = fragment;
		this.place = place;
    this.title = title;
    this.placeDetailsProvider = aProvider;
    this.listener = listener;
    this.activity = activity;
    this.executor = executor;
    this.placesStore = persistStore;
    this.requestor = requestor;
    this.placeClient = placeClient;
    // Both alias and the header image come from the place's phone field; with no place both stay
    // null.
    this.alias = place != null ? place.phone : null;
    this.imageView = new ImageModel(this.alias, FifeImageMode.FULLY_QUALIFIED, 0);
    if (this.place != null) {
    	// Each field write goes through copyOnWrite and then sets a presence bit in count, which
    	// the built message uses to mark the field as set.
    	AddressEntryBuilder builder = (AddressEntryBuilder) AddressEntry.DEFAULT_INSTANCE
    			.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    	String w = this.place.name;
    	builder.copyOnWrite();
    	AddressEntry entry = (AddressEntry) builder.instance;
    	// A place without a name fails here with NullPointerException before any request is sent.
    	if (w == null) {
    		throw new NullPointerException();
    	} else {
    		entry.count |= 1;
    	}
    	entry.name = w;
    	// Runs only when a place exists, so with a null place aliasList is never filled through
    	// this path.
    	this.requestor.send((AddressEntry) builder.build(), new AliasLoadCallback(this), ThreadType.BACKGROUND_THREADPOOL);
    }
    this.isSaving = false;
  }
  
  @Override
  public final String getTitle() {
	  return this.title;
  }

  @Override
  public final ImageModel getHeader() {
    return this.imageView;
  }

  @Override
  public final List<AliasingOptionModel> getOptions() {
    ItemMessage work;
    ItemMessage home;
    List<ItemMessage> customItems = new ArrayList<ItemMessage>();
    RequestProto response = this.aliasList;
    if (response != null) {
      work = null;
      home = null;
      // If several entries share the home or work type, the last one wins; custom entries keep the
      // reply's order.
      for (ItemMessage item : response.points) {
      	TransitStep spec = item.geometry;
      	// A missing geometry falls back to the default instance, so its type number is the default
      	// and the entry is only kept if that maps to ordinal 1 to 3.
      	if (spec == null) {
        	spec = TransitStep.DEFAULT_INSTANCE;
      	}
      	SavedPlaceType type = SavedPlaceType.forNumber(spec.durationSeconds);
      	if (type == null) {
        	type = SavedPlaceType.UNKNOWN;
      	}
      	// Ordinal 1 entries become custom options, 2 the home option and 3 the work option.
      	switch (type.ordinal()) {
        case 1: {
        	customItems.add(item);
        	break;
        }
        case 2: {
        	home = item;
        	break;
        }
        case 3: {
        	work = item;
        	break;
        }
        default: {
        	break;
	  	}
      	}
      }
    } else {
      work = null;
      home = null;
    }
    // Order is fixed: home, work, each custom entry, then a blank custom entry for adding one.
    // Example: a reply with one home and two custom entries gives five options, with work holding
    // null.
    this.options.clear();
    this.options.add(new AliasItemModel(this, SavedPlaceType.HOME, R.drawable.ic_qu_local_home, home));
    this.options.add(new AliasItemModel(this, SavedPlaceType.WORK, R.drawable.ic_qu_work, work));
    for (ItemMessage p : customItems) {
    	this.options.add(
          new AliasItemModel(this, SavedPlaceType.CUSTOM, R.drawable.ic_aliasing_nickname_black_drawable_24dp, p));
    }
    this.options.add(
            new AliasItemModel(this, SavedPlaceType.CUSTOM, R.drawable.ic_aliasing_nickname_black_drawable_24dp, null));
    return this.options;
  }

  @Override
  public final DefaultInstanceHolder getIcon() {
	  // Calling this getter also pops the activity's back stack before returning the shared
	  // default instance.
	  this.activity.getSupportFragmentManager().popBackStack();
	  return DefaultInstanceHolder.INSTANCE;
  }

  /*
   * Return whether the model is expanded.
   */
  @Override
  public final Boolean isExpanded() {
	  PlaceInfo3 p = this.place;
    	// Tests bit 4 of priority; for example priority 6 gives true and priority 3 gives false.
    	return p == null ? false : (p.priority & 4) == 4;
  }

  /*
   * Return whether the model is shown.
   */
  @Override
  public final Boolean isShown() {
    boolean result;
    if (this.isSaving) {
      result = true;
    } else {
      // Without saving, the section shows only while a place exists and its nickname list has not
      // arrived.
      result = !Boolean.valueOf(aliasList != null).booleanValue()
    		  && !Boolean.valueOf((this.place == null)).booleanValue();
    }
    return result;
  }

  /**
   * @param aliasType The kind of place we are aliasing.
   * @param aliasName The user-provided name, used when aliasType is CUSTOM.
   * @return A request proto holding the alias and the title.
   */
  final ViewportProto buildAliasRequest(SavedPlaceType aliasType, @Nullable String aliasName) {
    ViewportProtoBuilder builder = (ViewportProtoBuilder) ViewportProto.DEFAULT_INSTANCE
            .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    // The place details are read while this spec is built, so placeDetailsProvider must already
    // hold a place.
    TransitStepBuilder aType = buildAliasSpec(aliasType, aliasName);
    builder.copyOnWrite();
    ViewportProto request = (ViewportProto) builder.instance;
    request.location = (TransitStep) aType.build();
    // Bit 0x2 marks location as set; bit 0x1 marks count and 0x8 marks label.
    request.flags = 0x2 | request.flags;
    int locationType = LocationType.DEFAULT_VALUE;
    builder.copyOnWrite();
    request = (ViewportProto) builder.instance;
    // A zero enum number is rejected; otherwise count stores the number minus one.
    if (locationType == 0) {
      throw new NullPointerException();
    } else {
      request.flags = 0x1 | request.flags;
    }
    request.count = locationType - 1;
    String t = this.title;
    builder.copyOnWrite();
    request = (ViewportProto) builder.instance;
    // A null title throws here, so every presenter meant to send requests needs a title.
    if (t == null) {
      throw new NullPointerException();
    } else {
      request.flags = 0x8 | request.flags;
    }
    request.label = t;
    ViewportProto a0 = (ViewportProto) builder.build();
    return a0;
  }

  /**
   * @param aliasType The kind of place we are aliasing.
   * @param aliasName The user-provided name, used when aliasType is CUSTOM.
   */
  final TransitStepBuilder buildAliasSpec(SavedPlaceType aliasType, @Nullable String aliasName) {
    String address;
    // Address-only places use just the formatted address. Otherwise the name and address are
    // joined with ", " and nulls are skipped; an empty name becomes null first. Example: name "A"
    // and address "B" give "A, B", while an empty name gives "B".
    if (this.placeDetailsProvider.get().hasAddressOnly()) {
      address = this.placeDetailsProvider.get().getFormattedAddress();
    } else {
      Joiner joiner = Joiner.on(", ").skipNulls();
      String name = Strings.emptyToNull(this.placeDetailsProvider.get().getName());
      String line = this.placeDetailsProvider.get().getFormattedAddress();
      Object[] rest = new Object[0];
      Iterator<Object> iterator = Lists.asList(name, line, rest).iterator();
      address = joiner.appendTo(new StringBuilder(), iterator).toString();
    }
    TransitStepBuilder builder = (TransitStepBuilder) TransitStep.DEFAULT_INSTANCE
            .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    builder.copyOnWrite();
    TransitStep spec = (TransitStep) builder.instance;
    if (aliasType == null) {
      throw new NullPointerException();
    } else {
      // Each field gets its own presence bit in flags: 0x1 type, 0x2 custom name, 0x4 address, 0x8
      // feature id, 0x20 coordinates.
      spec.flags = 0x1 | spec.flags;
    }
    spec.durationSeconds = aliasType.number;
    builder.copyOnWrite();
    spec = (TransitStep) builder.instance;
    // Only reachable as null when the place is address-only and its formatted address is null; the
    // joined form is never null.
    if (address == null) {
      throw new NullPointerException();
    } else {
      spec.flags = spec.flags | 0X4;
    }
    spec.endName = address;
    CoordinatePairBuilder c = (CoordinatePairBuilder) CoordinatePair.defaultInstance
            .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    double degrees = this.placeDetailsProvider.get().getLatLng().latitude;
    c.copyOnWrite();
    CoordinatePair point = (CoordinatePair) c.instance;
    // Latitude and longitude are set on a separate coordinate message with bits 0x1 and 0x2, then
    // attached as timeWindow.
    point.flags = 0x1 | point.flags;
    point.latitude = degrees;
    degrees = this.placeDetailsProvider.get().getLatLng().longitude;
    c.copyOnWrite();
    point = (CoordinatePair) c.instance;
    point.flags = 0x2 | point.flags;
    point.longitude = degrees;
    CoordinatePair a1 = (CoordinatePair) c.build();
    builder.copyOnWrite();
    spec = (TransitStep) builder.instance;
    spec.timeWindow = a1;
    spec.flags = 0x20 | spec.flags;
  	// Only CUSTOM entries carry the user's name, and for them a null name throws; home and work
  	// ignore aliasName.
  	if (aliasType == SavedPlaceType.CUSTOM) {
    	builder.copyOnWrite();
  		TransitStep spec2 = (TransitStep) builder.instance;
  		if (aliasName == null) {
  			throw new NullPointerException();
  		}
  			spec2.flags = 0x2 | spec2.flags;
  			spec2.startName = aliasName;
  	}
  	// The feature id is attached only when it is valid, so places without one still produce a
  	// spec.
  	if (FeatureId.isValid(this.placeDetailsProvider.get().getFeatureId())) {
  		String featureId = this.placeDetailsProvider.get().getFeatureId().toIdString();
  		builder.copyOnWrite();
  		TransitStep spec2 = (TransitStep) builder.instance;
        if (featureId == null) {
			throw new NullPointerException();
		}
  		spec2.flags = 0x8 | spec2.flags;
		spec2.mode = featureId;
  	}
  	return builder;
  }
}
