// Branch of app/recruit/ScreenContentLambda.java that nothing constructs and that compiles only
// against library internals: the default branch, the restart lambda of EasyQRScan's camera view
// (CameraView(modifier, BarcodeAnalyzer, CameraPosition)), with the imports it needs.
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
                return Unit.INSTANCE;
            }
