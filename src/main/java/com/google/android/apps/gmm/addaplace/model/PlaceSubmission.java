/*
 * Holds the editable state of one add-a-place submission: name, address and description fields,
 * location, hours, address answers, the entry point and the last server response. It implements
 * Serializable so the whole submission can be stored and restored as one object. The constructor
 * fills every final field from its arguments or with empty defaults, and it rejects a null entry
 * point. buildRequest builds the ActionInfo proto once, caches it in the request field, and
 * decodes it from that cache on every call.
 */
package com.google.android.apps.gmm.addaplace.model;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.af.hours.OpenHours;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.reportaproblem.common.model.AddressComponentList;
import com.google.android.apps.gmm.reportaproblem.common.model.AddressCounters;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.reportaproblem.common.model.SemiStructuredAddress;
import com.google.android.apps.gmm.reportaproblem.common.model.StructuredAddress;
import com.google.android.apps.gmm.reportaproblem.hours.model.HoursState;
import com.google.android.apps.gmm.reportmapissue.model.CategoryState;
import com.google.android.apps.gmm.reportmapissue.model.LocationState;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.au.proto.edit.AddPlaceResponse;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;
import com.google.maps.proto.ActionInfo;
import com.google.maps.proto.ActionInfoBuilder;
import com.google.maps.proto.EntryPoint;

import java.io.Serializable;

public final class PlaceSubmission implements Serializable {

  public final ProblemField name;

  public final CategoryState photos;

  public final LocationState location;

  /**
   * Starts as null and is still null when the constructor builds schedule.
   */
  @f.a.a_2
  public OpenHours task;

  public final ProblemField address;

  public final ProblemField description;

  public final AddressComponentList answers;

  public final StructuredAddress feedback;

  public final HoursState schedule;

  public boolean submitted;

  public final EntryPoint context;

  /**
   * Starts as a wrapper around the default AddPlaceResponse, not as null.
   */
  public SerializableProto<AddPlaceResponse> response;

  public boolean hasPhotos;

  /**
   * Starts as null; buildRequest fills it on its first call and reuses it after that.
   */
  @f.a.a_2
  public SerializableProto<ActionInfo> request;

  public final AddressCounters holder;

  public final SemiStructuredAddress status;

  public boolean done;

  public PlaceSubmission(EntryPoint entryPoint, String nameText, String feedbackText, @f.a.a_2 LatLng2 latLng,
      String addressText, String descriptionText, String hint, String subHint) {
    // The entry point is the only argument checked here. The check runs before any field is set,
    // so a null entry point leaves no partly built object.
    if (entryPoint == null) {
      throw new NullPointerException();
    }
    this.context = entryPoint;
    this.name = new ProblemField(nameText, true);
    this.photos = new CategoryState(null);
    this.location = new LocationState(latLng);
    this.task = null;
    this.address = new ProblemField(addressText, true);
    this.description = new ProblemField(descriptionText, true);
    this.answers = new AddressComponentList();
    this.feedback = new StructuredAddress(feedbackText);
    // hint and subHint are set on the feedback address right after it is created, not passed to
    // its constructor.
    StructuredAddress structuredAddress = this.feedback;
    structuredAddress.hint = hint;
    structuredAddress.subHint = subHint;
    // task was set to null two lines earlier, so the hours state always starts with no open hours.
    // It also gets a fresh empty component list and a fixed "GMT" time zone.
    this.schedule = HoursState.builder().setPlaceName(nameText).setOpenHours(this.task)
        .setComponents(new AddressComponentList()).setTimeZone("GMT").build();
    AddPlaceResponse defaultInstance = AddPlaceResponse.defaultInstance;
    this.response = new SerializableProto(defaultInstance);
    this.holder = new AddressCounters();
    this.done = false;
    this.status = new SemiStructuredAddress();
  }

  /**
   * Builds the proto only while request is null. It sets action to the ADD_A_PLACE event code and
   * height to the UNASSIGNED_USER_ACTION_ID value, each with its own bit in width (1 and 2). It
   * stores the result in request, so later calls return the same content. Each call decodes the
   * cached bytes again with the parser taken from ActionInfo's default instance.
   */
  public final ActionInfo buildRequest() {
    if (this.request == null) {
      ActionInfoBuilder builder = (ActionInfoBuilder) (bl) ActionInfo.defaultInstance.a(br.e, (Object) null);
      int action = EventCode.ADD_A_PLACE.number;
      builder.G();
      ActionInfo actionInfo = (ActionInfo) builder.b_3;
      actionInfo.width |= 1;
      actionInfo.action = action;
      bw actionType = bw.UNASSIGNED_USER_ACTION_ID;
      builder.G();
      ActionInfo actionInfo2 = (ActionInfo) builder.b_3;
      if (actionType == null) {
        throw new NullPointerException();
      }
      actionInfo2.width |= 2;
      actionInfo2.height = actionType.value;
      this.request = new SerializableProto((ActionInfo) (bk) builder.L());
    }
    SerializableProto serializableProto = this.request;
    dp parser = (dp) ActionInfo.defaultInstance.a(br.d, (Object) null);
    return (ActionInfo) serializableProto.parseValue(parser, ActionInfo.defaultInstance);
  }
}
