// The library branch of app/recruit/ScreenContentLambda.java: the QR scanner library's camera view
// (its restart lambda shared the app's lambda class), with its imports.
import qrscan.QrScanConfig;
import qrscan.QrScanState;
import qrscan.QrScanViewKt;

            // Every type outside 0 to 7 lands here, so such a lambda must carry a Modifier,
            // QrScanState and QrScanConfig.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                QrScanState scanState = (QrScanState) content;
                QrScanConfig scanConfig = (QrScanConfig) state;
                QrScanViewKt.QrScanView((Modifier) navigator, scanState, scanConfig, composer, flags);
