/*
 * Immutable Suggestion holding three strings, compared and hashed by value.
 */
package com.google.android.libraries.addressinput.widget.autocomplete;

final class SuggestionImpl extends Suggestion {
    private final String suggestionMain;
    private final String suggestionDetail;
    private final String suggestionSelected;

    /**
     * Expects non-null arguments, which the builder ensures; equals and hashCode dereference every
     * field.
     */
    SuggestionImpl(String suggestionMain, String suggestionDetail, String suggestionSelected) {
        this.suggestionMain = suggestionMain;
        this.suggestionDetail = suggestionDetail;
        this.suggestionSelected = suggestionSelected;
    }

    @Override
    public final String getSuggestionMain() {
        return suggestionMain;
    }

    @Override
    public final String getSuggestionDetail() {
        return suggestionDetail;
    }

    @Override
    public final String getSuggestionSelected() {
        return suggestionSelected;
    }

    @Override
    public final String toString() {
        return "Suggestion{suggestionMain=" + suggestionMain
                + ", suggestionDetail=" + suggestionDetail
                + ", suggestionSelected=" + suggestionSelected + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any Suggestion through its getters, so other implementations with the
        // same three texts are equal.
        if (!(o instanceof Suggestion)) {
            return false;
        }
        Suggestion that = (Suggestion) o;
        return suggestionMain.equals(that.getSuggestionMain())
                && suggestionDetail.equals(that.getSuggestionDetail())
                && suggestionSelected.equals(that.getSuggestionSelected());
    }

    @Override
    public final int hashCode() {
        // Same multiply-and-XOR scheme with 1000003; field order matters, so swapping main and
        // detail changes the hash.
        int h = 1000003;
        h ^= suggestionMain.hashCode();
        h *= 1000003;
        h ^= suggestionDetail.hashCode();
        h *= 1000003;
        h ^= suggestionSelected.hashCode();
        return h;
    }
}
