/*
 * Saves the supplier form by copying the current item with owner, times and user stamped on,
 * storing that copy, and reporting the outcome in a snackbar. It then clears the form, reloads the
 * list and starts a master sync. isProcessing stays true for the whole run.
 */
package snr.keikopos.feature.master

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import snr.keikopos.data.SessionManager
import snr.keikopos.global.ToastLevel
import snr.keikopos.models.SupplierModel
import snr.keikopos.services.BackgroundSyncManager
import snr.keikopos.shared.repository.SupplierRepository
import snr.keikopos.util.DateTimeUtils

internal suspend fun saveSupplierForm(
    idPemegang: String,
    sessionManager: SessionManager,
    supplierRepo: SupplierRepository,
    snackbarHostState: SnackbarHostState,
    onResult: ((SupplierModel) -> Unit)?,
    loadData: suspend () -> Unit,
    formDiSheet: Boolean,
    isProcessing: MutableState<Boolean>,
    supplierItem: MutableState<SupplierModel>,
    isEdit: MutableState<Boolean>,
    toastLevel: MutableState<ToastLevel>,
    idSupplierForm: MutableState<String?>,
    showFormSupplier: MutableState<Boolean>,
) {
    try {
        isProcessing.value = true
        val now = DateTimeUtils.getCurrentDateTimeString()

        // Keep the original creation time when editing; otherwise stamp it now
        val item = supplierItem.value.copy(
            idPemegang = idPemegang,
            created = if (isEdit.value) supplierItem.value.created else now,
            updated = now,
            userId = sessionManager.userId ?: supplierItem.value.userId,
        )
        // Only the copied item is saved. supplierItem itself is left unchanged until the reset
        // below.
        supplierRepo.saveSupplierAdopsiId(item, idPemegang)

        toastLevel.value = ToastLevel.Success
        // showSnackbar suspends until the snackbar is dismissed, so the callback, reset and reload
        // below all wait for it.
        snackbarHostState.showSnackbar("Data digabung ke baris yang sudah ada")

        onResult?.invoke(item)
        isEdit.value = false
        idSupplierForm.value = null
        supplierItem.value = SupplierModel("", "", "")

        loadData()
        if (formDiSheet) showFormSupplier.value = false
        BackgroundSyncManager.triggerMasterSync()
    } catch (e: Exception) {
        // Failures in saving, reloading or starting the sync all land here, even after the success
        // snackbar was shown.
        toastLevel.value = ToastLevel.Danger
        snackbarHostState.showSnackbar("Gagal: ${e.message}")
    } finally {
        // Runs on success and on failure, so the processing flag is always cleared.
        isProcessing.value = false
    }
}
