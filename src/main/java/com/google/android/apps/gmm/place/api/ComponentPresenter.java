package com.google.android.apps.gmm.place.api;

import com.google.android.libraries.curvular.BindingContext2;

/**
 * A section of the place sheet: holds its view model and its start and end lines (see {@link
 * PlaceItem}), and adds its layouts to the sheet's binding context.
 */
public abstract class ComponentPresenter<T> implements PlaceItem<T> {
  /** The section's view model; {@link #model} and {@link #presenter} are the same object. */
  public final T viewModel;

  public final T model;

  public final T presenter;

  private final int startLine;

  private final int endLine;

  protected ComponentPresenter(T viewModel, int startLine, int endLine) {
    this.viewModel = viewModel;
    this.model = viewModel;
    this.presenter = viewModel;
    this.startLine = startLine;
    this.endLine = endLine;
  }

  @Override
  public abstract void addLayouts(BindingContext2 context);

  /** Adds nothing unless the section shows something while hidden. */
  @Override
  public void addHiddenLayouts(BindingContext2 context) {}

  /** Whether the section is shown at all. */
  public boolean isEnabled() {
    return true;
  }

  @Override
  public T getCardModel() {
    return viewModel;
  }

  @Override
  public T getViewModel() {
    return viewModel;
  }

  @Override
  public PlaceCardModel getCard() {
    return (PlaceCardModel) viewModel;
  }

  @Override
  public int getStartLine() {
    return startLine;
  }

  @Override
  public int getEndLine() {
    return endLine;
  }

  @Override
  public boolean hasBottomSpacer() {
    return false;
  }
}
