/*
 * Produces the name module's view binding by pairing an injected InfoNameModelImpl, held as an
 * InfoNameModel, with an InfoModuleLayout.
 */
package com.google.android.apps.gmm.experiences.details.modules.info;

import com.google.android.apps.gmm.experiences.details.modules.base.ModuleProvider;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoNameModel;
import com.google.android.apps.gmm.experiences.details.modules.info.impl.InfoNameModelImpl;
import com.google.android.apps.gmm.experiences.details.modules.info.layout.InfoModuleLayout;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

/** View provider for the info name module. */
public final class InfoModuleViewProvider implements ModuleProvider<InfoNameModel> {

  private final InfoNameModel model;

  @Inject
  public InfoModuleViewProvider(InfoNameModelImpl model) {
    this.model = model;
  }

  @Override
  public BindingSpec<InfoNameModel> getModule() {
    // The bound model is the same InfoNameModelImpl whose name updateFromProto replaces, while the
    // layout is created new on each call.
    return LayoutFactory.viewBinding(new InfoModuleLayout(), model);
  }
}
