package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** The values of a match's groups, group 0 first; a group that did not take part is "". */
public final class MatchGroups extends AbstractList<String> {
    private final Matcher matcher;

    public MatchGroups(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String value = matcher.group(index);
        return value == null ? "" : value;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
