/*
 * Empty abstract base whose subclasses must implement raw Comparable's compareTo.
 */
package unnamed;

public abstract class ComparableBase implements Comparable {
}
