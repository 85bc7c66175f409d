package com.google.android.apps.gmm.ugc.events.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** Model for a selectable section with a summary text. */
public interface EventTextSectionModel extends di {

  String getSummary();

  Boolean isSelected();

  dk onToggle();

  dk onSelect();

  dk onRemove();

}
