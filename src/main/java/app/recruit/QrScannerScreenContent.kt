/*
 * Lays out the join-by-QR screen from the model's state. The screen has a back button and title, a
 * centred area that shows a spinner, the scanner or nothing, and an error dialog over it all. The
 * entry effect turns the scanner on, and isSubmitting swaps it for the spinner while a code is
 * handled. A non-null errorMessage opens the dialog, and dismissing it clears both. Each scanned
 * code goes to onCodeScanned with the session and navigator, which leaves navigation to the model.
 */
package app.recruit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.scanner.formatsOf
import org.jetbrains.compose.resources.stringResource
import app.composables.ErrorDialog
import app.resources.Strings
import app.scanner.CodeFormat
import app.scanner.QrScanner
import app.session.SessionScreenModel
import app.theme.AppColors
import cafe.adriel.voyager.navigator.Navigator

/**
 * Reads isSubmitting, isScannerShown and errorMessage while composing, so a change to any of them
 * recomposes this screen.
 */
@Composable
fun QrScannerScreen(
    navigator: Navigator,
    qrScannerScreenModel: QrScannerScreenModel,
    session: SessionScreenModel
) {
    // Keyed on Unit, so the permission check runs once when the screen enters composition and is
    // not repeated on recomposition.
    DisposableEffect(Unit) {
        // Here this only sets isScannerShown, so the scanner appears one recomposition after the
        // screen enters.
        qrScannerScreenModel.checkAndRequestCameraPermission()
        // Nothing is undone on leaving: isScannerShown stays true in the model.
        onDispose { }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background),
        contentAlignment = Alignment.Center
    ) {
        // Padding comes after fillMaxSize, so the content sits 10 dp in from the sides and 20 dp
        // from the top and bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 10.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start) {
                IconButton(
                    modifier = Modifier.padding(start = 4.dp),
                    onClick = { navigator.pop() }
                ) {
                    // Called directly with currentComposer and 0 for its changed bits, so the icon
                    // gets no hint that its inputs are unchanged.
                    QrScannerComposables.qrScannerCloseIcon(currentComposer, 0)
                }
                Spacer(modifier = Modifier.width(4.dp))
                // fillMaxWidth gives the title the rest of the row after the button and spacer;
                // the 10 dp start padding sits inside that width.
                Text(
                    text = stringResource(Strings.qrScannerTitle),
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = 10.dp),
                    style = MaterialTheme.typography.headlineMedium.copy(color = AppColors.onBackground)
                )
            }

            // In a Column, the fraction applies to the height offered to this child, not to the
            // whole screen.
            Spacer(modifier = Modifier.fillMaxHeight(0.15f))

            // Takes 72% of the offered width and height, so the scanner area stays inside the
            // remaining space.
            Box(
                modifier = Modifier.fillMaxSize(0.72f),
                contentAlignment = Alignment.Center
            ) {
                // A spinner is shown while a scanned code is being checked. The scanner is
                // composed only after that, and only while isScannerShown is true.
                if (qrScannerScreenModel.isSubmitting.value) {
                    // The spinner is 30 dp and accent-coloured, centred in the 72% box.
                    CircularProgressIndicator(
                        modifier = Modifier.size(30.dp),
                        color = AppColors.accent
                    )
                } else {
                    if (qrScannerScreenModel.isScannerShown.value) {
                        // Only QR codes are accepted. Each scanned code is passed on with the
                        // session and navigator, so the model can act on it and navigate.
                        QrScanner(
                            null,
                            { code -> qrScannerScreenModel.onCodeScanned(code, session, navigator) },
                            formatsOf(CodeFormat.QR),
                            null,
                            "Camera permission is required for QR Code scanning",
                            "Open Settings"
                        )
                    }
                }
            }
            // Take a 760 dp column and a 56 dp top row: the first spacer gets 0.15 × 704 ≈ 106 dp,
            // the scanner box gets 0.72 × 598 ≈ 431 dp, and this spacer gets 0.05 × 167 ≈ 8 dp.
            Spacer(modifier = Modifier.fillMaxHeight(0.05f))

        }

        // The dialog is placed last in the Box so it draws above the Column. It is visible exactly
        // while errorMessage is non-null, because showErrorDialog is fixed to true.
        val errorMessage = qrScannerScreenModel.errorMessage.value
        // The local lets this check smart-cast to String for messages; State.value is an interface
        // property and could not be smart-cast.
        if (errorMessage != null)
            // Dismissing calls closeErrorDialog, which also clears isSubmitting, so the scanner
            // comes back in place of the spinner.
            ErrorDialog(
                show = true,
                messages = errorMessage,
                onDismiss = { qrScannerScreenModel.closeErrorDialog() }
            )
    }
}
