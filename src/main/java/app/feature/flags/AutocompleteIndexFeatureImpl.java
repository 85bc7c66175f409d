/*
 * Answers isEnabled from a boolean flag that the static block registers once, with default false,
 * when the class loads.
 */
package app.feature.flags;

import com.google.android.libraries.flags.k_2;
import com.google.android.libraries.flags.p;

public final class AutocompleteIndexFeatureImpl implements AutocompleteIndexFeature {
    /**
     * Static and final, so every instance shares this one handle and reads the same value.
     */
    private static final k_2<Boolean> autocompleteIndexEnabled;

    static {
        autocompleteIndexEnabled = k_2.a(new p("phenotype__com.google.android.libraries.social.populous"), "AutocompleteIndexFeature__enabled", false);
    }

    @f.b.a_2
    public AutocompleteIndexFeatureImpl() {
        super();
    }

    @Override
    public final boolean isEnabled() {
        return AutocompleteIndexFeatureImpl.autocompleteIndexEnabled.a().booleanValue();
    }
}
