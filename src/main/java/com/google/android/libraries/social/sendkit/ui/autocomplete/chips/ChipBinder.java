package com.google.android.libraries.social.sendkit.ui.autocomplete.chips;

/**
 * A {@link ChipProvider} for a contact chip.
 */
public interface ChipBinder extends ChipProvider {}
