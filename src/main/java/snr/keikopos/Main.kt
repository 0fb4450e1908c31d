/*
 * Opens one desktop window whose Navigator starts at SupplierFullScreenBinding, and closing the
 * window ends the application.
 */
package snr.keikopos

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import cafe.adriel.voyager.navigator.Navigator
import snr.keikopos.feature.master.SupplierFullScreenBinding

fun main() = application {
    Window(::exitApplication, title = "Master Supplier") {
        MaterialTheme { Navigator(SupplierFullScreenBinding()) }
    }
}
