/*
 * Shared visuals: a full-size box painted with a top-to-bottom gradient starting from white, drawn
 * behind whatever content it is given, and ToastLevel, whose colour SupplierScreen applies as the
 * snackbar container colour so a message's level shows by colour.
 */
package snr.keikopos.global

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Draws the content over a vertical gradient that fills the screen. */
@Composable
fun CommonGradientBackground(content: @Composable () -> Unit) {
    val gradient = Brush.verticalGradient(listOf(Color.White, Color(0xFF90CAF9)))
    Box(Modifier.fillMaxSize().background(gradient)) { content() }
}

/** A snackbar message's level and colour. */
enum class ToastLevel(val color: Color) {
    Success(Color(0xFF2E7D32)),
    Danger(Color(0xFFC62828)),
}
