package io.presage

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import java.util.Calendar

class CamembertdeNormandie(context: Context) : FrameLayout(context) {

    private var touchOffsetX: Float = 0.toFloat()

    private var touchOffsetY: Float = 0.toFloat()

    var containerWidth: Int = 0
        private set

    var containerHeight: Int = 0
        private set

    private var touchDownTime: Long = 0

    var rectHelper: BriedeMeaux? = null

    /**
     * Enables drag and drop.
     * false by default.
     */
    var enableDrag = false

    /**
     * Size and position applied by [applyResizeProps].
     */
    var resizeProps: ResizeProps? = null

    /**
     * Called on layout changes and when a touch is released.
     */
    var adLayoutChangeListener: ((CamembertdeNormandie) -> Unit)? = null

    /**
     * Callback for window gaining focus.
     */
    var onWindowGainFocusListener: (() -> Unit)? = null

    /**
     * Callback for window losing focus.
     */
    var onWindowLoseFocusListener: (() -> Unit)? = null

    /**
     * While set, onLayout does not track the container size.
     */
    var displayedInFullScreen: Boolean = false

    /**
     * When set, attaching and detaching the view is reported to AffideliceauChablis.
     */
    var containsOverlayAd: Boolean = false

    companion object CamembertauCalvados

    init {
        rectHelper = BriedeMeaux()

        // Default size
        layoutParams = FrameLayout.LayoutParams(
            600,
            600
        )

        // Report every layout change to the listener
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            this.adLayoutChangeListener?.invoke(this)
        }
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        // A WebView is placed below the last existing child
        if (child is WebView) {
            // The WebView goes just below the last child, which stays drawn on top. With no
            // children it is simply appended.
            if (childCount > 0) {
                super.addView(child, childCount - 1, params)
                return
            }
        }

        super.addView(child, params)
    }

    val parentAsViewGroup: ViewGroup?
        get() {
            return if (parent is ViewGroup) {
                parent as ViewGroup
            } else {
                null
            }
        }

    /**
     * Removes self from parent.
     */
    fun removeFromParent() {
        this.parentAsViewGroup?.removeView(this)
    }

    /**
     * Handle custom drag-drop before anything else.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the release of a press held 200 ms or longer is consumed here, so children never
        // see that ACTION_UP and Refreshable children are refreshed instead. Shorter taps and all
        // other events still reach the children.
        if (enableDrag && !this.handleTouch(ev)) {
            this.refreshChildren()
            return true
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Tracks the press time and moves the view while dragging.
     * @return false when a press of 200 ms or longer is released
     */
    private fun handleTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = Calendar.getInstance().timeInMillis
            }

            // Returns before handleDrag, so a release never moves the view.
            MotionEvent.ACTION_UP -> {
                this.adLayoutChangeListener?.invoke(this)

                val duration = Calendar.getInstance().timeInMillis - touchDownTime

                return duration < 200
            }
        }

        handleDrag(event)
        return true
    }

    private fun handleDrag(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                recordTouchOffset(event)
            }

            MotionEvent.ACTION_MOVE -> {
                moveTo(event)
            }
        }
    }

    /**
     * Records the offset between the view position and the touch point.
     */
    private fun recordTouchOffset(event: MotionEvent) {
        // rawX and rawY are screen coordinates, while x and y are relative to the parent. Keeping
        // this difference holds the grabbed point under the finger.
        touchOffsetX = x - event.rawX
        touchOffsetY = y - event.rawY
    }

    /**
     * Checks if move won't cause ad to leave parent first.
     */
    private fun moveTo(event: MotionEvent) {
        bringToFront()

        // The test point sits a quarter of the width past the new x, so the view may leave the
        // container by up to a quarter of its size on either side. With width 400 and
        // containerWidth 1080, x is accepted only in (-100, 780). Each axis is checked on its own,
        // so the view can still slide along an edge.
        if (isInsideWidth(event.rawX + touchOffsetX + (width / 4))) {
            x = event.rawX + touchOffsetX
        }

        if (isInsideHeight(event.rawY + touchOffsetY + (height / 4))) {
            y = event.rawY + touchOffsetY
        }
    }

    private fun isInsideWidth(position: Float): Boolean {
        // While containerWidth is 0, before any container size is stored, this is always false and
        // horizontal dragging is blocked.
        return position > 0 && position + (width / 2) < containerWidth
    }

    private fun isInsideHeight(position: Float): Boolean {
        return position > 0 && position + (height / 2) < containerHeight
    }

    fun applyResizeProps() {
        this.applyResizeProps(resizeProps)
    }

    private fun applyResizeProps(resizeProps: ResizeProps?) {
        if (resizeProps == null) {
            return
        }

        // Requires FrameLayout.LayoutParams, otherwise the cast throws. Assigning layoutParams
        // again requests a new layout.
        val lp = layoutParams as FrameLayout.LayoutParams
        x = resizeProps.x
        y = resizeProps.y
        lp.width = resizeProps.width
        lp.height = resizeProps.height
        layoutParams = lp
    }

    /**
     * Set position to default (Top left).
     */
    private fun resetPosition() {
        x = 0.toFloat()
        y = 0.toFloat()
    }

    /**
     * Fills the parent.
     */
    fun fillScreen() {
        resetPosition()

        val lp = layoutParams as FrameLayout.LayoutParams
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT
        lp.height = FrameLayout.LayoutParams.MATCH_PARENT
        layoutParams = lp
    }

    var initialSize: ResizeProps? = null
        set(size) {
            field = size
            // The position is reset first, then the new size is applied. A null size only resets
            // the position.
            resetPosition()
            applyResizeProps(field)
        }

    /**
     * Computes the resize properties for the current parent
     * and stores the parent's size.
     */
    fun updateResizeProps() {
        // The position is reset even when there is no parent, and resizeProps then stays
        // unchanged.
        resetPosition()

        val parentView = this.parentAsViewGroup ?: return

        resizeProps = BriedeMeaux.getResizeProps(parentView, initialSize)

        // remember container dimensions
        storeContainerSize(parentView)
    }

    private fun storeContainerSize(parent: ViewGroup) {
        containerWidth = parent.measuredWidth
        containerHeight = parent.measuredHeight
    }

    /**
     * Refreshes the children that support it.
     */
    private fun refreshChildren() {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view is Refreshable) {
                view.refresh()
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // The container size is only tracked when not displayed in full screen.
        if (!displayedInFullScreen) {
            checkContainerSize()
        }
    }

    /**
     * Checks for container resize.
     */
    private fun checkContainerSize() {
        val parent = parentAsViewGroup ?: return

        // Only a changed parent size reapplies the position, so repeated layouts at the same size
        // leave a dragged view where it is.
        if (containerHeight != parent.measuredHeight || containerWidth != parent.measuredWidth) {
            storeContainerSize(parent)
            this.applyParentResize(parent)
        }
    }

    /**
     * Repositions the view for the new container size.
     */
    private fun applyParentResize(parent: ViewGroup) {
        applyResizeProps(BriedeMeaux.getResizePropsInParent(this, parent))
    }

    override fun onAttachedToWindow() {
        if (containsOverlayAd) {
            AffideliceauChablis.setVisible(true)
        }

        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Cleared so that the next attach tracks the container size again.
        displayedInFullScreen = false

        if (containsOverlayAd) {
            AffideliceauChablis.setVisible(false)
        }

        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        if (hasWindowFocus) {
            onWindowGainFocusListener?.invoke()
        } else {
            onWindowLoseFocusListener?.invoke()
        }
    }

    /**
     * Remove children and callbacks.
     */
    fun reset() {
        // The listeners are cleared before the views are removed, so layout changes caused by the
        // removal are not reported.
        onWindowGainFocusListener = null
        onWindowLoseFocusListener = null
        adLayoutChangeListener = null

        removeAllViews()
    }
}
