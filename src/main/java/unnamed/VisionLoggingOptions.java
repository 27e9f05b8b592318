/*
 * Fieldless value type: all instances are equal, share one constant hash and print the same fixed
 * logging settings.
 */
package unnamed;

public final class VisionLoggingOptions {
   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof VisionLoggingOptions) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is constant to match equals, which treats every instance as equal.
      return 1269983555;
   }

   @Override
   public final String toString() {
      return "MLKitLoggingOptions{libraryName=vision-common, enableFirelog=true, firelogEventType=1}";
   }
}
