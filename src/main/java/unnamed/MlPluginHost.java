/*
 * Wraps one delegate object whose type depends on a kind byte, and exposes unrelated operations
 * that each cast that delegate to the type they need: ML image analysis, message-factory lookup,
 * an events database helper, JSON property puts, Capacitor file and content URLs, two-dimensional
 * barcode decoding with Reed-Solomon correction, and BER-style tag-length-value parsing over a
 * ByteBuffer. The constructors fix kind and delegate, and a method works only on an instance whose
 * delegate has the matching type; otherwise the cast throws ClassCastException. A lazily created
 * shared instance, guarded by lock, wraps a handler on a background looper thread. readTlv and
 * skipContents share the delegate buffer's position, which readTlv moves past each element it
 * returns.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.camera.core.ImageProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

public final class MlPluginHost implements CallbackMarker, Lifecycle, Supplier, Feature, MessageFactory {
   /**
    * Shared instance created by getInstance on its first call; getInstance reads and writes it
    * only while holding lock.
    */
   public static MlPluginHost instance;
   public static final Object lock = new Object();
   /**
    * Tells what delegate holds: 4 is the Reed-Solomon decoder used by decodeMatrix, 8 a
    * SafeJsonObject for callPlugin and toString, 2 a ByteBuffer for readTlv, and 0 a MainHandler;
    * the two-argument constructor stores any kind with the delegate it is given.
    */
   public byte kind;
   /**
    * Untyped target of the instance methods; each method casts it to its own expected type, so
    * calling a method that does not match the delegate fails with ClassCastException.
    */
   public Object delegate;

   public MlPluginHost(byte kind) {
	  this.kind = kind;
      // Only kinds 4 and 8 get a delegate built here; any other kind leaves delegate null.
      switch(kind) {
      default:
          break;
      case 4:
          // The decoder over GaloisField.FIELD_256 is the object on which decodeMatrix calls
          // correctErrors.
          this.delegate = new BarcodeAnalyzer2(GaloisField.FIELD_256);
          break;
      case 8:
          this.delegate = new SafeJsonObject();
      }

   }

   public MlPluginHost(ByteBuffer buf) {
      kind = 2;
      if(buf == null) {
         // A null buffer is reported, and then throw null raises a NullPointerException, so no
         // instance is built around a null buffer.
         ErrorLog.reportNull("buf == null");
         throw null;
      } else {
         this.delegate = buf;
      }
   }

   public MlPluginHost(Object delegate, byte kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /**
    * Wraps the given looper in a MainHandler; getInstance passes the looper of its background
    * thread.
    */
   public MlPluginHost(Looper looper) {
      kind = 0;
      this.delegate = new MainHandler(looper);
      Looper.getMainLooper();
   }

   /**
    * The first caller starts a HandlerThread named MLHandler with priority argument 9 and builds
    * the instance on its looper; later callers get the same object. Holding lock across the check
    * and the creation keeps two threads from each starting a thread.
    */
   public static MlPluginHost getInstance() {
      Object monitor = lock;
      synchronized(monitor) {
         MlPluginHost host;
         if((host = instance) == null) {
            HandlerThread thread = new HandlerThread("MLHandler", 9);
            thread.start();
            Looper looper = thread.getLooper();
            host = instance = new MlPluginHost(looper);
         }

         return host;
      }
   }

   /**
    * Turns a Capacitor file URL path into a local path by removing every occurrence of the marker,
    * e.g. /_capacitor_file_/storage/a.png becomes /storage/a.png; throws FileNotFoundException if
    * that file can't be opened, and the caller owns and must close the stream.
    */
   public static FileInputStream openCapacitorFile(String uri) throws FileNotFoundException {
      String path = uri.replace("/_capacitor_file_", "");
      File fp = new File(path);
      FileInputStream stream = new FileInputStream(fp);
      return stream;
   }

   /**
    * Pairs callable with a ResultHolder in a CallableTask, hands it to ClassHasher.execute with
    * argument 1, and returns holder.result as it stands at that moment.
    */
   public static Result runAsync(Callable callable) {
      ResultHolder holder = new ResultHolder();
      ClassHasher.execute(1, new CallableTask(callable, holder, (byte)16));
      return holder.result;
   }

   /**
    * Passes the work to the SystemServices delegate, with onSuccess wrapped in a BridgeCallback
    * bound to this host and onFailure in an ErrorCallback; any exception thrown by analyze is
    * turned into a single onFailure call with MLKIT_LIBRARY_ERROR.
    */
   @Override
   public void analyzeImage(ImageProxy imageProxy, Bitmap bitmap, ResultCallback onSuccess, ResultCallback onFailure) {
      try {
         ((SystemServices)this.delegate).analyze(imageProxy, bitmap, new BridgeCallback(this, onSuccess), new ErrorCallback(onFailure, (byte)0));
      } catch (Exception e) {
         e.getMessage();
         onFailure.invoke(ErrorCode.MLKIT_LIBRARY_ERROR);
      }

   }

   /**
    * Ignores the locator and returns the delegate as is.
    */
   @Override
   public Object getDelegate( ServiceLocator scopeServiceLocator) {
      return this.delegate;
   }

   /**
    * Expects the delegate to be an array of at least two MessageFactory objects and asks only the
    * first two, in order; the first that reports a factory for objectClass supplies the result. If
    * neither does, the class name is logged and null is returned.
    */
   @Override
   public RawMessageInfo getMessageFactory( Class objectClass) {
      MessageFactory[] factories = (MessageFactory[])this.delegate;

      for(int i = 0; i < 2; ++i) {
         MessageFactory msgFactory = factories[i];
         if(msgFactory.hasFactory(objectClass)) {
            return msgFactory.getMessageFactory(objectClass);
         }
      }

      String className = objectClass.getName();
      ErrorLog.logError("No factory is available for message type: " + className);
      return null;
   }

   /**
    * Runs the same two-slot scan as getMessageFactory, answering only whether either slot knows
    * objectClass.
    */
   @Override
   public boolean hasFactory( Class objectClass) {
      MessageFactory[] factories = (MessageFactory[])this.delegate;

      for(int i = 0; i < 2; ++i) {
         if(factories[i].hasFactory(objectClass)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Runs three states in fixed order: it reads the Listener delegate's target, where getClass
    * throws NullPointerException if target is null, then sets code to 1 and returns it. The result
    * is therefore 1 whenever target is non-null.
    */
   public Integer getCode() {
      Listener fi;
      Integer code=null;
      int state=-847970140;

      while(true)
         switch(state) {
         case -847970140:
            fi = (Listener)this.delegate;
            fi.target.getClass();
            state=1892279653;
            break;
         case 190201456:
            return code;
         case 1892279653:
            code = 1;
            state=190201456;
            break;
         default:
            state=190201456;
         }
   }

	/**
	 * Reads codewords from a two-dimensional barcode bit matrix, splits them into interleaved
	 * error-correction blocks, corrects each block with the Reed-Solomon delegate, and then
	 * decodes the data bytes through several encodation modes into text. Throws FormatException
	 * when the codeword count, a mode byte or a value is invalid, and ChecksumException when a
	 * block can't be corrected; needs kind 4 so that the delegate is the decoder.
	 */
	public DataRecord decodeMatrix(BitMatrix cdMatrix)
			throws ChecksumException, FormatException {
		// Construct a parser and read the version
		QrCodeReader mr = new QrCodeReader(cdMatrix);

		Version version = (Version) mr.version;

		BitMatrix matrix = (BitMatrix) mr.copy;

		// Codewords are stored in placement order; after the loop the count must equal
		// version.totalCodewords exactly.
		byte[] codewords = new byte[version.totalCodewords];
		BitMatrix bitMatrix = (BitMatrix) mr.matrix;
		int numRows = bitMatrix.height;
		int numColumns = bitMatrix.width;
		// Placement starts at row 4, column 0 and walks diagonals; four corner patterns are read
		// as special cases when the cursor reaches their trigger positions, and each corner flag
		// keeps its pattern from being read twice.
		int row = 4;
		int column = 0;
		boolean corner1Read = false;
		boolean corner2Read = false;
		boolean corner3Read = false;
		boolean corner4Read = false;
		int codewordsRead = 0;
		do {
			// Check the four corners
			if ((row == numRows) && (column == 0) && !corner1Read) {
				// Each corner codeword is built from eight fixed module positions, shifting bits
				// in with the most significant first, so the first readBit lands in bit 7.
				int currentByte = mr.readBit(numRows - 1, 0, numRows, numColumns) ? 1 : 0;
				currentByte = currentByte << 1 | (mr.readBit(numRows - 1, 1, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(numRows - 1, 2, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(2, numColumns - 1, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(3, numColumns - 1, numRows, numColumns) ? 1 : 0);
				codewords[codewordsRead++] = (byte) currentByte;
				row -= 2;
				column += 2;
				corner1Read = true;
			} else if (row == numRows - 2 && column == 0
					&& (numColumns & 0x03) != 0 && !corner2Read) {
				int currentByte = mr.readBit(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
				currentByte = currentByte << 1 | (mr.readBit(numRows - 2, 0, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(0, numColumns - 4, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(0, numColumns - 3, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
				codewords[codewordsRead++] = (byte) currentByte;
				row -= 2;
				column += 2;
				corner2Read = true;
			} else if (row == numRows + 4 && column == 2
					&& (numColumns & 0x07) == 0 && !corner3Read) {
				int currentByte = mr.readBit(numRows - 1, 0, numRows, numColumns) ? 1 : 0;
				currentByte = currentByte << 1 | (mr.readBit(numRows - 1, numColumns - 1, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(0, numColumns - 3, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(1, numColumns - 3, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(1, numColumns - 2, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
				codewords[codewordsRead++] = (byte) currentByte;
				row -= 2;
				column += 2;
				corner3Read = true;
			} else if (row == numRows - 2 && column == 0
					&& (numColumns & 0x07) == 4 && !corner4Read) {
				int currentByte = mr.readBit(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
				currentByte = currentByte << 1 | (mr.readBit(numRows - 2, 0, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(2, numColumns - 1, numRows, numColumns) ? 1 : 0);
				currentByte = currentByte << 1 | (mr.readBit(3, numColumns - 1, numRows, numColumns) ? 1 : 0);
				codewords[codewordsRead++] = (byte) currentByte;
				row -= 2;
				column += 2;
				corner4Read = true;
			} else {
				// Sweep upward diagonally to the right
				do {
					// Only positions inside the matrix whose bit in matrix is unset yield a
					// codeword; the others are skipped, but the cursor still moves two rows up and
					// two columns right.
					if ((row < numRows) && (column >= 0)
							&& !matrix.get(column, row)) {
						codewords[codewordsRead++] = (byte) mr.readNeighborhood(
								row, column, numRows, numColumns);
					}
					row -= 2;
					column += 2;
				} while ((row >= 0) && (column < numColumns));
				// Steps onto the start of the next diagonal before sweeping in the opposite
				// direction.
				row += 1;
				column += 3;

				// Sweep downward diagonally to the left
				do {
					if ((row >= 0) && (column < numColumns)
							&& !matrix.get(column, row)) {
						codewords[codewordsRead++] = (byte) mr.readNeighborhood(
								row, column, numRows, numColumns);
					}
					row += 2;
					column -= 2;
				} while ((row < numRows) && (column >= 0));
				// Steps onto the next upward diagonal; the outer loop ends once both row and
				// column have passed the matrix size.
				row += 3;
				column += 1;
			}
		} while (row < numRows || column < numColumns);

		// A reading that yields more or fewer codewords than the version declares is rejected
		// here.
		if (codewordsRead != version.totalCodewords) {
			throw FormatException.getFormatInstance();
		}

		// Separate into data blocks
		EcBlocks ecBlocks = version.ecBlocks;
		EcBlock[] ecBlockArray = (EcBlock[]) ecBlocks.blocks;
		int ecCodewords = ecBlocks.ecCodewordsPerBlock;

		// Count total number of data blocks
		int totalBlocks = 0;
		// The block total is the sum of counts over all EcBlock groups, e.g. groups of 2 and 3
		// blocks give 5.
		for (EcBlock ecBlock : ecBlockArray) {
			totalBlocks += ecBlock.count;
		}

		// Now establish DataBlocks of the appropriate size and number of data
		// codewords
		DataBlock[] dataBlocks = new DataBlock[totalBlocks];
		int numResultBytes = 0;
		for (EcBlock ecBlock : ecBlockArray) {
			for (int i = 0; i < ecBlock.count; i++) {
				short numDataCodewords = ecBlock.dataCodewords;
				// Each block array holds its data codewords followed by the shared number of
				// error-correction codewords.
				int numBlockCodewords = ecCodewords + numDataCodewords;
				byte[] resultBytes = new byte[numBlockCodewords];
				dataBlocks[numResultBytes++] = new DataBlock(
						numDataCodewords, resultBytes);
			}
		}

		// All blocks have the same amount of data, except that the last n
		// (where n may be 0) have 1 less byte. Figure out where these start.
		int shorterBlocksTotalCodewords = dataBlocks[0].codewords.length
				- ecCodewords;
		// The first longerBlocksStartAt data positions are filled across all blocks in turn, so
		// codeword k goes to block k mod totalBlocks at index k / totalBlocks; e.g. with 5 blocks,
		// codeword 7 lands in block 2 at index 1.
		int longerBlocksStartAt = shorterBlocksTotalCodewords - 1;
		numResultBytes = 0;
		for (int i = 0; i < longerBlocksStartAt; i++) {
			for (int j = 0; j < totalBlocks; j++) {
				dataBlocks[j].codewords[i] = codewords[numResultBytes++];
			}
		}
		// For version number 24 only the first 8 blocks receive the extra data codeword, and the
		// error-correction part is filled in a rotated block order; every other version gives the
		// extra codeword to all blocks.
		boolean specialVersion = version.versionNumber == 24;
		int shorterBlocksNumDataCodewords = specialVersion ? 8 : totalBlocks;
		// Fill out the last data block in the longer ones
		for (int j = 0; j < shorterBlocksNumDataCodewords; j++) {
			dataBlocks[j].codewords[longerBlocksStartAt] = codewords[numResultBytes++];
		}
		// Now add in error correction blocks
		int max = dataBlocks[0].codewords.length;
		for (int i = shorterBlocksTotalCodewords; i < max; i++) {
			for (int j = 0; j < totalBlocks; j++) {
				// With version 24 the block index starts at 8 and wraps, e.g. with 10 blocks j = 0
				// maps to block 8 and j = 2 maps to block 0; blocks past index 7 take each
				// codeword one slot earlier.
				int jOffset = specialVersion ? (j + 8) % totalBlocks : j;
				int iOffset = specialVersion && jOffset > 7 ? i - 1 : i;
				dataBlocks[jOffset].codewords[iOffset] = codewords[numResultBytes++];
			}
		}

		// Every placed codeword must be consumed by the block split; otherwise Failures.fail is
		// called and null is returned.
		if (numResultBytes != codewordsRead) {
			Failures.fail();
			return null;
		}

		int dataBlocksCount = totalBlocks;

		// Count total number of data bytes
		int totalBytes = 0;
		for (int j = 0; j < dataBlocksCount; j++) {
			totalBytes += dataBlocks[j].numDataCodewords;
		}
		byte[] resultBytes0 = new byte[totalBytes];
		int errorsCorrected = 0;

		for (int j = 0; j < dataBlocksCount; j++) {
			DataBlock dataBlock = dataBlocks[j];
			byte[] codewordBytes = dataBlock.codewords;
			int numDataCodewords = dataBlock.numDataCodewords;
			int numCodewords = codewordBytes.length;
			// Bytes are widened to unsigned values from 0 to 255 for the field arithmetic, e.g.
			// byte -1 becomes 255.
			int[] codewordsInts = new int[numCodewords];
			for (int i = 0; i < numCodewords; i++) {
				codewordsInts[i] = codewordBytes[i] & 0xFF;
			}
			int numEcCodewords = codewordBytes.length - numDataCodewords;
			int corrected;
			try {
				// correctErrors works on codewordsInts, whose data part is copied back afterwards;
				// its return value is summed into errorsCorrected, and a ReedSolomonException
				// becomes a ChecksumException for the caller.
				corrected = ((BarcodeAnalyzer2) delegate).correctErrors(numEcCodewords,
						codewordsInts);
			} catch (ReedSolomonException ignored) {
				throw ChecksumException.getChecksumInstance();
			}
			for (int i = 0; i < numDataCodewords; i++) {
				codewordBytes[i] = (byte) codewordsInts[i];
			}
			errorsCorrected += corrected;
			// De-interleaves the data codewords: byte i of block j goes to index i *
			// dataBlocksCount + j, e.g. with 3 blocks, byte 1 of block 2 lands at index 5.
			for (int i = 0; i < numDataCodewords; i++) {
				resultBytes0[i * dataBlocksCount + j] = codewordBytes[i];
			}
		}

		// Decode the data bytes, starting in ASCII mode (2); mode 1 marks padding
		BitSource source = new BitSource(resultBytes0);
		// The encoder collects decoded characters. resultTrailer is appended after all text,
		// fnc1Positions records the text length at each separator character, and byteSegments
		// keeps the raw byte runs.
		TextEncoder encoder = new TextEncoder(100);
		StringBuilder resultTrailer = new StringBuilder(0);
		ArrayList<byte[]> byteSegments = new ArrayList<>(1);
		HashSet<Integer> fnc1Positions = new HashSet<>();
		int mode = 2;
		boolean isECIencoded = false;
		do {
			if (mode == 2) {
				boolean upperShift = false;
				asciiLoop:
				while (true) {
					// In this mode each byte is one codeword: 1 to 128 is a character code plus
					// one, 129 ends the data, 130 to 229 is a two-digit number, and higher values
					// switch mode or set flags.
					int oneByte = source.readBits(8);
					if (oneByte == 0) {
						throw FormatException.getFormatInstance();
					}
					// For example, 66 becomes character 65, 'A'; after an upper shift, 66 becomes
					// 66 + 128 - 1 = 193. A character ends the inner loop with mode still 2, and
					// the outer loop comes back for the next byte.
					if (oneByte <= 128) {
						if (upperShift) {
							oneByte += 128;
						}
						oneByte--;
						encoder.writeChar((char) oneByte);
						mode = 2;
						break;
					}
					if (oneByte == 129) {
						mode = 1;
						break;
					}
					if (oneByte <= 229) {
						// Digit pairs: 130 gives 00 and 229 gives 99; e.g. 135 writes 05, because
						// single digits get a leading zero.
						int value = oneByte - 130;
						if (value < 10) {
							encoder.writeChar('0');
						}
						((StringBuilder) encoder.buffer).append(String.valueOf(value));
					} else {
						// Values 230, 231, 238, 239, 240 and 241 leave the inner loop with a new
						// mode, which the else branch of the outer loop handles.
						switch (oneByte) {
						case 230:
							mode = 3;
							break asciiLoop;
						case 231:
							mode = 7;
							break asciiLoop;
						case 232:
							// The stored position is the text length before the separator is
							// written, and it later picks the symbology modifier.
							fnc1Positions.add(encoder.toString().length());
							encoder.writeChar('\u001d');
							break;
						case 233:
						case 234:
							break;
						case 235:
							upperShift = true;
							break;
						case 236:
							((StringBuilder) encoder.buffer).append("");
							resultTrailer.insert(0, "");
							break;
						case 237:
							((StringBuilder) encoder.buffer).append("");
							resultTrailer.insert(0, "");
							break;
						case 238:
							mode = 5;
							break asciiLoop;
						case 239:
							mode = 4;
							break asciiLoop;
						case 240:
							mode = 6;
							break asciiLoop;
						case 241:
							mode = 8;
							break asciiLoop;
						default:
							// 254 is accepted only as the very last byte; any other unlisted
							// value, or 254 followed by more data, is a format error.
							if (oneByte != 254 || source.available() != 0) {
								throw FormatException.getFormatInstance();
							}
							break;
						}
					}
					// Running out of data inside the loop stops decoding with mode 2.
					if (source.available() <= 0) {
						mode = 2;
						break;
					}
				}
			} else {
				// StringFormatter.modeOf maps the stored mode to one of the cases below, and after
				// any case the mode goes back to 2.
				switch (StringFormatter.modeOf(mode)) {
				case 2: {
					// UuidSource.expandPair expands each byte pair into three values in cValues; a
					// value below 3 picks the set for the next value, and shift returns to 0 after
					// that one value.
					int[] cValues = new int[3];
					boolean upperShift = false;
					int shift = 0;
					do {
						// Stops when exactly one byte is left, because no pair can be formed, or
						// when a 254 byte ends the segment.
						if (source.available() == 8) {
							break;
						}
						int firstByte = source.readBits(8);
						if (firstByte == 254) {
							break;
						}
						UuidSource.expandPair(firstByte, cValues, source.readBits(8));
						for (int i = 0; i < 3; i++) {
							int cValue = cValues[i];
							if (shift == 0) {
								// For example, values 1 and 5 set shift to 2 and then write
								// set1[5], while value 0 followed by 65 writes character 65
								// directly through shift 1.
								if (cValue < 3) {
									shift = cValue + 1;
								} else {
									if (cValue >= 40) {
										throw FormatException.getFormatInstance();
									}
									int c40char = UuidSource.set0[cValue];
									if (upperShift) {
										encoder.writeChar((char) (c40char + 128));
										upperShift = false;
									} else {
										encoder.writeChar((char) c40char);
									}
								}
							} else if (shift == 1) {
								if (upperShift) {
									encoder.writeChar((char) (cValue + 128));
									upperShift = false;
								} else {
									encoder.writeChar((char) cValue);
								}
								shift = 0;
							} else if (shift == 2) {
								if (cValue < 27) {
									int c40char = UuidSource.set1[cValue];
									if (upperShift) {
										encoder.writeChar((char) (c40char + 128));
										upperShift = false;
									} else {
										encoder.writeChar((char) c40char);
									}
								} else if (cValue == 27) {
									fnc1Positions.add(encoder.toString().length());
									encoder.writeChar('\u001d');
								} else if (cValue == 30) {
									// Value 30 sets upperShift, which adds 128 to the next written
									// character and is then cleared.
									upperShift = true;
								} else {
									throw FormatException.getFormatInstance();
								}
								shift = 0;
							} else if (shift == 3) {
								// The third shift adds 96 to the value, or 224 under upperShift,
								// e.g. value 1 writes 97.
								if (upperShift) {
									encoder.writeChar((char) (cValue + 224));
									upperShift = false;
								} else {
									encoder.writeChar((char) (cValue + 96));
								}
								shift = 0;
							} else {
								throw FormatException.getFormatInstance();
							}
						}
					} while (source.available() > 0);
					break;
				}
				// Uses the same pair structure as the previous case, but with the set2, set3 and
				// set4 tables; the third shift accepts only values below 32 as indexes into set4.
				case 3: {
					int[] cValues = new int[3];
					boolean upperShift = false;
					int shift = 0;
					do {
						if (source.available() == 8) {
							break;
						}
						int firstByte = source.readBits(8);
						if (firstByte == 254) {
							break;
						}
						UuidSource.expandPair(firstByte, cValues, source.readBits(8));
						for (int i = 0; i < 3; i++) {
							int cValue = cValues[i];
							if (shift == 0) {
								if (cValue < 3) {
									shift = cValue + 1;
								} else {
									if (cValue >= 40) {
										throw FormatException.getFormatInstance();
									}
									int textChar = UuidSource.set2[cValue];
									if (upperShift) {
										encoder.writeChar((char) (textChar + 128));
										upperShift = false;
									} else {
										encoder.writeChar((char) textChar);
									}
								}
							} else if (shift == 1) {
								if (upperShift) {
									encoder.writeChar((char) (cValue + 128));
									upperShift = false;
								} else {
									encoder.writeChar((char) cValue);
								}
								shift = 0;
							} else if (shift == 2) {
								if (cValue < 27) {
									int textChar = UuidSource.set3[cValue];
									if (upperShift) {
										encoder.writeChar((char) (textChar + 128));
										upperShift = false;
									} else {
										encoder.writeChar((char) textChar);
									}
								} else if (cValue == 27) {
									fnc1Positions.add(encoder.toString().length());
									encoder.writeChar('\u001d');
								} else if (cValue == 30) {
									upperShift = true;
								} else {
									throw FormatException.getFormatInstance();
								}
								shift = 0;
							} else if (shift == 3) {
								if (cValue >= 32) {
									throw FormatException.getFormatInstance();
								}
								int textChar = UuidSource.set4[cValue];
								if (upperShift) {
									encoder.writeChar((char) (textChar + 128));
									upperShift = false;
								} else {
									encoder.writeChar((char) textChar);
								}
								shift = 0;
							} else {
								throw FormatException.getFormatInstance();
							}
						}
					} while (source.available() > 0);
					break;
				}
				// Each byte pair gives three values that map without shifts: 0 to 2 are CR, '*'
				// and '>', 3 is a space, 4 to 13 add 44 (4 gives '0'), and 14 to 39 add 51 (14
				// gives 'A'); 40 or more is a format error.
				case 4: {
					int[] cValues = new int[3];
					do {
						if (source.available() == 8) {
							break;
						}
						int firstByte = source.readBits(8);
						if (firstByte == 254) {
							break;
						}
						UuidSource.expandPair(firstByte, cValues, source.readBits(8));
						for (int i = 0; i < 3; i++) {
							int cValue = cValues[i];
							if (cValue == 0) {
								encoder.writeChar('\r');
							} else if (cValue == 1) {
								encoder.writeChar('*');
							} else if (cValue == 2) {
								encoder.writeChar('>');
							} else if (cValue == 3) {
								encoder.writeChar(' ');
							} else if (cValue < 14) {
								encoder.writeChar((char) (cValue + 44));
							} else {
								if (cValue >= 40) {
									throw FormatException.getFormatInstance();
								}
								encoder.writeChar((char) (cValue + 51));
							}
						}
					} while (source.available() > 0);
					break;
				}
				case 5:
					edifactLoop:
					while (source.available() > 16) {
						for (int i = 0; i < 4; i++) {
							int edifactValue = source.readBits(6);
							// Value 31 ends the segment, and the rest of the current byte is
							// skipped so the next read starts on a byte boundary; e.g. bitOffset 6
							// skips 2 bits.
							if (edifactValue == 31) {
								int bitsLeft = 8 - source.bitOffset;
								if (bitsLeft != 8) {
									source.readBits(bitsLeft);
								}
								break edifactLoop;
							}
							if ((edifactValue & 0x20) == 0) {
								edifactValue |= 0x40;
							}
							encoder.writeChar((char) edifactValue);
						}
						if (source.available() <= 0) {
							break;
						}
					}
					break;
				case 6: {
					// Each byte is unmasked with its codeword position through unpackValue: the
					// count byte at byteOffset + 1, and the data bytes counting up from byteOffset
					// + 2, or from byteOffset + 3 when the count takes two bytes.
					int byteOffset = source.byteOffset;
					int firstByte = source.readBits(8);
					int codewordPosition = byteOffset + 2;
					int count = UuidSource.unpackValue(firstByte, byteOffset + 1);
					// A count of 0 means the rest of the data; 250 or more combines with the next
					// byte, e.g. 251 and a next value of 10 give 2 * 250 + 10 = 510 bytes.
					if (count == 0) {
						count = source.available() / 8;
					} else if (count >= 250) {
						count -= 249;
						count = count * 250 + UuidSource.unpackValue(source.readBits(8), codewordPosition);
						codewordPosition = byteOffset + 3;
					}
					if (count < 0) {
						throw FormatException.getFormatInstance();
					}
					byte[] bytes = new byte[count];
					for (int i = 0; i < count; i++) {
						if (source.available() < 8) {
							throw FormatException.getFormatInstance();
						}
						int value = source.readBits(8);
						bytes[i] = (byte) UuidSource.unpackValue(value, codewordPosition++);
					}
					// The raw bytes are kept as a segment and are also appended to the text as
					// ISO-8859-1 characters, one per byte.
					byteSegments.add(bytes);
					Charset charset = StandardCharsets.ISO_8859_1;
					((StringBuilder) encoder.buffer).append(new String(bytes, charset));
					break;
				}
				case 7: {
					// Needs one more byte: a value up to 127 sets the encoder's encoding from
					// value - 1, and any value marks the result as ECI-encoded.
					if (source.available() < 8) {
						throw FormatException.getFormatInstance();
					}
					int firstByte = source.readBits(8);
					if (firstByte <= 127) {
						encoder.setEncoding(firstByte - 1);
					}
					isECIencoded = true;
					break;
				}
				default:
					throw FormatException.getFormatInstance();
				}
				mode = 2;
			}
		} while (mode != 1 && source.available() > 0);

		// The trailer goes into the encoder's output only after the buffer is flushed, so it
		// follows all decoded text.
		if (resultTrailer.length() > 0) {
			encoder.flushBuffer();
			((StringBuilder) encoder.output).append(resultTrailer);
		}

		int symbologyModifier;
		if (isECIencoded) {
			// FNC1 at text position 0 or 4 gives modifier 2, at 1 or 5 gives 3, and otherwise 1;
			// with ECI each of these is raised by 3, giving 5, 6 or 4.
			if (fnc1Positions.contains(0) || fnc1Positions.contains(4)) {
				symbologyModifier = 5;
			} else if (fnc1Positions.contains(1) || fnc1Positions.contains(5)) {
				symbologyModifier = 6;
			} else {
				symbologyModifier = 4;
			}
		} else if (fnc1Positions.contains(0) || fnc1Positions.contains(4)) {
			symbologyModifier = 2;
		} else if (fnc1Positions.contains(1) || fnc1Positions.contains(5)) {
			symbologyModifier = 3;
		} else {
			symbologyModifier = 1;
		}

		String text = encoder.toString();
		// An empty segment list is passed on as null.
		ArrayList<byte[]> segments = byteSegments.isEmpty() ? null : byteSegments;
		DataRecord record = new DataRecord(resultBytes0, text, segments, null, -1, -1, symbologyModifier);
		record.errorsCorrected = errorsCorrected;
		return record;
	}

   /**
    * Reads the Listener target, where a null target throws NullPointerException, then reads
    * ConstantStrings.count, sets status to null and returns it; a non-null target therefore yields
    * null.
    */
   public Integer getStatus() {
      Integer status = null;
      int state=949445227;

      while(true) {
         Listener fi;
         switch(state) {
         case -1916128090: {
            int count = ConstantStrings.count;
            status = null;
            state=-71839201;
            break;
         }
         case 949445227:
            fi = (Listener)this.delegate;
            fi.target.getClass();
            state=-1916128090;
            break;
         case -1680113213:
        	 status = 0;
	     	 state=-71839201;
	     	 break;
         case -71839201:
            return status;
         default:
            state=-1916128090;
         }
      }
   }

   /**
    * Obtains the Context from the Supplier delegate and builds a new EventsDbHelper for it with
    * version argument 4 and the fixed database name, so each call makes a new helper.
    */
   @Override
   public Object get() {
      Context context = (Context)((Supplier)this.delegate).get();
      List migrations = EventsDbHelper.migrations;
      return new EventsDbHelper(context, 4, "com.google.android.datatransport.events");
   }

   /**
    * Runs in the order target check, ConstantStrings.count read, return, so the result is null.
    */
   public Integer getLevel() {
      Integer level=null;
      int state=699452475;

      while(true) {
         switch(state) {
         case -624877941:
            return level;
         case 699452475:
            Listener fi = (Listener)this.delegate;
            fi.target.getClass();
            state=830493189;
            break;
         case 830493189: {
            int count = ConstantStrings.count;
            level = null;
            state=-624877941;
            break;
         }
         case 1686179452:
        	level = 0;
            state=-624877941;
            break;
         default:
            state=1686179452;
         }
      }
   }

   /**
    * After the target check, the state goes straight to setting count to 1, so 1 is returned.
    */
   public Integer getCount() {
      int state=-928300418;
      Integer count=null;

      while(true) {
         switch(state) {
         case -1432826602:
            return count;
         case -928300418:
        	 Listener fi = (Listener)this.delegate;
             fi.target.getClass();
             state=400879858;
             break;
         case -414089311:
        	 count = 0;
             state=-1432826602;
             break;
         case 400879858:
        	 count=1;
        	 state=-1432826602;
        	 break;
         default:
             state=-1432826602;
         }
      }
   }

   /**
    * index is only ever assigned null, so after the target check and the count read the result is
    * null.
    */
   public Integer getIndex() {
	   Integer index=null;

      int state=1420169677;

      while(true) {
         switch(state) {
         case -43149252:
            return index;
         case 1167293930: {
            int count = ConstantStrings.count;
            state=-43149252;
            break;
         }
         case 1420169677:
            Listener fi = (Listener)this.delegate;
            fi.target.getClass();
            state=1167293930;
            break;
         default:
            state=1167293930;
         }
      }
   }

   /**
    * Stores value under name in the SafeJsonObject delegate built for kind 8; any exception is
    * swallowed after the two CapacitorUtils calls, so the caller gets no sign that the put failed.
    */
   public void callPlugin( Object value,  String name) {
      try {
         ((SafeJsonObject)this.delegate).putObject(value, name);
      } catch (Exception e) {
         CapacitorUtils.buildUserAgent("Plugin");
         CapacitorUtils.isDebugging();
      }

   }

   public InputStream openContentStream( Uri uri) throws FileNotFoundException {
      int port = uri.getPort();
      Integer port1 = port;
      String prefix = uri.getScheme() + "://" + uri.getHost();
      if(port != -1) {
         prefix = (new StringBuilder(prefix)).append(":").append(port1).toString();
      }

      String path = uri.toString().replace(prefix + "/_capacitor_content_", "content:/");
      InputStream stream = null;

      // A SecurityException from the content resolver is caught and null is returned, while
      // FileNotFoundException propagates to the caller.
      try {
         Uri contentUri = Uri.parse(path);
         stream = ((Context)this.delegate).getContentResolver().openInputStream(contentUri);
      } catch (SecurityException ex) {
         uri.toString();
         CapacitorUtils.isDebugging();
      }

      return stream;
   }

/**
 * Follows the same sequence as getStatus: target check, count read, then offset set to null and
 * returned.
 */
public Integer getOffset() {
	Integer offset = null;
	 int state=310204582;

      while(true) {
         switch(state) {
         case 310204582:
        	 Listener fi = (Listener)this.delegate;
             fi.target.getClass();
        	 state=1914303042;
        	 break;
         case 616972035:
        	 offset = 0;
             state=1682131926;
        	 break;
         case 1682131926:
             return offset;
        case 1914303042: {
        	int count = ConstantStrings.count;
        	offset = null;
             state=1682131926;
          break;
        }
        default:
             state=616972035;
         }
      }

}

   /**
    * Reads one BER-style element from the delegate buffer at its current position: the identifier,
    * the length in short, long or indefinite form, and the contents. Returns null when nothing
    * remains, and leaves the position just after the element.
    */
   public TlvElement readTlv() throws TlvParseException {
      ByteBuffer buffer =  (ByteBuffer)this.delegate;
      int startPos = buffer.position();
      if(!buffer.hasRemaining()) {
         return null;
      } else {
         byte tagByte = buffer.get();
         // The top two bits give the class, bit 0x20 the constructed flag and the low five bits
         // the number, e.g. 0x30 gives class 0, constructed, number 16.
         int tagClass = (tagByte & 0xff) >> 6;
         boolean tagConstructed = (tagByte & 32) != 0;
         int tagNumber = tagByte & 31;
         // 31 means the number follows in base-128 bytes whose top bit marks continuation, e.g. 1F
         // 81 01 gives (1 << 7) | 1 = 129; the limit check before each shift keeps the number
         // within int range.
         if(tagNumber == 31) {
            tagNumber = 0;

            byte nextByte;
            do {
               if(!buffer.hasRemaining()) {
                  throw new TlvParseException("Truncated tag number");
               }

               nextByte = buffer.get();
               if(tagNumber > 16777215) {
                  throw new TlvParseException("Tag number too large");
               }

               tagNumber = tagNumber << 7 | nextByte & 127;
            } while((nextByte & 128) != 0);
         }

         if(!buffer.hasRemaining()) {
            throw new TlvParseException("Missing length");
         }

         int length;
         int valueOffset;
         byte lengthOctet = buffer.get();
         int lengthSignUnextended = lengthOctet & 255;
         // Short form: with the top bit clear, the byte itself is the length, e.g. 0x05 gives 5.
         if((lengthOctet & 128) == 0) {
            length = lengthOctet & 127;
            valueOffset = buffer.position() - startPos;
            this.skipContents(length);
         } else if(lengthSignUnextended != 128) {
            int lengthOctets = lengthOctet & 127;
            if(lengthOctets > 4) {
               throw new TlvParseException(ErrorFactory.format(lengthOctets, "Length too large: ", " bytes"));
            }
            length = 0;

            for(int i = 0; i < lengthOctets; ++i) {
               if(!buffer.hasRemaining()) {
                  throw new TlvParseException("Truncated length");
               } else {
                  byte lengthOctet1 = buffer.get();
                  // The check comes before the shift so the next byte can't push the length past
                  // int range.
                  if(length > 8388607) {
                     throw new TlvParseException("Length too large");
                  }

                  length = length << 8 | lengthOctet1 & 255;
               }
            }

            valueOffset = buffer.position() - startPos;
            this.skipContents(length);
         } else {
            // Indefinite length: contents run up to a pair of zero bytes
            valueOffset = buffer.position() - startPos;
            indefiniteLength:
            {
               // Primitive contents end at the first two consecutive zero bytes, and length counts
               // the bytes before them; e.g. 05 00 00 gives length 1, with the position after the
               // second zero.
               if(!tagConstructed) {
                  length = 0;
                  boolean prevZeroByte = false;
                  while(buffer.hasRemaining()) {
                     byte contentByte = buffer.get();
                     int bytesRead = length + 1;
                     // bytesRead turns negative only on int overflow.
                     if(bytesRead < 0) {
                        throw new TlvParseException("Indefinite-length contents too long");
                     }
                     if(contentByte == 0) {
                        if(prevZeroByte) {
                           length--;
                           break indefiniteLength;
                        }
                        prevZeroByte = true;
                     } else {
                        prevZeroByte = false;
                     }
                     length = bytesRead;
                  }
                  throw new TlvParseException(ErrorFactory.format(length, "Truncated indefinite-length contents: ", " bytes read"));
               }

               // Constructed contents are walked element by element through recursive readTlv
               // calls until a two-byte zero marker sits at the position; length excludes that
               // marker, which is then skipped.
               int contentsStart = buffer.position();
               while(true) {
                  if(!buffer.hasRemaining()) {
                     throw new TlvParseException("Truncated indefinite-length contents: " + (buffer.position() - contentsStart) + " bytes read");
                  }
                  if(buffer.remaining() > 1 && buffer.getShort(buffer.position()) == 0) {
                     length = buffer.position() - contentsStart;
                     buffer.position(buffer.position() + 2);
                     break;
                  }
                  this.readTlv();
               }
            }
         }

         // Slices the whole element from startPos to here as encoded, and the contents window
         // inside it as contentsBuf; the delegate's original limit is restored, its position is
         // left at the element end, and encoded.clear resets encoded to its full extent.
         int contentsPos = buffer.position();
         buffer.position(startPos);
         int origLimitInt = buffer.limit();
         buffer.limit(contentsPos);
         ByteBuffer encoded = buffer.slice();
         buffer.position(buffer.limit());
         buffer.limit(origLimitInt);
         encoded.position(valueOffset);
         encoded.limit(valueOffset + length);
         ByteBuffer contentsBuf = encoded.slice();
         encoded.clear();
         return new TlvElement(encoded, contentsBuf, tagClass, tagNumber);
      }
   }

   /**
    * Runs the target check, then the ConstantStrings.count read, and sets result to null, so null
    * is returned.
    */
   public Integer getResult() {
      Listener fi;
      Integer result = null;
      int state=1526134418;

      while(true) {
         switch(state) {
         case -604014507:
            return result;
         case -414131112:
			result = 0;
			state=-604014507;
			break;
         case 971717949: {
			int count = ConstantStrings.count;
			result = null;
            state=-604014507;
            break;
         }
         case 1526134418:
             fi = (Listener)this.delegate;
            fi.target.getClass();
            state=971717949;
            break;
         default:
            state=-414131112;
         }
      }
   }

   /**
    * Moves the delegate buffer forward by length bytes, or throws a TlvParseException naming the
    * needed and available byte counts when fewer bytes remain.
    */
   public void skipContents(int length) throws TlvParseException {
      ByteBuffer buffer = (ByteBuffer)this.delegate;
      if(buffer.remaining() < length) {
         throw new TlvParseException(FieldAppender.format(length, "Truncated contents. Need: ", " bytes, available: ").append(buffer.remaining()).toString());
      } else {
         buffer.position(buffer.position() + length);
      }
   }

   /**
    * Kind 8 prints the text of the SafeJsonObject delegate; every other kind uses Object.toString.
    */
   @Override
   public String toString() {
      return this.kind != 8?super.toString():((SafeJsonObject)this.delegate).toString();
   }
}
