// Stand-in for the Baidu location SDK's listener; names as the app calls them.
package DeaAhbFkS

import com.baidu.location.BDLocation

abstract class UIfKEBQNT_2 {
    abstract fun UIfKEBQNT(location: BDLocation)
}
