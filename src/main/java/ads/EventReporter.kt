/*
 * Forwards one ad event, with its type, adn name, ecpm, slot id, media id and level, to the shared
 * AdEventFactory instance and relays the factory's two outcomes to the caller.
 */
package ads

import android.app.Application
import com.jalsanix.common.factory.AdEventFactory
import com.jalsanix.common.factory.DevicesCallBack
import com.jalsanix.common.factory.EventCallBack

/**
 * Sends an ad event through AdEventFactory.startEvent; on success cb receives the device id the
 * server assigns.
 */
class EventReporter(private val application: Application) {
    fun report(
        adType: String,
        adnName: String,
        ecpm: String,
        slotId: String,
        mediaId: String,
        level: Int,
        cb: DevicesCallBack
    ) {
        AdEventFactory.getInstance().startEvent(
            application, adType, adnName, ecpm, slotId, mediaId, level,
            object : EventCallBack {
                // Both callbacks pass the message string through unchanged, so cb sees exactly
                // what the factory reports.
                override fun onSuccess(msg: String) = cb.onSuccess(msg)
                override fun onError(message: String) = cb.onError(message)
            })
    }
}
