/*
 * Holds the name typed into the create-list dialog and acts on its buttons and editor. bindText
 * stores a normalized name, isNameValid checks it, and the create action or the editor key queues
 * a CreateListTask that reads the public fields here; cancel goes straight to the listener. The
 * name and listener are mutable and shared with those tasks, so a task sees whatever values are
 * set when it runs.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import android.app.Activity;
import android.text.Editable;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.constellations.save.model.SaveModel;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.KeyCallback;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.af;
import com.google.common.a.bf;
import javax.annotation.Nullable;

/** Presents the dialog in which the user creates a new list. */
public final class NewListPresenter implements SaveModel {

	private final Activity activity;

	/**
	 * Public so CreateListTask, ListCreatedNotifier and NewListEditorActionListener can reach the
	 * service, executor, listener, name and SavePresenter.
	 */
	public final PersonalPlacesManager listService;

	public final ExecutorProvider backgroundRunner;

	/**
	 * Set from outside after construction; while null, create and cancel go unreported.
	 */
	@Nullable
	public NewListListener listener;

	/**
	 * Refreshed by CreateListTask, whose savedItems must then hold a row for the created list or
	 * the task throws.
	 */
	public final SavePresenter hashtagsModel;

	/**
	 * Null until bindText first runs.
	 */
	@Nullable
	public String name;

	NewListPresenter(final Activity activity,
			final PersonalPlacesManager listService,
			final ExecutorProvider backgroundRunner,
			final SavePresenter hashtagsModel) {

		this.activity = activity;
		this.listService = listService;
		this.backgroundRunner = backgroundRunner;
		this.hashtagsModel = hashtagsModel;
	}

	@Nullable
	@Override
	public final DrawableValue getIcon() {
		return null;
	}

	@Nullable
	@Override
	public final String getHint() {
		return null;
	}

	@Override
	public final Boolean isNameValid() {
		// A name longer than 40 characters is invalid, e.g. 41 fails while 40 passes the length
		// test; the other condition is the bf.a check on the name.
		return !bf.a(name) && name.length() <= 40;
	}

	
	@Override
	public final DefaultInstanceHolder getCreateAction() {
	    // Each call queues a new CreateListTask, so two calls queue two tasks.
	    backgroundRunner.execute(
				new CreateListTask(this), ThreadType.BACKGROUND_THREADPOOL);
		return DefaultInstanceHolder.INSTANCE;
	}

	
	@Override
	public final DefaultInstanceHolder getCancelAction() {
		// Without a listener, cancelling does nothing beyond returning the holder.
		if (listener != null) {
			listener.onCancel();
		}
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public final String getLabel() {
		return activity.getString(R.string.NEW_LIST_NAME_HINT);
	}

	@Nullable
	@Override
	public final String getValue() {
		return name;
	}

	@Override
	public final DefaultInstanceHolder bindText(CharSequence text) {
		// The incoming text goes through bf.b and then af.a.h before comparison; a null text
		// throws on toString.
		String name = af.a.h(bf.b(text.toString()));
		// Only a changed name is stored and unbound, so binding the same text again does no work.
		if (!name.equals(this.name)) {
			this.name = name;
			CurvularViews.unbind(this);
		}
		return DefaultInstanceHolder.INSTANCE;
	}
	

	/**
	 * Toggle and editable bindings are accepted and ignored; only text changes alter state.
	 */
	@Override
	public final DefaultInstanceHolder bindToggle(Boolean toggle) {
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public final DefaultInstanceHolder bindEditable(Editable editable) {
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public final KeyCallback<SaveModel> getEditorActionListener() {
		// A fresh listener on each call, all sharing this presenter.
		return new NewListEditorActionListener(this);
	}

	@Override
	public final Integer getMaxLength() {
		// Text input with capitalized sentences.
		return 16385;
	}
}
