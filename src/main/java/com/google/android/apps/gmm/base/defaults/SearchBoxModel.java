/*
 * Abstract view model for the search box: it holds the current text, cursor position, mode and
 * visibility flags, and answers the PlaceModel getters from them. Text enters through
 * setDescription, which keeps or moves the cursor and hands off to setTextWithCursor, where only
 * non-paragraph ColoredTextSpan styling survives; bindEditable strips styling from live editor
 * text by a similar rule. The mode field, one of the SearchBoxStates values, drives getBackground,
 * isExpanded, isDivided and the hint chosen by getSummary. getIconColor clears the search, pops
 * the back stack and posts SearchClearedEvent.
 */
package com.google.android.apps.gmm.base.defaults;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import com.google.android.apps.gmm.async.CallbackResult;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.places.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.theme.colors.ThemeColors;
import com.google.android.apps.gmm.base.viewmodels.ActionRow;
import com.google.android.apps.gmm.base.viewmodels.ContentModel;
import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.base.viewmodel.sheet.SheetModel;
import com.google.android.apps.gmm.layers.state.LayerOption;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.base.placehistory.PlaceHistoryCache;
import com.google.android.apps.gmm.search.events.SearchClearedEvent;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logging;
import com.google.android.apps.gmm.suggest.render.ColoredTextSpan;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.values.Values;
import com.google.common.a.bf;
import com.google.common.c.ii;
import com.google.common.logging.UiElementType;

import java.util.Arrays;
import java.util.List;

public abstract class SearchBoxModel implements PlaceModel {

  /**
   * Built by passing every LayerOption and a LayerIdExtractor to ii.a;
   * LayerToggleModel.getBadgeIds returns this same static list.
   */
  public static final List<Integer> layerIds =
      ii.a(Arrays.asList(LayerOption.values()), new LayerIdExtractor());

  /**
   * Read by getVisible and changed through setFocusable; isVisible reads active instead.
   */
  private boolean visible = true;

  public boolean active = true;

  public boolean expanded = false;

  public CharSequence text;

  /**
   * Filled on the first getSummary call and never reset, so a later change to the server hint is
   * not picked up by this instance.
   */
  private String cachedHint;

  private final AccountManager2 store;
  private final Ue3LoggingParams ueParams;

  public int mode = SearchBoxStates.STATE_DEFAULT;

  /**
   * Cursor position within text, or -1 when setTextWithCursor got a position outside the text;
   * getMaxLines returns it.
   */
  public int selectionStart;

  public final BaseFragmentActivity fragment;

  private final ContentModel panelState;

  public final EventBus eventBus;

  private final ServerParameters netConfig;

  private final f.b.b_2<LayerPanel> layerManagerProvider;

  public CallbackResult<SearchResult> suggestions;

  @f.a.a_2
  private SheetModel currentPanel;

  public SearchBoxModel(BaseFragmentActivity fragment,
      AccountManager2 store,
      EventBus eventBus,
      EventLogger ueLogger,
      f.b.b_2<LayersController> layerManager,
      f.b.b_2<PlaceHistoryCache> placesManager,
      f.b.b_2<PersonalPlacesStore4> cachedPlacesManager,
      f.b.b_2<LayerPanel> layerPanel,
      ServerParameters netConfig,
      dagger.b_2<PersonalPlacesStore2> placeStore) {
    this.store = store;
    UiElementType elementType = UiElementType.SEARCH_BOX;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = elementType;
    Ue3LoggingParams params = builder.build();
    // The error is only logged, when both bf.a checks hold and clientLeafVe is null; the params
    // are stored either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logging.logError("Attempted to build invalid UE3 params.");
    }
    this.ueParams = params;
    this.fragment = fragment;
    this.eventBus = eventBus;
    this.netConfig = netConfig;
    this.layerManagerProvider = layerPanel;

    this.currentPanel = null;
    this.panelState = new PlacesContentModel(fragment, store, placesManager, placeStore, cachedPlacesManager);
    new LayerToggleModel(layerManager, ueLogger);
  }

  @Override
  public DefaultInstanceHolder bindEditable(Editable text) {
    // Only CharacterStyle spans are examined; other span types stay on the editable.
    for (Object span : text.getSpans(0, text.length(), CharacterStyle.class)) {
      int spanFlags = text.getSpanFlags(span);
      if ((spanFlags & 256) == 256) {
        continue;  // Keep composing spans.
      }
      if (span instanceof ColoredTextSpan && (spanFlags & 51) != 51) {
        continue;  // Keep suggestion spans that are not paragraph spans.
      }
      text.removeSpan(span);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getTitleColor() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final CharSequence getHint() {
    return text;
  }

  @Override
  public DefaultInstanceHolder bindText(CharSequence text) {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder bindHint(CharSequence hint) {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getIconColor() {
    // With an inactive store the call does nothing and the text is left as is.
    if (!store.isActive()) {
      return DefaultInstanceHolder.INSTANCE;
    }

    // Clear the current search
    setDescription("");
    fragment.fragmentStack.backStack.pop(null, 1);
    // The text is emptied before the event is posted, so hasText() is already false when
    // SearchClearedEvent goes out.
    eventBus.post(new SearchClearedEvent());
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean hasText() {
    // Null and empty text both count as no text.
    return !(text == null || text.length() == 0);
  }

  @Override
  public final Ue3LoggingParams getAction() {
    return ueParams;
  }

  @Override
  public Boolean isVisible() {
    return active;
  }

  @Override
  public final Boolean getExpanded() {
    return expanded;
  }

  @Override
  public ColorValue2 getPadding() {
    return ThemeColors.dividerTint();
  }

  @Override
  public final Boolean getBackground() {
    return mode == SearchBoxStates.STATE_SEARCHING;
  }

  @Override
  public final Boolean isExpanded() {
    return mode == SearchBoxStates.STATE_SUGGESTIONS;
  }

  @Override
  public Boolean isChecked() {
    return true;
  }

  @Override
  public final Boolean isDivided() {
    return mode == SearchBoxStates.STATE_DEFAULT || mode == SearchBoxStates.STATE_SEARCHING;
  }

  @Override
  public final Boolean isLoading() {
    // True only when the layer panel is visible and active is set.
    return layerManagerProvider.a().isVisible() ? active : false;
  }

  @Override
  public final Integer getMaxLines() {
    return selectionStart;
  }

  @Override
  public String getSummary() {
    if (cachedHint == null) {
      String searchHint = netConfig.getSearchParameters().searchHint;
      // When bf.a holds for the server hint, the SEARCH_HINT resource is used; otherwise the
      // server string is used.
      cachedHint =
          bf.a(searchHint) ? fragment.getString(R.string.SEARCH_HINT) : searchHint;
    }

    // In any mode but STATE_DEFAULT the resource hint is shown, even when a server hint is cached.
    return mode == SearchBoxStates.STATE_DEFAULT ? cachedHint : fragment.getString(R.string.SEARCH_HINT);
  }

  @Override
  public ColorValue2 getMargin() {
    ColorValue2 darkColor = new DayNightColor(
        Values.cachedColor(R.color.qu_black_alpha_54),
        Values.cachedColor(R.color.qu_white_alpha_54));
    return darkColor;
  }

  @Override
  public Integer getMinHeight() {
    return 33554435;
  }

  @Override
  public Integer getMinWidth() {
    return 524289;
  }

  @Override
  public String getTitle() {
    return "";
  }

  @Override
  public final void setDescription(CharSequence description) {
    // Null on either side is treated as an empty string for the comparison.
    String oldText = text == null ? "" : text.toString();
    String newText = description == null ? "" : description.toString();
    // Same text keeps the cursor and new text puts it at the end. Example: text "cafe" with cursor
    // 2 set to "cafe" keeps 2, set to "cafes" gets 5, and a null description gets 0.
    if (newText.contentEquals(oldText == null ? "" : oldText)) {
      setTextWithCursor(description, selectionStart);
    } else {
      setTextWithCursor(description, (description == null ? "" : description).length());
    }
  }

  public final void setTextWithCursor(CharSequence text, int cursor) {
    // Span-carrying text is rebuilt as a new SpannableString of the same characters, so this model
    // does not keep the caller's object or its other spans.
    if (text instanceof Spanned) {
      Spanned spanned = (Spanned) text;
      SpannableString fixedSpanned = new SpannableString(text.toString());
      for (Object span : spanned.getSpans(0, spanned.length(), Object.class)) {
        int spanFlags = spanned.getSpanFlags(span);
        // Only suggestion spans that are not paragraph spans are carried over.
        if (!(span instanceof ColoredTextSpan && (spanFlags & 51) != 51)) {
          continue;
        }
        fixedSpanned.setSpan(span, spanned.getSpanStart(span), spanned.getSpanEnd(span), spanFlags);
      }
      text = fixedSpanned;
    }
    this.text = text;
    // An out-of-range cursor becomes -1: for "abc", 5 or -2 become -1 while 0 to 3 are kept. With
    // null text the cursor is stored as given.
    if (this.text != null && (cursor < 0 || cursor > this.text.length())) {
      cursor = -1;
    }
    selectionStart = cursor;
  }

  @Override
  public final Boolean getVisible() {
    return visible;
  }

  @Override
  public boolean setFocusable(boolean b) {
    // Returns true only when the flag changes; setting the same value again returns false.
    if (visible != b) {
      visible = b;
      return true;
    }
    return false;
  }

  @Override
  public Boolean isFocusable() {
    return false;
  }

  @Override
  public final ContentModel getContent() {
    return panelState;
  }

  @Override
  public final void setListener(@f.a.a_2 SheetModel panel) {
    // Stored as given, null included, and returned by getLink.
    currentPanel = panel;
  }

  @Override
  @f.a.a_2
  public final SheetModel getLink() {
    return currentPanel;
  }

  @Override
  public ActionRow getActionRow() {
    return null;
  }

  @Override
  public DefaultInstanceHolder getBackground2() {
    return DefaultInstanceHolder.INSTANCE;
  }
}
