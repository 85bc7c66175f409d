/*
 * One selectable entry of a choice card, made of an icon, a text and an action;
 * ChoiceListModel.getChoices returns a list of these.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * Cards that allow choices.
 */
public abstract interface ChoiceItem extends di {

  ImageModel getItemIcon();

  String getText();

  dk getAction();
}
