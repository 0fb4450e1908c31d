/*
 * Shows a supplier form with Kode, Nama and Saldo fields plus an optional sortable list of the
 * suppliers for SessionManager.idPemegang, all held in remembered Compose state. The list loads
 * once from SupplierRepository. Picking a row or pressing Enter on a listed kode copies that
 * supplier into the form in edit mode, which turns Tambah into Ubah. Enter and the save button
 * each launch a coroutine on the screen's scope.
 */
package snr.keikopos.feature.master

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import snr.keikopos.data.SessionManager
import snr.keikopos.global.ToastLevel
import snr.keikopos.models.SupplierModel
import snr.keikopos.shared.repository.SupplierRepository

/**
 * Label and comparator pairs: the first is the default sort, and the list order is the order of
 * the sort buttons.
 */
internal val urutan = listOf(
    "Urut Kode" to SupplierKodeComparator(),
    "Urut Nama" to SupplierNamaComparator(),
    "Urut Saldo" to SupplierSaldoComparator(),
)

@Composable
fun SupplierScreen(
    onClose: () -> Unit,
    formDiSheet: Boolean = false,
    onResult: ((SupplierModel) -> Unit)? = null,
) = BoxWithConstraints {
    // From 600 dp a pick keeps the list open.
    val isWideScreen = rememberUpdatedState(maxWidth >= 600.dp)
    // Four separate Boolean states, destructured in this order; reordering the names changes which
    // flag each control drives.
    val (isEdit, isProcessing, showListDialog, showFormSupplier) =
        remember { List(4) { mutableStateOf(false) } }
    val supplierItem = remember { mutableStateOf(SupplierModel("", "", "")) }
    val toastLevel = remember { mutableStateOf(ToastLevel.Success) }
    val idSupplierForm = remember { mutableStateOf<String?>(null) }
    val suppliers = remember { mutableStateOf(emptyList<SupplierModel>()) }
    val urut = remember { mutableStateOf(urutan[0].second) }
    val saldo = remember { mutableStateOf("") }
    val snackbarHostState = remember { SnackbarHostState() }
    val focusNama = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    // The check after this line rewrites the saldo text only when it parses to a different number:
    // typed "2.50" stays because it parses to the stored 2.5, and "abc" stays because both sides
    // are null.
    val item = supplierItem.value
    // A pick or a reset sets the saldo text.
    if (saldo.value.toDoubleOrNull() != item.saldo) saldo.value = item.saldo?.let { "$it" } ?: ""
    val loadData: suspend () -> Unit = {
        suppliers.value = SupplierRepository.getSuppliers(SessionManager.idPemegang)
    }
    // Keyed on Unit, so the list loads once while the screen stays composed; loadData is also
    // handed to the save call.
    LaunchedEffect(Unit) { loadData() }
    val terapkanSupplierKeForm = { s: SupplierModel ->
        supplierItem.value = s
        isEdit.value = true
        idSupplierForm.value = s.id
    }
    // The listed supplier with a kode, any case.
    fun pemilik(kode: String) = suppliers.value.find { it.kode.equals(kode, true) }
    // Tries S1, S2 and on, and takes the first code that no listed supplier owns in any case: with
    // "s1" listed, the kode becomes S2.
    val getAutoCode: suspend () -> Unit = {
        val kode = generateSequence(1, Int::inc).map { "S$it" }.first { pemilik(it) == null }
        supplierItem.value = item.copy(kode = kode)
    }
    // A kode that nobody owns leaves the form as it is; "k7" matching K7 loads the stored row with
    // its own casing.
    val enterKodeSupplier: suspend () -> Unit = { pemilik(item.kode)?.let(terapkanSupplierKeForm) }

    Column {
        Button({ showListDialog.value = !showListDialog.value }) { Text("Daftar") }
        Button(onClose) { Text("Tutup") }
        TextField(
            item.kode, { supplierItem.value = item.copy(kode = it) }, label = { Text("Kode") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions {
                scope.launch {
                    focusNamaAfterKode(getAutoCode, enterKodeSupplier, focusNama, supplierItem)
                }
            },
        )
        TextField(
            item.nama ?: "", { supplierItem.value = item.copy(nama = it) },
            Modifier.focusRequester(focusNama), label = { Text("Nama") },
        )
        // The raw text is kept in saldo so non-numeric input survives; the model's saldo stays
        // null until the text parses.
        TextField(saldo.value, {
            saldo.value = it
            supplierItem.value = item.copy(saldo = it.toDoubleOrNull())
        }, label = { Text("Saldo") })
        Button({
            scope.launch {
                saveSupplierForm(
                    SessionManager.idPemegang, SessionManager, SupplierRepository,
                    snackbarHostState, onResult, loadData, formDiSheet, isProcessing,
                    supplierItem, isEdit, toastLevel, idSupplierForm, showFormSupplier,
                )
            }
        }, enabled = !isProcessing.value) { Text(if (isEdit.value) "Ubah" else "Tambah") }
        SnackbarHost(snackbarHostState) { Snackbar(it, containerColor = toastLevel.value.color) }
        if (showListDialog.value) LazyColumn {
            // Sorted anew on each recomposition, so a sort button only has to replace urut.
            val rows = suppliers.value.sortedWith(urut.value)
            urutan.forEach { (nama, c) -> item { Button({ urut.value = c }) { Text(nama) } } }
            val key = ListItemKey({ (it as SupplierModel).id }, rows)
            items(rows.size, key, ListItemContentType(NullItemKey, rows)) {
                val s = rows[it]
                val pick = SupplierListItemAction(
                    terapkanSupplierKeForm, s, formDiSheet, isWideScreen,
                    showListDialog, showFormSupplier,
                )
                // Two spaces separate the columns, and a missing nama or saldo prints as empty
                // text.
                Text("${s.kode}  ${s.nama ?: ""}  ${s.saldo ?: ""}", Modifier.clickable { pick() })
            }
        }
    }
}
