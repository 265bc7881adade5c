/*
 * Holds the currently selected video in one mutable, process-wide field that any caller can read
 * or replace.
 */
package video

import com.cyroro.dfdg.entity.MarketList
import com.cyroro.dfdg.entity.SimpleVideoBean

object VideoStore {

    var currentVideo: SimpleVideoBean? = null

    fun onMarketListLoaded(dramaInfo: MarketList?) {
    }

    fun onMarketListRefreshed(dramaInfo: MarketList?) {
    }

    fun onMarketListMore(dramaInfo: MarketList?) {
    }

    fun onMarketListError(dramaInfo: MarketList?) {
    }

}
