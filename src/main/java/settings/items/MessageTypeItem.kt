package settings.items

import androidx.compose.ui.graphics.vector.ImageVector
import app.resources2.SpeakingRequestType
import org.jetbrains.compose.resources.StringResource

/**
 * One speaking-request type in the settings' priority list: its type, icon, label and 1-based
 * place in the order (the reorder code in settings/ui/SettingsReorderContinuation.java writes
 * order directly).
 */
data class MessageTypeItem(
    val typeEnum: SpeakingRequestType,
    val icon: ImageVector,
    val label: StringResource,
    @JvmField var order: Int
)
