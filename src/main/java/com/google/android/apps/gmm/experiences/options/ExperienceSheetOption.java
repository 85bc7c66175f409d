/*
 * Abstract, serializable description of an experience sheet option: a mid, a knowledge entity type
 * and two display flags.
 */
package com.google.android.apps.gmm.experiences.options;

import com.google.maps.entity.AddressDefaults;

import java.io.Serializable;

public abstract class ExperienceSheetOption implements Serializable {
  public abstract String getMid();

  public abstract AddressDefaults getKnowledgeEntityType();

  public abstract boolean isInitiallyExpanded();

  public abstract boolean isFromMapClick();
}
