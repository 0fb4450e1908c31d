/*
 * Orders suppliers by ascending saldo. A null saldo counts as 0.0, so it ranks among zero
 * balances.
 */
package snr.keikopos.feature.master

import snr.keikopos.models.SupplierModel

class SupplierSaldoComparator : Comparator<SupplierModel> {
    override fun compare(a: SupplierModel, b: SupplierModel): Int =
        compareValues(a.saldo ?: 0.0, b.saldo ?: 0.0)
}
