/*
 * Backs the road-closed direction spinner. A fixed list of three options pairs label resources
 * with selection modes. The constructor builds the spinner labels and finds the starting index
 * from the session's current mode. The item-selected listener then keeps selectedIndex and the
 * session mode in step as the user picks options.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import com.google.android.apps.gmm.base.viewmodel.api.Model;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueSession;
import com.google.android.apps.gmm.reportmapissue.model.SelectionMode;
import com.google.android.apps.gmm.reportmapissue.presenter.SpinnerArrayAdapter;
import com.google.android.apps.maps.R;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** A presenter which backs the spinner to select road closed direction. */
public final class RoadClosedDirectionPresenter implements Model {

  /**
   * Spinner positions are indexes into this list: position 0 is the placeholder with NO_SELECTION,
   * 1 is TWO_WAYS and 2 is ONE_WAY.
   */
  public static final ImmutableList<DirectionOption> OPTIONS =
      ImmutableList.of(
          new DirectionOptionImpl(
              R.string.ROAD_CLOSED_DIRECTION_PLACEHOLDER, SelectionMode.NO_SELECTION),
          new DirectionOptionImpl(
              R.string.ROAD_CLOSED_DIRECTION_TWO_WAYS, SelectionMode.TWO_WAYS),
          new DirectionOptionImpl(R.string.ROAD_CLOSED_DIRECTION_ONE_WAY, SelectionMode.ONE_WAY));

  public final ReportMapIssueSession model;

  /**
   * Stays 0, the placeholder, when the session mode matches no option.
   */
  public int selectedIndex = 0;
  private final ArrayAdapter<String> adapter;

  private final AdapterView.OnItemSelectedListener selectionListener =
      new DirectionSelectedListener(this);

  public RoadClosedDirectionPresenter(Context context, ReportMapIssueSession model) {
    this.model = model;
    List<String> optionLabels = new ArrayList();

    for (int itemIdx = 0; itemIdx < OPTIONS.size(); itemIdx++) {
      DirectionOption option = OPTIONS.get(itemIdx);
      // For example, a session already in TWO_WAYS starts the spinner at index 1.
      if (model.selectionMode == option.getDirection()) {
        selectedIndex = itemIdx;
      }
      // Labels are resolved once here from the given context; they are not looked up again later.
      optionLabels.add(context.getString(option.getLabelResId()));
    }

    adapter =
        new SpinnerArrayAdapter(context, android.R.layout.simple_list_item_1, optionLabels);
  }

  @Override
  public SpinnerAdapter getLayout() {
    return adapter;
  }

  @Override
  public AdapterView.OnItemSelectedListener resolveViewModelType() {
    return this.selectionListener;
  }

  /**
   * Returns the index the listener last stored, or the constructor's initial match if no selection
   * has been made since.
   */
  @Override
  public Integer getSelectedPosition() {
    return selectedIndex;
  }
}
