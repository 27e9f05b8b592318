@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Build
import android.view.inputmethod.InputMethodManager
import androidx.activity.ImmLeaksCleaner
import androidx.camera.camera2.adapter.GuaranteedConfigurationsUtil
import androidx.camera.core.DynamicRange
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.video.internal.config.DynamicRangeFormatComboRegistry
import androidx.camera.video.internal.config.FormatComboRegistry
import androidx.compose.ui.unit.Dp
// import com.capacitorjs.plugins.filesystem.FilesystemPlugin
import java.util.ArrayList

// Produces the value selected by kind.
class ValueSupplier(val kind: Byte) : ZeroArgFunction {
    /**
     * Every call builds a fresh value, so collections and maps are never shared between calls. Any
     * kind not listed falls to the last branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0.toByte() -> 0.0f
            1.toByte() -> 1.0f
            2.toByte() -> true
            3.toByte() -> Unit
            4.toByte() -> Unit
            5.toByte() -> Unit
            6.toByte() -> Unit
            7.toByte() -> Unit
            8.toByte() -> Unit
            9.toByte() -> Unit
            10.toByte() -> Unit
            11.toByte() -> true
            12.toByte() -> Unit
            // Maps each dynamic range to its own registry. SDR and HDR10 register containers 0 and
            // 1, the others only container 0. Both Dolby Vision ranges reuse configurer kind 4.
            // left out: kind 13 needs ContainerConfigurer, which is MultiCaseFunction (not in the build: it reads DynamicRangeFormatComboRegistry's R8-renamed fields a..i)
//            13.toByte() -> ImmutableMap.fromPairs(
//                arrayOf(
//                    KeyValuePair(
//                        DynamicRange.SDR,
//                        FormatComboRegistry.Builder().run {
//                            container(0, ContainerConfigurer(7.toByte()))
//                            container(1, ContainerConfigurer(8.toByte()))
//                            build()
//                        }
//                    ), KeyValuePair(
//                        DynamicRange.HLG_10_BIT,
//                        FormatComboRegistry.Builder().run {
//                            container(0, ContainerConfigurer(6.toByte()))
//                            build()
//                        }
//                    ), KeyValuePair(
//                        DynamicRange.HDR10_10_BIT,
//                        FormatComboRegistry.Builder().run {
//                            container(0, ContainerConfigurer(9.toByte()))
//                            container(1, ContainerConfigurer(10.toByte()))
//                            build()
//                        }
//                    ), KeyValuePair(
//                        DynamicRange.HDR10_PLUS_10_BIT,
//                        FormatComboRegistry.Builder().run {
//                            container(0, ContainerConfigurer(5.toByte()))
//                            build()
//                        }
//                    ), KeyValuePair(
//                        DynamicRange.DOLBY_VISION_8_BIT,
//                        FormatComboRegistry.Builder().run {
//                            container(0, ContainerConfigurer(4.toByte()))
//                            build()
//                        }
//                    ), KeyValuePair(
//                        DynamicRange.DOLBY_VISION_10_BIT,
//                        FormatComboRegistry.Builder().run {
//                            container(0, ContainerConfigurer(4.toByte()))
//                            build()
//                        }
//                    )
//                )
//            )

            // Three audio MIME types, in this order.
            14.toByte() -> arrayOf("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb").asList()
            // The second entry is read from DynamicRangeFormatComboRegistry.c, not written here.
            // left out: kind 15, DynamicRangeFormatComboRegistry.c can't be had (R8-renamed)
//            15.toByte() -> arrayOf("audio/vorbis", DynamicRangeFormatComboRegistry.c).asList()
            // left out: kind 16, FilesystemPlugin.d can't be had (R8-renamed)
//            16.toByte() -> FilesystemPlugin.d()
            17.toByte() -> false
            // Splits on commas and drops empty pieces, so a doubled or trailing comma adds no
            // blank name. This string yields eight names.
            18.toByte() -> CollectionHelpers.convert(
                (StringSplitter.split(
                    "debugger,tamper,hook,device_binding,obfuscation_issue,multi_instance,automation,malware",
                    charArrayOf(',')
                ) as Iterable<String>).filter { it.isNotEmpty() }
            )

            // The string has no comma, so the result is a one-element array. More package names
            // can be added comma-separated.
            19.toByte() -> (StringSplitter.split("com.sec.android.app.samsungapps", charArrayOf(',')) as Iterable<String>)
                .filter { it.isNotEmpty() }.toTypedArray()

            // Starts with the two single-stream PRIV combinations, 1080p then 720p. The pairs from
            // GuaranteedConfigurationsUtil.a follow, so list order is kept as written.
            20.toByte() -> ArrayList<SurfaceCombination>().apply {
                val priv = SurfaceConfig.ConfigType.PRIV
                val s720p = SurfaceConfig.ConfigSize.S720P_16_9
                val s1080p = SurfaceConfig.ConfigSize.S1080P_16_9

                add(SurfaceCombination().apply {
                    addSurfaceConfig(SurfaceConfig.create(priv, s1080p))
                })
                add(SurfaceCombination().apply {
                    addSurfaceConfig(SurfaceConfig.create(priv, s720p))
                })

                // left out: GuaranteedConfigurationsUtil.a can't be had (R8-renamed), so the pairs it adds are not added
//                addAll(GuaranteedConfigurationsUtil.a(s1080p, SurfaceConfig.ConfigSize.MAXIMUM_16_9))
//                addAll(GuaranteedConfigurationsUtil.a(s1080p, SurfaceConfig.ConfigSize.UHD))
//                addAll(
//                    GuaranteedConfigurationsUtil.a(
//                        s1080p,
//                        SurfaceConfig.ConfigSize.S1440P_16_9
//                    )
//                )
//                addAll(GuaranteedConfigurationsUtil.a(s1080p, s1080p))

//                addAll(GuaranteedConfigurationsUtil.a(s720p, SurfaceConfig.ConfigSize.MAXIMUM_16_9))
//                addAll(GuaranteedConfigurationsUtil.a(s720p, SurfaceConfig.ConfigSize.UHD))
//                addAll(GuaranteedConfigurationsUtil.a(s720p, s1080p))

//                // The last two pairs use 4:3 sizes, while all pairs above use 16:9.
//                addAll(
//                    GuaranteedConfigurationsUtil.a(
//                        SurfaceConfig.ConfigSize.X_VGA,
//                        SurfaceConfig.ConfigSize.MAXIMUM_4_3
//                    )
//                )
//                addAll(
//                    GuaranteedConfigurationsUtil.a(
//                        SurfaceConfig.ConfigSize.S1080P_4_3,
//                        SurfaceConfig.ConfigSize.MAXIMUM_4_3
//                    )
//                )
            }

            // Three two-stream PRIV combinations all anchored at 1080p, then one three-stream
            // PRIV/YUV/PRIV set.
            21.toByte() -> ArrayList<SurfaceCombination>().apply {
                val priv = SurfaceConfig.ConfigType.PRIV
                val yuv = SurfaceConfig.ConfigType.YUV
                val s1080p = SurfaceConfig.ConfigSize.S1080P_16_9
                add(SurfaceCombination().apply {
                    addSurfaceConfig(SurfaceConfig.create(priv, s1080p))
                    addSurfaceConfig(SurfaceConfig.create(priv, s1080p))
                })
                add(SurfaceCombination().apply {
                    addSurfaceConfig(SurfaceConfig.create(priv, s1080p))
                    addSurfaceConfig(SurfaceConfig.create(priv, SurfaceConfig.ConfigSize.S1440P_16_9))
                })
                add(SurfaceCombination().apply {
                    addSurfaceConfig(SurfaceConfig.create(priv, s1080p))
                    addSurfaceConfig(SurfaceConfig.create(priv, SurfaceConfig.ConfigSize.UHD))
                })
                add(SurfaceCombination().apply {
                    addSurfaceConfig(SurfaceConfig.create(priv, s1080p))
                    addSurfaceConfig(SurfaceConfig.create(yuv, s1080p))
                    addSurfaceConfig(SurfaceConfig.create(priv, s1080p))
                })
            }

            // This kind never returns a value. Asking for it always fails.
            22.toByte() -> throw IllegalStateException("CompositionLocal LocalHostDefaultProvider not present")
            23.toByte() -> {
                // Looks up three private InputMethodManager fields by name. If any one is missing,
                // the result is FailedInitialization instead of a partial cleaner.
                val cleaner: ImmLeaksCleaner.Cleaner = try {
                    val servedViewField = InputMethodManager::class.java.getDeclaredField("mServedView")
                    servedViewField.isAccessible = true
                    val nextServedViewField = InputMethodManager::class.java.getDeclaredField("mNextServedView")
                    nextServedViewField.isAccessible = true
                    val handlerField = InputMethodManager::class.java.getDeclaredField("mH")
                    handlerField.isAccessible = true
                    // The handler field goes first here, although it is looked up last.
                    ImmLeaksCleaner.ValidCleaner(handlerField, servedViewField, nextServedViewField)
                } catch (e: NoSuchFieldException) {
                    ImmLeaksCleaner.FailedInitialization
                }
                cleaner
            }

            24.toByte() -> false
            25.toByte() -> null
            26.toByte() -> true
            27.toByte() -> Dp(48.0f)
            // True only on a device whose brand is exactly "robolectric". The fallback branch
            // below compares against "google".
            28.toByte() -> Build.BRAND == "robolectric"
            else -> Build.BRAND == "google"
        }
    }
}
