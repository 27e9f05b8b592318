/*
 * Immutable AbstractTag whose getText returns the non-null text given at construction.
 */
package unnamed;

public final class TextValue extends AbstractTag {
    public final String text;

    public TextValue(String text) {
        // A null text fails here with NullPointerException.
        text.getClass();
        this.text = text;
    }

    @Override
    public final String getText() {
        return text;
    }
}
