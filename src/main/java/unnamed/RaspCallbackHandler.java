package unnamed;

import android.content.Context;

import com.app.capacitor.FreeRaspApplication;
import com.app.capacitor.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/**
 * kind decides the role. Threat callbacks forward a fixed tag to
 * FreeRaspApplication.reportMessage. createInstance and get act as factories. The static helpers
 * build local ports and URLs and make ProtocolHolder values.
 */
public class RaspCallbackHandler implements FreeRaspListener, ThreatListener2, CallbackMarker {
    // archiveState: ArchiveState can't be had (no class of that name or role in the tree).
    // public static ArchiveState archiveState;
    public static final Object lock = new Object();
    public static FileCache archive;
    public static final RaspCallbackHandler instanceOne = new RaspCallbackHandler((byte) 1);
    public static final RaspCallbackHandler instanceTwo = new RaspCallbackHandler((byte) 2);
    public final byte kind;

    public RaspCallbackHandler(byte b) {
        this.kind = b;
    }

    public RaspCallbackHandler(FreeRaspApplication application) {
        this.kind = 4;
    }

    public static String buildLocalUrl(int portNum) {
        return "http://127.0.0.1:" + portNum;
    }

    /**
     * LinkedHashSet drops repeats but keeps first-seen order, so a port already added keeps its
     * earlier place. With preferredPort, the order is: preferredPort, then the package ports, then
     * the 32150 to 32180 range. If app_webview exists, the range comes before the package ports.
     * Otherwise only the package ports are used.
     */
    public static List<Integer> candidatePorts(MainActivity mainActivity, Integer preferredPort) {
        Collection<Integer> listOwnPlus = new LinkedHashSet<Integer>();
        if (preferredPort != null) {
            listOwnPlus.add(preferredPort);
            
            String packageName = mainActivity.getPackageName();
            packageName.getClass();
            Collection portsForPackage = portsForPackage(packageName);
            
            CollectionsKt.addAll(listOwnPlus, portsForPackage);
            
            IntRange intRange = new IntRange(32_150, 32_180);
            CollectionsKt.addAll(listOwnPlus, intRange);
            
        } else if (new File(mainActivity.getApplicationInfo().dataDir, "app_webview").isDirectory()) {
            
            IntRange webviewRange = new IntRange(32_150, 32_180);
            CollectionsKt.addAll(listOwnPlus, webviewRange);
            
            String packageName = mainActivity.getPackageName();
            packageName.getClass();
            Collection ownPorts = portsForPackage(packageName);
            CollectionsKt.addAll(listOwnPlus, ownPorts);
            
        } else {
            String packageName = mainActivity.getPackageName();
            packageName.getClass();
            Collection ownPorts = portsForPackage(packageName);
            
            CollectionsKt.addAll(listOwnPlus, ownPorts);
        }
        return CollectionsKt.toList(listOwnPlus);
    }

    // decodeHex: ProtocolHolder (a byte-string type) and HexDigits can't be had.
    // public static ProtocolHolder decodeHex(String str) {
    //     // An odd length goes to Preconditions2.invalidArgument, and null is returned if that call
    //     // returns.
    //     if ((str.length() % 2) != 0) {
    //         Preconditions2.invalidArgument("Unexpected hex string: ".concat(str));
    //         return null;
    //     }
    //     byte[] bytes = new byte[(str.length() / 2)];
    //     for (int i = 0; i < bytes.length; i++) {
    //         int i2 = i * 2;
    //         // Each byte is two hex digits, high first, so "1aff" gives 0x1A, 0xFF. The byte cast
    //         // keeps the low 8 bits, so 0xFF is stored as -1.
    //         bytes[i] = (byte) ((HexDigits.digitValue(str.charAt(i2)) << 4) + HexDigits.digitValue(str.charAt(i2 + 1)));
    //     }
    //     return new ProtocolHolder(bytes);
    // }

    // encodeUtf8: ProtocolHolder can't be had.
    // public static ProtocolHolder encodeUtf8(String str) {
    //     str.getClass();
    //     ProtocolHolder result = new ProtocolHolder(Objects.requireNonNull(str.getBytes(StandardCharsets.UTF_8)));
    //     // The source string is kept in utf8 next to its bytes.
    //     result.utf8 = str;
    //     return result;
    // }

    // wrapBytes: ProtocolHolder and RangeChecks can't be had.
    // public static ProtocolHolder wrapBytes(byte[] bytes) {
    //     ProtocolHolder empty = ProtocolHolder.EMPTY;
    //     int length = bytes.length;
    //     RangeChecks.checkOffsetAndCount((long) bytes.length, 0, (long) length);
    //     return new ProtocolHolder(ArrayListUtil.copyOfRange(bytes, 0, length));
    // }

    // FNV-1a hash of the lower-cased package name picks 32 ports from 12000 upward.
    public static ArrayList<Integer> portsForPackage(String packageName) {
        // Locale.ROOT makes the lowercasing independent of the device locale, so a package name
        // always maps to the same ports.
        String lower = packageName.toLowerCase(Locale.ROOT);
        lower.getClass();
        byte[] bytes = lower.getBytes(StandardCharsets.UTF_8);
        bytes.getClass();
        long hash = 2166136261L;
        for (byte b : bytes) {
            // 2166136261 and 16777619 are the 32-bit FNV offset basis and prime. The mask keeps
            // 32-bit wraparound in a long, and the product stays below 2^57, so it never
            // overflows.
            hash = ((hash ^ ((long) (b & 255))) * 16777619) & 4294967295L;
        }
        // base is the low 14 bits of the hash. step is bits 16 to 29, forced odd.
        int base = ((int) (65535 & hash)) & 16383;
        int step = (((int) ((hash >>> 16) & 65535)) & 16383) | 1;
        ArrayList<Integer> arrayList = new ArrayList<>(32);
        for (int index = 0; index < 32; index++) {
            // An odd step is invertible modulo 16384, so the 32 ports are distinct and fall in
            // 12000 to 28383.
            arrayList.add((((index * step) + base) & 16383) + 12_000);
        }
        return arrayList;
    }

    /**
     * The loaded archive replaces the static one that all instances share. The path is then logged
     * at info level.
     */
    public synchronized void updateArchive(Context context, File file) {
        context.getClass();
        byte[] header = ResourceArchive.HEADER;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        synchronized (lock) {
            RaspCallbackHandler.archive = LoadingPageLoader.loadLoadingPage(applicationContext, file);
        }
        String absolutePath = file.getAbsolutePath();
        AdErrorReporter.reporter.log("info", "BasePakResourceServer", "archive updated path=" + absolutePath, null);
    }

    // createInstance: ServiceLocator, InstanceRegistry and the other component types can't be had.
    // @Override
    // public Object createInstance(ServiceLocator serviceLocator) {
    //     switch (this.kind) {
    //         case 6:
    //             DefaultComponent component = new DefaultComponent();
    //             return component;
    //         default:
    //             ComponentDependency dependency = (ComponentDependency) serviceLocator.get(ComponentDependency.class);
    //             Object lock1 = InstanceRegistry.class;
    //             synchronized (lock1) {
    //                 InstanceOptions client = new InstanceOptions();
    //                 Object lock2 = InstanceRegistry.class;
    //                 // Java monitors are reentrant, so taking the same class lock again here cannot
    //                 // deadlock.
    //                 synchronized (lock2) {
    //                     InstanceCache cache = InstanceRegistry.cache;
    //                     // The cache is created once, under the class lock, so concurrent callers
    //                     // end up with the same instance.
    //                     if (cache == null) {
    //                         cache = new InstanceCache((byte) 1);
    //                         InstanceRegistry.cache = cache;
    //                     }
    //                     RegisteredInstance updaterInstance = (RegisteredInstance) cache.get(client);
    //                 }
    //             }
    //             return new TimeSource();
    //     }
    // }

    public void onTamper() {
        FreeRaspApplication.reportMessage("tamper");
    }

    // get: EventPriority, PriorityConfig, SchedulerFlag and SchedulerSettings can't be had.
    // @Override
    // public Object get() {
    //     TimeSource clock = new TimeSource();
    //     HashMap<EventPriority, PriorityConfig> priorityConfigMap = new HashMap<>();
    //     Set<SchedulerFlag> emptySet = Collections.EMPTY_SET;
    //     if (emptySet == null) {
    //         ErrorLog.fail("Null flags");
    //         return null;
    //     }

    //     PriorityConfig config1 = new PriorityConfig(30_000L, 86_400_000L, emptySet);
    //     priorityConfigMap.put(EventPriority.DEFAULT, config1);
    //     if (emptySet == null) {
    //         ErrorLog.fail("Null flags");
    //         return null;
    //     }

    //     PriorityConfig config2 = new PriorityConfig(1_000L, 86_400_000L, emptySet);
    //     priorityConfigMap.put(EventPriority.HIGHEST, config2);
    //     if (emptySet == null) {
    //         ErrorLog.fail("Null flags");
    //         return null;
    //     }

    //     SchedulerFlag[] flagsArray = {SchedulerFlag.NETWORK_UNMETERED, SchedulerFlag.DEVICE_IDLE};
    //     Set<SchedulerFlag> flagsSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flagsArray)));
    //     if (flagsSet == null) {
    //         ErrorLog.fail("Null flags");
    //         return null;
    //     }

    //     PriorityConfig config3 = new PriorityConfig(86_400_000L, 86_400_000L, flagsSet);
    //     priorityConfigMap.put(EventPriority.VERY_LOW, config3);

    //     // Every EventPriority constant needs a put above. Adding a constant without one makes this
    //     // check fail.
    //     if (priorityConfigMap.keySet().size() < EventPriority.values().length) {
    //         Preconditions2.invalidState("Not all priorities have been configured");
    //         return null;
    //     } else {
    //         HashMap<EventPriority, PriorityConfig> configMap = new HashMap<>();
    //         return new SchedulerSettings(clock, priorityConfigMap);
    //     }
    // }

    public void onAutomation() {
        FreeRaspApplication.reportMessage("automation");
    }

    public void onDebugger() {
        FreeRaspApplication.reportMessage("debugger");
    }

    public void onDeviceBinding() {
        FreeRaspApplication.reportMessage("device_binding");
    }

    public void onHook() {
        FreeRaspApplication.reportMessage("hook");
    }

    public void onLocationSpoofing() {
        FreeRaspApplication.reportMessage("location_spoofing");
    }

    /**
     * The only callback that logs details: the malware names are joined and logged at warn before
     * the tag is reported.
     */
    public void onMalwareDetected(ArrayList<String> arrayList) {
        String joinedMalware = CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null);
        AdErrorReporter.reporter.log("warn", "FreeRASP", "freeRASP malware detected: ".concat(joinedMalware), null);
        FreeRaspApplication.reportMessage("malware");
    }

    public void onMultiInstance() {
        FreeRaspApplication.reportMessage("multi_instance");
    }

    public void onObfuscationIssue() {
        FreeRaspApplication.reportMessage("obfuscation_issue");
    }

    public void onRoot() {
        FreeRaspApplication.reportMessage("root");
    }

    public void onScreenRecording() {
        FreeRaspApplication.reportMessage("screen_recording");
    }

    public void onScreenshot() {
        FreeRaspApplication.reportMessage("screenshot");
    }

    public void onEmulator() {
        FreeRaspApplication.reportMessage("emulator");
    }

    public void onTimeSpoofing() {
        FreeRaspApplication.reportMessage("time_spoofing");
    }

    public void onUntrustedInstallationSource() {
        FreeRaspApplication.reportMessage("untrusted_installation_source");
    }

    public void onUnsecureWifi() {
        FreeRaspApplication.reportMessage("unsecure_wifi");
    }
}
