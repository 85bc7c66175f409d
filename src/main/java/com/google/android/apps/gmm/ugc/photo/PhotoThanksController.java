/*
 * Builds thank-you content for a photo post and shows it in a full-screen PhotoThanksDialog, then
 * removes the dialog on submit, close or back press. requestThanks builds a default descriptor
 * from three string resources plus the factory's share marker. onThanksResponse uses the server's
 * descriptor when its flag bit 1 is set, or else the same default. Both paths store the content in
 * pendingResponse, then create a new dialog, assign it to the dialog field and show it.
 * ThanksCloseRunnable and onSubmitted both read the dialog field and clear it after dismissing.
 * onDismissed closes the navigator's screens only while a PhotoPostState fragment is present.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.ugc.photo.api.PhotoThanksListener;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactory;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksListener;
import com.google.maps.fuel.ContributionSource;
import com.google.maps.fuel.Directions;
import com.google.maps.fuel.Directions2;
import com.google.maps.fuel.DirectionsBuilder2;
import com.google.maps.fuel.EmptyRequest;
import com.google.maps.fuel.EmptyRequestBuilder;
import com.google.maps.fuel.FeatureType;
import com.google.maps.fuel.LayerGroup;
import com.google.maps.fuel.LayerGroupBuilder;
import com.google.maps.fuel.LocationDescriptor;
import com.google.maps.fuel.LocationDescriptorBuilder;
import com.google.maps.fuel.MarkerStyle;
import com.google.maps.fuel.MarkerStyleBuilder;
import com.google.maps.fuel.Operation;
import com.google.maps.fuel.OperationBuilder;
import com.google.maps.fuel.RouteStep2;
import com.google.maps.fuel.RouteStep2Builder;
import com.google.maps.fuel.RouteStepKind;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Shows the Thank you screen for photo posting. */
public final class PhotoThanksController implements PhotoThanksListener, ThanksListener {

  // Dialog currently shown, if any.
  @Nullable
  public PhotoThanksDialog dialog;

  // Thanks content to show.
  @Nullable
  public LocationDescriptor pendingResponse = null;

  /**
   * Created once, for an unknown contribution source. It supplies the application used for every
   * string lookup and the share marker appended to every default layer group.
   */
  private final ThanksProtoFactory resourceHolder;

  /**
   * Owns each dialog and is searched for the PhotoPostState fragment; ThanksCloseRunnable also
   * reaches it through this field.
   */
  public final BaseFragmentActivity fragmentHost;

  /**
   * Its three providers are read again for each dialog, so each new dialog gets whatever they
   * return at that moment.
   */
  public final PhotoThanksDialogFactory dialogFactory;

  @Inject
  public PhotoThanksController(
      BaseFragmentActivity fragmentHost,
      ThanksProtoFactoryBuilder thanksProtoFactoryBuilder,
      PhotoThanksDialogFactory dialogFactory) {
    this.resourceHolder =
        thanksProtoFactoryBuilder.create(ContributionSource.UNKNOWN_CONTRIBUTION_SOURCE);
    this.fragmentHost = fragmentHost;
    this.dialogFactory = dialogFactory;
  }

  /**
   * Builds the default thanks content without reading the request or error, then shows it. Because
   * pendingResponse is assigned just before the null check, the dialog branch runs whenever the
   * build returns a descriptor.
   */
  @Override
  public final void requestThanks(final NetRequest<Directions> request, RequestError error) {
    // Each builder in this method comes from the default instance of its message type, through the
    // same call with the same argument.
    LocationDescriptorBuilder descriptorBuilder =
        (LocationDescriptorBuilder) LocationDescriptor.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    ThanksProtoFactory protoFactory = resourceHolder;
    OperationBuilder operationBuilder =
        (OperationBuilder) Operation.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    LayerGroupBuilder layerGroupBuilder =
        (LayerGroupBuilder) LayerGroup.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    // Enum values are stored minus one. A value of 0 is rejected with NullPointerException before
    // anything is written; for example, a value of 4 would be stored as id 3.
    int featureType = FeatureType.FEATURE_TYPE_3;
    // Each field write in this method follows the same order: call G(), read the message again
    // from b_3, set the field, then set its presence bit in bitField.
    layerGroupBuilder.G();
    LayerGroup layerGroup = (LayerGroup) layerGroupBuilder.b_3;
    if (featureType == 0) {
      throw new NullPointerException();
    }
    // Bit 1 of bitField marks id as set.
    layerGroup.bitField |= 1;
    layerGroup.id = featureType - 1;
    RouteStep2Builder titleBuilder =
        (RouteStep2Builder) RouteStep2.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    int titleKind = RouteStepKind.KIND_TITLE;
    titleBuilder.G();
    RouteStep2 titleStep = (RouteStep2) titleBuilder.b_3;
    if (titleKind == 0) {
      throw new NullPointerException();
    }
    // Bit 1 records kind. Together with bit 2 for text below, a finished step has bitField 3.
    titleStep.bitField |= 1;
    titleStep.kind = titleKind - 1;
    // A null string stops the build with NullPointerException before the step is added.
    String title = protoFactory.application.getString(R.string.TODO_PHOTO_THANK_YOU_TITLE);
    titleBuilder.G();
    titleStep = (RouteStep2) titleBuilder.b_3;
    if (title == null) {
      throw new NullPointerException();
    }
    titleStep.bitField |= 2;
    titleStep.text = title;
    layerGroupBuilder.G();
    layerGroup = (LayerGroup) layerGroupBuilder.b_3;
    // Whenever a() is false, the list is replaced by the result of bk.a before anything is added.
    // The same guard comes before every add to icons and markers.
    if (!layerGroup.icons.a()) {
      layerGroup.icons = com.google.ag.bk.a(layerGroup.icons);
    }
    // The title goes in first and the message second, so icons holds them in that order.
    layerGroup.icons.add((RouteStep2) titleBuilder.L());
    RouteStep2Builder messageBuilder =
        (RouteStep2Builder) RouteStep2.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    int messageKind = RouteStepKind.KIND_MESSAGE;
    messageBuilder.G();
    RouteStep2 messageStep = (RouteStep2) messageBuilder.b_3;
    if (messageKind == 0) {
      throw new NullPointerException();
    }
    messageStep.bitField |= 1;
    messageStep.kind = messageKind - 1;
    String message = protoFactory.application.getString(R.string.TODO_PHOTO_THANK_YOU_MESSAGE);
    messageBuilder.G();
    messageStep = (RouteStep2) messageBuilder.b_3;
    if (message == null) {
      throw new NullPointerException();
    }
    messageStep.bitField |= 2;
    messageStep.text = message;
    layerGroupBuilder.G();
    layerGroup = (LayerGroup) layerGroupBuilder.b_3;
    if (!layerGroup.icons.a()) {
      layerGroup.icons = com.google.ag.bk.a(layerGroup.icons);
    }
    layerGroup.icons.add((RouteStep2) messageBuilder.L());
    // The help-out-more marker has its title (bit 1) and an anchor (bit 2) that wraps an empty
    // request.
    MarkerStyleBuilder markerBuilder =
        (MarkerStyleBuilder) MarkerStyle.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    String helpOutMore =
        protoFactory.application.getString(R.string.TODO_PHOTO_THANK_YOU_HELP_OUT_MORE);
    markerBuilder.G();
    MarkerStyle marker = (MarkerStyle) markerBuilder.b_3;
    if (helpOutMore == null) {
      throw new NullPointerException();
    }
    marker.bitField |= 1;
    marker.title = helpOutMore;
    DirectionsBuilder2 anchorBuilder =
        (DirectionsBuilder2) Directions2.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    com.google.ag.bl emptyRequestBuilder =
        (EmptyRequestBuilder) EmptyRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    anchorBuilder.G();
    Directions2 anchor = (Directions2) anchorBuilder.b_3;
    // payloadCase 5 tells the anchor which kind of payload it holds; it is set together with the
    // payload itself.
    anchor.payload = (com.google.ag.bk) emptyRequestBuilder.L();
    anchor.payloadCase = 5;
    markerBuilder.G();
    marker = (MarkerStyle) markerBuilder.b_3;
    marker.anchor = (Directions2) anchorBuilder.L();
    marker.bitField |= 2;
    layerGroupBuilder.G();
    layerGroup = (LayerGroup) layerGroupBuilder.b_3;
    if (!layerGroup.markers.a()) {
      layerGroup.markers = com.google.ag.bk.a(layerGroup.markers);
    }
    layerGroup.markers.add((MarkerStyle) markerBuilder.L());
    // The shared marker from the factory is added as it is, after the help-out-more marker, so
    // markers ends with two entries in that order. If it is null, the build fails here.
    MarkerStyle sharePayload = protoFactory.sharePayload;
    layerGroupBuilder.G();
    layerGroup = (LayerGroup) layerGroupBuilder.b_3;
    if (sharePayload == null) {
      throw new NullPointerException();
    }
    if (!layerGroup.markers.a()) {
      layerGroup.markers = com.google.ag.bk.a(layerGroup.markers);
    }
    layerGroup.markers.add(sharePayload);
    operationBuilder.G();
    Operation operation = (Operation) operationBuilder.b_3;
    operation.payload = (com.google.ag.bk) layerGroupBuilder.L();
    // payloadCase 1 marks the layer group as the operation's payload.
    operation.payloadCase = 1;
    Operation builtOperation = (Operation) operationBuilder.L();
    descriptorBuilder.G();
    LocationDescriptor descriptor = (LocationDescriptor) descriptorBuilder.b_3;
    if (builtOperation == null) {
      throw new NullPointerException();
    }
    descriptor.bounds = builtOperation;
    // Flag bit 1 records that bounds is set. It is the same bit onThanksResponse tests when it
    // decides whether to accept a server descriptor.
    descriptor.flags |= 1;
    pendingResponse = (LocationDescriptor) descriptorBuilder.L();
    LocationDescriptor pending = PhotoThanksController.this.pendingResponse;
    if (pending != null) {
      // Show thanks dialog.
      PhotoThanksDialogFactory dialogFactory = PhotoThanksController.this.dialogFactory;
      BaseFragmentActivity fragmentHost = PhotoThanksController.this.fragmentHost;
      Operation bounds = pending.bounds;
      // Bounds that are null fall back to the default Operation, so the dialog always receives a
      // non-null coverage.
      Operation coverage = bounds == null ? Operation.DEFAULT_INSTANCE : bounds;
      // Holds this controller, so closing the page can dismiss this dialog and reset the
      // PhotoPostState fragment.
      ThanksCloseRunnable closeRunnable = new ThanksCloseRunnable(this);
      // The checkNotNull indices give argument positions for the error message. Index 2 is skipped
      // because the theme is a primitive int. Each call assigns a new dialog to the field.
      this.dialog = new PhotoThanksDialog(
          PhotoThanksDialogFactory.checkNotNull(fragmentHost, 1),
          android.R.style.Theme_Translucent_NoTitleBar,
          PhotoThanksDialogFactory.checkNotNull(coverage, 3),
          PhotoThanksDialogFactory.checkNotNull(this, 4),
          PhotoThanksDialogFactory.checkNotNull(closeRunnable, 5),
          PhotoThanksDialogFactory.checkNotNull(dialogFactory.netProvider.get(), 6),
          PhotoThanksDialogFactory.checkNotNull(dialogFactory.thanksProvider.get(), 7),
          PhotoThanksDialogFactory.checkNotNull(dialogFactory.curvularProvider.get(), 8));
      this.dialog.show();
    }
  }

  /**
   * Clearing the field after the dismiss lets a later ThanksCloseRunnable see null and skip its
   * own dismiss.
   */
  @Override
  public final void onSubmitted() {
    PhotoThanksDialog dialog = this.dialog;
    if (dialog != null) {
      dialog.dismiss();
      this.dialog = null;
    }
  }

  /**
   * Does nothing unless a PhotoPostState fragment is found; when one is found, every screen on the
   * navigator is closed.
   */
  @Override
  public final void onDismissed() {
    PhotoPostState state = (PhotoPostState) fragmentHost.findFragmentByClass(PhotoPostState.class);
    if (state != null) {
      fragmentHost.activity.controller.navigator.closeAll();
    }
  }

  /**
   * The response must be a LocationDescriptor, or the cast throws ClassCastException.
   */
  @Override
  public final void onThanksResponse(NetRequest request, Object response) {
    LocationDescriptor received = (LocationDescriptor) response;
    // Only flag bit 1 matters: flags 3 keeps the server's content, while flags 2 falls through to
    // the default build.
    if ((received.flags & 1) != 0) {
      // The response carries its own thanks content.
      pendingResponse = received;
    } else {
      // Otherwise build the default thanks content.
      LocationDescriptorBuilder descriptorBuilder =
          (LocationDescriptorBuilder) LocationDescriptor.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      // The default is built the same way as in requestThanks, step for step: a title step, a
      // message step, the help-out-more marker and the share marker.
      ThanksProtoFactory protoFactory = resourceHolder;
      OperationBuilder operationBuilder =
          (OperationBuilder) Operation.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      LayerGroupBuilder layerGroupBuilder =
          (LayerGroupBuilder) LayerGroup.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      int featureType = FeatureType.FEATURE_TYPE_3;
      layerGroupBuilder.G();
      LayerGroup layerGroup = (LayerGroup) layerGroupBuilder.b_3;
      if (featureType == 0) {
        throw new NullPointerException();
      }
      layerGroup.bitField |= 1;
      layerGroup.id = featureType - 1;
      RouteStep2Builder titleBuilder =
          (RouteStep2Builder) RouteStep2.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      int titleKind = RouteStepKind.KIND_TITLE;
      titleBuilder.G();
      RouteStep2 titleStep = (RouteStep2) titleBuilder.b_3;
      if (titleKind == 0) {
        throw new NullPointerException();
      }
      titleStep.bitField |= 1;
      titleStep.kind = titleKind - 1;
      String title = protoFactory.application.getString(R.string.TODO_PHOTO_THANK_YOU_TITLE);
      titleBuilder.G();
      titleStep = (RouteStep2) titleBuilder.b_3;
      if (title == null) {
        throw new NullPointerException();
      }
      titleStep.bitField |= 2;
      titleStep.text = title;
      layerGroupBuilder.G();
      layerGroup = (LayerGroup) layerGroupBuilder.b_3;
      if (!layerGroup.icons.a()) {
        layerGroup.icons = com.google.ag.bk.a(layerGroup.icons);
      }
      layerGroup.icons.add((RouteStep2) titleBuilder.L());
      RouteStep2Builder messageBuilder =
          (RouteStep2Builder) RouteStep2.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      int messageKind = RouteStepKind.KIND_MESSAGE;
      messageBuilder.G();
      RouteStep2 messageStep = (RouteStep2) messageBuilder.b_3;
      if (messageKind == 0) {
        throw new NullPointerException();
      }
      messageStep.bitField |= 1;
      messageStep.kind = messageKind - 1;
      String message = protoFactory.application.getString(R.string.TODO_PHOTO_THANK_YOU_MESSAGE);
      messageBuilder.G();
      messageStep = (RouteStep2) messageBuilder.b_3;
      if (message == null) {
        throw new NullPointerException();
      }
      messageStep.bitField |= 2;
      messageStep.text = message;
      layerGroupBuilder.G();
      layerGroup = (LayerGroup) layerGroupBuilder.b_3;
      if (!layerGroup.icons.a()) {
        layerGroup.icons = com.google.ag.bk.a(layerGroup.icons);
      }
      layerGroup.icons.add((RouteStep2) messageBuilder.L());
      MarkerStyleBuilder markerBuilder =
          (MarkerStyleBuilder) MarkerStyle.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      String helpOutMore =
          protoFactory.application.getString(R.string.TODO_PHOTO_THANK_YOU_HELP_OUT_MORE);
      markerBuilder.G();
      MarkerStyle marker = (MarkerStyle) markerBuilder.b_3;
      if (helpOutMore == null) {
        throw new NullPointerException();
      }
      marker.bitField |= 1;
      marker.title = helpOutMore;
      DirectionsBuilder2 anchorBuilder =
          (DirectionsBuilder2) Directions2.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      com.google.ag.bl emptyRequestBuilder =
          (EmptyRequestBuilder) EmptyRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      anchorBuilder.G();
      Directions2 anchor = (Directions2) anchorBuilder.b_3;
      anchor.payload = (com.google.ag.bk) emptyRequestBuilder.L();
      anchor.payloadCase = 5;
      markerBuilder.G();
      marker = (MarkerStyle) markerBuilder.b_3;
      marker.anchor = (Directions2) anchorBuilder.L();
      marker.bitField |= 2;
      layerGroupBuilder.G();
      layerGroup = (LayerGroup) layerGroupBuilder.b_3;
      if (!layerGroup.markers.a()) {
        layerGroup.markers = com.google.ag.bk.a(layerGroup.markers);
      }
      layerGroup.markers.add((MarkerStyle) markerBuilder.L());
      // As in requestThanks, a null share marker aborts the build here with NullPointerException.
      MarkerStyle sharePayload = protoFactory.sharePayload;
      layerGroupBuilder.G();
      layerGroup = (LayerGroup) layerGroupBuilder.b_3;
      if (sharePayload == null) {
        throw new NullPointerException();
      }
      if (!layerGroup.markers.a()) {
        layerGroup.markers = com.google.ag.bk.a(layerGroup.markers);
      }
      layerGroup.markers.add(sharePayload);
      operationBuilder.G();
      Operation operation = (Operation) operationBuilder.b_3;
      operation.payload = (com.google.ag.bk) layerGroupBuilder.L();
      operation.payloadCase = 1;
      Operation builtOperation = (Operation) operationBuilder.L();
      descriptorBuilder.G();
      LocationDescriptor descriptor = (LocationDescriptor) descriptorBuilder.b_3;
      if (builtOperation == null) {
        throw new NullPointerException();
      }
      descriptor.bounds = builtOperation;
      // The presence bit is set here as well, so default content looks the same as a server
      // descriptor that carries content.
      descriptor.flags |= 1;
      pendingResponse = (LocationDescriptor) descriptorBuilder.L();
    }
    // Both branches have assigned pendingResponse by this point, so this read sees either the
    // server's content or the default.
    LocationDescriptor pending = PhotoThanksController.this.pendingResponse;
    if (pending != null) {
      // Show thanks dialog.
      PhotoThanksDialogFactory dialogFactory = PhotoThanksController.this.dialogFactory;
      BaseFragmentActivity fragmentHost = PhotoThanksController.this.fragmentHost;
      Operation bounds = pending.bounds;
      Operation coverage = bounds == null ? Operation.DEFAULT_INSTANCE : bounds;
      ThanksCloseRunnable closeRunnable = new ThanksCloseRunnable(this);
      // Same dialog construction as in requestThanks, with the same argument indices.
      this.dialog = new PhotoThanksDialog(
               PhotoThanksDialogFactory.checkNotNull(fragmentHost, 1),
               android.R.style.Theme_Translucent_NoTitleBar,
               PhotoThanksDialogFactory.checkNotNull(coverage, 3),
               PhotoThanksDialogFactory.checkNotNull(this, 4),
               PhotoThanksDialogFactory.checkNotNull(closeRunnable, 5),
               PhotoThanksDialogFactory.checkNotNull(dialogFactory.netProvider.get(), 6),
               PhotoThanksDialogFactory.checkNotNull(dialogFactory.thanksProvider.get(), 7),
               PhotoThanksDialogFactory.checkNotNull(dialogFactory.curvularProvider.get(), 8));
      this.dialog.show();
    }
  }
}
