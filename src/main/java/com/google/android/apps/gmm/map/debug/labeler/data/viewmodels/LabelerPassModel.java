/*
 * Supplies what LabelerPassLayout reads for one pass: the label groups, the header, and the model
 * bound for each label row.
 */
package com.google.android.apps.gmm.map.debug.labeler.data.viewmodels;

import com.google.android.apps.gmm.map.debug.labeler.LabelGroup;
import com.google.android.libraries.curvular.di;

import java.io.Serializable;
import java.util.List;

public interface LabelerPassModel extends di, Serializable {
  List<LabelGroup> getLabelGroups();

  // header for the above list of labels.
  PassHeaderModel getHeader();

  /**
   * Must be non-null whenever any group has labels, or the layout throws.
   */
  LabelModel getLabelTemplate();
}
