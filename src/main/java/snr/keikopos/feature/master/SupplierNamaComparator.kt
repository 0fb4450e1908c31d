/*
 * Orders suppliers by name without regard to case. A null name counts as empty, so it sorts first.
 */
package snr.keikopos.feature.master

import snr.keikopos.models.SupplierModel

class SupplierNamaComparator : Comparator<SupplierModel> {
    override fun compare(a: SupplierModel, b: SupplierModel): Int =
        compareValues(a.nama?.lowercase() ?: "", b.nama?.lowercase() ?: "")
}
