package com.google.android.libraries.curvular;

/** A view that takes a view model of its own. */
public interface ViewModelHost {
  void setViewModel(@f.a.a_2 ViewModel viewModel);
}
