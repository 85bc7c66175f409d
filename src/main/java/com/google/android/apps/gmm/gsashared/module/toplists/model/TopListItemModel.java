/*
 * Defines the view model of one top-list item: its title, URL, caption, and a click action
 * returning a DefaultInstanceHolder.
 */
package com.google.android.apps.gmm.gsashared.module.toplists.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface TopListItemModel extends ViewModel {

    String getTitle();

    String getUrl();

    String getCaption();

    DefaultInstanceHolder getClickAction();
}
