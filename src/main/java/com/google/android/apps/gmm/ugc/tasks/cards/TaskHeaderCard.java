/*
 * Adapts a maneuver proto into a link-style task header. The maneuver's image URL becomes a fully
 * qualified FIFE image and its text becomes the link text. A non-empty follow-up question list
 * marks the card external, and only then does getUrl return the follow-up question string; bindTo
 * renders the card with TaskDetailLayout2.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskLinkModel;
import com.google.android.apps.gmm.ugc.tasks.layout.TaskDetailLayout2;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.au.proto.Item;
import com.google.maps.proto.ManeuverInfo;

import java.util.List;

public final class TaskHeaderCard implements TaskLinkModel {
  private final Activity activity;
  private final List<Item> followUpQuestions;
  private final ImageModel photo;
  private final String caption;

  /**
   * Both followUpQuestions and maneuver must be non-null: maneuver is read here, and the list is
   * queried on every isExternal call.
   */
  public TaskHeaderCard(Activity activity, List<Item> followUpQuestions,
                        ManeuverInfo maneuver) {
    this.activity = activity;
    this.followUpQuestions = followUpQuestions;
    this.photo = new ImageModel(maneuver.imageUrl, FifeImageMode.FULLY_QUALIFIED, 0);
    this.caption = maneuver.text;
  }

  @Override
  public ImageModel getImage() {
    return photo;
  }

  @Override
  public String getLinkText() {
    return caption;
  }

  @Override
  public Boolean isExternal() {
    return !this.followUpQuestions.isEmpty();
  }

  @Override
  public String getUrl() {
    // An empty follow-up list yields an empty string, never null.
    if (this.isExternal().booleanValue()) {
      return this.activity.getString(R.string.UGC_TASK_CARD_FOLLOW_UP_QUESTION);
    }
    return "";
  }

  @Override
  public void bindTo(BindingContext2 binder) {
    binder.bindings.add(LayoutFactory.viewBinding(new TaskDetailLayout2(), this));
  }
}
