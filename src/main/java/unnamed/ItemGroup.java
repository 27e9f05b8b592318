/*
 * Holds a Policy label and an ArrayList of items in two final fields, and gives them value
 * equality, a matching hash and a text form. Both the constructor and toString build byte arrays
 * at run time and turn them into strings by rewriting them in place against a key array. mixBytes
 * XORs the data byte by byte. decodeText works on little-endian four-byte words first and then on
 * any trailing bytes. mixBytes, decodeText and equals each run as a loop over an integer state
 * whose value picks the next switch case, so the order of steps lives in the state constants
 * rather than in nesting. The two transforms keep no state between calls and touch only the arrays
 * passed in.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class ItemGroup {

	/**
	 * The constructor stores the reference it is given and does not copy the list, so later
	 * changes to that list show up in equals, hashCode and toString.
	 */
	public final ArrayList items;

	/**
	 * Never null once constructed, because the constructor calls getClass on it before assigning;
	 * hashCode and toString rely on that.
	 */
	public final Policy label;

	/**
	 * Before storing the fields it runs decodeText over two local byte arrays and builds UTF-8
	 * strings from them. The arrays are rewritten in place, so each key must reach every index the
	 * transform reads.
	 */
	public ItemGroup(Policy label, ArrayList items) {
		Charset charset = StandardCharsets.UTF_8;
		byte[] header = new byte[] {
			104, -109, -69, 8, -103, -11
		};
		decodeText(
			header,
			new byte[] {
				4, 32, -66, -122, -12, -112, -52, -103
			}
		);
		new String(header, charset).intern();
		// Calling getClass on a null label throws NullPointerException here, before either field
		// is set, so no group can hold a null label; items gets no such check.
		label.getClass();
		byte[] notice = new byte[] {
			5, -32, -56, -97, 106, -34, 114, -3, -40, 11, 30, -126
		};
		decodeText(
			notice,
			new byte[] {
				79, -75, -92, 4, -20, -25, 5, -73, -94, -81, 101, 10
			}
		);
		new String(notice, charset).intern();
		this.label = label;
		this.items = items;
	}

	// Combines data with key in place; control flow runs through a flattened state machine.
	public static void mixBytes(byte[] data, byte[] key) {
		// keyBytes and target are bound only in the setup case, so every other case assumes setup
		// ran first; index starts at 0 and is the position being worked on.
		byte[] keyBytes = null;
		int index = 0;
		int next = 0;
		// The starting value leads to the setup case. Each case stores its successor token before
		// continue, and a case that breaks falls to the reset after the switch.
		int state = -1850458006;
		byte[] target = null;

		while (true) {
			int high = state >>> 8;
			int inRange = 1;
			// folded works out to the state rotated right by 8 bits: the product terms always
			// equal the low state byte moved into the top byte, and high has a clear top byte, so
			// subtracting the OR leaves high | that byte.
			int folded = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
			int selector = -1700147435 - (folded & 2 | 2028104049 - folded);
			state = -1396193641;
			// ~selector + (selector | 1) * 2 is selector - 1 when selector is odd and selector + 1
			// when even (5 gives -6 + 10 = 4), and that result is XORed with the fixed mask to
			// form the label.
			switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
				case -1940167324: {
					byte value = keyBytes[index];
					int negated = 0 - value;
					// (value & ~negated) - (~value & negated) equals value - negated, so with
					// negated = -value the key byte becomes twice its value cut to 8 bits, for
					// example 100 becomes 200 stored as -56; this writes into the caller's key
					// array.
					keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
					state = 614229416;
					continue;
				}
				case -360299937: {
					double d = keyBytes[next];
					// Every < or == comparison with NaN is false, so this three-way expression is
					// always 1 and inRange stays 1. The read of keyBytes[next] still throws if the
					// key is shorter than next + 1.
					if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
						inRange = 0;
					}
					if (inRange == 0) {
						state = 427928065;
					}
					if (inRange != 0) {
						state = 614229416;
					}
					// index changes only here, by taking next, so the XOR case works on the
					// position this case last copied.
					index = next;
					continue;
				}
				case 399486784:
					return;
				case 585276366:
					// An empty data array goes to the same token that a finished pass leaves, so
					// no element is read; a non-empty one goes to the token the loop body also
					// uses to continue.
					if (data.length <= 0) {
						state = -1396193641;
					} else {
						state = 1985663266;
					}
					// target is data itself, so the caller's array is changed in place and nothing
					// is returned.
					target = data;
					keyBytes = key;
					next = 0;
					continue;
				case 1733787683: {
					byte value = target[index];
					byte keyByte = keyBytes[index];
					// (k + v) - 2 * (k & v) is k XOR v: for k = 5 and v = 3 it is 8 - 2 = 6, which
					// is 5 ^ 3. Running the method again with the same key restores the original
					// bytes.
					target[index] = (byte) ((byte) (keyByte + value) - (byte) ((byte) (keyByte & value) * 2));
					// (index ^ 1) + (index & 1) * 2 equals index + 1: index 2 gives 3 + 0 = 3,
					// index 3 gives 2 + 2 = 4.
					next = (index ^ 1) + (index & 1) * 2;
					long position = next;
					long limit = target.length;
					// The sign bit of the three-way result is set only when next < length, so the
					// loop goes on while bytes remain; with data length 3 it handles positions 0,
					// 1 and 2 and then leaves.
					if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
						state = 1985663266;
						continue;
					}
					break;
				}
				default:
					break;
			}
			state = -1396193641;
		}
	}

	// Transforms data in place with key, four bytes per step, through a flattened state machine.
	public static void decodeText(byte[] data, byte[] key) {
		// source keeps the incoming reference; setup later aliases target to it, so the caller's
		// array is rewritten in place.
		byte[] source = data;
		byte[] keyBytes = null;
		// tail first holds data.length % 4 and then counts down over the trailing bytes; cursor
		// copies it for indexing, and offset is the start of the current four-byte word.
		int tail = 0;
		int offset = 0;
		int cursor = 0;
		int state = 1180709023;
		byte[] target = null;

		while (true) {
			// As in mixBytes, highBit works out to the low state byte moved into the top byte; it
			// and shifted feed BitOps.combine to form the case selector.
			int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int shifted = state >>> 8;
			int combined = BitOps.combine(shifted, highBit, 1, -1 - shifted | -1 - highBit);
			int adjusted = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
			int nextState = 1565752577;
			state = 1621215041;
			switch (adjusted - 814310662 - (adjusted & 0xcf769afa) * 2) {
				case -2000520841: {
					int length = target.length;
					int position = 0 - (0 - tail);
					// (length & ~tail) * 2 - (length ^ tail) equals length - tail, the first
					// trailing byte: length 6 with tail 2 gives 4. The NaN comparison is always 1,
					// so nonNegative is 1 and state takes nextState, but the key read still needs
					// the key to reach that index.
					double d = keyBytes[(length & ~position) * 2 - (length ^ position)];
					int nonNegative;
					if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
						nonNegative = 0;
					} else {
						nonNegative = 1;
					}
					if (nonNegative == 0) {
						nextState = 1621215041;
					}
					if (nonNegative != 0) {
						state = nextState;
					} else {
						state = -1164716566;
					}
					// cursor takes the current count, which the byte step uses to pick position
					// length - cursor.
					cursor = tail;
					continue;
				}
				case -870579640: {
					// offset - 1 - (offset | 0xfffffffc) equals offset + (~offset & 3), which is
					// offset + 3 for any multiple of 4; midHighIndex likewise comes to offset + 2.
					// For offset 8 these are 11 and 10.
					int highIndex = offset - 1 - (offset | 0xfffffffc);
					byte keyHigh = keyBytes[highIndex];
					// The two products always equal the low 8 bits of keyHigh moved into bits 24
					// to 31, so sign extension of the byte has no effect.
					int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
					int midHighIndex = offset + 3 + (-1 - offset | 0xfffffffd);
					int keyMidHigh = keyBytes[midHighIndex] & 0xff;
					// keyMidHigh is at most 0xff, so ~keyMidHigh & 0x10000 is always 0x10000 and
					// the product is keyMidHigh shifted left 16.
					int keyMidHighShifted = keyMidHigh * (~keyMidHigh & 0x10000);
					int keyUpper = ~((0xb46b5cf6 | ~keyMidHighShifted | keyHighShifted) - (keyMidHighShifted & 0xb46b5cf6 | keyHighShifted));
					int midLowIndex = IndexOps.step(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
					int keyMidLow = keyBytes[midLowIndex] & 0xff;
					int keyMidLowShifted = keyMidLow * (~keyMidLow & 0x100);
					int keyLow = keyBytes[offset] & 0xff;
					// m + u - (m & u) is m | u, and adding keyLow under ~keyLow ORs it in, so the
					// byte at offset lands in the low 8 bits beneath the shifted parts.
					int keyWord = (~keyLow & keyMidLowShifted + keyUpper - (keyMidLowShifted & keyUpper)) + keyLow;
					byte targetHigh = target[highIndex];
					int targetHighShifted = (targetHigh & 0x1000000) * (targetHigh | 0x1000000) + (0xfeffffff & targetHigh) * (~targetHigh & 0x1000000);
					int targetMidHigh = target[midHighIndex] & 0xff;
					int targetMidHighShifted = targetMidHigh * (~targetMidHigh & 0x10000);
					int targetUpper = ~((targetHighShifted | (~targetMidHighShifted | 0xaf2f3113)) - (targetMidHighShifted & 0xaf2f3113 | targetHighShifted));
					int targetMidLow = target[midLowIndex] & 0xff;
					int targetMidLowShifted = targetMidLow * (~targetMidLow & 0x100);
					int targetUpperWord = BitOps.combine(targetMidLowShifted, targetUpper, 1, -1 - targetMidLowShifted | -1 - targetUpper);
					// targetUpperWord - 1 - (~low | targetUpperWord) equals targetUpperWord | low,
					// placing target[offset] in the low byte, as for the key word.
					int targetWord = targetUpperWord - 1 - (~(target[offset] & 0xff) | targetUpperWord);
					double d = keyWord;
					// The NaN comparison gives 1 and 1 >>> 31 is 0, so the shift is by zero and
					// keyShifted equals keyWord.
					int keyShifted = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
					// (x ^ c) + (x & c) * 2 is x + c, so the key word is offset by this fixed
					// constant, wrapping at 32 bits.
					int keyOffset = (keyShifted ^ 0xe715d017) + (keyShifted & 0xe715d017) * 2;
					// a + b - 2 * (a & b) is a XOR b, so the data word is XORed with the adjusted
					// key word; applying the same step again restores it.
					int mixed = keyOffset + targetWord - (keyOffset & targetWord) * 2;
					// The result goes back in the order it was read, lowest byte at offset, so
					// only these four positions change.
					target[offset] = (byte) mixed;
					target[midLowIndex] = (byte) (mixed >>> 8);
					target[midHighIndex] = (byte) (mixed >>> 16);
					target[highIndex] = (byte) (mixed >>> 24);
					// offset ^ 4 plus twice offset & 4 equals offset + 4 for any multiple of 4,
					// moving to the next word.
					offset = (offset ^ 4) + (offset & 4) * 2;
					int length = target.length;
					int remainder = LengthOps.reduce(target.length);
					long position = offset;
					// (length & ~r) * 2 - (length ^ r) equals length - r, so words are handled
					// while offset stays below length minus what LengthOps.reduce returns.
					long limit = (length & ~remainder) * 2 - (length ^ remainder);
					if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
						state = 1910359311;
						continue;
					}
					state = 1621215041;
					continue;
				}
				case -97532338: {
					// tail is the number of bytes after the last whole word, 0 to 3. A zero count
					// goes to the same token the byte step uses when it runs out, so lengths that
					// are multiples of 4 get no byte step.
					tail = target.length % 4;
					long tailLength = tail;
					int belowOne = (tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1;
					if (belowOne != 0) {
						state = 986083301;
					}
					if (belowOne != 0) {
						continue;
					}
					break;
				}
				case 298177592: {
					int length = target.length;
					int negatedCursor = 0 - cursor;
					// SlotOps.merge and QuadOps.fold choose the two key positions used here.
					int slot = SlotOps.merge(length & 2 | BlendOps.blend(negatedCursor, length), negatedCursor * 3);
					byte current = keyBytes[slot];
					int targetLength = target.length;
					int back = 0 - negatedCursor;
					int spanned = back | targetLength;
					byte other = keyBytes[QuadOps.fold(back, 2, spanned, targetLength ^ back ^ spanned)];
					// (o ^ c) + 2 * (o & c) is o + c, so the key byte at slot becomes the sum of
					// two key bytes cut to 8 bits; this changes the caller's key array.
					keyBytes[slot] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
					state = 1565752577;
					continue;
				}
				case 373627814:
					return;
				case 975213712: {
					int length = target.length;
					int negatedCursor = 0 - cursor;
					int targetLength = target.length;
					int inverted = ~negatedCursor;
					// This index reduces to length + negatedCursor, that is length - cursor, and
					// so do the key index and the write index below; for length 7 and cursor 3 all
					// three are 4.
					byte current = target[(targetLength | negatedCursor) - (0xd8e528c6 & inverted & targetLength) + ((negatedCursor | 0xd8e528c6) & targetLength)];
					int otherLength = target.length;
					byte keyByte = keyBytes[(otherLength ^ inverted) + (otherLength | negatedCursor) * 2 + 1];
					// (k - c) + 2 * (~k & c) equals k XOR c, so each trailing byte is XORed with
					// the key byte at the same position.
					target[(length | negatedCursor) * 2 - (length ^ negatedCursor)] = (byte) ((byte) (keyByte - current)
							+ (byte) ((byte) (~keyByte & current) * 2));
					// ~cursor + cursor * 2 is cursor - 1. For length 7, tail 3 handles positions
					// 4, 5 and 6 in turn, and a cursor below 2 marks the last byte, so the method
					// heads for its end.
					tail = ~cursor + cursor * 2;
					long position = cursor;
					int belowTwo = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
					if (belowTwo != 0) {
						state = 986083301;
					}
					if (belowTwo != 0) {
						continue;
					}
					break;
				}
				case 1548321255: {
					int length = data.length;
					// 0 - (0 - x) is x, so the test below is length - length % 4 <= 0: arrays
					// under 4 bytes skip the word loop. Length 6 gives 6 - 2 = 4, so one word
					// runs; length 3 gives 0, so none do.
					int tailLength = 0 - (0 - data.length % 4);
					if ((length & ~tailLength) - (~length & tailLength) <= 0) {
						state = 1621215041;
					} else {
						state = 1910359311;
					}
					// Setup binds key and target once and starts offset at 0; target is the same
					// array as data.
					keyBytes = key;
					target = source;
					offset = 0;
					continue;
				}
				default:
					// Unmatched labels keep the token stored before the switch.
					continue;
			}
			// Both breaking cases, a nonzero tail count and a byte that is not the last, share
			// this token, so the first and every later trailing byte take the same path.
			state = -1138188205;
		}
	}

	@Override
	public final boolean equals(Object other) {
		ItemGroup group = null;
		// The identity check runs first.
		int state = 1591737702;

		while (true) {
			switch (state) {
				case -1533346558:
					// The cast is reached only after the instanceof check succeeds, so it cannot
					// fail.
					group = (ItemGroup) other;
					// Labels are compared through FourByteTextUtils.areEqual; a mismatch returns
					// false without looking at items.
					state = !FourByteTextUtils.areEqual(this.label, group.label) ? 1978084803 : 811282436;
					continue;
				case -1388048470:
					// instanceof is false for null, so equals(null) returns false.
					state = !(other instanceof ItemGroup) ? 419233966 : -1533346558;
					continue;
				case -363415602:
				case 419233966:
				case 1978084803:
					// Three tokens end here: not an ItemGroup, labels differ, items differ.
					return false;
				case 744062876:
				case 808434130:
					return true;
				case 811282436:
					// ArrayList.equals compares element by element in order, so the same items in
					// a different order do not match.
					if (!this.items.equals(group.items)) {
						state = -363415602;
						continue;
					}
					break;
				case 1591737702:
					state = this == other ? 744062876 : -1388048470;
					continue;
				default:
					break;
			}
			// Reached only when items matched; this token returns true.
			state = 808434130;
		}
	}

	@Override
	public final int hashCode() {
		int hashCode = label.hashCode();
		// With b = hashCode & 0x1f and a = hashCode & ~0x1f the product terms expand to (31 - b) *
		// a + b * (a + 31) = 31 * hashCode; a label hash of 2 gives 0 + 2 * 31 = 62. The result is
		// 31 * label hash + items hash, wrapping on overflow.
		return items.hashCode() + ((~hashCode & 0x1f) * (hashCode & ~0x1f) + (hashCode & 0x1f) * (hashCode | 0x1f));
	}

	@Override
	public final String toString() {
		// Fixed length that the index and byte arithmetic below is keyed to.
		int nameLength = 11;
		// Slots not set by a literal are filled at indexes computed from nameLength; the whole
		// array is XORed with prefixKey before it becomes text.
		byte[] prefix = new byte[19];
		prefix[0] = 101;
		prefix[1] = 26;
		prefix[2] = 90;
		prefix[3] = -95;
		prefix[4] = -46;
		prefix[5] = 31;
		prefix[6] = 7;
		prefix[7] = -66;
		prefix[8] = 100;
		// These masks, and the slot they select, depend only on nameLength, so they are the same
		// on every call; changing nameLength moves the slot and can push it out of range.
		int upperMask = (~nameLength | 0xe369b1cf) & 0x59f08820;
		int lowMask = nameLength & 0x18901860;
		int invertedMask = ~((nameLength | 0xffffed3b | lowMask) - (nameLength & 0x12c4 | lowMask));
		prefix[0x59f09aed ^ (invertedMask | upperMask) - (nameLength & ~upperMask & invertedMask) + (invertedMask & (nameLength | upperMask))] = -107;
		long nameBits = nameLength;
		// Multiplying a byte by 0x0101010101010101, masking with 0x8040201008040201, multiplying
		// by 0x0102040810204081 and shifting right 49 spreads its eight bits onto the even
		// positions of 16 bits; each byte gets its own 16-bit lane before the constant is added.
		long nameSpread = ((((nameBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48) + ((((nameBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((nameBits >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((nameBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
				+ 6148914691236517205L;
		// Masking a lane with 0x5555 keeps its even bits, and the pair, nibble and byte steps
		// gather them back into eight contiguous bits, undoing the spread.
		long nameTop = nameSpread >>> 48 & 0x5555L;
		long nameTopPairs = (nameTop >>> 1 | nameTop) & 0x33333333L;
		long nameTopNibbles = (nameTopPairs >>> 2 | nameTopPairs) & 0xf0f0f0fL;
		long nameUpper = nameSpread >>> 32 & 0x5555L;
		long nameUpperPairs = (nameUpper >>> 1 | nameUpper) & 0x33333333L;
		long nameUpperNibbles = (nameUpperPairs >>> 2 | nameUpperPairs) & 0xf0f0f0fL;
		long nameLower = nameSpread >>> 16 & 0x5555L;
		long nameLowerPairs = (nameLower >>> 1 | nameLower) & 0x33333333L;
		long nameLowerNibbles = (nameLowerPairs >>> 2 | nameLowerPairs) & 0xf0f0f0fL;
		long nameBottom = nameSpread & 0x5555L;
		long nameBottomPairs = (nameBottom >>> 1 | nameBottom) & 0x33333333L;
		long nameBottomNibbles = (nameBottomPairs >>> 2 | nameBottomPairs) & 0xf0f0f0fL;
		// The four gathered lanes are joined with the lowest lane in the lowest byte.
		long nameCompact = (int) ((nameBottomNibbles >>> 4 | nameBottomNibbles) & 0xff00ffL | (((nameLowerNibbles >>> 4 | nameLowerNibbles) & 0xff00ffL) << 8)
				+ (((nameUpperNibbles >>> 4 | nameUpperNibbles) & 0xff00ffL) << 16 | ((nameTopNibbles >>> 4 | nameTopNibbles) & 0xff00ffL) << 24));
		// LongOps.mix combines the spread value with fixed constants; the steps that follow read
		// back the odd bits of its result.
		long mixed = LongOps.mix(6144035791640199168L, 23164189933892L,
				(((nameCompact >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
				<< 48 | ((((nameCompact >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 32 | ((((nameCompact >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((nameCompact & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
				6148914691236517205L);
		// Masking with 0xaaaa and shifting by one gathers the odd bits of each lane instead of the
		// even ones.
		long mixedTop = mixed >>> 48 & 0xaaaaL;
		long mixedTopPairs = (mixedTop >>> 2 | mixedTop >>> 1) & 0x33333333L;
		long mixedTopNibbles = (mixedTopPairs >>> 2 | mixedTopPairs) & 0xf0f0f0fL;
		long mixedUpper = mixed >>> 32 & 0xaaaaL;
		long mixedUpperPairs = (mixedUpper >>> 2 | mixedUpper >>> 1) & 0x33333333L;
		long mixedUpperNibbles = (mixedUpperPairs >>> 2 | mixedUpperPairs) & 0xf0f0f0fL;
		long mixedLower = mixed >>> 16 & 0xaaaaL;
		long mixedLowerPairs = (mixedLower >>> 2 | mixedLower >>> 1) & 0x33333333L;
		long mixedLowerNibbles = (mixedLowerPairs >>> 2 | mixedLowerPairs) & 0xf0f0f0fL;
		long mixedBottom = mixed & 0xaaaaL;
		long mixedBottomPairs = (mixedBottom >>> 2 | mixedBottom >>> 1) & 0x33333333L;
		long mixedBottomNibbles = (mixedBottomPairs >>> 2 | mixedBottomPairs) & 0xf0f0f0fL;
		long mixedCompact = (int) ((mixedBottomNibbles >>> 4 | mixedBottomNibbles) & 0xff00ffL | (((mixedLowerNibbles >>> 4 | mixedLowerNibbles) & 0xff00ffL) << 8)
				+ ((((mixedUpperNibbles >>> 4 | mixedUpperNibbles) & 0xff00ffL) << 16) + (((mixedTopNibbles >>> 4 | mixedTopNibbles) & 0xff00ffL) << 24)));
		long shifted = ((((mixedCompact >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48) + ((((mixedCompact >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((mixedCompact >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((mixedCompact & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
				+ 19157959326041168L;
		long shiftedTop = shifted >>> 48 & 0xaaaaL;
		long shiftedTopPairs = (shiftedTop >>> 2 | shiftedTop >>> 1) & 0x33333333L;
		long shiftedTopNibbles = (shiftedTopPairs >>> 2 | shiftedTopPairs) & 0xf0f0f0fL;
		long shiftedUpper = shifted >>> 32 & 0xaaaaL;
		long shiftedUpperPairs = (shiftedUpper >>> 2 | shiftedUpper >>> 1) & 0x33333333L;
		long shiftedUpperNibbles = (shiftedUpperPairs >>> 2 | shiftedUpperPairs) & 0xf0f0f0fL;
		long shiftedLower = shifted >>> 16 & 0xaaaaL;
		long shiftedLowerPairs = (shiftedLower >>> 2 | shiftedLower >>> 1) & 0x33333333L;
		long shiftedLowerNibbles = (shiftedLowerPairs >>> 2 | shiftedLowerPairs) & 0xf0f0f0fL;
		long shiftedBottom = shifted & 0xaaaaL;
		long shiftedBottomPairs = (shiftedBottom >>> 2 | shiftedBottom >>> 1) & 0x33333333L;
		long shiftedBottomNibbles = (shiftedBottomPairs >>> 2 | shiftedBottomPairs) & 0xf0f0f0fL;
		// This byte is a fixed function of nameLength and the constants above.
		prefix[10] = (byte) (0xb4b8f720 ^ (nameLength & 0x400300b4 | 0x41030090) + ~-(int) (((shiftedBottomNibbles >>> 4
				| shiftedBottomNibbles) & 0xff00ffL) + (((shiftedLowerNibbles >>> 4 | shiftedLowerNibbles) & 0xff00ffL) << 8
				| (((shiftedUpperNibbles >>> 4 | shiftedUpperNibbles) & 0xff00ffL) << 16) + (((shiftedTopNibbles >>> 4 | shiftedTopNibbles) & 0xff00ffL) << 24))) + 1);
		prefix[11] = -102;
		prefix[12] = 87;
		prefix[13] = -34;
		prefix[14] = 84;
		prefix[15] = 65;
		prefix[16] = -5;
		prefix[17] = 65;
		long invertedBits = ~nameLength;
		long invertedSpread = ((((invertedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48 | ((((invertedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((invertedBits >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((invertedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
				+ -6441947802965218982L;
		long invertedTop = invertedSpread >>> 48 & 0xaaaaL;
		long invertedTopPairs = (invertedTop >>> 2 | invertedTop >>> 1) & 0x33333333L;
		long invertedTopNibbles = (invertedTopPairs >>> 2 | invertedTopPairs) & 0xf0f0f0fL;
		long invertedUpper = invertedSpread >>> 32 & 0xaaaaL;
		long invertedUpperPairs = (invertedUpper >>> 2 | invertedUpper >>> 1) & 0x33333333L;
		long invertedUpperNibbles = (invertedUpperPairs >>> 2 | invertedUpperPairs) & 0xf0f0f0fL;
		long invertedLower = invertedSpread >>> 16 & 0xaaaaL;
		long invertedLowerPairs = (invertedLower >>> 2 | invertedLower >>> 1) & 0x33333333L;
		long invertedLowerNibbles = (invertedLowerPairs >>> 2 | invertedLowerPairs) & 0xf0f0f0fL;
		long invertedBottom = invertedSpread & 0xaaaaL;
		long invertedBottomPairs = (invertedBottom >>> 2 | invertedBottom >>> 1) & 0x33333333L;
		long invertedBottomNibbles = (invertedBottomPairs >>> 2 | invertedBottomPairs) & 0xf0f0f0fL;
		long masked = ((int) (((invertedBottomNibbles >>> 4 | invertedBottomNibbles) & 0xff00ffL) + (((invertedLowerNibbles >>> 4 | invertedLowerNibbles) & 0xff00ffL) << 8
				| (((invertedUpperNibbles >>> 4 | invertedUpperNibbles) & 0xff00ffL) << 16 | ((invertedTopNibbles >>> 4 | invertedTopNibbles) & 0xff00ffL) << 24))) & 0x22378898)
				+ (nameLength & 0x280405b9 | 0x8007521);
		long maskedSpread = ((((masked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48) + (((((masked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((masked >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((masked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
				+ 307376263751877701L;
		long maskedTop = maskedSpread >>> 48 & 0x5555L;
		long maskedTopPairs = (maskedTop >>> 1 | maskedTop) & 0x33333333L;
		long maskedTopNibbles = (maskedTopPairs >>> 2 | maskedTopPairs) & 0xf0f0f0fL;
		long maskedUpper = maskedSpread >>> 32 & 0x5555L;
		long maskedUpperPairs = (maskedUpper >>> 1 | maskedUpper) & 0x33333333L;
		long maskedUpperNibbles = (maskedUpperPairs >>> 2 | maskedUpperPairs) & 0xf0f0f0fL;
		long maskedLower = maskedSpread >>> 16 & 0x5555L;
		long maskedLowerPairs = (maskedLower >>> 1 | maskedLower) & 0x33333333L;
		long maskedLowerNibbles = (maskedLowerPairs >>> 2 | maskedLowerPairs) & 0xf0f0f0fL;
		long maskedBottom = maskedSpread & 0x5555L;
		long maskedBottomPairs = (maskedBottom >>> 1 | maskedBottom) & 0x33333333L;
		long maskedBottomNibbles = (maskedBottomPairs >>> 2 | maskedBottomPairs) & 0xf0f0f0fL;
		// The prefix slot written here is another index derived from nameLength through the same
		// spread and gather steps.
		prefix[(int) ((maskedBottomNibbles >>> 4 | maskedBottomNibbles) & 0xff00ffL | (((maskedLowerNibbles >>> 4 | maskedLowerNibbles) & 0xff00ffL) << 8)
				+ (((maskedUpperNibbles >>> 4 | maskedUpperNibbles) & 0xff00ffL) << 16 | ((maskedTopNibbles >>> 4 | maskedTopNibbles) & 0xff00ffL) << 24))] = -103;
		// prefixKey matches prefix in length; mixBytes reads the key at each data position, so it
		// must be at least as long.
		byte[] prefixKey = new byte[19];
		prefixKey[0] = 54;
		prefixKey[1] = 115;
		// ClassOps.seed feeds into this index, so the slot also depends on what that call returns
		// for ItemGroup.class.
		prefixKey[((ClassOps.seed(-1, ItemGroup.class) | 0xe8b1cda4) & 0x211a8844)
				+ (nameLength & 0x850a0040 | 0x86000081) ^ 0xa71a88c7] = 61;
		prefixKey[3] = -49;
		prefixKey[4] = -69;
		long orBits = ~nameLength | 0xfcb56162;
		long orSpread = ((((orBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48) + (((((orBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((orBits >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((orBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
				+ 18388305494152192L;
		long orTop = orSpread >>> 48 & 0xaaaaL;
		long orTopPairs = (orTop >>> 2 | orTop >>> 1) & 0x33333333L;
		long orTopNibbles = (orTopPairs >>> 2 | orTopPairs) & 0xf0f0f0fL;
		long orUpper = orSpread >>> 32 & 0xaaaaL;
		long orUpperPairs = (orUpper >>> 2 | orUpper >>> 1) & 0x33333333L;
		long orUpperNibbles = (orUpperPairs >>> 2 | orUpperPairs) & 0xf0f0f0fL;
		long orLower = orSpread >>> 16 & 0xaaaaL;
		long orLowerPairs = (orLower >>> 2 | orLower >>> 1) & 0x33333333L;
		long orLowerNibbles = (orLowerPairs >>> 2 | orLowerPairs) & 0xf0f0f0fL;
		long orBottom = orSpread & 0xaaaaL;
		long orBottomPairs = (orBottom >>> 2 | orBottom >>> 1) & 0x33333333L;
		long orBottomNibbles = (orBottomPairs >>> 2 | orBottomPairs) & 0xf0f0f0fL;
		int length = nameLength;
		int orIndex = (int) ((orBottomNibbles >>> 4 | orBottomNibbles) & 0xff00ffL | (((orLowerNibbles >>> 4 | orLowerNibbles) & 0xff00ffL) << 8)
				+ (((orUpperNibbles >>> 4 | orUpperNibbles) & 0xff00ffL) << 16 | ((orTopNibbles >>> 4 | orTopNibbles) & 0xff00ffL) << 24))
				+ (length + 322998784 - (length | 0x13409200) | 0x960a8200);
		// orIndex goes through the same add-with-masks pattern as the other indexes, so the slot
		// it picks follows from nameLength and the spread steps.
		prefixKey[orIndex - 1611689371 - (orIndex & 0x9fef9265) * 2] = 113;
		long plainBits = nameLength;
		long plainMixed = LongOps.mix(93823560581120L, 1431655765L, 6148820866244280320L,
				((((plainBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48) + (((((plainBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((plainBits >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((plainBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
		long plainTop = plainMixed >>> 48 & 0x5555L;
		long plainTopPairs = (plainTop >>> 1 | plainTop) & 0x33333333L;
		long plainTopNibbles = (plainTopPairs >>> 2 | plainTopPairs) & 0xf0f0f0fL;
		long plainUpper = plainMixed >>> 32 & 0x5555L;
		long plainUpperPairs = (plainUpper >>> 1 | plainUpper) & 0x33333333L;
		long plainUpperNibbles = (plainUpperPairs >>> 2 | plainUpperPairs) & 0xf0f0f0fL;
		long plainLower = plainMixed >>> 16 & 0x5555L;
		long plainLowerPairs = (plainLower >>> 1 | plainLower) & 0x33333333L;
		long plainLowerNibbles = (plainLowerPairs >>> 2 | plainLowerPairs) & 0xf0f0f0fL;
		long plainBottom = plainMixed & 0x5555L;
		long plainBottomPairs = (plainBottom >>> 1 | plainBottom) & 0x33333333L;
		long plainBottomNibbles = (plainBottomPairs >>> 2 | plainBottomPairs) & 0xf0f0f0fL;
		int plainMask = ((int) (((plainBottomNibbles >>> 4 | plainBottomNibbles) & 0xff00ffL) + ((((plainLowerNibbles >>> 4 | plainLowerNibbles) & 0xff00ffL) << 8)
				+ (((plainUpperNibbles >>> 4 | plainUpperNibbles) & 0xff00ffL) << 16 | ((plainTopNibbles >>> 4 | plainTopNibbles) & 0xff00ffL) << 24))) | 0xd34667d4)
				& 0x40480310;
		long andBits = nameLength & 0x10880000;
		long andSpread = ((((andBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48 | ((((andBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((andBits >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((andBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
				+ 6221047056376878425L;
		long andTop = andSpread >>> 48 & 0xaaaaL;
		long andTopPairs = (andTop >>> 2 | andTop >>> 1) & 0x33333333L;
		long andTopNibbles = (andTopPairs >>> 2 | andTopPairs) & 0xf0f0f0fL;
		long andUpper = andSpread >>> 32 & 0xaaaaL;
		long andUpperPairs = (andUpper >>> 2 | andUpper >>> 1) & 0x33333333L;
		long andUpperNibbles = (andUpperPairs >>> 2 | andUpperPairs) & 0xf0f0f0fL;
		long andLower = andSpread >>> 16 & 0xaaaaL;
		long andLowerPairs = (andLower >>> 2 | andLower >>> 1) & 0x33333333L;
		long andLowerNibbles = (andLowerPairs >>> 2 | andLowerPairs) & 0xf0f0f0fL;
		long andBottom = andSpread & 0xaaaaL;
		long andBottomPairs = (andBottom >>> 2 | andBottom >>> 1) & 0x33333333L;
		long andBottomNibbles = (andBottomPairs >>> 2 | andBottomPairs) & 0xf0f0f0fL;
		// The key byte here combines plainMask with the gathered and-lane bits, then XORs the
		// fixed constant.
		prefixKey[6] = (byte) (plainMask + (int) (((andBottomNibbles >>> 4 | andBottomNibbles) & 0xff00ffL) + (((andLowerNibbles >>> 4 | andLowerNibbles) & 0xff00ffL) << 8
				| (((andUpperNibbles >>> 4 | andUpperNibbles) & 0xff00ffL) << 16 | ((andTopNibbles >>> 4 | andTopNibbles) & 0xff00ffL) << 24))) ^ 0x50e91372);
		prefixKey[7] = -6;
		prefixKey[8] = 5;
		prefixKey[9] = -31;
		prefixKey[10] = -3;
		long lengthBits = nameLength;
		long lengthSpread = ((((lengthBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48) + (((((lengthBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((lengthBits >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((lengthBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
				+ 6148914691236517205L;
		long lengthTop = lengthSpread >>> 48 & 0x5555L;
		long lengthTopPairs = (lengthTop >>> 1 | lengthTop) & 0x33333333L;
		long lengthTopNibbles = (lengthTopPairs >>> 2 | lengthTopPairs) & 0xf0f0f0fL;
		long lengthUpper = lengthSpread >>> 32 & 0x5555L;
		long lengthUpperPairs = (lengthUpper >>> 1 | lengthUpper) & 0x33333333L;
		long lengthUpperNibbles = (lengthUpperPairs >>> 2 | lengthUpperPairs) & 0xf0f0f0fL;
		long lengthLower = lengthSpread >>> 16 & 0x5555L;
		long lengthLowerPairs = (lengthLower >>> 1 | lengthLower) & 0x33333333L;
		long lengthLowerNibbles = (lengthLowerPairs >>> 2 | lengthLowerPairs) & 0xf0f0f0fL;
		long lengthBottom = lengthSpread & 0x5555L;
		long lengthBottomPairs = (lengthBottom >>> 1 | lengthBottom) & 0x33333333L;
		long lengthBottomNibbles = (lengthBottomPairs >>> 2 | lengthBottomPairs) & 0xf0f0f0fL;
		int lengthMask = ((int) (((lengthBottomNibbles >>> 4 | lengthBottomNibbles) & 0xff00ffL) + ((((lengthLowerNibbles >>> 4 | lengthLowerNibbles) & 0xff00ffL) << 8)
				+ ((((lengthUpperNibbles >>> 4 | lengthUpperNibbles) & 0xff00ffL) << 16) + (((lengthTopNibbles >>> 4 | lengthTopNibbles) & 0xff00ffL) << 24)))) | 0x391f9fae)
				& 0xb1084a;
		long flagBits = nameLength & 0x2a01040;
		long flagSpread = ((((flagBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48) + ((((flagBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((flagBits >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((flagBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
				+ 6150040659880727893L;
		long flagTop = flagSpread >>> 48 & 0xaaaaL;
		long flagTopPairs = (flagTop >>> 2 | flagTop >>> 1) & 0x33333333L;
		long flagTopNibbles = (flagTopPairs >>> 2 | flagTopPairs) & 0xf0f0f0fL;
		long flagUpper = flagSpread >>> 32 & 0xaaaaL;
		long flagUpperPairs = (flagUpper >>> 2 | flagUpper >>> 1) & 0x33333333L;
		long flagUpperNibbles = (flagUpperPairs >>> 2 | flagUpperPairs) & 0xf0f0f0fL;
		long flagLower = flagSpread >>> 16 & 0xaaaaL;
		long flagLowerPairs = (flagLower >>> 2 | flagLower >>> 1) & 0x33333333L;
		long flagLowerNibbles = (flagLowerPairs >>> 2 | flagLowerPairs) & 0xf0f0f0fL;
		long flagBottom = flagSpread & 0xaaaaL;
		long flagBottomPairs = (flagBottom >>> 2 | flagBottom >>> 1) & 0x33333333L;
		long flagBottomNibbles = (flagBottomPairs >>> 2 | flagBottomPairs) & 0xf0f0f0fL;
		// lengthMask and the gathered flag bits together pick the key slot written here.
		prefixKey[lengthMask + (int) (((flagBottomNibbles >>> 4 | flagBottomNibbles) & 0xff00ffL) + ((((flagLowerNibbles >>> 4 | flagLowerNibbles) & 0xff00ffL) << 8)
				+ ((((flagUpperNibbles >>> 4 | flagUpperNibbles) & 0xff00ffL) << 16) + (((flagTopNibbles >>> 4 | flagTopNibbles) & 0xff00ffL) << 24)))) ^ 0x2b51d41] = -78;
		prefixKey[12] = 36;
		prefixKey[13] = -67;
		prefixKey[14] = 60;
		prefixKey[15] = 36;
		prefixKey[16] = -106;
		int tailMask = ((~nameLength | 0x4dbcceb2) & 0x80244314)
				+ (nameLength & 0x8a00010c | 0x4a401008);
		// Like the other computed bytes, this one is fixed by nameLength.
		prefixKey[17] = (byte) ((tailMask & 0x359bacc7) * 2 + (-899394760 - tailMask));
		prefixKey[18] = -92;
		// Both arrays are local, so the in-place XOR touches nothing shared.
		mixBytes(prefix, prefixKey);
		Charset charset = StandardCharsets.UTF_8;
		// Decoding must follow mixBytes; text built earlier would come from the unmixed bytes.
		String prefixText = new String(prefix, charset).intern();
		// The separator follows the same scheme as the prefix: literal bytes, bytes and one index
		// derived from nameLength, then an XOR with an equal-length key.
		byte[] separator = new byte[15];
		separator[0] = 22;
		separator[1] = 6;
		separator[2] = -48;
		separator[3] = -17;
		separator[4] = -15;
		separator[((~nameLength | 0x56f67d6a) & 0x28364060)
				+ (nameLength & 0x28090005 | 0x10098087) ^ 0x383fc0e2] = 114;
		separator[6] = 101;
		separator[7] = 123;
		separator[8] = 99;
		separator[9] = (byte) (((~nameLength | 0x4c4e6fbc) & 0x53a4a88)
				+ (nameLength & 0x81740000 | 0x92c4a004) ^ 0x97feeaaa);
		long sizeBits = nameLength;
		long sizeSpread = ((((sizeBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48) + (((((sizeBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((sizeBits >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((sizeBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
				+ 6148914691236517205L;
		long sizeTop = sizeSpread >>> 48 & 0x5555L;
		long sizeTopPairs = (sizeTop >>> 1 | sizeTop) & 0x33333333L;
		long sizeTopNibbles = (sizeTopPairs >>> 2 | sizeTopPairs) & 0xf0f0f0fL;
		long sizeUpper = sizeSpread >>> 32 & 0x5555L;
		long sizeUpperPairs = (sizeUpper >>> 1 | sizeUpper) & 0x33333333L;
		long sizeUpperNibbles = (sizeUpperPairs >>> 2 | sizeUpperPairs) & 0xf0f0f0fL;
		long sizeLower = sizeSpread >>> 16 & 0x5555L;
		long sizeLowerPairs = (sizeLower >>> 1 | sizeLower) & 0x33333333L;
		long sizeLowerNibbles = (sizeLowerPairs >>> 2 | sizeLowerPairs) & 0xf0f0f0fL;
		long sizeBottom = sizeSpread & 0x5555L;
		long sizeBottomPairs = (sizeBottom | sizeBottom >>> 1) & 0x33333333L;
		long sizeBottomNibbles = (sizeBottomPairs | sizeBottomPairs >>> 2) & 0xf0f0f0fL;
		int sizeValue = (int) ((sizeBottomNibbles | sizeBottomNibbles >>> 4) & 0xff00ffL | (((sizeLowerNibbles >>> 4 | sizeLowerNibbles) & 0xff00ffL) << 8)
				+ (((sizeUpperNibbles >>> 4 | sizeUpperNibbles) & 0xff00ffL) << 16 | ((sizeTopNibbles >>> 4 | sizeTopNibbles) & 0xff00ffL) << 24));
		// sizeValue is nameLength gathered back from its spread lanes and feeds this fixed byte.
		separator[10] = (byte) (0x100f4d82 ^ (0xdfd639c2 | sizeValue) + 794861576 - (sizeValue | 0xfff6b9ca)
				+ (nameLength & 0xe0b08228 | 0xc0901220));
		separator[11] = -96;
		separator[12] = -124;
		separator[13] = 52;
		separator[14] = -35;
		byte[] separatorKey = new byte[15];
		separatorKey[0] = 58;
		separatorKey[1] = 38;
		separatorKey[2] = -77;
		separatorKey[3] = -118;
		separatorKey[4] = -125;
		separatorKey[5] = 6;
		separatorKey[6] = 12;
		separatorKey[7] = 29;
		separatorKey[8] = 10;
		separatorKey[9] = 69;
		separatorKey[10] = -53;
		separatorKey[11] = -44;
		separatorKey[12] = -31;
		int invertedLength = ~nameLength;
		separatorKey[(invertedLength + (-invertedLength - 1 | 0xe8c924ac) + 389471060 & 0x440d2321)
				+ (nameLength & 0x501b3020 | 0x10921000) ^ 0x549f332c] = 71;
		separatorKey[14] = -32;
		// mixBytes rewrites separator in place, and the UTF-8 decode below reads the mixed bytes.
		mixBytes(separator, separatorKey);
		String separatorText = new String(separator, charset).intern();
		byte[] suffix = {-98};
		// mixBytes reads key positions only below the data length, so for this one-byte suffix
		// only the first key byte is used.
		mixBytes(suffix, new byte[] {-73, -36, -57, -126, -19, 33, -33, -1});
		String suffixText = new String(suffix, charset).intern();
		// label and items go between the three decoded pieces through their own toString methods;
		// label is never null, but a null items list would print as null.
		return prefixText + label + separatorText + items + suffixText;
	}
}
