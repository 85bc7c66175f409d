package com.google.android.libraries.messaging.lighter.ui.statusbar;

import com.google.android.libraries.messaging.lighter.ui.common.MvpView;

/** The view displaying the content of a specific status. */
public interface StatusBarView extends MvpView<TextStatusBarPresenter> {}
