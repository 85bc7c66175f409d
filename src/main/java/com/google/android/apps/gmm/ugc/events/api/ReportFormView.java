/*
 * Contract for the report form's view: createView may return null, bindView accepts null, and a
 * toggle model can be registered for updates.
 */
package com.google.android.apps.gmm.ugc.events.api;

import android.view.View;

import com.google.android.apps.gmm.ugc.events.model.EventToggleModel;
import com.google.android.libraries.curvular.Placeholder;

/**  Defines the view of the report events form. */
public interface ReportFormView {

  @f.a.a_2
  View createView(Placeholder ph);

  void bindView(@f.a.a_2 View runtimeView);

  void clear();

  void setUpdateListener(EventToggleModel toggleModel);
}
