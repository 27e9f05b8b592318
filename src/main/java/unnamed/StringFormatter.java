package unnamed;

/** Named by files out of the build (join, modeOf, ordinal), whose members it does not have. */
public final class StringFormatter {
}
