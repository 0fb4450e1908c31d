/*
 * Wraps the supplier screen as a Voyager screen on the shared gradient background, and closing it
 * pops this screen off the navigator stack.
 */
package snr.keikopos.feature.master

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import snr.keikopos.global.CommonGradientBackground

class SupplierFullScreenBinding : Screen {
    @Composable
    override fun Content() {
        // currentOrThrow fails when no Voyager Navigator is provided, so this screen must be shown
        // from inside one.
        val navigator = LocalNavigator.currentOrThrow
        CommonGradientBackground {
            SupplierScreen(
                onClose = { navigator.pop() },
            )
        }
    }
}
