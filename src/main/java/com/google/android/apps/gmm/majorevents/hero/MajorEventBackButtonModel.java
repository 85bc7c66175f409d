/*
 * Builds one fixed toolbar configuration in the constructor for a major event screen. The title
 * comes from the event's origin snippet, and a tap on the navigation button goes to the activity's
 * back handling through BackButtonListener. The stored config is handed out unchanged by onClose.
 */
package com.google.android.apps.gmm.majorevents.hero;

import android.app.Activity;

import com.google.android.apps.gmm.base.styles.BaseStyles;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.majorevents.events.MajorEvent;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.maps.fuel.SearchResult2;

/**
 * Simple model used to display a toolbar with a back button for a major event.
 */
public final class MajorEventBackButtonModel implements ViewHolderItem {

  /** Toolbar configuration used for this back button. */
  private final ToolbarConfig toolbarConfig;

  public MajorEventBackButtonModel(Activity activity, MajorEvent majorEvent) {
    ToolbarBuilder toolbarBuilder = new ToolbarBuilder();

    toolbarBuilder.backgroundColor = new ac(0);
    toolbarBuilder.navigationIcon = BaseStyles.dividerProperty();
    toolbarBuilder.navigationStyle = b_2.d(R.string.BACK_BUTTON);
    SearchResult2 origin = majorEvent.eventProto.origin;
    // A missing origin falls back to the default instance, so reading the snippet below never
    // dereferences null. In that case the title is the default instance's snippet.
    origin = origin == null ? SearchResult2.DEFAULT_INSTANCE : origin;
    toolbarBuilder.title = origin.snippet;
    toolbarBuilder.navigationClickListener = new BackButtonListener(activity);

    toolbarConfig = new ToolbarConfig(toolbarBuilder);
  }

  @Override
  public ToolbarConfig onClose() {
    return toolbarConfig;
  }

}
