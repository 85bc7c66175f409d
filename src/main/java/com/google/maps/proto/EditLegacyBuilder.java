package com.google.maps.proto;

public final class EditLegacyBuilder extends com.google.ag.bl<EditLegacy, EditLegacyBuilder> implements com.google.ag.dh {
  EditLegacyBuilder() {
    super(EditLegacy.defaultInstance);
  }
}
