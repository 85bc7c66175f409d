/*
 * Filter that turns typed text into suggestion results for the adapter. performFiltering queries
 * the adapter's SuggestionService, publishResults installs the list and notifies observers, and
 * convertResultToString picks the text placed in the field when a suggestion is chosen. Android's
 * Filter runs performFiltering on a worker thread and publishResults on the UI thread.
 */
package com.google.android.libraries.addressinput.widget.autocomplete;

import android.widget.Filter;

import java.util.List;

final class AutocompleteFilter extends Filter {
    private final AutocompleteAdapter adapter;

    AutocompleteFilter(AutocompleteAdapter adapter) { this.adapter = adapter; }

    @Override
    protected Filter.FilterResults performFiltering(CharSequence constraints) {

        Filter.FilterResults filterResults = new Filter.FilterResults();

        // Null or whitespace-only input skips the service and returns empty results with count 0.
        if (constraints == null || constraints.toString().trim().isEmpty()) {
            return filterResults;
        }

        SuggestionRequest request = new SuggestionRequest();
        // The text is sent untrimmed, so leading and trailing spaces reach the service.
        request.query = constraints.toString();
        List<Suggestion> suggestions = adapter.suggestionService.search(request).suggestions;
        filterResults.values = suggestions;
        filterResults.count = suggestions.size();

        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraints, Filter.FilterResults filterResults) {

        // With no results the previous list stays in the adapter, but observers are told the data
        // is invalid.
        if (filterResults == null || filterResults.count <= 0) {
            adapter.notifyDataSetInvalidated();
        } else {
            adapter.suggestions = (List<Suggestion>) filterResults.values;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {

        if (resultValue instanceof Suggestion) {
            Suggestion suggestion = (Suggestion) resultValue;
            // The selected text is used when it is non-null and non-empty; for example, a
            // suggestion whose selected text is "" inserts its main text instead.
            return suggestion.getSuggestionSelected() != null
                    && !suggestion.getSuggestionSelected().isEmpty()
                    ? suggestion.getSuggestionSelected()
                    : suggestion.getSuggestionMain();
        } else {
            return super.convertResultToString(resultValue);
        }
    }
}
