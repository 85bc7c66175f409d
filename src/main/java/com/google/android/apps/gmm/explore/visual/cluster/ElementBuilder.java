/*
 * Fluent builder contract for Element. Each setter returns the builder so calls chain, and build
 * produces an Element from the values set so far.
 */
package com.google.android.apps.gmm.explore.visual.cluster;

import com.google.common.base.Optional;
import com.google.common.c.en;

public abstract class ElementBuilder {
  public abstract Element build();

  public abstract ElementBuilder setPhoto(Optional<Photo> photo);

  public abstract ElementBuilder setChildElements(en<Element> childElements);

  public abstract ElementBuilder setGroupingMetadata(Optional<GroupingMetadata> groupingMetadata);
}
