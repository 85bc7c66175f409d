/*
 * Holds an injectable, mutable map from string keys to EnumDescriptorHolder values that callers
 * read and fill through the public field.
 */
package com.google.android.apps.gmm.place.placeqa.common;

import com.google.maps.entity.EnumDescriptorHolder;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Maps strings to {@link EnumDescriptorHolder} values.
 */
public final class AttributeMap {
  public final Map<String, EnumDescriptorHolder> attributes = new HashMap<>();

  @Inject
  public AttributeMap() {}
}
