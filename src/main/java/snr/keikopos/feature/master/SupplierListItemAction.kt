/*
 * Click handler for a supplier row. It copies the row's supplier into the form, closes the list
 * dialog only on narrow screens, and opens the form when the form lives in a sheet. isWideScreen
 * is read at click time.
 */
package snr.keikopos.feature.master

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import snr.keikopos.models.SupplierModel

internal class SupplierListItemAction(
    private val terapkanSupplierKeForm: (SupplierModel) -> Unit,
    private val item: SupplierModel,
    private val formDiSheet: Boolean,
    private val isWideScreen: State<Boolean>,
    private val showListDialog: MutableState<Boolean>,
    private val showFormSupplier: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        terapkanSupplierKeForm(item)
        if (!isWideScreen.value) {
            showListDialog.value = false
        }
        if (formDiSheet) {
            showFormSupplier.value = true
        }
    }
}
