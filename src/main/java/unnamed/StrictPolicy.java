package unnamed;

/** The execution-state part handed to the threat listener; the app keeps no state in it. */
public final class StrictPolicy {
}
