/*
 * Backs the feedback sheet for one place: it owns three vote actions, a selected chip index and a
 * pending action, and runs the pending action only when the user confirms. Chip taps in
 * FeedbackVoteModel go through VoteClickHandler, which sets pendingAction and selectedIndex;
 * confirm then runs the pending action, closes the sheet through the dismiss callback and shows a
 * thank-you toast. The constructor also attaches the given ToastManager to the activity's window
 * manager so that toast can be shown later.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import android.view.WindowManager;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.apps.gmm.personalscore.api.SetupResultListener;
import com.google.android.apps.gmm.personalscore.model.FeedbackModel;
import com.google.android.apps.gmm.personalscore.ratings.RatingRowModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastMessage;
import com.google.android.libraries.view.toast.ToastQueue;

import dagger.Lazy;

public final class FeedbackSheetModel implements FeedbackModel {
    /**
     * Pending action before any vote is chosen and after a vote is deselected.
     */
    public static final Runnable NO_OP = () -> {
    };
    public final FeedbackVoteModel sheet;
    public final SetupResultListener scoreAction;
    public final Runnable removeAction;
    public final Runnable neutralAction;
    public final Runnable positiveAction;
    public final ResultCallback<Place> placeSupplier;
    private final Runnable dismissAction;
    private final ToastManager toastManager;
    private final ToastMessage toast;
    public final BaseFragmentActivity fragment;
    /**
     * Position of the selected chip in the vote model's options, or -1 when none is selected.
     */
    public int selectedIndex = -1;
    /**
     * Vote action that confirm will run; replaced when a chip is chosen and reset to NO_OP when it
     * is deselected.
     */
    public Runnable pendingAction;

    @Override
    public final RatingRowModel getSheet() {
        return this.sheet;
    }

    @Override
    public final DefaultInstanceHolder dismiss() {
        // Closes without running the pending action, so an unconfirmed vote is dropped.
        this.dismissAction.run();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder confirm() {
        DefaultInstanceHolder result;
        // With nothing selected, confirm does nothing: it neither dismisses the sheet nor shows
        // the toast.
        if (!Boolean.valueOf(this.selectedIndex != -1)) {
            result = DefaultInstanceHolder.INSTANCE;
        } else {
            this.pendingAction.run();
            this.dismissAction.run();
            // The same ToastMessage built in the constructor is shown on every confirm.
            this.toastManager.show(this.toast);
            result = DefaultInstanceHolder.INSTANCE;
        }
        return result;
    }

    @Override
    public final Boolean isSelected() {
        return selectedIndex != -1;
    }

    public FeedbackSheetModel(BaseFragmentActivity fragment,
            Lazy<PersonalScoreController> personalScoreProvider,
            DefaultBase defaultsProvider,
            ToggleableActionFactory toggleableActionFactory,
            ToastManager toastService,
            ServerParameters server,
            ResultCallback<Place> placeProvider,
            Runnable dismissCallback) {
        this.pendingAction = NO_OP;
        // fragment must be assigned before FeedbackVoteModel is created below, because that
        // constructor reads sheet.fragment to load the chip labels.
        this.fragment = fragment;
        this.toastManager = toastService;
        this.placeSupplier = placeProvider;
        this.dismissAction = dismissCallback;

        // The place is read once here and captured by the vote model and all three actions; a null
        // place aborts construction with NullPointerException.
        Place place = placeProvider.get();
        if (place == null) {
            throw new NullPointerException();
        }

        // The vote model gets this partly built object; its constructor reads only fragment, while
        // removeAction and the other actions are read later, when a chip is tapped.
        FeedbackVoteModel feedbackModel = new FeedbackVoteModel(this, place);
        this.sheet = feedbackModel;
        // One listener instance is shared by all three vote actions, which read it through
        // scoreAction when they run.
        this.scoreAction = new FeatureParamsListener(server, personalScoreProvider, placeProvider);
        this.removeAction = new RemoveVoteAction(this, personalScoreProvider, placeProvider, place);
        this.neutralAction = new NeutralVoteAction(this, personalScoreProvider, placeProvider,
                place);
        this.positiveAction = new PositiveVoteAction(this, personalScoreProvider, placeProvider,
                place);

        // Sets the window manager and attached flag on the passed-in manager object itself, before
        // the toast is built from it.
        ToastManager manager = this.toastManager;
        WindowManager windowManager = fragment.getWindowManager();
        manager.windowManager = windowManager;
        manager.attached = true;

        ToastBuilder builder = ToastMessage.builder(toastManager);
        builder.text = builder.context.getString(R.string.PERSONAL_SCORE_FEEDBACK_THANKS_MESSAGE, new Object[0]);
        ToastDuration duration = ToastDuration.LONG;
        if (duration == null) {
            throw new NullPointerException();
        }

        builder.duration = duration;
        ToastQueue queue = builder.toastManager.queue;
        ToastMessage toast = new ToastMessage(builder);
        this.toast = toast;
    }

    /**
     * Builds a chip icon from a raw resource, wrapped for large screens and tinted with the
     * blue600 color; e.g. drawableOf(R.raw.thumbs_up) gives the blue thumbs-up used by the yes
     * chip.
     */
    static DrawableValue drawableOf(int layerResource) {
        DefaultOptions options = DefaultOptions.DEFAULT;
        IconDrawable iconDrawable = new IconDrawable(new Object[]{layerResource, options},
                layerResource, options);
        DrawableValue tintedIcon = AndroidResource.tintedDrawable(
                new LargeScreenDrawable(new Object[]{iconDrawable}, iconDrawable),
                AndroidResource.cachedColor(R.color.google_blue600));
        return tintedIcon;
    }

}
