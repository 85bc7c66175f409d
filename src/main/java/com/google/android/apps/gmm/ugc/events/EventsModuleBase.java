package com.google.android.apps.gmm.ugc.events;

import com.google.android.apps.gmm.ugc.events.editor.ReviewEventsComponent;

import dagger.a.c_2;

/** Dagger base class for ugc events. */
public abstract class EventsModuleBase extends c_2<ReviewEventsComponent> {}
