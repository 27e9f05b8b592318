/*
 * Sends one HTTP request through HttpURLConnection and returns either the response text or a
 * Failure wrapping what went wrong, typed as Serializable. request passes its arguments on to
 * execute, together with a method string that decode builds in place. execute opens and configures
 * the connection, writes the body as UTF-8 and hands the connection to readResponse. readResponse
 * gives back the text for a 2xx status with a non-empty body, and a Failure otherwise. decode and
 * decodeMessage rewrite a data array in place using a key array, and they also change the key,
 * through a loop that picks each step from a changing state integer.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * HTTP request utility
 */
public abstract class HttpRequests {

	/**
	 * Sends an HTTP request to a URL.
	 *
	 * @param url     The URL to send the request to.
	 * @param body    The HTTP body.
	 * @param headers The HTTP headers.
	 * @return HTTP response or error
	 */
	public static Serializable request(String url, String body, Map<String, String> headers) {
		// Each byte array below is rewritten in place by decode and then read as an interned UTF-8
		// string; the last one, methodBytes, becomes the request method handed to execute.
		byte[] firstNote = {};
		decode(firstNote, new byte[]{});
		Charset charset = StandardCharsets.UTF_8;
		new String(firstNote, charset).intern();
		byte[] secondNote = {};
		decode(secondNote, new byte[]{});
		new String(secondNote, charset).intern();
		byte[] thirdNote = {};
		decode(thirdNote, new byte[]{});
		new String(thirdNote, charset).intern();
		byte[] methodBytes = {};
		decode(methodBytes, new byte[]{});
		// The arguments are reordered here, because execute takes headers first, the URL second,
		// the method third and the body last.
		return execute(headers, url, new String(methodBytes, charset).intern(), body);
	}

	/**
	 * Reads the HTTP response.
	 *
	 * @param connection The HTTP connection.
	 * @return The response body, or a Failure for an empty body or a non-2xx status.
	 * @throws IOException If an I/O error occurs.
	 */
	public static Serializable readResponse(HttpURLConnection connection) throws IOException {
		// getResponseCode completes the request if needed and may throw IOException; that
		// exception is declared and leaves this method, so execute's catch turns it into a
		// Failure.
		final int responseCode = connection.getResponseCode();
		// The double negation keeps the 2xx case in this branch: a status from 200 to 299 reads
		// the body, while anything else, for example 404 or 301, goes to the HttpStatusException
		// branch.
		if (!(responseCode < 200 || responseCode >= 300)) {
			InputStream inputStream = connection.getInputStream();
			String result;
			// A null stream leaves result null, and the emptiness check below then treats it
			// exactly like an empty body.
			if (!(inputStream == null)) {
				Charset charset = StandardCharsets.UTF_8;
				byte[] charsetNote = {};
				decodeMessage(charsetNote, new byte[]{});
				new String(charsetNote, charset).intern();
				// The body is always read as UTF-8 here, through a reader with an 8192-character
				// buffer.
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
				BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
				// If reading throws, the rethrow inside try/finally passes the reader and the
				// original throwable to Closer.closeFinally while that same throwable keeps
				// propagating out of the method.
				try {
					result = IoUtils.readText(bufferedReader);
				} catch (Throwable e) {
					try {
						throw e;
					} finally {
						Closer.closeFinally(bufferedReader, e);
					}
				}
				// On success the reader is closed directly, and closing a BufferedReader also
				// closes the InputStreamReader and input stream it wraps.
				bufferedReader.close();
			} else {
				result = null;
			}
			// Only a non-null, non-empty string counts as a response, so a 200 with an empty body
			// still falls through to the IOException failure below.
			if (result != null && result.length() != 0) {
				return result;
			}
			long seed = OpaqueSeed.of(805897504, -134258757, -940156262);
			// Each byte of seed is spread so that its eight bits land in the even positions of a
			// 16-bit lane: the multiply by 0x0101010101010101 copies the byte, the mask picks one
			// bit per copy, and the second multiply with the shift by 49 gathers them. The four
			// lanes sit at bits 48, 32, 16 and 0 before the constant is added.
			long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
					& 0x5555L) << 48) + ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
					* 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
					& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
					+ (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
					+ 5770612042222552145L;
			// These steps undo that spread for each 16-bit lane: 0x5555 keeps the even bits, and
			// each fold with a shift and a mask closes the gaps, first into pairs and then into
			// nibbles.
			long top = spread >>> 48 & 0x5555L;
			long topPairs = (top | top >>> 1) & 0x33333333L;
			long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
			long high = spread >>> 32 & 0x5555L;
			long highPairs = (high >>> 1 | high) & 0x33333333L;
			long highNibbles = (highPairs >>> 2 | highPairs) & 0xf0f0f0fL;
			long low = spread >>> 16 & 0x5555L;
			long lowPairs = (low >>> 1 | low) & 0x33333333L;
			long lowNibbles = (lowPairs >>> 2 | lowPairs) & 0xf0f0f0fL;
			long bottom = spread & 0x5555L;
			long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
			long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
			byte[] messageBytes = {};
			// The empty-body message comes from decodeMessage rewriting messageBytes, and it is
			// returned inside a Failure as an IOException rather than thrown.
			decodeMessage(messageBytes, new byte[]{});
			Charset charset = StandardCharsets.UTF_8;
			String message = new String(messageBytes, charset).intern();
			IOException error = new IOException(message);
			return new Failure(error);
		} else {
			// A status outside 200 to 299 becomes a Failure carrying an HttpStatusException built
			// from the code, and neither the body nor the error stream is read.
			HttpStatusException statusError = new HttpStatusException(responseCode);
			return new Failure(statusError);
		}
	}

	/**
	 * Executes an HTTP request.
	 *
	 * @param headers The HTTP headers.
	 * @param url     The URL to send the request to.
	 * @param method  The HTTP request method.
	 * @param body    The HTTP body.
	 * @return The HTTP response or a Failure if an error occurs.
	 */
	public static Serializable execute(Map<String, String> headers, String url, String method, String body) {
		// Declared outside the try so that every catch block can disconnect it; it stays null if
		// parsing, opening or setup throws first.
		HttpURLConnection connection = null;
		try {
			// URI.create throws IllegalArgumentException for a malformed string, and toURL throws
			// for a relative URI or an unknown scheme; all of these are Exceptions and end up as a
			// Failure.
			URL uri = URI.create(url).toURL();
			// openConnection does not connect yet, so the connection can still be configured below
			// before any network I/O.
			URLConnection urlConnection = uri.openConnection();
			// setupNote and setupKey are both 63 bytes long, so decode can pair data and key at
			// the same indices all the way through.
			byte[] setupNote = new byte[63];
			setupNote[0] = -102;
			setupNote[1] = -14;
			setupNote[2] = 69;
			setupNote[3] = 114;
			setupNote[4] = 80;
			setupNote[5] = 113;
			setupNote[6] = 26;
			setupNote[7] = 74;
			setupNote[8] = -120;
			setupNote[9] = -78;
			setupNote[10] = -32;
			setupNote[11] = -91;
			setupNote[12] = -35;
			setupNote[13] = 19;
			setupNote[14] = 37;
			setupNote[15] = 119;
			setupNote[16] = -44;
			setupNote[17] = 10;
			setupNote[18] = -103;
			setupNote[19] = 17;
			setupNote[20] = 108;
			setupNote[21] = 37;
			setupNote[22] = 30;
			setupNote[23] = -122;
			setupNote[24] = 76;
			setupNote[25] = 60;
			setupNote[26] = 44;
			setupNote[27] = 28;
			long firstSlotSeed = OpaqueLong.of(72057594037927936L, 4403482345472L, 0L, 6148914691236517205L);
			// Masking with 0xaaaa keeps the odd bits of each 16-bit lane of the seed, and the
			// pair, nibble and byte folds pack them into eight bits per lane. The four lanes are
			// then joined into one int, which after the xor and add gives the slot that is
			// written.
			long firstSlotTop = firstSlotSeed >>> 48 & 0xaaaaL;
			long firstSlotTopPairs = (firstSlotTop >>> 2 | firstSlotTop >>> 1) & 0x33333333L;
			long firstSlotTopNibbles = (firstSlotTopPairs >>> 2 | firstSlotTopPairs) & 0xf0f0f0fL;
			long firstSlotHigh = firstSlotSeed >>> 32 & 0xaaaaL;
			long firstSlotHighPairs = (firstSlotHigh >>> 2 | firstSlotHigh >>> 1) & 0x33333333L;
			long firstSlotHighNibbles = (firstSlotHighPairs >>> 2 | firstSlotHighPairs) & 0xf0f0f0fL;
			long firstSlotLow = firstSlotSeed >>> 16 & 0xaaaaL;
			long firstSlotLowPairs = (firstSlotLow >>> 2 | firstSlotLow >>> 1) & 0x33333333L;
			long firstSlotLowNibbles = (firstSlotLowPairs >>> 2 | firstSlotLowPairs) & 0xf0f0f0fL;
			long firstSlotBottom = firstSlotSeed & 0xaaaaL;
			long firstSlotBottomPairs = (firstSlotBottom >>> 2 | firstSlotBottom >>> 1) & 0x33333333L;
			long firstSlotBottomNibbles = (firstSlotBottomPairs >>> 2 | firstSlotBottomPairs) & 0xf0f0f0fL;
			setupNote[0x95f5b1d5 ^ -2049699511 + (int) (((firstSlotBottomNibbles >>> 4 | firstSlotBottomNibbles)
					& 0xff00ffL) + (((firstSlotLowNibbles >>> 4 | firstSlotLowNibbles) & 0xff00ffL) << 8
					| (((firstSlotHighNibbles >>> 4 | firstSlotHighNibbles) & 0xff00ffL) << 16)
					+ (((firstSlotTopNibbles >>> 4 | firstSlotTopNibbles) & 0xff00ffL) << 24)))] = 9;
			setupNote[29] = -98;
			setupNote[30] = 24;
			setupNote[31] = -126;
			setupNote[32] = 14;
			setupNote[33] = -9;
			setupNote[34] = -121;
			setupNote[35] = -62;
			setupNote[36] = -112;
			setupNote[37] = 108;
			setupNote[38] = -70;
			setupNote[39] = 46;
			setupNote[40] = -47;
			setupNote[41] = 8;
			setupNote[42] = -55;
			setupNote[43] = -58;
			long secondSlotSeed = OpaqueLong.of(4977884963127951360L, 75060007146817L, 6148914691168031829L,
					6148914691236517205L);
			long secondSlotTop = secondSlotSeed >>> 48 & 0xaaaaL;
			long secondSlotTopPairs = (secondSlotTop >>> 2 | secondSlotTop >>> 1) & 0x33333333L;
			long secondSlotTopNibbles = (secondSlotTopPairs >>> 2 | secondSlotTopPairs) & 0xf0f0f0fL;
			long secondSlotHigh = secondSlotSeed >>> 32 & 0xaaaaL;
			long secondSlotHighPairs = (secondSlotHigh >>> 2 | secondSlotHigh >>> 1) & 0x33333333L;
			long secondSlotHighNibbles = (secondSlotHighPairs >>> 2 | secondSlotHighPairs) & 0xf0f0f0fL;
			long secondSlotLow = secondSlotSeed >>> 16 & 0xaaaaL;
			long secondSlotLowPairs = (secondSlotLow >>> 2 | secondSlotLow >>> 1) & 0x33333333L;
			long secondSlotLowNibbles = (secondSlotLowPairs >>> 2 | secondSlotLowPairs) & 0xf0f0f0fL;
			long secondSlotBottom = secondSlotSeed & 0xaaaaL;
			long secondSlotBottomPairs = (secondSlotBottom >>> 2 | secondSlotBottom >>> 1) & 0x33333333L;
			long secondSlotBottomNibbles = (secondSlotBottomPairs >>> 2 | secondSlotBottomPairs) & 0xf0f0f0fL;
			// The same odd-bit gather builds an int that, after masking, adding and xoring with
			// the constants, gives the index of this slot.
			setupNote[((int) (((secondSlotBottomNibbles >>> 4 | secondSlotBottomNibbles) & 0xff00ffL)
					+ (((secondSlotLowNibbles >>> 4 | secondSlotLowNibbles) & 0xff00ffL) << 8
					| (((secondSlotHighNibbles >>> 4 | secondSlotHighNibbles) & 0xff00ffL) << 16
					| ((secondSlotTopNibbles >>> 4 | secondSlotTopNibbles) & 0xff00ffL) << 24)))
					& 0x9870400) + 18441 ^ 0x9874c25] = -112;
			setupNote[45] = 101;
			setupNote[46] = 95;
			setupNote[47] = -2;
			setupNote[48] = 115;
			setupNote[49] = -89;
			setupNote[50] = 78;
			setupNote[51] = 93;
			setupNote[52] = 13;
			setupNote[53] = 100;
			setupNote[54] = -21;
			setupNote[55] = -56;
			setupNote[56] = -10;
			setupNote[57] = 56;
			setupNote[58] = -35;
			setupNote[59] = 87;
			setupNote[60] = -16;
			setupNote[61] = 98;
			setupNote[62] = 124;
			byte[] setupKey = new byte[63];
			setupKey[0] = -35;
			setupKey[1] = -73;
			setupKey[2] = 19;
			setupKey[3] = 55;
			setupKey[4] = 89;
			setupKey[5] = 66;
			setupKey[6] = 101;
			setupKey[7] = 61;
			setupKey[8] = -49;
			setupKey[9] = 13;
			setupKey[10] = 127;
			setupKey[11] = -98;
			setupKey[12] = -88;
			setupKey[13] = -90;
			setupKey[14] = -17;
			setupKey[15] = 44;
			setupKey[OpaqueConstant.of(-1, 16)] = -98;
			setupKey[17] = -87;
			setupKey[18] = -41;
			setupKey[19] = 74;
			long firstKeyByteSeed = OpaqueLong.of(1152921504606846976L, 17592191549440L, 0L, 6148914691236517205L);
			long firstKeyByteTop = firstKeyByteSeed >>> 48 & 0xaaaaL;
			long firstKeyByteTopPairs = (firstKeyByteTop >>> 2 | firstKeyByteTop >>> 1) & 0x33333333L;
			long firstKeyByteTopNibbles = (firstKeyByteTopPairs >>> 2 | firstKeyByteTopPairs) & 0xf0f0f0fL;
			long firstKeyByteHigh = firstKeyByteSeed >>> 32 & 0xaaaaL;
			long firstKeyByteHighPairs = (firstKeyByteHigh >>> 2 | firstKeyByteHigh >>> 1) & 0x33333333L;
			long firstKeyByteHighNibbles = (firstKeyByteHighPairs >>> 2 | firstKeyByteHighPairs) & 0xf0f0f0fL;
			long firstKeyByteLow = firstKeyByteSeed >>> 16 & 0xaaaaL;
			long firstKeyByteLowPairs = (firstKeyByteLow >>> 2 | firstKeyByteLow >>> 1) & 0x33333333L;
			long firstKeyByteLowNibbles = (firstKeyByteLowPairs >>> 2 | firstKeyByteLowPairs) & 0xf0f0f0fL;
			long firstKeyByteBottom = firstKeyByteSeed & 0xaaaaL;
			long firstKeyByteBottomPairs = (firstKeyByteBottom >>> 2 | firstKeyByteBottom >>> 1) & 0x33333333L;
			long firstKeyByteBottomNibbles = (firstKeyByteBottomPairs >>> 2 | firstKeyByteBottomPairs) & 0xf0f0f0fL;
			// The odd-bit gather of firstKeyByteSeed, xored and added with the constants, gives
			// this key byte; the cast keeps only the low eight bits of the int.
			setupKey[20] = (byte) (0xd0620ed4 ^ -1876819755 + (int) (((firstKeyByteBottomNibbles >>> 4
					| firstKeyByteBottomNibbles) & 0xff00ffL)
					+ ((((firstKeyByteLowNibbles >>> 4 | firstKeyByteLowNibbles) & 0xff00ffL) << 8)
					+ (((firstKeyByteHighNibbles >>> 4 | firstKeyByteHighNibbles) & 0xff00ffL) << 16
					| ((firstKeyByteTopNibbles >>> 4 | firstKeyByteTopNibbles) & 0xff00ffL) << 24))));
			setupKey[21] = 122;
			setupKey[22] = 40;
			setupKey[23] = 1;
			setupKey[24] = 12;
			setupKey[25] = -126;
			setupKey[26] = -21;
			setupKey[27] = -118;
			setupKey[28] = 101;
			setupKey[29] = 34;
			setupKey[30] = 95;
			setupKey[31] = -69;
			setupKey[32] = 99;
			setupKey[33] = -66;
			setupKey[34] = -31;
			setupKey[35] = -64;
			setupKey[36] = -103;
			setupKey[37] = 54;
			setupKey[38] = -59;
			setupKey[39] = 113;
			setupKey[40] = -103;
			setupKey[41] = 86;
			setupKey[42] = -111;
			setupKey[43] = -68;
			setupKey[44] = -51;
			setupKey[45] = 123;
			setupKey[46] = 1;
			setupKey[47] = -93;
			setupKey[48] = -16;
			setupKey[49] = 6;
			setupKey[50] = 6;
			setupKey[51] = 40;
			setupKey[52] = 42;
			setupKey[53] = 87;
			setupKey[54] = 110;
			setupKey[55] = -65;
			setupKey[56] = -127;
			setupKey[57] = -115;
			setupKey[58] = -88;
			setupKey[59] = 60;
			long secondKeyByteSeed = OpaqueLong.of(76842668642009088L, 70368744439888L, 262144L, 6148914691236517205L);
			long secondKeyByteTop = secondKeyByteSeed >>> 48 & 0xaaaaL;
			long secondKeyByteTopPairs = (secondKeyByteTop >>> 2 | secondKeyByteTop >>> 1) & 0x33333333L;
			long secondKeyByteTopNibbles = (secondKeyByteTopPairs >>> 2 | secondKeyByteTopPairs) & 0xf0f0f0fL;
			long secondKeyByteHigh = secondKeyByteSeed >>> 32 & 0xaaaaL;
			long secondKeyByteHighPairs = (secondKeyByteHigh >>> 2 | secondKeyByteHigh >>> 1) & 0x33333333L;
			long secondKeyByteHighNibbles = (secondKeyByteHighPairs >>> 2 | secondKeyByteHighPairs) & 0xf0f0f0fL;
			long secondKeyByteLow = secondKeyByteSeed >>> 16 & 0xaaaaL;
			long secondKeyByteLowPairs = (secondKeyByteLow >>> 2 | secondKeyByteLow >>> 1) & 0x33333333L;
			long secondKeyByteLowNibbles = (secondKeyByteLowPairs >>> 2 | secondKeyByteLowPairs) & 0xf0f0f0fL;
			long secondKeyByteBottom = secondKeyByteSeed & 0xaaaaL;
			long secondKeyByteBottomPairs = (secondKeyByteBottom >>> 2 | secondKeyByteBottom >>> 1) & 0x33333333L;
			long secondKeyByteBottomNibbles = (secondKeyByteBottomPairs >>> 2 | secondKeyByteBottomPairs)
					& 0xf0f0f0fL;
			// The same gather-and-combine step as above gives this key byte from
			// secondKeyByteSeed.
			setupKey[60] = (byte) (0x822fc597 ^ 1750087682 + (int) (((secondKeyByteBottomNibbles >>> 4
					| secondKeyByteBottomNibbles) & 0xff00ffL)
					+ ((((secondKeyByteLowNibbles >>> 4 | secondKeyByteLowNibbles) & 0xff00ffL) << 8)
					+ (((secondKeyByteHighNibbles >>> 4 | secondKeyByteHighNibbles) & 0xff00ffL) << 16
					| ((secondKeyByteTopNibbles >>> 4 | secondKeyByteTopNibbles) & 0xff00ffL) << 24))));
			setupKey[61] = 13;
			setupKey[62] = 18;
			// decode rewrites setupNote in place using setupKey, and per its contract it changes
			// setupKey as well.
			decode(setupNote, setupKey);
			Charset charset = StandardCharsets.UTF_8;
			new String(setupNote, charset).intern();
			// The cast throws ClassCastException for a URL whose connection is not HTTP, such as
			// file:, and the Exception handler then returns it as a Failure; connection is still
			// null at that point.
			HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
			// setRequestMethod throws ProtocolException for a method HttpURLConnection does not
			// accept, which also ends in a Failure.
			httpConnection.setRequestMethod(method);
			// Connect and read each time out after 10000 ms, and a timeout shows up as
			// SocketTimeoutException, which is an IOException.
			httpConnection.setConnectTimeout(10000);
			httpConnection.setReadTimeout(10000);
			httpConnection.setUseCaches(false);
			// Headers are applied in the map's iteration order, and setRequestProperty replaces
			// any earlier value for the same key; a null map throws NullPointerException here,
			// which also becomes a Failure.
			for (Map.Entry<String, String> header : headers.entrySet())
				httpConnection.setRequestProperty(header.getKey(), header.getValue());
			// only a fully set up connection gets disconnected on failure
			connection = httpConnection;
			// Output is turned on for every request, so a body is written whatever the method;
			// after getOutputStream the connection is open and request properties can no longer be
			// changed.
			connection.setDoOutput(true);
			OutputStream outputStream = connection.getOutputStream();
			try {
				byte[] payloadNote = {};
				decode(payloadNote, new byte[]{});
				new String(payloadNote, charset).intern();
				// The body is encoded as UTF-8; a null body throws NullPointerException inside
				// this inner try, so the stream reaches Closer.closeFinally before the outer catch
				// sees the error.
				byte[] payload = body.getBytes(charset);
				byte[] streamNote = {};
				long payloadSeed = OpaqueLong.of(91197892454252544L, 4466834149457L, 6148914691168031829L,
						6148914691236517205L);
				long payloadTop = payloadSeed >>> 48 & 0xaaaaL;
				long payloadTopPairs = (payloadTop >>> 2 | payloadTop >>> 1) & 0x33333333L;
				long payloadTopNibbles = (payloadTopPairs >>> 2 | payloadTopPairs) & 0xf0f0f0fL;
				long payloadHigh = payloadSeed >>> 32 & 0xaaaaL;
				long payloadHighPairs = (payloadHigh >>> 2 | payloadHigh >>> 1) & 0x33333333L;
				long payloadHighNibbles = (payloadHighPairs >>> 2 | payloadHighPairs) & 0xf0f0f0fL;
				long payloadLow = payloadSeed >>> 16 & 0xaaaaL;
				long payloadLowPairs = (payloadLow >>> 2 | payloadLow >>> 1) & 0x33333333L;
				long payloadLowNibbles = (payloadLowPairs >>> 2 | payloadLowPairs) & 0xf0f0f0fL;
				long payloadBottom = payloadSeed & 0xaaaaL;
				long payloadBottomPairs = (payloadBottom >>> 2 | payloadBottom >>> 1) & 0x33333333L;
				long payloadBottomNibbles = (payloadBottomPairs >>> 2 | payloadBottomPairs) & 0xf0f0f0fL;
				// payloadValue packs the odd bits of payloadSeed into one int, payloadSpread moves
				// them back onto even bits with the constant added, and the spread lines below
				// gather its odd bits again.
				long payloadValue = (int) (((payloadBottomNibbles >>> 4 | payloadBottomNibbles) & 0xff00ffL)
						+ ((((payloadLowNibbles >>> 4 | payloadLowNibbles) & 0xff00ffL) << 8)
						+ ((((payloadHighNibbles >>> 4 | payloadHighNibbles) & 0xff00ffL) << 16)
						+ (((payloadTopNibbles >>> 4 | payloadTopNibbles) & 0xff00ffL) << 24))));
				long payloadSpread = ((((payloadValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((payloadValue >>> 16 & 0xffL)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 32) + (((((payloadValue >>> 8 & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((payloadValue
						& 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L))) + 311051857752495424L;
				long spreadTop = payloadSpread >>> 48 & 0xaaaaL;
				long spreadTopPairs = (spreadTop >>> 2 | spreadTop >>> 1) & 0x33333333L;
				long spreadTopNibbles = (spreadTopPairs >>> 2 | spreadTopPairs) & 0xf0f0f0fL;
				long spreadHigh = payloadSpread >>> 32 & 0xaaaaL;
				long spreadHighPairs = (spreadHigh >>> 2 | spreadHigh >>> 1) & 0x33333333L;
				long spreadHighNibbles = (spreadHighPairs >>> 2 | spreadHighPairs) & 0xf0f0f0fL;
				long spreadLow = payloadSpread >>> 16 & 0xaaaaL;
				long spreadLowPairs = (spreadLow >>> 2 | spreadLow >>> 1) & 0x33333333L;
				long spreadLowNibbles = (spreadLowPairs >>> 2 | spreadLowPairs) & 0xf0f0f0fL;
				long spreadBottom = payloadSpread & 0xaaaaL;
				long spreadBottomPairs = (spreadBottom >>> 2 | spreadBottom >>> 1) & 0x33333333L;
				long spreadBottomNibbles = (spreadBottomPairs >>> 2 | spreadBottomPairs) & 0xf0f0f0fL;
				decode(streamNote, new byte[]{});
				new String(streamNote, charset).intern();
				// The whole payload is written in a single call before the stream is handed off.
				outputStream.write(payload);
			} catch (Throwable e) {
				// As with the reader in readResponse, a failed write passes the stream and the
				// throwable to Closer.closeFinally while the throwable keeps propagating.
				try {
					throw e;
				} finally {
					Closer.closeFinally(outputStream, e);
				}
			}
			// On the success path the stream goes to Closer.closeFinally with null as the
			// throwable.
			Closer.closeFinally(outputStream, null);
			// The response is read only after the output stream has been handed off, because
			// reading the status completes the request.
			Serializable result = readResponse(connection);
			// disconnect runs whether readResponse returned text or a Failure; if readResponse
			// throws instead, the catch blocks below do the disconnect.
			connection.disconnect();
			return result;
		} catch (Exception e) {
			Failure failure;
			try {
				// Every Exception, whether from URL parsing, the cast, setup, I/O or a runtime
				// error, is turned into a Failure by ExceptionConverter.toFailure.
				failure = ExceptionConverter.toFailure(e);
			} catch (Throwable conversionError) {
				// If the conversion itself throws, the connection is still disconnected before
				// that throwable propagates to the caller.
				if (connection != null)
					connection.disconnect();
				throw conversionError;
			}
			if (connection != null) {
				connection.disconnect();
			}
			return failure;
		} catch (Throwable e) {
			// Throwables that are not Exceptions, such as an Error, are not converted: the
			// connection is disconnected and the throwable is rethrown as it is.
			if (connection != null)
				connection.disconnect();
			throw e;
		}
	}

	/**
	 * Unscrambles {@code data} in place with {@code key}; the key array is modified as well.
	 */
	public static void decodeMessage(byte[] data, byte[] key) {
		byte[] dataRef = data;
		byte[] keyBytes = null;
		// The loop runs as a state machine: each pass derives a switch selector from state, runs
		// one case, and that case sets the next state or returns.
		int state = 1516727821;
		int tailStart = 0;
		int position = 0;
		int tail = 0;
		byte[] dataBytes = null;
		while (true) {
			// flipped equals state << 24 by a multiply identity. If bit 24 of state is clear, only
			// the second product remains, state times 0x1000000; if it is set, only the first
			// remains, which gives the same result.
			int flipped = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int shifted = state >>> 8;
			int mixed = OpaqueSum.of(0x26cc2060 & ~flipped & shifted, shifted, flipped,
					(flipped | 0x26cc2060) & shifted);
			int adjusted = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
			int nextState = -1605440657;
			// state is reset to a fallback before the switch, so a case that ends without setting
			// it, and the default, continue from that value.
			state = -365117735;
			int flag = 1;
			switch (~adjusted + (adjusted | 1) * 2 ^ 0x3962f1ef) {
				case -1896910703:
					{
						int length = dataBytes.length;
						int negatedStart = 0 - tailStart;
						// (a ^ b) + (a & b) * 2 equals a + b, so index is length - tailStart; for
						// example, length 10 and tailStart 2 give 8.
						int index = (length ^ negatedStart) + (length & negatedStart) * 2;
						byte current = keyBytes[index];
						int otherLength = dataBytes.length;
						int start = 0 - negatedStart;
						int bounds = start | otherLength;
						byte other = keyBytes[OpaqueIndex.of(start, 2, bounds, otherLength ^ start ^ bounds)];
						// 2 * (a | b) - (a ^ b) equals a + b, so the key byte becomes the sum of
						// two key bytes, cut to eight bits; for example, 100 and 100 give 200,
						// which is stored as -56.
						keyBytes[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
						state = -746753280;
						continue;
					}
				case -1725904394:
					{
						// tail is the number of bytes after the last full 4-byte word; for
						// example, 10 % 4 gives 2.
						tail = dataBytes.length % 4;
						long wideTail = tail;
						// The compare-and-shift is 1 only when tail < 1, that is, when the length
						// is a multiple of 4 and there are no tail bytes.
						if (((wideTail < 1L ? -1 : wideTail == 1L ? 0 : 1) >>> 31 & 1) != 0) {
							state = -458924450;
							continue;
						}
						break;
					}
				case -1399959314:
					{
						int third = OpaqueSum.of(0xb82b9fa4 & position, position, 3, 0xb82b9fa7 & position);
						// A word is built little-endian from four bytes. The byte at third is
						// shifted left 24 by the same multiply identity as flipped, the byte at
						// second is masked to 0..255 and multiplied by 0x10000, and the byte at
						// first is multiplied by 0x100. The byte at position stays in the low
						// eight bits.
						byte keyTop = (byte) keyBytes[third];
						int keyWord3 = (keyTop & 0x1000000) * (keyTop | 0x1000000)
								+ (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
						int before = position - 1;
						int second = before - (position | 0xfffffffd);
						int keyByte2 = keyBytes[second] & 0xff;
						int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
						int keyUpper = OpaqueMerge.of(keyWord2, keyWord3, 1, -1 - keyWord2 | -1 - keyWord3);
						int first = before - (position | 0xfffffffe);
						int keyByte1 = keyBytes[first] & 0xff;
						int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
						int keyUpperWord = keyWord1 - 1 - (~keyUpper | keyWord1);
						int keyByte0 = keyBytes[position] & 0xff;
						int keyWord = OpaqueMerge.of(keyUpperWord, keyByte0, 1, -1 - keyUpperWord | -1 - keyByte0);
						byte dataTop = (byte) dataBytes[third];
						int dataWord3 = (dataTop & 0x1000000) * (dataTop | 0x1000000)
								+ (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
						int dataByte2 = dataBytes[second] & 0xff;
						int dataUpper = (~dataWord3 & dataByte2 * (~dataByte2 & 0x10000)) + dataWord3;
						int dataByte1 = dataBytes[first] & 0xff;
						int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
						int dataUpperWord = ~((dataUpper | (~dataWord1 | 0x3652d953))
								- (dataWord1 & 0x3652d953 | dataUpper));
						int dataByte0 = dataBytes[position] & 0xff;
						int dataWord = ~((~dataUpperWord | 0x557285b4 | dataByte0)
								- (dataUpperWord & 0x557285b4 | dataByte0));
						double keyAsDouble = keyWord;
						// Any comparison with NaN is false, so the ternary gives 1, 1 >>> 31 is 0,
						// and the shift leaves keyWord unchanged.
						int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1
								: keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
						int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
						// a + b - 2 * (a & b) equals a ^ b, so each data word is xored with the
						// adjusted key word; for example, 6 and 3 give 9 - 4 = 5, which is 6 ^ 3.
						int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
						// The result is written back little-endian to the same four indices it was
						// read from, so the array length stays the same.
						dataBytes[position] = (byte) result;
						dataBytes[first] = (byte) (result >>> 8);
						dataBytes[second] = (byte) (result >>> 16);
						dataBytes[third] = (byte) (result >>> 24);
						// This is position + 4 by the xor-and-carry identity; for example, 4 gives
						// (4 ^ 4) + (4 & 4) * 2 = 8.
						position = (position ^ 4) + (position & 4) * 2;
						int length = dataBytes.length;
						int negatedTail = 0 - dataBytes.length % 4;
						long widePosition = position;
						long limit = OpaquePair.of(length & 2 | OpaqueMask.of(negatedTail, length), negatedTail * 3);
						// below is 1 only while position is still under the limit, so the word
						// step repeats until the limit is reached.
						int below = (widePosition < limit ? -1 : widePosition == limit ? 0 : 1) >>> 31 & 1;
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
				case -1135475043:
					return;
				case 180635757:
					{
						int length = data.length;
						int negatedTail = 0 - data.length % 4;
						// (a ^ ~b) + (a | b) * 2 + 1 equals a + b, here length - length % 4. A
						// length under 4, for example 3, gives 0 and skips the word step; a length
						// of 10 gives 8.
						if ((length ^ ~negatedTail) + (length | negatedTail) * 2 + 1 <= 0) {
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
						// The word step reads key at the same indices as data, so the key needs at
						// least length - length % 4 bytes, or an ArrayIndexOutOfBoundsException
						// follows.
						keyBytes = key;
						dataBytes = dataRef;
						position = 0;
						continue;
					}
				case 511524454:
					{
						int length = dataBytes.length;
						int negatedStart = 0 - tailStart;
						int start = 0 - negatedStart;
						int otherLength = dataBytes.length;
						byte current = dataBytes[(otherLength | negatedStart) * 2 - (otherLength ^ negatedStart)];
						int keyLength = dataBytes.length;
						byte other = keyBytes[(negatedStart ^ keyLength) + (keyLength & negatedStart) * 2];
						// (a - b) + 2 * (~a & b) equals a ^ b, so the tail byte at length -
						// tailStart is xored with another key byte.
						dataBytes[(length ^ start) - (~length & start) * 2] = (byte) ((byte) ((byte) other
								- (byte) current) + (byte) ((byte) (~other & current) * 2));
						tail = OpaqueStep.of(tailStart, 3, ~tailStart * 2, 1);
						long wideStart = tailStart;
						// The check is true only once tailStart is under 2, that is, when the byte
						// just handled was the last tail byte.
						if (((wideStart < 2L ? -1 : wideStart == 2L ? 0 : 1) >>> 31 & 1) != 0) {
							state = -458924450;
							continue;
						}
						break;
					}
				case 961838909:
					{
						int length = dataBytes.length;
						int negatedTail = 0 - tail;
						// The key byte is read only for the NaN comparison, which is always false,
						// so the test never sets flag to 0 here.
						double keyAsDouble = (byte) keyBytes[(length | negatedTail)
								- (0x9dab291 & ~negatedTail & length) + ((negatedTail | 0x9dab291) & length)];
						if ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) <= -1) {
							flag = 0;
						}
						if (flag == 0) {
							state = 1093626513;
						}
						if (flag != 0) {
							state = -746753280;
						}
						// tailStart remembers how many tail bytes were left, and the tail cases
						// use it to index from the end of the array.
						tailStart = tail;
						continue;
					}
				default:
					break;
			}
			state = -365117735;
		}
	}

	/**
	 * Unscrambles {@code data} in place with {@code key}; the key array is modified as well.
	 */
	public static void decode(byte[] data, byte[] key) {
		byte[] dataRef = data;
		byte[] keyBytes = null;
		int tail = 0;
		int position = 0;
		int tailStart = 0;
		int state = 1180709023;
		byte[] dataBytes = null;
		while (true) {
			// The selector is worked out the same way as in decodeMessage, with flipped equal to
			// state << 24, but it is mixed through OpaqueMerge and different constants.
			int flipped = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int shifted = state >>> 8;
			int mixed = OpaqueMerge.of(shifted, flipped, 1, -1 - shifted | -1 - flipped);
			int adjusted = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
			int nextState = 1565752577;
			// This fallback state applies to any case that breaks without setting state, and to
			// the default, which continues at once.
			state = 1621215041;
			switch (adjusted - 814310662 - (adjusted & 0xcf769afa) * 2) {
				case -2000520841:
					{
						int length = dataBytes.length;
						int offset = 0 - (0 - tail);
						// (a & ~b) * 2 - (a ^ b) equals a - b, so the key byte is read at length -
						// tail; for example, 10 and 2 give 8.
						double keyAsDouble = (byte) keyBytes[(length & ~offset) * 2 - (length ^ offset)];
						int flag;
						// A comparison with NaN is always false, so flag is always 1 and state
						// always becomes nextState.
						if ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) <= -1) {
							flag = 0;
						} else {
							flag = 1;
						}
						if (flag == 0) {
							nextState = 1621215041;
						}
						if (flag != 0) {
							state = nextState;
						} else {
							state = -1164716566;
						}
						tailStart = tail;
						continue;
					}
				case -870579640:
					{
						// For a position that is a multiple of 4, position | 0xfffffffc is -4, so
						// third is position + 3; in the same way second works out to position + 2.
						int third = position - 1 - (position | 0xfffffffc);
						byte keyTop = (byte) keyBytes[third];
						int keyWord3 = (keyTop & 0x1000000) * (keyTop | 0x1000000)
								+ (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
						int second = position + 3 + (-1 - position | 0xfffffffd);
						int keyByte2 = keyBytes[second] & 0xff;
						int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
						int keyUpper = ~((0xb46b5cf6 | ~keyWord2 | keyWord3) - (keyWord2 & 0xb46b5cf6 | keyWord3));
						int first = OpaqueSum.of(0xf821c5cc & position, position, 1, 0xf821c5cd & position);
						int keyByte1 = keyBytes[first] & 0xff;
						int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
						int keyByte0 = keyBytes[position] & 0xff;
						// keyWord is the little-endian word of the four key bytes, with the byte
						// at position as the lowest eight bits.
						int keyWord = (~keyByte0 & keyWord1 + keyUpper - (keyWord1 & keyUpper)) + keyByte0;
						byte dataTop = (byte) dataBytes[third];
						int dataWord3 = (dataTop & 0x1000000) * (dataTop | 0x1000000)
								+ (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
						int dataByte2 = dataBytes[second] & 0xff;
						int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
						int dataUpper = ~((dataWord3 | (~dataWord2 | 0xaf2f3113)) - (dataWord2 & 0xaf2f3113 | dataWord3));
						int dataByte1 = dataBytes[first] & 0xff;
						int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
						int dataUpperWord = OpaqueMerge.of(dataWord1, dataUpper, 1, -1 - dataWord1 | -1 - dataUpper);
						int dataWord = dataUpperWord - 1 - (~(dataBytes[position] & 0xff) | dataUpperWord);
						double keyAsDouble = keyWord;
						int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1
								: keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
						// (a ^ c) + (a & c) * 2 is a + c, so adjustedKey is the key word plus
						// 0xe715d017 modulo 2^32, and the next line xors it into the data word.
						int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
						int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
						dataBytes[position] = (byte) result;
						dataBytes[first] = (byte) (result >>> 8);
						dataBytes[second] = (byte) (result >>> 16);
						dataBytes[third] = (byte) (result >>> 24);
						// Advances position by one 4-byte word; for example, 8 gives (8 ^ 4) + (8
						// & 4) * 2 = 12.
						position = (position ^ 4) + (position & 4) * 2;
						int length = dataBytes.length;
						int negatedTail = OpaqueTail.of(dataBytes.length);
						long widePosition = position;
						long limit = (length & ~negatedTail) * 2 - (length ^ negatedTail);
						if (((widePosition < limit ? -1 : widePosition == limit ? 0 : 1) >>> 31 & 1) != 0) {
							state = 1910359311;
							continue;
						}
						state = 1621215041;
						continue;
					}
				case -97532338:
					{
						tail = dataBytes.length % 4;
						long wideTail = tail;
						int below = (wideTail < 1L ? -1 : wideTail == 1L ? 0 : 1) >>> 31 & 1;
						if (below != 0) {
							state = 986083301;
						}
						if (below != 0) {
							continue;
						}
						break;
					}
				case 298177592:
					{
						int length = dataBytes.length;
						int negatedStart = 0 - tailStart;
						int index = OpaquePair.of(length & 2 | OpaqueMask.of(negatedStart, length), negatedStart * 3);
						byte current = keyBytes[index];
						int otherLength = dataBytes.length;
						int start = 0 - negatedStart;
						int bounds = start | otherLength;
						byte other = keyBytes[OpaqueIndex.of(start, 2, bounds, otherLength ^ start ^ bounds)];
						// (a ^ b) + 2 * (a & b) equals a + b, so this key byte becomes the sum of
						// two key bytes, cut to eight bits; this is the way decode changes the
						// caller's key array.
						keyBytes[index] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
						state = 1565752577;
						continue;
					}
				case 373627814:
					return;
				case 975213712:
					{
						int length = dataBytes.length;
						int negatedStart = 0 - tailStart;
						int otherLength = dataBytes.length;
						int inverted = ~negatedStart;
						byte current = dataBytes[(otherLength | negatedStart) - (0xd8e528c6 & inverted & otherLength)
								+ ((negatedStart | 0xd8e528c6) & otherLength)];
						int keyLength = dataBytes.length;
						byte other = keyBytes[(keyLength ^ inverted) + (keyLength | negatedStart) * 2 + 1];
						// (a | b) * 2 - (a ^ b) equals a + b with b = -tailStart, so the byte at
						// length - tailStart is xored with the key byte read at that same index.
						dataBytes[(length | negatedStart) * 2 - (length ^ negatedStart)] = (byte) ((byte) ((byte) other
								- (byte) current) + (byte) ((byte) (~other & current) * 2));
						// ~x + 2x equals x - 1, so one tail byte fewer remains; for example, 3
						// gives 2.
						tail = ~tailStart + tailStart * 2;
						long wideStart = tailStart;
						int below = (wideStart < 2L ? -1 : wideStart == 2L ? 0 : 1) >>> 31 & 1;
						if (below != 0) {
							state = 986083301;
						}
						if (below != 0) {
							continue;
						}
						break;
					}
				case 1548321255:
					{
						int length = data.length;
						int remainder = 0 - (0 - data.length % 4);
						// (a & ~b) - (~a & b) equals a - b, here length - length % 4. Lengths
						// under 4 skip the word step; for example, 7 gives 4, so one word is
						// processed before the three tail bytes.
						if ((length & ~remainder) - (~length & remainder) <= 0) {
							state = 1621215041;
						} else {
							state = 1910359311;
						}
						// keyBytes and dataBytes are the caller's arrays, not copies, so every
						// write in the cases above changes them directly.
						keyBytes = key;
						dataBytes = dataRef;
						position = 0;
						continue;
					}
				default:
					continue;
			}
			state = -1138188205;
		}
	}
}
