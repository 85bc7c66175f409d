/*
 * Holds the state behind an attribution view: the current place and the styled text that names its
 * attributions. updatePlace must be called to fill the text; until then, and whenever the provider
 * returns no attributions, the text is empty. The text starts from formatString, then a space,
 * then the attribution names separated by commas, each name coloured with linkColor and wrapped in
 * an AttributionClickSpan. A click on the whole view goes through onAttributionClick, which asks
 * the provider again for the first action of the stored place.
 */
package com.google.android.apps.gmm.place.attribution.view;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.attribution.model.AttributionModel;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.bf;

import java.util.List;

import javax.annotation.Nullable;

/**
 * View model for the attribution view.
 */
public final class AttributionViewModel implements AttributionModel {

    @Nullable
    private Place place;
    private final AttributionProvider provider;
    /**
     * Public so AttributionClickSpan can colour its links on each draw.
     */
    public final int linkColor;
    private final int textColor;
    private final Application application;

    /** The text of the attribution, or an empty string if there are no sources. */
    private CharSequence attributionText = "";

    private final String formatString;

    /** The logging params of this view. */
    private final Ue3LoggingParams veParams;

    private final SpannableHelper textFormatter;

    public AttributionViewModel(
            Application application,
            SpannableHelper textFormatter,
            String formatString,
            Ue3LoggingParams veParams,
            AttributionProvider provider) {
        // Both colours are resolved once here against the application and kept as plain ints.
        this.linkColor = AndroidResource.fromColorId(R.color.qu_google_blue_500).resolve(application);
        this.textColor = AndroidResource.fromColorId(R.color.qu_black_alpha_87).resolve(application);
        this.textFormatter = textFormatter;
        this.formatString = formatString;
        this.veParams = veParams;
        this.provider = provider;
        this.application = application;
    }

    @Override
    public final Boolean hasAttribution() {
        return !(bf.a(this.attributionText.toString()));
    }

    @Override
    public final Ue3LoggingParams getVeParams() {
        return this.veParams;
    }

    @Override
    public final CharSequence getAttributionText() {
        return this.hasAttribution() ? this.attributionText : "";
    }

    @Override
    public final DefaultInstanceHolder onAttributionClick() {
        // Does nothing before updatePlace has set a place, or when the provider has no action; the
        // shared DefaultInstanceHolder.INSTANCE is returned in every case.
        if (this.place != null) {
            AttributionAction action = this.provider.getFirstAction(this.place);
            if (action != null) {
                action.execute();
            }
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isAccessibilityEnabled() {
        // Fetches the accessibility service by name; a null manager is treated as disabled.
        AccessibilityManager accessibilityManager =
                (AccessibilityManager) this.application.getSystemService("accessibility");
        return accessibilityManager != null ? accessibilityManager.isEnabled()
                && accessibilityManager.isTouchExplorationEnabled() : false;
    }

    /**
     * Updates the place this text view should describe, updating the text and attribution entries
     * appropriately.
     */
    public final void updatePlace(Place place) {
        this.place = place;
        // The provider is queried even for a null place; AttributionProviderImpl returns an empty
        // list then, which leaves the text empty.
        List<Pair<String, AttributionAction>> attributions = provider.getAttributions(place);
        // Each step calls format("%s") on the builder and stores the appended result back into
        // builder.text, so the text grows as the starting text, a space, then each name with ", "
        // before every name after the first; for names [A, B] that ends in " A, B".
        SpanBuilder builder = new SpanBuilder(this.textFormatter, this.formatString);
        SpannableStringBuilder text = builder.format("%s");
        text.append(" ");
        builder.text = text;

        for (int i = 0; i < attributions.size(); i++) {
            if (i > 0) {
                SpannableStringBuilder separated = builder.format("%s");
                separated.append(", ");
                builder.text = separated;
            }
            SpanBuilder attributionName = new SpanBuilder(this.textFormatter, attributions.get(i).first);
            AttributionClickSpan clickSpan = new AttributionClickSpan(this, attributions.get(i).second);
            // A fresh SpanBuilder is made per name, so this guards against a second click span on
            // the same builder.
            if (attributionName.clickSpan != null) {
                throw new IllegalStateException(
                        String.valueOf("Cannot add multiple click listeners to the same span."));
            }
            attributionName.clickSpan = clickSpan;
            SpanStyles nameStyle = attributionName.style;
            // Names get linkColor here; the surrounding text gets textColor only after the loop.
            nameStyle.spans.add(new ForegroundColorSpan(this.linkColor));
            attributionName.style = nameStyle;
            SpannableStringBuilder withName = builder.format("%s");
            withName.append(attributionName.format("%s"));
            builder.text = withName;
        }

        // The text colour span is added only when there is at least one name; otherwise the text
        // is reset to empty, which also clears text left from a previous place.
        if (!attributions.isEmpty()) {
            SpanStyles textStyle = builder.style;
            textStyle.spans.add(new ForegroundColorSpan(this.textColor));
            builder.style = textStyle;
            this.attributionText = builder.format("%s");
        } else {
            this.attributionText = "";
        }
    }
}
