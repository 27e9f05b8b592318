// Stand-in for the UPnPCast library's CoreManager (not served): only the member the app reads.
package com.yinnho.upnpcast.internal.core

import com.yinnho.upnpcast.DLNACast
import unnamed.CastDeviceInfo

class CoreManager {
    companion object {
        /** Every device found so far. */
        fun getAllDevices(): List<CastDeviceInfo> = DLNACast.getAllDevices()
    }
}
