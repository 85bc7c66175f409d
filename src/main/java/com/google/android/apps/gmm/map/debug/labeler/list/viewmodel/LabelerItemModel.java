/*
 * Adds getLabelText, used by LabelerItemLayout as the row's displayed text.
 */
package com.google.android.apps.gmm.map.debug.labeler.list.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.ActionRowBase;

public interface LabelerItemModel extends ActionRowBase {

  public String getLabelText();
}
