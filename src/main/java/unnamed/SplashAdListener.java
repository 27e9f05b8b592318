/*
 * Serves as a splash-ad callback that reacts only while its placement string and request number
 * match AdController's current request, and it shares its two fields with other roles. As a
 * reader, `index` moves through a BitImage and varints are decoded from it. As a map wrapper,
 * entries are removed from a SparseArray. As a heap, CancelableCallback nodes are kept in an array
 * from slot 1 to `index`, ordered by `time`, and each node records its own slot in `heapIndex`.
 * Which role applies depends on the constructor used, because each method casts `source` to the
 * type it expects.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;
import android.util.SparseArray;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.IATSplashEyeAd;
import com.app.capacitor.MainActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

public final class SplashAdListener implements ATSplashAdListener {

    /**
     * Holds the placement string, the BitImage, the SparseArray or the CancelableCallback array,
     * depending on the role; a mismatched cast throws ClassCastException.
     */
    public Object source;
    /**
     * Holds the request number for the listener, the read position for the reader, or the last
     * occupied heap slot for the heap, which is 0 when the heap is empty.
     */
    public int index;

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {
        // Stale listeners from earlier requests pass through here without effect.
        boolean activeAd = isActiveAd();
        if (activeAd) {
            AdController.splashFinished = true;
        }
    }

    // The DialogHost constructor left out: another class merged here; nothing calls it, and DialogHost and Preconditions2 are not in the tree.
//     /**
//      * Rejects a null host before storing it, unlike the untyped constructor below.
//      */
//     public SplashAdListener(DialogHost dialogHost, int i) {
//         Preconditions2.checkNotNull(dialogHost);
//         this.source = dialogHost;
//         this.index = i;
//     }

    public SplashAdListener(Object obj, int i) {
        this.source = obj;
        this.index = i;
    }

    /**
     * Leaves `source` null and `index` at 0, so any method that casts `source` fails until the
     * fields are set.
     */
    public SplashAdListener() {
    }

    // nextValue and readVarint left out: another class merged here (a varint reader); nothing calls them, and BitImage, DecodeException and the *Mix constants are not in the tree.
//     /**
//      * Returns the value at the current position and then moves past it; a failing `get` leaves
//      * `index` unchanged.
//      */
//     public final int nextValue() throws DecodeException {
//         int value = ((BitImage) this.source).get(this.index);
//         // advances the index by one
//         this.index = (this.index | 1) - 1 - (-this.index - 1 | 0xfffffffe);
//         return value;
//     }

//     /**
//      * Decodes a little-endian base-128 varint: each value adds its low 7 bits at the next shift,
//      * and a clear 0x80 bit ends it; for example 0xAC then 0x02 gives 0x2C | (2 << 7) = 300.
//      */
//     public final int readVarint() throws DecodeException {
//         int shift = 0;
//         int result = 0;
//         // Allows at most five values (shifts 0, 7, 14, 21 and 28), which is enough for a 32-bit
//         // result.
//         while (shift <= 28) {
//             int value = ((BitImage) this.source).get(this.index++);
//             result |= (value & 0x7f) << shift;
//             if ((value & 0x80) == 0) {
//                 return result;
//             }
//             shift += 7;
//         }
//         // Five values were consumed, so this is the offset where the over-long varint began, and
//         // it is appended to the error text.
//         int position = this.index - 5;
//         byte[] message = {120, 124, -6, -78, -103, -128, 68, -11, 109, 80, -36, 91, -71, -83, -3, -127, -84, -57, 60, -112};
//         byte[] mask = {0, 58, -119, -39, -34, 31, 21, -85, 54, 85, -102, 87, -60, -52, -71, -46, 117, -42, 50, -55};
//         // restores the message bytes in place, then throws with them
//         byte[] key = null;
//         byte[] data = null;
//         // Each pass derives a case number from `state`, and each case chooses the next state, so
//         // the cases run as a sequence and not in source order.
//         int state = 1180709023;
//         int remainder = 0;
//         int pos = 0;
//         int tail = 0;
//         while (true) {
//             int low = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
//             int high = state >>> 8;
//             int rotated = WordMix.apply(high, low, 1, -1 - high | -1 - low);
//             int next = (rotated ^ 0xf3f8baed) + (rotated & 0xf3f8baed) * 2;
//             state = 986083301;
//             // The `break` cases fall through to the shared assignment after the switch, while
//             // `continue` cases keep the state they set.
//             switch (next - 814310662 - (next & 0xcf769afa) * 2) {
//                 case -2000520841: {
//                     int length = data.length;
//                     double probe = (byte) key[(length & ~remainder) * 2 - (length ^ remainder)];
//                     int flag;
//                     if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
//                         flag = 0;
//                     } else {
//                         flag = 1;
//                     }
//                     state = flag != 0 ? 1565752577 : 1621215041;
//                     if (flag == 0) {
//                         state = -1164716566;
//                     }
//                     tail = remainder;
//                     continue;
//                 }
//                 case -870579640: {
//                     // `index3`, `index2` and `index1` are the slots at pos+3, pos+2 and pos+1, so
//                     // the four bytes from `pos` form one little-endian word in each array.
//                     int index3 = pos - 1 - (pos | 0xfffffffc);
//                     byte keyTop = (byte) key[index3];
//                     int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000)
//                             + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
//                     int index2 = pos + 3 + (-1 - pos | 0xfffffffd);
//                     int keyThird = key[index2] & 0xff;
//                     int keyThirdShifted = keyThird * (~keyThird & 0x10000);
//                     int keyUpper = ~((keyTopShifted | (0xb46b5cf6 | ~keyThirdShifted))
//                             - (keyThirdShifted & 0xb46b5cf6 | keyTopShifted));
//                     int index1 = IndexMix.apply(0xf821c5cc & pos, pos, 1, 0xf821c5cd & pos);
//                     int keySecond = key[index1] & 0xff;
//                     int keySecondShifted = keySecond * (~keySecond & 0x100);
//                     int keyFirst = key[pos] & 0xff;
//                     int keyWord = (keySecondShifted + keyUpper - (keySecondShifted & keyUpper) & ~keyFirst) + keyFirst;
//                     byte dataTop = (byte) data[index3];
//                     int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000)
//                             + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
//                     int dataThird = data[index2] & 0xff;
//                     int dataThirdShifted = dataThird * (~dataThird & 0x10000);
//                     int dataUpper = ~((0xaf2f3113 | ~dataThirdShifted | dataTopShifted)
//                             - (dataThirdShifted & 0xaf2f3113 | dataTopShifted));
//                     int dataSecond = data[index1] & 0xff;
//                     int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
//                     int dataPartial = WordMix.apply(dataSecondShifted, dataUpper, 1,
//                             -1 - dataSecondShifted | -1 - dataUpper);
//                     int dataWord = dataPartial - 1 - (~(data[pos] & 0xff) | dataPartial);
//                     double probe = keyWord;
//                     int keyShifted = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
//                     int adjusted = (keyShifted ^ 0xe715d017) + (keyShifted & 0xe715d017) * 2;
//                     int mixed = adjusted + dataWord - (adjusted & dataWord) * 2;
//                     // The combined word is written back into `data` byte by byte, low byte first,
//                     // over the same four slots it was read from.
//                     data[pos] = (byte) mixed;
//                     data[index1] = (byte) (mixed >>> 8);
//                     data[index2] = (byte) (mixed >>> 16);
//                     data[index3] = (byte) (mixed >>> 24);
//                     // Moves on to the next four-byte word.
//                     pos = (pos ^ 4) + (pos & 4) * 2;
//                     int length = data.length;
//                     int tailLength = LengthMix.apply(data.length);
//                     long current = pos;
//                     long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
//                     if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
//                         break;
//                     }
//                     state = 1621215041;
//                     continue;
//                 }
//                 case -97532338: {
//                     // Counts the bytes left over after whole four-byte words, and those are
//                     // handled one at a time in the tail cases.
//                     remainder = data.length % 4;
//                     long count = remainder;
//                     int noTail = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
//                     if (noTail == 0) {
//                         state = 1621215041;
//                     }
//                     if (noTail != 0) {
//                         continue;
//                     }
//                     state = -1138188205;
//                     continue;
//                 }
//                 case 298177592: {
//                     int length = data.length;
//                     int negTail = -tail;
//                     int keyIndex = OffsetMix.apply(length & 2 | MaskMix.apply(negTail, length), negTail * 3);
//                     byte current = key[keyIndex];
//                     int combined = tail | length;
//                     byte previous = key[KeyIndexMix.apply(tail, 2, combined, length ^ tail ^ combined)];
//                     key[keyIndex] = (byte) ((byte) (previous ^ current) + (byte) ((byte) (previous & current) * 2));
//                     state = 1565752577;
//                     continue;
//                 }
//                 // Decodes the restored bytes as UTF-8, interns them, appends the start offset, and
//                 // ends decoding with an exception.
//                 case 373627814: {
//                     Charset charset = StandardCharsets.UTF_8;
//                     String text = new String(message, charset).intern() + position;
//                     throw new DecodeException(text);
//                 }
//                 case 975213712: {
//                     int length = data.length;
//                     int negTail = -tail;
//                     int inverted = ~negTail;
//                     byte dataByte = data[(length | negTail) - (inverted & 0xd8e528c6 & length)
//                             + ((negTail | 0xd8e528c6) & length)];
//                     byte keyByte = key[(length ^ inverted) + (length | negTail) * 2 + 1];
//                     data[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
//                             + (byte) ((byte) (~keyByte & dataByte) * 2));
//                     remainder = ~tail + tail * 2;
//                     long count = tail;
//                     int last = (count < 2L ? -1 : count == 2L ? 0 : 1) >>> 31 & 1;
//                     if (last == 0) {
//                         state = 1621215041;
//                     }
//                     if (last != 0) {
//                         continue;
//                     }
//                     state = -1138188205;
//                     continue;
//                 }
//                 // Binds the working arrays before any word or tail step uses them; `key` and
//                 // `data` alias the local arrays, so the changes happen in place.
//                 case 1548321255:
//                     key = mask;
//                     data = message;
//                     pos = 0;
//                     break;
//                 default:
//                     state = 1621215041;
//                     continue;
//             }
//             state = 1910359311;
//         }
//     }

    @Override
    public void onAdLoadTimeout() {
        boolean activeAd = isActiveAd();
        if (activeAd) {
            // Clearing the request flag lets a new splash request start; ads stop only if no
            // splash has been shown yet.
            AdController.splashRequested = false;
            boolean shown = AdController.splashShown;
            if (!shown) {
                AdController.INSTANCE.stopAds();
            }
        }
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
        boolean activeAd = isActiveAd();
        if (activeAd) {
            // Showing waits for the flag, so a load that finishes with nothing pending just marks
            // the request done.
            AdController.splashRequested = false;
            boolean pending = AdController.interstitialPending;
            if (pending) {
                AdController.INSTANCE.showSplash();
            }
        }
    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo) {
        boolean activeAd = isActiveAd();
        if (!activeAd) {
            return;
        }
        // Set before the UI work so other code sees an ad on screen at once.
        AdController.busy = true;
        Activity currentActivity = AdController.INSTANCE.getCurrentActivity();
        final LaunchHost activityHost = currentActivity instanceof LaunchHost ? (LaunchHost) currentActivity : null;
        if (activityHost != null) {
            // The UI task is posted rather than run here because this callback may not arrive on
            // the main thread.
            final MainActivity mainActivity = (MainActivity) activityHost;
            mainActivity.runOnUiThread(new MainActivityTask(mainActivity, (byte) 2));
        }
        FlagHolder flagHolder = new FlagHolder(false);
        // Runs the animation task 750 ms after the show, with its flag starting false.
        AdController.mainHandler.postDelayed(new AnimationTask(flagHolder, (byte) 1), 750L);
    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
        // The eye ad is destroyed for every dismiss, even a stale one, so it is released before
        // the request check.
        if (atSplashAdExtraInfo != null) {
            IATSplashEyeAd atSplashEyeAd = atSplashAdExtraInfo.getAtSplashEyeAd();
            if (atSplashEyeAd != null) {
                atSplashEyeAd.destroy();
            }
        }
        boolean activeAd = isActiveAd();
        if (activeAd) {
            // Only the current request tears down the shared splash state, so a late dismiss
            // cannot destroy a newer splash.
            AdController.INSTANCE.destroySplash();
        }
    }

    @Override
    public void onNoAdError(AdError adError) {
        boolean activeAd = isActiveAd();
        if (activeAd) {
            // Treated like a timeout: the request ends, and ads stop if no splash was shown.
            AdController.splashRequested = false;
            if (adError != null) {
                adError.getFullErrorInfo();
            }
            AdErrorReporter reporter = AdErrorReporter.reporter;
            if (!AdController.splashShown) {
                AdController.INSTANCE.stopAds();
            }
        }
    }

    /**
     * Reads and deletes under this object's lock so two callers cannot both take the same entry; a
     * missing key yields null.
     */
    public synchronized Pair take(int i) {
        Pair pair;
        pair = (Pair) ((SparseArray) this.source).get(i);
        ((SparseArray) this.source).remove(i);
        return pair;
    }

    // siftUp left out: another class merged here (a CancelableCallback heap); nothing calls it, and CancelableCallback is not in the tree.
//     /**
//      * Moves `cancelableCallback` up from slot `i` toward the root, shifting each parent that
//      * should come later down into the hole, and then places the node and records its slot.
//      */
//     public void siftUp(int i, CancelableCallback cancelableCallback) {
//         int position = i;
//         while (true) {
//             // The root is slot 1, so a parent index of 0 means the node has reached the top.
//             int parentIndex = position >> 1;
//             if (parentIndex == 0) {
//                 CancelableCallback[] heap = (CancelableCallback[]) this.source;
//                 heap[position] = cancelableCallback;
//                 cancelableCallback.heapIndex = position;
//                 return;
//             }
//             CancelableCallback parent = ((CancelableCallback[]) this.source)[parentIndex];
//             // The node stops below a parent when this comparison of zero against the time
//             // difference is not positive.
//             if (Intrinsics.compare(0L, cancelableCallback.time - parent.time) <= 0) {
//                 CancelableCallback[] heap = (CancelableCallback[]) this.source;
//                 heap[position] = cancelableCallback;
//                 cancelableCallback.heapIndex = position;
//                 return;
//             } else {
//                 parent.heapIndex = position;
//                 ((CancelableCallback[]) this.source)[position] = parent;
//                 position = parentIndex;
//             }
//         }
//     }

    /**
     * Matches both the placement string and the request number, so a listener from an older
     * request on the same placement is ignored.
     */
    public boolean isActiveAd() {
        return Objects.equals(AdController.pendingSplashPlacement, (String) this.source) && AdController.requestCounter == this.index;
    }

    // removeNode left out: another class merged here (a CancelableCallback heap); nothing calls it, and CancelableCallback and Requirements are not in the tree.
//     /**
//      * Deletes a node from the heap by moving the last node into its slot and then sifting that
//      * node down or up as the time comparison decides.
//      */
//     public void removeNode(CancelableCallback cancelableCallback) {
//         if (cancelableCallback.heapIndex != -1) {
//             int position = cancelableCallback.heapIndex;
//             // The last slot is emptied and the size drops by one before any re-sifting, so the
//             // child checks below use the new size.
//             int lastIndex = this.index;
//             CancelableCallback lastNode = ((CancelableCallback[]) this.source)[lastIndex];
//             cancelableCallback.heapIndex = -1;
//             ((CancelableCallback[]) this.source)[lastIndex] = null;
//             this.index = lastIndex - 1;
//             long time = cancelableCallback.time;
//             // Removing the last node needs no re-sifting; for example, with size 3, removing slot
//             // 3 leaves slots 1 and 2 untouched.
//             if (cancelableCallback == lastNode) {
//                 return;
//             }
//             // Compares the moved node's time with the removed node's time: equal keeps the slot, a
//             // negative result sifts down, and a positive result sifts up.
//             int order = Intrinsics.compare(0L, lastNode.time - time);
//             if (order == 0) {
//                 ((CancelableCallback[]) this.source)[position] = lastNode;
//                 lastNode.heapIndex = position;
//                 return;
//             }
//             if (order < 0) {
//                 while (true) {
//                     int leftIndex = position << 1;
//                     int rightIndex = leftIndex + 1;
//                     int size = this.index;
//                     if (rightIndex <= size) {
//                         CancelableCallback left = ((CancelableCallback[]) this.source)[leftIndex];
//                         CancelableCallback right = ((CancelableCallback[]) this.source)[rightIndex];
//                         // Picks the child that should come first, taking the right child when the
//                         // comparison is not negative.
//                         cancelableCallback = Intrinsics.compare(0L, right.time - left.time) >= 0 ? right : left;
//                     } else if (leftIndex <= size) {
//                         cancelableCallback = ((CancelableCallback[]) this.source)[leftIndex];
//                     } else {
//                         break;
//                     }
//                     // Stops once the chosen child should not come before the moved node.
//                     if (Intrinsics.compare(0L, cancelableCallback.time - lastNode.time) <= 0) {
//                         break;
//                     }
//                     // Each promoted child takes the hole, and the hole moves down to that child's
//                     // old slot.
//                     int childPosition = cancelableCallback.heapIndex;
//                     cancelableCallback.heapIndex = position;
//                     ((CancelableCallback[]) this.source)[position] = cancelableCallback;
//                     position = childPosition;
//                 }
//                 ((CancelableCallback[]) this.source)[position] = lastNode;
//                 lastNode.heapIndex = position;
//                 return;
//             }
//             // The moved node should come earlier than the removed one, so it may need to pass its
//             // new ancestors.
//             siftUp(position, lastNode);
//             return;
//         }
//         // Reached only for a node that is not in the heap, whose `heapIndex` is -1.
//         Requirements.fail("Failed requirement.");
//     }
}
