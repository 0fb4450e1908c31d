/*
 * Orders suppliers by kode without regard to case, so "A2" sorts before "b1".
 */
package snr.keikopos.feature.master

import snr.keikopos.models.SupplierModel

class SupplierKodeComparator : Comparator<SupplierModel> {
    override fun compare(a: SupplierModel, b: SupplierModel): Int =
        compareValues(a.kode.lowercase(), b.kode.lowercase())
}
