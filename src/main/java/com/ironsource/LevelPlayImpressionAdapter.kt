/*
 * Adapts a LevelPlayImpressionDataListener to the ImpressionDataListener interface by wrapping
 * each impression's allData in LevelPlayImpressionData and passing it on.
 */
package com.ironsource

import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.unity3d.mediation.impression.LevelPlayImpressionData
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener

class LevelPlayImpressionAdapter(val listener: LevelPlayImpressionDataListener) :
    ImpressionDataListener {

    override fun onImpressionSuccess(impressionData: ImpressionData) {
        // Impressions whose allData is null are dropped, and the wrapped listener is not called.
        impressionData.allData?.let {
            listener.onImpressionSuccess(LevelPlayImpressionData(it))
        }
    }

    /**
     * Two adapters are equal when their wrapped listeners are equal, so a new adapter built around
     * the same listener matches an existing one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LevelPlayImpressionAdapter) return false

        return listener == other.listener
    }

    override fun hashCode(): Int {
        // The hashcode should depend only on the information used in equals()
        return listener.hashCode()
    }
}
