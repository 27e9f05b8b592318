package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.SparseIntArray;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.getcapacitor.PluginCall;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.collections.CollectionsKt;

/**
 * One object plays several roles: kind picks the constructor and get() behaviour, and each
 * interface method casts target to the type it needs. Calling a method on an instance built for
 * another role throws ClassCastException.
 */
// Listener2, ThreatListener2, Provider2, Receiver, Listener, Callback, Source left out: these interfaces can't be had (not in the tree).
public final class MultiHandler implements ATRewardVideoListener {

    public final byte kind;
    public Object target;

    public MultiHandler(Object value, byte type) {
        kind = type;

        switch (kind) {
        default:
            this.target = value;
            break;
        }
    }

    // Left out: this constructor takes com.google.android.gms.common.internal.a, an R8-renamed Play services class that can't be had.
//     public MultiHandler(com.google.android.gms.common.internal.a obj) {
//         kind = 2;

//         switch (kind) {
//         default:
//             this.target = Objects.requireNonNull(obj);
//             break;
//         }
//     }

    /**
     * Kind 14 creates the cache used by getCachedStatus. Reading PlayServices.instance forces that
     * class to initialize first; the value itself is discarded. Kinds other than 14 and 15 leave
     * target null.
     */
    public MultiHandler(byte type) {
        kind = type;

        switch (kind) {
        case 14:
            // Left out: PlayServices.instance can't be had (not in the tree).
//             Object services = PlayServices.instance;
//             this.target = new SparseIntArray();
            break;
        case 15:
            // Left out: Result can't be had (not in the tree).
//             this.target = new Result();
            break;
        default:
            break;
        }
    }

    // Left out: Provider2 and AppFinisher can't be had (not in the tree).
//     /**
//      * Set-once: if target already holds a provider, AppFinisher.abort() is called and target is
//      * not overwritten.
//      */
//     public static void assignIfUnset(MultiHandler holder, Provider2 source) {

//         if (!((Provider2) holder.target == null)) {
//             AppFinisher.abort();
//         } else {
//             holder.target = source;
//         }
//     }

    // Left out: ReadFeed, Item, ResponseItem, ResultPair, CancellationException2, ExceptionUtils, IteratorSupport can't be had (not in the tree).
//     @Override
//     public Item nextResult() {

//         // Retries until the feed's call is canceled. The first IOException is kept as the primary
//         // failure and later ones are attached to it as suppressed, so the caller sees the whole
//         // retry history.
//         for (IOException ioe = null; !((ReadFeed) this.target).call.canceled; ) {
//             try {
//                 ResponseItem currentItem = ((ReadFeed) this.target).nextItem();
//                 if (!currentItem.isReady()) {
//                     ResultPair nextInfo = currentItem.attempt();
//                     // If attempt() yields neither a next item nor an error, attemptNext() gets a
//                     // second chance before the item is treated as complete.
//                     if (nextInfo.next == null && nextInfo.error == null) {
//                         nextInfo = currentItem.attemptNext();
//                     }
//                     ResponseItem next = nextInfo.next;
//                     Throwable ex = nextInfo.error;
//                     if (ex != null) {
//                         throw MultiHandler.<IOException>sneakyThrow(ex);
//                     }
//                     // A follow-up item goes to the front of pending, so the next pass tries it
//                     // before any older entries.
//                     if (next != null) {
//                         ((ReadFeed) this.target).pending.addFirst(next);
//                         continue;
//                     }
//                 }

//                 return currentItem.complete();
//             } catch (IOException e) {
//                 if (ioe == null) {
//                     ioe = e;
//                 } else {
//                     ExceptionUtils.addSuppressed(ioe, e);
//                 }

//                 // Cancellation is never retried. Any other IOException is retried only while
//                 // canRetry(null) allows it.
//                 if (!(e instanceof CancellationException2)) {
//                     if (!((ReadFeed) this.target).canRetry(null)) {
//                         throw sneakyThrow(ioe);
//                     }
//                 } else {
//                     throw sneakyThrow(ioe);
//                 }
//             }
//         }

//         // Only reached once the call is canceled; the null return is hit only if error() returns
//         // normally.
//         IteratorSupport.error("Canceled");
//         return null;
//     }

    // Left out: Encoding, EventDao and this role's Record type can't be had (not in the tree).
//     @Override
//     public Object apply(Object obj) {
//         // Groups cursor rows into target by the id in column 0, one set per id, and fills the map
//         // passed in rather than a new one. The return value is always null.
//         HashMap elementMap = (HashMap) this.target;
//         Cursor cursor = (Cursor) obj;
//         Encoding serializer = EventDao.encoding;

//         while (cursor.moveToNext()) {
//             long eventDataId = cursor.getLong(0);
//             // The id is autoboxed to Long, so lookups in this map must also use Long keys.
//             Set events = (Set) elementMap.get(eventDataId);
//             if (events == null) {
//                 events = new HashSet();
//                 elementMap.put(eventDataId, events);
//             }

//             events.add(new Record(cursor.getString(1), cursor.getString(2)));
//         }

//         return null;
//     }

    // Left out: ReadFeed can't be had (not in the tree).
//     @Override
//     public ReadFeed getFeed() {
//         return (ReadFeed) this.target;
//     }

    // Left out: DialogHost, MlPluginHost, FailureListener and Play services' R8-renamed internal a can't be had.
//     @Override
//     public void onEvent(DialogHost dialog) {
//         // Code 0 goes back to the client with its x field. Any other code goes to the failure
//         // listener, and is dropped when none is registered.
//         boolean isDialogD = dialog.code == 0;
//         com.google.android.gms.common.internal.a client = (com.google.android.gms.common.internal.a) this.target;

//         if (isDialogD) {
//             client.g(null, client.x);
//         } else {
//             MlPluginHost callbacks = client.o;
//             if (callbacks != null) {
//                 ((FailureListener) callbacks.delegate).onFailure(dialog);
//             }
//         }
//     }

    // Left out: DatabaseHolder, HttpUploader, ServerResponse, EventPayload, EncoderConfig, JsonEncoder, EncodingException, LogResponse can't be had (not in the tree).
//     public ServerResponse postRequest(DatabaseHolder param) throws IOException {
//         HttpUploader uploaderInstance = (HttpUploader) this.target;

//         URL url = (URL) param.url;

//         StringBuilder stringBuilder = new StringBuilder();
//         stringBuilder.append("Making request to: ");
//         stringBuilder.append(url);

//         HttpURLConnection connection = (HttpURLConnection) url.openConnection();

//         // 30 s to connect, 40 s to read the response.
//         connection.setConnectTimeout(30000);
//         connection.setReadTimeout(40000);
//         connection.setDoOutput(true);
//         // Redirects are not followed here. 301, 302 and 307 come back below with their Location,
//         // so the caller decides whether to resend.
//         connection.setInstanceFollowRedirects(false);
//         connection.setRequestMethod("POST");
//         connection.setRequestProperty(
//                 "User-Agent",
//                 String.format(
//                         "datatransport/%s android/", "2.3.3"
//                 )
//         );
//         connection.setRequestProperty("Content-Encoding", "gzip");
//         connection.setRequestProperty("Content-Type", "application/json");
//         connection.setRequestProperty("Accept-Encoding", "gzip");

//         String updatedTransportContext = (String) param.apiKey;
//         if (updatedTransportContext != null) {
//             connection.setRequestProperty("X-Goog-Api-Key", updatedTransportContext);
//         }

//         // Resources close in reverse order: the gzip stream closes first and writes its trailer,
//         // then the connection stream closes.
//         try (OutputStream output = connection.getOutputStream();
//              GZIPOutputStream gzipOutput = new GZIPOutputStream(output)) {
//             EventPayload encodedPayload = (EventPayload) param.payload;
//             MlPluginHost encoding = uploaderInstance.encoding;

//             EncoderConfig encoderConfig =
//                     (EncoderConfig) encoding.delegate;

//             BufferedWriter writer = new BufferedWriter(
//                     new OutputStreamWriter(gzipOutput)
//             );

//             JsonEncoder encoder = new JsonEncoder(
//                     writer,
//                     encoderConfig.objectEncoders,
//                     encoderConfig.valueEncoders,
//                     encoderConfig.fallbackEncoder,
//                     encoderConfig.ignoreNullValues
//             );

//             encoder.add(encodedPayload);
//             encoder.finish();
//             // The writer is not a managed resource. Without this flush, characters still in its
//             // buffer would never reach the gzip stream.
//             encoder.writer.flush();
//         } catch (UnknownHostException | ConnectException ioe) {
//             // Host-lookup and connect failures map to 500, apart from the 400 below. These catches
//             // must stay first because both types are IOExceptions and would otherwise fall into
//             // the 400 branch.
//             return new ServerResponse(500, null, 0L);
//         } catch (EncodingException | IOException e) {
//             // Payload encoding and other write failures map to 400. No response is read in that
//             // case.
//             return new ServerResponse(400, null, 0L);
//         }

//         // The response is read only after the body stream is closed. IOExceptions from here on
//         // propagate to the caller instead of becoming a status.
//         int responseCode = connection.getResponseCode();
//         connection.getHeaderField("Content-Type");
//         connection.getHeaderField("Content-Encoding");

//         // Redirect responses carry the target URL and no wait time.
//         if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
//             String nextLocation = connection.getHeaderField("Location");
//             return new ServerResponse(responseCode, new URL(nextLocation), 0L);
//         }

//         if (responseCode == 200) {
//             // The body is unzipped only when the server marked it gzip, and its waitMillis is
//             // passed on to the caller.
//             try (InputStream input = connection.getInputStream();
//                  InputStream response = "gzip".equals(connection.getHeaderField("Content-Encoding"))
//                          ? new GZIPInputStream(input)
//                          : input) {
//                 long waitMillis = LogResponse.parse(
//                         new BufferedReader(
//                                 new InputStreamReader(response)
//                         )
//                 ).waitMillis;

//                 return new ServerResponse(responseCode, null, waitMillis);
//             }
//         }

//         // Any other status returns a zero wait and no redirect.
//         return new ServerResponse(responseCode, null, 0L);
//     }

    // Left out: ValueHolder (this role's target), ClassHasher, QuadMixer, IndexOffset, BitMixer, BitBlender, OffsetMixer, IndexMixer can't be had (not in the tree).
//     // Obfuscated literal decoder: unmasks the encoded bytes word by word through a state machine.
//     public String decodeLiteral() {
//         // The first pass only dereferences target's value, so a null value throws
//         // NullPointerException before any bytes are built. Every later pass builds and returns the
//         // literal.
//         int state = -1386047744;
//         String literal = null;

//         scan:
//         while (true) {
//             if (state != -1386047744) {
//                 if (state == -1138806183) {
//                     byte[] encoded = new byte[32];
//                     encoded[0] = 56;
//                     encoded[1] = 30;
//                     encoded[2] = -84;
//                     encoded[3] = -87;
//                     int notLen4 = ~MultiHandler.class.getName().length();
//                     int low4 = 0x2dda48b0 & notLen4 - 511437898 - (notLen4 & 0xe18413b6);
//                     int high4 = MultiHandler.class.getName().length() & 0xc5b5c04 | 0x5140c;
//                     encoded[4] = (byte) (0xd220a32f ^ (high4 | low4) - (~low4 & MultiHandler.class.getName().length() & high4)
//                             + ((MultiHandler.class.getName().length() | low4) & high4));
//                     encoded[5] = -95;
//                     encoded[6] = -77;
//                     encoded[7] = -126;
//                     encoded[8] = -48;
//                     encoded[9] = 115;
//                     int sum10 = ((~MultiHandler.class.getName().length() | 0xf192bc03) & 0x58c18b0f)
//                             + (MultiHandler.class.getName().length() & 0xa61230c | 0x82203440);
//                     encoded[10] = (byte) (sum10 + 622739614 - (sum10 & 0x251e409e) * 2);
//                     encoded[11] = (byte) (((ClassHasher.hash(-1, MultiHandler.class) | 0x87298af2) & 0x2883a03)
//                             + (MultiHandler.class.getName().length() & 0x20813001 | 0x20030410) ^ 0x228b3e36);
//                     encoded[12] = -100;
//                     encoded[13] = 34;
//                     encoded[14] = 72;
//                     encoded[15] = -65;
//                     encoded[16] = 75;
//                     encoded[17] = 30;
//                     int notLen18 = ~MultiHandler.class.getName().length();
//                     encoded[(notLen18 | 0xfbff5ebb) - ((notLen18 | 0xfbff563b) ^ 0x254a88)
//                             + (MultiHandler.class.getName().length() & 0x70101c80 | 0x72101400) ^ 0x72355e9a] = 48;
//                     encoded[19] = 62;
//                     encoded[20] = -80;
//                     encoded[21] = -127;
//                     encoded[22] = 104;
//                     encoded[23] = 20;
//                     encoded[24] = -22;
//                     int low25 = (~MultiHandler.class.getName().length() | 0xb0fb765d) & 0x35b060;
//                     int lenBits25 = MultiHandler.class.getName().length() & 0x1048120;
//                     int sum25 = (~lenBits25 & 0x5400b01) + lenBits25;
//                     encoded[QuadMixer.mix(low25, 3, -(sum25 & 2 | IndexOffset.compute(low25, sum25)), 1) ^ 0x575bb78] = -108;
//                     encoded[26] = -80;
//                     encoded[27] = 17;
//                     encoded[28] = -101;
//                     encoded[29] = -67;
//                     encoded[30] = -26;
//                     encoded[31] = -123;
//                     byte[] mask = new byte[32];
//                     mask[0] = 52;
//                     mask[1] = 124;
//                     mask[2] = 74;
//                     mask[3] = 123;
//                     mask[4] = -124;
//                     mask[5] = -119;
//                     mask[6] = 18;
//                     mask[7] = 19;
//                     mask[8] = -59;
//                     mask[9] = 16;
//                     mask[10] = 6;
//                     mask[11] = -15;
//                     mask[12] = -127;
//                     mask[13] = 62;
//                     mask[14] = -101;
//                     mask[15] = 105;
//                     int low16 = (~MultiHandler.class.getName().length() | 0xf7085bfa) & 0x40001c43;
//                     int length = MultiHandler.class.getName().length();
//                     mask[16] = (byte) ((length & 0x200499) + 3145880 - (length & 0x200098) + low16 ^ 0x40301c9d);
//                     mask[17] = 76;
//                     mask[18] = -25;
//                     mask[19] = -26;
//                     mask[20] = -89;
//                     mask[21] = -99;
//                     mask[22] = -67;
//                     mask[23] = -59;
//                     mask[24] = -5;
//                     mask[25] = -119;
//                     mask[26] = 86;
//                     mask[27] = -33;
//                     int low28 = 0x80a85043 & -917776184 - (~~MultiHandler.class.getName().length() | 0xc94bd8c9);
//                     int high28 = (MultiHandler.class.getName().length() | 0xbf5ffeed) + 1084227859 | 0x78000110;
//                     int negLow28 = -low28;
//                     mask[0xf8a8514f ^ (high28 ^ negLow28) - (negLow28 & ~high28) * 2] = -113;
//                     int sum29 = (~MultiHandler.class.getName().length() | 0xff7fffff) - -545275914;
//                     int bits29 = MultiHandler.class.getName().length() & 0x800020 | 0x8064;
//                     int mixed29 = BitMixer.mix(bits29, ~sum29, ~bits29 - sum29 - 1);
//                     mask[BitBlender.blend(mixed29 | 0x2080c070, 545308784, mixed29)] = -14;
//                     mask[30] = 62;
//                     mask[31] = 92;
//                     int step = -894652659;
//                     int pos = 0;
//                     int offset = 0;
//                     int rest = 0;
//                     byte[] maskBytes = null;
//                     byte[] outBytes = null;
//                     while (true) {
//                         int hiBit = (step & 0x1000000) * (step | 0x1000000) + (step & 0xfeffffff) * (~step & 0x1000000);
//                         int shifted = step >>> 8;
//                         int merged = shifted + hiBit - (shifted & hiBit);
//                         int keyed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
//                         int next = 145880015;
//                         step = 1298988808;
//                         switch (keyed - 1434379843 + (~keyed & 0x557ee643) * 2) {
//                             case -1970406716:
//                                 {
//                                     int outLen = outBytes.length;
//                                     int negPos = 0 - pos;
//                                     int notNegPos = ~negPos;
//                                     int index = (outLen | negPos) - (0x23ed3929 & notNegPos & outLen)
//                                             + ((negPos | 0x23ed3929) & outLen);
//                                     byte current = maskBytes[index];
//                                     int outLen2 = outBytes.length;
//                                     byte other = maskBytes[(outLen2 ^ notNegPos) + (negPos | outLen2) * 2 + 1];
//                                     int negCurrent = 0 - current;
//                                     maskBytes[index] = (byte) ((byte) ((byte) (other & ~negCurrent) * 2) - (byte) (other ^ negCurrent));
//                                     step = -34715366;
//                                     continue;
//                                 }
//                             case -1882653318:
//                                 {
//                                     int hiIdx = offset - 1 - (offset | 0xfffffffc);
//                                     byte hiByte = maskBytes[hiIdx];
//                                     int hiPart = (hiByte & 0x1000000) * (hiByte | 0x1000000)
//                                             + (hiByte & 0xfeffffff) * (~hiByte & 0x1000000);
//                                     int midIdx = offset + 3 + (-1 - offset | 0xfffffffd);
//                                     int midByte = maskBytes[midIdx] & 0xff;
//                                     int midPart = midByte * (~midByte & 0x10000);
//                                     int upper = ~((0x45bca602 | ~midPart | hiPart) - (midPart & 0x45bca602 | hiPart));
//                                     int loIdx = OffsetMixer.mix(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
//                                     int loByte = maskBytes[loIdx] & 0xff;
//                                     int upperMid = (~upper & loByte * (~loByte & 0x100)) + upper;
//                                     int maskWord = upperMid - 1 - (~(maskBytes[offset] & 0xff) | upperMid);
//                                     byte outHiByte = outBytes[hiIdx];
//                                     int outHiPart = (outHiByte & 0x1000000) * (outHiByte | 0x1000000)
//                                             + (outHiByte & 0xfeffffff) * (~outHiByte & 0x1000000);
//                                     int outMidByte = outBytes[midIdx] & 0xff;
//                                     int outMidPart = outMidByte * (~outMidByte & 0x10000);
//                                     int outUpper = ~((outHiPart | (~outMidPart | 0xe56f6087)) - (outMidPart & 0xe56f6087 | outHiPart));
//                                     int outLoByte = outBytes[loIdx] & 0xff;
//                                     int outLoPart = outLoByte * (~outLoByte & 0x100);
//                                     int outLowest = outBytes[offset] & 0xff;
//                                     int outWord = (outLoPart + outUpper - (outLoPart & outUpper) & ~outLowest) + outLowest;
//                                     double maskValue = maskWord;
//                                     int shiftedMask = maskWord << ((maskValue < Double.NaN ? -1 : maskValue == Double.NaN ? 0 : 1) >>> 31);
//                                     int combined = shiftedMask + outWord - (shiftedMask & outWord) * 2;
//                                     int result = 659933421 - (combined & 2 | -1983400303 - combined);
//                                     outBytes[offset] = (byte) result;
//                                     outBytes[loIdx] = (byte) (result >>> 8);
//                                     outBytes[midIdx] = (byte) (result >>> 16);
//                                     outBytes[hiIdx] = (byte) (result >>> 24);
//                                     offset = (offset ^ 4) + (offset & 4) * 2;
//                                     int outLen = outBytes.length;
//                                     int negRem = 0 - outBytes.length % 4;
//                                     long current = offset;
//                                     long limit = (outLen ^ negRem) + (outLen & negRem) * 2;
//                                     int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
//                                     if (below != 0) {
//                                         next = 196573321;
//                                     }
//                                     if (below != 0) {
//                                         step = -826922365;
//                                         continue;
//                                     }
//                                     step = next;
//                                     continue;
//                                 }
//                             case -625567707:
//                                 {
//                                     Charset charset = StandardCharsets.UTF_8;
//                                     // The bytes are read as UTF-8 and interned, so repeated calls
//                                     // return the same String instance.
//                                     literal = new String(encoded, charset).intern();
//                                     state = 981844439;
//                                     continue scan;
//                                 }
//                             case 172635213:
//                                 {
//                                     int outLen = outBytes.length;
//                                     int negRest = 0 - rest;
//                                     double value = maskBytes[(outLen ^ negRest) + (outLen & negRest) * 2];
//                                     if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
//                                         step = 196573321;
//                                     } else {
//                                         step = -34715366;
//                                     }
//                                     pos = rest;
//                                     continue;
//                                 }
//                             case 614184219:
//                                 {
//                                     int outLen = outBytes.length;
//                                     int negPos = 0 - pos;
//                                     int offsetMix = IndexOffset.compute(negPos, outLen);
//                                     int outLen2 = outBytes.length;
//                                     byte outByte = outBytes[(outLen2 ^ negPos) + (outLen2 & negPos) * 2];
//                                     int outLen3 = outBytes.length;
//                                     int posCopy = 0 - negPos;
//                                     byte maskByte = maskBytes[(outLen3 & ~posCopy) * 2 - (outLen3 ^ posCopy)];
//                                     outBytes[IndexMixer.mix(outLen & 2 | offsetMix, negPos * 3)] = (byte) ((byte) (maskByte + outByte)
//                                             - (byte) ((byte) (maskByte & outByte) * 2));
//                                     rest = (0xebda5001 | pos) + (0x1425affe | pos);
//                                     long current = pos;
//                                     int below = (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31 & 1;
//                                     if (below != 0) {
//                                         step = 196573321;
//                                     }
//                                     if (below != 0) {
//                                         break;
//                                     }
//                                     continue;
//                                 }
//                             case 835516413:
//                                 {
//                                     int dataLen = encoded.length;
//                                     int rem = 0 - (0 - encoded.length % 4);
//                                     int hasBlocks;
//                                     if ((dataLen ^ rem) - (~dataLen & rem) * 2 <= 0) {
//                                         hasBlocks = 0;
//                                     } else {
//                                         hasBlocks = 1;
//                                     }
//                                     if (hasBlocks != 0) {
//                                         next = 196573321;
//                                     }
//                                     if (hasBlocks != 0) {
//                                         step = -826922365;
//                                     } else {
//                                         step = next;
//                                     }
//                                     maskBytes = mask;
//                                     outBytes = encoded;
//                                     offset = 0;
//                                     continue;
//                                 }
//                             case 1888416065:
//                                 {
//                                     rest = outBytes.length % 4;
//                                     long current = rest;
//                                     int below = (current < 1L ? -1 : current == 1L ? 0 : 1) >>> 31 & 1;
//                                     if (below != 0) {
//                                         step = 196573321;
//                                     }
//                                     if (below != 0) {
//                                         break;
//                                     }
//                                     continue;
//                                 }
//                             default:
//                                 step = 196573321;
//                                 continue;
//                         }
//                         step = -518432968;
//                     }
//                 }
//                 if (state == 981844439) {
//                     return literal;
//                 }
//             } else {
//                 ((ValueHolder) this.target).value.getClass();
//             }
//             state = -1138806183;
//         }
//     }

    // Left out: SourceMetadata can't be had (not in the tree).
//     @Override
//     public Rect getBoundingBox() {
//         Point[] p = ((SourceMetadata) this.target).cornerPoints;
//         // Null when the source has no corner points.
//         if (p != null) {
//             // Takes min and max over all corners. For example, corners (1,5) and (4,2) give
//             // Rect(1, 2, 4, 5). An empty array leaves left at Integer.MAX_VALUE and right at
//             // Integer.MIN_VALUE.
//             int minx = Integer.MAX_VALUE;
//             int maxx = Integer.MIN_VALUE;
//             int miny = Integer.MAX_VALUE;
//             int maxy = Integer.MIN_VALUE;
//             for (int x = 0; x < p.length; x++) {
//                 Point t = p[x];
//                 minx = Math.min(minx, t.x);
//                 maxx = Math.max(maxx, t.x);
//                 miny = Math.min(miny, t.y);
//                 maxy = Math.max(maxy, t.y);
//             }
//             return new Rect(minx, miny, maxx, maxy);
//         } else {
//             return null;
//         }
//     }

//     @Override
//     public String getRawValue() {
//         return ((SourceMetadata) this.target).rawValue;
//     }

    // Provider2 can't be had, so get() overrides nothing.
//     @Override
    public Object get() {
        switch (kind) {
        default:
            return this.target;

        // target is itself a MultiHandler that holds the Context. Each call builds a new
        // QrCodeReader.
        case 4:
            // Left out: ReaderDescriptor, ZipAssetReader, QrCodeReader can't be had (not in the tree).
//             Context context = (Context) ((MultiHandler) this.target).target;
//             ReaderDescriptor descriptor = new ReaderDescriptor();
//             ZipAssetReader workerInfo = new ZipAssetReader();
//             QrCodeReader dataHelper = new QrCodeReader(context, descriptor, workerInfo);

//             return dataHelper;

        // Delegates to the wrapped provider. A missing provider calls AppFinisher.abort() instead
        // of returning a value.
        case 5:
            // Left out: Provider2 and AppFinisher can't be had (not in the tree).
//             Provider2 factory = (Provider2) this.target;
//             Object client;

//             if (factory != null) {
//                 client = factory.get();
//             } else {
//                 AppFinisher.abort();
//                 client = null;
//             }

//             return client;
            // kinds 4 and 5 answer nothing while their types can't be had.
            return null;

        }
    }

    // Left out: SourceMetadata can't be had (not in the tree).
//     @Override
//     public int getFormat() {
//         return ((SourceMetadata) this.target).format;
//     }

//     @Override
//     public int getValueType() {
//         return ((SourceMetadata) this.target).valueType;
//     }

    // Receiver can't be had, so update overrides nothing.
//     @Override
    public void update(byte[] data, int offset, int length) {
        MessageDigest[] outputs = (MessageDigest[]) this.target;
        // Every digest in target receives the same bytes.
        for (MessageDigest d : outputs) {
            d.update(data, offset, length);
        }
    }

    // Receiver can't be had, so updateBuffer overrides nothing.
//     @Override
    public void updateBuffer(ByteBuffer data) {
        // MessageDigest.update(ByteBuffer) consumes the buffer up to its limit. Without this saved
        // position only the first digest would see any data.
        int savedi = data.position();
        MessageDigest[] outputs = (MessageDigest[]) this.target;
        // Reset before each digest. The call goes through Buffer so it binds to
        // Buffer.position(int), which exists on every runtime, rather than ByteBuffer's covariant
        // override. Afterwards the buffer's position is at its limit.
        for (MessageDigest d : outputs) {
            ((Buffer) data).position(savedi);
            d.update(data);
        }
    }

    // Left out: SourceMetadata can't be had (not in the tree).
//     @Override
//     public Point[] getCornerPoints() {
//         return ((SourceMetadata) this.target).cornerPoints;
//     }

    // Left out: Play services' R8-renamed internal a, Preconditions2 and PlayServices can't be had.
//     public int getCachedStatus(Context context, com.google.android.gms.common.internal.a clientSettings) {
//         Preconditions2.checkNotNull(context);
//         Preconditions2.checkNotNull(clientSettings);
//         // -1 means both "not cached" and "not yet computed". 0 is the only status that carries
//         // over to lower values.
//         int status = -1;

//         int api = clientSettings.f();
//         SparseIntArray d = (SparseIntArray) this.target;

//         int value;
//         // Reads and writes of the shared cache hold its lock. The lock is released between the
//         // lookup and the compute, so two threads may both compute and store the same key.
//         synchronized (d) {
//             value = d.get(api, -1);
//         }
//         if (value != -1) {
//             return value;
//         } else {
//             d = (SparseIntArray) this.target;
//             synchronized (d) {
//                 for (int i = 0; i < d.size(); i++) {
//                     int pot = d.keyAt(i);
//                     // A success (0) cached for any higher value counts as success for this one.
//                     // For example, with {5: 0} cached, asking for 3 returns 0 without querying
//                     // availability.
//                     if (pot > api && d.get(pot) == 0) {
//                         status = 0;
//                         break;
//                     }
//                 }
//                 if (status == -1) {
//                     status = PlayServices.availability.getStatus(context, api);
//                 }

//                 // Failures are cached too, so later calls for this value never query again.
//                 d.put(api, status);
//                 return status;
//             }
//         }
//     }

    @Override
    public void onReward(ATAdInfo entity) {
        // Ignores callbacks for other placements. pendingRewardFlag makes only the first reward in
        // a cycle produce a receipt.
        if (!Objects.equals(AdController.rewardPlacement, (String) this.target) || AdController.pendingRewardFlag) {
            return;
        }

        // Set before any work, so a repeated reward callback returns early even while this one is
        // still storing.
        AdController.pendingRewardFlag = true;

        RewardReceipt receipt = null;
        String message = AdController.pendingRewardKey;

        if (message != null) {
            // Locked on INSTANCE so the read-modify-write of the stored receipts is not
            // interleaved.
            synchronized (AdController.INSTANCE) {
                String id = UUID.randomUUID().toString();

                // Lower-cased with Locale.ROOT so the id does not change with the device locale.
                id = id.toLowerCase(Locale.ROOT);

                long currentTime = System.currentTimeMillis();
                receipt = new RewardReceipt("anythink", id, message, currentTime);

                Context context = AdController.appContext;
                SharedPreferences sharedPreferences = null;
                if (context != null) {
                    sharedPreferences = context.getSharedPreferences("native_state", 0);
                }

                if (sharedPreferences != null) {
                    Iterable filteredReceipts = (Iterable) AdController.parseReceipts(
                            sharedPreferences.getString("native.reward.pendingReceipts.v4", null));
                    ArrayList collection = new ArrayList();
                    // Drops any stored receipt with the new id, so the new one is never stored
                    // twice.
                    for (Object item : filteredReceipts) {
                        if (!Objects.equals(((RewardReceipt) item).eventId, receipt.eventId)) {
                            collection.add(item);
                        }
                    }
                    // The newest receipt goes first and the list is capped at 64 entries, so the
                    // oldest fall off.
                    AdController.saveReceipts(sharedPreferences, CollectionsKt.take(CollectionsKt.plus(CollectionsKt.listOf(receipt), collection), 64));
                }
            }
        }

        // Set even when no reward key was pending, which clears any earlier receipt to null.
        AdController.pendingReceipt = receipt;
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo entity) {
        if (!Objects.equals(AdController.rewardPlacement, (String) this.target)) {
            return;
        }

        AdController state = AdController.INSTANCE;
        // Closing and play failure both settle the reward through the same flush.
        AdController.flushPendingReward();
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        if (!Objects.equals(AdController.rewardPlacement, (String) this.target)) {
            return;
        }
        // A failed load ends loading, destroys the ad and clears the callback and activity, so the
        // next request starts fresh.
        AdController.rewardLoading = false;

        ATRewardVideoAd rewardVideoAd = AdController.rewardAd;
        if (rewardVideoAd != null) {
            rewardVideoAd.destroyAd();
        }

        AdController.rewardAd = null;

        if (adError != null) {
            adError.getFullErrorInfo();
        }

        String key = "AD_LOAD_FAILED";
        AdErrorReporter reporter = AdErrorReporter.reporter;
        PluginCall adRequest = AdController.rewardCallback;
        if (adRequest != null) {
            // Rejected with the AD_LOAD_FAILED code. Error info is not passed to the caller.
            adRequest.reject("\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25", key, (Exception) null);
        }

        AdController.rewardCallback = null;
        AdController.configActivityRef = new WeakReference(null);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        if (!Objects.equals(AdController.rewardPlacement, (String) this.target)) {
            return;
        }

        AdController.rewardLoading = false;
        PluginCall adRequest = AdController.rewardCallback;
        if (adRequest != null) {
            Activity activity = (Activity) AdController.configActivityRef.get();
            // The activity is held weakly and may be gone by load time. In that case the request
            // is rejected with AD_ACTIVITY_UNAVAILABLE and all request state is cleared.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                String message = "\u5e7f\u544a\u9875\u9762\u5df2\u5173\u95ed";
                String key = "AD_ACTIVITY_UNAVAILABLE";
                adRequest.reject(message, key, (Exception) null);
                AdController.rewardCallback = null;
                AdController.configActivityRef = new WeakReference(null);
            } else {
                AdController state = AdController.INSTANCE;
                // On success the callback is left set here for recordReward to use.
                AdController.recordReward(activity, adRequest);
            }
        }
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
        if (!Objects.equals(AdController.rewardPlacement, (String) this.target)) {
            return;
        }
        AdController state = AdController.INSTANCE;
        AdController.flushPendingReward();
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
