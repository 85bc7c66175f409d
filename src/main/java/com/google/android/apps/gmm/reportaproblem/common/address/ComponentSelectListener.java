/*
 * Reacts when the address widget reports which input component was chosen, storing the choice on
 * the report data and then recording an address source through the controller. A suggested
 * component with a stored custom place takes its source, name and id from that place and notifies
 * the feedback listener. A feedback-service component builds a custom place from the current
 * source fields if none exists, and a user-provided component records an empty name and id. Any
 * other value returns after only storing the choice, and every handled case passes true as the
 * validated flag.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.ag.br;
import com.google.android.libraries.addressinput.widget.components.AddressInputState;
import com.google.maps.proto.AddressSource;
import com.google.maps.proto.CustomPlace;
import com.google.maps.proto.CustomPlaceBuilder;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.proto.PlaceInfoBuilder;

final class ComponentSelectListener
    implements com.google.android.libraries.addressinput.widget.components.AddressInputStateListener {

  private final ReportAddressController controller;

  ComponentSelectListener(ReportAddressController controller) {
    this.controller = controller;
  }

  @Override
  public void onStateChanged(int componentSelected) {
    // Stored before any branching, so even values that return early below are remembered.
    controller.reportData.selectedComponent = componentSelected;

    CustomPlace customization = controller.reportData
        .getCustomPlace();
    String id;
    String name;
    AddressSource addressSource;
    // A suggested component without a custom place also lands in this branch, where it is handled
    // only if it matches the feedback-service or user-provided value.
    if (componentSelected != AddressInputState.SUGGESTED || customization == null) {
      if (componentSelected == AddressInputState.FEEDBACK_SERVICE) {
        addressSource = AddressSource.FEEDBACK_SERVICE;
        // Populate any custom place info.
        if (controller.reportData.getCustomPlace() == null) {
          // The new place copies the report's current source number, the source name as place name
          // and the source id as description; a null source, name or id throws
          // NullPointerException before anything is stored.
          CustomPlaceBuilder placeBuilder =
              (CustomPlaceBuilder) CustomPlace.DEFAULT_INSTANCE.a(br.e, null);
          AddressSource currentSource = controller.reportData.source;
          placeBuilder.G();
          CustomPlace sourcePlace = (CustomPlace) placeBuilder.b_3;
          if (currentSource == null) {
            throw new NullPointerException();
          }
          sourcePlace.bitField0 |= 1;
          sourcePlace.sourceNumber = currentSource.number;
          PlaceInfoBuilder infoBuilder =
              (PlaceInfoBuilder) PlaceInfo.DEFAULT_INSTANCE.a(br.e, null);
          String sourceName = controller.reportData.sourceName;
          infoBuilder.G();
          PlaceInfo namedInfo = (PlaceInfo) infoBuilder.b_3;
          if (sourceName == null) {
            throw new NullPointerException();
          }
          namedInfo.bitField0 |= 1;
          namedInfo.name = sourceName;
          String sourceId = controller.reportData.sourceId;
          infoBuilder.G();
          PlaceInfo describedInfo = (PlaceInfo) infoBuilder.b_3;
          if (sourceId == null) {
            throw new NullPointerException();
          }
          describedInfo.bitField0 |= 4;
          describedInfo.description = sourceId;
          placeBuilder.G();
          CustomPlace infoPlace = (CustomPlace) placeBuilder.b_3;
          infoPlace.placeInfo = (PlaceInfo) infoBuilder.L();
          infoPlace.bitField0 |= 2;
          CustomPlace place = (CustomPlace) placeBuilder.L();
          controller.reportData.customPlace = place != null
              ? new com.google.android.apps.gmm.shared.util.proto.SerializableProto<>(place)
              : null;
        }
        // Name and id are empty here, so the source recorded below carries no suggestion details
        // even when a custom place was just built.
        id = "";
        name = "";
      } else {
        if (componentSelected != AddressInputState.USER_PROVIDED) {
          return;
        }
        addressSource = AddressSource.USER_PROVIDED;
        name = "";
        id = "";
      }
    } else {
      // An unknown source number maps to UNSPECIFIED rather than leaving the source null.
      addressSource = AddressSource.forNumber(customization.sourceNumber);
      if (addressSource == null) {
        addressSource = AddressSource.UNSPECIFIED;
      }
      PlaceInfo namePlaceInfo = customization.placeInfo;
      // A missing place info falls back to the default instance, so name and id take its values
      // instead of throwing.
      name = (namePlaceInfo == null ? PlaceInfo.DEFAULT_INSTANCE : namePlaceInfo).name;
      PlaceInfo idPlaceInfo = customization.placeInfo;
      id = (idPlaceInfo == null ? PlaceInfo.DEFAULT_INSTANCE : idPlaceInfo).description;
      // Notify the FeedbackListener about the selected suggestion.
      com.google.android.libraries.addressinput.widget.feedback.FeedbackListener uiListener =
          controller.uiListener;
      if (uiListener != null) {
        uiListener.onFeedback(com.google.diagnostics.report.Finding.DEFAULT_INSTANCE);
      }
    }
    controller.setSuggestionSource(addressSource, name, id, true);
  }
}
