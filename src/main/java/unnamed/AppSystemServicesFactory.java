/*
 * Produces Android framework objects on demand, one kind per instance: the kind byte given at
 * construction picks what invoke returns. Most kinds read a single service, manager or resource
 * from the held Context and null-check it with getClass(), so a missing object throws
 * NullPointerException instead of coming back as null. Kind 7 builds a ProfileSnapshot by creating
 * further instances of this class for other kinds and running each through
 * Timeouts.runWithTimeout, turning every FailedResult into null before handing the object to its
 * holder. Any kind without a case opens the system app details screen for this package.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.hardware.input.InputManager;
import android.media.MediaCodecList;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.StatFs;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.io.File;
import java.util.Objects;

public final class AppSystemServicesFactory extends LambdaBase implements ZeroArgFunction {
    /**
     * Chooses the branch of invoke; 0 through 15 each have a case, and any other value opens the
     * settings screen.
     */
    public final byte kind;
    /**
     * Source of every returned object; kind 7 passes it on to each nested instance it creates.
     */
    public final Context context;

    public AppSystemServicesFactory(Context context, byte kind) {
        super(0);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke() {
        // Kinds 0, 9 and 15 all return the ContentResolver, and kinds 8 and 11 both return the
        // ActivityManager; kind 7 requests them under separate kinds.
        switch(this.kind) {
            case 0: {
                ContentResolver contentResolver = this.context.getContentResolver();
                // getClass() serves as a null check: a null resolver throws NullPointerException
                // here.
                contentResolver.getClass();
                return contentResolver;
            }
            case 1:
                // A new RingtoneManager is built on every call rather than fetched from the
                // Context.
                return new RingtoneManager(this.context);
            case 2: {
                AssetManager assetManager = this.context.getAssets();
                assetManager.getClass();
                return assetManager;
            }
            case 3: {
                Resources resources = this.context.getResources();
                resources.getClass();
                // Only the Configuration is returned; the Resources object is just the way to
                // reach it.
                Configuration configuration = resources.getConfiguration();
                configuration.getClass();
                return configuration;
            }
            case 4: {
                // "device_policy" is the value of Context.DEVICE_POLICY_SERVICE; the cast below
                // throws ClassCastException if another type comes back.
                Object service = this.context.getSystemService("device_policy");
                service.getClass();
                return (DevicePolicyManager)service;
            }
            case 5: {
                // "keyguard" is the value of Context.KEYGUARD_SERVICE.
                Object service = this.context.getSystemService("keyguard");
                service.getClass();
                return (KeyguardManager)service;
            }
            case 6: {
                FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(this.context);
                fingerprintManagerCompat.getClass();
                return fingerprintManagerCompat;
            }
            case 7: {
                // Each probe runs with a one second limit; a failed probe yields null.
                int bootstrapState = Bootstrap.state;
                ZipAssetReader zipAssetReader = new ZipAssetReader();
                // Kind 11 fetches the ActivityManager; a FailedResult from the runner becomes
                // null, so the Buffer2 built from it gets null in place of the service.
                Object activityResult = Timeouts.runWithTimeout(1000L, new AppSystemServicesFactory(this.context, ((byte)11)));
                ActivityManager activityManager = (ActivityManager)(activityResult instanceof FailedResult ? null : activityResult);
                // DeviceProbes.STAT_FS is a shared probe rather than a kind of this class; its
                // StatFs goes with the ActivityManager into the Buffer2.
                Object statFsResult = Timeouts.runWithTimeout(1000L, DeviceProbes.STAT_FS);
                StatFs statFs = (StatFs)(statFsResult instanceof FailedResult ? null : statFsResult);
                Object externalStatFsResult = Timeouts.runWithTimeout(1000L, new AppSystemServicesFactory(this.context, ((byte)12)));
                StatFs externalStatFs = (StatFs)(externalStatFsResult instanceof FailedResult ? null : externalStatFsResult);
                Buffer2 buffer = new Buffer2(activityManager, statFs, ((byte)5));
                // Sensor (kind 14) and input (kind 10) managers each get their own ServiceHolder,
                // holding null when that probe fails.
                Object sensorResult = Timeouts.runWithTimeout(1000L, new AppSystemServicesFactory(this.context, ((byte)14)));
                SensorManager sensorManager = (SensorManager)(sensorResult instanceof FailedResult ? null : sensorResult);
                ServiceHolder sensorHolder = new ServiceHolder(sensorManager);
                Object inputResult = Timeouts.runWithTimeout(1000L, new AppSystemServicesFactory(this.context, ((byte)10)));
                InputManager inputManager = (InputManager)(inputResult instanceof FailedResult ? null : inputResult);
                ServiceHolder inputHolder = new ServiceHolder(inputManager);
                // First direct dereference of the context in this branch: a null context throws
                // NullPointerException here before it is stored, since the nested instances above
                // only keep a reference.
                this.context.getClass();
                ContextHolder contextHolder = new ContextHolder();
                contextHolder.context = this.context;
                DefaultPolicy defaultPolicy = new DefaultPolicy();
                // Kind 8 fetches the ActivityManager a second time, separately from kind 11, for
                // the MultiHandler.
                Object memoryResult = Timeouts.runWithTimeout(1000L, new AppSystemServicesFactory(this.context, ((byte)8)));
                ActivityManager memoryActivityManager = (ActivityManager)(memoryResult instanceof FailedResult ? null : memoryResult);
                MultiHandler multiHandler = new MultiHandler(memoryActivityManager, ((byte)6));
                StringDecoder6 stringDecoder = new StringDecoder6();
                // The codec list also comes from a shared probe; a failure leaves ConfigHolder3
                // with null.
                Object codecResult = Timeouts.runWithTimeout(1000L, DeviceProbes.MEDIA_CODECS);
                ConfigHolder3 configHolder = new ConfigHolder3((MediaCodecList)(codecResult instanceof FailedResult ? null : codecResult));
                // Policy (kind 4) and keyguard (kind 5) managers go together into SystemServices,
                // and either may be null on its own.
                Object policyResult = Timeouts.runWithTimeout(1000L, new AppSystemServicesFactory(this.context, ((byte)4)));
                DevicePolicyManager devicePolicyManager = (DevicePolicyManager)(policyResult instanceof FailedResult ? null : policyResult);
                Object keyguardResult = Timeouts.runWithTimeout(1000L, new AppSystemServicesFactory(this.context, ((byte)5)));
                SystemServices systemServices = new SystemServices(devicePolicyManager, (KeyguardManager)(keyguardResult instanceof FailedResult ? null : keyguardResult));
                Object packageResult = Timeouts.runWithTimeout(1000L, new AppSystemServicesFactory(this.context, ((byte)13)));
                ServiceHolder packageHolder = new ServiceHolder((PackageManager)(packageResult instanceof FailedResult ? null : packageResult));
                // Kind 15 supplies the ContentResolver handed to the MediaInfoReader.
                Object mediaResolverResult = Timeouts.runWithTimeout(1000L, new AppSystemServicesFactory(this.context, ((byte)15)));
                MediaInfoReader mediaInfoReader = new MediaInfoReader((ContentResolver)(mediaResolverResult instanceof FailedResult ? null : mediaResolverResult));
                // Ringtone, asset and configuration probes (kinds 1, 2, 3) fail independently, so
                // DatabaseHolder may receive any mix of nulls.
                Object ringtoneResult = Timeouts.runWithTimeout(1000L, new AppSystemServicesFactory(this.context, ((byte)1)));
                Object assetResult = Timeouts.runWithTimeout(1000L, new AppSystemServicesFactory(this.context, ((byte)2)));
                Object configurationResult = Timeouts.runWithTimeout(1000L, new AppSystemServicesFactory(this.context, ((byte)3)));
                DatabaseHolder databaseHolder = new DatabaseHolder(((RingtoneManager)(ringtoneResult instanceof FailedResult ? null : ringtoneResult)), ((AssetManager)(assetResult instanceof FailedResult ? null : assetResult)), ((Configuration)(configurationResult instanceof FailedResult ? null : configurationResult)));
                Object fingerprintResult = Timeouts.runWithTimeout(1000L, new AppSystemServicesFactory(this.context, ((byte)6)));
                // Profile takes fourteen components in this fixed constructor order; the
                // fingerprint manager from kind 6 is wrapped last in its own ServiceHolder.
                Profile profile = new Profile(zipAssetReader, buffer, sensorHolder, inputHolder, contextHolder, defaultPolicy, multiHandler, stringDecoder, configHolder, systemServices, packageHolder, mediaInfoReader, databaseHolder, new ServiceHolder(((FingerprintManagerCompat)(fingerprintResult instanceof FailedResult ? null : fingerprintResult))));
                // Kinds 9 and 0 both yield the ContentResolver but are probed separately, so the
                // primary and secondary ResolverHolder can differ in whether they got null.
                Object primaryResolverResult = Timeouts.runWithTimeout(1000L, new AppSystemServicesFactory(this.context, ((byte)9)));
                ResolverHolder primaryResolver = new ResolverHolder(((ContentResolver)(primaryResolverResult instanceof FailedResult ? null : primaryResolverResult)));
                Object secondaryResolverResult = Timeouts.runWithTimeout(1000L, new AppSystemServicesFactory(this.context, ((byte)0)));
                ResolverHolder secondaryResolver = new ResolverHolder(((ContentResolver)(secondaryResolverResult instanceof FailedResult ? null : secondaryResolverResult)));
                DeviceIds deviceIds = new DeviceIds();
                // The resolver and ID fields are set before the initializers are built, because
                // each SourceRecordInitializer holds this same record.
                SourceRecord sourceRecord = new SourceRecord();
                sourceRecord.primary = primaryResolver;
                sourceRecord.secondary = secondaryResolver;
                sourceRecord.deviceIds = deviceIds;
                // Initializer kinds 1, 0 and 2 go to the first, second and third KeyParams
                // respectively.
                SourceRecordInitializer firstInitializer = new SourceRecordInitializer(sourceRecord, ((byte)1));
                sourceRecord.firstLazy = new KeyParams(firstInitializer);
                SourceRecordInitializer secondInitializer = new SourceRecordInitializer(sourceRecord, ((byte)0));
                sourceRecord.secondLazy = new KeyParams(secondInitializer);
                SourceRecordInitializer thirdInitializer = new SourceRecordInitializer(sourceRecord, ((byte)2));
                sourceRecord.thirdLazy = new KeyParams(thirdInitializer);
                return new ProfileSnapshot(profile, sourceRecord);
            }
            case 8: {
                Object service = this.context.getSystemService("activity");
                service.getClass();
                return (ActivityManager)service;
            }
            case 9: {
                ContentResolver contentResolver = this.context.getContentResolver();
                contentResolver.getClass();
                return contentResolver;
            }
            case 10: {
                Object service = this.context.getSystemService("input");
                service.getClass();
                return (InputManager)service;
            }
            case 11: {
                Object service = this.context.getSystemService("activity");
                service.getClass();
                return (ActivityManager)service;
            }
            case 12: {
                // getExternalFilesDir returns null when shared storage is unavailable; an
                // unreadable directory is treated the same way.
                File externalFilesDir = this.context.getExternalFilesDir(null);
                if(externalFilesDir != null && !externalFilesDir.canRead()) {
                    externalFilesDir = null;
                }
                StatFs statFs = null;
                if(externalFilesDir != null) {
                    String absolutePath = externalFilesDir.getAbsolutePath();
                    Objects.requireNonNull(absolutePath);
                    statFs = new StatFs(absolutePath);
                }
                // With no readable directory statFs is still null, so this throws
                // NullPointerException rather than returning null.
                statFs.getClass();
                return statFs;
            }
            case 13: {
                PackageManager packageManager = this.context.getPackageManager();
                packageManager.getClass();
                return packageManager;
            }
            case 14: {
                Object service = this.context.getSystemService("sensor");
                service.getClass();
                return (SensorManager)service;
            }
            case 15: {
                ContentResolver contentResolver = this.context.getContentResolver();
                contentResolver.getClass();
                return contentResolver;
            }
            // Any kind without a case, for example 16, starts the app details activity as a side
            // effect and returns UnitValue.
            default: {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Builds a package: URI from this app's package name, which tells the details
                // screen which app to show.
                intent.setData(Uri.fromParts("package", this.context.getPackageName(), null));
                this.context.startActivity(intent);
                return UnitValue.INSTANCE;
            }
        }
    }
}
