/*
 * Downloads, verifies and caches one asset file, loading.png, under per-version folders of
 * remote_asset_bundles in the app's files directory. Each folder holds a manifest.json with
 * version, sha256, key, path and install time. handlePrepareRequest installs a requested version:
 * it reuses a hash-checked cached copy, or tries each URL until a download's SHA-256 matches, then
 * writes the manifest, records the version in the remote.assetBundle preferences and prunes other
 * folders. prepareBundle picks the startup bundle: the static preparedBundle if its manifest hash
 * still matches, else a cached bundle, else a background task it waits on for five seconds. Both
 * synchronized methods lock only the instance they are called on.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * Has no instance fields: all bundle state lives in the static preparedBundle, the preferences
 * file and the folders on disk, so the static instances differ only as objects to lock on and to
 * pass along.
 */
public final class RemoteAssetBundle implements java.util.function.Function, ByteArrayConverter {

    /**
     * Created lazily by ensureInstance under the class lock; stays null until that runs.
     */
    public static RemoteAssetBundle instance;

    /**
     * Last bundle file chosen by prepareBundle or installed by handlePrepareRequest; null before
     * either succeeds and after a startup that found nothing, and volatile so a read on another
     * thread sees the latest assignment.
     */
    public static volatile File preparedBundle;

    public static final RemoteAssetBundle sharedInstance = new RemoteAssetBundle();

    public static final RemoteAssetBundle helperInstance = new RemoteAssetBundle();

    /**
     * Builds a log label for a bundle file. The version comes from manifest.json in the file's
     * folder, then falls back to that folder's name and finally to "<unknown>"; for example
     * .../remote_asset_bundles/1.4/loading.png with no readable manifest gives "version=1.4 path="
     * plus the absolute path.
     */
    public static String describeBundle(File file) {
        File parentFile = file.getParentFile();
        String parentName = null;
        PackageManifest manifest;
        String version;
        if (parentFile != null && (manifest = readManifest(parentFile)) != null) {
            version = manifest.version;
        } else {
            version = null;
        }

        // Reached both when there is no parent folder and when its manifest is missing, unparsable
        // or carries no version.
        if (version == null) {
            File parent = file.getParentFile();
            if (parent != null) {
                parentName = parent.getName();
            }

            if (parentName == null) {
                version = "<unknown>";
            } else {
                version = parentName;
            }
        }

        return "version=" + version + " path=" + file.getAbsolutePath();
    }

    /**
     * Maps a version string to a single folder name: letters, digits, '.', '_' and '-' are kept,
     * every other character becomes '_', and leading or trailing '.', '_' and '-' are stripped, so
     * the name never holds a separator and can never be "." or "..". For example "../x" becomes
     * ".._x" and then "x", and "///" becomes "___", trims to empty and falls back to "bundle".
     * Different versions can share a folder, as "a/b" and "a_b" both give "a_b".
     */
    public static File bundleDir(Context context, String version) {
        File root = new File(context.getFilesDir(), "remote_asset_bundles");
        ArrayList<Character> chars = new ArrayList<>(version.length());

        for (int i = 0; i < version.length(); ++i) {
            char current = version.charAt(i);
            char safe;
            // Character.isLetterOrDigit accepts any Unicode letter or digit, not only ASCII, so
            // such characters pass through unchanged.
            if (Character.isLetterOrDigit(current) ? true : current == '.' || current == '_') {
                safe = current;
            } else {
                safe = current == '-' ? current : '_';
            }

            chars.add(safe);
        }

        // A limit of -1 disables truncation, so every mapped character is joined with no separator
        // between them.
        String joined = CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);
        // Strips any run of these characters from both ends, not only a single one, so "-_1.0_"
        // becomes "1.0".
        String trimmed = StringsKt.trim(joined, '.', '_', '-');
        String name = trimmed;
        // Empty only when every character was one of the trimmed punctuation marks, or when the
        // version itself was empty.
        if (trimmed.length() == 0) {
            name = "bundle";
        }

        return new File(root, name);
    }

    /** Resolves "loading.png" against the bundle directory of the given version. */
    public static File bundleFile(Context context, String version) {
        File dir = bundleDir(context, version);
        File file = new File("loading.png");
        String path = file.getPath();
        // The name is joined to the folder only when PathRoot reports no root prefix for it; a
        // rooted name would be returned as is.
        if (PathRoot.length(path) <= 0) {
            String dirPath = dir.toString();
            char separator = File.separatorChar;
            String resolved;
            // A separator is inserted only when the folder path is non-empty and lacks a trailing
            // one, so ".../remote_asset_bundles/1.4" gives
            // ".../remote_asset_bundles/1.4/loading.png" with no doubled separator.
            if (dirPath.length() != 0 && !StringsKt.endsWith(dirPath, separator, false)) {
                resolved = (new StringBuilder()).append(dirPath).append(separator).append(file).toString();
            } else {
                resolved = (new StringBuilder()).append(dirPath).append(file).toString();
            }

            return new File(resolved);
        } else {
            return file;
        }
    }

    /**
     * Finds a cached bundle whose file still hashes to its manifest's sha256, or returns null. The
     * version saved in preferences is tried first. Otherwise every subfolder with a readable
     * manifest is tried in ManifestComparator order, and the first one that verifies is written
     * back as the saved version so the next call succeeds on the first lookup.
     */
    public static File findCachedBundle(Context context) {
        // Mode 0 is MODE_PRIVATE; writeManifest writes the same file and "version" key.
        SharedPreferences preferences = context.getSharedPreferences("remote.assetBundle", 0);
        String savedVersion = preferences.getString("version", null);
        if (savedVersion != null) {
            // The folder is located by the saved version, but verification uses the manifest's own
            // version and hash, so both must map to the same folder for this lookup to succeed.
            PackageManifest manifest = readManifest(bundleDir(context, savedVersion));
            if (manifest != null) {
                String version = manifest.version;
                AdErrorReporter.reporter.log("info", "RemoteAssetBundle", "cached manifest version=" + version, null);
                File file = verifiedBundle(context, version, manifest.sha256);
                if (file != null) {
                    return file;
                }
            }
        }

        // listFiles returns null when the folder does not exist yet or cannot be read, which
        // leaves nothing to scan.
        File[] files = (new File(context.getFilesDir(), "remote_asset_bundles")).listFiles();
        List manifests;
        if (files != null) {
            ArrayList<File> dirs = new ArrayList<>();
            for (File file : files) {
                if (file.isDirectory()) {
                    dirs.add(file);
                }
            }
            ArrayList<PackageManifest> found = new ArrayList<>();

            for (File dir : dirs) {
                PackageManifest manifest = readManifest(dir);
                if (manifest != null) {
                    found.add(manifest);
                }
            }

            // The comparator decides which bundle wins when several are cached; folders without a
            // parsable manifest were already skipped.
            manifests = CollectionsKt.sortedWith(found, new ManifestComparator(new KeySelector((byte) 10), (byte) 2));
        } else {
            manifests = CollectionsKt.emptyList();
        }

        // Returns on the first verified entry; an entry whose file is missing or whose hash
        // differs is logged by verifiedBundle and passed over.
        for (Object item : manifests) {
            PackageManifest manifest = (PackageManifest) item;
            String version = manifest.version;
            File file = verifiedBundle(context, version, manifest.sha256);
            if (file != null) {
                // apply writes the preference asynchronously; the returned file can be used at
                // once either way.
                preferences.edit().putString("version", version).apply();
                AdErrorReporter.reporter.log("info", "RemoteAssetBundle", "recovered cached manifest version=" + version, null);
                return file;
            }
        }

        // Null when no folder, saved or scanned, holds a file matching its manifest hash.
        return null;
    }

    /**
     * Fetches a URL with a plain GET into memory, with five-second connect and read timeouts and
     * HTTP caching off. Any exception, including the ClassCastException that a non-HTTP URL scheme
     * causes at the cast, leaves unchecked through sneakyThrow, and downloadBundle catches it per
     * URL.
     */
    public static byte[] downloadBytes(String url) {
        try {
            URLConnection connection = new URL(url).openConnection();
            HttpURLConnection httpConnection = (HttpURLConnection) connection;
            httpConnection.setRequestMethod("GET");
            httpConnection.setConnectTimeout(5000);
            httpConnection.setReadTimeout(5000);
            httpConnection.setUseCaches(false);
            try {
                // Sends the request and blocks for the status line, bounded by the timeouts set
                // above.
                int responseCode = httpConnection.getResponseCode();
                AdErrorReporter.reporter.log("info", "RemoteAssetBundle", "download response status=" + responseCode, null);
                // Only 200 to 299 count as success; any other status, for example 304, throws "CDN
                // status 304".
                if (200 > responseCode || responseCode >= 300) {
                    throw new IllegalArgumentException("CDN status " + responseCode);
                }

                InputStream stream = httpConnection.getInputStream();
                byte[] bytes;
                try {
                    bytes = StreamUtils.readAll(stream);
                } catch (Throwable e) {
                    // Closes the stream with the read failure as the primary exception before
                    // rethrowing it.
                    Closer.closeSuppressed(stream, e);
                    throw e;
                }

                // Reached only after a complete read; the whole body is held in memory, so its
                // size is bounded only by what the server sends.
                stream.close();
                return bytes;
            } finally {
                // Runs on success and on every failure after the connection was opened, including
                // the status check.
                httpConnection.disconnect();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** Keeps the given version plus one more bundle in the comparator's order and deletes the rest. */
    public static void removeOldBundles(RemoteAssetBundle bundle, Context context, String version) {
        File[] files = (new File(context.getFilesDir(), "remote_asset_bundles")).listFiles();
        if (files != null) {
            ArrayList<File> dirs = new ArrayList<>();

            for (File file : files) {
                if (file.isDirectory()) {
                    dirs.add(file);
                }
            }

            // Folders without a readable manifest never enter this list, so this method never
            // deletes them.
            ArrayList<ValuePair> installed = new ArrayList<>();

            for (File dir : dirs) {
                ValuePair pair = null;
                PackageManifest manifest = readManifest(dir);
                if (manifest != null) {
                    pair = new ValuePair(dir, manifest);
                }

                if (pair != null) {
                    installed.add(pair);
                }
            }

            // The order decides which single other version survives besides the requested one.
            List sorted = CollectionsKt.sortedWith(installed, new ManifestComparator(new KeySelector((byte) 11), (byte) 3));
            LinkedHashSet<String> keep = new LinkedHashSet<>(MapsKt.mapCapacity(1));
            // Seeding the set with the requested version keeps it even when it is not installed or
            // sorts last.
            ArraysKt.toCollection(new String[]{version}, keep);

            for (Object item : sorted) {
                PackageManifest manifest = (PackageManifest) ((ValuePair) item).second;
                // Once two versions are kept, the rest are skipped. If the requested version comes
                // first in order, its add is a no-op and the next distinct version fills the
                // second slot. With version "3" and sorted versions 3, 2, 1 the kept set is {3,
                // 2}; with version "3" and sorted versions 5, 4 it is {3, 5}.
                if (keep.size() < 2) {
                    keep.add(manifest.version);
                }
            }

            ArrayList<ValuePair> stale = new ArrayList<>();

            for (Object item : sorted) {
                ValuePair pair = (ValuePair) item;
                // Matching is by manifest version, so several folders whose manifests name a kept
                // version are all kept.
                if (!keep.contains(((PackageManifest) pair.second).version)) {
                    stale.add(pair);
                }
            }

            for (ValuePair pair : stale) {
                File dir = (File) pair.first;
                PackageManifest manifest = (PackageManifest) pair.second;
                // deleteRecursively returns false if any file could not be removed, which can
                // leave a partly deleted folder. The failure is only logged, and a folder that has
                // lost its manifest.json is skipped by later scans.
                if (FilesKt.deleteRecursively(dir)) {
                    AdErrorReporter.reporter.log("info", "RemoteAssetBundle", "removed old bundle version=" + manifest.version, null);
                } else {
                    AdErrorReporter.reporter.log("info", "RemoteAssetBundle", "failed to remove old bundle version=" + manifest.version, null);
                }
            }
        }
    }

    /**
     * Returns the parsed manifest of a folder, or null when manifest.json is not a regular file or
     * when reading or parsing throws anything. Failures are caught as a ResultFailure and turned
     * into null rather than propagated.
     */
    public static PackageManifest readManifest(File dir) {
        File manifestFile = new File(dir, "manifest.json");
        if (!manifestFile.isFile()) {
            return null;
        }

        Object result;
        try {
            result = JsonParsers.parse(new JSONObject(FilesKt.readText(manifestFile, StandardCharsets.UTF_8)));
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }

        return (PackageManifest) (!(result instanceof ResultFailure) ? result : null);
    }

    /**
     * Writes manifest.json beside the bundle and then records its version as the current one in
     * preferences. installed_at is whole seconds since the epoch, so 12,345 ms would be stored as
     * 12. Any failure is rethrown unchecked.
     */
    public static void writeManifest(Context context, String version, String sha256, String key, String path) {
        try {
            JSONObject json = (new JSONObject()).put("version", version).put("sha256", sha256).put("key", key).put("path", path)
                    .put("installed_at", System.currentTimeMillis() / 1000L);
            // The manifest goes into the bundle file's folder so that readManifest on that folder
            // finds it; a bare path with no parent falls back to the version's folder.
            File parentFile = (new File(path)).getParentFile();
            if (parentFile == null) {
                parentFile = bundleDir(context, version);
            }

            parentFile.mkdirs();
            File manifestFile = new File(parentFile, "manifest.json");
            String text = json.toString();
            Charset charset = StandardCharsets.UTF_8;
            // The file is overwritten in place, not through a temporary file.
            FileOutputStream stream = new FileOutputStream(manifestFile);
            try {
                FileUtils.writeText(stream, text, charset);
            } catch (Throwable e) {
                Closer.closeSuppressed(stream, e);
                throw e;
            }

            stream.close();
            // Set only after the manifest write succeeded, so findCachedBundle's first lookup
            // finds a manifest for this version unless the folder is later removed.
            context.getSharedPreferences("remote.assetBundle", 0).edit().putString("version", version).apply();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the SHA-256 of the bytes as lowercase hex, two digits per byte, 64 characters in
     * all. The empty appends before, between and after the digits leave the text unchanged.
     */
    public static String sha256Hex(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
            StringBuilder builder = new StringBuilder();
            builder.append((CharSequence) "");
            int count = 0;

            for (byte value : digest) {
                ++count;
                if (count > 1) {
                    builder.append((CharSequence) "");
                }

                // For a Byte argument, %x prints the unsigned value, so -1 becomes "ff" and 10
                // becomes "0a"; the one-element array is the varargs list.
                String hex = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                builder.append((CharSequence) hex);
            }

            builder.append((CharSequence) "");
            return builder.toString();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the version's bundle file only if it exists and its SHA-256 equals the expected
     * hash; the whole file is read into memory to hash it.
     */
    public static File verifiedBundle(Context context, String version, String sha256) {
        File file = bundleFile(context, version);
        if (!file.isFile()) {
            AdErrorReporter.reporter.log("info", "RemoteAssetBundle", "cached bundle missing version=" + version, null);
            return null;
        } else {
            byte[] bytes = FilesKt.readBytes(file);
            String actual = sha256Hex(bytes);
            // Only the expected side is lowercased, so an uppercase stored hash still matches; a
            // null expected hash throws NullPointerException here.
            String expected = sha256.toLowerCase(Locale.ROOT);
            if (actual.equals(expected)) {
                AdErrorReporter.reporter.log("info", "RemoteAssetBundle", "cached bundle verified version=" + version + " bytes=" + bytes.length, null);
                return file;
            } else {
                AdErrorReporter.reporter.log("info", "RemoteAssetBundle", "cached bundle sha256 mismatch version=" + version + " actual=" + actual, null);
                return null;
            }
        }
    }

    /**
     * Checks a file against the manifest in its own folder and returns false when the parent, the
     * manifest or the file is missing. Unlike verifiedBundle, the stored hash is compared without
     * lowercasing, so only a hash stored in lowercase can match.
     */
    public static boolean isBundleValid(File file) {
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            PackageManifest manifest = readManifest(parentFile);
            if (manifest != null) {
                if (file.isFile() && sha256Hex(FilesKt.readBytes(file)).equals(manifest.sha256)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Static synchronized, so it locks the class object, not any instance; concurrent callers
     * still create only one instance.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new RemoteAssetBundle();
        }
    }

    /**
     * Implements Function by returning the input cast to byte[]; null passes through and any other
     * type throws ClassCastException.
     */
    @Override
    public Object apply(Object value) {
        return (byte[]) value;
    }

    /** Registers the encoder of each message type. */
    // Left out (README): TypeRegistry and the message and encoder classes registerAdapters names are not in the tree.
//    public void registerAdapters(TypeRegistry registry) {
//        registry.register(AcornMessage.class, AcornMessageEncoder.INSTANCE);
//        registry.register(AnchorMessage.class, AnchorMessageEncoder.INSTANCE);
//        registry.register(AnvilMessage.class, AnvilMessageEncoder.INSTANCE);
//        registry.register(ArchMessage.class, ArchMessageEncoder.INSTANCE);
//        registry.register(ObfuscatedSentinelMessage.class, ObfuscatedSentinel.INSTANCE);
//        registry.register(ArrowMessage.class, ArrowMessageEncoder.INSTANCE);
//        registry.register(BitRotator.class, BitRotatorEncoder.INSTANCE);
//        registry.register(ContextUtils.class, ContextUtilsEncoder.INSTANCE);
//        registry.register(AtlasMessage.class, AtlasMessageEncoder.INSTANCE);
//        registry.register(BadgeMessage.class, BadgeMessageEncoder.INSTANCE);
//        registry.register(BitMixerD.class, ThrowingConsumer5.INSTANCE);
//        registry.register(BitSelector.class, ThrowingHandler2.INSTANCE);
//        registry.register(BannerMessage.class, BannerMessageEncoder.INSTANCE);
//        registry.register(BarrelMessage.class, BarrelMessageEncoder.INSTANCE);
//        registry.register(CacheKey.class, CacheKeyEncoder.INSTANCE);
//        registry.register(Equivalence.class, EquivalenceEncoder.INSTANCE);
//        registry.register(BasinMessage.class, BasinMessageEncoder.INSTANCE);
//        registry.register(BeaconMessage.class, BeaconMessageEncoder.INSTANCE);
//        registry.register(ThrowingBiConsumerMessage.class, ThrowingBiConsumer.INSTANCE);
//        registry.register(BellMessage.class, BellMessageEncoder.INSTANCE);
//        registry.register(BirchMessage.class, BirchMessageEncoder.INSTANCE);
//        registry.register(BladeMessage.class, BladeMessageEncoder.INSTANCE);
//        registry.register(ConfigHolder2.class, ConfigHolder2Encoder.INSTANCE);
//        registry.register(ExceptionThrower2Message.class, ExceptionThrower2.INSTANCE);
//        registry.register(BloomMessage.class, BloomMessageEncoder.INSTANCE);
//        registry.register(BoltMessage.class, BoltMessageEncoder.INSTANCE);
//        registry.register(TypeChainFourMessage.class, TypeChainFour.INSTANCE);
//        registry.register(BoughMessage.class, BoughMessageEncoder.INSTANCE);
//        registry.register(ErrorMapperMessage.class, ErrorMapper.INSTANCE);
//        registry.register(NestedExceptionThrowerMessage.class, NestedExceptionThrower.INSTANCE);
//        registry.register(BrickMessage.class, BrickMessageEncoder.INSTANCE);
//        registry.register(BridgeMessage.class, BridgeMessageEncoder.INSTANCE);
//        registry.register(BrookMessage.class, BrookMessageEncoder.INSTANCE);
//        registry.register(TypeChainFourAltMessage.class, TypeChainFourAlt.INSTANCE);
//        registry.register(CableMessage.class, CableMessageEncoder.INSTANCE);
//        registry.register(CandleMessage.class, CandleMessageEncoder.INSTANCE);
//        registry.register(ClassLiteralThrowerMessage.class, ClassLiteralThrower.INSTANCE);
//        registry.register(SerializerRegistrarMessage.class, SerializerRegistrar.INSTANCE);
//        registry.register(CanyonMessage.class, CanyonMessageEncoder.INSTANCE);
//        registry.register(CargoMessage.class, CargoMessageEncoder.INSTANCE);
//        registry.register(CastleMessage.class, CastleMessageEncoder.INSTANCE);
//        registry.register(ErrorHandlerKtMessage.class, ErrorHandlerKt.INSTANCE);
//        registry.register(CedarMessage.class, CedarMessageEncoder.INSTANCE);
//        registry.register(ChalkMessage.class, ChalkMessageEncoder.INSTANCE);
//        registry.register(ChartMessage.class, ChartMessageEncoder.INSTANCE);
//        registry.register(WordMixer.class, WordMixerEncoder.INSTANCE);
//        registry.register(OffsetMixer.class, OffsetMixerEncoder.INSTANCE);
//        registry.register(IndexMixer.class, IndexMixerEncoder.INSTANCE);
//        registry.register(ByteLists.class, ByteListsEncoder.INSTANCE);
//        registry.register(CertificateDecoder.class, CertificateDecoderEncoder.INSTANCE);
//        registry.register(CinderMessage.class, CinderMessageEncoder.INSTANCE);
//        registry.register(CipherUtils.class, CipherUtilsEncoder.INSTANCE);
//        registry.register(IntArith.class, IntArithEncoder.INSTANCE);
//        registry.register(IntMixer.class, IntMixerEncoder.INSTANCE);
//        registry.register(OffsetCalculator.class, OffsetCalculatorEncoder.INSTANCE);
//        registry.register(ThrowingHandlerChainMessage.class, ThrowingHandlerChain.INSTANCE);
//        registry.register(CliffMessage.class, CliffMessageEncoder.INSTANCE);
//        registry.register(CloverMessage.class, CloverMessageEncoder.INSTANCE);
//        registry.register(FormatUtils.class, FormatUtilsEncoder.INSTANCE);
//        registry.register(NestedDh2ThrowingHandlerMessage.class, NestedDh2ThrowingHandler.instance);
//        registry.register(hasFlaggedContext.class, HasFlaggedContextEncoder.INSTANCE);
//        registry.register(CometMessage.class, CometMessageEncoder.INSTANCE);
//        registry.register(CompassMessage.class, CompassMessageEncoder.INSTANCE);
//        registry.register(LongRecord.class, LongRecordEncoder.INSTANCE);
//        registry.register(SuspendRunner.class, ThrowingMethodHandler.INSTANCE);
//        registry.register(CoralMessage.class, CoralMessageEncoder.INSTANCE);
//        registry.register(StateFlowFactory.class, TypeRegistrarDh2.INSTANCE);
//        registry.register(ComparisonUtils.class, ComparisonUtilsEncoder.INSTANCE);
//        registry.register(Triple2.class, Triple2Encoder.INSTANCE);
//        registry.register(CraneMessage.class, CraneMessageEncoder.INSTANCE);
//        registry.register(CrestMessage.class, CrestMessageEncoder.INSTANCE);
//        registry.register(CrownMessage.class, CrownMessageEncoder.INSTANCE);
//        registry.register(CrystalMessage.class, CrystalMessageEncoder.INSTANCE);
//        registry.register(CurrentMessage.class, CurrentMessageEncoder.INSTANCE);
//        registry.register(ExceptionUtils.class, ExceptionUtilsEncoder.INSTANCE);
//        registry.register(DawnMessage.class, DawnMessageEncoder.INSTANCE);
//        registry.register(ExceptionThrowerMessage.class, ExceptionThrower.INSTANCE);
//        registry.register(FileChannels.class, FileChannelsEncoder.INSTANCE);
//        registry.register(DeltaMessage.class, DeltaMessageEncoder.INSTANCE);
//        registry.register(CoroutineRunner.class, CoroutineRunnerEncoder.INSTANCE);
//        registry.register(DriftMessage.class, DriftMessageEncoder.INSTANCE);
//        registry.register(DuneMessage.class, DuneMessageEncoder.INSTANCE);
//        registry.register(EagleMessage.class, EagleMessageEncoder.INSTANCE);
//        registry.register(EchoMessage.class, EchoMessageEncoder.INSTANCE);
//        registry.register(EmberMessage.class, EmberMessageEncoder.INSTANCE);
//        registry.register(FalconMessage.class, FalconMessageEncoder.INSTANCE);
//        registry.register(NothingSerializerMessage.class, NothingSerializer.INSTANCE);
//        registry.register(ErrorHandlerHolderMessage.class, ErrorHandlerHolder.INSTANCE);
//        registry.register(FernMessage.class, FernMessageEncoder.INSTANCE);
//        registry.register(FieldMessage.class, FieldMessageEncoder.INSTANCE);
//        registry.register(FlameMessage.class, FlameMessageEncoder.INSTANCE);
//        registry.register(FlintMessage.class, FlintMessageEncoder.INSTANCE);
//        registry.register(ForgeMessage.class, ForgeMessageEncoder.INSTANCE);
//        registry.register(FountainMessage.class, FountainMessageEncoder.INSTANCE);
//        registry.register(FrostMessage.class, FrostMessageEncoder.INSTANCE);
//        registry.register(LongMixer2.class, LongMixer2Encoder.INSTANCE);
//        registry.register(GarnetMessage.class, GarnetMessageEncoder.INSTANCE);
//        registry.register(GlacierMessage.class, GlacierMessageEncoder.INSTANCE);
//        registry.register(NullChecks.class, NullChecksEncoder.INSTANCE);
//        registry.register(BitMixer.class, ThrowingHandler.INSTANCE);
//        registry.register(BitMixer2.class, BitMixer2Encoder.INSTANCE);
//        registry.register(HttpRequests.class, HttpRequestsEncoder.INSTANCE);
//        registry.register(BitOps.class, BitOpsEncoder.INSTANCE);
//        registry.register(GraniteMessage.class, GraniteMessageEncoder.INSTANCE);
//        registry.register(Dh2ThrowingHandlerMessage.class, Dh2ThrowingHandler.instance);
//        registry.register(GroveMessage.class, GroveMessageEncoder.INSTANCE);
//        registry.register(HarborMessage.class, HarborMessageEncoder.INSTANCE);
//        registry.register(UnsupportedSerializerMessage.class, UnsupportedSerializer.INSTANCE);
//        registry.register(HawkMessage.class, HawkMessageEncoder.INSTANCE);
//        registry.register(HeathMessage.class, HeathMessageEncoder.INSTANCE);
//        registry.register(StringDecoder4.class, StringDecoder4Encoder.INSTANCE);
//        registry.register(HollowMessage.class, HollowMessageEncoder.INSTANCE);
//        registry.register(ClassHashHelper.class, ClassHashHelperEncoder.INSTANCE);
//        registry.register(HorizonMessage.class, HorizonMessageEncoder.INSTANCE);
//        registry.register(IslandMessage.class, IslandMessageEncoder.INSTANCE);
//        registry.register(IvoryMessage.class, IvoryMessageEncoder.INSTANCE);
//        registry.register(JadeMessage.class, JadeMessageEncoder.INSTANCE);
//        registry.register(CapacityUtil.class, CapacityUtilEncoder.INSTANCE);
//        registry.register(JasperMessage.class, JasperMessageEncoder.INSTANCE);
//        registry.register(JuniperMessage.class, JuniperMessageEncoder.INSTANCE);
//        registry.register(KestrelMessage.class, KestrelMessageEncoder.INSTANCE);
//        registry.register(LagoonMessage.class, LagoonMessageEncoder.INSTANCE);
//        registry.register(LanternMessage.class, LanternMessageEncoder.INSTANCE);
//        registry.register(ThrowingConsumer4Message.class, ThrowingConsumer4.INSTANCE);
//        registry.register(ThrowingConsumerMessage.class, ThrowingConsumer.INSTANCE);
//        registry.register(LaurelMessage.class, LaurelMessageEncoder.INSTANCE);
//        registry.register(LedgeMessage.class, LedgeMessageEncoder.INSTANCE);
//        registry.register(ThrowingConsumer3Message.class, ThrowingConsumer3.INSTANCE);
//        registry.register(LilyMessage.class, LilyMessageEncoder.INSTANCE);
//        registry.register(LindenMessage.class, LindenMessageEncoder.INSTANCE);
//        registry.register(NestedSerializerRegistrarMessage.class, NestedSerializerRegistrar.INSTANCE);
//        registry.register(LotusMessage.class, LotusMessageEncoder.INSTANCE);
//        registry.register(LumenMessage.class, LumenMessageEncoder.INSTANCE);
//        registry.register(MapleMessage.class, MapleMessageEncoder.INSTANCE);
//        registry.register(ThrowingPropertyHandlerMessage.class, ThrowingPropertyHandler.INSTANCE);
//        registry.register(CompactHashing.class, CompactHashingEncoder.INSTANCE);
//        registry.register(MarbleMessage.class, MarbleMessageEncoder.INSTANCE);
//        registry.register(MeadowMessage.class, MeadowMessageEncoder.INSTANCE);
//        registry.register(MesaMessage.class, MesaMessageEncoder.INSTANCE);
//        registry.register(MistMessage.class, MistMessageEncoder.INSTANCE);
//        registry.register(MossMessage.class, MossMessageEncoder.INSTANCE);
//        registry.register(NectarMessage.class, NectarMessageEncoder.INSTANCE);
//        registry.register(OakMessage.class, OakMessageEncoder.INSTANCE);
//        registry.register(OasisMessage.class, OasisMessageEncoder.INSTANCE);
//        registry.register(OnyxMessage.class, OnyxMessageEncoder.INSTANCE);
//        registry.register(OrchardMessage.class, OrchardMessageEncoder.INSTANCE);
//        registry.register(OtterMessage.class, OtterMessageEncoder.INSTANCE);
//        registry.register(PalmMessage.class, PalmMessageEncoder.INSTANCE);
//        registry.register(PebbleMessage.class, PebbleMessageEncoder.INSTANCE);
//        registry.register(PineMessage.class, PineMessageEncoder.INSTANCE);
//        registry.register(PlumeMessage.class, PlumeMessageEncoder.INSTANCE);
//        registry.register(PrairieMessage.class, PrairieMessageEncoder.INSTANCE);
//        registry.register(QuarryMessage.class, QuarryMessageEncoder.INSTANCE);
//        registry.register(QuartzMessage.class, QuartzMessageEncoder.INSTANCE);
//        registry.register(RainMessage.class, RainMessageEncoder.INSTANCE);
//        registry.register(RavenMessage.class, RavenMessageEncoder.INSTANCE);
//        registry.register(ReedMessage.class, ReedMessageEncoder.INSTANCE);
//        registry.register(Closer.class, CloserEncoder.INSTANCE);
//        registry.register(RidgeMessage.class, RidgeMessageEncoder.INSTANCE);
//        registry.register(PointWriter.class, PointSerializer.INSTANCE);
//        registry.register(RiverMessage.class, RiverMessageEncoder.INSTANCE);
//        registry.register(ByteStringEscaper.class, ByteStringEscaperEncoder.INSTANCE);
//        registry.register(NestedThrowingHandlerMessage.class, NestedThrowingHandler.INSTANCE);
//        registry.register(RobinMessage.class, RobinMessageEncoder.INSTANCE);
//        registry.register(RowanMessage.class, RowanMessageEncoder.INSTANCE);
//        registry.register(SaffronMessage.class, SaffronMessageEncoder.INSTANCE);
//        registry.register(SageMessage.class, SageMessageEncoder.INSTANCE);
//        registry.register(FileUploadFactory.class, FileUploadFactoryEncoder.INSTANCE);
//        registry.register(SandMessage.class, SandMessageEncoder.INSTANCE);
//        registry.register(SapphireMessage.class, SapphireMessageEncoder.INSTANCE);
//        registry.register(ShoreMessage.class, ShoreMessageEncoder.INSTANCE);
//        registry.register(SierraMessage.class, SierraMessageEncoder.INSTANCE);
//        registry.register(SlateMessage.class, SlateMessageEncoder.INSTANCE);
//        registry.register(DhClassThrowerMessage.class, DhClassThrower.INSTANCE);
//        registry.register(SparrowMessage.class, SparrowMessageEncoder.INSTANCE);
//        registry.register(SpruceMessage.class, SpruceMessageEncoder.INSTANCE);
//        registry.register(StarMessage.class, StarMessageEncoder.INSTANCE);
//        registry.register(StoneMessage.class, StoneMessageEncoder.INSTANCE);
//        registry.register(StormMessage.class, StormMessageEncoder.INSTANCE);
//        registry.register(SummitMessage.class, SummitMessageEncoder.INSTANCE);
//        registry.register(SwanMessage.class, SwanMessageEncoder.INSTANCE);
//        registry.register(ThistleMessage.class, ThistleMessageEncoder.INSTANCE);
//        registry.register(ThornMessage.class, ThornMessageEncoder.INSTANCE);
//        registry.register(TideMessage.class, TideMessageEncoder.INSTANCE);
//        registry.register(TimberMessage.class, TimberMessageEncoder.INSTANCE);
//        registry.register(TopazMessage.class, TopazMessageEncoder.INSTANCE);
//        registry.register(TorchMessage.class, TorchMessageEncoder.INSTANCE);
//        registry.register(TrailMessage.class, TrailMessageEncoder.INSTANCE);
//        registry.register(TundraMessage.class, TundraMessageEncoder.INSTANCE);
//        registry.register(ValleyMessage.class, ValleyMessageEncoder.INSTANCE);
//        registry.register(VineMessage.class, VineMessageEncoder.INSTANCE);
//        registry.register(VioletMessage.class, VioletMessageEncoder.INSTANCE);
//        registry.register(RejectingHandlerMessage.class, RejectingHandler.INSTANCE);
//        registry.register(ThrowingErrorHandlerMessage.class, ThrowingErrorHandler.instance);
//        registry.register(WillowMessage.class, WillowMessageEncoder.INSTANCE);
//        registry.register(WindMessage.class, WindMessageEncoder.INSTANCE);
//        registry.register(WrenMessage.class, WrenMessageEncoder.INSTANCE);
//        registry.register(YarrowMessage.class, YarrowMessageEncoder.INSTANCE);
//        registry.register(ZephyrMessage.class, ZephyrMessageEncoder.INSTANCE);
//        registry.register(Modulo4Util.class, Modulo4UtilEncoder.INSTANCE);
//    }

    public File downloadBundle(Context context, BundleRequest request) {
        try {
            String sha256 = request.sha256;
            ReceiptBuffer urls = request.urls;
            String version = request.version;
            ListIterator iterator = urls.listIterator(0);
            // Holds the most recent per-URL failure; stays null only if the list has no URLs.
            Throwable error = null;

            // Tries each url in turn; the last failure is thrown once all of them failed.
            while (true) {
                if (!iterator.hasNext()) {
                    // An empty URL list yields IllegalStateException with the message "all bundle
                    // urls failed".
                    throw error == null ? new IllegalStateException("all bundle urls failed") : error;
                }

                String url = (String) iterator.next();
                try {
                    AdErrorReporter reporter = AdErrorReporter.reporter;
                    reporter.log("info", "RemoteAssetBundle", "download " + url + " timeout=5s", null);
                    byte[] bytes = downloadBytes(url);
                    String actual = sha256Hex(bytes);
                    reporter.log("info", "RemoteAssetBundle", "downloaded bytes=" + bytes.length + " sha256=" + actual, null);
                    // Exact comparison against the lowercase hex from sha256Hex, so the request
                    // must carry the hash in lowercase; an uppercase hash fails on every URL.
                    if (!actual.equals(sha256)) {
                        throw new IllegalArgumentException("asset sha256 mismatch");
                    }

                    reporter.log("info", "RemoteAssetBundle", "sha256 verified version=" + version, null);
                    // The destination folder comes from bundleDir, so the sanitized version names
                    // it.
                    File file = bundleFile(context, version);
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }

                    // Bytes go first to loading.png.tmp in the same folder, so a failed write
                    // leaves any existing bundle file untouched, and a rename within one folder
                    // moves the complete file into place.
                    File tempFile = new File(file.getParentFile(), file.getName() + ".tmp");
                    FileOutputStream stream = new FileOutputStream(tempFile);
                    try {
                        stream.write(bytes);
                    } catch (Throwable e) {
                        Closer.closeSuppressed(stream, e);
                        throw e;
                    }

                    stream.close();
                    // File.renameTo onto an existing file is platform dependent, so the old file
                    // is removed first; between delete and rename, no bundle file exists at that
                    // path.
                    if (file.exists()) {
                        file.delete();
                    }

                    // A failed rename counts as this URL's failure, and the loop moves on to the
                    // next URL.
                    if (!tempFile.renameTo(file)) {
                        throw new IllegalArgumentException("unable to install asset bundle");
                    }

                    // The manifest and saved version are written only after the file is in place;
                    // pruning then keeps this version and at most one other.
                    writeManifest(context, version, sha256, request.key, file.getAbsolutePath());
                    removeOldBundles(this, context, version);
                    reporter.log("info", "RemoteAssetBundle",
                            "installed bundle version=" + version + " path=" + file.getAbsolutePath(), null);
                    return file;
                } catch (Throwable e) {
                    // Catches every failure of this attempt, including ones from writeManifest and
                    // removeOldBundles after the file was installed, so such a failure also moves
                    // on to the next URL.
                    error = e;
                }

                AdErrorReporter.reporter.log("info", "RemoteAssetBundle", "download failed: " + error.getMessage(), null);
            }
        } catch (Throwable e) {
            // Rethrows the final failure unchecked; the method returns either an installed file or
            // throws, never null.
            throw sneakyThrow(e);
        }
    }

    public synchronized File prepareBundle(Context context) {
        // Everything below, including the background task, uses the application context rather
        // than the caller's.
        Context applicationContext = context.getApplicationContext();
        File prepared = preparedBundle;
        String version = null;
        if (prepared != null) {
            // Re-hashes the whole file on each call; a file that fails is dropped, and the search
            // continues as if nothing had been prepared.
            if (!isBundleValid(prepared)) {
                prepared = null;
            }

            if (prepared != null) {
                AdErrorReporter.reporter.log("info", "RemoteAssetBundle", "use prepared bundle ".concat(describeBundle(prepared)), null);
                return prepared;
            }
        }

        // Saved and scanned cached bundles are tried before any background work is started.
        File cached = findCachedBundle(applicationContext);
        if (cached != null) {
            AdErrorReporter.reporter.log("info", "RemoteAssetBundle", "use current cached bundle ".concat(describeBundle(cached)), null);
            File parentFile = cached.getParentFile();
            if (parentFile != null) {
                // The version is read back from the cached file's manifest for pruning; if that
                // read fails, pruning is skipped but the bundle is still used.
                PackageManifest manifest = readManifest(parentFile);
                if (manifest != null) {
                    version = manifest.version;
                }
            }

            if (version != null) {
                removeOldBundles(sharedInstance, applicationContext, version);
            }

            preparedBundle = cached;
            return cached;
        }

        // The task runs on the shared executor, and its result is awaited on the calling thread
        // while this instance stays locked.
        Future future = NodeConfigLoader.executor.submit(new PrepareBundleTask(applicationContext, (byte) 3));
        Object result;
        try {
            // A timeout after 5000 ms, an interruption and any failure inside the task all end up
            // as a ResultFailure.
            result = (File) future.get(5000L, TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }

        // A null error means the task finished in time; its result can still be null if it
        // produced no bundle.
        Throwable error = Results.exceptionOrNull(result);
        if (error != null) {
            // Interrupts the task if it is still running, so a timed-out attempt is asked to stop.
            future.cancel(true);
            AdErrorReporter.reporter.log("info", "RemoteAssetBundle",
                    "prepare failed: " + error.getClass().getSimpleName() + ": " + error.getMessage(), null);
            // Falls back to a fresh cache lookup, which may also return null.
            result = findCachedBundle(applicationContext);
        }

        File startupBundle = (File) result;
        // Stored even when null, so the next call runs the full search again.
        preparedBundle = startupBundle;
        if (startupBundle != null) {
            AdErrorReporter.reporter.log("info", "RemoteAssetBundle", "startup prepared bundle ".concat(describeBundle(startupBundle)), null);
        } else {
            AdErrorReporter.reporter.log("info", "RemoteAssetBundle", "startup has no usable bundle; launch failure page will be served", null);
        }

        return startupBundle;
    }

    /**
     * Handles one prepare request. The body is parsed into a BundleRequest; a verified cached copy
     * of that version is reused, otherwise the bundle is downloaded. The answer is a
     * SafeJsonObject with status "cached" or "installed" and the version. This instance stays
     * locked for the whole download.
     */
    public synchronized SafeJsonObject handlePrepareRequest(Context context, SafeJsonObject body) {
        Context applicationContext = context.getApplicationContext();
        BundleRequest request = BundleRequestParser.parse(body);
        // A body that BundleRequestParser cannot turn into a request throws
        // IllegalArgumentException.
        if (request == null) {
            throw new IllegalArgumentException("invalid asset_bundle");
        }

        AdErrorReporter reporter = AdErrorReporter.reporter;
        reporter.log("info", "RemoteAssetBundle", "prepare requested version=" + request.version + " urls=" + request.urls.size(), null);
        File cached = verifiedBundle(applicationContext, request.version, request.sha256);
        if (cached != null) {
            // Rewriting the manifest refreshes installed_at, key and path and makes this version
            // the saved one, even though it was already cached.
            writeManifest(applicationContext, request.version, request.sha256, request.key, cached.getAbsolutePath());
            removeOldBundles(sharedInstance, applicationContext, request.version);
            preparedBundle = cached;
            reporter.log("info", "RemoteAssetBundle", "asset bundle already cached version=" + request.version, null);
            SafeJsonObject response = new SafeJsonObject();
            response.putString("status", "cached");
            response.putString("version", request.version);
            return response;
        }

        // Any download failure propagates to the caller; preparedBundle is assigned only after
        // downloadBundle returns, so it keeps its old value on failure.
        preparedBundle = downloadBundle(applicationContext, request);
        SafeJsonObject response = new SafeJsonObject();
        response.putString("status", "installed");
        response.putString("version", request.version);
        return response;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
