/*
 * A supplier row: id, kode and nama are required, and the rest default to null.
 */
package snr.keikopos.models

data class SupplierModel(
    val id: String,
    val kode: String,
    val nama: String?,
    val saldo: Double? = null,
    val idPemegang: String? = null,
    val created: String? = null,
    val updated: String? = null,
    val userId: String? = null,
)
