/*
 * Fills in the supplier code, generating one when the code is blank or applying the typed one, and
 * only then moves focus to the name field.
 */
package snr.keikopos.feature.master

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import snr.keikopos.models.SupplierModel

internal suspend fun focusNamaAfterKode(
    getAutoCode: suspend () -> Unit,
    enterKodeSupplier: suspend () -> Unit,
    focusNama: FocusRequester,
    supplierItem: MutableState<SupplierModel>,
) {
    if (supplierItem.value.kode.isEmpty()) getAutoCode() else enterKodeSupplier()
    focusNama.requestFocus()
}
