/*
 * Starts the application process: onCreate attaches each module listed by AdModules to this
 * Application, builds an ArgumentHolder config, and registers a ThreatListener for one local
 * broadcast action. It then passes an init mode and the application context to
 * RuntimeHelper.configure and creates AppInitializer.instance under AppInitializer.lock if none
 * exists. The last step registers a ModuleStarter for lifecycle events. Many text values are byte
 * arrays passed with key arrays to ByteCipher, ByteMixer or ThreatListener helpers, then logged as
 * strings. Every static helper except reportMessage checks a gate value first and returns null,
 * zero or nothing when that check fails.
 */
package com.app.capacitor;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.talsec.rasp.security.api.ThreatListener;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.AdModules;
import unnamed.ArgumentHolder;
import unnamed.AppInitializer;
import unnamed.ByteCipher;
import unnamed.ByteMixer;
import unnamed.ClassHasher;
import unnamed.InitMode;
import unnamed.KeyParams;
import unnamed.ModuleStarter;
import unnamed.RaspCallbackHandler;
import unnamed.SecurityChecks;
import unnamed.StrictPolicy;
import unnamed.ValueSupplier;

public final class FreeRaspApplication extends Application {
    /**
     * Holds 44 shorts; onCreate reads the whole table through stringKeys() with offset 0 and
     * length 44 to build the single config argument.
     */
    private static final short[] stringKeyTable = {727, 726, 738, 763, 684, 680, 684, 715, 752, 730, 763, 727, 756, 714, 745, 761, 747, 764, 730, 732, 729, 714, 719, 685, 713, 687, 750, 746, 672, 706, 744, 731, 761, 683, 731, 686, 733, 745, 729, 756, 736, 683, 767, 677};

    /**
     * Built once at class load; keyValue() reads a KeyParams value, and onCreate casts such a
     * value to String[].
     */
    public static final KeyParams primaryHolder = new KeyParams(new ValueSupplier((byte) 18));

    public static final KeyParams secondaryHolder = new KeyParams(new ValueSupplier((byte) 19));

    public int pendingCount;

    public boolean initialized;

    public final RaspCallbackHandler eventDispatcher = new RaspCallbackHandler(this);

    public final SecurityChecks moduleRegistry = new SecurityChecks();

    public final StrictPolicy stateStore = new StrictPolicy();

    /**
     * Only when CompatHelper.flag() is zero or negative, parses a string from
     * CompatHelper.decodeString as a double and prints it; Double.parseDouble throws
     * NumberFormatException on non-numeric text, which would abort construction.
     */
    public FreeRaspApplication() {
        if (CompatHelper.flag() <= 0) {
            double parseDouble = Double.parseDouble(CompatHelper.decodeString("KVpivGR1sO4eqG2ERfPSBXFu"));
            System.out.println(parseDouble);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // getModules returns null when UiHelper.flagB() is not positive, and moduleLoader returns
        // null when GateThree.state() is not positive; either result goes straight to
        // RuntimeHelper.iterate.
        Iterator moduleIterator = RuntimeHelper.iterate((Iterable) getModules(moduleLoader(), this));
        while (GateTwo.hasNextItem(moduleIterator)) {
            // Each element is cast to AdOptionalModule, so any other element type throws
            // ClassCastException here.
            attachModule((AdOptionalModule) UiHelper.iteratorNext(moduleIterator), this);
        }

        ArgumentHolder configBuilder = new ArgumentHolder(new String[] {CompatHelper.decodeShorts(stringKeys(), 0, 44, 664)});

        configBuilder.fallbackArguments = (String[]) keyValue(CompatHelper.getSecondaryParams());
        configBuilder.checked = true;
        // The final config is a new ArgumentHolder built from the builder, so builder fields must
        // be set before this line to reach it.
        ArgumentHolder config = new ArgumentHolder(configBuilder);

        SecurityChecks securityChecks = CompatHelper.getModuleRegistry(this);

        StrictPolicy strictPolicy = CompatHelper.getStateStore(this);
        // The listener is built from the dispatcher, registry and state store that CompatHelper
        // returns for this instance.
        ThreatListener threatListener = new ThreatListener(CompatHelper.getEventDispatcher(this), securityChecks, strictPolicy);

        byte[] listenerText = {-121, 94, -89, -109, -23, -21, 38};
        // A 7-byte text goes in with an 8-byte key; the same array is then read as text, using the
        // default charset fetched on the next line for every later string.
        mixBlocksChecked(listenerText, new byte[] {82, 82, -109, -116, 74, -37, 44, -64});
        Charset charset = GateTwo.defaultCharset();
        RuntimeHelper.log(new String(listenerText, charset));

        LocalBroadcastManager broadcastManager = GateTwo.localBroadcastFor(this);

        byte[] actionText = {15, 51, 120, -114, -52, 81, 55, 92, -52, -38, -39};
        mixBlocksChecked(actionText, new byte[] {54, -106, -100, -126, 107, -122, 83, 119, 111, -90, 38});
        // The value RuntimeHelper.log returns for the text becomes the filter's only action, so
        // the listener receives only broadcasts with that action.
        IntentFilter intentFilter = new IntentFilter(RuntimeHelper.log(new String(actionText, charset)));

        // A LocalBroadcastManager registration receives only broadcasts sent through the same
        // manager inside this process.
        RuntimeHelper.registerReceiver(broadcastManager, threatListener, intentFilter);

        // May be null when UiHelper.flagB() is not positive; the same value later reaches
        // RuntimeHelper.configure and the AppInitializer constructor.
        InitMode mode = initMode();
        byte[] modeText = {96, -62, -69, 93, -7, -5, 7};
        mixBytesChecked(modeText, new byte[] {103, -33, 67, -76, -100, -125, 115, 8});
        RuntimeHelper.log(new String(modeText, charset));
        byte[] modeDetailText = {-121, -87, 89, 12, -46, 30};
        mixBytesChecked(modeDetailText, new byte[] {72, -8, -91, 8, -69, 121, 126, 45});
        RuntimeHelper.log(new String(modeDetailText, charset));
        byte[] modeFlagText = {-18, -65, -84, 113};
        mixBytesChecked(modeFlagText, new byte[] {-1, -62, 122, -79, -81, -95, -125, 84});
        RuntimeHelper.log(new String(modeFlagText, charset));
        RuntimeHelper.configure(mode);

        // The result is discarded; the instance check that matters is repeated under the lock
        // below.
        appInitializer();

        Context appContext = UiHelper.getAppContext(this);
        byte[] contextText = {-123, -31, 2, 102, -94, -57, 87, 18, -65, -64, 74, 31, -65, 57, 38, -123, -50, -13, -17, -107,
                -118, 82, -72, 126, -36, -88};
        mixBytesChecked(contextText,
                new byte[] {78, -86, 0, -119, 54, -59, -91, 29, 0, -49, -56, -24, 12, 73, -37, -120, 28, -107, 4, -128,
                90, 104, 4, -49, -14, -127});
        RuntimeHelper.log(new String(contextText, charset));

        RuntimeHelper.configure(appContext);

        // Array sizes and indices below are derived from the class hash
        long hashMix = ((~CompatHelper.hashOf(CompatHelper.getClassName(ByteCipher.class)) | 0x89298fdd)
                & 0x8c00584a)
                + (CompatHelper.hashOf(CompatHelper.getClassName(ByteCipher.class)) & 0x4085483 | 0x1480481);
        // Spreads each byte of hashMix so its eight bits sit on the even positions of a 16-bit
        // lane, then adds a constant. 72340172838076673 is 0x0101010101010101, which copies the
        // byte eight times, and the mask and second multiplier place one bit per lane position.
        long interleaved = ((((hashMix >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((hashMix >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((hashMix >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((hashMix & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 4634503358895378512L;
        // Each 16-bit lane is masked to its even bits and compacted. The pairs and nibbles steps
        // close the gaps twice, and the final step in the array size joins each lane into one byte
        // of a 32-bit length.
        long high = interleaved >>> 48 & 0x5555L;
        long highPairs = (high >>> 1 | high) & 0x33333333L;
        long highNibbles = (highPairs >>> 2 | highPairs) & 0xf0f0f0fL;
        long midHigh = interleaved >>> 32 & 0x5555L;
        long midHighPairs = (midHigh >>> 1 | midHigh) & 0x33333333L;
        long midHighNibbles = (midHighPairs >>> 2 | midHighPairs) & 0xf0f0f0fL;
        long midLow = interleaved >>> 16 & 0x5555L;
        long midLowPairs = (midLow >>> 1 | midLow) & 0x33333333L;
        long midLowNibbles = (midLowPairs >>> 2 | midLowPairs) & 0xf0f0f0fL;
        long low = interleaved & 0x5555L;
        long lowPairs = (low >>> 1 | low) & 0x33333333L;
        long lowNibbles = (lowPairs >>> 2 | lowPairs) & 0xf0f0f0fL;
        byte[] cipherText = new byte[(int) (((lowNibbles >>> 4 | lowNibbles) & 0xff00ffL) + ((((midLowNibbles >>> 4 | midLowNibbles) & 0xff00ffL) << 8)
                + (((midHighNibbles >>> 4 | midHighNibbles) & 0xff00ffL) << 16 | ((highNibbles >>> 4 | highNibbles) & 0xff00ffL) << 24)))];
        cipherText[0] = 57;
        cipherText[1] = 9;
        cipherText[2] = -20;
        cipherText[3] = -102;
        cipherText[4] = -36;
        cipherText[5] = -86;
        // The index is computed from the same class-name hash, so the written slot depends on
        // ByteCipher's class name.
        cipherText[((~CompatHelper.hashOf(CompatHelper.getClassName(ByteCipher.class)) | 0x7bb2a521) & 0x72a0106)
                + ((CompatHelper.hashOf(CompatHelper.getClassName(ByteCipher.class)) | 0x7bf7ffe9)
                - 2079850473 | 0x88001810) ^ 0x8f2a1910] = 67;
        // encodeBytes does nothing unless GateTwo.level() is positive; otherwise
        // ByteCipher.decrypt gets the array and an 8-byte key before the array is logged as text.
        encodeBytes(cipherText, new byte[] {90, 102, -126, -18, -71, -46, 55, -53});
        RuntimeHelper.log(new String(cipherText, charset));
        int firstHash = CompatHelper.hashOf(CompatHelper.getClassName(ByteCipher.class));
        int secondHash = CompatHelper.hashOf(CompatHelper.getClassName(ByteCipher.class));
        // The second byte is derived from the two class-name hashes; the other five are fixed.
        byte[] shortText = {-31,
                (byte) ((secondHash & 0x69241230) + 1078268416 - (secondHash & 0x40041200) + ((~firstHash | 0xd299bf49) & 0x39202179)
                ^ 0x7965335d), -63, -67, -63, 6};
        byte[] shortKey = new byte[8];
        shortKey[0] = -126;
        shortKey[1] = 75;
        shortKey[2] = -81;
        int seedHash = hashClass(-1, ByteCipher.class);
        long classHash = CompatHelper.hashOf(CompatHelper.getClassName(ByteCipher.class));
        // Uses the same byte-spreading scheme as above with a different added constant.
        long spreadHash = ((((classHash >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((classHash >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((classHash >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((classHash & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 4629701533632561216L;
        // Masks the odd bits (0xaaaa) and shifts one place further than the even-bit gathering
        // above, so it collects the odd positions of each lane.
        long oddHigh = spreadHash >>> 48 & 0xaaaaL;
        long oddHighPairs = (oddHigh >>> 2 | oddHigh >>> 1) & 0x33333333L;
        long oddHighNibbles = (oddHighPairs >>> 2 | oddHighPairs) & 0xf0f0f0fL;
        long oddMidHigh = spreadHash >>> 32 & 0xaaaaL;
        long oddMidHighPairs = (oddMidHigh >>> 2 | oddMidHigh >>> 1) & 0x33333333L;
        long oddMidHighNibbles = (oddMidHighPairs >>> 2 | oddMidHighPairs) & 0xf0f0f0fL;
        long oddMidLow = spreadHash >>> 16 & 0xaaaaL;
        long oddMidLowPairs = (oddMidLow >>> 2 | oddMidLow >>> 1) & 0x33333333L;
        long oddMidLowNibbles = (oddMidLowPairs >>> 2 | oddMidLowPairs) & 0xf0f0f0fL;
        long oddLow = spreadHash & 0xaaaaL;
        long oddLowPairs = (oddLow >>> 2 | oddLow >>> 1) & 0x33333333L;
        long oddLowNibbles = (oddLowPairs >>> 2 | oddLowPairs) & 0xf0f0f0fL;
        shortKey[((0x7ae02b55 | seedHash) & 0xa082200c) + ((int) ((oddLowNibbles >>> 4 | oddLowNibbles) & 0xff00ffL | (((oddMidLowNibbles >>> 4 | oddMidLowNibbles) & 0xff00ffL)
                << 8 | (((oddMidHighNibbles >>> 4 | oddMidHighNibbles) & 0xff00ffL) << 16 | ((oddHighNibbles >>> 4 | oddHighNibbles) & 0xff00ffL) << 24))) | 0x8148800)
                ^ 0xa896a80f] = -37;
        // The fifth key byte comes from the class-name hash; the other seven are fixed or indexed
        // above.
        shortKey[4] = (byte) (((~CompatHelper.hashOf(CompatHelper.getClassName(ByteCipher.class)) | 0xe14e380e)
                & 0x32096100)
                + (CompatHelper.hashOf(CompatHelper.getClassName(ByteCipher.class)) & 0x12014101 | 0x4800401)
                ^ 0xc9769aa9);
        shortKey[5] = 97;
        shortKey[6] = 7;
        shortKey[7] = -79;
        encodeBytes(shortText, shortKey);
        RuntimeHelper.log(new String(shortText, charset));
        byte[] tailText = {-54, -9, -30, -81};
        int invertedHash = ~CompatHelper.hashOf(CompatHelper.getClassName(ByteCipher.class));
        // Only the second key byte depends on the hash, through invertedHash, which is the bitwise
        // complement of it.
        encodeBytes(tailText,
                new byte[] {-89,
                (byte) ((0x2a641888 & (0x6af54dd1 ^ invertedHash) + (invertedHash & 0x6af54dd1))
                + (CompatHelper.hashOf(CompatHelper.getClassName(ByteCipher.class)) & 0x50003208 | 0xd0906201)
                ^ 0x50b8511), -122, -54, -53, -9, 2, 78});
        RuntimeHelper.log(new String(tailText, charset));

        // initLock returns null when GateThree.state() is not positive, and that null goes to
        // UiHelper.lockLock unchanged.
        ReentrantLock lock = initLock();

        UiHelper.lockLock(lock);

        // The instance is checked and set while the lock is held, so two threads entering here
        // cannot both create an AppInitializer. The finally releases the lock even if the
        // constructor throws.
        try {
            if (appInitializer() == null) {

                AppInitializer initializer = new AppInitializer(appContext, config, mode);
                AppInitializer.instance = initializer;
            }
        } finally {
            UiHelper.unlockLock(lock);
        }


        // Registered last, after AppInitializer.instance has been set up.
        GateTwo.registerLifecycle(this, new ModuleStarter(this));
    }

    public static AdModules moduleLoader() {
        if (GateThree.state() <= 0) {
            return null;
        }
        return AdModules.INSTANCE;
    }

    /**
     * Casts its arguments to AdModules and Context, so other types throw ClassCastException.
     */
    public static List getModules(Object object0, Object object1) {
        if (UiHelper.flagB() <= 0) {
            return null;
        }
        return ((AdModules) object0).modules((Context) object1);
    }

    /**
     * Skips the attach only when GateTwo.level() is negative; zero still attaches.
     */
    public static void attachModule(Object object0, Object object1) {
        if (GateTwo.level() < 0) {
            return;
        }
        ((AdOptionalModule) object0).attachApplication((Context) object1);
    }

    public static short[] stringKeys() {
        if (UiHelper.flagB() < 0) {
            return null;
        }
        return FreeRaspApplication.stringKeyTable;
    }

    public static void reportMessage(String string) {
    }

    public static InitMode initMode() {
        if (UiHelper.flagB() <= 0) {
            return null;
        }
        return InitMode.DEFAULT;
    }

    public static AppInitializer appInitializer() {
        if (GateThree.state() < 0) {
            return null;
        }
        return AppInitializer.instance;
    }

    public static ReentrantLock initLock() {
        if (GateThree.state() <= 0) {
            return null;
        }
        return AppInitializer.lock;
    }

    /**
     * Returns null when GateThree.state() is negative; the argument must be a KeyParams.
     */
    public static Object keyValue(Object keyVersion) {
        if (GateThree.state() < 0) {
            return null;
        }
        return ((KeyParams) keyVersion).getValue();
    }

    public static void encodeBytes(Object byteArray1, Object byteArray2) {
        if (GateTwo.level() <= 0) {
            return;
        }
        ByteCipher.decrypt((byte[]) byteArray1, (byte[]) byteArray2);
    }

    /**
     * Forwards both arrays to ThreatListener.a only when CompatHelper.flag() is positive.
     */
    public static void mixBlocksChecked(Object byteArray1, Object byteArray2) {
        if (CompatHelper.flag() <= 0) {
            return;
        }
        ThreatListener.a((byte[]) byteArray1, (byte[]) byteArray2);
    }

    /**
     * Calls ByteMixer.decrypt unless UiHelper.flagB() is negative, so a zero flag still runs it.
     */
    public static void mixBytesChecked(Object byteArray1, Object byteArray2) {
        if (UiHelper.flagB() < 0) {
            return;
        }
        ByteMixer.decrypt((byte[]) byteArray1, (byte[]) byteArray2);
    }


    /**
     * Returns 0 when CompatHelper.flag() is negative; otherwise hashes the given Class with the
     * seed via ClassHasher.calculate.
     */
    public static int hashClass(int seed, Object hashKey) {
        if (CompatHelper.flag() < 0) {
            return 0;
        }
        return ClassHasher.calculate(seed, (Class) hashKey);
    }
}
