/*
 * Pairs one char with the index that CharBaseNode keeps.
 */
package unnamed;

public final class CharSymbol extends CharBaseNode {
   public final char symbol;

   public CharSymbol(char symbol, int index) {
      super(index);
      this.symbol = symbol;
   }
}
