// Stand-in for the car host's UI library (Android Auto SDK): the paged list's layout manager under
// its full name.
package com.google.android.apps.auto.sdk.ui;

public class PagedLayoutManager extends c_2 {
}
