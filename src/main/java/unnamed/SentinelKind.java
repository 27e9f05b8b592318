/*
 * Four distinct instances without state, told apart only by reference.
 */
package unnamed;

public final class SentinelKind extends SentinelBase {
   public static final SentinelKind FIRST = new SentinelKind();
   public static final SentinelKind SECOND = new SentinelKind();
   public static final SentinelKind THIRD = new SentinelKind();
   public static final SentinelKind FOURTH = new SentinelKind();
}
