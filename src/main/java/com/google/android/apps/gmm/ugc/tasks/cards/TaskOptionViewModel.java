/*
 * Adapts one option message into a list row, reading the title, checked and enabled states from
 * the option on every call; getIcon opens a URL taken from the option.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.shared.launch.UrlLauncher;
import com.google.android.apps.gmm.ugc.tasks.card.TaskListItem;
import com.google.android.libraries.curvular.dk;
import com.google.maps.proto.aol;
import com.google.maps.proto.aon;
import com.google.maps.proto.aop;

/**
 * View model for each options for task
 */
public final class TaskOptionViewModel implements TaskListItem {

  private final Activity activity;
  private final aol option;

  /**
   * Creates view model.
   *
   * @param activity to start links from
   * @param option Option to user
   */
  public TaskOptionViewModel(
      Activity activity,
      aol option) {
    this.activity = activity;
    this.option = option;
  }

  @Override
  public String getTitle() {
    return this.option.e;
  }

  @Override
  public Boolean isChecked() {
    // A zero kind is replaced by the constant aop.a, so the row is checked only when the kind
    // equals aop.b.
    int kind = aop.a(option.d);
    if (kind == 0) {
      kind = aop.a;
    }
    return kind == aop.b;
  }

  @Override
  public Boolean isEnabled() {
    // Tests the bit with value 4 in option.b: b = 6 gives true, b = 3 gives false.
    return (option.b & 4) == 4;
  }

  @Override
  public dk getIcon() {
    // Falls back to the default aon.a when option.c is null, then passes its c field to
    // UrlLauncher.openUrl before returning dk.a.
    UrlLauncher.openUrl(activity, (option
                .c
                == null
            ? aon.a
            : option
                .c)
        .c);
    return dk.a;
  }
}
