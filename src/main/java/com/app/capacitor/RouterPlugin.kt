/*
 * Plays native slide transitions for a single Capacitor WebView by laying bitmap snapshots of it
 * over the page, and drives an interactive swipe-back gesture on the same layers. For a scripted
 * transition, JS calls prepare to capture the current page into snapshotContainer, then changes
 * the page and calls commit, which animates the snapshot, the WebView and a black scrim; cancel
 * simply drops the overlays. For the gesture, a touch listener on the WebView decides when a
 * rightward drag becomes a pan, captures a snapshot, sends edgePopBegan, and moves the layers only
 * after edgePopReady arrives. On release it animates to a commit (edgePopCommitted) or to a cancel
 * (edgePopCancelled, then it waits for edgePopCancelReady or a timeout). All view work runs on the
 * main thread, and cleanupOverlays plus resetEdgePanState return the shared fields to idle.
 */
package com.app.capacitor

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.hsmz.hsmz.R

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min

import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin

@CapacitorPlugin(name = "Router")
class RouterPlugin : Plugin() {
    /**
     * Static access point so code outside the plugin can reach the live instance and the run-once
     * helper.
     */
    companion object {
        /**
         * Weak, so this static field does not keep the plugin or its activity alive; it holds null
         * until load runs.
         */
        @JvmField
        var current: WeakReference<RouterPlugin> = WeakReference(null)

        /**
         * Runs completion only for the first caller that sees the flag unset.
         * awaitWebViewContentRendered shares one BooleanRef between its timeout fallback and the
         * visual-state callback, so whichever fires second does nothing.
         */
        @JvmStatic
        fun invokeOnceIfUnrendered(completed: Ref.BooleanRef, completion: () -> Unit) {
            if (completed.element) return
            // The flag is set before completion runs, so a re-entrant call made from inside
            // completion returns at once.
            completed.element = true
            completion()
        }
    }

    /**
     * Overlay holding the captured bitmap of the page being left. prepare fills it for a scripted
     * transition and runBeginFullPanSnapshot fills it for a pan. While it is non-null and no pan
     * is running, handleFullPanTouch ignores touches.
     */
    private var snapshotContainer: FrameLayout? = null
    /**
     * Black view whose alpha moves between 0 and 0.18 to darken whatever layer lies beneath it.
     */
    private var dimmingView: View? = null
    /**
     * Bitmap of the new page that slides in from the right during a push commit; null at every
     * other time.
     */
    private var incomingSnapshotContainer: FrameLayout? = null
    /**
     * The commit call that is waiting for its animation. finishOnce resolves it, or
     * cleanupOverlays does if the overlays are torn down first. Identity checks against this field
     * stop a stale animation from resolving a newer call.
     */
    private var pendingCommitCall: PluginCall? = null
    /**
     * Incremented for each visual-state request, so a callback only reacts to the id it was posted
     * with.
     */
    private var visualStateRequestId = 0L
    /**
     * True from beginFullPan until resetEdgePanState; marks that a pan owns the overlays.
     */
    private var edgePanInProgress = false
    /**
     * Set once the pan snapshot is in place and edgePopBegan has been sent.
     */
    private var edgePanCommittedToJS = false
    /**
     * Set by edgePopReady. Until then, drag moves only record fullPanPendingTranslationX and leave
     * the layers still.
     */
    private var edgePanJSReady = false
    /**
     * Set when the release animation starts. From then on edgePopReady skips layout and
     * handleFullPanTouch swallows touches.
     */
    private var edgePanFinishing = false
    /**
     * Toggled by setFullPanEnabled; one of the two gates handleFullPanTouch checks.
     */
    private var fullPanEnabled = false
    /**
     * Second gate for the pan. setEdgePanEnabled sets it, and a push prepare turns it on; a pop
     * prepare leaves it unchanged.
     */
    @JvmField
    var nativeBackEnabled = false
    /**
     * True while a finger is down in an eligible spot but the drag has not yet been classified.
     */
    private var fullPanTracking = false
    /**
     * True once the drag has become a pan; the touch handler then consumes events instead of
     * passing them to the web content.
     */
    private var fullPanActive = false
    /**
     * Id of the finger that started tracking; moves from any other finger are matched against it.
     */
    private var fullPanPointerId = MotionEvent.INVALID_POINTER_ID
    /**
     * Raw screen coordinates are used because applyEdgePanLayout shifts the WebView, which would
     * skew its local x values mid-drag.
     */
    private var fullPanStartX = 0f
    private var fullPanStartY = 0f
    /**
     * Last clamped drag distance in px, applied by edgePopReady when JS becomes ready partway
     * through a drag.
     */
    private var fullPanPendingTranslationX = 0f
    /**
     * Obtained on ACTION_DOWN and recycled in resetFullPanTracking.
     */
    private var fullPanVelocityTracker: VelocityTracker? = null
    @JvmField
    var lastRootBackAt = 0L
    /**
     * Rectangles in WebView-local px. A drag that starts inside any of them never becomes a pan.
     */
    private var fullPanBlockRects: List<RectF> = emptyList()
    /**
     * The toast currently on screen, with its scheduled auto-hide, so a new show or a hide can
     * replace or cancel both.
     */
    private var rootBackToastView: View? = null
    private var rootBackToastHideRunnable: Runnable? = null
    /**
     * A deferred finish. It is run by runBeginFullPanSnapshot, by edgePopReady or by the 120 ms
     * timer, whichever comes first, and it is cleared before it runs. While it is set,
     * isEdgePanSettling is true.
     */
    private var pendingEdgePanFinish: (() -> Unit)? = null
    /**
     * Cleanup after a cancelled pan that waits for edgePopCancelReady; the runnable on the next
     * line fires it after 450 ms if JS does not answer.
     */
    private var pendingEdgePanCancelCleanup: (() -> Unit)? = null
    private var pendingEdgePanCancelCleanupTimeout: Runnable? = null
    /**
     * False only while a cancel cleanup is waiting; set back to true by edgePopCancelReady and by
     * resetEdgePanState.
     */
    private var edgePanCancelRestoreReady = true
    /**
     * Linear timing, shared by the scripted and the gesture transitions.
     */
    private val transitionInterpolator = LinearInterpolator()
    private val toastShowInterpolator = DecelerateInterpolator(1.8f)
    private val toastHideInterpolator = AccelerateInterpolator(1.4f)
    /**
     * Main-looper handler used for every delayed step: toast hide, finish and cleanup timeouts,
     * and the render fallback.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Registers this instance as current once Capacitor loads the plugin.
     */
    override fun load() {
        current = WeakReference(this)
    }

    /**
     * The "type" option defaults to "push". Any value other than "pop" takes the push layout. The
     * snapshot is captured asynchronously, so the call resolves only once the overlay is in place
     * or the capture has failed.
     */
    @PluginMethod
    fun prepare(call: PluginCall) {
        val type = call.getString("type", "push") ?: "push"
        activity.runOnUiThread {
            val webView = bridge?.webView
            val root = webView?.parent as? ViewGroup
            // With no attached WebView the call resolves with no overlays; commit then finds no
            // snapshot and resolves at once.
            if (webView == null || root == null) {
                cleanupOverlays()
                call.resolve()
                return@runOnUiThread
            }
            // Clears overlays left from an earlier transition. This also resolves any commit call
            // still waiting on them.
            cleanupOverlays()
            webView.translationX = 0f
            if (type == "push") {
                nativeBackEnabled = true
            }

            // The capture may finish later on the main looper through PixelCopy, so the view
            // changes are posted to the UI thread again.
            makeSnapshotContainer(webView) { snapshot ->
                activity.runOnUiThread {
                    // The WebView may have been moved while the capture ran. In that case, or when
                    // no bitmap was obtained, nothing is added and commit will find no snapshot.
                    if (snapshot == null || webView.parent !== root) {
                        call.resolve()
                        return@runOnUiThread
                    }
                    val scrim = View(activity).apply {
                        setBackgroundColor(Color.BLACK)
                        alpha = if (type == "pop") 0.18f else 0f
                    }

                    // Reset again just before inserting, so the overlay lines up with an unshifted
                    // WebView.
                    webView.translationX = 0f
                    if (type == "pop") {
                        // Pop stacking, bottom to top: scrim at the WebView's old index, then the
                        // WebView, then the snapshot on top at 0.18 dimming.
                        root.addView(scrim, root.indexOfChild(webView), matchParentLayoutParams())
                        root.addView(snapshot, matchParentLayoutParams())
                    } else {
                        // Push puts the scrim inside the snapshot container at alpha 0, so commit
                        // can darken the outgoing image as it slides left.
                        snapshot.addView(scrim, matchParentLayoutParams())
                        root.addView(snapshot, matchParentLayoutParams())
                    }

                    snapshotContainer = snapshot
                    dimmingView = scrim
                    call.resolve()
                }
            }
        }
    }

    /**
     * Needs the overlay left by prepare and a laid-out WebView. Without them it tears down any
     * leftovers and resolves without animating.
     */
    @PluginMethod
    fun commit(call: PluginCall) {
        val type = call.getString("type", "push") ?: "push"
        activity.runOnUiThread {
            val webView = bridge?.webView
            val root = webView?.parent as? ViewGroup
            val snapshot = snapshotContainer
            if (webView == null || root == null || snapshot == null || webView.width <= 0) {
                cleanupOverlays()
                call.resolve()
                return@runOnUiThread
            }
            commitPreparedTransition(call, type, webView, root, snapshot)
        }
    }

    /**
     * Puts the WebView back at rest and drops every overlay. cleanupOverlays also resolves any
     * commit call still waiting.
     */
    @PluginMethod
    fun cancel(call: PluginCall) {
        activity.runOnUiThread {
            bridge?.webView?.translationX = 0f
            cleanupOverlays()
            call.resolve()
        }
    }

    /**
     * Only a field write; handleFullPanTouch reads it on the next touch event.
     */
    @PluginMethod
    fun setEdgePanEnabled(call: PluginCall) {
        nativeBackEnabled = call.getBoolean("enabled", false) ?: false
        call.resolve()
    }

    /**
     * Moves to the UI thread because the touch listener is installed there.
     */
    @PluginMethod
    fun setFullPanEnabled(call: PluginCall) {
        val enabled = call.getBoolean("enabled", false) ?: false
        activity.runOnUiThread { runSetFullPanEnabled(enabled, call) }
    }

    /**
     * The listener is installed even when disabling, because it checks fullPanEnabled on each
     * event anyway. Disabling also clears the touch tracking and the edge flags, but not any
     * overlays.
     */
    fun runSetFullPanEnabled(enabled: Boolean, call: PluginCall) {
        fullPanEnabled = enabled
        installFullPanTouchListenerIfNeeded()
        if (!enabled) {
            resetFullPanTracking()
        }
        call.resolve()
    }

    /**
     * Expects an array of {x, y, width, height} in CSS pixels and scales them by density. For
     * example, at density 3, {x:10, y:20, width:100, height:40} becomes RectF(30, 60, 330, 180).
     * Entries that are not objects, or that have zero or negative size, are dropped. A missing
     * array clears the list.
     */
    @PluginMethod
    fun setFullPanBlockRects(call: PluginCall) {
        val rawRects = call.getArray("rects")
        val density = activity.resources.displayMetrics.density
        val nextRects = rawRects?.let { array ->
            (0 until array.length()).mapNotNull { index ->
                val item = array.optJSONObject(index) ?: return@mapNotNull null
                val width = item.optDouble("width", 0.0).toFloat() * density
                val height = item.optDouble("height", 0.0).toFloat() * density
                if (width <= 0f || height <= 0f) {
                    return@mapNotNull null
                }

                val left = item.optDouble("x", 0.0).toFloat() * density
                val top = item.optDouble("y", 0.0).toFloat() * density
                RectF(left, top, left + width, top + height)
            }
        } ?: emptyList()

        activity.runOnUiThread { runSetFullPanBlockRects(nextRects, call) }
    }

    /**
     * Assigned on the UI thread, the same thread on which handleFullPanTouch reads the list.
     */
    fun runSetFullPanBlockRects(rects: List<RectF>, call: PluginCall) {
        fullPanBlockRects = rects
        call.resolve()
    }

    /**
     * JS acknowledges edgePopBegan here. The call is ignored unless a pan with a snapshot is
     * running. It snaps the layers to the finger's last position and then runs any finish the
     * gesture queued while waiting.
     */
    @PluginMethod
    fun edgePopReady(call: PluginCall) {
        activity.runOnUiThread {
            val webView = bridge?.webView
            val snapshot = snapshotContainer
            if (!edgePanInProgress || webView == null || snapshot == null) {
                call.resolve()
                return@runOnUiThread
            }

            edgePanJSReady = true
            val pendingFinish = pendingEdgePanFinish
            // Once the release animation runs, setting the layout here would fight the animators.
            if (!edgePanFinishing) {
                applyEdgePanLayout(webView, snapshot, fullPanPendingTranslationX)
            }
            if (pendingFinish != null) {
                pendingEdgePanFinish = null
                pendingFinish.invoke()
            }
            call.resolve()
        }
    }

    /**
     * JS reports that the pre-pan page is restored. Any waiting cancel cleanup runs now instead of
     * at the 450 ms timeout. With nothing pending, only the flag changes.
     */
    @PluginMethod
    fun edgePopCancelReady(call: PluginCall) {
        activity.runOnUiThread {
            edgePanCancelRestoreReady = true
            pendingEdgePanCancelCleanupTimeout?.let { mainHandler.removeCallbacks(it) }
            pendingEdgePanCancelCleanupTimeout = null
            pendingEdgePanCancelCleanup?.let {
                pendingEdgePanCancelCleanup = null
                it.invoke()
            }
            call.resolve()
        }
    }

    /**
     * Shows a rounded toast centred in the content view. It grows in over 180 ms and fades out
     * after 1600 ms. It touches views directly, so it has to run on the main thread.
     */
    fun showRootBackToast() {
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // Uses dark colours only when the activity is a MainActivity that reports dark appearance;
        // otherwise it uses the light pair.
        val isDark = (activity as? MainActivity)?.isDarkAppearance() == true
        val backgroundColor = if (isDark) Color.rgb(44, 44, 46) else Color.WHITE
        val textColor = if (isDark) Color.WHITE else Color.rgb(28, 28, 30)

        // Removes any toast already showing, so a repeat call restarts the display time instead of
        // stacking toasts.
        hideRootBackToast(immediate = true)

        val toast = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            alpha = 0f
            scaleX = 0.92f
            scaleY = 0.92f
            // Starts at 0.92 scale and 8 dp low, so animating to 1 and 0 gives a small
            // rise-and-grow entry.
            translationY = dp(8).toFloat()
            setPadding(dp(18), dp(11), dp(20), dp(11))
            background = GradientDrawable().apply {
                cornerRadius = dp(24).toFloat()
                setColor(backgroundColor)
            }
            elevation = dp(14).toFloat()
            translationZ = dp(14).toFloat()
            addView(makeToastIcon())
            addView(makeToastText(textColor))
        }

        rootBackToastView = toast
        root.addView(
            toast,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        toast.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .translationY(0f)
            .setDuration(180L)
            .setInterpolator(toastShowInterpolator)
            .start()

        // Kept so a hide or a new show can cancel the pending auto-hide.
        val hideRunnable = Runnable { hideRootBackToast(immediate = false) }
        mainHandler.postDelayed(hideRunnable, 1600L)
        rootBackToastHideRunnable = hideRunnable
    }

    /**
     * Fixed text with a medium (500) weight; the int-weight Typeface.create overload needs API 28.
     */
    private fun makeToastText(textColor: Int): TextView {
        return TextView(context).apply {
            text = "再按一次退出程序"
            gravity = Gravity.CENTER
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            includeFontPadding = false
            typeface = Typeface.create(Typeface.DEFAULT, 500, false)
        }
    }

    /**
     * A 23 dp square launch logo with a 10 dp gap before the text.
     */
    private fun makeToastIcon(): ImageView {
        return ImageView(context).apply {
            setImageResource(R.drawable.app_launch_logo)
            scaleType = ImageView.ScaleType.FIT_CENTER
            layoutParams = LinearLayout.LayoutParams(dp(23), dp(23)).apply {
                rightMargin = dp(10)
            }
        }
    }

    /**
     * Detaches the field before animating, so a new toast can be shown while the old one fades.
     * With immediate set, the view is removed without animation.
     */
    private fun hideRootBackToast(immediate: Boolean) {
        rootBackToastHideRunnable?.let { mainHandler.removeCallbacks(it) }
        rootBackToastHideRunnable = null

        val toast = rootBackToastView ?: return
        rootBackToastView = null
        // A ViewPropertyAnimator keeps its listener across animate() calls, so the old listener is
        // cleared before any new animation.
        toast.animate().setListener(null)
        if (immediate) {
            toast.removeFromParent()
            return
        }

        // The fade takes 140 ms, ends 4 dp higher at 0.96 scale, and only then removes the view.
        toast.animate()
            .alpha(0f)
            .scaleX(0.96f)
            .scaleY(0.96f)
            .translationY(-dp(4).toFloat())
            .setDuration(140L)
            .setInterpolator(toastHideInterpolator)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    toast.removeFromParent()
                }
            })
            .start()
    }

    /**
     * Truncates, so fractional densities round down. At density 2.75, dp(24) is 66 px.
     */
    private fun dp(value: Int): Int {
        return (value * context.resources.displayMetrics.density).toInt()
    }

    /**
     * The WebView that currently carries the pan listener, so install runs once per WebView and
     * moves the listener if the bridge WebView changes.
     */
    private var fullPanInstalledWebView: WebView? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun installFullPanTouchListenerIfNeeded() {
        val webView = bridge?.webView ?: return
        if (fullPanInstalledWebView === webView) return

        fullPanInstalledWebView?.setOnTouchListener(null)
        fullPanInstalledWebView = webView
        // Returning false lets the WebView handle the event itself. Only a pan in progress or a
        // settling pan consumes touches.
        webView.setOnTouchListener { view, event ->
            val touchedWebView = view as? WebView ?: return@setOnTouchListener false
            handleFullPanTouch(touchedWebView, event)
        }
    }

    /**
     * Classifies drags into pans and drives them. A DOWN is always passed through to the page, a
     * MOVE becomes a pan only once it is clearly rightward, and UP or CANCEL hands off to
     * finishFullPan.
     */
    fun handleFullPanTouch(webView: WebView, event: MotionEvent): Boolean {
        // Gated by both enable flags. A prepared scripted transition with no pan also blocks
        // touches from starting a new pan.
        if (!fullPanEnabled || !nativeBackEnabled || snapshotContainer != null && !edgePanInProgress) {
            return false
        }
        // During the release animation or while waiting on JS, every touch is swallowed so the
        // page cannot react mid-transition.
        if (isEdgePanSettling()) {
            return true
        }

        when (event.actionMasked) {
            // A new DOWN discards earlier tracking and edge flags. It begins tracking unless it
            // lands within 24 dp of the right edge or inside a block rect. At width 1080 and
            // density 3, that edge zone is x > 1008.
            MotionEvent.ACTION_DOWN -> {
                val startX = event.x
                val startY = event.y
                resetFullPanTracking(keepEdgeState = false)

                if (startX > webView.width - dp(24)) {
                    return false
                }
                if (fullPanBlockRects.any { it.contains(startX, startY) }) {
                    return false
                }

                fullPanTracking = true
                fullPanPointerId = event.getPointerId(event.actionIndex)
                fullPanStartX = event.rawX
                fullPanStartY = event.rawY
                fullPanPendingTranslationX = 0f
                fullPanVelocityTracker = VelocityTracker.obtain().apply {
                    addMovement(event)
                }
                return false
            }
            // Ignored unless a DOWN started tracking or a pan is active.
            MotionEvent.ACTION_MOVE -> {
                if (!fullPanTracking && !fullPanActive) {
                    return false
                }
                fullPanVelocityTracker?.addMovement(event)
                val pointerIndex = event.findPointerIndex(fullPanPointerId)
                // The tracked finger is absent from this event; a pan keeps consuming events while
                // it waits.
                if (pointerIndex < 0) {
                    return fullPanActive
                }

                val dx = event.rawX - fullPanStartX
                val dy = event.rawY - fullPanStartY
                // Classification with a 2 dp slop (6 px at density 3). Moving left or mostly
                // vertically past the slop abandons the drag. The pan starts when dx exceeds the
                // slop and 1.25 times |dy|. For example, dx 20 and dy 18 keep waiting (20 ≤ 22.5),
                // while dx 20 and dy 10 start it.
                if (!fullPanActive) {
                    val touchSlop = dp(2).toFloat()
                    if (dx < -touchSlop || abs(dy) > touchSlop && abs(dy) > abs(dx)) {
                        resetFullPanTracking(keepEdgeState = false)
                        return false
                    }
                    if (dx <= touchSlop || dx <= abs(dy) * 1.25f) {
                        return false
                    }

                    beginFullPan(webView, event)
                }
                // Clamped to [0, width]. Until edgePopReady arrives the value is only stored and
                // the layers stay still.
                val nextTranslationX = dx.coerceIn(0f, webView.width.toFloat())
                fullPanPendingTranslationX = nextTranslationX
                if (edgePanJSReady) {
                    snapshotContainer?.let { applyEdgePanLayout(webView, it, nextTranslationX) }
                }
                return true
            }
            // Lifting the tracked finger before the pan starts ends tracking; an active pan
            // carries on.
            MotionEvent.ACTION_POINTER_UP -> {
                if (event.getPointerId(event.actionIndex) == fullPanPointerId && !fullPanActive) {
                    resetFullPanTracking(keepEdgeState = false)
                }
                return fullPanActive
            }
            // Velocity is computed in px per second. The progress uses raw x relative to the start
            // point.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                fullPanVelocityTracker?.addMovement(event)
                fullPanVelocityTracker?.computeCurrentVelocity(1000)
                val progressPx = (event.rawX - fullPanStartX).coerceIn(0f, webView.width.toFloat())
                val velocityX = fullPanVelocityTracker?.getXVelocity() ?: 0f
                if (!fullPanActive) {
                    val velocityY = fullPanVelocityTracker?.getYVelocity() ?: 0f
                    // A quick rightward flick that never crossed the slop still counts as a pan.
                    // It must be an UP, faster than 240 dp/s and faster than 1.25 times the
                    // vertical speed. finishFullPan then queues a committing finish until the
                    // snapshot exists.
                    if (
                        event.actionMasked == MotionEvent.ACTION_UP &&
                        fullPanTracking &&
                        velocityX > dp(240) &&
                        velocityX > abs(velocityY) * 1.25f
                    ) {
                        beginFullPan(webView, event)
                        finishFullPan(
                            webView = webView,
                            progressPx = progressPx,
                            userInitiated = true,
                            velocityXPxPerSecond = velocityX
                        )
                        // Edge state is kept, so the queued or running finish survives the
                        // tracking reset.
                        resetFullPanTracking(keepEdgeState = true)
                        return true
                    }
                    resetFullPanTracking(keepEdgeState = false)
                    return false
                }
                // A CANCEL is not user-initiated, so it always animates back.
                finishFullPan(
                    webView = webView,
                    progressPx = progressPx,
                    userInitiated = event.actionMasked == MotionEvent.ACTION_UP,
                    velocityXPxPerSecond = velocityX
                )
                resetFullPanTracking(keepEdgeState = true)
                return true
            }
            else -> return fullPanActive
        }
    }

    /**
     * Does nothing if a pan or a prepared transition already owns the overlays. The state is set
     * before the asynchronous capture, so the moves and the UP that follow see a pan in progress.
     */
    private fun beginFullPan(webView: WebView, event: MotionEvent) {
        if (edgePanInProgress || snapshotContainer != null) return

        // Sends the WebView a synthetic cancel, so web content stops handling the gesture that has
        // become a pan.
        cancelWebViewTouch(webView, event)
        fullPanActive = true
        edgePanInProgress = true
        edgePanCommittedToJS = false
        edgePanJSReady = false
        edgePanFinishing = false
        edgePanCancelRestoreReady = true
        pendingEdgePanCancelCleanup = null
        pendingEdgePanFinish = null

        makeSnapshotContainer(webView) { snapshot ->
            activity.runOnUiThread { runBeginFullPanSnapshot(webView, snapshot) }
        }
    }

    /**
     * Abandons the pan if it was reset during capture, or if the capture or layout failed.
     * Otherwise it stacks the scrim and then the snapshot directly above the WebView, at 0.18
     * dimming.
     */
    fun runBeginFullPanSnapshot(webView: WebView, snapshot: FrameLayout?) {
        val container = webView.parent as? ViewGroup
        if (!edgePanInProgress || container == null || snapshot == null || webView.width <= 0) {
            resetEdgePanState()
            return
        }

        val scrim = View(activity).apply {
            setBackgroundColor(Color.BLACK)
            alpha = 0.18f
        }

        webView.translationX = 0f
        val webIndex = container.indexOfChild(webView)
        container.addView(scrim, webIndex + 1, matchParentLayoutParams())
        container.addView(snapshot, webIndex + 2, matchParentLayoutParams())

        snapshotContainer = snapshot
        dimmingView = scrim

        edgePanCommittedToJS = true
        // From here moves wait for edgePopReady, and a finish waits up to 120 ms for it.
        notifyListeners("edgePopBegan", JSObject())
        // A finish requested while the snapshot was still being captured runs now.
        pendingEdgePanFinish?.let {
            pendingEdgePanFinish = null
            it.invoke()
        }
    }

    /**
     * Copies the event so the original stays untouched, and recycles the copy after the WebView
     * has handled it.
     */
    private fun cancelWebViewTouch(webView: WebView, event: MotionEvent) {
        val cancelEvent = MotionEvent.obtain(event)
        cancelEvent.action = MotionEvent.ACTION_CANCEL
        webView.onTouchEvent(cancelEvent)
        cancelEvent.recycle()
    }

    /**
     * Chooses commit or cancel and starts the animation. The distance threshold is min(42% of
     * width, 160 dp). At width 1080 and density 3 that is min(453.6, 480) = 453.6 px, so progress
     * 500 commits. A velocity above 240 dp/s also commits, but only for a user-initiated release.
     */
    private fun finishFullPan(
        webView: WebView,
        progressPx: Float,
        userInitiated: Boolean,
        velocityXPxPerSecond: Float
    ) {
        // The snapshot is still being captured, so the finish waits until it is in place.
        if (edgePanInProgress && snapshotContainer == null) {
            pendingEdgePanFinish = {
                finishFullPan(webView, progressPx, userInitiated, velocityXPxPerSecond)
            }
            return
        }
        val width = webView.width.coerceAtLeast(1).toFloat()
        val distanceThreshold = min(width * 0.42f, dp(160).toFloat())
        val distanceCommit = progressPx > distanceThreshold
        val flingCommit = velocityXPxPerSecond > dp(240)
        val shouldCommit = userInitiated && (distanceCommit || flingCommit)
        // Captured now, so the finish uses the JS state as it was at release.
        val committedToJS = edgePanCommittedToJS
        val finish = {
            startEdgePanFinishAnimation(
                webView = webView,
                progressPx = progressPx,
                commit = shouldCommit,
                committedToJS = committedToJS
            )
        }

        if (committedToJS && !edgePanJSReady) {
            // Wait briefly for edgePopReady, then finish anyway.
            pendingEdgePanFinish = finish
            // Both this timer and edgePopReady check the field and clear it before running, so the
            // finish runs once.
            mainHandler.postDelayed({
                pendingEdgePanFinish?.let {
                    pendingEdgePanFinish = null
                    it.invoke()
                }
            }, 120L)
            return
        }

        finish.invoke()
    }

    /**
     * Clears per-gesture touch data. keepEdgeState keeps the pan flags and pending finish after a
     * release. Otherwise resetEdgePanState also runs, which clears flags but leaves overlays in
     * place.
     */
    private fun resetFullPanTracking(keepEdgeState: Boolean = false) {
        fullPanTracking = false
        fullPanActive = false
        fullPanPointerId = MotionEvent.INVALID_POINTER_ID
        fullPanStartX = 0f
        fullPanStartY = 0f
        fullPanPendingTranslationX = 0f
        fullPanVelocityTracker?.recycle()
        fullPanVelocityTracker = null
        if (!keepEdgeState) {
            resetEdgePanState()
        }
    }

    /**
     * Moves the snapshot with the finger. The WebView slides from 33% off to the left back to 0,
     * and the scrim fades from 0.18 to 0. At width 1080 and x 540: progress 0.5, snapshot at 540,
     * WebView at −178.2, scrim at 0.09.
     */
    private fun applyEdgePanLayout(webView: WebView, snapshot: View, translationXPx: Float) {
        val width = webView.width.coerceAtLeast(1).toFloat()
        val translationX = translationXPx.coerceIn(0f, width)
        val progress = (translationX / width).coerceIn(0f, 1f)
        snapshot.translationX = translationX
        webView.translationX = -width * 0.33f * (1f - progress)
        dimmingView?.alpha = 0.18f * (1f - progress)
    }

    /**
     * Animates from the release point to the end state. The time is 280 ms times the remaining
     * fraction, with a minimum of 80 ms. For example, committing from 540 of 1080 takes 140 ms,
     * and committing from 1000 gives 20.7 ms, which rises to 80 ms.
     */
    private fun startEdgePanFinishAnimation(
        webView: WebView,
        progressPx: Float,
        commit: Boolean,
        committedToJS: Boolean
    ) {
        val snapshot = snapshotContainer
        if (snapshot == null) {
            resetEdgePanState()
            return
        }

        edgePanFinishing = true

        val width = webView.width.coerceAtLeast(1).toFloat()
        val parallax = width * 0.33f
        val remainingDistance = if (commit) width - progressPx else progressPx
        val completeProgress = (remainingDistance / width).coerceAtLeast(0.001f)
        val duration = (280f * completeProgress).toLong().coerceAtLeast(80L)
        val scrim = dimmingView
        val cleanup = {
            finishEdgePan(webView, commit = commit)
        }
        // A cancel after JS was notified returns to the starting pan layout: WebView at −33%,
        // scrim at 0.18. Every other case ends with both at rest.
        val scrimTarget = if (!commit && committedToJS) 0.18f else 0f

        var finishedCount = 0
        // Runs only after both the snapshot and the WebView animations have ended.
        fun finishOnce() {
            finishedCount += 1
            if (finishedCount < 2) return
            // The overlays stay on screen covering the page until JS restores it.
            // isEdgePanSettling stays true, so touches are swallowed meanwhile.
            if (!commit && committedToJS) {
                // Cleanup waits for edgePopCancelReady from JS or the timeout.
                edgePanCancelRestoreReady = false
                pendingEdgePanCancelCleanup = cleanup
                scheduleEdgePanCancelCleanupTimeout()
                notifyListeners("edgePopCancelled", JSObject())
                return
            }
            cleanup.invoke()
        }

        snapshot.animate()
            .translationX(if (commit) width else 0f)
            .setDuration(duration)
            .setInterpolator(transitionInterpolator)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    finishOnce()
                }
            })
            .start()

        webView.animate()
            .translationX(if (!commit && committedToJS) -parallax else 0f)
            .setDuration(duration)
            .setInterpolator(transitionInterpolator)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Pins the scrim at its target once the WebView animation ends.
                    scrim?.alpha = scrimTarget
                    finishOnce()
                }
            })
            .start()

        scrim?.animate()
            ?.alpha(scrimTarget)
            ?.setDuration(duration)
            ?.setInterpolator(transitionInterpolator)
            ?.start()
    }

    /**
     * Removes the overlays and clears the pan flags before reporting a commit, so JS gets
     * edgePopCommitted with the live WebView showing.
     */
    private fun finishEdgePan(webView: WebView, commit: Boolean) {
        webView.translationX = 0f
        cleanupOverlays()
        resetEdgePanState()
        if (commit) {
            notifyListeners("edgePopCommitted", JSObject())
        }
    }

    /**
     * True from release until the pan's cleanup finishes, including the waits on JS.
     */
    private fun isEdgePanSettling(): Boolean {
        return edgePanFinishing || pendingEdgePanCancelCleanup != null || pendingEdgePanFinish != null
    }

    /**
     * Clears only the pan flags and the cancel timeout. Views and touch tracking stay as they are.
     */
    private fun resetEdgePanState() {
        pendingEdgePanCancelCleanupTimeout?.let { mainHandler.removeCallbacks(it) }
        pendingEdgePanCancelCleanupTimeout = null
        edgePanInProgress = false
        edgePanCommittedToJS = false
        edgePanJSReady = false
        edgePanFinishing = false
        edgePanCancelRestoreReady = true
        pendingEdgePanCancelCleanup = null
        pendingEdgePanFinish = null
    }

    /**
     * Replaces any earlier timeout, so only one 450 ms fallback is pending at a time.
     */
    private fun scheduleEdgePanCancelCleanupTimeout() {
        pendingEdgePanCancelCleanupTimeout?.let { mainHandler.removeCallbacks(it) }
        val timeout = Runnable {
            pendingEdgePanCancelCleanupTimeout = null
            pendingEdgePanCancelCleanup?.let {
                pendingEdgePanCancelCleanup = null
                it.invoke()
            }
        }
        pendingEdgePanCancelCleanupTimeout = timeout
        mainHandler.postDelayed(timeout, 450L)
    }

    /**
     * Rechecks that nothing changed since commit was dispatched. A pop starts the WebView 33% left
     * under the snapshot and slides the snapshot off to the right. A push waits for the new page
     * to render, then slides its image in over the old one.
     */
    private fun commitPreparedTransition(
        call: PluginCall,
        type: String,
        webView: WebView,
        root: ViewGroup,
        outgoingSnapshot: FrameLayout
    ) {
        if (webView.parent !== root || snapshotContainer !== outgoingSnapshot || webView.width <= 0) {
            cleanupOverlays()
            call.resolve()
            return
        }

        val width = webView.width.toFloat()
        val parallax = width * 0.33f
        val scrim = dimmingView

        if (type == "pop") {
            webView.translationX = -parallax
            outgoingSnapshot.translationX = 0f
            scrim?.alpha = 0.18f
            startCommitAnimation(
                call = call,
                type = type,
                webView = webView,
                outgoingSnapshot = outgoingSnapshot,
                scrim = scrim,
                width = width,
                parallax = parallax
            )
            return
        }

        outgoingSnapshot.translationX = 0f
        scrim?.alpha = 0f

        // Push waits until the WebView has drawn the new page, or 320 ms, before taking its image.
        awaitWebViewContentRendered(webView) {
            // Checks again, because prepare, cancel or another commit may have replaced the
            // overlays during the wait.
            if (webView.parent !== root || snapshotContainer !== outgoingSnapshot || webView.width <= 0) {
                webView.translationX = 0f
                cleanupOverlays()
                call.resolve()
                return@awaitWebViewContentRendered
            }

            // Drawn directly rather than copied from the window, because on screen the outgoing
            // snapshot still covers the WebView.
            val incomingSnapshot = makeDrawSnapshotContainer(webView)
            if (incomingSnapshot == null) {
                cleanupOverlays()
                call.resolve()
                return@awaitWebViewContentRendered
            }

            // Starts one full width to the right, above everything else, and slides to 0.
            incomingSnapshot.translationX = width
            root.addView(incomingSnapshot, matchParentLayoutParams())
            incomingSnapshotContainer = incomingSnapshot
            pendingCommitCall = call

            var finishedCount = 0
            fun finishOnce() {
                finishedCount += 1
                if (finishedCount < 2 || pendingCommitCall !== call) return
                pendingCommitCall = null
                webView.translationX = 0f
                cleanupOverlays()
                // The resolve is deferred to the next animation frame after the overlays are
                // removed.
                webView.postOnAnimation {
                    call.resolve()
                }
            }

            // The outgoing image moves 33% left while its inner scrim darkens to 0.18.
            outgoingSnapshot.animate()
                .translationX(-parallax)
                .setDuration(280L)
                .setInterpolator(transitionInterpolator)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        finishOnce()
                    }
                })
                .start()

            incomingSnapshot.animate()
                .translationX(0f)
                .setDuration(280L)
                .setInterpolator(transitionInterpolator)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        finishOnce()
                    }
                })
                .start()

            scrim?.animate()
                ?.alpha(0.18f)
                ?.setDuration(280L)
                ?.setInterpolator(transitionInterpolator)
                ?.start()
        }
    }

    /**
     * Shared two-animation commit; here only pop calls it. The snapshot slides to the full width,
     * the WebView goes from −33% to 0, and the scrim fades to 0. Unlike the push path, the call
     * resolves straight after cleanup.
     */
    private fun startCommitAnimation(
        call: PluginCall,
        type: String,
        webView: WebView,
        outgoingSnapshot: FrameLayout,
        scrim: View?,
        width: Float,
        parallax: Float
    ) {
        var finishedCount = 0
        pendingCommitCall = call
        fun finishOnce() {
            finishedCount += 1
            // A newer commit or cleanupOverlays has taken over this call, and cleanupOverlays has
            // already resolved it.
            if (finishedCount < 2 || pendingCommitCall !== call) return
            pendingCommitCall = null
            webView.translationX = 0f
            cleanupOverlays()
            call.resolve()
        }
        val snapshotTarget = if (type == "pop") width else -parallax
        val scrimTarget = if (type == "pop") 0f else 0.18f

        outgoingSnapshot.animate()
            .translationX(snapshotTarget)
            .setDuration(280L)
            .setInterpolator(transitionInterpolator)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    finishOnce()
                }
            })
            .start()

        webView.animate()
            .translationX(0f)
            .setDuration(280L)
            .setInterpolator(transitionInterpolator)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    scrim?.alpha = scrimTarget
                    finishOnce()
                }
            })
            .start()

        scrim?.animate()
            ?.alpha(scrimTarget)
            ?.setDuration(280L)
            ?.setInterpolator(transitionInterpolator)
            ?.start()
    }

    /**
     * Waits until the WebView reports that content requested now is ready to draw. After 320 ms
     * the fallback runs instead. If posting the request throws, completion runs at once and no
     * fallback is scheduled.
     */
    private fun awaitWebViewContentRendered(webView: WebView, completion: () -> Unit) {
        val completed = Ref.BooleanRef()
        visualStateRequestId += 1
        val requestId = visualStateRequestId
        val fallback = Runnable { invokeOnceIfUnrendered(completed, completion) }

        val posted = runCatching {
            webView.postVisualStateCallback(
                requestId,
                object : WebView.VisualStateCallback() {
                    override fun onComplete(callbackRequestId: Long) {
                        if (callbackRequestId == requestId) {
                            mainHandler.removeCallbacks(fallback)
                            if (!completed.element) {
                                completed.element = true
                                completion()
                            }
                        }
                    }
                }
            )
        }
        if (posted.exceptionOrNull() != null && !completed.element) {
            completed.element = true
            completion()
            return
        }

        mainHandler.postDelayed(fallback, 320L)
    }

    /**
     * Draws the WebView synchronously into an ARGB_8888 bitmap the size of the view. It returns
     * null for a zero size or if anything throws, because runCatching catches any Throwable.
     */
    private fun makeDrawSnapshotContainer(webView: WebView): FrameLayout? {
        if (webView.width <= 0 || webView.height <= 0) return null

        val bitmap = runCatching {
            val bitmap = Bitmap.createBitmap(
                webView.width,
                webView.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            webView.draw(canvas)
            removeNativeTabBarFromSnapshot(bitmap, webView)
            bitmap
        }.getOrNull() ?: return null
        return makeSnapshotContainer(bitmap)
    }

    /**
     * Animator listeners are cleared first, so no finishOnce fires for views being discarded.
     * WebView translation and pan flags are left for the caller.
     */
    private fun cleanupOverlays() {
        incomingSnapshotContainer?.animate()?.setListener(null)
        incomingSnapshotContainer?.removeFromParent()
        incomingSnapshotContainer = null

        snapshotContainer?.animate()?.setListener(null)
        snapshotContainer?.removeFromParent()
        snapshotContainer = null
        dimmingView?.animate()?.setListener(null)
        dimmingView?.removeFromParent()
        dimmingView = null
        // A commit call whose animation can no longer finish is resolved here.
        pendingCommitCall?.let {
            pendingCommitCall = null
            it.resolve()
        }
    }

    /**
     * Copies the window region under the WebView, so anything drawn above it is included. The
     * result arrives on the main looper. If the copy fails or the request throws, for example
     * below API 26, it falls back to a direct draw. completion may run synchronously or later.
     */
    private fun makeSnapshotContainer(webView: WebView, completion: (FrameLayout?) -> Unit) {
        if (webView.width <= 0 || webView.height <= 0) {
            completion(null)
            return
        }

        val bitmap = Bitmap.createBitmap(
            webView.width,
            webView.height,
            Bitmap.Config.ARGB_8888
        )

        val location = IntArray(2)
        webView.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val rect = Rect(left, top, left + webView.width, top + webView.height)

        val copied = runCatching {
            PixelCopy.request(
                activity.window,
                rect,
                bitmap,
                { result ->
                    if (result == PixelCopy.SUCCESS) {
                        // Covers the native tab bar area in the bitmap before wrapping it.
                        removeNativeTabBarFromSnapshot(bitmap, webView)
                        completion(makeSnapshotContainer(bitmap))
                    } else {
                        completion(makeDrawSnapshotContainer(webView))
                    }
                },
                Handler(Looper.getMainLooper())
            )
        }.isSuccess

        if (!copied) {
            completion(makeDrawSnapshotContainer(webView))
        }
    }

    /**
     * FIT_XY stretches the bitmap to the container. A non-clickable container does not consume
     * touches itself.
     */
    private fun makeSnapshotContainer(bitmap: Bitmap): FrameLayout {
        val image = ImageView(activity).apply {
            setImageBitmap(bitmap)
            scaleType = ImageView.ScaleType.FIT_XY
            layoutParams = matchParentLayoutParams()
        }

        return FrameLayout(activity).apply {
            isClickable = false
            addView(image)
        }
    }

    /**
     * Paints over the part of the bitmap where MainActivity's visible tab bar overlaps the
     * WebView, in black or white per isTabDark. For example, a WebView at (0, 0) of size 1080×2200
     * and a tab bar at (0, 2000) of size 1080×200 fill bitmap rows 2000 to 2200.
     */
    private fun removeNativeTabBarFromSnapshot(bitmap: Bitmap, webView: WebView) {
        val mainActivity = activity as? MainActivity ?: return
        val tabBar = mainActivity.tabBar ?: return
        if (tabBar.visibility != View.VISIBLE || tabBar.alpha <= 0f) return
        if (tabBar.width <= 0 || tabBar.height <= 0) return

        val tabLocation = IntArray(2)
        tabBar.getLocationInWindow(tabLocation)
        val tabRect = Rect(
            tabLocation[0],
            tabLocation[1],
            tabLocation[0] + tabBar.width,
            tabLocation[1] + tabBar.height
        )

        val webLocation = IntArray(2)
        webView.getLocationInWindow(webLocation)
        val webRect = Rect(
            webLocation[0],
            webLocation[1],
            webLocation[0] + webView.width,
            webLocation[1] + webView.height
        )

        // intersect also shrinks tabRect to the overlap, so only the shared area is filled.
        if (!tabRect.intersect(webRect)) return

        val fillColor = if (mainActivity.isTabDark()) Color.BLACK else Color.WHITE
        val canvas = Canvas(bitmap)
        // Window coordinates become bitmap coordinates by subtracting the WebView origin, clamped
        // to the bitmap.
        val left = (tabRect.left - webRect.left).coerceIn(0, bitmap.width)
        val top = (tabRect.top - webRect.top).coerceIn(0, bitmap.height)
        val right = (tabRect.right - webRect.left).coerceIn(0, bitmap.width)
        val bottom = (tabRect.bottom - webRect.top).coerceIn(0, bitmap.height)

        canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), Paint().apply {
            color = fillColor
        })
    }

    private fun matchParentLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Does nothing when the view has no ViewGroup parent.
     */
    fun View.removeFromParent() {
        (parent as? ViewGroup)?.removeView(this)
    }

}
