package my.com.jallevo.yeehongdriver.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import my.com.jallevo.yeehongdriver.R
import my.com.jallevo.yeehongdriver.databinding.DialogGenericBinding

/**
 * Asks the user to confirm: Yes runs the caller's listener, No only closes the dialog.
 */
class DialogWarning(
    private val message: String,
    private val yes: String,
    private val no: String,
    private val onYes: (DialogInterface, Int) -> Unit
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogGenericBinding.inflate(requireActivity().layoutInflater)
        binding.message.text = message

        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_deliverytrackingsystem_AlertDialog_Warning)
            .setView(binding.root)
            .setPositiveButton(yes) { dialog, which -> onYes(dialog, which) }
            .setNegativeButton(no) { dialog, _ -> dialog.dismiss() }
            .create()
    }
}
