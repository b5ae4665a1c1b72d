package addweight

/** The add-weight dialog's parent, told when the weight is saved or the dialog closes. */
interface AddWeightDialogListener {
    fun onWeightSaved()
    fun onDialogDismissed()
}
