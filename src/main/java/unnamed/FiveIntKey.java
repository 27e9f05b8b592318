/*
 * Holds five int values as an immutable key with value-based equality and a text form. equals and
 * hashCode read only the five final fields, so two instances built from the same five ints compare
 * equal and hash alike. toString builds several label strings by running byte arrays through
 * transformBytes, which rewrites a data array in place using a key array. It then reads each
 * result as UTF-8, interns it, and places the labels between the field values. Some key bytes and
 * some array slot indexes in toString are computed from the field values rather than written as
 * constants, so the labels are rebuilt on every call.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class FiveIntKey {
   /**
    * All five fields are final and set only by the constructor, so an instance never changes after
    * construction and can serve as a hash key.
    */
   public final int firstValue;
   public final int secondValue;
   public final int thirdValue;
   public final int fourthValue;
   public final int fifthValue;

   /**
    * Copies the arguments in order with no checks; any int, including zero and negatives, is
    * accepted.
    */
   public FiveIntKey(int first, int second, int third, int fourth, int fifth) {
      this.firstValue = first;
      this.secondValue = second;
      this.thirdValue = third;
      this.fourthValue = fourth;
      this.fifthValue = fifth;
   }

   // Rewrites data in place using key; the steps run as a flattened state machine keyed by state.
   public static void transformBytes(byte[] data, byte[] key) {
      // Works on data through the alias target. The part of data whose length is a multiple of
      // four is handled first, as 4-byte words starting at position 0. Then the one to three
      // leftover tail bytes are handled one at a time. key is read at the same indices as data,
      // and one tail step writes into key, so the caller's key array can change as well. Normal
      // completion comes only from the case that returns.
      byte[] input = data;
      byte[] keyBytes = null;
      // Starting state. Each state value goes through the selector arithmetic below to pick a
      // switch case, so these constants must stay in step with the case labels.
      int state = 1516727821;
      int tailIndex = 0;
      int position = 0;
      int tailCount = 0;
      byte[] target = null;
      while (true) {
         // This equals state << 24 in both cases. If bit 24 of state is set, the first product is
         // 0x1000000 * (state | 0x1000000), which is state shifted left 24 because bit 24
         // overflows out, and the second product is zero. If bit 24 is clear, the first product is
         // zero and the second is state * 0x1000000.
         int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int shifted = state >>> 8;
         int mixed = MaskBlend.blend(0x26cc2060 & ~stateMix & shifted, shifted, stateMix, (stateMix | 0x26cc2060) & shifted);
         // (a ^ b) + (a & b) * 2 equals a + b, so selector is mixed + 0x264c5215 with int
         // wraparound.
         int selector = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
         int nextState = -1605440657;
         // Reset before the switch. Each case assigns its own next state, and a case that breaks
         // reaches the assignment after the switch.
         state = -365117735;
         int flag = 1;
         // ~s + (s | 1) * 2 gives s - 1 for odd s and s + 1 for even s, which is s ^ 1. Since +
         // binds tighter than ^, the switch value is selector ^ 1 ^ 0x3962f1ef.
         switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
            // Tail key step: adds a second key byte into the key byte at length - tailIndex.
            case -1896910703:
               {
                  int length = target.length;
                  int negTail = 0 - tailIndex;
                  // (a ^ b) + (a & b) * 2 is a + b, so index = length - tailIndex; with length 13
                  // and tailIndex 1 it is 12.
                  int index = (length ^ negTail) + (length & negTail) * 2;
                  byte current = keyBytes[index];
                  int otherLength = target.length;
                  int shift = 0 - negTail;
                  int shiftOr = shift | otherLength;
                  byte other = keyBytes[SumBlend.blend(shift, 2, shiftOr, otherLength ^ shift ^ shiftOr)];
                  // 2 * (a | b) - (a ^ b) equals a + b, so the key byte becomes other + current,
                  // truncated to a byte.
                  keyBytes[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                  state = -746753280;
                  continue;
               }
            case -1725904394:
               {
                  // Number of tail bytes left after the whole words, 0 to 3; for a 13-byte array
                  // it is 13 % 4 = 1.
                  tailCount = target.length % 4;
                  long tailLong = tailCount;
                  // The ternary yields -1 only when tailLong < 1, and -1 >>> 31 & 1 is 1, so this
                  // branch runs exactly when there are no tail bytes.
                  if (((tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                     state = -458924450;
                     continue;
                  }
                  break;
               }
            case -1399959314:
               {
                  // Word step at position, which stays a multiple of four because it starts at 0
                  // and grows by 4. index0 comes from MaskBlend. The byte there supplies bits
                  // 24-31 of each assembled word and receives bits 24-31 on write-back.
                  int index0 = MaskBlend.blend(0xb82b9fa4 & position, position, 3, 0xb82b9fa7 & position);
                  byte keyHigh = (byte) keyBytes[index0];
                  // Same identity as the state mix: keyHighShifted is keyHigh << 24. keyHigh is
                  // sign-extended first, but its upper bits are shifted out.
                  int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                  int positionMinusOne = position - 1;
                  // With bit 1 of position clear, position | 0xfffffffd is -3, so index1 =
                  // position + 2; for position 8 it is 10.
                  int index1 = positionMinusOne - (position | 0xfffffffd);
                  int keyByte1 = keyBytes[index1] & 0xff;
                  // keyByte1 is 0-255, so bit 16 of its complement is always set, and this is
                  // keyByte1 << 16.
                  int keyMid1 = keyByte1 * (~keyByte1 & 0x10000);
                  int keyPart = OrBlend.blend(keyMid1, keyHighShifted, 1, -1 - keyMid1 | -1 - keyHighShifted);
                  // With bit 0 of position clear, position | 0xfffffffe is -2, so index2 =
                  // position + 1.
                  int index2 = positionMinusOne - (position | 0xfffffffe);
                  int keyByte2 = keyBytes[index2] & 0xff;
                  int keyMid2 = keyByte2 * (~keyByte2 & 0x100);
                  // x - 1 - (~y | x) reduces to x | y, so keyPart2 = keyMid2 | keyPart.
                  int keyPart2 = keyMid2 - 1 - (~keyPart | keyMid2);
                  // The byte at position itself becomes bits 0-7 of the key word.
                  int keyByte3 = keyBytes[position] & 0xff;
                  int keyWord = OrBlend.blend(keyPart2, keyByte3, 1, -1 - keyPart2 | -1 - keyByte3);
                  byte dataHigh = (byte) target[index0];
                  int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                  int dataByte1 = target[index1] & 0xff;
                  // The shifted high byte has no bits in 16-23, so (~h & m) + h here equals h | m.
                  int dataPart = (~dataHighShifted & dataByte1 * (~dataByte1 & 0x10000)) + dataHighShifted;
                  int dataByte2 = target[index2] & 0xff;
                  int dataMid2 = dataByte2 * (~dataByte2 & 0x100);
                  int dataPart2 = ~((dataPart | (~dataMid2 | 0x3652d953)) - (dataMid2 & 0x3652d953 | dataPart));
                  int dataByte3 = target[position] & 0xff;
                  int dataWord = ~((~dataPart2 | 0x557285b4 | dataByte3) - (dataPart2 & 0x557285b4 | dataByte3));
                  double keyWordValue = keyWord;
                  // Every ordered comparison and == with NaN is false, so the ternary yields 1.
                  // Since 1 >>> 31 is 0, shiftedKey equals keyWord.
                  int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                  int adjusted = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                  // a + b - (a & b) * 2 is a ^ b, so the data word is XORed with the value derived
                  // from the key word.
                  int result = adjusted + dataWord - (adjusted & dataWord) * 2;
                  // Written back in the same layout it was read: position gets bits 0-7, index2
                  // bits 8-15, index1 bits 16-23 and index0 bits 24-31.
                  target[position] = (byte) result;
                  target[index2] = (byte) (result >>> 8);
                  target[index1] = (byte) (result >>> 16);
                  target[index0] = (byte) (result >>> 24);
                  // (p ^ 4) + (p & 4) * 2 is p + 4; for p = 4 it gives 0 + 8 = 8.
                  position = (position ^ 4) + (position & 4) * 2;
                  int length = target.length;
                  int negRemainder = 0 - target.length % 4;
                  long positionLong = position;
                  long limit = PairSum.combine(length & 2 | PairMask.combine(negRemainder, length), negRemainder * 3);
                  // This is 1 exactly when position < limit. In that case the word step repeats;
                  // otherwise control moves to the tail setup state.
                  int below = (positionLong < limit ? -1 : positionLong == limit ? 0 : 1) >>> 31 & 1;
                  if (below == 0) {
                     nextState = -365117735;
                  }
                  if (below != 0) {
                     state = nextState;
                     continue;
                  }
                  state = -169475207;
                  continue;
               }
            // The only case that returns; every other path assigns a state and loops.
            case -1135475043:
               return;
            case 180635757:
               {
                  // Setup case: decides whether data has at least one whole 4-byte word.
                  int length = data.length;
                  int negRemainder = 0 - data.length % 4;
                  // (a ^ ~b) + (a | b) * 2 + 1 reduces to a + b, that is, length - length % 4. For
                  // length 13 this is 12, so the word loop runs. For length 3, or an empty array,
                  // it is 0, and control goes straight to tail handling.
                  if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                     flag = 0;
                  }
                  if (flag == 0) {
                     nextState = -365117735;
                  }
                  if (flag != 0) {
                     state = nextState;
                  } else {
                     state = -169475207;
                  }
                  // Bound after the next state is chosen but before the next iteration, so the
                  // later cases see the caller's arrays.
                  keyBytes = key;
                  target = input;
                  position = 0;
                  continue;
               }
            // Tail data step. Each index expression here reduces to length - tailIndex.
            case 511524454:
               {
                  int length = target.length;
                  int negTail = 0 - tailIndex;
                  int shift = 0 - negTail;
                  int otherLength = target.length;
                  byte current = target[(otherLength | negTail) * 2 - (otherLength ^ negTail)];
                  int keyLength = target.length;
                  byte keyByte = keyBytes[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                  // (k - c) + 2 * (~k & c) reduces to k ^ c, so the tail byte is XORed with the
                  // key byte at the same index.
                  target[(length ^ shift) - (~length & shift) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                        + (byte) ((byte) (~keyByte & current) * 2));
                  // OffsetCalc supplies the next tail counter from tailIndex.
                  tailCount = OffsetCalc.compute(tailIndex, 3, ~tailIndex * 2, 1);
                  long tailLong = tailIndex;
                  // Taken when tailIndex is below 2. With tailIndex 1, the byte just changed was
                  // the array's last.
                  if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                     state = -458924450;
                     continue;
                  }
                  break;
               }
            case 961838909:
               {
                  // The index reduces to length - tailCount by the same a + b identity, so key
                  // needs at least length - tailCount + 1 bytes for this read.
                  int length = target.length;
                  int negTail = 0 - tailCount;
                  double keyValue = (byte) keyBytes[(length | negTail) - (0x9dab291 & ~negTail & length) + ((negTail | 0x9dab291) & length)];
                  // Comparisons with NaN are false, so the ternary yields 1, which is not <= -1.
                  // flag stays 1, and the next state is -746753280.
                  if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                     flag = 0;
                  }
                  if (flag == 0) {
                     state = 1093626513;
                  }
                  if (flag != 0) {
                     state = -746753280;
                  }
                  // Seeds the tail counter from the number of tail bytes.
                  tailIndex = tailCount;
                  continue;
               }
            default:
               break;
         }
         // Shared next state for cases that break and for selector values that match no case.
         state = -365117735;
      }
   }

   /**
    * Equal only to another FiveIntKey whose five fields all match pairwise; null and other types
    * fail the instanceof test and give false. The class is final, so instanceof here means exactly
    * FiveIntKey.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof FiveIntKey) {
            FiveIntKey key = (FiveIntKey)other;
            if (this.firstValue == key.firstValue && this.secondValue == key.secondValue && this.thirdValue == key.thirdValue && this.fourthValue == key.fourthValue && this.fifthValue == key.fifthValue) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * Integer.hashCode returns the int itself, so the hash starts at firstValue * 31. It passes
    * through FieldAppender.hashStep with 31 for the middle three fields, and fifthValue is added
    * last. Only the fields are read, so equal keys hash alike; int overflow wraps silently.
    */
   @Override
   public final int hashCode() {
      int hash = Integer.hashCode(this.firstValue) * 31;
      hash = FieldAppender.hashStep(this.secondValue, hash, 31);
      hash = FieldAppender.hashStep(this.thirdValue, hash, 31);
      hash = FieldAppender.hashStep(this.fourthValue, hash, 31);
      return hash + Integer.hashCode(this.fifthValue);
   }

   /**
    * Appends prefix, firstValue, secondLabel, secondValue and thirdLabel, then hands the builder
    * to BuilderAppends with the remaining labels, fields and suffix. Each label comes from a byte
    * array rewritten by transformBytes and read as UTF-8.
    */
   @Override
   public final String toString() {
      // Twenty data bytes, so transformBytes handles five whole words and no tail.
      byte[] prefixBytes = new byte[20];
      prefixBytes[0] = 90;
      prefixBytes[1] = -81;
      prefixBytes[2] = -121;
      prefixBytes[3] = -19;
      prefixBytes[4] = -50;
      prefixBytes[5] = 35;
      prefixBytes[6] = 64;
      prefixBytes[7] = 78;
      prefixBytes[8] = 63;
      prefixBytes[9] = 49;
      prefixBytes[10] = -3;
      int first = this.firstValue;
      int notFirst = ~first;
      // notFirst - first + first is notFirst. This slot's index is computed from firstValue and
      // must land in 0-19, or the write throws ArrayIndexOutOfBoundsException.
      prefixBytes[((notFirst - first + first | 0x2edee689) & 0x8f790c10) + (first & 0x8125a910 | 0x4e142) ^ 0x8f7ded59] = -33;
      prefixBytes[12] = 56;
      prefixBytes[13] = -18;
      prefixBytes[14] = -109;
      prefixBytes[15] = -121;
      prefixBytes[16] = -61;
      prefixBytes[((notFirst | 0x68db3a57) & 0x28834894) + (first & 0x8000d0c3 | 0x8044904b) ^ 0xa8c7d8ce] = -96;
      prefixBytes[18] = 89;
      prefixBytes[19] = 54;
      // The key for the prefix. It has as many bytes as the data, since the word step reads the
      // key at the data's own indices.
      byte[] prefixKey = new byte[20];
      prefixKey[0] = 46;
      prefixKey[1] = -102;
      prefixKey[2] = 9;
      int fourth = this.fourthValue;
      int notFourth = ~fourth;
      int fourthMix = (notFourth | 0x979b92a7) - 1606348640 - (notFourth | 0xb7db92a7);
      long fourthLong = fourth;
      // 72340172838076673 is 0x0101010101010101 and 72624976668147841 is 0x0102040810204081.
      // Masking with 0x8040201008040201 and keeping bits from 49 with 0x5555 spreads a byte's 8
      // bits onto the even positions of a 16-bit lane. The four bytes of fourth go to lanes at
      // bits 0, 16, 32 and 48, and a constant is then added to the whole long.
      long fourthSpread = ((((fourthLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + ((((fourthLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((fourthLong >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((fourthLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            + 288249067849384256L;
      // Takes the odd bits (0xaaaa) of one lane. The pair and nibble folds gather them back into a
      // byte-sized value, and the four results are repacked at shifts 0, 8, 16 and 24.
      long fourthTop = fourthSpread >>> 48 & 0xaaaaL;
      long fourthTopPairs = (fourthTop >>> 2 | fourthTop >>> 1) & 0x33333333L;
      long fourthTopNibbles = (fourthTopPairs >>> 2 | fourthTopPairs) & 0xf0f0f0fL;
      long fourthUpper = fourthSpread >>> 32 & 0xaaaaL;
      long fourthUpperPairs = (fourthUpper >>> 2 | fourthUpper >>> 1) & 0x33333333L;
      long fourthUpperNibbles = (fourthUpperPairs >>> 2 | fourthUpperPairs) & 0xf0f0f0fL;
      long fourthLower = fourthSpread >>> 16 & 0xaaaaL;
      long fourthLowerPairs = (fourthLower >>> 2 | fourthLower >>> 1) & 0x33333333L;
      long fourthLowerNibbles = (fourthLowerPairs >>> 2 | fourthLowerPairs) & 0xf0f0f0fL;
      long fourthBottom = fourthSpread & 0xaaaaL;
      long fourthBottomPairs = (fourthBottom >>> 2 | fourthBottom >>> 1) & 0x33333333L;
      long fourthBottomNibbles = (fourthBottomPairs >>> 2 | fourthBottomPairs) & 0xf0f0f0fL;
      // The byte cast keeps bits 0-7, and low bits of a sum depend only on low bits of its terms.
      // So only fourthMix's low byte and the bottom lane's packed value decide this key byte.
      prefixKey[3] = (byte) (fourthMix + ((int) (((fourthBottomNibbles >>> 4 | fourthBottomNibbles) & 0xff00ffL) + ((((fourthLowerNibbles >>> 4 | fourthLowerNibbles) & 0xff00ffL) << 8)
            + ((((fourthUpperNibbles >>> 4 | fourthUpperNibbles) & 0xff00ffL) << 16) + (((fourthTopNibbles >>> 4 | fourthTopNibbles) & 0xff00ffL) << 24)))) | 0x90401a)
            ^ 0xa0d150d7);
      prefixKey[4] = -72;
      // A key byte computed from fourthValue; only bits 0-7 of the expression survive the cast.
      prefixKey[5] = (byte) (((notFourth | 0x437e5faf) & 0x66090146) + (0x2c018840 & fourth | 0x8708800) ^ 0x6e798951);
      int third = this.thirdValue;
      // A key byte computed from thirdValue in the same masked form.
      prefixKey[6] = (byte) (((-1 - third | 0x5fab8330) & 0x8ba084a0) + (0x80012490 & third | 0x40437010) ^ 0xcbe3f4ce);
      prefixKey[7] = 20;
      int fifth = this.fifthValue;
      int notFifth = ~fifth;
      // A key byte computed from fifthValue in the same masked form.
      prefixKey[8] = (byte) (((notFifth | 0x55694f39) & 0x82004218) + (fifth & 0x96000040 | 0x14010060) ^ 0x96014212);
      prefixKey[9] = 32;
      prefixKey[10] = -92;
      prefixKey[11] = -109;
      prefixKey[12] = -125;
      prefixKey[13] = 103;
      prefixKey[14] = -7;
      prefixKey[15] = -55;
      long fifthLong = fifth;
      // The same interleave applied to fifth, split into low (bytes 0-1), middle (byte 2) and high
      // (byte 3) parts, which are reused further down.
      long fifthSpreadLow = (((fifthLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 16
            | ((fifthLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
      long fifthSpreadMid = (((fifthLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 32;
      long fifthSpreadHigh = (((fifthLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48;
      // 6148914691236517205 is 0x5555555555555555. The even bits (0x5555 per lane) of the sum are
      // gathered back next.
      long fifthSum = fifthSpreadHigh + (fifthSpreadMid + fifthSpreadLow) + 6148914691236517205L;
      long fifthTop = fifthSum >>> 48 & 0x5555L;
      long fifthTopPairs = (fifthTop >>> 1 | fifthTop) & 0x33333333L;
      long fifthTopNibbles = (fifthTopPairs >>> 2 | fifthTopPairs) & 0xf0f0f0fL;
      long fifthUpper = fifthSum >>> 32 & 0x5555L;
      long fifthUpperPairs = (fifthUpper >>> 1 | fifthUpper) & 0x33333333L;
      long fifthUpperNibbles = (fifthUpperPairs >>> 2 | fifthUpperPairs) & 0xf0f0f0fL;
      long fifthLower = fifthSum >>> 16 & 0x5555L;
      long fifthLowerPairs = (fifthLower >>> 1 | fifthLower) & 0x33333333L;
      long fifthLowerNibbles = (fifthLowerPairs >>> 2 | fifthLowerPairs) & 0xf0f0f0fL;
      long fifthPackedHigh = ((fifthLowerNibbles >>> 4 | fifthLowerNibbles) & 0xff00ffL) << 8
            | (((fifthUpperNibbles >>> 4 | fifthUpperNibbles) & 0xff00ffL) << 16) + (((fifthTopNibbles >>> 4 | fifthTopNibbles) & 0xff00ffL) << 24);
      long fifthBottom = fifthSum & 0x5555L;
      long fifthBottomPairs = (fifthBottom >>> 1 | fifthBottom) & 0x33333333L;
      long fifthBottomNibbles = (fifthBottomPairs >>> 2 | fifthBottomPairs) & 0xf0f0f0fL;
      long fifthPackedLow = (fifthBottomNibbles >>> 4 | fifthBottomNibbles) & 0xff00ffL;
      int fifthIndexMix = (((int) (fifthPackedLow + fifthPackedHigh) | 0x77920739) & 0x8329838) + ((0xd7d767ff | fifth) - -673748993 | 0x26082400);
      // Slot index computed from fifthValue; prefixKey has 20 slots, so it must fall in 0-19.
      prefixKey[(0x2e3abc28 | fifthIndexMix) - (fifthIndexMix & 0x2e3abc28)] = -95;
      prefixKey[17] = -108;
      prefixKey[18] = 55;
      prefixKey[19] = -14;
      // Rewrites prefixBytes in place; the array is read only after this call returns.
      transformBytes(prefixBytes, prefixKey);
      Charset charset = StandardCharsets.UTF_8;
      // Reads the rewritten bytes as UTF-8 and interns the result, so equal text from repeated
      // calls maps to the pooled String instance.
      String prefix = new String(prefixBytes, charset).intern();
      int invertedFirst = ~first;
      long firstMaskA = 0xfd54f084 | invertedFirst;
      // firstMaskA is first's complement ORed with a constant, widened to long. Its lanes come
      // from bytes 0-3, so only the low 32 bits feed them.
      long firstSpreadA = ((((firstMaskA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48) + (((((firstMaskA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((firstMaskA >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((firstMaskA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
            + 5764626219295326272L;
      long firstATop = firstSpreadA >>> 48 & 0xaaaaL;
      long firstATopPairs = (firstATop >>> 2 | firstATop >>> 1) & 0x33333333L;
      long firstATopNibbles = (firstATopPairs >>> 2 | firstATopPairs) & 0xf0f0f0fL;
      long firstAUpper = firstSpreadA >>> 32 & 0xaaaaL;
      long firstAUpperPairs = (firstAUpper >>> 2 | firstAUpper >>> 1) & 0x33333333L;
      long firstAUpperNibbles = (firstAUpperPairs >>> 2 | firstAUpperPairs) & 0xf0f0f0fL;
      long firstALower = firstSpreadA >>> 16 & 0xaaaaL;
      long firstALowerPairs = (firstALower >>> 2 | firstALower >>> 1) & 0x33333333L;
      long firstALowerNibbles = (firstALowerPairs >>> 2 | firstALowerPairs) & 0xf0f0f0fL;
      long firstABottom = firstSpreadA & 0xaaaaL;
      long firstABottomPairs = (firstABottom >>> 2 | firstABottom >>> 1) & 0x33333333L;
      long firstABottomNibbles = (firstABottomPairs >>> 2 | firstABottomPairs) & 0xf0f0f0fL;
      int invertedFourth = ~fourth;
      int thirdMaskLow = third & 0x8a48217 | 0x2848040;
      int thirdMaskNeg = -((~third | 0x679bf868) & 0x82b1237);
      // Zero-length data, so transformBytes' setup finds no whole word and no tail byte.
      byte[] secondLabelBytes = {};
      byte[] secondLabelKey = new byte[12];
      secondLabelKey[0] = 62;
      secondLabelKey[1] = 47;
      long firstMaskB = 0xa48fc1fc | invertedFirst;
      long firstSpreadB = 4634221906243895361L + ((((firstMaskB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((firstMaskB >>> 16 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((firstMaskB >>> 8 & 0xffL)
            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
            | ((firstMaskB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
      long firstBTop = firstSpreadB >>> 48 & 0xaaaaL;
      long firstBTopPairs = (firstBTop >>> 2 | firstBTop >>> 1) & 0x33333333L;
      long firstBTopNibbles = (firstBTopPairs >>> 2 | firstBTopPairs) & 0xf0f0f0fL;
      long firstBUpper = firstSpreadB >>> 32 & 0xaaaaL;
      long firstBUpperPairs = (firstBUpper >>> 2 | firstBUpper >>> 1) & 0x33333333L;
      long firstBUpperNibbles = (firstBUpperPairs >>> 2 | firstBUpperPairs) & 0xf0f0f0fL;
      long firstBLower = firstSpreadB >>> 16 & 0xaaaaL;
      long firstBLowerPairs = (firstBLower >>> 2 | firstBLower >>> 1) & 0x33333333L;
      long firstBLowerNibbles = (firstBLowerPairs >>> 2 | firstBLowerPairs) & 0xf0f0f0fL;
      long firstBBottom = firstSpreadB & 0xaaaaL;
      long firstBBottomPairs = (firstBBottom >>> 2 | firstBBottom >>> 1) & 0x33333333L;
      long firstBBottomNibbles = (firstBBottomPairs >>> 2 | firstBBottomPairs) & 0xf0f0f0fL;
      // Slot index computed from firstValue; secondLabelKey has 12 slots, so it must fall in 0-11.
      secondLabelKey[(int) (((firstBBottomNibbles >>> 4 | firstBBottomNibbles) & 0xff00ffL) + (((firstBLowerNibbles >>> 4 | firstBLowerNibbles) & 0xff00ffL) << 8
            | (((firstBUpperNibbles >>> 4 | firstBUpperNibbles) & 0xff00ffL) << 16) + (((firstBTopNibbles >>> 4 | firstBTopNibbles) & 0xff00ffL) << 24)))
            + (0x8c43005 & first | 0x42841844) ^ 0xcecfb8cf] = 9;
      secondLabelKey[3] = 43;
      secondLabelKey[4] = -71;
      secondLabelKey[5] = 83;
      secondLabelKey[6] = -78;
      secondLabelKey[7] = 41;
      secondLabelKey[8] = 40;
      secondLabelKey[9] = 40;
      secondLabelKey[10] = -41;
      // invertedFirst - first + first is invertedFirst; the result feeds ByteMask for the last key
      // slot.
      int firstMix = ((invertedFirst - first + first | 0xe27196a7) & 0x89060521) + (0xb160100 & first | 0x2300080);
      secondLabelKey[11] = (byte) ByteMask.apply(0x8b3605a6 | firstMix, -1959393882, firstMix);
      // With zero-length data the word loop is skipped and tailCount is 0.
      transformBytes(secondLabelBytes, secondLabelKey);
      String secondLabel = new String(secondLabelBytes, charset).intern();
      byte[] thirdLabelBytes = {};
      int fifthPackedMask = ((int) (fifthPackedLow | fifthPackedHigh) | 0x51f77d64) & 0x52020c00;
      long fifthMasked = 0x2354000 & fifth;
      // The masked bits of fifth are spread into four lanes, as above, before LongBlend combines
      // them with the two constants.
      long fifthBlend = LongBlend.blend(0L, 5570841280512L,
            (((fifthMasked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
            << 48 | ((((fifthMasked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 32) + (((((fifthMasked >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((fifthMasked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
            6148914691236517205L);
      long blendTop = fifthBlend >>> 48 & 0xaaaaL;
      long blendTopPairs = (blendTop >>> 2 | blendTop >>> 1) & 0x33333333L;
      long blendTopNibbles = (blendTopPairs >>> 2 | blendTopPairs) & 0xf0f0f0fL;
      long blendUpper = fifthBlend >>> 32 & 0xaaaaL;
      long blendUpperPairs = (blendUpper >>> 2 | blendUpper >>> 1) & 0x33333333L;
      long blendUpperNibbles = (blendUpperPairs >>> 2 | blendUpperPairs) & 0xf0f0f0fL;
      long blendLower = fifthBlend >>> 16 & 0xaaaaL;
      long blendLowerPairs = (blendLower >>> 2 | blendLower >>> 1) & 0x33333333L;
      long blendLowerNibbles = (blendLowerPairs >>> 2 | blendLowerPairs) & 0xf0f0f0fL;
      long blendBottom = fifthBlend & 0xaaaaL;
      long blendBottomPairs = (blendBottom >>> 2 | blendBottom >>> 1) & 0x33333333L;
      long blendBottomNibbles = (blendBottomPairs >>> 2 | blendBottomPairs) & 0xf0f0f0fL;
      int blendPacked = (int) ((blendBottomNibbles >>> 4 | blendBottomNibbles) & 0xff00ffL | (((blendLowerNibbles >>> 4 | blendLowerNibbles) & 0xff00ffL) << 8
            | (((blendUpperNibbles >>> 4 | blendUpperNibbles) & 0xff00ffL) << 16 | ((blendTopNibbles >>> 4 | blendTopNibbles) & 0xff00ffL) << 24)));
      int negFifthPackedMask = -fifthPackedMask;
      // Both data and key are zero-length arrays here.
      transformBytes(thirdLabelBytes, new byte[]{});
      String thirdLabel = new String(thirdLabelBytes, charset).intern();
      // Thirteen bytes, so transformBytes takes three whole words (12 bytes) and one tail byte at
      // index 12.
      byte[] fourthLabelBytes = new byte[13];
      fourthLabelBytes[0] = 18;
      fourthLabelBytes[1] = -85;
      fourthLabelBytes[2] = -34;
      fourthLabelBytes[3] = 103;
      fourthLabelBytes[4] = 64;
      fourthLabelBytes[5] = 52;
      fourthLabelBytes[6] = -68;
      fourthLabelBytes[7] = -33;
      fourthLabelBytes[8] = -17;
      fourthLabelBytes[9] = 42;
      fourthLabelBytes[10] = -100;
      fourthLabelBytes[11] = -77;
      // The middle part occupies bits 32-47 and the low part bits 0-31, so OR and + agree there,
      // and fifthOrSum equals fifthSum.
      long fifthOrSum = fifthSpreadHigh + (fifthSpreadMid | fifthSpreadLow) + 6148914691236517205L;
      long orSumTop = fifthOrSum >>> 48 & 0x5555L;
      long orSumTopPairs = (orSumTop >>> 1 | orSumTop) & 0x33333333L;
      long orSumTopNibbles = (orSumTopPairs >>> 2 | orSumTopPairs) & 0xf0f0f0fL;
      long orSumUpper = fifthOrSum >>> 32 & 0x5555L;
      long orSumUpperPairs = (orSumUpper >>> 1 | orSumUpper) & 0x33333333L;
      long orSumUpperNibbles = (orSumUpperPairs >>> 2 | orSumUpperPairs) & 0xf0f0f0fL;
      long orSumLower = fifthOrSum >>> 16 & 0x5555L;
      long orSumLowerPairs = (orSumLower >>> 1 | orSumLower) & 0x33333333L;
      long orSumLowerNibbles = (orSumLowerPairs >>> 2 | orSumLowerPairs) & 0xf0f0f0fL;
      long orSumBottom = fifthOrSum & 0x5555L;
      long orSumBottomPairs = (orSumBottom >>> 1 | orSumBottom) & 0x33333333L;
      long orSumBottomNibbles = (orSumBottomPairs >>> 2 | orSumBottomPairs) & 0xf0f0f0fL;
      // Slot index computed from fifthValue; fourthLabelBytes has 13 slots, so it must fall in
      // 0-12.
      fourthLabelBytes[(((int) (((orSumBottomNibbles >>> 4 | orSumBottomNibbles) & 0xff00ffL) + (((orSumLowerNibbles >>> 4 | orSumLowerNibbles) & 0xff00ffL) << 8
            | (((orSumUpperNibbles >>> 4 | orSumUpperNibbles) & 0xff00ffL) << 16 | ((orSumTopNibbles >>> 4 | orSumTopNibbles) & 0xff00ffL) << 24))) | 0x56cab6c7)
            & 0x6e292883) + (0x28610808 & fifth | 0xd05158) ^ 0x6ef979d7] = 84;
      transformBytes(fourthLabelBytes, new byte[]{});
      String fourthLabel = new String(fourthLabelBytes, charset).intern();
      long notFifthLong = notFifth;
      // Interleaves the complement of fifth into four lanes and adds a constant, then the odd bits
      // of each lane are gathered as before.
      long notFifthSpread = ((((notFifthLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
            & 0x5555L) << 48 | ((((notFifthLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((notFifthLong >>> 8 & 0xffL) * 72340172838076673L
            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
            + (((notFifthLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
            + 6532852354522715817L;
      long notFifthTop = notFifthSpread >>> 48 & 0xaaaaL;
      long notFifthTopPairs = (notFifthTop >>> 2 | notFifthTop >>> 1) & 0x33333333L;
      long notFifthTopNibbles = (notFifthTopPairs >>> 2 | notFifthTopPairs) & 0xf0f0f0fL;
      long notFifthUpper = notFifthSpread >>> 32 & 0xaaaaL;
      long notFifthUpperPairs = (notFifthUpper >>> 2 | notFifthUpper >>> 1) & 0x33333333L;
      long notFifthUpperNibbles = (notFifthUpperPairs >>> 2 | notFifthUpperPairs) & 0xf0f0f0fL;
      long notFifthLower = notFifthSpread >>> 16 & 0xaaaaL;
      long notFifthLowerPairs = (notFifthLower >>> 2 | notFifthLower >>> 1) & 0x33333333L;
      long notFifthLowerNibbles = (notFifthLowerPairs >>> 2 | notFifthLowerPairs) & 0xf0f0f0fL;
      long notFifthBottom = notFifthSpread & 0xaaaaL;
      long notFifthBottomPairs = (notFifthBottom >>> 2 | notFifthBottom >>> 1) & 0x33333333L;
      long notFifthBottomNibbles = (notFifthBottomPairs >>> 2 | notFifthBottomPairs) & 0xf0f0f0fL;
      byte[] fifthLabelBytes = {};
      transformBytes(fifthLabelBytes, new byte[]{});
      String fifthLabel = new String(fifthLabelBytes, charset).intern();
      // One data byte with an 8-byte key. The aligned length is 0, so only the tail path runs,
      // with tailCount 1, on index 1 - 1 = 0.
      byte[] suffixBytes = {74};
      byte[] suffixKey = new byte[8];
      suffixKey[0] = 99;
      suffixKey[1] = 104;
      suffixKey[2] = 1;
      suffixKey[3] = -31;
      suffixKey[4] = -75;
      suffixKey[5] = -103;
      // -(-1 - fifth) - 1 is fifth; the mix then feeds the slot index below.
      int suffixIndexMix = (0x3d28803b & -1041300237 - fifth + (-(-1 - fifth) - 1 | 0x3e10fb0c)) + (0x3c82c408 & fifth | 0x8344c0);
      // Slot index computed from fifthValue; suffixKey has 8 slots, so it must fall in 0-7.
      suffixKey[1034667261 + suffixIndexMix - (suffixIndexMix & 0x3dabc4fd) * 2] = 16;
      suffixKey[7] = -34;
      transformBytes(suffixBytes, suffixKey);
      String suffix = new String(suffixBytes, charset).intern();
      // StringBuilder.append(int) writes each int field as signed decimal text between the labels.
      StringBuilder builder = new StringBuilder();
      builder.append(prefix);
      builder.append(first);
      builder.append(secondLabel);
      builder.append(this.secondValue);
      builder.append(thirdLabel);
      // BuilderAppends.appendPair receives thirdValue, fourthLabel, fourthValue and fifthLabel in
      // that argument order.
      BuilderAppends.appendPair(builder, third, fourthLabel, fourth, fifthLabel);
      // appendAndBuild receives fifthValue and the suffix and supplies the returned String.
      return BuilderAppends.appendAndBuild(builder, fifth, suffix);
   }
}
