/*
 * Builder that rejects null at each setter and checks in build that all three fields were set
 * before creating a SuggestionImpl.
 */
package com.google.android.libraries.addressinput.widget.autocomplete;

public final class SuggestionBuilderImpl extends SuggestionBuilder {
    private String suggestionMain;
    private String suggestionDetail;
    private String suggestionSelected;

    @Override
    public final SuggestionBuilder setSuggestionMain(String suggestionMain) {
        // Failing here means null never reaches a field, so a null field in build can only mean
        // that setter was never called.
        if (suggestionMain == null) {
            throw new NullPointerException("Null suggestionMain");
        }
        this.suggestionMain = suggestionMain;
        return this;
    }

    @Override
    public final SuggestionBuilder setSuggestionDetail(String suggestionDetail) {
        if (suggestionDetail == null) {
            throw new NullPointerException("Null suggestionDetail");
        }
        this.suggestionDetail = suggestionDetail;
        return this;
    }

    @Override
    public final SuggestionBuilder setSuggestionSelected(String suggestionSelected) {
        if (suggestionSelected == null) {
            throw new NullPointerException("Null suggestionSelected");
        }
        this.suggestionSelected = suggestionSelected;
        return this;
    }

    @Override
    public final Suggestion build() {
      // Names of unset fields are appended one by one, each with a leading space; with only detail
      // set, the message reads "Missing required properties: suggestionMain suggestionSelected".
      String missing = "";
      if (this.suggestionMain == null) {
        missing = missing + " suggestionMain";
      }
      if (this.suggestionDetail == null) {
        missing = missing + " suggestionDetail";
      }
      if (this.suggestionSelected == null) {
        missing = missing + " suggestionSelected";
      }
      // The string stays empty only when every field was set.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new SuggestionImpl(
          this.suggestionMain,
          this.suggestionDetail,
          this.suggestionSelected);
    }
}
