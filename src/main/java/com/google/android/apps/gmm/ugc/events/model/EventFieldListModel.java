package com.google.android.apps.gmm.ugc.events.model;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.di;

import java.util.List;

/** Model for a list of editable event fields. */
public interface EventFieldListModel extends di {

  /**
   * Same element type that EventEditorModel.getFields returns.
   */
  List<EventEditableField> getFields();

  ToolbarConfig getSection();

}
