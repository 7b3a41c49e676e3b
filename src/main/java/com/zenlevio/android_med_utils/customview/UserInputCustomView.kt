/*
 * A composite input widget: it inflates a layout with a title, a count label and a text field,
 * fills the title and count label from XML attributes, and caps the field's length with a length
 * filter. The count label stays hidden until setInputMax is called with countEnable true. Each
 * setOnInputListener overload attaches a TextWatcher that, after every edit, rewrites the count
 * label (as characters remaining, or as "typed/max") and then passes the text to the current
 * InputListener. maxLength is read on each edit, but the filter only changes when setInputMax
 * runs.
 */
package com.zenlevio.android_med_utils.customview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputEditText
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.databinding.UserInputCustomLayoutBinding

class UserInputCustomView : ConstraintLayout {
    private lateinit var binding: UserInputCustomLayoutBinding
    private lateinit var title: TextView
    private lateinit var textCount: TextView
    private lateinit var userInput: TextInputEditText
    /**
     * Defaults to 500. Writing this field directly changes the label arithmetic but leaves the old
     * length filter in place; only setInputMax reapplies the filter.
     */
    internal var maxLength: Int = 500

    /**
     * Only setInputMax(max, true) sets this to true, and no path sets it back to false.
     */
    private var viewVisible: Boolean = false

    /**
     * The watchers read this field on each edit, so a later setOnInputListener call redirects
     * callbacks from watchers added earlier too.
     */
    private var mListener: InputListener? = null

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    /**
     * attrs is null here, so no styled values are found and the title and count label start empty.
     */
    constructor(context: Context) : this(context, null, 0)

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Inflate the standalone layout
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated views become children of this ConstraintLayout.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.user_input_custom_layout, this, true
        )
        // This must run before the attributes are applied, because title and textCount are
        // lateinit and are assigned here.
        initItem()

        // Apply Styleable attributes
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CustomUserInputView, 0, 0
        )
        try {
            title.text = typedArray.getString(R.styleable.CustomUserInputView_InputTitle)
            textCount.text = typedArray.getString(R.styleable.CustomUserInputView_InputCount)
        } finally {
            // This is in finally so the typed array is released even if setting the text throws.
            typedArray.recycle()
        }
        initCountVisibility()

        // No attribute sets the maximum, so the filter starts at the default of 500.
        initUserInput()

        invalidate()
        requestLayout()
    }

    private fun initItem() {
        title = binding.diseaseTitle
        textCount = binding.userInputCount
        userInput = binding.input
    }

    private fun initUserInput() {
        userInput.apply {
            // The assignment replaces the whole filters array, so any other filter on the field is
            // dropped.
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    private fun initCountVisibility() {
        textCount.isVisible = viewVisible
    }

    fun setOnInputListener(listener: InputListener) {
        mListener = listener

        // Remaining-count mode: with maxLength 500, typing "abc" makes the label read "497".
        userInput.addTextChangedListener(object: TextWatcher{ // Add text watcher for EditText

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                /* Interface as forms written*/
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                /* Interface as forms written*/
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let { editable ->
                    textCount.text = (maxLength - editable.length).toString()
                    mListener?.inputCallBack(s.toString())
                } ?: kotlin.run {
                    mListener?.inputCallBack("")
                }
            }
        })
    }

    fun setOnInputListener(listener: InputListener, showNowLength: Boolean) {
        mListener = listener
        // Sets the label before any edit, using the current maxLength: with 200 it reads "0/200".
        // Text already in the field is not counted until the next edit.
        textCount.text = "0/$maxLength"

        userInput.addTextChangedListener(object: TextWatcher{ // Add text watcher for EditText
            var now = 0

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                /* Interface as forms written*/
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                /* Interface as forms written*/
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let { editable ->
                    now = editable.length
                    // Example: "hello" with maxLength 200 gives "5/200".
                    textCount.text = "$now/$maxLength"
                    mListener?.inputCallBack(s.toString())
                } ?: kotlin.run {
                    mListener?.inputCallBack("")
                }
            }
        })
    }

    // Fun to set hint and title
    fun setHint(str: String) {
        userInput.hint = str
    }

    fun setInputMax(max: Int) {
        maxLength = max
        // This reapplies the filter but does not touch the count label.
        initUserInput()
    }

    fun setInputMax(max: Int, countEnable: Boolean) {
        maxLength = max
        initUserInput()
        if (countEnable) {
            viewVisible = true
            initCountVisibility()
            // Shows the maximum itself, which matches remaining-count mode while the field is
            // empty (300 shows "300"). Whichever of this or the "0/max" line runs last decides the
            // label until the first edit.
            textCount.text = max.toString()
        }
    }

    fun setTitle(str: String) {
        title.text = str
    }

    fun setText(str: String) {
        // setText fires the attached TextWatchers, so the label and the listener update just as
        // they do for typed input.
        userInput.setText(str)
    }
}
