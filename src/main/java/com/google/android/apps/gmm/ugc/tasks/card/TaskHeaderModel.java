/*
 * Header part of a card: a title label, plus the DescriptionModel that getHelpLink returns.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.apps.gmm.reportaproblem.common.form.DescriptionModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * Cards with headers.
 */
public abstract interface TaskHeaderModel extends di {

  dk getTitleLabel();

  DescriptionModel getHelpLink();
}
