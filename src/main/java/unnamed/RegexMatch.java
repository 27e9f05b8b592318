package unnamed;

import java.util.regex.Matcher;

/** A whole-text regex match and its groups. */
public final class RegexMatch {
    private final Matcher matcher;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
    }

    /** The group values, group 0 first; a group that did not take part is "". */
    public MatchGroups groupValues() {
        return new MatchGroups(matcher);
    }
}
