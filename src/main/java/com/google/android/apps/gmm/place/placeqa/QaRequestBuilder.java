/*
 * Builds a Marker protobuf from an address, attaching a nested Icon whose flags are set to
 * constant values.
 */
package com.google.android.apps.gmm.place.placeqa;

import com.google.maps.proto.Address2;
import com.google.maps.entity.Icon;
import com.google.maps.entity.IconBuilder;
import com.google.maps.entity.Marker;
import com.google.maps.entity.MarkerBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class QaRequestBuilder {

  public static Marker buildRequest(Address2 address) {
    MarkerBuilder markerBuilder = (MarkerBuilder) Marker.DEFAULT_INSTANCE.dynamicMethod(
        GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    markerBuilder.copyOnWrite();
    Marker marker = (Marker) markerBuilder.instance;
    // A null address throws NullPointerException after the builder has already been created.
    if (address == null) {
      throw new NullPointerException();
    }
    marker.options = address;
    // Each field write also sets a bit in a presence mask: kind for the marker (0x1 here, 0x8 for
    // hidden) and width for the icon (0x2, 0x4, 0x10, 0x20).
    marker.kind = (0x1 | marker.kind);
    IconBuilder iconBuilder = (IconBuilder) Icon.DEFAULT_INSTANCE.dynamicMethod(
        GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);

    // copyOnWrite runs before every mutation and instance is read again after it, since the call
    // may swap in a private copy of the message.
    iconBuilder.copyOnWrite();
    Icon icon = (Icon) iconBuilder.instance;
    icon.width = (0x2 | icon.width);
    icon.depth = 1;

    iconBuilder.copyOnWrite();
    icon = (Icon) iconBuilder.instance;
    icon.width = (0x4 | icon.width);
    icon.height = 1;

    iconBuilder.copyOnWrite();
    icon = (Icon) iconBuilder.instance;
    icon.width = (0x10 | icon.width);
    icon.visible = false;

    iconBuilder.copyOnWrite();
    icon = (Icon) iconBuilder.instance;
    icon.width = (0x20 | icon.width);
    icon.clickable = false;

    markerBuilder.copyOnWrite();
    marker = (Marker) markerBuilder.instance;
    marker.value = iconBuilder.build();
    marker.shape = 2;

    markerBuilder.copyOnWrite();
    marker = (Marker) markerBuilder.instance;
    marker.kind = (0x8 | marker.kind);
    marker.hidden = false;

    return (Marker) markerBuilder.build();
  }
}
