/*
 * Keeps suppliers in one private in-memory list for the run; reads filter by idPemegang, and saves
 * upsert.
 */
package snr.keikopos.shared.repository

import java.util.UUID
import snr.keikopos.models.SupplierModel

/** Suppliers kept in memory for the run. */
object SupplierRepository {
    private val rows = mutableListOf<SupplierModel>()

    /** A row of the pemegang with the same kode (any case) or id lends its id and is replaced. */
    fun saveSupplierAdopsiId(item: SupplierModel, idPemegang: String) {
        val lama = rows.find {
            it.idPemegang == idPemegang && (it.kode.equals(item.kode, true) || it.id == item.id)
        }
        rows.remove(lama)
        // With no match, lama is null: nothing is removed and a random UUID becomes the id. The
        // incoming kode is kept either way.
        rows += item.copy(id = lama?.id ?: UUID.randomUUID().toString(), idPemegang = idPemegang)
    }

    fun getSuppliers(idPemegang: String) = rows.filter { it.idPemegang == idPemegang }
}
