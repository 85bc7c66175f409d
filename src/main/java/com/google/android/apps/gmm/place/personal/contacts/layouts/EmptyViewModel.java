package com.google.android.apps.gmm.place.personal.contacts.layouts;

import com.google.android.libraries.curvular.di;

// View model of the dividers between contact rows; it carries no data.
final class EmptyViewModel implements di {
}
