/*
 * Base for bottom sheet dialogs that, each time the dialog is shown, clears the sheet container's
 * background and opens the sheet fully expanded instead of at its peek height.
 */
package lv.cytavel.elektrum.client.base

import android.app.Dialog
import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import lv.cytavel.elektrum.R

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            // The container is looked up in the dialog's layout only once it is shown; if it is
            // missing, nothing is changed.
            val sheet = dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return@setOnShowListener
            sheet.setBackgroundResource(android.R.color.transparent)
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }


}
