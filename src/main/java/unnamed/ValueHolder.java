/*
 * Mutable holder of three strings and a boolean flag, with no behavior of its own.
 */
package unnamed;

public final class ValueHolder {
   public String text;
   public String label;
   public String value;
   public boolean flagged;
}
