/*
 * Runs one deferred action, chosen by a byte code, against one stored target. Each code from 0 to
 * 19 casts the target to its own type and makes one call or short sequence of calls, so whoever
 * builds the dispatcher must pair code and target correctly. The actions include lifecycle pause
 * and stop, a side-sheet settle frame, showing the soft keyboard, closing surface edges, coloring
 * the system bars, stopping a HandlerThread or ExecutorService, and ending window area sessions.
 * Any other code treats the target as a TextEncoder, transforms a small byte array in a
 * state-driven loop, and then writes out every record waiting in the encoder's queue. Every
 * Throwable, checked or not, leaves run() unchanged.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.os.HandlerThread;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.compose.material.ripple.RippleHostView;
import androidx.core.view.WindowCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.area.WindowAreaPresentationSessionCallback;
import androidx.window.area.WindowAreaSessionCallback;

import com.getcapacitor.PluginCall;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.belrenor.china.formatbusiness.ui.RvDoubleTaskIncentiveTaskView;
import com.belrenor.common.PendingAction;
import com.belrenor.sdk.basead.ui.guidetoclickv2.SwipeG2CV2View;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.cordova.SplashScreenPlugin;
import org.apache.cordova.SystemBarPlugin;

/**
 * Holds no mutable state of its own; both fields are fixed in the constructor, so the same
 * instance performs the same action each time run() is called.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run(): 0 to 19 each have their own action, and every other value,
     * negative ones included, goes to the default branch.
     */
    public final byte taskType;
    /**
     * Cast inside run() to the type the chosen branch expects; a target of the wrong type fails
     * with ClassCastException only when run() executes, not at construction.
     */
    public final Object target;

    /**
     * Stores both arguments as given with no checks; the argument order is target first, then type
     * code.
     */
    public TaskDispatcher(Object obj, byte type) {
        this.taskType = type;
        this.target = obj;
    }

    @Override
    public final void run() {
        // The try covers every branch so that checked exceptions, such as InterruptedException
        // from join or awaitTermination, can leave run(), which cannot declare them.
        try {
            switch (this.taskType) {
                case 0:
                    ProcessLifecycleOwner.Companion companion = ProcessLifecycleOwner.Companion;
                    ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
                    // Pause is dispatched before stop so that process-level observers see the two
                    // events in lifecycle order.
                    processLifecycleOwner.dispatchPauseIfNeeded$lifecycle_process();
                    processLifecycleOwner.dispatchStopIfNeeded$lifecycle_process();
                    return;
                case 1:
                    RippleHostView.a((RippleHostView) this.target);
                    return;
                case 2:
                    ((PluginCall) this.target).resolve();
                    return;
                case 3:
                    ((RvDoubleTaskIncentiveTaskView) this.target).refreshState();
                    return;
                case 4:
                    ((ImageCapture.ScreenFlashListener) this.target).onCompleted();
                    return;
                case 5:
                    // Handles one frame of a side sheet settle; the tracker's owner is cast to
                    // SideSheetBehavior, so the tracker must belong to one.
                    SettlingTracker settlingTracker = (SettlingTracker) this.target;
                    settlingTracker.posted = false;
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settlingTracker.owner;
                    ViewDragHelper viewDragHelper = sideSheetBehavior.i;
                    // continueSettling(true) returns true while the drag helper is still moving
                    // the view, so another run is scheduled with the same target state. When the
                    // helper is null or settling has ended, a(targetState) is called only if the
                    // behavior's h is 2.
                    if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                        settlingTracker.schedule(settlingTracker.targetState);
                    } else if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.a(settlingTracker.targetState);
                    }
                    return;
                case 6:
                    ((AudioStream.AudioStreamCallback) this.target).onSilenceStateChanged(true);
                    return;
                case 7:
                    View view = (View) this.target;
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                    return;
                case 8:
                    ((SplashScreenPlugin) this.target).g = false;
                    return;
                case 9:
                    // A null map means there are no edges to close; otherwise every SurfaceEdge
                    // value is closed, while the map's entries are left in place.
                    AbstractMap abstractMap = ((SurfaceProcessorNode) this.target).c;
                    if (abstractMap != null) {
                        for (SurfaceEdge close : (Collection<SurfaceEdge>) abstractMap.values()) {
                            close.close();
                        }
                        return;
                    }
                    return;
                case 10:
                    ((androidx.camera.view.h) this.target).onSurfaceNotInUse();
                    return;
                case 11:
                    ((SwipeG2CV2View) this.target).showGuide();
                    return;
                case 12:
                    SystemBarPlugin systemBarPlugin = (SystemBarPlugin) this.target;
                    Integer num;
                    // The color comes from the BackgroundColor preference only when a string is
                    // stored for it; a value that getInt cannot parse falls back to null, just
                    // like a missing one.
                    if (systemBarPlugin.a.getString("BackgroundColor", (String) null) != null) {
                        try {
                            num = systemBarPlugin.a.getInt(0, "BackgroundColor");
                        } catch (NumberFormatException unused) {
                            num = null;
                        }
                    } else {
                        num = null;
                    }
                    // Fallback when no usable preference exists: 0, a fully transparent ARGB
                    // value, when f is set, otherwise b().
                    if (num == null) {
                        num = systemBarPlugin.f ? 0 : systemBarPlugin.b();
                    }
                    int intValue = num.intValue();
                    Window window = systemBarPlugin.cordova.getActivity().getWindow();
                    View findViewById = systemBarPlugin.cordova.getActivity().findViewById(android.R.id.content);
                    // The content view can be absent, in which case only the window bars are
                    // updated.
                    if (findViewById != null) {
                        findViewById.setBackgroundColor(intValue);
                    }
                    // For a color of 0 the light-or-dark decision is made from b() rather than
                    // from the transparent value; any other color is passed to c directly.
                    boolean c = intValue == 0 ? SystemBarPlugin.c(systemBarPlugin.b()) : SystemBarPlugin.c(intValue);
                    // Window.getInsetsController exists only from API 30, so older devices skip to
                    // the WindowCompat call below, which runs on every version.
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowInsetsController insetsController = window.getInsetsController();
                        if (insetsController != null) {
                            if (c) {
                                InsetsHelper.setLightBars(insetsController);
                            } else {
                                InsetsHelper.setDarkBars(insetsController);
                            }
                        }
                    }
                    WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightNavigationBars(c);
                    // The navigation bar always takes the same color chosen above for the content
                    // background.
                    window.setNavigationBarColor(intValue);
                    // The status bar color is chosen separately. A non-null e wins; otherwise a
                    // StatusBarBackgroundColor preference is parsed, with b() used when that
                    // string is empty or unparsable.
                    Integer num2 = systemBarPlugin.e;
                    if (num2 != null) {
                        num = num2;
                    } else {
                        // When StatusBarBackgroundColor is absent and BackgroundColor is absent
                        // too, the navigation bar's f-or-b() fallback is used again. If
                        // BackgroundColor is present, num keeps the navigation color, so
                        // BackgroundColor set and StatusBarBackgroundColor unset gives both bars
                        // the same color.
                        boolean z = systemBarPlugin.a.getString("StatusBarBackgroundColor", (String) null) != null;
                        PluginPrefs pluginPrefs = systemBarPlugin.a;
                        if (z) {
                            String string = pluginPrefs.getString("StatusBarBackgroundColor", (String) null);
                            Integer num3 = null;
                            if (string != null && !string.isEmpty()) {
                                // Color.parseColor throws IllegalArgumentException for an unknown
                                // format; the exception is caught and leaves num3 null.
                                try {
                                    num3 = Integer.valueOf(Color.parseColor(string));
                                } catch (IllegalArgumentException unused2) {
                                }
                            }
                            // b() is the default, replaced only when parsing succeeded.
                            num = systemBarPlugin.b();
                            if (num3 != null) {
                                num = num3;
                            }
                        } else if (pluginPrefs.getString("BackgroundColor", (String) null) == null) {
                            num = systemBarPlugin.f ? 0 : systemBarPlugin.b();
                        }
                    }
                    systemBarPlugin.d(num.intValue());
                    return;
                case 13:
                    HandlerThread handlerThread = (HandlerThread) this.target;
                    // quit() stops the looper, then join waits at most 1000 ms; if the thread has
                    // not ended by then, run() returns anyway. An interrupt during join is
                    // rethrown.
                    handlerThread.quit();
                    handlerThread.join(1000);
                    return;
                case 14:
                    ExecutorService executorService = (ExecutorService) this.target;
                    // shutdownNow interrupts running tasks and drops queued ones; awaitTermination
                    // then waits at most one second, and its boolean result is not checked.
                    executorService.shutdownNow();
                    executorService.awaitTermination(1, TimeUnit.SECONDS);
                    return;
                case 15:
                    ((VideoCapture) this.target).h();
                    return;
                case 16:
                    WindowAreaControllerImpl.Companion companion2 = WindowAreaControllerImpl.Companion;
                    ((WindowAreaPresentationSessionCallback) this.target).onSessionEnded(new IllegalArgumentException("Invalid WindowAreaInfo token"));
                    return;
                case 17:
                    WindowAreaControllerImpl.Companion companion3 = WindowAreaControllerImpl.Companion;
                    ((WindowAreaSessionCallback) this.target).onSessionEnded(new IllegalArgumentException("Invalid WindowAreaInfo token"));
                    return;
                case 18:
                    ((WindowAreaControllerImpl.RearDisplaySessionConsumer) this.target).b.onSessionEnded((Throwable) null);
                    return;
                case 19:
                    ((PendingAction) this.target).perform();
                    return;
                default: {
                    // Decodes a string in place (the result is unused), then writes out every queued record.
                    TextEncoder textEncoder = (TextEncoder) this.target;
                    // These six bytes are rewritten in place. dataBytes is pointed at this same
                    // array below, so the loop's edits are what the later String is built from.
                    byte[] data = {-119, 30, 113, -99, -44, -26};
                    // Both nameMix and nameBits depend on the length of the class's runtime name,
                    // so renaming or moving TextEncoder changes key byte 2.
                    int nameMix = (~TextEncoder.class.getName().length() | 0x213be346) & 0xa2682d78;
                    long nameBits = TextEncoder.class.getName().length() & 0x82420e3a;
                    // Each of the four low bytes of nameBits is expanded into a 16-bit lane by the
                    // multiply-and-mask expression. The lanes are packed at 16-bit strides, and
                    // the packed value goes through LongMixer together with the fixed constants.
                    long spread = LongMixer.apply(1224979098644774912L, 17180147716L,
                            ((((nameBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((nameBits >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((nameBits >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L) << 16) + (((nameBits & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                    // From here to the mixed sum, the bits selected by 0xaaaa are taken from each
                    // 16-bit lane and squeezed back into one byte per lane by the pair and nibble
                    // steps. The four bytes, shifted into place, are then added to nameMix.
                    long lane3 = spread >>> 48 & 0xaaaaL;
                    long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
                    long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
                    long lane2 = spread >>> 32 & 0xaaaaL;
                    long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
                    long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
                    long lane1 = spread >>> 16 & 0xaaaaL;
                    long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
                    long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
                    long lane0 = spread & 0xaaaaL;
                    long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
                    long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
                    long mixed = nameMix + (int) (((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL)
                            + (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                            | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16)
                            + (((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24)));
                    // mixed is spread into lanes again by the same pattern and offset by a
                    // constant. The steps below compact the bits selected by 0x5555 from each
                    // lane, and only the lowest byte of the packed result is kept, as key byte 2.
                    long spreadMixed = ((((mixed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((mixed >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                            | ((((mixed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((mixed & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 22871015742772480L;
                    long mixedLane3 = spreadMixed >>> 48 & 0x5555L;
                    long mixedLane3Pairs = (mixedLane3 >>> 1 | mixedLane3) & 0x33333333L;
                    long mixedLane3Nibbles = (mixedLane3Pairs >>> 2 | mixedLane3Pairs) & 0xf0f0f0fL;
                    long mixedLane2 = spreadMixed >>> 32 & 0x5555L;
                    long mixedLane2Pairs = (mixedLane2 >>> 1 | mixedLane2) & 0x33333333L;
                    long mixedLane2Nibbles = (mixedLane2Pairs >>> 2 | mixedLane2Pairs) & 0xf0f0f0fL;
                    long mixedLane1 = spreadMixed >>> 16 & 0x5555L;
                    long mixedLane1Pairs = (mixedLane1 >>> 1 | mixedLane1) & 0x33333333L;
                    long mixedLane1Nibbles = (mixedLane1Pairs >>> 2 | mixedLane1Pairs) & 0xf0f0f0fL;
                    long mixedLane0 = spreadMixed & 0x5555L;
                    long mixedLane0Pairs = (mixedLane0 >>> 1 | mixedLane0) & 0x33333333L;
                    long mixedLane0Nibbles = (mixedLane0Pairs >>> 2 | mixedLane0Pairs) & 0xf0f0f0fL;
                    // Eight key bytes, all fixed except index 2; the loop can also rewrite key
                    // bytes in place.
                    byte[] key = {89, 100,
                            (byte) (int) ((mixedLane0Nibbles >>> 4 | mixedLane0Nibbles) & 0xff00ffL
                            | (((mixedLane1Nibbles >>> 4 | mixedLane1Nibbles) & 0xff00ffL) << 8
                            | (((mixedLane2Nibbles >>> 4 | mixedLane2Nibbles) & 0xff00ffL) << 16)
                            + (((mixedLane3Nibbles >>> 4 | mixedLane3Nibbles) & 0xff00ffL) << 24))),
                            -116, -16, -42, 87, -34};
                    // Each pass derives a selector from state (the three lines below) and switches
                    // on it, and every branch sets state for the next pass. The loop ends only
                    // through the return in the branch that drains the queue.
                    int state = -1003175592;
                    int tail = 0;
                    int remaining = 0;
                    int offset = 0;
                    byte[] keyBytes = null;
                    byte[] dataBytes = null;
                    while (true) {
                        int flipped = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                        int shifted = state >>> 8;
                        int masked = ~((~shifted | 0xbeb383ec | flipped) - (shifted & 0xbeb383ec | flipped));
                        int next = -1171264002 - (masked & 2 | -130029571 - masked);
                        // Any selector that matches no case resets state, so unknown states never
                        // leave the loop on their own.
                        switch (0xbdd888e4 ^ ~next + (next | 1) * 2) {
                            case -1922532006: {
                                int length = dataBytes.length;
                                int negTail = 0 - remaining;
                                double probe = (byte) keyBytes[IndexMixer.apply(length & 2 | IndexCombiner.apply(negTail, length), negTail * 3)];
                                // Every comparison with NaN is false, so the ternary yields 1 and
                                // this test is never true. The branch therefore always sets state
                                // to 935800592 and copies remaining into tail.
                                if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                    state = -1671996003;
                                } else {
                                    state = 935800592;
                                }
                                tail = remaining;
                                continue;
                            }
                            case -1486048729:
                                // Aliases, not copies: later writes to dataBytes and keyBytes
                                // change data and key themselves. offset starts at the first
                                // four-byte word.
                                dataBytes = data;
                                keyBytes = key;
                                offset = 0;
                                state = -1515449616;
                                continue;
                            case -497756741: {
                                int length = dataBytes.length;
                                int negTail = 0 - tail;
                                // (a | b) * 2 - (a ^ b) equals a + b, so index is length - tail,
                                // and the index for other reduces to the same position. The
                                // written value (other ^ ~current) + 2 * (other | current) + 1
                                // equals other + current, which doubles that key byte modulo 256.
                                int index = (length | negTail) * 2 - (length ^ negTail);
                                byte current = keyBytes[index];
                                int dataLength = dataBytes.length;
                                byte other = keyBytes[(negTail | dataLength) - (0x45569591 & ~negTail & dataLength)
                                        + ((negTail | 0x45569591) & dataLength)];
                                keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2))
                                        + 1);
                                state = 935800592;
                                continue;
                            }
                            case 256719606: {
                                // For an offset that is a multiple of 4, pos3, pos2 and pos1 come
                                // out as offset + 3, + 2 and + 1. One little-endian 32-bit word is
                                // therefore read from each array, with the byte at offset as the
                                // lowest.
                                int pos3 = offset - 1 - (offset | 0xfffffffc);
                                byte keyTop = (byte) keyBytes[pos3];
                                int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                        + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                                int offsetPlus2 = offset + 2;
                                int pos2 = offsetPlus2 - (offset & 2);
                                int keyByte2 = keyBytes[pos2] & 0xff;
                                int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                                int keyWordHigh = WordMixer.apply(keyBits2, keyTopBits, 1, -1 - keyBits2 | -1 - keyTopBits);
                                int pos1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                                int keyByte1 = keyBytes[pos1] & 0xff;
                                int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                                int keyWordMid = keyBits1 - 1 - (~keyWordHigh | keyBits1);
                                int keyByte0 = keyBytes[offset] & 0xff;
                                int keyWord = ~((keyByte0 | (~keyWordMid | 0xd2faa664)) - (keyWordMid & 0xd2faa664 | keyByte0));
                                byte dataTop = (byte) dataBytes[pos3];
                                int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                        + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                                int dataByte2 = dataBytes[pos2] & 0xff;
                                int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                                int dataByte1 = dataBytes[pos1] & 0xff;
                                int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                                int dataByte0 = dataBytes[offset] & 0xff;
                                double keyValue = keyWord;
                                // keyValue compared with NaN always yields 1, and 1 >>> 31 is 0,
                                // so keyShifted equals keyWord.
                                int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                                int dataMix1 = -659933419 - (dataTopBits & 2 | 1983400305 - dataTopBits);
                                int dataMix2 = (dataMix1 ^ ~dataBits2) + (dataMix1 | dataBits2) * 2 + 1;
                                int dataMix3 = (dataMix2 ^ dataByte0) + (dataMix2 & dataByte0) * 2;
                                int dataWord = (dataBits1 | dataMix3) - (0x8249843b & ~dataBits1 & dataMix3)
                                        + ((dataBits1 | 0x8249843b) & dataMix3);
                                // WordCombiner merges the key word with the data word, and the
                                // result is stored back over the same four data bytes, lowest byte
                                // first.
                                int result = WordCombiner.apply(keyShifted | dataWord, keyShifted, dataWord);
                                dataBytes[offset] = (byte) result;
                                dataBytes[pos1] = (byte) (result >>> 8);
                                dataBytes[pos2] = (byte) (result >>> 16);
                                dataBytes[pos3] = (byte) (result >>> 24);
                                // (a & b) * 2 + (a ^ b) equals a + b, so offset advances by 4, and
                                // limit likewise equals length minus length % 4, the end of the
                                // last whole word. With six data bytes limit is 4, so one word is
                                // processed and two bytes are left over.
                                offset = (offset & 4) * 2 + (offset ^ 4);
                                int length = dataBytes.length;
                                int negRemainder = 0 - dataBytes.length % 4;
                                long offsetLong = offset;
                                long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                                // more is 1 while offset is still below limit; when it is 0, the
                                // second assignment below overrides the first.
                                int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                                if (more != 0) {
                                    state = -1515449616;
                                } else {
                                    state = 935800592;
                                }
                                if (more == 0) {
                                    state = -10521562;
                                }
                                continue;
                            }
                            case 1429728656: {
                                // single is 1 exactly when length % 4 is 0, meaning there are no
                                // tail bytes. For the six data bytes remaining is 2, so single is
                                // 0 and the loop breaks out to the assignment after the switch.
                                remaining = dataBytes.length % 4;
                                long remainingLong = remaining;
                                int single = (remainingLong < 1L ? -1 : remainingLong == 1L ? 0 : 1) >>> 31 & 1;
                                if (single != 0) {
                                    state = -1216566512;
                                } else {
                                    state = 935800592;
                                }
                                if (single != 0) {
                                    continue;
                                }
                                break;
                            }
                            case 1870596681: {
                                Charset charset = StandardCharsets.UTF_8;
                                new String(data, charset).intern();
                                int step = 1113888563;
                                QueuedRecord record = null;
                                QueuedRecord polled = null;
                                TextEncoder encoder = null;
                                // Drains the queue until poll returns null: poll, hand the record
                                // to the writer, poll again. Records added during the drain are
                                // written in the same pass, and poll never blocks on an empty
                                // queue.
                                while (step != -1902175189) {
                                    if (step != -990481498) {
                                        if (step != -89916382) {
                                            if (step == 1113888563) {
                                                // The encoding field must hold a
                                                // ConcurrentLinkedQueue whose records carry a
                                                // SignedPayload first and a String second, or the
                                                // casts fail.
                                                polled = (QueuedRecord) ((ConcurrentLinkedQueue) textEncoder.encoding).poll();
                                                if (polled != null) {
                                                    step = -89916382;
                                                    continue;
                                                }
                                            }
                                            step = -1902175189;
                                            continue;
                                        }
                                        encoder = textEncoder;
                                        record = polled;
                                        step = -990481498;
                                        continue;
                                    }
                                    // If writeRecord throws, the loop stops and any records not
                                    // yet polled stay in the queue; the exception leaves run()
                                    // through rethrow.
                                    encoder.writeRecord((SignedPayload) record.first, (String) record.second);
                                    step = 1113888563;
                                }
                                return;
                            }
                            case 1879000533: {
                                int length = dataBytes.length;
                                int negTail = 0 - tail;
                                int back = 0 - negTail;
                                int combined = back | length;
                                int dataLength = dataBytes.length;
                                // The read, key and write indexes all reduce to length - tail
                                // through the same bit identities, so each step touches one tail
                                // byte. The value written is the data byte XOR the key byte at
                                // that index: ~k + 2 * (k | 1) equals k ^ 1, and the trailing ^ 1
                                // removes it again.
                                byte current = dataBytes[(dataLength ^ back) - (~dataLength & back) * 2];
                                int keyLength = dataBytes.length;
                                byte keyByte = keyBytes[(keyLength | negTail) * 2 - (keyLength ^ negTail)];
                                dataBytes[combined - back * 2 + (length ^ back ^ combined)] = (byte) (current
                                        ^ (byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2) ^ 1);
                                // remaining becomes tail - 1, since ~t + 2t = t - 1. low is 1 once
                                // tail is below 2, that is, after index length - 1 was written.
                                // When low is 0, the break replaces state with the value after the
                                // switch.
                                remaining = ~tail + tail * 2;
                                long tailLong = tail;
                                int low = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                                if (low != 0) {
                                    state = -1216566512;
                                } else {
                                    state = 935800592;
                                }
                                if (low != 0) {
                                    continue;
                                }
                                break;
                            }
                            default:
                                state = 935800592;
                                continue;
                        }
                        // Reached only through a break, from the remainder check or from the tail
                        // step.
                        state = -1058029970;
                    }
                }
            }
        } catch (Throwable th) {
            // Every Throwable, unchecked ones included, passes through rethrow. rethrow always
            // throws, so this throw never completes and serves only to satisfy the compiler.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at run time, so th is thrown unchanged with its own type and
        // stack trace, while the compiler infers T as unchecked at the call site.
        throw (T) th;
    }
}
