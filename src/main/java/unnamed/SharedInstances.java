/*
 * Holds two instances created once, when this class first initializes.
 */
package unnamed;

public abstract class SharedInstances {

   public static final SharedObject sharedObject = new SharedObject();
   public static final SelectorAction selectorAction = new SelectorAction((byte)1);
}
