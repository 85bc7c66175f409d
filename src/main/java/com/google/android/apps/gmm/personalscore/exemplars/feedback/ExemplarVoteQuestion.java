/*
 * Builds a question card titled by the EXEMPLAR_YOUR_TYPE_OF_PLACE_QUESTION string, offering three
 * chips labelled no, somewhat and yes. Each chip gets a localized label, a raw icon wrapped for
 * large screens and tinted blue, its own logging params, and a click action. That action lazily
 * obtains the PersonalScoreController, reads the place from the callback and calls requestEnable,
 * disable or enableForPlace, then sends ACTION_SHOW, ACTION_HIDE or ACTION_EXPAND to the card
 * listener. All three actions share one VoteSaveFailureListener. The chip list is built once in
 * the constructor, and RatingRowBinder renders the title and chips.
 */
package com.google.android.apps.gmm.personalscore.exemplars.feedback;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.apps.gmm.personalscore.api.SetupResultListener;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.ActionCodes;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.CardListener;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.CardViewProvider;
import com.google.android.apps.gmm.personalscore.ratings.RatingChip;
import com.google.android.apps.gmm.personalscore.ratings.RatingChipFactory;
import com.google.android.apps.gmm.personalscore.ratings.RatingRowBinder;
import com.google.android.apps.gmm.personalscore.ratings.RatingRowModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.aq;
import dagger.Lazy;
import f.meta.RuntimeMarker;

import java.util.List;

public final class ExemplarVoteQuestion implements CardViewProvider, RatingRowModel {
    private final BaseFragmentActivity fragment;
    /**
     * Fixed order: no, somewhat, yes. getChips returns this list as is, so the row shows the chips
     * in that order.
     */
    private final ImmutableList<RatingChip> options;

    public ExemplarVoteQuestion(BaseFragmentActivity baseFragmentActivity, Lazy<PersonalScoreController> lazy, RatingChipFactory ratingChipFactory, ResultCallback<Place> resultCallback, CardListener cardListener) {
        this.fragment = baseFragmentActivity;
        // VoteSaveFailureListener holds no fields, so one instance serves all three chip actions.
        SetupResultListener voteSaveFailureListener = new VoteSaveFailureListener();
        String string = baseFragmentActivity.getString(R.string.EXEMPLAR_VOTE_NO);
        DefaultOptions defaultOptions = DefaultOptions.DEFAULT;
        IconDrawable iconDrawable = new IconDrawable(new Object[]{Integer.valueOf((int) R.raw.thumbs_down), defaultOptions}, R.raw.thumbs_down, defaultOptions);
        // The icon is wrapped in LargeScreenDrawable and then tinted with the cached
        // google_blue600 color; the other two chips repeat this with their own raw icons.
        DrawableValue tintedDrawable = AndroidResource.tintedDrawable(new LargeScreenDrawable(new Object[]{iconDrawable}, iconDrawable), AndroidResource.cachedColor(R.color.google_blue600));
        aq eventCode = aq.pS;
        ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
        builder2.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder2.build();
        // The error is only reported, never thrown, so the chip is created with these params
        // either way.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        // The lambda runs on each click, not now. lazy.get and resultCallback.get are evaluated at
        // click time, so the controller is obtained on first use and the place current at that
        // moment is read.
        RatingChip noChip = ratingChipFactory.createChip(string, tintedDrawable, params, () -> {
            PersonalScoreController controller = lazy.get();
            Place place = resultCallback.get();
            // A click with no place loaded throws, and neither the controller call nor the card
            // action happens.
            if (place == null) {
                throw new NullPointerException();
            }
            // The card listener receives ACTION_SHOW right after the request is made, without
            // waiting for the result delivered to voteSaveFailureListener.
            controller.requestEnable(place, voteSaveFailureListener);
            cardListener.onAction(ActionCodes.ACTION_SHOW);
        });
        String string2 = baseFragmentActivity.getString(R.string.EXEMPLAR_VOTE_SOMEWHAT);
        DefaultOptions defaultOptions2 = DefaultOptions.DEFAULT;
        IconDrawable iconDrawable2 = new IconDrawable(new Object[]{Integer.valueOf((int) R.raw.neutral), defaultOptions2}, R.raw.neutral, defaultOptions2);
        DrawableValue tintedDrawable2 = AndroidResource.tintedDrawable(new LargeScreenDrawable(new Object[]{iconDrawable2}, iconDrawable2), AndroidResource.cachedColor(R.color.google_blue600));
        aq eventCode2 = aq.pT;
        ParamsBuilder2 builder3 = Ue3LoggingParams.builder();
        builder3.clientLeafVe = eventCode2;
        Ue3LoggingParams params2 = builder3.build();
        if (bf.a(params2.serverEi) && bf.a(params2.serverVed) && params2.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        RatingChip somewhatChip = ratingChipFactory.createChip(string2, tintedDrawable2, params2, () -> {
            PersonalScoreController controller = lazy.get();
            Place place = resultCallback.get();
            if (place == null) {
                throw new NullPointerException();
            }
            // The somewhat chip maps to disable followed by ACTION_HIDE.
            controller.disable(place, voteSaveFailureListener);
            cardListener.onAction(ActionCodes.ACTION_HIDE);
        });
        String string3 = baseFragmentActivity.getString(R.string.EXEMPLAR_VOTE_YES);
        DefaultOptions defaultOptions3 = DefaultOptions.DEFAULT;
        IconDrawable iconDrawable3 = new IconDrawable(new Object[]{Integer.valueOf((int) R.raw.thumbs_up), defaultOptions3}, R.raw.thumbs_up, defaultOptions3);
        DrawableValue tintedDrawable3 = AndroidResource.tintedDrawable(new LargeScreenDrawable(new Object[]{iconDrawable3}, iconDrawable3), AndroidResource.cachedColor(R.color.google_blue600));
        aq eventCode3 = aq.pU;
        ParamsBuilder2 builder4 = Ue3LoggingParams.builder();
        builder4.clientLeafVe = eventCode3;
        Ue3LoggingParams params3 = builder4.build();
        if (bf.a(params3.serverEi) && bf.a(params3.serverVed) && params3.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        // The yes chip is created inline as the third list element; its action calls
        // enableForPlace and then sends ACTION_EXPAND.
        this.options = ImmutableList.of(noChip, somewhatChip, ratingChipFactory.createChip(string3, tintedDrawable3, params3, () -> {
            PersonalScoreController controller = lazy.get();
            Place place = resultCallback.get();
            if (place == null) {
                throw new NullPointerException();
            }
            controller.enableForPlace(place, voteSaveFailureListener);
            cardListener.onAction(ActionCodes.ACTION_EXPAND);
        }));
    }

    @Override
    public BindingSpec<RatingRowModel> getView() {
        return LayoutFactory.viewBinding(new RatingRowBinder(), this);
    }

    @Override
    @RuntimeMarker
    public String getTitle() {
        // The title is looked up from resources on every call rather than cached.
        return this.fragment.getString(R.string.EXEMPLAR_YOUR_TYPE_OF_PLACE_QUESTION);
    }

    @Override
    public List<RatingChip> getChips() {
        return this.options;
    }

    @Override
    public Ue3LoggingParams getUe3Params() {
        // The card as a whole logs under its own event code, separate from the three chip codes
        // set in the constructor.
        aq eventCode = aq.pV;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return params;
    }
}
