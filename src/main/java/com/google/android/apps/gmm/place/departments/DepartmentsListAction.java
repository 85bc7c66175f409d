/*
 * Shows every department of a place as a full list and logs that the list was opened. The provider
 * supplies the list display, activity, layout factory, page flags and event logger, so this action
 * reads the provider's public fields rather than holding its own.
 */
package com.google.android.apps.gmm.place.departments;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.attribution.view.AttributionAction;
import com.google.android.apps.gmm.search.api.ListDisplayOptionsBuilder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.au.proto.place.Department;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import java.util.ArrayList;
import java.util.List;

final class DepartmentsListAction
  implements AttributionAction
{
  /**
   * Departments in the order the provider collected them; the list shows their names in that same
   * order.
   */
  private final List<Department> departments;
  private final DepartmentsListProvider provider;

  DepartmentsListAction(DepartmentsListProvider provider, List<Department> departments)
  {
    this.provider = provider;
    this.departments = departments;
  }

  @Override
  public final void execute()
  {
    List<String> names = new ArrayList<>();
    for (Department department : this.departments) {
      names.add(department.name);
    }
    DepartmentsListProvider listProvider = this.provider;
    // The list title comes from the activity's DEPARTMENTS_HEADER string; the layout factory and
    // enabled flags are the same constants the provider exposes for this list.
    listProvider.listDisplay.showList(listProvider.fragment.getString(R.string.DEPARTMENTS_HEADER), names, EventCode.DEPARTMENTS_LIST,
        new ListDisplayOptionsBuilder().setLayoutFactory(DepartmentsListProvider.LAYOUT_FACTORY).setFlags(DepartmentsListProvider.createOptions()).build());
    EventLogger logger = this.provider.ue3Recorder;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.MORE_DEPARTMENTS;
    Ue3LoggingParams params = builder.build();
    // Logs a message only when the params carry no server ei, no server ved and no client leaf VE;
    // the params are logged afterwards in either case.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    logger.logParams(params);
  }
}
