/*
 * List adapter that backs an autocomplete drop-down with a list of Suggestion objects. Its filter
 * queries the SuggestionService and swaps in a new suggestions list, after which count, items and
 * rows reflect that list. Each row shows a suggestion's main and detail text.
 */
package com.google.android.libraries.addressinput.widget.autocomplete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.apps.maps.R;

import java.util.ArrayList;
import java.util.List;

public final class AutocompleteAdapter extends BaseAdapter implements Filterable {

    private final Context context;
    public final SuggestionService suggestionService;
    /**
     * Starts empty so the adapter reports zero rows before the first filter result arrives.
     */
    public List<Suggestion> suggestions = new ArrayList<>();

    public AutocompleteAdapter(Context context, SuggestionService suggestionService) {
        this.context = context;
        this.suggestionService = suggestionService;
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public Object getItem(int i) {
        return suggestions.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so the same suggestion can get a different id after the list is
        // replaced.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        // A recycled row is reused; a new one is inflated only when none is offered, and it is not
        // attached to the parent because the list view adds it itself.
        if (convertView == null) {
            final LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.autocomplete_drop_down, viewGroup, false);
        }

        ((TextView) convertView.findViewById(R.id.autocomplete_text_main)).setText(((Suggestion) getItem(i)).getSuggestionMain());
        ((TextView) convertView.findViewById(R.id.autocomplete_text_detail)).setText(((Suggestion) getItem(i)).getSuggestionDetail());

        return convertView;
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter bound to this adapter.
        return new AutocompleteFilter(this);
    }
}
