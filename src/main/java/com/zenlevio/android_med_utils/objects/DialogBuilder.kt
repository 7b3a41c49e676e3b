/*
 * Builds and shows the app's dialogs from one Context: Material alert dialogs with one or two
 * buttons, bottom sheets with number, date or time pickers, a photo-source sheet, a rename dialog
 * and two action sheets. The alert dialogs go through a private FIFO queue, so only the head is
 * visible and each dismissal shows the next one. The bottom sheets and the rename dialog skip that
 * queue and show at once. Callers pass lambdas that run on clicks, and most handlers then dismiss
 * their own dialog. Picker sheets either write their result into a caller's EditText or leave
 * reading the pickers to the caller's callback.
 */
package com.zenlevio.android_med_utils.objects

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.databinding.ChooseConsultationDialogLayoutBinding
import com.zenlevio.android_med_utils.databinding.NotOwnerLayoutBinding
import com.zenlevio.android_med_utils.databinding.ThisOwnerLayoutBinding
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.di.navigationComponent
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.concurrent.LinkedBlockingQueue

class DialogBuilder(private val mContext: Context) {


    /**
     * Holds every queued alert dialog, with the visible one at the head; it is only touched from
     * showDialog and the dismiss listeners that showDialog installs.
     */
    private val dialogsToShow: LinkedBlockingQueue<Dialog> = LinkedBlockingQueue<Dialog>()

    /** Shows dialogs one at a time, queuing any that arrive while another is visible. */
    private fun showDialog(dialog: Dialog) {
        // Show the dialog immediately if the queue is empty
        if (dialogsToShow.isEmpty()) {
            // The check comes before the offer below, so an empty queue means no queued dialog is
            // on screen; this dialog becomes the head and shows now, and otherwise it waits in the
            // queue.
            dialog.show()
        }

        // Add the dialog in the end of the dialog queue
        dialogsToShow.offer(dialog)

        // Attach a dismiss listener to show the next dialog after dismissing this current one
        dialog.setOnDismissListener {
            // This listener replaces any dismiss listener set on the builder. Removing by identity
            // keeps the queue right even when the dismissed dialog is not the head. With A shown
            // and B queued, dismissing A leaves B at the head, and peek shows it.
            dialogsToShow.remove(dialog)
            if (!dialogsToShow.isEmpty()) {
                dialogsToShow.peek().show()
            }
        }
    }

    /**
     * Variant whose cancelability is chosen by the caller and defaults to true; it offers only a
     * positive button.
     */
    fun showCheckDialog(
        setCancel: Boolean = true,
        title: String,
        message: String,
        buttonText: String,
        doInPositive: () -> Unit
    ) {

        val dialog = MaterialAlertDialogBuilder(mContext, R.style.CustomAlertDialog)
            .setCancelable(false)
            .apply {
                // This runs after setCancelable(false), so the setCancel value is the one that
                // takes effect.
                setCancelable(setCancel)
            }
            .setTitle(title)
            .setMessage(message)
            .setOnDismissListener {}
            .setPositiveButton(buttonText) { _, _ ->
                Timber.d("Dialog positive button click")
                // Runs on the click; AlertDialog then dismisses the dialog, and showDialog's
                // listener reveals the next queued one.
                doInPositive()
            }.create()

        showDialog(dialog)
    }

    /**
     * Same as the variant above, but always non-cancelable, so back presses and outside taps do
     * not close it.
     */
    fun showCheckDialog(
        title: String,
        message: String,
        buttonText: String,
        doInPositive: () -> Unit
    ) {

        val dialog = MaterialAlertDialogBuilder(mContext, R.style.CustomAlertDialog)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setOnDismissListener {

            }
            .setPositiveButton(buttonText) { _, _ ->
                Timber.d("Dialog positive button click")
                doInPositive()
            }.create()

        showDialog(dialog)
    }

    /**
     * Two-button variant; each callback runs before the dialog is dismissed, and back presses or
     * outside taps do not close it.
     */
    fun showCheckDialog(
        title: String,
        message: String,
        positiveBtnTEXT: String,
        negativeBtnTEXT: String,
        doInPositive: () -> Unit,
        doNegative: () -> Unit
    ) {

        val dialog = MaterialAlertDialogBuilder(mContext, R.style.CustomAlertDialog)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveBtnTEXT) { _, _ ->
                Timber.d("Dialog positive button click")
                doInPositive()
            }
            .setOnDismissListener {

            }
            .setNegativeButton(negativeBtnTEXT) { _, _ ->
                Timber.d("Dialog negative button click")
                doNegative()
            }
            .create()

        showDialog(dialog)
    }

    /**
     * Shows a bottom sheet around a view the caller supplies, which must contain NumberPickers
     * picker1 to picker4. The caller's button runs onclick and then closes the sheet.
     */
    fun bottomdialog(view: View, button: Button, onclick: ()->Unit, picker3Boolean: Boolean){

        val dialog = BottomSheetDialog(mContext)
        dialog.setContentView(view)
        dialog.show()
        val picker = view.findViewById<NumberPicker>(R.id.picker1)
        val picker2 = view.findViewById<NumberPicker>(R.id.picker2)
        val picker3 = view.findViewById<NumberPicker>(R.id.picker3)
        val picker4 = view.findViewById<NumberPicker>(R.id.picker4)
        // Turning off wrapping stops the wheels from cycling past their minimum and maximum
        // values.
        picker.wrapSelectorWheel = false
        picker2.wrapSelectorWheel = false
        picker3.wrapSelectorWheel = false
        picker4.wrapSelectorWheel = false
        button.setOnClickListener {
            onclick()
            dialog.dismiss()
        }
        // When false, only picker1 and picker2 remain visible for the caller's callback to read.
        if (picker3Boolean==false){
            picker3.visibility = View.GONE
            picker4.visibility = View.GONE
        }



    }

    /**
     * Uses the passed context rather than mContext for both the sheet and the inflater. Each
     * option runs its callback before dismissing, and cancel only dismisses.
     */
    fun imageSliderBottomSheetDialog(context: Context, toAlbum:()->Unit, toCamera: ()->Unit) {
        val bottomSheetDialog = BottomSheetDialog(
            context, R.style.SheetDialog
        )
        val view = LayoutInflater.from(context).inflate(
            R.layout.fragment_bottom_sheet_dialog,
            null
        )
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
        val to_album = view.findViewById<TextView>(R.id.to_album)
        val to_camera = view.findViewById<TextView>(R.id.to_camera)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        to_album.setOnClickListener {
            toAlbum()
            bottomSheetDialog.dismiss()
        }
        to_camera.setOnClickListener {
            toCamera()
            bottomSheetDialog.dismiss()
        }
        cancel.setOnClickListener { bottomSheetDialog.dismiss() }
    }

    /**
     * Lets the user type a new name; on confirm it copies the EditText's text into textView and
     * then runs doInPositive.
     */
    @SuppressLint("InflateParams")
    fun hraReportsRenameDialog(textView: TextView, doInPositive: () -> Unit) {
        val builder = AlertDialog.Builder(mContext)
        val title = TextView(mContext).apply {
            text = "重新命名"
            textSize = 16f
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            typeface = Typeface.DEFAULT_BOLD
            setPaddingRelative(0, 30, 0, 30)
        }
        val renameView = LayoutInflater.from(mContext).inflate(R.layout.report_rename_dialog, null)
        val renameEdit = renameView.findViewById<EditText>(R.id.hra_report_rename_edit)
        builder.setCustomTitle(title)
            .setView(renameView)
            .setPositiveButton("重新命名", null)
            .setNegativeButton("取消", null)
        // show() builds and displays the dialog. getButton returns null until the dialog is shown,
        // so the click handler can only be attached after this call.
        val mTitle = builder.show()
        // Setting the button's listener here means the click no longer closes the dialog on its
        // own, so the handler dismisses it after copying the text.
        mTitle.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            textView.text = renameEdit.text
            doInPositive()
            mTitle.dismiss()
        }
    }

    /**
     * Hides the four NumberPickers and reveals the DatePicker or the TimePicker; send writes the
     * formatted choice into editText and closes the sheet. If both flags are true, the time
     * listener replaces the date one; if neither is true, send gets no listener here.
     */
    fun bottomdialogDatetime(pickerdateBoolean: Boolean, pickertimeBoolean: Boolean, editText: EditText){
        val view = LayoutInflater.from(mContext).inflate(R.layout.on_bottom_dialog,null,false)
        val bottomDialog = BottomSheetDialog(mContext)
        bottomDialog.setContentView(view)
        bottomDialog.show()
        val picker1 = view.findViewById<NumberPicker>(R.id.picker1)
        val picker2 = view.findViewById<NumberPicker>(R.id.picker2)
        val picker3 = view.findViewById<NumberPicker>(R.id.picker3)
        val picker4 = view.findViewById<NumberPicker>(R.id.picker4)
        val pickerdate = view.findViewById<DatePicker>(R.id.pickerdate)
        val pickertime = view.findViewById<TimePicker>(R.id.pickertime)
        val send = view.findViewById<Button>(R.id.send)
        if (pickerdateBoolean){
            picker1.visibility = View.GONE
            picker2.visibility = View.GONE
            picker3.visibility = View.GONE
            picker4.visibility = View.GONE
            pickerdate.visibility = View.VISIBLE
            send.setOnClickListener {
                val year=pickerdate.year.toString()
                // DatePicker months are zero-based, so index 2 becomes 3 before formatting.
                val month=pickerdate.month+1
                var day = pickerdate.dayOfMonth.toString()
                // Parsing and then formatting pads single digits, so a month of 3 and a day of 7
                // come out as 03 and 07 within yyyy/MM/dd.
                val myDate = SimpleDateFormat("yyyy/MM/dd").parse(year+"/"+month+"/"+day)
                val dateFormat = SimpleDateFormat("yyyy/MM/dd")
                val unitString = dateFormat.format(myDate)

                editText.setText(unitString)

                bottomDialog.dismiss()
            }
        }
        if (pickertimeBoolean){
            picker1.visibility = View.GONE
            picker2.visibility = View.GONE
            picker3.visibility = View.GONE
            picker4.visibility = View.GONE
            pickertime.visibility = View.VISIBLE
            // Shows hours as 0 to 23, the same range that TimePicker.hour returns and that HH
            // formats.
            pickertime.setIs24HourView(true)
            send.setOnClickListener {
                val hour = pickertime.hour.toString()
                val minute = pickertime.minute.toString()
                // Padding works as for the date: hour 9 and minute 5 join as 9:5 and format back
                // as 09:05.
                val myTime = SimpleDateFormat("HH:mm").parse(hour+":"+minute)
                val timeFormat = SimpleDateFormat("HH:mm")
                val unitTimeString = timeFormat.format(myTime)
                editText.setText(unitTimeString)

                bottomDialog.dismiss()
            }
        }
    }

    /**
     * Offers two entries; each opens a fixed page through the navigation component's web view and
     * then closes the sheet.
     */
    fun chooseConsultationDialog(){
        val bottomSheetDialog = BottomSheetDialog(mContext, R.style.SheetDialog)
        val view = ChooseConsultationDialogLayoutBinding.inflate(LayoutInflater.from(mContext),null,false)
        view.apply {
            askByDivisionLinear.setOnClickListener {
                navigationComponent.navigation().webView("https://portal.example/askform/division")
                bottomSheetDialog.dismiss()
            }
            directAskLinear.setOnClickListener {
                navigationComponent.navigation().webView("https://portal.example/askform")
                bottomSheetDialog.dismiss()
            }
        }
        bottomSheetDialog.setContentView(view.root)
        // Replaces the window's background with the transparent colour resource; the ?. call skips
        // this when window is null.
        bottomSheetDialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.color.transparent))
        bottomSheetDialog.show()
    }

    /**
     * Both layouts are inflated and given the same listeners, but only the one that isOwner picks
     * becomes the sheet's content.
     */
    fun userDiscussionDialog(isOwner: Boolean, firstUnit: () -> Unit, secondUnit: () -> Unit) {
        val bottomSheetDialog = BottomSheetDialog(mContext, R.style.SheetDialog)
        val ownerView = ThisOwnerLayoutBinding.inflate(LayoutInflater.from(mContext),null,false)
        val notOwnerView = NotOwnerLayoutBinding.inflate(LayoutInflater.from(mContext),null,false)
        ownerView.apply {
            reply.setOnClickListener {
                // A customerId of "-1" shows a toast and keeps the sheet open; any other value
                // runs firstUnit and closes the sheet. The other three gated handlers follow the
                // same pattern.
                if (AboutUser.customerId=="-1"){
                    appUtilsComponent.toast().showToast("請登入再試")
                    return@setOnClickListener
                }
                firstUnit()
                bottomSheetDialog.dismiss()
            }
            report.setOnClickListener {
                if (AboutUser.customerId=="-1"){
                    appUtilsComponent.toast().showToast("請登入再試")
                    return@setOnClickListener
                }
                secondUnit()
                bottomSheetDialog.dismiss()
            }
            cancel.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        }
        notOwnerView.apply {
            reply.setOnClickListener {
                if (AboutUser.customerId=="-1"){
                    appUtilsComponent.toast().showToast("請登入再試")
                    return@setOnClickListener
                }
                firstUnit()
                bottomSheetDialog.dismiss()
            }
            report.setOnClickListener {
                if (AboutUser.customerId=="-1"){
                    appUtilsComponent.toast().showToast("請登入再試")
                    return@setOnClickListener
                }
                secondUnit()
                bottomSheetDialog.dismiss()
            }
            cancel.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        }
        // isOwner picks the owner layout, otherwise the non-owner one; the other binding is left
        // unused.
        var viewToSet = if (isOwner) ownerView.root else notOwnerView.root
        bottomSheetDialog.setContentView(viewToSet)
        bottomSheetDialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.color.transparent
            )
        )
        bottomSheetDialog.show()
    }
}
