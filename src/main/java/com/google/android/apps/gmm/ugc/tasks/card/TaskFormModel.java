/*
 * Read-only state of the form that TaskDetailsModel.getFormModel returns. It has a photo count,
 * texts, button and decoration bindings, and four state flags.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * View model for a task form.
 */
public abstract interface TaskFormModel extends di {

  Integer getPhotoCount();

  dk getSubmitButton();

  dk getCancelButton();

  CharSequence getTitle();

  CharSequence getSubtitle();

  dk getHeaderImage();

  dk getFooter();

  Boolean isRequired();

  Boolean isEnabled();

  Boolean isVisible();

  dk getDivider();

  Boolean isExpanded();
}
