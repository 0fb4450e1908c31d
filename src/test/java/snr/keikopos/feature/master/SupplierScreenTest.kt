/*
 * UI tests for the supplier screen, seeded through the in-memory SupplierRepository for idPemegang
 * "1". The Navigator stack puts Beranda under the supplier screen, and bukaLaluTutup checks that
 * Tutup reveals it. Rows are never cleared here, so each test uses its own kodes.
 */
package snr.keikopos.feature.master

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.*
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import snr.keikopos.models.SupplierModel
import snr.keikopos.shared.repository.SupplierRepository

@OptIn(ExperimentalTestApi::class)
class SupplierScreenTest {
    // Saves each kode (saldo falling) and opens the screen.
    private fun buka(vararg kode: String, lebar: Int = 800, uji: ComposeUiTest.() -> Unit) {
        kode.forEachIndexed { i, k ->
            SupplierRepository.saveSupplierAdopsiId(SupplierModel("", k, "N$k", -i.toDouble()), "1")
        }
        // lebar is the test window width; pilihBaris uses 800 and 400, on either side of the
        // screen's 600 threshold.
        runDesktopComposeUiTest(lebar) {
            setContent { Navigator(listOf(Beranda, SupplierFullScreenBinding())) }
            uji()
        }
    }

    private fun ComposeUiTest.klik(teks: String) = onNodeWithText(teks, true).performClick()

    @Test
    fun bukaLaluTutup() = buka {
        onNodeWithText("Tambah").assertExists()
        klik("Tutup")
        onNodeWithText("Beranda").assertExists()
    }

    @Test
    fun enterDiKode() = buka("s1", "K7") {
        klik("Kode").performKeyInput { pressKey(Key.Enter) }
        onNodeWithText("Nama").assertIsFocused()
        // S2 is the auto code because s1 already exists; replacing it with "k7" and pressing Enter
        // then loads K7, whose nama is NK7.
        onNodeWithText("S2").performTextReplacement("k7")
        klik("Kode").performKeyInput { pressKey(Key.Enter) }
        onNodeWithText("NK7").assertExists()
    }

    @Test
    fun simpan() = buka("B3") {
        onNodeWithText("Kode").performTextInput("b3")
        onNodeWithText("Saldo").performTextInput("2.5")
        klik("Tambah")
        mainClock.advanceTimeBy(5000)
        onNodeWithText("b3").assertDoesNotExist()
        val baris = SupplierRepository.getSuppliers("1").single { it.kode.equals("B3", true) }
        assertEquals(2.5, baris.saldo)
    }

    /**
     * L1 is saved with saldo 0 and L2 with -1, so sorting by saldo reverses the kode order.
     */
    @Test
    fun urutkanDaftar() = buka("L1", "L2") {
        klik("Daftar")
        fun atas(kode: String) = onNodeWithText(kode, true).getBoundsInRoot().top
        assertEquals(true, atas("L1") < atas("L2"))
        klik("Urut Saldo")
        assertEquals(true, atas("L2") < atas("L1"))
    }

    @Test
    fun pilihBaris() {
        for (lebar in listOf(800, 400)) buka("P1", lebar = lebar) {
            klik("Daftar")
            klik("P1  ")
            onNodeWithText("Ubah").assertExists()
            val daftar = onNodeWithText("P1  ", true)
            // At 800 a pick keeps the list open; at 400 it closes.
            if (lebar >= 600) daftar.assertExists() else daftar.assertDoesNotExist()
        }
    }

    @Test
    fun urutanAbaikanHurufBesarDanNull() {
        val a = SupplierModel("", "abc", null)
        val b = SupplierModel("", "ABC", "", 0.0)
        // a and b differ only in kode case, null versus empty nama, and null versus 0.0 saldo;
        // every comparator must treat them as equal.
        assertEquals(listOf(0, 0, 0), urutan.map { it.second.compare(a, b) })
    }

    private object Beranda : Screen {
        @Composable
        override fun Content() = Text("Beranda")
    }
}
