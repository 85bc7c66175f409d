package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.library.ui.CardViewModel;

/** Base class for cards in the local stream. */
public abstract class BaseLocalStreamCard implements CardViewModel {}
