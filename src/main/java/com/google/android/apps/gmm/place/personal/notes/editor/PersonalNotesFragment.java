/*
 * Edits a place's personal note on a full-screen page. newInstance stores the placemark reference
 * in a Bundle through the ClockProvider. b reads the reference back under the same key and builds
 * a PersonalNoteEditorViewModel from it plus four objects from the injected factory's providers. a
 * obtains or inflates the NotesPageLayout and binds that model. e locks orientation when the flag
 * allows, hands the view to the action-bar controller and posts a keyboard request; f undoes the
 * lock and hides the keyboard. onBackPressed compares the saved note with the edited text and asks
 * before discarding.
 */
package com.google.android.apps.gmm.place.personal.notes.editor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.apps.gmm.ResourceIds;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.personal.notes.layout.NotesPageLayout;
import com.google.android.apps.gmm.place.personal.notes.viewmodel.PersonalNotesCardModel;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.OrientationLock;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Fragment used to view and edit personal notes.
 */
public final class PersonalNotesFragment extends BaseFragment {

    /**
     * Used to write the placemark reference into a Bundle under PLACEMARK_REF_KEY and to read it
     * back in b.
     */
    @Inject
    public ClockProvider navigator;


    /**
     * Supplies the registry, inflater and view factory that a uses to reuse or inflate the notes
     * layout.
     */
    @Inject
    public Binder2 layoutBinder;

    /**
     * Receives, in e, the page built around this fragment's view.
     */
    @Inject
    public PopupLifecycleListener actionBarController;

    /**
     * Holds the orientation saved before e forces portrait, which f restores.
     */
    @Inject
    public OrientationLock orientationLock;
    /**
     * Placemark that's being viewed or edited by this fragment.
     */
    @Nullable
    private ResultCallback<Place> placemarkRef;
    /**
     * View model representing this fragment.
     */
    private PersonalNotesCardModel viewModel;
    /**
     * Provides the four non-placemark constructor arguments for the editor view model built in b.
     */
    @Inject
    public PersonalNoteEditorFactory viewModelFactory;
    /**
     * DiscardConfirmClickListener and DiscardCancelClickListener also read this logger to log
     * their button presses.
     */
    @Inject
    public EventLogger ue3Logger;

    /**
     * Creates a {@link PersonalNotesFragment} for the given placemark.
     */
    public static PersonalNotesFragment newInstance(ClockProvider navigator,
                                                    ResultCallback<Place> placemarkRef) {

        Bundle args = new Bundle();
        // b must read the reference with this same key, or the read fails.
        navigator.saveToBundle(args, "PLACEMARK_REF_KEY", placemarkRef);

        PersonalNotesFragment answer = new PersonalNotesFragment();
        answer.f(args);
        return answer;
    }

    @Override
    public final void inject() {
        PersonalNotesFragmentComponent component =
                (PersonalNotesFragmentComponent) FragmentInjectUtil.findFragmentComponent(this);
        component.inject(this);
    }

    @Override
    public final void b(@Nullable Bundle savedInstanceState) {
        super.b(savedInstanceState);
        try {
            // Reads the placemark that newInstance wrote under PLACEMARK_REF_KEY.
            placemarkRef =
                    navigator.readFromBundle(Place.class, k, "PLACEMARK_REF_KEY");
        } catch (IOException e) {
            // An IOException from the read is rethrown unchecked, so creating the fragment fails
            // rather than leaving placemarkRef unset.
            throw new RuntimeException("Cannot create PersonalNotesFragment without a Placemark", e);
        }
        PersonalNoteEditorFactory factory = viewModelFactory;
        ResultCallback reference = placemarkRef;
        // Each argument passes through PersonalNoteEditorFactory.checkNotNull with its position: 1
        // for the placemark and 2 to 5 for the provider results. The resulting model is what a
        // binds and what onBackPressed reads.
        viewModel = new PersonalNoteEditorViewModel(
                PersonalNoteEditorFactory.checkNotNull(reference, 1),
                PersonalNoteEditorFactory.checkNotNull(factory.secondArgumentProvider.a(), 2),
                PersonalNoteEditorFactory.checkNotNull(factory.thirdArgumentProvider.a(), 3),
                PersonalNoteEditorFactory.checkNotNull(factory.fourthArgumentProvider.a(), 4),
                PersonalNoteEditorFactory.checkNotNull(factory.fifthArgumentProvider.a(), 5));
    }

    @Override
    public final View a(LayoutInflater inflater, final ViewGroup container, Bundle bundle) {
        super.a(inflater, container, bundle);
        Binder2 binder = layoutBinder;
        NotesPageLayout notesPageLayout = new NotesPageLayout();
        // Tries to reuse a holder already registered for this layout; a reused view is attached to
        // the container.
        ViewModelHolder holder = binder.registry.obtain(notesPageLayout);
        if (holder != null) {
            binder.viewFactory.attach(container, holder.properties.view, true);
        }
        // Only when nothing was reused is the layout inflated into the container and wrapped in a
        // new holder, which the view properties then point back to.
        if (holder == null) {
            ViewProperties props = binder.inflater.inflate(notesPageLayout,
                    container, true, true, null);
            holder = new ViewModelHolder(props);
            props.setHolder(holder);
        }
        // Both branches reach here with a non-null holder. The binding relies on b having already
        // built viewModel.
        holder.setViewModel(viewModel);

        // Finds the note's EditText inside the bound view. If the layout has none, the selection
        // step is skipped.
        EditText editText = CurvularViews.findViewOfType(holder.properties.view, NotesPageLayout.emptyStyle, EditText.class);
        if (editText != null) {
            // Places the cursor after the last character so typing appends to the existing note.
            // For example, a 12-character note gets selection 12.
            editText.setSelection(editText.getText().length());
        }

        return holder.properties.view;
    }

    @Override
    public final void e() {
        super.e();

        FragmentHostCallback style = z_3;
        // Orientation is locked only when the flag check on the host activity allows it. With no
        // host, the activity passed is null.
        if (AppFlags.shouldLockOrientation(style != null ? (FragmentActivity) style.a : null)) {
            OrientationLock lock = orientationLock;
            // The original orientation is saved only on the first lock. A second call to e
            // therefore does not overwrite it with the forced portrait value.
            if (!lock.locked) {
                lock.savedOrientation = lock.activity.getRequestedOrientation();
                lock.locked = true;
            }
            // Portrait with sensor flip is requested even when the lock was already held.
            lock.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        PopupLifecycleListener actionBar = actionBarController;
        PageBuilder pageBuilder = new PageBuilder();
        View view = q();
        BottomSheetState sheetState = pageBuilder.state;
        sheetState.contentView = view;
        sheetState.contentViewSet = true;
        // hasContentView is set only for a non-null view, while contentViewSet is marked true
        // either way.
        if (view != null) {
            sheetState.hasContentView = true;
        }
        BottomSheetState sheetState2 = pageBuilder.state;
        // The header is explicitly cleared and marked as set, so the built page carries no header
        // view.
        sheetState2.headerView = null;
        sheetState2.headerViewSet = true;
        actionBar.removePopup(pageBuilder.build());


        // Focus the EditText and show the keyboard once the posted runnable runs.
        EditText text = CurvularViews.findViewOfType(q(), NotesPageLayout.emptyStyle, EditText.class);
        FragmentHostCallback activity = z_3;

        InputMethodManager inputMethodService =
                (InputMethodManager) (activity != null ? (FragmentActivity) activity.a : null).getSystemService(Context.INPUT_METHOD_SERVICE);
        if (text != null) {
            // Posting defers focus and keyboard until the view's queue runs. ShowKeyboardRunnable
            // checks the fragment's resumed flag at that point, so a fragment no longer resumed
            // gets no keyboard.
            text.post(new ShowKeyboardRunnable(this, text, inputMethodService));
        }

    }

    @Override
    public final void f() {
        FragmentHostCallback style = z_3;
        // Mirrors the lock in e under the same flag check.
        if (AppFlags.shouldLockOrientation(style != null ? (FragmentActivity) style.a : null)) {
            OrientationLock lock = orientationLock;
            // Restores the saved orientation only while this lock is held. The flag is cleared
            // first, so a second call does nothing.
            if (lock.locked) {
                lock.locked = false;
                lock.activity.setRequestedOrientation(lock.savedOrientation);
            }
        }

        EditText text = CurvularViews.findViewOfType(q(), NotesPageLayout.emptyStyle, EditText.class);
        InputMethodManager inputMethodService =
                (InputMethodManager) aE.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides a keyboard that was shown implicitly, which is how
        // ShowKeyboardRunnable requests it with SHOW_IMPLICIT.
        inputMethodService.hideSoftInputFromWindow(text.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        // The superclass call comes last, after the orientation and the keyboard have been
        // released.
        super.f();
    }

    @Override
    public final UiElementValue getUiElementValue() {
        // The element value is simply the page's event code from getUiElementType.
        return getUiElementType();
    }

    @Override
    public final EventCode getUiElementType() {
        return EventCode.PERSONAL_NOTES_PAGE;
    }

    @Override
    public final boolean onBackPressed() {
        boolean backPressHandled = false;
        // Both texts go through nullToEmpty, so a missing saved note and an empty edit count as
        // equal and no dialog appears. placemarkRef.get() is dereferenced here without a check.
        String savedNoteText = Strings.nullToEmpty(placemarkRef.get().getPersonalNote());
        String currentNoteText = Strings.nullToEmpty(viewModel.getValue());
        // Any difference shows the discard dialog, even trailing whitespace such as "milk" versus
        // "milk ".
        if (!savedNoteText.equals(currentNoteText)) {
            FragmentHostCallback host = z_3;
            FragmentActivity activity = host != null ? (FragmentActivity) host.a : null;
            // The yes button runs DiscardConfirmClickListener with the host activity, and the no
            // button runs DiscardCancelClickListener; each logs its own UE3 event.
            new AlertDialog.Builder(activity)
                    .setMessage(ResourceIds.CONFIRM_DISCARD_PERSONAL_NOTE_CHANGES_TEXT)
                    .setPositiveButton(R.string.YES_BUTTON,
                            new DiscardConfirmClickListener(this, activity))
                    .setNegativeButton(R.string.NO_BUTTON,
                            new DiscardCancelClickListener(this))
                    .show();
            EventLogger logger = ue3Logger;
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = EventCode.DISCARD_PERSONAL_NOTE_DIALOG;
            Ue3LoggingParams params = builder.build();
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                    && params.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            // The dialog's impression is logged right after show, separately from the button
            // events.
            logger.logImpression(params);
            // Returning true consumes the back press while the dialog is up. With unchanged text,
            // false leaves the back press to the caller.
            backPressHandled = true;
        }
        return backPressHandled;
    }
}
