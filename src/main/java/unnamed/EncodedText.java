/*
 * Builds the single EncodedText instance at class load by turning a fixed 21-byte array into a
 * string. A few entries of the data and key arrays are computed from the class name's length and
 * from ClassHasher instead of being written as literals. A switch-driven loop then combines key
 * bytes with data bytes in place, both in four-byte words and byte by byte over the length % 4
 * tail, and finally decodes the rewritten array as UTF-8. The state variable alone decides the
 * order of these steps, and the only way out of the loop is the case that assigns INSTANCE.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class EncodedText extends ReportField {
	/**
	 * Assigned only inside the static block, when the loop reaches the UTF-8 decode case.
	 */
	public static final EncodedText INSTANCE;

	// Builds the single instance by decoding the encoded bytes with the key bytes.
	static {
		// The same array is later aliased as data and rewritten in place, so the bytes it holds at
		// decode time differ from these literals.
		byte[] encoded = new byte[21];
		encoded[0] = 108;
		encoded[1] = -61;
		encoded[2] = -91;
		encoded[3] = -39;
		encoded[4] = -64;
		encoded[5] = 123;
		encoded[6] = -91;
		encoded[7] = 83;
		encoded[8] = 66;
		encoded[9] = 53;
		encoded[10] = 79;
		encoded[11] = 26;
		encoded[12] = -89;
		encoded[13] = 30;
		// nameMask and nameBits depend only on the class name's length, so renaming or repackaging
		// the class changes the byte stored at index 14.
		int nameMask = (~EncodedText.class.getName().length() | 0xf64f4c9) & 0xa00b140b;
		long nameBits = EncodedText.class.getName().length() & 0xa00b8002;
		// Each byte of nameBits is spread so that its eight bits land in alternate positions of a
		// 16-bit lane. The four lanes are joined into one long, and LongMixer2 mixes that long
		// with fixed constants.
		long spread = LongMixer2.mix(1125899906842624L, 17593259851776L,
				(((nameBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
				<< 48 | ((((nameBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 32 | ((((nameBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
				>>> 49 & 0x5555L) << 16)
				+ (((nameBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
				6148914691236517205L);
		// These steps gather the odd-position bits of each 16-bit lane of spread back into one
		// byte per lane, which reverses the spreading done above.
		long top = spread >>> 48 & 0xaaaaL;
		long topSpread = (top >>> 2 | top >>> 1) & 0x33333333L;
		long topPacked = (topSpread >>> 2 | topSpread) & 0xf0f0f0fL;
		long upper = spread >>> 32 & 0xaaaaL;
		long upperSpread = (upper >>> 2 | upper >>> 1) & 0x33333333L;
		long upperPacked = (upperSpread >>> 2 | upperSpread) & 0xf0f0f0fL;
		long lower = spread >>> 16 & 0xaaaaL;
		long lowerSpread = (lower >>> 2 | lower >>> 1) & 0x33333333L;
		long lowerPacked = (lowerSpread >>> 2 | lowerSpread) & 0xf0f0f0fL;
		long bottom = spread & 0xaaaaL;
		long bottomSpread = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
		long bottomPacked = (bottomSpread >>> 2 | bottomSpread) & 0xf0f0f0fL;
		// The four gathered bytes are packed into an int, with the lowest lane in the low byte.
		int compacted = (int) ((bottomPacked >>> 4 | bottomPacked) & 0xff00ffL | (((lowerPacked >>> 4 | lowerPacked) & 0xff00ffL) << 8)
				+ ((((upperPacked >>> 4 | upperPacked) & 0xff00ffL) << 16) + (((topPacked >>> 4 | topPacked) & 0xff00ffL) << 24)));
		int negMask = -nameMask;
		int combined = negMask | compacted;
		// Only the low eight bits of the mixed value survive the byte cast.
		encoded[14] = (byte) (combined - negMask * 2 + (negMask ^ compacted ^ combined) ^ 0xa24b956e);
		encoded[15] = 57;
		encoded[16] = 90;
		encoded[17] = 122;
		encoded[18] = 30;
		// highMask and lowMask again come from the class name's length and feed the index of the
		// next store.
		int highMask = (~EncodedText.class.getName().length() | 0xb713570a) & 0x921c4449;
		int lowMask = EncodedText.class.getName().length() & 0xd8241 | 0x20218230;
		int negHighMask = -highMask;
		// The target index is computed rather than literal. An index outside 0..20 would fail
		// class initialization.
		encoded[0xb23dc66a ^ (lowMask & ~negHighMask) * 2 - (lowMask ^ negHighMask)] = -21;
		encoded[20] = -79;
		// The key has the same length as the data, and the loop reads both at the same positions.
		byte[] key = new byte[21];
		key[0] = 127;
		key[1] = -97;
		key[2] = 123;
		key[3] = 18;
		key[4] = -46;
		key[5] = 40;
		int lengthMask = (~EncodedText.class.getName().length() | 0x7cbff7ff) - 2090837933;
		int nameLength = EncodedText.class.getName().length();
		// The index for this store is derived from the class name's length.
		key[(nameLength & 0xa3c10801 ^ 0x60812001) + (nameLength & 0x20810001) + lengthMask ^ 0xe3e17855] = 26;
		key[7] = -112;
		key[8] = 82;
		// This index also depends on ClassHasher.hash of the class, so the store relies on that
		// hash staying the same.
		key[((ClassHasher.hash(-1, EncodedText.class) | 0xcb3605a9) & 0x5e120069)
				+ ((EncodedText.class.getName().length() | 0xcbdfff3d) + 874512579 | 0xa0a84082) ^ 0xfeba40e2] = 80;
		key[10] = -100;
		key[11] = -50;
		key[12] = -82;
		key[13] = 44;
		key[14] = -74;
		key[15] = -17;
		key[16] = 95;
		int invertedLength = ~EncodedText.class.getName().length();
		// lengthBits feeds key[17] together with the value assembled from the interleaved lanes
		// below.
		int lengthBits = 0x144208f6 & (invertedLength ^ 0xd7ba2679) + (invertedLength & 0xd7ba2679);
		long nameLengthLong = EncodedText.class.getName().length();
		// The name length's bytes are spread into 16-bit lanes as before, and a fixed constant is
		// added before the odd bits are gathered back.
		long interleaved = ((((nameLengthLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48) + (((((nameLengthLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((nameLengthLong >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((nameLengthLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
				+ 18036389015732244L;
		long keyTop = interleaved >>> 48 & 0xaaaaL;
		long keyTopSpread = (keyTop >>> 2 | keyTop >>> 1) & 0x33333333L;
		long keyTopPacked = (keyTopSpread >>> 2 | keyTopSpread) & 0xf0f0f0fL;
		long keyUpper = interleaved >>> 32 & 0xaaaaL;
		long keyUpperSpread = (keyUpper >>> 2 | keyUpper >>> 1) & 0x33333333L;
		long keyUpperPacked = (keyUpperSpread >>> 2 | keyUpperSpread) & 0xf0f0f0fL;
		long keyLower = interleaved >>> 16 & 0xaaaaL;
		long keyLowerSpread = (keyLower >>> 2 | keyLower >>> 1) & 0x33333333L;
		long keyLowerPacked = (keyLowerSpread >>> 2 | keyLowerSpread) & 0xf0f0f0fL;
		long keyBottom = interleaved & 0xaaaaL;
		long keyBottomSpread = (keyBottom >>> 2 | keyBottom >>> 1) & 0x33333333L;
		long keyBottomPacked = (keyBottomSpread | keyBottomSpread >>> 2) & 0xf0f0f0fL;
		// Only the low byte of this expression is kept.
		key[17] = (byte) (0x1cea4cdc ^ lengthBits + ((int) (((keyBottomPacked | keyBottomPacked >>> 4) & 0xff00ffL)
				+ ((((keyLowerPacked >>> 4 | keyLowerPacked) & 0xff00ffL) << 8)
				+ (((keyUpperPacked >>> 4 | keyUpperPacked) & 0xff00ffL) << 16
				| ((keyTopPacked >>> 4 | keyTopPacked) & 0xff00ffL) << 24))) | 0x8a84400));
		key[18] = -51;
		key[19] = 62;
		key[20] = -44;
		// Once set up, keyBytes and data alias key and encoded. position walks the four-byte
		// words, and offset and remainder count down the trailing bytes.
		byte[] keyBytes = null;
		int state = -894652659;
		int offset = 0;
		int position = 0;
		int remainder = 0;
		byte[] data = null;
		// State machine: each pass maps state to a case label and runs one block, and the state
		// that block leaves picks the next block.
		decode: while (true) {
			int stateLow = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int stateHigh = state >>> 8;
			int stateMixed = stateHigh + stateLow - (stateHigh & stateLow);
			int selector = (stateMixed ^ 0x56e7650f) + (stateMixed & 0x56e7650f) * 2;
			// This is the next state for any case that leaves state unchanged, such as the
			// remainder check when a tail exists.
			state = 1298988808;
			// The case labels are reached only through this arithmetic, so changing any state
			// constant reroutes the loop.
			switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
				case -1970406716:
					{
						// Rewrites one key byte in place. The byte at target becomes the byte sum
						// of itself and the byte at a second index, because 2(a & ~b) - (a ^ b)
						// equals a - b. Both indexes are derived from data.length and offset.
						int dataLength = data.length;
						int negOffset = 0 - offset;
						int notNegOffset = ~negOffset;
						int target = (dataLength | negOffset) - (0x23ed3929 & notNegOffset & dataLength)
								+ ((negOffset | 0x23ed3929) & dataLength);
						byte current = keyBytes[target];
						int sameLength = data.length;
						byte next = keyBytes[(sameLength ^ notNegOffset) + (negOffset | sameLength) * 2 + 1];
						int negCurrent = 0 - (byte) current;
						keyBytes[target] = (byte) ((byte) ((byte) (next & ~negCurrent) * 2) - (byte) (next ^ negCurrent));
						state = -34715366;
						continue;
					}
				case -1882653318:
					{
						// When position is a multiple of 4, position | 0xfffffffc is -4, so index3
						// is position + 3. For example, position 8 gives 11.
						int index3 = position - 1 - (position | 0xfffffffc);
						byte rawKey3 = (byte) keyBytes[index3];
						int key3 = (rawKey3 & 0x1000000) * (rawKey3 | 0x1000000) + (rawKey3 & 0xfeffffff) * (~rawKey3 & 0x1000000);
						// index2 works out to position + 2, for example 8 gives 10, because -1 -
						// position | 0xfffffffd is -1 whenever bit 1 of position is clear.
						int index2 = position + 3 + (-1 - position | 0xfffffffd);
						int key2 = keyBytes[index2] & 0xff;
						int key2Shifted = key2 * (~key2 & 0x10000);
						int keyHigh = ~((0x45bca602 | ~key2Shifted | key3) - (key2Shifted & 0x45bca602 | key3));
						int index1 = QuadMixer.mix(0x29123d34 & position, position, 1, 0x29123d35 & position);
						int key1 = keyBytes[index1] & 0xff;
						int keyUpperBits = (~keyHigh & key1 * (~key1 & 0x100)) + keyHigh;
						// keyWord and dataWord each combine four bytes from the indexes above into
						// one int, in the order used by the write-back below, where data[position]
						// takes the lowest byte.
						int keyWord = keyUpperBits - 1 - (~(keyBytes[position] & 0xff) | keyUpperBits);
						byte rawData3 = (byte) data[index3];
						int data3 = (rawData3 & 0x1000000) * (rawData3 | 0x1000000) + (rawData3 & 0xfeffffff) * (~rawData3 & 0x1000000);
						int data2 = data[index2] & 0xff;
						int data2Shifted = data2 * (~data2 & 0x10000);
						int dataHigh = ~((data3 | (~data2Shifted | 0xe56f6087)) - (data2Shifted & 0xe56f6087 | data3));
						int data1 = data[index1] & 0xff;
						int data1Shifted = data1 * (~data1 & 0x100);
						int data0 = data[position] & 0xff;
						int dataWord = (data1Shifted + dataHigh - (data1Shifted & dataHigh) & ~data0) + data0;
						double keyWordValue = keyWord;
						// Any comparison with NaN is false, so the ternary yields 1. Since 1 >>>
						// 31 is 0, the shift leaves keyWord unchanged.
						int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
						// a + b - 2(a & b) equals a ^ b, so xored is the XOR of the key word and
						// the data word.
						int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
						int word = 659933421 - (xored & 2 | -1983400303 - xored);
						// The resulting int is stored back over the same four data bytes, lowest
						// byte first.
						data[position] = (byte) word;
						data[index1] = (byte) (word >>> 8);
						data[index2] = (byte) (word >>> 16);
						data[index3] = (byte) (word >>> 24);
						// (p ^ 4) + 2(p & 4) equals p + 4, which moves to the next word. For
						// example, 4 gives 0 + 8 = 8.
						position = (position ^ 4) + (position & 4) * 2;
						int dataLength = data.length;
						int negTail = 0 - data.length % 4;
						long currentPosition = position;
						// limit is data.length rounded down to a multiple of 4 (21 gives 20), so
						// the word steps never touch the tail bytes. more is set while position <
						// limit.
						long limit = (dataLength ^ negTail) + (dataLength & negTail) * 2;
						int more = (currentPosition < limit ? -1 : currentPosition == limit ? 0 : 1) >>> 31 & 1;
						if (more != 0) {
							state = 196573321;
						} else {
							state = 145880015;
						}
						// This later assignment overrides the first branch whenever more is set.
						// Remaining words therefore lead to -826922365, and the end of the words
						// leads to 145880015.
						if (more != 0) {
							state = -826922365;
						}
						continue;
					}
				case -625567707:
					{
						// encoded has already been rewritten through the data alias, so the string
						// comes from the transformed bytes. intern makes equal strings share one
						// object.
						Charset charset = StandardCharsets.UTF_8;
						String decoded = new String(encoded, charset).intern();
						INSTANCE = new EncodedText(decoded);
						// This is the only exit from the loop, so INSTANCE is assigned exactly
						// once.
						break decode;
					}
				case 172635213:
					{
						// Reads the key byte at data.length - remainder, the first tail byte. A
						// comparison with NaN is never ordered, so the else branch always runs.
						// offset then starts at remainder.
						int dataLength = data.length;
						int negRemainder = 0 - remainder;
						double keyValue = (byte) keyBytes[(dataLength ^ negRemainder) + (dataLength & negRemainder) * 2];
						if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
							state = 196573321;
						} else {
							state = -34715366;
						}
						offset = remainder;
						continue;
					}
				case 614184219:
					{
						// Transforms one tail byte. dataByte and keyByte both come from index
						// data.length - offset, since 2(a & ~b) - (a ^ b) equals a - b. Their XOR,
						// written as a + b - 2(a & b), is stored at an index chosen by IndexMixer.
						int dataLength = data.length;
						int negOffset = 0 - offset;
						int mixedIndex = OffsetMixer.mix(negOffset, dataLength);
						int lengthForData = data.length;
						byte dataByte = data[(lengthForData ^ negOffset) + (lengthForData & negOffset) * 2];
						int lengthForKey = data.length;
						int plainOffset = 0 - negOffset;
						byte keyByte = keyBytes[(~plainOffset & lengthForKey) * 2 - (lengthForKey ^ plainOffset)];
						data[IndexMixer.mix(dataLength & 2 | mixedIndex, negOffset * 3)] = (byte) ((byte) ((byte) keyByte
								+ (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
						// The two constants share no bits and sum to 0xffffffff, so remainder
						// becomes offset - 1. For example, offset 1 gives 0x1425afff + 0xebda5001,
						// which wraps to 0.
						remainder = (0xebda5001 | offset) + (0x1425affe | offset);
						long currentOffset = offset;
						// Once offset is below 2, the last tail byte is done and the switch is
						// left with break. Otherwise the loop continues with the preset state.
						int done = (currentOffset < 2L ? -1 : currentOffset == 2L ? 0 : 1) >>> 31 & 1;
						if (done != 0) {
							state = 196573321;
						}
						if (done != 0) {
							break;
						}
						continue;
					}
				case 835516413:
					// Sets up the aliases and starts the word pass at position 0. From here on,
					// data and encoded are the same array.
					keyBytes = key;
					data = encoded;
					state = -826922365;
					position = 0;
					continue;
				case 1888416065:
					{
						// remainder is the number of bytes past the last whole word, which is 1
						// for the 21-byte array.
						remainder = data.length % 4;
						long remainderLong = remainder;
						// With no tail bytes the switch is left with break. Otherwise the preset
						// state is kept.
						int empty = (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1;
						if (empty != 0) {
							state = 196573321;
						}
						if (empty != 0) {
							break;
						}
						continue;
					}
				default:
					// Any state that matches no label falls back to 196573321.
					state = 196573321;
					continue;
			}
			// Reached only after a case leaves the switch with break. The state set here chooses
			// the next block.
			state = -518432968;
		}
	}

	/**
	 * Hands the decoded string to ReportField.
	 */
	public EncodedText(String decoded) {
		super(decoded);
	}
}
