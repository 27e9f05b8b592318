/*
 * Pairs a name with a long version. Equality and hashing use both fields, ordering uses two
 * selector functions, and the text form joins decoded fragments with both fields. decode works on
 * a byte buffer in place with a key array, going a 4-byte word at a time and then over the
 * remaining bytes. The constructor runs the same kind of loop inline before it stores its fields.
 * The constructor, decode and equals all loop by switching on an int state, which each case
 * overwrites before the next pass.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class VersionToken implements Comparable {
   /**
    * Compared with String.equals in equals and hashed first in hashCode, so it must be non-null
    * for both.
    */
   public final String name;
   public final long version;

   /**
    * Both parameters are stored unchanged, and only from inside the loop's returning case. Until
    * then the loop works on the local data and keySource arrays, which it aliases as buffer and
    * key.
    */
   public VersionToken(String name, long version) {
      byte[] data = {};
      byte[] keySource = {};
      byte[] key = null;
      int state = 1516727821;
      int tail = 0;
      int pos = 0;
      int next = 0;
      byte[] buffer = null;
      while (true) {
         // high and low come from state alone. Together with the constants below they produce the
         // switch selector, so which case a state reaches is fixed by this arithmetic and not by
         // equality between the two values.
         int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int low = state >>> 8;
         int mixed = ArithMix.combine(~high & 0x26cc2060 & low, low, high, (high | 0x26cc2060) & low);
         int sum = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
         // The case labels are selector values, not state values. A state set in one case reaches
         // its target case only through the mixing above.
         switch (~sum + (sum | 1) * 2 ^ 0x3962f1ef) {
            case -1896910703:
               {
                  // Rewrites key[at], where at comes from buffer.length and tail, using its
                  // current value and a second key byte located through IndexMix.combine. These
                  // indexes come from the buffer's length, so a key too short for them throws
                  // ArrayIndexOutOfBoundsException.
                  int length = buffer.length;
                  int negTail = 0 - tail;
                  int at = (length ^ negTail) + (length & negTail) * 2;
                  byte current = key[at];
                  int lengthAgain = buffer.length;
                  int back = 0 - negTail;
                  int merged = back | lengthAgain;
                  byte other = key[IndexMix.combine(back, 2, merged, lengthAgain ^ back ^ merged)];
                  key[at] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
                  state = -746753280;
                  continue;
               }
            case -1725904394:
               {
                  // next is the count of bytes left over after whole 4-byte words, from 0 to 3; a
                  // 10-byte buffer gives 2.
                  next = buffer.length % 4;
                  long wide = next;
                  // The ternary yields -1 only when wide < 1, and (-1 >>> 31) & 1 is 1 while 0 and
                  // 1 give 0. So the break is taken exactly when no leftover bytes exist.
                  if (((wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                     break;
                  }
                  state = -365117735;
                  continue;
               }
            case -1399959314:
               {
                  // Processes one 4-byte word starting at pos. The key bytes at pos, second, third
                  // and top are assembled into keyValue, and the buffer bytes at the same indexes
                  // into bufferValue. Both are read in the order in which output is written back:
                  // lowest byte at pos, highest at top.
                  int top = ArithMix.combine(pos & 0xb82b9fa4, pos, 3, 0xb82b9fa7 & pos);
                  byte topByte = (byte) key[top];
                  int keyWord = (topByte & 0x1000000) * (topByte | 0x1000000) + (topByte & 0xfeffffff) * (~topByte & 0x1000000);
                  int before = pos - 1;
                  int third = before - (pos | 0xfffffffd);
                  int thirdByte = key[third] & 0xff;
                  int thirdShift = thirdByte * (~thirdByte & 0x10000);
                  int keyWord2 = OrMix.combine(thirdShift, keyWord, 1, -1 - thirdShift | -1 - keyWord);
                  int second = before - (pos | 0xfffffffe);
                  int secondByte = key[second] & 0xff;
                  int secondShift = secondByte * (~secondByte & 0x100);
                  int keyWord3 = secondShift - 1 - (~keyWord2 | secondShift);
                  int firstByte = key[pos] & 0xff;
                  int keyValue = OrMix.combine(keyWord3, firstByte, 1, -1 - keyWord3 | -1 - firstByte);
                  byte bufferTop = (byte) buffer[top];
                  int bufferWord = (bufferTop & 0x1000000) * (bufferTop | 0x1000000) + (bufferTop & 0xfeffffff) * (~bufferTop & 0x1000000);
                  int bufferThird = buffer[third] & 0xff;
                  int bufferWord2 = (bufferThird * (~bufferThird & 0x10000) & ~bufferWord) + bufferWord;
                  int bufferSecond = buffer[second] & 0xff;
                  int bufferSecondShift = bufferSecond * (~bufferSecond & 0x100);
                  int bufferWord3 = ~((~bufferSecondShift | 0x3652d953 | bufferWord2) - (bufferSecondShift & 0x3652d953 | bufferWord2));
                  int bufferFirst = buffer[pos] & 0xff;
                  int bufferValue = ~((~bufferWord3 | 0x557285b4 | bufferFirst) - (bufferWord3 & 0x557285b4 | bufferFirst));
                  double asDouble = keyValue;
                  // A comparison with NaN is always false, so the ternary yields 1 and 1 >>> 31 is
                  // 0. The shift amount is therefore 0 and shifted equals keyValue.
                  int shifted = keyValue << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                  int folded = -1254002618 - (shifted & 2 | -1672003491 - shifted);
                  int output = folded + bufferValue - (folded & bufferValue) * 2;
                  buffer[pos] = (byte) output;
                  buffer[second] = (byte) (output >>> 8);
                  buffer[third] = (byte) (output >>> 16);
                  buffer[top] = (byte) (output >>> 24);
                  // Equals pos + 4, by the identity a + b = (a ^ b) + 2 * (a & b), which moves pos
                  // to the next word.
                  pos = (pos ^ 4) + (pos & 4) * 2;
                  int length = buffer.length;
                  int negRemainder = 0 - buffer.length % 4;
                  long wide = pos;
                  long limit = SumMix.combine(length & 2 | PairMix.combine(negRemainder, length), negRemainder * 3);
                  // more is 1 only when pos is still below limit, and limit is computed from
                  // buffer.length and its remainder by 4. In that case the word step repeats;
                  // otherwise control moves on to the leftover-byte handling.
                  int more = (wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31 & 1;
                  state = more != 0 ? -1605440657 : -365117735;
                  if (more != 0) {
                     continue;
                  }
                  state = -169475207;
                  continue;
               }
            case -1135475043:
               {
                  Charset charset = StandardCharsets.UTF_8;
                  new String(data, charset).intern();
                  // The constructor's only normal exit. Both fields are assigned here after the
                  // loop has finished its work on data.
                  this.name = name;
                  this.version = version;
                  return;
               }
            case 180635757:
               // key and buffer are null before this case, so it must run before any case that
               // indexes them. pos starts at the first word.
               key = keySource;
               buffer = data;
               pos = 0;
               state = -1605440657;
               continue;
            case 511524454:
               {
                  // Rewrites one leftover buffer byte from its current value and a key byte whose
                  // index comes from buffer.length and tail. It then derives next from tail for
                  // the following leftover step. The break is taken only when tail < 2.
                  int length = buffer.length;
                  int negTail = 0 - tail;
                  int back = 0 - negTail;
                  int lengthAgain = buffer.length;
                  byte fromBuffer = buffer[(lengthAgain | negTail) * 2 - (lengthAgain ^ negTail)];
                  int lengthThird = buffer.length;
                  byte fromKey = key[(lengthThird ^ negTail) + (lengthThird & negTail) * 2];
                  buffer[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) fromKey - (byte) fromBuffer)
                          + (byte) ((byte) (~fromKey & fromBuffer) * 2));
                  next = OffsetMix.combine(tail, 3, ~tail * 2, 1);
                  long wide = tail;
                  if (((wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                     break;
                  }
                  state = -365117735;
                  continue;
               }
            case 961838909:
               {
                  int length = buffer.length;
                  int negNext = 0 - next;
                  // Reads a key byte at an index built from buffer.length and next to choose the
                  // following state. It then records next as the new tail, so the leftover-byte
                  // cases see the updated position.
                  double asDouble = (byte) key[(length | negNext) - (~negNext & 0x9dab291 & length) + ((negNext | 0x9dab291) & length)];
                  int nonNegative;
                  if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                     nonNegative = 0;
                  } else {
                     nonNegative = 1;
                  }
                  state = nonNegative != 0 ? -365117735 : 1093626513;
                  if (nonNegative != 0) {
                     state = -746753280;
                  }
                  tail = next;
                  continue;
               }
            default:
               // A selector with no matching case falls back to a fixed state and loops again.
               state = -365117735;
               continue;
         }
         // Reached only through a break from a word or leftover step whose stop condition held; it
         // sets the state for the next pass.
         state = -458924450;
      }
   }

   /**
    * Transforms data in place with keySource as the key, handling whole 4-byte words first and
    * then leftover bytes. keySource is written too, so both arrays change. Callers read the result
    * from the array they passed, because the method returns nothing.
    */
   public static void decode(byte[] data, byte[] keySource) {
      byte[] source = data;
      byte[] buffer = null;
      int state = -585497720;
      int tail = 0;
      int pos = 0;
      int next = 0;
      byte[] key = null;
      while (true) {
         // As in the constructor, the selector comes from state alone through fixed arithmetic, so
         // a state value and its case label differ.
         int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int low = state >>> 8;
         int mixed = ~((~low | 0xf1cb17fb | high) - (low & 0xf1cb17fb | high));
         int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
         int selector = XorMix.combine(folded | 0xe67a7917, folded, -428181225);
         int flag = 1;
         switch (selector) {
            case -1819084085:
               {
                  // Rewrites one leftover buffer byte from itself and a key byte whose index comes
                  // from buffer.length and tail. next is then derived from tail.
                  int length = buffer.length;
                  int negTail = 0 - tail;
                  int lengthAgain = buffer.length;
                  int back = 0 - negTail;
                  byte fromBuffer = buffer[(lengthAgain & ~back) - (~lengthAgain & back)];
                  int lengthThird = buffer.length;
                  byte fromKey = key[(lengthThird | negTail) - (0x9bfb9859 & ~negTail & lengthThird) + ((negTail | 0x9bfb9859) & lengthThird)];
                  buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) (2 * (byte) (fromKey | fromBuffer))
                          - (byte) fromKey) - (byte) fromBuffer);
                  next = 4 - (5 - tail | tail & 2);
                  long wide = tail;
                  // more is 1 only when tail < 2, because -1 is the only comparison result whose
                  // top bit is set.
                  int more = 1 & (wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31;
                  if (more != 0) {
                     state = 2100390411;
                  } else {
                     state = -897645243;
                  }
                  if (more != 0) {
                     continue;
                  }
                  break;
               }
            case -1350640889:
               {
                  // Entry step: aliases key and buffer to the arguments and resets pos before any
                  // word is handled. flag, computed from data.length and its remainder by 4, picks
                  // which state follows.
                  int length = data.length;
                  int negRemainder = 0 - data.length % 4;
                  if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                     flag = 0;
                  }
                  state = flag != 0 ? -897645243 : 1251644638;
                  if (flag != 0) {
                     state = -1469476344;
                  }
                  key = keySource;
                  buffer = source;
                  pos = 0;
                  continue;
               }
            case -477594107:
               {
                  // Rewrites key[at] from its current value and a second key byte, both at indexes
                  // derived from buffer.length and tail.
                  int length = buffer.length;
                  int negTail = 0 - tail;
                  int at = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                  byte current = key[at];
                  int lengthAgain = buffer.length;
                  byte other = key[(negTail | lengthAgain) * 2 - (lengthAgain ^ negTail)];
                  int negCurrent = 0 - (byte) current;
                  int merged = negCurrent | other;
                  key[at] = (byte) ((byte) ((byte) merged - (byte) (2 * (byte) negCurrent)) + (byte) (other ^ negCurrent ^ merged));
                  state = -1057239115;
                  continue;
               }
            case 769572960:
               // The only normal return; any exception from an index or a null array leaves data
               // and keySource partly transformed.
               return;
            case 783648904:
               {
                  // Same word step as in the constructor. Key and buffer bytes at pos, second,
                  // third and top are assembled into words, combined, and written back with the
                  // lowest byte at pos.
                  int top = pos + 4 + (-1 - pos | 0xfffffffc);
                  byte topByte = (byte) key[top];
                  int keyWord = (topByte & 0x1000000) * (topByte | 0x1000000) + (topByte & 0xfeffffff) * (~topByte & 0x1000000);
                  int twoBit = pos & 2;
                  int third = pos + 2 - twoBit;
                  int thirdByte = key[third] & 0xff;
                  int thirdShift = thirdByte * (~thirdByte & 0x10000);
                  int keyWord2 = ~((keyWord | (~thirdShift | 0x1bdaa809)) - (thirdShift & 0x1bdaa809 | keyWord));
                  int second = pos + 1 - (pos & 1);
                  int secondByte = key[second] & 0xff;
                  int secondShift = secondByte * (~secondByte & 0x100);
                  int keyWord3 = ~((keyWord2 | (~secondShift | 0x4f34c9ef)) - (secondShift & 0x4f34c9ef | keyWord2));
                  int firstByte = key[pos] & 0xff;
                  int keyValue = OrMix.combine(keyWord3, firstByte, 1, -1 - keyWord3 | -1 - firstByte);
                  byte bufferTop = (byte) buffer[top];
                  int bufferWord = (bufferTop & 0x1000000) * (bufferTop | 0x1000000) + (bufferTop & 0xfeffffff) * (~bufferTop & 0x1000000);
                  int bufferThird = buffer[third] & 0xff;
                  int bufferThirdShift = bufferThird * (~bufferThird & 0x10000);
                  int bufferWord2 = ArithMix.combine(~bufferWord & 0x622bed86 & bufferThirdShift, bufferThirdShift, bufferWord, (bufferWord | 0x622bed86) & bufferThirdShift);
                  int bufferSecond = buffer[second] & 0xff;
                  int bufferSecondShift = bufferSecond * (~bufferSecond & 0x100);
                  int bufferWord3 = ~((bufferWord2 | (~bufferSecondShift | 0x853f6546)) - (bufferSecondShift & 0x853f6546 | bufferWord2));
                  int bufferFirst = buffer[pos] & 0xff;
                  int bufferValue = OrMix.combine(bufferWord3, bufferFirst, 1, -1 - bufferWord3 | -1 - bufferFirst);
                  double asDouble = keyValue;
                  // Comparing with NaN is always false, so the shift amount is 0 and shifted
                  // equals keyValue.
                  int shifted = keyValue << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                  // Equals shifted ^ bufferValue, by the identity a + b - 2 * (a & b) = a ^ b, so
                  // each buffer word is XORed with the matching key word.
                  int output = shifted + bufferValue - (shifted & bufferValue) * 2;
                  buffer[pos] = (byte) output;
                  buffer[second] = (byte) (output >>> 8);
                  buffer[third] = (byte) (output >>> 16);
                  buffer[top] = (byte) (output >>> 24);
                  pos = -11 - (-15 - pos | twoBit);
                  int length = buffer.length;
                  int adjust = RemainderMix.combine(buffer.length);
                  long wide = pos;
                  long limit = (length & ~adjust) * 2 - (length ^ adjust);
                  // more is 1 only when pos is below limit, which keeps the word step running;
                  // otherwise control moves on to the leftover bytes.
                  int more = 1 & (wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31;
                  if (more != 0) {
                     state = -897645243;
                  } else {
                     state = 1251644638;
                  }
                  if (more != 0) {
                     state = -1469476344;
                  }
                  continue;
               }
            case 1758587480:
               {
                  int length = buffer.length;
                  int negNext = 0 - next;
                  double asDouble = (byte) key[(length | negNext) - (0x310b7971 & ~negNext & length) + ((negNext | 0x310b7971) & length)];
                  if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                     state = -897645243;
                  } else {
                     state = -1057239115;
                  }
                  // tail takes next, so the leftover-byte cases see the advanced position.
                  tail = next;
                  continue;
               }
            case 2013813686:
               {
                  // next is the number of bytes past the last whole word, 0 to 3; more is set only
                  // when it is 0, which skips the leftover steps.
                  next = buffer.length % 4;
                  long wide = next;
                  int more = 1 & (wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31;
                  if (more != 0) {
                     state = 2100390411;
                  } else {
                     state = -897645243;
                  }
                  if (more != 0) {
                     continue;
                  }
                  break;
               }
            default:
               // A selector with no matching case falls back to a fixed state.
               state = -897645243;
               continue;
         }
         // Reached only through a break from a step whose stop condition held.
         state = -2079636786;
      }
   }

   @Override
   public final boolean equals(Object other) {
      VersionToken token = null;
      // The checks run in this order: identity, then instanceof, then name, then version. Every
      // mismatch ends in a case that returns false, including the fall-through after the break on
      // a name mismatch.
      int state = 450934419;
      while (true) {
         switch (state) {
            case -1587871871:
               token = (VersionToken) other;
               // this.name must be non-null here, or the call throws NullPointerException.
               if (!this.name.equals(token.name)) {
                  break;
               }
               state = 1839440141;
               continue;
            case -136497686:
               state = !(other instanceof VersionToken) ? -33564842 : -1587871871;
               continue;
            case -114582827:
            case -33564842:
            case 581303806:
               return false;
            case -86936908:
            case 1071318523:
               return true;
            case 450934419:
               state = this == other ? 1071318523 : -136497686;
               continue;
            case 1839440141:
               // Versions are compared as primitive longs, so only identical values count as
               // equal.
               state = this.version != token.version ? -114582827 : -86936908;
               continue;
            default:
               break;
         }
         state = 581303806;
      }
   }

   @Override
   public final int compareTo(Object other) {
      // A non-VersionToken argument throws ClassCastException.
      return this.compareWith((VersionToken) other);
   }

   public final int compareWith(VersionToken other) {
      byte[] data = {};
      decode(data, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(data, charset).intern();
      // Each selector is invoked on both tokens and the results are compared. The first non-zero
      // result decides, so the first selector has priority and the second only breaks ties.
      Invoker[] selectors = {new BooleanFormatter((byte) 21), new BooleanFormatter((byte) 22)};
      for (int index = 0; index < 2; index++) {
         Invoker selector = selectors[index];
         int result = ComparisonUtils.compareValues((Comparable) selector.invoke(this), (Comparable) selector.invoke(other));
         if (result != 0) {
            return result;
         }
      }

      // Returns 0 only when both selectors give equal results for the two tokens.
      return 0;
   }

   @Override
   public final int hashCode() {
      // Combines the same two fields that equals checks, so equal tokens hash equally. Name "a"
      // (hash 97) with version 1 gives 97 * 31 + Long.hashCode(1) = 3008.
      int result = this.name.hashCode();
      result = result * 31 + Long.hashCode(this.version);
      return result;
   }

   @Override
   public final String toString() {
      byte[] leading = {};
      decode(leading, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      String start = new String(leading, charset).intern();
      byte[] between = {};
      decode(between, new byte[]{});
      String middle = new String(between, charset).intern();
      // Joins the first decoded fragment, name, the second decoded fragment and then version in
      // decimal. Each fragment is decoded from its own array just before use.
      return start + this.name + middle + this.version;
   }
}
