/*
 * Converts a configured target resolution into sensor-relative dimensions for one camera. The
 * constructor captures sensor orientation and lens facing and classifies the optional target
 * ratio. resolveSize then swaps width and height when the relative rotation is a quarter turn.
 */
package camera.config;

import app.compose.runtime.ImageOutputConfig;
import app.compose.runtime.VotedOptionSerializer;

import android.util.Rational;
import android.util.Size;

import orientation.RotationHelper;

public final class OutputSizeResolver {
    public final int sensorOrientation;
    public final int lensFacing;
    public final Rational targetRatio;
    public final boolean isLandscapeRatio;

    public OutputSizeResolver(VotedOptionSerializer cameraInfo, Rational targetRatio) {
        this.sensorOrientation = cameraInfo.getSensorOrientation();
        this.lensFacing = cameraInfo.getLensFacing();

        this.targetRatio = targetRatio;

        // A missing ratio counts as landscape; otherwise numerator >= denominator decides, so 16/9
        // and 1/1 are landscape and 3/4 is not.
        if (targetRatio == null) {
            this.isLandscapeRatio = true;
        } else {
            int numerator = targetRatio.getNumerator();
            int denominator = targetRatio.getDenominator();
            this.isLandscapeRatio = numerator >= denominator;
        }
    }

    // Returns the configured target resolution, rotated to match the sensor orientation.
    public final Size resolveSize(ImageOutputConfig config) {
        int targetRotation = config.getTargetRotation();
        Size targetResolution = config.retrieveOption(ImageOutputConfig.TARGET_RESOLUTION, null);
        if (targetResolution != null) {
            // Change the resolution based on the rotation degrees (sensor rotation and lens facing)
            // so we rotate properly taking the sensor rotation into consideration.
            int targetRotationDegrees = RotationHelper.toDegrees(targetRotation);
            // Only a lensFacing of exactly 1 sets this flag; every other value passes false.
            boolean isOppositeFacingScreen = 1 == lensFacing;
            int rotatedDegrees = RotationHelper.relativeRotation(targetRotationDegrees, sensorOrientation, isOppositeFacingScreen);
            // For example, 1920x1080 at a relative rotation of 90 becomes 1080x1920, while 0 or
            // 180 keeps the configured size.
            if (rotatedDegrees == 90 || rotatedDegrees == 270) {
                targetResolution = new Size(targetResolution.getHeight(), targetResolution.getWidth());
            }
        }

        // Null when the config has no target resolution, because null is the fallback given to
        // retrieveOption.
        return targetResolution;
    }
}
