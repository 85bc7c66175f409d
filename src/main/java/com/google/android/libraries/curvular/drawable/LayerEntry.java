package com.google.android.libraries.curvular.drawable;

/**
 * Stores the drawable-spec and layer-modifiers that comprise an entry in a {@link LayerDrawable}.
 */
public final class LayerEntry extends TrackedValue {
  public final LayerModifier[] modifiers;
  public AbstractDrawableSpec drawableSpec;

  public LayerEntry(LayerModifier[] modifiers) {
    super(modifiers);
    this.modifiers = modifiers;
    // If several drawable specs are present, the last one wins.
    for (LayerModifier modifier : modifiers) {
      if (modifier instanceof AbstractDrawableSpec) {
        drawableSpec = (AbstractDrawableSpec) modifier;
      }
    }
    // There has to be a drawable spec among these modifiers.
    if (drawableSpec == null) {
      // Also thrown for an empty modifiers array.
      throw new NullPointerException();
    }
  }
}
