/*
 * Key callback for the list-name editor: an Enter key-down with no IME action, or a Done action
 * with no event, queues a CreateListTask on the background pool when the presenter's name is
 * valid.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.KeyCallback;

/**
 * Creates the new list when the name editor receives the enter key or the
 * done action.
 */
final class NewListEditorActionListener implements KeyCallback {

	private final NewListPresenter presenter;

	NewListEditorActionListener(final NewListPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final boolean onKey(final int actionId, final KeyEvent event) {
		NewListPresenter presenter = this.presenter;
		boolean responded = false;

		// Two triggers: a hardware Enter arrives as IME_NULL with an ACTION_DOWN event, and the
		// soft keyboard's Done arrives with a null event; an Enter key-up does not match.
		if ((actionId == EditorInfo.IME_NULL
				&& event.getAction() == KeyEvent.ACTION_DOWN && (event
				.getKeyCode() == KeyEvent.KEYCODE_ENTER))
				|| event == null && actionId == EditorInfo.IME_ACTION_DONE) {
			if (presenter.isNameValid()) {
				presenter.backgroundRunner.execute(
						new CreateListTask(presenter),
						ThreadType.BACKGROUND_THREADPOOL);
			}
			// The key is reported as handled even when the name is invalid and nothing is created.
			responded = true;
		}

		return responded;
	}
}
