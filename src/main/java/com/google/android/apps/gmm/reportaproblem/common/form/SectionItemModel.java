package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import javax.annotation.Nullable;

/**
 * View-model for a section item being shown by a {@link FormModel}.
 */
public interface SectionItemModel extends ViewModel {
  /**
   * The title of section item.
   */
  CharSequence getTitle();

  /**
   * The description to be shown in this section item.
   */
  CharSequence getDescription();

  /**
   * May be null, so a section item can be shown without an image. Callers check before binding it.
   */
  @Nullable
  ImageModel getIcon();

  /**
   * The binding for this section item.
   */
  DefaultInstanceHolder getBinding();
}
