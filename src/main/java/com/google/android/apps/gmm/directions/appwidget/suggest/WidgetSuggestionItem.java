/*
 * Adapts one AliasSuggestion into a clickable, refinable row of the widget's suggestion list. The
 * constructor resolves the row's icon once. The title, subtitle and icon all come from the
 * suggestion's feature request, falling back to default instances when the feature or request is
 * null. A click forwards the suggestion to the parent model's query handler. A refine copies the
 * title into the parent model's search holder.
 */
package com.google.android.apps.gmm.directions.appwidget.suggest;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.cardui.builders.CardIcons;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.gmm.suggest.render.SuggestIconColors;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.maps.SuggestionFeature;
import com.google.au.a.a.messages.NearbySearchRequest;
import com.google.maps.proto.UserActionEvent;

public final class WidgetSuggestionItem implements SuggestItem {

  public WidgetSuggestionItem(WidgetSuggestModel widgetSuggestModel, AliasSuggestion data) {
    this.widgetModel = widgetSuggestModel;
    this.data = data;
    SuggestionFeature feature = data.feature;
    NearbySearchRequest request =
        (feature == null ? SuggestionFeature.DEFAULT_INSTANCE : feature).request;
    // The icon is chosen by the request's startIndex value. When CardIcons has no icon for it, the
    // icon stays null.
    DrawableValue unsortedIcon = CardIcons.getIconForType(
        (request == null
            ? NearbySearchRequest.DEFAULT_INSTANCE
            : request)
            .startIndex);
    // A disabled model tints the icon qu_grey_400 and an enabled model tints it
    // qu_grey_white_1000. The tint is fixed at construction because the model's enabled flag is
    // final.
    this.icon =
        unsortedIcon != null
            ? AndroidResource.tintedDrawable(
            unsortedIcon,
            !widgetSuggestModel.enabled
                ? AndroidResource.cachedColor(R.color.qu_grey_400)
                : AndroidResource.cachedColor(R.color.qu_grey_white_1000))
            : null;
  }

  private final AliasSuggestion data;

  @Override
  public final Boolean isClickable() {
    return true;
  }

  @Override
  public final DefaultInstanceHolder onClick() {
    // The handler receives the suggestion data, a default UserActionEvent and null for the other
    // two arguments. The shared DefaultInstanceHolder is returned, just as the other event methods
    // return it.
    widgetModel.query.onSuggestionSelected(data, null, UserActionEvent.DEFAULT_INSTANCE, null);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isEnabled() {
    return true;
  }

  @Override
  public final Boolean isHighlighted() {
    return false;
  }

  @Override
  public final Boolean isRefinable() {
    return true;
  }

  @Override
  public final Boolean isSelected() {
    return false;
  }

  @Override
  public final Boolean isOffline() {
    return false;
  }

  @Override
  public final DefaultInstanceHolder onLongClick() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onRefineClick() {
    // A null title is written as the empty string. The holder is unbound only after its query is
    // set, so the new text is in place before unbinding.
    final CharSequence autocompletion = getTitle();
    SearchViewModel widgetSearchHolder = widgetModel.textHolder;
    if (widgetSearchHolder != null) {
      String completion = autocompletion != null ? autocompletion.toString() : "";
      widgetSearchHolder.query = completion;
      CurvularViews.unbind(widgetModel.textHolder);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  private final WidgetSuggestModel widgetModel;

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getClickLoggingParams() {
    return null;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getRefineLoggingParams() {
    return null;
  }

  @Override
  public final Boolean isBold() {
    return false;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getLongClickLoggingParams() {
    return null;
  }

  @Override
  @f.a.a_2
  public final DrawableValue getIcon() {
    return icon;
  }

  @Override
  @f.a.a_2
  public final ColorValue2 getIconTint() {
    // The tint follows the enabled flag in reverse of what might be expected: a disabled model
    // returns null and an enabled model returns the neutral suggest color.
    return !widgetModel.enabled
        ? null
        : SuggestIconColors.neutralColor;
  }

  @f.a.a_2
  private final DrawableValue icon;

  @Override
  public final Boolean isDimmed() {
    return false;
  }

  @Override
  @f.a.a_2
  public final DrawableValue getBadgeIcon() {
    return null;
  }

  @Override
  @f.a.a_2
  public final CharSequence getDescription() {
    return null;
  }

  @Override
  @f.a.a_2
  public final CharSequence getSubtitle() {
    // The subtitle is the request's region field, and the title below is its locale field. Both
    // use the same null fallback as the constructor.
    SuggestionFeature feature = data.feature;
    NearbySearchRequest request =
        (feature == null ? SuggestionFeature.DEFAULT_INSTANCE : feature).request;
    return (request == null
        ? NearbySearchRequest.DEFAULT_INSTANCE
        : request).region;
  }

  @Override
  @f.a.a_2
  public final CharSequence getTitle() {
    SuggestionFeature feature = data.feature;
    NearbySearchRequest request =
        (feature == null ? SuggestionFeature.DEFAULT_INSTANCE : feature).request;
    return (request == null
        ? NearbySearchRequest.DEFAULT_INSTANCE
        : request).locale;
  }
}
