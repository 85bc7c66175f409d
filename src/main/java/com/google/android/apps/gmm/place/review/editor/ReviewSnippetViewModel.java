/*
 * Presents one review snippet proto as a card. The title is a summary quote with bold-styled
 * ranges, the description is an author or statement-count line, the photo is the author image, and
 * a click opens the author. The constructor derives the summary, author text, click action and
 * photo flag once. getPhotoView reads the proto again on each call. A null nested message is
 * replaced by its default instance, so field reads never hit a null parent.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.app.Activity;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.place.author.AuthorClickActions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.maps.proto.DisplayOptions;
import com.google.maps.proto.Itinerary;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.Point2;
import com.google.maps.proto.RoadGeometry;
import com.google.maps.proto.RoadResponse;
import javax.annotation.Nullable;

/**
 * The base view model of a review snippet.
 */
public class ReviewSnippetViewModel extends ReviewSearchDefaults {
    /**
     * This can be null. isOpenNow reports whether it exists, and createTitleBinding runs it.
     */
    private final Runnable clickAction;
    private final Itinerary snippetProto;
    /**
     * This stays empty unless bit 8 of snippetProto.count is set.
     */
    private SpannableString summary = new SpannableString("");
    /**
     * This stays "" when limit is zero or negative and bit 8 of options.flags is clear.
     */
    private String authorText = "";
    private final boolean showsPhoto;
    private static final String TAG = ReviewSnippetViewModel.class.getName();

    public ReviewSnippetViewModel(Activity activity,
            ContributionController contributionManager, Itinerary snippetProto) {
        this.snippetProto = snippetProto;

        LatLngPoint2 options = snippetProto.options;
        if (options == null) {
            options = LatLngPoint2.defaultInstance;
        }

        this.clickAction = AuthorClickActions.create(activity, contributionManager, options.authorLink);

        Resources resources = activity.getResources();
        // Examples: with limit 0 and bit 8 set, the text is just the author name. With limit 2 and
        // bit 8 set, the author plural is used with 2. With limit 2 and bit 8 clear, the count
        // becomes 3 before the total-statements plural is chosen.
        int totalStatements = snippetProto.limit;

        if (totalStatements <= 0) {
            if ((options.flags & 8) == 8) {
                this.authorText = options.authorName;
            }
        } else {
            if ((options.flags & 8) == 8) {
                this.authorText = resources.getQuantityString(
                        R.plurals.REVIEW_SNIPPET_AUTHOR_WITH_SIMILAR_STATEMENTS, totalStatements,
                        options.authorName,
                        totalStatements);
            } else {
                // The increment also changes which plural form is picked, for example 1 becomes 2.
                totalStatements++;
                this.authorText = resources.getQuantityString(
                        R.plurals.REVIEW_SNIPPET_TOTAL_STATEMENTS, totalStatements,
                        totalStatements);
            }
        }

        if ((snippetProto.count & 8) == 8) {
            this.summary = new SpannableString(snippetProto.token);

            // Each point gives a span from coordX to coordZ. A position whose flag bit is clear
            // becomes -1.
            for (Point2 point2 : snippetProto.points) {
                int flags = point2.coordY;
                int start = (flags & 1) != 0 ? point2.coordX : -1;
                int end = (flags & 2) == 2 ? point2.coordZ : -1;
                // A -1 position, or a range outside the token, makes setSpan throw
                // IndexOutOfBoundsException. The exception is logged and only that highlight is
                // dropped, while the other points still apply.
                try {
                    this.summary.setSpan(new StyleSpan(1), start, end, 17);
                } catch (IndexOutOfBoundsException ex) {
                    Logger.logWarning("Exception in setSpan, ignoring SummaryQuote.highlights of SummaryQuote:[%s] %s", point2, ex);
                }
            }
        }

        // The header, then its geometry, then its display options are each replaced by their
        // default instance when null.
        RoadResponse roadResponse = snippetProto.header;
        if (roadResponse == null) {
            roadResponse = RoadResponse.defaultInstance;
        }
        RoadGeometry roadGeometry = roadResponse.geometry;
        if (roadGeometry == null) {
            roadGeometry = RoadGeometry.defaultInstance;
        }
        DisplayOptions displayOptions = roadGeometry.displayOptions;
        if (displayOptions == null) {
            displayOptions = DisplayOptions.defaultInstance;
        }
        this.showsPhoto = displayOptions.enabled;
    }

    @Override
    public final CharSequence getTitle() {
        return this.summary;
    }

    @Override
    public final CharSequence getDescription() {
        return this.authorText;
    }

    @Override
    public final ImageModel getPhotoView() {
        // The same null-to-default chain as in the constructor is repeated here, because only
        // showsPhoto was kept.
        RoadResponse roadResponse = snippetProto.header;
        if (roadResponse == null) {
            roadResponse = RoadResponse.defaultInstance;
        }

        RoadGeometry roadGeometry = roadResponse.geometry;
        if (roadGeometry == null) {
            roadGeometry = RoadGeometry.defaultInstance;
        }

        // If the photo URL cannot be shown, the blue avatar drawable is the placeholder.
        return new ImageModel(roadGeometry.photoUrl,
                FifeImageMode.FIFE_MERGE,
                R.drawable.quantum_logo_avatar_circle_blue_color_144);
    }

    @Override
    public final Boolean isOpenNow() {
        return clickAction != null;
    }

    /**
     * The string argument is ignored. The method only runs the click action, when one exists.
     */
    @Override
    public final DefaultInstanceHolder createTitleBinding(@Nullable String str) {
        if (this.clickAction != null) {
            this.clickAction.run();
        }

        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final ColorValue2 getBackgroundModel() {
        return AndroidResource.cachedColor(R.color.qu_google_red_500);
    }

    @Override
    public final Boolean getDefaultState() {
        return this.showsPhoto;
    }

    @Override
    public final Boolean isHeaderExpanded() {
        // This always returns true, whatever the snippet contains.
        return true;
    }
}
