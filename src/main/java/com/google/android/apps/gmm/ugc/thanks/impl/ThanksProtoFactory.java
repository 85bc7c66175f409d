/*
 * Builds Operation protos for two thanks pages and a static list of feedback options. Most field
 * writes follow one sequence: call G() on the builder, re-read its b_3 instance, null-check the
 * value, OR the field's bit into bitField, then assign. Before each list add, the list is replaced
 * through bk.a when its a() check is false. The constructor builds one "done" marker style that
 * both page builders append as their last marker, and the mode given at construction decides how
 * the "more" marker on the submit page is anchored.
 */
package com.google.android.apps.gmm.ugc.thanks.impl;

import android.app.Application;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.maps.fuel.ClearRequest;
import com.google.maps.fuel.ClearRequestBuilder;
import com.google.maps.fuel.Descriptors;
import com.google.maps.fuel.Directions2;
import com.google.maps.fuel.Directions2Builder;
import com.google.maps.fuel.EntityList;
import com.google.maps.fuel.EntityListBuilder;
import com.google.maps.fuel.FeatureType;
import com.google.maps.fuel.LayerGroup;
import com.google.maps.fuel.LayerGroupBuilder;
import com.google.maps.fuel.ListItem;
import com.google.maps.fuel.ListItemBuilder;
import com.google.maps.fuel.Marker;
import com.google.maps.fuel.MarkerBuilder;
import com.google.maps.fuel.MarkerColor;
import com.google.maps.fuel.MarkerStyle;
import com.google.maps.fuel.MarkerStyleBuilder;
import com.google.maps.fuel.Metric;
import com.google.maps.fuel.MetricBuilder;
import com.google.maps.fuel.Operation;
import com.google.maps.fuel.OperationBuilder;
import com.google.maps.fuel.RouteStep2;
import com.google.maps.fuel.RouteStep2Builder;
import com.google.maps.fuel.RouteStepType;
import com.google.maps.fuel.StatusCode;
import com.google.maps.fuel.TravelMode;

/**
 * Builds the thanks page protos shown after a contribution.
 */
public final class ThanksProtoFactory {
  /**
   * Built once in the constructor and added by reference to every page this instance builds, so
   * all pages share the same MarkerStyle object.
   */
  public final MarkerStyle sharePayload;
  public final Application application;
  public final dagger.b_2<PlayerConditions> videoProvider;
  public final Descriptors mode;

  /**
   * Stores the inputs, then builds sharePayload, so the DONE string is read once per factory
   * instance.
   */
  public ThanksProtoFactory(
      Descriptors mode,
      Application application,
      dagger.b_2<PlayerConditions> videoProvider) {
    this.mode = mode;
    this.application = application;
    this.videoProvider = videoProvider;

    // The share marker gets a DONE title, iconSize and zIndex from the values of MarkerColor.BLUE
    // and MarkerColor.WHITE, and an anchor holding a ClearRequest payload with status 1.
    MarkerStyleBuilder sharePayloadBuilder =
        (MarkerStyleBuilder) MarkerStyle.DEFAULT_INSTANCE.a(br.e, null);
    String doneText = application.getString(R.string.DONE);
    sharePayloadBuilder.G();
    MarkerStyle style = (MarkerStyle) sharePayloadBuilder.b_3;
    // A null string throws NullPointerException before the style is changed; the same guard comes
    // before every string field in this class.
    if (doneText == null) {
      throw new NullPointerException();
    }
    // Each set field records its bit: title 1 here, then iconSize 0x20, zIndex 0x10 and anchor 2,
    // so the finished style has 0x33 ORed into its bitField.
    style.bitField |= 1;
    style.title = doneText;
    MarkerColor iconColor = MarkerColor.BLUE;
    sharePayloadBuilder.G();
    style = (MarkerStyle) sharePayloadBuilder.b_3;
    if (iconColor == null) {
      throw new NullPointerException();
    }
    style.bitField |= 0x20;
    style.iconSize = iconColor.value;
    MarkerColor zIndexColor = MarkerColor.WHITE;
    sharePayloadBuilder.G();
    style = (MarkerStyle) sharePayloadBuilder.b_3;
    if (zIndexColor == null) {
      throw new NullPointerException();
    }
    style.bitField |= 0x10;
    style.zIndex = zIndexColor.value;
    Directions2Builder sharePayloadAnchorBuilder =
        (Directions2Builder) Directions2.DEFAULT_INSTANCE.a(br.e, null);
    bl sharePayloadPayloadBuilder =
        (ClearRequestBuilder) ClearRequest.DEFAULT_INSTANCE.a(br.e, null);
    sharePayloadAnchorBuilder.G();
    Directions2 anchor = (Directions2) sharePayloadAnchorBuilder.b_3;
    anchor.payload = (bk) sharePayloadPayloadBuilder.L();
    anchor.status = 1;
    sharePayloadBuilder.G();
    style = (MarkerStyle) sharePayloadBuilder.b_3;
    style.anchor = (Directions2) sharePayloadAnchorBuilder.L();
    style.bitField |= 2;
    // Assigned last, after the anchor is attached, so the stored style already contains every
    // field set above.
    this.sharePayload = (MarkerStyle) sharePayloadBuilder.L();
  }

  /**
   * Builds the page shown after a rating or review: a LayerGroup whose id comes from
   * REVIEW_THANKS, a title step and a subtitle step, and the markers "more" and the shared done
   * marker, wrapped in an Operation with flags 1. isReview only picks the title string.
   */
  public final Operation buildSubmitThanks(boolean isReview) {
    OperationBuilder operation = (OperationBuilder) Operation.DEFAULT_INSTANCE.a(br.e, null);
    LayerGroupBuilder topLevelPayloadPayloadBuilder =
        (LayerGroupBuilder) LayerGroup.DEFAULT_INSTANCE.a(br.e, null);
    // Int constants are stored minus one, and zero is rejected with NullPointerException first;
    // for example a constant of 3 would be stored as id 2.
    int pageType = FeatureType.REVIEW_THANKS;
    topLevelPayloadPayloadBuilder.G();
    LayerGroup group = (LayerGroup) topLevelPayloadPayloadBuilder.b_3;
    if (pageType == 0) {
      throw new NullPointerException();
    }
    group.bitField |= 1;
    int pageTypeIndex = pageType - 1;
    if (pageType == 0) {
      throw null;
    }
    group.id = pageTypeIndex;

    RouteStep2Builder ratingThanks =
        (RouteStep2Builder) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
    // The TITLE step becomes the first entry in icons; the order of the add calls is the order in
    // the list.
    int stepType = RouteStepType.TITLE;
    ratingThanks.G();
    RouteStep2 step = (RouteStep2) ratingThanks.b_3;
    if (stepType == 0) {
      throw new NullPointerException();
    }
    step.bitField |= 1;
    int stepTypeIndex = stepType - 1;
    if (stepType == 0) {
      throw null;
    }
    step.stepType = stepTypeIndex;
    // isReview false picks SUBMIT_RATING_THANKS and true picks SUBMIT_REVIEW_THANKS.
    String ratingThanksText =
        application.getString(
            !isReview ? R.string.SUBMIT_RATING_THANKS : R.string.SUBMIT_REVIEW_THANKS);
    ratingThanks.G();
    step = (RouteStep2) ratingThanks.b_3;
    if (ratingThanksText == null) {
      throw new NullPointerException();
    }
    step.bitField |= 2;
    step.label = ratingThanksText;
    topLevelPayloadPayloadBuilder.G();
    group = (LayerGroup) topLevelPayloadPayloadBuilder.b_3;
    // This a() check and bk.a swap run before every append to icons, markers and items in this
    // class.
    if (!group.icons.a()) {
      group.icons = bk.a(group.icons);
    }
    group.icons.add((RouteStep2) ratingThanks.L());

    // The SUBTITLE step is appended second, after the title.
    RouteStep2Builder contributionsText =
        (RouteStep2Builder) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
    stepType = RouteStepType.SUBTITLE;
    contributionsText.G();
    step = (RouteStep2) contributionsText.b_3;
    if (stepType == 0) {
      throw new NullPointerException();
    }
    step.bitField |= 1;
    stepTypeIndex = stepType - 1;
    if (stepType == 0) {
      throw null;
    }
    step.stepType = stepTypeIndex;
    // The same contribution text is used for both rating and review pages.
    String yourContributionText = application.getString(R.string.SUBMIT_REVIEW_YOUR_CONTRIBUTION);
    contributionsText.G();
    step = (RouteStep2) contributionsText.b_3;
    if (yourContributionText == null) {
      throw new NullPointerException();
    }
    step.bitField |= 2;
    step.label = yourContributionText;
    topLevelPayloadPayloadBuilder.G();
    group = (LayerGroup) topLevelPayloadPayloadBuilder.b_3;
    if (!group.icons.a()) {
      group.icons = bk.a(group.icons);
    }
    group.icons.add((RouteStep2) contributionsText.L());

    // The "more" marker gets a SUBMIT_REVIEW_MORE title and an anchor whose contents depend on
    // mode.
    MarkerStyleBuilder morePayloadBuilder =
        (MarkerStyleBuilder) MarkerStyle.DEFAULT_INSTANCE.a(br.e, null);
    String moreText = application.getString(R.string.SUBMIT_REVIEW_MORE);
    morePayloadBuilder.G();
    MarkerStyle style = (MarkerStyle) morePayloadBuilder.b_3;
    if (moreText == null) {
      throw new NullPointerException();
    }
    style.bitField |= 1;
    style.title = moreText;
    bl morePayloadAnchorBuilder;
    if (Descriptors.TODO_LIST.equals(mode)) {
      Directions2Builder anchorBuilder =
          (Directions2Builder) Directions2.DEFAULT_INSTANCE.a(br.e, null);
      bl morePayloadPayloadBuilder =
          (ClearRequestBuilder) ClearRequest.DEFAULT_INSTANCE.a(br.e, null);
      anchorBuilder.G();
      Directions2 anchor = (Directions2) anchorBuilder.b_3;
      anchor.payload = (bk) morePayloadPayloadBuilder.L();
      anchor.status = 1;
      morePayloadAnchorBuilder = anchorBuilder;
    } else {
      Directions2Builder anchorBuilder =
          (Directions2Builder) Directions2.DEFAULT_INSTANCE.a(br.e, null);
      bl morePayloadPayloadBuilder =
          (MetricBuilder) Metric.DEFAULT_INSTANCE.a(br.e, null);
      anchorBuilder.G();
      Directions2 anchor = (Directions2) anchorBuilder.b_3;
      anchor.payload = (bk) morePayloadPayloadBuilder.L();
      anchor.status = 4;
      morePayloadAnchorBuilder = anchorBuilder;
    }
    morePayloadBuilder.G();
    style = (MarkerStyle) morePayloadBuilder.b_3;
    // Assigned after the branch, so both branches share one write of anchor and its bit 2.
    style.anchor = (Directions2) morePayloadAnchorBuilder.L();
    style.bitField |= 2;
    topLevelPayloadPayloadBuilder.G();
    group = (LayerGroup) topLevelPayloadPayloadBuilder.b_3;
    if (!group.markers.a()) {
      group.markers = bk.a(group.markers);
    }
    // In markers, "more" precedes share.
    group.markers.add((MarkerStyle) morePayloadBuilder.L());

    // The shared instance is appended by reference, so this page ends with the same marker object
    // as every other page from this factory.
    MarkerStyle sharePayload = this.sharePayload;
    topLevelPayloadPayloadBuilder.G();
    group = (LayerGroup) topLevelPayloadPayloadBuilder.b_3;
    if (sharePayload == null) {
      throw new NullPointerException();
    }
    if (!group.markers.a()) {
      group.markers = bk.a(group.markers);
    }
    group.markers.add(sharePayload);
    operation.G();
    Operation result = (Operation) operation.b_3;
    // The group is built into the payload only after both steps and both markers are added.
    result.payload = (bk) topLevelPayloadPayloadBuilder.L();
    result.flags = 1;
    return (Operation) operation.L();
  }

  /**
   * Builds the general thank-you page with the same layout as buildSubmitThanks, but with
   * GENERAL_THANKS as the id, fixed title and subtitle strings, and only the shared done marker;
   * mode has no effect here.
   */
  public final Operation buildThankYou() {
    OperationBuilder operation = (OperationBuilder) Operation.DEFAULT_INSTANCE.a(br.e, null);
    LayerGroupBuilder topLevelPayloadPayloadBuilder =
        (LayerGroupBuilder) LayerGroup.DEFAULT_INSTANCE.a(br.e, null);
    int pageType = FeatureType.GENERAL_THANKS;
    topLevelPayloadPayloadBuilder.G();
    LayerGroup group = (LayerGroup) topLevelPayloadPayloadBuilder.b_3;
    if (pageType == 0) {
      throw new NullPointerException();
    }
    group.bitField |= 1;
    int pageTypeIndex = pageType - 1;
    if (pageType == 0) {
      throw null;
    }
    group.id = pageTypeIndex;

    RouteStep2Builder thanksStep =
        (RouteStep2Builder) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
    int stepType = RouteStepType.TITLE;
    thanksStep.G();
    RouteStep2 step = (RouteStep2) thanksStep.b_3;
    if (stepType == 0) {
      throw new NullPointerException();
    }
    step.bitField |= 1;
    int stepTypeIndex = stepType - 1;
    if (stepType == 0) {
      throw null;
    }
    step.stepType = stepTypeIndex;
    // The title text is fixed, with no rating or review choice.
    String thanksText = application.getString(R.string.THANK_YOU_FOR_IMPROVING_GOOGLE_MAPS);
    thanksStep.G();
    step = (RouteStep2) thanksStep.b_3;
    if (thanksText == null) {
      throw new NullPointerException();
    }
    step.bitField |= 2;
    step.label = thanksText;
    topLevelPayloadPayloadBuilder.G();
    group = (LayerGroup) topLevelPayloadPayloadBuilder.b_3;
    if (!group.icons.a()) {
      group.icons = bk.a(group.icons);
    }
    group.icons.add((RouteStep2) thanksStep.L());

    RouteStep2Builder thanksSubtitleStep =
        (RouteStep2Builder) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
    stepType = RouteStepType.SUBTITLE;
    thanksSubtitleStep.G();
    step = (RouteStep2) thanksSubtitleStep.b_3;
    if (stepType == 0) {
      throw new NullPointerException();
    }
    step.bitField |= 1;
    stepTypeIndex = stepType - 1;
    if (stepType == 0) {
      throw null;
    }
    step.stepType = stepTypeIndex;
    // THANK_YOU_SUBTITLE fills the second step.
    String subtitleText = application.getString(R.string.THANK_YOU_SUBTITLE);
    thanksSubtitleStep.G();
    step = (RouteStep2) thanksSubtitleStep.b_3;
    if (subtitleText == null) {
      throw new NullPointerException();
    }
    step.bitField |= 2;
    step.label = subtitleText;
    topLevelPayloadPayloadBuilder.G();
    group = (LayerGroup) topLevelPayloadPayloadBuilder.b_3;
    if (!group.icons.a()) {
      group.icons = bk.a(group.icons);
    }
    group.icons.add((RouteStep2) thanksSubtitleStep.L());

    // The done marker is the group's only marker on this page.
    MarkerStyle sharePayload = this.sharePayload;
    topLevelPayloadPayloadBuilder.G();
    group = (LayerGroup) topLevelPayloadPayloadBuilder.b_3;
    if (sharePayload == null) {
      throw new NullPointerException();
    }
    if (!group.markers.a()) {
      group.markers = bk.a(group.markers);
    }
    group.markers.add(sharePayload);
    operation.G();
    Operation result = (Operation) operation.b_3;
    result.payload = (bk) topLevelPayloadPayloadBuilder.L();
    // flags is 1 here as well, as in buildSubmitThanks.
    result.flags = 1;
    return (Operation) operation.L();
  }

  /**
   * Static and independent of mode or application: builds an EntityList whose items are YES then
   * NO, and whose markers are NOT_HELPFUL, OUTDATED, INCORRECT, GENERIC, GOOGLE, NEGATIVE,
   * HARASSMENT and PERSONAL_EMERGENCY, in that order.
   */
  public static EntityList buildFeedbackOptions() {
    EntityListBuilder listBuilder =
        (EntityListBuilder) EntityList.DEFAULT_INSTANCE.a(br.e, null);

    ListItemBuilder yesBuilder = (ListItemBuilder) ListItem.DEFAULT_INSTANCE.a(br.e, null);
    // Items carry only a weight, taken from TravelMode constants and stored minus one like every
    // other enum value here.
    int weight = TravelMode.YES;
    yesBuilder.G();
    ListItem item = (ListItem) yesBuilder.b_3;
    if (weight == 0) {
      throw new NullPointerException();
    }
    item.bitField |= 1;
    // Example: a constant of 2 is stored as weight 1; a zero constant has already thrown.
    int weightIndex = weight - 1;
    if (weight == 0) {
      throw null;
    }
    item.weight = weightIndex;
    listBuilder.G();
    EntityList list = (EntityList) listBuilder.b_3;
    if (!list.items.a()) {
      list.items = bk.a(list.items);
    }
    // YES is appended before NO, so items keep that order.
    list.items.add((ListItem) yesBuilder.L());

    ListItemBuilder noBuilder = (ListItemBuilder) ListItem.DEFAULT_INSTANCE.a(br.e, null);
    weight = TravelMode.NO;
    noBuilder.G();
    item = (ListItem) noBuilder.b_3;
    if (weight == 0) {
      throw new NullPointerException();
    }
    item.bitField |= 1;
    weightIndex = weight - 1;
    if (weight == 0) {
      throw null;
    }
    item.weight = weightIndex;
    listBuilder.G();
    list = (EntityList) listBuilder.b_3;
    if (!list.items.a()) {
      list.items = bk.a(list.items);
    }
    list.items.add((ListItem) noBuilder.L());

    // Markers go into the markers list, separate from items, and the order here is the order
    // in the result.
    MarkerBuilder notHelpfulBuilder = (MarkerBuilder) Marker.DEFAULT_INSTANCE.a(br.e, null);
    // Each marker carries only priority, the StatusCode constant minus one, with bit 1 set.
    int priority = StatusCode.NOT_HELPFUL;
    notHelpfulBuilder.G();
    Marker marker = (Marker) notHelpfulBuilder.b_3;
    if (priority == 0) {
      throw new NullPointerException();
    }
    marker.bitField |= 1;
    int priorityIndex = priority - 1;
    if (priority == 0) {
      throw null;
    }
    marker.priority = priorityIndex;
    listBuilder.G();
    list = (EntityList) listBuilder.b_3;
    if (!list.markers.a()) {
      list.markers = bk.a(list.markers);
    }
    list.markers.add((Marker) notHelpfulBuilder.L());

    MarkerBuilder outdatedBuilder = (MarkerBuilder) Marker.DEFAULT_INSTANCE.a(br.e, null);
    priority = StatusCode.OUTDATED;
    outdatedBuilder.G();
    marker = (Marker) outdatedBuilder.b_3;
    if (priority == 0) {
      throw new NullPointerException();
    }
    marker.bitField |= 1;
    priorityIndex = priority - 1;
    if (priority == 0) {
      throw null;
    }
    marker.priority = priorityIndex;
    listBuilder.G();
    list = (EntityList) listBuilder.b_3;
    if (!list.markers.a()) {
      list.markers = bk.a(list.markers);
    }
    list.markers.add((Marker) outdatedBuilder.L());

    MarkerBuilder incorrectBuilder = (MarkerBuilder) Marker.DEFAULT_INSTANCE.a(br.e, null);
    priority = StatusCode.INCORRECT;
    incorrectBuilder.G();
    marker = (Marker) incorrectBuilder.b_3;
    if (priority == 0) {
      throw new NullPointerException();
    }
    marker.bitField |= 1;
    priorityIndex = priority - 1;
    if (priority == 0) {
      throw null;
    }
    marker.priority = priorityIndex;
    listBuilder.G();
    list = (EntityList) listBuilder.b_3;
    if (!list.markers.a()) {
      list.markers = bk.a(list.markers);
    }
    list.markers.add((Marker) incorrectBuilder.L());

    MarkerBuilder genericBuilder = (MarkerBuilder) Marker.DEFAULT_INSTANCE.a(br.e, null);
    priority = StatusCode.GENERIC;
    genericBuilder.G();
    marker = (Marker) genericBuilder.b_3;
    if (priority == 0) {
      throw new NullPointerException();
    }
    marker.bitField |= 1;
    priorityIndex = priority - 1;
    if (priority == 0) {
      throw null;
    }
    marker.priority = priorityIndex;
    listBuilder.G();
    list = (EntityList) listBuilder.b_3;
    if (!list.markers.a()) {
      list.markers = bk.a(list.markers);
    }
    list.markers.add((Marker) genericBuilder.L());

    MarkerBuilder googleBuilder = (MarkerBuilder) Marker.DEFAULT_INSTANCE.a(br.e, null);
    priority = StatusCode.GOOGLE;
    googleBuilder.G();
    marker = (Marker) googleBuilder.b_3;
    if (priority == 0) {
      throw new NullPointerException();
    }
    marker.bitField |= 1;
    priorityIndex = priority - 1;
    if (priority == 0) {
      throw null;
    }
    marker.priority = priorityIndex;
    listBuilder.G();
    list = (EntityList) listBuilder.b_3;
    if (!list.markers.a()) {
      list.markers = bk.a(list.markers);
    }
    list.markers.add((Marker) googleBuilder.L());

    MarkerBuilder negativeBuilder = (MarkerBuilder) Marker.DEFAULT_INSTANCE.a(br.e, null);
    priority = StatusCode.NEGATIVE;
    negativeBuilder.G();
    marker = (Marker) negativeBuilder.b_3;
    if (priority == 0) {
      throw new NullPointerException();
    }
    marker.bitField |= 1;
    priorityIndex = priority - 1;
    if (priority == 0) {
      throw null;
    }
    marker.priority = priorityIndex;
    listBuilder.G();
    list = (EntityList) listBuilder.b_3;
    if (!list.markers.a()) {
      list.markers = bk.a(list.markers);
    }
    list.markers.add((Marker) negativeBuilder.L());

    MarkerBuilder harassmentBuilder = (MarkerBuilder) Marker.DEFAULT_INSTANCE.a(br.e, null);
    priority = StatusCode.HARASSMENT;
    harassmentBuilder.G();
    marker = (Marker) harassmentBuilder.b_3;
    if (priority == 0) {
      throw new NullPointerException();
    }
    marker.bitField |= 1;
    priorityIndex = priority - 1;
    if (priority == 0) {
      throw null;
    }
    marker.priority = priorityIndex;
    listBuilder.G();
    list = (EntityList) listBuilder.b_3;
    if (!list.markers.a()) {
      list.markers = bk.a(list.markers);
    }
    list.markers.add((Marker) harassmentBuilder.L());

    MarkerBuilder personalEmergencyBuilder =
        (MarkerBuilder) Marker.DEFAULT_INSTANCE.a(br.e, null);
    priority = StatusCode.PERSONAL_EMERGENCY;
    personalEmergencyBuilder.G();
    marker = (Marker) personalEmergencyBuilder.b_3;
    if (priority == 0) {
      throw new NullPointerException();
    }
    marker.bitField |= 1;
    priorityIndex = priority - 1;
    if (priority == 0) {
      throw null;
    }
    marker.priority = priorityIndex;
    listBuilder.G();
    list = (EntityList) listBuilder.b_3;
    if (!list.markers.a()) {
      list.markers = bk.a(list.markers);
    }
    list.markers.add((Marker) personalEmergencyBuilder.L());
    // Nothing else is set on the list, so it holds exactly the two items and eight markers above.
    return (EntityList) listBuilder.L();
  }
}
