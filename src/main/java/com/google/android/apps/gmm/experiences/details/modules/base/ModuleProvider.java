/*
 * Supplies a ca built around a ModuleModel subtype T; each events provider builds one from its
 * injected model.
 */
package com.google.android.apps.gmm.experiences.details.modules.base;

import com.google.android.libraries.curvular.ca;

public interface ModuleProvider<T extends ModuleModel> {
  ca<T> getModule();
}
