package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

// Task, CompletionCallback, ResultCallback, ErrorHandler, Callback left out: their members belong to classes merged here that nothing calls.
public final class InterstitialAdListener implements ATInterstitialListener {

    public static InterstitialAdListener instance;

    public Object holder;

    public InterstitialAdListener() {

    }

    // Left out: another class merged here (zxing QR decoding, a transport database, binder and latch callbacks); nothing calls it, and its types (BitGrid, FormatError, RequestData, SerialContex3, DefaultMode...) are not in the tree.
//     public InterstitialAdListener(byte b) {
//         switch (b) {
//             case 4:
//                 TimeUnit.MINUTES.getClass();
//                 TickSource tickSource = TickSource.DEFAULT;
//                 tickSource.getClass();
//                 holder = new ExpiringCache(tickSource);
//                 break;
//             case 5:
//                 holder = new SecurityInfoHolder(GaloisField.QR_FIELD);
//                 break;
//             case 10:
//                 holder = new LinkedHashSet();
//                 break;
//             case 12:
//                 holder = new Object();
//                 new Handler(Looper.getMainLooper(), new MessageCallback(this, (byte) 0));
//                 break;
//             case 17:
//                 holder = new CountDownLatch(1);
//                 break;
//             default:
//                 holder = new MultiHandler((byte) 15);
//                 break;
//         }
//     }

    public InterstitialAdListener(Object value) {
        holder = value;
    }

    // Left out: another class merged here (zxing QR decoding, a transport database, binder and latch callbacks); nothing calls it, and its types (BitGrid, FormatError, RequestData, SerialContex3, DefaultMode...) are not in the tree.
//     public InterstitialAdListener(AppEnvironment environment) {
//         holder = environment;
//         environment.getClass();
//         byte[] discardedName = {-51, -65, 21, 114, -44, -97};
//         StringCipher.decrypt(discardedName, new byte[]{});
//         Charset charset = StandardCharsets.UTF_8;
//         new String(discardedName, charset).intern();
//         byte[] firstPart = {};
//         StringCipher.decrypt(firstPart, new byte[]{117, 70, 56, -36, 94, -58, 92, -78});
//         String first = new String(firstPart, charset).intern();
//         byte[] secondPart = {};
//         StringCipher.decrypt(secondPart, new byte[]{-118, 118, 16, -5, -107, -89, 43, 107});
//         String second = new String(secondPart, charset).intern();
//         byte[] thirdPart = {72, 35, 114, 7};
//         StringCipher.decrypt(thirdPart, new byte[]{});
//         String third = new String(thirdPart, charset).intern();
//         byte[] fourthPart = {};
//         StringCipher.decrypt(fourthPart, new byte[]{-5, 68, 127, 85, 93, -30, 79, -128});
//         String entryName = first + second + third + new String(fourthPart, charset).intern();
//         byte[] discardedPart = {};
//         StringCipher.decrypt(discardedPart, new byte[]{-85, 107, 87, -57, -34, 51, 33, 25, -1, -113, 33, 1, 61});
//         new String(discardedPart, charset).intern();
//         ReentrantLock lock = EntryRegistry.lock;
//         byte[] emptyName = {};
//         EntryRegistry.decrypt(emptyName, new byte[]{});
//         new String(emptyName, StandardCharsets.UTF_8).intern();
//         EntryTable table = EntryRegistry.table;
//         if (table == null) {
//             byte[] message = {-125, -52, 88, -123, -113, -100, 90, 43, -116, 66, -124, -12,
//                     29, -110, -40, -90, -59, -79, 8, 81, 64, -127, 13, -112};
//             byte[] messageKey = {-25, -91, 43, -4, -112, -118, 96, 71, -72, 56, -106, -125,
//                     108, -61, -70, -47, -15, -40, 46, 36, 20, -75, 97, -52};
//             EntryRegistry.decrypt(message, messageKey);
//             StringMatcher.fail(new String(message, StandardCharsets.UTF_8).intern());
//             throw null;
//         }
//         // Registers the entry only when the table does not know it yet.
//         if (table.find(entryName) == null) {
//             EntryRegistry.add(entryName);
//             EntryRegistry.save();
//             EntryRegistry.finish();
//         }
//     }

    // Left out: another class merged here (zxing QR decoding, a transport database, binder and latch callbacks); nothing calls it, and its types (BitGrid, FormatError, RequestData, SerialContex3, DefaultMode...) are not in the tree.
//     @Override
//     public void accept(Object instance, Object data) {
//         ResultHolder resultHolder = (ResultHolder) data;
//         BinderProxyBase proxy = (BinderWrapper) ((ClientWrapper) instance).getService();
//         RequestData request = (RequestData) holder;
//         Parcel parcel = proxy.obtainParcel();
//         ParcelWriter.write(parcel, request);
//         proxy.transact(parcel);
//         resultHolder.result.set(null);
//     }

    // Left out: another class merged here (zxing QR decoding, a transport database, binder and latch callbacks); nothing calls it, and its types (BitGrid, FormatError, RequestData, SerialContex3, DefaultMode...) are not in the tree.
//     @Override
//     public void onFailure(Exception exception) {
//         ((CountDownLatch) holder).countDown();
//     }

    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
        if (isActive()) {
            AdController.interstitialShown = true;
            if (AdController.adsEnabled) {
                AdController.interstitialClosed = true;
            }
        }
    }

    @Override
    public void onInterstitialAdLoaded() {
        String placementId = (String) holder;
        if (!isActive()) {
            return;
        }
        AdController.loadingInterstitials.remove(placementId);
        InterstitialState state = (InterstitialState) AdController.interstitialStates.get(placementId);
        if (state != null && state.pendingShow) {
            state.pendingShow = false;
            AdController controller = AdController.INSTANCE;
            AdController.showInterstitial(AdController.getCurrentActivity(), placementId);
        }
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        String placementId = (String) holder;
        if (!isActive()) {
            return;
        }
        AdController.loadingInterstitials.remove(placementId);
        InterstitialState state = (InterstitialState) AdController.interstitialStates.get(placementId);
        if (state != null) {
            state.pendingShow = false;
        }
        ATInterstitial ad = (ATInterstitial) AdController.interstitialAds.remove(placementId);
        if (ad != null) {
            ad.destroyAd();
        }
        if (adError != null) {
            adError.getFullErrorInfo();
        }
        AppLogger logger = AppLogger.INSTANCE;
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        if (isActive()) {
            AdController.interstitialFlag = true;
        }
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        String placementId = (String) holder;
        boolean isPending = Objects.equals(AdController.showingPlacement, placementId);
        AdController controller = AdController.INSTANCE;
        if (Objects.equals(AdController.showingPlacement, placementId)) {
            AdController.showingPlacement = null;
            AdController.interstitialShown = false;
            AdController.interstitialClosed = false;
        }
        ATInterstitial ad = (ATInterstitial) AdController.interstitialAds.remove(placementId);
        if (!isPending && ad == null) {
            return;
        }
        if (ad != null) {
            ad.destroyAd();
        }
        AdController.onAdClosed(placementId);
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {

    }

    // Left out: another class merged here (zxing QR decoding, a transport database, binder and latch callbacks); nothing calls it, and its types (BitGrid, FormatError, RequestData, SerialContex3, DefaultMode...) are not in the tree.
//     public DataRecord decodeMatrix(BitGrid matrix, Map hintMap) throws FormatError, ChecksumException {
//         MatrixReader detectorResult = new MatrixReader(matrix, (byte) 1);
//         FormatError formatError = null;
//         ChecksumException checksumError = null;
//         try {
//             return decodeInternal(detectorResult, hintMap);
//         } catch (FormatError la) {
//             formatError = la;
//         } catch (ChecksumException fo) {
//             checksumError = fo;
//         }
//         // Retry with the matrix read as its mirror image.
//         try {
//             detectorResult.remask();
//             detectorResult.parsedVersion = null;
//             detectorResult.parsedFormatInfo = null;
//             detectorResult.mirror = true;
//             detectorResult.readVersion();
//             detectorResult.readFormatInformation();
//             BitGrid bitMatrixParser = (BitGrid) detectorResult.bitMatrix;
//             for (int i = 0; i < bitMatrixParser.width; i = i + 1) {
//                 for (int j = i + 1; j < bitMatrixParser.height; j = j + 1) {
//                     if (bitMatrixParser.get(i, j) != bitMatrixParser.get(j, i)) {
//                         bitMatrixParser.flip(j, i);
//                         bitMatrixParser.flip(i, j);
//                     }
//                 }
//             }
//             DataRecord decoderResult = decodeInternal(detectorResult, hintMap);
//             decoderResult.metadata = new MirroredMetadata();
//             return decoderResult;
//         } catch (FormatError | ChecksumException ignored) {
//             if (formatError != null) {
//                 throw formatError;
//             }
//             throw checksumError;
//         }
//     }

    // Left out: another class merged here (zxing QR decoding, a transport database, binder and latch callbacks); nothing calls it, and its types (BitGrid, FormatError, RequestData, SerialContex3, DefaultMode...) are not in the tree.
//     public DataRecord decodeInternal(MatrixReader parsedInformation, Map hints) throws FormatError, ChecksumException {
//         VersionInfo formatInformation = parsedInformation.readVersion();
//         int ecLevel = parsedInformation.readFormatInformation().errorCorrectionLevel;
//         FormatInfo versionInfo = parsedInformation.readFormatInformation();
//         VersionInfo dataBlocks = parsedInformation.readVersion();
//         int maskPattern = StringBuilderUtil.table(8)[versionInfo.dataMask];
//         BitGrid matrix = (BitGrid) parsedInformation.bitMatrix;
//         int dimension = matrix.height;
//         for (int i = 0; i < dimension; i = i + 1) {
//             for (int j = 0; j < dimension; j = j + 1) {
//                 if (FieldAppender.test(maskPattern, j, i)) {
//                     matrix.flip(i, j);
//                 }
//             }
//         }
//         int version = dataBlocks.versionNumber;
//         int dataBlocksCount = dataBlocks.totalCodewords;
//         BitGrid functionModuleCount = new BitGrid(version * 4 + 17, version * 4 + 17);
//         functionModuleCount.setRegion(0, 0, 9, 9);
//         functionModuleCount.setRegion(version * 4 + 9, 0, 8, 9);
//         functionModuleCount.setRegion(0, version * 4 + 9, 9, 8);
//         int[] alignmentPatternCenters = dataBlocks.alignmentPatternCenters;
//         int alignmentPatternCentersLength = alignmentPatternCenters.length;
//         for (int i = 0; i < alignmentPatternCentersLength; i = i + 1) {
//             int centerY = alignmentPatternCenters[i] - 2;
//             for (int j = 0; j < alignmentPatternCentersLength; j = j + 1) {
//                 if ((i == 0 && (j == 0 || j == alignmentPatternCentersLength - 1)) || (i == alignmentPatternCentersLength - 1 && j == 0)) {
//                     continue;
//                 }
//                 functionModuleCount.setRegion(alignmentPatternCenters[j] - 2, centerY, 5, 5);
//             }
//         }
//         functionModuleCount.setRegion(6, 9, 1, version * 4);
//         functionModuleCount.setRegion(9, 6, version * 4, 1);
//         if (version > 6) {
//             functionModuleCount.setRegion(version * 4 + 6, 0, 3, 6);
//             functionModuleCount.setRegion(0, version * 4 + 6, 6, 3);
//         }
//         byte[] codewords = new byte[dataBlocksCount];
//         int currentByte = 0;
//         int currentByteValue = 0;
//         int readBitCount = 0;
//         boolean forward = true;
//         int i = dimension - 1;
//         while (i > 0) {
//             if (i == 6) {
//                 i = i - 1;
//             }
//             for (int count = 0; count < dimension; count = count + 1) {
//                 int y = forward ? dimension - 1 - count : count;
//                 for (int row = 0; row < 2; row = row + 1) {
//                     int x = i - row;
//                     if (functionModuleCount.get(x, y)) {
//                         continue;
//                     }
//                     readBitCount = readBitCount + 1;
//                     currentByteValue =  currentByteValue << 1;
//                     if (matrix.get(x, y)) {
//                         currentByteValue =  currentByteValue | 1;
//                     }
//                     if (readBitCount == 8) {
//                         codewords[currentByte] = (byte) currentByteValue;
//                         currentByte = currentByte + 1;
//                         readBitCount = 0;
//                         currentByteValue = 0;
//                     }

//                 }
//             }
//             forward = !forward;
//             i = i - 2;
//         }
//         if (currentByte != dataBlocksCount) {
//             throw FormatError.getInstance();
//         }
//         int totalCodewords = formatInformation.totalCodewords;
//         byte versionNumber = formatInformation.versionNumber;
//         if (dataBlocksCount == totalCodewords) {
//             DataBlock ecBlocks = formatInformation.ecBlocks[StringBuilderUtil.index(ecLevel)];
//             EcBlock[] blockGroups = (EcBlock[]) ecBlocks.content;
//             byte ecCodewordsPerBlock = ecBlocks.codewordCount;
//             int totalBlocks = 0;
//             for (EcBlock group : blockGroups) {
//                 totalBlocks += group.count;
//             }
//             DataBlock[] blocks = new DataBlock[totalBlocks];
//             int blocksCount = 0;
//             for (EcBlock group : blockGroups) {
//                 for (int k = 0; k < group.count; k++) {
//                     byte dataCodewords = group.dataCodewords;
//                     blocks[blocksCount] = new DataBlock(dataCodewords, new byte[ecCodewordsPerBlock + dataCodewords]);
//                     blocksCount++;
//                 }
//             }
//             int shorterBlocksTotalCodewords = ((byte[]) blocks[0].content).length;
//             int longerBlocksStartAt = totalBlocks - 1;
//             while (longerBlocksStartAt >= 0 && ((byte[]) blocks[longerBlocksStartAt].content).length != shorterBlocksTotalCodewords) {
//                 longerBlocksStartAt--;
//             }
//             longerBlocksStartAt++;
//             int shorterBlocksNumDataCodewords = shorterBlocksTotalCodewords - ecCodewordsPerBlock;
//             int rawCodewordsOffset = 0;
//             for (int k = 0; k < shorterBlocksNumDataCodewords; k++) {
//                 for (int m = 0; m < blocksCount; m++) {
//                     ((byte[]) blocks[m].content)[k] = codewords[rawCodewordsOffset];
//                     rawCodewordsOffset++;
//                 }
//             }
//             for (int m = longerBlocksStartAt; m < blocksCount; m++) {
//                 ((byte[]) blocks[m].content)[shorterBlocksNumDataCodewords] = codewords[rawCodewordsOffset];
//                 rawCodewordsOffset++;
//             }
//             int maxCodewords = ((byte[]) blocks[0].content).length;
//             for (int k = shorterBlocksNumDataCodewords; k < maxCodewords; k++) {
//                 for (int m = 0; m < blocksCount; m++) {
//                     int offset = m < longerBlocksStartAt ? k : k + 1;
//                     ((byte[]) blocks[m].content)[offset] = codewords[rawCodewordsOffset];
//                     rawCodewordsOffset++;
//                 }
//             }
//             int totalDataCodewords = 0;
//             for (int k = 0; k < totalBlocks; k++) {
//                 totalDataCodewords += blocks[k].codewordCount;
//             }
//             byte[] resultBytes = new byte[totalDataCodewords];
//             int errorsCorrected = 0;
//             int resultOffset = 0;
//             for (int block = 0; block < totalBlocks; block++) {
//                 DataBlock dataBlock = blocks[block];
//                 byte[] codewordBytes = (byte[]) dataBlock.content;
//                 byte numDataCodewords = dataBlock.codewordCount;
//                 int numCodewords = codewordBytes.length;
//                 int[] codewordInts = new int[numCodewords];
//                 for (int k = 0; k < numCodewords; k = k + 1) {
//                     codewordInts[k] = codewordBytes[k] & 0xFF;
//                 }
//                 int corrected;
//                 try {
//                     corrected = ((SecurityInfoHolder) holder).decode(codewordBytes.length - numDataCodewords, codewordInts);
//                 } catch (ReedSolomonException rse) {
//                     throw ChecksumException.getInstance();
//                 }
//                 for (int k = 0; k < numDataCodewords; k = k + 1) {
//                     codewordBytes[k] = (byte) codewordInts[k];
//                 }
//                 errorsCorrected += corrected;
//                 for (int k = 0; k < numDataCodewords; k = k + 1) {
//                     resultBytes[resultOffset] = codewordBytes[k];
//                     resultOffset = resultOffset + 1;
//                 }
//             }
//             BitSource bits = new BitSource(resultBytes);
//             StringBuilder result = new StringBuilder(50);
//             List byteSegments = new ArrayList(1);
//             int structuredAppendParity = -1;
//             int structuredAppendSequenceNumber = -1;
//             boolean fc1InEffect = false;
//             boolean fc1FirstPosition = false;
//             boolean fc1SecondPosition = false;
//             CharacterSetECI currentCharacterSetECI = null;
//             int countIndex = versionNumber <= 9 ? 0 : versionNumber <= 26 ? 1 : 2;
//             try {
//                 Mode mode;
//                 do {

//                     int bitsAvailable = bits.available();
//                     if (bitsAvailable < 4) {
//                         mode = Mode.TERMINATOR;
//                     } else {
//                         switch (bits.readBits(4)) {
//                             case 0x0: mode = Mode.TERMINATOR; break;
//                             case 0x1: mode = Mode.NUMERIC; break;
//                             case 0x2: mode = Mode.ALPHANUMERIC; break;
//                             case 0x3: mode = Mode.STRUCTURED_APPEND; break;
//                             case 0x4: mode = Mode.BYTE; break;
//                             case 0x5: mode = Mode.FNC1_FIRST_POSITION; break;
//                             case 0x7: mode = Mode.ECI; break;
//                             case 0x8: mode = Mode.KANJI; break;
//                             case 0x9: mode = Mode.FNC1_SECOND_POSITION; break;
//                             case 0xD: mode = Mode.HANZI; break;
//                             default: throw new IllegalArgumentException();
//                         }
//                     }
//                     int[] characterCountBits = mode.characterCountBits;
//                     switch (mode.ordinal()) {
//                         case 0:
//                             break;
//                         case 3:
//                             if (bits.available() < 16) {
//                                 throw FormatError.getInstance();
//                             }
//                             structuredAppendParity = bits.readBits(8);
//                             structuredAppendSequenceNumber = bits.readBits(8);
//                             break;
//                         case 5: {
//                             int value = bits.readBits(8);
//                             int eciValue;
//                             if ((value & 0x80) == 0) {
//                                 eciValue = value & 0x7F;
//                             } else if ((value & 0xC0) == 0x80) {
//                                 eciValue = ((value & 0x3F) << 8) | bits.readBits(8);
//                             } else if ((value & 0xE0) == 0xC0) {
//                                 eciValue = ((value & 0x1F) << 16) | bits.readBits(16);
//                             } else {
//                                 throw FormatError.getInstance();
//                             }
//                             currentCharacterSetECI = CharacterSetECI.getByValue(eciValue);
//                             if (currentCharacterSetECI == null) {
//                                 throw FormatError.getInstance();
//                             }
//                             break;
//                         }
//                         case 7:
//                             fc1InEffect = true;
//                             fc1FirstPosition = true;
//                             break;
//                         case 8:
//                             fc1InEffect = true;
//                             fc1SecondPosition = true;
//                             break;
//                         case 9: {
//                             int subset = bits.readBits(4);
//                             int countHanzi = bits.readBits(characterCountBits[countIndex]);
//                             if (subset == 1) {
//                                 DecodedBitStreamParser.decodeHanziSegment(bits, result, countHanzi);
//                             }
//                             break;
//                         }
//                         default: {
//                             int count = bits.readBits(characterCountBits[countIndex]);
//                             switch (mode.ordinal()) {
//                                 case 1:
//                                     DecodedBitStreamParser.decodeNumericSegment(bits, result, count);
//                                     break;
//                                 case 2:
//                                     DecodedBitStreamParser.decodeAlphanumericSegment(bits, result, count, fc1InEffect);
//                                     break;
//                                 case 4:
//                                     DecodedBitStreamParser.decodeByteSegment(bits, result, count, currentCharacterSetECI, byteSegments, hints);
//                                     break;
//                                 case 6:
//                                     DecodedBitStreamParser.decodeKanjiSegment(bits, result, count);
//                                     break;
//                                 default:
//                                     throw FormatError.getInstance();
//                             }
//                             break;
//                         }
//                     }
//                 } while (mode != Mode.TERMINATOR);
//             } catch (IllegalArgumentException iae) {
//                 throw FormatError.getInstance();
//             }
//             int symbologyModifier = currentCharacterSetECI != null
//                     ? fc1FirstPosition ? 4 : fc1SecondPosition ? 6 : 2
//                     : fc1FirstPosition ? 3 : fc1SecondPosition ? 5 : 1;
//             String text = result.toString();
//             List segments = byteSegments.isEmpty() ? null : byteSegments;
//             String ecLevelName;
//             switch (ecLevel) {
//                 case 1:
//                 case 2:
//                 case 3:
//                 case 4:
//                     ecLevelName = "";
//                     break;
//                 default:
//                     throw null;
//             }
//             DataRecord decoderResult = new DataRecord(resultBytes,
//                     text,
//                     segments,
//                     ecLevelName, structuredAppendParity,
//                     structuredAppendSequenceNumber, symbologyModifier);
//             decoderResult.errorsCorrected = errorsCorrected;
//             return decoderResult;
//         }
//         DecodeErrors.raise();
//         return null;
//     }

    // Left out: another class merged here (zxing QR decoding, a transport database, binder and latch callbacks); nothing calls it, and its types (BitGrid, FormatError, RequestData, SerialContex3, DefaultMode...) are not in the tree.
//     public String[] getTypeNames() {
//         String[] typeNames = ((NameTableHolder) holder).table.names;
//         byte[] data = {37, 69, 68, 113, -79, -60, 49, -109, 71, 2, 37, 79, 91, 82, -2, 23, 126, 69, -82, 31,
//                 65, -5, 12, -30, 91, 66, -5, -99, 85, 127, 20, -123, -113, -36, 109, 92, 80, -118, 34, 121};
//         byte[] key = {-82, 87, -62, -106, 45, -62, -58, -106, -97, -118, -14, -30, -106, 88, 30, 19, 76, 84, 99, -25,
//                 -105, -100, 23, 34, -106, 76, 12, 116, -100, 36, -25, -108, 91, -81, -84, -106, -38, 89, -70, -14};
//         // Decrypts in place: whole little-endian words first, then the remaining bytes.
//         int position = 0;
//         do {
//             int keyWord = key[position + 3] << 24 | (key[position + 2] & 0xff) << 16
//                     | (key[position + 1] & 0xff) << 8 | key[position] & 0xff;
//             int dataWord = data[position + 3] << 24 | (data[position + 2] & 0xff) << 16
//                     | (data[position + 1] & 0xff) << 8 | data[position] & 0xff;
//             int word = keyWord ^ (dataWord + 1651633572);
//             data[position] = (byte) word;
//             data[position + 1] = (byte) (word >>> 8);
//             data[position + 2] = (byte) (word >>> 16);
//             data[position + 3] = (byte) (word >>> 24);
//             position += 4;
//         } while (position < data.length - data.length % 4);
//         for (int remaining = data.length % 4; remaining >= 1; remaining--) {
//             int index = data.length - remaining;
//             data[index] = (byte) (data[index] ^ key[index]);
//         }
//         new String(data, StandardCharsets.UTF_8).intern();
//         return typeNames;
//     }

    // Left out: another class merged here (zxing QR decoding, a transport database, binder and latch callbacks); nothing calls it, and its types (BitGrid, FormatError, RequestData, SerialContex3, DefaultMode...) are not in the tree.
//     public EncodedText createDefaults() {
//         EmptyEntries entries = EmptyEntries.INSTANCE;
//         ((AppEnvironment) holder).getClass();
//         return new EncodedText(entries);
//     }

    // Left out: another class merged here (zxing QR decoding, a transport database, binder and latch callbacks); nothing calls it, and its types (BitGrid, FormatError, RequestData, SerialContex3, DefaultMode...) are not in the tree.
//     @Override
//     public Object reloadContexts() {
//         SerialContex3 delegate = (SerialContex3) holder;
//         SQLiteDatabase db = ((DatabaseOwner) delegate.owner).getDatabase();
//         db.beginTransaction();
//         List list;
//         try {
//             list = (List) DatabaseOwner.mapRows(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), ByteKeyTable.contextReader);
//             db.setTransactionSuccessful();
//         } finally {
//             db.endTransaction();
//         }
//         for (ContextRecord contextRecord : (List<ContextRecord>) list) {
//             ((DatabaseHolder) delegate.scheduler).schedule(contextRecord, 1, false);
//         }
//         return null;
//     }

    // Left out: another class merged here (zxing QR decoding, a transport database, binder and latch callbacks); nothing calls it, and its types (BitGrid, FormatError, RequestData, SerialContex3, DefaultMode...) are not in the tree.
//     public void flushState() {
//         ((Result) ((MultiHandler) holder).result).set(null);
//     }

    public boolean isActive() {
        String activePlacementId = AdController.interstitialPlacement;
        String placementId = (String) holder;
        return Objects.equals(activePlacementId, placementId) && AdController.interstitialStates.containsKey(placementId);
    }

    // Left out: another class merged here (zxing QR decoding, a transport database, binder and latch callbacks); nothing calls it, and its types (BitGrid, FormatError, RequestData, SerialContex3, DefaultMode...) are not in the tree.
//     @Override
//     public void onSuccess(Object result) {
//         ((CountDownLatch) holder).countDown();
//     }

    // Left out: another class merged here (zxing QR decoding, a transport database, binder and latch callbacks); nothing calls it, and its types (BitGrid, FormatError, RequestData, SerialContex3, DefaultMode...) are not in the tree.
//     @Override
//     public void onComplete() {
//         ((CountDownLatch) holder).countDown();
//     }

    // Left out: another class merged here (zxing QR decoding, a transport database, binder and latch callbacks); nothing calls it, and its types (BitGrid, FormatError, RequestData, SerialContex3, DefaultMode...) are not in the tree.
//     public static DefaultMode resolveMode() {
//         DefaultMode mode = null;
//         int state = 1435800295;

//         while (state != 85050102) {
//             switch (state) {
//                 case 339158316:
//                     mode = DefaultMode.INSTANCE;
//                     state = 594085242;
//                     break;
//                 case 594085242:
//                     return mode;
//                 case 1435800295:
//                     state = 339158316;
//                     break;
//                 default:
//                     state = 85050102;
//             }
//         }

//         throw null;
//     }
}
