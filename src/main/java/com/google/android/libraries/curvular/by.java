package com.google.android.libraries.curvular;

/** The items of a list view, as layouts written against the short names fill them. */
public class by extends BindingContext2 {
  /** WRAP_CONTENT, which also serves as a view model with nothing to bind. */
  public static final Size a = new Size(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);


  /** A constant layout size. */
  public static final class Size
      implements com.google.android.libraries.curvular.drawable.LayoutSize,
          com.google.android.libraries.curvular.j.af, di {
    private final int value;

    Size(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /** Adds one item. */
  public final <T extends ViewModel> by a(ViewModelBinder<T> layout, T viewModel) {
    add(layout, viewModel);
    return this;
  }

  /** Adds one item per view model, in order. */
  public final <T extends ViewModel> by a(
      ViewModelBinder<T> layout, Iterable<? extends T> viewModels) {
    add(layout, viewModels);
    return this;
  }
}
