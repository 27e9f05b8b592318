/*
 * One Invoker serves many unrelated callbacks and picks its behaviour from the tag given at
 * construction. The target is the captured object and the event is the call argument; each branch
 * casts both to the types it expects, so a tag paired with the wrong objects throws
 * ClassCastException. Depending on the tag, it writes snapshot state, applies resolved style
 * values to a graphics layer, draws a Drawable, clamps text field scrolling, fills in link styles,
 * or builds dispose handles, camera graphs and rail state. Every tag outside 0 to 15 builds a key
 * at runtime and passes it, with the event string, to a qw1 queue.
 */
package unnamed

import android.graphics.drawable.Drawable

import androidx.camera.camera2.impl.TorchControl
import androidx.camera.camera2.impl.UseCaseManager
import androidx.camera.camera2.pipe.CameraGraph
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionInstance
import androidx.compose.animation.core.`TransitionKt$rememberTransition$lambda$3$0$$inlined$onDispose$1`
import androidx.compose.animation.core.`TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.foundation.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.modifier.translateRootToDestination
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.material3.WideNavigationRailStateImpl
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.material3.a
import androidx.compose.runtime.Composition
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.vector.`VectorPainterKt$rememberVectorPainter_vIP8VLU$lambda$2$1$0$$inlined$onDispose$1`
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class TaggedLambda(val target: Any, val tag: Byte) : Invoker {
    override fun invoke(event: Any?): Any? {
        when (tag) {
            // Tags 0 to 2 write the event into a snapshot state holder, which invalidates its
            // readers. The event must be a boxed Int, a boxed Long, or any value, respectively.
            0 -> { ((target as SnapshotMutableIntStateImpl).intValue = event as Int); return Unit }
            1 -> { ((target as SnapshotMutableLongStateImpl).longValue = event as Long); return Unit }
            2 -> { ((target as SnapshotMutableStateImpl<Any?>).value = event); return Unit }
            3 -> {
                val node = target as StyleOuterNode
                // Each layer property below takes the resolved style value only when that style
                // holds the property's id, and otherwise takes the layer's neutral value. A
                // property that is missing therefore resets the layer instead of keeping what an
                // earlier call set.
                val animatedStyles = node.resolveAnimatedStyleFor(4)
                val scope = event as GraphicsLayerScope

                // When id 21 is absent, alpha falls back to 1, which is fully opaque; the scales
                // fall back to 1 in the same way.
                val alpha = if (animatedStyles.hasId(21.toByte())) {
                    val v = animatedStyles.alpha
                    v
                } else {
                    1.0f
                }
                scope.alpha = alpha

                val scaleX = if (animatedStyles.hasId(22.toByte())) {
                    val v = animatedStyles.scaleX
                    v
                } else 1.0f
                scope.scaleX = scaleX

                val scaleY = if (animatedStyles.hasId(23.toByte())) {
                    val v = animatedStyles.scaleY
                    v
                } else 1.0f
                scope.scaleY = scaleY

                // Translations and rotations fall back to 0, so without ids 24 to 28 the layer is
                // neither moved nor turned.
                val translationX = if (animatedStyles.hasId(24.toByte())) {
                    val v = animatedStyles.translationX
                    v
                } else 0.0f
                scope.translationX = translationX

                val translationY = if (animatedStyles.hasId(25.toByte())) {
                    val v = animatedStyles.translationY
                    v
                } else 0.0f
                scope.translationY = translationY

                val rotationX = if (animatedStyles.hasId(26.toByte())) {
                    val v = animatedStyles.rotationX
                    v
                } else 0.0f
                scope.rotationX = rotationX

                val rotationY = if (animatedStyles.hasId(27.toByte())) {
                    val v = animatedStyles.rotationY
                    v
                } else 0.0f
                scope.rotationY = rotationY

                val rotationZ = if (animatedStyles.hasId(28.toByte())) {
                    val v = animatedStyles.rotationZ
                    v
                } else 0.0f
                scope.rotationZ = rotationZ

                // When id 54 is present, the filter read from the style must be non-null or the !!
                // throws; without id 54 the layer gets no filter.
                val colorFilter = if (animatedStyles.hasId(54)) {
                    val v = animatedStyles.colorFilter!!
                    v
                } else null
                scope.colorFilter = colorFilter

                val base = TransformOrigin.Center
                var transformOrigin = base
                // Either pivot can be set alone, and the missing axis keeps the centre's fraction.
                // For example, with only id 29 set and a value of 0.0, the origin becomes (0.0,
                // 0.5).
                if (animatedStyles.hasId(29.toByte()) || animatedStyles.hasId(30.toByte())) {
                    val pivotX = if (animatedStyles.hasId(29.toByte())) {
                        val v = animatedStyles.transformOriginX
                        v
                    } else base.pivotFractionX
                    val pivotY = if (animatedStyles.hasId(30.toByte())) {
                        val v = animatedStyles.transformOriginY
                        v
                    } else base.pivotFractionY
                    transformOrigin = TransformOrigin(pivotX, pivotY)
                }
                scope.transformOrigin = transformOrigin

                // Clip falls back to false and shape falls back to RectangleShape, so with neither
                // id set the layer does not clip to a custom outline.
                val clip = if (animatedStyles.hasId(31.toByte())) {
                    val v = animatedStyles.clip
                    v
                } else false
                scope.clip = clip

                val defaultShape = RectangleShape
                val shape = if (animatedStyles.hasId(53)) {
                    val s = animatedStyles.shape
                    s
                } else defaultShape
                scope.shape = shape
                return Unit
            }
            4 -> {
                val drawable = target as Drawable
                val drawScope = event as DrawScope
                val canvas = drawScope.drawContext.canvas
                // The float size is truncated toward zero: a width of 99.7 gives a right bound of
                // 99.
                val width = drawScope.size.width.toInt()
                val height = drawScope.size.height.toInt()
                // Bounds are set again on every draw so the Drawable follows the current draw area
                // before it paints on the platform canvas behind the Compose canvas.
                drawable.setBounds(0, 0, width, height)
                drawable.draw(canvas.nativeCanvas)
                return Unit
            }
            // Tag 5 runs the event block with the target menu builder scope as its argument.
            5 -> { (event as Invoker).invoke(target as TextContextMenuBuilderScope); return Unit }
            6 -> {
                val modifier = target as TextFieldCoreModifierNode
                val destination = event as LayoutCoordinates
                // Without derived visible bounds, Rect.Zero is used. The text layout coordinates
                // are required, though: when they are null, an IllegalStateException is thrown
                // instead of returning a rectangle.
                val visibleBounds = modifier.u.derivedVisibleContentBounds ?: Rect.Zero
                val source = modifier.s.textLayoutNodeCoordinates
                if (source != null) return translateRootToDestination(visibleBounds, source, destination)
                else throwIllegalStateExceptionForNullCheck("Required value was null.")
            }
            7 -> {
                val state = target as TextFieldScrollerPosition
                val delta = event as Float
                var consumed = delta
                // The scroll offset is kept within 0 and maximum, and the caller gets back how
                // much was used. From offset 90 with a maximum of 100, a delta of 25 consumes 10
                // and ends at 100, while a delta of −120 consumes −90 and ends at 0.
                val newOffset = state.offset + delta
                if (newOffset > state.maximum) {
                    consumed = state.maximum - state.offset
                } else if (newOffset < 0f) {
                    consumed = -state.offset
                }
                state.offset += consumed
                return consumed
            }
            else -> {
                // The second when handles tags 8 and above, and its else branch also catches
                // negative tags.
                when (tag) {
                    8 -> {
                        val colors = target as TextLinkStyles
                        val range = event as AnnotatedString.Range<AnnotatedString.Annotation>
                        val compositionLocal: ProvidableCompositionLocal<*> = a
                        val link = range.item
                        // Only Url and Clickable links that have no styles of their own take the
                        // target styles, through a copy; links that already carry styles, and
                        // other annotation kinds, pass through unchanged.
                        val item = when (link) {
                            is LinkAnnotation.Url -> if (link.styles == null) link.copy(styles = colors) else link
                            is LinkAnnotation.Clickable -> if (link.styles == null) link.copy(styles = colors) else link
                            else -> link
                        }
                        // The identity check returns the same range object when the item did not
                        // change, so a copy is made only when styles were filled in.
                        return if (item === link) range else range.copy(item = item)
                    }
                    9 -> { (target as TorchControl).k = null; return Unit }
                    10 -> {
                        val transition = target as Transition<Any>
                        // Tags 10, 11 and 14 ignore the event and return a dispose handle that
                        // wraps the target.
                        return `TransitionKt$rememberTransition$lambda$3$0$$inlined$onDispose$1`(transition)
                    }
                    11 -> {
                        val transition = target as TransitionInstance
                        return `TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1`(transition)
                    }
                    12 -> {
                        // Tag 12 ignores the event and returns the target graph unchanged.
                        val graph = target as CameraGraph
                        return graph
                    }
                    13 -> {
                        // Tag 13 passes the event config to createCameraGraph on the target's a
                        // member and returns the graph it creates.
                        return (target as UseCaseManager).a.createCameraGraph(event as CameraGraph.Config)
                    }
                    14 -> {
                        val composition = target as Composition
                        return `VectorPainterKt$rememberVectorPainter_vIP8VLU$lambda$2$1$0$$inlined$onDispose$1`(composition)
                    }
                    15 -> {
                        val animations = target as AnimationSpec<WideNavigationRailValue>
                        // Tag 15 uses the event as the rail's starting value and the target as its
                        // animation spec.
                        return WideNavigationRailStateImpl(event as WideNavigationRailValue, animations)
                    }
                    else -> {
                        // Decodes the entry key at runtime and hands it over together with the value
                        val queueProcessor = target as qw1
                        val tag = event as String
                        // firstBytes is given to qw1.decode together with a key array, then read
                        // back as UTF-8 and interned. secondBytes below goes through the same
                        // steps.
                        val firstBytes = byteArrayOf(-109, 89, -92, -36, 50, -38)
                        qw1.decode(firstBytes, byteArrayOf(-25, 49, -51, -81, 22, -22, 105, -53))
                        val charset: Charset = StandardCharsets.UTF_8
                        String(firstBytes, charset).intern()
                        val secondBytes = byteArrayOf(86, 9, -76, 70)
                        qw1.decode(
                            secondBytes,
                            byteArrayOf(
                                63, 103, -46, 41, -50,
                                ((((qw1::class.java.name.length.inv() or 0x199ffbb8) and 0x218c9900) +
                                    ((qw1::class.java.name.length and 0x2a000001) or 0x1a0102a1)) xor 0x3b8d9bea).toByte(),
                                36, -34
                            )
                        )
                        String(secondBytes, charset).intern()

                        val nameLength = qw1::class.java.name.length.toLong()
                        // Each byte of nameLength, from high to low, is spread over the even bit
                        // positions of a 16-bit lane by the multiply, mask and multiply sequence.
                        // The four lanes are placed at bit offsets 48, 32, 16 and 0 before the
                        // final constant is added.
                        val spread = ((((((((nameLength ushr 24) and 0xffL) * 72340172838076673L) and 0x8040201008040201UL.toLong()) *
                            72624976668147841L) ushr 49) and 0x5555L) shl 48) +
                            (((((((((nameLength ushr 16) and 0xffL) * 72340172838076673L) and 0x8040201008040201UL.toLong()) *
                                72624976668147841L) ushr 49) and 0x5555L) shl 32) +
                                (((((((((nameLength ushr 8) and 0xffL) * 72340172838076673L) and 0x8040201008040201UL.toLong()) *
                                    72624976668147841L) ushr 49) and 0x5555L) shl 16) +
                                    ((((((nameLength and 0xffL) * 72340172838076673L) and 0x8040201008040201UL.toLong()) *
                                        72624976668147841L) ushr 49) and 0x5555L))) +
                            6148914691236517205L
                        // These steps pack the lanes back: each 16-bit lane keeps its even bits
                        // through mask 0x5555, and the shift, or and mask steps fold those bits
                        // into 8 adjacent bits.
                        val top = (spread ushr 48) and 0x5555L
                        val topPairs = ((topPairsSource(top)))
                        val topNibbles = ((topPairs ushr 2) or topPairs) and 0xf0f0f0fL
                        val upper = (spread ushr 32) and 0x5555L
                        val upperPairs = ((upper ushr 1) or upper) and 0x33333333L
                        val upperNibbles = ((upperPairs ushr 2) or upperPairs) and 0xf0f0f0fL
                        val lower = (spread ushr 16) and 0x5555L
                        val lowerPairs = ((lower ushr 1) or lower) and 0x33333333L
                        val lowerNibbles = ((lowerPairs ushr 2) or lowerPairs) and 0xf0f0f0fL
                        val bottom = spread and 0x5555L
                        val bottomPairs = ((bottom ushr 1) or bottom) and 0x33333333L
                        val bottomNibbles = ((bottomPairs ushr 2) or bottomPairs) and 0xf0f0f0fL
                        // The array length is the repacked value combined with masks, terms from
                        // the class name length, and an xor. It must come out at least 29, because
                        // indices 0 to 28 are written next.
                        val entryBytes = ByteArray(
                            (((((((bottomNibbles ushr 4) or bottomNibbles) and 0xff00ffL) +
                                (((((lowerNibbles ushr 4) or lowerNibbles) and 0xff00ffL) shl 8) +
                                    (((((upperNibbles ushr 4) or upperNibbles) and 0xff00ffL) shl 16) +
                                        ((((topNibbles ushr 4) or topNibbles) and 0xff00ffL) shl 24)))).toInt() or
                                0xab5d4ec7.toInt()) and 0xab101244.toInt()) +
                                ((qw1::class.java.name.length and 0x4021110) or 0x403491b)) xor 0xaf135b42.toInt()
                        )
                        // Indices 0 to 28 receive literal bytes; any index past 28 stays zero.
                        entryBytes[0] = 95
                        entryBytes[1] = 13
                        entryBytes[2] = 58
                        entryBytes[3] = -50
                        entryBytes[4] = -15
                        entryBytes[5] = 14
                        entryBytes[6] = -128
                        entryBytes[7] = -49
                        entryBytes[8] = 28
                        entryBytes[9] = 89
                        entryBytes[10] = 11
                        entryBytes[11] = -93
                        entryBytes[12] = 79
                        entryBytes[13] = 47
                        entryBytes[14] = 119
                        entryBytes[15] = -111
                        entryBytes[16] = 91
                        entryBytes[17] = 41
                        entryBytes[18] = 109
                        entryBytes[19] = -25
                        entryBytes[20] = 58
                        entryBytes[21] = 69
                        entryBytes[22] = -107
                        entryBytes[23] = -50
                        entryBytes[24] = 25
                        entryBytes[25] = 92
                        entryBytes[26] = 108
                        entryBytes[27] = 104
                        entryBytes[28] = 82
                        // The 29-byte key is written partly with literals. Slots 0 and 20 are
                        // computed from the class name length, three further slots are chosen by
                        // computed indices, and any slot that is never written stays zero.
                        val entryKey = ByteArray(29)
                        entryKey[0] = ((((qw1::class.java.name.length.inv() or 0xcaac9374.toInt()) and 0x4a214cb5) +
                            ((qw1::class.java.name.length and 0xa0194cc1.toInt()) or 0xa01a1240.toInt())) xor 0xea3b5ec3.toInt()).toByte()
                        entryKey[1] = 126
                        entryKey[2] = 127
                        entryKey[3] = -74
                        entryKey[4] = -127
                        entryKey[5] = 107
                        entryKey[6] = -14
                        entryKey[7] = -90
                        entryKey[8] = 113
                        entryKey[9] = 60
                        entryKey[10] = 101
                        val left = (qw1::class.java.name.length.inv() or 0x3bf0dddc) and 0x83120040.toInt()
                        val right = (qw1::class.java.name.length and 0x80220082.toInt()) or 0x280086
                        // The term (right or left) * 2 − (left xor right) equals left + right,
                        // because a + b = 2(a or b) − (a xor b). The sum is then xored to give the
                        // index that receives −41, which must fall between 0 and 28.
                        entryKey[(((right or left) * 2) - (left xor right)) xor 0x833a00cd.toInt()] = -41

                        val invertedLength = qw1::class.java.name.length.inv().toLong()
                        // The LongMixer.mix result is repacked like spread, except that each lane
                        // keeps its odd bits through mask 0xaaaa and shifts them down before
                        // folding.
                        val mixed = LongMixer.mix(
                            1536853372840181760L,
                            23381824045376L,
                            ((((((((invertedLength ushr 24) and 0xffL) * 72340172838076673L) and 0x8040201008040201UL.toLong()) *
                                72624976668147841L) ushr 49) and 0x5555L) shl 48) or
                                (((((((((invertedLength ushr 16) and 0xffL) * 72340172838076673L) and 0x8040201008040201UL.toLong()) *
                                    72624976668147841L) ushr 49) and 0x5555L) shl 32) or
                                    (((((((((invertedLength ushr 8) and 0xffL) * 72340172838076673L) and 0x8040201008040201UL.toLong()) *
                                        72624976668147841L) ushr 49) and 0x5555L) shl 16) or
                                        ((((((invertedLength and 0xffL) * 72340172838076673L) and 0x8040201008040201UL.toLong()) *
                                            72624976668147841L) ushr 49) and 0x5555L))),
                            6148914691236517205L
                        )
                        val mixedTop = (mixed ushr 48) and 0xaaaaL
                        val mixedTopPairs = ((mixedTop ushr 2) or (mixedTop ushr 1)) and 0x33333333L
                        val mixedTopNibbles = ((mixedTopPairs ushr 2) or mixedTopPairs) and 0xf0f0f0fL
                        val mixedUpper = (mixed ushr 32) and 0xaaaaL
                        val mixedUpperPairs = ((mixedUpper ushr 2) or (mixedUpper ushr 1)) and 0x33333333L
                        val mixedUpperNibbles = ((mixedUpperPairs ushr 2) or mixedUpperPairs) and 0xf0f0f0fL
                        val mixedLower = (mixed ushr 16) and 0xaaaaL
                        val mixedLowerPairs = ((mixedLower ushr 2) or (mixedLower ushr 1)) and 0x33333333L
                        val mixedLowerNibbles = ((mixedLowerPairs ushr 2) or mixedLowerPairs) and 0xf0f0f0fL
                        val mixedBottom = mixed and 0xaaaaL
                        val mixedBottomPairs = ((mixedBottom ushr 2) or (mixedBottom ushr 1)) and 0x33333333L
                        val mixedBottomNibbles = ((mixedBottomPairs ushr 2) or mixedBottomPairs) and 0xf0f0f0fL
                        // The repacked value, masked with 0x478c2912, is combined with terms from
                        // the class name length. IntMixer.mix then turns that into the slot that
                        // receives 46.
                        val index = 943735303 - (((qw1::class.java.name.length or 0xe67b9dfd.toInt()) - -428106243).inv() or 0x38404208) +
                            (((((mixedBottomNibbles ushr 4) or mixedBottomNibbles) and 0xff00ffL) or
                                (((((mixedLowerNibbles ushr 4) or mixedLowerNibbles) and 0xff00ffL) shl 8) +
                                    (((((mixedUpperNibbles ushr 4) or mixedUpperNibbles) and 0xff00ffL) shl 16) +
                                        ((((mixedTopNibbles ushr 4) or mixedTopNibbles) and 0xff00ffL) shl 24)))).toInt() and 0x478c2912)
                        entryKey[IntMixer.mix(index or 0x7fcc6b16, 2144103190, index)] = 46
                        entryKey[13] = 67
                        entryKey[14] = 58
                        entryKey[15] = -16
                        entryKey[16] = 55
                        entryKey[17] = 94
                        entryKey[18] = 12
                        entryKey[19] = -107
                        val complement = qw1::class.java.name.length.inv()
                        entryKey[20] = ((((complement or 0x7f587f9d) - ((0x7e18378d or complement) xor 0x25405b10)) +
                            ((qw1::class.java.name.length and 0x144c894) or 0x800480c4.toInt())) xor 0xa544db8b.toInt()).toByte()
                        entryKey[21] = 1
                        entryKey[22] = -16
                        entryKey[23] = -70

                        val complementLength = qw1::class.java.name.length.inv().toLong()
                        // The complement of the length is spread in the same way as nameLength,
                        // but with a different added constant and with or in place of + for some
                        // lanes.
                        val offsetSpread = ((((((((complementLength ushr 24) and 0xffL) * 72340172838076673L) and 0x8040201008040201UL.toLong()) *
                            72624976668147841L) ushr 49) and 0x5555L) shl 48) +
                            (((((((((complementLength ushr 16) and 0xffL) * 72340172838076673L) and 0x8040201008040201UL.toLong()) *
                                72624976668147841L) ushr 49) and 0x5555L) shl 32) or
                                (((((((((complementLength ushr 8) and 0xffL) * 72340172838076673L) and 0x8040201008040201UL.toLong()) *
                                    72624976668147841L) ushr 49) and 0x5555L) shl 16) +
                                    ((((((complementLength and 0xffL) * 72340172838076673L) and 0x8040201008040201UL.toLong()) *
                                        72624976668147841L) ushr 49) and 0x5555L))) +
                            7325849874554530473L
                        val offsetTop = (offsetSpread ushr 48) and 0xaaaaL
                        val offsetTopPairs = ((offsetTop ushr 2) or (offsetTop ushr 1)) and 0x33333333L
                        val offsetTopNibbles = ((offsetTopPairs ushr 2) or offsetTopPairs) and 0xf0f0f0fL
                        val offsetUpper = (offsetSpread ushr 32) and 0xaaaaL
                        val offsetUpperPairs = ((offsetUpper ushr 2) or (offsetUpper ushr 1)) and 0x33333333L
                        val offsetUpperNibbles = ((offsetUpperPairs ushr 2) or offsetUpperPairs) and 0xf0f0f0fL
                        val offsetLower = (offsetSpread ushr 16) and 0xaaaaL
                        val offsetLowerPairs = ((offsetLower ushr 2) or (offsetLower ushr 1)) and 0x33333333L
                        val offsetLowerNibbles = ((offsetLowerPairs ushr 2) or offsetLowerPairs) and 0xf0f0f0fL
                        val offsetBottom = offsetSpread and 0xaaaaL
                        val offsetBottomPairs = ((offsetBottom ushr 2) or (offsetBottom ushr 1)) and 0x33333333L
                        val offsetBottomNibbles = (offsetBottomPairs or (offsetBottomPairs ushr 2)) and 0xf0f0f0fL
                        // The repacked offset value, masked and combined with class name length
                        // terms and an xor, selects the slot that receives 124; it has to land
                        // between 0 and 28.
                        entryKey[(((((offsetBottomNibbles or (offsetBottomNibbles ushr 4)) and 0xff00ffL) or
                            (((((offsetLowerNibbles ushr 4) or offsetLowerNibbles) and 0xff00ffL) shl 8) +
                                (((((offsetUpperNibbles ushr 4) or offsetUpperNibbles) and 0xff00ffL) shl 16) or
                                    ((((offsetTopNibbles ushr 4) or offsetTopNibbles) and 0xff00ffL) shl 24)))).toInt() and 0x18781494) +
                            ((qw1::class.java.name.length and 0xd0362828.toInt()) or 0xc4062828.toInt())) xor 0xdc7e3ca4.toInt()] = 124
                        entryKey[25] = 63
                        entryKey[26] = 24
                        entryKey[27] = 13
                        entryKey[28] = 54
                        // Decoding runs only after every key slot has been written, so every write
                        // above has to happen before this call.
                        qw1.decode(entryBytes, entryKey)
                        // The interned result of decoding is the key passed to enqueueEntry, with
                        // the event string as its value; the branch then returns Unit.
                        queueProcessor.enqueueEntry(String(entryBytes, charset).intern(), tag)
                        return Unit
                    }
                }
            }
        }
    }
}
