/*
 * Gives the widget's suggestion list a fixed view model. It carries the query handler, the enabled
 * flag and the search text holder that each WidgetSuggestionItem reads from its parent model. Most
 * of the suggest interface is answered with constants or null. Only the children list, the header
 * and the dimmed state vary, and they depend on the public suggestions and ready fields, which
 * code outside this class sets after construction.
 */
package com.google.android.apps.gmm.directions.appwidget.suggest;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.layout.SuggestionLayoutBinder;
import com.google.android.apps.gmm.suggest.model2.EditableSuggestItem;
import com.google.android.apps.gmm.suggest.model2.SuggestGroup;
import com.google.android.apps.gmm.suggest.model2.SuggestHeader;
import com.google.android.apps.gmm.suggest.model2.SuggestIconInfo;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.gmm.suggest.model2.SuggestItemListHolder;
import com.google.android.apps.gmm.suggest.model2.SuggestSource;
import com.google.android.apps.gmm.suggest.model2.SuggestViewModel;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.au.proto.maps.Priority;
import com.google.common.c.en;

import java.util.List;

/** Model class for widget-suggestions. */
public final class WidgetSuggestModel implements SuggestViewModel {

  /**
   * Each WidgetSuggestionItem calls this handler with its suggestion data when the user clicks it.
   */
  public final SuggestEventHandler query;

  /**
   * Copied once from config at construction and final. Items read it to choose their icon colors,
   * so the colors stay consistent for the model's lifetime.
   */
  public final boolean enabled;

  private final SuggestGroup emptySuggestionSource = new EmptySuggestionSource();

  private final SuggestIconInfo emptyStyle = new WidgetSuggestionStyle();

  @Override
  public final List<? extends SuggestItem> getChildren() {
    // Returns the public suggestions field as it stands, so the list shown is whatever was last
    // assigned to that field.
    return suggestions;
  }

  @Override
  public final ViewModelBinder<SuggestItem> getItemBinder() {
    // A new binder is created on every call, so no binder state is shared between binds.
    return new SuggestionLayoutBinder();
  }

  /**
   * An item's refine action writes its title into this holder's query.
   */
  public final SearchViewModel textHolder;

  @Override
  public final Boolean isHighlighted() {
    return false;
  }

  @Override
  public final Boolean isLoading() {
    return false;
  }

  private final SuggestHeader sourceConfig;

  /**
   * Starts false, and this class never sets it. It matters only to isDimmed.
   */
  public boolean ready;

  public en<WidgetSuggestionItem> suggestions = en.c();

  public WidgetSuggestModel(
      DefaultBase base,
      SuggestHistoryProvider config,
      SuggestEventHandler query,
      SuggestHeader sourceConfig,
      SearchViewModel textHolder) {
    this.query = query;
    this.sourceConfig = sourceConfig;
    this.textHolder = textHolder;
    ready = false;
    enabled = config.enabled;
  }

  @Override
  public final SuggestGroup getGroup() {
    return emptySuggestionSource;
  }

  @Override
  public final SuggestHeader getHeader() {
    return sourceConfig;
  }

  @Override
  public final Boolean isDimmed() {
    // Both conditions must hold. For example, a visible header with ready still false gives false.
    return sourceConfig.isHeaderVisible() && ready;
  }

  @Override
  public final Boolean isSearchable() {
    return false;
  }

  @Override
  public final Boolean isDismissible() {
    return false;
  }

  @Override
  public final ViewModel getLayout() {
    // A fresh EmptyDisplayState is returned on every call.
    return new EmptyDisplayState();
  }

  @Override
  @f.a.a_2
  public final EditableSuggestItem getEditableItem() {
    return null;
  }

  @Override
  public final CharSequence getTitle() {
    return "";
  }

  @Override
  public final SuggestSource getSource() {
    return SuggestSource.ONLINE;
  }

  @Override
  public final SuggestIconInfo getIconInfo() {
    return emptyStyle;
  }

  @Override
  public final Boolean isSelected() {
    return false;
  }

  @Override
  public final int getPriority() {
    return Priority.HIGHEST;
  }

  @Override
  @f.a.a_2
  public final SuggestItem getSelectedItem() {
    return null;
  }

  @Override
  @f.a.a_2
  public final SuggestItemListHolder getItemListHolder() {
    return null;
  }

  @Override
  @f.a.a_2
  public final ExtendedItem getCardInfo() {
    return null;
  }

  @Override
  @f.a.a_2
  public final SuggestItem getPrimaryItem() {
    return null;
  }

  @Override
  @f.a.a_2
  public final SuggestItem getSecondaryItem() {
    return null;
  }
}
