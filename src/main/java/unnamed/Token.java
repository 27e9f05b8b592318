/*
 * Holds an immutable value made of a FreeRaspListener, a boolean flag, an int code and a String
 * label, and builds one shared DEFAULT instance while the class loads. Text comes from byte arrays
 * that are XORed with key arrays in place and then read as UTF-8. decode works byte by byte, and
 * decodeWords works in little-endian 4-byte words and then on the one to three leftover bytes. The
 * static initializer runs its own word-and-tail loop before it creates DEFAULT. The constructor
 * checks source and label for null before it stores the fields, and equals, hashCode and toString
 * all read the same four fields.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * All four fields are public and final, so an instance does not change after construction; equals
 * compares all four fields and hashCode mixes all four.
 */
public final class Token {

	/**
	 * Shared instance whose source is DefaultListener.INSTANCE, with flag false and code -1; its
	 * label is the UTF-8 text of the static data array once the loop has finished.
	 */
	public static final Token DEFAULT;
	/**
	 * Non-null: the constructor calls getClass on it before any field is assigned.
	 */
	public final FreeRaspListener source;
	public final boolean flag;
	/**
	 * Compared with != in equals and added through Integer.hashCode in hashCode.
	 */
	public final int code;
	/**
	 * Non-null for the same reason as source, since the constructor calls getClass on it first.
	 */
	public final String label;

	static {
		// Taken before the loop so that the final case can pass it to the constructor.
		DefaultListener listener = DefaultListener.INSTANCE;
		// the mask below was derived from a binary class name of length 11
		long seed = ~11;
		// Each of the four low bytes of seed is spread onto the even bit positions of its own
		// 16-bit lane. Multiplying by 0x0101010101010101 copies the byte into every byte lane, the
		// 0x8040201008040201 mask keeps a different bit in each lane, and the multiply by
		// 0x0102040810204081 with the shift by 49 gathers them, so 0b1011 becomes 0b1000101. The
		// lanes are stacked at bits 0, 16, 32 and 48, and the constant is then added, so each
		// carry out of an even position lands in the odd position above it.
		long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
				+ 7668128896798513814L;
		// Keeps only the odd bits of the top lane, where those carries landed. The pair and nibble
		// steps shift them down one place and pack them closer at each step until the lane's eight
		// bits sit together; the other three lanes follow the same pattern.
		long top = spread >>> 48 & 0xaaaaL;
		long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
		long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
		long upper = spread >>> 32 & 0xaaaaL;
		long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
		long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
		long lower = spread >>> 16 & 0xaaaaL;
		long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
		long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
		long bottom = spread & 0xaaaaL;
		long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
		long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
		// Seven bytes. The second is computed at load time from the four gathered lanes, which are
		// stacked into an int with the bottom lane lowest, then masked and XORed before the cast
		// keeps the low 8 bits.
		byte[] data = {4,
				(byte) (0x243626d8 ^ ((int) (((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL) + (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
				| (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) & 0xda890022)
				+ (11 & 0x89405002 | 0x140d900)), -98, -98, -55, -84, -46};
		// Used as mask in the loop. The word and tail cases read it at the same indexes as target,
		// so those cases need it to be at least as long as data.
		byte[] key = {};
		byte[] target = null;
		int tail = 0;
		int offset = 0;
		int remainder = 0;
		// Starting state. Each pass rotates state right by 8, turns the result into a selector and
		// switches on TripleMixer.mix of it, so a case passes control on only by storing the next
		// state.
		int state = -585497720;
		byte[] mask = null;
		Token created = null;
		// state machine that unmasks the default label
		loop: while (true) {
			// Equals (state & 0xff) << 24 whatever bit 24 holds: with the bit set, the first
			// product is the low byte shifted up 24 and the second is 0, and with it clear the
			// roles swap. Combined with shifted, this is state rotated right by 8.
			int flipped = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int shifted = state >>> 8;
			int folded = ~((~shifted | 0xf1cb17fb | flipped) - (shifted & 0xf1cb17fb | flipped));
			int selector = -1081514022 - (folded & 2 | -10362931 - folded);
			// A value that matches no label goes to default, which stores -897645243.
			switch (TripleMixer.mix(selector | 0xe67a7917, selector, -428181225)) {
				// Tail step: XORs target[length - tail] with mask[length - tail]. Here (size &
				// ~tail) - (~size & tail) reduces to size - tail, and (length | -tail) * 2 -
				// (length ^ -tail) reduces to length - tail.
				case -1819084085:
					{
						int length = target.length;
						int negTail = 0 - tail;
						int size = target.length;
						int back = 0 - negTail;
						byte current = target[(size & ~back) - (~size & back)];
						int count = target.length;
						byte maskByte = mask[(count | negTail) - (0x9bfb9859 & ~negTail & count) + ((negTail | 0x9bfb9859) & count)];
						// 2 * (m | c) - m - c equals m ^ c; for example, m = 5 and c = 3 give 14 -
						// 8 = 6, which is 5 ^ 3.
						target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) (2 * (byte) (maskByte | current))
								- (byte) maskByte) - (byte) current);
						// Counts the tail down by one: tail 3 gives 4 - (2 | 2) = 2, tail 2 gives
						// 4 - (3 | 2) = 1, and tail 1 gives 4 - (4 | 0) = 0.
						remainder = 4 - (5 - tail | tail & 2);
						long wideTail = tail;
						// The three-way compare yields -1, 0 or 1, and >>> 31 & 1 keeps 1 only for
						// -1, so below is 1 exactly when tail < 2, that is, after the last tail
						// byte.
						int below = (wideTail < 2L ? -1 : wideTail == 2L ? 0 : 1) >>> 31 & 1;
						if (below != 0) {
							state = 2100390411;
						} else {
							state = -897645243;
						}
						if (below != 0) {
							continue;
						}
						// Leaves the switch, and the assignment after it replaces -897645243 with
						// -2079636786, so the next tail byte is handled on the following pass.
						break;
					}
				// Setup: points target at data and mask at key, and starts the word offset at 0.
				case -1350640889:
					target = data;
					offset = 0;
					mask = key;
					state = -1469476344;
					continue;
				// Doubles mask[length - tail] in place. current and other are read from the same
				// index before the store, and with n = -current the stored value (n | c) - 2n + (c
				// & n) reduces to c - n = 2c; for example, 3 becomes 6, truncated to a byte.
				case -477594107:
					{
						int length = target.length;
						int negTail = 0 - tail;
						// (a | b) - (K & ~b & a) + ((b | K) & a) reduces to (a | b) + (a & b) = a
						// + b, which here is length - tail; the second index below reduces to the
						// same sum.
						int index = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
						byte current = mask[index];
						int size = target.length;
						byte other = mask[(negTail | size) * 2 - (size ^ negTail)];
						int negated = 0 - (byte) current;
						int merged = negated | other;
						// other ^ negated ^ merged is other & negated, because x ^ y ^ (x | y) = x
						// & y.
						mask[index] = (byte) ((byte) ((byte) merged - (byte) (2 * (byte) negated)) + (byte) (other ^ negated ^ merged));
						state = -1057239115;
						continue;
					}
				// Final case: reads data as UTF-8, interns the text and builds DEFAULT from it;
				// this is the only place that leaves the labelled loop.
				case 769572960:
					{
						Charset charset = StandardCharsets.UTF_8;
						// intern returns the pooled String, so an equal string interned elsewhere
						// is the same object.
						String text = new String(data, charset).intern();
						created = new Token(listener, false, -1, text);
						break loop;
					}
				// Word step: reads the four bytes at offset through offset + 3 from both mask and
				// target as ints, XORs them, and writes the result back with bits 0-7 at offset up
				// to bits 24-31 at offset + 3.
				case 783648904:
					{
						// offset + 4 + (~offset | ~3) is offset + 3 - (offset & 3), which is
						// offset + 3 for the multiples of 4 that offset takes here; third and
						// second reduce to offset + 2 and offset + 1 in the same way.
						int last = offset + 4 + (-1 - offset | 0xfffffffc);
						byte maskTop = (byte) mask[last];
						// Same product as in the state rotation: the sign-extended byte's low 8
						// bits move to bits 24-31.
						int maskTopWord = (maskTop & 0x1000000) * (maskTop | 0x1000000) + (maskTop & 0xfeffffff) * (~maskTop & 0x1000000);
						int evenBit = offset & 2;
						int third = offset + 2 - evenBit;
						int maskThird = mask[third] & 0xff;
						// ~b & 0x10000 is 0x10000 for any b in 0..255, so this is b << 16; the
						// second byte is shifted by 8 the same way.
						int maskThirdWord = maskThird * (~maskThird & 0x10000);
						// For A and B with no common bits, ~((A | ~B | K) - ((B & K) | A)) reduces
						// to A | B, so maskUpper holds the top two bytes; maskHigh below adds the
						// second byte in the same way.
						int maskUpper = ~((maskTopWord | (~maskThirdWord | 0x1bdaa809)) - (maskThirdWord & 0x1bdaa809 | maskTopWord));
						int second = offset + 1 - (offset & 1);
						int maskSecond = mask[second] & 0xff;
						int maskSecondWord = maskSecond * (~maskSecond & 0x100);
						int maskHigh = ~((maskUpper | (~maskSecondWord | 0x4f34c9ef)) - (maskSecondWord & 0x4f34c9ef | maskUpper));
						int maskFirst = mask[offset] & 0xff;
						// QuadCombiner.combine joins maskHigh with the first mask byte to form the
						// full word.
						int maskWord = QuadCombiner.combine(maskHigh, maskFirst, 1, -1 - maskHigh | -1 - maskFirst);
						byte targetTop = (byte) target[last];
						int targetTopWord = (targetTop & 0x1000000) * (targetTop | 0x1000000) + (targetTop & 0xfeffffff) * (~targetTop & 0x1000000);
						int targetThird = target[third] & 0xff;
						int targetThirdWord = targetThird * (~targetThird & 0x10000);
						int targetUpper = QuadMerger.merge(~targetTopWord & 0x622bed86 & targetThirdWord, targetThirdWord, targetTopWord, (targetTopWord | 0x622bed86) & targetThirdWord);
						int targetSecond = target[second] & 0xff;
						int targetSecondWord = targetSecond * (~targetSecond & 0x100);
						int targetHigh = ~((targetUpper | (~targetSecondWord | 0x853f6546)) - (targetSecondWord & 0x853f6546 | targetUpper));
						int targetFirst = target[offset] & 0xff;
						int targetWord = QuadCombiner.combine(targetHigh, targetFirst, 1, -1 - targetHigh | -1 - targetFirst);
						double asDouble = maskWord;
						// A comparison with NaN is always false, so the compare yields 1, >>> 31
						// turns that into 0, and maskWord is shifted by nothing.
						int shiftedMask = maskWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
						// a + b - 2 * (a & b) is a ^ b.
						int word = shiftedMask + targetWord - (shiftedMask & targetWord) * 2;
						target[offset] = (byte) word;
						target[second] = (byte) (word >>> 8);
						target[third] = (byte) (word >>> 16);
						target[last] = (byte) (word >>> 24);
						// -11 - (-15 - offset | (offset & 2)) is offset + 4 when bit 1 of offset
						// is clear; for example, 0 becomes -11 - (-15) = 4.
						offset = -11 - (-15 - offset | evenBit);
						int length = target.length;
						int tailLength = LengthMixer.mix(target.length);
						long wideOffset = offset;
						// (a & ~b) * 2 - (a ^ b) reduces to a - b, so limit is length minus
						// LengthMixer.mix(length).
						long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
						int below = (wideOffset < limit ? -1 : wideOffset == limit ? 0 : 1) >>> 31 & 1;
						// While offset is below limit, the second if overwrites -897645243 with
						// -1469476344 for another word; otherwise 1251644638 is used.
						if (below != 0) {
							state = -897645243;
						} else {
							state = 1251644638;
						}
						if (below != 0) {
							state = -1469476344;
						}
						continue;
					}
				// Tail start: reads mask[length - remainder], and because the NaN comparison is
				// never true the state always becomes -1057239115; tail takes the count of
				// leftover bytes.
				case 1758587480:
					{
						int length = target.length;
						int negRemainder = 0 - remainder;
						double value = (byte) mask[(length | negRemainder) - (~negRemainder & 0x310b7971 & length) + ((negRemainder | 0x310b7971) & length)];
						if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
							state = -897645243;
						} else {
							state = -1057239115;
						}
						tail = remainder;
						continue;
					}
				case 2013813686:
					{
						// Bytes past the last whole word; for example, 7 bytes give 3, so bytes 4,
						// 5 and 6 form the tail.
						remainder = target.length % 4;
						long wideRemainder = remainder;
						int below = (wideRemainder < 1L ? -1 : wideRemainder == 1L ? 0 : 1) >>> 31 & 1;
						if (below != 0) {
							state = 2100390411;
						} else {
							state = -897645243;
						}
						if (below != 0) {
							continue;
						}
						break;
					}
				// Any selector without a case restarts the machine at -897645243.
				default:
					state = -897645243;
					continue;
			}
			// Reached only through the break in the tail step or in the leftover check.
			state = -2079636786;
		}
		// The loop ends only through the labelled break after created is assigned.
		DEFAULT = created;
	}

	/**
	 * Fills key arrays from code and flag, runs decode with them on two empty arrays, rejects a
	 * null source or label, and only then stores the four fields.
	 */
	public Token(FreeRaspListener source, boolean flag, int code, String label) {
		byte[] sourceName = {};
		// Eight-byte key. Most slots are fixed; the rest come from code or flag, and any computed
		// index outside 0..7 raises ArrayIndexOutOfBoundsException.
		byte[] sourceKey = new byte[8];
		int notCode = ~code;
		int codeLow = (0xe1d9b4c3 | notCode) & 0x1b0080e6;
		int codeHigh = 0x1a441024 & code | 0x44c1000;
		// The slot is IndexMixer.mix of code-derived values, XORed with 0x1f4c90e6.
		sourceKey[IndexMixer.mix(codeLow | codeHigh, 2, ~codeLow ^ codeHigh, 1) ^ 0x1f4c90e6] = 83;
		sourceKey[1] = 23;
		sourceKey[2] = 62;
		int notFlag = ~(flag ? 1 : 0);
		int flagLow = (0xbfcff4f9 | notFlag) & 0xc10cd048;
		int flagHigh = 0x48800006 & (flag ? 1 : 0) | 0x18a20e06;
		// (flagHigh | flagLow) * 2 - (flagLow ^ flagHigh) is flagHigh + flagLow, so this slot
		// depends only on flag.
		sourceKey[0xd9aede4d ^ (flagHigh | flagLow) * 2 - (flagLow ^ flagHigh)] = -94;
		sourceKey[4] = 86;
		// A byte derived from code; the cast keeps only its low 8 bits.
		sourceKey[5] = (byte) (0xa1fb2599
				^ -1596391297 - (~((code | 0x1280008) - (0x1280008 ^ code)) | 0xa0d90080) + ((0xc89f2757 | notCode) & 0x122254e));
		sourceKey[6] = 101;
		sourceKey[7] = -30;
		// sourceName is empty, so decode takes its length check straight to the return case
		// without reading sourceKey.
		decode(sourceName, sourceKey);
		Charset charset = StandardCharsets.UTF_8;
		new String(sourceName, charset).intern();
		// getClass on a null reference throws NullPointerException, so a null source stops the
		// constructor before any field is set.
		source.getClass();
		long wideCode = code;
		// The same even-position spread as in the static block, applied to each of the four bytes
		// of code.
		long codeLowBits = ((wideCode & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
		long codeMidLowBits = (((wideCode >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
				<< 16;
		long codeMidHighBits = (((wideCode >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
				<< 32;
		long codeHighBits = (((wideCode >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
				<< 48;
		// Adding 0x5555555555555555 puts a 1 on every even position while the odd positions are 0,
		// so each even sum bit is the inverse of the code bit and its carry becomes the odd bit
		// above. For example, the 2-bit value 01 spreads to 0001, and adding 0101 gives 0110: the
		// even bits read 10 and the odd bits read 01.
		long codeMixed = codeHighBits + (codeMidHighBits | codeMidLowBits + codeLowBits) + 6148914691236517205L;
		long codeTop = codeMixed >>> 48 & 0x5555L;
		long codeTopPairs = (codeTop >>> 1 | codeTop) & 0x33333333L;
		long codeTopNibbles = (codeTopPairs >>> 2 | codeTopPairs) & 0xf0f0f0fL;
		long codeUpper = codeMixed >>> 32 & 0x5555L;
		long codeUpperPairs = (codeUpper >>> 1 | codeUpper) & 0x33333333L;
		long codeUpperNibbles = (codeUpperPairs >>> 2 | codeUpperPairs) & 0xf0f0f0fL;
		long codeLower = codeMixed >>> 16 & 0x5555L;
		long codeLowerPairs = (codeLower >>> 1 | codeLower) & 0x33333333L;
		long codeLowerNibbles = (codeLowerPairs >>> 2 | codeLowerPairs) & 0xf0f0f0fL;
		long codeBottom = codeMixed & 0x5555L;
		long codeBottomPairs = (codeBottom >>> 1 | codeBottom) & 0x33333333L;
		long codeBottomNibbles = (codeBottomPairs >>> 2 | codeBottomPairs) & 0xf0f0f0fL;
		// Gathers the even bits of each lane back into a byte and stacks the four bytes into an
		// int, with lane 0 in bits 0-7; by the carry rule this is ~code, so code 0 gives -1.
		int codeFolded = (int) (((codeBottomNibbles >>> 4 | codeBottomNibbles) & 0xff00ffL) + (((codeLowerNibbles >>> 4 | codeLowerNibbles) & 0xff00ffL) << 8
				| (((codeUpperNibbles >>> 4 | codeUpperNibbles) & 0xff00ffL) << 16 | ((codeTopNibbles >>> 4 | codeTopNibbles) & 0xff00ffL) << 24)));
		byte[] labelName = {};
		// 21-byte key; every computed index has to land in 0..20.
		byte[] labelKey = new byte[21];
		int flagIndexMask = (notFlag + 1806952811 + (-notFlag - 1 | 0x944c1695) & 0x28304440) + ((flag ? 1 : 0) & 0x1040d00 | 0x1042990);
		// The slot comes from TripleMixer.mix applied to a flag-derived mask.
		labelKey[TripleMixer.mix(flagIndexMask | 0x29346dd0, 691301840, flagIndexMask)] = 65;
		labelKey[1] = -23;
		long wideFlag = (long) (flag ? 1 : 0);
		long flagLowBits = ((wideFlag & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
		long flagMidLowBits = (((wideFlag >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 16;
		long flagMidHighBits = (((wideFlag >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 32;
		long flagHighBits = (((wideFlag >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48;
		// Built like codeMixed, so flagFolded is ~flag as an int: -2 for true and -1 for false.
		long flagMixed = 6148914691236517205L + (flagHighBits | flagMidHighBits + (flagMidLowBits + flagLowBits));
		long flagTop = flagMixed >>> 48 & 0x5555L;
		long flagTopPairs = (flagTop >>> 1 | flagTop) & 0x33333333L;
		long flagTopNibbles = (flagTopPairs >>> 2 | flagTopPairs) & 0xf0f0f0fL;
		long flagUpper = flagMixed >>> 32 & 0x5555L;
		long flagUpperPairs = (flagUpper >>> 1 | flagUpper) & 0x33333333L;
		long flagUpperNibbles = (flagUpperPairs >>> 2 | flagUpperPairs) & 0xf0f0f0fL;
		long flagLower = flagMixed >>> 16 & 0x5555L;
		long flagLowerPairs = (flagLower >>> 1 | flagLower) & 0x33333333L;
		long flagLowerNibbles = (flagLowerPairs >>> 2 | flagLowerPairs) & 0xf0f0f0fL;
		long flagBottom = flagMixed & 0x5555L;
		long flagBottomPairs = (flagBottom >>> 1 | flagBottom) & 0x33333333L;
		long flagBottomNibbles = (flagBottomPairs >>> 2 | flagBottomPairs) & 0xf0f0f0fL;
		int flagFolded = (int) (((flagBottomNibbles >>> 4 | flagBottomNibbles) & 0xff00ffL) + ((((flagLowerNibbles >>> 4 | flagLowerNibbles) & 0xff00ffL) << 8)
				+ (((flagUpperNibbles >>> 4 | flagUpperNibbles) & 0xff00ffL) << 16 | ((flagTopNibbles >>> 4 | flagTopNibbles) & 0xff00ffL) << 24)));
		// The slot depends on flag only, through flagFolded and the flag bit itself.
		labelKey[0x89a0b488 ^ (0x9687a0f5 | flagFolded) - 2013223800 - (flagFolded | 0x9e87a4fd)
				+ (((flag ? 1 : 0) | 0xf6fffbf5) - -150995979 | 0x1a01002)] = -88;
		labelKey[3] = 26;
		// The same lanes and constant as flagMixed, added in another order, so flagBits starts
		// from the same ~flag before the OR and AND masks.
		long flagSum = flagMidHighBits + (flagMidLowBits | flagLowBits) + flagHighBits + 6148914691236517205L;
		long flagSumTop = flagSum >>> 48 & 0x5555L;
		long flagSumTopPairs = (flagSumTop | flagSumTop >>> 1) & 0x33333333L;
		long flagSumTopNibbles = (flagSumTopPairs | flagSumTopPairs >>> 2) & 0xf0f0f0fL;
		long flagSumUpper = flagSum >>> 32 & 0x5555L;
		long flagSumUpperPairs = (flagSumUpper >>> 1 | flagSumUpper) & 0x33333333L;
		long flagSumUpperNibbles = (flagSumUpperPairs >>> 2 | flagSumUpperPairs) & 0xf0f0f0fL;
		long flagSumLower = flagSum >>> 16 & 0x5555L;
		long flagSumLowerPairs = (flagSumLower >>> 1 | flagSumLower) & 0x33333333L;
		long flagSumLowerNibbles = (flagSumLowerPairs >>> 2 | flagSumLowerPairs) & 0xf0f0f0fL;
		long flagSumBottom = flagSum & 0x5555L;
		long flagSumBottomPairs = (flagSumBottom >>> 1 | flagSumBottom) & 0x33333333L;
		long flagSumBottomNibbles = (flagSumBottomPairs >>> 2 | flagSumBottomPairs) & 0xf0f0f0fL;
		int flagBits = ((int) (((flagSumBottomNibbles >>> 4 | flagSumBottomNibbles) & 0xff00ffL) + (((flagSumLowerNibbles >>> 4 | flagSumLowerNibbles) & 0xff00ffL) << 8
				| (((flagSumUpperNibbles >>> 4 | flagSumUpperNibbles) & 0xff00ffL) << 16) + (((flagSumTopNibbles | flagSumTopNibbles >>> 4) & 0xff00ffL) << 24))) | 0xf30356dd)
				& 0x8100806d;
		int flagMask = 0x4400a020 & (flag ? 1 : 0) | 0x44112002;
		// A byte from flag; the cast keeps the low 8 bits.
		labelKey[4] = (byte) (0xc511a03b ^ (flagMask | flagBits) - (~flagBits & (flag ? 1 : 0) & flagMask) + ((flagBits | (flag ? 1 : 0)) & flagMask));
		labelKey[5] = -124;
		labelKey[6] = 50;
		labelKey[7] = 76;
		labelKey[8] = 16;
		labelKey[9] = -125;
		// notCode - code + code is simply notCode.
		int codeIndexBase = (notCode - code + code | 0xc69cd9d3) & 0x880c6c92;
		// Spreads code as before but adds a different constant and keeps the odd bits (0xaaaa), so
		// each gathered bit mixes a code bit with the constant's bits and the carries between
		// them.
		long codeSum = codeHighBits + (codeMidHighBits | (codeMidLowBits | codeLowBits)) + 18014398577643584L;
		long codeSumTop = codeSum >>> 48 & 0xaaaaL;
		long codeSumTopPairs = (codeSumTop >>> 2 | codeSumTop >>> 1) & 0x33333333L;
		long codeSumTopNibbles = (codeSumTopPairs >>> 2 | codeSumTopPairs) & 0xf0f0f0fL;
		long codeSumUpper = codeSum >>> 32 & 0xaaaaL;
		long codeSumUpperPairs = (codeSumUpper >>> 2 | codeSumUpper >>> 1) & 0x33333333L;
		long codeSumUpperNibbles = (codeSumUpperPairs >>> 2 | codeSumUpperPairs) & 0xf0f0f0fL;
		long codeSumLower = codeSum >>> 16 & 0xaaaaL;
		long codeSumLowerPairs = (codeSumLower >>> 2 | codeSumLower >>> 1) & 0x33333333L;
		long codeSumLowerNibbles = (codeSumLowerPairs >>> 2 | codeSumLowerPairs) & 0xf0f0f0fL;
		long codeSumBottom = codeSum & 0xaaaaL;
		long codeSumBottomPairs = (codeSumBottom >>> 2 | codeSumBottom >>> 1) & 0x33333333L;
		long codeSumBottomNibbles = (codeSumBottomPairs | codeSumBottomPairs >>> 2) & 0xf0f0f0fL;
		// A code-dependent value, ORed with 0x30031168 and XORed with 0xb80f7df0, chooses the
		// slot; it has to stay within 0..20.
		labelKey[0xb80f7df0 ^ codeIndexBase + ((int) ((codeSumBottomNibbles | codeSumBottomNibbles >>> 4) & 0xff00ffL | (((codeSumLowerNibbles >>> 4 | codeSumLowerNibbles) & 0xff00ffL) << 8)
				+ (((codeSumUpperNibbles >>> 4 | codeSumUpperNibbles) & 0xff00ffL) << 16 | ((codeSumTopNibbles >>> 4 | codeSumTopNibbles) & 0xff00ffL) << 24)) | 0x30031168)] = 7;
		labelKey[11] = 9;
		int flagPart = -1870655617 - (~(0x6802abb0 & (flag ? 1 : 0)) | 0x90800f80);
		int notFlagPart = -((0x97f94d4b | notFlag) & 0x6c2be07a);
		int joinedPart = notFlagPart | flagPart;
		// (a | b) - 2a + (a ^ b ^ (a | b)) equals (a | b) + (a & b) - 2a = b - a, so indexSeed is
		// flagPart - notFlagPart.
		long indexSeed = joinedPart - notFlagPart * 2 + (notFlagPart ^ flagPart ^ joinedPart);
		long indexMixed = ((((indexSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48) + (((indexSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
				>>> 49 & 0x5555L | (((indexSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 16 | (((indexSeed >>> 16 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + 6147488555919037716L;
		long indexTop = indexMixed >>> 48 & 0x5555L;
		long indexTopPairs = (indexTop | indexTop >>> 1) & 0x33333333L;
		long indexTopNibbles = (indexTopPairs | indexTopPairs >>> 2) & 0xf0f0f0fL;
		long indexUpper = indexMixed >>> 32 & 0x5555L;
		long indexUpperPairs = (indexUpper | indexUpper >>> 1) & 0x33333333L;
		long indexUpperNibbles = (indexUpperPairs | indexUpperPairs >>> 2) & 0xf0f0f0fL;
		long indexLower = indexMixed >>> 16 & 0x5555L;
		long indexLowerPairs = (indexLower | indexLower >>> 1) & 0x33333333L;
		long indexLowerNibbles = (indexLowerPairs | indexLowerPairs >>> 2) & 0xf0f0f0fL;
		long indexBottom = indexMixed & 0x5555L;
		long indexBottomPairs = (indexBottom | indexBottom >>> 1) & 0x33333333L;
		long indexBottomNibbles = (indexBottomPairs | indexBottomPairs >>> 2) & 0xf0f0f0fL;
		// A slot chosen from the flag-derived indexMixed.
		labelKey[(int) (((indexBottomNibbles | indexBottomNibbles >>> 4) & 0xff00ffL) + (((indexLowerNibbles | indexLowerNibbles >>> 4) & 0xff00ffL) << 8
				| (((indexUpperNibbles | indexUpperNibbles >>> 4) & 0xff00ffL) << 16) + (((indexTopNibbles | indexTopNibbles >>> 4) & 0xff00ffL) << 24)))] = -22;
		labelKey[13] = -29;
		labelKey[14] = -16;
		labelKey[15] = 40;
		labelKey[16] = 77;
		// A byte from code; the cast keeps the low 8 bits.
		labelKey[17] = (byte) (((0x7165a231 | notCode) & 0x48948659) + (0x8900448 & code | 0x84031100) ^ 0xcc979724);
		labelKey[18] = -103;
		labelKey[19] = -1;
		labelKey[20] = -46;
		// labelName is also empty, so decode returns on its first length check.
		decode(labelName, labelKey);
		new String(labelName, charset).intern();
		// A null label throws NullPointerException here, before any field is assigned.
		label.getClass();
		// The fields are set only after both null checks have passed.
		this.source = source;
		this.flag = flag;
		this.code = code;
		this.label = label;
	}

	/**
	 * XORs data[i] with key[i] in place for i from 0 upward, so key has to be at least as long as
	 * data; an empty data array returns at once.
	 */
	public static void decode(byte[] data, byte[] key) {
		byte[] keyBytes = null;
		int index = 0;
		int next = 0;
		// Starting state. -1850458006 selects the setup case, 1985663266 the check case, 614229416
		// the XOR case and -1396193641 the return case.
		int state = -1850458006;
		byte[] output = null;
		while (true) {
			int shifted = state >>> 8;
			int proceed = 1;
			// shifted - 1 - (~x | shifted) equals shifted + (x & ~shifted); x only uses bits
			// 24-31, which shifted never has, so folded is state rotated right by 8.
			int folded = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
			int selector = -1700147435 - (folded & 2 | 2028104049 - folded);
			state = -1396193641;
			// ~s + 2 * (s | 1) is s ^ 1 (s + 1 for even s, s - 1 for odd s), so the switch value
			// is 0xaebb822a ^ selector.
			switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
				// Doubles key[index] in place: (c & ~n) - (~c & n) is c - n, and with n = -c that
				// is 2c.
				case -1940167324:
					{
						byte current = keyBytes[index];
						int negated = 0 - (byte) current;
						keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
						state = 614229416;
						continue;
					}
				// Check case: reads key[next], which throws if key is shorter than data. The NaN
				// comparison is never true, so proceed stays 1 and the XOR case follows with index
				// = next.
				case -360299937:
					{
						double value = (byte) keyBytes[next];
						// Any comparison with Double.NaN is false, so the expression is 1 and the
						// test fails.
						if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
							proceed = 0;
						}
						if (proceed == 0) {
							state = 427928065;
						}
						if (proceed != 0) {
							state = 614229416;
						}
						index = next;
						continue;
					}
				case 399486784:
					return;
				// Setup: an empty data array goes straight to the return state; otherwise the
				// check case runs first with next = 0.
				case 585276366:
					if (data.length <= 0) {
						state = -1396193641;
					} else {
						state = 1985663266;
					}
					output = data;
					keyBytes = key;
					next = 0;
					continue;
				case 1733787683:
					{
						byte current = output[index];
						byte keyByte = keyBytes[index];
						// k + c - 2 * (k & c) is k ^ c; for example, 6 and 3 give 9 - 4 = 5.
						output[index] = (byte) ((byte) ((byte) keyByte + (byte) current) - (byte) ((byte) (keyByte & current) * 2));
						// (index ^ 1) + 2 * (index & 1) is index + 1: 4 gives 5 + 0 and 5 gives 4
						// + 2 = 6.
						next = (index ^ 1) + (index & 1) * 2;
						long wideNext = next;
						long limit = output.length;
						// Loops back through the check case while next < data.length; after the
						// last byte, the break leads to the return state.
						if (((wideNext < limit ? -1 : wideNext == limit ? 0 : 1) >>> 31 & 1) != 0) {
							state = 1985663266;
							continue;
						}
						break;
					}
				default:
					break;
			}
			// Reached after a break; -1396193641 selects the return case on the next pass.
			state = -1396193641;
		}
	}

	/**
	 * XORs data with key in place: first the whole 4-byte words, with each XORed word then offset
	 * by a constant, and then the one to three leftover bytes one at a time. key has to be at
	 * least as long as data.
	 */
	public static void decodeWords(byte[] data, byte[] key) {
		byte[] input = data;
		byte[] keyBytes = null;
		// Starting state. -894652659 selects setup, -826922365 the word step, 145880015 the
		// leftover check, 1298988808 the tail start, -34715366 the tail step and -518432968 the
		// return; 196573321, which default stores, selects the key-doubling case.
		int state = -894652659;
		int tail = 0;
		int offset = 0;
		int remainder = 0;
		byte[] output = null;
		while (true) {
			int flipped = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int shifted = state >>> 8;
			// shifted + flipped - (shifted & flipped) is shifted | flipped, which is state rotated
			// right by 8.
			int joined = shifted + flipped - (shifted & flipped);
			// (j ^ K) + 2 * (j & K) is j + K.
			int selector = (joined ^ 0x56e7650f) + (joined & 0x56e7650f) * 2;
			state = 145880015;
			int proceed = 1;
			// Because s - m = (s ^ m) - 2 * (~s & m) and 1434379843 is 0x557ee643, the switch
			// value is selector ^ 0x557ee643.
			switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
				// Doubles key[length - tail]. Both reads use that index, since (size ^ ~b) + 2 *
				// (b | size) + 1 also reduces to size + b with b = -tail, and 2 * (o & ~n) - (o ^
				// n) is o - n = 2c.
				case -1970406716:
					{
						int length = output.length;
						int negTail = 0 - tail;
						int notNegTail = ~negTail;
						int index = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
						byte current = keyBytes[index];
						int size = output.length;
						byte other = keyBytes[(size ^ notNegTail) + (negTail | size) * 2 + 1];
						int negated = 0 - (byte) current;
						keyBytes[index] = (byte) ((byte) (2 * (byte) (other & ~negated)) - (byte) (other ^ negated));
						state = -34715366;
						continue;
					}
				case -1882653318:
					{
						// offset - 1 - (offset | ~3) is offset + (~offset & 3), which is offset +
						// 3 for the multiples of 4 used here; third reduces to offset + 2, and
						// second comes from QuadMerger.merge.
						int last = offset - 1 - (offset | 0xfffffffc);
						byte keyTop = (byte) keyBytes[last];
						int keyTopWord = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
						int third = offset + 3 + (-1 - offset | 0xfffffffd);
						int keyThird = keyBytes[third] & 0xff;
						int keyThirdWord = keyThird * (~keyThird & 0x10000);
						// The disjoint-OR identity from the static loop: keyUpper holds the top
						// two key bytes.
						int keyUpper = ~((keyTopWord | (~keyThirdWord | 0x45bca602)) - (keyThirdWord & 0x45bca602 | keyTopWord));
						int second = QuadMerger.merge(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
						int keySecond = keyBytes[second] & 0xff;
						// (~a & b) + a is a | b, so keyHigh adds the second byte at bits 8-15.
						int keyHigh = (~keyUpper & keySecond * (~keySecond & 0x100)) + keyUpper;
						// keyHigh - 1 - (~f | keyHigh) is keyHigh + (f & ~keyHigh), which equals
						// keyHigh | f because the first byte only fills bits 0-7.
						int keyWord = keyHigh - 1 - (~(keyBytes[offset] & 0xff) | keyHigh);
						byte outTop = (byte) output[last];
						int outTopWord = (outTop & 0x1000000) * (outTop | 0x1000000) + (outTop & 0xfeffffff) * (~outTop & 0x1000000);
						int outThird = output[third] & 0xff;
						int outThirdWord = outThird * (~outThird & 0x10000);
						int outUpper = ~((outTopWord | (~outThirdWord | 0xe56f6087)) - (outThirdWord & 0xe56f6087 | outTopWord));
						int outSecond = output[second] & 0xff;
						int outSecondWord = outSecond * (~outSecond & 0x100);
						int outFirst = output[offset] & 0xff;
						// ((A + B - (A & B)) & ~f) + f is A | B | f, which completes the output
						// word.
						int outWord = (outSecondWord + outUpper - (outSecondWord & outUpper) & ~outFirst) + outFirst;
						double asDouble = keyWord;
						// As in the static loop, the NaN compare makes the shift 0.
						int shiftedKey = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
						int mixed = shiftedKey + outWord - (shiftedKey & outWord) * 2;
						// -1983400303 leaves remainder 1 mod 4, so bit 1 of (-1983400303 - mixed)
						// is set whenever bit 1 of mixed is, and the OR changes nothing. The word
						// is therefore mixed + 2643333724 modulo 2^32; mixed = 0 gives 2643333724.
						int word = 659933421 - (mixed & 2 | -1983400303 - mixed);
						output[offset] = (byte) word;
						output[second] = (byte) (word >>> 8);
						output[third] = (byte) (word >>> 16);
						output[last] = (byte) (word >>> 24);
						// (offset ^ 4) + 2 * (offset & 4) is offset + 4.
						offset = (offset ^ 4) + (offset & 4) * 2;
						int length = output.length;
						int negRemainder = 0 - output.length % 4;
						long wideOffset = offset;
						// limit is length - length % 4, the end of the last whole word; 24 bytes
						// give 24 and 25 bytes give 24.
						long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
						int below = (wideOffset < limit ? -1 : wideOffset == limit ? 0 : 1) >>> 31 & 1;
						// While offset is below limit, the second if sends the machine back to the
						// word step; otherwise it goes to the leftover check.
						if (below != 0) {
							state = 196573321;
						} else {
							state = 145880015;
						}
						if (below != 0) {
							state = -826922365;
						}
						continue;
					}
				case -625567707:
					return;
				// Tail start: reads key[length - remainder]. The NaN test never passes, so the
				// tail step always follows, with tail = remainder.
				case 172635213:
					{
						int length = output.length;
						int negRemainder = 0 - remainder;
						double value = (byte) keyBytes[(length ^ negRemainder) + (length & negRemainder) * 2];
						if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
							state = 196573321;
						} else {
							state = -34715366;
						}
						tail = remainder;
						continue;
					}
				// Tail step: XORs output[length - tail] with key[length - tail] and stores the
				// result at the index that PairCombiner.combine returns.
				case 614184219:
					{
						int length = output.length;
						int negTail = 0 - tail;
						int mixedIndex = PairMixer.mix(negTail, length);
						int size = output.length;
						byte current = output[(size ^ negTail) + (size & negTail) * 2];
						int count = output.length;
						int back = 0 - negTail;
						byte keyByte = keyBytes[(~back & count) * 2 - (count ^ back)];
						output[PairCombiner.combine(length & 2 | mixedIndex, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) current)
								- (byte) ((byte) (keyByte & current) * 2));
						// 0xebda5001 and 0x1425affe are bitwise complements, and (a | t) + (~a |
						// t) = a + ~a + t = t - 1, so tail 3 gives remainder 2.
						remainder = (0xebda5001 | tail) + (0x1425affe | tail);
						long wideTail = tail;
						// below is 1 once tail < 2; the break then sends the next pass to the
						// return state, and otherwise the tail start runs again.
						int below = 1 & (wideTail < 2L ? -1 : wideTail == 2L ? 0 : 1) >>> 31;
						if (below != 0) {
							state = 196573321;
						} else {
							state = 1298988808;
						}
						if (below != 0) {
							break;
						}
						continue;
					}
				// Setup: (length ^ r) - 2 * (~length & r) is length - r, so an array with fewer
				// than 4 bytes skips the word step and goes to the leftover check.
				case 835516413:
					{
						int length = data.length;
						int remainderBack = 0 - (0 - data.length % 4);
						if ((length ^ remainderBack) - (~length & remainderBack) * 2 <= 0) {
							proceed = 0;
						}
						if (proceed != 0) {
							state = 196573321;
						}
						if (proceed != 0) {
							state = -826922365;
						}
						keyBytes = key;
						output = input;
						offset = 0;
						continue;
					}
				// Leftover check: with no leftover bytes, the break leads to the return; otherwise
				// the tail start follows.
				case 1888416065:
					{
						remainder = output.length % 4;
						long wideRemainder = remainder;
						int below = 1 & (wideRemainder < 1L ? -1 : wideRemainder == 1L ? 0 : 1) >>> 31;
						if (below != 0) {
							state = 196573321;
						} else {
							state = 1298988808;
						}
						if (below != 0) {
							break;
						}
						continue;
					}
				// Any selector without a case stores 196573321, the key-doubling state.
				default:
					state = 196573321;
					continue;
			}
			// Reached after a break in the tail step or the leftover check; -518432968 selects the
			// return case.
			state = -518432968;
		}
	}

	/**
	 * Tests identity, then type, then source through Equality.areEqual, then flag, code and label
	 * in that order, and returns false at the first mismatch.
	 */
	@Override
	public final boolean equals(Object obj) {
		Token other = null;
		// Each state names the next test, and the first deciding case returns.
		int state = -1023185809;
		while (true) {
			// A local copy of this.code, used by the code comparison and by the label-mismatch
			// case.
			int code = this.code;
			switch (state) {
				case -1164018398:
					state = flag != other.flag ? 1536236302 : 1848963307;
					continue;
				case -1023185809:
					state = this == obj ? 1614361130 : -613050294;
					continue;
				case -613050294:
					state = !(obj instanceof Token) ? -485364525 : -608450826;
					continue;
				case -608450826:
					other = (Token) obj;
					state = !Equality.areEqual(source, other.source) ? 1282898005 : -1164018398;
					continue;
				// Equal labels break out of the switch, and the state after it returns true.
				case -550184837:
					if (!Equality.areEqual(label, other.label)) {
						state = 556056067;
						continue;
					}
					break;
				case -485364525:
				case -30041202:
					return false;
				// Always false. The & 0x32840640 applies to the whole first sum and its mask is
				// even, so that term's low bit is 0; | 0xc1000007 forces the second term's low bit
				// to 1, and the XOR with the odd 0xf3840647 clears it again, so & 1 gives 0.
				case 556056067:
					{
						int notCode = ~code;
						return (((0x32840640 & (~notCode & code & 0xf4f24f47) - 185446585 + notCode - ((notCode | code) & 0xf4f24f47))
								+ (0x82040002 & code | 0xc1000007) ^ 0xf3840647) & 1) != 0;
					}
				case 1282898005:
				case 1536236302:
					return false;
				case 1553764203:
				case 1614361130:
					return true;
				case 1848963307:
					state = code != other.code ? -30041202 : -550184837;
					continue;
				default:
					break;
			}
			// Reached only through a break; 1553764203 returns true on the next pass.
			state = 1553764203;
		}
	}

	/**
	 * Combines source, flag, code and label in a 31-multiplier chain.
	 */
	@Override
	public final int hashCode() {
		// Passes source.hashCode() * 31, the multiplier 31 and flag to ClassHasher.hashFlag.
		int combined = ClassHasher.hashFlag(source.hashCode() * 31, 31, flag);
		int partial = Integer.hashCode(code) + combined;
		// By x * y = (x & y)(x | y) + (x & ~y)(~x & y), the bracket is partial * 31; for example,
		// partial 2 gives 0 + 2 * 31 = 62.
		return label.hashCode() + ((0x1f & ~partial) * (partial & ~0x1f) + (partial & 0x1f) * (partial | 0x1f));
	}

	/**
	 * Joins decoded text pieces with the fields in this order: head, source, sourcePart, flag as
	 * true or false, flagPart, code, codePart, label and tail.
	 */
	@Override
	public final String toString() {
		// 25 bytes, decoded in place and read as UTF-8 to form head; most are fixed, and prefix[3]
		// and one flag-chosen slot are computed.
		byte[] prefix = new byte[25];
		prefix[0] = -55;
		prefix[1] = 0;
		prefix[2] = 68;
		int flagBit = this.flag ? 1 : 0;
		long wideFlag = flagBit;
		// The same spread plus 0x5555555555555555 as in the constructor, so flagFolded is
		// ~flagBit: -2 for true and -1 for false.
		long flagMixed = 6148914691236517205L + ((((wideFlag >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((wideFlag >>> 16 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((wideFlag >>> 8 & 0xffL)
				* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((wideFlag & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
		long flagTop = flagMixed >>> 48 & 0x5555L;
		long flagTopPairs = (flagTop >>> 1 | flagTop) & 0x33333333L;
		long flagTopNibbles = (flagTopPairs >>> 2 | flagTopPairs) & 0xf0f0f0fL;
		long flagUpper = flagMixed >>> 32 & 0x5555L;
		long flagUpperPairs = (flagUpper >>> 1 | flagUpper) & 0x33333333L;
		long flagUpperNibbles = (flagUpperPairs >>> 2 | flagUpperPairs) & 0xf0f0f0fL;
		long flagLower = flagMixed >>> 16 & 0x5555L;
		long flagLowerPairs = (flagLower >>> 1 | flagLower) & 0x33333333L;
		long flagLowerNibbles = (flagLowerPairs >>> 2 | flagLowerPairs) & 0xf0f0f0fL;
		long flagBottom = flagMixed & 0x5555L;
		long flagBottomPairs = (flagBottom >>> 1 | flagBottom) & 0x33333333L;
		long flagBottomNibbles = (flagBottomPairs >>> 2 | flagBottomPairs) & 0xf0f0f0fL;
		int flagFolded = (int) ((flagBottomNibbles >>> 4 | flagBottomNibbles) & 0xff00ffL | (((flagLowerNibbles >>> 4 | flagLowerNibbles) & 0xff00ffL) << 8)
				+ ((((flagUpperNibbles >>> 4 | flagUpperNibbles) & 0xff00ffL) << 16) + (((flagTopNibbles >>> 4 | flagTopNibbles) & 0xff00ffL) << 24)));
		// A byte from flagFolded and flagBit; the cast keeps the low 8 bits.
		prefix[3] = (byte) ((flagFolded + (-flagFolded - 1 | 0xdb365eac) + 617193812 & 0x14a12100) + (0x102600a0 & flagBit | 0x80600e0) ^ 0xe358de20);
		prefix[4] = -72;
		prefix[5] = -37;
		prefix[6] = -88;
		prefix[7] = 118;
		prefix[8] = 20;
		prefix[9] = 100;
		prefix[10] = 123;
		prefix[11] = -65;
		prefix[12] = 34;
		prefix[13] = 60;
		prefix[14] = -38;
		prefix[15] = -98;
		prefix[16] = 121;
		prefix[17] = -121;
		prefix[18] = 87;
		prefix[19] = 76;
		// indexSeed comes from flagBit, and the spread and gather below turn it into the slot that
		// receives -77, which has to lie in 0..24.
		long indexSeed = (-500903286 - (~(-1 - flagBit) | 0xe224d28b) & 0x4c1c9075) + (flagBit & 0x9e580074 | 0x92404000);
		long indexMixed = 5860328051769873409L + ((((indexSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((indexSeed >>> 16 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((indexSeed >>> 8 & 0xffL)
				* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((indexSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
		long indexTop = indexMixed >>> 48 & 0x5555L;
		long indexTopPairs = (indexTop >>> 1 | indexTop) & 0x33333333L;
		long indexTopNibbles = (indexTopPairs >>> 2 | indexTopPairs) & 0xf0f0f0fL;
		long indexUpper = indexMixed >>> 32 & 0x5555L;
		long indexUpperPairs = (indexUpper >>> 1 | indexUpper) & 0x33333333L;
		long indexUpperNibbles = (indexUpperPairs >>> 2 | indexUpperPairs) & 0xf0f0f0fL;
		long indexLower = indexMixed >>> 16 & 0x5555L;
		long indexLowerPairs = (indexLower >>> 1 | indexLower) & 0x33333333L;
		long indexLowerNibbles = (indexLowerPairs >>> 2 | indexLowerPairs) & 0xf0f0f0fL;
		long indexBottom = indexMixed & 0x5555L;
		long indexBottomPairs = (indexBottom >>> 1 | indexBottom) & 0x33333333L;
		long indexBottomNibbles = (indexBottomPairs >>> 2 | indexBottomPairs) & 0xf0f0f0fL;
		prefix[(int) ((indexBottomNibbles >>> 4 | indexBottomNibbles) & 0xff00ffL | (((indexLowerNibbles >>> 4 | indexLowerNibbles) & 0xff00ffL) << 8
				| (((indexUpperNibbles >>> 4 | indexUpperNibbles) & 0xff00ffL) << 16 | ((indexTopNibbles >>> 4 | indexTopNibbles) & 0xff00ffL) << 24)))] = -77;
		prefix[21] = 60;
		prefix[22] = 57;
		prefix[23] = 67;
		prefix[24] = 124;
		// prefix is changed in place before it is read as UTF-8.
		decodeWords(prefix, new byte[]{});
		Charset charset = StandardCharsets.UTF_8;
		String head = new String(prefix, charset).intern();
		long flagLong = flagBit;
		// Repeats flagMixed's lanes and constant, so spreadFolded equals flagFolded.
		long spreadMixed = 6148914691236517205L + ((((flagLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((flagLong >>> 16 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((flagLong >>> 8 & 0xffL)
				* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((flagLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
		long spreadTop = spreadMixed >>> 48 & 0x5555L;
		long spreadTopPairs = (spreadTop >>> 1 | spreadTop) & 0x33333333L;
		long spreadTopNibbles = (spreadTopPairs >>> 2 | spreadTopPairs) & 0xf0f0f0fL;
		long spreadUpper = spreadMixed >>> 32 & 0x5555L;
		long spreadUpperPairs = (spreadUpper >>> 1 | spreadUpper) & 0x33333333L;
		long spreadUpperNibbles = (spreadUpperPairs >>> 2 | spreadUpperPairs) & 0xf0f0f0fL;
		long spreadLower = spreadMixed >>> 16 & 0x5555L;
		long spreadLowerPairs = (spreadLower >>> 1 | spreadLower) & 0x33333333L;
		long spreadLowerNibbles = (spreadLowerPairs >>> 2 | spreadLowerPairs) & 0xf0f0f0fL;
		long spreadBottom = spreadMixed & 0x5555L;
		long spreadBottomPairs = (spreadBottom >>> 1 | spreadBottom) & 0x33333333L;
		long spreadBottomNibbles = (spreadBottomPairs >>> 2 | spreadBottomPairs) & 0xf0f0f0fL;
		int spreadFolded = (int) ((spreadBottomNibbles >>> 4 | spreadBottomNibbles) & 0xff00ffL | (((spreadLowerNibbles >>> 4 | spreadLowerNibbles) & 0xff00ffL) << 8)
				+ ((((spreadUpperNibbles >>> 4 | spreadUpperNibbles) & 0xff00ffL) << 16) + (((spreadTopNibbles >>> 4 | spreadTopNibbles) & 0xff00ffL) << 24)));
		int flagMask = 0xeca00fc2
				^ (0x1441073 & flagBit) + 318898248 - (flagBit & 0x1000040) + (spreadFolded + (-spreadFolded - 1 | 0xbc416bb) - 197400251 & 0x5df033);
		int code = this.code;
		// Spreads ~code | 0x659821c1, adds a constant and keeps the odd bits, the same pattern as
		// codeSum in the constructor.
		long codeSeed = ~code | 0x659821c1;
		long codeMixed = ((((codeSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48) + (((((codeSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((codeSeed >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((codeSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
				+ 1224983771837649937L;
		long codeTop = codeMixed >>> 48 & 0xaaaaL;
		long codeTopPairs = (codeTop >>> 2 | codeTop >>> 1) & 0x33333333L;
		long codeTopNibbles = (codeTopPairs >>> 2 | codeTopPairs) & 0xf0f0f0fL;
		long codeUpper = codeMixed >>> 32 & 0xaaaaL;
		long codeUpperPairs = (codeUpper >>> 2 | codeUpper >>> 1) & 0x33333333L;
		long codeUpperNibbles = (codeUpperPairs >>> 2 | codeUpperPairs) & 0xf0f0f0fL;
		long codeLower = codeMixed >>> 16 & 0xaaaaL;
		long codeLowerPairs = (codeLower >>> 2 | codeLower >>> 1) & 0x33333333L;
		long codeLowerNibbles = (codeLowerPairs >>> 2 | codeLowerPairs) & 0xf0f0f0fL;
		long codeBottom = codeMixed & 0xaaaaL;
		long codeBottomPairs = (codeBottom >>> 2 | codeBottom >>> 1) & 0x33333333L;
		long codeBottomNibbles = (codeBottomPairs >>> 2 | codeBottomPairs) & 0xf0f0f0fL;
		int codeBits = 0x30207224 & code;
		byte[] sourceLabel = {};
		// The key for sourcePart; one slot is chosen by a flag expression and has to land in
		// 0..16.
		byte[] sourceKey = new byte[17];
		sourceKey[0] = -49;
		sourceKey[1] = -76;
		int notFlag = ~flagBit;
		sourceKey[2] = (byte) (((notFlag | 0x7deb683a) & 0x40b9902) + ((flagBit | 0x14b100) - (flagBit ^ 0x14b100) | 0x342288) ^ 0x43fbbd8);
		sourceKey[3] = -58;
		sourceKey[4] = 71;
		sourceKey[5] = 70;
		sourceKey[6] = -59;
		sourceKey[7] = 13;
		sourceKey[8] = -38;
		sourceKey[9] = -99;
		sourceKey[10] = 76;
		sourceKey[11] = -64;
		sourceKey[12] = 15;
		sourceKey[((-notFlag - 1 | 0x371232ec) + notFlag - 923939564 & 0xe8610e02) + (flagBit & 0x2088028c | 0x48810cd) ^ 0xece91ec2] = (byte) (((notFlag
				| 0x67a206ab) & 0x424e063) + (flagBit & 0x914e850 | 0x9180810) ^ 0xd3ce800);
		sourceKey[14] = 63;
		sourceKey[15] = 23;
		sourceKey[16] = 90;
		// sourceLabel is empty, so decodeWords finds no whole word and no leftover byte and
		// returns after the leftover check; the empty flagLabel below takes the same path.
		decodeWords(sourceLabel, sourceKey);
		String sourcePart = new String(sourceLabel, charset).intern();
		byte[] flagLabel = {};
		decodeWords(flagLabel, new byte[]{});
		String flagPart = new String(flagLabel, charset).intern();
		// 24 bytes, a multiple of 4, so decodeWords handles it as six whole words with no leftover
		// bytes.
		byte[] codeLabel = new byte[24];
		codeLabel[0] = -45;
		codeLabel[1] = -124;
		codeLabel[2] = -57;
		codeLabel[3] = 23;
		codeLabel[4] = 76;
		codeLabel[5] = 76;
		codeLabel[6] = -91;
		int invertedFlag = ~flagBit;
		int invertedMask = (invertedFlag | 0xd7350478) & 0x862411c8;
		long flagWide = flagBit;
		long flagLowBits = ((flagWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
		long flagMidLowBits = (((flagWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 16;
		long flagMidHighBits = (((flagWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 32;
		long flagHighBits = (((flagWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48;
		// Spreads flagBit again, adds 4648681488L and gathers the odd bits for codeLabel[7].
		long sumMixed = 4648681488L + (flagHighBits | flagMidHighBits + (flagMidLowBits + flagLowBits));
		long sumTop = sumMixed >>> 48 & 0xaaaaL;
		long sumTopPairs = (sumTop >>> 2 | sumTop >>> 1) & 0x33333333L;
		long sumTopNibbles = (sumTopPairs >>> 2 | sumTopPairs) & 0xf0f0f0fL;
		long sumUpper = sumMixed >>> 32 & 0xaaaaL;
		long sumUpperPairs = (sumUpper >>> 2 | sumUpper >>> 1) & 0x33333333L;
		long sumUpperNibbles = (sumUpperPairs >>> 2 | sumUpperPairs) & 0xf0f0f0fL;
		long sumLower = sumMixed >>> 16 & 0xaaaaL;
		long sumLowerPairs = (sumLower >>> 2 | sumLower >>> 1) & 0x33333333L;
		long sumLowerNibbles = (sumLowerPairs >>> 2 | sumLowerPairs) & 0xf0f0f0fL;
		long sumBottom = sumMixed & 0xaaaaL;
		long sumBottomPairs = (sumBottom >>> 2 | sumBottom >>> 1) & 0x33333333L;
		long sumBottomNibbles = (sumBottomPairs >>> 2 | sumBottomPairs) & 0xf0f0f0fL;
		codeLabel[7] = (byte) (invertedMask + ((int) ((sumBottomNibbles >>> 4 | sumBottomNibbles) & 0xff00ffL | (((sumLowerNibbles >>> 4 | sumLowerNibbles) & 0xff00ffL) << 8)
				+ ((((sumUpperNibbles >>> 4 | sumUpperNibbles) & 0xff00ffL) << 16) + (((sumTopNibbles >>> 4 | sumTopNibbles) & 0xff00ffL) << 24))) | 0x21016604)
				^ 0x58da8856);
		codeLabel[8] = 3;
		codeLabel[9] = 86;
		codeLabel[10] = -72;
		codeLabel[11] = -45;
		codeLabel[12] = 37;
		codeLabel[13] = 33;
		codeLabel[14] = 30;
		int notCode = ~code;
		codeLabel[15] = (byte) (((0x955649c4 ^ notCode) + (notCode & 0x955649c4) & 0x84001854) + (code & 0x3805030 | 0x3806020)
				^ 0x8780786c);
		codeLabel[16] = 31;
		codeLabel[17] = -63;
		codeLabel[18] = -88;
		codeLabel[19] = -34;
		codeLabel[20] = -127;
		codeLabel[21] = -14;
		long maskSeed = 0x123928fa | invertedFlag;
		long maskMixed = 4508289804009476L + ((((maskSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((maskSeed >>> 16 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskSeed >>> 8 & 0xffL)
				* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((maskSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
		long maskTop = maskMixed >>> 48 & 0xaaaaL;
		long maskTopPairs = (maskTop >>> 2 | maskTop >>> 1) & 0x33333333L;
		long maskTopNibbles = (maskTopPairs >>> 2 | maskTopPairs) & 0xf0f0f0fL;
		long maskUpper = maskMixed >>> 32 & 0xaaaaL;
		long maskUpperPairs = (maskUpper >>> 2 | maskUpper >>> 1) & 0x33333333L;
		long maskUpperNibbles = (maskUpperPairs >>> 2 | maskUpperPairs) & 0xf0f0f0fL;
		long maskLower = maskMixed >>> 16 & 0xaaaaL;
		long maskLowerPairs = (maskLower >>> 2 | maskLower >>> 1) & 0x33333333L;
		long maskLowerNibbles = (maskLowerPairs >>> 2 | maskLowerPairs) & 0xf0f0f0fL;
		long maskBottom = maskMixed & 0xaaaaL;
		long maskBottomPairs = (maskBottom >>> 2 | maskBottom >>> 1) & 0x33333333L;
		long maskBottomNibbles = (maskBottomPairs >>> 2 | maskBottomPairs) & 0xf0f0f0fL;
		int maskFolded = (int) ((maskBottomNibbles >>> 4 | maskBottomNibbles) & 0xff00ffL | (((maskLowerNibbles >>> 4 | maskLowerNibbles) & 0xff00ffL) << 8)
				+ (((maskUpperNibbles >>> 4 | maskUpperNibbles) & 0xff00ffL) << 16 | ((maskTopNibbles >>> 4 | maskTopNibbles) & 0xff00ffL) << 24));
		// Reuses flag's spread lanes with another constant; together with maskFolded, the result
		// picks the slot that gets -46, which has to lie in 0..23.
		long offsetMixed = 5629516983631872L + (flagHighBits | flagMidHighBits + (flagMidLowBits | flagLowBits));
		long offsetTop = offsetMixed >>> 48 & 0xaaaaL;
		long offsetTopPairs = (offsetTop >>> 2 | offsetTop >>> 1) & 0x33333333L;
		long offsetTopNibbles = (offsetTopPairs >>> 2 | offsetTopPairs) & 0xf0f0f0fL;
		long offsetUpper = offsetMixed >>> 32 & 0xaaaaL;
		long offsetUpperPairs = (offsetUpper >>> 2 | offsetUpper >>> 1) & 0x33333333L;
		long offsetUpperNibbles = (offsetUpperPairs >>> 2 | offsetUpperPairs) & 0xf0f0f0fL;
		long offsetLower = offsetMixed >>> 16 & 0xaaaaL;
		long offsetLowerPairs = (offsetLower >>> 2 | offsetLower >>> 1) & 0x33333333L;
		long offsetLowerNibbles = (offsetLowerPairs >>> 2 | offsetLowerPairs) & 0xf0f0f0fL;
		long offsetBottom = offsetMixed & 0xaaaaL;
		long offsetBottomPairs = (offsetBottom >>> 2 | offsetBottom >>> 1) & 0x33333333L;
		long offsetBottomNibbles = (offsetBottomPairs >>> 2 | offsetBottomPairs) & 0xf0f0f0fL;
		codeLabel[maskFolded + ((int) (((offsetBottomNibbles >>> 4 | offsetBottomNibbles) & 0xff00ffL) + (((offsetLowerNibbles >>> 4 | offsetLowerNibbles) & 0xff00ffL) << 8
				| (((offsetUpperNibbles >>> 4 | offsetUpperNibbles) & 0xff00ffL) << 16 | ((offsetTopNibbles >>> 4 | offsetTopNibbles) & 0xff00ffL) << 24))) | 0x22014100)
				^ 0x262b6d14] = -46;
		long lastSeed = (0xfbffffff | invertedFlag) + 369201158 + (flagBit & 0x5440000 | 0x9540060);
		long lastMixed = ((((lastSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48) + ((((lastSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lastSeed >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((lastSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
				+ 96001732860974340L;
		long lastTop = lastMixed >>> 48 & 0x5555L;
		long lastTopPairs = (lastTop >>> 1 | lastTop) & 0x33333333L;
		long lastTopNibbles = (lastTopPairs >>> 2 | lastTopPairs) & 0xf0f0f0fL;
		long lastUpper = lastMixed >>> 32 & 0x5555L;
		long lastUpperPairs = (lastUpper >>> 1 | lastUpper) & 0x33333333L;
		long lastUpperNibbles = (lastUpperPairs >>> 2 | lastUpperPairs) & 0xf0f0f0fL;
		long lastLower = lastMixed >>> 16 & 0x5555L;
		long lastLowerPairs = (lastLower >>> 1 | lastLower) & 0x33333333L;
		long lastLowerNibbles = (lastLowerPairs >>> 2 | lastLowerPairs) & 0xf0f0f0fL;
		long lastBottom = lastMixed & 0x5555L;
		long lastBottomPairs = (lastBottom >>> 1 | lastBottom) & 0x33333333L;
		long lastBottomNibbles = (lastBottomPairs >>> 2 | lastBottomPairs) & 0xf0f0f0fL;
		codeLabel[(int) (((lastBottomNibbles >>> 4 | lastBottomNibbles) & 0xff00ffL) + (((lastLowerNibbles >>> 4 | lastLowerNibbles) & 0xff00ffL) << 8
				| (((lastUpperNibbles >>> 4 | lastUpperNibbles) & 0xff00ffL) << 16 | ((lastTopNibbles >>> 4 | lastTopNibbles) & 0xff00ffL) << 24)))] = 110;
		// As long as codeLabel, which decodeWords needs because it reads the key at every index it
		// decodes.
		byte[] codeKey = new byte[24];
		codeKey[0] = 3;
		codeKey[1] = -119;
		codeKey[2] = 47;
		int codeLowMask = 0x804004d1 & code;
		codeKey[0x90caadfa
				^ (~codeLowMask & code & 0x80c08049) - 2134867895 + codeLowMask - ((codeLowMask | code) & 0x80c08049) + ((0x55fae960 | notCode) & 0x100a2db0)] = -48;
		codeKey[4] = 90;
		codeKey[5] = 27;
		codeKey[6] = 125;
		codeKey[7] = 81;
		codeKey[8] = 10;
		codeKey[9] = 4;
		codeKey[10] = 12;
		codeKey[11] = 2;
		codeKey[12] = 54;
		codeKey[13] = 67;
		codeKey[14] = -37;
		codeKey[15] = -50;
		codeKey[16] = 26;
		codeKey[17] = -93;
		codeKey[18] = 127;
		codeKey[19] = 110;
		// A byte from flagBit; the cast keeps the low 8 bits.
		codeKey[20] = (byte) (0xaf0ce80e
				^ (0xf4ebafed | invertedFlag) - ((0xf4e8afed | invertedFlag) ^ 0xa30780) + (flagBit & 0x50031008 | 0x5050100a));
		codeKey[21] = -87;
		long keySeed = (flagBit & 0x9590480a | 0xd80602a) + ~-((0x6d2bf0e7 | invertedFlag) & 0xd03988c4) + 1;
		long keyMixed = ((((keySeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48) + (((((keySeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((keySeed >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((keySeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
				+ 5859540737074418757L;
		long keyTop = keyMixed >>> 48 & 0x5555L;
		long keyTopPairs = (keyTop >>> 1 | keyTop) & 0x33333333L;
		long keyTopNibbles = (keyTopPairs >>> 2 | keyTopPairs) & 0xf0f0f0fL;
		long keyUpper = keyMixed >>> 32 & 0x5555L;
		long keyUpperPairs = (keyUpper >>> 1 | keyUpper) & 0x33333333L;
		long keyUpperNibbles = (keyUpperPairs >>> 2 | keyUpperPairs) & 0xf0f0f0fL;
		long keyLower = keyMixed >>> 16 & 0x5555L;
		long keyLowerPairs = (keyLower >>> 1 | keyLower) & 0x33333333L;
		long keyLowerNibbles = (keyLowerPairs >>> 2 | keyLowerPairs) & 0xf0f0f0fL;
		long keyBottom = keyMixed & 0x5555L;
		long keyBottomPairs = (keyBottom >>> 1 | keyBottom) & 0x33333333L;
		long keyBottomNibbles = (keyBottomPairs >>> 2 | keyBottomPairs) & 0xf0f0f0fL;
		codeKey[22] = (byte) (int) (((keyBottomNibbles >>> 4 | keyBottomNibbles) & 0xff00ffL) + (((keyLowerNibbles >>> 4 | keyLowerNibbles) & 0xff00ffL) << 8
				| (((keyUpperNibbles >>> 4 | keyUpperNibbles) & 0xff00ffL) << 16 | ((keyTopNibbles >>> 4 | keyTopNibbles) & 0xff00ffL) << 24)));
		codeKey[23] = -15;
		// Decodes codeLabel in place with codeKey before it is read as UTF-8.
		decodeWords(codeLabel, codeKey);
		String codePart = new String(codeLabel, charset).intern();
		// One byte, shorter than a word, so decodeWords handles it only in its tail steps.
		byte[] suffix = {-12};
		int flagSelect = 0x404950 & flagBit;
		int suffixLow = (~flagSelect & flagBit & 0x6d54) + 27988 + flagSelect - ((flagSelect | flagBit) & 0x6d54);
		int suffixHigh = -((~flagBit | 0x5a9681db) & 0x5a448002);
		// 2 * (~b & a) - (a ^ b) reduces to a - b, so suffixSeed is suffixLow - suffixHigh.
		long suffixSeed = (~suffixHigh & suffixLow) * 2 - (suffixHigh ^ suffixLow);
		long suffixMixed = 1244137059381220624L + ((((suffixSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((suffixSeed >>> 16 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((suffixSeed >>> 8 & 0xffL)
				* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((suffixSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
		long suffixTop = suffixMixed >>> 48 & 0x5555L;
		long suffixTopPairs = (suffixTop >>> 1 | suffixTop) & 0x33333333L;
		long suffixTopNibbles = (suffixTopPairs >>> 2 | suffixTopPairs) & 0xf0f0f0fL;
		long suffixUpper = suffixMixed >>> 32 & 0x5555L;
		long suffixUpperPairs = (suffixUpper >>> 1 | suffixUpper) & 0x33333333L;
		long suffixUpperNibbles = (suffixUpperPairs >>> 2 | suffixUpperPairs) & 0xf0f0f0fL;
		long suffixLower = suffixMixed >>> 16 & 0x5555L;
		long suffixLowerPairs = (suffixLower >>> 1 | suffixLower) & 0x33333333L;
		long suffixLowerNibbles = (suffixLowerPairs >>> 2 | suffixLowerPairs) & 0xf0f0f0fL;
		long suffixBottom = suffixMixed & 0x5555L;
		long suffixBottomPairs = (suffixBottom | suffixBottom >>> 1) & 0x33333333L;
		long suffixBottomNibbles = (suffixBottomPairs | suffixBottomPairs >>> 2) & 0xf0f0f0fL;
		decodeWords(suffix, new byte[]{});
		String tail = new String(suffix, charset).intern();
		// The concatenation calls String.valueOf on source, so source.toString() supplies that
		// part; flagBit != 0 prints as true or false, and code prints in decimal.
		return head + source + sourcePart + (flagBit != 0) + flagPart + code + codePart + label + tail;
	}
}
